/*
 * Carries a product code and name between Android components as a Parcelable, with CREATOR reading
 * the two strings back in the order writeToParcel wrote them.
 */
package com.dalvonor.kuaiqian.ui.generalpay.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInfo implements Parcelable {
	public String productCode;
	public String productName;
	
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator<ProductInfo>() {
		 public ProductInfo createFromParcel(Parcel source) {
			 ProductInfo bannerList = new ProductInfo();
			

			 // Reads must keep the write order, code then name; changing only one side would swap
			 // the two fields.
			 bannerList.productCode = source.readString();
			 bannerList.productName = source.readString();

			 return bannerList;
		 }
	
		 public ProductInfo[] newArray(int size) {
			 return new ProductInfo[size];
		 }
	 };

	
	 public void writeToParcel(Parcel dest, int flags) {
		 dest.writeString(productCode);
		 dest.writeString(productName);
	 }
}
