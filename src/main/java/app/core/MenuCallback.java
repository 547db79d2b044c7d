/*
 * Single-method callback that receives a Menu2 through onMenuItemSelected.
 */
package app.core;

public interface MenuCallback {
    void onMenuItemSelected(Menu2 menu);
}
