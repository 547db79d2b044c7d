/*
 * Holds one ad request, its optional listener and an AdSettings object, and answers threshold
 * questions against that settings object. Builder writes settings fields into a single AdRequest2
 * and then attaches the request, listener, URL list and retry count in build. Each meetsFlag
 * method and valueDIfFlagC compare a caller's number with one stored threshold through isAtLeast
 * (value >= threshold). The boolean setters map enabled to -1 and disabled to Integer.MAX_VALUE,
 * so an enabled check passes for every input from -1 up and a disabled one passes only for
 * Integer.MAX_VALUE itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.AdSettings;

import java.util.List;

public final class AdRequest2 {
    public AdListenerBase listener;
    public AdRequestBase request;
    /**
     * Created eagerly so that Builder setters can write into it before build runs.
     */
    public AdSettings config = new AdSettings();

    /**
     * Lets Builder create instances while the no-argument constructor stays private; the byte
     * value is ignored.
     */
    public AdRequest2(byte unused) {
        this();
    }

    public final AdRequestBase getRequest() {
        return request;
    }

    public final AdListenerBase getListener() {
        return listener;
    }

    public final boolean isEnabled() {
        return config.enabled;
    }

    public final List<String> getUrls() {
        return config.urls;
    }

    public final int getRetryCount() {
        return config.retryCount;
    }

    /**
     * Returns valueD only when input reaches flagC: with flagC 3 and valueD 10, input 5 gives 10
     * and input 2 gives 0.
     */
    public final int valueDIfFlagC(int input) {
        if (isAtLeast(input, config.flagC)) {
            return config.valueD;
        }
        return 0;
    }

    public final boolean meetsFlagB(int input) {
        return isAtLeast(input, config.flagB);
    }

    public final boolean meetsFlagF(int input) {
        return isAtLeast(input, config.flagF);
    }

    public final boolean meetsFlagE(int input) {
        return isAtLeast(input, config.flagE);
    }

    public final boolean meetsFlagG(int input) {
        return isAtLeast(input, config.flagG);
    }

    /**
     * Writes type into the same AdSettings this request holds and returns that object, so a later
     * change through either reference shows in both.
     */
    public final AdSettings withType(Class type) {
        AdSettings settings = this.config;
        settings.type = type;
        return settings;
    }

    public static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    public static final class Builder {
        /**
         * Every setter and build act on this one instance, so calling build a second time returns
         * the same object with its fields overwritten.
         */
        public AdRequest2 instance = new AdRequest2((byte) 0);

        public final Builder setEnabled(boolean enabled) {
            instance.config.enabled = enabled;
            return this;
        }

        public final Builder setExtra(Object data) {
            instance.config.extra = data;
            return this;
        }

        public final Builder setValueD(int newValue) {
            instance.config.valueD = newValue;
            return this;
        }

        public final Builder setFlagF(int newValue) {
            instance.config.flagF = newValue;
            return this;
        }

        public final Builder setFlagFFromBool(boolean enabled) {
            // -1 makes isAtLeast true for any input of -1 or more, and Integer.MAX_VALUE makes it
            // true only for an input equal to Integer.MAX_VALUE.
            instance.config.flagF = enabled ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setFlagE(int newValue) {
            instance.config.flagE = newValue;
            return this;
        }

        public final Builder setFlagEFromBool(boolean enabled) {
            instance.config.flagE = enabled ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setFlagG(int newValue) {
            instance.config.flagG = newValue;
            return this;
        }

        public final Builder setFlagGFromBool(boolean enabled) {
            instance.config.flagG = enabled ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setFlagC(int newValue) {
            instance.config.flagC = newValue;
            return this;
        }

        public final Builder setFlagCFromBool(boolean enabled) {
            instance.config.flagC = enabled ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setFlagB(int newValue) {
            instance.config.flagB = newValue;
            return this;
        }

        /**
         * request must be non-null because its class is read; a null listener is allowed and
         * leaves listenerClass null.
         */
        public final AdRequest2 build(AdRequestBase request, AdListenerBase listener, List<String> urls, int retryCount) {
            instance.request = request;
            instance.listener = listener;
            instance.config.urls = urls;
            instance.config.retryCount = retryCount;
            instance.config.requestClass = request.getClass();
            instance.config.listenerClass = listener != null ? listener.getClass() : null;
            return instance;
        }

        public final AdRequest2 buildWithoutListener(AdRequestBase request, List<String> urls, int retryCount) {
            return build(request, null, urls, retryCount);
        }
    }

    private AdRequest2() {
    }
}
