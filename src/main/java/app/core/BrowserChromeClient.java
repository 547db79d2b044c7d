/*
 * Shows loading status in a browser screen's title: placeholder text while the page loads, then
 * the page URL once loading completes.
 */
package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mopub.common.MoPubBrowser;

public class BrowserChromeClient extends WebChromeClient
{


    public final MoPubBrowser browser;

    public BrowserChromeClient(MoPubBrowser browser)
    {
        super();
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView webview, int i)
    {
        // Progress arrives as 0 to 100, so only the final value switches the title to the URL.
        if (i == 100)
        {
            browser.setTitle(webview.getUrl());
        } else
        {
            browser.setTitle("Loading...");
        }
        boolean flag = browser.a_5;
    }
}
