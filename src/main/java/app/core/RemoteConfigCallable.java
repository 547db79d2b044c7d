/*
 * A Callable over a FirebaseRemoteConfig instance whose selector i chooses the work. With 0 it
 * returns FirebaseRemoteConfig.d applied to the config; with any other value it returns
 * config.getInfo().
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final FirebaseRemoteConfig config;
    public final int i;

    public RemoteConfigCallable(FirebaseRemoteConfig config, int i) {
        this.i = i;
        this.config = config;
    }

    @Override
    public final Object call() {
        switch(this.i) {
            case 0:
                return FirebaseRemoteConfig.d(this.config);
            // Only i equal to 0 takes the other path; for example, 1 or 5 both return getInfo().
            default:
                return this.config.getInfo();
        }
    }
}
