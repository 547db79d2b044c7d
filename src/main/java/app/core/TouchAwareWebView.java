/*
 * The constructor fixes mode: 0 for the context-only constructor, 1 when attributes are passed. In
 * mode 1, touches and clicks still reach the WebView but report false to the caller. Mode 0
 * returns the WebView's result and swallows a NullPointerException from focus changes.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A {@link WebView} subclass whose touch, click and focus handling depend on the
 * constructor used.
 */
public class TouchAwareWebView extends WebView {

    public final int mode;

    public TouchAwareWebView(Context context) {
        super(context);
        mode = 0;
    }

    public TouchAwareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (mode) {
            case 1:
                // The WebView still processes the event; only the handled result is replaced with
                // false.
                super.onTouchEvent(event);
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        switch (mode) {
            case 0:
                // Only mode 0 absorbs a NullPointerException from the platform; mode 1 lets it
                // propagate.
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                } catch (NullPointerException ignored){
                }
                return;
            default:
                super.onWindowFocusChanged(hasWindowFocus);
                return;
        }
    }

    @Override
    public boolean performClick() {
        switch (mode) {
            case 1:
                super.performClick();
                return false;
            default:
                return super.performClick();
        }
    }
}
