/*
 * Click handler that finishes the MoPubBrowser activity it was built with; the clicked view is
 * ignored, so any view it is attached to closes that browser.
 */
package app.core;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BrowserCloseListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public BrowserCloseListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
        this.browser.finish();
    }
}
