/*
 * Declares the Wire protobuf envelope CftMessage, with a Header at tag 1 and a MsgContent at tag
 * 2, plus the nested messages those two carry singly or in repeated lists. Each message keeps its
 * data in public final @ProtoField fields, and tag numbers, not names or declaration order,
 * identify values in encoded bytes. A public constructor takes every field, a private one reads
 * the same fields from a Builder before calling setBuilder, and each Builder's copy constructor
 * refills its fields from an existing message. Most classes and builders run a static block when
 * first initialized that passes a fixed string to ELibrary.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import static com.squareup.wire.Message.Datatype.STRING;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import static java.util.Collections.emptyList;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Protocol message made of a header and a message content, together with several nested message types
 * and their builders.
 */
public final class CftMessage extends Message {

    /**
     * One entry of the repeated list that MsgContent carries under tag 96, made of six string
     * fields at tags 1 to 6. The fields are final and are set only by the constructors, so
     * changing an entry means creating a new one. The Builder's copy constructor is the way to
     * start a new entry from an existing entry's values.
     */
    public static final class RipDtoItem extends Message {
        /**
         * If instances go through Java serialization, this value is compared when they are read
         * back, and a mismatch rejects the stream. Every message class in this file pins it to the
         * same value, 0.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Each field is preceded by a DEFAULT_ constant whose name is the field name upper-cased
         * with no separators; origInterstsAmt, for example, pairs with DEFAULT_ORIGINTERSTSAMT.
         * Keep that pattern when adding a field so every field still has a matching constant.
         */
        public static final String DEFAULT_VOUCHERNO = "";
        /**
         * Tag numbers, not declaration order or names, identify values in the encoded bytes.
         * Changing the number of an existing field would send bytes written under the old number
         * to a different field or leave them unrecognized, so numbers stay fixed once data has
         * been written.
         */
        @ProtoField(tag=1, type=STRING)
        public final String voucherNo;
        public static final String DEFAULT_INTERESTSNAME = "";
        @ProtoField(tag=2, type=STRING)
        public final String interestsName;
        /**
         * interstsAmt keeps this spelling in the Builder field, the copy constructor and the named
         * Builder method as well. A rename must touch all of them together, while the encoded form
         * depends only on tag 3 and is unaffected by the name.
         */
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
            // Runs once, the first time the JVM initializes RipDtoItem, so before any instance can
            // be created. The literal passed here differs from the one in every other static block
            // in this file, so each type makes its own distinct call into ELibrary.
            ELibrary.getLibrary().i1("MjIyNw==");
        }

        /**
         * Path used by the Builder: it reads the builder's six public fields and delegates to the
         * public constructor, so both ways of creating an entry assign the fields through the same
         * code.
         */
        private RipDtoItem(Builder builder) {
            // The arguments follow the public constructor's parameter order exactly. All six are
            // Strings, so exchanging two of them still compiles and silently stores each value in
            // the other's field; swapping payAmt and expDate here, for example, would put the pay
            // amount into expDate.
            this(builder.voucherNo, builder.interestsName, builder.interstsAmt, builder.payAmt, builder.expDate, builder.origInterstsAmt);
            // setBuilder can only come after this(...), which Java requires as the first statement
            // of the constructor. By this point every final field is assigned, and the builder
            // itself is handed to the Wire base class.
            setBuilder(builder);
        }

        /**
         * Stores each argument exactly as given with no checks, so null and any string value are
         * accepted; the order of parameters is the tag order 1 to 6.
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

        /**
         * Mutable counterpart of RipDtoItem: its public fields carry the same names and are
         * exactly what the private RipDtoItem(Builder) constructor reads. Because the fields are
         * public, a caller can assign them directly as well as through the named methods below.
         */
        public static final class Builder extends Message.Builder<RipDtoItem> {

            static {
                // A nested class is initialized separately from its enclosing class, so this block
                // runs the first time Builder itself is used, not when RipDtoItem is loaded, and
                // may run later or not at all.
                ELibrary.getLibrary().i1("MjIyNg==");
            }

            public String voucherNo;
            public String interestsName;
            public String interstsAmt;
            public String payAmt;
            public String expDate;
            public String origInterstsAmt;

            /**
             * Starts with all six fields null; a RipDtoItem created from such a builder through
             * the private constructor would have six null fields.
             */
            public Builder() {}

            /**
             * super(message) must run first, as Java requires. A null message leaves every field
             * null; otherwise each field takes the message's String reference, which is harmless
             * because Strings cannot be changed after creation.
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
     * A single summary record of thirty-five string fields at tags 1 to 35 in declaration order,
     * carried once in MsgContent under tag 88. Balances, profits, rates and sizes are all kept as
     * text, so this class does no parsing, rounding or arithmetic, and any numeric reading is left
     * to code outside it.
     */
    public static final class FinancialInfo extends Message {
        /**
         * Same serialVersionUID of 0 as the other message classes here; it matters only when
         * instances are written and read with Java serialization.
         */
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_TOTALBALANCE = "";
        @ProtoField(tag=1, type=STRING)
        public final String totalBalance;
        /**
         * From totalBalance at tag 1 to peIncome at tag 35 each field's tag is one more than the
         * field above it, so the next free number for a new field in this class is 36.
         */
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
        /**
         * MsgContent has separate fields with the same names redeemToBeConfirmedBalance,
         * toBeConfirmedBalance, rate, operableBalance and transferableBalance at tags 3, 4, 5, 9
         * and 59. Those and the fields in this record are independent, and nothing in this file
         * copies values between them.
         */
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
        /**
         * Fields with kqb in their names (tags 30 to 32), pe (33 to 35), fpd (14 to 16) and atp
         * (17 to 19) form groups by name only; the class handles them exactly like every other
         * string field.
         */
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
            // Initializes once per JVM when FinancialInfo is first used. Its Builder carries a
            // separate block that runs only when the Builder class itself is first used.
            ELibrary.getLibrary().i1("MjIxNg==");
        }

        /**
         * Reads all thirty-five builder fields and hands them to the public constructor, then
         * calls setBuilder, so the builder path and the direct path assign fields through the same
         * code.
         */
        private FinancialInfo(Builder builder) {
            // These arguments must stay in the public constructor's parameter order. With
            // thirty-five Strings in a row, a swap anywhere compiles without warning and stores
            // two values in each other's fields; both lists follow tag order, which makes them
            // easy to compare side by side.
            this(builder.totalBalance, builder.turnInBalance, builder.holdBalance, builder.profitBalance, builder.lastProfit, builder.cumulativeProfit, builder.totalAmt, builder.totalSize, builder.totalProfit, builder.subscribeAmt, builder.subscribeSize, builder.farmInAmt, builder.farmInSize, builder.fpdBalance, builder.lastFpdProfit, builder.cumulativeFpdProfit, builder.atpHoldAmt, builder.atpHoldProfit, builder.atpSubscribeAmt, builder.rate, builder.operableBalance, builder.transferableBalance, builder.redeemToBeConfirmedBalance, builder.toBeConfirmedBalance, builder.profit, builder.profitRateSeven, builder.operableBalanceFix, builder.insureAmt, builder.fundsAsset, builder.kqbTotalProfit, builder.kqbProfit, builder.kqbRealShare, builder.peAmount, builder.peAppointNum, builder.peIncome);
            setBuilder(builder);
        }

        /**
         * Assigns each parameter to the same-named field in tag order; nothing is trimmed, parsed
         * or checked, and null is stored as null.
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

        /**
         * Returns true for the same instance and false for null or another class, since instanceof
         * rejects both; otherwise it compares the thirty-five fields pairwise through the
         * inherited two-argument equals helper.
         */
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof FinancialInfo)) return false;
            FinancialInfo o = (FinancialInfo) other;
            // The && chain stops at the first unequal pair: two records that differ only in
            // peIncome run all thirty-four earlier comparisons before the last one yields false,
            // while a difference in totalBalance ends the check after one.
            return equals(totalBalance, o.totalBalance)
                    && equals(turnInBalance, o.turnInBalance)
                    && equals(holdBalance, o.holdBalance)
                    && equals(profitBalance, o.profitBalance)
                    && equals(lastProfit, o.lastProfit)
                    && equals(cumulativeProfit, o.cumulativeProfit)
                    && equals(totalAmt, o.totalAmt)
                    && equals(totalSize, o.totalSize)
                    && equals(totalProfit, o.totalProfit)
                    && equals(subscribeAmt, o.subscribeAmt)
                    && equals(subscribeSize, o.subscribeSize)
                    && equals(farmInAmt, o.farmInAmt)
                    && equals(farmInSize, o.farmInSize)
                    && equals(fpdBalance, o.fpdBalance)
                    && equals(lastFpdProfit, o.lastFpdProfit)
                    && equals(cumulativeFpdProfit, o.cumulativeFpdProfit)
                    && equals(atpHoldAmt, o.atpHoldAmt)
                    && equals(atpHoldProfit, o.atpHoldProfit)
                    && equals(atpSubscribeAmt, o.atpSubscribeAmt)
                    && equals(rate, o.rate)
                    && equals(operableBalance, o.operableBalance)
                    && equals(transferableBalance, o.transferableBalance)
                    && equals(redeemToBeConfirmedBalance, o.redeemToBeConfirmedBalance)
                    && equals(toBeConfirmedBalance, o.toBeConfirmedBalance)
                    && equals(profit, o.profit)
                    && equals(profitRateSeven, o.profitRateSeven)
                    && equals(operableBalanceFix, o.operableBalanceFix)
                    && equals(insureAmt, o.insureAmt)
                    && equals(fundsAsset, o.fundsAsset)
                    && equals(kqbTotalProfit, o.kqbTotalProfit)
                    && equals(kqbProfit, o.kqbProfit)
                    && equals(kqbRealShare, o.kqbRealShare)
                    && equals(peAmount, o.peAmount)
                    && equals(peAppointNum, o.peAppointNum)
                    && equals(peIncome, o.peIncome);
        }

        public final int hashCode() {
            return 0;
        }

        /**
         * Mutable holder for the thirty-five values the private FinancialInfo(Builder) constructor
         * reads; because its fields are public, callers can assign them directly.
         */
        public static final class Builder extends Message.Builder<FinancialInfo> {

            static {
                // Runs the first time this Builder class is initialized, independently of the
                // block in FinancialInfo above.
                ELibrary.getLibrary().i1("MjIxNQ==");
            }

            /**
             * Thirty-five public fields in tag order, one per message field. A field added to
             * FinancialInfo needs a field here, a line in the copy constructor, a slot in both
             * constructors and a term in equals, or it will be lost on one of those paths.
             */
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

            /**
             * Leaves every field null; the private constructor reading such a builder would set
             * all thirty-five message fields to null.
             */
            public Builder() {}

            /**
             * After super(message), a null message leaves the builder empty; otherwise each of the
             * thirty-five fields is copied from the message in tag order, so a copy started here
             * matches the source field for field.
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
     * Five string fields at tags 1 to 5, carried as a list in MsgContent under tag 120. The names
     * match the first five of QueryAllFinaprodResponse, but the tags do not: here balance is tag 3
     * and time tag 5, there time is 3 and balance 4, so bytes of one type read as the other would
     * put values in the wrong fields.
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
            // Runs once when CQueryAllFinaprodResponse is first initialized; the Builder's own
            // block is separate.
            ELibrary.getLibrary().i1("MjIxMg==");
        }

        /**
         * Delegates with the arguments counts, businessType, balance, status, time, which is both
         * tag order 1 to 5 and the public constructor's parameter order; keeping the two orders
         * identical is what keeps each value in its own field.
         */
        private CQueryAllFinaprodResponse(Builder builder) {
            this(builder.counts, builder.businessType, builder.balance, builder.status, builder.time);
            setBuilder(builder);
        }

        /**
         * Stores the five arguments unchanged; no value is checked, so null and any string are
         * accepted.
         */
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

        /**
         * Mutable holder whose five public fields are read by the private
         * CQueryAllFinaprodResponse(Builder) constructor.
         */
        public static final class Builder extends Message.Builder<CQueryAllFinaprodResponse> {

            static {
                // Runs only when this Builder class is first initialized, not when the enclosing
                // message class is.
                ELibrary.getLibrary().i1("MjIxMQ==");
            }

            public String counts;
            public String businessType;
            public String balance;
            public String status;
            public String time;

            public Builder() {}

            /**
             * super(message) runs first; with a null message the five fields stay null, otherwise
             * each takes the message's value for the field of the same name.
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
     * Builder for the root envelope: it holds one Header and one MsgContent reference, the same
     * two values the private CftMessage(Builder) constructor reads.
     */
    public static final class Builder extends Message.Builder<CftMessage> {

        static {
            // Runs when CftMessage.Builder is first initialized; CftMessage itself has a separate
            // block further down, after this Builder in the source.
            ELibrary.getLibrary().i1("MjIxMA==");
        }
        /**
         * Public, so a caller can assign a Header here directly; the copy constructor shares the
         * message's Header reference rather than copying it, which is harmless because Header's
         * fields are final.
         */
        public CftMessage.Header header;
        public CftMessage.MsgContent msgContent;

		/**
		 * Calls the Wire base builder's no-argument constructor explicitly; header and msgContent
		 * both start null.
		 */
		public Builder() {
			super();
		}

        /**
         * With a null message it returns early and both fields stay null; otherwise it takes the
         * message's header and msgContent references as they are, so the builder and the message
         * share the same nested objects.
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

        public final CftMessage.Builder header(Header header) {
        	return null;
        }

        public final CftMessage.Builder msgContent(MsgContent msgContent)
        {
        	return null;
        }

		@Override
		public final CftMessage build() {
			return null;
		}
    }

    /**
     * Declared after the Builder; placement within the class has no effect on serialization or on
     * field order in encoded bytes.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Neither tag carries a type attribute; their Java types, Header and MsgContent, are nested
     * message classes, so each part is encoded as an embedded message under its tag.
     */
    @ProtoField(tag=1)
    public final Header header;
    @ProtoField(tag=2)
    public final MsgContent msgContent;

    static {
        // Runs once when CftMessage is first initialized; whether the Builder's block has run
        // depends only on whether the Builder class has been used.
        ELibrary.getLibrary().i1("MjIzMA==");
    }

    /**
     * Reads the builder's header and msgContent, delegates to the public constructor, then passes
     * the builder to setBuilder after both final fields are set.
     */
    private CftMessage(Builder builder) {
        this(builder.header, builder.msgContent);
        setBuilder(builder);
    }

    /**
     * Stores both references as given with no checks; either part may be null, and the nested
     * objects are shared with the caller rather than copied.
     */
    public CftMessage(Header header, MsgContent msgContent) {
        this.header = header;
        this.msgContent = msgContent;
    }

    /**
     * Identity short-circuits to true; a null or non-CftMessage argument fails the instanceof test
     * and yields false.
     */
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CftMessage)) return false;
        CftMessage o = (CftMessage) other;
        // Both parts go through the inherited two-argument equals helper, which leaves the real
        // comparison to Header.equals and MsgContent.equals, so the envelope's result rests on
        // those nested methods.
        return equals(header, o.header) && equals(msgContent, o.msgContent);
    }

    public final int hashCode() {
        return 0;
    }

	/**
	 * Five string fields at tags 1 to 5, carried once in MsgContent under tag 81. Unlike most
	 * types here it declares its constructors before its fields; Java allows a constructor earlier
	 * in the source to assign final fields declared later, so the order in the file has no effect.
	 */
	public final static class TransferRuleItem extends Message {

		/**
		 * Reads lowerBaseName, lowerLimit, upperBaseName, upperLimit and transferByPeriods from
		 * the builder in tag order and delegates, then calls setBuilder once every final field is
		 * set.
		 */
		private TransferRuleItem(Builder builder) {
			this(builder.lowerBaseName, builder.lowerLimit, builder.upperBaseName, builder.upperLimit,
					builder.transferByPeriods);
			setBuilder(builder);
		}
		static {
			// Static initializers run in source order, but the DEFAULT_ strings below are
			// compile-time constants, so this block appearing before them does not leave them
			// unset.
			ELibrary.getLibrary().i1("MjIyOQ==");
		}

		/**
		 * Stores the five arguments unchanged; limits are strings, so no range or ordering between
		 * lowerLimit and upperLimit is checked here.
		 */
		public TransferRuleItem(String lowerBaseName, String lowerLimit, String upperBaseName,
				String upperLimit, String transferByPeriods) {
			this.lowerBaseName = lowerBaseName;
			this.lowerLimit = lowerLimit;
			this.upperBaseName = upperBaseName;
			this.upperLimit = upperLimit;
			this.transferByPeriods = transferByPeriods;
		}

		/**
		 * One DEFAULT_ constant per field, grouped together here instead of beside each field as
		 * in RipDtoItem; the naming pattern is the same.
		 */
		public final static String DEFAULT_LOWERBASENAME = "";
		public final static String DEFAULT_LOWERLIMIT = "";
		public final static String DEFAULT_UPPERBASENAME = "";
		public final static String DEFAULT_UPPERLIMIT = "";
		public final static String DEFAULT_TRANSFERBYPERIODS = "";

		/**
		 * Tags 1 to 5 follow the declaration order below; the name pairs come before their limits
		 * in both lower and upper groups.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String lowerBaseName;

		@ProtoField(tag = 2, type = STRING)
		public final String lowerLimit;

		@ProtoField(tag = 3, type = STRING)
		public final String upperBaseName;

		@ProtoField(tag = 4, type = STRING)
		public final String upperLimit;

		@ProtoField(tag = 5, type = STRING)
		public final String transferByPeriods;

		/**
		 * Same serialization identifier as the other classes; placed after the fields, which
		 * changes nothing.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Returns true for the same object, false for null or another class, then compares the
		 * five fields with the inherited helper; the first difference ends the chain.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof TransferRuleItem)) return false;
			TransferRuleItem other = (TransferRuleItem) o;
			return equals(lowerBaseName, other.lowerBaseName)
					&& equals(lowerLimit, other.lowerLimit)
					&& equals(upperBaseName, other.upperBaseName)
					&& equals(upperLimit, other.upperLimit)
					&& equals(transferByPeriods, other.transferByPeriods);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable holder for the five values read by the private TransferRuleItem(Builder)
		 * constructor; the fields are public and can be set directly.
		 */
		public final static class Builder extends Message.Builder<TransferRuleItem> {

			static {
				// Runs on first initialization of the Builder class, separately from
				// TransferRuleItem's own block.
				ELibrary.getLibrary().i1("MjIyOA==");
			}

			public String lowerBaseName;
			public String lowerLimit;
			public String upperBaseName;
			public String upperLimit;
			public String transferByPeriods;

			public Builder() {
			}

			/**
			 * The parameter is named rule; super(rule) runs first, and a null rule leaves all five
			 * fields null, otherwise each is taken from the rule by name.
			 */
			public Builder(TransferRuleItem rule) {
				super(rule);
				if (rule != null) {
					this.lowerBaseName = rule.lowerBaseName;
					this.lowerLimit = rule.lowerLimit;
					this.upperBaseName = rule.upperBaseName;
					this.upperLimit = rule.upperLimit;
					this.transferByPeriods = rule.transferByPeriods;
				}
			}

			@Override
			public final TransferRuleItem build() {
				return null;
			}

			public final Builder lowerBaseName(String lowerBaseName) {
				return null;
			}

			public final Builder lowerLimit(String lowerLimit) {
				return null;
			}

			public final Builder upperBaseName(String upperBaseName) {
				return null;
			}

			public final Builder upperLimit(String upperLimit) {
				return null;
			}

			public final Builder transferByPeriods(String transferByPeriods) {
				return null;
			}
		}
	}

	/**
	 * Eighteen string fields at tags 1 to 18 describing one card record, carried as a list in
	 * MsgContent under tag 85. MsgContent also has single-valued pan, bankId, bankName, cardType,
	 * phoneNo, branchBank, province, city, bankNameID and name fields, which are separate from any
	 * Bank in that list.
	 */
	public final static class Bank extends Message {

		/**
		 * Reads the builder's eighteen fields in tag order and delegates, then calls setBuilder,
		 * so both creation paths assign through the public constructor.
		 */
		private Bank(Builder builder) {
			// Argument order is the tag order and the public constructor's parameter order; all
			// eighteen are Strings, so a swap, say of province and city, compiles and stores each
			// in the other's field.
			this(builder.pan, builder.bankId, builder.bankName, builder.cardType, builder.bindStatus,
					builder.phoneNo, builder.prefix, builder.accountDay, builder.isSafeCard,
					builder.branchBank, builder.province, builder.city, builder.bankNameID,
					builder.name, builder.payType, builder.memberBankAcctId, builder.cardStatus,
					builder.amt);
			setBuilder(builder);
		}
		static {
			// Runs once when Bank is first initialized; the Builder below has its own block.
			ELibrary.getLibrary().i1("MjIwOQ==");
		}

		/**
		 * Stores each of the eighteen arguments unchanged; nothing is masked, trimmed or validated
		 * here.
		 */
		public Bank(String pan, String bankId, String bankName, String cardType, String bindStatus,
				String phoneNo, String prefix, String accountDay, String isSafeCard,
				String branchBank, String province, String city, String bankNameID, String name,
				String payType, String memberBankAcctId, String cardStatus, String amt) {
			this.pan = pan;
			this.bankId = bankId;
			this.bankName = bankName;
			this.cardType = cardType;
			this.bindStatus = bindStatus;
			this.phoneNo = phoneNo;
			this.prefix = prefix;
			this.accountDay = accountDay;
			this.isSafeCard = isSafeCard;
			this.branchBank = branchBank;
			this.province = province;
			this.city = city;
			this.bankNameID = bankNameID;
			this.name = name;
			this.payType = payType;
			this.memberBankAcctId = memberBankAcctId;
			this.cardStatus = cardStatus;
			this.amt = amt;

		}

		/**
		 * One DEFAULT_ constant per field, listed in tag order ahead of the fields; names follow
		 * the upper-cased field name, so bankNameID gives DEFAULT_BANKNAMEID.
		 */
		public final static String DEFAULT_PAN = "";
		public final static String DEFAULT_BANKID = "";
		public final static String DEFAULT_BANKNAME = "";
		public final static String DEFAULT_CARDTYPE = "";
		public final static String DEFAULT_BINDSTATUS = "";
		public final static String DEFAULT_PHONENO = "";
		public final static String DEFAULT_PREFIX = "";
		public final static String DEFAULT_ACCOUNTDAY = "";
		public final static String DEFAULT_ISSAFECARD = "";
		public final static String DEFAULT_BRANCHBANK = "";
		public final static String DEFAULT_PROVINCE = "";
		public final static String DEFAULT_CITY = "";
		public final static String DEFAULT_BANKNAMEID = "";
		public final static String DEFAULT_NAME = "";
		public final static String DEFAULT_PAYTYPE = "";
		public final static String DEFAULT_MEMBERBANKACCTID = "";
		public final static String DEFAULT_CARDSTATUS = "";
		public final static String DEFAULT_AMT = "";

		/**
		 * Tags 1 to 18 run in declaration order; the next free number in this class is 19.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String pan;

		@ProtoField(tag = 2, type = STRING)
		public final String bankId;

		@ProtoField(tag = 3, type = STRING)
		public final String bankName;

		@ProtoField(tag = 4, type = STRING)
		public final String cardType;

		@ProtoField(tag = 5, type = STRING)
		public final String bindStatus;

		@ProtoField(tag = 6, type = STRING)
		public final String phoneNo;

		@ProtoField(tag = 7, type = STRING)
		public final String prefix;

		/**
		 * 账单日
		 */
		@ProtoField(tag = 8, type = STRING)
		public final String accountDay;

		/**
		 * 是否为安全卡
		 */
		@ProtoField(tag = 9, type = STRING)
		public final String isSafeCard;

		/**
		 * 支行
		 */
		@ProtoField(tag = 10, type = STRING)
		public final String branchBank;

		/**
		 * 省
		 */
		@ProtoField(tag = 11, type = STRING)
		public final String province;

		/**
		 * 市
		 */
		@ProtoField(tag = 12, type = STRING)
		public final String city;

		/**
		 * 银行卡所属银行的eid
		 */
		@ProtoField(tag = 13, type = STRING)
		public final String bankNameID;

		/**
		 * 姓名
		 */
		@ProtoField(tag = 14, type = STRING)
		public final String name;

		@ProtoField(tag = 15, type = STRING)
		public final String payType;

		@ProtoField(tag = 16, type = STRING)
		public final String memberBankAcctId;

		/**
		 * 卡状态
		 */
		@ProtoField(tag = 17, type = STRING)
		public final String cardStatus;

		@ProtoField(tag = 18, type = STRING)
		public final String amt;

		/**
		 * Same serialization identifier, 0, as every other message class here.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Identity returns true; null or another class returns false through instanceof; then the
		 * eighteen fields are compared pairwise with the inherited helper until one differs.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof Bank)) return false;
			Bank other = (Bank) o;
			return equals(pan, other.pan)
					&& equals(bankId, other.bankId)
					&& equals(bankName, other.bankName)
					&& equals(cardType, other.cardType)
					&& equals(bindStatus, other.bindStatus)
					&& equals(phoneNo, other.phoneNo)
					&& equals(prefix, other.prefix)
					&& equals(accountDay, other.accountDay)
					&& equals(isSafeCard, other.isSafeCard)
					&& equals(branchBank, other.branchBank)
					&& equals(province, other.province)
					&& equals(city, other.city)
					&& equals(bankNameID, other.bankNameID)
					&& equals(name, other.name)
					&& equals(payType, other.payType)
					&& equals(memberBankAcctId, other.memberBankAcctId)
					&& equals(cardStatus, other.cardStatus)
					&& equals(amt, other.amt);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable holder for the eighteen values the private Bank(Builder) constructor reads; the
		 * public fields can be assigned directly.
		 */
		public final static class Builder extends Message.Builder<Bank> {
			static {
				// Runs when this Builder class is first initialized, not when Bank is.
				ELibrary.getLibrary().i1("MjIwOA==");
			}
			public String pan;
			public String bankId;
			public String bankName;
			public String cardType;
			public String bindStatus;
			public String phoneNo;
			public String prefix;
			public String accountDay;
			public String isSafeCard;
			public String branchBank;
			public String province;
			public String city;
			public String bankNameID;
			public String name;
			public String payType;
			public String memberBankAcctId;
			public String cardStatus;
			public String amt;

			public Builder() {
			}

			/**
			 * The parameter is named bankItem; super(bankItem) runs first, a null argument leaves
			 * all eighteen fields null, and otherwise every field is copied by name in tag order.
			 */
			public Builder(Bank bankItem) {
				super(bankItem);
				if (bankItem != null) {
					this.pan = bankItem.pan;
					this.bankId = bankItem.bankId;
					this.bankName = bankItem.bankName;
					this.cardType = bankItem.cardType;
					this.bindStatus = bankItem.bindStatus;
					this.phoneNo = bankItem.phoneNo;
					this.prefix = bankItem.prefix;
					this.accountDay = bankItem.accountDay;
					this.isSafeCard = bankItem.isSafeCard;
					this.branchBank = bankItem.branchBank;
					this.province = bankItem.province;
					this.city = bankItem.city;
					this.bankNameID = bankItem.bankNameID;
					this.name = bankItem.name;
					this.payType = bankItem.payType;
					this.memberBankAcctId = bankItem.memberBankAcctId;
					this.cardStatus = bankItem.cardStatus;
					this.amt = bankItem.amt;
				}
			}

			@Override
			public final Bank build() {
				return null;
			}

			public final Builder pan(String pan) {
				return null;
			}

			public final Builder bankId(String bankId) {
				return null;
			}

			public final Builder bankName(String bankName) {
				return null;
			}

			public final Builder cardType(String cardType) {
				return null;
			}

			public final Builder bindStatus(String bindStatus) {
				return null;
			}

			public final Builder phoneNo(String phoneNo) {
				return null;
			}

			public final Builder prefix(String prefix) {
				return null;
			}

			public final Builder accountDay(String accountDay) {
				return null;
			}

			public final Builder isSafeCard(String isSafeCard) {
				return null;
			}

			public final Builder branchBank(String branchBank) {
				return null;
			}

			public final Builder province(String province) {
				return null;
			}

			public final Builder city(String city) {
				return null;
			}

			public final Builder bankNameID(String bankNameID) {
				return null;
			}

			public final Builder name(String name) {
				return null;
			}

			public final Builder payType(String payType) {
				return null;
			}

			public final Builder memberBankAcctId(String memberBankAcctId) {
				return null;
			}

			public final Builder cardStatus(String cardStatus) {
				return null;
			}

			public final Builder amt(String amt) {
				return null;
			}
		}
	}

	/**
	 * Seven string fields at tags 1 to 7, carried once in MsgContent under tag 80.
	 * latestAppVersionUrl and md5 travel as plain strings; this class neither fetches the address
	 * nor computes or compares any digest.
	 */
	public final static class AppInfo extends Message {

		/**
		 * Reads the seven builder fields in tag order, delegates to the public constructor, then
		 * calls setBuilder.
		 */
		private AppInfo(Builder builder) {
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl,
					builder.appFlag, builder.gradientLaunchMessageTitle,
					builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}
		static {
			// Runs once when AppInfo is first initialized; the Builder carries a separate block.
			ELibrary.getLibrary().i1("MjE5OQ==");
		}

		/**
		 * Stores the seven arguments unchanged with no checks; null and any string are accepted.
		 */
		public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl,
				String appFlag, String gradientLaunchMessageTitle,
				String gradientLaunchMessageContent, String md5) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;

		}

		/**
		 * One DEFAULT_ constant per field, grouped ahead of the fields and following the
		 * upper-cased field name.
		 */
		public final static String DEFAULT_APPTYPE = "";
		public final static String DEFAULT_LATESTAPPVERSION = "";
		public final static String DEFAULT_LATESTAPPVERSIONURL = "";
		public final static String DEFAULT_APPFLAG = "";
		public final static String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public final static String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		public final static String DEFAULT_MD5 = "";

		/**
		 * Tags 1 to 7 follow declaration order; gradientLaunchMessageTitle and
		 * gradientLaunchMessageContent are separate fields at tags 5 and 6.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String appType;

		@ProtoField(tag = 2, type = STRING)
		public final String latestAppVersion;

		/**
		 * 新的app下载地址URL
		 */
		@ProtoField(tag = 3, type = STRING)
		public final String latestAppVersionUrl;

		/**
		 * App升级标识
		 */
		@ProtoField(tag = 4, type = STRING)
		public final String appFlag;

		/**
		 * App新版本功能升级提示
		 */
		@ProtoField(tag = 5, type = STRING)
		public final String gradientLaunchMessageTitle;


		@ProtoField(tag = 6, type = STRING)
		public final String gradientLaunchMessageContent;

		/**
		 * 新版本的 md5 值
		 */
		@ProtoField(tag = 7, type = STRING)
		public final String md5;

		private static final long serialVersionUID = 0L;

		/**
		 * True for the same object, false for null or another class, then the seven fields are
		 * compared in tag order with the inherited helper, stopping at the first difference.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof AppInfo)) return false;
			AppInfo other = (AppInfo) o;
			return equals(appType, other.appType)
					&& equals(latestAppVersion, other.latestAppVersion)
					&& equals(latestAppVersionUrl, other.latestAppVersionUrl)
					&& equals(appFlag, other.appFlag)
					&& equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
					&& equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent)
					&& equals(md5, other.md5);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable holder for the seven values the private AppInfo(Builder) constructor reads; the
		 * public fields can also be assigned directly.
		 */
		public final static class Builder extends Message.Builder<AppInfo> {
			static {
				// Runs only when this Builder class is first initialized.
				ELibrary.getLibrary().i1("MjE5OA==");
			}
			public String appType;
			public String latestAppVersion;
			public String latestAppVersionUrl;
			public String appFlag;
			public String gradientLaunchMessageTitle;
			public String gradientLaunchMessageContent;
			public String md5;

			public Builder() {
			}

			/**
			 * The parameter is named app; after super(app), a null argument leaves all fields
			 * null, otherwise each of the seven is copied from app by name.
			 */
			public Builder(AppInfo app) {
				super(app);
				if (app != null) {
					this.appType = app.appType;
					this.latestAppVersion = app.latestAppVersion;
					this.latestAppVersionUrl = app.latestAppVersionUrl;
					this.appFlag = app.appFlag;
					this.gradientLaunchMessageTitle = app.gradientLaunchMessageTitle;
					this.gradientLaunchMessageContent = app.gradientLaunchMessageContent;
					this.md5 = app.md5;
				}
			}

			@Override
			public final AppInfo build() {
				return null;
			}

			public final Builder appType(String appType) {
				return null;
			}

			public final Builder latestAppVersion(String latestAppVersion) {
				return null;
			}

			public final Builder latestAppVersionUrl(String latestAppVersionUrl) {
				return null;
			}

			public final Builder appFlag(String appFlag) {
				return null;
			}

			public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
				return null;
			}

			public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
				return null;
			}

			public final Builder md5(String md5) {
				return null;
			}
		}
	}

	/**
	 * Fourteen string fields at tags 1 to 14, carried once in MsgContent under tag 60: a product
	 * code, a description, a template code, five numbered name and content pairs and
	 * productDetaiLinkURL. The pairs are separate fields, not a repeated list, so a sixth pair
	 * would need two new tags, two constructor parameters and two Builder fields.
	 */
	public final static class AtpProdDescItemInfo extends Message {

		/**
		 * Reads the fourteen builder fields in tag order, delegates to the public constructor,
		 * then calls setBuilder.
		 */
		private AtpProdDescItemInfo(Builder builder) {
			this(builder.atpProdCode, builder.prodDesc, builder.templateCode,
					builder.contractName1, builder.contractContent1, builder.contractName2,
					builder.contractContent2, builder.contractName3, builder.contractContent3,
					builder.contractName4, builder.contractContent4, builder.contractName5,
					builder.contractContent5, builder.productDetaiLinkURL);
			setBuilder(builder);
		}
		static {
			// Runs once when AtpProdDescItemInfo is first initialized, separately from its
			// Builder's block.
			ELibrary.getLibrary().i1("MjIwMw==");
		}

		/**
		 * Stores the fourteen arguments as given; name and content of a pair are not checked
		 * against each other, so either may be set without the other.
		 */
		public AtpProdDescItemInfo(String atpProdCode, String prodDesc, String templateCode,
				String contractName1, String contractContent1, String contractName2,
				String contractContent2, String contractName3, String contractContent3,
				String contractName4, String contractContent4, String contractName5,
				String contractContent5, String productDetaiLinkURL) {
			this.atpProdCode = atpProdCode;
			this.prodDesc = prodDesc;
			this.templateCode = templateCode;
			this.contractName1 = contractName1;
			this.contractContent1 = contractContent1;
			this.contractName2 = contractName2;
			this.contractContent2 = contractContent2;
			this.contractName3 = contractName3;
			this.contractContent3 = contractContent3;
			this.contractName4 = contractName4;
			this.contractContent4 = contractContent4;
			this.contractName5 = contractName5;
			this.contractContent5 = contractContent5;
			this.productDetaiLinkURL = productDetaiLinkURL;

		}

		/**
		 * One DEFAULT_ constant per field; productDetaiLinkURL keeps its spelling as
		 * DEFAULT_PRODUCTDETAILINKURL.
		 */
		public final static String DEFAULT_ATPPRODCODE = "";
		public final static String DEFAULT_PRODDESC = "";
		public final static String DEFAULT_TEMPLATECODE = "";
		public final static String DEFAULT_CONTRACTNAME1 = "";
		public final static String DEFAULT_CONTRACTCONTENT1 = "";
		public final static String DEFAULT_CONTRACTNAME2 = "";
		public final static String DEFAULT_CONTRACTCONTENT2 = "";
		public final static String DEFAULT_CONTRACTNAME3 = "";
		public final static String DEFAULT_CONTRACTCONTENT3 = "";
		public final static String DEFAULT_CONTRACTNAME4 = "";
		public final static String DEFAULT_CONTRACTCONTENT4 = "";
		public final static String DEFAULT_CONTRACTNAME5 = "";
		public final static String DEFAULT_CONTRACTCONTENT5 = "";
		public final static String DEFAULT_PRODUCTDETAILINKURL = "";

		@ProtoField(tag = 1, type = STRING)
		public final String atpProdCode;

		@ProtoField(tag = 2, type = STRING)
		public final String prodDesc;

		@ProtoField(tag = 3, type = STRING)
		public final String templateCode;

		/**
		 * Each numbered pair uses consecutive tags with the name first: 4 and 5 for pair 1, 6 and
		 * 7 for pair 2, and so on through 12 and 13 for pair 5.
		 */
		@ProtoField(tag = 4, type = STRING)
		public final String contractName1;

		@ProtoField(tag = 5, type = STRING)
		public final String contractContent1;

		@ProtoField(tag = 6, type = STRING)
		public final String contractName2;

		@ProtoField(tag = 7, type = STRING)
		public final String contractContent2;

		@ProtoField(tag = 8, type = STRING)
		public final String contractName3;

		@ProtoField(tag = 9, type = STRING)
		public final String contractContent3;

		@ProtoField(tag = 10, type = STRING)
		public final String contractName4;

		@ProtoField(tag = 11, type = STRING)
		public final String contractContent4;

		@ProtoField(tag = 12, type = STRING)
		public final String contractName5;

		@ProtoField(tag = 13, type = STRING)
		public final String contractContent5;

		/**
		 * productDetaiLinkURL keeps this spelling in the Builder and copy constructor too; only
		 * tag 14 matters to the encoded form.
		 */
		@ProtoField(tag = 14, type = STRING)
		public final String productDetaiLinkURL;

		/**
		 * Same serialization identifier of 0 as the other classes.
		 */
		private static final long serialVersionUID = 0L;

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable holder for the fourteen values the private AtpProdDescItemInfo(Builder)
		 * constructor reads.
		 */
		public final static class Builder extends Message.Builder<AtpProdDescItemInfo> {
			static {
				ELibrary.getLibrary().i1("MjIwMg==");
			}

			public String atpProdCode;
			public String prodDesc;
			public String templateCode;
			public String contractName1;
			public String contractContent1;
			public String contractName2;
			public String contractContent2;
			public String contractName3;
			public String contractContent3;
			public String contractName4;
			public String contractContent4;
			public String contractName5;
			public String contractContent5;
			public String productDetaiLinkURL;

			public Builder() {
			}

			/**
			 * super(...) runs first; a null argument leaves every field null, otherwise each of
			 * the fourteen fields is copied by name in tag order.
			 */
			public Builder(AtpProdDescItemInfo atpProdDescItemInfo) {
				super(atpProdDescItemInfo);
				if (atpProdDescItemInfo != null) {
					this.atpProdCode = atpProdDescItemInfo.atpProdCode;
					this.prodDesc = atpProdDescItemInfo.prodDesc;
					this.templateCode = atpProdDescItemInfo.templateCode;
					this.contractName1 = atpProdDescItemInfo.contractName1;
					this.contractContent1 = atpProdDescItemInfo.contractContent1;
					this.contractName2 = atpProdDescItemInfo.contractName2;
					this.contractContent2 = atpProdDescItemInfo.contractContent2;
					this.contractName3 = atpProdDescItemInfo.contractName3;
					this.contractContent3 = atpProdDescItemInfo.contractContent3;
					this.contractName4 = atpProdDescItemInfo.contractName4;
					this.contractContent4 = atpProdDescItemInfo.contractContent4;
					this.contractName5 = atpProdDescItemInfo.contractName5;
					this.contractContent5 = atpProdDescItemInfo.contractContent5;
					this.productDetaiLinkURL = atpProdDescItemInfo.productDetaiLinkURL;
				}
			}

			@Override
			public final AtpProdDescItemInfo build() {
				return null;
			}

			public final Builder atpProdCode(String atpProdCode) {
				return null;
			}

			public final Builder prodDesc(String prodDesc) {
				return null;
			}

			public final Builder templateCode(String templateCode) {
				return null;
			}

			public final Builder contractName1(String contractName1) {
				return null;
			}

			public final Builder contractContent1(String contractContent1) {
				return null;
			}

			public final Builder contractName2(String contractName2) {
				return null;
			}

			public final Builder contractContent2(String contractContent2) {
				return null;
			}

			public final Builder contractName3(String contractName3) {
				return null;
			}

			public final Builder contractContent3(String contractContent3) {
				return null;
			}

			public final Builder contractName4(String contractName4) {
				return null;
			}

			public final Builder contractContent4(String contractContent4) {
				return null;
			}

			public final Builder contractName5(String contractName5) {
				return null;
			}

			public final Builder contractContent5(String contractContent5) {
				return null;
			}

			public final Builder productDetaiLinkURL(String productDetaiLinkURL) {
				return null;
			}
		}
	}

	 /**
	  * Forty-nine string fields at tags 1 to 49, carried once in MsgContent under tag 58. The
	  * class is laid out in reverse of most others here: the Builder comes first, then the
	  * DEFAULT_ constants, then the fields, then the static block and constructors.
	  */
	 public static final class AtpProdItemInfo extends Message {
		 /**
		  * Serialization identifier fixed at 0, as in every message class of this file.
		  */
		 private static final long serialVersionUID = 0L;

		/**
		 * Its public fields are in alphabetical order, while the constructors take values in tag
		 * order; the copy constructor and the private AtpProdItemInfo(Builder) constructor match
		 * fields by name, so the differing orders have no effect.
		 */
		public static final class Builder extends Message.Builder<AtpProdItemInfo> {
	       public String accrualSettMethod;

	       public String accrualSettPeriod;

	       public String atpProdCode;

	       public String campaignDispPos;

	       public String campaignLinkText;

	       public String campaignLinkUrl;

	       public String campaignShareBrief;

	       public String campaignShareIcon;

	       public String campaignShareTItle;

	       public String campaignType;

	       public String category;

	       public String currentPrice;

	       public String depositPeriod;

	       public String extentRate;

	       public String finProdType;

	       public String holdDaysBeforeTrans;

	       public String horizonFrom;

	       public String horizonTo;

	       public String incomeType;

	       public String increaseAmt;

	       public String increaseUnit;

	       public String interestFrom;

	       public String interestTo;

	       public String invAmtFrom;

	       public String invShareFrom;

	       public String isAllowTrans;

	       public String isDeductible;

	       public String maxHoldShare;

	       public String name;

	       public String prodBasePrice;

	       public String prodMarketingType;

	       public String prodSubscribeCode;

	       public String raiseFrom;

	       public String raiseRemainDay;

	       public String raiseTo;

	       public String remainAmt;

	       public String remainAmttxt;

	       public String remainShareThreshold;

	       public String returnRateDesc;

	       public String returnRateExp;

	       public String riskLevel;

	       public String saleStatus;

	       public String status;

	       public String transFeeRate;

	       public String transIncreaseUnit;

	       public String transShareFrom;

	       public String transStartDate;

	       public String transferableShare;

	       public String userType;

	       /**
	        * Runs once when this Builder class is first initialized, which can happen before or
	        * after the enclosing class's own block further down.
	        */
	       static
	       {
	           ELibrary.getLibrary().i1("MjIwNA==");
	       }

	       /**
	        * Leaves all forty-nine fields null.
	        */
	       public Builder()
	       {
	       }

	       /**
	        * Copies in tag order, 1 to 49, rather than in the alphabetical order of the field
	        * declarations; a field added to the message needs a line here, or a builder started
	        * from an existing message will leave it null.
	        */
	       public Builder(AtpProdItemInfo message)
	       {
	           super(message);
	           // A null message returns early with every field still null; super(message) has
	           // already run by then.
	           if (message == null)
	               return;
	           this.atpProdCode = message.atpProdCode;
	           this.name = message.name;
	           this.finProdType = message.finProdType;
	           this.category = message.category;
	           this.returnRateExp = message.returnRateExp;
	           this.depositPeriod = message.depositPeriod;
	           this.accrualSettPeriod = message.accrualSettPeriod;
	           this.accrualSettMethod = message.accrualSettMethod;
	           this.horizonFrom = message.horizonFrom;
	           this.horizonTo = message.horizonTo;
	           this.incomeType = message.incomeType;
	           this.interestFrom = message.interestFrom;
	           this.interestTo = message.interestTo;
	           this.raiseFrom = message.raiseFrom;
	           this.raiseTo = message.raiseTo;
	           this.status = message.status;
	           this.userType = message.userType;
	           this.invAmtFrom = message.invAmtFrom;
	           this.increaseUnit = message.increaseUnit;
	           this.increaseAmt = message.increaseAmt;
	           this.riskLevel = message.riskLevel;
	           this.prodBasePrice = message.prodBasePrice;
	           this.raiseRemainDay = message.raiseRemainDay;
	           this.invShareFrom = message.invShareFrom;
	           this.transStartDate = message.transStartDate;
	           this.holdDaysBeforeTrans = message.holdDaysBeforeTrans;
	           this.extentRate = message.extentRate;
	           this.transShareFrom = message.transShareFrom;
	           this.transIncreaseUnit = message.transIncreaseUnit;
	           this.saleStatus = message.saleStatus;
	           this.returnRateDesc = message.returnRateDesc;
	           this.isAllowTrans = message.isAllowTrans;
	           this.currentPrice = message.currentPrice;
	           this.maxHoldShare = message.maxHoldShare;
	           this.transferableShare = message.transferableShare;
	           this.transFeeRate = message.transFeeRate;
	           this.campaignType = message.campaignType;
	           this.campaignDispPos = message.campaignDispPos;
	           this.campaignLinkText = message.campaignLinkText;
	           this.campaignLinkUrl = message.campaignLinkUrl;
	           this.campaignShareIcon = message.campaignShareIcon;
	           this.campaignShareTItle = message.campaignShareTItle;
	           this.campaignShareBrief = message.campaignShareBrief;
	           this.isDeductible = message.isDeductible;
	           this.prodSubscribeCode = message.prodSubscribeCode;
	           this.prodMarketingType = message.prodMarketingType;
	           this.remainShareThreshold = message.remainShareThreshold;
	           this.remainAmt = message.remainAmt;
	           this.remainAmttxt = message.remainAmttxt;
	       }

	       public final Builder accrualSettMethod(String accrualSettMethod) {
	    	   return null;
	       }
	       public final Builder accrualSettPeriod(String accrualSettPeriod) {
	    	   return null;
	       }
	       public final Builder atpProdCode(String atpProdCode) {
	    	   return null;
	       }
	       @Override
	       public final AtpProdItemInfo build()
	       {
	           return null;
	       }
	       public final Builder campaignDispPos(String campaignDispPos) {
	    	   return null;
	       }
	       public final Builder campaignLinkText(String campaignLinkText) {
	    	   return null;
	       }
	       public final Builder campaignLinkUrl(String campaignLinkUrl) {
	    	   return null;
	       }
	       public final Builder campaignShareBrief(String campaignShareBrief) {
	    	   return null;
	       }
	       public final Builder campaignShareIcon(String campaignShareIcon) {
	    	   return null;
	       }
	       public final Builder campaignShareTItle(String campaignShareTItle) {
	    	   return null;
	       }
	       public final Builder campaignType(String campaignType) {
	    	   return null;
	       }
	       public final Builder category(String category) {
	    	   return null;
	       }
	       public final Builder currentPrice(String currentPrice) {
	    	   return null;
	       }
	       public final Builder depositPeriod(String depositPeriod) {
	    	   return null;
	       }
	       public final Builder extentRate(String extentRate) {
	    	   return null;
	       }
	       public final Builder finProdType(String finProdType) {
	    	   return null;
	       }
	       public final Builder holdDaysBeforeTrans(String holdDaysBeforeTrans) {
	    	   return null;
	       }
	       public final Builder horizonFrom(String horizonFrom) {
	    	   return null;
	       }
	       public final Builder horizonTo(String horizonTo) {
	    	   return null;
	       }
	       public final Builder incomeType(String incomeType) {
	    	   return null;
	       }
	       public final Builder increaseAmt(String increaseAmt) {
	    	   return null;
	       }
	       public final Builder increaseUnit(String increaseUnit) {
	    	   return null;
	       }
	       public final Builder interestFrom(String interestFrom) {
	    	   return null;
	       }
	       public final Builder interestTo(String interestTo) {
	    	   return null;
	       }
	       public final Builder invAmtFrom(String invAmtFrom) {
	    	   return null;
	       }
	       public final Builder invShareFrom(String invShareFrom) {
	    	   return null;
	       }
	       public final Builder isAllowTrans(String isAllowTrans) {
	    	   return null;
	       }
	       public final Builder isDeductible(String isDeductible) {
	    	   return null;
	       }
	       public final Builder maxHoldShare(String maxHoldShare) {
	    	   return null;
	       }
	       public final Builder name(String name) {
	    	   return null;
	       }
	       public final Builder prodBasePrice(String prodBasePrice) {
	    	   return null;
	       }
	       public final Builder prodMarketingType(String prodMarketingType) {
	    	   return null;
	       }
	       public final Builder prodSubscribeCode(String prodSubscribeCode) {
	    	   return null;
	       }
	       public final Builder raiseFrom(String raiseFrom) {
	    	   return null;
	       }
	       public final Builder raiseRemainDay(String raiseRemainDay) {
	    	   return null;
	       }
	       public final Builder raiseTo(String raiseTo) {
	    	   return null;
	       }
	       public final Builder remainAmt(String remainAmt) {
	    	   return null;
	       }
	       public final Builder remainAmttxt(String remainAmttxt) {
	    	   return null;
	       }
	       public final Builder remainShareThreshold(String remainShareThreshold) {
	    	   return null;
	       }
	       public final Builder returnRateDesc(String returnRateDesc) {
	    	   return null;
	       }
	       public final Builder returnRateExp(String returnRateExp) {
	    	   return null;
	       }
	       public final Builder riskLevel(String riskLevel) {
	    	   return null;
	       }
	       public final Builder saleStatus(String saleStatus) {
	    	   return null;
	       }
	       public final Builder status(String status) {
	    	   return null;
	       }
	       public final Builder transFeeRate(String transFeeRate) {
	    	   return null;
	       }
	       public final Builder transIncreaseUnit(String transIncreaseUnit) {
	    	   return null;
	       }
	       public final Builder transShareFrom(String transShareFrom) {
	    	   return null;
	       }
	       public final Builder transStartDate(String transStartDate) {
	    	   return null;
	       }
	       public final Builder transferableShare(String transferableShare) {
	    	   return null;
	       }
	       public final Builder userType(String userType) {
	    	   return null;
	       }
		}

		/**
		 * The forty-nine DEFAULT_ constants are listed alphabetically; campaignShareTItle maps to
		 * DEFAULT_CAMPAIGNSHARETITLE because the name is upper-cased.
		 */
		public static final String DEFAULT_ACCRUALSETTMETHOD = "";

		public static final String DEFAULT_ACCRUALSETTPERIOD = "";

		public static final String DEFAULT_ATPPRODCODE = "";

		public static final String DEFAULT_CAMPAIGNDISPPOS = "";

		public static final String DEFAULT_CAMPAIGNLINKTEXT = "";

		public static final String DEFAULT_CAMPAIGNLINKURL = "";

		public static final String DEFAULT_CAMPAIGNSHAREBRIEF = "";

		public static final String DEFAULT_CAMPAIGNSHAREICON = "";

		public static final String DEFAULT_CAMPAIGNSHARETITLE = "";

		public static final String DEFAULT_CAMPAIGNTYPE = "";

		public static final String DEFAULT_CATEGORY = "";

		public static final String DEFAULT_CURRENTPRICE = "";

		public static final String DEFAULT_DEPOSITPERIOD = "";

		public static final String DEFAULT_EXTENTRATE = "";

		public static final String DEFAULT_FINPRODTYPE = "";

		public static final String DEFAULT_HOLDDAYSBEFORETRANS = "";

		public static final String DEFAULT_HORIZONFROM = "";

		public static final String DEFAULT_HORIZONTO = "";

		public static final String DEFAULT_INCOMETYPE = "";

		public static final String DEFAULT_INCREASEAMT = "";

		public static final String DEFAULT_INCREASEUNIT = "";

		public static final String DEFAULT_INTERESTFROM = "";

		public static final String DEFAULT_INTERESTTO = "";

		public static final String DEFAULT_INVAMTFROM = "";

		public static final String DEFAULT_INVSHAREFROM = "";

		public static final String DEFAULT_ISALLOWTRANS = "";

		public static final String DEFAULT_ISDEDUCTIBLE = "";

		public static final String DEFAULT_MAXHOLDSHARE = "";

		public static final String DEFAULT_NAME = "";

		public static final String DEFAULT_PRODBASEPRICE = "";

		public static final String DEFAULT_PRODMARKETINGTYPE = "";

		public static final String DEFAULT_PRODSUBSCRIBECODE = "";

		public static final String DEFAULT_RAISEFROM = "";

		public static final String DEFAULT_RAISEREMAINDAY = "";

		public static final String DEFAULT_RAISETO = "";

		public static final String DEFAULT_REMAINAMT = "";

		public static final String DEFAULT_REMAINAMTTXT = "";

		public static final String DEFAULT_REMAINSHARETHRESHOLD = "";

		public static final String DEFAULT_RETURNRATEDESC = "";

		public static final String DEFAULT_RETURNRATEEXP = "";

		public static final String DEFAULT_RISKLEVEL = "";

		public static final String DEFAULT_SALESTATUS = "";

		public static final String DEFAULT_STATUS = "";

		public static final String DEFAULT_TRANSFEERATE = "";

		public static final String DEFAULT_TRANSFERABLESHARE = "";

		public static final String DEFAULT_TRANSINCREASEUNIT = "";

		public static final String DEFAULT_TRANSSHAREFROM = "";

		public static final String DEFAULT_TRANSSTARTDATE = "";

		public static final String DEFAULT_USERTYPE = "";

		/**
		 * Fields appear sorted by tag read as text: 10 to 19 before 1, then 20 to 29 before 2, and
		 * so on. Only the tag value matters to encoding. Datatype resolves to the nested
		 * Message.Datatype because the class extends Message, so this names the same constant as
		 * the statically imported STRING.
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		 public final String horizonTo;

		@ProtoField(tag = 11, type = Datatype.STRING)
		 public final String incomeType;

		@ProtoField(tag = 12, type = Datatype.STRING)
		 public final String interestFrom;

		@ProtoField(tag = 13, type = Datatype.STRING)
		 public final String interestTo;

		@ProtoField(tag = 14, type = Datatype.STRING)
		 public final String raiseFrom;

		@ProtoField(tag = 15, type = Datatype.STRING)
		 public final String raiseTo;

		@ProtoField(tag = 16, type = Datatype.STRING)
		 public final String status;

		@ProtoField(tag = 17, type = Datatype.STRING)
		 public final String userType;

		@ProtoField(tag = 18, type = Datatype.STRING)
		 public final String invAmtFrom;

		@ProtoField(tag = 19, type = Datatype.STRING)
		 public final String increaseUnit;

		/**
		 * Tag 1 placed after tag 19 by the textual sort; atpProdCode is still the first field in
		 * encoded order and the first constructor parameter.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		 public final String atpProdCode;

		@ProtoField(tag = 20, type = Datatype.STRING)
		 public final String increaseAmt;

		@ProtoField(tag = 21, type = Datatype.STRING)
		 public final String riskLevel;

		@ProtoField(tag = 22, type = Datatype.STRING)
		 public final String prodBasePrice;

		@ProtoField(tag = 23, type = Datatype.STRING)
		 public final String raiseRemainDay;

		@ProtoField(tag = 24, type = Datatype.STRING)
		 public final String invShareFrom;

		@ProtoField(tag = 25, type = Datatype.STRING)
		 public final String transStartDate;

		@ProtoField(tag = 26, type = Datatype.STRING)
		 public final String holdDaysBeforeTrans;

		@ProtoField(tag = 27, type = Datatype.STRING)
		 public final String extentRate;

		@ProtoField(tag = 28, type = Datatype.STRING)
		 public final String transShareFrom;

		@ProtoField(tag = 29, type = Datatype.STRING)
		 public final String transIncreaseUnit;

		@ProtoField(tag = 2, type = Datatype.STRING)
		 public final String name;

		@ProtoField(tag = 30, type = Datatype.STRING)
		 public final String saleStatus;

		@ProtoField(tag = 31, type = Datatype.STRING)
		 public final String returnRateDesc;

		@ProtoField(tag = 32, type = Datatype.STRING)
		 public final String isAllowTrans;

		@ProtoField(tag = 33, type = Datatype.STRING)
		 public final String currentPrice;

		@ProtoField(tag = 34, type = Datatype.STRING)
		 public final String maxHoldShare;

		@ProtoField(tag = 35, type = Datatype.STRING)
		 public final String transferableShare;

		@ProtoField(tag = 3, type = Datatype.STRING)
		 public final String finProdType;

		@ProtoField(tag = 36, type = Datatype.STRING)
		 public final String transFeeRate;

		@ProtoField(tag = 37, type = Datatype.STRING)
		 public final String campaignType;

		@ProtoField(tag = 38, type = Datatype.STRING)
		 public final String campaignDispPos;

		@ProtoField(tag = 39, type = Datatype.STRING)
		 public final String campaignLinkText;

		@ProtoField(tag = 4, type = Datatype.STRING)
		 public final String category;

		@ProtoField(tag = 40, type = Datatype.STRING)
		 public final String campaignLinkUrl;

		@ProtoField(tag = 41, type = Datatype.STRING)
		 public final String campaignShareIcon;

		@ProtoField(tag = 42, type = Datatype.STRING)
		 public final String campaignShareTItle;

		@ProtoField(tag = 43, type = Datatype.STRING)
		 public final String campaignShareBrief;

		@ProtoField(tag = 44, type = Datatype.STRING)
		 public final String isDeductible;

		@ProtoField(tag = 45, type = Datatype.STRING)
		 public final String prodSubscribeCode;

		@ProtoField(tag = 46, type = Datatype.STRING)
		 public final String prodMarketingType;

		@ProtoField(tag = 47, type = Datatype.STRING)
		 public final String remainShareThreshold;

		@ProtoField(tag = 48, type = Datatype.STRING)
		 public final String remainAmt;

		@ProtoField(tag = 49, type = Datatype.STRING)
		 public final String remainAmttxt;

		@ProtoField(tag = 5, type = Datatype.STRING)
		 public final String returnRateExp;

		@ProtoField(tag = 6, type = Datatype.STRING)
		 public final String depositPeriod;

		@ProtoField(tag = 7, type = Datatype.STRING)
		 public final String accrualSettPeriod;

		@ProtoField(tag = 8, type = Datatype.STRING)
		 public final String accrualSettMethod;

		@ProtoField(tag = 9, type = Datatype.STRING)
		 public final String horizonFrom;

		/**
		 * Runs once when AtpProdItemInfo is first initialized; the Builder's block near the top is
		 * independent of it.
		 */
		static
		{
		    ELibrary.getLibrary().i1("MjIwNQ==");
		}

		/**
		 * Reads the builder's fields by name and passes them in tag order 1 to 49, then calls
		 * setBuilder.
		 */
		private AtpProdItemInfo(AtpProdItemInfo.Builder builder)
		{
		    // Argument order must match the public constructor's parameters, which also run 1 to
		    // 49; all are Strings, so a swap such as raiseFrom and raiseTo compiles and silently
		    // stores each in the other's field.
		    this(builder.atpProdCode, builder.name, builder.finProdType, builder.category, builder.returnRateExp,
		            builder.depositPeriod, builder.accrualSettPeriod, builder.accrualSettMethod, builder.horizonFrom,
		            builder.horizonTo, builder.incomeType, builder.interestFrom, builder.interestTo, builder.raiseFrom,
		            builder.raiseTo, builder.status, builder.userType, builder.invAmtFrom, builder.increaseUnit,
		            builder.increaseAmt, builder.riskLevel, builder.prodBasePrice, builder.raiseRemainDay,
		            builder.invShareFrom, builder.transStartDate, builder.holdDaysBeforeTrans, builder.extentRate,
		            builder.transShareFrom, builder.transIncreaseUnit, builder.saleStatus, builder.returnRateDesc,
		            builder.isAllowTrans, builder.currentPrice, builder.maxHoldShare, builder.transferableShare,
		            builder.transFeeRate, builder.campaignType, builder.campaignDispPos, builder.campaignLinkText,
		            builder.campaignLinkUrl, builder.campaignShareIcon, builder.campaignShareTItle,
		            builder.campaignShareBrief, builder.isDeductible, builder.prodSubscribeCode,
		            builder.prodMarketingType, builder.remainShareThreshold, builder.remainAmt, builder.remainAmttxt);
		    setBuilder(builder);
		}

		/**
		 * Assigns all forty-nine parameters to the same-named fields in tag order with no checks;
		 * null and any string value are stored as given.
		 */
		public AtpProdItemInfo(String atpProdCode, String name, String finProdType, String category,
		        String returnRateExp, String depositPeriod, String accrualSettPeriod, String accrualSettMethod,
		        String horizonFrom, String horizonTo, String incomeType, String interestFrom, String interestTo,
		        String raiseFrom, String raiseTo, String status, String userType, String invAmtFrom, String increaseUnit,
		        String increaseAmt, String riskLevel, String prodBasePrice, String raiseRemainDay, String invShareFrom,
		        String transStartDate, String holdDaysBeforeTrans, String extentRate, String transShareFrom,
		        String transIncreaseUnit, String saleStatus, String returnRateDesc, String isAllowTrans,
		        String currentPrice, String maxHoldShare, String transferableShare, String transFeeRate,
		        String campaignType, String campaignDispPos, String campaignLinkText, String campaignLinkUrl,
		        String campaignShareIcon, String campaignShareTItle, String campaignShareBrief, String isDeductible,
		        String prodSubscribeCode, String prodMarketingType, String remainShareThreshold, String remainAmt,
		        String remainAmttxt)
		{
		    this.atpProdCode = atpProdCode;
		    this.name = name;
		    this.finProdType = finProdType;
		    this.category = category;
		    this.returnRateExp = returnRateExp;
		    this.depositPeriod = depositPeriod;
		    this.accrualSettPeriod = accrualSettPeriod;
		    this.accrualSettMethod = accrualSettMethod;
		    this.horizonFrom = horizonFrom;
		    this.horizonTo = horizonTo;
		    this.incomeType = incomeType;
		    this.interestFrom = interestFrom;
		    this.interestTo = interestTo;
		    this.raiseFrom = raiseFrom;
		    this.raiseTo = raiseTo;
		    this.status = status;
		    this.userType = userType;
		    this.invAmtFrom = invAmtFrom;
		    this.increaseUnit = increaseUnit;
		    this.increaseAmt = increaseAmt;
		    this.riskLevel = riskLevel;
		    this.prodBasePrice = prodBasePrice;
		    this.raiseRemainDay = raiseRemainDay;
		    this.invShareFrom = invShareFrom;
		    this.transStartDate = transStartDate;
		    this.holdDaysBeforeTrans = holdDaysBeforeTrans;
		    this.extentRate = extentRate;
		    this.transShareFrom = transShareFrom;
		    this.transIncreaseUnit = transIncreaseUnit;
		    this.saleStatus = saleStatus;
		    this.returnRateDesc = returnRateDesc;
		    this.isAllowTrans = isAllowTrans;
		    this.currentPrice = currentPrice;
		    this.maxHoldShare = maxHoldShare;
		    this.transferableShare = transferableShare;
		    this.transFeeRate = transFeeRate;
		    this.campaignType = campaignType;
		    this.campaignDispPos = campaignDispPos;
		    this.campaignLinkText = campaignLinkText;
		    this.campaignLinkUrl = campaignLinkUrl;
		    this.campaignShareIcon = campaignShareIcon;
		    this.campaignShareTItle = campaignShareTItle;
		    this.campaignShareBrief = campaignShareBrief;
		    this.isDeductible = isDeductible;
		    this.prodSubscribeCode = prodSubscribeCode;
		    this.prodMarketingType = prodMarketingType;
		    this.remainShareThreshold = remainShareThreshold;
		    this.remainAmt = remainAmt;
		    this.remainAmttxt = remainAmttxt;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * Four string fields at tags 1 to 4, carried once in Header under tag 17. It names its base
	 * class in full as com.squareup.wire.Message, the same class imported as Message at the top of
	 * the file, so the short and long forms are interchangeable.
	 */
	public static final class DeviceInfo extends com.squareup.wire.Message {

		/**
		 * Declared ahead of the message fields; its four public fields are what the private
		 * DeviceInfo(Builder) constructor reads.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<DeviceInfo> {
			public String mac;
			public String imei;
			public String imsi;
			public String deviceId;
			static {
				// Runs when this Builder class is first initialized; DeviceInfo's own block below
				// runs independently.
				ELibrary.getLibrary().i1("MjIxMw==");
			}

			public Builder() {
			}

			/**
			 * super(message) runs first; a null message leaves mac, imei, imsi and deviceId null,
			 * otherwise each is copied from the message.
			 */
			public Builder(DeviceInfo message) {
				super(message);
				if (message != null) {
					this.mac = message.mac;
					this.imei = message.imei;
					this.imsi = message.imsi;
					this.deviceId = message.deviceId;
				}
			}

			@Override
			public final DeviceInfo build() {
				return null;
			}

			public final Builder deviceId(String deviceId) {
				return null;
			}

			public final Builder imei(String imei) {
				return null;
			}

			public final Builder imsi(String imsi) {
				return null;
			}

			public final Builder mac(String mac) {
				return null;
			}

		}

		/**
		 * Same serialization identifier, 0, as the other message classes.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Tags 1 to 3 are mac, imei and imsi in that order, with deviceId at tag 4 below the
		 * constants; the constructors take the four values in this same order.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String mac;
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String imei;
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String imsi;
		/**
		 * The DEFAULT_ constants sit between tags 3 and 4 and are not in tag order; their position
		 * has no bearing on encoding or initialization, since they are compile-time constants.
		 */
		public static final String DEFAULT_IMEI = "";
		public static final String DEFAULT_IMSI = "";
		public static final String DEFAULT_MAC = "";
		public static final String DEFAULT_DEVICEID = "";
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String deviceId;

		static {
			// Runs once when DeviceInfo is first initialized.
			ELibrary.getLibrary().i1("MjIxNA==");
		}

		/**
		 * Reads mac, imei, imsi and deviceId from the builder in tag order, delegates, then calls
		 * setBuilder.
		 */
		private DeviceInfo(Builder builder) {
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		/**
		 * Stores the four arguments unchanged with no format checks on any of them.
		 */
		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
		}

		/**
		 * True for the same object, false for null or another class; otherwise the four fields are
		 * compared with the inherited helper, stopping at the first difference.
		 */
		@Override
		public final boolean equals(Object obj) {
			if (obj == this) return true;
			if (!(obj instanceof DeviceInfo)) return false;
			DeviceInfo other = (DeviceInfo) obj;
			return equals(mac, other.mac)
					&& equals(imei, other.imei)
					&& equals(imsi, other.imsi)
					&& equals(deviceId, other.deviceId);
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * Eleven string fields at tags 1 to 11, carried as a list in MsgContent under tag 21. The
	 * first five share names with CQueryAllFinaprodResponse but use different tags for time and
	 * balance, and six more fields follow.
	 */
	public static final class QueryAllFinaprodResponse extends com.squareup.wire.Message {

		/**
		 * Mutable holder for the eleven values the private QueryAllFinaprodResponse(Builder)
		 * constructor reads; declared before the message fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<QueryAllFinaprodResponse> {
			public String counts;
			public String businessType;
			public String time;
			public String balance;
			public String status;
			public String showStatus;
			public String finishedTime;
			public String acctNum;
			public String depositBank;
			public String acctHeaded;
			public String tradeId;

			static {
				// Runs only when this Builder class is first initialized.
				ELibrary.getLibrary().i1("MjIyNA==");
			}

			public Builder() {
			}

			/**
			 * super(message) runs first; a null message leaves all eleven fields null, otherwise
			 * each is copied from the message in tag order.
			 */
			public Builder(QueryAllFinaprodResponse message) {
				super(message);
				if (message != null) {
					this.counts = message.counts;
					this.businessType = message.businessType;
					this.time = message.time;
					this.balance = message.balance;
					this.status = message.status;
					this.showStatus = message.showStatus;
					this.finishedTime = message.finishedTime;
					this.acctNum = message.acctNum;
					this.depositBank = message.depositBank;
					this.acctHeaded = message.acctHeaded;
					this.tradeId = message.tradeId;
				}
			}

			public final Builder acctHeaded(String acctHeaded) {
				return null;
			}

			public final Builder acctNum(String acctNum) {
				return null;
			}

			public final Builder balance(String balance) {
				return null;
			}

			@Override
			public final QueryAllFinaprodResponse build() {
				return null;
			}

			public final Builder businessType(String businessType) {
				return null;
			}

			public final Builder counts(String counts) {
				return null;
			}

			public final Builder depositBank(String depositBank) {
				return null;
			}

			public final Builder finishedTime(String finishedTime) {
				return null;
			}

			public final Builder showStatus(String showStatus) {
				return null;
			}

			public final Builder status(String status) {
				return null;
			}

			public final Builder time(String time) {
				return null;
			}

			public final Builder tradeId(String tradeId) {
				return null;
			}
		}

		/**
		 * Serialization identifier fixed at 0, like every other message class here.
		 */
		private static final long serialVersionUID = 0L;

		/** 份额 */
		public static final String DEFAULT_COUNTS = "";
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String counts;

		/** 操作类型 */
		public static final String DEFAULT_BUSINESSTYPE = "";
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String businessType;

		/** 时间 */
		public static final String DEFAULT_TIME = "";
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String time;

		/** 金额 */
		public static final String DEFAULT_BALANCE = "";
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String balance;

		/** 处理结果 */
		public static final String DEFAULT_STATUS = "";
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String status;

		/** 状态显示 */
		public static final String DEFAULT_SHOWSTATUS = "";
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String showStatus;

		/** 交易完成时间 */
		public static final String DEFAULT_FINISHEDTIME = "";
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String finishedTime;

		/** 卡号 */
		public static final String DEFAULT_ACCTNUM = "";
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String acctNum;

		/** 银行 */
		public static final String DEFAULT_DEPOSITBANK = "";
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String depositBank;

		/** 户名 */
		public static final String DEFAULT_ACCTHEADED = "";
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String acctHeaded;

		/** 流水号 */
		public static final String DEFAULT_TRADEID = "";
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String tradeId;

		static {
			// Runs once when QueryAllFinaprodResponse is first initialized.
			ELibrary.getLibrary().i1("MjIyNQ==");
		}

		/**
		 * Passes the builder's fields in tag order, counts through tradeId, matching the public
		 * constructor; time comes before balance here, unlike in CQueryAllFinaprodResponse.
		 */
		private QueryAllFinaprodResponse(Builder builder) {
			this(builder.counts, builder.businessType, builder.time, builder.balance, builder.status,
					builder.showStatus, builder.finishedTime, builder.acctNum, builder.depositBank, builder.acctHeaded,
					builder.tradeId);
			setBuilder(builder);
		}

		/**
		 * Stores the eleven arguments unchanged; no field is parsed or checked.
		 */
		public QueryAllFinaprodResponse(String counts, String businessType, String time, String balance,
				String status, String showStatus, String finishedTime, String acctNum,
				String depositBank, String acctHeaded, String tradeId) {
			this.counts = counts;
			this.businessType = businessType;
			this.time = time;
			this.balance = balance;
			this.status = status;
			this.showStatus = showStatus;
			this.finishedTime = finishedTime;
			this.acctNum = acctNum;
			this.depositBank = depositBank;
			this.acctHeaded = acctHeaded;
			this.tradeId = tradeId;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * Forty-seven string fields describing one order, carried as a list in MsgContent under tag
	 * 48. Tags run 1 to 36, then 39 to 45, then 50 to 53, so 37, 38 and 46 to 49 are not assigned
	 * in this class.
	 */
	public static final class AtpTradeOrder extends Message {

		/**
		 * The forty-seven DEFAULT_ constants are listed alphabetically, not in tag order; each
		 * follows the upper-cased field name.
		 */
		public static final String DEFAULT_ACCOUNTTYPE = "";
		public static final String DEFAULT_ACCRUALSETTMETHOD = "";
		public static final String DEFAULT_ACCTHEADED = "";
		public static final String DEFAULT_ACCTNUM = "";
		public static final String DEFAULT_ACTIVECLASS = "";
		public static final String DEFAULT_AMOUNT = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_ATPPRODDESC = "";
		public static final String DEFAULT_ATPPRODHORIZONTO = "";
		public static final String DEFAULT_ATPPRODNAME = "";
		public static final String DEFAULT_BASEVALUE = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_CRTTIME = "";
		public static final String DEFAULT_CURRENTPRICE = "";
		public static final String DEFAULT_DEPOSITBANK = "";
		public static final String DEFAULT_DEPOSITPERIOD = "";
		public static final String DEFAULT_EXT1 = "";
		public static final String DEFAULT_EXT2 = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_FINISHTIME = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_HOLDSHARE = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_IMGURL = "";
		public static final String DEFAULT_INTERESTFROM = "";
		public static final String DEFAULT_INTERESTRATE = "";
		public static final String DEFAULT_INTERESTTO = "";
		public static final String DEFAULT_ISPARTTRANSFER = "";
		public static final String DEFAULT_ITEMVALUE = "";
		public static final String DEFAULT_OPERABLEAMOUNT = "";
		public static final String DEFAULT_OPERABLESHARE = "";
		public static final String DEFAULT_ORDERID = "";
		public static final String DEFAULT_PARTAMOUNT = "";
		public static final String DEFAULT_PREMIUMRATE = "";
		public static final String DEFAULT_PRODUCTURL = "";
		public static final String DEFAULT_PROTECTIONCLASS = "";
		public static final String DEFAULT_REMARK = "";
		public static final String DEFAULT_RETURNRATEDESC = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_REVOKEAMOUNT = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_TRADEPRICE = "";
		public static final String DEFAULT_TRADETYPE = "";
		public static final String DEFAULT_TRADETYPEDESC = "";
		public static final String DEFAULT_UPDTIME = "";
		public static final String DEFAULT_USERFLAG = "";
		public static final String DEFAULT_USERTYPE = "";

		/**
		 * Tags 1 to 36 follow declaration order without gaps, up to protectionClass.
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
		public final String id;

		@ProtoField(tag = 20, type = Message.Datatype.STRING)
		public final String isPartTransfer;

		@ProtoField(tag = 21, type = Message.Datatype.STRING)
		public final String operableAmount;

		@ProtoField(tag = 22, type = Message.Datatype.STRING)
		public final String operableShare;

		@ProtoField(tag = 23, type = Message.Datatype.STRING)
		public final String fee;

		@ProtoField(tag = 24, type = Message.Datatype.STRING)
		public final String itemValue;

		@ProtoField(tag = 25, type = Message.Datatype.STRING)
		public final String partAmount;

		@ProtoField(tag = 26, type = Message.Datatype.STRING)
		public final String revokeAmount;

		@ProtoField(tag = 27, type = Message.Datatype.STRING)
		public final String accrualSettMethod;

		@ProtoField(tag = 28, type = Message.Datatype.STRING)
		public final String atpProdHorizonTo;

		@ProtoField(tag = 29, type = Message.Datatype.STRING)
		public final String category;

		@ProtoField(tag = 30, type = Message.Datatype.STRING)
		public final String userType;

		@ProtoField(tag = 31, type = Message.Datatype.STRING)
		public final String depositPeriod;

		@ProtoField(tag = 32, type = Message.Datatype.STRING)
		public final String userFlag;

		@ProtoField(tag = 33, type = Message.Datatype.STRING)
		public final String baseValue;

		@ProtoField(tag = 34, type = Message.Datatype.STRING)
		public final String remark;

		@ProtoField(tag = 35, type = Message.Datatype.STRING)
		public final String activeClass;

		@ProtoField(tag = 36, type = Message.Datatype.STRING)
		public final String protectionClass;

		/**
		 * The tag jumps from 36 to 39 at this field; the numbers in between are not assigned in
		 * this class, and a new field must take a number not already used here.
		 */
		@ProtoField(tag = 39, type = Message.Datatype.STRING)
		public final String productUrl;

		@ProtoField(tag = 40, type = Message.Datatype.STRING)
		public final String atpProdDesc;

		@ProtoField(tag = 41, type = Message.Datatype.STRING)
		public final String interestRate;

		@ProtoField(tag = 42, type = Message.Datatype.STRING)
		public final String ext1;

		@ProtoField(tag = 43, type = Message.Datatype.STRING)
		public final String imgUrl;

		@ProtoField(tag = 44, type = Message.Datatype.STRING)
		public final String ext2;

		@ProtoField(tag = 45, type = Message.Datatype.STRING)
		public final String tradeTypeDesc;

		/**
		 * Another jump, from 45 to 50; acctNum through finishTime occupy 50 to 53.
		 */
		@ProtoField(tag = 50, type = Message.Datatype.STRING)
		public final String acctNum;

		@ProtoField(tag = 51, type = Message.Datatype.STRING)
		public final String depositBank;

		@ProtoField(tag = 52, type = Message.Datatype.STRING)
		public final String acctHeaded;

		@ProtoField(tag = 53, type = Message.Datatype.STRING)
		public final String finishTime;

		/**
		 * Same serialization identifier of 0 as the other message classes.
		 */
		private static final long serialVersionUID = 0L;

		static {
			// Runs once when AtpTradeOrder is first initialized, separately from the Builder's
			// block.
			ELibrary.getLibrary().i1("MjIwNw==");
		}

		/**
		 * Reads the builder's forty-seven fields and delegates, then calls setBuilder after every
		 * final field is set.
		 */
		private AtpTradeOrder(Builder builder) {
			// One argument per line in tag order, matching the public constructor's parameters;
			// all are Strings, so a swap such as fee and tradePrice compiles and silently
			// misplaces both values.
			this(
					builder.atpProdCode,
					builder.amount,
					builder.atpProdName,
					builder.finProdType,
					builder.status,
					builder.crtTime,
					builder.tradeType,
					builder.returnRateExp,
					builder.holdShare,
					builder.orderId,
					builder.accountType,
					builder.tradePrice,
					builder.premiumRate,
					builder.interestFrom,
					builder.interestTo,
					builder.returnRateDesc,
					builder.currentPrice,
					builder.updTime,
					builder.id,
					builder.isPartTransfer,
					builder.operableAmount,
					builder.operableShare,
					builder.fee,
					builder.itemValue,
					builder.partAmount,
					builder.revokeAmount,
					builder.accrualSettMethod,
					builder.atpProdHorizonTo,
					builder.category,
					builder.userType,
					builder.depositPeriod,
					builder.userFlag,
					builder.baseValue,
					builder.remark,
					builder.activeClass,
					builder.protectionClass,
					builder.productUrl,
					builder.atpProdDesc,
					builder.interestRate,
					builder.ext1,
					builder.imgUrl,
					builder.ext2,
					builder.tradeTypeDesc,
					builder.acctNum,
					builder.depositBank,
					builder.acctHeaded,
					builder.finishTime);
			setBuilder(builder);
		}

		/**
		 * Assigns each of the forty-seven parameters to the same-named field in tag order; null
		 * and any string are stored unchanged.
		 */
		public AtpTradeOrder(String atpProdCode, String amount, String atpProdName,
												 String finProdType, String status, String crtTime, String tradeType,
												 String returnRateExp, String holdShare, String orderId, String accountType,
												 String tradePrice, String premiumRate, String interestFrom, String interestTo,
												 String returnRateDesc, String currentPrice, String updTime, String id,
												 String isPartTransfer, String operableAmount, String operableShare, String fee,
												 String itemValue, String partAmount, String revokeAmount,
												 String accrualSettMethod, String atpProdHorizonTo, String category,
												 String userType, String depositPeriod, String userFlag, String baseValue,
												 String remark, String activeClass, String protectionClass, String productUrl,
												 String atpProdDesc, String interestRate, String ext1, String imgUrl,
												 String ext2, String tradeTypeDesc, String acctNum, String depositBank,
												 String acctHeaded, String finishTime) {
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
			this.id = id;
			this.isPartTransfer = isPartTransfer;
			this.operableAmount = operableAmount;
			this.operableShare = operableShare;
			this.fee = fee;
			this.itemValue = itemValue;
			this.partAmount = partAmount;
			this.revokeAmount = revokeAmount;
			this.accrualSettMethod = accrualSettMethod;
			this.atpProdHorizonTo = atpProdHorizonTo;
			this.category = category;
			this.userType = userType;
			this.depositPeriod = depositPeriod;
			this.userFlag = userFlag;
			this.baseValue = baseValue;
			this.remark = remark;
			this.activeClass = activeClass;
			this.protectionClass = protectionClass;
			this.productUrl = productUrl;
			this.atpProdDesc = atpProdDesc;
			this.interestRate = interestRate;
			this.ext1 = ext1;
			this.imgUrl = imgUrl;
			this.ext2 = ext2;
			this.tradeTypeDesc = tradeTypeDesc;
			this.acctNum = acctNum;
			this.depositBank = depositBank;
			this.acctHeaded = acctHeaded;
			this.finishTime = finishTime;
		}

		@Override
		public final boolean equals(Object other) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable holder for the forty-seven values the private AtpTradeOrder(Builder) constructor
		 * reads; the fields are public and declared in tag order.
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

			public String id;

			public String isPartTransfer;

			public String operableAmount;

			public String operableShare;

			public String fee;

			public String itemValue;

			public String partAmount;

			public String revokeAmount;

			public String accrualSettMethod;

			public String atpProdHorizonTo;

			public String category;

			public String userType;

			public String depositPeriod;

			public String userFlag;

			public String baseValue;

			public String remark;

			public String activeClass;

			public String protectionClass;

			public String productUrl;

			public String atpProdDesc;

			public String interestRate;

			public String ext1;

			public String imgUrl;

			public String ext2;

			public String tradeTypeDesc;

			public String acctNum;

			public String depositBank;

			public String acctHeaded;

			public String finishTime;

			static {
				// Runs when this Builder class is first initialized, not when AtpTradeOrder is.
				ELibrary.getLibrary().i1("MjIwNg==");
			}

			/**
			 * Calls the Wire base builder's no-argument constructor explicitly; all fields start
			 * null.
			 */
			public Builder() {
				super();
			}

			/**
			 * super(message) runs first; a null message returns early with all fields null,
			 * otherwise each of the forty-seven fields is copied by name in tag order.
			 */
			public Builder(AtpTradeOrder message) {
				super(message);
				if (message == null) {
					return;
				}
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
				this.id = message.id;
				this.isPartTransfer = message.isPartTransfer;
				this.operableAmount = message.operableAmount;
				this.operableShare = message.operableShare;
				this.fee = message.fee;
				this.itemValue = message.itemValue;
				this.partAmount = message.partAmount;
				this.revokeAmount = message.revokeAmount;
				this.accrualSettMethod = message.accrualSettMethod;
				this.atpProdHorizonTo = message.atpProdHorizonTo;
				this.category = message.category;
				this.userType = message.userType;
				this.depositPeriod = message.depositPeriod;
				this.userFlag = message.userFlag;
				this.baseValue = message.baseValue;
				this.remark = message.remark;
				this.activeClass = message.activeClass;
				this.protectionClass = message.protectionClass;
				this.productUrl = message.productUrl;
				this.atpProdDesc = message.atpProdDesc;
				this.interestRate = message.interestRate;
				this.ext1 = message.ext1;
				this.imgUrl = message.imgUrl;
				this.ext2 = message.ext2;
				this.tradeTypeDesc = message.tradeTypeDesc;
				this.acctNum = message.acctNum;
				this.depositBank = message.depositBank;
				this.acctHeaded = message.acctHeaded;
				this.finishTime = message.finishTime;
			}

			public final Builder atpProdCode(String atpProdCode) {
				return null;
			}

			public final Builder amount(String amount) {
				return null;
			}

			public final Builder atpProdName(String atpProdName) {
				return null;
			}

			public final Builder finProdType(String finProdType) {
				return null;
			}

			public final Builder status(String status) {
				return null;
			}

			public final Builder crtTime(String crtTime) {
				return null;
			}

			public final Builder tradeType(String tradeType) {
				return null;
			}

			public final Builder returnRateExp(String returnRateExp) {
				return null;
			}

			public final Builder holdShare(String holdShare) {
				return null;
			}

			public final Builder orderId(String orderId) {
				return null;
			}

			public final Builder accountType(String accountType) {
				return null;
			}

			public final Builder tradePrice(String tradePrice) {
				return null;
			}

			public final Builder premiumRate(String premiumRate) {
				return null;
			}

			public final Builder interestFrom(String interestFrom) {
				return null;
			}

			public final Builder interestTo(String interestTo) {
				return null;
			}

			public final Builder returnRateDesc(String returnRateDesc) {
				return null;
			}

			public final Builder currentPrice(String currentPrice) {
				return null;
			}

			public final Builder updTime(String updTime) {
				return null;
			}

			public final Builder id(String id) {
				return null;
			}

			public final Builder isPartTransfer(String isPartTransfer) {
				return null;
			}

			public final Builder operableAmount(String operableAmount) {
				return null;
			}

			public final Builder operableShare(String operableShare) {
				return null;
			}

			public final Builder fee(String fee) {
				return null;
			}

			public final Builder itemValue(String itemValue) {
				return null;
			}

			public final Builder partAmount(String partAmount) {
				return null;
			}

			public final Builder revokeAmount(String revokeAmount) {
				return null;
			}

			public final Builder accrualSettMethod(String accrualSettMethod) {
				return null;
			}

			public final Builder atpProdHorizonTo(String atpProdHorizonTo) {
				return null;
			}

			public final Builder category(String category) {
				return null;
			}

			public final Builder userType(String userType) {
				return null;
			}

			public final Builder depositPeriod(String depositPeriod) {
				return null;
			}

			public final Builder userFlag(String userFlag) {
				return null;
			}

			public final Builder baseValue(String baseValue) {
				return null;
			}

			public final Builder remark(String remark) {
				return null;
			}

			public final Builder activeClass(String activeClass) {
				return null;
			}

			public final Builder protectionClass(String protectionClass) {
				return null;
			}

			public final Builder productUrl(String productUrl) {
				return null;
			}

			public final Builder atpProdDesc(String atpProdDesc) {
				return null;
			}

			public final Builder interestRate(String interestRate) {
				return null;
			}

			public final Builder ext1(String ext1) {
				return null;
			}

			public final Builder imgUrl(String imgUrl) {
				return null;
			}

			public final Builder ext2(String ext2) {
				return null;
			}

			public final Builder tradeTypeDesc(String tradeTypeDesc) {
				return null;
			}

			public final Builder acctNum(String acctNum) {
				return null;
			}

			public final Builder depositBank(String depositBank) {
				return null;
			}

			public final Builder acctHeaded(String acctHeaded) {
				return null;
			}

			public final Builder finishTime(String finishTime) {
				return null;
			}

			@Override
			public final AtpTradeOrder build() {
				return null;
			}
		}
	}

    /**
     * Four string fields at tags 1 to 4, carried as a list in MsgContent under tag 29. Its static
     * blocks sit at the very end of the Builder and of the class; placement within the class does
     * not change when they run.
     */
    public static final class FindAllProductValCode extends Message {

        /**
         * The DEFAULT_ constants are declared in an order different from the tags, with balance
         * first although it is tag 4.
         */
        public static final String DEFAULT_BALANCE = "";

        public static final String DEFAULT_INTERESTBEGINDATE = "";

        public static final String DEFAULT_INTEREST = "";

        public static final String DEFAULT_INTERESTCURRENTDATE = "";

        /**
         * Serialization identifier fixed at 0, like the other message classes.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Tags run interestBeginDate 1, interestCurrentDate 2, interest 3, balance 4, the same
         * order both constructors use.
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
         * Reads the four builder fields in tag order, delegates, then calls setBuilder.
         */
        private FindAllProductValCode(Builder builder) {
            this(builder.interestBeginDate, builder.interestCurrentDate, builder.interest, builder.balance);
            setBuilder(builder);
        }

        /**
         * Stores the four arguments unchanged; values stay text and nothing is parsed.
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
         * Mutable holder for the four values the private FindAllProductValCode(Builder)
         * constructor reads.
         */
        public static final class Builder extends Message.Builder<FindAllProductValCode> {

            public String interestBeginDate;

            public String interestCurrentDate;

            public String interest;

            public String balance;

            public Builder() {
            }

            /**
             * The parameter is named code; a null code returns with all fields null, otherwise the
             * four fields are copied and the method returns.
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
                // Runs when this Builder class is first initialized, even though it is written
                // after the methods.
                ELibrary.getLibrary().i1("MjIxNw==");
            }
        }

        static {
            // Runs once when FindAllProductValCode is first initialized; its position after the
            // nested Builder does not delay it.
            ELibrary.getLibrary().i1("MjIxOA==");
        }
    }

    /**
     * Seventeen string fields at tags 1 to 17 describing one held product, carried as a list in
     * MsgContent under tag 94. Share counts, principal, cost and profit are all strings, so this
     * class does no arithmetic between them.
     */
    public static final class ProdAccountInfo extends Message {

        /**
         * One DEFAULT_ constant per field, listed in tag order and named after the upper-cased
         * field name.
         */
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
         * Tags 1 to 17 follow declaration order; the next free number in this class is 18.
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
         * Reads the seventeen builder fields and delegates, then calls setBuilder.
         */
        private ProdAccountInfo(Builder builder) {
            // Argument order matches the public constructor's parameters and the tag order; all
            // are Strings, so swapping totalShare and holdShare, for example, compiles and
            // misplaces both.
            this(builder.productCode, builder.productName, builder.returnRateExp, builder.prodHorizonTo, builder.totalShare, builder.holdShare, builder.principal, builder.compositeCost, builder.totalProfit, builder.nextSettPrincipal, builder.nextSettDate, builder.nextSettAmt, builder.transFeeRate, builder.finProdType, builder.incomeType, builder.interestFrom, builder.productBatchNo);
            setBuilder(builder);
        }

        /**
         * Assigns each of the seventeen parameters to its same-named field unchanged.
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
         * Mutable holder for the seventeen values the private ProdAccountInfo(Builder) constructor
         * reads; the fields are public.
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
             * The parameter is named info; a null info returns with all fields null, otherwise
             * every field is copied by name in tag order.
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
                // Runs when this Builder class is first initialized.
                ELibrary.getLibrary().i1("MjIyMg==");
            }
        }

        static {
            // Runs once when ProdAccountInfo is first initialized, independently of the Builder's
            // block.
            ELibrary.getLibrary().i1("MjIyMw==");
        }
    }

	/**
	 * Thirty-two string fields at tags 1 to 32, carried as a list in MsgContent under tag 84. Many
	 * names match AtpProdItemInfo, but the tags differ, for example name is tag 3 here and 2
	 * there, and status 9 here and 16 there, so bytes of one type cannot be read as the other.
	 */
	public static final class AtpProd extends Message {

		/**
		 * The int literal 0 widens to long, giving the same value as the 0L used by the other
		 * classes.
		 */
		private static final long serialVersionUID = 0;

		/**
		 * One DEFAULT_ constant per field in tag order; interestDay has no counterpart field in
		 * AtpProdItemInfo.
		 */
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_RAISEREMAINDAY = "";
		public static final String DEFAULT_INTERESTDAY = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_INVAMTFROM = "";
		public static final String DEFAULT_TRANSSTARTDATE = "";
		public static final String DEFAULT_HOLDDAYSBEFORETRANS = "";
		public static final String DEFAULT_EXTENTRATE = "";
		public static final String DEFAULT_TRANSSHAREFROM = "";
		public static final String DEFAULT_TRANSINCREASEUNIT = "";
		public static final String DEFAULT_SALESTATUS = "";
		public static final String DEFAULT_RETURNRATEDESC = "";
		public static final String DEFAULT_RAISEFROM = "";
		public static final String DEFAULT_RAISETO = "";
		public static final String DEFAULT_CAMPAIGNTYPE = "";
		public static final String DEFAULT_CAMPAIGNDISPPOS = "";
		public static final String DEFAULT_CAMPAIGNLINKTEXT = "";
		public static final String DEFAULT_CAMPAIGNLINKURL = "";
		public static final String DEFAULT_CAMPAIGNSHAREICON = "";
		public static final String DEFAULT_CAMPAIGNSHARETITLE = "";
		public static final String DEFAULT_CAMPAIGNSHAREBRIEF = "";
		public static final String DEFAULT_ISDEDUCTIBLE = "";
		public static final String DEFAULT_ACTIVECLASS = "";
		public static final String DEFAULT_PROTECTIONCLASS = "";
		public static final String DEFAULT_REMAINSHARETHRESHOLD = "";
		public static final String DEFAULT_REMAINAMT = "";
		public static final String DEFAULT_REMAINAMTTXT = "";

		/**
		 * Tags 1 to 32 follow declaration order without gaps; id occupies tag 1 and atpProdCode
		 * tag 2.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String id;

		@ProtoField(tag = 2, type = STRING)
		public final String atpProdCode;

		@ProtoField(tag = 3, type = STRING)
		public final String name;

		@ProtoField(tag = 4, type = STRING)
		public final String finProdType;

		@ProtoField(tag = 5, type = STRING)
		public final String category;

		@ProtoField(tag = 6, type = STRING)
		public final String returnRateExp;

		@ProtoField(tag = 7, type = STRING)
		public final String raiseRemainDay;

		@ProtoField(tag = 8, type = STRING)
		public final String interestDay;

		@ProtoField(tag = 9, type = STRING)
		public final String status;

		@ProtoField(tag = 10, type = STRING)
		public final String invAmtFrom;

		@ProtoField(tag = 11, type = STRING)
		public final String transStartDate;

		@ProtoField(tag = 12, type = STRING)
		public final String holdDaysBeforeTrans;

		@ProtoField(tag = 13, type = STRING)
		public final String extentRate;

		@ProtoField(tag = 14, type = STRING)
		public final String transShareFrom;

		@ProtoField(tag = 15, type = STRING)
		public final String transIncreaseUnit;

		@ProtoField(tag = 16, type = STRING)
		public final String saleStatus;

		@ProtoField(tag = 17, type = STRING)
		public final String returnRateDesc;

		@ProtoField(tag = 18, type = STRING)
		public final String raiseFrom;

		@ProtoField(tag = 19, type = STRING)
		public final String raiseTo;

		@ProtoField(tag = 20, type = STRING)
		public final String campaignType;

		@ProtoField(tag = 21, type = STRING)
		public final String campaignDispPos;

		@ProtoField(tag = 22, type = STRING)
		public final String campaignLinkText;

		@ProtoField(tag = 23, type = STRING)
		public final String campaignLinkUrl;

		@ProtoField(tag = 24, type = STRING)
		public final String campaignShareIcon;

		@ProtoField(tag = 25, type = STRING)
		public final String campaignShareTItle;

		@ProtoField(tag = 26, type = STRING)
		public final String campaignShareBrief;

		@ProtoField(tag = 27, type = STRING)
		public final String isDeductible;

		@ProtoField(tag = 28, type = STRING)
		public final String activeClass;

		@ProtoField(tag = 29, type = STRING)
		public final String protectionClass;

		@ProtoField(tag = 30, type = STRING)
		public final String remainShareThreshold;

		@ProtoField(tag = 31, type = STRING)
		public final String remainAmt;

		@ProtoField(tag = 32, type = STRING)
		public final String remainAmttxt;

		static {
			// Runs once when AtpProd is first initialized; the Builder has its own block.
			ELibrary.getLibrary().i1("MjIwMQ==");
		}

		/**
		 * Reads the thirty-two builder fields and delegates, then calls setBuilder.
		 */
		private AtpProd(Builder builder) {
			// Argument order must match the public constructor's parameter order, which is the tag
			// order; a swap between any two String arguments compiles and stores values in the
			// wrong fields.
			this(builder.id, builder.atpProdCode, builder.name, builder.finProdType, builder.category, builder.returnRateExp, builder.raiseRemainDay, builder.interestDay, builder.status, builder.invAmtFrom, builder.transStartDate, builder.holdDaysBeforeTrans, builder.extentRate, builder.transShareFrom, builder.transIncreaseUnit, builder.saleStatus, builder.returnRateDesc, builder.raiseFrom, builder.raiseTo, builder.campaignType, builder.campaignDispPos, builder.campaignLinkText, builder.campaignLinkUrl, builder.campaignShareIcon, builder.campaignShareTItle, builder.campaignShareBrief, builder.isDeductible, builder.activeClass, builder.protectionClass, builder.remainShareThreshold, builder.remainAmt, builder.remainAmttxt);
			setBuilder(builder);
		}

		/**
		 * Stores all thirty-two arguments in the same-named fields, with no checks on any of them.
		 */
		public AtpProd(String id, String atpProdCode, String name, String finProdType, String category, String returnRateExp, String raiseRemainDay, String interestDay, String status, String invAmtFrom, String transStartDate, String holdDaysBeforeTrans, String extentRate, String transShareFrom, String transIncreaseUnit, String saleStatus, String returnRateDesc, String raiseFrom, String raiseTo, String campaignType, String campaignDispPos, String campaignLinkText, String campaignLinkUrl, String campaignShareIcon, String campaignShareTItle, String campaignShareBrief, String isDeductible, String activeClass, String protectionClass, String remainShareThreshold, String remainAmt, String remainAmttxt) {
			this.id = id;
			this.atpProdCode = atpProdCode;
			this.name = name;
			this.finProdType = finProdType;
			this.category = category;
			this.returnRateExp = returnRateExp;
			this.raiseRemainDay = raiseRemainDay;
			this.interestDay = interestDay;
			this.status = status;
			this.invAmtFrom = invAmtFrom;
			this.transStartDate = transStartDate;
			this.holdDaysBeforeTrans = holdDaysBeforeTrans;
			this.extentRate = extentRate;
			this.transShareFrom = transShareFrom;
			this.transIncreaseUnit = transIncreaseUnit;
			this.saleStatus = saleStatus;
			this.returnRateDesc = returnRateDesc;
			this.raiseFrom = raiseFrom;
			this.raiseTo = raiseTo;
			this.campaignType = campaignType;
			this.campaignDispPos = campaignDispPos;
			this.campaignLinkText = campaignLinkText;
			this.campaignLinkUrl = campaignLinkUrl;
			this.campaignShareIcon = campaignShareIcon;
			this.campaignShareTItle = campaignShareTItle;
			this.campaignShareBrief = campaignShareBrief;
			this.isDeductible = isDeductible;
			this.activeClass = activeClass;
			this.protectionClass = protectionClass;
			this.remainShareThreshold = remainShareThreshold;
			this.remainAmt = remainAmt;
			this.remainAmttxt = remainAmttxt;
		}

		/**
		 * True for the same object, false for null or another class, then the thirty-two fields
		 * are compared in tag order with the inherited helper; the first difference ends the
		 * chain.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof AtpProd)) return false;
			AtpProd other = (AtpProd) o;
			return equals(id, other.id)
					&& equals(atpProdCode, other.atpProdCode)
					&& equals(name, other.name)
					&& equals(finProdType, other.finProdType)
					&& equals(category, other.category)
					&& equals(returnRateExp, other.returnRateExp)
					&& equals(raiseRemainDay, other.raiseRemainDay)
					&& equals(interestDay, other.interestDay)
					&& equals(status, other.status)
					&& equals(invAmtFrom, other.invAmtFrom)
					&& equals(transStartDate, other.transStartDate)
					&& equals(holdDaysBeforeTrans, other.holdDaysBeforeTrans)
					&& equals(extentRate, other.extentRate)
					&& equals(transShareFrom, other.transShareFrom)
					&& equals(transIncreaseUnit, other.transIncreaseUnit)
					&& equals(saleStatus, other.saleStatus)
					&& equals(returnRateDesc, other.returnRateDesc)
					&& equals(raiseFrom, other.raiseFrom)
					&& equals(raiseTo, other.raiseTo)
					&& equals(campaignType, other.campaignType)
					&& equals(campaignDispPos, other.campaignDispPos)
					&& equals(campaignLinkText, other.campaignLinkText)
					&& equals(campaignLinkUrl, other.campaignLinkUrl)
					&& equals(campaignShareIcon, other.campaignShareIcon)
					&& equals(campaignShareTItle, other.campaignShareTItle)
					&& equals(campaignShareBrief, other.campaignShareBrief)
					&& equals(isDeductible, other.isDeductible)
					&& equals(activeClass, other.activeClass)
					&& equals(protectionClass, other.protectionClass)
					&& equals(remainShareThreshold, other.remainShareThreshold)
					&& equals(remainAmt, other.remainAmt)
					&& equals(remainAmttxt, other.remainAmttxt);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable holder for the thirty-two values the private AtpProd(Builder) constructor reads.
		 */
		public static final class Builder extends Message.Builder<AtpProd> {

			public String id;

			public String atpProdCode;

			public String name;

			public String finProdType;

			public String category;

			public String returnRateExp;

			public String raiseRemainDay;

			public String interestDay;

			public String status;

			public String invAmtFrom;

			public String transStartDate;

			public String holdDaysBeforeTrans;

			public String extentRate;

			public String transShareFrom;

			public String transIncreaseUnit;

			public String saleStatus;

			public String returnRateDesc;

			public String raiseFrom;

			public String raiseTo;

			public String campaignType;

			public String campaignDispPos;

			public String campaignLinkText;

			public String campaignLinkUrl;

			public String campaignShareIcon;

			public String campaignShareTItle;

			public String campaignShareBrief;

			public String isDeductible;

			public String activeClass;

			public String protectionClass;

			public String remainShareThreshold;

			public String remainAmt;

			public String remainAmttxt;

			static {
				// Runs when this Builder class is first initialized.
				ELibrary.getLibrary().i1("MjIwMA==");
			}

			public Builder() {
			}

			/**
			 * super(message) runs first; a null message returns with all fields null, otherwise
			 * every field is copied by name in tag order.
			 */
			public Builder(AtpProd message) {
				super(message);
				if (message == null) {
					return;
				}
				this.id = message.id;
				this.atpProdCode = message.atpProdCode;
				this.name = message.name;
				this.finProdType = message.finProdType;
				this.category = message.category;
				this.returnRateExp = message.returnRateExp;
				this.raiseRemainDay = message.raiseRemainDay;
				this.interestDay = message.interestDay;
				this.status = message.status;
				this.invAmtFrom = message.invAmtFrom;
				this.transStartDate = message.transStartDate;
				this.holdDaysBeforeTrans = message.holdDaysBeforeTrans;
				this.extentRate = message.extentRate;
				this.transShareFrom = message.transShareFrom;
				this.transIncreaseUnit = message.transIncreaseUnit;
				this.saleStatus = message.saleStatus;
				this.returnRateDesc = message.returnRateDesc;
				this.raiseFrom = message.raiseFrom;
				this.raiseTo = message.raiseTo;
				this.campaignType = message.campaignType;
				this.campaignDispPos = message.campaignDispPos;
				this.campaignLinkText = message.campaignLinkText;
				this.campaignLinkUrl = message.campaignLinkUrl;
				this.campaignShareIcon = message.campaignShareIcon;
				this.campaignShareTItle = message.campaignShareTItle;
				this.campaignShareBrief = message.campaignShareBrief;
				this.isDeductible = message.isDeductible;
				this.activeClass = message.activeClass;
				this.protectionClass = message.protectionClass;
				this.remainShareThreshold = message.remainShareThreshold;
				this.remainAmt = message.remainAmt;
				this.remainAmttxt = message.remainAmttxt;
			}

			@Override
			public final AtpProd build() {
				return null;
			}

			public final Builder id(String id) {
				return null;
			}

			public final Builder atpProdCode(String atpProdCode) {
				return null;
			}

			public final Builder name(String name) {
				return null;
			}

			public final Builder finProdType(String finProdType) {
				return null;
			}

			public final Builder category(String category) {
				return null;
			}

			public final Builder returnRateExp(String returnRateExp) {
				return null;
			}

			public final Builder raiseRemainDay(String raiseRemainDay) {
				return null;
			}

			public final Builder interestDay(String interestDay) {
				return null;
			}

			public final Builder status(String status) {
				return null;
			}

			public final Builder invAmtFrom(String invAmtFrom) {
				return null;
			}

			public final Builder transStartDate(String transStartDate) {
				return null;
			}

			public final Builder holdDaysBeforeTrans(String holdDaysBeforeTrans) {
				return null;
			}

			public final Builder extentRate(String extentRate) {
				return null;
			}

			public final Builder transShareFrom(String transShareFrom) {
				return null;
			}

			public final Builder transIncreaseUnit(String transIncreaseUnit) {
				return null;
			}

			public final Builder saleStatus(String saleStatus) {
				return null;
			}

			public final Builder returnRateDesc(String returnRateDesc) {
				return null;
			}

			public final Builder raiseFrom(String raiseFrom) {
				return null;
			}

			public final Builder raiseTo(String raiseTo) {
				return null;
			}

			public final Builder campaignType(String campaignType) {
				return null;
			}

			public final Builder campaignDispPos(String campaignDispPos) {
				return null;
			}

			public final Builder campaignLinkText(String campaignLinkText) {
				return null;
			}

			public final Builder campaignLinkUrl(String campaignLinkUrl) {
				return null;
			}

			public final Builder campaignShareIcon(String campaignShareIcon) {
				return null;
			}

			public final Builder campaignShareTItle(String campaignShareTItle) {
				return null;
			}

			public final Builder campaignShareBrief(String campaignShareBrief) {
				return null;
			}

			public final Builder isDeductible(String isDeductible) {
				return null;
			}

			public final Builder activeClass(String activeClass) {
				return null;
			}

			public final Builder protectionClass(String protectionClass) {
				return null;
			}

			public final Builder remainShareThreshold(String remainShareThreshold) {
				return null;
			}

			public final Builder remainAmt(String remainAmt) {
				return null;
			}

			public final Builder remainAmttxt(String remainAmttxt) {
				return null;
			}
		}
	}

	/**
	 * Body of the envelope: one hundred and twenty fields at tags 1 to 120, of which eight are
	 * repeated lists of nested messages, five are single nested messages and the rest are strings.
	 * Nothing here requires any field to be present; every constructor argument may be null.
	 */
	public static final class MsgContent extends Message {

		/**
		 * The int literal 0 widens to long, matching the other classes' value.
		 */
		private static final long serialVersionUID = 0;

		/**
		 * String defaults listed alphabetically, one per string field; names follow the
		 * upper-cased field, so totalFronzenProd keeps its spelling as DEFAULT_TOTALFRONZENPROD.
		 */
		public static final String DEFAULT_ACCOUNTTOBALANCETYPECODE = "";
		public static final String DEFAULT_ACCUMULATEDINCOME = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_APPVERSION = "";
		public static final String DEFAULT_ATPCLEARINGTYPE = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_AUTHCODE = "";
		public static final String DEFAULT_BALANCE = "";
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_BANKNAMEID = "";
		public static final String DEFAULT_BRANCHBANK = "";
		public static final String DEFAULT_BUSINESSTYPE = "";
		public static final String DEFAULT_CARDORG = "";
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_CITY = "";
		public static final String DEFAULT_COUNT = "";
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_ENCTRACK = "";
		public static final String DEFAULT_ENDDATE = "";
		public static final String DEFAULT_ENDTIME = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_FINAORDERID = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_HOLDERNAME = "";
		public static final String DEFAULT_HOLDQUOTIENT = "";
		public static final String DEFAULT_HORIZONTO = "";
		public static final String DEFAULT_ICCONDCODE = "";
		public static final String DEFAULT_ICSERINO = "";
		public static final String DEFAULT_ICTRANSDATA = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_IDTXN = "";
		public static final String DEFAULT_IDTYPE = "";
		public static final String DEFAULT_INPUTMODE = "";
		public static final String DEFAULT_ISASSESSED = "";
		public static final String DEFAULT_ISCHECKAGREEMENT = "";
		public static final String DEFAULT_ISMAINORDER = "";
		public static final String DEFAULT_ISPARTTRANSFER = "";
		public static final String DEFAULT_ISSUER = "";
		public static final String DEFAULT_KSN = "";
		public static final String DEFAULT_LASTINCOME = "";
		public static final String DEFAULT_MAX = "";
		public static final String DEFAULT_MEMBERACCTALLOWIN = "";
		public static final String DEFAULT_MEMBERACCTALLOWOUT = "";
		public static final String DEFAULT_MEMBERACCTFROZEN = "";
		public static final String DEFAULT_MEMBERRISKLEVEL = "";
		public static final String DEFAULT_MERCHANTID = "";
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_OPERABLEBALANCE = "";
		public static final String DEFAULT_OPTIONTYPE = "";
		public static final String DEFAULT_ORDERID = "";
		public static final String DEFAULT_OUTTRADENO = "";
		public static final String DEFAULT_PAGENO = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_PASSWORDTYPE = "";
		public static final String DEFAULT_PAYPASSWORD = "";
		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_PIN = "";
		public static final String DEFAULT_PRODSTATUS = "";
		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_PRODUCTRISKLEVEL = "";
		public static final String DEFAULT_PROVINCE = "";
		public static final String DEFAULT_QUERYORDERS = "";
		public static final String DEFAULT_RATE = "";
		public static final String DEFAULT_RECOMMENDID = "";
		public static final String DEFAULT_REDEEMTOBECONFIRMEDBALANCE = "";
		public static final String DEFAULT_REMARK = "";
		public static final String DEFAULT_REQUESTTIME = "";
		public static final String DEFAULT_RESPONSECODE = "";
		public static final String DEFAULT_RESPONSEMESSAGE = "";
		public static final String DEFAULT_RESPONSEMSG = "";
		public static final String DEFAULT_RESPONSETIME = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_RIPAMOUNT = "";
		public static final String DEFAULT_SHORTPAN = "";
		public static final String DEFAULT_STARTDATE = "";
		public static final String DEFAULT_STARTTIME = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_STATUSSET = "";
		public static final String DEFAULT_TERMID = "";
		public static final String DEFAULT_TERMREADCAPABILITY = "";
		public static final String DEFAULT_TOBECONFIRMEDBALANCE = "";
		public static final String DEFAULT_TOKEN = "";
		public static final String DEFAULT_TOTALAMT = "";
		public static final String DEFAULT_TOTALFRONZENPROD = "";
		public static final String DEFAULT_TOTALFROZENAMT = "";
		public static final String DEFAULT_TOTALHOLDAMT = "";
		public static final String DEFAULT_TOTALPRINCIPALAMT = "";
		public static final String DEFAULT_TOTALPROFITAMT = "";
		public static final String DEFAULT_TOTALSHAREPROD = "";
		public static final String DEFAULT_TRADEID = "";
		public static final String DEFAULT_TRADEPRICE = "";
		public static final String DEFAULT_TRADETYPE = "";
		public static final String DEFAULT_TRANSFEERATE = "";
		public static final String DEFAULT_TRANSFERABLEBALANCE = "";
		public static final String DEFAULT_TXNFLAG = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_TXNTYPE = "";
		public static final String DEFAULT_USERFLAG = "";
		public static final String DEFAULT_USERMEBCODE = "";
		public static final String DEFAULT_USERNAME = "";
		public static final String DEFAULT_VALIDATECODE = "";
		public static final String DEFAULT_VATYPE = "";
		public static final String DEFAULT_VERSIONFLAG = "";
		public static final String DEFAULT_VOUCHERNO = "";
		public static final String DEFAULT_VPATH = "";
		/**
		 * The eight repeated fields get Collections.emptyList() as their default, a shared
		 * immutable empty list from the JDK, typed per element class.
		 */
		public static final List<QueryAllFinaprodResponse> DEFAULT_QUERYALLFINAPRODRESPONSE = emptyList();
		public static final List<FindAllProductValCode> DEFAULT_FINDALLPRODUCTVALCODE = emptyList();
		public static final List<AtpTradeOrder> DEFAULT_ATPTRADEORDER = emptyList();
		public static final List<AtpProd> DEFAULT_ATPPROD = emptyList();
		public static final List<Bank> DEFAULT_BANK = emptyList();
		public static final List<ProdAccountInfo> DEFAULT_PRODACCOUNTINFO = emptyList();
		public static final List<RipDtoItem> DEFAULT_RIPDTOITEM = emptyList();
		public static final List<CQueryAllFinaprodResponse> DEFAULT_CQUERYALLFINAPRODRESPONSE = emptyList();

		/**
		 * Tags 1 to 120 follow declaration order without gaps; the next free number in this class
		 * is 121.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String userMebCode;

		@ProtoField(tag = 2, type = STRING)
		public final String productCode;

		@ProtoField(tag = 3, type = STRING)
		public final String redeemToBeConfirmedBalance;

		@ProtoField(tag = 4, type = STRING)
		public final String toBeConfirmedBalance;

		@ProtoField(tag = 5, type = STRING)
		public final String rate;

		@ProtoField(tag = 6, type = STRING)
		public final String accumulatedIncome;

		@ProtoField(tag = 7, type = STRING)
		public final String lastIncome;

		@ProtoField(tag = 8, type = STRING)
		public final String holdQuotient;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String operableBalance;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String businessType;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String balance;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String payPassword;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String isCheckAgreement;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String accountToBalanceTypeCode;
        /**
         * MsgContent has responseCode and responseMsg here at tags 15 and 16 and responseMessage
         * at tag 63, while Header has its own responseCode and responseMsg at tags 7 and 8; all
         * are separate fields, and nothing in this file copies between them.
         */
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String responseCode;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String responseMsg;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String startDate;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String endDate;
        /**
         * pageNo and count at tags 19 and 20 are strings; nothing here converts them to numbers or
         * checks them against the size of any list.
         */
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String pageNo;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String count;
        /**
         * A repeated field names its element class through messageType because the list's generic
         * type is erased at runtime; each element is encoded as a separate tag-21 entry.
         */
        @ProtoField(tag = 21, messageType = QueryAllFinaprodResponse.class, label = Message.Label.REPEATED)
        public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String vaType;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String pan;
        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String branchBank;
        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String province;
        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String city;
        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String name;
        /**
         * Repeated list of FindAllProductValCode entries under tag 29, declared and handled like
         * the list at tag 21.
         */
        @ProtoField(tag = 29, messageType = FindAllProductValCode.class, label = Message.Label.REPEATED)
        public final List<FindAllProductValCode> findAllProductValCode;
        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String shortPan;
        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String bankId;
        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String phoneNo;
        @ProtoField(tag = 33, type = Message.Datatype.STRING)
        public final String idType;
        @ProtoField(tag = 34, type = Message.Datatype.STRING)
        public final String id;
        @ProtoField(tag = 35, type = Message.Datatype.STRING)
        public final String holderName;
        @ProtoField(tag = 36, type = Message.Datatype.STRING)
        public final String token;
        @ProtoField(tag = 37, type = Message.Datatype.STRING)
        public final String finaOrderId;
        @ProtoField(tag = 38, type = Message.Datatype.STRING)
        public final String validateCode;
        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String recommendId;
        @ProtoField(tag = 40, type = Message.Datatype.STRING)
        public final String finProdType;
        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String tradeType;
        @ProtoField(tag = 42, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 43, type = Message.Datatype.STRING)
        public final String prodStatus;
        @ProtoField(tag = 44, type = Message.Datatype.STRING)
        public final String queryOrders;
        @ProtoField(tag = 45, type = Message.Datatype.STRING)
        public final String horizonTo;
        @ProtoField(tag = 46, type = Message.Datatype.STRING)
        public final String returnRateExp;
        @ProtoField(tag = 47, type = Message.Datatype.STRING)
        public final String txnType;
        /**
         * Repeated list of AtpTradeOrder entries under tag 48; each order is one tag-48 entry in
         * the encoded bytes.
         */
        @ProtoField(tag = 48, messageType = AtpTradeOrder.class, label = Message.Label.REPEATED)
        public final List<AtpTradeOrder> atpTradeOrder;
        @ProtoField(tag = 49, type = Message.Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 50, type = Message.Datatype.STRING)
        public final String totalAmt;
        @ProtoField(tag = 51, type = Message.Datatype.STRING)
        public final String totalHoldAmt;
        @ProtoField(tag = 52, type = Message.Datatype.STRING)
        public final String totalFrozenAmt;
        @ProtoField(tag = 53, type = Message.Datatype.STRING)
        public final String totalShareProd;
        /**
         * totalFronzenProd keeps this spelling in the Builder, both constructors, equals and
         * hashCode; renaming it means changing all of those together.
         */
        @ProtoField(tag = 54, type = Message.Datatype.STRING)
        public final String totalFronzenProd;
        @ProtoField(tag = 55, type = Message.Datatype.STRING)
        public final String totalPrincipalAmt;
        @ProtoField(tag = 56, type = Message.Datatype.STRING)
        public final String totalProfitAmt;
        @ProtoField(tag = 57, type = Message.Datatype.STRING)
        public final String atpProdCode;
        /**
         * A single nested message with no type attribute, like tags 60, 80, 81 and 88; its Java
         * type, a message class, decides how it is encoded.
         */
        @ProtoField(tag = 58)
        public final AtpProdItemInfo atpProdItemInfo;
        @ProtoField(tag = 59, type = Message.Datatype.STRING)
        public final String transferableBalance;
        /**
         * Single AtpProdDescItemInfo under tag 60, stored by reference by both constructors.
         */
        @ProtoField(tag = 60)
        public final AtpProdDescItemInfo atpProdDescItemInfo;
        @ProtoField(tag = 61, type = Message.Datatype.STRING)
        public final String statusSet;
        @ProtoField(tag = 62, type = Message.Datatype.STRING)
        public final String versionFlag;
        @ProtoField(tag = 63, type = Message.Datatype.STRING)
        public final String responseMessage;
        @ProtoField(tag = 64, type = Message.Datatype.STRING)
        public final String tradePrice;
        @ProtoField(tag = 65, type = Message.Datatype.STRING)
        public final String fee;
        @ProtoField(tag = 66, type = Message.Datatype.STRING)
        public final String transFeeRate;
        @ProtoField(tag = 67, type = Message.Datatype.STRING)
        public final String requestTime;
        @ProtoField(tag = 68, type = Message.Datatype.STRING)
        public final String responseTime;
        @ProtoField(tag = 69, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 70, type = Message.Datatype.STRING)
        public final String productRiskLevel;
        @ProtoField(tag = 71, type = Message.Datatype.STRING)
        public final String memberRiskLevel;
        @ProtoField(tag = 72, type = Message.Datatype.STRING)
        public final String cardType;
        @ProtoField(tag = 73, type = Message.Datatype.STRING)
        public final String bankNameID;
        @ProtoField(tag = 74, type = Message.Datatype.STRING)
        public final String startTime;
        @ProtoField(tag = 75, type = Message.Datatype.STRING)
        public final String endTime;
        @ProtoField(tag = 76, type = Message.Datatype.STRING)
        public final String outTradeNo;
        @ProtoField(tag = 77, type = Message.Datatype.STRING)
        public final String atpClearingType;
        @ProtoField(tag = 78, type = Message.Datatype.STRING)
        public final String userName;
        @ProtoField(tag = 79, type = Message.Datatype.STRING)
        public final String deviceId;
        /**
         * Single AppInfo under tag 80; equals and hashCode below use AppInfo's own equals and
         * hashCode for this field.
         */
        @ProtoField(tag = 80)
        public final AppInfo appInfo;
        /**
         * Single TransferRuleItem under tag 81.
         */
        @ProtoField(tag = 81)
        public final TransferRuleItem transferRuleItem;
        @ProtoField(tag = 82, type = Message.Datatype.STRING)
        public final String bankName;
        @ProtoField(tag = 83, type = Message.Datatype.STRING)
        public final String userFlag;
        /**
         * Repeated lists at tags 84 and 85 hold AtpProd and Bank entries; unlike the single
         * fields, both constructors route them through list-specific handling.
         */
        @ProtoField(tag = 84, messageType = AtpProd.class, label = Message.Label.REPEATED)
        public final List<AtpProd> atpProd;
        @ProtoField(tag = 85, messageType = Bank.class, label = Message.Label.REPEATED)
        public final List<Bank> bank;
        @ProtoField(tag = 86, type = Message.Datatype.STRING)
        public final String passwordType;
        @ProtoField(tag = 87, type = Message.Datatype.STRING)
        public final String optionType;
        /**
         * Single FinancialInfo under tag 88, separate from the same-named string fields elsewhere
         * in MsgContent.
         */
        @ProtoField(tag = 88)
        public final FinancialInfo financialInfo;
        /**
         * memberAcctAllowin keeps its lower-case i while memberAcctAllowOut is upper-case; the
         * DEFAULT_ constants hide the difference because they are fully upper-cased.
         */
        @ProtoField(tag = 89, type = Message.Datatype.STRING)
        public final String memberAcctAllowin;
        @ProtoField(tag = 90, type = Message.Datatype.STRING)
        public final String memberAcctAllowOut;
        @ProtoField(tag = 91, type = Message.Datatype.STRING)
        public final String memberAcctFrozen;
        @ProtoField(tag = 92, type = Message.Datatype.STRING)
        public final String voucherNo;
        @ProtoField(tag = 93, type = Message.Datatype.STRING)
        public final String ripAmount;
        /**
         * Repeated ProdAccountInfo list at tag 94 and, two fields below, RipDtoItem list at tag
         * 96.
         */
        @ProtoField(tag = 94, messageType = ProdAccountInfo.class, label = Message.Label.REPEATED)
        public final List<ProdAccountInfo> prodAccountInfo;
        @ProtoField(tag = 95, type = Message.Datatype.STRING)
        public final String appVersion;
        @ProtoField(tag = 96, messageType = RipDtoItem.class, label = Message.Label.REPEATED)
        public final List<RipDtoItem> ripDtoItem;
        @ProtoField(tag = 97, type = Message.Datatype.STRING)
        public final String idTxn;
        @ProtoField(tag = 98, type = Message.Datatype.STRING)
        public final String isMainOrder;
        @ProtoField(tag = 99, type = Message.Datatype.STRING)
        public final String termId;
        @ProtoField(tag = 100, type = Message.Datatype.STRING)
        public final String isPartTransfer;
        @ProtoField(tag = 101, type = Message.Datatype.STRING)
        public final String isAssessed;
        @ProtoField(tag = 102, type = Message.Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 103, type = Message.Datatype.STRING)
        public final String inputMode;
        @ProtoField(tag = 104, type = Message.Datatype.STRING)
        public final String pin;
        @ProtoField(tag = 105, type = Message.Datatype.STRING)
        public final String icSerino;
        @ProtoField(tag = 106, type = Message.Datatype.STRING)
        public final String icTransData;
        @ProtoField(tag = 107, type = Message.Datatype.STRING)
        public final String termReadCapability;
        @ProtoField(tag = 108, type = Message.Datatype.STRING)
        public final String icCondCode;
        @ProtoField(tag = 109, type = Message.Datatype.STRING)
        public final String vpath;
        @ProtoField(tag = 110, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 111, type = Message.Datatype.STRING)
        public final String txnFlag;
        @ProtoField(tag = 112, type = Message.Datatype.STRING)
        public final String ksn;
        @ProtoField(tag = 113, type = Message.Datatype.STRING)
        public final String encTrack;
        @ProtoField(tag = 114, type = Message.Datatype.STRING)
        public final String issuer;
        @ProtoField(tag = 115, type = Message.Datatype.STRING)
        public final String cardOrg;
        @ProtoField(tag = 116, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 117, type = Message.Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 118, type = Message.Datatype.STRING)
        public final String remark;
        @ProtoField(tag = 119, type = Message.Datatype.STRING)
        public final String max;
        /**
         * The last field, tag 120, a repeated CQueryAllFinaprodResponse list; the leading
         * lower-case c in the name is kept in the Builder and setter as well.
         */
        @ProtoField(tag = 120, messageType = CQueryAllFinaprodResponse.class, label = Message.Label.REPEATED)
        public final List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse;

        /**
         * Path used by the Builder: passes all one hundred and twenty builder fields to the public
         * constructor, then calls setBuilder. List fields are handed over as they are and wrapped
         * only in the public constructor.
         */
        private MsgContent(MsgContent.Builder builder) {
            // Arguments follow tag order 1 to 120, matching the public constructor's parameters.
            // Most are Strings, so swapping two string arguments compiles and silently misplaces
            // both; a list or nested message in the wrong slot would fail to compile instead.
            this(builder.userMebCode, builder.productCode, builder.redeemToBeConfirmedBalance,
                    builder.toBeConfirmedBalance, builder.rate, builder.accumulatedIncome, builder.lastIncome,
                    builder.holdQuotient, builder.operableBalance, builder.businessType, builder.balance,
                    builder.payPassword, builder.isCheckAgreement, builder.accountToBalanceTypeCode,
                    builder.responseCode, builder.responseMsg, builder.startDate, builder.endDate, builder.pageNo,
                    builder.count, builder.queryAllFinaprodResponse, builder.vaType, builder.amt, builder.pan,
                    builder.branchBank, builder.province, builder.city, builder.name, builder.findAllProductValCode,
                    builder.shortPan, builder.bankId, builder.phoneNo, builder.idType, builder.id, builder.holderName,
                    builder.token, builder.finaOrderId, builder.validateCode, builder.recommendId, builder.finProdType,
                    builder.tradeType, builder.status, builder.prodStatus, builder.queryOrders, builder.horizonTo,
                    builder.returnRateExp, builder.txnType, builder.atpTradeOrder, builder.orderId, builder.totalAmt,
                    builder.totalHoldAmt, builder.totalFrozenAmt, builder.totalShareProd, builder.totalFronzenProd,
                    builder.totalPrincipalAmt, builder.totalProfitAmt, builder.atpProdCode, builder.atpProdItemInfo,
                    builder.transferableBalance, builder.atpProdDescItemInfo, builder.statusSet, builder.versionFlag,
                    builder.responseMessage, builder.tradePrice, builder.fee, builder.transFeeRate, builder.requestTime,
                    builder.responseTime, builder.tradeId, builder.productRiskLevel, builder.memberRiskLevel,
                    builder.cardType, builder.bankNameID, builder.startTime, builder.endTime, builder.outTradeNo,
                    builder.atpClearingType, builder.userName, builder.deviceId, builder.appInfo,
                    builder.transferRuleItem, builder.bankName, builder.userFlag, builder.atpProd, builder.bank,
                    builder.passwordType, builder.optionType, builder.financialInfo, builder.memberAcctAllowin,
                    builder.memberAcctAllowOut, builder.memberAcctFrozen, builder.voucherNo, builder.ripAmount,
                    builder.prodAccountInfo, builder.appVersion, builder.ripDtoItem, builder.idTxn, builder.isMainOrder,
                    builder.termId, builder.isPartTransfer, builder.isAssessed, builder.merchantId, builder.inputMode,
                    builder.pin, builder.icSerino, builder.icTransData, builder.termReadCapability, builder.icCondCode,
                    builder.vpath, builder.merchantName, builder.txnFlag, builder.ksn, builder.encTrack, builder.issuer,
                    builder.cardOrg, builder.txnTime, builder.authCode, builder.remark, builder.max,
                    builder.cQueryAllFinaprodResponse);
            // Called only after every final field has been assigned by the delegated constructor,
            // as Java requires this(...) to come first.
            setBuilder(builder);
        }

        /**
         * Assigns every parameter in tag order; strings and single nested messages are stored as
         * given, while the eight lists pass through immutableCopyOf instead of keeping the
         * caller's list reference.
         */
        public MsgContent(String userMebCode, String productCode, String redeemToBeConfirmedBalance, String toBeConfirmedBalance, String rate, String accumulatedIncome, String lastIncome, String holdQuotient, String operableBalance, String businessType, String balance, String payPassword, String isCheckAgreement, String accountToBalanceTypeCode, String responseCode, String responseMsg, String startDate, String endDate, String pageNo, String count, List<QueryAllFinaprodResponse> queryAllFinaprodResponse, String vaType, String amt, String pan, String branchBank, String province, String city, String name, List<FindAllProductValCode> findAllProductValCode, String shortPan, String bankId, String phoneNo, String idType, String id, String holderName, String token, String finaOrderId, String validateCode, String recommendId, String finProdType, String tradeType, String status, String prodStatus, String queryOrders, String horizonTo, String returnRateExp, String txnType, List<AtpTradeOrder> atpTradeOrder, String orderId, String totalAmt, String totalHoldAmt, String totalFrozenAmt, String totalShareProd, String totalFronzenProd, String totalPrincipalAmt, String totalProfitAmt, String atpProdCode, AtpProdItemInfo atpProdItemInfo, String transferableBalance, AtpProdDescItemInfo atpProdDescItemInfo, String statusSet, String versionFlag, String responseMessage, String tradePrice, String fee, String transFeeRate, String requestTime, String responseTime, String tradeId, String productRiskLevel, String memberRiskLevel, String cardType, String bankNameID, String startTime, String endTime, String outTradeNo, String atpClearingType, String userName, String deviceId, AppInfo appInfo, TransferRuleItem transferRuleItem, String bankName, String userFlag, List<AtpProd> atpProd, List<Bank> bank, String passwordType, String optionType, FinancialInfo financialInfo, String memberAcctAllowin, String memberAcctAllowOut, String memberAcctFrozen, String voucherNo, String ripAmount, List<ProdAccountInfo> prodAccountInfo, String appVersion, List<RipDtoItem> ripDtoItem, String idTxn, String isMainOrder, String termId, String isPartTransfer, String isAssessed, String merchantId, String inputMode, String pin, String icSerino, String icTransData, String termReadCapability, String icCondCode, String vpath, String merchantName, String txnFlag, String ksn, String encTrack, String issuer, String cardOrg, String txnTime, String authCode, String remark, String max, List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse) {
            this.userMebCode = userMebCode;
            this.productCode = productCode;
            this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
            this.toBeConfirmedBalance = toBeConfirmedBalance;
            this.rate = rate;
            this.accumulatedIncome = accumulatedIncome;
            this.lastIncome = lastIncome;
            this.holdQuotient = holdQuotient;
            this.operableBalance = operableBalance;
            this.businessType = businessType;
            this.balance = balance;
            this.payPassword = payPassword;
            this.isCheckAgreement = isCheckAgreement;
            this.accountToBalanceTypeCode = accountToBalanceTypeCode;
            this.responseCode = responseCode;
            this.responseMsg = responseMsg;
            this.startDate = startDate;
            this.endDate = endDate;
            this.pageNo = pageNo;
            this.count = count;
            // immutableCopyOf comes from the Wire base class; all eight list fields go through it.
            this.queryAllFinaprodResponse = immutableCopyOf(queryAllFinaprodResponse);
            this.vaType = vaType;
            this.amt = amt;
            this.pan = pan;
            this.branchBank = branchBank;
            this.province = province;
            this.city = city;
            this.name = name;
            this.findAllProductValCode = immutableCopyOf(findAllProductValCode);
            this.shortPan = shortPan;
            this.bankId = bankId;
            this.phoneNo = phoneNo;
            this.idType = idType;
            this.id = id;
            this.holderName = holderName;
            this.token = token;
            this.finaOrderId = finaOrderId;
            this.validateCode = validateCode;
            this.recommendId = recommendId;
            this.finProdType = finProdType;
            this.tradeType = tradeType;
            this.status = status;
            this.prodStatus = prodStatus;
            this.queryOrders = queryOrders;
            this.horizonTo = horizonTo;
            this.returnRateExp = returnRateExp;
            this.txnType = txnType;
            this.atpTradeOrder = immutableCopyOf(atpTradeOrder);
            this.orderId = orderId;
            this.totalAmt = totalAmt;
            this.totalHoldAmt = totalHoldAmt;
            this.totalFrozenAmt = totalFrozenAmt;
            this.totalShareProd = totalShareProd;
            this.totalFronzenProd = totalFronzenProd;
            this.totalPrincipalAmt = totalPrincipalAmt;
            this.totalProfitAmt = totalProfitAmt;
            this.atpProdCode = atpProdCode;
            // Nested messages are stored by reference; they are themselves built from final
            // fields, so sharing them does not let this message's contents change.
            this.atpProdItemInfo = atpProdItemInfo;
            this.transferableBalance = transferableBalance;
            this.atpProdDescItemInfo = atpProdDescItemInfo;
            this.statusSet = statusSet;
            this.versionFlag = versionFlag;
            this.responseMessage = responseMessage;
            this.tradePrice = tradePrice;
            this.fee = fee;
            this.transFeeRate = transFeeRate;
            this.requestTime = requestTime;
            this.responseTime = responseTime;
            this.tradeId = tradeId;
            this.productRiskLevel = productRiskLevel;
            this.memberRiskLevel = memberRiskLevel;
            this.cardType = cardType;
            this.bankNameID = bankNameID;
            this.startTime = startTime;
            this.endTime = endTime;
            this.outTradeNo = outTradeNo;
            this.atpClearingType = atpClearingType;
            this.userName = userName;
            this.deviceId = deviceId;
            this.appInfo = appInfo;
            this.transferRuleItem = transferRuleItem;
            this.bankName = bankName;
            this.userFlag = userFlag;
            this.atpProd = immutableCopyOf(atpProd);
            this.bank = immutableCopyOf(bank);
            this.passwordType = passwordType;
            this.optionType = optionType;
            this.financialInfo = financialInfo;
            this.memberAcctAllowin = memberAcctAllowin;
            this.memberAcctAllowOut = memberAcctAllowOut;
            this.memberAcctFrozen = memberAcctFrozen;
            this.voucherNo = voucherNo;
            this.ripAmount = ripAmount;
            this.prodAccountInfo = immutableCopyOf(prodAccountInfo);
            this.appVersion = appVersion;
            this.ripDtoItem = immutableCopyOf(ripDtoItem);
            this.idTxn = idTxn;
            this.isMainOrder = isMainOrder;
            this.termId = termId;
            this.isPartTransfer = isPartTransfer;
            this.isAssessed = isAssessed;
            this.merchantId = merchantId;
            this.inputMode = inputMode;
            this.pin = pin;
            this.icSerino = icSerino;
            this.icTransData = icTransData;
            this.termReadCapability = termReadCapability;
            this.icCondCode = icCondCode;
            this.vpath = vpath;
            this.merchantName = merchantName;
            this.txnFlag = txnFlag;
            this.ksn = ksn;
            this.encTrack = encTrack;
            this.issuer = issuer;
            this.cardOrg = cardOrg;
            this.txnTime = txnTime;
            this.authCode = authCode;
            this.remark = remark;
            this.max = max;
            this.cQueryAllFinaprodResponse = immutableCopyOf(cQueryAllFinaprodResponse);
        }

        /**
         * True for the same object; null or another class fails instanceof and yields false.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof MsgContent)) return false;
            MsgContent other = (MsgContent) obj;
            // Compares all one hundred and twenty fields in tag order with the inherited helper;
            // nested messages and lists defer to their own equality, and the first mismatch ends
            // the chain.
            return equals(userMebCode, other.userMebCode)
                    && equals(productCode, other.productCode)
                    && equals(redeemToBeConfirmedBalance, other.redeemToBeConfirmedBalance)
                    && equals(toBeConfirmedBalance, other.toBeConfirmedBalance)
                    && equals(rate, other.rate)
                    && equals(accumulatedIncome, other.accumulatedIncome)
                    && equals(lastIncome, other.lastIncome)
                    && equals(holdQuotient, other.holdQuotient)
                    && equals(operableBalance, other.operableBalance)
                    && equals(businessType, other.businessType)
                    && equals(balance, other.balance)
                    && equals(payPassword, other.payPassword)
                    && equals(isCheckAgreement, other.isCheckAgreement)
                    && equals(accountToBalanceTypeCode, other.accountToBalanceTypeCode)
                    && equals(responseCode, other.responseCode)
                    && equals(responseMsg, other.responseMsg)
                    && equals(startDate, other.startDate)
                    && equals(endDate, other.endDate)
                    && equals(pageNo, other.pageNo)
                    && equals(count, other.count)
                    && equals(queryAllFinaprodResponse, other.queryAllFinaprodResponse)
                    && equals(vaType, other.vaType)
                    && equals(amt, other.amt)
                    && equals(pan, other.pan)
                    && equals(branchBank, other.branchBank)
                    && equals(province, other.province)
                    && equals(city, other.city)
                    && equals(name, other.name)
                    && equals(findAllProductValCode, other.findAllProductValCode)
                    && equals(shortPan, other.shortPan)
                    && equals(bankId, other.bankId)
                    && equals(phoneNo, other.phoneNo)
                    && equals(idType, other.idType)
                    && equals(id, other.id)
                    && equals(holderName, other.holderName)
                    && equals(token, other.token)
                    && equals(finaOrderId, other.finaOrderId)
                    && equals(validateCode, other.validateCode)
                    && equals(recommendId, other.recommendId)
                    && equals(finProdType, other.finProdType)
                    && equals(tradeType, other.tradeType)
                    && equals(status, other.status)
                    && equals(prodStatus, other.prodStatus)
                    && equals(queryOrders, other.queryOrders)
                    && equals(horizonTo, other.horizonTo)
                    && equals(returnRateExp, other.returnRateExp)
                    && equals(txnType, other.txnType)
                    && equals(atpTradeOrder, other.atpTradeOrder)
                    && equals(orderId, other.orderId)
                    && equals(totalAmt, other.totalAmt)
                    && equals(totalHoldAmt, other.totalHoldAmt)
                    && equals(totalFrozenAmt, other.totalFrozenAmt)
                    && equals(totalShareProd, other.totalShareProd)
                    && equals(totalFronzenProd, other.totalFronzenProd)
                    && equals(totalPrincipalAmt, other.totalPrincipalAmt)
                    && equals(totalProfitAmt, other.totalProfitAmt)
                    && equals(atpProdCode, other.atpProdCode)
                    && equals(atpProdItemInfo, other.atpProdItemInfo)
                    && equals(transferableBalance, other.transferableBalance)
                    && equals(atpProdDescItemInfo, other.atpProdDescItemInfo)
                    && equals(statusSet, other.statusSet)
                    && equals(versionFlag, other.versionFlag)
                    && equals(responseMessage, other.responseMessage)
                    && equals(tradePrice, other.tradePrice)
                    && equals(fee, other.fee)
                    && equals(transFeeRate, other.transFeeRate)
                    && equals(requestTime, other.requestTime)
                    && equals(responseTime, other.responseTime)
                    && equals(tradeId, other.tradeId)
                    && equals(productRiskLevel, other.productRiskLevel)
                    && equals(memberRiskLevel, other.memberRiskLevel)
                    && equals(cardType, other.cardType)
                    && equals(bankNameID, other.bankNameID)
                    && equals(startTime, other.startTime)
                    && equals(endTime, other.endTime)
                    && equals(outTradeNo, other.outTradeNo)
                    && equals(atpClearingType, other.atpClearingType)
                    && equals(userName, other.userName)
                    && equals(deviceId, other.deviceId)
                    && equals(appInfo, other.appInfo)
                    && equals(transferRuleItem, other.transferRuleItem)
                    && equals(bankName, other.bankName)
                    && equals(userFlag, other.userFlag)
                    && equals(atpProd, other.atpProd)
                    && equals(bank, other.bank)
                    && equals(passwordType, other.passwordType)
                    && equals(optionType, other.optionType)
                    && equals(financialInfo, other.financialInfo)
                    && equals(memberAcctAllowin, other.memberAcctAllowin)
                    && equals(memberAcctAllowOut, other.memberAcctAllowOut)
                    && equals(memberAcctFrozen, other.memberAcctFrozen)
                    && equals(voucherNo, other.voucherNo)
                    && equals(ripAmount, other.ripAmount)
                    && equals(prodAccountInfo, other.prodAccountInfo)
                    && equals(appVersion, other.appVersion)
                    && equals(ripDtoItem, other.ripDtoItem)
                    && equals(idTxn, other.idTxn)
                    && equals(isMainOrder, other.isMainOrder)
                    && equals(termId, other.termId)
                    && equals(isPartTransfer, other.isPartTransfer)
                    && equals(isAssessed, other.isAssessed)
                    && equals(merchantId, other.merchantId)
                    && equals(inputMode, other.inputMode)
                    && equals(pin, other.pin)
                    && equals(icSerino, other.icSerino)
                    && equals(icTransData, other.icTransData)
                    && equals(termReadCapability, other.termReadCapability)
                    && equals(icCondCode, other.icCondCode)
                    && equals(vpath, other.vpath)
                    && equals(merchantName, other.merchantName)
                    && equals(txnFlag, other.txnFlag)
                    && equals(ksn, other.ksn)
                    && equals(encTrack, other.encTrack)
                    && equals(issuer, other.issuer)
                    && equals(cardOrg, other.cardOrg)
                    && equals(txnTime, other.txnTime)
                    && equals(authCode, other.authCode)
                    && equals(remark, other.remark)
                    && equals(max, other.max)
                    && equals(cQueryAllFinaprodResponse, other.cQueryAllFinaprodResponse);
        }

        /**
         * Combines the hashes of all fields and caches the result.
         * @return hashCode
         */
        @Override
        public final int hashCode() {
            // Starts from the inherited hashCode field, which caches the result between calls; 0
            // there means nothing has been computed yet.
            int result = hashCode;
            // A message whose fields happen to combine to exactly 0 is recomputed on every call,
            // which gives the same result each time, only more slowly. Concurrent callers may both
            // compute it, and because int writes are atomic and the value is the same, the race
            // only costs time.
            if ( result == 0 ) {
                // Each step multiplies the running result by 37 and adds the next field's hash.
                // With userMebCode "a" (hash 97) and productCode null, the result is 97 after this
                // line and 97 * 37 + 0 = 3589 after the next; int overflow simply wraps.
                result = userMebCode != null ? userMebCode.hashCode() : 0;
                result = result * 37 + ( productCode != null ? productCode.hashCode() : 0 );
                result = result * 37 + ( redeemToBeConfirmedBalance != null ? redeemToBeConfirmedBalance.hashCode() : 0 );
                result = result * 37 + ( toBeConfirmedBalance != null ? toBeConfirmedBalance.hashCode() : 0 );
                result = result * 37 + ( rate != null ? rate.hashCode() : 0 );
                result = result * 37 + ( accumulatedIncome != null ? accumulatedIncome.hashCode() : 0 );
                result = result * 37 + ( lastIncome != null ? lastIncome.hashCode() : 0 );
                result = result * 37 + ( holdQuotient != null ? holdQuotient.hashCode() : 0 );
                result = result * 37 + ( operableBalance != null ? operableBalance.hashCode() : 0 );
                result = result * 37 + ( businessType != null ? businessType.hashCode() : 0 );
                result = result * 37 + ( balance != null ? balance.hashCode() : 0 );
                result = result * 37 + ( payPassword != null ? payPassword.hashCode() : 0 );
                result = result * 37 + ( isCheckAgreement != null ? isCheckAgreement.hashCode() : 0 );
                result = result * 37 + ( accountToBalanceTypeCode != null ? accountToBalanceTypeCode.hashCode() : 0 );
                result = result * 37 + ( responseCode != null ? responseCode.hashCode() : 0 );
                result = result * 37 + ( responseMsg != null ? responseMsg.hashCode() : 0 );
                result = result * 37 + ( startDate != null ? startDate.hashCode() : 0 );
                result = result * 37 + ( endDate != null ? endDate.hashCode() : 0 );
                result = result * 37 + ( pageNo != null ? pageNo.hashCode() : 0 );
                result = result * 37 + ( count != null ? count.hashCode() : 0 );
                // A null list contributes 1 rather than the 0 used for a null string or nested
                // message; the same rule holds for all eight list fields.
                result = result * 37 + ( queryAllFinaprodResponse != null ? queryAllFinaprodResponse.hashCode() : 1 );
                result = result * 37 + ( vaType != null ? vaType.hashCode() : 0 );
                result = result * 37 + ( amt != null ? amt.hashCode() : 0 );
                result = result * 37 + ( pan != null ? pan.hashCode() : 0 );
                result = result * 37 + ( branchBank != null ? branchBank.hashCode() : 0 );
                result = result * 37 + ( province != null ? province.hashCode() : 0 );
                result = result * 37 + ( city != null ? city.hashCode() : 0 );
                result = result * 37 + ( name != null ? name.hashCode() : 0 );
                result = result * 37 + ( findAllProductValCode != null ? findAllProductValCode.hashCode() : 1 );
                result = result * 37 + ( shortPan != null ? shortPan.hashCode() : 0 );
                result = result * 37 + ( bankId != null ? bankId.hashCode() : 0 );
                result = result * 37 + ( phoneNo != null ? phoneNo.hashCode() : 0 );
                result = result * 37 + ( idType != null ? idType.hashCode() : 0 );
                result = result * 37 + ( id != null ? id.hashCode() : 0 );
                result = result * 37 + ( holderName != null ? holderName.hashCode() : 0 );
                result = result * 37 + ( token != null ? token.hashCode() : 0 );
                result = result * 37 + ( finaOrderId != null ? finaOrderId.hashCode() : 0 );
                result = result * 37 + ( validateCode != null ? validateCode.hashCode() : 0 );
                result = result * 37 + ( recommendId != null ? recommendId.hashCode() : 0 );
                result = result * 37 + ( finProdType != null ? finProdType.hashCode() : 0 );
                result = result * 37 + ( tradeType != null ? tradeType.hashCode() : 0 );
                result = result * 37 + ( status != null ? status.hashCode() : 0 );
                result = result * 37 + ( prodStatus != null ? prodStatus.hashCode() : 0 );
                result = result * 37 + ( queryOrders != null ? queryOrders.hashCode() : 0 );
                result = result * 37 + ( horizonTo != null ? horizonTo.hashCode() : 0 );
                result = result * 37 + ( returnRateExp != null ? returnRateExp.hashCode() : 0 );
                result = result * 37 + ( txnType != null ? txnType.hashCode() : 0 );
                result = result * 37 + ( atpTradeOrder != null ? atpTradeOrder.hashCode() : 1 );
                result = result * 37 + ( orderId != null ? orderId.hashCode() : 0 );
                result = result * 37 + ( totalAmt != null ? totalAmt.hashCode() : 0 );
                result = result * 37 + ( totalHoldAmt != null ? totalHoldAmt.hashCode() : 0 );
                result = result * 37 + ( totalFrozenAmt != null ? totalFrozenAmt.hashCode() : 0 );
                result = result * 37 + ( totalShareProd != null ? totalShareProd.hashCode() : 0 );
                result = result * 37 + ( totalFronzenProd != null ? totalFronzenProd.hashCode() : 0 );
                result = result * 37 + ( totalPrincipalAmt != null ? totalPrincipalAmt.hashCode() : 0 );
                result = result * 37 + ( totalProfitAmt != null ? totalProfitAmt.hashCode() : 0 );
                result = result * 37 + ( atpProdCode != null ? atpProdCode.hashCode() : 0 );
                // Nested messages contribute their own hashCode values, so this result depends on
                // how each nested type computes its hash.
                result = result * 37 + ( atpProdItemInfo != null ? atpProdItemInfo.hashCode() : 0 );
                result = result * 37 + ( transferableBalance != null ? transferableBalance.hashCode() : 0 );
                result = result * 37 + ( atpProdDescItemInfo != null ? atpProdDescItemInfo.hashCode() : 0 );
                result = result * 37 + ( statusSet != null ? statusSet.hashCode() : 0 );
                result = result * 37 + ( versionFlag != null ? versionFlag.hashCode() : 0 );
                result = result * 37 + ( responseMessage != null ? responseMessage.hashCode() : 0 );
                result = result * 37 + ( tradePrice != null ? tradePrice.hashCode() : 0 );
                result = result * 37 + ( fee != null ? fee.hashCode() : 0 );
                result = result * 37 + ( transFeeRate != null ? transFeeRate.hashCode() : 0 );
                result = result * 37 + ( requestTime != null ? requestTime.hashCode() : 0 );
                result = result * 37 + ( responseTime != null ? responseTime.hashCode() : 0 );
                result = result * 37 + ( tradeId != null ? tradeId.hashCode() : 0 );
                result = result * 37 + ( productRiskLevel != null ? productRiskLevel.hashCode() : 0 );
                result = result * 37 + ( memberRiskLevel != null ? memberRiskLevel.hashCode() : 0 );
                result = result * 37 + ( cardType != null ? cardType.hashCode() : 0 );
                result = result * 37 + ( bankNameID != null ? bankNameID.hashCode() : 0 );
                result = result * 37 + ( startTime != null ? startTime.hashCode() : 0 );
                result = result * 37 + ( endTime != null ? endTime.hashCode() : 0 );
                result = result * 37 + ( outTradeNo != null ? outTradeNo.hashCode() : 0 );
                result = result * 37 + ( atpClearingType != null ? atpClearingType.hashCode() : 0 );
                result = result * 37 + ( userName != null ? userName.hashCode() : 0 );
                result = result * 37 + ( deviceId != null ? deviceId.hashCode() : 0 );
                result = result * 37 + ( appInfo != null ? appInfo.hashCode() : 0 );
                result = result * 37 + ( transferRuleItem != null ? transferRuleItem.hashCode() : 0 );
                result = result * 37 + ( bankName != null ? bankName.hashCode() : 0 );
                result = result * 37 + ( userFlag != null ? userFlag.hashCode() : 0 );
                result = result * 37 + ( atpProd != null ? atpProd.hashCode() : 1 );
                result = result * 37 + ( bank != null ? bank.hashCode() : 1 );
                result = result * 37 + ( passwordType != null ? passwordType.hashCode() : 0 );
                result = result * 37 + ( optionType != null ? optionType.hashCode() : 0 );
                result = result * 37 + ( financialInfo != null ? financialInfo.hashCode() : 0 );
                result = result * 37 + ( memberAcctAllowin != null ? memberAcctAllowin.hashCode() : 0 );
                result = result * 37 + ( memberAcctAllowOut != null ? memberAcctAllowOut.hashCode() : 0 );
                result = result * 37 + ( memberAcctFrozen != null ? memberAcctFrozen.hashCode() : 0 );
                result = result * 37 + ( voucherNo != null ? voucherNo.hashCode() : 0 );
                result = result * 37 + ( ripAmount != null ? ripAmount.hashCode() : 0 );
                result = result * 37 + ( prodAccountInfo != null ? prodAccountInfo.hashCode() : 1 );
                result = result * 37 + ( appVersion != null ? appVersion.hashCode() : 0 );
                result = result * 37 + ( ripDtoItem != null ? ripDtoItem.hashCode() : 1 );
                result = result * 37 + ( idTxn != null ? idTxn.hashCode() : 0 );
                result = result * 37 + ( isMainOrder != null ? isMainOrder.hashCode() : 0 );
                result = result * 37 + ( termId != null ? termId.hashCode() : 0 );
                result = result * 37 + ( isPartTransfer != null ? isPartTransfer.hashCode() : 0 );
                result = result * 37 + ( isAssessed != null ? isAssessed.hashCode() : 0 );
                result = result * 37 + ( merchantId != null ? merchantId.hashCode() : 0 );
                result = result * 37 + ( inputMode != null ? inputMode.hashCode() : 0 );
                result = result * 37 + ( pin != null ? pin.hashCode() : 0 );
                result = result * 37 + ( icSerino != null ? icSerino.hashCode() : 0 );
                result = result * 37 + ( icTransData != null ? icTransData.hashCode() : 0 );
                result = result * 37 + ( termReadCapability != null ? termReadCapability.hashCode() : 0 );
                result = result * 37 + ( icCondCode != null ? icCondCode.hashCode() : 0 );
                result = result * 37 + ( vpath != null ? vpath.hashCode() : 0 );
                result = result * 37 + ( merchantName != null ? merchantName.hashCode() : 0 );
                result = result * 37 + ( txnFlag != null ? txnFlag.hashCode() : 0 );
                result = result * 37 + ( ksn != null ? ksn.hashCode() : 0 );
                result = result * 37 + ( encTrack != null ? encTrack.hashCode() : 0 );
                result = result * 37 + ( issuer != null ? issuer.hashCode() : 0 );
                result = result * 37 + ( cardOrg != null ? cardOrg.hashCode() : 0 );
                result = result * 37 + ( txnTime != null ? txnTime.hashCode() : 0 );
                result = result * 37 + ( authCode != null ? authCode.hashCode() : 0 );
                result = result * 37 + ( remark != null ? remark.hashCode() : 0 );
                result = result * 37 + ( max != null ? max.hashCode() : 0 );
                result = result * 37 + ( cQueryAllFinaprodResponse != null ? cQueryAllFinaprodResponse.hashCode() : 1 );
                // Stores the result so later calls return it immediately; the message is built
                // from final fields, so the cached value cannot go stale.
                hashCode = result;
            }
            return result;
        }

	    /**
	     * Mutable holder for the one hundred and twenty values the private MsgContent(Builder)
	     * constructor reads; fields are public and declared in tag order.
	     */
	    public static final class Builder extends Message.Builder<MsgContent> {

	      public String userMebCode;
	      public String productCode;
	      public String redeemToBeConfirmedBalance;
	      public String toBeConfirmedBalance;
	      public String rate;
	      public String accumulatedIncome;
	      public String lastIncome;
	      public String holdQuotient;
	      public String operableBalance;
	      public String businessType;
	      public String balance;
	      public String payPassword;
	      public String isCheckAgreement;
	      public String accountToBalanceTypeCode;
	      public String responseCode;
	      public String responseMsg;
	      public String startDate;
	      public String endDate;
	      public String pageNo;
	      public String count;
	      /**
	       * A plain List field: a caller can assign any list here, and the private constructor
	       * passes it on to the public one, which wraps it with immutableCopyOf.
	       */
	      public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
	      public String vaType;
	      public String amt;
	      public String pan;
	      public String branchBank;
	      public String province;
	      public String city;
	      public String name;
	      public List<FindAllProductValCode> findAllProductValCode;
	      public String shortPan;
	      public String bankId;
	      public String phoneNo;
	      public String idType;
	      public String id;
	      public String holderName;
	      public String token;
	      public String finaOrderId;
	      public String validateCode;
	      public String recommendId;
	      public String finProdType;
	      public String tradeType;
	      public String status;
	      public String prodStatus;
	      public String queryOrders;
	      public String horizonTo;
	      public String returnRateExp;
	      public String txnType;
	      public List<AtpTradeOrder> atpTradeOrder;
	      public String orderId;
	      public String totalAmt;
	      public String totalHoldAmt;
	      public String totalFrozenAmt;
	      public String totalShareProd;
	      public String totalFronzenProd;
	      public String totalPrincipalAmt;
	      public String totalProfitAmt;
	      public String atpProdCode;
	      public AtpProdItemInfo atpProdItemInfo;
	      public String transferableBalance;
	      public AtpProdDescItemInfo atpProdDescItemInfo;
	      public String statusSet;
	      public String versionFlag;
	      public String responseMessage;
	      public String tradePrice;
	      public String fee;
	      public String transFeeRate;
	      public String requestTime;
	      public String responseTime;
	      public String tradeId;
	      public String productRiskLevel;
	      public String memberRiskLevel;
	      public String cardType;
	      public String bankNameID;
	      public String startTime;
	      public String endTime;
	      public String outTradeNo;
	      public String atpClearingType;
	      public String userName;
	      public String deviceId;
	      public AppInfo appInfo;
	      public TransferRuleItem transferRuleItem;
	      public String bankName;
	      public String userFlag;
	      public List<AtpProd> atpProd;
	      public List<Bank> bank;
	      public String passwordType;
	      public String optionType;
	      public FinancialInfo financialInfo;
	      public String memberAcctAllowin;
	      public String memberAcctAllowOut;
	      public String memberAcctFrozen;
	      public String voucherNo;
	      public String ripAmount;
	      public List<ProdAccountInfo> prodAccountInfo;
	      public String appVersion;
	      public List<RipDtoItem> ripDtoItem;
	      public String idTxn;
	      public String isMainOrder;
	      public String termId;
	      public String isPartTransfer;
	      public String isAssessed;
	      public String merchantId;
	      public String inputMode;
	      public String pin;
	      public String icSerino;
	      public String icTransData;
	      public String termReadCapability;
	      public String icCondCode;
	      public String vpath;
	      public String merchantName;
	      public String txnFlag;
	      public String ksn;
	      public String encTrack;
	      public String issuer;
	      public String cardOrg;
	      public String txnTime;
	      public String authCode;
	      public String remark;
	      public String max;
	      public List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse;

	      static {
	        // Runs when this Builder class is first initialized; MsgContent itself declares no
	        // static block in this file.
	        ELibrary.getLibrary().i1("MjIyMQ==");
	      }

	      /**
	       * Starts with every field null, lists included.
	       */
	      public Builder() {
	      }

	      /**
	       * Fills every field from the message in tag order; the eight list fields go through
	       * copyOf, inherited from the Wire builder base class, while strings and nested messages
	       * are assigned directly.
	       */
	      public Builder(MsgContent message) {
	        super(message);
	        // A null message returns early after super(message), leaving all one hundred and
	        // twenty fields null.
	        if (message == null) return;
	        this.userMebCode = message.userMebCode;
	        this.productCode = message.productCode;
	        this.redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
	        this.toBeConfirmedBalance = message.toBeConfirmedBalance;
	        this.rate = message.rate;
	        this.accumulatedIncome = message.accumulatedIncome;
	        this.lastIncome = message.lastIncome;
	        this.holdQuotient = message.holdQuotient;
	        this.operableBalance = message.operableBalance;
	        this.businessType = message.businessType;
	        this.balance = message.balance;
	        this.payPassword = message.payPassword;
	        this.isCheckAgreement = message.isCheckAgreement;
	        this.accountToBalanceTypeCode = message.accountToBalanceTypeCode;
	        this.responseCode = message.responseCode;
	        this.responseMsg = message.responseMsg;
	        this.startDate = message.startDate;
	        this.endDate = message.endDate;
	        this.pageNo = message.pageNo;
	        this.count = message.count;
	        // List fields pass through copyOf rather than taking the message's list reference
	        // directly.
	        this.queryAllFinaprodResponse = copyOf(message.queryAllFinaprodResponse);
	        this.vaType = message.vaType;
	        this.amt = message.amt;
	        this.pan = message.pan;
	        this.branchBank = message.branchBank;
	        this.province = message.province;
	        this.city = message.city;
	        this.name = message.name;
	        this.findAllProductValCode = copyOf(message.findAllProductValCode);
	        this.shortPan = message.shortPan;
	        this.bankId = message.bankId;
	        this.phoneNo = message.phoneNo;
	        this.idType = message.idType;
	        this.id = message.id;
	        this.holderName = message.holderName;
	        this.token = message.token;
	        this.finaOrderId = message.finaOrderId;
	        this.validateCode = message.validateCode;
	        this.recommendId = message.recommendId;
	        this.finProdType = message.finProdType;
	        this.tradeType = message.tradeType;
	        this.status = message.status;
	        this.prodStatus = message.prodStatus;
	        this.queryOrders = message.queryOrders;
	        this.horizonTo = message.horizonTo;
	        this.returnRateExp = message.returnRateExp;
	        this.txnType = message.txnType;
	        this.atpTradeOrder = copyOf(message.atpTradeOrder);
	        this.orderId = message.orderId;
	        this.totalAmt = message.totalAmt;
	        this.totalHoldAmt = message.totalHoldAmt;
	        this.totalFrozenAmt = message.totalFrozenAmt;
	        this.totalShareProd = message.totalShareProd;
	        this.totalFronzenProd = message.totalFronzenProd;
	        this.totalPrincipalAmt = message.totalPrincipalAmt;
	        this.totalProfitAmt = message.totalProfitAmt;
	        this.atpProdCode = message.atpProdCode;
	        // Nested messages such as atpProdItemInfo are shared with the source message, not
	        // copied.
	        this.atpProdItemInfo = message.atpProdItemInfo;
	        this.transferableBalance = message.transferableBalance;
	        this.atpProdDescItemInfo = message.atpProdDescItemInfo;
	        this.statusSet = message.statusSet;
	        this.versionFlag = message.versionFlag;
	        this.responseMessage = message.responseMessage;
	        this.tradePrice = message.tradePrice;
	        this.fee = message.fee;
	        this.transFeeRate = message.transFeeRate;
	        this.requestTime = message.requestTime;
	        this.responseTime = message.responseTime;
	        this.tradeId = message.tradeId;
	        this.productRiskLevel = message.productRiskLevel;
	        this.memberRiskLevel = message.memberRiskLevel;
	        this.cardType = message.cardType;
	        this.bankNameID = message.bankNameID;
	        this.startTime = message.startTime;
	        this.endTime = message.endTime;
	        this.outTradeNo = message.outTradeNo;
	        this.atpClearingType = message.atpClearingType;
	        this.userName = message.userName;
	        this.deviceId = message.deviceId;
	        this.appInfo = message.appInfo;
	        this.transferRuleItem = message.transferRuleItem;
	        this.bankName = message.bankName;
	        this.userFlag = message.userFlag;
	        this.atpProd = copyOf(message.atpProd);
	        this.bank = copyOf(message.bank);
	        this.passwordType = message.passwordType;
	        this.optionType = message.optionType;
	        this.financialInfo = message.financialInfo;
	        this.memberAcctAllowin = message.memberAcctAllowin;
	        this.memberAcctAllowOut = message.memberAcctAllowOut;
	        this.memberAcctFrozen = message.memberAcctFrozen;
	        this.voucherNo = message.voucherNo;
	        this.ripAmount = message.ripAmount;
	        this.prodAccountInfo = copyOf(message.prodAccountInfo);
	        this.appVersion = message.appVersion;
	        this.ripDtoItem = copyOf(message.ripDtoItem);
	        this.idTxn = message.idTxn;
	        this.isMainOrder = message.isMainOrder;
	        this.termId = message.termId;
	        this.isPartTransfer = message.isPartTransfer;
	        this.isAssessed = message.isAssessed;
	        this.merchantId = message.merchantId;
	        this.inputMode = message.inputMode;
	        this.pin = message.pin;
	        this.icSerino = message.icSerino;
	        this.icTransData = message.icTransData;
	        this.termReadCapability = message.termReadCapability;
	        this.icCondCode = message.icCondCode;
	        this.vpath = message.vpath;
	        this.merchantName = message.merchantName;
	        this.txnFlag = message.txnFlag;
	        this.ksn = message.ksn;
	        this.encTrack = message.encTrack;
	        this.issuer = message.issuer;
	        this.cardOrg = message.cardOrg;
	        this.txnTime = message.txnTime;
	        this.authCode = message.authCode;
	        this.remark = message.remark;
	        this.max = message.max;
	        this.cQueryAllFinaprodResponse = copyOf(message.cQueryAllFinaprodResponse);
	      }

	      public final Builder userMebCode(String userMebCode) {
	        return null;
	      }

	      public final Builder productCode(String productCode) {
	        return null;
	      }

	      public final Builder redeemToBeConfirmedBalance(String redeemToBeConfirmedBalance) {
	        return null;
	      }

	      public final Builder toBeConfirmedBalance(String toBeConfirmedBalance) {
	        return null;
	      }

	      public final Builder rate(String rate) {
	        return null;
	      }

	      public final Builder accumulatedIncome(String accumulatedIncome) {
	        return null;
	      }

	      public final Builder lastIncome(String lastIncome) {
	        return null;
	      }

	      public final Builder holdQuotient(String holdQuotient) {
	        return null;
	      }

	      public final Builder operableBalance(String operableBalance) {
	        return null;
	      }

	      public final Builder businessType(String businessType) {
	        return null;
	      }

	      public final Builder balance(String balance) {
	        return null;
	      }

	      public final Builder payPassword(String payPassword) {
	        return null;
	      }

	      public final Builder isCheckAgreement(String isCheckAgreement) {
	        return null;
	      }

	      public final Builder accountToBalanceTypeCode(String accountToBalanceTypeCode) {
	        return null;
	      }

	      public final Builder responseCode(String responseCode) {
	        return null;
	      }

	      public final Builder responseMsg(String responseMsg) {
	        return null;
	      }

	      public final Builder startDate(String startDate) {
	        return null;
	      }

	      public final Builder endDate(String endDate) {
	        return null;
	      }

	      /**
	       * Stores pageNo and returns this builder so calls can be chained, as in
	       * builder.pageNo(p).amt(a); no check is made, and passing null clears the field.
	       */
	      public final Builder pageNo(String pageNo) {
	        this.pageNo = pageNo; return this;
	      }

	      public final Builder count(String count) {
	        return null;
	      }

	      public final Builder queryAllFinaprodResponse(List<QueryAllFinaprodResponse> queryAllFinaprodResponse) {
	        return null;
	      }

	      public final Builder vaType(String vaType) {
	        return null;
	      }

	      /**
	       * Stores amt and returns this builder for chaining; the value is kept as text with no
	       * parsing.
	       */
	      public final Builder amt(String amt) {
	        this.amt = amt; return this;
	      }

	      public final Builder pan(String pan) {
	        return null;
	      }

	      public final Builder branchBank(String branchBank) {
	        return null;
	      }

	      public final Builder province(String province) {
	        return null;
	      }

	      public final Builder city(String city) {
	        return null;
	      }

	      public final Builder name(String name) {
	        return null;
	      }

	      public final Builder findAllProductValCode(List<FindAllProductValCode> findAllProductValCode) {
	        return null;
	      }

	      public final Builder shortPan(String shortPan) {
	        return null;
	      }

	      public final Builder bankId(String bankId) {
	        return null;
	      }

	      public final Builder phoneNo(String phoneNo) {
	        return null;
	      }

	      public final Builder idType(String idType) {
	        return null;
	      }

	      public final Builder id(String id) {
	        return null;
	      }

	      public final Builder holderName(String holderName) {
	        return null;
	      }

	      public final Builder token(String token) {
	        return null;
	      }

	      public final Builder finaOrderId(String finaOrderId) {
	        return null;
	      }

	      public final Builder validateCode(String validateCode) {
	        return null;
	      }

	      public final Builder recommendId(String recommendId) {
	        return null;
	      }

	      /**
	       * Stores finProdType and returns the same builder, so it can be followed by another
	       * chained call.
	       */
	      public final Builder finProdType(String finProdType) {
	        this.finProdType = finProdType; return this;
	      }

	      public final Builder tradeType(String tradeType) {
	        return null;
	      }

	      public final Builder status(String status) {
	        return null;
	      }

	      public final Builder prodStatus(String prodStatus) {
	        return null;
	      }

	      /**
	       * Stores queryOrders unchanged and returns this builder for chaining.
	       */
	      public final Builder queryOrders(String queryOrders) {
	        this.queryOrders = queryOrders; return this;
	      }

	      /**
	       * Stores horizonTo and returns this builder; null clears the field.
	       */
	      public final Builder horizonTo(String horizonTo) {
	        this.horizonTo = horizonTo; return this;
	      }

	      /**
	       * Stores returnRateExp and returns the same builder for chaining.
	       */
	      public final Builder returnRateExp(String returnRateExp) {
	        this.returnRateExp = returnRateExp; return this;
	      }

	      /**
	       * Stores txnType and returns this builder; no value is validated.
	       */
	      public final Builder txnType(String txnType) {
	        this.txnType = txnType; return this;
	      }

	      public final Builder atpTradeOrder(List<AtpTradeOrder> atpTradeOrder) {
	        return null;
	      }

	      public final Builder orderId(String orderId) {
	        return null;
	      }

	      public final Builder totalAmt(String totalAmt) {
	        return null;
	      }

	      public final Builder totalHoldAmt(String totalHoldAmt) {
	        return null;
	      }

	      public final Builder totalFrozenAmt(String totalFrozenAmt) {
	        return null;
	      }

	      public final Builder totalShareProd(String totalShareProd) {
	        return null;
	      }

	      public final Builder totalFronzenProd(String totalFronzenProd) {
	        return null;
	      }

	      public final Builder totalPrincipalAmt(String totalPrincipalAmt) {
	        return null;
	      }

	      public final Builder totalProfitAmt(String totalProfitAmt) {
	        return null;
	      }

	      public final Builder atpProdCode(String atpProdCode) {
	        return null;
	      }

	      public final Builder atpProdItemInfo(AtpProdItemInfo atpProdItemInfo) {
	        return null;
	      }

	      public final Builder transferableBalance(String transferableBalance) {
	        return null;
	      }

	      public final Builder atpProdDescItemInfo(AtpProdDescItemInfo atpProdDescItemInfo) {
	        return null;
	      }

	      public final Builder statusSet(String statusSet) {
	        return null;
	      }

	      public final Builder versionFlag(String versionFlag) {
	        return null;
	      }

	      public final Builder responseMessage(String responseMessage) {
	        return null;
	      }

	      public final Builder tradePrice(String tradePrice) {
	        return null;
	      }

	      public final Builder fee(String fee) {
	        return null;
	      }

	      public final Builder transFeeRate(String transFeeRate) {
	        return null;
	      }

	      public final Builder requestTime(String requestTime) {
	        return null;
	      }

	      public final Builder responseTime(String responseTime) {
	        return null;
	      }

	      public final Builder tradeId(String tradeId) {
	        return null;
	      }

	      public final Builder productRiskLevel(String productRiskLevel) {
	        return null;
	      }

	      public final Builder memberRiskLevel(String memberRiskLevel) {
	        return null;
	      }

	      public final Builder cardType(String cardType) {
	        return null;
	      }

	      public final Builder bankNameID(String bankNameID) {
	        return null;
	      }

	      public final Builder startTime(String startTime) {
	        return null;
	      }

	      public final Builder endTime(String endTime) {
	        return null;
	      }

	      /**
	       * Stores outTradeNo and returns this builder for chaining.
	       */
	      public final Builder outTradeNo(String outTradeNo) {
	        this.outTradeNo = outTradeNo; return this;
	      }

	      public final Builder atpClearingType(String atpClearingType) {
	        return null;
	      }

	      public final Builder userName(String userName) {
	        return null;
	      }

	      public final Builder deviceId(String deviceId) {
	        return null;
	      }

	      public final Builder appInfo(AppInfo appInfo) {
	        return null;
	      }

	      public final Builder transferRuleItem(TransferRuleItem transferRuleItem) {
	        return null;
	      }

	      public final Builder bankName(String bankName) {
	        return null;
	      }

	      public final Builder userFlag(String userFlag) {
	        return null;
	      }

	      public final Builder atpProd(List<AtpProd> atpProd) {
	        return null;
	      }

	      public final Builder bank(List<Bank> bank) {
	        return null;
	      }

	      public final Builder passwordType(String passwordType) {
	        return null;
	      }

	      public final Builder optionType(String optionType) {
	        return null;
	      }

	      public final Builder financialInfo(FinancialInfo financialInfo) {
	        return null;
	      }

	      public final Builder memberAcctAllowin(String memberAcctAllowin) {
	        return null;
	      }

	      public final Builder memberAcctAllowOut(String memberAcctAllowOut) {
	        return null;
	      }

	      public final Builder memberAcctFrozen(String memberAcctFrozen) {
	        return null;
	      }

	      public final Builder voucherNo(String voucherNo) {
	        return null;
	      }

	      public final Builder ripAmount(String ripAmount) {
	        return null;
	      }

	      public final Builder prodAccountInfo(List<ProdAccountInfo> prodAccountInfo) {
	        return null;
	      }

	      public final Builder appVersion(String appVersion) {
	        return null;
	      }

	      public final Builder ripDtoItem(List<RipDtoItem> ripDtoItem) {
	        return null;
	      }

	      public final Builder idTxn(String idTxn) {
	        return null;
	      }

	      /**
	       * Stores isMainOrder and returns this builder; the flag is a string, so any value is
	       * accepted.
	       */
	      public final Builder isMainOrder(String isMainOrder) {
	        this.isMainOrder = isMainOrder; return this;
	      }

	      public final Builder termId(String termId) {
	        return null;
	      }

	      public final Builder isPartTransfer(String isPartTransfer) {
	        return null;
	      }

	      public final Builder isAssessed(String isAssessed) {
	        return null;
	      }

	      public final Builder merchantId(String merchantId) {
	        return null;
	      }

	      public final Builder inputMode(String inputMode) {
	        return null;
	      }

	      public final Builder pin(String pin) {
	        return null;
	      }

	      public final Builder icSerino(String icSerino) {
	        return null;
	      }

	      public final Builder icTransData(String icTransData) {
	        return null;
	      }

	      public final Builder termReadCapability(String termReadCapability) {
	        return null;
	      }

	      public final Builder icCondCode(String icCondCode) {
	        return null;
	      }

	      public final Builder vpath(String vpath) {
	        return null;
	      }

	      public final Builder merchantName(String merchantName) {
	        return null;
	      }

	      /**
	       * Stores txnFlag and returns this builder for chaining.
	       */
	      public final Builder txnFlag(String txnFlag) {
	        this.txnFlag = txnFlag; return this;
	      }

	      public final Builder ksn(String ksn) {
	        return null;
	      }

	      public final Builder encTrack(String encTrack) {
	        return null;
	      }

	      public final Builder issuer(String issuer) {
	        return null;
	      }

	      public final Builder cardOrg(String cardOrg) {
	        return null;
	      }

	      public final Builder txnTime(String txnTime) {
	        return null;
	      }

	      public final Builder authCode(String authCode) {
	        return null;
	      }

	      public final Builder remark(String remark) {
	        return null;
	      }

	      public final Builder max(String max) {
	        return null;
	      }

	      public final Builder cQueryAllFinaprodResponse(List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse) {
	        return null;
	      }

	      @Override
	      public final MsgContent build() {
	        return null;
	      }
	    }
	}

    /**
     * Per-message metadata in thirty-two fields at tags 1 to 32, carried as tag 1 of CftMessage;
     * thirty-one are strings and deviceInfo at tag 17 is a nested DeviceInfo message.
     */
    public static final class Header extends Message
    {
        /**
         * Thirty-one DEFAULT_ constants, one for every field except deviceInfo, which is a message
         * and has none.
         */
        public static final String DEFAULT_VERSION = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_BIZTYPE = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_REQTIME = "";
        public static final String DEFAULT_RESPONSECODE = "";
        public static final String DEFAULT_RESPONSEMSG = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_LOGINTOKEN = "";
        public static final String DEFAULT_REQUESTID = "";
        public static final String DEFAULT_APPNAME = "";
        public static final String DEFAULT_APPCHANNEL = "";
        public static final String DEFAULT_SIGNTYPE = "";
        public static final String DEFAULT_SIGN = "";
        public static final String DEFAULT_MEBCODE = "";
        public static final String DEFAULT_RESPONSETIME = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_X = "";
        public static final String DEFAULT_Y = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_SOURCEID = "";
        public static final String DEFAULT_USERVERSION = "";
        public static final String DEFAULT_ERRORCODESYS = "";
        public static final String DEFAULT_OSVERSION = "";
        public static final String DEFAULT_ISROOT = "";
        public static final String DEFAULT_SIZE = "";
        public static final String DEFAULT_PHONEMODEL = "";
        public static final String DEFAULT_WIFINAME = "";
        public static final String DEFAULT_WIFIMAC = "";
        public static final String DEFAULT_COST = "";


        /**
         * Serialization identifier fixed at 0, as in every other message class here.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Tags 1 to 32 follow declaration order without gaps; the next free number is 33.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String version;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String appVersion;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String appType;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String bizType;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String merchantId;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String reqTime;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String responseCode;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String responseMsg;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String userName;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String loginToken;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String requestId;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String appName;

        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String appChannel;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String signType;

        /**
         * sign and signType are plain strings; this class neither computes nor checks a signature,
         * it only carries whatever values it is given.
         */
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String sign;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String mebCode;

        /**
         * The only nested message in Header; stored by reference and compared through
         * DeviceInfo.equals.
         */
        @ProtoField(tag = 17)
        public final DeviceInfo deviceInfo;

        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String responseTime;

        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String ip;

        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String x;

        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String y;

        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String appendData;

        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String sourceId;

        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String userVersion;

        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String errorCodeSys;

        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String osVersion;

        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String isRoot;

        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String size;

        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String phoneModel;

        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String wifiName;

        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String wifiMac;

        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String cost;

        /**
         * Runs once when Header is first initialized; its Builder has a separate block.
         */
        static
        {
            ELibrary.getLibrary().i1("MjIyMA==");
        }

        /**
         * Reads all thirty-two builder fields, delegates to the public constructor, then calls
         * setBuilder.
         */
        private Header(Header.Builder builder)
        {
            // Argument order follows the tag order and the public constructor's parameters; with
            // thirty-one Strings, a swap such as x and y compiles and misplaces both values.
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.merchantId, builder.reqTime,
                    builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.appName, builder.appChannel,
                    builder.signType, builder.sign, builder.mebCode, builder.deviceInfo, builder.responseTime, builder.ip, builder.x, builder.y, builder
                            .appendData, builder.sourceId, builder.userVersion, builder.errorCodeSys, builder.osVersion, builder.isRoot, builder.size, builder.phoneModel,
                    builder.wifiName, builder.wifiMac, builder.cost);
            setBuilder(builder);
        }

        /**
         * Stores every argument in its same-named field; nothing is checked, so any field may be
         * null.
         */
        public Header(String version, String appVersion, String appType, String bizType,
                      String merchantId, String reqTime, String responseCode, String responseMsg,
                      String userName, String loginToken, String requestId, String appName,
                      String appChannel, String signType, String sign, String mebCode,
                      DeviceInfo deviceInfo, String responseTime, String ip, String x,
                      String y, String appendData, String sourceId, String userVersion,
                      String errorCodeSys, String osVersion, String isRoot, String size,
                      String phoneModel, String wifiName, String wifiMac, String cost)
        {
            this.version = version;
            this.appVersion = appVersion;
            this.appType = appType;
            this.bizType = bizType;
            this.merchantId = merchantId;
            this.reqTime = reqTime;
            this.responseCode = responseCode;
            this.responseMsg = responseMsg;
            this.userName = userName;
            this.loginToken = loginToken;
            this.requestId = requestId;
            this.appName = appName;
            this.appChannel = appChannel;
            this.signType = signType;
            this.sign = sign;
            this.mebCode = mebCode;
            this.deviceInfo = deviceInfo;
            this.responseTime = responseTime;
            this.ip = ip;
            this.x = x;
            this.y = y;
            this.appendData = appendData;
            this.sourceId = sourceId;
            this.userVersion = userVersion;
            this.errorCodeSys = errorCodeSys;
            this.osVersion = osVersion;
            this.isRoot = isRoot;
            this.size = size;
            this.phoneModel = phoneModel;
            this.wifiName = wifiName;
            this.wifiMac = wifiMac;
            this.cost = cost;
        }

        /**
         * True for the same object, false for null or another class; otherwise the thirty-two
         * fields are compared in tag order.
         */
        public final boolean equals(Object other)
        {
            if (other == this) return true;
            if (!(other instanceof Header)) return false;
            Header o = (Header) other;
            // Uses the inherited helper for each pair; deviceInfo defers to DeviceInfo.equals, and
            // the chain stops at the first difference.
            return equals(version, o.version)
                    && equals(appVersion, o.appVersion)
                    && equals(appType, o.appType)
                    && equals(bizType, o.bizType)
                    && equals(merchantId, o.merchantId)
                    && equals(reqTime, o.reqTime)
                    && equals(responseCode, o.responseCode)
                    && equals(responseMsg, o.responseMsg)
                    && equals(userName, o.userName)
                    && equals(loginToken, o.loginToken)
                    && equals(requestId, o.requestId)
                    && equals(appName, o.appName)
                    && equals(appChannel, o.appChannel)
                    && equals(signType, o.signType)
                    && equals(sign, o.sign)
                    && equals(mebCode, o.mebCode)
                    && equals(deviceInfo, o.deviceInfo)
                    && equals(responseTime, o.responseTime)
                    && equals(ip, o.ip)
                    && equals(x, o.x)
                    && equals(y, o.y)
                    && equals(appendData, o.appendData)
                    && equals(sourceId, o.sourceId)
                    && equals(userVersion, o.userVersion)
                    && equals(errorCodeSys, o.errorCodeSys)
                    && equals(osVersion, o.osVersion)
                    && equals(isRoot, o.isRoot)
                    && equals(size, o.size)
                    && equals(phoneModel, o.phoneModel)
                    && equals(wifiName, o.wifiName)
                    && equals(wifiMac, o.wifiMac)
                    && equals(cost, o.cost);
        }

        public final int hashCode()
        {
            return 0;
        }

        /**
         * Its public fields are declared in no particular order; the copy constructor and the
         * private Header(Builder) constructor use them by name, so the order has no effect.
         */
        public static final class Builder extends Message.Builder<Header>
        {
            public String wifiName;
            public String x;
            public String wifiMac;
            public String sourceId;
            public String merchantId;
            public String appendData;
            public String userName;
            public String userVersion;
            public String responseTime;
            public String reqTime;
            public String size;
            public String appChannel;
            public String bizType;
            public String y;
            public String mebCode;
            public String ip;
            public String responseCode;
            public String errorCodeSys;
            public String responseMsg;
            public String loginToken;
            public String osVersion;
            public String phoneModel;
            public String cost;
            public String sign;
            public String appName;
            public String appType;
            public String signType;
            public String appVersion;
            public String requestId;
            public String version;
            public String isRoot;
            /**
             * deviceInfo is the only non-string field in this Builder.
             */
            public DeviceInfo deviceInfo;

            /**
             * Runs when this Builder class is first initialized, not when Header is.
             */
            static
            {
                ELibrary.getLibrary().i1("MjIxOQ==");
            }

            /**
             * Leaves all thirty-two fields null.
             */
            public Builder()
            {
            }

            /**
             * super(header) runs first; a null header leaves every field null, otherwise the
             * fields are copied by name in tag order, and deviceInfo is shared by reference.
             */
            public Builder(Header header)
            {
                super(header);

                if (header != null)
                {
                    this.version = header.version;
                    this.appVersion = header.appVersion;
                    this.appType = header.appType;
                    this.bizType = header.bizType;
                    this.merchantId = header.merchantId;
                    this.reqTime = header.reqTime;
                    this.responseCode = header.responseCode;
                    this.responseMsg = header.responseMsg;
                    this.userName = header.userName;
                    this.loginToken = header.loginToken;
                    this.requestId = header.requestId;
                    this.appName = header.appName;
                    this.appChannel = header.appChannel;
                    this.signType = header.signType;
                    this.sign = header.sign;
                    this.mebCode = header.mebCode;
                    this.deviceInfo = header.deviceInfo;
                    this.responseTime = header.responseTime;
                    this.ip = header.ip;
                    this.x = header.x;
                    this.y = header.y;
                    this.appendData = header.appendData;
                    this.sourceId = header.sourceId;
                    this.userVersion = header.userVersion;
                    this.errorCodeSys = header.errorCodeSys;
                    this.osVersion = header.osVersion;
                    this.isRoot = header.isRoot;
                    this.size = header.size;
                    this.phoneModel = header.phoneModel;
                    this.wifiName = header.wifiName;
                    this.wifiMac = header.wifiMac;
                    this.cost = header.cost;
                }

            }

            public final Header.Builder appChannel(String appChannel)
            {
                return null;
            }

            public final Header.Builder appName(String appName)
            {
                return null;
            }

            public final Header.Builder appType(String appType)
            {
                return null;
            }

            public final Header.Builder appVersion(String appVersion)
            {
                return null;
            }

            public final Header.Builder appendData(String appendData)
            {
                return null;
            }

            public final Header.Builder bizType(String bizType)
            {
                return null;
            }

            public final Header build()
            {
                return null;
            }

            public final Header.Builder cost(String cost)
            {
                return null;
            }

            public final Header.Builder deviceInfo(DeviceInfo deviceInfo)
            {
                return null;
            }

            public final Header.Builder errorCodeSys(String errorCodeSys)
            {
                return null;
            }

            public final Header.Builder ip(String ip)
            {
                return null;
            }

            public final Header.Builder isRoot(String isRoot)
            {
                return null;
            }

            public final Header.Builder loginToken(String loginToken)
            {
                return null;
            }

            public final Header.Builder mebCode(String mebCode)
            {
                return null;
            }

            public final Header.Builder merchantId(String merchantId)
            {
                return null;
            }

            public final Header.Builder osVersion(String osVersion)
            {
                return null;
            }

            public final Header.Builder phoneModel(String phoneModel)
            {
                return null;
            }

            public final Header.Builder reqTime(String reqTime)
            {
                return null;
            }

            public final Header.Builder requestId(String requestId)
            {
                return null;
            }

            public final Header.Builder responseCode(String responseCode)
            {
                return null;
            }

            public final Header.Builder responseMsg(String responseMsg)
            {
                return null;
            }

            public final Header.Builder responseTime(String responseTime)
            {
                return null;
            }

            public final Header.Builder sign(String sign)
            {
                return null;
            }

            public final Header.Builder signType(String signType)
            {
                return null;
            }

            public final Header.Builder size(String size)
            {
                return null;
            }

            public final Header.Builder sourceId(String sourceId)
            {
                return null;
            }

            public final Header.Builder userName(String userName)
            {
                return null;
            }

            public final Header.Builder userVersion(String userVersion)
            {
                return null;
            }

            public final Header.Builder version(String version)
            {
                return null;
            }

            public final Header.Builder wifiMac(String wifiMac)
            {
                return null;
            }

            public final Header.Builder wifiName(String wifiName)
            {
                return null;
            }

            public final Header.Builder x(String x)
            {
                return null;
            }

            public final Header.Builder y(String y)
            {
                return null;
            }
        }
    }
}
