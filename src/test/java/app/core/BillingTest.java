/*
 * Runs billing end to end. start builds a BillingListener over the PurchaseManager, wraps it in a
 * BillingClientWrapper with a licence key and connects; processPurchase then checks each
 * purchase's signature against that key before it sets AppPrefs flags and caches the purchase.
 * Each test generates its own key pair and signs the purchase JSON with SHA1withRSA, so only the
 * matching public key verifies. Errors reach the test through a second listener added to
 * manager.skus, and adsRemoved counts calls of the remove-ads callback.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

/**
 * Billing as the splash joins it: a PurchaseManager, its BillingClientWrapper with the app's
 * BillingListener, and the stand-in Play Billing that answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> errors = new ArrayList<>();
    /**
     * An array so the lambda in start can increment it, since Java lambdas capture only
     * effectively final locals.
     */
    private final int[] adsRemoved = {0};
    private PurchaseManager manager;

    @Before
    public void setUp() {
        manager = new PurchaseManager();
    }

    /** A listener of its own registered with the manager gets the errors the app listener passes on. */
    private void watchErrors() {
        // This listener has its own manager and a no-op purchase callback; only its error callback
        // matters, and it records the codes the app listener passes on.
        manager.skus.add(new BillingListener(new PurchaseManager(), () -> kotlin.Unit.INSTANCE, code -> errors.add(code)));
    }

    private BillingClientWrapper start(String licenceKey) {
        BillingListener listener = new BillingListener(manager, () -> adsRemoved[0]++, null);
        BillingClientWrapper billing = new BillingClientWrapper(app, licenceKey, listener);
        manager.billing = billing;
        billing.startConnection();
        // Connection results arrive on the main looper, so it is drained before the caller checks
        // any state.
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    private static boolean flag(String key) {
        return AppPrefs.getInstance().getBoolean(key, false);
    }

    private static String sign(KeyPair keys, String data) throws Exception {
        // Signs with the algorithm processPurchase accepts; the signature is Base64 without line
        // breaks, the same encoding the licence key uses.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
    }

    @Test
    public void withoutAPurchaseTheAppStaysUnpaid() {
        watchErrors();
        // Any key works here because no purchase is processed and the connection itself fails.
        BillingClientWrapper billing = start("license-test");

        // Unavailable billing leaves the client not ready and sets neither flag.
        assertFalse(billing.isReady());
        assertEquals(List.of(3), errors); // BILLING_UNAVAILABLE, passed on to the registered listener
        assertFalse(flag("KEY_APP_PURCHASE"));
        assertFalse(flag("KEY_APP_REMOVE_ADS"));
        assertEquals(0, adsRemoved[0]);
    }

    @Test
    public void aVerifiedPurchaseSetsTheFlags() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // The licence key is the Base64 of the X.509-encoded public key, so purchases signed with
        // the matching private key verify.
        BillingClientWrapper billing = start(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));

        String subscription = "{\"productId\":\"premium_month\",\"autoRenewing\":true}";
        // A subscription product sets only KEY_APP_PURCHASE.
        billing.processPurchase(new Purchase(subscription, sign(keys, subscription)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flag("KEY_APP_PURCHASE"));
        assertFalse(flag("KEY_APP_REMOVE_ADS"));

        String removeAds = "{\"productId\":\"android.test.purchased1\"}";
        // The remove-ads product sets KEY_APP_REMOVE_ADS, keeps KEY_APP_PURCHASE and runs the
        // remove-ads callback at least once.
        billing.processPurchase(new Purchase(removeAds, sign(keys, removeAds)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flag("KEY_APP_REMOVE_ADS"));
        assertTrue(flag("KEY_APP_PURCHASE"));
        assertTrue(adsRemoved[0] > 0);
        // The purchases are cached: a new wrapper reads them back from storage.
        BillingClientWrapper again = new BillingClientWrapper(app, "license-test", null);
        // ensureLoaded reads the stored purchases into inAppState; a null listener is enough
        // because no connection is started.
        again.inAppState.ensureLoaded();
        assertTrue(again.inAppState.purchases.containsKey("android.test.purchased1"));
    }

    @Test
    public void aPurchaseTheLicenceKeyDoesNotVerifyIsRejected() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String removeAds = "{\"productId\":\"android.test.purchased1\"}";
        String signature = sign(keys, removeAds);
        watchErrors();

        BillingClientWrapper billing = start("license-test");
        // Both wrappers share one manager, and the second replaces manager.billing, but each
        // wrapper still processes its own purchase.
        BillingClientWrapper keyed = start(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        // Drops the BILLING_UNAVAILABLE codes both connections reported, so only the rejections
        // are left.
        errors.clear();
        // The app's own key: the test key's signature does not match it.
        billing.processPurchase(new Purchase(removeAds, signature));
        // The right key, but the data was changed after signing.
        keyed.processPurchase(new Purchase(removeAds.replace("purchased1", "purchased"), signature));
        shadowOf(Looper.getMainLooper()).idle();

        // Both rejections report ERROR_INVALID_PURCHASE in call order, and neither the flags nor
        // the cache change.
        assertEquals(List.of(BillingClientWrapper.ERROR_INVALID_PURCHASE, BillingClientWrapper.ERROR_INVALID_PURCHASE), errors);
        assertFalse(flag("KEY_APP_PURCHASE"));
        assertFalse(flag("KEY_APP_REMOVE_ADS"));
        assertFalse(billing.inAppState.purchases.containsKey("android.test.purchased1"));
    }
}
