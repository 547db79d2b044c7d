/*
 * Attached to the row's seek bar, it copies each change into the value text and passes it on.
 */
package app.core;

import android.widget.SeekBar;

import com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting;
import com.welnoren.dynamic.smart.databinding.ItemRowSettingDisplayBinding;

/**
 * Seek bar listener of a type-2 setting row: shows the new value and hands it to the row's
 * progress callback.
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ItemRowDisplaySetting row;

    public ProgressChangeListener(ItemRowDisplaySetting row) {
        this.row = row;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ItemRowSettingDisplayBinding binding = row.mBinding;
        // Without a binding, only the callback runs.
        if (binding != null) {
            binding.itemRowSettingTvValue.setText(String.valueOf(progress));
        }
        // fromUser is not checked, so changes set from code are reported just like a user's drag.
        if (row.mOnProgressChange != null && row.mOnProgressChange.callback != null) {
            row.mOnProgressChange.callback.invoke(Integer.valueOf(progress));
        }
    }

    /**
     * Touch start and stop need no action; every value arrives through onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
