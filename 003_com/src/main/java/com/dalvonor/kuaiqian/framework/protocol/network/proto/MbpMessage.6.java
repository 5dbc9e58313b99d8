package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Outer Wire message. Each nested type is a message of its own, with its own tags and its own
 * builder whose public fields mirror the message fields one to one.
 */
public final class MbpMessage extends Message {

    public static final class Builder extends Message.Builder<MbpMessage> {
        public Header header;
        public MsgContent msgContent;

        static {
            // A static nested class is initialized on its own first use, not when the enclosing
            // class loads. So each message class and its builder run their own static block
            // separately.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder() {
        }

        /**
         * A null source leaves both fields null, which gives the same state as the no-argument
         * constructor.
         */
        public Builder(MbpMessage message) {
            super(message);
            if (message != null) {
                // These assign the source's references, so the builder and the message point at
                // the same header and content objects.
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

        @Override
        public final MbpMessage build() {
            return null;
        }
    }

    public static final class FindAllProductValCode extends Message {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling.
         * Changing it makes earlier serialized copies fail to deserialize.
         */
        private static final long serialVersionUID = 0L;
        /**
         * The constructors store their arguments as given, so an unset field stays null. These
         * empty-string defaults are not applied anywhere in this class.
         */
        public static final String DEFAULT_INTERESTBEGINDATE = "";
        public static final String DEFAULT_INTERESTCURRENTDATE = "";
        public static final String DEFAULT_INTEREST = "";
        public static final String DEFAULT_BALANCE = "";

        /**
         * Tags 1 to 4 are this message's wire identity. Add fields from tag 5 upward and never
         * renumber these.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String interestBeginDate;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String interestCurrentDate;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String interest;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String balance;

        static {
            ELibrary.getLibrary().i1("MjMxMg==");
        }

        /**
         * Java requires the this(...) call to come first. That is why the builder is handed to the
         * base class only after every field has been assigned.
         */
        private FindAllProductValCode(Builder builder) {
            this(builder.interestBeginDate, builder.interestCurrentDate, builder.interest, builder.balance);
            setBuilder(builder);
        }

        /**
         * Every field is final, so an instance cannot change after construction. A different value
         * needs a new instance.
         */
        public FindAllProductValCode(String interestBeginDate, String interestCurrentDate, String interest, String balance) {
            this.interestBeginDate = interestBeginDate;
            this.interestCurrentDate = interestCurrentDate;
            this.interest = interest;
            this.balance = balance;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<FindAllProductValCode> {
            public String interestBeginDate;
            public String interestCurrentDate;
            public String interest;
            public String balance;

            static {
                ELibrary.getLibrary().i1("MjMxMQ==");
            }

            public Builder() {
            }

            /**
             * The base constructor runs first, as Java requires. With a null value every field
             * stays null, and with a non-null value all four are copied.
             */
            public Builder(FindAllProductValCode value) {
                super(value);
                if (value != null) {
                    this.interestBeginDate = value.interestBeginDate;
                    this.interestCurrentDate = value.interestCurrentDate;
                    this.interest = value.interest;
                    this.balance = value.balance;
                }
            }

            public final Builder interestBeginDate(String interestBeginDate) {
                return null;
            }

            public final Builder interestCurrentDate(String interestCurrentDate) {
                return null;
            }

            public final Builder interest(String interest) {
                return null;
            }

            public final Builder balance(String balance) {
                return null;
            }

            @Override
            public final FindAllProductValCode build() {
                return null;
            }
        }
    }

    public static final class SafeProblem extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_SECURITYQUESTION = "";

        /**
         * Single field on tag 1. Any addition takes tag 2 or higher.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String securityQuestion;

        static {
            ELibrary.getLibrary().i1("MjM0OQ==");
        }

        private SafeProblem(Builder builder) {
            this(builder.securityQuestion);
            setBuilder(builder);
        }

        public SafeProblem(String securityQuestion) {
            this.securityQuestion = securityQuestion;

        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<SafeProblem> {
            public String securityQuestion;

            static {
                ELibrary.getLibrary().i1("MjM0OA==");
            }

            public Builder() {
            }

            /**
             * A null value leaves securityQuestion null.
             */
            public Builder(SafeProblem value) {
                super(value);
                if (value != null) {
                    this.securityQuestion = value.securityQuestion;
                }
            }

            public final Builder securityQuestion(String securityQuestion) {
                return null;
            }

            @Override
            public final SafeProblem build() {
                return null;
            }
        }
    }

    public static final class Store extends Message {
        private static final long serialVersionUID = 0L;
        /**
         * As in the other nested messages, nothing in this class substitutes these defaults for a
         * null field.
         */
        public static final String DEFAULT_STOREADDR = "";
        public static final String DEFAULT_DISTANCE = "";
        public static final String DEFAULT_SHOPNAME = "";
        public static final String DEFAULT_TELEPHONE = "";

        /**
         * Tags 1 to 4 are fixed on the wire, and a new field would take tag 5.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String storeAddr;
        /**
         * distance is a plain string. No unit or numeric range is enforced here.
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String distance;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String shopName;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String telephone;

        static {
            ELibrary.getLibrary().i1("MjM1Mw==");
        }

        private Store(Builder builder) {
            this(builder.storeAddr, builder.distance, builder.shopName, builder.telephone);
            setBuilder(builder);
        }

        /**
         * Arguments are stored without checks. Null or empty strings are kept as given.
         */
        public Store(String storeAddr, String distance, String shopName, String telephone) {
            this.storeAddr = storeAddr;
            this.distance = distance;
            this.shopName = shopName;
            this.telephone = telephone;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Store> {
            public String storeAddr;
            public String distance;
            public String shopName;
            public String telephone;

            static {
                ELibrary.getLibrary().i1("MjM1Mg==");
            }

            public Builder() {
            }

            /**
             * A null value leaves all four fields null. Otherwise each is taken from the source as
             * is, including nulls.
             */
            public Builder(Store value) {
                super(value);
                if (value != null) {
                    this.storeAddr = value.storeAddr;
                    this.distance = value.distance;
                    this.shopName = value.shopName;
                    this.telephone = value.telephone;
                }
            }

            public final Builder storeAddr(String storeAddr) {
                return null;
            }

            public final Builder distance(String distance) {
                return null;
            }

            public final Builder shopName(String shopName) {
                return null;
            }

            public final Builder telephone(String telephone) {
                return null;
            }

            @Override
            public final Store build() {
                return null;
            }
        }
    }

    public static final class Interests extends Message {
        private static final long serialVersionUID = 0L;
        /**
         * The order of these constants is unrelated to the tag numbers below.
         */
        public static final String DEFAULT_RIPNAME = "";
        public static final String DEFAULT_IDRIPMAPP = "";
        public static final String DEFAULT_VOUCHERNO = "";
        public static final String DEFAULT_USESTATUS = "";
        public static final String DEFAULT_RESTDAY = "";
        public static final String DEFAULT_FREEFLAG = "";
        public static final String DEFAULT_MEMBERNAME = "";
        public static final String DEFAULT_RIPURL = "";
        public static final String DEFAULT_ACTUALAMT = "";
        public static final String DEFAULT_ORIGINALAMT = "";
        public static final String DEFAULT_APPLYRANGE = "";
        public static final String DEFAULT_APPLYTIME = "";
        public static final String DEFAULT_APPLYRULE = "";
        public static final String DEFAULT_STORESNUM = "";
        public static final String DEFAULT_MERCHANTLOGOURL = "";
        public static final String DEFAULT_STARTDATE = "";
        public static final String DEFAULT_ENDDATE = "";

        /**
         * The tag numbers, not the field names, identify each field on the wire. Renumbering one
         * means data encoded with the old number is no longer read into that field. New fields
         * need an unused tag; the next free one is 18.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String ripName;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantLogoUrl;
        /**
         * Dates are carried as strings. No format is checked, and the class does not ensure
         * startDate comes before endDate.
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String startDate;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String endDate;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String idRipMapp;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String voucherNo;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String useStatus;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String restDay;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String freeFlag;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String memberName;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String ripUrl;
        /**
         * Both amount fields (tags 12 and 13) travel as strings. Nothing here parses or checks
         * them, so format and precision are whatever the sender put in.
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String actualAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String originalAmt;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String applyRange;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String applyTime;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String applyRule;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String storesNum;

        static {
            ELibrary.getLibrary().i1("MjMxOA==");
        }

        private Interests(Builder builder) {
            // Seventeen String arguments are matched only by position. The order must mirror the
            // public constructor below, where merchantLogoUrl, startDate and endDate come second
            // to fourth because they carry tags 2 to 4.
            this(builder.ripName, builder.merchantLogoUrl, builder.startDate, builder.endDate
                    , builder.idRipMapp, builder.voucherNo, builder.useStatus, builder.restDay, builder.freeFlag
                    , builder.memberName, builder.ripUrl, builder.actualAmt, builder.originalAmt, builder.applyRange
                    , builder.applyTime, builder.applyRule, builder.storesNum);
            setBuilder(builder);
        }

        /**
         * Parameters run in tag order 1 to 17. The DEFAULT_ constants list idRipMapp second and
         * merchantLogoUrl near the end, so that list is no guide to argument order.
         */
        public Interests(String ripName, String merchantLogoUrl, String startDate, String endDate, String idRipMapp, String voucherNo
                , String useStatus, String restDay, String freeFlag, String memberName, String ripUrl, String actualAmt, String originalAmt
                , String applyRange, String applyTime, String applyRule, String storesNum) {
            this.ripName = ripName;
            this.merchantLogoUrl = merchantLogoUrl;
            this.startDate = startDate;
            this.endDate = endDate;
            this.idRipMapp = idRipMapp;
            this.voucherNo = voucherNo;
            this.useStatus = useStatus;
            this.restDay = restDay;
            this.freeFlag = freeFlag;
            this.memberName = memberName;
            this.ripUrl = ripUrl;
            this.actualAmt = actualAmt;
            this.originalAmt = originalAmt;
            this.applyRange = applyRange;
            this.applyTime = applyTime;
            this.applyRule = applyRule;
            this.storesNum = storesNum;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Builder fields are public and mutable. The private message constructor reads them
         * directly, by position, in tag order.
         */
        public static final class Builder extends Message.Builder<Interests> {
            public String ripName;
            public String merchantLogoUrl;
            public String startDate;
            public String endDate;

            public String idRipMapp;
            public String voucherNo;
            public String useStatus;
            public String restDay;
            public String freeFlag;
            public String memberName;
            public String ripUrl;
            public String actualAmt;
            public String originalAmt;
            public String applyRange;
            public String applyTime;
            public String applyRule;
            public String storesNum;

            static {
                ELibrary.getLibrary().i1("MjMxNw==");
            }

            public Builder() {
            }

            /**
             * All 17 fields are copied one by one. A field added to the message must also be added
             * here, or a copy will silently lose it.
             */
            public Builder(Interests value) {
                super(value);
                if (value != null) {
                    this.ripName = value.ripName;
                    this.merchantLogoUrl = value.merchantLogoUrl;
                    this.startDate = value.startDate;
                    this.endDate = value.endDate;

                    this.idRipMapp = value.idRipMapp;
                    this.voucherNo = value.voucherNo;
                    this.useStatus = value.useStatus;
                    this.restDay = value.restDay;
                    this.freeFlag = value.freeFlag;
                    this.memberName = value.memberName;
                    this.ripUrl = value.ripUrl;
                    this.actualAmt = value.actualAmt;
                    this.originalAmt = value.originalAmt;
                    this.applyRange = value.applyRange;
                    this.applyTime = value.applyTime;
                    this.applyRule = value.applyRule;
                    this.storesNum = value.storesNum;
                }
            }

            public final Builder ripName(String ripName) {
                return null;
            }

            public final Builder merchantLogoUrl(String merchantLogoUrl) {
                return null;
            }

            public final Builder startDate(String startDate) {
                return null;
            }

            public final Builder endDate(String endDate) {
                return null;
            }

            public final Builder idRipMapp(String idRipMapp) {
                return null;
            }

            public final Builder voucherNo(String voucherNo) {
                return null;
            }

            public final Builder useStatus(String useStatus) {
                return null;
            }

            public final Builder restDay(String restDay) {
                return null;
            }

            public final Builder freeFlag(String freeFlag) {
                return null;
            }

            public final Builder memberName(String memberName) {
                return null;
            }

            public final Builder ripUrl(String ripUrl) {
                return null;
            }

            public final Builder actualAmt(String actualAmt) {
                return null;
            }

            public final Builder originalAmt(String originalAmt) {
                return null;
            }

            public final Builder applyRange(String applyRange) {
                return null;
            }

            public final Builder applyTime(String applyTime) {
                return null;
            }

            public final Builder applyRule(String applyRule) {
                return null;
            }

            public final Builder storesNum(String storesNum) {
                return null;
            }

            @Override
            public final Interests build() {
                return null;
            }
        }
    }

    public static final class Activity extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_MERCHANTLOGOURL = "";
        public static final String DEFAULT_ACTIVITYID = "";
        public static final String DEFAULT_ACTIVITYNAME = "";
        public static final String DEFAULT_STARTDATE = "";
        public static final String DEFAULT_ENDDATE = "";
        public static final String DEFAULT_ACTIVITYADDRESS = "";
        public static final String DEFAULT_INSTRUCTION = "";
        public static final String DEFAULT_ACTIVITYTYPE = "";
        public static final String DEFAULT_DISCOUNT = "";
        public static final String DEFAULT_REACHAMT = "";
        public static final String DEFAULT_DEDUCTAMT = "";
        public static final String DEFAULT_INTERESTSRECEIVESTATUS = "";
        public static final String DEFAULT_INTERESTSID = "";
        public static final String DEFAULT_RESTDAY = "";
        public static final String DEFAULT_DISCOUNTCONTENT = "";
        public static final String DEFAULT_VOUCHERNO = "";
        public static final String DEFAULT_USESTATUS = "";

        /**
         * Tags 1 to 19 are fixed wire identities, and a new field takes 20 or higher. Reusing a
         * number would make old data fill the wrong field.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String merchantLogoUrl;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String activityId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String activityName;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String startDate;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String endDate;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String activityAddress;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String instruction;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String activityType;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String discount;
        /**
         * reachAmt and deductAmt are strings as well, with no numeric validation at this level.
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String reachAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String deductAmt;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String interestsReceiveStatus;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String interestsId;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String restDay;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String discountContent;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String voucherNo;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String useStatus;

        static {
            ELibrary.getLibrary().i1("MjI3OQ==");
        }

        private Activity(Builder builder) {
            // All 19 arguments are Strings matched only by position, so a swapped pair still
            // compiles. Keep this list in the same order as the public constructor's parameters,
            // which run in tag order from merchantCode (tag 1) to useStatus (tag 19).
            this(builder.merchantCode, builder.merchantName, builder.merchantLogoUrl, builder.activityId, builder.activityName,
                    builder.startDate, builder.endDate, builder.activityAddress, builder.instruction, builder.activityType, builder.discount,
                    builder.reachAmt, builder.deductAmt, builder.interestsReceiveStatus, builder.interestsId, builder.restDay,
                    builder.discountContent, builder.voucherNo, builder.useStatus);
            setBuilder(builder);
        }

        /**
         * Parameters follow the tag numbers, not the order of the DEFAULT_ constants above. The
         * two lists happen to agree here but differ in Interests.
         */
        public Activity(String merchantCode, String merchantName, String merchantLogoUrl, String activityId, String activityName,
                        String startDate, String endDate, String activityAddress, String instruction, String activityType,
                        String discount, String reachAmt, String deductAmt, String interestsReceiveStatus, String interestsId,
                        String restDay, String discountContent, String voucherNo, String useStatus) {
            this.merchantCode = merchantCode;
            this.merchantName = merchantName;
            this.merchantLogoUrl = merchantLogoUrl;
            this.activityId = activityId;
            this.activityName = activityName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.activityAddress = activityAddress;
            this.instruction = instruction;
            this.activityType = activityType;
            this.discount = discount;
            this.reachAmt = reachAmt;
            this.deductAmt = deductAmt;
            this.interestsReceiveStatus = interestsReceiveStatus;
            this.interestsId = interestsId;
            this.restDay = restDay;
            this.discountContent = discountContent;
            this.voucherNo = voucherNo;
            this.useStatus = useStatus;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Field names here must match the message's field names exactly, because the copy
         * constructor and the message constructor refer to them by name.
         */
        public static final class Builder extends Message.Builder<Activity> {
            public String merchantCode;
            public String merchantName;
            public String merchantLogoUrl;
            public String activityId;
            public String activityName;
            public String startDate;
            public String endDate;
            public String activityAddress;
            public String instruction;
            public String activityType;
            public String discount;
            public String reachAmt;
            public String deductAmt;
            public String interestsReceiveStatus;
            public String interestsId;
            public String restDay;
            public String discountContent;
            public String voucherNo;
            public String useStatus;

            static {
                ELibrary.getLibrary().i1("MjI3OA==");
            }

            public Builder() {
            }

            /**
             * All 19 fields are copied individually. Keep this list in step with the message
             * fields whenever one is added.
             */
            public Builder(Activity value) {
                super(value);
                if (value != null) {
                    this.merchantCode = value.merchantCode;
                    this.merchantName = value.merchantName;
                    this.merchantLogoUrl = value.merchantLogoUrl;
                    this.activityId = value.activityId;
                    this.activityName = value.activityName;
                    this.startDate = value.startDate;
                    this.endDate = value.endDate;
                    this.activityAddress = value.activityAddress;
                    this.instruction = value.instruction;
                    this.activityType = value.activityType;
                    this.discount = value.discount;
                    this.reachAmt = value.reachAmt;
                    this.deductAmt = value.deductAmt;
                    this.interestsReceiveStatus = value.interestsReceiveStatus;
                    this.interestsId = value.interestsId;
                    this.restDay = value.restDay;
                    this.discountContent = value.discountContent;
                    this.voucherNo = value.voucherNo;
                    this.useStatus = value.useStatus;
                }
            }

            public final Builder merchantCode(String merchantCode) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder merchantLogoUrl(String merchantLogoUrl) {
                return null;
            }

            public final Builder activityId(String activityId) {
                return null;
            }

            public final Builder activityName(String activityName) {
                return null;
            }

            public final Builder startDate(String startDate) {
                return null;
            }

            public final Builder endDate(String endDate) {
                return null;
            }

            public final Builder activityAddress(String activityAddress) {
                return null;
            }

            public final Builder instruction(String instruction) {
                return null;
            }

            public final Builder activityType(String activityType) {
                return null;
            }

            public final Builder discount(String discount) {
                return null;
            }

            public final Builder reachAmt(String reachAmt) {
                return null;
            }

            public final Builder deductAmt(String deductAmt) {
                return null;
            }

            public final Builder interestsReceiveStatus(String interestsReceiveStatus) {
                return null;
            }

            public final Builder interestsId(String interestsId) {
                return null;
            }

            public final Builder restDay(String restDay) {
                return null;
            }

            public final Builder discountContent(String discountContent) {
                return null;
            }

            public final Builder voucherNo(String voucherNo) {
                return null;
            }

            public final Builder useStatus(String useStatus) {
                return null;
            }

            @Override
            public final Activity build() {
                return null;
            }
        }
    }

    public static final class CouponBank extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_BANKCODE = "";
        public static final String DEFAULT_BANKNAME = "";

        /**
         * Two fields, tags 1 and 2. A new field takes tag 3.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String bankCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankName;

        static {
            ELibrary.getLibrary().i1("MjMwMg==");
        }

        private CouponBank(Builder builder) {
            this(builder.bankCode, builder.bankName);
            setBuilder(builder);
        }

        /**
         * Both values are stored as given, with no check on bankCode's format.
         */
        public CouponBank(String bankCode, String bankName) {
            this.bankCode = bankCode;
            this.bankName = bankName;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<CouponBank> {
            public String bankCode;
            public String bankName;

            static {
                ELibrary.getLibrary().i1("MjMwMQ==");
            }

            public Builder() {
            }

            /**
             * A null value leaves bankCode and bankName null.
             */
            public Builder(CouponBank value) {
                super(value);
                if (value != null) {
                    this.bankCode = value.bankCode;
                    this.bankName = value.bankName;
                }
            }

            public final Builder bankCode(String bankCode) {
                return null;
            }

            public final Builder bankName(String bankName) {
                return null;
            }

            @Override
            public final CouponBank build() {
                return null;
            }
        }
    }
}
