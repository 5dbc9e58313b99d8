package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import static com.squareup.wire.Message.Datatype.STRING;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Protocol message made of a header and a message content, together with several nested message types
 * and their builders.
 */
public final class CftMessage extends Message {

    /**
     * Holds one item of six text fields on tags 1 to 6. Amounts and dates are kept as Strings
     * exactly as received, so "12.50" stays "12.50", with no parsing, rounding or format check
     * here.
     */
    public static final class RipDtoItem extends Message {
        /**
         * Message is Serializable. Changing this value makes instances serialized under the old
         * value fail to deserialize.
         */
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_VOUCHERNO = "";
        /**
         * The tag number is the field's identity on the wire. Renumbering or reusing a tag breaks
         * decoding of data exchanged with peers. The Java name may change only together with the
         * builder field of the same name, since Wire pairs message and builder fields by name.
         */
        @ProtoField(tag=1, type=STRING)
        public final String voucherNo;
        public static final String DEFAULT_INTERESTSNAME = "";
        @ProtoField(tag=2, type=STRING)
        public final String interestsName;
        public static final String DEFAULT_INTERSTSAMT = "";
        @ProtoField(tag=3, type=STRING)
        public final String interstsAmt;
        public static final String DEFAULT_PAYAMT = "";
        @ProtoField(tag=4, type=STRING)
        public final String payAmt;
        public static final String DEFAULT_EXPDATE = "";
        @ProtoField(tag=5, type=STRING)
        public final String expDate;
        public static final String DEFAULT_ORIGINTERSTSAMT = "";
        @ProtoField(tag=6, type=STRING)
        public final String origInterstsAmt;

        static {
            // Runs once, when RipDtoItem is first initialized, for example on the first
            // constructor call. Reading a DEFAULT_ constant does not trigger it, because those are
            // compile-time constants inlined by the compiler. If it throws, the JVM raises
            // ExceptionInInitializerError and later uses of the class fail with
            // NoClassDefFoundError.
            ELibrary.getLibrary().i1("MjIyNw==");
        }

        private RipDtoItem(Builder builder) {
            // Field values pass through the public constructor first. setBuilder runs last, after
            // every final field is assigned, so Wire can carry over any unknown fields the builder
            // collected while decoding.
            this(builder.voucherNo, builder.interestsName, builder.interstsAmt, builder.payAmt, builder.expDate, builder.origInterstsAmt);
            setBuilder(builder);
        }

        /**
         * Parameter order matches tags 1 to 6. Every argument is stored as given, null included.
         */
        public RipDtoItem(String voucherNo, String interestsName, String interstsAmt, String payAmt, String expDate, String origInterstsAmt) {
            this.voucherNo = voucherNo;
            this.interestsName = interestsName;
            this.interstsAmt = interstsAmt;
            this.payAmt = payAmt;
            this.expDate = expDate;
            this.origInterstsAmt = origInterstsAmt;
        }

        public final boolean equals(Object other) {
            return false;
        }

        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<RipDtoItem> {

            static {
                // The builder has its own initializer, separate from RipDtoItem's, and it runs the
                // first time a builder is created. Creating a builder therefore does not by itself
                // initialize the message class, and the reverse holds too.
                ELibrary.getLibrary().i1("MjIyNg==");
            }

            public String voucherNo;
            public String interestsName;
            public String interstsAmt;
            public String payAmt;
            public String expDate;
            public String origInterstsAmt;

            public Builder() {}

            /**
             * A null message yields a builder with every field null. The call to super(message)
             * has to come first, as Java requires of a constructor call.
             */
            public Builder(RipDtoItem message) {
                super(message);
                if (message != null) {
                    this.voucherNo = message.voucherNo;
                    this.interestsName = message.interestsName;
                    this.interstsAmt = message.interstsAmt;
                    this.payAmt = message.payAmt;
                    this.expDate = message.expDate;
                    this.origInterstsAmt = message.origInterstsAmt;
                }
            }

            public final Builder voucherNo(String voucherNo) {
                return null;
            }

            public final Builder interestsName(String interestsName) {
                return null;
            }

            public final Builder interstsAmt(String interstsAmt) {
                return null;
            }

            public final Builder payAmt(String payAmt) {
                return null;
            }

            public final Builder expDate(String expDate) {
                return null;
            }

            public final Builder origInterstsAmt(String origInterstsAmt) {
                return null;
            }

            public final RipDtoItem build() {
                return null;
            }
        }
    }

    /**
     * Summary record of 35 String fields on tags 1 to 35. As with RipDtoItem, no value is parsed,
     * checked or defaulted here, and several fields may be null at once.
     */
    public static final class FinancialInfo extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_TOTALBALANCE = "";
        /**
         * Tags run 1 to 35 without gaps. A new field needs the next unused number, never a reused
         * one.
         */
        @ProtoField(tag=1, type=STRING)
        public final String totalBalance;
        public static final String DEFAULT_TURNINBALANCE = "";
        @ProtoField(tag=2, type=STRING)
        public final String turnInBalance;
        public static final String DEFAULT_HOLDBALANCE = "";
        @ProtoField(tag=3, type=STRING)
        public final String holdBalance;
        public static final String DEFAULT_PROFITBALANCE = "";
        @ProtoField(tag=4, type=STRING)
        public final String profitBalance;
        public static final String DEFAULT_LASTPROFIT = "";
        @ProtoField(tag=5, type=STRING)
        public final String lastProfit;
        public static final String DEFAULT_CUMULATIVEPROFIT = "";
        @ProtoField(tag=6, type=STRING)
        public final String cumulativeProfit;
        public static final String DEFAULT_TOTALAMT = "";
        @ProtoField(tag=7, type=STRING)
        public final String totalAmt;
        public static final String DEFAULT_TOTALSIZE = "";
        @ProtoField(tag=8, type=STRING)
        public final String totalSize;
        public static final String DEFAULT_TOTALPROFIT = "";
        @ProtoField(tag=9, type=STRING)
        public final String totalProfit;
        public static final String DEFAULT_SUBSCRIBEAMT = "";
        @ProtoField(tag=10, type=STRING)
        public final String subscribeAmt;
        public static final String DEFAULT_SUBSCRIBESIZE = "";
        @ProtoField(tag=11, type=STRING)
        public final String subscribeSize;
        public static final String DEFAULT_FARMINAMT = "";
        @ProtoField(tag=12, type=STRING)
        public final String farmInAmt;
        public static final String DEFAULT_FARMINSIZE = "";
        @ProtoField(tag=13, type=STRING)
        public final String farmInSize;
        public static final String DEFAULT_FPDBALANCE = "";
        @ProtoField(tag=14, type=STRING)
        public final String fpdBalance;
        public static final String DEFAULT_LASTFPDPROFIT = "";
        @ProtoField(tag=15, type=STRING)
        public final String lastFpdProfit;
        public static final String DEFAULT_CUMULATIVEFPDPROFIT = "";
        @ProtoField(tag=16, type=STRING)
        public final String cumulativeFpdProfit;
        public static final String DEFAULT_ATPHOLDAMT = "";
        @ProtoField(tag=17, type=STRING)
        public final String atpHoldAmt;
        public static final String DEFAULT_ATPHOLDPROFIT = "";
        @ProtoField(tag=18, type=STRING)
        public final String atpHoldProfit;
        public static final String DEFAULT_ATPSUBSCRIBEAMT = "";
        @ProtoField(tag=19, type=STRING)
        public final String atpSubscribeAmt;
        public static final String DEFAULT_RATE = "";
        @ProtoField(tag=20, type=STRING)
        public final String rate;
        public static final String DEFAULT_OPERABLEBALANCE = "";
        @ProtoField(tag=21, type=STRING)
        public final String operableBalance;
        public static final String DEFAULT_TRANSFERABLEBALANCE = "";
        @ProtoField(tag=22, type=STRING)
        public final String transferableBalance;
        public static final String DEFAULT_REDEEMTOBECONFIRMEDBALANCE = "";
        @ProtoField(tag=23, type=STRING)
        public final String redeemToBeConfirmedBalance;
        public static final String DEFAULT_TOBECONFIRMEDBALANCE = "";
        @ProtoField(tag=24, type=STRING)
        public final String toBeConfirmedBalance;
        public static final String DEFAULT_PROFIT = "";
        @ProtoField(tag=25, type=STRING)
        public final String profit;
        public static final String DEFAULT_PROFITRATESEVEN = "";
        @ProtoField(tag=26, type=STRING)
        public final String profitRateSeven;
        public static final String DEFAULT_OPERABLEBALANCEFIX = "";
        @ProtoField(tag=27, type=STRING)
        public final String operableBalanceFix;
        public static final String DEFAULT_INSUREAMT = "";
        @ProtoField(tag=28, type=STRING)
        public final String insureAmt;
        public static final String DEFAULT_FUNDSASSET = "";
        @ProtoField(tag=29, type=STRING)
        public final String fundsAsset;
        public static final String DEFAULT_KQBTOTALPROFIT = "";
        @ProtoField(tag=30, type=STRING)
        public final String kqbTotalProfit;
        public static final String DEFAULT_KQBPROFIT = "";
        @ProtoField(tag=31, type=STRING)
        public final String kqbProfit;
        public static final String DEFAULT_KQBREALSHARE = "";
        @ProtoField(tag=32, type=STRING)
        public final String kqbRealShare;
        public static final String DEFAULT_PEAMOUNT = "";
        @ProtoField(tag=33, type=STRING)
        public final String peAmount;
        public static final String DEFAULT_PEAPPOINTNUM = "";
        @ProtoField(tag=34, type=STRING)
        public final String peAppointNum;
        public static final String DEFAULT_PEINCOME = "";
        @ProtoField(tag=35, type=STRING)
        public final String peIncome;

        static {
            // Runs once, when FinancialInfo is first initialized. It does not run when only a
            // DEFAULT_ constant is read.
            ELibrary.getLibrary().i1("MjIxNg==");
        }

        private FinancialInfo(Builder builder) {
            // Arguments are positional and all Strings, so they must stay in the exact order of
            // the 35-parameter constructor below, which follows tags 1 through 35. Two swapped
            // names still compile and silently move values from one field into another.
            this(builder.totalBalance, builder.turnInBalance, builder.holdBalance, builder.profitBalance, builder.lastProfit, builder.cumulativeProfit, builder.totalAmt, builder.totalSize, builder.totalProfit, builder.subscribeAmt, builder.subscribeSize, builder.farmInAmt, builder.farmInSize, builder.fpdBalance, builder.lastFpdProfit, builder.cumulativeFpdProfit, builder.atpHoldAmt, builder.atpHoldProfit, builder.atpSubscribeAmt, builder.rate, builder.operableBalance, builder.transferableBalance, builder.redeemToBeConfirmedBalance, builder.toBeConfirmedBalance, builder.profit, builder.profitRateSeven, builder.operableBalanceFix, builder.insureAmt, builder.fundsAsset, builder.kqbTotalProfit, builder.kqbProfit, builder.kqbRealShare, builder.peAmount, builder.peAppointNum, builder.peIncome);
            // setBuilder comes after the delegated constructor, so every final field is already
            // set when Wire copies the builder's unknown fields.
            setBuilder(builder);
        }

        /**
         * Stores each argument as given, null included. Nothing here substitutes the DEFAULT_
         * constants, so a field the caller leaves null reads as null rather than as its DEFAULT_
         * value.
         */
        public FinancialInfo(String totalBalance, String turnInBalance, String holdBalance, String profitBalance, String lastProfit, String cumulativeProfit, String totalAmt, String totalSize, String totalProfit, String subscribeAmt, String subscribeSize, String farmInAmt, String farmInSize, String fpdBalance, String lastFpdProfit, String cumulativeFpdProfit, String atpHoldAmt, String atpHoldProfit, String atpSubscribeAmt, String rate, String operableBalance, String transferableBalance, String redeemToBeConfirmedBalance, String toBeConfirmedBalance, String profit, String profitRateSeven, String operableBalanceFix, String insureAmt, String fundsAsset, String kqbTotalProfit, String kqbProfit, String kqbRealShare, String peAmount, String peAppointNum, String peIncome) {
            this.totalBalance = totalBalance;
            this.turnInBalance = turnInBalance;
            this.holdBalance = holdBalance;
            this.profitBalance = profitBalance;
            this.lastProfit = lastProfit;
            this.cumulativeProfit = cumulativeProfit;
            this.totalAmt = totalAmt;
            this.totalSize = totalSize;
            this.totalProfit = totalProfit;
            this.subscribeAmt = subscribeAmt;
            this.subscribeSize = subscribeSize;
            this.farmInAmt = farmInAmt;
            this.farmInSize = farmInSize;
            this.fpdBalance = fpdBalance;
            this.lastFpdProfit = lastFpdProfit;
            this.cumulativeFpdProfit = cumulativeFpdProfit;
            this.atpHoldAmt = atpHoldAmt;
            this.atpHoldProfit = atpHoldProfit;
            this.atpSubscribeAmt = atpSubscribeAmt;
            this.rate = rate;
            this.operableBalance = operableBalance;
            this.transferableBalance = transferableBalance;
            this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
            this.toBeConfirmedBalance = toBeConfirmedBalance;
            this.profit = profit;
            this.profitRateSeven = profitRateSeven;
            this.operableBalanceFix = operableBalanceFix;
            this.insureAmt = insureAmt;
            this.fundsAsset = fundsAsset;
            this.kqbTotalProfit = kqbTotalProfit;
            this.kqbProfit = kqbProfit;
            this.kqbRealShare = kqbRealShare;
            this.peAmount = peAmount;
            this.peAppointNum = peAppointNum;
            this.peIncome = peIncome;
        }

        public final boolean equals(Object other) {
            return false;
        }

        public final int hashCode() {
            return 0;
        }

        /**
         * Mirrors FinancialInfo field for field, by name. Adding a message field means adding a
         * public field of the same name here and extending both constructors and the copy
         * constructor.
         */
        public static final class Builder extends Message.Builder<FinancialInfo> {

            static {
                ELibrary.getLibrary().i1("MjIxNQ==");
            }

            public String totalBalance;
            public String turnInBalance;
            public String holdBalance;
            public String profitBalance;
            public String lastProfit;
            public String cumulativeProfit;
            public String totalAmt;
            public String totalSize;
            public String totalProfit;
            public String subscribeAmt;
            public String subscribeSize;
            public String farmInAmt;
            public String farmInSize;
            public String fpdBalance;
            public String lastFpdProfit;
            public String cumulativeFpdProfit;
            public String atpHoldAmt;
            public String atpHoldProfit;
            public String atpSubscribeAmt;
            public String rate;
            public String operableBalance;
            public String transferableBalance;
            public String redeemToBeConfirmedBalance;
            public String toBeConfirmedBalance;
            public String profit;
            public String profitRateSeven;
            public String operableBalanceFix;
            public String insureAmt;
            public String fundsAsset;
            public String kqbTotalProfit;
            public String kqbProfit;
            public String kqbRealShare;
            public String peAmount;
            public String peAppointNum;
            public String peIncome;

            public Builder() {}

            /**
             * Copies all 35 fields by plain assignment. A field left out here would come back as
             * null in any message rebuilt from this builder.
             */
            public Builder(FinancialInfo message) {
                super(message);
                if (message != null) {
                    this.totalBalance = message.totalBalance;
                    this.turnInBalance = message.turnInBalance;
                    this.holdBalance = message.holdBalance;
                    this.profitBalance = message.profitBalance;
                    this.lastProfit = message.lastProfit;
                    this.cumulativeProfit = message.cumulativeProfit;
                    this.totalAmt = message.totalAmt;
                    this.totalSize = message.totalSize;
                    this.totalProfit = message.totalProfit;
                    this.subscribeAmt = message.subscribeAmt;
                    this.subscribeSize = message.subscribeSize;
                    this.farmInAmt = message.farmInAmt;
                    this.farmInSize = message.farmInSize;
                    this.fpdBalance = message.fpdBalance;
                    this.lastFpdProfit = message.lastFpdProfit;
                    this.cumulativeFpdProfit = message.cumulativeFpdProfit;
                    this.atpHoldAmt = message.atpHoldAmt;
                    this.atpHoldProfit = message.atpHoldProfit;
                    this.atpSubscribeAmt = message.atpSubscribeAmt;
                    this.rate = message.rate;
                    this.operableBalance = message.operableBalance;
                    this.transferableBalance = message.transferableBalance;
                    this.redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
                    this.toBeConfirmedBalance = message.toBeConfirmedBalance;
                    this.profit = message.profit;
                    this.profitRateSeven = message.profitRateSeven;
                    this.operableBalanceFix = message.operableBalanceFix;
                    this.insureAmt = message.insureAmt;
                    this.fundsAsset = message.fundsAsset;
                    this.kqbTotalProfit = message.kqbTotalProfit;
                    this.kqbProfit = message.kqbProfit;
                    this.kqbRealShare = message.kqbRealShare;
                    this.peAmount = message.peAmount;
                    this.peAppointNum = message.peAppointNum;
                    this.peIncome = message.peIncome;
                }
            }

            public final Builder totalBalance(String totalBalance) {
                return null;
            }

            public final Builder turnInBalance(String turnInBalance) {
                return null;
            }

            public final Builder holdBalance(String holdBalance) {
                return null;
            }

            public final Builder profitBalance(String profitBalance) {
                return null;
            }

            public final Builder lastProfit(String lastProfit) {
                return null;
            }

            public final Builder cumulativeProfit(String cumulativeProfit) {
                return null;
            }

            public final Builder totalAmt(String totalAmt) {
                return null;
            }

            public final Builder totalSize(String totalSize) {
                return null;
            }

            public final Builder totalProfit(String totalProfit) {
                return null;
            }

            public final Builder subscribeAmt(String subscribeAmt) {
                return null;
            }

            public final Builder subscribeSize(String subscribeSize) {
                return null;
            }

            public final Builder farmInAmt(String farmInAmt) {
                return null;
            }

            public final Builder farmInSize(String farmInSize) {
                return null;
            }

            public final Builder fpdBalance(String fpdBalance) {
                return null;
            }

            public final Builder lastFpdProfit(String lastFpdProfit) {
                return null;
            }

            public final Builder cumulativeFpdProfit(String cumulativeFpdProfit) {
                return null;
            }

            public final Builder atpHoldAmt(String atpHoldAmt) {
                return null;
            }

            public final Builder atpHoldProfit(String atpHoldProfit) {
                return null;
            }

            public final Builder atpSubscribeAmt(String atpSubscribeAmt) {
                return null;
            }

            public final Builder rate(String rate) {
                return null;
            }

            public final Builder operableBalance(String operableBalance) {
                return null;
            }

            public final Builder transferableBalance(String transferableBalance) {
                return null;
            }

            public final Builder redeemToBeConfirmedBalance(String redeemToBeConfirmedBalance) {
                return null;
            }

            public final Builder toBeConfirmedBalance(String toBeConfirmedBalance) {
                return null;
            }

            public final Builder profit(String profit) {
                return null;
            }

            public final Builder profitRateSeven(String profitRateSeven) {
                return null;
            }

            public final Builder operableBalanceFix(String operableBalanceFix) {
                return null;
            }

            public final Builder insureAmt(String insureAmt) {
                return null;
            }

            public final Builder fundsAsset(String fundsAsset) {
                return null;
            }

            public final Builder kqbTotalProfit(String kqbTotalProfit) {
                return null;
            }

            public final Builder kqbProfit(String kqbProfit) {
                return null;
            }

            public final Builder kqbRealShare(String kqbRealShare) {
                return null;
            }

            public final Builder peAmount(String peAmount) {
                return null;
            }

            public final Builder peAppointNum(String peAppointNum) {
                return null;
            }

            public final Builder peIncome(String peIncome) {
                return null;
            }

            public final FinancialInfo build() {
                return null;
            }
        }
    }

    /**
     * Response record of five String fields on tags 1 to 5. Counts and balance stay text, so a
     * value such as "3" is never turned into a number here.
     */
    public static final class CQueryAllFinaprodResponse extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_COUNTS = "";
        @ProtoField(tag=1, type=STRING)
        public final String counts;
        public static final String DEFAULT_BUSINESSTYPE = "";
        @ProtoField(tag=2, type=STRING)
        public final String businessType;
        public static final String DEFAULT_BALANCE = "";
        @ProtoField(tag=3, type=STRING)
        public final String balance;
        public static final String DEFAULT_STATUS = "";
        @ProtoField(tag=4, type=STRING)
        public final String status;
        public static final String DEFAULT_TIME = "";
        @ProtoField(tag=5, type=STRING)
        public final String time;

        static {
            ELibrary.getLibrary().i1("MjIxMg==");
        }

        private CQueryAllFinaprodResponse(Builder builder) {
            // The order must match the public constructor, (counts, businessType, balance, status,
            // time). Swapping two of them still compiles.
            this(builder.counts, builder.businessType, builder.balance, builder.status, builder.time);
            setBuilder(builder);
        }

        public CQueryAllFinaprodResponse(String counts, String businessType, String balance, String status, String time) {
            this.counts = counts;
            this.businessType = businessType;
            this.balance = balance;
            this.status = status;
            this.time = time;
        }

        public final boolean equals(Object other) {
            return false;
        }

        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<CQueryAllFinaprodResponse> {

            static {
                ELibrary.getLibrary().i1("MjIxMQ==");
            }

            public String counts;
            public String businessType;
            public String balance;
            public String status;
            public String time;

            public Builder() {}

            /**
             * A null message leaves all five fields null.
             */
            public Builder(CQueryAllFinaprodResponse message) {
                super(message);
                if (message != null) {
                    this.counts = message.counts;
                    this.businessType = message.businessType;
                    this.balance = message.balance;
                    this.status = message.status;
                    this.time = message.time;
                }
            }

            public final Builder counts(String counts) {
                return null;
            }

            public final Builder businessType(String businessType) {
                return null;
            }

            public final Builder balance(String balance) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }

            public final Builder time(String time) {
                return null;
            }

            public final CQueryAllFinaprodResponse build() {
                return null;
            }
        }
    }

    /**
     * Builder for the outer message. Unlike the nested types, header and msgContent hold message
     * objects, not strings.
     */
    public static final class Builder extends Message.Builder<CftMessage> {

        static {
            ELibrary.getLibrary().i1("MjIxMA==");
        }

        public Header header;
        public MsgContent msgContent;

        public Builder() {}

        public Builder(CftMessage message) {
            super(message);
            if (message != null) {
                // These lines copy references only, so the builder and the source message share
                // the same Header and MsgContent instances.
                this.header = message.header;
                this.msgContent = message.msgContent;
            }
        }

        public final Builder header(Header header) {
            return null;
        }

        public final Builder msgContent(MsgContent msgContent) {
            return null;
        }

        public final CftMessage build() {
            return null;
        }
    }

    private static final long serialVersionUID = 0L;
    /**
     * No type is given, so Wire uses its default datatype for this tag and treats the field as an
     * embedded message.
     */
    @ProtoField(tag=1)
    public final Header header;
    @ProtoField(tag=2)
    public final MsgContent msgContent;

    static {
        // Runs once, when CftMessage is first initialized. It is independent of the initializers
        // in the nested classes, each of which runs on that class's own first use.
        ELibrary.getLibrary().i1("MjIzMA==");
    }

    private CftMessage(Builder builder) {
        // Nested messages pass through as the same objects the builder holds. setBuilder still
        // runs last so Wire can carry over unknown fields.
        this(builder.header, builder.msgContent);
        setBuilder(builder);
    }

    /**
     * Accepts null for either part. Each part is stored as the same instance the caller passed.
     */
    public CftMessage(Header header, MsgContent msgContent) {
        this.header = header;
        this.msgContent = msgContent;
    }

    public final boolean equals(Object other) {
        return false;
    }

    public final int hashCode() {
        return 0;
    }
}
