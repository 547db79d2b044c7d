/*
 * Network-state callback: when AppSession reports the app online and the result passed in is true,
 * it starts RequestSender.send with a new ReportSendTask tied to this object, together with the
 * stored URL, request, key and ad callback. ReportSendTask later reads context from here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReportCallback implements NetworkListener {
    public final SdkContext context;
    public AdCallback2 adCallback;
    public String key;
    public AdRequest2 request;
    public String url;

    public ReportCallback(SdkContext context, String url, AdRequest2 request, String key, AdCallback2 adCallback) {
        this.context = context;
        this.url = url;
        this.request = request;
        this.key = key;
        this.adCallback = adCallback;
    }

    @Override
    public final void onResult(boolean connected) {
        if (AppSession.getInstance().isOnline() && connected) {
            RequestSender.send(new ReportSendTask(this), this.url, this.request, this.key, this.adCallback);
        }
    }
}
