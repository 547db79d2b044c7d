/*
 * Runnable that feeds a MraidController's values into its MraidBridge b_5 through a fixed series
 * of calls. The last call passes the notifyReadyEvent script text, so that call always follows
 * every other value.
 */
package app.core;

import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.mraid.MraidNativeCommandHandler;

public class MraidReadyTask implements Runnable {
    public final MraidController controller;

    public MraidReadyTask(MraidController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The first three flags are fixed at false. The fourth comes from whether picture storing
        // is supported for controller.a_7, the fifth from controller.j().
        this.controller.b_5.h(false,
                false,
                false,
                MraidNativeCommandHandler.isStorePictureSupported(this.controller.a_7),
                this.controller.j());
        this.controller.b_5.i(this.controller.a_12);
        this.controller.b_5.g(this.controller.a_17);

        MraidBridge bridge = controller.b_5;
        MraidBridge.MraidWebView webView = bridge.a_5;
        // A bridge with no web view is treated as not viewable rather than dereferencing null.
        boolean viewable = webView != null && webView.isMraidViewable();
        bridge.j(viewable);
        controller.b_5.e("mraidbridge.notifyReadyEvent();");
    }
}
