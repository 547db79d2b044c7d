/*
 * A Runnable that casts target.resource to ResourceTarget and starts it in mode 0 or closes it in
 * any other mode.
 */
package app.core;

public class LifecycleRunnable implements Runnable {
    public final int mode;
    public final TargetHolder target;

    public LifecycleRunnable(TargetHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        // Every mode other than 0, including negative values, takes the close branch.
        switch (mode) {
            case 0:
                ((ResourceTarget) target.resource).start();
                break;
            default:
                ((ResourceTarget) target.resource).close();
                break;
        }
    }
}
