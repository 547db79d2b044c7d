/*
 * ProviderFactory that builds a new ModeProvider on every call and ignores the request.
 */
package app.core;

import android.content.Context;

public class ModeSelectingFactory implements ProviderFactory {
    public final Context context;
    public final int mode;

    public ModeSelectingFactory(Context appContext,
            int modeWeOptFor) {
        this.mode = modeWeOptFor;
        this.context = appContext;

    }

    @Override
    public Provider create(final ProviderRequest request) {
        // Only mode 0 gives a mode-0 provider; any other value, such as 5 or -1, gives mode 1.
        return  switch (mode) {
            case 0 -> new ModeProvider(context,0);
            default -> new ModeProvider(context,1);
        };
    }
}
