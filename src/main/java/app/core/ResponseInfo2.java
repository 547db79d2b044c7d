/*
 * Holds a billing response code and a debug message, and formats both into one string, with the
 * code first passed through zzb.zzl.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzb;

public final class ResponseInfo2 {
    public int responseCode;
    public String debugMessage;

    @Override
    public String toString() {
        return StringBuilderFactory.concat("Response Code: ", zzb.zzl(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
