/*
 * Listener that, on load, passes an ad's placement id and the ad to put on the adapter's a_5,
 * reading adapter, ad and metadata from a TaskRunnable held as target.
 */
package app.core;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1950.ScarAdapter;
import com.unity3d.scar.adapter.v1950.scarads.ScarInterstitialAd;

import java.lang.reflect.Field;

public class ScarAdLoadListener implements AdEventCallback, IScarLoadListener {
    // 1: target is a Field
    public final int type;
    public final Object target;

    public ScarAdLoadListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdLoaded() {
        Object task;
        task = this.target;
        ((ScarAdapter) ((TaskRunnable) task).firstArg).a_5.put(
                ((ScarAdMetadata) ((TaskRunnable) task).thirdArg).getPlacementId(),
                (ScarInterstitialAd) ((TaskRunnable) this.target).secondArg);
    }

    public String toString() {
        // Type 1 prints the Field; every other type uses Object's default text.
        switch (type){
            case 1:
                return ((Field) target).toString();
        }
        return super.toString();
    }

    public ScarAdLoadListener(Field field) {
        // Fixes type to 1 so toString prints the field.
        this.type = 1;
        this.target = field;
    }
}
