/*
 * Home screen fragment that wires its controls to open the display, settings and enable screens,
 * and starts ad loading, interstitial display and a screen event when its data is set up. If the
 * island service isn't running or notification access is off, it pushes the permission screen. It
 * also overrides back handling: free users get a back-press ad whose callbacks close the activity,
 * and purchased users get an exit dialog. Shared state comes from AdsManager, IslandSettings and
 * AppPrefs singletons.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import com.welnoren.dynamic.smart.databinding.FragmentMainBinding
import com.welnoren.dynamic.smart.service.MyIslandService
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.dynamic.island.notify.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.TaskExecutor as SdkRegistry

class HomeFragment : BaseBindingFragment<FragmentMainBinding>() {
    override fun getLayoutId() = R.layout.fragment_main

    override fun setupViews() {

        binding?.controlNotify?.setClickListener {
        }
        binding?.controlDisplay?.setClickListener {
            showFragment(DisplaySettingsFragment(), DisplaySettingsFragment::class.java.name,addToBackstack = true)
        }
        binding?.controlSetting?.setClickListener {
            showFragment(SettingFragment(), SettingFragment::class.java.name,addToBackstack = true)
        }

        binding?.enableMash?.setClickListener {
            showFragment(EnableFragment(), EnableFragment::class.java.name,addToBackstack = true)
        }
        // The toggle's state is restored from preferences in setupData, so this listener handles
        // later user changes.
        binding?.enableSwitch?.setOnCheckedChangeListener(IslandToggleListener.ISLAND_MODE)
    }

    override fun setupListeners() {
    }

    override fun setupData() {
        activity?.let {
            // "fm_home" is the config key used for every ad call on this screen, so preloading
            // here feeds the native slot shown further down.
            AdsManager.getInstance().preLoadNativeOrBanner(activity = it, "fm_home")
        }

        // The context is read here, before the event is logged on the registry's executor
        val eventContext = context
        val eventParams = arrayOf("action_name" to "fm_home")
        SdkRegistry.getInstance()?.let {
            it.executor.execute { logEvent(eventContext, *eventParams) }
        }

        activity?.let {
            AdsManager.getInstance().showInterAd(
                activity = it,
                configKey = "fm_home"
            )
        }

        // Full-screen ads load here only when the first-ad type is the full-ad value; the load
        // runs on the main dispatcher in the manager's own scope.
        if (AdsManager.getInstance().firstAdsType == FirstAdsType.FULL_AD.value) {
            val adsManager = AdsManager.getInstance()
            adsManager.coroutineScope.launch(Dispatchers.Main) {
                adsManager.loadFullAds("fm_home")
            }
        }

        // This runs when either check fails: service running but access off still shows the
        // screen. A null context counts as access on, so only the service check decides. No
        // back-stack entry is requested.
        if (!ServiceHelper.isServiceRunning(context, MyIslandService::class.java) || !isNotificationListenerEnabled(context)){
            showFragment(PermissionFragment().apply { arguments = Bundle() }, PermissionFragment::class.java.name)
        }


        activity?.let {
            AdsManager.getInstance().showNativeAd(
                activity = it,
                adContainer = binding?.adsBanner as? ViewGroup,
                configKey = "fm_home",
                "fm_home",
                cancelledCallback = {
                },
                null
            )
        }

        // If IslandSettings has no prefs, the toggle defaults to on, the same as when the key has
        // never been saved.
        binding?.enableSwitch?.isChecked =
            IslandSettings.getInstance(null).prefs?.getBoolean("KEY_ENABLE_ISLAND", true) ?: true

    }

    /**
     * Every path returns true, so the caller treats back as handled by this fragment, whether or
     * not the activity is present.
     */
    override fun isImmersive(): Boolean {
        if (!AppPrefs.getPrefs().getBoolean("KEY_APP_PURCHASE", false)) {
            activity?.let {
                // Left only finishes while the fragment is added and resumed; right finishes
                // whenever it is still added. Example: added but paused, left does nothing and
                // right still closes the activity.
                AdsManager.getInstance().backpressShow(
                    activity = it,
                    ScreenAds.BACK_APP,
                    cbLeft = { ->
                        if (isAdded && isResumed) {
                            getActivity()?.finish()
                        }
                    },
                    cbRight = { ->
                        if (isAdded && isResumed) {
                            getActivity()?.finish()
                        } else {
                            if (isAdded) {
                                getActivity()?.finish()
                            }
                        }
                    }
                )
                return true
            }
        } else {
            activity?.let {
                // For purchased users the dialog's callback is empty, so any exit has to come from
                // the dialog.
                ExitAppDialog.newInstance(
                    {

                    }
                ).show(it.supportFragmentManager, null)
            }
        }

        return true
    }

    override fun getAnalyticsScreen(): String = "fm_home"

    fun isNotificationListenerEnabled(context: Context?): Boolean {
        // With no context the check can't be made, and the method reports access as on.
        if (context == null) return true
        try {
            val pkgName = context.packageName
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            // The secure setting holds the enabled listener components; a plain substring match on
            // the package name counts as enabled. A missing setting means off.
            return flat != null && flat.contains(pkgName)

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        // Reached only after an exception, so a failed lookup counts as access off.
        return false
    }

    companion object {
        /**
         * Each read builds a new fragment; no instance is shared.
         */
        val instance: HomeFragment

            get() = HomeFragment()
    }
}
