/*
 * Holds constants only; the private constructor stops anyone making an instance.
 */
package app.core;

/**
 * The back navigation of the screens (PermissionClickHandler, BackNavigationTask).
 */
public final class BackNavigation {
    /** The state the navigation starts from; read but not used by its callers. */
    public static final int STATE = 0;

    private BackNavigation() {
    }
}
