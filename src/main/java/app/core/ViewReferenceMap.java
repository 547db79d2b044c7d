package app.core;

import android.view.View;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.be;
import com.ironsource.adqualitysdk.sdk.bridge.bm;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.o;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewReferenceMap extends WeakHashMap implements gp {
    public static int branchCounter;
    public static int branchSeed = 1;
    public bm delegate;
    public ci callbackContext;

    public ViewReferenceMap(bm delegate, WeakHashMap map, ci callbackContext) {
        super(map);
        this.delegate = delegate;
        this.callbackContext = callbackContext;
    }

    // Decrypts the string in two-character blocks with a fixed round key schedule
    public static String decodeString(String s, int i) {
        char[] chars = s.toCharArray();
        char[] result;
        synchronized (o.ﻛ) {
            result = new char[chars.length];
            o.ﾇ = 0;
            char[] block = new char[2];
            while (o.ﾇ < chars.length) {
                block[0] = chars[o.ﾇ];
                block[1] = chars[o.ﾇ + 1];
                int sum = 58224;
                for (int round = 16; round > 0; round--) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 26325 ^ (block[0] >>> 5) + 18089;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 37512 ^ (block[1] >>> 5) + 3336;
                    sum -= 40503;
                }
                result[o.ﾇ] = block[0];
                result[o.ﾇ + 1] = block[1];
                o.ﾇ += 2;
            }
        }
        return new String(result, 0, i);
    }

    @Override
    public final Object ﻛ() {
        int counter = branchCounter;
        branchSeed = (counter + 95) % 128;
        branchSeed = (counter + 9) % 128;
        int next = counter + 87;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws ArithmeticException on this branch
            int crash = 16 / 0;
        }
        branchCounter = (branchSeed + 1) % 128;
        return this;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        branchCounter = (branchSeed + 49) % 128;
        View view = (View) obj;
        WeakReference reference = (WeakReference) obj2;
        int next = branchCounter + 87;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            this.delegate.g(this, this.callbackContext, decodeString("", ExpandableListView.getPackedPositionChild(0) + 24).intern(), view, reference);
        } else {
            be base = this.delegate;
            ci callContext = this.callbackContext;
            base.g(this, callContext, decodeString("", 122 - ExpandableListView.getPackedPositionChild(1)).intern(), new Object[]{view, reference, null, null});
        }
        WeakReference previous = (WeakReference) super.put(view, reference);
        branchSeed = (branchCounter + 21) % 128;
        return previous;
    }
}
