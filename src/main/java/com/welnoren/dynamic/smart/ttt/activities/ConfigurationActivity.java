/*
 * Edits the camera cutout and island sizes and shows a preview of them. onCreate makes the view
 * binding, loads the shared IslandSettings instance and sets up the toolbar, then calls
 * applySettings. applySettings copies the stored values into the controls and places the preview
 * cutout view inside its container. Only after that are listener objects attached, each given this
 * activity and an index. showDemo sends a broadcast with a fixed action.
 */
package com.welnoren.dynamic.smart.ttt.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.ActivityCallback;
import app.core.CameraTypeSheet;
import app.core.ConfigClickListener;
import app.core.CutoutSliderListener;
import app.core.IslandSettings;

import com.welnoren.dynamic.smart.databinding.ActivityConfigurationBinding;
import com.dynamic.island.notify.android.R;

public class ConfigurationActivity extends AppCompatActivity {

    public Context activity;
    public IslandSettings settings;
    public ActivityConfigurationBinding binding;

    /**
     * The camera type picks both the label from the camera_types array and the alignment. A type
     * with no array entry throws ArrayIndexOutOfBoundsException here, so the switch default only
     * sees types that the array covers.
     */
    public final void applySettings() {
        binding.holeTypeView.setInfo(activity.getResources().getStringArray(R.array.camera_types)[settings.getCameraType()]);
        binding.holeWidthView.setProgress(settings.getHoleWidth());
        binding.holeHeightView.setProgress(settings.getHoleHeight());
        binding.marginHorizontalView.setProgress(settings.getMarginHorizontal());
        binding.marginVerticalView.setProgress(settings.getMarginVertical());
        binding.islandHeightView.setProgress(settings.getToastHeight());

        // Type 0 and any other unlisted type align to the start, 1 centres, and 2 aligns to the
        // end.
        switch (settings.getCameraType()) {
            case 0:
            default:
                binding.islandContainer.setGravity(Gravity.START);
                break;
            case 1:
                binding.islandContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 2:
                binding.islandContainer.setGravity(Gravity.END);
                break;
        }

        // The cast requires cutOutView's parent to be a RelativeLayout. The params are changed in
        // place and then set back, so the view applies them.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.cutOutView.getLayoutParams();
        params.width = settings.getHoleWidth();
        params.height = settings.getHoleHeight();

        // A centred cutout gets fixed 20-pixel side margins and ignores the stored margin, so type
        // 1 with margin 50 still gets 20 on each side.
        if (settings.getCameraType() == 1) {
            params.leftMargin = 20;
            params.rightMargin = 20;
        }

        // Only the margin on the aligned side is set, and the other side keeps the value the
        // params already had.
        if (settings.getCameraType() == 0) {
            params.leftMargin = settings.getMarginHorizontal();
        }

        if (settings.getCameraType() == 2) {
            params.rightMargin = settings.getMarginHorizontal();
        }

        params.topMargin = settings.getMarginVertical();
        binding.cutOutView.setLayoutParams(params);
    }

    public void onOptionsClick(View view) {
        new CameraTypeSheet(activity, new ActivityCallback(this, 12)).show(getSupportFragmentManager(), "options.tag");
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen and system bar edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = ActivityConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // This must run before applySettings, which reads settings without a null check.
        settings = IslandSettings.Companion.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.menu_back);
        toolbar.setTitle(getString(R.string.configuration_title));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ConfigClickListener(this, 0));

        // Runs before any listener is attached, so setting the initial progress values cannot
        // trigger the slider listeners.
        applySettings();

        // The listeners pick their action by the index passed with them.
        binding.holeTypeView.setOnClickListener(new ConfigClickListener(this, 1));
        // Slider indices follow the control order, from 0 for width to 4 for island height.
        binding.holeWidthView.setOnSliderListener(new CutoutSliderListener(this, 0));
        binding.holeHeightView.setOnSliderListener(new CutoutSliderListener(this, 1));
        binding.marginHorizontalView.setOnSliderListener(new CutoutSliderListener(this, 2));
        binding.marginVerticalView.setOnSliderListener(new CutoutSliderListener(this, 3));
        binding.islandHeightView.setOnSliderListener(new CutoutSliderListener(this, 4));

        binding.demoView.setOnClickListener(new ConfigClickListener(this, 2));
    }

    public void showDemo(View view) {
        sendBroadcast(new Intent("com.welnoren.dynamic.smart.demo.action"));
    }
}
