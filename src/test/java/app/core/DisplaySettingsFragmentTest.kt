/*
 * Opens DisplaySettingsFragment in activity_main and checks it against default SharedPreferences
 * in both directions. Stored island width, height, toast height, top and horizontal margins,
 * position and the notify switch fill the rows, and each row change writes its value back and
 * resizes the preview. The preview's layout params are in pixels while prefs hold dp, so px
 * converts values for comparison. The second test connects MyIslandService to check that a
 * position choice reaches the running island only when KEY_ENABLE_ISLAND is true.
 */
package app.core

import android.accessibilityservice.AccessibilityService
import android.os.Looper
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.dynamic.island.notify.android.R
import com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting
import com.welnoren.dynamic.smart.service.MyIslandService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The display screen as Home opens it: on top of the main container of activity_main. */
@RunWith(RobolectricTestRunner::class)
class DisplaySettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var activity: AppCompatActivity
    private lateinit var screen: DisplaySettingsFragment
    /**
     * Read fresh on each use because open replaces screen; it is non-null once the view exists.
     */
    private val b get() = screen.contentBinding!!
    /**
     * The preview sits in a RelativeLayout, whose params carry its width, height and margins.
     */
    private val demo get() = b.fmDisplayIslandDemo.layoutParams as RelativeLayout.LayoutParams

    /**
     * Converts dp to px: at 160 dpi one dp is one px, and at 320 dpi 200 dp gives 320 / 160 × 200
     * = 400 px; toInt truncates.
     */
    private fun px(dp: Int) = (app.resources.displayMetrics.densityDpi / 160f * dp).toInt()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.activity_main)
        screen = DisplaySettingsFragment()
        // commitNow and then idle, so the views, stored values and any posted layout are in place
        // before the checks.
        activity.supportFragmentManager.beginTransaction().add(R.id.mainFrameLayoutContainer, screen).commitNow()
        idle()
    }

    /**
     * Reaches the seek bar inside a row's binding.
     */
    private val ItemRowDisplaySetting.seekBar get() = mBinding.itemRowSettingSeekbar

    private fun choosePosition(choice: Int) {
        b.positionRow.performClick()
        idle()
        // single fails if the row opened no dialog or more than one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChoicePositionDialog>().single()
        val binding = dialog.binding
        // Indexes 0, 1 and 2 pick left, centre and right, matching the KEY_POSITION values 0 and 2
        // used in the tests.
        listOf(binding.dialogChoicePLeft, binding.dialogChoicePCenter, binding.dialogChoicePRight)[choice].performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun showsStoredValuesAndEachRowStoresItsValueAndResizesThePreview() {
        // commit rather than apply, so the values are written before the screen reads them.
        prefs.edit().putInt(Constant.KEY_CUTOUT_ISLAND_WIDTH, 200).putInt(Constant.KEY_CUTOUT_ISLAND_HEIGHT, 40)
            .putInt(Constant.KEY_CUTOUT_ISLAND_TOAST_HEIGHT, 150).putInt(Constant.KEY_CUTOUT_ISLAND_TOP, 20)
            .putInt(Constant.KEY_CUTOUT_ISLAND_H_MARGIN, 5).putInt(IslandSettings.KEY_POSITION, 2)
            .putBoolean("SHOW_WHEN_HAS_NOTIFY", true).commit()
        open()
        assertEquals(listOf(200, 40, 150, 20, 5),
            listOf(b.viewWidthRow, b.viewHeightRow, b.toastHeightRow, b.topMarginRow, b.horizontalMarginRow).map { it.value })
        assertTrue(b.showWhenHasNotifySwitch.isChecked)
        assertEquals(activity.getString(R.string.txt_island_position_right), b.positionRow.value)
        // The preview takes width, height, top margin and horizontal margin, the last as
        // leftMargin; toast height does not affect it.
        assertEquals(listOf(px(200), px(40), px(20), px(5)), listOf(demo.width, demo.height, demo.topMargin, demo.leftMargin))
        // No banner fill; the banner config is read on the IO dispatcher first.
        for (i in 0 until 50) { if (b.adsBannerView.visibility == View.GONE) break; Thread.sleep(50); idle() }
        assertEquals(View.GONE, b.adsBannerView.visibility)

        // Setting progress from code still reaches the row's change listener.
        b.viewWidthRow.seekBar.progress = 250
        // Plus and minus each step by one: height goes from 40 to 41 and top margin from 20 to 19.
        b.viewHeightRow.mBinding.itemRowSettingSeekbarPlus.performClick()
        b.topMarginRow.mBinding.itemRowSettingSeekbarMinus.performClick()
        b.horizontalMarginRow.seekBar.progress = 30
        b.toastHeightRow.seekBar.progress = 160
        assertEquals(listOf(250, 41, 19, 30, 160), listOf(Constant.KEY_CUTOUT_ISLAND_WIDTH, Constant.KEY_CUTOUT_ISLAND_HEIGHT,
            Constant.KEY_CUTOUT_ISLAND_TOP, Constant.KEY_CUTOUT_ISLAND_H_MARGIN, Constant.KEY_CUTOUT_ISLAND_TOAST_HEIGHT).map { prefs.getInt(it, -1) })
        assertEquals(listOf(px(250), px(41), px(19), px(30)), listOf(demo.width, demo.height, demo.topMargin, demo.leftMargin))

        b.showWhenHasNotifySwitch.performClick()
        assertFalse(prefs.getBoolean("SHOW_WHEN_HAS_NOTIFY", true))

        // The header's left button finishes the host activity.
        b.headerView.mBinding.baseHeaderBtnLeft.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun positionChoiceMovesThePreviewAndTheRunningIslandWhenEnabled() {
        val island = Robolectric.buildService(MyIslandService::class.java).create()
        // onServiceConnected is protected in AccessibilityService, so reflection calls it to make
        // the service set up the layout params read below.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(island.get())
        val service = island.get()
        // With the island disabled, a position change updates prefs and the preview but leaves the
        // service alone.
        prefs.edit().putBoolean("KEY_ENABLE_ISLAND", false).commit()
        open()
        b.viewWidthRow.seekBar.progress = 250
        choosePosition(0)
        assertEquals(0, prefs.getInt(IslandSettings.KEY_POSITION, -1))
        assertEquals(activity.getString(R.string.txt_island_position_left), b.positionRow.value)
        // The left choice pins the preview to the container's left edge.
        assertEquals(0, b.fmDisplayIslandDemo.left)
        assertEquals(Gravity.CENTER_HORIZONTAL, service.layoutParams!!.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) // island off: untouched

        prefs.edit().putBoolean("KEY_ENABLE_ISLAND", true).commit()
        choosePosition(2)
        assertEquals(activity.getString(R.string.txt_island_position_right), b.positionRow.value)
        assertEquals(b.islandContainer.width, b.fmDisplayIslandDemo.right)
        // 250 dp in px by density: at density 2 this is 500.
        val width = (250 * app.resources.displayMetrics.density).toInt()
        assertEquals(Gravity.TOP or Gravity.END, service.layoutParams!!.gravity)
        assertEquals(width, service.binding!!.island.layoutParams.width)
        // The window is wider than the island view by 11 percent of its width, truncated: at 500
        // px it is 500 + 55 = 555.
        assertEquals(width + (width * 0.11f).toInt(), service.layoutParams!!.width)
        // Destroys the service this test created.
        island.destroy()
    }
}
