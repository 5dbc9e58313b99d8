package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Each String field is identified on the wire by its tag, not its name. The tags are sparse, so a
 * new field must take a number not already used in this message.
 */
public final class Content extends Message {

    /**
     * Tags here are independent of the nested messages below, whose own tags start again at 1.
     */
    @ProtoField(tag = 24, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 30, type = Datatype.STRING)
    public final String status;

    @ProtoField(tag = 51, type = Datatype.STRING)
    public final String txnTime;

    @ProtoField(tag = 82, type = Datatype.STRING)
    public final String tradeId;

    @ProtoField(tag = 121, type = Datatype.STRING)
    public final String merchantName;

    @ProtoField(tag = 154, type = Datatype.STRING)
    public final String type;

    @ProtoField(tag = 201, type = Datatype.STRING)
    public final String repayAmt;

    @ProtoField(tag = 202, type = Datatype.STRING)
    public final String billOrderId;

    @ProtoField(tag = 203, type = Datatype.STRING)
    public final String txnAcctNo;

    @ProtoField(tag = 205, type = Datatype.STRING)
    public final String info;

    @ProtoField(tag = 214, type = Datatype.STRING)
    public final String payType;

    /**
     * A repeated field: each Contract element is encoded separately under tag 227, and the
     * elements keep their order in the list.
     */
    @ProtoField(label = Label.REPEATED, messageType = Contract.class, tag = 227)
    public final List<Contract> contract;

    @ProtoField(tag = 228, type = Datatype.STRING)
    public final String url;

    @ProtoField(tag = 233, type = Datatype.STRING)
    public final String fcsCreditAmtType;

    public static final class FrozenInfo extends Message {

        /**
         * Message is Serializable. Changing this id makes previously serialized FrozenInfo
         * instances unreadable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * These "" constants are not read by the constructors shown. An unset builder field
         * reaches the message as null, not "".
         */
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_DESC = "";
        public static final String DEFAULT_URL = "";

        /**
         * Tags 1 to 3 identify the fields on the wire. Renaming a field is harmless, but changing
         * or reusing a tag breaks exchange with peers that use the old numbering.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String status;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String desc;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String url;

        /**
         * Private, so builders are the only route through here. A built message takes whatever the
         * builder holds, including null for any field that was never set.
         */
        private FrozenInfo(Builder builder) {
            this(builder.status, builder.desc, builder.url);
            // setBuilder runs after all fields are assigned and hands the builder's extra state to
            // Message. Java requires the delegating this(...) call to come first.
            setBuilder(builder);
        }

        public FrozenInfo(String status, String desc, String url) {
            this.status = status;
            this.desc = desc;
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // The instanceof test is sufficient because FrozenInfo is final, so no subclass can
            // break symmetry. The equals helper inherited from Message is used so that null fields
            // can be compared.
            if (!(o instanceof FrozenInfo)) return false;
            FrozenInfo other = (FrozenInfo) o;
            return equals(status, other.status)
                    && equals(desc, other.desc)
                    && equals(url, other.url);
        }

        @Override
        public final int hashCode() {
            // A cached 0 triggers recomputation. The final fields make the cached value
            // permanently valid once it is stored.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // Fields are folded in tag order: hash = (status * 37 + desc) * 37 + url, with
                // null counted as 0. For example, "a" (hash 97) with desc and url null gives 97 *
                // 37 * 37 = 132793.
                hashCode = (status != null ? status.hashCode() : 0);
                hashCode = hashCode * 37 + (desc != null ? desc.hashCode() : 0);
                hashCode = hashCode * 37 + (url != null ? url.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        /**
         * Each setter returns this so calls can be chained. The public fields can also be assigned
         * directly, with the same effect.
         */
        public static final class Builder extends Message.Builder<FrozenInfo> {

            public String status;
            public String desc;
            public String url;

            public Builder() {
            }

            public Builder(FrozenInfo message) {
                // super(message) lets Message.Builder copy its own state from the source message.
                // A null message leaves every field null, which is the same as the no-argument
                // constructor.
                super(message);
                if (message == null) return;
                this.status = message.status;
                this.desc = message.desc;
                this.url = message.url;
            }

            public final Builder status(String status) {
                this.status = status;
                return this;
            }

            public final Builder desc(String desc) {
                this.desc = desc;
                return this;
            }

            public final Builder url(String url) {
                this.url = url;
                return this;
            }

            /**
             * No field is required. build() never rejects a builder, even one with every field
             * null.
             */
            @Override
            public final FrozenInfo build() {
                return new FrozenInfo(this);
            }
        }
    }

    /**
     * 合同
     */
    public static final class Contract extends Message {

        /**
         * Changing this id breaks deserialization of Contract instances that were serialized
         * earlier.
         */
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_URL = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String name;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String url;

        /**
         * Builder values are copied as they stand. A name or url that was never set becomes null
         * in the message.
         */
        private Contract(Builder builder) {
            this(builder.name, builder.url);
            setBuilder(builder);
        }

        public Contract(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // Contract is final, so instanceof cannot admit a subclass and equality stays
            // symmetric.
            if (!(o instanceof Contract)) return false;
            Contract other = (Contract) o;
            return equals(name, other.name)
                    && equals(url, other.url);
        }

        @Override
        public final int hashCode() {
            // Example: name "a" (hash 97) and url null give 97 * 37 + 0 = 3589. With both fields
            // null the result is 0, so it is never cached and is recomputed on each call.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                hashCode = (name != null ? name.hashCode() : 0);
                hashCode = hashCode * 37 + (url != null ? url.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<Contract> {

            public String name;
            public String url;

            public Builder() {
            }

            /**
             * A null source returns right after super(message), leaving name and url null.
             */
            public Builder(Contract message) {
                super(message);
                if (message == null) return;
                this.name = message.name;
                this.url = message.url;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder url(String url) {
                this.url = url;
                return this;
            }

            @Override
            public final Contract build() {
                return new Contract(this);
            }
        }
    }

    public static final class PayType extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_PAYTYPENAME = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String payType;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String payTypeName;

        /**
         * setBuilder must follow the field assignments made through this(...), which Java forces
         * to run first anyway.
         */
        private PayType(Builder builder) {
            this(builder.payType, builder.payTypeName);
            setBuilder(builder);
        }

        public PayType(String payType, String payTypeName) {
            this.payType = payType;
            this.payTypeName = payTypeName;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // PayType is final, so an instanceof check is equivalent to an exact class check.
            if (!(o instanceof PayType)) return false;
            PayType other = (PayType) o;
            return equals(payType, other.payType)
                    && equals(payTypeName, other.payTypeName);
        }

        @Override
        public final int hashCode() {
            // The order matters: (payType, payTypeName) and (payTypeName, payType) hash
            // differently for distinct values. A field that is null contributes 0.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                hashCode = (payType != null ? payType.hashCode() : 0);
                hashCode = hashCode * 37 + (payTypeName != null ? payTypeName.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<PayType> {

            public String payType;
            public String payTypeName;

            public Builder() {
            }

            /**
             * Copies both fields from an existing message so single fields can be changed and
             * rebuilt. A null message yields an empty builder.
             */
            public Builder(PayType message) {
                super(message);
                if (message == null) return;
                this.payType = message.payType;
                this.payTypeName = message.payTypeName;
            }

            public final Builder payType(String payType) {
                this.payType = payType;
                return this;
            }

            public final Builder payTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
                return this;
            }

            @Override
            public final PayType build() {
                return new PayType(this);
            }
        }
    }

    /**
     * 还款记录
     */
    public static final class RepayRecord extends Message {

        /**
         * Message is Serializable. Keep this id fixed so stored RepayRecord instances stay
         * readable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * None of these defaults are applied by the constructors shown, so unset builder fields
         * build as null.
         */
        public static final String DEFAULT_REPAYAMT = "";
        public static final String DEFAULT_REPAYTIME = "";
        public static final String DEFAULT_REPAYNAME = "";
        public static final String DEFAULT_STATUS = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String repayAmt;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String repayTime;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String repayName;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String status;

        /**
         * The order here must match the public constructor: amount, time, name, status. All four
         * are Strings, so a swap would still compile.
         */
        private RepayRecord(Builder builder) {
            this(builder.repayAmt, builder.repayTime, builder.repayName, builder.status);
            setBuilder(builder);
        }

        public RepayRecord(String repayAmt, String repayTime, String repayName, String status) {
            this.repayAmt = repayAmt;
            this.repayTime = repayTime;
            this.repayName = repayName;
            this.status = status;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof RepayRecord)) return false;
            RepayRecord other = (RepayRecord) o;
            // Field order and membership match hashCode below. Both methods must change together.
            return equals(repayAmt, other.repayAmt)
                    && equals(repayTime, other.repayTime)
                    && equals(repayName, other.repayName)
                    && equals(status, other.status);
        }

        @Override
        public final int hashCode() {
            // The cache is only valid because all four fields are final and cannot change after
            // construction.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                hashCode = (repayAmt != null ? repayAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (repayTime != null ? repayTime.hashCode() : 0);
                hashCode = hashCode * 37 + (repayName != null ? repayName.hashCode() : 0);
                hashCode = hashCode * 37 + (status != null ? status.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<RepayRecord> {

            public String repayAmt;
            public String repayTime;
            public String repayName;
            public String status;

            public Builder() {
            }

            public Builder(RepayRecord message) {
                super(message);
                if (message == null) return;
                this.repayAmt = message.repayAmt;
                this.repayTime = message.repayTime;
                this.repayName = message.repayName;
                this.status = message.status;
            }

            public final Builder repayAmt(String repayAmt) {
                this.repayAmt = repayAmt;
                return this;
            }

            public final Builder repayTime(String repayTime) {
                this.repayTime = repayTime;
                return this;
            }

            public final Builder repayName(String repayName) {
                this.repayName = repayName;
                return this;
            }

            public final Builder status(String status) {
                this.status = status;
                return this;
            }

            @Override
            public final RepayRecord build() {
                return new RepayRecord(this);
            }
        }
    }

    /**
     * 账单信息
     */
    public static final class RepayOrder extends Message {

        /**
         * Keep this id fixed. Changing it invalidates serialized RepayOrder instances.
         */
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_LEFTDAYS = "";
        public static final String DEFAULT_TXNAMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_STAGE = "";
        public static final String DEFAULT_CURRENTSTAGE = "";
        public static final String DEFAULT_REPAYDATE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ISDIVIDE = "";
        public static final String DEFAULT_STAGEINFO = "";
        public static final String DEFAULT_REPAYINFO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNSTATUSNAME = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";

        /**
         * Tags 1 to 16 follow the constructor's parameter order. Any new field needs both an
         * unused tag and a matching position in both constructors.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String billOrderId;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String tradeId;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String txnAcctNo;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String leftDays;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String txnAmt;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String txnTime;

        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String stage;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String currentStage;

        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String repayDate;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String isDivide;

        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String stageInfo;

        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String repayInfo;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String txnStatus;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String txnStatusName;

        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String fcsCreditAmtType;

        private RepayOrder(Builder builder) {
            // The argument order here must match the public constructor's parameter order exactly.
            // All sixteen values are Strings, so swapping two of them still compiles and silently
            // stores each value in the wrong field.
            this(builder.billOrderId, builder.tradeId, builder.txnAcctNo, builder.leftDays, builder.txnAmt, builder.txnTime, builder.stage, builder.currentStage,
                    builder.repayDate, builder.merchantName, builder.isDivide, builder.stageInfo, builder.repayInfo, builder.txnStatus, builder.txnStatusName,
                    builder.fcsCreditAmtType);
            setBuilder(builder);
        }

        /**
         * The parameters run in tag order, 1 through 16. Callers pass values by position, so
         * inserting or reordering a parameter shifts every later value into a neighbouring field
         * without a compile error.
         */
        public RepayOrder(String billOrderId, String tradeId, String txnAcctNo, String leftDays, String txnAmt, String txnTime, String stage, String currentStage,
                          String repayDate, String merchantName, String isDivide, String stageInfo, String repayInfo, String txnStatus, String txnStatusName, String fcsCreditAmtType) {
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.leftDays = leftDays;
            this.txnAmt = txnAmt;
            this.txnTime = txnTime;
            this.stage = stage;
            this.currentStage = currentStage;
            this.repayDate = repayDate;
            this.merchantName = merchantName;
            this.isDivide = isDivide;
            this.stageInfo = stageInfo;
            this.repayInfo = repayInfo;
            this.txnStatus = txnStatus;
            this.txnStatusName = txnStatusName;
            this.fcsCreditAmtType = fcsCreditAmtType;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof RepayOrder)) return false;
            RepayOrder other = (RepayOrder) o;
            // The comparison covers the same sixteen fields as hashCode below. A field added to
            // one of the two methods must also be added to the other, or equal messages could hash
            // differently.
            return equals(billOrderId, other.billOrderId)
                    && equals(tradeId, other.tradeId)
                    && equals(txnAcctNo, other.txnAcctNo)
                    && equals(leftDays, other.leftDays)
                    && equals(txnAmt, other.txnAmt)
                    && equals(txnTime, other.txnTime)
                    && equals(stage, other.stage)
                    && equals(currentStage, other.currentStage)
                    && equals(repayDate, other.repayDate)
                    && equals(merchantName, other.merchantName)
                    && equals(isDivide, other.isDivide)
                    && equals(stageInfo, other.stageInfo)
                    && equals(repayInfo, other.repayInfo)
                    && equals(txnStatus, other.txnStatus)
                    && equals(txnStatusName, other.txnStatusName)
                    && equals(fcsCreditAmtType, other.fcsCreditAmtType);
        }

        @Override
        public final int hashCode() {
            // A cached value of 0 means "not yet computed". The result can only be cached because
            // every field is final. If the real hash happens to be 0, it is simply recomputed on
            // each call, which is slower but still correct.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // The fields are combined in tag order with a multiplier of 37, so reordering
                // these lines changes every hash value. A null field contributes 0, the same as a
                // String whose own hash is 0.
                hashCode = (billOrderId != null ? billOrderId.hashCode() : 0);
                hashCode = hashCode * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                hashCode = hashCode * 37 + (txnAcctNo != null ? txnAcctNo.hashCode() : 0);
                hashCode = hashCode * 37 + (leftDays != null ? leftDays.hashCode() : 0);
                hashCode = hashCode * 37 + (txnAmt != null ? txnAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (stage != null ? stage.hashCode() : 0);
                hashCode = hashCode * 37 + (currentStage != null ? currentStage.hashCode() : 0);
                hashCode = hashCode * 37 + (repayDate != null ? repayDate.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantName != null ? merchantName.hashCode() : 0);
                hashCode = hashCode * 37 + (isDivide != null ? isDivide.hashCode() : 0);
                hashCode = hashCode * 37 + (stageInfo != null ? stageInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (repayInfo != null ? repayInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (txnStatus != null ? txnStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (txnStatusName != null ? txnStatusName.hashCode() : 0);
                hashCode = hashCode * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<RepayOrder> {

            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String leftDays;
            public String txnAmt;
            public String txnTime;
            public String stage;
            public String currentStage;
            public String repayDate;
            public String merchantName;
            public String isDivide;
            public String stageInfo;
            public String repayInfo;
            public String txnStatus;
            public String txnStatusName;
            public String fcsCreditAmtType;

            public Builder() {
            }

            /**
             * Every field is copied so the builder can serve as a modify-and-rebuild path. A null
             * source leaves all sixteen fields null.
             */
            public Builder(RepayOrder message) {
                super(message);
                if (message == null) return;
                this.billOrderId = message.billOrderId;
                this.tradeId = message.tradeId;
                this.txnAcctNo = message.txnAcctNo;
                this.leftDays = message.leftDays;
                this.txnAmt = message.txnAmt;
                this.txnTime = message.txnTime;
                this.stage = message.stage;
                this.currentStage = message.currentStage;
                this.repayDate = message.repayDate;
                this.merchantName = message.merchantName;
                this.isDivide = message.isDivide;
                this.stageInfo = message.stageInfo;
                this.repayInfo = message.repayInfo;
                this.txnStatus = message.txnStatus;
                this.txnStatusName = message.txnStatusName;
                this.fcsCreditAmtType = message.fcsCreditAmtType;
            }

            public final Builder billOrderId(String billOrderId) {
                this.billOrderId = billOrderId;
                return this;
            }

            public final Builder tradeId(String tradeId) {
                this.tradeId = tradeId;
                return this;
            }

            public final Builder txnAcctNo(String txnAcctNo) {
                this.txnAcctNo = txnAcctNo;
                return this;
            }

            public final Builder leftDays(String leftDays) {
                this.leftDays = leftDays;
                return this;
            }

            public final Builder txnAmt(String txnAmt) {
                this.txnAmt = txnAmt;
                return this;
            }

            public final Builder txnTime(String txnTime) {
                this.txnTime = txnTime;
                return this;
            }

            public final Builder stage(String stage) {
                this.stage = stage;
                return this;
            }

            public final Builder currentStage(String currentStage) {
                this.currentStage = currentStage;
                return this;
            }

            public final Builder repayDate(String repayDate) {
                this.repayDate = repayDate;
                return this;
            }

            public final Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final Builder isDivide(String isDivide) {
                this.isDivide = isDivide;
                return this;
            }

            public final Builder stageInfo(String stageInfo) {
                this.stageInfo = stageInfo;
                return this;
            }

            public final Builder repayInfo(String repayInfo) {
                this.repayInfo = repayInfo;
                return this;
            }

            public final Builder txnStatus(String txnStatus) {
                this.txnStatus = txnStatus;
                return this;
            }

            public final Builder txnStatusName(String txnStatusName) {
                this.txnStatusName = txnStatusName;
                return this;
            }

            public final Builder fcsCreditAmtType(String fcsCreditAmtType) {
                this.fcsCreditAmtType = fcsCreditAmtType;
                return this;
            }

            /**
             * build() performs no checks. Any field left unset becomes null in the resulting
             * RepayOrder.
             */
            @Override
            public final RepayOrder build() {
                return new RepayOrder(this);
            }
        }
    }
}
