/*
 * Captures the type ArrayList of UserBillingDetail so that Gson can deserialize JSON arrays into
 * that list type.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BillingDetailListType extends TypeToken<ArrayList<UserBillingDetail>> {
}
