package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.util.Objects;

/** A {@link View.OnClickListener} whose behaviour is selected by {@link #type}. */
public class ClickDispatcher2 implements View.OnClickListener {

  public final int type;
  public final Object target;
  public final Object payload;

  public ClickDispatcher2(Object target, Object payload, int type) {
    this.type = type;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onClick(View view) {
    // type decides how target and payload are cast; a mismatched pair throws ClassCastException on
    // click.
    switch (type) {
      case 0:
        ClickAction cb = (ClickAction)payload;
        cb.perform();
        break;
      case 1:
        _Toolbar parentToolbar = (_Toolbar)target;
        // Selection is forwarded only once a window callback exists and the menu is prepared.
        if (parentToolbar.windowCallback != null && parentToolbar.menuPrepared) {
          parentToolbar.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, (MenuItemImpl)payload);
        }
        break;

      case 2:
        SettingsAdapter ttr = (SettingsAdapter)target;
        TitleIconViewHolder v = (TitleIconViewHolder)payload;
        CacheHolder s = (CacheHolder)ttr.adapter;
        int p = v.getAdapterPosition();

        CameraTypeSheet q = (CameraTypeSheet)s.controller;
        SettingsAdapter m = (SettingsAdapter)s.adapter;
        // A null controller fails here, on the click, rather than later inside the posted
        // callback.
        Objects.requireNonNull(q);

        // Runs on the main looper 200 ms later, whatever thread the click came from.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SheetCallback(q, m, p, 9, null), 200);
        break;
      // Any other type runs the wrapped listener first, then calls handle(1) on target.
      default:
        View.OnClickListener realListener = (View.OnClickListener)payload;
        realListener.onClick(view);
        ((OverflowHandler)target).handle(1);
    }
  }

  /** Construct the dispatcher for the home item of a _Toolbar. */
  public ClickDispatcher2(_Toolbar parentToolbar) {
    // The home item uses android.R.id.home and the toolbar title, handled by case 1.
    this.type = 1;
    this.target = parentToolbar;
    this.payload = new MenuItemImpl(
      parentToolbar.view.getContext(), 0, android.R.id.home, 0, parentToolbar.title);
  }
}
