/*
 * Acts as one of two callbacks on the settings fragment, chosen by kind.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welnoren.dynamic.smart.utils.CommonAction;

import kotlin.Unit;

public final class IslandToastHandler extends TaskBase implements UnaryFunction
{

    public final int kind;
    public final DisplaySettingsFragment fragment;

    public IslandToastHandler(DisplaySettingsFragment fragment, int kind)
    {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1)
    {
        switch (kind) {
            case 0:
                String it = (String) p1;
                // Kind 0 saves the text as "island.toast.height" only if it parses as an int and
                // settings are present. Otherwise the value is silently ignored.
                Number num = StringNumbers.toIntOrNull(it);

                if (num != null) {
                    DisplaySettingsFragment settingsFragment = fragment;

                    int value = num.intValue();
                    IslandSettings settings = settingsFragment.islandSettings;

                    if (settings != null) {
                        settings.putInt("island.toast.height", value);
                    }
                }

                return Unit.INSTANCE;

            default:
                // Any other kind treats p1 as a View and shows the position choice dialog. With no activity
                // attached, showIn receives a null manager.
                View view = (View) p1;

                Companion2 companion = ChoicePositionDialog.Companion;
                // The dialog's action wraps a FragmentCallback on the same fragment with code 0.
                CommonAction dismissDialogAction =
                        new CommonAction(
                                null,
                                new FragmentCallback(fragment, 0),
                                1
                        );

                ChoicePositionDialog dialog = new ChoicePositionDialog();
                dialog.action = dismissDialogAction;
                FragmentActivity activity = fragment.getActivity();

                dialog.showIn(activity != null ? activity.getSupportFragmentManager() : null);
                return Unit.INSTANCE;
        }
    }
}
