/*
 * Bundles several unrelated callback roles into one class: the int kind set at construction
 * decides how target is cast and which branch each interface method takes. The ad callbacks
 * runAndClear, runAllCallbacks and onCancel act on a MainActivity, an ActionCallback or an
 * AdController for kinds 0 to 2, and for any other kind forward to target as another
 * ObjectDispatcher, so dispatchers can be chained. apply, construct, hideAndReset, sendWithPayload
 * and onApplyWindowInsets ignore kind and assume one fixed target type. If kind and target don't
 * match, the first cast throws a ClassCastException.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.welnoren.dynamic.smart.MainActivity;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v1920.ScarAdapter;
import com.unity3d.scar.adapter.v1920.scarads.ScarInterstitialAd;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Objects;
import java.util.WeakHashMap;

public class ObjectDispatcher implements InstanceFactory, IScarLoadListener, Mapper, AdCallback2, DrawableOverlay, DismissListener, WindowInsetsListener {

    // Selects which role this instance plays and how target is interpreted.
    public final int kind;
    /**
     * Its runtime type must match what the called method casts it to; the field is mutable, but no
     * method here reassigns it.
     */
    public Object target;

    public ObjectDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Wraps the single argument in a one-element array before handing it to the zipper, then
        // rejects a null result with a NullPointerException carrying the message below.
        Object apply = ((Mapper) ((ZipOperator) this.target).zipper).apply(new Object[]{obj});
        Objects.requireNonNull(apply, "The zipper returned a null value");
        return apply;
    }

    public ObjectDispatcher(View view) {
        // Kind 3 marks the overlay form, whose target is a ViewOverlay; removeDrawable sends it to
        // the ViewOverlay branch.
        this.kind = 3;
        this.target = view.getOverlay();
    }

    @Override
    public void runAndClear() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.target).setMIsLoadingAds(false);
                return;
            case 1:
                return;
            case 2:
                ((AdController) this.target).lastActionTime = System.currentTimeMillis();
                // Runs the pending action and then the follow-up action, clearing each field after
                // its turn so a repeated call does not run them again.
                CommonAdsAction commonAdsAction = ((AdController) this.target).pendingAction;
                if (commonAdsAction != null) {
                    ActionCallback action = commonAdsAction.getAction();
                    if (action != null) {
                        action.invoke();
                    }
                }
                ((AdController) this.target).pendingAction = null;
                CommonAdsAction commonAdsAction2 = ((AdController) this.target).followUpAction;
                if (commonAdsAction2 != null) {
                    ActionCallback action2 = commonAdsAction2.getAction();
                    if (action2 != null) {
                        action2.invoke();
                    }
                }
                ((AdController) this.target).followUpAction = null;
                return;
            default:
                ((ObjectDispatcher) ((AdCallback2) this.target)).runAndClear();
                return;
        }
    }

    @Override
    public void runAllCallbacks() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.target).setMIsLoadingAds(false);
                return;
            case 1:
                // Kind 1 treats target itself as the callback; a null target is skipped.
                ActionCallback callback = (ActionCallback) this.target;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 2:
                CommonAdsAction commonAdsAction = ((AdController) this.target).pendingAction;
                if (commonAdsAction != null) {
                    ActionCallback action = commonAdsAction.getAction();
                    if (action != null) {
                        action.invoke();
                    }
                }
                ((AdController) this.target).pendingAction = null;
                CommonAdsAction commonAdsAction2 = ((AdController) this.target).followUpAction;
                if (commonAdsAction2 != null) {
                    ActionCallback action2 = commonAdsAction2.getAction();
                    if (action2 != null) {
                        action2.invoke();
                    }
                }
                ((AdController) this.target).followUpAction = null;
                return;
            default:
                ((ObjectDispatcher) ((AdCallback2) this.target)).runAllCallbacks();
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            // Only kind 0 reacts to a cancel; kinds 1 and 2 ignore it.
            case 0:
                ((MainActivity) this.target).setMIsLoadingAds(false);
                return;
            case 1:
            case 2:
                return;
            default:
                ((ObjectDispatcher) ((AdCallback2) this.target)).onCancel();
                return;
        }
    }

    @Override
    public Object construct() {
        // Target must be the declared type of an EnumMap field, e.g. EnumMap<Color, String> yields
        // new EnumMap(Color.class). A raw EnumMap, or a key argument that is a type variable or
        // wildcard rather than a Class, throws JsonIOException because the key class can't be
        // found.
        Object typeObject = this.target;
        if (!(typeObject instanceof ParameterizedType)) {
            throw new JsonIOException(StringBuilders.newBuilder("Invalid EnumMap type: ").append(((Type) this.target).toString()).toString());
        }
        Type type = ((ParameterizedType) typeObject).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new JsonIOException(StringBuilders.newBuilder("Invalid EnumMap type: ").append(((Type) this.target).toString()).toString());
        }
        EnumMap enumMap = new EnumMap((Class) type);
        return enumMap;
    }

    public void hideAndReset(View view) {
        // Views that have no parent are left as they are, but the dismiss is dispatched either
        // way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((SnackbarRecord) this.target).dispatchDismiss(0);
    }
    public void removeDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                // Kind 0 owns a custom overlay group; a null drawables list means nothing was ever
                // added, so the call does nothing.
                DrawableOverlayGroup overlayGroup = (DrawableOverlayGroup) this.target;
                ArrayList drawables = overlayGroup.drawables;
                if (drawables != null) {
                    drawables.remove(drawable);
                    // The bounds are invalidated while the drawable is still attached, so the area
                    // it covered is redrawn.
                    overlayGroup.invalidate(drawable.getBounds());
                    drawable.setCallback(null);
                    // The group removes itself from its host only when it has neither child views
                    // nor drawables left, and marks itself disposed first.
                    if (overlayGroup.getChildCount() == 0) {
                        ArrayList remaining = overlayGroup.drawables;
                        if (remaining == null || remaining.size() == 0) {
                            overlayGroup.disposed = true;
                            overlayGroup.hostView.removeView(overlayGroup);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ViewOverlay) this.target).remove(drawable);
                return;
        }
    }
    public void sendWithPayload(Metadata2 metadata, byte[] payload) {
        TimeConstants timeConstants = PerfMarkApi.impl;
        Objects.requireNonNull(timeConstants);
        // The path is "/" plus the full method name; with a payload the call switches to GET and
        // adds "?" and the base64 payload, e.g. bytes 1,2,3 on "pkg.Svc/Get" give
        // "/pkg.Svc/Get?AQID".
        String path = "/" + ((OutboundStream) this.target).methodDescriptor.fullMethodName;
        if (payload != null) {
            ((OutboundStream) this.target).useGet = true;
            StringBuilder builder = StringBuilders.concatBuilder(path, "?");
            builder.append(BaseEncoding.base64().encode(payload));
            path = builder.toString();
        }
        try {
            // Headers are started while holding the stream state's lock; any Throwable is rethrown
            // unchanged.
            synchronized (((OutboundStream) this.target).state.lock) {
                StreamState.startWithHeaders(((OutboundStream) this.target).state, metadata, path);
            }
        } catch (Throwable error) {
            Objects.requireNonNull(PerfMarkApi.impl);
            throw error;
        }
        Objects.requireNonNull(timeConstants);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
        // The Rect is created lazily on first use and reused after that, so it holds the most
        // recent insets.
        if (scrimInsetsFrameLayout.a == null) {
            scrimInsetsFrameLayout.a = new Rect();
        }
        ((ScrimInsetsFrameLayout) this.target).a.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
        ((ScrimInsetsFrameLayout) this.target).a(insets);
        ((ScrimInsetsFrameLayout) this.target).setWillNotDraw(insets.impl.getSystemInsets().equals(InsetsValue.EMPTY) || ((ScrimInsetsFrameLayout) this.target).a_5 == null);
        ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) this.target;
        WeakHashMap viewMap = ViewHelper.viewMap;
        ViewInvalidation.invalidateOnAnimation(layout);
        // Returns the result of consumeInsets rather than the incoming insets, so the insets are
        // handed on as consumed.
        return insets.consumeInsets();
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            // Target is a TaskRunnable with the loaded ad in first, its metadata in second and the
            // adapter in third; kind 4 uses the v1920 classes and any other kind the v2000 ones.
            // The ad is stored in the adapter's a_5 under its placement ID.
            case 4:
                ((ScarAdapter) ((TaskRunnable) this.target).third).a_5.put(((ScarAdMetadata) ((TaskRunnable) this.target).second).getPlacementId(), (ScarInterstitialAd) ((TaskRunnable) this.target).first);
                return;
            default:
                ((com.unity3d.scar.adapter.v2000.ScarAdapter) ((TaskRunnable) this.target).third).a_5.put(((ScarAdMetadata) ((TaskRunnable) this.target).second).getPlacementId(), (com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd) ((TaskRunnable) this.target).first);
                return;
        }
    }
}
