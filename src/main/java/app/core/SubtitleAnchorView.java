/*
 * Hosts a caption renderer inside an ordinary View. setRenderer swaps renderers and forwards
 * attach and detach state, onLayout sizes the renderer to the padded content area, and onDraw
 * paints it offset by the padding. The view draws only while a renderer is set. Every lifecycle
 * call casts the renderer to CaptionsView, so the renderer must be one.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * A placeholder {@link View} that draws and lays out a subtitle renderer.
 *
 * <p>The {@link #setRenderer(CaptionSurface)} sets the subtitle renderer to this placeholder view.
 */
public class SubtitleAnchorView extends View implements SubtitleAnchor {
  public CaptionSurface renderer;

  public FragmentCallbackAdapter helper;

  public SubtitleAnchorView(Context context) {
    super(context, null, 0);
  }

  public void setRenderer(CaptionSurface renderer) {
    // Setting the same renderer again returns early, so attach and detach callbacks are not
    // repeated.
    if (this.renderer == renderer) {
      return;
    }

    WeakHashMap tags = ViewRegistry.tags;
    boolean attachedToWindow = ViewAttachState.isAttached(this);
    // The outgoing renderer receives a detach callback if this view is attached, and its settings
    // link to the helper is cleared.
    if (this.renderer != null) {
      if (attachedToWindow) {
        ((CaptionsView)this.renderer).onDetachedFromWindow();
      }

      ((CaptionsView)this.renderer).settings = null;
    }

    this.renderer = renderer;
    if (this.renderer != null) {
      // The helper is created the first time it is needed and reused for every later renderer.
      if (this.helper == null) {
        this.helper = new FragmentCallbackAdapter(this);
      }

      // setWillNotDraw(false) is required; otherwise a plain View skips onDraw and the renderer is
      // never painted.
      this.setWillNotDraw(false);
      ((CaptionsView)this.renderer).settings = this.helper;
      // A renderer set while the view is detached receives its attach callback later, from
      // onAttachedToWindow.
      if (attachedToWindow) {
        ((CaptionsView)this.renderer).onAttachedToWindow();
        this.requestLayout();
      }
    } else {
      this.setWillNotDraw(true);
    }
    this.invalidate();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (this.renderer != null) {
      ((CaptionsView)this.renderer).onAttachedToWindow();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (this.renderer != null) {
      ((CaptionsView)this.renderer).onDetachedFromWindow();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (this.renderer != null) {
      // save and restoreToCount keep the padding translation from affecting later drawing on the
      // same canvas.
      int saveCount = canvas.save();
      canvas.translate(this.getPaddingLeft(), this.getPaddingTop());
      this.renderer.draw(canvas);
      canvas.restoreToCount(saveCount);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    if (this.renderer != null) {
      // The size excludes padding: a view 300 px wide with 10 px padding on each side gives the
      // renderer 280 px.
      int width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
      int height = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
      Objects.requireNonNull((CaptionsView)this.renderer);
      ((CaptionsView)this.renderer).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      ((CaptionsView)this.renderer).layout(0, 0, width, height);
    }
  }

  @Override
  public CharSequence getAccessibilityClassName() {
    return "androidx.media2.widget.SubtitleAnchorView";
  }
}
