/*
 * Parcelable holder for one orderInfo string passed between components.
 */
package com.dalvonor.kuaiqian.framework.business.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ali 支付请求
 * 
 *
 */
public class AliPayReq implements Parcelable{

	public String orderInfo;

	public AliPayReq(){

	}
	protected AliPayReq(Parcel in) {
		// Reads the single string that writeToParcel writes; a null orderInfo comes back as null.
		orderInfo = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(orderInfo);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android's Parcelable mechanism uses this field to rebuild instances through the protected
	 * Parcel constructor.
	 */
	public static final Creator<AliPayReq> CREATOR = new Creator<AliPayReq>() {
		@Override
		public AliPayReq createFromParcel(Parcel in) {
			return new AliPayReq(in);
		}

		@Override
		public AliPayReq[] newArray(int size) {
			return new AliPayReq[size];
		}
	};
}
