/*
 * Base for setting a view's progress or position; reset does nothing by default.
 */
package app.core;

import android.view.View;

public abstract class ViewTransformer {

  public abstract void setProgress(View view, float progress);

  public void reset(View view) {
  }

  public abstract void setPosition(View view, int position);
}
