package app.core;

/**
 * Home's enable mask: enabling the island needs both permissions, so it is the permission screen.
 */
public final class EnableFragment extends PermissionFragment {
}
