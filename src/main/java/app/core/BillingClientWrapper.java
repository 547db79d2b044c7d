/*
 * Drives the purchase flow in order. startConnection builds the client and connects;
 * onBillingSetupFinished then queries owned in-app items and after them subscriptions. Each result
 * is filtered by signature before it replaces the matching PurchaseState cache. New purchases come
 * in through processPurchase, which adds one entry instead of replacing the cache. Every call into
 * helper is posted to mainHandler, so the listener runs on the main thread whatever thread the
 * billing callbacks use.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's side of Play Billing: it opens the connection, checks each purchase against the
 * licence key (the app's public RSA key, Base64), keeps the verified ones in the in-app and
 * subscription caches and reports purchases and errors to helper on the main thread.
 */
public class BillingClientWrapper implements BillingClientStateListener {
    /** Code reported for a purchase whose data or signature does not check out. */
    public static final int ERROR_INVALID_PURCHASE = 102;
    /** Set when the class loads; callers read it only to have the class initialised. */
    public static final Date referenceDate = new Date();

    /**
     * The application context is kept, so the wrapper holds no activity.
     */
    public final Context context;
    public final String licenceKey;
    public final BillingListener helper;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PurchaseState inAppState;
    public final PurchaseState subsState;
    /** The in-app cache, under the name the purchase manager reads it by. */
    public final PurchaseState purchaseState;
    /**
     * Null until startConnection runs; isReady checks it before any query.
     */
    public BillingClient client;

    public BillingClientWrapper(Context context, String licenceKey, BillingListener helper) {
        this.context = context.getApplicationContext();
        this.licenceKey = licenceKey;
        this.helper = helper;
        this.inAppState = new PurchaseState(this.context, "purchases_inapp");
        this.subsState = new PurchaseState(this.context, "purchases_subs");
        // The same object as inAppState, so writes through either name are seen through both.
        this.purchaseState = inAppState;
    }

    public void startConnection() {
        // A second call replaces client with a newly built one.
        client = BillingClient.newBuilder(context).build();
        client.startConnection(this);
    }

    public boolean isReady() {
        return client != null && client.isReady();
    }

    /** Once connected, the caches are refreshed from the purchases the store reports as owned. */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // A failed setup reports the response code with no exception and skips the query.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            reportErrorCode(result.getResponseCode(), null);
            return;
        }
        queryPurchases(helper::onPurchasesRefreshed);
    }

    /** Refreshes both caches from what the store reports as owned, then runs onDone on the main thread. */
    public void queryPurchases(Runnable onDone) {
        // When the client is not ready, onDone is never posted, so a caller waiting on it gets no
        // call.
        if (!isReady()) {
            return;
        }
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (inAppResult, inApp) -> {
            refresh(inAppState, inAppResult, inApp);
            // Subscriptions are queried only inside the in-app callback, so the two refreshes run
            // one after the other and onDone comes after both.
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (subsResult, subs) -> {
                refresh(subsState, subsResult, subs);
                // onDone is posted even when a query failed. The failed cache keeps its old
                // contents, and the error, posted earlier, runs first.
                mainHandler.post(onDone);
            });
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    private void refresh(PurchaseState state, BillingResult result, List<Purchase> owned) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            reportErrorCode(result.getResponseCode(), null);
            return;
        }
        Map<String, PurchaseInfo> verified = new HashMap<>();
        for (Purchase purchase : owned) {
            try {
                // A purchase whose JSON does not parse or lacks productId is skipped without any
                // error report.
                String productId = new JSONObject(purchase.getOriginalJson()).getString("productId");
                if (isSignatureValid(purchase.getOriginalJson(), purchase.getSignature())) {
                    // When two owned purchases share a productId, the later one stays in the map.
                    verified.put(productId, new PurchaseInfo(purchase.getOriginalJson(), purchase.getSignature()));
                }
            } catch (JSONException ignored) {
            }
        }
        // The cache receives only verified entries; a purchase the store reports but whose
        // signature fails is left out.
        state.replaceAll(verified);
    }

    /**
     * A purchase counts only when its signature matches the licence key. Subscriptions (whose
     * data carries autoRenewing) go to the subscription cache, the rest to the in-app cache.
     */
    public void processPurchase(Purchase purchase) {
        String data = purchase.getOriginalJson();
        try {
            JSONObject json = new JSONObject(data);
            String productId = json.getString("productId");
            // A bad signature reports ERROR_INVALID_PURCHASE with null. Bad JSON reports the same
            // code with the JSONException, so the listener can tell the two apart.
            if (!isSignatureValid(data, purchase.getSignature())) {
                reportErrorCode(ERROR_INVALID_PURCHASE, null);
                return;
            }
            PurchaseInfo purchaseInfo = new PurchaseInfo(data, purchase.getSignature());
            (json.has("autoRenewing") ? subsState : inAppState).put(productId, purchaseInfo);
            // helper hears of the purchase only after the matching cache holds it.
            mainHandler.post(() -> helper.onProductPurchased(productId, purchaseInfo));
        } catch (JSONException e) {
            reportErrorCode(ERROR_INVALID_PURCHASE, e);
        }
    }

    private boolean isSignatureValid(String data, String signature) {
        try {
            // The key is decoded and parsed on every call. Any exception, from bad Base64, a bad
            // key spec or a missing algorithm, returns false, so a malformed key rejects every
            // purchase instead of throwing.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(licenceKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signed bytes are the original JSON in UTF-8 exactly as received; any change to
            // the string makes verify fail.
            verifier.update(data.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    public void reportErrorCode(int errorCode, Throwable error) {
        // The error may be null; the listener runs later on the main thread, not inside this call.
        mainHandler.post(() -> helper.onBillingError(errorCode, error));
    }

    /**
     * Calls the listener on the current thread, whereas handleMessage posts it to the main thread.
     * Both do nothing for a null listener.
     */
    public void reportError(String message, ResultListener listener) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    public void handleMessage(String message, ResultListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onMessage(message));
        }
    }
}
