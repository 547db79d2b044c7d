/*
 * Whenever the view it listens to is clicked, calls reload() on the held browser's a field.
 */
package app.core;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BrowserReloadListener implements View.OnClickListener {
   public final MoPubBrowser browser;

   public BrowserReloadListener(MoPubBrowser browser) {
      this.browser = browser;
   }

   @Override
   public void onClick(View view) {
      this.browser.a.reload();
   }
}
