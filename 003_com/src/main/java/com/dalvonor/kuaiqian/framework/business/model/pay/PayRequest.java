/*
 * Carries the parameters of one payment order (display switches for fingerprint, SMS, new card,
 * balance and credit options, order and merchant details, URLs, signature, payment type and
 * version) and moves them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with matching types, because
 * the Parcel holds no field names. CREATOR calls that constructor when the system rebuilds the
 * object. The nested builder keeps its own set of fields, with several switches defaulting to
 * true.
 */
package com.dalvonor.kuaiqian.framework.business.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

public class PayRequest implements Parcelable {

    /**
     * 是否开启指纹
     */
    public boolean fingerprintEnabled;
    /**
     * 是否开启短信验证码
     */
    public boolean smsEnabled;
    /**
     * 是否显示添加新卡
     */
    public boolean cardEnabled;
    /**
     * 是否显示快钱余额
     */
    public boolean balanceEnabled;
    /**
     * 是否显示快钱信用卡
     */
    public boolean creditEnabled;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 商家名称
     */
    public String merchantName;
    /**
     * 商家编号
     */
    public String merchantNo;
    /**
     * 回跳地址
     */
    public String redirectUrl;
    /**
     * 订单金额
     */
    public String orderAmount;
    /**
     * 币种
     */
    public String currency;
    /**
     * 产品名称
     */
    public String productName;
    /**
     * 产品描述
     */
    public String productDesc;
    /**
     * 通知地址
     */
    public String notifyUrl;
    /**
     * 签名数据
     */
    private String signature;
    /**
     * 支付类型 是否指定
     */
    public PaymentType paymentType;
    /**
     * 支付者ID
     */
    public String payerId;
    /**
     * 显示结果页
     */
    public boolean showResult;
    /**
     * 备注
     */
    public String remark;
    /**
     * 扩展字段
     */
    public String extraInfo;
    /**
     * 自动跳转
     */
    public boolean autoSubmit;
    /**
     * 版本号
     */
    public String version;

    /**
     * The no-argument constructor is protected, so code outside the package and subclasses cannot
     * create an empty request directly.
     */
    protected PayRequest() {
    }

    /**
     * Its fields are public and set directly. The fingerprint, SMS, new card, balance and
     * face-verify switches start as true, and every other field starts at Java's default. It has
     * no creditEnabled or showResult field, and faceVerifyEnabled has no counterpart in
     * PayRequest.
     */
    public final static class PayRequestBuilder {
        /**
         * 是否开启指纹
         */
        public boolean fingerprintEnabled = true;
        /**
         * 是否开启短信验证
         */
        public boolean smsEnabled = true;
        /**
         * 是否开启添加新卡
         */
        public boolean cardEnabled = true;
        /**
         * 订单号
         */
        public String orderNo;
        /**
         * 支付类型 是否指定
         */
        public PaymentType paymentType;
        /**
         * 商家名称
         */
        public String merchantName;
        /**
         * 商家编号
         */
        public String merchantNo;
        /**
         * 回跳地址
         */
        public String redirectUrl;
        /**
         * 是否显示快钱余额
         */
        public boolean balanceEnabled = true;
        /**
         * 订单金额
         */
        public String orderAmount;
        /**
         * 币种
         */
        public String currency;
        /**
         * 产品名称
         */
        public String productName;
        /**
         * 产品描述
         */
        public String productDesc;
        /**
         * 通知地址
         */
        public String notifyUrl;
        /**
         * 签名数据
         */
        private String signature;
        /**
         * 支付者ID
         */
        public String payerId;

        public String extraInfo;
        /**
         * 备注
         */
        public String remark;
        /**
         * 是否自动提交
         */
        private boolean autoSubmit;
        /**
         * 是否需要刷脸
         */
        public boolean faceVerifyEnabled = true;

        public String version;

        static{ELibrary.getLibrary().i1("MTk1Mw==");}

        public final PayRequest build() {
            return null;
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte each, 1 for true and 0 for false, and the reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.fingerprintEnabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(this.smsEnabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(this.cardEnabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(this.balanceEnabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(this.creditEnabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(this.orderNo);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantNo);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.orderAmount);
        dest.writeString(this.currency);
        dest.writeString(this.productName);
        dest.writeString(this.productDesc);
        dest.writeString(this.notifyUrl);
        // signature is private with no setter, so reading it back in the Parcel constructor is the
        // only place here that gives it a value.
        dest.writeString(this.signature);
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE. A null paymentType is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.paymentType, 1);
        dest.writeString(this.payerId);
        dest.writeByte(this.showResult ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(this.remark);
        dest.writeString(this.extraInfo);
        dest.writeByte(this.autoSubmit ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(this.version);
    }

    /**
     * Reads in the order writeToParcel wrote: five flag bytes, nine strings, the signature, the
     * payment type, then payerId, showResult, remark, extraInfo, autoSubmit and version. A new
     * field must be added at the same position in both methods, or every later field is read from
     * the wrong bytes.
     */
    protected PayRequest(Parcel in) {
        this.fingerprintEnabled = in.readByte() != 0;
        this.smsEnabled = in.readByte() != 0;
        this.cardEnabled = in.readByte() != 0;
        this.balanceEnabled = in.readByte() != 0;
        this.creditEnabled = in.readByte() != 0;
        this.orderNo = in.readString();
        this.merchantName = in.readString();
        this.merchantNo = in.readString();
        this.redirectUrl = in.readString();
        this.orderAmount = in.readString();
        this.currency = in.readString();
        this.productName = in.readString();
        this.productDesc = in.readString();
        this.notifyUrl = in.readString();
        this.signature = in.readString();
        // PaymentType's own class loader is passed so that its class can be found when the Parcel
        // comes from another component.
        this.paymentType = in.readParcelable(PaymentType.class.getClassLoader());
        this.payerId = in.readString();
        this.showResult = in.readByte() != 0;
        this.remark = in.readString();
        this.extraInfo = in.readString();
        this.autoSubmit = in.readByte() != 0;
        this.version = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild PayRequest objects and arrays
     * from a Parcel.
     */
    public static final Creator<PayRequest> CREATOR = new Creator<PayRequest>() {
        @Override
        public PayRequest createFromParcel(Parcel source) {
            return new PayRequest(source);
        }

        @Override
        public PayRequest[] newArray(int size) {
            return new PayRequest[size];
        }
    };
}
