/*
 * Contract for a popup list. Callers give it an adapter, a background, a title, offsets, a size
 * and an input method mode, and can ask whether it is showing or dismiss it. No call order is
 * required by the interface itself.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
  void dismiss();

  Drawable getBackgroundDrawable();

  int getHorizontalOffset();

  CharSequence getTitle();

  int getVerticalOffset();

  boolean isShowing();

  void setAdapter(ListAdapter adapter);

  void setBackgroundDrawable(Drawable background);

  void setDropDownSize(int width, int height);

  void setHorizontalOffset(int horizontalOffset);

  void setInputMethodMode(int inputMethodMode);

  void setTitle(CharSequence title);

  void setVerticalOffset(int verticalOffset);
}
