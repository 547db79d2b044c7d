/*
 * Adapts a MoPubUrlRewriter to Volley's HurlStack.UrlRewriter interface by checking the incoming
 * url parameter and passing it straight to the wrapped rewriter.
 */
package app.core;

import com.mopub.network.MoPubUrlRewriter;
import com.mopub.volley.toolbox.HurlStack;

public final class MoPubUrlRewriterAdapter implements HurlStack.UrlRewriter {

    public final MoPubUrlRewriter rewriter;

    @Override
    public final String rewriteUrl(String str) {
        MoPubUrlRewriter moPubUrlRewriter = this.rewriter;
        Intrinsics.checkNotNullParameter(str, "url");
        return moPubUrlRewriter.rewriteUrl(str);
    }

    public MoPubUrlRewriterAdapter(MoPubUrlRewriter moPubUrlRewriter) {
        rewriter = moPubUrlRewriter;
    }
}
