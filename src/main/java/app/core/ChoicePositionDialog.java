/*
 * Three radio buttons show the stored position with the matching one checked. A click saves the
 * new value, runs the caller's callback and closes the dialog. The value must be saved before the
 * callback runs, because the callback reads it back from the settings.
 */
package app.core;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.welnoren.dynamic.smart.databinding.DialogChoicePossitionBinding;
import com.welnoren.dynamic.smart.utils.CommonAction;

/**
 * The island position choice (dialog_choice_possition): left, centre or right is stored as the
 * position of IslandSettings (0, 1, 2), then the action's callback runs and the dialog closes.
 */
public final class ChoicePositionDialog extends BaseBindingDialog<DialogChoicePossitionBinding> {

    public static final Companion2 Companion = new Companion2(null, 12);

    public CommonAction action;

    @Override
    public ViewDataBinding createBinding() {
        return DialogChoicePossitionBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void bindListeners() {
        RadioButton[] choices = {binding.dialogChoicePLeft, binding.dialogChoicePCenter, binding.dialogChoicePRight};
        // With nothing stored, the default 1 checks the centre button; a stored value outside 0 to
        // 2 checks none.
        int current = IslandSettings.getInstance(getContext()).getPosition();
        for (int i = 0; i < choices.length; i++) {
            // A copy for each iteration, so each listener captures its own index.
            int position = i;
            choices[i].setChecked(i == current);
            choices[i].setOnClickListener(view -> choose(position));
        }
    }

    private void choose(int position) {
        IslandSettings.getInstance(getContext()).putInt(IslandSettings.KEY_POSITION, position);
        // action is optional. Without it, or without its callback, the choice is still saved and
        // the dialog still closes.
        if (action != null && action.callback != null) {
            action.callback.invoke();
        }
        // Closes even after the host's state was saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    public void showIn(FragmentManager fragmentManager) {
        show(fragmentManager);
    }
}
