package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A message whose fields all carry explicit tags. The tags, not the comments or the field order,
 * tie each value to its encoded form. Like AteTradeOrder, every field here is an optional string.
 */
public final class Content extends Message {

    /**
     * These tags are numbered separately from those in AteTradeOrder. For example, appId is tag
     * 128 here but tag 1 in the nested message. A value therefore cannot be assumed to sit under
     * the same number in both.
     */
    @ProtoField(tag = 128, type = Message.Datatype.STRING)
    public final String appId;

    @ProtoField(tag = 129, type = Message.Datatype.STRING)
    public final String merchantCode;

    @ProtoField(tag = 131, type = Message.Datatype.STRING)
    public final String channelType;

    @ProtoField(tag = 133, type = Message.Datatype.STRING)
    public final String payMode;

    //支付金额
    @ProtoField(tag = 134, type = Message.Datatype.STRING)
    public final String payAmount;

    //支付状态
    @ProtoField(tag = 139, type = Message.Datatype.STRING)
    public final String payStatus;

    @ProtoField(tag = 152, type = Message.Datatype.STRING)
    public final String equityAmount;

    //类型
    @ProtoField(tag = 154, type = Message.Datatype.STRING)
    public final String type;

    //交易状态
    @ProtoField(tag = 155, type = Message.Datatype.STRING)
    public final String tradeStatus;

    //商品说明
    @ProtoField(tag = 156, type = Message.Datatype.STRING)
    public final String productDesc;

    @ProtoField(tag = 158, type = Message.Datatype.STRING)
    public final String memo;

    //商户名称
    @ProtoField(tag = 121, type = Message.Datatype.STRING)
    public final String merchantName;

    //功能编码
    @ProtoField(tag = 261, type = Message.Datatype.STRING)
    public final String functionCode;

    //订单号
    @ProtoField(tag = 74, type = Message.Datatype.STRING)
    public final String outTradeNo;

    //交易单号
    @ProtoField(tag = 82, type = Message.Datatype.STRING)
    public final String tradeId;

    //交易类型
    @ProtoField(tag = 68, type = Message.Datatype.STRING)
    public final String orderType;


    /**
     * An immutable trade order message in which every field is an optional string. Amounts,
     * statuses and times stay as text and are not parsed or range-checked here.
     */
    public static final class AteTradeOrder extends Message {

        /**
         * Neither constructor applies these defaults, so a field that was never set stays null
         * rather than taking the value declared here.
         */
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_BANKACCTID = "";
        public static final String DEFAULT_BANKACCTNAME = "";
        public static final String DEFAULT_BANKACCTTYPE = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_CREATETIME = "";
        public static final String DEFAULT_CURRENCYCODE = "";
        public static final String DEFAULT_EQUITYAMOUNT = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        public static final String DEFAULT_ISPLUS = "";
        public static final String DEFAULT_MEMO = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PAYMODEINFO = "";
        public static final String DEFAULT_PAYSTATUS = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_PRODUCTTAG = "";
        public static final String DEFAULT_REFUNDAMOUNT = "";
        public static final String DEFAULT_REFUNDSTATUS = "";
        public static final String DEFAULT_SHOWAMOUNT = "";
        public static final String DEFAULT_SHOWSTATUS = "";
        public static final String DEFAULT_TRADEAMOUNT = "";
        public static final String DEFAULT_TRADEENDTIME = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TRADESTATUS = "";
        /**
         * This is fixed at 0 so Java serialization does not depend on a computed class id.
         * Changing it makes instances serialized earlier unreadable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Each value is identified in the encoded bytes by its tag number, not by its field name
         * or declaration order. Renaming a field keeps old payloads readable. Changing or reusing
         * a tag does not.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String appId;
        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String bankAcctId;
        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String bankAcctName;
        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String bankAcctType;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String channelType;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String createTime;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String currencyCode;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String equityAmount;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String errorCode;
        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String errorInfo;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String functionCode;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String isPlus;
        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String memo;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String orderType;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String outTradeNo;
        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String payAmount;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String payMode;
        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String payModeInfo;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String payStatus;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String productDesc;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String productTag;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String refundAmount;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String refundStatus;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String showAmount;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String showStatus;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String tradeAmount;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String tradeEndTime;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String tradeStatus;

        /**
         * The arguments are positional and all are String, so swapping two of them still compiles
         * but silently moves data into the wrong field. This list must follow the public
         * constructor's parameter order, which is neither the field order nor the tag order.
         */
        private AteTradeOrder(Builder builder) {
            this(builder.appId, builder.merchantCode, builder.outTradeNo, builder.tradeId, builder.isPlus,
                 builder.tradeAmount, builder.orderType, builder.showStatus, builder.createTime, builder.tradeEndTime,
                 builder.payStatus, builder.equityAmount, builder.productTag, builder.productDesc, builder.merchantName,
                 builder.channelType, builder.payMode, builder.functionCode, builder.currencyCode, builder.refundAmount,
                 builder.refundStatus, builder.showAmount, builder.tradeStatus, builder.errorCode, builder.errorInfo,
                 builder.bankAcctId, builder.bankAcctType, builder.bankAcctName, builder.payAmount, builder.payModeInfo,
                 builder.memo);
            // This runs after every field is assigned, because the this(...) call has to come
            // first. It carries the builder's unknown fields into the message, so they are kept
            // when the message is encoded again.
            setBuilder(builder);
        }

        /**
         * Every parameter may be null, which leaves that field absent when encoded. Nothing is
         * checked or defaulted here, so amounts and times are stored exactly as given, as text.
         */
        public AteTradeOrder(String appId, String merchantCode, String outTradeNo, String tradeId, String isPlus,
                             String tradeAmount, String orderType, String showStatus, String createTime, String tradeEndTime,
                             String payStatus, String equityAmount, String productTag, String productDesc, String merchantName,
                             String channelType, String payMode, String functionCode, String currencyCode, String refundAmount,
                             String refundStatus,
                             String showAmount, String tradeStatus, String errorCode, String errorInfo, String bankAcctId,
                             String bankAcctType, String bankAcctName,
                             String payAmount, String payModeInfo, String memo) {
            this.appId = appId;
            this.merchantCode = merchantCode;
            this.outTradeNo = outTradeNo;
            this.tradeId = tradeId;
            this.isPlus = isPlus;
            this.tradeAmount = tradeAmount;
            this.orderType = orderType;
            this.showStatus = showStatus;
            this.createTime = createTime;
            this.tradeEndTime = tradeEndTime;
            this.payStatus = payStatus;
            this.equityAmount = equityAmount;
            this.productTag = productTag;
            this.productDesc = productDesc;
            this.merchantName = merchantName;
            this.channelType = channelType;
            this.payMode = payMode;
            this.functionCode = functionCode;
            this.currencyCode = currencyCode;
            this.refundAmount = refundAmount;
            this.refundStatus = refundStatus;
            this.showAmount = showAmount;
            this.tradeStatus = tradeStatus;
            this.errorCode = errorCode;
            this.errorInfo = errorInfo;
            this.bankAcctId = bankAcctId;
            this.bankAcctType = bankAcctType;
            this.bankAcctName = bankAcctName;
            this.payAmount = payAmount;
            this.payModeInfo = payModeInfo;
            this.memo = memo;
        }

        /**
         * Two orders are equal only when all 31 declared fields match, with null matching only
         * null. Unknown fields kept from decoding are not compared. A field added to the message
         * must be added here and in hashCode together, or equal messages could hash differently.
         */
        public final boolean equals(Object obj) {
            boolean flag = true;
            if (obj != this) {
                if (!(obj instanceof AteTradeOrder)) {
                    flag = false;
                } else {
                    AteTradeOrder ateTradeOrder = (AteTradeOrder) obj;
                    // The field order in this check only affects how soon a mismatch ends the
                    // comparison, not the result. Message.equals(Object, Object) treats two nulls
                    // as equal.
                    if (!equals(appId, ateTradeOrder.appId)
                            || !equals(merchantCode, ateTradeOrder.merchantCode)
                            || !equals(outTradeNo, ateTradeOrder.outTradeNo)
                            || !equals(tradeId, ateTradeOrder.tradeId)
                            || !equals(isPlus, ateTradeOrder.isPlus)
                            || !equals(tradeAmount, ateTradeOrder.tradeAmount)
                            || !equals(orderType, ateTradeOrder.orderType)
                            || !equals(showStatus, ateTradeOrder.showStatus)
                            || !equals(createTime, ateTradeOrder.createTime)
                            || !equals(tradeEndTime, ateTradeOrder.tradeEndTime)
                            || !equals(payStatus, ateTradeOrder.payStatus)
                            || !equals(equityAmount, ateTradeOrder.equityAmount)
                            || !equals(productTag, ateTradeOrder.productTag)
                            || !equals(productDesc, ateTradeOrder.productDesc)
                            || !equals(merchantName, ateTradeOrder.merchantName)
                            || !equals(channelType, ateTradeOrder.channelType)
                            || !equals(payMode, ateTradeOrder.payMode)
                            || !equals(functionCode, ateTradeOrder.functionCode)
                            || !equals(currencyCode, ateTradeOrder.currencyCode)
                            || !equals(refundAmount, ateTradeOrder.refundAmount)
                            || !equals(refundStatus, ateTradeOrder.refundStatus)
                            || !equals(showAmount, ateTradeOrder.showAmount)
                            || !equals(tradeStatus, ateTradeOrder.tradeStatus)
                            || !equals(errorCode, ateTradeOrder.errorCode)
                            || !equals(errorInfo, ateTradeOrder.errorInfo)
                            || !equals(bankAcctId, ateTradeOrder.bankAcctId)
                            || !equals(bankAcctType, ateTradeOrder.bankAcctType)
                            || !equals(bankAcctName, ateTradeOrder.bankAcctName)
                            || !equals(payAmount, ateTradeOrder.payAmount)
                            || !equals(payModeInfo, ateTradeOrder.payModeInfo)
                            || !equals(memo, ateTradeOrder.memo)) {
                        flag = false;
                    }
                }
            }
            return flag;
        }

        public final int hashCode() {
            int memoHash = 0;
            int result = hashCode;
            // 0 doubles as "not yet computed". A message whose hash really is 0, such as one with
            // every field null, is recomputed on every call. The result is the same each time, so
            // callers racing on the inherited cache only repeat work.
            if (result == 0) {
                int appIdHash = appId != null ? appId.hashCode() : 0;
                // Each step computes (running + fieldHash) * 37, and int overflow simply wraps. A
                // null field contributes 0 but still multiplies every earlier term by 37, so the
                // field order here fixes the result. Hash values must not be stored and compared
                // across changes to this order.
                result = appIdHash * 37;
                int merchantCodeHash = 0;
                if (merchantCode != null) {
                    merchantCodeHash = merchantCode.hashCode();
                }
                result = (result + merchantCodeHash) * 37;
                int outTradeNoHash = 0;
                if (outTradeNo != null) {
                    outTradeNoHash = outTradeNo.hashCode();
                }
                result = (result + outTradeNoHash) * 37;
                int tradeIdHash = 0;
                if (tradeId != null) {
                    tradeIdHash = tradeId.hashCode();
                }
                result = (result + tradeIdHash) * 37;
                int isPlusHash = 0;
                if (isPlus != null) {
                    isPlusHash = isPlus.hashCode();
                }
                result = (result + isPlusHash) * 37;
                int tradeAmountHash = 0;
                if (tradeAmount != null) {
                    tradeAmountHash = tradeAmount.hashCode();
                }
                result = (result + tradeAmountHash) * 37;
                int orderTypeHash = 0;
                if (orderType != null) {
                    orderTypeHash = orderType.hashCode();
                }
                result = (result + orderTypeHash) * 37;
                int showStatusHash = 0;
                if (showStatus != null) {
                    showStatusHash = showStatus.hashCode();
                }
                result = (result + showStatusHash) * 37;
                int createTimeHash = 0;
                if (createTime != null) {
                    createTimeHash = createTime.hashCode();
                }
                result = (result + createTimeHash) * 37;
                int tradeEndTimeHash = 0;
                if (tradeEndTime != null) {
                    tradeEndTimeHash = tradeEndTime.hashCode();
                }
                result = (result + tradeEndTimeHash) * 37;
                int payStatusHash = 0;
                if (payStatus != null) {
                    payStatusHash = payStatus.hashCode();
                }
                result = (result + payStatusHash) * 37;
                int equityAmountHash = 0;
                if (equityAmount != null) {
                    equityAmountHash = equityAmount.hashCode();
                }
                result = (result + equityAmountHash) * 37;
                int productTagHash = 0;
                if (productTag != null) {
                    productTagHash = productTag.hashCode();
                }
                result = (result + productTagHash) * 37;
                int productDescHash = 0;
                if (productDesc != null) {
                    productDescHash = productDesc.hashCode();
                }
                result = (result + productDescHash) * 37;
                int merchantNameHash = 0;
                if (merchantName != null) {
                    merchantNameHash = merchantName.hashCode();
                }
                result = (result + merchantNameHash) * 37;
                int channelTypeHash = 0;
                if (channelType != null) {
                    channelTypeHash = channelType.hashCode();
                }
                result = (result + channelTypeHash) * 37;
                int payModeHash = 0;
                if (payMode != null) {
                    payModeHash = payMode.hashCode();
                }
                result = (result + payModeHash) * 37;
                int functionCodeHash = 0;
                if (functionCode != null) {
                    functionCodeHash = functionCode.hashCode();
                }
                result = (result + functionCodeHash) * 37;
                int currencyCodeHash = 0;
                if (currencyCode != null) {
                    currencyCodeHash = currencyCode.hashCode();
                }
                result = (result + currencyCodeHash) * 37;
                int refundAmountHash = 0;
                if (refundAmount != null) {
                    refundAmountHash = refundAmount.hashCode();
                }
                result = (result + refundAmountHash) * 37;
                int refundStatusHash = 0;
                if (refundStatus != null) {
                    refundStatusHash = refundStatus.hashCode();
                }
                result = (result + refundStatusHash) * 37;
                int showAmountHash = 0;
                if (showAmount != null) {
                    showAmountHash = showAmount.hashCode();
                }
                result = (result + showAmountHash) * 37;
                int tradeStatusHash = 0;
                if (tradeStatus != null) {
                    tradeStatusHash = tradeStatus.hashCode();
                }
                result = (result + tradeStatusHash) * 37;
                int errorCodeHash = 0;
                if (errorCode != null) {
                    errorCodeHash = errorCode.hashCode();
                }
                result = (result + errorCodeHash) * 37;
                int errorInfoHash = 0;
                if (errorInfo != null) {
                    errorInfoHash = errorInfo.hashCode();
                }
                result = (result + errorInfoHash) * 37;
                int bankAcctIdHash = 0;
                if (bankAcctId != null) {
                    bankAcctIdHash = bankAcctId.hashCode();
                }
                result = (result + bankAcctIdHash) * 37;
                int bankAcctTypeHash = 0;
                if (bankAcctType != null) {
                    bankAcctTypeHash = bankAcctType.hashCode();
                }
                result = (result + bankAcctTypeHash) * 37;
                int bankAcctNameHash = 0;
                if (bankAcctName != null) {
                    bankAcctNameHash = bankAcctName.hashCode();
                }
                result = (result + bankAcctNameHash) * 37;
                int payAmountHash = 0;
                if (payAmount != null) {
                    payAmountHash = payAmount.hashCode();
                }
                result = (result + payAmountHash) * 37;
                int payModeInfoHash = 0;
                if (payModeInfo != null) {
                    payModeInfoHash = payModeInfo.hashCode();
                }
                result = (result + payModeInfoHash) * 37;
                // memoHash is declared at the top, but it is only filled in here, as the last term
                // of the running hash.
                if (memo != null) {
                    memoHash = memo.hashCode();
                }
                // memo is added without a final multiplication by 37, unlike every earlier field.
                // With only memo set to "a", the hash is 97. With only payModeInfo set to "a", it
                // is 97 * 37 = 3589.
                result = result + memoHash;
                hashCode = result;
            }
            return result;
        }

        /**
         * A mutable builder with public fields, which may be assigned directly or through the
         * setters. It holds no required fields, so build on a fresh builder yields an order with
         * every field null.
         */
        public static final class Builder extends Message.Builder<AteTradeOrder> {

            public String appId;
            public String bankAcctId;
            public String bankAcctName;
            public String bankAcctType;
            public String channelType;
            public String createTime;
            public String currencyCode;
            public String equityAmount;
            public String errorCode;
            public String errorInfo;
            public String functionCode;
            public String isPlus;
            public String memo;
            public String merchantCode;
            public String merchantName;
            public String orderType;
            public String outTradeNo;
            public String payAmount;
            public String payMode;
            public String payModeInfo;
            public String payStatus;
            public String productDesc;
            public String productTag;
            public String refundAmount;
            public String refundStatus;
            public String showAmount;
            public String showStatus;
            public String tradeAmount;
            public String tradeEndTime;
            public String tradeId;
            public String tradeStatus;

            public Builder() {
            }

            /**
             * This starts from a copy of an existing order. super copies its unknown fields, and
             * the fields below copy the declared values. A null argument leaves an empty builder.
             * Later changes to the builder never affect the source order, because its fields are
             * final.
             */
            public Builder(AteTradeOrder oderTradeOrder) {
                super(oderTradeOrder);
                if (oderTradeOrder != null) {
                    appId = oderTradeOrder.appId;
                    merchantCode = oderTradeOrder.merchantCode;
                    outTradeNo = oderTradeOrder.outTradeNo;
                    tradeId = oderTradeOrder.tradeId;
                    isPlus = oderTradeOrder.isPlus;
                    tradeAmount = oderTradeOrder.tradeAmount;
                    orderType = oderTradeOrder.orderType;
                    showStatus = oderTradeOrder.showStatus;
                    createTime = oderTradeOrder.createTime;
                    tradeEndTime = oderTradeOrder.tradeEndTime;
                    payStatus = oderTradeOrder.payStatus;
                    equityAmount = oderTradeOrder.equityAmount;
                    productTag = oderTradeOrder.productTag;
                    productDesc = oderTradeOrder.productDesc;
                    merchantName = oderTradeOrder.merchantName;
                    channelType = oderTradeOrder.channelType;
                    payMode = oderTradeOrder.payMode;
                    functionCode = oderTradeOrder.functionCode;
                    currencyCode = oderTradeOrder.currencyCode;
                    refundAmount = oderTradeOrder.refundAmount;
                    refundStatus = oderTradeOrder.refundStatus;
                    showAmount = oderTradeOrder.showAmount;
                    tradeStatus = oderTradeOrder.tradeStatus;
                    errorCode = oderTradeOrder.errorCode;
                    errorInfo = oderTradeOrder.errorInfo;
                    bankAcctId = oderTradeOrder.bankAcctId;
                    bankAcctType = oderTradeOrder.bankAcctType;
                    bankAcctName = oderTradeOrder.bankAcctName;
                    payAmount = oderTradeOrder.payAmount;
                    payModeInfo = oderTradeOrder.payModeInfo;
                    memo = oderTradeOrder.memo;
                }
            }

            /**
             * Every setter accepts null, which clears that field, and returns this so that calls
             * can be chained in any order before build.
             */
            public final Builder appId(String appId) {
                this.appId = appId;
                return this;
            }

            public final Builder bankAcctId(String bankAcctId) {
                this.bankAcctId = bankAcctId;
                return this;
            }

            public final Builder bankAcctName(String bankAcctName) {
                this.bankAcctName = bankAcctName;
                return this;
            }

            public final Builder bankAcctType(String bankAcctType) {
                this.bankAcctType = bankAcctType;
                return this;
            }

            /**
             * Each call creates a new order from the builder's current values. The builder can be
             * changed and built again without affecting orders already built, since the copied
             * values are immutable strings.
             */
            public final AteTradeOrder build() {
                return new AteTradeOrder(this);
            }

            public final Builder channelType(String channelType) {
                this.channelType = channelType;
                return this;
            }

            public final Builder createTime(String createTime) {
                this.createTime = createTime;
                return this;
            }

            public final Builder currencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
                return this;
            }

            public final Builder equityAmount(String equityAmount) {
                this.equityAmount = equityAmount;
                return this;
            }

            public final Builder errorCode(String errorCode) {
                this.errorCode = errorCode;
                return this;
            }

            public final Builder errorInfo(String errorInfo) {
                this.errorInfo = errorInfo;
                return this;
            }

            public final Builder functionCode(String functionCode) {
                this.functionCode = functionCode;
                return this;
            }

            public final Builder isPlus(String isPlus) {
                this.isPlus = isPlus;
                return this;
            }

            public final Builder memo(String memo) {
                this.memo = memo;
                return this;
            }

            public final Builder merchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
                return this;
            }

            public final Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final Builder orderType(String orderType) {
                this.orderType = orderType;
                return this;
            }

            public final Builder outTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
                return this;
            }

            public final Builder payAmount(String payAmount) {
                this.payAmount = payAmount;
                return this;
            }

            public final Builder payMode(String payMode) {
                this.payMode = payMode;
                return this;
            }

            public final Builder payModeInfo(String payModeInfo) {
                this.payModeInfo = payModeInfo;
                return this;
            }

            public final Builder payStatus(String payStatus) {
                this.payStatus = payStatus;
                return this;
            }

            public final Builder productDesc(String productDesc) {
                this.productDesc = productDesc;
                return this;
            }

            public final Builder productTag(String productTag) {
                this.productTag = productTag;
                return this;
            }

            public final Builder refundAmount(String refundAmount) {
                this.refundAmount = refundAmount;
                return this;
            }

            public final Builder refundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
                return this;
            }

            public final Builder showAmount(String showAmount) {
                this.showAmount = showAmount;
                return this;
            }

            public final Builder showStatus(String showStatus) {
                this.showStatus = showStatus;
                return this;
            }

            public final Builder tradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
                return this;
            }

            public final Builder tradeEndTime(String tradeEndTime) {
                this.tradeEndTime = tradeEndTime;
                return this;
            }

            public final Builder tradeId(String tradeId) {
                this.tradeId = tradeId;
                return this;
            }

            public final Builder tradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
                return this;
            }
        }
    }
}
