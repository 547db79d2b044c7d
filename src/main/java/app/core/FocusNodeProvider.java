/*
 * Answers focus lookups from the wrapped node source, giving its node info or null when no focused
 * holder is found.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class FocusNodeProvider extends NodeProviderWrapper {

  public FocusNodeProvider(DelegateHost delegateHost) {
    super(delegateHost);
  }

  @Override
  public AccessibilityNodeInfo findFocus(int focus) {
    AccessibilityHolder holder = nodeSource.findFocus(focus);
    if (holder == null) {
      return null;
    }
    return holder.info;
  }
}
