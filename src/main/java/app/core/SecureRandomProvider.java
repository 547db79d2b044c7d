/*
 * Supplies the Random that PlatformRandomBase draws from by reading it from a LocalValueFactory.
 */
package app.core;

import java.util.Random;

public final class SecureRandomProvider extends PlatformRandomBase {
    public final LocalValueFactory implStorage = new LocalValueFactory(4);

    @Override 
    public Random currentRandom() {
        Object obj = implStorage.get();
        // A null stored value throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
