/*
 * Builds the screen where the island's position, width, height, toast height, top margin and
 * horizontal margin are set. setupData loads the stored values into each row and sizes the preview
 * view fmDisplayIslandDemo from them, converting dp to pixels. Each row's progress callback saves
 * the new value through IslandSettings and resizes the preview at once. updateIslandPosition
 * aligns the preview container and pushes new geometry to the running MyIslandService overlay
 * window.
 */
package app.core

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.welnoren.dynamic.smart.databinding.FragmentDisplayBinding
import com.welnoren.dynamic.smart.service.MyIslandService
import com.dynamic.island.notify.android.R

class DisplaySettingsFragment : BaseBindingFragment<FragmentDisplayBinding>() {

    companion object

    /**
     * Stays null until setupData assigns it, so every use goes through a safe call and is skipped
     * until then.
     */
    @JvmField
    var islandSettings: IslandSettings? = null

    /**
     * Returns the same object as islandSettings.
     */
    val settingsStore get() = islandSettings

    override fun getLayoutId(): Int = R.layout.fragment_display

    override fun setupViews() {
        contentBinding?.positionRow?.onClick {
            // The handler receives this fragment and the row that was tapped.
            IslandToastHandler(this, 1).invoke(contentBinding?.positionRow)
        }
        // Saves the switch state at once, with no confirm step.
        contentBinding?.showWhenHasNotifySwitch?.setOnCheckedChangeListener { _, isChecked ->
            islandSettings?.setShowWhenHasNotify(activity, isChecked)
        }
    }

    override fun setupObservers() {}

    override fun setupData() {
        contentBinding?.headerView?.setLeftAction(
            com.welnoren.dynamic.smart.utils.CommonAction(callback = {
                activity?.finish()
            })
        )
        contentBinding?.headerView?.setTitle(getStringById(R.string.txt_home_display))

        // The switch starts from the stored SHOW_WHEN_HAS_NOTIFY flag, or false if none is stored.
        islandSettings = IslandSettings.getInstance(context).apply {
            contentBinding?.showWhenHasNotifySwitch?.isChecked = getBoolean("SHOW_WHEN_HAS_NOTIFY", false)
        }

        // Runs after islandSettings is assigned, because the position it reads comes from there.
        updateIslandPosition()

        contentBinding?.apply {
            islandSettings?.let {
                viewWidthRow.value = it.getIslandWidth()
            }
            // Each change is saved and also applied to the preview's width. With densityDpi 480
            // and a value of 100 dp, that gives 480 / 160 * 100 = 300 px.
            viewWidthRow.mOnProgressChange = com.welnoren.dynamic.smart.utils.CommonActionWithValue(
                value = {
                    val density = context?.resources ?: Resources.getSystem()
                    islandSettings?.putInt(activity, Constant.KEY_CUTOUT_ISLAND_WIDTH, it ?: 0)
                    fmDisplayIslandDemo.layoutParams = fmDisplayIslandDemo.layoutParams.apply{
                            this as RelativeLayout.LayoutParams
                            this.width =  (density.displayMetrics.densityDpi / 160f * (it?: 0)).toInt()
                        }
                }
            )
            // Sets the starting width from the stored value, and the callback above keeps it in
            // step after that. If settings are missing, the width becomes 0.
            fmDisplayIslandDemo.layoutParams = (fmDisplayIslandDemo.layoutParams as RelativeLayout.LayoutParams).apply {
                val islandWidth = islandSettings?.getIslandWidth() ?: 0
                val density = context?.resources ?: Resources.getSystem()
                // dp to px
                width = (density.displayMetrics.densityDpi / 160f * islandWidth).toInt()
            }
        }
        contentBinding?.apply {
            islandSettings?.let {
                viewHeightRow.value = it.getIslandHeight()
            }
            // Works like the width row, but applies the value to the preview's height.
            viewHeightRow.mOnProgressChange = com.welnoren.dynamic.smart.utils.CommonActionWithValue(
                value = {
                    val density = context?.resources ?: Resources.getSystem()
                    islandSettings?.putInt(activity, Constant.KEY_CUTOUT_ISLAND_HEIGHT, it ?: 0)
                    fmDisplayIslandDemo.layoutParams = fmDisplayIslandDemo.layoutParams.apply{
                            this as RelativeLayout.LayoutParams
                            this.height =  (density.displayMetrics.densityDpi / 160f * (it?: 0)).toInt()
                        }
                }
            )
            fmDisplayIslandDemo.layoutParams = (fmDisplayIslandDemo.layoutParams as RelativeLayout.LayoutParams).apply {
                val islandHeight = islandSettings?.getIslandHeight() ?: 0
                val density = context?.resources ?: Resources.getSystem()
                height = (density.displayMetrics.densityDpi / 160f * islandHeight).toInt()
            }
        }
        contentBinding?.apply {
            islandSettings?.let {
                toastHeightRow.value = it.getToastHeight()
            }
            // Only saves the value. The preview does not change, because toast height has no part
            // in it.
            toastHeightRow.mOnProgressChange = com.welnoren.dynamic.smart.utils.CommonActionWithValue(
                value = {
                    islandSettings?.putInt(activity, Constant.KEY_CUTOUT_ISLAND_TOAST_HEIGHT, it?: 0)
                }
            )
        }
        contentBinding?.apply {
            islandSettings?.let {
                topMarginRow.value = it.getTopMargin()
            }
            // Saves the top margin in dp and shifts the preview down by that many pixels. With
            // densityDpi 320 and a value of 20 dp, that gives 40 px.
            topMarginRow.mOnProgressChange = com.welnoren.dynamic.smart.utils.CommonActionWithValue(
                value = {
                    val density = context?.resources ?: Resources.getSystem()
                    islandSettings?.putInt(activity, Constant.KEY_CUTOUT_ISLAND_TOP, it?: 0)
                    fmDisplayIslandDemo.layoutParams = fmDisplayIslandDemo.layoutParams.apply{
                        this as RelativeLayout.LayoutParams
                        val dpValue = density.displayMetrics.densityDpi / 160f * (it?: 0)
                        this.setMargins(0, dpValue.toInt(), 0, 0)
                    }
                }
            )
            fmDisplayIslandDemo.layoutParams = (fmDisplayIslandDemo.layoutParams as RelativeLayout.LayoutParams).apply {
                val topMarginValue = islandSettings?.getTopMargin() ?: 0
                val density = context?.resources ?: Resources.getSystem()
                // setMargins replaces all four margins, so the left and right margins are zero at
                // this point. The horizontal block below must run after this one to set them
                // again.
                setMargins(0, (density.displayMetrics.densityDpi / 160f * topMarginValue).toInt(), 0, 0)
            }
        }
        contentBinding?.apply {
            islandSettings?.let {
                horizontalMarginRow.value = it.getHorizontalMargin()
            }
            // The left margin comes from the new value. The right margin is read back from
            // settings after the save, and the top margin is kept as it was.
            horizontalMarginRow.mOnProgressChange = com.welnoren.dynamic.smart.utils.CommonActionWithValue(
                value ={
                    val density = context?.resources ?: Resources.getSystem()
                    val dpValue = density.displayMetrics.densityDpi / 160f * (it?: 0)
                    islandSettings?.putInt(activity, Constant.KEY_CUTOUT_ISLAND_H_MARGIN, it?: 0)
                    fmDisplayIslandDemo.layoutParams = fmDisplayIslandDemo.layoutParams.apply {
                        this as RelativeLayout.LayoutParams
                        this.setMargins(dpValue.toInt(), this.topMargin, (density.displayMetrics.densityDpi / 160f *  (islandSettings?.getHorizontalMargin() ?: 0)).toInt(), 0)
                    }
                }
            )
            fmDisplayIslandDemo.layoutParams = (fmDisplayIslandDemo.layoutParams as RelativeLayout.LayoutParams).apply {
                val leftMargin = islandSettings?.getHorizontalMargin() ?: 0
                val density = context?.resources ?: Resources.getSystem()
                val leftPx = (density.displayMetrics.densityDpi / 160f * leftMargin).toInt()
                // Keeps the top margin set just above, because this setMargins call overwrites all
                // four sides.
                val currentTopMargin = topMargin
                val rightMargin = islandSettings?.getHorizontalMargin() ?: 0
                val rightDensity = context?.resources ?: Resources.getSystem()
                setMargins(leftPx, currentTopMargin, (rightDensity.displayMetrics.densityDpi / 160f * rightMargin).toInt(), 0)
            }
        }

        // Loads the banner only while the fragment is attached to an activity. The safe cast
        // passes null if the binding's view is not a ViewGroup.
        activity?.let {
            AdsManager.getInstance().loadBanner(
                it,
                contentBinding?.adsBannerView as? ViewGroup,
                "",
                "fm_display",
                {},
                null,
            )
        }
    }

    /**
     * Position 0 aligns the preview left, 1 centres it and 2 aligns it right. Any other value
     * leaves the gravity and label unchanged, but the service update still runs.
     */
    fun updateIslandPosition() {
        when (islandSettings?.getPosition()) {
            0 -> {
                contentBinding?.islandContainer?.gravity = Gravity.START
                contentBinding?.positionRow?.value = getStringById(R.string.txt_island_position_left)
            }
            1 -> {
                contentBinding?.islandContainer?.gravity = Gravity.CENTER
                contentBinding?.positionRow?.value = getStringById(R.string.txt_island_position_center)
            }
            2 -> {
                contentBinding?.islandContainer?.gravity = Gravity.END
                contentBinding?.positionRow?.value = getStringById(R.string.txt_island_position_right)
            }
        }
        // Does nothing unless a service instance exists and KEY_ENABLE_ISLAND is on. That flag
        // counts as on when it was never stored.
        MyIslandService.getInstance()?.run {
            if (IslandSettings.getInstance(null)
                    .getBoolean("KEY_ENABLE_ISLAND", true)
            ) {
                // Reloads the settings before the sizes below are read, so islandWidth,
                // islandHeight and topOffset hold the new values.
                loadSettings()
                updateLayoutPosition()
                binding?.island?.apply {
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                        width = islandWidth
                        height = islandHeight
                        // The island sits half of topOffset below the top of its window.
                        setMargins(0, topOffset/2, 0, 0)
                    }
                }
                // The root stays hidden while the window is resized and is shown again after 100
                // ms.
                binding?.root?.visibility = View.INVISIBLE
                layoutParams?.apply {
                    // The window is 11% wider than the island. For an island width of 300 px, that
                    // gives 300 + 33 = 333 px.
                    width = islandWidth + (islandWidth * 0.11f).toInt()
                }
                layoutParams?.apply {
                    // The window height adds the full topOffset, which leaves room for the
                    // half-offset margin set above.
                    height = islandHeight + topOffset
                }
                // Applies the changed layout params to the overlay window that already exists.
                windowManager?.updateViewLayout(binding?.root, layoutParams)
                handler?.postDelayed({
                    binding?.root?.visibility = View.VISIBLE
                }, 100)
            }
        }
    }
}
