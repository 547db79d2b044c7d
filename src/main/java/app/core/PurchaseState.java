/*
 * Mirrors a product-id-to-purchase map into a private preferences file named after the package
 * plus "_billing". Each instance uses its own key, stored as one JSON object whose entries hold
 * responseData and signature. Reading is lazy: put calls ensureLoaded before writing, while
 * replaceAll skips reading because it overwrites everything. Every change rewrites the whole map.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The verified purchases of one product type by product id, kept in the app's preferences so
 * they outlive the process.
 */
public final class PurchaseState {
    public final Map<String, PurchaseInfo> purchases = new HashMap<>();
    private final SharedPreferences storage;
    private final String key;
    /**
     * Set by load and replaceAll, so ensureLoaded reads the preferences at most once unless load
     * is called again directly.
     */
    private boolean loaded;

    public PurchaseState(Context context, String key) {
        this.storage = context.getSharedPreferences(context.getPackageName() + "_billing", Context.MODE_PRIVATE);
        this.key = key;
    }

    /** Reads the stored purchases again; unreadable entries are dropped. */
    public synchronized void load() {
        purchases.clear();
        try {
            // A missing key parses as an empty JSON object, so a first run ends with no purchases
            // and no error.
            JSONObject stored = new JSONObject(storage.getString(key, "{}"));
            for (Iterator<String> ids = stored.keys(); ids.hasNext(); ) {
                String productId = ids.next();
                JSONObject entry = stored.getJSONObject(productId);
                // A JSONException stops the loop. Entries put before the failing one stay, the
                // failing one and any after it are skipped, and loaded still becomes true.
                purchases.put(productId, new PurchaseInfo(entry.getString("responseData"), entry.getString("signature")));
            }
        } catch (JSONException ignored) {
        }
        loaded = true;
    }

    public synchronized void ensureLoaded() {
        if (!loaded) {
            load();
        }
    }

    public synchronized void put(String productId, PurchaseInfo purchaseInfo) {
        ensureLoaded();
        purchases.put(productId, purchaseInfo);
        save();
    }

    /** Replaces every stored purchase with the given ones. */
    public synchronized void replaceAll(Map<String, PurchaseInfo> current) {
        purchases.clear();
        purchases.putAll(current);
        loaded = true;
        save();
    }

    /**
     * Only called from synchronized methods, so the map is serialised under this object's lock.
     */
    private void save() {
        JSONObject stored = new JSONObject();
        try {
            for (Map.Entry<String, PurchaseInfo> entry : purchases.entrySet()) {
                stored.put(entry.getKey(), new JSONObject()
                        .put("responseData", entry.getValue().responseData)
                        .put("signature", entry.getValue().signature));
            }
        } catch (JSONException ignored) {
        }
        // apply updates the in-memory preferences at once and writes the file in the background,
        // reporting no failure.
        storage.edit().putString(key, stored.toString()).apply();
    }
}
