/*
 * Base view that hosts one full-size caption renderer and keeps it in step with the system
 * captioning settings. The constructor reads the user's style and font scale, picks the renderer
 * from the subclass's layoutType and applies both settings to it. The attached flag keeps the
 * captioning listener registered only while the view is attached and visible.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;

public abstract class CaptionsView extends ViewGroup implements SubtitleWidget {
  public FragmentCallbackAdapter settings;
  public boolean attached;
  public CaptioningManager.CaptioningChangeListener captioningListener;
  public CaptioningManager captioningManager;
  public CaptionStyle captionStyle;
  public ProgressListener captionRenderer;

  public CaptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    captioningListener = new CaptioningChangeHandler(this, 0);
    captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
    captionStyle = new CaptionStyle(captioningManager.getUserStyle());
    final float captionTextScale = captioningManager.getFontScale();

    // The concrete widget's type selects which caption layout is created.
    CaptionWidget widget = (CaptionWidget) this;
    // The cast means every concrete subclass must be a CaptionWidget. layoutType 0 selects the
    // bitmap renderer, and any other value selects the text renderer.
    switch (widget.layoutType) {
      case 0:
        captionRenderer = new BitmapCaptionRenderer(widget, context);
        break;
      default:
        captionRenderer = new TextCaptionRenderer(widget, context);
        break;
    }
    // Style and scale are applied before the renderer is added, so its first layout already
    // reflects the user's settings.
    captionRenderer.onEvent(captionStyle);
    captionRenderer.onProgress(captionTextScale);
    addView((ViewGroup) captionRenderer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    requestLayout();
  }

  public final void updateCaptioningListener() {
    final boolean attached = isAttachedToWindow() && getVisibility() == VISIBLE;

    // Registration changes only when the state flips, so repeated calls never add or remove the
    // listener twice.
    if (this.attached != attached) {
      this.attached = attached;
      if (attached) {
        captioningManager.addCaptioningChangeListener(captioningListener);
      } else {
        captioningManager.removeCaptioningChangeListener(captioningListener);
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateCaptioningListener();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The view still counts as attached during this call, so the listener is removed here.
    if (attached) {
      attached = false;
      captioningManager.removeCaptioningChangeListener(captioningListener);
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    ((ViewGroup) captionRenderer).layout(l, t, r, b);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    ((ViewGroup) captionRenderer).measure(widthMeasureSpec, heightMeasureSpec);
  }
}
