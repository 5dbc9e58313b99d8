/*
 * Carries a payment result as three strings and converts it to a Bundle or a Parcel. A result is
 * built with of() or the empty constructor and written by writeToParcel. CREATOR rebuilds it
 * through the Parcel constructor, which must read the strings in the order they were written. Each
 * Bundle method stores the same three values, but under different keys for the code.
 */
package com.dalvonor.kuaiqian.sdk.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SDKPayResult implements Parcelable
{

    public SDKPayResult()
    {
    }

    /**
     * Reads in writeToParcel's order: code, order id, message. Reordering either side swaps the
     * values.
     */
    public SDKPayResult(Parcel parcel)
    {
        resultCode = parcel.readString();
        billOrderId = parcel.readString();
        resultMessage = parcel.readString();
    }

    public static Bundle toBundle(SDKPayResult result)
    {
        // Null fields are stored as null entries; a null result throws NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putString("payResultCode", result.resultCode);
        bundle.putString("billOrderId", result.billOrderId);
        bundle.putString("resultMessage", result.resultMessage);
        // A fixed apiToken entry is added here only; toStatusBundle has none.
        bundle.putString("apiToken", "YOUR_API_TOKEN");
        return bundle;
    }

    public static SDKPayResult of(String code, String orderId, String message)
    {
        SDKPayResult result = new SDKPayResult();
        result.resultCode = code;
        result.billOrderId = orderId;
        result.resultMessage = message;
        return result;
    }

    public static Bundle toStatusBundle(SDKPayResult result)
    {
        Bundle bundle = new Bundle();
        // The code goes under resultStatus here, not payResultCode, so readers must use the key
        // that matches the method.
        bundle.putString("resultStatus", result.resultCode);
        bundle.putString("billOrderId", result.billOrderId);
        bundle.putString("resultMessage", result.resultMessage);
        return bundle;
    }

    public int describeContents()
    {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(resultCode);
        parcel.writeString(billOrderId);
        parcel.writeString(resultMessage);
    }

    /**
     * Parcelable needs this field so Parcel reads can rebuild SDKPayResult instances.
     */
    public static Parcelable.Creator<SDKPayResult> CREATOR = new Parcelable.Creator() {

        public final Object createFromParcel(Parcel parcel)
        {
            return new SDKPayResult(parcel);
        }

        public final Object[] newArray(int size)
        {
            return new SDKPayResult[size];
        }

    };
    public String resultCode;
    public String billOrderId;
    private String resultMessage;

}
