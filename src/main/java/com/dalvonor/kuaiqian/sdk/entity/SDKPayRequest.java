/*
 * Holds the parameters of a payment request from a merchant app or web page. It can be passed
 * between components as a Parcelable. Its static helpers build the text the signature is computed
 * over, from either intent extras or a JSON object. Both helpers put a fixed key list into a
 * TreeMap and join the non-empty entries in key order.
 */
package com.dalvonor.kuaiqian.sdk.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * 商户APP (或H5) 发起的支付请求参数
 */
public class SDKPayRequest implements Parcelable {

    /** 参与签名的参数 (intent extras) */
    private static final String[] SIGN_KEYS = {"apiToken", "appId", "merchantCode", "merchantName",
            "merchantOrderNo", "billOrderNo", "orderType", "channelType", "callbackSchemeId", "version",
            "appPackage", "timestamp", "extra"};

    /** 参与签名的参数 (H5 跳转的 json) */
    private static final String[] JSON_SIGN_KEYS = {"apiToken", "sourceAPPId", "merchantCode", "merchantName",
            "merchantOrderNo", "billOrderNo", "orderType", "channelType", "callbackSchemeId", "version",
            "timeStamp", "extra"};

    /**
     * Each field is written and read in the same position in writeToParcel and the Parcel
     * constructor; adding or moving one means changing both.
     */
    public String apiToken;
    public String appId;
    public String merchantCode;
    public String merchantName;
    public String merchantOrderNo;
    public String billOrderNo;
    public String orderType;
    public String channelType;
    public String callbackSchemeId;
    public String version;
    public String appPackage;
    public String timestamp;
    public String extra;
    public String sdkPaymentFrom;
    public String sign;
    public boolean signVerified;
    public boolean fromBrowse;

    public SDKPayRequest() {
    }

    /**
     * Reads strictly in writeToParcel's order; the two booleans come back from single bytes, where
     * any non-zero value means true.
     */
    protected SDKPayRequest(Parcel in) {
        apiToken = in.readString();
        appId = in.readString();
        merchantCode = in.readString();
        merchantName = in.readString();
        merchantOrderNo = in.readString();
        billOrderNo = in.readString();
        orderType = in.readString();
        channelType = in.readString();
        callbackSchemeId = in.readString();
        version = in.readString();
        appPackage = in.readString();
        timestamp = in.readString();
        extra = in.readString();
        sdkPaymentFrom = in.readString();
        sign = in.readString();
        signVerified = in.readByte() != 0;
        fromBrowse = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiToken);
        dest.writeString(appId);
        dest.writeString(merchantCode);
        dest.writeString(merchantName);
        dest.writeString(merchantOrderNo);
        dest.writeString(billOrderNo);
        dest.writeString(orderType);
        dest.writeString(channelType);
        dest.writeString(callbackSchemeId);
        dest.writeString(version);
        dest.writeString(appPackage);
        dest.writeString(timestamp);
        dest.writeString(extra);
        dest.writeString(sdkPaymentFrom);
        dest.writeString(sign);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (signVerified ? 1 : 0));
        dest.writeByte((byte) (fromBrowse ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SDKPayRequest> CREATOR = new Creator<SDKPayRequest>() {
        @Override
        public SDKPayRequest createFromParcel(Parcel in) {
            return new SDKPayRequest(in);
        }

        @Override
        public SDKPayRequest[] newArray(int size) {
            return new SDKPayRequest[size];
        }
    };

    /**
     * 签名原文: 非空参数按参数名升序排列, 以 key=value 用 & 连接
     */
    public static String signContentFromBundle(Bundle bundle) {
        // The TreeMap sorts keys in natural String order, where uppercase sorts before lowercase.
        // That puts "apiToken", "appId" and "appPackage" first. A key missing from the bundle maps
        // to null and is dropped by join.
        TreeMap<String, String> params = new TreeMap<String, String>();
        if (bundle != null) {
            for (String key : SIGN_KEYS) {
                params.put(key, bundle.getString(key));
            }
        }
        return join(params);
    }

    /**
     * The JSON variant names the app "sourceAPPId" and the time "timeStamp", and has no
     * "appPackage". A missing key becomes "" through optString and is left out of the text.
     */
    public static String signContentFromJson(JSONObject json) {
        TreeMap<String, String> params = new TreeMap<String, String>();
        if (json != null) {
            for (String key : JSON_SIGN_KEYS) {
                params.put(key, json.optString(key, ""));
            }
        }
        return join(params);
    }

    /**
     * Example: appId "A1", merchantCode "M9" and every other value empty give
     * "appId=A1&merchantCode=M9". Values are neither encoded nor escaped, and an all-empty map
     * gives "".
     */
    private static String join(TreeMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            // The separator goes in only before the second and later kept pairs, so there is no
            // leading or trailing '&'.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
