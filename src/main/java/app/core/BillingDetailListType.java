package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.util.ArrayList;

public final class BillingDetailListType extends TypeCapture<ArrayList<UserBillingDetail>> {
}
