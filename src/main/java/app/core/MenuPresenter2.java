/*
 * Contract for presenting a Menu2. The presenter is set up with a context and an optional menu,
 * judges each item for showing or hiding, handles submenu selection, tracks expanded and collapsed
 * state, and saves or restores that state as a Parcelable.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MenuPresenter2 {
    boolean shouldHideItem(@NonNull Menu2 menu, @NonNull MenuItem2 item);
    boolean isExpanded();
    void setUpdateSuppressed(boolean suppress);
    void setCollapsed(@NonNull Menu2 menu, boolean collapse);
    boolean onSubMenuSelected(@NonNull SubMenu2 subMenu);
    void initForMenu(@NonNull Context context, @Nullable Menu2 menu);
    boolean shouldShowItem(@NonNull Menu2 menu, @NonNull MenuItem2 item);
    int getId();
    void restoreState(@NonNull Parcelable state);
    Parcelable saveState();
    void setCallback(@Nullable MenuPresenterCallback callback);
}
