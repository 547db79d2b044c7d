/*
 * Starts the configuration screen after writing cutout and island settings to the default
 * SharedPreferences. It then checks that the rows, the preview and the stored values follow one
 * another. Rows are SettingsView sliders whose value text mirrors the slider. The preview cutout's
 * layout params mirror the stored size and margins, with the margin side set by the position. The
 * last test connects a real island service and checks that the demo button reaches it.
 */
package com.welnoren.dynamic.smart.ttt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.databinding.ActivityConfigurationBinding;
import com.welnoren.dynamic.smart.model.IslandTypeDto;
import com.welnoren.dynamic.smart.service.MyIslandService;
import com.welnoren.dynamic.smart.ttt.views.SettingsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** The configuration screen, started from the host with stored settings. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {
    private SharedPreferences prefs;

    @Before
    public void storeSettings() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit stores the values before the activity reads them. Position 2 is shown as the
        // right side, as the first test checks.
        prefs.edit().putInt("cutout.width", 50).putInt("cutout.height", 30).putInt("cutout.margin.start", 12)
                .putInt("cutout.margin.top", 8).putInt("island.toast.height", 60).putInt("island.position", 2).commit();
    }

    private ConfigurationActivity start() {
        return Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
    }

    private static void assertRow(SettingsView row, int value) {
        // Slider values are floats, so they are compared with the integer using zero tolerance.
        assertEquals(value, row.slider.getValue(), 0f);
        assertEquals(String.valueOf(value), row.valueText.getText().toString());
    }

    private static RelativeLayout.LayoutParams cutOut(ActivityConfigurationBinding b) {
        return (RelativeLayout.LayoutParams) b.cutOutView.getLayoutParams();
    }

    @Test
    public void showsTheStoredValuesOnRowsAndPreview() {
        ConfigurationActivity activity = start();
        ActivityConfigurationBinding b = activity.binding;
        assertEquals(activity.getString(R.string.txt_island_position_right), b.holeTypeView.infoText.getText().toString());
        assertRow(b.holeWidthView, 50);
        assertRow(b.holeHeightView, 30);
        assertRow(b.marginHorizontalView, 12);
        assertRow(b.marginVerticalView, 8);
        assertRow(b.islandHeightView, 60);
        // Only the horizontal part of the gravity is compared, so vertical bits don't matter.
        // Position 2 puts the island at END.
        assertEquals(Gravity.END, b.islandContainer.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(50, cutOut(b).width);
        assertEquals(30, cutOut(b).height);
        // With the island on the right, the stored horizontal margin of 12 is applied as
        // rightMargin.
        assertEquals(12, cutOut(b).rightMargin);
        assertEquals(8, cutOut(b).topMargin);
        assertEquals(activity.getString(R.string.configuration_title), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void pickingACutoutTypeInTheSheetStoresItAndMovesThePreview() {
        ConfigurationActivity activity = start();
        ActivityConfigurationBinding b = activity.binding;
        b.holeTypeView.performClick();
        // Idling runs the pending fragment transaction, so the sheet exists and can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("options.tag").getView();
        RecyclerView list = sheet.findViewById(R.id.list);
        // The list gets no layout pass in this test, so it is measured and laid out by hand.
        // Without that, findViewHolderForAdapterPosition would find no holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());

        // The first of the three choices stores position 0, which is shown as the left side.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 200 ms of looper time lets the click's queued and delayed work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(0, prefs.getInt("island.position", -1));
        assertEquals(activity.getString(R.string.txt_island_position_left), b.holeTypeView.infoText.getText().toString());
        assertEquals(Gravity.START, b.islandContainer.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        // Now on the left, the same 12 margin moves to leftMargin.
        assertEquals(12, cutOut(b).leftMargin);
        // A further idle completes the sheet's dismissal, after which it is no longer found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("options.tag"));
    }

    @Test
    public void eachSliderStoresItsValueAndUpdatesThePreview() {
        ActivityConfigurationBinding b = start().binding;
        b.holeWidthView.slider.setValue(70);
        b.holeHeightView.slider.setValue(40);
        b.marginHorizontalView.slider.setValue(16);
        b.marginVerticalView.slider.setValue(4);
        b.islandHeightView.slider.setValue(90);

        // The stored values are read right after setValue, with no looper idle, so each slider
        // writes through as it changes.
        assertEquals(70, prefs.getInt("cutout.width", -1));
        assertEquals(40, prefs.getInt("cutout.height", -1));
        assertEquals(16, prefs.getInt("cutout.margin.start", -1));
        assertEquals(4, prefs.getInt("cutout.margin.top", -1));
        assertEquals(90, prefs.getInt("island.toast.height", -1));
        assertEquals(70, cutOut(b).width);
        assertEquals(40, cutOut(b).height);
        // The horizontal margin still lands on rightMargin because the stored position remains 2.
        assertEquals(16, cutOut(b).rightMargin);
        assertEquals(4, cutOut(b).topMargin);
        assertRow(b.islandHeightView, 90);
    }

    /**
     * Sends a raw down and up at the same time and point instead of calling performClick, so the
     * buttons get the touch events they would get on a device.
     */
    private static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void plusAndMinusStopAtTheSliderBounds() {
        SettingsView row = start().binding.islandHeightView;
        // At valueTo, a plus tap must leave the value unchanged. Likewise, a minus tap at
        // valueFrom must leave it unchanged.
        row.slider.setValue(row.slider.getValueTo());
        tap(row.sliderAddImage);
        assertEquals(row.slider.getValueTo(), row.slider.getValue(), 0f);
        row.slider.setValue(row.slider.getValueFrom());
        tap(row.sliderRemoveImage);
        assertEquals(row.slider.getValueFrom(), row.slider.getValue(), 0f);
        // The slider checks its value against its bounds when it draws.
        row.slider.draw(new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void demoButtonSendsTheBroadcastTheIslandShows() throws Exception {
        // The island is created and connected by reflection, since create() runs only onCreate and
        // onServiceConnected is protected.
        ServiceController<MyIslandService> island = Robolectric.buildService(MyIslandService.class).create();
        MyIslandService service = island.get();
        java.lang.reflect.Method connect = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connect.setAccessible(true);
        connect.invoke(service);
        shadowOf(Looper.getMainLooper()).idle();

        // The demo click sends a broadcast. Idling the main looper delivers it to the running
        // service.
        start().binding.demoView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(IslandTypeDto.TYPE_NOTIFY_CUSTOM, service.getCurrentType());
        assertTrue(service.isBusy);
        assertEquals(View.VISIBLE, service.binding.expandContainer.getVisibility());
        // This class has no @After, so the test destroys the service itself.
        island.destroy();
    }
}
