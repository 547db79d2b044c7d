/*
 * Task that fetches a URL through ScreenViewHolder.fetchUrl on whichever thread executes it. It
 * then hands the result to a StringWriteTask that runs on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class UrlLoadTask extends BaseTask {
    public ScreenViewHolder loader;
    public String url;
    public final ScreenViewHolder.UrlCallback callback;

    public UrlLoadTask(ScreenViewHolder loader, String url, ScreenViewHolder.UrlCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String gotUrl = loader.fetchUrl(url);
        // The fetched string and this task travel together to the main thread, so the follow-up
        // work never runs on the fetching thread.
        ThreadHelper.runOnMainThread(new StringWriteTask(this, gotUrl));
    }
}
