/*
 * Forwards every touch to the onTouchEvent of the web view's a, and reports the event consumed
 * only for action 2, MotionEvent.ACTION_MOVE.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;

public class WebViewTouchListener implements View.OnTouchListener {
    public final BaseHtmlWebView webView;

    public WebViewTouchListener(BaseHtmlWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.webView.a.onTouchEvent(event);
        return event.getAction() == 2;
    }
}
