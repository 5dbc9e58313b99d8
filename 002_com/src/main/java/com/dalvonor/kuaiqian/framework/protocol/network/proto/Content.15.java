package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A Wire message with sparse string tags. Each tag must match the tag the peer uses for that
 * field.
 */
public final class Content extends Message {
    /**
     * The tag number, not the field name, identifies a field on the wire. Renaming leaves the
     * encoding unchanged, but changing a tag breaks decoding of data from peers that use the old
     * tag.
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String orderId;
    @ProtoField(tag = 30, type = Message.Datatype.STRING)
    public final String status;
    @ProtoField(tag = 58, type = Message.Datatype.STRING)
    public final String remark;
    @ProtoField(tag = 106, type = Message.Datatype.STRING)
    public final String finProdType;
    @ProtoField(tag = 107, type = Message.Datatype.STRING)
    public final String tradeType;
    @ProtoField(tag = 111, type = Message.Datatype.STRING)
    public final String returnRateExp;
    @ProtoField(tag = 154, type = Message.Datatype.STRING)
    public final String type;

    /**
     * An immutable Wire message of 23 optional string fields. It is built through Builder or the
     * public constructor.
     */
    public static final class AtpTradeOrder extends Message {
        /**
         * The builder and constructors in this class never apply these empty-string defaults, so
         * an unset field reads as null, not "".
         */
        public static final String DEFAULT_ACCOUNTTYPE = "";
        public static final String DEFAULT_ACCTHEADED = "";
        public static final String DEFAULT_ACCTNUM = "";
        public static final String DEFAULT_AMOUNT = "";
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_ATPPRODNAME = "";
        public static final String DEFAULT_CRTTIME = "";
        public static final String DEFAULT_CURRENTPRICE = "";
        public static final String DEFAULT_DEPOSITBANK = "";
        public static final String DEFAULT_FINISHTIME = "";
        public static final String DEFAULT_FINPRODTYPE = "";
        public static final String DEFAULT_HOLDSHARE = "";
        public static final String DEFAULT_INTERESTFROM = "";
        public static final String DEFAULT_INTERESTTO = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_PREMIUMRATE = "";
        public static final String DEFAULT_REMARK = "";
        public static final String DEFAULT_RETURNRATEDESC = "";
        public static final String DEFAULT_RETURNRATEEXP = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_TRADEPRICE = "";
        public static final String DEFAULT_TRADETYPE = "";
        public static final String DEFAULT_TRADETYPEDESC = "";

        /**
         * Fixed at 0. Changing it makes instances serialized earlier fail to deserialize through
         * Java serialization.
         */
        private static final long serialVersionUID = 0;
        /**
         * These tags are separate from the tags in the enclosing Content. orderId, for example, is
         * tag 10 here and tag 7 there.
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
        public final String remark;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String tradeTypeDesc;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String acctNum;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String depositBank;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String acctHeaded;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String finishTime;

        private AtpTradeOrder(Builder builder) {
            this(builder.atpProdCode, builder.amount, builder.atpProdName, builder.finProdType, builder.status,
                    builder.crtTime, builder.tradeType, builder.returnRateExp, builder.holdShare, builder.orderId,
                    builder.accountType, builder.tradePrice, builder.premiumRate, builder.interestFrom, builder.interestTo,
                    builder.returnRateDesc, builder.currentPrice, builder.remark, builder.tradeTypeDesc, builder.acctNum,
                    builder.depositBank, builder.acctHeaded, builder.finishTime);
            // This runs after the fields are assigned. It hands the builder to the Wire base class
            // so that state kept there stays with the built message.
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 23, not the alphabetical order of the Builder fields.
         * Every parameter is a String, so swapping two arguments still compiles and stores the
         * values under the wrong fields.
         */
        public AtpTradeOrder(String atpProdCode, String amount, String atpProdName, String finProdType, String status,
                String crtTime, String tradeType, String returnRateExp, String holdShare, String orderId, String accountType,
                String tradePrice, String premiumRate, String interestFrom, String interestTo, String returnRateDesc,
                String currentPrice, String remark, String tradeTypeDesc, String acctNum, String depositBank, String acctHeaded,
                String finishTime) {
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
            this.remark = remark;
            this.tradeTypeDesc = tradeTypeDesc;
            this.acctNum = acctNum;
            this.depositBank = depositBank;
            this.acctHeaded = acctHeaded;
            this.finishTime = finishTime;
        }

        @Override
        public final boolean equals(Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (!(o instanceof AtpTradeOrder)) {
                equals = false;
            } else {
                AtpTradeOrder other = (AtpTradeOrder) o;
                // All 23 fields take part, the same set hashCode uses. Keeping the two lists
                // identical is what lets these messages work as map keys.
                equals = equals(atpProdCode, other.atpProdCode) && equals(amount, other.amount)
                        && equals(atpProdName, other.atpProdName) && equals(finProdType, other.finProdType)
                        && equals(status, other.status) && equals(crtTime, other.crtTime)
                        && equals(tradeType, other.tradeType) && equals(returnRateExp, other.returnRateExp)
                        && equals(holdShare, other.holdShare) && equals(orderId, other.orderId)
                        && equals(accountType, other.accountType) && equals(tradePrice, other.tradePrice)
                        && equals(premiumRate, other.premiumRate) && equals(interestFrom, other.interestFrom)
                        && equals(interestTo, other.interestTo) && equals(returnRateDesc, other.returnRateDesc)
                        && equals(currentPrice, other.currentPrice) && equals(remark, other.remark)
                        && equals(tradeTypeDesc, other.tradeTypeDesc) && equals(acctNum, other.acctNum)
                        && equals(depositBank, other.depositBank) && equals(acctHeaded, other.acctHeaded)
                        && equals(finishTime, other.finishTime);
            }
            return equals;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in the hashCode field inherited from Message, where 0 means "not
            // computed yet". A message whose fields happen to hash to 0 is recomputed on every
            // call, which gives the right value but is never cached. Caching holds only because
            // every field is final.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // Fields are folded in tag order 1 to 23 with multiplier 37, and a null field adds
                // 0. With atpProdCode "a" (hash 97) and amount null, the first step gives 97 * 37
                // + 0 = 3589. Int overflow wraps silently, so large or negative intermediate
                // values are expected.
                int hashCode2 = ((this.atpProdCode != null ? this.atpProdCode.hashCode() : 0) * 37) + (this.amount != null ? this.amount.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.atpProdName != null ? this.atpProdName.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.finProdType != null ? this.finProdType.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.status != null ? this.status.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.crtTime != null ? this.crtTime.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.tradeType != null ? this.tradeType.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.returnRateExp != null ? this.returnRateExp.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.holdShare != null ? this.holdShare.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.orderId != null ? this.orderId.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.accountType != null ? this.accountType.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.tradePrice != null ? this.tradePrice.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.premiumRate != null ? this.premiumRate.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.interestFrom != null ? this.interestFrom.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.interestTo != null ? this.interestTo.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.returnRateDesc != null ? this.returnRateDesc.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.currentPrice != null ? this.currentPrice.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.remark != null ? this.remark.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.tradeTypeDesc != null ? this.tradeTypeDesc.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.acctNum != null ? this.acctNum.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.depositBank != null ? this.depositBank.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.acctHeaded != null ? this.acctHeaded.hashCode() : 0);
                // The last field is added without a further multiply. A field added to equals must
                // also be folded in here, or equal messages could hash differently.
                hashCode = (hashCode2 * 37) + (this.finishTime != null ? this.finishTime.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        /**
         * A mutable builder that is not synchronized. Each build() call yields a new independent
         * message, so one builder can produce several messages.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<AtpTradeOrder> {
            /**
             * Builder fields are listed alphabetically, not by tag, and their order carries no
             * meaning.
             */
            public String accountType;
            public String acctHeaded;
            public String acctNum;
            public String amount;
            public String atpProdCode;
            public String atpProdName;
            public String crtTime;
            public String currentPrice;
            public String depositBank;
            public String finishTime;
            public String finProdType;
            public String holdShare;
            public String interestFrom;
            public String interestTo;
            public String orderId;
            public String premiumRate;
            public String remark;
            public String returnRateDesc;
            public String returnRateExp;
            public String status;
            public String tradePrice;
            public String tradeType;
            public String tradeTypeDesc;

            public Builder() {
            }

            public Builder(AtpTradeOrder message) {
                super(message);
                // A null message leaves every field null, the same as the no-argument constructor.
                if (message != null) {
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
                    this.remark = message.remark;
                    this.tradeTypeDesc = message.tradeTypeDesc;
                    this.acctNum = message.acctNum;
                    this.depositBank = message.depositBank;
                    this.acctHeaded = message.acctHeaded;
                    this.finishTime = message.finishTime;
                }
            }

            /**
             * Each setter returns this for chaining. Passing null clears the field.
             */
            public final Builder accountType(String accountType) {
                this.accountType = accountType;
                return this;
            }

            public final Builder acctHeaded(String acctHeaded) {
                this.acctHeaded = acctHeaded;
                return this;
            }

            public final Builder acctNum(String acctNum) {
                this.acctNum = acctNum;
                return this;
            }

            public final Builder amount(String amount) {
                this.amount = amount;
                return this;
            }

            public final Builder atpProdCode(String atpProdCode) {
                this.atpProdCode = atpProdCode;
                return this;
            }

            public final Builder atpProdName(String atpProdName) {
                this.atpProdName = atpProdName;
                return this;
            }

            @Override
            public final AtpTradeOrder build() {
                // No field is required. Any field that was never set stays null here and does not
                // take its DEFAULT_ value.
                return new AtpTradeOrder(this);
            }

            public final Builder crtTime(String crtTime) {
                this.crtTime = crtTime;
                return this;
            }

            public final Builder currentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
                return this;
            }

            public final Builder depositBank(String depositBank) {
                this.depositBank = depositBank;
                return this;
            }

            public final Builder finProdType(String finProdType) {
                this.finProdType = finProdType;
                return this;
            }

            public final Builder finishTime(String finishTime) {
                this.finishTime = finishTime;
                return this;
            }

            public final Builder holdShare(String holdShare) {
                this.holdShare = holdShare;
                return this;
            }

            public final Builder interestFrom(String interestFrom) {
                this.interestFrom = interestFrom;
                return this;
            }

            public final Builder interestTo(String interestTo) {
                this.interestTo = interestTo;
                return this;
            }

            public final Builder orderId(String orderId) {
                this.orderId = orderId;
                return this;
            }

            public final Builder premiumRate(String premiumRate) {
                this.premiumRate = premiumRate;
                return this;
            }

            public final Builder remark(String remark) {
                this.remark = remark;
                return this;
            }

            public final Builder returnRateDesc(String returnRateDesc) {
                this.returnRateDesc = returnRateDesc;
                return this;
            }

            public final Builder returnRateExp(String returnRateExp) {
                this.returnRateExp = returnRateExp;
                return this;
            }

            public final Builder status(String status) {
                this.status = status;
                return this;
            }

            public final Builder tradePrice(String tradePrice) {
                this.tradePrice = tradePrice;
                return this;
            }

            public final Builder tradeType(String tradeType) {
                this.tradeType = tradeType;
                return this;
            }

            public final Builder tradeTypeDesc(String tradeTypeDesc) {
                this.tradeTypeDesc = tradeTypeDesc;
                return this;
            }
        }
    }
}
