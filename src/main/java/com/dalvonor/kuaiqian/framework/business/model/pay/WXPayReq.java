/*
 * Carries seven WeChat Pay order strings across an Intent through Parcelable. writeToParcel and
 * the Parcel constructor must read and write the fields in the same order, because Parcel stores
 * values by position and not by name.
 */
package com.dalvonor.kuaiqian.framework.business.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat Pay order a page hands to WXPayActivity (extra "wxpay").
 */
public class WXPayReq implements Parcelable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    /**
     * Leaves every field null. writeString accepts null, so a partly filled request can still be
     * parcelled.
     */
    public WXPayReq() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every later field shifts into the wrong slot.
     */
    protected WXPayReq(Parcel in) {
        appId = in.readString();
        partnerId = in.readString();
        prepayId = in.readString();
        packageValue = in.readString();
        nonceStr = in.readString();
        timeStamp = in.readString();
        sign = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(partnerId);
        dest.writeString(prepayId);
        dest.writeString(packageValue);
        dest.writeString(nonceStr);
        dest.writeString(timeStamp);
        dest.writeString(sign);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android finds the creator through this public static final field named CREATOR when it
     * rebuilds the object from a Parcel.
     */
    public static final Creator<WXPayReq> CREATOR = new Creator<WXPayReq>() {
        @Override
        public WXPayReq createFromParcel(Parcel in) {
            return new WXPayReq(in);
        }

        @Override
        public WXPayReq[] newArray(int size) {
            return new WXPayReq[size];
        }
    };
}
