/*
 * Nudges a setting row's seek bar one step from its current progress, leaving range limits and
 * value reporting to the bar.
 */
package app.core;

import android.view.View;

import com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting;
import com.welnoren.dynamic.smart.databinding.ItemRowSettingDisplayBinding;

/**
 * The minus (kind 0) and plus (kind 1) buttons of a type-2 setting row: each click moves the seek
 * bar one step, and the bar's listener reports the new value.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final ItemRowSettingDisplayBinding binding;
    public final ItemRowDisplaySetting row;
    public final int kind;

    public ValueClickListener(ItemRowSettingDisplayBinding binding, ItemRowDisplaySetting row, int kind) {
        this.binding = binding;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int progress = binding.itemRowSettingSeekbar.getProgress();
        // Any kind other than 0 steps up. The bar clamps to its range, so minus at the minimum or
        // plus at the maximum leaves the progress as it is.
        binding.itemRowSettingSeekbar.setProgress(kind == 0 ? progress - 1 : progress + 1);
    }
}
