/*
 * Registers a fragment's activity-result contract and callback with a registry, and stores the
 * returned handle in a shared AtomicReference, where other holders of that reference can read it.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public class ActivityResultHolder {
    public final Fragment fragment;
    public final PlayerBridge keyFactory;
    public final AtomicReference resultRef;
    public final ResultContract callback;
    public final ResultCallback contract;

    public ActivityResultHolder(Fragment fragment, PlayerBridge registryProvider, AtomicReference reference, ResultContract resultContract, ResultCallback resultCallback) {
        this.fragment = fragment;
        this.keyFactory = registryProvider;
        this.resultRef = reference;
        this.callback = resultContract;
        this.contract = resultCallback;
    }

    public void register() {
        String key = this.fragment.generateActivityResultKey();
        // The registry comes from applying keyFactory to null. The cast means any other result
        // type throws ClassCastException.
        final androidx.activity.result.a registry = (androidx.activity.result.a) this.keyFactory.apply(null);
        // The field names are swapped: callback holds the ResultContract and contract holds the
        // ResultCallback, and d receives them in that order.
        this.resultRef.set(registry.d(key, fragment, callback, contract));
    }
}
