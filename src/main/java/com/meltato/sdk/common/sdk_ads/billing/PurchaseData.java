/*
 * Carries one purchase's order, product, token, signature, date, state, renewal flag and payload
 * across a Parcel. The Parcel constructor must read fields in the same order writeToParcel writes
 * them: three strings, the date as a long, the state as an int, signature, payload, then the
 * renewal byte. CREATOR is the Parcelable entry point for rebuilding instances.
 */
package com.meltato.sdk.common.sdk_ads.billing;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.IndexWrapper;
import app.core.IndexedCreator;
import app.core.StringBuilderFactory;

import java.util.Date;

public class PurchaseData implements Parcelable {

    public String orderId;
    public String productId;
    public String purchaseToken;
    public String signature;
    public Date purchaseDate;
    public int purchaseState;
    public boolean autoRenewing;
    public String developerPayload;

    public PurchaseData() {
    }

    /**
     * Reading out of step with writeToParcel would shift every later field, so both must change
     * together.
     */
    public PurchaseData(Parcel in) {
        orderId = in.readString();
        productId = in.readString();
        purchaseToken = in.readString();
        long tmpPurchaseDate = in.readLong();
        // A null date is written as -1 and comes back as null.
        purchaseDate = tmpPurchaseDate == -1 ? null : new Date(tmpPurchaseDate);
        int tmpPurchaseState = in.readInt();
        purchaseState = tmpPurchaseState == -1 ? 0 : StringBuilderFactory.values()[tmpPurchaseState];
        signature = in.readString();
        developerPayload = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only writes 0 or 1.
        autoRenewing = in.readByte() != 0;
    }

    public static final Creator<PurchaseData> CREATOR = new IndexedCreator(12
    );

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(productId);
        dest.writeString(purchaseToken);
        // -1 marks a missing date or state
        dest.writeLong(purchaseDate != null ? purchaseDate.getTime() : -1L);
        dest.writeInt(purchaseState == 0 ? -1 : IndexWrapper.ordinal(purchaseState));
        dest.writeString(signature);
        dest.writeString(developerPayload);
        dest.writeByte((byte) (autoRenewing ? 1 : 0));
    }
}
