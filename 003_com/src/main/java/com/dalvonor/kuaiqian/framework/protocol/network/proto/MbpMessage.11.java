package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Holder for the message types of this protocol. Each nested type is an immutable Wire message
 * with a mutable Builder that produces it.
 */
public final class MbpMessage extends Message {

	/**
	 * Mutable builder for MbpMessage. It holds the header and the message content until build() is
	 * called.
	 */
	public static final class Builder extends Message.Builder<MbpMessage> {

        public Header header;
        public MsgContent msgContent;

        // class set-up is handed to the native library
        static {
            // Runs once, the first time this class is initialized, before any instance exists. If
            // the native call throws, class initialization fails, and later uses of the class fail
            // too. Each class passes its own argument; the values are not interchangeable.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder() {
        }

        /**
         * Starts from an existing message so callers can change a few fields and build a new one.
         * The original message stays as it is.
         */
        public Builder(MbpMessage message) {
            super(message);
            // A null message leaves both fields null, giving the same state as the no-argument
            // constructor. The null also goes on to the base constructor.
            if (message == null) return;
            // Plain reference assignment: the builder and the source message hold the same header
            // and msgContent objects, not copies.
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        /**
         * Returns this for chaining. Passing null clears the header.
         */
        public final MbpMessage.Builder header(Header header) {
            this.header = header;
            return this;
        }

        public final MbpMessage.Builder msgContent(MsgContent msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        @Override
        public final MbpMessage build() {
            // Hands the builder's current field values to a new MbpMessage. Later changes to this
            // builder do not affect a message already built.
            return new MbpMessage(this);
        }
    }

    /**
     * Immutable Wire message whose 41 fields are all optional strings. Numeric-looking values such
     * as amount or fee travel as text and are not parsed here.
     */
    public static final class AtpTradeOrder extends Message {

        /**
         * Fallback values for readers of a field that is null. Nothing in this class applies them
         * automatically.
         */
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_AMOUNT = "";
        public static final String DEFAULT_ATPPRODNAME = "";
        public static final String DEFAULT_FINPRODTYPE = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_CRTTIME = "";
        public static final String DEFAULT_TRADETYPE = "";
        public static final String DEFAULT_RETURNRATEEXP = "";
        public static final String DEFAULT_HOLDSHARE = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_ACCOUNTTYPE = "";
        public static final String DEFAULT_TRADEPRICE = "";
        public static final String DEFAULT_PREMIUMRATE = "";
        public static final String DEFAULT_INTERESTFROM = "";
        public static final String DEFAULT_INTERESTTO = "";
        public static final String DEFAULT_RETURNRATEDESC = "";
        public static final String DEFAULT_CURRENTPRICE = "";
        public static final String DEFAULT_UPDTIME = "";
        public static final String DEFAULT_ATPPRODHORIZONTO = "";
        public static final String DEFAULT_CATEGORY = "";
        public static final String DEFAULT_USERTYPE = "";
        public static final String DEFAULT_DEPOSITPERIOD = "";
        public static final String DEFAULT_USERFLAG = "";
        public static final String DEFAULT_BASEVALUE = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_REMARK = "";
        public static final String DEFAULT_ACTIVECLASS = "";
        public static final String DEFAULT_PROTECTIONCLASS = "";
        public static final String DEFAULT_PARTAMOUNT = "";
        public static final String DEFAULT_PARTSHARE = "";
        public static final String DEFAULT_REVOKEAMOUNT = "";
        public static final String DEFAULT_REVOKESHARE = "";
        public static final String DEFAULT_ITEMVALUE = "";
        public static final String DEFAULT_ACCRUALSETTMETHOD = "";
        public static final String DEFAULT_ISPARTTRANSFER = "";
        public static final String DEFAULT_OPERABLEAMOUNT = "";
        public static final String DEFAULT_OPERABLESHARE = "";
        public static final String DEFAULT_PRIMARYKEY = "";
        public static final String DEFAULT_PRODUCTURL = "";
        public static final String DEFAULT_ATPPRODDESC = "";
        public static final String DEFAULT_INTERESTRATE = "";
        /**
         * Kept fixed so Java-serialized instances stay readable. Changing it makes earlier
         * serialized forms fail to deserialize.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Tags 1 to 41 fix each field's position on the wire. Changing or reusing a tag breaks
         * decoding against peers built with the current numbering, so a new field needs the next
         * unused tag.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String atpProdCode;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String amount;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String atpProdName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String finProdType;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String status;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String crtTime;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String tradeType;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String returnRateExp;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String holdShare;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String orderId;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String accountType;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String tradePrice;

        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String premiumRate;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String interestFrom;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String interestTo;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String returnRateDesc;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String currentPrice;

        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String updTime;

        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String atpProdHorizonTo;

        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String category;

        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String userType;

        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String depositPeriod;

        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String userFlag;

        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String baseValue;

        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String fee;

        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String remark;

        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String activeClass;

        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String protectionClass;

        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String partAmount;

        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String partShare;

        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String revokeAmount;

        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String revokeShare;

        @ProtoField(tag = 33, type = Message.Datatype.STRING)
        public final String itemValue;

        @ProtoField(tag = 34, type = Message.Datatype.STRING)
        public final String accrualSettMethod;

        @ProtoField(tag = 35, type = Message.Datatype.STRING)
        public final String isPartTransfer;

        @ProtoField(tag = 36, type = Message.Datatype.STRING)
        public final String operableAmount;

        @ProtoField(tag = 37, type = Message.Datatype.STRING)
        public final String operableShare;

        @ProtoField(tag = 38, type = Message.Datatype.STRING)
        public final String primaryKey;

        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String productUrl;

        @ProtoField(tag = 40, type = Message.Datatype.STRING)
        public final String atpProdDesc;

        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String interestRate;

        // class set-up is handed to the native library
        static {
            // Runs once at first initialization of AtpTradeOrder. This is independent of its
            // nested Builder, which has its own block.
            ELibrary.getLibrary().i1("MjI5MQ==");
        }

        /**
         * Stores each argument exactly as given, including null. The DEFAULT_ constants are never
         * substituted here, so a field the sender left unset reads as null.
         */
        public AtpTradeOrder(String atpProdCode, String amount, String atpProdName, String finProdType, String status, String crtTime, String tradeType, String returnRateExp, String holdShare, String orderId, String accountType, String tradePrice, String premiumRate, String interestFrom, String interestTo, String returnRateDesc, String currentPrice, String updTime, String atpProdHorizonTo, String category, String userType, String depositPeriod, String userFlag, String baseValue, String fee, String remark, String activeClass, String protectionClass, String partAmount, String partShare, String revokeAmount, String revokeShare, String itemValue, String accrualSettMethod, String isPartTransfer, String operableAmount, String operableShare, String primaryKey, String productUrl, String atpProdDesc, String interestRate) {
            this.atpProdCode = atpProdCode;
            this.amount = amount;
            this.atpProdName = atpProdName;
            this.finProdType = finProdType;
            this.status = status;
            this.crtTime = crtTime;
            this.tradeType = tradeType;
            this.returnRateExp = returnRateExp;
            this.holdShare = holdShare;
            this.orderId = orderId;
            this.accountType = accountType;
            this.tradePrice = tradePrice;
            this.premiumRate = premiumRate;
            this.interestFrom = interestFrom;
            this.interestTo = interestTo;
            this.returnRateDesc = returnRateDesc;
            this.currentPrice = currentPrice;
            this.updTime = updTime;
            this.atpProdHorizonTo = atpProdHorizonTo;
            this.category = category;
            this.userType = userType;
            this.depositPeriod = depositPeriod;
            this.userFlag = userFlag;
            this.baseValue = baseValue;
            this.fee = fee;
            this.remark = remark;
            this.activeClass = activeClass;
            this.protectionClass = protectionClass;
            this.partAmount = partAmount;
            this.partShare = partShare;
            this.revokeAmount = revokeAmount;
            this.revokeShare = revokeShare;
            this.itemValue = itemValue;
            this.accrualSettMethod = accrualSettMethod;
            this.isPartTransfer = isPartTransfer;
            this.operableAmount = operableAmount;
            this.operableShare = operableShare;
            this.primaryKey = primaryKey;
            this.productUrl = productUrl;
            this.atpProdDesc = atpProdDesc;
            this.interestRate = interestRate;
        }

        private AtpTradeOrder(Builder builder) {
            // The 41 arguments must stay in the same order as the constructor's parameters. All of
            // them are String, so swapping two still compiles and silently puts each value in the
            // other's field.
            this(builder.atpProdCode, builder.amount, builder.atpProdName, builder.finProdType, builder.status, builder.crtTime, builder.tradeType, builder.returnRateExp, builder.holdShare, builder.orderId, builder.accountType, builder.tradePrice, builder.premiumRate, builder.interestFrom, builder.interestTo, builder.returnRateDesc, builder.currentPrice, builder.updTime, builder.atpProdHorizonTo, builder.category, builder.userType, builder.depositPeriod, builder.userFlag, builder.baseValue, builder.fee, builder.remark, builder.activeClass, builder.protectionClass, builder.partAmount, builder.partShare, builder.revokeAmount, builder.revokeShare, builder.itemValue, builder.accrualSettMethod, builder.isPartTransfer, builder.operableAmount, builder.operableShare, builder.primaryKey, builder.productUrl, builder.atpProdDesc, builder.interestRate);
            // Carries over whatever unknown fields the builder collected during decoding, so a
            // message rebuilt from a builder keeps them. The field values themselves are already
            // set by the this(...) call above.
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AtpTradeOrder)) return false;
            AtpTradeOrder o = (AtpTradeOrder) other;
            // Compares every field, in tag order. A field added to this message must also be added
            // here, in hashCode, in both constructors and in the copying Builder constructor.
            // Otherwise equal-looking messages compare or hash differently.
            return equals(atpProdCode, o.atpProdCode) && equals(amount, o.amount) && equals(atpProdName, o.atpProdName) && equals(finProdType, o.finProdType) && equals(status, o.status) && equals(crtTime, o.crtTime) && equals(tradeType, o.tradeType) && equals(returnRateExp, o.returnRateExp) && equals(holdShare, o.holdShare) && equals(orderId, o.orderId) && equals(accountType, o.accountType) && equals(tradePrice, o.tradePrice) && equals(premiumRate, o.premiumRate) && equals(interestFrom, o.interestFrom) && equals(interestTo, o.interestTo) && equals(returnRateDesc, o.returnRateDesc) && equals(currentPrice, o.currentPrice) && equals(updTime, o.updTime) && equals(atpProdHorizonTo, o.atpProdHorizonTo) && equals(category, o.category) && equals(userType, o.userType) && equals(depositPeriod, o.depositPeriod) && equals(userFlag, o.userFlag) && equals(baseValue, o.baseValue) && equals(fee, o.fee) && equals(remark, o.remark) && equals(activeClass, o.activeClass) && equals(protectionClass, o.protectionClass) && equals(partAmount, o.partAmount) && equals(partShare, o.partShare) && equals(revokeAmount, o.revokeAmount) && equals(revokeShare, o.revokeShare) && equals(itemValue, o.itemValue) && equals(accrualSettMethod, o.accrualSettMethod) && equals(isPartTransfer, o.isPartTransfer) && equals(operableAmount, o.operableAmount) && equals(operableShare, o.operableShare) && equals(primaryKey, o.primaryKey) && equals(productUrl, o.productUrl) && equals(atpProdDesc, o.atpProdDesc) && equals(interestRate, o.interestRate);
        }

        @Override
        public final int hashCode() {
            // hashCode is the cache field inherited from the Wire Message base. The value is
            // computed on first use and reused after that, which relies on every field being
            // final.
            int result = hashCode;
            // A cached 0 counts as "not yet computed". A message whose fields all hash to 0 gets
            // recomputed on every call, with the same result. Two threads may both compute it at
            // once; they store the same value.
            if (result == 0) {
                // A null field contributes 0. Each later field multiplies the running result by 37
                // before adding its own hash. Int overflow wraps silently, which is expected with
                // 41 fields.
                result = atpProdCode != null ? atpProdCode.hashCode() : 0;
                result = result * 37 + (amount != null ? amount.hashCode() : 0);
                result = result * 37 + (atpProdName != null ? atpProdName.hashCode() : 0);
                result = result * 37 + (finProdType != null ? finProdType.hashCode() : 0);
                result = result * 37 + (status != null ? status.hashCode() : 0);
                result = result * 37 + (crtTime != null ? crtTime.hashCode() : 0);
                result = result * 37 + (tradeType != null ? tradeType.hashCode() : 0);
                result = result * 37 + (returnRateExp != null ? returnRateExp.hashCode() : 0);
                result = result * 37 + (holdShare != null ? holdShare.hashCode() : 0);
                result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
                result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
                result = result * 37 + (tradePrice != null ? tradePrice.hashCode() : 0);
                result = result * 37 + (premiumRate != null ? premiumRate.hashCode() : 0);
                result = result * 37 + (interestFrom != null ? interestFrom.hashCode() : 0);
                result = result * 37 + (interestTo != null ? interestTo.hashCode() : 0);
                result = result * 37 + (returnRateDesc != null ? returnRateDesc.hashCode() : 0);
                result = result * 37 + (currentPrice != null ? currentPrice.hashCode() : 0);
                result = result * 37 + (updTime != null ? updTime.hashCode() : 0);
                result = result * 37 + (atpProdHorizonTo != null ? atpProdHorizonTo.hashCode() : 0);
                result = result * 37 + (category != null ? category.hashCode() : 0);
                result = result * 37 + (userType != null ? userType.hashCode() : 0);
                result = result * 37 + (depositPeriod != null ? depositPeriod.hashCode() : 0);
                result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
                result = result * 37 + (baseValue != null ? baseValue.hashCode() : 0);
                result = result * 37 + (fee != null ? fee.hashCode() : 0);
                result = result * 37 + (remark != null ? remark.hashCode() : 0);
                result = result * 37 + (activeClass != null ? activeClass.hashCode() : 0);
                result = result * 37 + (protectionClass != null ? protectionClass.hashCode() : 0);
                result = result * 37 + (partAmount != null ? partAmount.hashCode() : 0);
                result = result * 37 + (partShare != null ? partShare.hashCode() : 0);
                result = result * 37 + (revokeAmount != null ? revokeAmount.hashCode() : 0);
                result = result * 37 + (revokeShare != null ? revokeShare.hashCode() : 0);
                result = result * 37 + (itemValue != null ? itemValue.hashCode() : 0);
                result = result * 37 + (accrualSettMethod != null ? accrualSettMethod.hashCode() : 0);
                result = result * 37 + (isPartTransfer != null ? isPartTransfer.hashCode() : 0);
                result = result * 37 + (operableAmount != null ? operableAmount.hashCode() : 0);
                result = result * 37 + (operableShare != null ? operableShare.hashCode() : 0);
                result = result * 37 + (primaryKey != null ? primaryKey.hashCode() : 0);
                result = result * 37 + (productUrl != null ? productUrl.hashCode() : 0);
                result = result * 37 + (atpProdDesc != null ? atpProdDesc.hashCode() : 0);
                result = result * 37 + (interestRate != null ? interestRate.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Mutable builder for AtpTradeOrder. It has one public field and one chaining setter per
         * message field, named alike.
         */
        public static final class Builder extends Message.Builder<AtpTradeOrder> {

            public String atpProdCode;

            public String amount;

            public String atpProdName;

            public String finProdType;

            public String status;

            public String crtTime;

            public String tradeType;

            public String returnRateExp;

            public String holdShare;

            public String orderId;

            public String accountType;

            public String tradePrice;

            public String premiumRate;

            public String interestFrom;

            public String interestTo;

            public String returnRateDesc;

            public String currentPrice;

            public String updTime;

            public String atpProdHorizonTo;

            public String category;

            public String userType;

            public String depositPeriod;

            public String userFlag;

            public String baseValue;

            public String fee;

            public String remark;

            public String activeClass;

            public String protectionClass;

            public String partAmount;

            public String partShare;

            public String revokeAmount;

            public String revokeShare;

            public String itemValue;

            public String accrualSettMethod;

            public String isPartTransfer;

            public String operableAmount;

            public String operableShare;

            public String primaryKey;

            public String productUrl;

            public String atpProdDesc;

            public String interestRate;

            // class set-up is handed to the native library
            static {
                // Initialized separately from AtpTradeOrder. Creating a Builder runs this block
                // first, and build() then triggers the outer class's block if it has not run yet.
                ELibrary.getLibrary().i1("MjI5MA==");
            }

            public Builder() {
            }

            /**
             * Copies every field reference from an existing message. The strings are immutable, so
             * sharing them between the message and the builder cannot change either one.
             */
            public Builder(AtpTradeOrder message) {
                super(message);
                // A null message yields a builder with all 41 fields null, the same as new
                // Builder().
                if (message == null) return;
                this.atpProdCode = message.atpProdCode;
                this.amount = message.amount;
                this.atpProdName = message.atpProdName;
                this.finProdType = message.finProdType;
                this.status = message.status;
                this.crtTime = message.crtTime;
                this.tradeType = message.tradeType;
                this.returnRateExp = message.returnRateExp;
                this.holdShare = message.holdShare;
                this.orderId = message.orderId;
                this.accountType = message.accountType;
                this.tradePrice = message.tradePrice;
                this.premiumRate = message.premiumRate;
                this.interestFrom = message.interestFrom;
                this.interestTo = message.interestTo;
                this.returnRateDesc = message.returnRateDesc;
                this.currentPrice = message.currentPrice;
                this.updTime = message.updTime;
                this.atpProdHorizonTo = message.atpProdHorizonTo;
                this.category = message.category;
                this.userType = message.userType;
                this.depositPeriod = message.depositPeriod;
                this.userFlag = message.userFlag;
                this.baseValue = message.baseValue;
                this.fee = message.fee;
                this.remark = message.remark;
                this.activeClass = message.activeClass;
                this.protectionClass = message.protectionClass;
                this.partAmount = message.partAmount;
                this.partShare = message.partShare;
                this.revokeAmount = message.revokeAmount;
                this.revokeShare = message.revokeShare;
                this.itemValue = message.itemValue;
                this.accrualSettMethod = message.accrualSettMethod;
                this.isPartTransfer = message.isPartTransfer;
                this.operableAmount = message.operableAmount;
                this.operableShare = message.operableShare;
                this.primaryKey = message.primaryKey;
                this.productUrl = message.productUrl;
                this.atpProdDesc = message.atpProdDesc;
                this.interestRate = message.interestRate;
            }

            /**
             * Each setter stores its argument and returns this, so calls can be chained. Passing
             * null clears a previously set value.
             */
            public final AtpTradeOrder.Builder atpProdCode(String atpProdCode) {
                this.atpProdCode = atpProdCode;
                return this;
            }

            public final AtpTradeOrder.Builder amount(String amount) {
                this.amount = amount;
                return this;
            }

            public final AtpTradeOrder.Builder atpProdName(String atpProdName) {
                this.atpProdName = atpProdName;
                return this;
            }

            public final AtpTradeOrder.Builder finProdType(String finProdType) {
                this.finProdType = finProdType;
                return this;
            }

            public final AtpTradeOrder.Builder status(String status) {
                this.status = status;
                return this;
            }

            public final AtpTradeOrder.Builder crtTime(String crtTime) {
                this.crtTime = crtTime;
                return this;
            }

            public final AtpTradeOrder.Builder tradeType(String tradeType) {
                this.tradeType = tradeType;
                return this;
            }

            public final AtpTradeOrder.Builder returnRateExp(String returnRateExp) {
                this.returnRateExp = returnRateExp;
                return this;
            }

            public final AtpTradeOrder.Builder holdShare(String holdShare) {
                this.holdShare = holdShare;
                return this;
            }

            public final AtpTradeOrder.Builder orderId(String orderId) {
                this.orderId = orderId;
                return this;
            }

            public final AtpTradeOrder.Builder accountType(String accountType) {
                this.accountType = accountType;
                return this;
            }

            public final AtpTradeOrder.Builder tradePrice(String tradePrice) {
                this.tradePrice = tradePrice;
                return this;
            }

            public final AtpTradeOrder.Builder premiumRate(String premiumRate) {
                this.premiumRate = premiumRate;
                return this;
            }

            public final AtpTradeOrder.Builder interestFrom(String interestFrom) {
                this.interestFrom = interestFrom;
                return this;
            }

            public final AtpTradeOrder.Builder interestTo(String interestTo) {
                this.interestTo = interestTo;
                return this;
            }

            public final AtpTradeOrder.Builder returnRateDesc(String returnRateDesc) {
                this.returnRateDesc = returnRateDesc;
                return this;
            }

            public final AtpTradeOrder.Builder currentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
                return this;
            }

            public final AtpTradeOrder.Builder updTime(String updTime) {
                this.updTime = updTime;
                return this;
            }

            public final AtpTradeOrder.Builder atpProdHorizonTo(String atpProdHorizonTo) {
                this.atpProdHorizonTo = atpProdHorizonTo;
                return this;
            }

            public final AtpTradeOrder.Builder category(String category) {
                this.category = category;
                return this;
            }

            public final AtpTradeOrder.Builder userType(String userType) {
                this.userType = userType;
                return this;
            }

            public final AtpTradeOrder.Builder depositPeriod(String depositPeriod) {
                this.depositPeriod = depositPeriod;
                return this;
            }

            public final AtpTradeOrder.Builder userFlag(String userFlag) {
                this.userFlag = userFlag;
                return this;
            }

            public final AtpTradeOrder.Builder baseValue(String baseValue) {
                this.baseValue = baseValue;
                return this;
            }

            public final AtpTradeOrder.Builder fee(String fee) {
                this.fee = fee;
                return this;
            }

            public final AtpTradeOrder.Builder remark(String remark) {
                this.remark = remark;
                return this;
            }

            public final AtpTradeOrder.Builder activeClass(String activeClass) {
                this.activeClass = activeClass;
                return this;
            }

            public final AtpTradeOrder.Builder protectionClass(String protectionClass) {
                this.protectionClass = protectionClass;
                return this;
            }

            public final AtpTradeOrder.Builder partAmount(String partAmount) {
                this.partAmount = partAmount;
                return this;
            }

            public final AtpTradeOrder.Builder partShare(String partShare) {
                this.partShare = partShare;
                return this;
            }

            public final AtpTradeOrder.Builder revokeAmount(String revokeAmount) {
                this.revokeAmount = revokeAmount;
                return this;
            }

            public final AtpTradeOrder.Builder revokeShare(String revokeShare) {
                this.revokeShare = revokeShare;
                return this;
            }

            public final AtpTradeOrder.Builder itemValue(String itemValue) {
                this.itemValue = itemValue;
                return this;
            }

            public final AtpTradeOrder.Builder accrualSettMethod(String accrualSettMethod) {
                this.accrualSettMethod = accrualSettMethod;
                return this;
            }

            public final AtpTradeOrder.Builder isPartTransfer(String isPartTransfer) {
                this.isPartTransfer = isPartTransfer;
                return this;
            }

            public final AtpTradeOrder.Builder operableAmount(String operableAmount) {
                this.operableAmount = operableAmount;
                return this;
            }

            public final AtpTradeOrder.Builder operableShare(String operableShare) {
                this.operableShare = operableShare;
                return this;
            }

            public final AtpTradeOrder.Builder primaryKey(String primaryKey) {
                this.primaryKey = primaryKey;
                return this;
            }

            public final AtpTradeOrder.Builder productUrl(String productUrl) {
                this.productUrl = productUrl;
                return this;
            }

            public final AtpTradeOrder.Builder atpProdDesc(String atpProdDesc) {
                this.atpProdDesc = atpProdDesc;
                return this;
            }

            public final AtpTradeOrder.Builder interestRate(String interestRate) {
                this.interestRate = interestRate;
                return this;
            }

            @Override
            public final AtpTradeOrder build() {
                // No field is required, so nothing is checked. Any field never set arrives in the
                // message as null. The builder stays usable and can build further messages.
                return new AtpTradeOrder(this);
            }
        }
    }

    /**
     * Immutable Wire message with two optional string fields. Either one may be null.
     */
    public static final class DiscInfo extends Message {

        public static final String DEFAULT_DISCOUNT = "";
        public static final String DEFAULT_DISCAMOUNT = "";
        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String discount;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String discAmount;

        // class set-up is handed to the native library
        static {
            // Runs once at first initialization of DiscInfo. This is independent of the block in
            // DiscInfo.Builder.
            ELibrary.getLibrary().i1("MjMwNg==");
        }

        /**
         * Stores both arguments exactly as given, null included. DEFAULT_DISCOUNT and
         * DEFAULT_DISCAMOUNT are not applied here.
         */
        public DiscInfo(String discount, String discAmount) {
            this.discount = discount;
            this.discAmount = discAmount;
        }

        private DiscInfo(Builder builder) {
            // The arguments follow the constructor's parameter order. Both are String, so swapping
            // them would still compile.
            this(builder.discount, builder.discAmount);
            // Keeps the builder's unknown fields on the new message.
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof DiscInfo)) return false;
            DiscInfo o = (DiscInfo) other;
            // Both fields must match. Adding a field here also requires adding it to hashCode and
            // both constructors.
            return equals(discount, o.discount) && equals(discAmount, o.discAmount);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Same scheme as AtpTradeOrder. For discount "a" (hash 97) and discAmount "b"
                // (hash 98) it gives 97 * 37 + 98 = 3687. With discAmount null it gives 97 * 37 +
                // 0 = 3589.
                result = discount != null ? discount.hashCode() : 0;
                result = result * 37 + (discAmount != null ? discAmount.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Mutable builder for DiscInfo. Its fields are public and can be set directly or through
         * the chaining setters.
         */
        public static final class Builder extends Message.Builder<DiscInfo> {

            public String discount;

            public String discAmount;

            // class set-up is handed to the native library
            static {
                // Initialized separately from DiscInfo, the first time a DiscInfo.Builder is used.
                ELibrary.getLibrary().i1("MjMwNQ==");
            }

            public Builder() {
            }

            /**
             * Copies both fields from an existing message. A null message leaves both null.
             */
            public Builder(DiscInfo message) {
                super(message);
                if (message == null) return;
                this.discount = message.discount;
                this.discAmount = message.discAmount;
            }

            /**
             * Setters return this for chaining. null clears the field.
             */
            public final DiscInfo.Builder discount(String discount) {
                this.discount = discount;
                return this;
            }

            public final DiscInfo.Builder discAmount(String discAmount) {
                this.discAmount = discAmount;
                return this;
            }

            @Override
            public final DiscInfo build() {
                // No field is checked. Either field left unset is null in the resulting DiscInfo.
                return new DiscInfo(this);
            }
        }
    }

}
