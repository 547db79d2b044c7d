/*
 * Decides whether purchase-related analytics is enabled: true only when the SDK is not disabled
 * for the current context, the event dispatcher is not suspended and a purchase-support lookup on
 * that context finds something. Any throwable is reported to CrashShield under the class involved
 * and turns the answer to false, and a class already marked as crashing is skipped with false.
 */
package app.core;

import java.util.Set;

public final class AnalyticsGate {

    public static final AnalyticsGate INSTANCE = new AnalyticsGate();

    /**
     * Fixed set of three purchase-related event names.
     */
    public static final Set purchaseEvents = ColorUtil.setOf(new String[]{"fb_mobile_purchase",
            "StartTrial",
            "Subscribe"});

    public static final boolean isEnabled() {
        boolean crashing = CrashShield.isObjectCrashing(AnalyticsGate.class);
        boolean enabled = false;
        if (crashing) {
            return false;
        }
        try {
            SdkContext sdkContext = SdkContext.INSTANCE;
            if (!SdkContext.isDisabled(SdkContext.getContext()) && !EventDispatcher.isSuspended()) {
                PurchaseSupport support = PurchaseSupport.INSTANCE;
                boolean available;
                if (!CrashShield.isObjectCrashing(PurchaseSupport.class)) {
                    try {
                        // The lookup result is computed once and cached
                        if (PurchaseSupport.cachedAvailable == null) {
                            PurchaseSupport.cachedAvailable = support.find(SdkContext.getContext()) != null;
                        }
                        Boolean cached = PurchaseSupport.cachedAvailable;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, PurchaseSupport.class);
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (available) {
                    enabled = true;
                }
            }
            // enabled stays false unless every check above passed.
            return enabled;
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, AnalyticsGate.class);
            return false;
        }
    }
}
