package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Content extends Message {

    /**
     * Immutable two-field message. Both fields are final and set only by the constructors, so an
     * instance never changes after construction.
     */
    public static final class BankInfo extends Message {

        /**
         * These constants are not applied anywhere in this class. The constructors store whatever
         * they are given, so an unset field stays null rather than taking this value.
         */
        public static final String DEFAULT_BANKACCID = "";

        public static final String DEFAULT_BANKNAME = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankAccId;

        /**
         * Used only by Builder.build(). It assigns the fields through the public constructor first
         * and then hands the builder to setBuilder. A message made with the public constructor
         * never has setBuilder called.
         */
        private BankInfo(BankInfo.Builder builder) {
            this(builder.bankName, builder.bankAccId);
            setBuilder(builder);
        }

        /**
         * Accepts nulls for either argument; nothing here checks or substitutes them.
         */
        public BankInfo(String bankName, String bankAccId) {
            this.bankName = bankName;
            this.bankAccId = bankAccId;
        }

        /**
         * Two BankInfo instances are equal only when both fields match under the two-argument
         * equals inherited from Message. Any field added to this class must be added here, in
         * hashCode and in the Builder copy constructor, or equal messages can hash differently.
         */
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof BankInfo)) {
                z = false;
            } else {
                BankInfo info = (BankInfo) obj;
                if (!(equals(this.bankName, info.bankName) && equals(this.bankAccId, info.bankAccId))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Caches the result in the hashCode field inherited from Message, with 0 meaning "not
         * computed yet". A message whose real hash is 0 is therefore recomputed on every call.
         * That costs time but never gives a wrong result, because the fields are final.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                // Accumulates as bankName * 37 + bankAccId, with null counting as 0. For example,
                // bankName "a" (hash 97) and bankAccId "b" (hash 98) give 97 * 37 + 98 = 3687.
                // With bankAccId null the result is 3589. Large values wrap in int arithmetic
                // without error.
                int i3 = (this.bankName != null ? this.bankName.hashCode() : 0) * 37;
                if (this.bankAccId != null) {
                    i = this.bankAccId.hashCode();
                }
                i2 = i3 + i;
                this.hashCode = i2;
            }
            return i2;
        }

        /**
         * Mutable counterpart of BankInfo. Its public fields can be set directly or through the
         * chaining setters, and build() does no validation, so a message with both fields null can
         * be built.
         */
        public static final class Builder extends Message.Builder<BankInfo> {
            public String bankAccId;
            public String bankName;

            public Builder() {
            }

            /**
             * A null info leaves every field null, giving the same state as the no-argument
             * constructor.
             */
            public Builder(BankInfo info) {
                super(info);
                if (info != null) {
                    this.bankName = info.bankName;
                    this.bankAccId = info.bankAccId;
                }
            }

            public final Builder bankAccId(String bankAccId) {
                this.bankAccId = bankAccId;
                return this;
            }

            public final Builder bankName(String bankName) {
                this.bankName = bankName;
                return this;
            }

            /**
             * Each call creates a new message from the builder's current values. Later setter
             * calls change only the builder, not messages already built, because the values are
             * copied into final fields.
             */
            public final BankInfo build() {
                return new BankInfo(this);
            }
        }
    }

    /**
     * Seventeen-field order message. All fields except bankInfo are strings, so amounts, times and
     * statuses are stored as received and never parsed or checked here.
     */
    public static final class OrderInfo extends Message {

        public static final String DEFAULT_CARDAMOUNT = "";

        public static final String DEFAULT_CRTTIME = "";

        public static final String DEFAULT_EQUITYAMOUNT = "";

        public static final String DEFAULT_MERCHANTCODE = "";

        public static final String DEFAULT_MERCHANTNAME = "";

        public static final String DEFAULT_ORDERAMOUNT = "";

        public static final String DEFAULT_ORDERERRORCODE = "";

        public static final String DEFAULT_ORDERERRORINFO = "";

        public static final String DEFAULT_ORDERSTATUS = "";

        public static final String DEFAULT_ORDERTIME = "";

        public static final String DEFAULT_ORDERTYPE = "";

        public static final String DEFAULT_OUTORDERNO = "";

        public static final String DEFAULT_PAN = "";

        public static final String DEFAULT_PAYAMOUNT = "";

        public static final String DEFAULT_PAYDISPLAY = "";

        public static final String DEFAULT_PAYMODE = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String orderAmount;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String orderTime;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String pan;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String outOrderNo;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String merchantCode;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String orderType;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String payAmount;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String cardAmount;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String equityAmount;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String orderStatus;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String payMode;

        /**
         * No type is given because this field holds a nested BankInfo message rather than a
         * scalar. Equality and hashing of OrderInfo therefore include the full BankInfo
         * comparison.
         */
        @ProtoField(tag = 13)
        public final BankInfo bankInfo;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String crtTime;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String orderErrorCode;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String orderErrorInfo;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String payDisplay;

        /**
         * The argument order must match the public constructor's parameter order exactly. Every
         * parameter is a String except bankInfo, so swapping two string arguments would still
         * compile and silently mix fields up.
         */
        private OrderInfo(OrderInfo.Builder builder) {
            this(builder.orderAmount, builder.orderTime, builder.pan, builder.outOrderNo, builder.merchantCode, builder.orderType, builder.merchantName, builder.payAmount, builder.cardAmount, builder.equityAmount, builder.orderStatus, builder.payMode, builder.bankInfo, builder.crtTime, builder.orderErrorCode, builder.orderErrorInfo, builder.payDisplay);
            setBuilder(builder);
        }

        /**
         * Stores each argument unchanged, including nulls.
         */
        public OrderInfo(String orderAmount, String orderTime, String pan, String outOrderNo, String merchantCode, String orderType, String merchantName, String payAmount, String cardAmount, String equityAmount, String orderStatus, String payMode, BankInfo bankInfo, String crtTime, String orderErrorCode, String orderErrorInfo, String payDisplay) {
            this.orderAmount = orderAmount;
            this.orderTime = orderTime;
            this.pan = pan;
            this.outOrderNo = outOrderNo;
            this.merchantCode = merchantCode;
            this.orderType = orderType;
            this.merchantName = merchantName;
            this.payAmount = payAmount;
            this.cardAmount = cardAmount;
            this.equityAmount = equityAmount;
            this.orderStatus = orderStatus;
            this.payMode = payMode;
            this.bankInfo = bankInfo;
            this.crtTime = crtTime;
            this.orderErrorCode = orderErrorCode;
            this.orderErrorInfo = orderErrorInfo;
            this.payDisplay = payDisplay;
        }

        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof OrderInfo)) {
                z = false;
            } else {
                OrderInfo info = (OrderInfo) obj;
                // The && chain stops at the first field that differs. All seventeen fields must
                // match for the messages to be equal.
                if (!(equals(this.orderAmount, info.orderAmount) && equals(this.orderTime, info.orderTime) && equals(this.pan, info.pan) && equals(this.outOrderNo, info.outOrderNo) && equals(this.merchantCode, info.merchantCode) && equals(this.orderType, info.orderType) && equals(this.merchantName, info.merchantName) && equals(this.payAmount, info.payAmount) && equals(this.cardAmount, info.cardAmount) && equals(this.equityAmount, info.equityAmount) && equals(this.orderStatus, info.orderStatus) && equals(this.payMode, info.payMode) && equals(this.bankInfo, info.bankInfo) && equals(this.crtTime, info.crtTime) && equals(this.orderErrorCode, info.orderErrorCode) && equals(this.orderErrorInfo, info.orderErrorInfo) && equals(this.payDisplay, info.payDisplay))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Follows the same cached scheme as BankInfo: each step multiplies the running value by 37
         * and adds the next field's hash, in declaration order. Reordering the steps changes every
         * hash value. Equality is unaffected, but any stored hash values would no longer line up.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                int i3 = (this.orderAmount != null ? this.orderAmount.hashCode() : 0) * 37;
                int i4 = (i3 + (this.orderTime != null ? this.orderTime.hashCode() : 0)) * 37;
                int i5 = (i4 + (this.pan != null ? this.pan.hashCode() : 0)) * 37;
                int i6 = (i5 + (this.outOrderNo != null ? this.outOrderNo.hashCode() : 0)) * 37;
                int i7 = (i6 + (this.merchantCode != null ? this.merchantCode.hashCode() : 0)) * 37;
                int i8 = (i7 + (this.orderType != null ? this.orderType.hashCode() : 0)) * 37;
                int i9 = (i8 + (this.merchantName != null ? this.merchantName.hashCode() : 0)) * 37;
                int i10 = (i9 + (this.payAmount != null ? this.payAmount.hashCode() : 0)) * 37;
                int i11 = (i10 + (this.cardAmount != null ? this.cardAmount.hashCode() : 0)) * 37;
                int i12 = (i11 + (this.equityAmount != null ? this.equityAmount.hashCode() : 0)) * 37;
                int i13 = (i12 + (this.orderStatus != null ? this.orderStatus.hashCode() : 0)) * 37;
                int i14 = (i13 + (this.payMode != null ? this.payMode.hashCode() : 0)) * 37;
                // This adds the cached hash of the nested BankInfo, which is computed on its first
                // use here.
                int i15 = (i14 + (this.bankInfo != null ? this.bankInfo.hashCode() : 0)) * 37;
                int i16 = (i15 + (this.crtTime != null ? this.crtTime.hashCode() : 0)) * 37;
                int i17 = (i16 + (this.orderErrorCode != null ? this.orderErrorCode.hashCode() : 0)) * 37;
                int i18 = (i17 + (this.orderErrorInfo != null ? this.orderErrorInfo.hashCode() : 0)) * 37;
                // The last field is added without a further multiplication, so it affects only the
                // lowest position of the sum.
                if (this.payDisplay != null) {
                    i = this.payDisplay.hashCode();
                }
                int i19 = i18 + i;
                this.hashCode = i19;
                i2 = i19;
            }
            return i2;
        }

        /**
         * Mutable counterpart of OrderInfo. It has no required fields, and build() performs no
         * checks.
         */
        public static final class Builder extends Message.Builder<OrderInfo> {
            public BankInfo bankInfo;
            public String cardAmount;
            public String crtTime;
            public String equityAmount;
            public String merchantCode;
            public String merchantName;
            public String orderAmount;
            public String orderErrorCode;
            public String orderErrorInfo;
            public String orderStatus;
            public String orderTime;
            public String orderType;
            public String outOrderNo;
            public String pan;
            public String payAmount;
            public String payDisplay;
            public String payMode;

            public Builder() {
            }

            /**
             * A null info leaves every field null.
             */
            public Builder(OrderInfo info) {
                super(info);
                if (info != null) {
                    this.orderAmount = info.orderAmount;
                    this.orderTime = info.orderTime;
                    this.pan = info.pan;
                    this.outOrderNo = info.outOrderNo;
                    this.merchantCode = info.merchantCode;
                    this.orderType = info.orderType;
                    this.merchantName = info.merchantName;
                    this.payAmount = info.payAmount;
                    this.cardAmount = info.cardAmount;
                    this.equityAmount = info.equityAmount;
                    this.orderStatus = info.orderStatus;
                    this.payMode = info.payMode;
                    // Copies the reference, not a copy of the BankInfo. This is enough because
                    // BankInfo has only final fields.
                    this.bankInfo = info.bankInfo;
                    this.crtTime = info.crtTime;
                    this.orderErrorCode = info.orderErrorCode;
                    this.orderErrorInfo = info.orderErrorInfo;
                    this.payDisplay = info.payDisplay;
                }
            }

            public final Builder bankInfo(BankInfo bankInfo) {
                this.bankInfo = bankInfo;
                return this;
            }

            /**
             * Builds a new immutable OrderInfo from the values held at this moment.
             */
            public final OrderInfo build() {
                return new OrderInfo(this);
            }

            public final Builder cardAmount(String cardAmount) {
                this.cardAmount = cardAmount;
                return this;
            }

            public final Builder crtTime(String crtTime) {
                this.crtTime = crtTime;
                return this;
            }

            public final Builder equityAmount(String equityAmount) {
                this.equityAmount = equityAmount;
                return this;
            }

            public final Builder merchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
                return this;
            }

            public final Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final Builder orderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
                return this;
            }

            public final Builder orderErrorCode(String orderErrorCode) {
                this.orderErrorCode = orderErrorCode;
                return this;
            }

            public final Builder orderErrorInfo(String orderErrorInfo) {
                this.orderErrorInfo = orderErrorInfo;
                return this;
            }

            public final Builder orderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
                return this;
            }

            public final Builder orderTime(String orderTime) {
                this.orderTime = orderTime;
                return this;
            }

            public final Builder orderType(String orderType) {
                this.orderType = orderType;
                return this;
            }

            public final Builder outOrderNo(String outOrderNo) {
                this.outOrderNo = outOrderNo;
                return this;
            }

            public final Builder pan(String pan) {
                this.pan = pan;
                return this;
            }

            public final Builder payAmount(String payAmount) {
                this.payAmount = payAmount;
                return this;
            }

            public final Builder payDisplay(String payDisplay) {
                this.payDisplay = payDisplay;
                return this;
            }

            public final Builder payMode(String payMode) {
                this.payMode = payMode;
                return this;
            }
        }
    }

    /**
     * Nine-field item message. Every field is a string, including price and the flag-like
     * isStages, so no numeric or boolean interpretation happens in this class.
     */
    public static final class Result extends Message {

        public static final String DEFAULT_CREDITSORT = "";

        public static final String DEFAULT_IMAGEDEFAULTID = "";

        public static final String DEFAULT_ISSTAGES = "";

        public static final String DEFAULT_ITEMID = "";

        public static final String DEFAULT_NAME = "";

        public static final String DEFAULT_PRICE = "";

        public static final String DEFAULT_SORT = "";

        public static final String DEFAULT_STAGESAPP = "";

        public static final String DEFAULT_TAG = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String itemID;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String imageDefaultID;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String price;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String sort;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String creditSort;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String tag;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String isStages;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String stagesApp;

        private Result(Result.Builder builder) {
            this(builder.itemID, builder.name, builder.imageDefaultID, builder.price, builder.sort, builder.creditSort, builder.tag, builder.isStages, builder.stagesApp);
            setBuilder(builder);
        }

        /**
         * Stores each argument unchanged, including nulls.
         */
        public Result(String itemID, String name, String imageDefaultID, String price, String sort, String creditSort, String tag, String isStages, String stagesApp) {
            this.itemID = itemID;
            this.name = name;
            this.imageDefaultID = imageDefaultID;
            this.price = price;
            this.sort = sort;
            this.creditSort = creditSort;
            this.tag = tag;
            this.isStages = isStages;
            this.stagesApp = stagesApp;
        }

        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof Result)) {
                z = false;
            } else {
                Result result = (Result) obj;
                // All nine fields must match for the messages to be equal.
                if (!(equals(this.itemID, result.itemID) && equals(this.name, result.name) && equals(this.imageDefaultID, result.imageDefaultID) && equals(this.price, result.price) && equals(this.sort, result.sort) && equals(this.creditSort, result.creditSort) && equals(this.tag, result.tag) && equals(this.isStages, result.isStages) && equals(this.stagesApp, result.stagesApp))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Cached hash, as in BankInfo: with itemID as the first field and stagesApp as the last,
         * each intermediate step multiplies by 37. A result of 0 is recomputed on every call.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                int i3 = (this.itemID != null ? this.itemID.hashCode() : 0) * 37;
                int i4 = (i3 + (this.name != null ? this.name.hashCode() : 0)) * 37;
                int i5 = (i4 + (this.imageDefaultID != null ? this.imageDefaultID.hashCode() : 0)) * 37;
                int i6 = (i5 + (this.price != null ? this.price.hashCode() : 0)) * 37;
                int i7 = (i6 + (this.sort != null ? this.sort.hashCode() : 0)) * 37;
                int i8 = (i7 + (this.creditSort != null ? this.creditSort.hashCode() : 0)) * 37;
                int i9 = (i8 + (this.tag != null ? this.tag.hashCode() : 0)) * 37;
                int i10 = (i9 + (this.isStages != null ? this.isStages.hashCode() : 0)) * 37;
                if (this.stagesApp != null) {
                    i = this.stagesApp.hashCode();
                }
                int i11 = i10 + i;
                this.hashCode = i11;
                i2 = i11;
            }
            return i2;
        }

        /**
         * Mutable counterpart of Result; build() performs no validation.
         */
        public static final class Builder extends Message.Builder<Result> {
            public String creditSort;
            public String imageDefaultID;
            public String isStages;
            public String itemID;
            public String name;
            public String price;
            public String sort;
            public String stagesApp;
            public String tag;

            public Builder() {
            }

            /**
             * A null result leaves every field null.
             */
            public Builder(Result result) {
                super(result);
                if (result != null) {
                    this.itemID = result.itemID;
                    this.name = result.name;
                    this.imageDefaultID = result.imageDefaultID;
                    this.price = result.price;
                    this.sort = result.sort;
                    this.creditSort = result.creditSort;
                    this.tag = result.tag;
                    this.isStages = result.isStages;
                    this.stagesApp = result.stagesApp;
                }
            }

            public final Result build() {
                return new Result(this);
            }

            public final Builder creditSort(String creditSort) {
                this.creditSort = creditSort;
                return this;
            }

            public final Builder imageDefaultID(String imageDefaultID) {
                this.imageDefaultID = imageDefaultID;
                return this;
            }

            public final Builder isStages(String isStages) {
                this.isStages = isStages;
                return this;
            }

            public final Builder itemID(String itemID) {
                this.itemID = itemID;
                return this;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder price(String price) {
                this.price = price;
                return this;
            }

            public final Builder sort(String sort) {
                this.sort = sort;
                return this;
            }

            public final Builder stagesApp(String stagesApp) {
                this.stagesApp = stagesApp;
                return this;
            }

            public final Builder tag(String tag) {
                this.tag = tag;
                return this;
            }
        }
    }

    /**
     * Four-field limit message. amtLimit is a string, so no numeric range is enforced here.
     */
    public static final class WithdrawLimit extends Message {

        public static final String DEFAULT_AMTLIMIT = "";

        public static final String DEFAULT_BANKCARD = "";

        public static final String DEFAULT_BANKID = "";

        public static final String DEFAULT_DISPLAYNAME = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String bankCard;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String displayName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String amtLimit;

        private WithdrawLimit(WithdrawLimit.Builder builder) {
            this(builder.bankCard, builder.bankId, builder.displayName, builder.amtLimit);
            setBuilder(builder);
        }

        public WithdrawLimit(String bankCard, String bankId, String displayName, String amtLimit) {
            this.bankCard = bankCard;
            this.bankId = bankId;
            this.displayName = displayName;
            this.amtLimit = amtLimit;
        }

        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof WithdrawLimit)) {
                z = false;
            } else {
                WithdrawLimit limit = (WithdrawLimit) obj;
                // All four fields must match for the messages to be equal.
                if (!(equals(this.bankCard, limit.bankCard) && equals(this.bankId, limit.bankId) && equals(this.displayName, limit.displayName) && equals(this.amtLimit, limit.amtLimit))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Cached hash: ((bankCard * 37 + bankId) * 37 + displayName) * 37 + amtLimit, with null
         * fields counting as 0.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                int i3 = (this.bankCard != null ? this.bankCard.hashCode() : 0) * 37;
                int i4 = (i3 + (this.bankId != null ? this.bankId.hashCode() : 0)) * 37;
                int i5 = (i4 + (this.displayName != null ? this.displayName.hashCode() : 0)) * 37;
                if (this.amtLimit != null) {
                    i = this.amtLimit.hashCode();
                }
                int i6 = i5 + i;
                this.hashCode = i6;
                i2 = i6;
            }
            return i2;
        }

        public static final class Builder extends Message.Builder<WithdrawLimit> {
            public String amtLimit;
            public String bankCard;
            public String bankId;
            public String displayName;

            public Builder() {
            }

            /**
             * A null limit leaves every field null.
             */
            public Builder(WithdrawLimit limit) {
                super(limit);
                if (limit != null) {
                    this.bankCard = limit.bankCard;
                    this.bankId = limit.bankId;
                    this.displayName = limit.displayName;
                    this.amtLimit = limit.amtLimit;
                }
            }

            public final Builder amtLimit(String amtLimit) {
                this.amtLimit = amtLimit;
                return this;
            }

            public final Builder bankCard(String bankCard) {
                this.bankCard = bankCard;
                return this;
            }

            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }

            /**
             * Each call returns a new message; the builder can keep being changed afterwards
             * without affecting it.
             */
            public final WithdrawLimit build() {
                return new WithdrawLimit(this);
            }

            public final Builder displayName(String displayName) {
                this.displayName = displayName;
                return this;
            }
        }
    }

    /**
     * The outer tags are sparse and not in sequence. They identify fields in encoded data, so they
     * must keep these exact numbers, and a new field must use a number not already taken here.
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String bankId;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String bankName;

    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String pan;

    @ProtoField(tag = 24, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 68, type = Datatype.STRING)
    public final String orderType;

    @ProtoField(tag = 121, type = Datatype.STRING)
    public final String merchantName;

    @ProtoField(tag = 129, type = Datatype.STRING)
    public final String merchantCode;

    @ProtoField(tag = 132, type = Datatype.STRING)
    public final String orderAmount;

    @ProtoField(tag = 133, type = Datatype.STRING)
    public final String payMode;

    @ProtoField(tag = 134, type = Datatype.STRING)
    public final String payAmount;

    @ProtoField(tag = 135, type = Datatype.STRING)
    public final String orderStatus;

    @ProtoField(tag = 152, type = Datatype.STRING)
    public final String equityAmount;

    @ProtoField(tag = 154, type = Datatype.STRING)
    public final String type;

    @ProtoField(tag = 205, type = Datatype.STRING)
    public final String info;

    @ProtoField(tag = 244, type = Datatype.STRING)
    public final String sort;


}
