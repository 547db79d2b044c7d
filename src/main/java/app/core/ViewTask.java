/*
 * Acts on a TransitionManagerHelper's view registry for one holder: mode 0 appends the holder's
 * transition and view, and any other mode drops the holder from both lists.
 */
package app.core;

public class ViewTask implements Runnable {

    public final TransitionManagerHelper registry;
    public final ViewHolder holder;
    public final int mode;

    public ViewTask(TransitionManagerHelper helper, ViewHolder holder, int mode) {
        this.mode = mode;
        registry = helper;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Skips the append when the holder was already removed, for example by a removal
                // task that ran first.
                if (registry.views.contains(holder)) {
                    StringBuilderFactory.append(
                            holder.transition, holder.view.mView);
                }
                break;
            default:
                registry.views.remove(holder);
                registry.pendingViews.remove(holder);
        }
    }
}
