/*
 * A clickable text span that, when clicked, asks its owner's nodeInfo to perform a stored
 * accessibility action. It passes its own id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID, so
 * the receiver can tell which span fired.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickSpan extends ClickableSpan {
    public final int accessibilityId;
    public final AccessibilityHolder owner;
    public final int actionId;

    public AccessibleClickSpan(int accessibilityId, AccessibilityHolder owner, int actionId) {
        this.accessibilityId = accessibilityId;
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.accessibilityId);
        // The clicked view is not used; only the ids stored at construction decide the action.
        this.owner.nodeInfo.performAction(this.actionId, arguments);
    }
}
