/*
 * Adapts the platform content callback: it wraps the incoming ContentInfo, passes it to the
 * ContentReceiver, and converts the result back.
 */
package app.core;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentReceiver listener;

    public ContentReceiverAdapter(ContentReceiver listener) {
        this.listener = listener;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo info) {
        ContentPayload payload = new ContentPayload(new ChipHelper(info));
        ContentPayload result = ((ContentReceiverCallback) this.listener).onReceive(view, payload);
        // Returning null means the receiver took all of the content. Returning the same payload
        // hands back the original info unchanged. Any other result is converted, and a null
        // conversion throws NullPointerException.
        if (result == null) {
            return null;
        }
        if (result == payload) {
            return info;
        }
        return Objects.requireNonNull(result.delegate.toContentInfo());
    }
}
