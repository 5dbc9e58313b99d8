package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Outer holder for the message types of this protocol package. Every nested message is immutable
 * once built; to change one, copy it into its Builder, set fields there, and build again.
 */
public final class MbpMessage extends Message {

    /**
     * Builder for the top-level message. Its two fields mirror those of the built message and
     * start out null until copied in or assigned.
     */
    public static final class Builder extends Message.Builder<MbpMessage> {
        public Header header;
        public MsgContent msgContent;

        static {
            // Runs once, when the JVM first initialises this class, before any instance exists.
            // Each nested class, Builder included, has its own static block, so using one class
            // does not trigger the call of another.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder() {}

        /**
         * Copy constructor. A null message is allowed and leaves both fields null, the same as the
         * no-argument constructor.
         */
        public Builder(MbpMessage message) {
            // Must come first, because Java requires the superclass constructor before any field
            // assignment. This lets the Wire base builder take whatever state it keeps from the
            // source message.
            super(message);
            if (message != null) {
                header = message.header;
                msgContent = message.msgContent;
            }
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
     * Trade record carried as four string fields. Tags 1 to 4 fix the wire layout.
     */
    public static final class Trade extends Message {
        /**
         * Wire uses these constants as the value of an absent string field. The field itself stays
         * null when unset, so readers must not assume a non-null value.
         */
        public static final String DEFAULT_LATITUDE = "";
        public static final String DEFAULT_LONGITUDE = "";
        public static final String DEFAULT_TRADECODE = "";
        public static final String DEFAULT_TRADENAME = "";
        /**
         * Wire messages are Serializable. Changing this value makes previously serialised
         * instances unreadable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Tag numbers identify fields on the wire and must match the peer's schema. Each number
         * must stay unique within this message, and changing one silently misroutes data.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String tradeCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String tradeName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String longitude;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String latitude;

        static {
            ELibrary.getLibrary().i1("MjM1Nw==");
        }

        /**
         * Used only from the builder. Fields are assigned first through the public constructor,
         * then setBuilder lets the base class take what it keeps from the builder. Reversing the
         * order is impossible because this(...) must be the first statement.
         */
        private Trade(Builder builder) {
            this(builder.tradeCode, builder.tradeName, builder.longitude, builder.latitude);
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order, 1 to 4. Callers pass positionally, so reordering parameters
         * would swap fields without a compile error, since all of them are String.
         */
        public Trade(String tradeCode, String tradeName, String longitude, String latitude) {
            this.tradeCode = tradeCode;
            this.tradeName = tradeName;
            this.longitude = longitude;
            this.latitude = latitude;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Mutable counterpart of Trade. Its fields match the message one-to-one, so adding a field
         * means touching the message fields, both constructors and this copy constructor together.
         */
        public static final class Builder extends Message.Builder<Trade> {
            public String tradeCode;
            public String tradeName;
            public String longitude;
            public String latitude;

            static {
                ELibrary.getLibrary().i1("MjM1Ng==");
            }

            public Builder() {}

            public Builder(Trade tag) {
                super(tag);
                // A null source is tolerated and leaves every field null.
                if (tag != null) {
                    tradeCode = tag.tradeCode;
                    tradeName = tag.tradeName;
                    longitude = tag.longitude;
                    latitude = tag.latitude;
                }
            }

            @Override
            public final Trade build() {
                return null;
            }

            public final Builder latitude(String latitude) {
                return null;
            }

            public final Builder longitude(String longitude) {
                return null;
            }

            public final Builder tradeCode(String tradeCode) {
                return null;
            }

            public final Builder tradeName(String tradeName) {
                return null;
            }
        }
    }

    /**
     * Response record with eleven string fields, tags 1 to 11. Values such as counts, time and
     * balance travel as text. Nothing here parses them or checks their range or format.
     */
    public static final class QueryAllFinaprodResponse extends Message {
        public static final String DEFAULT_ACCTHEADED = "";
        public static final String DEFAULT_ACCTNUM = "";
        public static final String DEFAULT_BALANCE = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_COUNTS = "";
        public static final String DEFAULT_DEPOSITBANK = "";
        public static final String DEFAULT_FINISHEDTIME = "";
        public static final String DEFAULT_SHOWSTATUS = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_TIME = "";
        public static final String DEFAULT_TRADEID = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tags run 1 to 11 in declaration order. A new field needs the next unused number, not a
         * reused one.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String counts;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String businessType;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String time;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String balance;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String showStatus;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String finishedTime;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String acctNum;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String depositBank;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String acctHeaded;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String tradeId;

        static {
            ELibrary.getLibrary().i1("MjMzNw==");
        }

        private QueryAllFinaprodResponse(Builder builder) {
            // Argument order must match the public constructor's parameter order, which is tag
            // order. With eleven String parameters, a swap compiles cleanly and corrupts data.
            this(builder.counts, builder.businessType, builder.time, builder.balance, builder.status, builder.showStatus, builder.finishedTime, builder.acctNum, builder.depositBank, builder.acctHeaded, builder.tradeId);
            setBuilder(builder);
        }

        public QueryAllFinaprodResponse(String counts, String businessType, String time, String balance, String status, String showStatus, String finishedTime, String acctNum, String depositBank, String acctHeaded, String tradeId) {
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
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<QueryAllFinaprodResponse> {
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
                ELibrary.getLibrary().i1("MjMzNg==");
            }

            public Builder() {}

            /**
             * Null-tolerant copy. All eleven fields are copied by reference, and no field is
             * validated or defaulted.
             */
            public Builder(QueryAllFinaprodResponse fund) {
                super(fund);
                if (fund != null) {
                    counts = fund.counts;
                    businessType = fund.businessType;
                    time = fund.time;
                    balance = fund.balance;
                    status = fund.status;
                    showStatus = fund.showStatus;
                    finishedTime = fund.finishedTime;
                    acctNum = fund.acctNum;
                    depositBank = fund.depositBank;
                    acctHeaded = fund.acctHeaded;
                    tradeId = fund.tradeId;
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
    }

    /**
     * Terminal record with six string fields, tags 1 to 6.
     */
    public static final class Terminal extends Message {
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_TERMINALFUNCTYPE = "";
        public static final String DEFAULT_TERMINALID = "";
        public static final String DEFAULT_TERMINALSTATUS = "";
        public static final String DEFAULT_TERMINALTYPENAME = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String terminalId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String terminalFuncType;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String terminalStatus;
        /**
         * Tag numbers are scoped to the message. merchantId is tag 4 here but tag 1 in Merchant,
         * so the two types are not interchangeable on the wire.
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String terminalTypeName;

        static {
            ELibrary.getLibrary().i1("MjM1NQ==");
        }

        private Terminal(Builder builder) {
            // Same ordering rule as the other builder constructors: arguments follow tag order 1
            // to 6.
            this(builder.terminalId, builder.terminalFuncType, builder.terminalStatus, builder.merchantId, builder.merchantName, builder.terminalTypeName);
            setBuilder(builder);
        }

        public Terminal(String terminalId, String terminalFuncType, String terminalStatus, String merchantId, String merchantName, String terminalTypeName) {
            this.terminalId = terminalId;
            this.terminalFuncType = terminalFuncType;
            this.terminalStatus = terminalStatus;
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.terminalTypeName = terminalTypeName;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Terminal> {
            public String terminalId;
            public String terminalFuncType;
            public String terminalStatus;
            public String merchantId;
            public String merchantName;
            public String terminalTypeName;

            static {
                ELibrary.getLibrary().i1("MjM1NA==");
            }

            public Builder() {}

            /**
             * A null terminal leaves all six fields null.
             */
            public Builder(Terminal terminal) {
                super(terminal);
                if (terminal != null) {
                    terminalId = terminal.terminalId;
                    terminalFuncType = terminal.terminalFuncType;
                    terminalStatus = terminal.terminalStatus;
                    merchantId = terminal.merchantId;
                    merchantName = terminal.merchantName;
                    terminalTypeName = terminal.terminalTypeName;
                }
            }

            @Override
            public final Terminal build() {
                return null;
            }

            public final Builder merchantId(String merchantId) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder terminalFuncType(String terminalFuncType) {
                return null;
            }

            public final Builder terminalId(String terminalId) {
                return null;
            }

            public final Builder terminalStatus(String terminalStatus) {
                return null;
            }

            public final Builder terminalTypeName(String terminalTypeName) {
                return null;
            }
        }
    }

    /**
     * Merchant record with eight string fields, tags 1 to 8.
     */
    public static final class Merchant extends Message {
        public static final String DEFAULT_DAILYQUOTA = "";
        public static final String DEFAULT_MAXTXNAMT = "";
        public static final String DEFAULT_MERCHANTFUNCTYPE = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_MERCHANTSTATUS = "";
        public static final String DEFAULT_MONTHQUOTA = "";
        public static final String DEFAULT_RATE = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String merchantFuncType;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String merchantStatus;
        /**
         * Quotas, maxTxnAmt and rate are kept as text. Any numeric meaning, unit or limit is
         * decided by the code that reads them, not here.
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String monthQuota;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String dailyQuota;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String maxTxnAmt;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String rate;

        static {
            ELibrary.getLibrary().i1("MjMyOQ==");
        }

        private Merchant(Builder builder) {
            // Arguments follow tag order 1 to 8. merchantId first and rate last must stay aligned
            // with the public constructor.
            this(builder.merchantId, builder.merchantName, builder.merchantFuncType, builder.merchantStatus, builder.monthQuota, builder.dailyQuota, builder.maxTxnAmt, builder.rate);
            setBuilder(builder);
        }

        public Merchant(String merchantId, String merchantName, String merchantFuncType, String merchantStatus, String monthQuota, String dailyQuota, String maxTxnAmt, String rate) {
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.merchantFuncType = merchantFuncType;
            this.merchantStatus = merchantStatus;
            this.monthQuota = monthQuota;
            this.dailyQuota = dailyQuota;
            this.maxTxnAmt = maxTxnAmt;
            this.rate = rate;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Merchant> {
            public String merchantId;
            public String merchantName;
            public String merchantFuncType;
            public String merchantStatus;
            public String monthQuota;
            public String dailyQuota;
            public String maxTxnAmt;
            public String rate;

            static {
                ELibrary.getLibrary().i1("MjMyOA==");
            }

            public Builder() {}

            /**
             * Null-tolerant copy of all eight fields.
             */
            public Builder(Merchant merchant) {
                super(merchant);
                if (merchant != null) {
                    merchantId = merchant.merchantId;
                    merchantName = merchant.merchantName;
                    merchantFuncType = merchant.merchantFuncType;
                    merchantStatus = merchant.merchantStatus;
                    monthQuota = merchant.monthQuota;
                    dailyQuota = merchant.dailyQuota;
                    maxTxnAmt = merchant.maxTxnAmt;
                    rate = merchant.rate;
                }
            }

            @Override
            public final Merchant build() {
                return null;
            }

            public final Builder dailyQuota(String dailyQuota) {
                return null;
            }

            public final Builder maxTxnAmt(String maxTxnAmt) {
                return null;
            }

            public final Builder merchantFuncType(String merchantFuncType) {
                return null;
            }

            public final Builder merchantId(String merchantId) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder merchantStatus(String merchantStatus) {
                return null;
            }

            public final Builder monthQuota(String monthQuota) {
                return null;
            }

            public final Builder rate(String rate) {
                return null;
            }
        }
    }

    /**
     * Withdraw record with six string fields, tags 1 to 6.
     */
    public static final class Withdraw extends Message {
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_ERRORMSG = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_SHORTPAN = "";
        public static final String DEFAULT_STATUS = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String shortPan;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;
        /**
         * The amount is a string on the wire, so no arithmetic or overflow handling applies at
         * this layer.
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String errorMsg;

        static {
            ELibrary.getLibrary().i1("MjM2Mw==");
        }

        private Withdraw(Builder builder) {
            // Positional arguments in tag order 1 to 6. Keep this aligned with the public
            // constructor.
            this(builder.shortPan, builder.bankId, builder.amt, builder.orderId, builder.status, builder.errorMsg);
            setBuilder(builder);
        }

        public Withdraw(String shortPan, String bankId, String amt, String orderId, String status, String errorMsg) {
            this.shortPan = shortPan;
            this.bankId = bankId;
            this.amt = amt;
            this.orderId = orderId;
            this.status = status;
            this.errorMsg = errorMsg;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Withdraw> {
            public String shortPan;
            public String bankId;
            public String amt;
            public String orderId;
            public String status;
            public String errorMsg;

            static {
                ELibrary.getLibrary().i1("MjM2Mg==");
            }

            public Builder() {}

            /**
             * A null source leaves all six fields null.
             */
            public Builder(Withdraw tag) {
                super(tag);
                if (tag != null) {
                    shortPan = tag.shortPan;
                    bankId = tag.bankId;
                    amt = tag.amt;
                    orderId = tag.orderId;
                    status = tag.status;
                    errorMsg = tag.errorMsg;
                }
            }

            public final Builder amt(String amt) {
                return null;
            }

            public final Builder bankId(String bankId) {
                return null;
            }

            @Override
            public final Withdraw build() {
                return null;
            }

            public final Builder errorMsg(String errorMsg) {
                return null;
            }

            public final Builder orderId(String orderId) {
                return null;
            }

            public final Builder shortPan(String shortPan) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }
        }
    }

    /**
     * MemberUser record with three string fields, tags 1 to 3.
     */
    public static final class MemberUser extends Message {
        public static final String DEFAULT_OPERATORNAME = "";
        public static final String DEFAULT_OPERATORSTATUS = "";
        public static final String DEFAULT_USERID = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String userid;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String operatorName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String operatorStatus;

        static {
            ELibrary.getLibrary().i1("MjMyNw==");
        }

        private MemberUser(Builder builder) {
            // Arguments follow tag order: userid, then operatorName, then operatorStatus.
            this(builder.userid, builder.operatorName, builder.operatorStatus);
            setBuilder(builder);
        }

        public MemberUser(String userid, String operatorName, String operatorStatus) {
            this.userid = userid;
            this.operatorName = operatorName;
            this.operatorStatus = operatorStatus;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<MemberUser> {
            public String userid;
            public String operatorName;
            public String operatorStatus;

            static {
                ELibrary.getLibrary().i1("MjMyNg==");
            }

            public Builder() {}

            /**
             * A null source leaves all three fields null.
             */
            public Builder(MemberUser memberUser) {
                super(memberUser);
                if (memberUser != null) {
                    userid = memberUser.userid;
                    operatorName = memberUser.operatorName;
                    operatorStatus = memberUser.operatorStatus;
                }
            }

            @Override
            public final MemberUser build() {
                return null;
            }

            public final Builder operatorName(String operatorName) {
                return null;
            }

            public final Builder operatorStatus(String operatorStatus) {
                return null;
            }

            public final Builder userid(String userid) {
                return null;
            }
        }
    }

    /**
     * MemberIdentity record with three string fields, tags 1 to 3.
     */
    public static final class MemberIdentity extends Message {
        public static final String DEFAULT_IDCONTENT = "";
        public static final String DEFAULT_IDTYPE = "";
        /**
         * The status name is reused in other messages, but each keeps its own tag and default. No
         * link between them exists at the wire level.
         */
        public static final String DEFAULT_STATUS = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String idType;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String idContent;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String status;

        static {
            ELibrary.getLibrary().i1("MjMyNQ==");
        }

        private MemberIdentity(Builder builder) {
            // Arguments follow tag order: idType, then idContent, then status.
            this(builder.idType, builder.idContent, builder.status);
            setBuilder(builder);
        }

        public MemberIdentity(String idType, String idContent, String status) {
            this.idType = idType;
            this.idContent = idContent;
            this.status = status;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<MemberIdentity> {
            public String idType;
            public String idContent;
            public String status;

            static {
                ELibrary.getLibrary().i1("MjMyNA==");
            }

            public Builder() {}

            /**
             * A null message leaves all three fields null.
             */
            public Builder(MemberIdentity message) {
                super(message);
                if (message != null) {
                    idType = message.idType;
                    idContent = message.idContent;
                    status = message.status;
                }
            }

            @Override
            public final MemberIdentity build() {
                return null;
            }

            public final Builder idContent(String idContent) {
                return null;
            }

            public final Builder idType(String idType) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }
        }
    }

    /**
     * ConflictAcc record with two string fields, tags 1 and 2.
     */
    public static final class ConflictAcc extends Message {
        public static final String DEFAULT_PWID = "";
        public static final String DEFAULT_SYSFROM = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String pwid;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String sysFrom;

        static {
            ELibrary.getLibrary().i1("MjMwMA==");
        }

        private ConflictAcc(Builder builder) {
            // Arguments follow tag order: pwid, then sysFrom.
            this(builder.pwid, builder.sysFrom);
            setBuilder(builder);
        }

        public ConflictAcc(String pwid, String sysFrom) {
            this.pwid = pwid;
            this.sysFrom = sysFrom;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<ConflictAcc> {
            public String pwid;
            public String sysFrom;

            static {
                ELibrary.getLibrary().i1("MjI5OQ==");
            }

            public Builder() {}

            /**
             * A null source leaves both fields null, the same as the no-argument constructor.
             */
            public Builder(ConflictAcc bidAccount) {
                super(bidAccount);
                if (bidAccount != null) {
                    pwid = bidAccount.pwid;
                    sysFrom = bidAccount.sysFrom;
                }
            }

            @Override
            public final ConflictAcc build() {
                return null;
            }

            public final Builder pwid(String pwid) {
                return null;
            }

            public final Builder sysFrom(String sysFrom) {
                return null;
            }
        }
    }
}
