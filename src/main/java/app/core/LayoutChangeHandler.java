/*
 * Listens for layout changes on a view and forwards each one, with its new and old bounds, to the
 * bridge objects it was built with. da.f merges the listener, the view and the eight coordinates
 * into callbackArgs. The result is either wrapped in a LayoutChangeTask for logger.ﻛ or passed
 * straight to callbackPresenter.ﾇ, depending on trackImpressions. Any throwable is caught and
 * logged through co.ﻐ, so it does not propagate into the layout pass.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.co;
import com.ironsource.adqualitysdk.sdk.bridge.da;
import com.ironsource.adqualitysdk.sdk.bridge.dl;
import com.ironsource.adqualitysdk.sdk.bridge.dp;
import com.ironsource.adqualitysdk.sdk.bridge.i;

import java.util.List;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    /**
     * This field is not final and is read on every layout change, so a replacement list takes
     * effect on the next callback.
     */
    public List callbackArgs;
    /**
     * When true, updates go directly to callbackPresenter. When false, they are deferred as a
     * LayoutChangeTask through logger.
     */
    public boolean trackImpressions;
    public final dp callbackPresenter;
    public final dl callbackListener;
    public final cl logger;

    public LayoutChangeHandler(da callbackFactory, List callbackArgs, boolean trackImpressions, dp callbackPresenter, dl callbackListener, cl logger) {
        this.callbackArgs = callbackArgs;
        this.trackImpressions = trackImpressions;
        this.callbackPresenter = callbackPresenter;
        this.callbackListener = callbackListener;
        this.logger = logger;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The event is packed in a fixed order: listener, view, new left, top, right and
            // bottom, then the old four.
            final List updatedArgs =
                    da.f(this.callbackArgs, new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if (!this.trackImpressions) {
                this.logger.ﻛ(new LayoutChangeTask(this, updatedArgs));
            } else {
                this.callbackPresenter.ﾇ(this.callbackListener, this.logger, updatedArgs);
            }
        } catch (Throwable error) {
            String tag = this.logger.ﬤ();
            StringBuilder builder = new StringBuilder();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (56865 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int offset = TextUtils.lastIndexOf("", '0') + 1640290221;
            char[] encoded = "".toCharArray();
            char[] carrySource = "".toCharArray();
            char[] keySource = "".toCharArray();
            String prefix;
            // Decodes the log message prefix
            synchronized (i.ﻐ) {
                // The source arrays are cloned because the loop overwrites key and carry, so each
                // run starts from the same values.
                char[] key = (char[]) keySource.clone();
                char[] carry = (char[]) carrySource.clone();
                key[0] = (char) (seed ^ key[0]);
                carry[2] += (char) offset;
                int length = encoded.length;
                char[] decoded = new char[length];
                i.ﾇ = 0;
                while (true) {
                    int index = i.ﾇ;
                    if (index >= length) {
                        break;
                    }
                    int next = (index + 2) % 4;
                    int slot = (index + 3) % 4;
                    char mixed = i.ｋ = (char) ((key[index % 4] * 32718 + carry[next]) % 65535);
                    carry[slot] = (char) ((key[slot] * 32718 + carry[next]) / 65535);
                    key[slot] = mixed;
                    int position = i.ﾇ;
                    decoded[position] = (char) (int) (0 ^ (encoded[position] ^ key[slot] ^ 0L) ^ 21363);
                    i.ﾇ = position + 1;
                }
                prefix = new String(decoded);
            }
            // Logs under the logger's tag with the prefix followed by callbackPresenter.ﻛ(), and
            // attaches the caught error.
            co.ﻐ(tag, builder.append(prefix.intern()).append(this.callbackPresenter.ﻛ()).toString(), error);
        }

    }
}
