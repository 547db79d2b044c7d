/*
 * Matches when the type of the accessor's ﾇ() result equals the target Class.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.hj;

public final class TypeMatcher2 extends BaseProxy {
    
    public TypeMatcher2(Class cls) {
        super(cls, 12);
    }
    
    @Override
    public final boolean matches(hj accessor) {
        return ((Class) target).equals(accessor.ﾇ().getType());
    }
}
