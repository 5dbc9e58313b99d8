/*
 * Carries a payment outcome (result code, bill order id and message) and converts it to Bundles or
 * to a Parcel. create fills all three fields. toStatusBundle and toBundle copy them under
 * different key sets. Writing to and reading from a Parcel use one fixed field order.
 */
package com.dalvonor.kuaiqian.sdk.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    public String billOrderId;
    public String resultCode;
    private String resultMessage;

    public PayResult() {
    }

    /**
     * Stores the code under resultStatus. A null payResult throws NullPointerException.
     */
    public static Bundle toStatusBundle(PayResult payResult) {

        Bundle bundle = new Bundle();
        bundle.putString("resultStatus", payResult.resultCode);
        bundle.putString("billOrderId", payResult.billOrderId);
        bundle.putString("resultMessage", payResult.resultMessage);

        return bundle;
    }

    /**
     * Like toStatusBundle, but the code goes under payResultCode and an apiToken entry is added.
     */
    public static Bundle toBundle(PayResult payResult) {

        Bundle bundle = new Bundle();
        bundle.putString("payResultCode", payResult.resultCode);
        bundle.putString("billOrderId", payResult.billOrderId);
        bundle.putString("resultMessage", payResult.resultMessage);
        bundle.putString("apiToken", "API_TOKEN_PLACEHOLDER");

        return bundle;
    }

    public static PayResult create(String resultCode, String billOrderId, String resultMessage) {

        PayResult payResult = new PayResult();
        payResult.resultCode = resultCode;
        payResult.billOrderId = billOrderId;
        payResult.resultMessage = resultMessage;

        return payResult;
    }

    /**
     * Reads fields in the order writeToParcel writes them: code, billOrderId, message. Changing
     * one order without the other mixes up the fields.
     */
    public PayResult(Parcel parcel) {

        resultCode = parcel.readString();
        billOrderId = parcel.readString();
        resultMessage = parcel.readString();
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(resultCode);
        dest.writeString(billOrderId);
        dest.writeString(resultMessage);
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling. Because it uses the raw
     * Creator type, its methods return Object types.
     */
    public static Parcelable.Creator<PayResult> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel parcel) {

            return new PayResult(parcel);
        }

        @Override
        public Object[] newArray(int size) {

            return new PayResult[size];
        }
    };
}
