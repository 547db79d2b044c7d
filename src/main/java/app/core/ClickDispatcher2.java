/*
 * Click listener whose behaviour is fixed by the type given at construction. Type 0 runs the
 * payload as a VoidAction. Type 2 takes a sheet and adapter pair from the target adapter's icons
 * and posts a SheetCallback to the main thread after 200 ms. Other types do nothing.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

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
    switch (type) {
      case 0:
        VoidAction cb = (VoidAction)payload;
        cb.perform();
        break;
      case 2:
        SettingsAdapter ttr = (SettingsAdapter)target;
        TitleIconViewHolder v = (TitleIconViewHolder)payload;
        Pair s = (Pair)ttr.icons;
        // The position is read at click time, so the delayed callback gets the row's place when it
        // was clicked.
        int p = v.getAdapterPosition();

        CameraTypeSheet q = (CameraTypeSheet)s.first;
        SettingsAdapter m = (SettingsAdapter)s.second;
        Objects.requireNonNull(q);

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SheetCallback(q, m, p, 9, null), 200);
        break;
    }
  }

}
