/*
 * Chooses the random source: SecureRandomProvider when the SDK level is unknown or at least 24,
 * and DefaultRandomSource below that.
 */
package app.core;

public class PlatformFactory extends PlatformBase {
    @Override
    public RandomSource create() {
        Integer num = SdkVersion.sdkLevel;
        boolean z = num == null || num.intValue() >= 24;
        if (z) {
            return new SecureRandomProvider();
        }
        return new DefaultRandomSource();
    }
}
