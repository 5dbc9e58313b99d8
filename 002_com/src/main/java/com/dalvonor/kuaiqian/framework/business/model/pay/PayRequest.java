/*
 * Carries the parameters of one payment request between Android components as a Parcelable.
 * Callers fill a PayRequestBuilder, whose defaults differ from the outer class, and call build()
 * to copy its fields across and compute ready. The Parcel constructor reads values back in exactly
 * the order writeToParcel writes them, so those two methods and the field list must change
 * together. getPayOrderInfo copies a subset of the fields into a PayOrderInfo for the cashier's
 * order form.
 */
package com.dalvonor.kuaiqian.framework.business.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;

/**
 * 支付请求
 *
 */
public class PayRequest implements Parcelable {

    /**
     * 协议版本,当前为1
     */
    public String version;

    /**
     * 是否显示进度条
     * 使用PayRequestBuilder生成该类时，默认设置的是true
     */
    public boolean showProgress;

    /**
     * 是否允许回退
     */
    public boolean allowBack;

    /**
     * 是否准备完毕：PayRequestBuilder中merchantId和amount均非空时自动赋值
     */
    public boolean ready;

    /**
     * 是否显示支付选项中的标题
     * 使用PayRequestBuilder生成该类时，默认设置的是true
     */
    public boolean showTitle;

    /**
     * 支付选项中的标题，当showTitle时生效
     */
    public String title;

    /**
     * 商户号
     */
    public String merchantId;

    /**
     * 商户名称
     */
    public String merchantName;

    /**
     * 支付账号
     */
    public String payerId;

    /**
     * 回调地址
     */
    public String callbackUrl;

    /**
     * 通知地址
     */
    public String notifyUrl;

    /**
     * 后台标记
     */
    public String remark;

    /**
     * 支付金额
     */
    public String amount;

    /**
     * 商品描述
     */
    public String subject;

    /**
     * token
     */
    private String token;

    /**
     * 支付方式
     */
    public PaymentType paymentType;

    /**
     * 支付通道
     */
    public String channel;

    /**
     * 是否立即需要授权
     */
    public boolean requireAuth;

    /**
     * 扩展参数
     */
    public String extraData;

    /**
     * 支付结束后显示的结果页面Url
     */
    public String returnUrl;

    /**
     * 成功后是否立即关闭收银台
     */
    public boolean autoClose;

    /**
     * 附加信息
     */
    public String extraInfo;

    /**
     * 签名
     */
    public String signature;

    /**
     * The fields from here on have no notes of their own; each one is set in build(), written in
     * writeToParcel and read in the Parcel constructor at a fixed position, so adding a field
     * means editing all three places and the builder.
     */
    public String appId;
    public String merchantCode;
    public String channelType;
    public String orderType;
    public String outTradeNo;
    public String billOrderNo;
    public String merchantOrderNo;
    public String productCode;
    public String apiToken;
    public String payScene;
    /**
     * Plain false here, but a request made through PayRequestBuilder gets true unless the builder
     * field is changed first.
     */
    public boolean simplePay;
    public String checkFinger;
    public String orderId;
    public String orderTime;
    /**
     * Null here; requests from the builder get "1" by default.
     */
    public String requestMode;
    public String transId;
    public String paySch;
    public String paymentCode;
    public String fingerToken;
    public String payToken;
    public String payMessage;
    public String voucherNo;
    public String memberCode;
    /**
     * Like simplePay, false here and true by default for requests made through the builder.
     */
    public boolean showDetail;
    public boolean repay;
    public boolean useVoucher;
    public boolean voucherEnabled;
    public boolean signRequired;
    public boolean finishOnError;
    public boolean fromTokenRequest;
    public boolean hideUsername;
    /** Payment needs an SMS code. */
    public boolean smsEnabled;
    /**
     * A second PaymentType field, separate from paymentType; both cross the Parcel through Java
     * serialization, so PaymentType has to stay Serializable for the casts on read to work.
     */
    public PaymentType payType;
    /** A payment-code order: its product, the code paid, and how the order came. */
    public String productName;
    public String authCode;
    public String bizCode;
    public String reference;
    public String payChannel;
    public String existFlag;
    public boolean fromOrder;

    /**
     * Used by PayRequestBuilder.build(); it sets nothing, so every field starts null or false
     * until build() copies the builder's values in.
     */
    protected PayRequest() {

    }

    /**
     * Parcel values carry no names, only positions, so each read must match the write at the same
     * step in writeToParcel; one read out of step shifts every later field. Each boolean comes
     * back from one byte, and any non-zero byte means true.
     */
    protected PayRequest(Parcel in) {
        version = in.readString();
        showProgress = in.readByte() != 0;
        allowBack = in.readByte() != 0;
        ready = in.readByte() != 0;
        showTitle = in.readByte() != 0;
        title = in.readString();
        merchantId = in.readString();
        merchantName = in.readString();
        payerId = in.readString();
        callbackUrl = in.readString();
        notifyUrl = in.readString();
        remark = in.readString();
        amount = in.readString();
        subject = in.readString();
        token = in.readString();
        // Read with readSerializable and cast, matching writeSerializable in writeToParcel; a null
        // paymentType is written and read back as null.
        paymentType = (PaymentType) in.readSerializable();
        channel = in.readString();
        requireAuth = in.readByte() != 0;
        extraData = in.readString();
        returnUrl = in.readString();
        autoClose = in.readByte() != 0;
        extraInfo = in.readString();
        signature = in.readString();
        appId = in.readString();
        merchantCode = in.readString();
        channelType = in.readString();
        orderType = in.readString();
        outTradeNo = in.readString();
        billOrderNo = in.readString();
        merchantOrderNo = in.readString();
        productCode = in.readString();
        apiToken = in.readString();
        payScene = in.readString();
        simplePay = in.readByte() != 0;
        checkFinger = in.readString();
        orderId = in.readString();
        orderTime = in.readString();
        requestMode = in.readString();
        transId = in.readString();
        paySch = in.readString();
        paymentCode = in.readString();
        fingerToken = in.readString();
        payToken = in.readString();
        payMessage = in.readString();
        voucherNo = in.readString();
        memberCode = in.readString();
        showDetail = in.readByte() != 0;
        repay = in.readByte() != 0;
        useVoucher = in.readByte() != 0;
        voucherEnabled = in.readByte() != 0;
        signRequired = in.readByte() != 0;
        finishOnError = in.readByte() != 0;
        fromTokenRequest = in.readByte() != 0;
        hideUsername = in.readByte() != 0;
        smsEnabled = in.readByte() != 0;
        // payType is read at the same position where writeToParcel writes it, after smsEnabled.
        payType = (PaymentType) in.readSerializable();
        productName = in.readString();
        authCode = in.readString();
        bizCode = in.readString();
        reference = in.readString();
        payChannel = in.readString();
        existFlag = in.readString();
        // fromOrder is the last value read here and must stay the last value written in
        // writeToParcel.
        fromOrder = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeByte((byte) (allowBack ? 1 : 0));
        dest.writeByte((byte) (ready ? 1 : 0));
        dest.writeByte((byte) (showTitle ? 1 : 0));
        dest.writeString(title);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeString(payerId);
        dest.writeString(callbackUrl);
        dest.writeString(notifyUrl);
        dest.writeString(remark);
        dest.writeString(amount);
        dest.writeString(subject);
        // token is private, so this write and the Parcel read, along with build(), are the places
        // its value passes through.
        dest.writeString(token);
        // Written with Java serialization rather than as a string, so the PaymentType class must
        // still be loadable on the reading side.
        dest.writeSerializable(paymentType);
        dest.writeString(channel);
        dest.writeByte((byte) (requireAuth ? 1 : 0));
        dest.writeString(extraData);
        dest.writeString(returnUrl);
        dest.writeByte((byte) (autoClose ? 1 : 0));
        dest.writeString(extraInfo);
        dest.writeString(signature);
        dest.writeString(appId);
        dest.writeString(merchantCode);
        dest.writeString(channelType);
        dest.writeString(orderType);
        dest.writeString(outTradeNo);
        dest.writeString(billOrderNo);
        dest.writeString(merchantOrderNo);
        dest.writeString(productCode);
        dest.writeString(apiToken);
        dest.writeString(payScene);
        dest.writeByte((byte) (simplePay ? 1 : 0));
        dest.writeString(checkFinger);
        dest.writeString(orderId);
        dest.writeString(orderTime);
        dest.writeString(requestMode);
        dest.writeString(transId);
        dest.writeString(paySch);
        dest.writeString(paymentCode);
        dest.writeString(fingerToken);
        dest.writeString(payToken);
        dest.writeString(payMessage);
        dest.writeString(voucherNo);
        dest.writeString(memberCode);
        dest.writeByte((byte) (showDetail ? 1 : 0));
        dest.writeByte((byte) (repay ? 1 : 0));
        dest.writeByte((byte) (useVoucher ? 1 : 0));
        dest.writeByte((byte) (voucherEnabled ? 1 : 0));
        dest.writeByte((byte) (signRequired ? 1 : 0));
        dest.writeByte((byte) (finishOnError ? 1 : 0));
        dest.writeByte((byte) (fromTokenRequest ? 1 : 0));
        dest.writeByte((byte) (hideUsername ? 1 : 0));
        dest.writeByte((byte) (smsEnabled ? 1 : 0));
        // The second PaymentType, written in the same way as paymentType.
        dest.writeSerializable(payType);
        dest.writeString(productName);
        dest.writeString(authCode);
        dest.writeString(bizCode);
        dest.writeString(reference);
        dest.writeString(payChannel);
        dest.writeString(existFlag);
        // Last value written; the Parcel constructor ends on the matching read.
        dest.writeByte((byte) (fromOrder ? 1 : 0));
    }

    /**
     * The order fields of this request in the cashier's order form.
     */
    public PayOrderInfo getPayOrderInfo() {
        // Each call builds a new PayOrderInfo from eleven fields only; others such as
        // merchantOrderNo, orderId and every boolean are not carried over.
        PayOrderInfo info = new PayOrderInfo();
        info.appId = appId;
        info.merchantCode = merchantCode;
        info.merchantId = merchantId;
        info.billOrderNo = billOrderNo;
        info.outTradeNo = outTradeNo;
        info.channelType = channelType;
        info.orderType = orderType;
        // The amount string is passed as is, with no parsing or formatting.
        info.orderAmount = amount;
        info.productCode = productCode;
        // The order's productName comes from subject, not from this request's own productName
        // field, and memo comes from remark.
        info.productName = subject;
        info.memo = remark;
        return info;
    }

    @Override
    public int describeContents() {
        // None of the fields hold file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild a PayRequest;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<PayRequest> CREATOR = new Creator<PayRequest>() {
        @Override
        public PayRequest createFromParcel(Parcel in) {
            return new PayRequest(in);
        }

        @Override
        public PayRequest[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcelable contract
            // expects.
            return new PayRequest[size];
        }
    };


    /**
     * Defaults are version "1" and requestMode "1", with showProgress, allowBack, showTitle, autoClose,
     * simplePay and showDetail set to true. Every other field starts null or false.
     */
    public static final class PayRequestBuilder {

        /**
         * 协议版本,当前为V1，可以省略
         */
        public String version = "1";

        /**
         * showProgress, allowBack and showTitle default to true here, while the matching fields of
         * the outer class start false.
         */
        public boolean showProgress = true;

        public boolean allowBack = true;

        public boolean showTitle = true;

        public String title;

        public PaymentType paymentType;

        public String channel;

        public String subject;

        public String payerId;

        public String merchantId;

        public String merchantName;

        public String notifyUrl;

        public String remark;

        public String amount;

        public String callbackUrl;

        public String extraData;

        public String returnUrl;

        public String extraInfo;

        public String signature;

        /**
         * These fields match the outer class one for one and are copied in build() under the same
         * names.
         */
        public String appId;
        public String merchantCode;
        public String channelType;
        public String orderType;
        public String outTradeNo;
        public String billOrderNo;
        public String merchantOrderNo;
        public String productCode;
        public String apiToken;
        public String payScene;
        /** The order detail page, where the pay method is picked, comes first (003: smsEnabled = true). */
        public boolean simplePay = true;
        public String checkFinger;
        public String orderId;
        public String orderTime;
        /**
         * Defaults to "1", like version; the outer class's requestMode is null when not built
         * through here.
         */
        public String requestMode = "1";
        public String transId;
        public String paySch;
        public String paymentCode;
        public String fingerToken;
        public String payToken;
        public String payMessage;
        public String voucherNo;
        public String memberCode;
        /**
         * True by default here, false in the outer class.
         */
        public boolean showDetail = true;
        public boolean repay;
        public boolean useVoucher;
        public boolean voucherEnabled;
        public boolean signRequired;
        public boolean finishOnError;
        public boolean fromTokenRequest;
        public boolean hideUsername;
        public boolean smsEnabled;
        public PaymentType payType;
        /** A payment-code order: its product, the code paid, and how the order came. */
        public String productName;
        public String authCode;
        public String bizCode;
        public String reference;
        public String payChannel;
        public String existFlag;
        public boolean fromOrder;

        private boolean requireAuth;

        /**
         * Public here, while the matching PayRequest field is private, so before building, this is
         * where a caller sets the token.
         */
        public String token;

        /**
         * True by default; the outer class's autoClose starts false.
         */
        public boolean autoClose = true;


        /**
         * 构建支付请求参数
         *
         * @return
         */
        public PayRequest build() {
            // Every call makes a fresh PayRequest from the builder's current values, so one
            // builder can produce several requests, and later changes to the builder do not reach
            // requests already built. Strings and PaymentType values are shared by reference.
            PayRequest temp = new PayRequest();
            temp.version = version;
            temp.showProgress = showProgress;
            temp.allowBack = allowBack;
            temp.title = title;
            temp.paymentType = paymentType;
            temp.channel = channel;
            temp.subject = subject;
            temp.payerId = payerId;
            temp.showTitle = showTitle;
            temp.requireAuth = requireAuth;
            temp.merchantId = merchantId;
            temp.merchantName = merchantName;
            temp.callbackUrl = callbackUrl;
            temp.notifyUrl = notifyUrl;
            temp.remark = remark;
            temp.amount = amount;
            temp.token = token;
            temp.extraData = extraData;
            temp.returnUrl = returnUrl;
            // ready is computed, not copied: the builder has no ready field, and the value is
            // worked out again on every build() from merchantId and amount as they stand at that
            // moment.
            temp.ready = StringUtil.isNotEmpty(merchantId) && StringUtil.isNotEmpty(amount);
            temp.autoClose = autoClose;
            temp.extraInfo = extraInfo;
            temp.signature = signature;
            temp.appId = appId;
            temp.merchantCode = merchantCode;
            temp.channelType = channelType;
            temp.orderType = orderType;
            temp.outTradeNo = outTradeNo;
            temp.billOrderNo = billOrderNo;
            temp.merchantOrderNo = merchantOrderNo;
            temp.productCode = productCode;
            temp.apiToken = apiToken;
            temp.payScene = payScene;
            temp.simplePay = simplePay;
            temp.checkFinger = checkFinger;
            temp.orderId = orderId;
            temp.orderTime = orderTime;
            temp.requestMode = requestMode;
            temp.transId = transId;
            temp.paySch = paySch;
            temp.paymentCode = paymentCode;
            temp.fingerToken = fingerToken;
            temp.payToken = payToken;
            temp.payMessage = payMessage;
            temp.voucherNo = voucherNo;
            temp.memberCode = memberCode;
            temp.showDetail = showDetail;
            temp.repay = repay;
            temp.useVoucher = useVoucher;
            temp.voucherEnabled = voucherEnabled;
            temp.signRequired = signRequired;
            temp.finishOnError = finishOnError;
            temp.fromTokenRequest = fromTokenRequest;
            temp.hideUsername = hideUsername;
            temp.smsEnabled = smsEnabled;
            temp.payType = payType;
            temp.productName = productName;
            temp.authCode = authCode;
            temp.bizCode = bizCode;
            temp.reference = reference;
            temp.payChannel = payChannel;
            temp.existFlag = existFlag;
            temp.fromOrder = fromOrder;
            return temp;
        }
    }
}
