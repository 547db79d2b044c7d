/*
 * A single Callable that runs one of three jobs, chosen by kind. Kind 0 runs a wrapped Callable,
 * stores its result in a TaggedHolder and counts down the holder's latch. Kind 1 and every other
 * value forward owner and argument to static helpers of FirebaseRemoteConfig and
 * ConfigCacheClient. All fields are fixed at construction.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object owner, argument;

    public CallableTask(final Object owner, final Object argument, final int disc) {
        kind = disc;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {

                final TaggedHolder holder = (TaggedHolder)owner;
                final Callable callable = (Callable)argument;
                try {
                    // If call throws, second keeps its old value and the exception propagates
                    // after the finally block.
                    holder.second = callable.call();
                } finally {
                    // Release waiters even if the callable throws.
                    final CountDownLatch countDownLatch = (CountDownLatch)holder.first;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
                // Case 0 always returns null, so the wrapped result is available only through
                // holder.second.
                return null;
            }

            case 1:return FirebaseRemoteConfig.b((FirebaseRemoteConfig)owner, (FirebaseRemoteConfigSettings)argument);

            // Any kind other than 0 or 1, e.g. 5, lands here.
            default: return ConfigCacheClient.a((ConfigCacheClient)owner, (ConfigContainer)argument);
        }
    }
}
