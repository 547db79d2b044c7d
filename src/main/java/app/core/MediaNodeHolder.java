/*
 * Holds one DOM media node and rejects null at construction through Preconditions.checkNotNull.
 */
package app.core;

import com.mopub.common.Preconditions;

import org.w3c.dom.Node;

public class MediaNodeHolder {

    public final Node node;

    public MediaNodeHolder(final Node mediaNode) {
        Preconditions.checkNotNull(
                mediaNode, "mediaNode cannot be null");
        this.node = mediaNode;
    }
}
