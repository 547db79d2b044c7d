// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), which no
// registry serves: the builder's fetch interval and fetch timeout, which the app sets.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        long minimumFetchIntervalInSeconds;
        long fetchTimeoutInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            this.fetchTimeoutInSeconds = seconds;
            return this;
        }
    }
}
