package app.core;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.verizon.ads.vastcontroller.VASTController;

public class VastEventForwarder implements com.ironsource.adqualitysdk.sdk.i.gp,
        VASTController.VASTControllerListener {

    public VASTController.VASTControllerListener listener;
    public com.ironsource.adqualitysdk.sdk.i.ci adSession;
    public com.ironsource.adqualitysdk.sdk.i.cd eventSender;
    public static int sOffset = 1;
    public static int sIndex = 0;

    public VastEventForwarder(com.ironsource.adqualitysdk.sdk.i.cd eventSender,
            VASTController.VASTControllerListener listener,
            com.ironsource.adqualitysdk.sdk.i.ci adSession) {
        this.eventSender = eventSender;
        this.listener = listener;
        this.adSession = adSession;
    }

    @Override
    public void close() {
        this.eventSender.g(this, this.adSession, decrypt("", (View.resolveSize(0, 0) + 28)).intern());
        VASTController.VASTControllerListener currentListener = this.listener;
        boolean even = false;
        if ((currentListener != null ? (char) 1 : '5') == 1) {
            sIndex = (sOffset + 59) % 128;
            boolean odd = sIndex % 2 != 0;
            currentListener.close();
            if (odd) {
                throw new NullPointerException();
            }
        }
        sOffset = (sIndex + 113) % 128;
        if (sOffset % 2 == 0) {
            even = true;
        }
        if (even) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onAdLeftApplication() {
        this.eventSender.g(this, this.adSession, decrypt("", (Gravity.getAbsoluteGravity(0, 0) + 42)).intern());
        VASTController.VASTControllerListener currentListener = this.listener;
        if ((currentListener != null ? '?' : 'M') == '?') {
            sIndex = (sOffset + 21) % 128;
            int i = sIndex % 2;
            currentListener.onAdLeftApplication();
            sIndex = (sOffset + 109) % 128;
            int i2 = sIndex % 2;
        }
    }

    @Override
    public final Object ﻛ() {
        sIndex = (sOffset + 33) % 128;
        int i = sIndex % 2;
        sOffset = (sIndex + 123) % 128;
        int i2 = sOffset % 2;
        VASTController.VASTControllerListener currentListener = this.listener;
        sOffset = (sIndex + 19) % 128;
        if (sOffset % 2 != 0) {
            sIndex = (sOffset + 71) % 128;
            int i3 = sIndex % 2;
            return currentListener;
        }
        throw new NullPointerException();
    }

    @Override
    public void onClicked() {
        sIndex = (sOffset + 13) % 128;
        boolean odd = sIndex % 2 != 0;
        if (odd) {
            this.eventSender.g(this, this.adSession, decrypt("", (24 - TextUtils.lastIndexOf((CharSequence) "", '\u000b', 0))).intern(), new Object[1]);
        } else {
            this.eventSender.g(this, this.adSession, decrypt("", (TextUtils.lastIndexOf((CharSequence) "", '0', 0) + 33)).intern());
        }
        VASTController.VASTControllerListener currentListener = this.listener;
        if (odd) {
            if ((currentListener != null ? 'I' : 6) != 6) {
                currentListener.onClicked();
            }
        } else if ((currentListener != null ? 'i' : 26) != 26) {
            currentListener.onClicked();
        }
        sIndex = (sOffset + 15) % 128;
        int i = sIndex % 2;
    }

    @Override
    public void onVideoComplete() {
        sOffset = (sIndex + 35) % 128;
        boolean even = sOffset % 2 == 0;
        this.eventSender.g(this, this.adSession, decrypt("", (even ? TextUtils.lastIndexOf((CharSequence) "", 'T', 1, 0) * 3 : 37 - TextUtils.lastIndexOf((CharSequence) "", '0', 0, 0))).intern());
        VASTController.VASTControllerListener currentListener = this.listener;
        if (even) {
            if ((currentListener != null ? '4' : '<') != '<') {
                currentListener.onVideoComplete();
            }
        } else if ((currentListener != null ? 'N' : 'L') != 'L') {
            currentListener.onVideoComplete();
        }
        sOffset = (sIndex + 105) % 128;
        if (sOffset % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public static String decrypt(String encoded, int length) {
        char[] input = encoded.toCharArray();
        synchronized (com.ironsource.adqualitysdk.sdk.i.o.ﻛ) {
            char[] output = new char[input.length];
            com.ironsource.adqualitysdk.sdk.i.o.ﾇ = 0;
            char[] block = new char[2];
            while (true) {
                if (com.ironsource.adqualitysdk.sdk.i.o.ﾇ >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[com.ironsource.adqualitysdk.sdk.i.o.ﾇ];
                block[1] = input[com.ironsource.adqualitysdk.sdk.i.o.ﾇ + 1];
                int sum = 58224;
                int rounds = 16;
                // 16 rounds of a TEA-style block decryption on a pair of chars
                while (rounds > 0) {
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + 30701)) ^ ((block[0] >>> 5) + 25649)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + 59561)) ^ ((block[1] >>> 5) + 65139)));
                    sum -= 40503;
                    rounds += -1;
                }
                output[com.ironsource.adqualitysdk.sdk.i.o.ﾇ] = block[0];
                output[com.ironsource.adqualitysdk.sdk.i.o.ﾇ + 1] = block[1];
                com.ironsource.adqualitysdk.sdk.i.o.ﾇ += 2;
            }
        }
    }
}
