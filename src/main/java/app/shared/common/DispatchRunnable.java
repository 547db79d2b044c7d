/*
 * Packages one deferred action as a Runnable. The constructor stores a selector and three objects,
 * and run() casts those objects to the types that the selected branch expects, then calls into
 * them. The branches cover emoji font provider setup, purchase handling, analytics event logging,
 * login result handling, player list updates, format and error callbacks, performance metric
 * forwarding, remote config callbacks, reward delivery and report sending. The branches share no
 * state on this object, so the caller must pass objects whose order and types match the chosen
 * branch, or run() fails with a ClassCastException.
 */
package app.shared.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.internal.AFa1aSDK;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import org.acra.sender.LegacySenderService;

public final class DispatchRunnable implements Runnable {
    // Selects which of the bundled deferred actions run() performs.
    public final int taskType;
    /**
     * Receiver or first argument of the selected branch; its runtime type must match the case
     * chosen by taskType.
     */
    public final Object target;
    /**
     * Second argument, cast per branch, for example the Context in case 2 or the String key handed
     * to the purchase helper in case 3.
     */
    public final Object param1;
    public final Object param2;

    /**
     * The selector comes last in the argument list; obj, obj2 and obj3 map in order to target,
     * param1 and param2.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.target = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        // Stays null when no provider is found or its signatures cannot be read, and
        // createFontProvider then receives null.
        PackageSignatures packageSignatures = null;
        switch (i) {
            case 0:
                DefaultEmojiConfig defaultEmojiConfig = (DefaultEmojiConfig) this.target;
                MetadataLoaderCallback loaderCallback = (MetadataLoaderCallback) this.param1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.param2;
                // Any Throwable during setup, including the RuntimeException thrown when no
                // provider exists, goes to loaderCallback and shuts the executor down, so the
                // executor stays alive only when a loader callback was registered.
                Objects.requireNonNull(defaultEmojiConfig);
                try {
                    Context context = (Context) defaultEmojiConfig.context;
                    // A fresh config built with a null helper does the provider lookup; the
                    // original defaultEmojiConfig only supplies the context and is handed to the
                    // EmojiLoaderCallback.
                    DefaultEmojiConfig defaultEmojiConfig2 = new DefaultEmojiConfig((EmojiConfigHelper) null);
                    PackageManager packageManager = context.getPackageManager();
                    Preconditions2.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
                    ProviderInfo findProvider = defaultEmojiConfig2.findProvider(packageManager);
                    if (findProvider != null) {
                        try {
                            packageSignatures = defaultEmojiConfig2.getSignatures(findProvider, packageManager);
                        } catch (PackageManager.NameNotFoundException e) {
                            // A missing package is logged but not fatal, and loading continues
                            // with null signatures.
                            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                        }
                    }
                    EmojiFontProvider emojiFontProvider = (EmojiFontProvider) defaultEmojiConfig2.createFontProvider(context, packageSignatures);
                    if (emojiFontProvider != null) {
                        EmojiFontLoader emojiFontLoader = (EmojiFontLoader) emojiFontProvider.loader;
                        // The executor is assigned under the loader's lock, so code holding the
                        // same lock sees the new value.
                        synchronized (emojiFontLoader.lock) {
                            emojiFontLoader.executor = threadPoolExecutor;
                        }
                        emojiFontProvider.loader.registerCallback(new EmojiLoaderCallback(defaultEmojiConfig, loaderCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    loaderCallback.onFailure(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                IndexWrapper.check(this.target);
                throw null;
            case 2:
                AFa1aSDK.a((AFa1aSDK) this.target, (Context) this.param1, (Intent) this.param2);
                return;
            case 3:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.target;
                // The String key and PurchaseInfo are passed on unchanged, on whichever thread
                // runs this task.
                billingClientWrapper.helper.handlePurchase((String) this.param1, (PurchaseInfo) this.param2);
                return;
            case 4:
                Context context2 = (Context) this.target;
                TrackingParam[] trackingParamArr = (TrackingParam[]) this.param1;
                TrackingEventName trackingEventName = (TrackingEventName) this.param2;
                // These checks run before the try block, so whatever they throw is not swallowed
                // by the catch below.
                Checks2.checkNotNullParameter(trackingParamArr, "$param");
                Checks2.checkNotNullParameter(trackingEventName, "$eventName");
                try {
                    Bundle bundle = new Bundle();
                    // Only the FirebaseAnalytics lookup falls back to the app-wide context when
                    // context2 is null; the connectivity check below is given context2 as passed.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context2 == null ? AppInfo.companion.context() : context2);
                    Checks2.checkNotNullExpressionValue(instance, "context ?: context()).le\u2026alytics.getInstance(it) }");
                    Companion2 companion2 = AppInfo.companion;
                    // Device model, version and connectivity are put first, so a tracking param
                    // with the same name replaces them; a param named status_internet would
                    // overwrite the _yes or _no value.
                    bundle.putString("model_device", companion2.getConfig().model);
                    bundle.putString("version_device", companion2.getConfig().version);
                    bundle.putString("status_internet", Checks.isConnected(context2) ? "_yes" : "_no");
                    for (TrackingParam trackingParam : trackingParamArr) {
                        String str = (String) trackingParam.name;
                        String str2 = (String) trackingParam.value;
                        // A null value is logged as unknown rather than dropped, so a param
                        // ("screen", null) becomes screen=unknown in the bundle.
                        if (str2 == null) {
                            str2 = "unknown";
                        }
                        bundle.putString(str, str2);
                    }
                    instance.logEvent(trackingEventName.getValue(), bundle);
                    Log.d("sdk_ads_tag", "trackingAllApp: " + bundle);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 5:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.param1;
                Bundle bundle2 = (Bundle) this.param2;
                Checks2.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Checks2.checkNotNullParameter(request, "$request");
                Checks2.checkNotNullParameter(bundle2, "$values");
                try {
                    // The second call gets the values only if the first returns without a
                    // FacebookException; if either call throws one, the second method is called
                    // again with null values and that exception.
                    customTabLoginMethodHandler.i(request, bundle2);
                    customTabLoginMethodHandler.n(request, bundle2, null);
                    return;
                } catch (FacebookException e3) {
                    customTabLoginMethodHandler.n(request, null, e3);
                    return;
                }
            case 6:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) this.target;
                LoginClient.Request request2 = (LoginClient.Request) this.param1;
                Bundle bundle3 = (Bundle) this.param2;
                Checks2.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                Checks2.checkNotNullParameter(request2, "$request");
                Checks2.checkNotNullParameter(bundle3, "$extras");
                try {
                    // FacebookServiceException is caught before its FacebookException supertype,
                    // so its request error fields can be passed on; any other FacebookException
                    // passes only its message.
                    nativeAppLoginMethodHandler.i(request2, bundle3);
                    nativeAppLoginMethodHandler.r(request2, bundle3);
                    return;
                } catch (FacebookServiceException e4) {
                    FacebookRequestError facebookRequestError = e4.a;
                    nativeAppLoginMethodHandler.p(request2, facebookRequestError.a_6, facebookRequestError.a(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (FacebookException e5) {
                    nativeAppLoginMethodHandler.p(request2, null, e5.getMessage(), null);
                    return;
                }
            case 7:
                PresenterHolder presenterHolder = (PresenterHolder) this.target;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.param1;
                ValueHolder valueHolder = (ValueHolder) this.param2;
                ResourceHolder2 resourceHolder2 = presenterHolder.holder;
                // The builder is built on the thread running this task, and its result is copied
                // into the store as an immutable list.
                List list = builder.build();
                Store store = resourceHolder2.store;
                PlayerControl playerControl = resourceHolder2.control;
                Objects.requireNonNull(playerControl);
                Objects.requireNonNull(store);
                store.items = ImmutableList.copyOf(list);
                // first and last change only for a non-empty list; an empty build empties items
                // but keeps the previous first and last.
                if (!list.isEmpty()) {
                    store.first = (ValueHolder) list.get(0);
                    // valueHolder is required to be non-null only when the list has items.
                    Objects.requireNonNull(valueHolder);
                    store.last = valueHolder;
                }
                // result is created once, from the first item list seen; later runs keep it and
                // only call update with the current player state.
                if (store.result == null) {
                    store.result = Store.create(playerControl, store.items, store.first, store.config);
                }
                store.update(playerControl.getState());
                return;
            case 8:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.target;
                Format format = (Format) this.param1;
                FormatChangeInfo formatChangeInfo = (FormatChangeInfo) this.param2;
                int i3 = AndroidUtil.defaultValue;
                // With no listener set this throws a NullPointerException instead of skipping the
                // notification.
                Objects.requireNonNull(handlerDispatcher.listener);
                handlerDispatcher.listener.notifyFormat(format, formatChangeInfo);
                return;
            case 9:
                ErrorEvent errorEvent = (ErrorEvent) this.target;
                SessionErrorListener sessionErrorListener = (SessionErrorListener) this.param1;
                // The event supplies the source and id, and param2 supplies the exception passed
                // with them.
                sessionErrorListener.notifyError(errorEvent.source, errorEvent.id, (Exception) this.param2);
                return;
            case 10:
                CallContext callContext = (CallContext) this.target;
                CallDispatcher callDispatcher = (CallDispatcher) this.param1;
                // The call id and name come from the context object and the event from param2.
                callDispatcher.dispatch(callContext.callId, callContext.callName, (CallEvent) this.param2);
                return;
            case 11:
                DelayedDispatch delayedDispatch = (DelayedDispatch) this.target;
                Format format2 = (Format) this.param1;
                FormatChangeInfo formatChangeInfo2 = (FormatChangeInfo) this.param2;
                int i4 = AndroidUtil.defaultValue;
                InputFormatListener inputFormatListener = delayedDispatch.control;
                // With no listener set this throws a NullPointerException instead of skipping the
                // dispatch.
                Objects.requireNonNull(inputFormatListener);
                delayedDispatch.control.dispatch(format2, formatChangeInfo2);
                return;
            case 12:
                // Cases 12 to 16 only unpack the three objects and forward them, in target,
                // param1, param2 order, to static methods of the library classes.
                SessionManager.a((SessionManager) this.target, (Context) this.param1, (PerfSession) this.param2);
                return;
            case 13:
                TransportManager.e((TransportManager) this.target, (NetworkRequestMetric) this.param1, (ApplicationProcessState) this.param2);
                return;
            case 14:
                TransportManager.f((TransportManager) this.target, (TraceMetric) this.param1, (ApplicationProcessState) this.param2);
                return;
            case 15:
                TransportManager.a((TransportManager) this.target, (GaugeMetric) this.param1, (ApplicationProcessState) this.param2);
                return;
            case 16:
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.param1, (ConfigContainer) this.param2);
                return;
            case 17:
                AdAdapter adAdapter = (AdAdapter) this.target;
                MoPubReward moPubReward = (MoPubReward) this.param1;
                String str3 = (String) this.param2;
                // A successful reward is replaced by the reward stored for this adapter when one
                // exists; an unsuccessful reward is passed on as given.
                MoPubReward moPubReward2 = (MoPubReward) MoPubRewardedAdManager.a_4.a_9.f.get(adAdapter);
                if (moPubReward.isSuccessful() && moPubReward2 != null) {
                    moPubReward = moPubReward2;
                }
                HashSet hashSet = new HashSet();
                // A null or empty string reports completion for every id returned for the adapter;
                // otherwise only the given string is reported.
                if (TextUtils.isEmpty(str3)) {
                    hashSet.addAll(MoPubRewardedAdManager.a_4.a_9.b(adAdapter));
                } else {
                    hashSet.add(str3);
                }
                MoPubLog.log(MoPubLog.AdLogEvent.SHOULD_REWARD, Integer.valueOf(moPubReward.getAmount()), moPubReward.getLabel());
                // Without a registered listener the reward is only logged.
                MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.a_4.a_6;
                if (moPubRewardedAdListener != null) {
                    moPubRewardedAdListener.onRewardedAdCompleted(hashSet, moPubReward);
                    return;
                }
                return;
            default:
                // The default branch handles every taskType outside 0 to 17, including negative
                // values, not only the next number.
                LegacySenderService legacySenderService = (LegacySenderService) this.target;
                SenderConfig senderConfig = (SenderConfig) this.param1;
                Intent intent = (Intent) this.param2;
                int i5 = LegacySenderService.a;
                Checks2.checkNotNullParameter(legacySenderService, "this$0");
                Checks2.checkNotNullParameter(intent, "$intent");
                ReportSenderSession reportSenderSession = new ReportSenderSession(legacySenderService, senderConfig);
                // Missing intent extras are replaced by an empty Bundle, so send always receives a
                // non-null bundle.
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    extras = new Bundle();
                }
                reportSenderSession.send(false, extras);
                // The service is stopped only after send has returned on this thread.
                legacySenderService.stopSelf();
                return;
        }
    }
}
