/*
 * One handler type serves many interfaces through a single delegate object, which each method
 * casts to the type it needs: a Comparator for sorting, an AdLoadContext for recording a loaded
 * ad, a DialogFragmentBase for lifecycle changes, a CancelTarget for cancelling, or an Endpoint
 * for its default port. The constructor used decides what the delegate is, so only the matching
 * methods work; the others throw ClassCastException on the cast.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class CompositeHandler implements Transform, Matcher, ChangeObserver, EventListener, CancelListener, Sized, AdLoadListener {
    public final Object delegate;

    /**
     * The handler argument is not stored; only the endpoint becomes the delegate.
     */
    public CompositeHandler(Endpoint endpoint, ChannelHandler handler) {
        this.delegate = endpoint;
    }

    public CompositeHandler(Object obj) {
        this.delegate = obj;
    }

    /**
     * A count of 5 yields an IdleConnectionPool built with 5, 5 and minutes; any other count, such
     * as 0, yields an empty ConcurrentHashMap.
     */
    public CompositeHandler(int count) {
        if (count != 5) {
            this.delegate = new ConcurrentHashMap();
        } else {
            this.delegate = new IdleConnectionPool(5, 5, TimeUnit.MINUTES);
        }
    }

    public CompositeHandler(int i, long j, TimeUnit timeUnit) {
        this.delegate = new IdleConnectionPool(i, j, timeUnit);
    }

    public boolean handleAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public NodeInfo findChild(int i) {
        return null;
    }

    public NodeInfo findItem(int i) {
        return null;
    }

    @Override
    public void onEvent(StateEvent event) {
    }


    @Override
    public void onAdLoaded() {
        // Puts the loaded ad into the registry's entries map, keyed by the key's id; a second load
        // for the same id replaces the first.
        Object obj = this.delegate;
        ((Map) ((AdRegistry) ((AdLoadContext) obj).registry).entries).put(((AdKey) ((AdLoadContext) obj).key).id, (LoadedAd) ((AdLoadContext) obj).loadedAd);
    }

    @Override
    public void onCancel() {
        ((CancelTarget) this.delegate).cancel();
    }

    @Override
    public void onChanged(Object obj) {
        // A null owner is ignored, and nothing happens unless the fragment has mShowsDialog set.
        if (((LifecycleHolder) obj) != null) {
            if (((DialogFragmentBase) this.delegate).mShowsDialog) {
                View requireView = ((DialogFragmentBase) this.delegate).requireView();
                // The view must not already have a parent: if it has one, the call throws; if
                // there is no dialog, nothing happens.
                if (requireView.getParent() == null) {
                    if (((DialogFragmentBase) this.delegate).mDialog != null) {
                        if (androidx.fragment.app.c.O(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ((DialogFragmentBase) this.delegate).mDialog);
                        }
                        ((DialogFragmentBase) this.delegate).mDialog.setContentView(requireView);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
    }

    /**
     * On API 26 and above the delegate is a NodeProviderApi26, otherwise a NodeProviderLegacy;
     * both receive this handler.
     */
    public CompositeHandler() {
        if (Build.VERSION.SDK_INT >= 26) {
            delegate = new NodeProviderApi26(this);
        } else {
            delegate = new NodeProviderLegacy(this);
        }
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        // Sorts in place and returns the same list object, so the caller's list is changed.
        Collections.sort(list, (Comparator) this.delegate);
        return list;
    }

    @Override
    public boolean matches(Object obj) {
        Object obj2 = this.delegate;
        // Identical references match, which covers the case where both are null; otherwise the
        // argument's equals decides.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    // Default port for the endpoint's scheme.
    @Override
    public int size() {
        Endpoint endpoint = (Endpoint) this.delegate;
        int ordinal = EnumOrdinals.ordinal(endpoint.scheme);
        // Ordinal 0 returns 443 and ordinal 1 returns 80; any other ordinal throws an
        // AssertionError naming the scheme.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80;
            }
            throw new AssertionError(EnumNames.name(endpoint.scheme) + " not handled");
        }
        return 443;
    }
}
