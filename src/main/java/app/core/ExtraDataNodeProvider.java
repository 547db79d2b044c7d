/*
 * Extends FocusNodeProvider and overrides addExtraDataToAccessibilityNodeInfo so that no extra
 * data is ever added to the node info.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Objects;

public class ExtraDataNodeProvider extends FocusNodeProvider {
    public ExtraDataNodeProvider(FragmentCallbackAdapter fragmentCallbackAdapter) {
        super(fragmentCallbackAdapter);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // Throws NullPointerException when the inherited provider is null; otherwise does nothing.
        Objects.requireNonNull(this.provider);
    }
}
