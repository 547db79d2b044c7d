package app.core

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAM
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared callback: each interface method reads the four stored values as its own types.
class RemoteConfigListener : OnCompleteListener<Any?>, Continuation<Any?, Any?>, DbFunction, NativeAd.OnNativeAdLoadedListener
{
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    public override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Only valid when the four values are an AdSource, an Activity, a NativeAM and a String;
        // any other mix throws ClassCastException here.
        NativeAM.c(this.first as AdSource, this.second as Activity, this.third as NativeAM, this.fourth as String, nativeAd)
    }

    override fun then(task: Task<Any?>): Any? {
        // Expects a ConfigFetchHandler, two Tasks and a Date in that order, then forwards them
        // together with the completed task.
        return ConfigFetchHandler.a(this.first as ConfigFetchHandler, this.second as Task<*>, this.third as Task<*>, this.fourth as Date, task)
    }

    override fun apply(obj: Any): Any {
        val mainDispatcher = this.first as MainDispatcher
        val sql = this.second as String
        var params = this.third as Map<*, *>
        var assureRunOnCreation = this.fourth as MultiRoleHolder
        val sQLiteDatabase = obj as SQLiteDatabase
        // The query gets an empty argument array, so the SQL must hold no '?' placeholders; the
        // map goes to the cursor callback instead.
        return MainDispatcher.useCursor(sQLiteDatabase.rawQuery(sql, emptyArray<String>()), CursorCallback(mainDispatcher, params, assureRunOnCreation, 8)) as CursorResult
    }

    override fun onComplete(task: Task<Any?>) {
        val adController = this.first as AdController
        val activity = this.second as Activity
        val boolFlag = this.third as BoolFlag
        val context = this.fourth as Context
        // The timer is cancelled before either branch, so it never fires once the fetch has
        // completed, whether it succeeded or failed.
        adController.timeoutTimer?.cancel()
        if (task.isSuccessful) {
            // This runs on every successful fetch, before the checks below decide whether to
            // activate.
            adController.coroutineScope.launch(
                Dispatchers.Main,
                block = FetchSuccessBlock(
                    adController,
                    null
                )
            )
            val adsRegistry = AdsRegistry.provider
            val params = arrayOf<Param>(Param("action_name", "remote_config_fetch_success"))
            // The event is dropped without notice when no registry instance exists.
            adsRegistry.getInstance()?.let {
                it.getExecutor().execute(
                    EventRunnable(
                        activity, params, 4
                    )
                )
            }
            StringBuilder().append("ConfigAds_ RemoteConfig onFetchSuccess:")
                .append("onFetchConfig=").append(adController.onFetchConfig).append(", hashCache=")
                .append(boolFlag.value)
            // An activation already in progress wins over the cache flag, so a second success
            // never starts a second activation.
            if (adController.onFetchConfig) {
                StringBuilder().append("ConfigAds_ RemoteConfig onActivateComplete block feting:")
                    .append("onFetchConfig=").append(adController.onFetchConfig).append(", hashCache=")
                    .append(boolFlag.value)
                return
            } else if (boolFlag.value) {
                // With the cache flag set, the cached config is applied and no activation is
                // launched.
                adController.applyCachedConfig()
                StringBuilder().append("ConfigAds_ RemoteConfig onActivateComplete block cache:")
                    .append("onFetchConfig=").append(adController.onFetchConfig).append(", hashCache=")
                    .append(boolFlag.value)
                return
            } else {
                // The flag is set before launching, so another completion arriving in the meantime
                // takes the early return above.
                adController.onFetchConfig = true
                adController.coroutineScope.launch(
                    Dispatchers.Main,
                    block = ActivateConfigBlock(
                        adController,
                        context,
                        null
                    )
                )
                return
            }
        } else {
            val params2 = arrayOf<Param>(Param("action_name", "remote_config_fetch_fail"))
            val adsRegistry2 = AdsRegistry.provider
            adsRegistry2.getInstance()?.let {
                it.getExecutor().execute(
                    EventRunnable(
                        activity, params2, 4
                    )
                )
            }
            // The failure path leaves onFetchConfig untouched, so a later successful fetch can
            // still activate.
            adController.fetchListener?.onFetchFail()
            adController.fetchFailed = true
            StringBuilder().append("ConfigAds_ RemoteConfig fetch fail, ")
                .append(task.exception?.message ?: "null")
            return
        }
    }
}
