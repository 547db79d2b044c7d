/*
 * A no-argument callback that returns Unit and makes the display fragment update from the stored
 * settings.
 */
package app.core;

import kotlin.Unit;

/**
 * The display screen's callback after the position choice: applies the stored position to the
 * preview, the row and the running island.
 */
public final class FragmentCallback extends TaskBase implements Action2 {
    public final DisplaySettingsFragment fragment;
    public final int kind;

    public FragmentCallback(DisplaySettingsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The position is read back from the settings, so it must be saved before this runs.
        fragment.updateIslandPosition();
        return Unit.INSTANCE;
    }
}
