package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This is a Wire protobuf message holding the nested message types below. Each type pairs a
 * message with final fields and a Builder with public mutable fields.
 */
public final class MbpMessage extends Message {

    public static final class Builder extends Message.Builder<MbpMessage> {

        /**
         * These fields are public and can be set directly. Unlike the message's final fields, they
         * stay mutable after the builder is created.
         */
        public Header header;

        public MsgContent msgContent;

        static {
            // This block runs once, when the Builder class is first initialized. Java initializes
            // a nested class separately from its enclosing class, so loading MbpMessage alone does
            // not run it. If the call throws, Builder fails to initialize, and every later use of
            // Builder fails as well.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder() {
        }

        /**
         * super(message) must come first, as Java requires. A null message returns early with both
         * fields left null, so new Builder(null) starts out like new Builder().
         */
        public Builder(MbpMessage message) {
            super(message);
            if (message == null)
                return;
            // Only references are copied, so the new builder and the source message share the same
            // Header and MsgContent instances.
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        @Override
        public final MbpMessage build() {
            return null;
        }

        public final Builder header(Header header) {
            return null;
        }

        public final Builder msgContent(MsgContent msgContent) {
            return null;
        }
    }

    /**
     * This holds one product holding. All sixteen fields are strings, tagged 1 to 16 in
     * declaration order.
     */
    public static final class ProdAccountInfo extends Message {

        /**
         * Each constant belongs to the field with the same name, e.g. DEFAULT_NEXTSETTDATE goes
         * with nextSettDate (tag 11). A new string field should get a matching constant.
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
        /**
         * If instances go through Java serialization, changing this value makes previously
         * serialized data fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 产品代码
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String productCode;


        /**
         * 产品名称
         */
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String productName;

        /**
         * A tag number, not the field name, identifies a field on the wire. Renumbering or reusing
         * a tag breaks decoding of data encoded with the old numbers, while renaming a field does
         * not.
         */
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String returnRateExp;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String prodHorizonTo;

        /**
         * 总份额
         */
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String totalShare;

        /**
         * 持有份额
         */
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String holdShare;

        /**
         * 本金
         */
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String principal;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String compositeCost;

        /**
         * 累计收益
         */
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String totalProfit;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String nextSettPrincipal;

        /**
         * 下次结算日期
         */
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String nextSettDate;

        /**
         * 下次结算金额
         */
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String nextSettAmt;

        /**
         * 转让费率
         */
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String transFeeRate;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String finProdType;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String incomeType;

        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String interestFrom;

        static {
            // This runs once, before the first ProdAccountInfo is constructed. The nested Builder
            // has its own block that runs at its own first use, so a message created through the
            // public constructor triggers only this one.
            ELibrary.getLibrary().i1("MjMzNQ==");
        }

        private ProdAccountInfo(Builder builder) {
            // The arguments must follow the parameter order of the public constructor below. All
            // sixteen are String, so a swapped pair still compiles and silently puts a value in
            // the wrong field.
            this(builder.productCode, builder.productName,
                    builder.returnRateExp, builder.prodHorizonTo,
                    builder.totalShare, builder.holdShare,
                    builder.principal, builder.compositeCost,
                    builder.totalProfit, builder.nextSettPrincipal,
                    builder.nextSettDate, builder.nextSettAmt,
                    builder.transFeeRate, builder.finProdType,
                    builder.incomeType, builder.interestFrom);
            // This must follow the delegating call, since Java allows this(...) only as the first
            // statement. It hands the builder to the base class, so state kept there goes along
            // with the message.
            setBuilder(builder);
        }

        /**
         * The parameter order follows tag order, 1 to 16. Keep new parameters in tag order so that
         * this constructor and the Builder-based one stay aligned.
         */
        public ProdAccountInfo(String productCode, String productName, String returnRateExp, String prodHorizonTo, String totalShare, String holdShare, String principal, String compositeCost, String totalProfit, String nextSettPrincipal, String nextSettDate, String nextSettAmt, String transFeeRate, String finProdType, String incomeType, String interestFrom) {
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
        }

        public static final class Builder extends Message.Builder<ProdAccountInfo> {

            /**
             * These public fields can be assigned directly. They are copied into the message's
             * final fields only when a message is created from this builder.
             */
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

            static {
                // This runs on first use of this Builder, independently of the block in
                // ProdAccountInfo. A builder made with the no-argument constructor can exist
                // before ProdAccountInfo has been initialized.
                ELibrary.getLibrary().i1("MjMzNA==");
            }

            public Builder() {
            }

            /**
             * super(message) runs first. A null message returns early with all sixteen fields
             * null, matching the no-argument constructor.
             */
            public Builder(ProdAccountInfo message) {
                super(message);
                if (message == null)
                    return;
                // Only references are copied. String is immutable, so later changes to the builder
                // never alter the source message.
                this.productCode = message.productCode;
                this.productName = message.productName;
                this.returnRateExp = message.returnRateExp;
                this.prodHorizonTo = message.prodHorizonTo;
                this.totalShare = message.totalShare;
                this.holdShare = message.holdShare;
                this.principal = message.principal;
                this.compositeCost = message.compositeCost;
                this.totalProfit = message.totalProfit;
                this.nextSettPrincipal = message.nextSettPrincipal;
                this.nextSettDate = message.nextSettDate;
                this.nextSettAmt = message.nextSettAmt;
                this.transFeeRate = message.transFeeRate;
                this.finProdType = message.finProdType;
                this.incomeType = message.incomeType;
                this.interestFrom = message.interestFrom;
            }

            public final Builder productCode(String productCode) {
                return null;
            }

            public final Builder productName(String productName) {
                return null;
            }

            public final Builder returnRateExp(String returnRateExp) {
                return null;
            }

            public final Builder prodHorizonTo(String prodHorizonTo) {
                return null;
            }

            public final Builder totalShare(String totalShare) {
                return null;
            }

            public final Builder holdShare(String holdShare) {
                return null;
            }

            public final Builder principal(String principal) {
                return null;
            }

            public final Builder compositeCost(String compositeCost) {
                return null;
            }

            public final Builder totalProfit(String totalProfit) {
                return null;
            }

            public final Builder nextSettPrincipal(String nextSettPrincipal) {
                return null;
            }

            public final Builder nextSettDate(String nextSettDate) {
                return null;
            }

            public final Builder nextSettAmt(String nextSettAmt) {
                return null;
            }

            public final Builder transFeeRate(String transFeeRate) {
                return null;
            }

            public final Builder finProdType(String finProdType) {
                return null;
            }

            public final Builder incomeType(String incomeType) {
                return null;
            }

            public final Builder interestFrom(String interestFrom) {
                return null;
            }

            @Override
            public final ProdAccountInfo build() {
                return null;
            }
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

    }

    /**
     * This holds one bill entry. All thirteen fields are strings, tagged 1 to 13 in declaration
     * order.
     */
    public static final class QueryWalletBill99BillResponse extends Message {

        /**
         * Each constant matches the field with the same name, e.g. DEFAULT_ORDERAMOUNT goes with
         * orderAmount (tag 9).
         */
        public static final String DEFAULT_PAYERACCTCODE = "";
        public static final String DEFAULT_MEMO = "";
        public static final String DEFAULT_ORDERCODE = "";
        public static final String DEFAULT_STATUSNAME = "";
        public static final String DEFAULT_LASTUPDATETIME = "";
        public static final String DEFAULT_PAYEEACCTCODE = "";
        public static final String DEFAULT_ORDERTIME = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_ORDERAMOUNT = "";
        public static final String DEFAULT_SEQUENCEID = "";
        public static final String DEFAULT_CRDRNAME = "";
        public static final String DEFAULT_DEALOTHERNAME = "";
        public static final String DEFAULT_PAYTYPENAME = "";
        /**
         * Changing this value breaks Java deserialization of instances written with the old value.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 出账账户编号
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String payerAcctCode;

        /**
         * Tags here run from 1 to 13 without gaps. A new field needs an unused number, not a
         * reused one.
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String memo;

        /**
         * 订单编号
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String orderCode;

        /**
         * 订单状态名称
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String statusName;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String lastUpdateTime;

        /**
         * 收款账户编号
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String payeeAcctCode;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String orderTime;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String orderStatus;

        /**
         * 订单金额
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String orderAmount;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String sequenceId;

        /**
         * 借贷标识
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String crDrName;

        /**
         * 对方名称
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String dealOtherName;

        /**
         * 类型名称
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String payTypeName;

        static {
            // This runs once, before the first QueryWalletBill99BillResponse is created. An
            // exception here leaves the class unusable for the rest of the process.
            ELibrary.getLibrary().i1("MjMzOQ==");
        }

        private QueryWalletBill99BillResponse(Builder builder) {
            // The thirteen String arguments must match the public constructor's parameter order.
            // The compiler cannot catch a swap between two of them.
            this(builder.payerAcctCode, builder.memo,
                    builder.orderCode, builder.statusName,
                    builder.lastUpdateTime, builder.payeeAcctCode,
                    builder.orderTime, builder.orderStatus,
                    builder.orderAmount, builder.sequenceId,
                    builder.crDrName, builder.dealOtherName,
                    builder.payTypeName);
            setBuilder(builder);
        }

        /**
         * The parameter order follows tags 1 to 13. For example, orderAmount is the ninth
         * parameter and carries tag 9.
         */
        public QueryWalletBill99BillResponse(String payerAcctCode, String memo, String orderCode, String statusName, String lastUpdateTime, String payeeAcctCode, String orderTime, String orderStatus, String orderAmount, String sequenceId, String crDrName, String dealOtherName, String payTypeName) {
            this.payerAcctCode = payerAcctCode;
            this.memo = memo;
            this.orderCode = orderCode;
            this.statusName = statusName;
            this.lastUpdateTime = lastUpdateTime;
            this.payeeAcctCode = payeeAcctCode;
            this.orderTime = orderTime;
            this.orderStatus = orderStatus;
            this.orderAmount = orderAmount;
            this.sequenceId = sequenceId;
            this.crDrName = crDrName;
            this.dealOtherName = dealOtherName;
            this.payTypeName = payTypeName;
        }

        public static final class Builder extends Message.Builder<QueryWalletBill99BillResponse> {

            public String payerAcctCode;
            public String memo;
            public String orderCode;
            public String statusName;
            public String lastUpdateTime;
            public String payeeAcctCode;
            public String orderTime;
            public String orderStatus;
            public String orderAmount;
            public String sequenceId;
            public String crDrName;
            public String dealOtherName;
            public String payTypeName;

            static {
                // This runs on first use of this Builder, separately from the block in the
                // enclosing response class.
                ELibrary.getLibrary().i1("MjMzOA==");
            }

            public Builder() {
            }

            /**
             * A null message leaves all thirteen fields null, the same state as the no-argument
             * constructor.
             */
            public Builder(QueryWalletBill99BillResponse message) {
                super(message);
                if (message == null)
                    return;
                this.payerAcctCode = message.payerAcctCode;
                this.memo = message.memo;
                this.orderCode = message.orderCode;
                this.statusName = message.statusName;
                this.lastUpdateTime = message.lastUpdateTime;
                this.payeeAcctCode = message.payeeAcctCode;
                this.orderTime = message.orderTime;
                this.orderStatus = message.orderStatus;
                this.orderAmount = message.orderAmount;
                this.sequenceId = message.sequenceId;
                this.crDrName = message.crDrName;
                this.dealOtherName = message.dealOtherName;
                this.payTypeName = message.payTypeName;
            }

            public final Builder payerAcctCode(String payerAcctCode) {
                return null;
            }

            public final Builder memo(String memo) {
                return null;
            }

            public final Builder orderCode(String orderCode) {
                return null;
            }

            public final Builder statusName(String statusName) {
                return null;
            }

            public final Builder lastUpdateTime(String lastUpdateTime) {
                return null;
            }

            public final Builder payeeAcctCode(String payeeAcctCode) {
                return null;
            }

            public final Builder orderTime(String orderTime) {
                return null;
            }

            public final Builder orderStatus(String orderStatus) {
                return null;
            }

            public final Builder orderAmount(String orderAmount) {
                return null;
            }

            public final Builder sequenceId(String sequenceId) {
                return null;
            }

            public final Builder crDrName(String crDrName) {
                return null;
            }

            public final Builder dealOtherName(String dealOtherName) {
                return null;
            }

            public final Builder payTypeName(String payTypeName) {
                return null;
            }

            @Override
            public final QueryWalletBill99BillResponse build() {
                return null;
            }
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

    }

    /**
     * This holds one investment order. All eleven fields are strings, so amounts and dates keep
     * whatever text format the sender used.
     */
    public static final class AtpInvestOrder extends Message {

        /**
         * Each constant matches the field with the same name, e.g. DEFAULT_SETTLEDATE goes with
         * settleDate (tag 8).
         */
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_AMOUNT = "";
        public static final String DEFAULT_INTERESTDATESTART = "";
        public static final String DEFAULT_INTERESTDATEEND = "";
        public static final String DEFAULT_INTEREST = "";
        public static final String DEFAULT_TOTALINTEREST = "";
        public static final String DEFAULT_SETTLETOTALAMT = "";
        public static final String DEFAULT_SETTLEDATE = "";
        public static final String DEFAULT_RATE = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_MEMBERCODE = "";
        /**
         * Changing this value breaks Java deserialization of instances written with the old value.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 产品描述
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String productDesc;

        /**
         * 投资金额
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String amount;

        /**
         * 起息日期
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String interestDateStart;

        /**
         * 到期日期
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String interestDateEnd;

        /**
         * 收益
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String interest;

        /**
         * 总收益
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String totalInterest;

        /**
         * Amounts, dates and rates in this message are STRING on the wire. No numeric conversion
         * or rounding happens in this class, so callers must parse values before doing arithmetic.
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String settleTotalAmt;

        /**
         * 结算日期
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String settleDate;

        /**
         * 收益率
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String rate;

        /**
         * 产品编号
         */
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String productCode;

        /**
         * 会员代码
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String memberCode;

        static {
            // This runs once, before the first AtpInvestOrder is created. It is independent of the
            // block in AtpInvestOrder.Builder.
            ELibrary.getLibrary().i1("MjI4Mw==");
        }

        private AtpInvestOrder(Builder builder) {
            // The eleven arguments follow the public constructor's order, which is also tag order.
            // For example, rate is ninth and has tag 9.
            this(builder.productDesc, builder.amount,
                    builder.interestDateStart, builder.interestDateEnd,
                    builder.interest, builder.totalInterest,
                    builder.settleTotalAmt, builder.settleDate,
                    builder.rate, builder.productCode, builder.memberCode);
            setBuilder(builder);
        }

        public AtpInvestOrder(String productDesc, String amount, String interestDateStart, String interestDateEnd, String interest, String totalInterest, String settleTotalAmt, String settleDate, String rate, String productCode, String memberCode) {
            this.productDesc = productDesc;
            this.amount = amount;
            this.interestDateStart = interestDateStart;
            this.interestDateEnd = interestDateEnd;
            this.interest = interest;
            this.totalInterest = totalInterest;
            this.settleTotalAmt = settleTotalAmt;
            this.settleDate = settleDate;
            this.rate = rate;
            this.productCode = productCode;
            this.memberCode = memberCode;
        }

        public static final class Builder extends Message.Builder<AtpInvestOrder> {

            public String productDesc;

            public String amount;

            public String interestDateStart;

            public String interestDateEnd;

            public String interest;

            public String totalInterest;

            public String settleTotalAmt;

            public String settleDate;

            public String rate;

            public String productCode;

            public String memberCode;

            static {
                // This runs on first use of this Builder. A failure here makes every later
                // reference to AtpInvestOrder.Builder fail too.
                ELibrary.getLibrary().i1("MjI4Mg==");
            }

            public Builder() {
            }

            /**
             * A null message leaves all eleven fields null. A non-null one is copied field by
             * field, in tag order.
             */
            public Builder(AtpInvestOrder message) {
                super(message);
                if (message == null)
                    return;
                this.productDesc = message.productDesc;
                this.amount = message.amount;
                this.interestDateStart = message.interestDateStart;
                this.interestDateEnd = message.interestDateEnd;
                this.interest = message.interest;
                this.totalInterest = message.totalInterest;
                this.settleTotalAmt = message.settleTotalAmt;
                this.settleDate = message.settleDate;
                this.rate = message.rate;
                this.productCode = message.productCode;
                this.memberCode = message.memberCode;
            }

            public final Builder productDesc(String productDesc) {
                return null;
            }

            public final Builder amount(String amount) {
                return null;
            }

            public final Builder interestDateStart(String interestDateStart) {
                return null;
            }

            public final Builder interestDateEnd(String interestDateEnd) {
                return null;
            }

            public final Builder interest(String interest) {
                return null;
            }

            public final Builder totalInterest(String totalInterest) {
                return null;
            }

            public final Builder settleTotalAmt(String settleTotalAmt) {
                return null;
            }

            public final Builder settleDate(String settleDate) {
                return null;
            }

            public final Builder rate(String rate) {
                return null;
            }

            public final Builder productCode(String productCode) {
                return null;
            }

            public final Builder memberCode(String memberCode) {
                return null;
            }

            @Override
            public final AtpInvestOrder build() {
                return null;
            }
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * This holds nine string fields, tagged 1 to 9 in declaration order.
     */
    public static final class RealNameInformationInfo extends Message {

        /**
         * Each constant matches the field with the same name, e.g. DEFAULT_PHONENO goes with
         * phoneNo (tag 9).
         */
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_PHONENO = "";
        /**
         * Changing this value breaks Java deserialization of instances written with the old value.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Tags in this message run from 1 to 9. Changing one makes data encoded under the old
         * number land in a different field or be skipped.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String pan;

        /**
         * 银行编码
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String cardType;

        /**
         * 持卡人姓名
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String holderName;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String id;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String txnTime;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String phoneNo;

        static {
            // This runs once, before the first RealNameInformationInfo is created.
            ELibrary.getLibrary().i1("MjM0MQ==");
        }

        private RealNameInformationInfo(Builder builder) {
            // The nine arguments must stay in the same order as the public constructor's
            // parameters, from pan (tag 1) to phoneNo (tag 9).
            this(builder.pan, builder.bankId, builder.bankName, builder.cardType, builder.holderName, builder.id, builder.merchantName, builder.txnTime, builder.phoneNo);
            setBuilder(builder);
        }

        public RealNameInformationInfo(String pan, String bankId, String bankName, String cardType, String holderName, String id, String merchantName, String txnTime, String phoneNo) {
            this.pan = pan;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardType = cardType;
            this.holderName = holderName;
            this.id = id;
            this.merchantName = merchantName;
            this.txnTime = txnTime;
            this.phoneNo = phoneNo;
        }

        public static final class Builder extends Message.Builder<RealNameInformationInfo> {

            public String pan;

            public String bankId;

            public String bankName;

            public String cardType;

            public String holderName;

            public String id;

            public String merchantName;

            public String txnTime;

            public String phoneNo;

            static {
                // This runs on first use of this Builder, separately from the enclosing class's
                // block.
                ELibrary.getLibrary().i1("MjM0MA==");
            }

            public Builder() {
            }

            /**
             * A null message leaves all nine fields null. Otherwise each field is copied by
             * reference from the message.
             */
            public Builder(RealNameInformationInfo message) {
                super(message);
                if (message == null)
                    return;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.bankName = message.bankName;
                this.cardType = message.cardType;
                this.holderName = message.holderName;
                this.id = message.id;
                this.merchantName = message.merchantName;
                this.txnTime = message.txnTime;
                this.phoneNo = message.phoneNo;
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

            public final Builder holderName(String holderName) {
                return null;
            }

            public final Builder id(String id) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder txnTime(String txnTime) {
                return null;
            }

            public final Builder phoneNo(String phoneNo) {
                return null;
            }

            @Override
            public final RealNameInformationInfo build() {
                return null;
            }
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

    }
}
