/*
 * Holds the attributes parsed for one menu item and applies them to a MenuItem or to a new
 * submenu. addSubMenuItem creates the submenu in the stored menu and then runs setItemAttributes
 * on its item. setItemAttributes applies check state, visibility, icon, show-as-action, the click
 * handler, exclusive checking, the action view or provider, and the API 26 extras. Action views
 * are built by createInstance through reflection, using the inflater's class loader and
 * constructor arguments.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Constructor;

public class MenuItemInfo {

    private static final String LOG_TAG = "SupportMenuInflater";

    public int groupId;
    public int itemId;
    public int categoryOrder;
    public int iconResId;
    public int groupCategory;
    public int groupOrder;
    public int groupCheckable;
    public CharSequence title;
    public CharSequence titleCondensed;
    public CharSequence contentDescription;
    public CharSequence tooltipText;
    public char alphabeticShortcut;
    public char numericShortcut;
    public int numericModifiers;
    public int alphabeticModifiers;
    /**
     * 1 or more makes the item checkable; 2 or more also makes it exclusive.
     */
    public int checkableBehavior;
    public boolean checked;
    public boolean visible;
    public boolean enabled;
    public boolean hasSubMenu;
    /**
     * Applied only when it is 0 or greater; a negative value leaves the item's default.
     */
    public int showAsAction;
    public String actionViewClassName;
    /**
     * Used only when no actionViewClassName is set.
     */
    public int actionViewLayoutResId;
    /**
     * Both tint fields are applied only when non-null.
     */
    public ColorStateList iconTintList = null;
    public PorterDuff.Mode iconTintMode = null;

    public boolean defaultVisible = true;
    public boolean defaultEnabled = true;

    public MenuActionProvider actionProvider;


    public Menu menu;
    public final MenuXmlInflater inflater;
    /**
     * When set, the item gets a MenuItemClickHandler that calls this method name on the inflater's
     * resolved owner.
     */
    public String onClickMethodName;

    /**
     * Group fields start at 0; every other item field keeps its Java default until it is assigned.
     */
    public MenuItemInfo(MenuXmlInflater inflater, Menu menu) {
        this.inflater = inflater;
        this.menu = menu;
        groupId = 0;
        groupCategory = 0;
        groupOrder = 0;
        groupCheckable = 0;
    }

    public SubMenu addSubMenuItem() {
        // Marks the item as having a submenu before its attributes are applied.
        hasSubMenu = true;
        SubMenu subMenu = menu.addSubMenu(groupId, itemId, categoryOrder, title);
        setItemAttributes(subMenu.getItem());
        return subMenu;
    }

    /**
     * Loads className through the inflater context's class loader without initializing it, finds
     * the public constructor matching sgnt and calls it with params. Any failure, such as a
     * missing class, no matching constructor or a throwing constructor, is logged and yields null.
     */
    public final Object createInstance(String className,
                                        Class<?>[] sgnt, Object[] params) {
        try {
            Constructor<?> constructor = Class.forName(className, false,
                            inflater.context.getClassLoader()
                    )
                    .getConstructor(sgnt);
            constructor.setAccessible(true);
            return constructor.newInstance(params);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Cannot instantiate class: " + className, e);
        }
        return null;
    }

    public final void setItemAttributes(MenuItem mi) {
        mi.setChecked(checked).setVisible(visible).setEnabled(enabled)
                .setCheckable(checkableBehavior >= 1)
                .setTitleCondensed(titleCondensed)
                .setIcon(iconResId);


        if (showAsAction >= 0) {
           mi.setShowAsAction(showAsAction);
        }

        if (onClickMethodName != null) {
            // A restricted context rejects onClick binding with IllegalStateException.
            if (inflater.context.isRestricted()) {
                throw new IllegalStateException("The android:onClick attribute cannot " +
                        "be used within a restricted context");
            }
            Object paramTypes = MenuItemClickHandler.PARAM_TYPES;
            // The owner that receives onClick callbacks is resolved once and cached
            if (inflater.realOwner == null) {
                inflater.realOwner = inflater.findRealOwner(inflater.context);
            }
            mi.setOnMenuItemClickListener(
                    new MenuItemClickHandler(inflater.realOwner,
                            onClickMethodName));
        }

        if (checkableBehavior >= 2) {
            // Exclusive checking is set directly on MenuItem2, through reflection on the wrapped
            // item of a WrappedMenuItem, and skipped for any other item type.
            if (mi instanceof MenuItem2) {
                ((MenuItem2) mi).setExclusiveCheckable(true);
            } else if (mi instanceof WrappedMenuItem) {
                WrappedMenuItem wrapped = (WrappedMenuItem) mi;
                try {
                    // The Method is looked up once per wrapper and reused; lookup and invocation
                    // errors are logged, not thrown.
                    if (wrapped.setExclusiveCheckableMethod == null) {
                        wrapped.setExclusiveCheckableMethod = wrapped.wrappedItem.getClass()
                                .getDeclaredMethod("setExclusiveCheckable", boolean.class);
                    }
                    wrapped.setExclusiveCheckableMethod.invoke(wrapped.wrappedItem, Boolean.TRUE);
                } catch (Exception e) {
                    Log.w("MenuItemWrapper", "Error while calling setExclusiveCheckable", e);
                }
            }
        }

        boolean actionViewSpecified = false;
        if (actionViewClassName != null) {
            // A null from createInstance still counts as specified, so the layout resource below
            // is then skipped.
            View actionView = (View) createInstance(actionViewClassName,
                    MenuXmlInflater.actionViewSignature, inflater.actionViewConstructorArgs);
            mi.setActionView(actionView);
            actionViewSpecified = true;
        }
        if (actionViewLayoutResId > 0) {
            if (!actionViewSpecified) {
                mi.setActionView(actionViewLayoutResId);
            } else {
                Log.w(LOG_TAG, "Ignoring attribute 'itemActionViewLayout'."
                        + " Action view already specified.");
            }
        }
        // A provider attaches only to a CompatMenuItem; on any other item it is logged and
        // ignored.
        if (actionProvider != null) {
            if (mi instanceof CompatMenuItem) {
                ((CompatMenuItem) mi).setSupportActionProvider(actionProvider);
            } else {
                Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
            }
        }

        // Each extra below goes through CompatMenuItem when possible, otherwise through the API 26
        // platform setter, and is dropped on older platforms.
        boolean isCompatItem = mi instanceof CompatMenuItem;
        if (isCompatItem) {
            ((CompatMenuItem) mi).setCompatContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setContentDescription(mi, contentDescription);
        }
        if (isCompatItem) {
            ((CompatMenuItem) mi).setCompatTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setTooltipText(mi, tooltipText);
        }
        if (isCompatItem) {
            ((CompatMenuItem) mi).setAlphabeticShortcut(alphabeticShortcut, alphabeticModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setAlphabeticShortcut(mi, alphabeticShortcut, alphabeticModifiers);
        }
        if (isCompatItem) {
            ((CompatMenuItem) mi).setNumericShortcut(numericShortcut, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setNumericShortcut(mi, numericShortcut, numericModifiers);
        }

        if (iconTintMode != null) {
            if (isCompatItem) {
                ((CompatMenuItem) mi).setIconTintMode(iconTintMode);
            } else if (Build.VERSION.SDK_INT >= 26) {
                MenuItemApi26.setIconTintMode(mi, iconTintMode);
            }
        }
        if (iconTintList != null) {
            if (isCompatItem) {
                ((CompatMenuItem) mi).setIconTintList(iconTintList);
            } else if (Build.VERSION.SDK_INT >= 26) {
                MenuItemApi26.setIconTintList(mi, iconTintList);
            }
        }
    }


}
