/*
 * Lets a MoPub URL rewriter serve as a Volley HurlStack UrlRewriter, checking the url argument
 * before delegating.
 */
package app.core;

import com.mopub.network.MoPubUrlRewriter;
import com.mopub.volley.toolbox.HurlStack;

public final class UrlRewriterAdapter implements HurlStack.UrlRewriter {
    public final MoPubUrlRewriter rewriter;

    public UrlRewriterAdapter(MoPubUrlRewriter moPubUrlRewriter) {
        this.rewriter = moPubUrlRewriter;
    }

    @Override // com.mopub.volley.toolbox.HurlStack.UrlRewriter
    public final String rewriteUrl(String str) {
        MoPubUrlRewriter moPubUrlRewriter = this.rewriter;
        // The url is checked by NullChecks.checkNotNullParameter under the name url before the
        // rewriter sees it.
        NullChecks.checkNotNullParameter(str, "url");
        return moPubUrlRewriter.rewriteUrl(str);
    }
}
