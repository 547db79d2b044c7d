/*
 * Handles fullscreen video, console output and new windows for a WebView controller.
 * onShowCustomView hides the controller, moves the page's custom view into the controller's
 * container and stores the view and its callback. onHideCustomView undoes those steps and makes
 * the controller visible again. Only one custom view is held at a time.
 */
package app.core;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.sdk.controller.x;
import com.ironsource.sdk.utils.Logger;

public final class FullscreenChromeClient extends WebChromeClient {
   public x controller;

   public FullscreenChromeClient(final x controller, byte unused) {
      this.controller = controller;
   }

   @Override
   public final void onHideCustomView() {
      Logger.i("Test", "onHideCustomView");
      View customView = this.controller.a_4;
      // Nothing is being shown, so a hide request has nothing to undo.
      if (customView == null) {
         return;
      }

      customView.setVisibility(8);
      this.controller.a_32.removeView(this.controller.a_4);
      this.controller.a_4 = null;
      this.controller.a_32.setVisibility(8);
      this.controller.a_5.onCustomViewHidden();
      this.controller.setVisibility(0);
   }

   @Override
   public final void onShowCustomView(View view, CustomViewCallback callback) {
      Logger.i("Test", "onShowCustomView");
      this.controller.setVisibility(8);
      // A second request while a view is already shown is refused at once through its own
      // callback, and the first view stays in place.
      if (this.controller.a_4 != null) {
         Logger.i("Test", "mCustomView != null");
         callback.onCustomViewHidden();
      } else {
         Logger.i("Test", "mCustomView == null");
         this.controller.a_32.addView(view);
         this.controller.a_4 = view;
         this.controller.a_5 = callback;
         this.controller.a_32.setVisibility(0);
      }
   }

   @Override
   public final View getVideoLoadingProgressView() {
      FrameLayout layout = new FrameLayout(this.controller.a_27.a());
      // -1 is MATCH_PARENT for both width and height.
      layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
      return layout;
   }

   @Override
   public final boolean onConsoleMessage(ConsoleMessage message) {
      Logger.i("MyApplication", message.message() + " -- From line " + message.lineNumber() + " of " + message.sourceId());
      // Returning true marks the message as handled.
      return true;
   }

   @Override
   public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      WebView newWebView = new WebView(view.getContext());
      newWebView.setWebChromeClient(this);
      // The new window shares this chrome client, so its fullscreen requests reach the same
      // controller.
      newWebView.setWebViewClient(new IronSourceWebViewClient(this.controller, (byte)0));
      ((WebView.WebViewTransport)resultMsg.obj).setWebView(newWebView);
      resultMsg.sendToTarget();
      Logger.i("onCreateWindow", "onCreateWindow");
      return true;
   }
}
