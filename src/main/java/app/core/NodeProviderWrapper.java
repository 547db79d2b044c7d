/*
 * Adapts a FragmentCallbackAdapter to Android's AccessibilityNodeProvider. Node creation and
 * actions for virtual view ids are delegated to the adapter, and the builder it returns is
 * unwrapped to its AccessibilityNodeInfo.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;
import java.util.Objects;

public abstract class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final FragmentCallbackAdapter nodeSource;

    public NodeProviderWrapper(FragmentCallbackAdapter source) {
        this.nodeSource = source;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualId) {
        NodeInfoBuilder node = this.nodeSource.createNodeInfo(virtualId);
        // A null builder means the adapter has no node for that id, so the provider returns null.
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public List findAccessibilityNodeInfosByText(String text, int virtualId) {
        // Returns null for any text; the check only throws if no adapter was given.
        Objects.requireNonNull(this.nodeSource);
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public boolean performAction(int virtualId, int action, Bundle arguments) {
        return this.nodeSource.performAction(virtualId, action, arguments);
    }
}
