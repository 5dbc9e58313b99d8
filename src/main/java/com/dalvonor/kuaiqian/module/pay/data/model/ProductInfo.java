/*
 * Carries a product's tag and description, and lets Android pass it between components as a
 * Parcelable.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 初始化支付时， 返回的产品信息实体类.
 *
 */
public class ProductInfo implements Parcelable {
    public String productTag;

    public String productDesc;

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, tag then description; changing
     * the order on either side alone would put each value in the other field.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {

        @Override
        public ProductInfo createFromParcel(Parcel parcel) {
            ProductInfo result = new ProductInfo();
            result.productTag = parcel.readString();
            result.productDesc = parcel.readString();
            return result;
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(productTag);
        parcel.writeString(productDesc);
    }
}
