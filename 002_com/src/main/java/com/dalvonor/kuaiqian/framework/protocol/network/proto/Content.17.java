package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message whose three fields use the sparse tags 66, 154 and 205. Those numbers, not the
 * field names, must match the peer's schema.
 */
public final class Content extends Message {

    @ProtoField(
            tag = 66,
            type = Datatype.STRING)
    public final String totalAmt;

    @ProtoField(
            tag = 154,
            type = Datatype.STRING)
    public final String type;

    @ProtoField(
            tag = 205,
            type = Datatype.STRING)
    public final String info;

    /**
     * Immutable Wire message of twenty-two optional string fields with tags 1 to 22. Amounts,
     * rates and profits are carried as text, so this class does no numeric parsing. Any number
     * format comes from the sender.
     */
    public static final class FinancialInfo extends Message {

        /**
         * Mutable, reusable builder with public fields. Each setter returns this for chaining. Any
         * field not set is still null when build() runs.
         */
        public static final class Builder extends Message.Builder<FinancialInfo> {

            public String   atpHoldAmt;
            public String   atpHoldProfit;
            public String   atpSubscribeAmt;
            public String   cumulativeFpdProfit;
            public String   fpdBalance;
            public String   fundsAsset;
            public String   insureAmt;
            public String   kqbProfit;
            public String   kqbRealShare;
            public String   kqbTotalProfit;
            public String   lastFpdProfit;
            public String   operableBalance;
            public String   peAmount;
            public String   peAppointNum;
            public String   peIncome;
            public String   profit;
            public String   profitRateSeven;
            public String   rate;
            public String   redeemToBeConfirmedBalance;
            public String   toBeConfirmedBalance;
            public String   totalAmt;
            public String   transferableBalance;

            public Builder() {
            }

            /**
             * A null message yields an empty builder with every field null. Otherwise all
             * twenty-two fields are copied, so later setter calls change only the builder, never
             * the source message.
             */
            public Builder(final FinancialInfo message) {
                super(message);
                if (null != message) {
                    this.totalAmt = message.totalAmt;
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
                    this.insureAmt = message.insureAmt;
                    this.fundsAsset = message.fundsAsset;

                    // 快钱宝相关
                    this.kqbTotalProfit = message.kqbTotalProfit;
                    this.kqbProfit = message.kqbProfit;
                    this.kqbRealShare = message.kqbRealShare;

                    // 保理相关
                    this.peAmount = message.peAmount;
                    this.peAppointNum = message.peAppointNum;
                    this.peIncome = message.peIncome;
                }
            }

            public final Builder atpHoldAmt(final String atpHoldAmt) {
                this.atpHoldAmt = atpHoldAmt;
                return this;
            }

            public final Builder atpHoldProfit(final String atpHoldProfit) {
                this.atpHoldProfit = atpHoldProfit;
                return this;
            }

            public final Builder atpSubscribeAmt(final String atpSubscribeAmt) {
                this.atpSubscribeAmt = atpSubscribeAmt;
                return this;
            }

            /**
             * No field is required, so this never rejects input. An untouched builder produces a
             * message with every field null.
             */
            @Override
            public final FinancialInfo build() {
                return new FinancialInfo(this);
            }

            public final Builder cumulativeFpdProfit(final String cumulativeFpdProfit) {
                this.cumulativeFpdProfit = cumulativeFpdProfit;
                return this;
            }

            public final Builder fpdBalance(final String fpdBalance) {
                this.fpdBalance = fpdBalance;
                return this;
            }

            public final Builder fundsAsset(final String fundsAsset) {
                this.fundsAsset = fundsAsset;
                return this;
            }

            public final Builder insureAmt(final String insureAmt) {
                this.insureAmt = insureAmt;
                return this;
            }

            public final Builder kqbProfit(final String kqbProfit) {
                this.kqbProfit = kqbProfit;
                return this;
            }

            public final Builder kqbRealShare(final String kqbRealShare) {
                this.kqbRealShare = kqbRealShare;
                return this;
            }

            public final Builder kqbTotalProfit(final String kqbTotalProfit) {
                this.kqbTotalProfit = kqbTotalProfit;
                return this;
            }

            public final Builder lastFpdProfit(final String lastFpdProfit) {
                this.lastFpdProfit = lastFpdProfit;
                return this;
            }

            public final Builder operableBalance(final String operableBalance) {
                this.operableBalance = operableBalance;
                return this;
            }

            public final Builder peAmount(final String peAmount) {
                this.peAmount = peAmount;
                return this;
            }

            public final Builder peAppointNum(final String peAppointNum) {
                this.peAppointNum = peAppointNum;
                return this;
            }

            public final Builder peIncome(final String peIncome) {
                this.peIncome = peIncome;
                return this;
            }

            public final Builder profit(final String profit) {
                this.profit = profit;
                return this;
            }

            public final Builder profitRateSeven(final String profitRateSeven) {
                this.profitRateSeven = profitRateSeven;
                return this;
            }

            public final Builder rate(final String rate) {
                this.rate = rate;
                return this;
            }

            public final Builder redeemToBeConfirmedBalance(final String redeemToBeConfirmedBalance) {
                this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
                return this;
            }

            public final Builder toBeConfirmedBalance(final String toBeConfirmedBalance) {
                this.toBeConfirmedBalance = toBeConfirmedBalance;
                return this;
            }

            public final Builder totalAmt(final String totalAmt) {
                this.totalAmt = totalAmt;
                return this;
            }

            public final Builder transferableBalance(final String transferableBalance) {
                this.transferableBalance = transferableBalance;
                return this;
            }
        }

        /**
         * Neither constructor applies these defaults, so a field that was never set or never
         * received stays null rather than "". Callers that want the empty-string default must
         * substitute it themselves.
         */
        public static final String DEFAULT_ATPHOLDAMT                  = "";
        public static final String DEFAULT_ATPHOLDPROFIT               = "";
        public static final String DEFAULT_ATPSUBSCRIBEAMT             = "";
        public static final String DEFAULT_CUMULATIVEFPDPROFIT         = "";
        public static final String DEFAULT_FPDBALANCE                  = "";
        public static final String DEFAULT_FUNDSASSET                  = "";
        public static final String DEFAULT_INSUREAMT                   = "";
        public static final String DEFAULT_KQBPROFIT                   = "";
        public static final String DEFAULT_KQBREALSHARE                = "";
        public static final String DEFAULT_KQBTOTALPROFIT              = "";
        public static final String DEFAULT_LASTFPDPROFIT               = "";
        public static final String DEFAULT_OPERABLEBALANCE             = "";
        public static final String DEFAULT_PEAMOUNT                    = "";
        public static final String DEFAULT_PEAPPOINTNUM                = "";
        public static final String DEFAULT_PEINCOME                    = "";
        public static final String DEFAULT_PROFIT                      = "";
        public static final String DEFAULT_PROFITRATESEVEN             = "";
        public static final String DEFAULT_RATE                        = "";
        public static final String DEFAULT_REDEEMTOBECONFIRMEDBALANCE  = "";
        public static final String DEFAULT_TOBECONFIRMEDBALANCE        = "";
        public static final String DEFAULT_TOTALAMT                    = "";
        public static final String DEFAULT_TRANSFERABLEBALANCE         = "";

        /**
         * Fixed at 0. Changing it makes previously serialized instances unreadable.
         */
        private static final long   serialVersionUID = 0L;

        /**
         * Tag numbers, not field names, identify values on the wire. Renumbering or reusing a tag
         * breaks decoding of payloads from peers that use the existing numbers. Renaming a field
         * is harmless.
         */
        @ProtoField(
                tag = 1,
                type = Datatype.STRING)
        public final String         totalAmt;

        @ProtoField(
                tag = 2,
                type = Datatype.STRING)
        public final String         fpdBalance;

        @ProtoField(
                tag = 3,
                type = Datatype.STRING)
        public final String         lastFpdProfit;

        @ProtoField(
                tag = 4,
                type = Datatype.STRING)
        public final String         cumulativeFpdProfit;

        @ProtoField(
                tag = 5,
                type = Datatype.STRING)
        public final String         atpHoldAmt;

        @ProtoField(
                tag = 6,
                type = Datatype.STRING)
        public final String         atpHoldProfit;

        @ProtoField(
                tag = 7,
                type = Datatype.STRING)
        public final String         atpSubscribeAmt;

        @ProtoField(
                tag = 8,
                type = Datatype.STRING)
        public final String         rate;

        @ProtoField(
                tag = 9,
                type = Datatype.STRING)
        public final String         operableBalance;

        @ProtoField(
                tag = 10,
                type = Datatype.STRING)
        public final String         transferableBalance;

        @ProtoField(
                tag = 11,
                type = Datatype.STRING)
        public final String         redeemToBeConfirmedBalance;

        @ProtoField(
                tag = 12,
                type = Datatype.STRING)
        public final String         toBeConfirmedBalance;

        @ProtoField(
                tag = 13,
                type = Datatype.STRING)
        public final String         profit;

        @ProtoField(
                tag = 14,
                type = Datatype.STRING)
        public final String         profitRateSeven;

        @ProtoField(
                tag = 15,
                type = Datatype.STRING)
        public final String         insureAmt;

        @ProtoField(
                tag = 16,
                type = Datatype.STRING)
        public final String         fundsAsset;

        /**
         * Tags 17 to 19 hold the 快钱宝 group, matching the grouping in the builder's copy
         * constructor.
         */
        @ProtoField(
                tag = 17,
                type = Datatype.STRING)
        public final String         kqbTotalProfit;

        @ProtoField(
                tag = 18,
                type = Datatype.STRING)
        public final String         kqbProfit;

        @ProtoField(
                tag = 19,
                type = Datatype.STRING)
        public final String         kqbRealShare;

        /**
         * Tags 20 to 22 hold the 保理 group.
         */
        @ProtoField(
                tag = 20,
                type = Datatype.STRING)
        public final String         peAmount;

        @ProtoField(
                tag = 21,
                type = Datatype.STRING)
        public final String         peAppointNum;

        @ProtoField(
                tag = 22,
                type = Datatype.STRING)
        public final String         peIncome;

        private FinancialInfo(final Builder builder) {
            // The twenty-two builder fields are passed by position and are all Strings, so a
            // swapped pair still compiles and silently stores values under the wrong tags. This
            // argument order must match the public constructor's parameter order exactly.
            // setBuilder runs only after this(...) because Java requires the delegating call to
            // come first.
            this(builder.totalAmt, builder.fpdBalance, builder.lastFpdProfit, builder.cumulativeFpdProfit,
                    builder.atpHoldAmt, builder.atpHoldProfit, builder.atpSubscribeAmt, builder.rate,
                    builder.operableBalance, builder.transferableBalance, builder.redeemToBeConfirmedBalance,
                    builder.toBeConfirmedBalance, builder.profit, builder.profitRateSeven, builder.insureAmt,
                    builder.fundsAsset, builder.kqbTotalProfit, builder.kqbProfit, builder.kqbRealShare,
                    builder.peAmount, builder.peAppointNum, builder.peIncome);
            this.setBuilder(builder);
        }

        /**
         * References are stored exactly as given, with no copying or checks. null is allowed for
         * every field and marks that field as absent when the message is encoded.
         */
        public FinancialInfo(final String totalAmt, final String fpdBalance, final String lastFpdProfit,
                final String cumulativeFpdProfit, final String atpHoldAmt, final String atpHoldProfit,
                final String atpSubscribeAmt, final String rate, final String operableBalance,
                final String transferableBalance, final String redeemToBeConfirmedBalance,
                final String toBeConfirmedBalance, final String profit, final String profitRateSeven,
                final String insureAmt, final String fundsAsset, final String kqbTotalProfit,
                final String kqbProfit, final String kqbRealShare, final String peAmount,
                final String peAppointNum, final String peIncome) {
            this.totalAmt = totalAmt;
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
            this.insureAmt = insureAmt;
            this.fundsAsset = fundsAsset;
            this.kqbTotalProfit = kqbTotalProfit;
            this.kqbProfit = kqbProfit;
            this.kqbRealShare = kqbRealShare;
            this.peAmount = peAmount;
            this.peAppointNum = peAppointNum;
            this.peIncome = peIncome;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FinancialInfo)) {
                return false;
            }
            final FinancialInfo other = (FinancialInfo) obj;
            return equals(this.totalAmt, other.totalAmt) && equals(this.fpdBalance, other.fpdBalance)
                    && equals(this.lastFpdProfit, other.lastFpdProfit)
                    && equals(this.cumulativeFpdProfit, other.cumulativeFpdProfit)
                    && equals(this.atpHoldAmt, other.atpHoldAmt)
                    && equals(this.atpHoldProfit, other.atpHoldProfit)
                    && equals(this.atpSubscribeAmt, other.atpSubscribeAmt) && equals(this.rate, other.rate)
                    && equals(this.operableBalance, other.operableBalance)
                    && equals(this.transferableBalance, other.transferableBalance)
                    && equals(this.redeemToBeConfirmedBalance, other.redeemToBeConfirmedBalance)
                    && equals(this.toBeConfirmedBalance, other.toBeConfirmedBalance)
                    && equals(this.profit, other.profit)
                    && equals(this.profitRateSeven, other.profitRateSeven)
                    && equals(this.insureAmt, other.insureAmt) && equals(this.fundsAsset, other.fundsAsset)
                    && equals(this.kqbTotalProfit, other.kqbTotalProfit)
                    && equals(this.kqbProfit, other.kqbProfit)
                    && equals(this.kqbRealShare, other.kqbRealShare) && equals(this.peAmount, other.peAmount)
                    && equals(this.peAppointNum, other.peAppointNum) && equals(this.peIncome, other.peIncome);
        }

        @Override
        public final int hashCode() {
            // The hash is cached in the base class field and is recomputed while it reads 0. That
            // is valid only because every field is final. An instance whose hash really is 0, such
            // as one with all fields null, recomputes on every call but still returns the right
            // value.
            int result = this.hashCode;
            if (result == 0) {
                // Fields are folded in tag order: nulls add 0, and each step multiplies by 37 with
                // int overflow wrapping. For example, only peIncome = "a" gives 97, and only
                // peAppointNum = "a" gives 97 * 37 = 3589. A new field must be added here, in
                // equals, in both constructors and in the builder's copy constructor.
                int hashCode = this.totalAmt != null ? this.totalAmt.hashCode() : 0;
                hashCode = hashCode * 37 + (this.fpdBalance != null ? this.fpdBalance.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.lastFpdProfit != null ? this.lastFpdProfit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.cumulativeFpdProfit != null ? this.cumulativeFpdProfit.hashCode() : 0);
                hashCode = hashCode * 37 + (this.atpHoldAmt != null ? this.atpHoldAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.atpHoldProfit != null ? this.atpHoldProfit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.atpSubscribeAmt != null ? this.atpSubscribeAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (this.rate != null ? this.rate.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.operableBalance != null ? this.operableBalance.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.transferableBalance != null ? this.transferableBalance.hashCode() : 0);
                hashCode = hashCode
                        * 37
                        + (this.redeemToBeConfirmedBalance != null ? this.redeemToBeConfirmedBalance.hashCode()
                                : 0);
                hashCode = hashCode * 37
                        + (this.toBeConfirmedBalance != null ? this.toBeConfirmedBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (this.profit != null ? this.profit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.profitRateSeven != null ? this.profitRateSeven.hashCode() : 0);
                hashCode = hashCode * 37 + (this.insureAmt != null ? this.insureAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (this.fundsAsset != null ? this.fundsAsset.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.kqbTotalProfit != null ? this.kqbTotalProfit.hashCode() : 0);
                hashCode = hashCode * 37 + (this.kqbProfit != null ? this.kqbProfit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.kqbRealShare != null ? this.kqbRealShare.hashCode() : 0);
                hashCode = hashCode * 37 + (this.peAmount != null ? this.peAmount.hashCode() : 0);
                hashCode = hashCode * 37 + (this.peAppointNum != null ? this.peAppointNum.hashCode() : 0);
                hashCode = hashCode * 37 + (this.peIncome != null ? this.peIncome.hashCode() : 0);
                result = hashCode;
                this.hashCode = result;
            }
            return result;
        }

    }

    /**
     * Immutable Wire message of nine optional string fields with tags 1 to 9. Flag-like fields
     * such as isVfi and isDL are strings, not booleans. Their values are whatever the sender
     * writes, and nothing here checks them.
     */
    public static final class MemberAuthDto extends Message {

        public static final class Builder extends Message.Builder<MemberAuthDto> {

            public String bankNames;
            public String channelNum;
            public String curAcctType;
            public String isCsi;
            public String isDL;
            public String isVeriMobile;
            public String isVfi;
            public String needAuthChannelNum;

            public String upgrade;

            public Builder() {
            }

            /**
             * A null message leaves every field null. Otherwise all nine fields are copied.
             */
            public Builder(final MemberAuthDto message) {
                super(message);
                if (null != message) {
                    this.isVfi = message.isVfi;
                    this.isCsi = message.isCsi;
                    this.bankNames = message.bankNames;
                    this.channelNum = message.channelNum;
                    this.needAuthChannelNum = message.needAuthChannelNum;
                    this.isVeriMobile = message.isVeriMobile;
                    this.isDL = message.isDL;
                    this.curAcctType = message.curAcctType;
                    this.upgrade = message.upgrade;
                }
            }

            public final Builder bankNames(final String bankNames) {
                this.bankNames = bankNames;
                return this;
            }

            /**
             * Nothing is validated, and all-null builders are accepted.
             */
            @Override
            public final MemberAuthDto build() {
                return new MemberAuthDto(this);
            }

            public final Builder channelNum(final String channelNum) {
                this.channelNum = channelNum;
                return this;
            }

            public final Builder curAcctType(final String curAcctType) {
                this.curAcctType = curAcctType;
                return this;
            }

            public final Builder isCsi(final String isCsi) {
                this.isCsi = isCsi;
                return this;
            }

            public final Builder isDL(final String isDL) {
                this.isDL = isDL;
                return this;
            }

            public final Builder isVeriMobile(final String isVeriMobile) {
                this.isVeriMobile = isVeriMobile;
                return this;
            }

            public final Builder isVfi(final String isVfi) {
                this.isVfi = isVfi;
                return this;
            }

            public final Builder needAuthChannelNum(final String needAuthChannelNum) {
                this.needAuthChannelNum = needAuthChannelNum;
                return this;
            }

            public final Builder upgrade(final String upgrade) {
                this.upgrade = upgrade;
                return this;
            }
        }

        /**
         * As in FinancialInfo, these are never applied by the constructors. Absent fields read as
         * null, not "".
         */
        public static final String DEFAULT_BANKNAMES           = "";
        public static final String DEFAULT_CHANNELNUM          = "";
        public static final String DEFAULT_CURACCTTYPE         = "";
        public static final String DEFAULT_ISCSI               = "";
        public static final String DEFAULT_ISDL                = "";
        public static final String DEFAULT_ISVERIMOBILE        = "";
        public static final String DEFAULT_ISVFI               = "";
        public static final String DEFAULT_NEEDAUTHCHANNELNUM  = "";
        public static final String DEFAULT_UPGRADE             = "";
        private static final long   serialVersionUID            = 0L;

        /**
         * Tags 1 to 9 are part of the wire format. Keep them stable even if fields are renamed.
         */
        @ProtoField(
                tag = 1,
                type = Datatype.STRING)
        public final String         isVfi;

        @ProtoField(
                tag = 2,
                type = Datatype.STRING)
        public final String         isCsi;

        @ProtoField(
                tag = 3,
                type = Datatype.STRING)
        public final String         bankNames;

        @ProtoField(
                tag = 4,
                type = Datatype.STRING)
        public final String         channelNum;

        @ProtoField(
                tag = 5,
                type = Datatype.STRING)
        public final String         needAuthChannelNum;

        @ProtoField(
                tag = 6,
                type = Datatype.STRING)
        public final String         isVeriMobile;

        @ProtoField(
                tag = 7,
                type = Datatype.STRING)
        public final String         isDL;

        @ProtoField(
                tag = 8,
                type = Datatype.STRING)
        public final String         curAcctType;

        @ProtoField(
                tag = 9,
                type = Datatype.STRING)
        public final String         upgrade;

        private MemberAuthDto(final Builder builder) {
            // Positional and all Strings, like FinancialInfo's constructor. The order must follow
            // the public constructor (isVfi first, upgrade last), or values land under the wrong
            // tags without a compile error.
            this(builder.isVfi, builder.isCsi, builder.bankNames, builder.channelNum,
                    builder.needAuthChannelNum, builder.isVeriMobile, builder.isDL, builder.curAcctType,
                    builder.upgrade);
            this.setBuilder(builder);
        }

        /**
         * Stores the given references as they are. Any field may be null, which means absent.
         */
        public MemberAuthDto(final String isVfi, final String isCsi, final String bankNames,
                final String channelNum, final String needAuthChannelNum, final String isVeriMobile,
                final String isDL, final String curAcctType, final String upgrade) {
            this.isVfi = isVfi;
            this.isCsi = isCsi;
            this.bankNames = bankNames;
            this.channelNum = channelNum;
            this.needAuthChannelNum = needAuthChannelNum;
            this.isVeriMobile = isVeriMobile;
            this.isDL = isDL;
            this.curAcctType = curAcctType;
            this.upgrade = upgrade;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MemberAuthDto)) {
                return false;
            }
            final MemberAuthDto other = (MemberAuthDto) obj;
            return equals(this.isVfi, other.isVfi) && equals(this.isCsi, other.isCsi)
                    && equals(this.bankNames, other.bankNames) && equals(this.channelNum, other.channelNum)
                    && equals(this.needAuthChannelNum, other.needAuthChannelNum)
                    && equals(this.isVeriMobile, other.isVeriMobile) && equals(this.isDL, other.isDL)
                    && equals(this.curAcctType, other.curAcctType) && equals(this.upgrade, other.upgrade);
        }

        @Override
        public final int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                // Same scheme with nine fields in tag order. Only upgrade = "a" hashes to 97, and
                // only curAcctType = "a" hashes to 3589.
                int hashCode = this.isVfi != null ? this.isVfi.hashCode() : 0;
                hashCode = hashCode * 37 + (this.isCsi != null ? this.isCsi.hashCode() : 0);
                hashCode = hashCode * 37 + (this.bankNames != null ? this.bankNames.hashCode() : 0);
                hashCode = hashCode * 37 + (this.channelNum != null ? this.channelNum.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.needAuthChannelNum != null ? this.needAuthChannelNum.hashCode() : 0);
                hashCode = hashCode * 37 + (this.isVeriMobile != null ? this.isVeriMobile.hashCode() : 0);
                hashCode = hashCode * 37 + (this.isDL != null ? this.isDL.hashCode() : 0);
                hashCode = hashCode * 37 + (this.curAcctType != null ? this.curAcctType.hashCode() : 0);
                hashCode = hashCode * 37 + (this.upgrade != null ? this.upgrade.hashCode() : 0);
                result = hashCode;
                this.hashCode = result;
            }
            return result;
        }

    }

}
