package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.hj;

// Matches when the accessed member's type can be assigned to the given class.
public final class ClassInstanceMatcher extends BaseProxy {

    public ClassInstanceMatcher(Class cls) {
        super(cls, 12);
    }

    @Override
    public final boolean handleQualityEvent(hj accessor) {
        // Also matches subtypes of the target, since isAssignableFrom accepts them as well as the
        // exact class.
        return ((Class) target).isAssignableFrom(accessor.ﾇ().getType());
    }
}
