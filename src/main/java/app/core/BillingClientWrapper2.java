/*
 * Drives the Android billing client entirely through reflection: the client object, its result and
 * listener types and every billing method arrive as Class and Method objects in the constructor
 * and are called through BillingReflection. startBillingConnection connects the client with a
 * proxied state listener. loadInAppPurchases reads current in-app purchases, caches each one's
 * JSON in the static productDetailsCache by productId, and hands the collected IDs to
 * querySkuDetails, which starts an asynchronous details query whose proxied listener carries the
 * caller's Runnable. queryPurchaseHistory uses the same proxy pattern for purchase history. Each
 * public method checks CrashGuard first and sends most failures to CrashGuard.handleThrowable
 * instead of throwing.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClientWrapper2 {
    /**
     * Process-wide instance read through getInstance; it may be null, and the constructor does not
     * set it.
     */
    public static BillingClientWrapper2 instance;
    public static final EventFilter helper;
    /**
     * Shared across all instances because it is static; handed out through getInitializedFlag so
     * callers can test and set it atomically.
     */
    public static final AtomicBoolean initialized;
    public static final AtomicBoolean connectionPending;
    /**
     * Keyed by productId and filled by loadInAppPurchases with the parsed purchase JSON; a
     * ConcurrentHashMap, so it rejects null keys and values.
     */
    public static final Map productDetailsCache;
    public static final Map purchaseHistoryCache;

    public final Context context;
    /**
     * Held as a plain Object because its type is only known at runtime; every call on it goes
     * through one of the Method fields below together with billingClientClass.
     */
    public final Object billingClient;

    public final Class billingClientClass;

    public final Class purchasesResultClass;
    public final Class purchaseClass;
    public final Class purchaseHistoryRecordClass;
    public final Class acknowledgeListenerClass;
    public final Class skuDetailsListenerClass;
    public final Class purchaseHistoryListenerClass;

    /**
     * Resolved by the caller and stored as given; each is invoked with the class that declares it,
     * so a method must match the class it is paired with here.
     */
    public final Method queryPurchasesMethod;
    public final Method getPurchasesListMethod;
    public final Method getJsonMethod;
    public final Method queryPurchaseHistoryMethod;
    public final Method consumeMethod;
    public final Method querySkuDetailsMethod;
    public final Method queryHistoryAsyncMethod;
    /**
     * Turns a SKU type and an ID list into the params object that querySkuDetailsMethod expects.
     */
    public final SkuDetailsParamsBuilder requestBuilder;
    /**
     * Starts empty for each instance; a CopyOnWriteArraySet, so iterating it while others add or
     * remove Runnables does not throw.
     */
    public final Set pendingListeners;


    static {
        EventFilter eventFilter = new EventFilter(null, 1);
        helper = eventFilter;
        AtomicBoolean atomicBool = new AtomicBoolean(false);
        initialized = atomicBool;
        AtomicBoolean atomicBool2 = new AtomicBoolean(false);
        connectionPending = atomicBool2;
        Map mapOf = new ConcurrentHashMap();
        productDetailsCache = mapOf;
        Map mapOf2 = new ConcurrentHashMap();
        purchaseHistoryCache = mapOf2;
    }

    /**
     * Only stores its arguments; it does no reflection lookups, so a bad Class or Method fails
     * later, on first use.
     */
    public BillingClientWrapper2(Context context, Object billingClient, Class billingClientClass, Class purchasesResultClass, Class purchaseClass, Class purchaseHistoryRecordClass, Class acknowledgeListenerClass, Class skuDetailsListenerClass, Class purchaseHistoryListenerClass, Method queryPurchasesMethod, Method getPurchasesListMethod, Method getJsonMethod, Method queryPurchaseHistoryMethod, Method consumeMethod, Method querySkuDetailsMethod, Method queryHistoryAsyncMethod, SkuDetailsParamsBuilder requestBuilder, ConfigHolder configCallback) {
        this.context = context;
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.purchasesResultClass = purchasesResultClass;
        this.purchaseClass = purchaseClass;
        this.purchaseHistoryRecordClass = purchaseHistoryRecordClass;
        this.acknowledgeListenerClass = acknowledgeListenerClass;
        this.skuDetailsListenerClass = skuDetailsListenerClass;
        this.purchaseHistoryListenerClass = purchaseHistoryListenerClass;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getPurchasesListMethod = getPurchasesListMethod;
        this.getJsonMethod = getJsonMethod;
        this.queryPurchaseHistoryMethod = queryPurchaseHistoryMethod;
        this.consumeMethod = consumeMethod;
        this.querySkuDetailsMethod = querySkuDetailsMethod;
        this.queryHistoryAsyncMethod = queryHistoryAsyncMethod;
        this.requestBuilder = requestBuilder;
        CopyOnWriteArraySet<Runnable> copyOnWriteArraySet = new CopyOnWriteArraySet<>();
        this.pendingListeners = copyOnWriteArraySet;
    }

    /**
     * Returns null instead of the flag while CrashGuard reports this class as crashing, so callers
     * must handle null.
     */
    public static final AtomicBoolean getInitializedFlag() {
        if (CrashGuard.isCrashing(BillingClientWrapper2.class)) {
            return null;
        }
        try {
            return initialized;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, BillingClientWrapper2.class);
            return null;
        }
    }

    /**
     * Returns null while CrashGuard reports this class as crashing, as well as when no instance
     * has been stored.
     */
    public static final BillingClientWrapper2 getInstance() {
        if (CrashGuard.isCrashing(BillingClientWrapper2.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, BillingClientWrapper2.class);
            return null;
        }
    }

    // Caches the JSON of each purchased product by its productId, then queries the SKU details.
    public final void loadInAppPurchases(final String skuType, final Runnable runnable) {
        // Once CrashGuard marks this object as crashing, the call becomes a no-op and the runnable
        // is never run.
        if (!CrashGuard.isCrashing(this)) {
            final Method queryMethod = queryPurchasesMethod;
            final Class clientClass = billingClientClass;
            try {
                // The purchase query always uses the literal "inapp"; skuType is only passed on to
                // querySkuDetails.
                final Object purchasesResult = BillingReflection.invokeMethod(clientClass, queryMethod, billingClient, "inapp");
                final Method listMethod = getPurchasesListMethod;
                final Class resultClass = purchasesResultClass;
                final Object list = BillingReflection.invokeMethod(resultClass, listMethod, purchasesResult);
                List<Object> purchaseList = null;
                // A result that is not a List skips everything below, including the details query,
                // so the runnable is not run.
                if (list instanceof List<?>) {
                    purchaseList = (List) list;
                } else {
                    purchaseList = null;
                }
                if (purchaseList != null) {
                    try {
                        List<String> skuIDs = new ArrayList<>();
                        for (Object purchase : purchaseList) {
                            Object jsonValue = BillingReflection.invokeMethod(purchaseClass, getJsonMethod, purchase);
                            String jsonText = null;
                            if (jsonValue instanceof String) {
                                jsonText = (String) jsonValue;
                            }
                            if (jsonText != null) {
                                // A JSONException from any one purchase leaves this loop and is
                                // swallowed by the inner catch, so no details query is made.
                                // Purchases already put into the cache stay there.
                                JSONObject purchaseJson = new JSONObject(jsonText);
                                if (purchaseJson.has("productId")) {
                                    String skuID = purchaseJson.getString("productId");
                                    skuIDs.add(skuID);
                                    Map map = productDetailsCache;
                                    NullChecks.checkNotNullValue(skuID, "skuID");
                                    // A second purchase with the same productId overwrites the
                                    // earlier JSON here, but its ID is still added to skuIDs
                                    // again.
                                    map.put(skuID, purchaseJson);
                                }
                            }
                        }
                        // Runs even when skuIDs is empty, for example when no purchase JSON has a
                        // productId.
                        querySkuDetails(skuType, skuIDs, runnable);
                    } catch (JSONException e) {
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, this);
            }
        }
    }

    /**
     * Returns once the request is handed to the client; the result arrives later through the
     * proxy, and handling the response and the runnable is left to ResponseListenerHandler.
     */
    public final void queryPurchaseHistory(final String skuType, final Runnable runnable) {
        if (!CrashGuard.isCrashing(this)) {
            try {
                final Class listenerClass = purchaseHistoryListenerClass;
                final Class[] interfaces = {purchaseHistoryListenerClass};
                final ClassLoader classLoader = listenerClass.getClassLoader();
                // Built with mode 0 here and mode 1 in querySkuDetails; the same handler class
                // serves both listener interfaces.
                final ResponseListenerHandler handler = new ResponseListenerHandler(this, runnable, 0);
                Object purchaseHistoryListener = Proxy.newProxyInstance(classLoader, interfaces, handler);
                NullChecks.checkNotNullValue(purchaseHistoryListener, "newProxyInstance(\n            purchaseHistoryResponseListenerClazz.classLoader,\n            arrayOf(purchaseHistoryResponseListenerClazz),\n            PurchaseHistoryResponseListenerWrapper(runnable))");
                final Method method = queryHistoryAsyncMethod;
                final Class clientClass = billingClientClass;
                // The client receives skuType and the proxy as its two arguments, so the listener
                // must implement purchaseHistoryListenerClass.
                BillingReflection.invokeMethod(clientClass, method, billingClient, skuType, purchaseHistoryListener);
            } catch (Throwable error) {
                CrashGuard.handleThrowable(error, this);
            }
        }
    }
    /**
     * Asynchronous: the method returns after handing the params and the proxy listener to the
     * client, and the runnable travels inside the proxy's handler.
     */
    public final void querySkuDetails(final String skuType, final List<String> skuIDs, final Runnable runnable) {
        if (!CrashGuard.isCrashing(this)) {
            try {
                final Class listenerClass = skuDetailsListenerClass;
                final Class[] interfaces = {skuDetailsListenerClass};
                final ClassLoader classLoader = listenerClass.getClassLoader();
                final ResponseListenerHandler handler = new ResponseListenerHandler(this, runnable, 1);
                Object skuDetailsListener = Proxy.newProxyInstance(classLoader, interfaces, handler);
                NullChecks.checkNotNullValue(skuDetailsListener, "newProxyInstance(\n            skuDetailsResponseListenerClazz.classLoader,\n            arrayOf(skuDetailsResponseListenerClazz),\n            SkuDetailsResponseListenerWrapper(runnable))");
                // Built after the proxy, so a failure in build still ends in CrashGuard and no
                // query is sent.
                Object skuDetailsParamsObj = requestBuilder.build(skuType, skuIDs);
                final Method method = querySkuDetailsMethod;
                final Class clientClass = billingClientClass;
                BillingReflection.invokeMethod(clientClass, method, billingClient, skuDetailsParamsObj, skuDetailsListener);
            } catch (Throwable error) {
                CrashGuard.handleThrowable(error, this);
            }
        }
    }

    /**
     * Looks up the listener interface and startConnection by name on every call instead of using
     * the stored Method fields.
     */
    public final void startBillingConnection() {
        if (!CrashGuard.isCrashing(this)) {
            try {
                // When the billing library's listener interface cannot be found, the method
                // returns quietly without reporting anything to CrashGuard.
                final Class clientStateListenerClass = BillingReflection.findClass("com.android.billingclient.api.BillingClientStateListener");
                if (clientStateListenerClass == null) {
                    return;
                }
                final Class billingClientClass=this.billingClientClass;
                Class[] stateParams = new Class[1];
                stateParams[0] = clientStateListenerClass;

                // The lookup needs the exact parameter list, a single BillingClientStateListener,
                // to resolve the overload.
                Method startConnectionMethod = BillingReflection.findMethod(billingClientClass, "startConnection", stateParams);
                if (startConnectionMethod == null) {
                    return;
                }
                Class[] listenerInterfaces = {clientStateListenerClass};
                // Connection callbacks go to this handler; no reference to this wrapper is passed
                // to it.
                StateListenerHandler invocationHandler = new StateListenerHandler(0);
                Object clientStateListener = Proxy.newProxyInstance(clientStateListenerClass.getClassLoader(), listenerInterfaces, invocationHandler);
                NullChecks.checkNotNullValue(clientStateListener, "newProxyInstance(\n            listenerClazz.classLoader, arrayOf(listenerClazz), BillingClientStateListenerWrapper())");
                final Object billingClient=this.billingClient;
                BillingReflection.invokeMethod(billingClientClass, startConnectionMethod, billingClient, clientStateListener);
            } catch (Throwable error) {
                CrashGuard.handleThrowable(error, this);
            }
        }
    }

}
