package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Top-level protocol message. Its builder carries a Header and a MsgContent, so any new part of
 * the envelope needs both a builder field and a copy line in the Builder copy constructor.
 */
public final class CftMessage extends Message {

    /**
     * Four string fields under protobuf tags 1 to 4, each declared with the same name in the
     * Builder below.
     */
    public static final class FindAllProductValCode extends Message {

        public static final String DEFAULT_BALANCE = "";

        public static final String DEFAULT_INTERESTBEGINDATE = "";

        public static final String DEFAULT_INTEREST = "";

        public static final String DEFAULT_INTERESTCURRENTDATE = "";

        /**
         * Changing this value makes instances already written with Java serialization unreadable
         * by the new class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Tag numbers, not field names or declaration order, identify fields on the wire.
         * Renumbering a tag breaks every peer and every stored payload that uses the old number.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String interestBeginDate;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String interestCurrentDate;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String interest;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String balance;

        /**
         * The arguments must follow the public constructor's parameter order. All four are
         * Strings, so swapping interest and balance still compiles but stores each value in the
         * other field. Fields are assigned first, then setBuilder runs with the same builder.
         */
        private FindAllProductValCode(Builder builder) {
            this(builder.interestBeginDate, builder.interestCurrentDate, builder.interest, builder.balance);
            setBuilder(builder);
        }

        /**
         * Parameters come in tag order (1 to 4) and are stored as given, with no null check, so a
         * null argument leaves that field null.
         */
        public FindAllProductValCode(String interestBeginDate, String interestCurrentDate, String interest, String balance) {
            this.interestBeginDate = interestBeginDate;
            this.interestCurrentDate = interestCurrentDate;
            this.interest = interest;
            this.balance = balance;
        }

        @Override
        public final boolean equals(Object obj) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Mutable staging object for FindAllProductValCode. Its public fields mirror the message's
         * final fields one for one.
         */
        public static final class Builder extends Message.Builder<FindAllProductValCode> {

            public String interestBeginDate;

            public String interestCurrentDate;

            public String interest;

            public String balance;

            public Builder() {
            }

            /**
             * super(code) runs before any field is touched. A null source returns early and leaves
             * all four fields null, the same as the no-argument constructor.
             */
            public Builder(FindAllProductValCode code) {
                super(code);
                if (code == null) {
                    return;
                } else {
                    this.interestBeginDate = code.interestBeginDate;
                    this.interestCurrentDate = code.interestCurrentDate;
                    this.interest = code.interest;
                    this.balance = code.balance;
                    return;
                }
            }

            public final Builder interestBeginDate(String value) {
                return null;
            }

            public final Builder interestCurrentDate(String value) {
                return null;
            }

            public final Builder interest(String value) {
                return null;
            }

            public final Builder balance(String value) {
                return null;
            }

            @Override
            public final FindAllProductValCode build() {
                return null;
            }

            static {
                ELibrary.getLibrary().i1("MjIxNw==");
            }
        }

        static {
            ELibrary.getLibrary().i1("MjIxOA==");
        }
    }

    /**
     * Builder for the outer message. It holds header and msgContent as public mutable fields.
     */
    public static final class Builder extends Message.Builder<CftMessage> {

        public Header header;

        public MsgContent msgContent;

        public Builder() {
        }

        /**
         * Copies both parts from an existing message after super(message). A null message returns
         * early, so header and msgContent stay null.
         */
        public Builder(CftMessage message) {
            super(message);
            if (message == null) {
                return;
            } else {
                this.header = message.header;
                this.msgContent = message.msgContent;
                return;
            }
        }

        public final Builder header(Header header) {
            return null;
        }

        public final Builder msgContent(MsgContent content) {
            return null;
        }

        @Override
        public final CftMessage build() {
            return null;
        }

        static {
            ELibrary.getLibrary().i1("MjIxMA==");
        }
    }

    /**
     * Seventeen string fields, tags 1 to 17. Amounts, rates and dates are all carried as text and
     * are never parsed in this class.
     */
    public static final class ProdAccountInfo extends Message {

        public static final String DEFAULT_PRODUCTCODE = "";

        public static final String DEFAULT_PRODUCTNAME = "";

        public static final String DEFAULT_RETURNRATEEXP = "";

        public static final String DEFAULT_PRODHORIZONTO = "";

        public static final String DEFAULT_TOTALSHARE = "";

        public static final String DEFAULT_HOLDSHARE = "";

        public static final String DEFAULT_PRINCIPAL = "";

        public static final String DEFAULT_COMPOSITECOST = "";

        public static final String DEFAULT_TOTALPROFIT = "";

        public static final String DEFAULT_NEXTSETTPRINCIPAL = "";

        public static final String DEFAULT_NEXTSETTDATE = "";

        public static final String DEFAULT_NEXTSETTAMT = "";

        public static final String DEFAULT_TRANSFEERATE = "";

        public static final String DEFAULT_FINPRODTYPE = "";

        public static final String DEFAULT_INCOMETYPE = "";

        public static final String DEFAULT_INTERESTFROM = "";

        public static final String DEFAULT_PRODUCTBATCHNO = "";

        private static final long serialVersionUID = 0L;

        /**
         * Tags 1 to 17 are contiguous. A new field needs an unused number above 17, and an
         * existing number must not be reused for a different meaning.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String productCode;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String productName;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String returnRateExp;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String prodHorizonTo;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String totalShare;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String holdShare;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String principal;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String compositeCost;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String totalProfit;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String nextSettPrincipal;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String nextSettDate;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String nextSettAmt;

        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String transFeeRate;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String finProdType;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String incomeType;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String interestFrom;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String productBatchNo;

        /**
         * All seventeen arguments are Strings, so the compiler cannot catch a misordered pair such
         * as principal and compositeCost. Keep this list in the same order as the public
         * constructor's parameters.
         */
        private ProdAccountInfo(Builder builder) {
            this(builder.productCode, builder.productName, builder.returnRateExp, builder.prodHorizonTo, builder.totalShare, builder.holdShare, builder.principal, builder.compositeCost, builder.totalProfit, builder.nextSettPrincipal, builder.nextSettDate, builder.nextSettAmt, builder.transFeeRate, builder.finProdType, builder.incomeType, builder.interestFrom, builder.productBatchNo);
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 17. Each one is stored as given, null included.
         */
        public ProdAccountInfo(String productCode, String productName, String returnRateExp, String prodHorizonTo, String totalShare, String holdShare, String principal, String compositeCost, String totalProfit, String nextSettPrincipal, String nextSettDate, String nextSettAmt, String transFeeRate, String finProdType, String incomeType, String interestFrom, String productBatchNo) {
            this.productCode = productCode;
            this.productName = productName;
            this.returnRateExp = returnRateExp;
            this.prodHorizonTo = prodHorizonTo;
            this.totalShare = totalShare;
            this.holdShare = holdShare;
            this.principal = principal;
            this.compositeCost = compositeCost;
            this.totalProfit = totalProfit;
            this.nextSettPrincipal = nextSettPrincipal;
            this.nextSettDate = nextSettDate;
            this.nextSettAmt = nextSettAmt;
            this.transFeeRate = transFeeRate;
            this.finProdType = finProdType;
            this.incomeType = incomeType;
            this.interestFrom = interestFrom;
            this.productBatchNo = productBatchNo;
        }

        @Override
        public final boolean equals(Object obj) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Builder for ProdAccountInfo. Every public field here must match a final field of the
         * same name in the message, because the copy constructor and the private message
         * constructor both pair them by name.
         */
        public static final class Builder extends Message.Builder<ProdAccountInfo> {

            public String productCode;

            public String productName;

            public String returnRateExp;

            public String prodHorizonTo;

            public String totalShare;

            public String holdShare;

            public String principal;

            public String compositeCost;

            public String totalProfit;

            public String nextSettPrincipal;

            public String nextSettDate;

            public String nextSettAmt;

            public String transFeeRate;

            public String finProdType;

            public String incomeType;

            public String interestFrom;

            public String productBatchNo;

            public Builder() {
            }

            /**
             * After super(info), a null info returns before any copy, so every field stays null.
             * Otherwise all seventeen fields are copied. A field added to the message but not here
             * would silently be lost when an instance is rebuilt.
             */
            public Builder(ProdAccountInfo info) {
                super(info);
                if (info == null) {
                    return;
                } else {
                    this.productCode = info.productCode;
                    this.productName = info.productName;
                    this.returnRateExp = info.returnRateExp;
                    this.prodHorizonTo = info.prodHorizonTo;
                    this.totalShare = info.totalShare;
                    this.holdShare = info.holdShare;
                    this.principal = info.principal;
                    this.compositeCost = info.compositeCost;
                    this.totalProfit = info.totalProfit;
                    this.nextSettPrincipal = info.nextSettPrincipal;
                    this.nextSettDate = info.nextSettDate;
                    this.nextSettAmt = info.nextSettAmt;
                    this.transFeeRate = info.transFeeRate;
                    this.finProdType = info.finProdType;
                    this.incomeType = info.incomeType;
                    this.interestFrom = info.interestFrom;
                    this.productBatchNo = info.productBatchNo;
                    return;
                }
            }

            public final Builder productCode(String value) {
                return null;
            }

            public final Builder productName(String value) {
                return null;
            }

            public final Builder returnRateExp(String value) {
                return null;
            }

            public final Builder prodHorizonTo(String value) {
                return null;
            }

            public final Builder totalShare(String value) {
                return null;
            }

            public final Builder holdShare(String value) {
                return null;
            }

            public final Builder principal(String value) {
                return null;
            }

            public final Builder compositeCost(String value) {
                return null;
            }

            public final Builder totalProfit(String value) {
                return null;
            }

            public final Builder nextSettPrincipal(String value) {
                return null;
            }

            public final Builder nextSettDate(String value) {
                return null;
            }

            public final Builder nextSettAmt(String value) {
                return null;
            }

            public final Builder transFeeRate(String value) {
                return null;
            }

            public final Builder finProdType(String value) {
                return null;
            }

            public final Builder incomeType(String value) {
                return null;
            }

            public final Builder interestFrom(String value) {
                return null;
            }

            public final Builder productBatchNo(String value) {
                return null;
            }

            @Override
            public final ProdAccountInfo build() {
                return null;
            }

            static {
                ELibrary.getLibrary().i1("MjIyMg==");
            }
        }

        static {
            ELibrary.getLibrary().i1("MjIyMw==");
        }
    }
}
