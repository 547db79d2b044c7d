/*
 * WebView client that logs a renderer crash and reports it handled, and that opens every URL in
 * OpenUrlActivity instead of the view. The byte constructor argument is unused.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.utils.Logger;

public final class IronSourceWebViewClient extends WebViewClient {
   public com.ironsource.sdk.controller.x controller;

   public IronSourceWebViewClient(com.ironsource.sdk.controller.x controller, byte b) {
      this.controller = controller;
   }

   @Override
   public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail r) {
      Logger.e(controller.a_23, "Chromium process crashed - detail.didCrash(): " + r.didCrash());
      // Returning true tells WebView the app handled the lost renderer, so the app process is not
      // killed.
      return true;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
      Context context = this.controller.a_27.a();
      Intent intent = new Intent(context, OpenUrlActivity.class);
      // The URL is passed under the controller's static extra key, and a second extra is set to
      // false.
      intent.putExtra(com.ironsource.sdk.controller.x.c_3, url);
      intent.putExtra(com.ironsource.sdk.controller.x.d_11, false);
      context.startActivity(intent);
      return true;
   }
}
