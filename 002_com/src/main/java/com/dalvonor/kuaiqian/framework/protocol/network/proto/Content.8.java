package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Tag numbers are each field's identity on the wire. Renaming a field is harmless, but changing a
 * tag breaks decoding of data written with the old one. Tags are scoped per message, so Content's
 * billOrderId at 202 and CreditOrder's at 1 are independent.
 */
public final class Content extends Message {

    @ProtoField(tag = 51, type = Message.Datatype.STRING)
    public final String txnTime;
    @ProtoField(tag = 66, type = Message.Datatype.STRING)
    public final String totalAmt;
    @ProtoField(tag = 82, type = Message.Datatype.STRING)
    public final String tradeId;
    @ProtoField(tag = 121, type = Message.Datatype.STRING)
    public final String merchantName;
    @ProtoField(tag = 154, type = Message.Datatype.STRING)
    public final String type;
    @ProtoField(tag = 202, type = Message.Datatype.STRING)
    public final String billOrderId;
    @ProtoField(tag = 203, type = Message.Datatype.STRING)
    public final String txnAcctNo;
    @ProtoField(tag = 210, type = Message.Datatype.STRING)
    public final String stages;
    /**
     * A repeated field: each Divide is encoded as its own entry under tag 211, and list order is
     * preserved through encoding.
     */
    @ProtoField(tag = 211, label = Message.Label.REPEATED, messageType = Divide.class)
    public final List<Divide> divide;
    @ProtoField(tag = 233, type = Message.Datatype.STRING)
    public final String fcsCreditAmtType;

    /**
     * Immutable message with ten optional string fields under tags 1 to 10. Instances are created
     * through the public constructor or through Builder.
     */
    public static final class CreditOrder extends Message {

        /**
         * Message is Serializable. Changing this value makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNAMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_STAGES = "";
        public static final String DEFAULT_TXNSTATUSNAME = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String billOrderId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String txnAcctNo;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String txnStatus;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String txnAmt;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String stages;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String txnStatusName;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String fcsCreditAmtType;

        private CreditOrder(CreditOrder.Builder builder) {
            // Every argument is a String, so swapping two of them still compiles and silently
            // moves values between fields. Keep this order identical to the public constructor's
            // parameter list.
            this(builder.billOrderId, builder.tradeId, builder.txnAcctNo,
                    builder.txnStatus, builder.txnAmt, builder.txnTime,
                    builder.merchantName, builder.stages, builder.txnStatusName,
                    builder.fcsCreditAmtType);
            // Passes the builder to Message so that state held by the base builder, such as
            // unknown fields read from the wire, reaches the built message. Java requires the
            // this(...) call to come first.
            setBuilder(builder);
        }

        /**
         * Values are stored as given. Null stays null, and no DEFAULT_ constant is substituted
         * here.
         */
        public CreditOrder(String billOrderId, String tradeId, String txnAcctNo,
                           String txnStatus, String txnAmt, String txnTime, String merchantName,
                           String stages, String txnStatusName, String fcsCreditAmtType) {
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.txnStatus = txnStatus;
            this.txnAmt = txnAmt;
            this.txnTime = txnTime;
            this.merchantName = merchantName;
            this.stages = stages;
            this.txnStatusName = txnStatusName;
            this.fcsCreditAmtType = fcsCreditAmtType;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            // The class is final, so instanceof accepts only CreditOrder itself, and equals stays
            // symmetric.
            if (!(obj instanceof CreditOrder)) {
                result = false;
            } else {
                CreditOrder credit = (CreditOrder) obj;
                // This stops at the first differing field. A field added to the class must be
                // added both here and in hashCode; otherwise equal messages could hash
                // differently.
                result = equals(billOrderId, credit.billOrderId) && equals(tradeId, credit.tradeId)
                        && equals(txnAcctNo, credit.txnAcctNo) && equals(txnStatus, credit.txnStatus)
                        && equals(txnAmt, credit.txnAmt) && equals(txnTime, credit.txnTime)
                        && equals(merchantName, credit.merchantName) && equals(stages, credit.stages)
                        && equals(txnStatusName, credit.txnStatusName)
                        && equals(fcsCreditAmtType, credit.fcsCreditAmtType);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            // A cached value of 0 means "not computed yet". So a message whose fields all hash to
            // 0, such as one with every field null, is recomputed on every call. Caching in the
            // inherited hashCode field is valid only because every field is final.
            int result = hashCode;
            if (result != 0) {
                return result;
            }
            // A null field adds 0, which matches equals treating two nulls as equal. Fields are
            // folded in declaration order with multiplier 37, so reordering these lines changes
            // every hash, and int overflow wraps silently. Example: with only txnStatusName set,
            // hashing to h, the result is h * 37, since the fcsCreditAmtType step multiplies once
            // more and adds 0.
            result = billOrderId != null ? billOrderId.hashCode() : 0;
            result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
            result = result * 37 + (txnAcctNo != null ? txnAcctNo .hashCode() : 0);
            result = result * 37 + (txnStatus != null ? txnStatus .hashCode() : 0);
            result = result * 37 + (txnAmt != null ? txnAmt .hashCode() : 0);
            result = result * 37 + (txnTime != null ? txnTime .hashCode() : 0);
            result = result * 37 + (merchantName != null ? merchantName .hashCode() : 0);
            result = result * 37 + (stages != null ? stages .hashCode() : 0);
            result = result * 37 + (txnStatusName != null ? txnStatusName .hashCode() : 0);
            result = result * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType .hashCode() : 0);
            hashCode = result;
            return result;
        }

        /**
         * Mutable counterpart of CreditOrder. Setters accept null and return this for chaining.
         * Each build() copies the current field references, so later changes to the builder do not
         * affect messages already built.
         */
        public static final class Builder extends Message.Builder<CreditOrder> {

            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String txnStatus;
            public String txnAmt;
            public String txnTime;
            public String merchantName;
            public String stages;
            public String txnStatusName;
            public String fcsCreditAmtType;

            public Builder() {
            }

            /**
             * super(credit) must run first. Passing null yields a builder with every field null.
             */
            public Builder(CreditOrder credit) {
                super(credit);
                if (credit == null) {
                    return;
                }
                this.billOrderId = credit.billOrderId;
                this.tradeId = credit.tradeId;
                this.txnAcctNo = credit.txnAcctNo;
                this.txnStatus = credit.txnStatus;
                this.txnAmt = credit.txnAmt;
                this.txnTime = credit.txnTime;
                this.merchantName = credit.merchantName;
                this.stages = credit.stages;
                this.txnStatusName = credit.txnStatusName;
                this.fcsCreditAmtType = credit.fcsCreditAmtType;
            }

            public final CreditOrder.Builder billOrderId(String billOrderId) {
                this.billOrderId = billOrderId;
                return this;
            }

            public final CreditOrder.Builder tradeId(String tradeId) {
                this.tradeId = tradeId;
                return this;
            }

            public final CreditOrder.Builder txnAcctNo(String txnAcctNo) {
                this.txnAcctNo = txnAcctNo;
                return this;
            }

            public final CreditOrder.Builder txnStatus(String txnStatus) {
                this.txnStatus = txnStatus;
                return this;
            }

            public final CreditOrder.Builder txnAmt(String txnAmt) {
                this.txnAmt = txnAmt;
                return this;
            }

            public final CreditOrder.Builder txnTime(String txnTime) {
                this.txnTime = txnTime;
                return this;
            }

            public final CreditOrder.Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final CreditOrder.Builder stages(String stages) {
                this.stages = stages;
                return this;
            }

            public final CreditOrder.Builder txnStatusName(String txnStatusName) {
                this.txnStatusName = txnStatusName;
                return this;
            }

            public final CreditOrder.Builder fcsCreditAmtType(String fcsCreditAmtType) {
                this.fcsCreditAmtType = fcsCreditAmtType;
                return this;
            }

            @Override
            public final CreditOrder build() {
                // No field is required, so build never rejects a builder, and unset fields stay
                // null.
                return new CreditOrder(this);
            }
        }
    }

    /**
     * Immutable message with thirteen optional string fields under tags 1 to 13. It is carried in
     * Content's repeated divide field.
     */
    public static final class Divide extends Message {

        /**
         * Message is Serializable. Changing this value makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_CURRENTSTAGE = "";
        public static final String DEFAULT_DIVIDETXNNO = "";
        public static final String DEFAULT_DIVIDETXNSTATUS = "";
        public static final String DEFAULT_DIVIDETXNAMT = "";
        public static final String DEFAULT_DIVIDEFEE = "";
        public static final String DEFAULT_DIVIDEINTEREST = "";
        public static final String DEFAULT_DIVIDERETURNAMT = "";
        public static final String DEFAULT_DIVIDEREPAYDATE = "";
        public static final String DEFAULT_STATUSSHOW = "";
        public static final String DEFAULT_DIVIDEREPAYAMT = "";
        public static final String DEFAULT_LEFTDAYS = "";
        public static final String DEFAULT_TOTALAMT = "";
        public static final String DEFAULT_DIVIDETXNSTATUSNAME = "";
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String currentStage;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String divideTxnNo;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String divideTxnStatus;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String divideTxnAmt;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String divideFee;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String divideInterest;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String divideReturnAmt;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String divideRepayDate;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String statusShow;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String divideRepayAmt;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String leftDays;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String totalAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String divideTxnStatusName;

        private Divide(Divide.Builder builder) {
            // Thirteen String arguments in a row: a swap compiles and silently exchanges fields.
            // The order must match the public constructor exactly.
            this(builder.currentStage, builder.divideTxnNo, builder.divideTxnStatus,
                    builder.divideTxnAmt, builder.divideFee, builder.divideInterest,
                    builder.divideReturnAmt, builder.divideRepayDate, builder.statusShow,
                    builder.divideRepayAmt, builder.leftDays, builder.totalAmt, builder.divideTxnStatusName);
            // Carries base builder state, such as unknown fields, into the message. It must follow
            // the field assignments made by this(...).
            setBuilder(builder);
        }

        public Divide(String currentStage, String divideTxnNo, String divideTxnStatus,
                      String divideTxnAmt, String divideFee, String divideInterest, String divideReturnAmt,
                      String divideRepayDate, String statusShow, String divideRepayAmt, String leftDays,
                      String totalAmt, String divideTxnStatusName) {
            this.currentStage = currentStage;
            this.divideTxnNo = divideTxnNo;
            this.divideTxnStatus = divideTxnStatus;
            this.divideTxnAmt = divideTxnAmt;
            this.divideFee = divideFee;
            this.divideInterest = divideInterest;
            this.divideReturnAmt = divideReturnAmt;
            this.divideRepayDate = divideRepayDate;
            this.statusShow = statusShow;
            this.divideRepayAmt = divideRepayAmt;
            this.leftDays = leftDays;
            this.totalAmt = totalAmt;
            this.divideTxnStatusName = divideTxnStatusName;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Divide)) {
                result = false;
            } else {
                Divide divide = (Divide) obj;
                // Any new field must appear both here and in hashCode to keep equal messages
                // hashing alike.
                result = equals(currentStage, divide.currentStage)
                        && equals(divideTxnNo, divide.divideTxnNo)
                        && equals(divideTxnStatus, divide.divideTxnStatus)
                        && equals(divideTxnAmt, divide.divideTxnAmt)
                        && equals(divideFee, divide.divideFee)
                        && equals(divideInterest, divide.divideInterest)
                        && equals(divideReturnAmt, divide.divideReturnAmt)
                        && equals(divideRepayDate, divide.divideRepayDate)
                        && equals(statusShow, divide.statusShow)
                        && equals(divideRepayAmt, divide.divideRepayAmt)
                        && equals(leftDays, divide.leftDays)
                        && equals(totalAmt, divide.totalAmt)
                        && equals(divideTxnStatusName, divide.divideTxnStatusName);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            // As in CreditOrder, 0 doubles as "not computed", so an all-null Divide is rehashed on
            // every call.
            int result = hashCode;
            if (result != 0) {
                return result;
            }
            // Same fold with multiplier 37 in declaration order. Example: with only
            // divideTxnStatusName set, hashing to h, the result is h. With only totalAmt set, it
            // is h * 37.
            result = currentStage != null ? currentStage.hashCode() : 0;
            result = result * 37 + (divideTxnNo != null ? divideTxnNo.hashCode() : 0);
            result = result * 37 + (divideTxnStatus != null ? divideTxnStatus .hashCode() : 0);
            result = result * 37 + (divideTxnAmt != null ? divideTxnAmt .hashCode() : 0);
            result = result * 37 + (divideFee != null ? divideFee .hashCode() : 0);
            result = result * 37 + (divideInterest != null ? divideInterest .hashCode() : 0);
            result = result * 37 + (divideReturnAmt != null ? divideReturnAmt .hashCode() : 0);
            result = result * 37 + (divideRepayDate != null ? divideRepayDate .hashCode() : 0);
            result = result * 37 + (statusShow != null ? statusShow .hashCode() : 0);
            result = result * 37 + (divideRepayAmt != null ? divideRepayAmt .hashCode() : 0);
            result = result * 37 + (leftDays != null ? leftDays .hashCode() : 0);
            result = result * 37 + (totalAmt != null ? totalAmt .hashCode() : 0);
            result = result * 37 + (divideTxnStatusName != null ? divideTxnStatusName .hashCode() : 0);
            hashCode = result;
            return result;
        }

        /**
         * Mutable counterpart of Divide. Setters accept null and return this for chaining. A
         * single builder can produce several independent messages.
         */
        public static final class Builder extends Message.Builder<Divide> {

            public String currentStage;
            public String divideTxnNo;
            public String divideTxnStatus;
            public String divideTxnAmt;
            public String divideFee;
            public String divideInterest;
            public String divideReturnAmt;
            public String divideRepayDate;
            public String statusShow;
            public String divideRepayAmt;
            public String leftDays;
            public String totalAmt;
            public String divideTxnStatusName;

            public Builder() {
            }

            /**
             * Passing null yields an empty builder. super(divide) still runs first, as Java
             * requires.
             */
            public Builder(Divide divide) {
                super(divide);
                if (divide == null) {
                    return;
                }
                this.currentStage = divide.currentStage;
                this.divideTxnNo = divide.divideTxnNo;
                this.divideTxnStatus = divide.divideTxnStatus;
                this.divideTxnAmt = divide.divideTxnAmt;
                this.divideFee = divide.divideFee;
                this.divideInterest = divide.divideInterest;
                this.divideReturnAmt = divide.divideReturnAmt;
                this.divideRepayDate = divide.divideRepayDate;
                this.statusShow = divide.statusShow;
                this.divideRepayAmt = divide.divideRepayAmt;
                this.leftDays = divide.leftDays;
                this.totalAmt = divide.totalAmt;
                this.divideTxnStatusName = divide.divideTxnStatusName;
            }

            public final Divide.Builder currentStage(String currentStage) {
                this.currentStage = currentStage;
                return this;
            }

            public final Divide.Builder divideTxnNo(String divideTxnNo) {
                this.divideTxnNo = divideTxnNo;
                return this;
            }

            public final Divide.Builder divideTxnStatus(String divideTxnStatus) {
                this.divideTxnStatus = divideTxnStatus;
                return this;
            }

            public final Divide.Builder divideTxnAmt(String divideTxnAmt) {
                this.divideTxnAmt = divideTxnAmt;
                return this;
            }

            public final Divide.Builder divideFee(String divideFee) {
                this.divideFee = divideFee;
                return this;
            }

            public final Divide.Builder divideInterest(String divideInterest) {
                this.divideInterest = divideInterest;
                return this;
            }

            public final Divide.Builder divideReturnAmt(String divideReturnAmt) {
                this.divideReturnAmt = divideReturnAmt;
                return this;
            }

            public final Divide.Builder divideRepayDate(String divideRepayDate) {
                this.divideRepayDate = divideRepayDate;
                return this;
            }

            public final Divide.Builder statusShow(String statusShow) {
                this.statusShow = statusShow;
                return this;
            }

            public final Divide.Builder divideRepayAmt(String divideRepayAmt) {
                this.divideRepayAmt = divideRepayAmt;
                return this;
            }

            public final Divide.Builder leftDays(String leftDays) {
                this.leftDays = leftDays;
                return this;
            }

            public final Divide.Builder totalAmt(String totalAmt) {
                this.totalAmt = totalAmt;
                return this;
            }

            public final Divide.Builder divideTxnStatusName(String divideTxnStatusName) {
                this.divideTxnStatusName = divideTxnStatusName;
                return this;
            }

            @Override
            public final Divide build() {
                // Nothing is validated: unset fields simply stay null in the built Divide.
                return new Divide(this);
            }
        }
    }
}
