/*
 * Defines the Wire protobuf message classes for one envelope: RaiMessage pairs a Header, stored at
 * tag 1, with a MsgContent body, stored at tag 2. Header nests a device record, and the body
 * carries many flat string fields along with single nested messages and repeated lists of record
 * messages. Every message keeps its data in public final fields whose @ProtoField tags fix the
 * wire layout. An instance comes either from a positional public constructor or from a mutable
 * nested Builder, whose fields a private constructor reads. Where equals compares field by field,
 * it also calls the equals of nested messages, so comparing two envelopes descends from the header
 * to its device record and from the body to its nested messages and lists.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RaiMessage extends Message {

    /**
     * Mutable staging area for a RaiMessage. Its two public fields have the same names and types
     * as the message fields, because the private RaiMessage(Builder) constructor reads them
     * directly by name. Renaming a field here without renaming it in that constructor breaks the
     * build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RaiMessage> {

        /**
         * 报文头
         */
        public Header header;

        /**
         * 报文体
         */
        public MsgContent msgContent;

        static {
            // Runs once, when this Builder class is first initialized. It makes a single call to
            // i1 on the object returned by ELibrary.getLibrary(), passing a fixed string. A nested
            // static class is initialized on its own first use, so loading RaiMessage alone does
            // not run this block. If the call throws, initialization of this Builder class fails,
            // and later uses of the class in the same class loader fail as well.
            ELibrary.getLibrary().i1("MjQxMg==");
        }

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message. The message goes to the Wire base builder
         * first, null included. On null, the early return leaves both fields null, which gives the
         * same state as the no-argument constructor.
         */
        public Builder(RaiMessage message) {
            super(message);
            if (message == null) {
                return;
            }
            // Copies references only. The builder and the source message then point at the same
            // Header and MsgContent objects. Those objects keep their data in final fields, so
            // sharing them cannot change the source message.
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        /**
         * 报文头
         */
        public final Builder header(Header header) {
            return null;
        }

        /**
         * 报文体
         */
        public final Builder msgContent(MsgContent msgContent) {
            return null;
        }

        @Override
        public final RaiMessage build() {
            return null;
        }
    }

    /**
     * Fixed serialization identifier. Changing it makes instances written by Java serialization
     * with the old value unreadable under the new one.
     */
    private static final long serialVersionUID = 0l;

    /**
     * 报文头
     */
    @ProtoField(tag = 1)
    public final Header header;

    /**
     * 报文体
     */
    @ProtoField(tag = 2)
    public final MsgContent msgContent;

    static {
        // Class-level initializer for RaiMessage itself, separate from the Builder's block and
        // with a different fixed argument. It runs before the first RaiMessage is constructed or
        // any static member of the class is used.
        ELibrary.getLibrary().i1("MjQzMg==");
    }

    /**
     * Build path. The values are taken from the builder at this moment, so later assignments to
     * the builder's fields do not reach this message. setBuilder comes second because Java
     * requires the this(...) call to be the first statement of a constructor.
     */
    private RaiMessage(Builder builder) {
        this(builder.header, builder.msgContent);
        setBuilder(builder);
    }

    /**
     * Stores both references exactly as given. Null is accepted for either field and no default is
     * put in its place, so any code reading header or msgContent must handle null.
     */
    public RaiMessage(Header header, MsgContent msgContent) {
        this.header = header;
        this.msgContent = msgContent;
    }

    /**
     * Value equality over the two fields. Comparing headers calls Header.equals, which in turn
     * compares device info, and comparing bodies calls MsgContent.equals, which walks its full
     * field list. One call can therefore touch every nested field of both envelopes.
     */
    @Override
    public final boolean equals(Object o) {
        // Shortcut when both references are the same object, which skips the field walk entirely.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here and never reaches
        // the cast. Objects of any other class return false at this step too.
        if (!(o instanceof RaiMessage)) {
            return false;
        }
        RaiMessage other = (RaiMessage)o;
        // The inherited two-argument equals helper compares the fields in order. Because &&
        // short-circuits, a header mismatch returns false without the bodies being compared at
        // all.
        return equals(header, other.header)
                && equals(msgContent, other.msgContent);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Nested record of six string fields at tags 1 through 6. The body carries it as a single,
     * non-repeated field at tag 13 of MsgContent. The Chinese field comments describe each tag's
     * content.
     */
    public static final class AppInfo extends Message {

        /**
         * Mutable staging area for an AppInfo. Its six public fields mirror the message fields by
         * name and type, and the private AppInfo(Builder) constructor reads them directly.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<AppInfo> {

            /**
             * 应用类型
             */
            public String appType;

            /**
             * 最新版本号
             */
            public String latestAppVersion;

            /**
             * 最新版本下载地址
             */
            public String latestAppVersionUrl;

            /**
             * 更新标识
             */
            public String appFlag;

            /**
             * 消息标题
             */
            public String gradientLaunchMessageTitle;

            /**
             * 消息内容
             */
            public String gradientLaunchMessageContent;

            static {
                // Runs once when AppInfo.Builder is first initialized, separately from AppInfo's
                // own class initializer. It makes a single call to i1 on ELibrary.getLibrary()
                // with a fixed string. An exception here makes the class fail to initialize.
                ELibrary.getLibrary().i1("MjQxMA==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves all six fields null after the base builder
             * has seen it. Otherwise each string reference is taken over as is, and since Java
             * strings do not change, the builder and the source cannot affect each other through
             * them.
             */
            public Builder(AppInfo message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.appType = message.appType;
                this.latestAppVersion = message.latestAppVersion;
                this.latestAppVersionUrl = message.latestAppVersionUrl;
                this.appFlag = message.appFlag;
                this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
                this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
            }

            /**
             * 应用类型
             */
            public final Builder appType(String appType) {
                return null;
            }

            /**
             * 最新版本号
             */
            public final Builder latestAppVersion(String latestAppVersion) {
                return null;
            }

            /**
             * 最新版本下载地址
             */
            public final Builder latestAppVersionUrl(String latestAppVersionUrl) {
                return null;
            }

            /**
             * 更新标识
             */
            public final Builder appFlag(String appFlag) {
                return null;
            }

            /**
             * 消息标题
             */
            public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
                return null;
            }

            /**
             * 消息内容
             */
            public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
                return null;
            }

            @Override
            public final AppInfo build() {
                return null;
            }
        }

        /**
         * Per-field default constants, one per string field. Neither constructor reads them, so a
         * field that was never set stays null in the built message instead of taking this value.
         */
        public static final String DEFAULT_APPFLAG = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
        public static final String DEFAULT_LATESTAPPVERSION = "";
        public static final String DEFAULT_LATESTAPPVERSIONURL = "";
        /**
         * Fixed serialization identifier for AppInfo. Changing it makes instances serialized with
         * the old value unreadable.
         */
        private static final long serialVersionUID = 0l;

        /**
         * 应用类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String appType;

        /**
         * 最新版本号
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String latestAppVersion;

        /**
         * 最新版本下载地址
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String latestAppVersionUrl;

        /**
         * 更新标识
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String appFlag;

        /**
         * 消息标题
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String gradientLaunchMessageTitle;

        /**
         * 消息内容
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String gradientLaunchMessageContent;

        static {
            // AppInfo's own class initializer. It runs before the first AppInfo is constructed,
            // independently of the Builder's block, with its own fixed argument to i1.
            ELibrary.getLibrary().i1("MjQxMQ==");
        }

        /**
         * Passes the six builder fields in declaration order to the public constructor, then hands
         * the builder to the Wire base class. The arguments are positional and all of type String,
         * so swapping two of them still compiles but stores data under the wrong tag.
         */
        private AppInfo(Builder builder) {
            this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag,
                    builder.gradientLaunchMessageTitle,
                    builder.gradientLaunchMessageContent);
            setBuilder(builder);
        }

        /**
         * Stores the six references as given, in tag order 1 to 6. No null checks and no defaults
         * are applied, so null input produces a null field.
         */
        public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag,
                String gradientLaunchMessageTitle,
                String gradientLaunchMessageContent) {
            this.appType = appType;
            this.latestAppVersion = latestAppVersion;
            this.latestAppVersionUrl = latestAppVersionUrl;
            this.appFlag = appFlag;
            this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
            this.gradientLaunchMessageContent = gradientLaunchMessageContent;
        }

        /**
         * Field-by-field equality. MsgContent.equals reaches this method when it compares the
         * appInfo fields of two bodies.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AppInfo)) {
                return false;
            }
            AppInfo other = (AppInfo)o;
            // The six fields are compared in tag order and the chain stops at the first mismatch.
            // Two AppInfo objects with all six fields null compare equal, because each pair of
            // nulls matches.
            return equals(appType, other.appType)
                    && equals(latestAppVersion, other.latestAppVersion)
                    && equals(latestAppVersionUrl, other.latestAppVersionUrl)
                    && equals(appFlag, other.appFlag)
                    && equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
                    && equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent);
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * Nested record of fifteen string fields at tags 1 through 15. The body holds a repeated list
     * of these at tag 204. Every value, including amounts, dates and counts, travels as a string,
     * so no numeric parsing or range checking happens at this layer.
     */
    public static final class CardBill extends Message {

        /**
         * Mutable staging area for a CardBill. Its fifteen public fields match the message fields
         * by name, and the private CardBill(Builder) constructor reads them positionally.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<CardBill> {

            /**
             * 账单ID
             */
            public String billId;

            /**
             * 银行号
             */
            public String bankId;

            /**
             * 银行名称
             */
            public String bankName;

            /**
             * 卡ID
             */
            public String cardId;

            /**
             * 卡号
             */
            public String cardNo;

            /**
             * 交易时间
             */
            public String txnTime;

            /**
             * 当期账单额
             */
            public String billAmount;

            /**
             * 账单周期
             */
            public String billPeriod;

            /**
             * 最后还款日
             */
            public String billFinalPaydate;

            /**
             * 天数类型
             */
            public String daysType;

            /**
             * 天数
             */
            public String days;

            /**
             * 账单协议方向
             */
            public String lineDirection;

            /**
             * 链路描述，可能为空
             */
            public String lineDesc;

            /**
             * 持卡人姓名，可能为空
             */
            public String cardUserName;

            /**
             * 总条数
             */
            public String billCount;

            static {
                // Runs once when CardBill.Builder is first initialized. It makes one call to i1 on
                // ELibrary.getLibrary() with a fixed string, independently of CardBill's own class
                // initializer.
                ELibrary.getLibrary().i1("MjQxMw==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves all fifteen fields null. Otherwise the string
             * references are copied one for one. Adding a field to CardBill also needs a line
             * here, or a builder seeded from a message silently drops that field.
             */
            public Builder(CardBill message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.billId = message.billId;
                this.bankId = message.bankId;
                this.bankName = message.bankName;
                this.cardId = message.cardId;
                this.cardNo = message.cardNo;
                this.txnTime = message.txnTime;
                this.billAmount = message.billAmount;
                this.billPeriod = message.billPeriod;
                this.billFinalPaydate = message.billFinalPaydate;
                this.daysType = message.daysType;
                this.days = message.days;
                this.lineDirection = message.lineDirection;
                this.lineDesc = message.lineDesc;
                this.cardUserName = message.cardUserName;
                this.billCount = message.billCount;
            }

            /**
             * 账单ID
             */
            public final Builder billId(String billId) {
                return null;
            }

            /**
             * 银行号
             */
            public final Builder bankId(String bankId) {
                return null;
            }

            /**
             * 银行名称
             */
            public final Builder bankName(String bankName) {
                return null;
            }

            /**
             * 卡ID
             */
            public final Builder cardId(String cardId) {
                return null;
            }

            /**
             * 卡号
             */
            public final Builder cardNo(String cardNo) {
                return null;
            }

            /**
             * 交易时间
             */
            public final Builder txnTime(String txnTime) {
                return null;
            }

            /**
             * 当期账单额
             */
            public final Builder billAmount(String billAmount) {
                return null;
            }

            /**
             * 账单周期
             */
            public final Builder billPeriod(String billPeriod) {
                return null;
            }

            /**
             * 最后还款日
             */
            public final Builder billFinalPaydate(String billFinalPaydate) {
                return null;
            }

            /**
             * 天数类型
             */
            public final Builder daysType(String daysType) {
                return null;
            }

            /**
             * 天数
             */
            public final Builder days(String days) {
                return null;
            }

            /**
             * 账单协议方向
             */
            public final Builder lineDirection(String lineDirection) {
                return null;
            }

            /**
             * 链路描述，可能为空
             */
            public final Builder lineDesc(String lineDesc) {
                return null;
            }

            /**
             * 持卡人姓名，可能为空
             */
            public final Builder cardUserName(String cardUserName) {
                return null;
            }

            /**
             * 总条数
             */
            public final Builder billCount(String billCount) {
                return null;
            }

            @Override
            public final CardBill build() {
                return null;
            }
        }

        /**
         * Default constants for the fifteen string fields, listed alphabetically rather than in
         * tag order. Neither constructor reads them, so an unset field is null in the built
         * message.
         */
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_BILLAMOUNT = "";
        public static final String DEFAULT_BILLCOUNT = "";
        public static final String DEFAULT_BILLFINALPAYDATE = "";
        public static final String DEFAULT_BILLID = "";
        public static final String DEFAULT_BILLPERIOD = "";
        public static final String DEFAULT_CARDID = "";
        public static final String DEFAULT_CARDNO = "";
        public static final String DEFAULT_CARDUSERNAME = "";
        public static final String DEFAULT_DAYS = "";
        public static final String DEFAULT_DAYSTYPE = "";
        public static final String DEFAULT_LINEDESC = "";
        public static final String DEFAULT_LINEDIRECTION = "";
        public static final String DEFAULT_TXNTIME = "";
        private static final long serialVersionUID = 0l;

        /**
         * 账单ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String billId;

        /**
         * 银行号
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        /**
         * 银行名称
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String bankName;

        /**
         * 卡ID
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String cardId;

        /**
         * 卡号
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String cardNo;

        /**
         * 交易时间
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String txnTime;

        /**
         * 当期账单额
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String billAmount;

        /**
         * 账单周期
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String billPeriod;

        /**
         * 最后还款日
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String billFinalPaydate;

        /**
         * 天数类型
         */
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String daysType;

        /**
         * 天数
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String days;

        /**
         * 账单协议方向
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String lineDirection;

        /**
         * 链路描述，可能为空
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String lineDesc;

        /**
         * 持卡人姓名，可能为空
         */
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String cardUserName;

        /**
         * 总条数
         */
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String billCount;

        static {
            // CardBill's class initializer. It runs before the first CardBill is created, with its
            // own fixed argument to i1.
            ELibrary.getLibrary().i1("MjQxNA==");
        }

        /**
         * Forwards the builder's fifteen fields in tag order to the public constructor, then
         * registers the builder with the Wire base. Every parameter is a String, so the compiler
         * cannot catch a swapped pair. The order here has to match the constructor's parameter
         * list exactly.
         */
        private CardBill(Builder builder) {
            this(builder.billId, builder.bankId, builder.bankName, builder.cardId, builder.cardNo, builder.txnTime,
                    builder.billAmount, builder.billPeriod, builder.billFinalPaydate, builder.daysType, builder.days,
                    builder.lineDirection, builder.lineDesc, builder.cardUserName, builder.billCount);
            setBuilder(builder);
        }

        /**
         * Assigns the fifteen references in tag order without validation. A null argument leaves
         * that field null. Per their comments, lineDesc and cardUserName may arrive empty.
         */
        public CardBill(String billId, String bankId, String bankName, String cardId, String cardNo, String txnTime,
                String billAmount,
                String billPeriod, String billFinalPaydate, String daysType, String days, String lineDirection,
                String lineDesc,
                String cardUserName, String billCount) {
            this.billId = billId;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardId = cardId;
            this.cardNo = cardNo;
            this.txnTime = txnTime;
            this.billAmount = billAmount;
            this.billPeriod = billPeriod;
            this.billFinalPaydate = billFinalPaydate;
            this.daysType = daysType;
            this.days = days;
            this.lineDirection = lineDirection;
            this.lineDesc = lineDesc;
            this.cardUserName = cardUserName;
            this.billCount = billCount;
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
     * Nested record of four string fields at tags 1 to 4. Header carries it as a nested message at
     * tag 15.
     */
    public static final class DeviceInfo extends Message {

        /**
         * Mutable staging area for a DeviceInfo. The private DeviceInfo(Builder) constructor reads
         * its four public fields by name.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<DeviceInfo> {

            /**
             * Mac地址
             */
            public String mac;

            /**
             * IMEI
             */
            public String imei;

            /**
             * IMSI
             */
            public String imsi;

            /**
             * 设备号
             */
            public String deviceId;

            static {
                // Runs once on first use of DeviceInfo.Builder. It makes one call to i1 on
                // ELibrary.getLibrary() with a fixed string.
                ELibrary.getLibrary().i1("MjQxNQ==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves the four fields null. Otherwise it takes over
             * the four string references from the message.
             */
            public Builder(DeviceInfo message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.mac = message.mac;
                this.imei = message.imei;
                this.imsi = message.imsi;
                this.deviceId = message.deviceId;
            }

            /**
             * Mac地址
             */
            public final Builder mac(String mac) {
                return null;
            }

            /**
             * IMEI
             */
            public final Builder imei(String imei) {
                return null;
            }

            /**
             * IMSI
             */
            public final Builder imsi(String imsi) {
                return null;
            }

            /**
             * 设备号
             */
            public final Builder deviceId(String deviceId) {
                return null;
            }

            @Override
            public final DeviceInfo build() {
                return null;
            }
        }

        /**
         * Default constants for the four fields. The constructors do not consult them, so an unset
         * field stays null.
         */
        public static final String DEFAULT_DEVICEID = "";
        public static final String DEFAULT_IMEI = "";
        public static final String DEFAULT_IMSI = "";
        public static final String DEFAULT_MAC = "";
        private static final long serialVersionUID = 0l;

        /**
         * Mac地址
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String mac;

        /**
         * IMEI
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String imei;

        /**
         * IMSI
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String imsi;

        /**
         * 设备号
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String deviceId;

        static {
            // DeviceInfo's own class initializer. It runs before the first instance is created and
            // is separate from the Builder's block.
            ELibrary.getLibrary().i1("MjQxNg==");
        }

        /**
         * Reads the builder's four fields in tag order, passes them to the public constructor,
         * then calls setBuilder. That call comes second because this(...) must be the
         * constructor's first statement.
         */
        private DeviceInfo(Builder builder) {
            this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
            setBuilder(builder);
        }

        /**
         * Stores the four references as given, with null allowed for any of them.
         */
        public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
            this.mac = mac;
            this.imei = imei;
            this.imsi = imsi;
            this.deviceId = deviceId;
        }

        /**
         * Field equality. Header.equals reaches this method when it compares two deviceInfo
         * fields, so a difference in any of these four strings makes two headers unequal.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DeviceInfo)) {
                return false;
            }
            DeviceInfo other = (DeviceInfo)o;
            // The four fields are compared in tag order with short-circuiting, and a pair of nulls
            // counts as a match.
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
     * Nested record of four string fields at tags 1 to 4. The body carries a repeated list of them
     * at tag 205.
     */
    public static final class EmailDataDto extends Message {

        /**
         * Mutable staging area for an EmailDataDto. The private EmailDataDto(Builder) constructor
         * reads its four public fields.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<EmailDataDto> {

            /**
             * 邮箱ID
             */
            public String emailId;

            /**
             * 邮箱名称
             */
            public String emailName;

            /**
             * 标识
             */
            public String flag;

            /**
             * 最后一次更新时间
             */
            public String lastUpdateTime;

            static {
                // Runs once when EmailDataDto.Builder is first initialized. It makes a single call
                // to i1 on ELibrary.getLibrary() with a fixed string.
                ELibrary.getLibrary().i1("MjQxNw==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves all four fields null. Otherwise the four
             * string references are copied over.
             */
            public Builder(EmailDataDto message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.emailId = message.emailId;
                this.emailName = message.emailName;
                this.flag = message.flag;
                this.lastUpdateTime = message.lastUpdateTime;
            }

            /**
             * 邮箱ID
             */
            public final Builder emailId(String emailId) {
                return null;
            }

            /**
             * 邮箱名称
             */
            public final Builder emailName(String emailName) {
                return null;
            }

            /**
             * 标识
             */
            public final Builder flag(String flag) {
                return null;
            }

            /**
             * 最后一次更新时间
             */
            public final Builder lastUpdateTime(String lastUpdateTime) {
                return null;
            }

            @Override
            public final EmailDataDto build() {
                return null;
            }
        }

        /**
         * Default constants for the four string fields. No constructor applies them, so fields
         * never set remain null.
         */
        public static final String DEFAULT_EMAILID = "";
        public static final String DEFAULT_EMAILNAME = "";
        public static final String DEFAULT_FLAG = "";
        public static final String DEFAULT_LASTUPDATETIME = "";
        private static final long serialVersionUID = 0l;

        /**
         * 邮箱ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String emailId;

        /**
         * 邮箱名称
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String emailName;

        /**
         * 标识
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String flag;

        /**
         * 最后一次更新时间
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String lastUpdateTime;

        static {
            // EmailDataDto's class initializer, run before its first instance. It is distinct from
            // the Builder's initializer and passes a different fixed argument.
            ELibrary.getLibrary().i1("MjQxOA==");
        }

        /**
         * Forwards the four builder fields in tag order to the public constructor, then registers
         * the builder with the Wire base class.
         */
        private EmailDataDto(Builder builder) {
            this(builder.emailId, builder.emailName, builder.flag, builder.lastUpdateTime);
            setBuilder(builder);
        }

        /**
         * Stores the four references unchanged, in tag order. Null inputs stay null.
         */
        public EmailDataDto(String emailId, String emailName, String flag, String lastUpdateTime) {
            this.emailId = emailId;
            this.emailName = emailName;
            this.flag = flag;
            this.lastUpdateTime = lastUpdateTime;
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
     * Message header with nineteen fields. Eighteen are strings, and tag 15 holds a nested
     * DeviceInfo. The same class serves request and response fields alike, so a single Header can
     * hold request metadata (times, signature, token) and response metadata (code, message,
     * response time).
     */
    public static final class Header extends Message {

        /**
         * Mutable staging area for a Header. The private Header(Builder) constructor reads its
         * nineteen public fields positionally. The deviceInfo field holds a whole DeviceInfo
         * message rather than a string.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Header> {

            /**
             * 版本号
             */
            public String version;

            /**
             * 应用的版本名称
             */
            public String appVersion;

            /**
             * 应用类型
             */
            public String appType;

            /**
             * 业务类型
             */
            public String bizType;

            /**
             * 请求时间
             */
            public String reqTime;

            /**
             * 响应码
             */
            public String responseCode;

            /**
             * 响应消息
             */
            public String responseMsg;

            /**
             * 用户名
             */
            public String userName;

            /**
             * 登录token
             */
            public String loginToken;

            /**
             * 请求ID，用来关联请求和应答
             */
            public String requestId;

            /**
             * 签名类型
             */
            public String signType;

            /**
             * 签名
             */
            public String sign;

            /**
             * 用户码
             */
            public String mebCode;

            /**
             * 渠道
             */
            public String appChannel;

            /**
             * 设备信息
             */
            public DeviceInfo deviceInfo;

            /**
             * 响应时间
             */
            public String responseTime;

            /**
             * 终端IP
             */
            public String ip;

            /**
             * X 轴坐标
             */
            public String x;

            /**
             * Y 轴坐标
             */
            public String y;

            static {
                // Runs once when Header.Builder is first initialized. It makes one call to i1 on
                // ELibrary.getLibrary() with a fixed string, separately from Header's own class
                // initializer.
                ELibrary.getLibrary().i1("MjQxOQ==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves all nineteen fields null. Otherwise each
             * field is copied by reference.
             */
            public Builder(Header message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.version = message.version;
                this.appVersion = message.appVersion;
                this.appType = message.appType;
                this.bizType = message.bizType;
                this.reqTime = message.reqTime;
                this.responseCode = message.responseCode;
                this.responseMsg = message.responseMsg;
                this.userName = message.userName;
                this.loginToken = message.loginToken;
                this.requestId = message.requestId;
                this.signType = message.signType;
                this.sign = message.sign;
                this.mebCode = message.mebCode;
                this.appChannel = message.appChannel;
                // Shares the DeviceInfo object with the source header instead of building a new
                // one. DeviceInfo fields are final, so neither header can change it through the
                // other.
                this.deviceInfo = message.deviceInfo;
                this.responseTime = message.responseTime;
                this.ip = message.ip;
                this.x = message.x;
                this.y = message.y;
            }

            /**
             * 版本号
             */
            public final Builder version(String version) {
                return null;
            }

            /**
             * 应用的版本名称
             */
            public final Builder appVersion(String appVersion) {
                return null;
            }

            /**
             * 应用类型
             */
            public final Builder appType(String appType) {
                return null;
            }

            /**
             * 业务类型
             */
            public final Builder bizType(String bizType) {
                return null;
            }

            /**
             * 请求时间
             */
            public final Builder reqTime(String reqTime) {
                return null;
            }

            /**
             * 响应码
             */
            public final Builder responseCode(String responseCode) {
                return null;
            }

            /**
             * 响应消息
             */
            public final Builder responseMsg(String responseMsg) {
                return null;
            }

            /**
             * 用户名
             */
            public final Builder userName(String userName) {
                return null;
            }

            /**
             * 登录token
             */
            public final Builder loginToken(String loginToken) {
                return null;
            }

            /**
             * 请求ID，用来关联请求和应答
             */
            public final Builder requestId(String requestId) {
                return null;
            }

            /**
             * 签名类型
             */
            public final Builder signType(String signType) {
                return null;
            }

            /**
             * 签名
             */
            public final Builder sign(String sign) {
                return null;
            }

            /**
             * 用户码
             */
            public final Builder mebCode(String mebCode) {
                return null;
            }

            /**
             * 渠道
             */
            public final Builder appChannel(String appChannel) {
                return null;
            }

            /**
             * 设备信息
             */
            public final Builder deviceInfo(DeviceInfo deviceInfo) {
                return null;
            }

            /**
             * 响应时间
             */
            public final Builder responseTime(String responseTime) {
                return null;
            }

            /**
             * 终端IP
             */
            public final Builder ip(String ip) {
                return null;
            }

            /**
             * X 轴坐标
             */
            public final Builder x(String x) {
                return null;
            }

            /**
             * Y 轴坐标
             */
            public final Builder y(String y) {
                return null;
            }

            @Override
            public final Header build() {
                return null;
            }
        }

        /**
         * Default constants for the eighteen string fields. None is given for deviceInfo because
         * it is a message rather than a string, and the constructors read none of them.
         */
        public static final String DEFAULT_APPCHANNEL = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_BIZTYPE = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_LOGINTOKEN = "";
        public static final String DEFAULT_MEBCODE = "";
        public static final String DEFAULT_REQTIME = "";
        public static final String DEFAULT_REQUESTID = "";
        public static final String DEFAULT_RESPONSECODE = "";
        public static final String DEFAULT_RESPONSEMSG = "";
        public static final String DEFAULT_RESPONSETIME = "";
        public static final String DEFAULT_SIGN = "";
        public static final String DEFAULT_SIGNTYPE = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_VERSION = "";
        public static final String DEFAULT_X = "";
        public static final String DEFAULT_Y = "";
        private static final long serialVersionUID = 0l;

        /**
         * 版本号
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String version;

        /**
         * 应用的版本名称
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String appVersion;

        /**
         * 应用类型
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String appType;

        /**
         * 业务类型
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String bizType;

        /**
         * 请求时间
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String reqTime;

        /**
         * 响应码
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String responseCode;

        /**
         * 响应消息
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String responseMsg;

        /**
         * 用户名
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String userName;

        /**
         * 登录token
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String loginToken;

        /**
         * 请求ID，用来关联请求和应答
         */
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String requestId;

        /**
         * 签名类型
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String signType;

        /**
         * 签名
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String sign;

        /**
         * 用户码
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String mebCode;

        /**
         * 渠道
         */
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String appChannel;

        /**
         * 设备信息
         */
        @ProtoField(tag = 15)
        public final DeviceInfo deviceInfo;

        /**
         * 响应时间
         */
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String responseTime;

        /**
         * 终端IP
         */
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String ip;

        /**
         * X 轴坐标
         */
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String x;

        /**
         * Y 轴坐标
         */
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String y;

        static {
            // Header's class initializer. It runs before the first Header is constructed, with its
            // own fixed argument to i1.
            ELibrary.getLibrary().i1("MjQyMA==");
        }

        /**
         * Passes all nineteen builder fields to the public constructor in tag order, with
         * deviceInfo in fifteenth place, then registers the builder. The order must match the
         * constructor's parameter list. Since eighteen of the parameters are Strings, only the
         * DeviceInfo position is type-checked.
         */
        private Header(Builder builder) {
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime,
                    builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken,
                    builder.requestId,
                    builder.signType, builder.sign, builder.mebCode, builder.appChannel, builder.deviceInfo,
                    builder.responseTime, builder.ip, builder.x, builder.y);
            setBuilder(builder);
        }

        /**
         * Assigns the nineteen references in tag order without checks. A header built for a
         * request can leave responseCode, responseMsg and responseTime null, and the reverse holds
         * for a response.
         */
        public Header(String version, String appVersion, String appType, String bizType, String reqTime,
                String responseCode, String responseMsg,
                String userName, String loginToken, String requestId, String signType, String sign, String mebCode,
                String appChannel, DeviceInfo deviceInfo, String responseTime, String ip, String x, String y) {
            this.version = version;
            this.appVersion = appVersion;
            this.appType = appType;
            this.bizType = bizType;
            this.reqTime = reqTime;
            this.responseCode = responseCode;
            this.responseMsg = responseMsg;
            this.userName = userName;
            this.loginToken = loginToken;
            this.requestId = requestId;
            this.signType = signType;
            this.sign = sign;
            this.mebCode = mebCode;
            this.appChannel = appChannel;
            this.deviceInfo = deviceInfo;
            this.responseTime = responseTime;
            this.ip = ip;
            this.x = x;
            this.y = y;
        }

        /**
         * Field equality over all nineteen fields. RaiMessage.equals calls it for the header
         * fields, and it descends into DeviceInfo.equals for tag 15.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Header)) {
                return false;
            }
            Header other = (Header)o;
            // Compares the fields in tag order and stops at the first mismatch. For example, two
            // headers that differ only in reqTime return false at the fifth comparison and never
            // reach sign or deviceInfo. Because sign and loginToken are part of the chain,
            // otherwise identical headers with different signatures are unequal.
            return equals(version, other.version)
                    && equals(appVersion, other.appVersion)
                    && equals(appType, other.appType)
                    && equals(bizType, other.bizType)
                    && equals(reqTime, other.reqTime)
                    && equals(responseCode, other.responseCode)
                    && equals(responseMsg, other.responseMsg)
                    && equals(userName, other.userName)
                    && equals(loginToken, other.loginToken)
                    && equals(requestId, other.requestId)
                    && equals(signType, other.signType)
                    && equals(sign, other.sign)
                    && equals(mebCode, other.mebCode)
                    && equals(appChannel, other.appChannel)
                    && equals(deviceInfo, other.deviceInfo)
                    && equals(responseTime, other.responseTime)
                    && equals(ip, other.ip)
                    && equals(x, other.x)
                    && equals(y, other.y);
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * Nested record of three string fields carried at tags 3, 4 and 5. Tags 1 and 2 are not used
     * in this message. The body holds it as a single nested message at tag 200.
     */
    public static final class Member extends Message {

        /**
         * Mutable staging area for a Member. Its three public fields are read by the private
         * Member(Builder) constructor.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Member> {

            /**
             * 会员类型
             */
            public String memberType;

            /**
             * 真实姓名
             */
            public String name;

            /**
             * 证件号
             */
            public String identitycardid;

            static {
                // Runs once on first use of Member.Builder. It makes a single call to i1 on
                // ELibrary.getLibrary() with a fixed string.
                ELibrary.getLibrary().i1("MjQyMQ==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves the three fields null. Otherwise the three
             * string references are taken over.
             */
            public Builder(Member message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.memberType = message.memberType;
                this.name = message.name;
                this.identitycardid = message.identitycardid;
            }

            /**
             * 会员类型
             */
            public final Builder memberType(String memberType) {
                return null;
            }

            /**
             * 真实姓名
             */
            public final Builder name(String name) {
                return null;
            }

            /**
             * 证件号
             */
            public final Builder identitycardid(String identitycardid) {
                return null;
            }

            @Override
            public final Member build() {
                return null;
            }
        }

        /**
         * Default constants for the three fields. The constructors do not apply them.
         */
        public static final String DEFAULT_IDENTITYCARDID = "";
        public static final String DEFAULT_MEMBERTYPE = "";
        public static final String DEFAULT_NAME = "";
        private static final long serialVersionUID = 0l;

        /**
         * 会员类型
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String memberType;

        /**
         * 真实姓名
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String name;

        /**
         * 证件号
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String identitycardid;

        static {
            // Member's class initializer. It runs before the first Member exists and passes its
            // own fixed argument to i1.
            ELibrary.getLibrary().i1("MjQyMg==");
        }

        /**
         * Forwards memberType, name and identitycardid in that order to the public constructor,
         * then registers the builder.
         */
        private Member(Builder builder) {
            this(builder.memberType, builder.name, builder.identitycardid);
            setBuilder(builder);
        }

        /**
         * Stores the three references as given. A null argument leaves that field null.
         */
        public Member(String memberType, String name, String identitycardid) {
            this.memberType = memberType;
            this.name = name;
            this.identitycardid = identitycardid;
        }

        /**
         * Field equality. MsgContent.equals reaches this method for the member field at tag 200.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Member)) {
                return false;
            }
            Member other = (Member)o;
            // Compares the three fields in declaration order with short-circuiting. Two members
            // with equal memberType and name but different identitycardid are unequal.
            return equals(memberType, other.memberType)
                    && equals(name, other.name)
                    && equals(identitycardid, other.identitycardid);
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * Nested record of three string fields at tags 1 to 3. The body holds a repeated list of them
     * at tag 201.
     */
    public static final class MemberIdentity extends Message {

        /**
         * Mutable staging area for a MemberIdentity. The private MemberIdentity(Builder)
         * constructor reads its three public fields.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<MemberIdentity> {

            /**
             * 证件类型
             */
            public String idType;

            /**
             * 证件号码
             */
            public String idContent;

            /**
             * 认证状态
             */
            public String status;

            static {
                // Runs once when MemberIdentity.Builder is first initialized. It makes one call to
                // i1 on ELibrary.getLibrary() with a fixed string.
                ELibrary.getLibrary().i1("MjQyMw==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves idType, idContent and status null. Otherwise
             * their references are copied.
             */
            public Builder(MemberIdentity message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.idType = message.idType;
                this.idContent = message.idContent;
                this.status = message.status;
            }

            /**
             * 证件类型
             */
            public final Builder idType(String idType) {
                return null;
            }

            /**
             * 证件号码
             */
            public final Builder idContent(String idContent) {
                return null;
            }

            /**
             * 认证状态
             */
            public final Builder status(String status) {
                return null;
            }

            @Override
            public final MemberIdentity build() {
                return null;
            }
        }

        /**
         * Default constants for the three fields. Neither constructor reads them.
         */
        public static final String DEFAULT_IDCONTENT = "";
        public static final String DEFAULT_IDTYPE = "";
        public static final String DEFAULT_STATUS = "";
        private static final long serialVersionUID = 0l;

        /**
         * 证件类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String idType;

        /**
         * 证件号码
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String idContent;

        /**
         * 认证状态
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String status;

        static {
            // MemberIdentity's class initializer. It is separate from the Builder's block and runs
            // before the first instance.
            ELibrary.getLibrary().i1("MjQyNA==");
        }

        /**
         * Passes idType, idContent and status in tag order to the public constructor, then
         * registers the builder with the Wire base class.
         */
        private MemberIdentity(Builder builder) {
            this(builder.idType, builder.idContent, builder.status);
            setBuilder(builder);
        }

        /**
         * Assigns the three references unchanged, with null allowed.
         */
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
    }

    /**
     * Nested record of three string fields at tags 1 to 3. The body holds a repeated list of them
     * at tag 202.
     */
    public static final class MemberUser extends Message {

        /**
         * Mutable staging area for a MemberUser. The private MemberUser(Builder) constructor reads
         * its three public fields.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<MemberUser> {

            /**
             * 用户ID
             */
            public String userid;

            /**
             * 操作员名称
             */
            public String operatorName;

            /**
             * 操作员状态
             */
            public String operatorStatus;

            static {
                // Runs once on first use of MemberUser.Builder. It makes a single call to i1 on
                // ELibrary.getLibrary() with a fixed string.
                ELibrary.getLibrary().i1("MjQyNQ==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves all three fields null. Otherwise the string
             * references are copied.
             */
            public Builder(MemberUser message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.userid = message.userid;
                this.operatorName = message.operatorName;
                this.operatorStatus = message.operatorStatus;
            }

            /**
             * 用户ID
             */
            public final Builder userid(String userid) {
                return null;
            }

            /**
             * 操作员名称
             */
            public final Builder operatorName(String operatorName) {
                return null;
            }

            /**
             * 操作员状态
             */
            public final Builder operatorStatus(String operatorStatus) {
                return null;
            }

            @Override
            public final MemberUser build() {
                return null;
            }
        }

        /**
         * Default constants for the three fields. The constructors leave unset fields null rather
         * than using these.
         */
        public static final String DEFAULT_OPERATORNAME = "";
        public static final String DEFAULT_OPERATORSTATUS = "";
        public static final String DEFAULT_USERID = "";
        private static final long serialVersionUID = 0l;

        /**
         * 用户ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String userid;

        /**
         * 操作员名称
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String operatorName;

        /**
         * 操作员状态
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String operatorStatus;

        static {
            // MemberUser's class initializer. It runs before the first MemberUser is constructed,
            // with its own fixed argument.
            ELibrary.getLibrary().i1("MjQyNg==");
        }

        /**
         * Forwards userid, operatorName and operatorStatus in tag order to the public constructor,
         * then registers the builder.
         */
        private MemberUser(Builder builder) {
            this(builder.userid, builder.operatorName, builder.operatorStatus);
            setBuilder(builder);
        }

        /**
         * Stores the three references as given, without validation.
         */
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
    }

    /**
     * 报文体
     */
    public static final class MsgContent extends Message {

        /**
         * Mutable staging area for the body. The private MsgContent(Builder) constructor reads
         * every public field below by name and position. Adding a field to MsgContent needs a
         * matching builder field, a line in the copy constructor, an argument in the private
         * constructor, a parameter and assignment in the public constructor, and a term in both
         * equals and hashCode.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<MsgContent> {

            public String password;

            public String publicKey;

            public String realNameFlg;

            public String bindPhoneFlg;

            public String expiresIn;

            public String refreshToken;

            public String userMebCode;

            public String firstLoginFlg;

            public String globalMerchantId;

            public String accRechargeMerId;

            public String securityQuestion;

            public String payPassword;

            /**
             * Holds a whole AppInfo message rather than a string. It is carried at tag 13 of the
             * body.
             */
            public AppInfo appInfo;

            public String deviceId;

            public String cardType;

            public String address;

            public String cardId;

            public String uniQrCode;

            public String orderId;

            public String totalAmt;

            public String idTxnCtrl;

            public String optionType;

            public String pan;

            public String bankType;

            public String bankName;

            public String orderStatus;

            public String id;

            public String amt;

            public String orderNo;

            public String status;

            public String pageNo;

            public String beginTxnTime;

            public String txnType;

            public String productCode;

            public String vaType;

            public String phoneNo;

            public String txnFlag;

            public String endTxnTime;

            public String requestId;

            public String flag;

            public String txnTime;

            public String startTime;

            public String endTime;

            public String billId;

            public String bankId;

            public String cardNo;

            public String billPeriod;

            public String billFinalPayDate;

            public String cardBillDate;

            /**
             * Capitalized field name, kept identical to the message field at tag 50 and to the
             * constructor parameter. The copy constructor and equals refer to it by that exact
             * spelling.
             */
            public String InterestFreeDays;

            public String cardPoints;

            public String pageSize;

            public String operateType;

            public String userName;

            public String email;

            public String updateDate;

            public String emailId;

            /**
             * Single nested Member message. It is stored at tag 200, after the gap that follows
             * the last string field at tag 57.
             */
            public Member member;

            /**
             * The first of six list fields, for tags 201 to 206. Before reaching the message they
             * pass through immutableCopyOf in the public constructor, unlike the scalar fields,
             * which are assigned directly.
             */
            public List<MemberIdentity> memberIdentity;

            public List<MemberUser> memberUser;

            public List<Txn> txn;

            public List<CardBill> cardBill;

            public List<EmailDataDto> emailDataDto;

            public List<RemarkDto> remarkDto;

            static {
                // Runs once when MsgContent.Builder is first initialized. It makes one call to i1
                // on ELibrary.getLibrary() with a fixed string. MsgContent itself declares no
                // static initializer.
                ELibrary.getLibrary().i1("MjQyNw==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves every field null after the base builder has
             * seen it. Otherwise the 58 scalar and single-message fields are copied by reference,
             * and the six lists are copied through the inherited copyOf helper.
             */
            public Builder(MsgContent message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.password = message.password;
                this.publicKey = message.publicKey;
                this.realNameFlg = message.realNameFlg;
                this.bindPhoneFlg = message.bindPhoneFlg;
                this.expiresIn = message.expiresIn;
                this.refreshToken = message.refreshToken;
                this.userMebCode = message.userMebCode;
                this.firstLoginFlg = message.firstLoginFlg;
                this.globalMerchantId = message.globalMerchantId;
                this.accRechargeMerId = message.accRechargeMerId;
                this.securityQuestion = message.securityQuestion;
                this.payPassword = message.payPassword;
                // The AppInfo reference is shared with the source body. AppInfo fields are final,
                // so the shared object cannot change under either side.
                this.appInfo = message.appInfo;
                this.deviceId = message.deviceId;
                this.cardType = message.cardType;
                this.address = message.address;
                this.cardId = message.cardId;
                this.uniQrCode = message.uniQrCode;
                this.orderId = message.orderId;
                this.totalAmt = message.totalAmt;
                this.idTxnCtrl = message.idTxnCtrl;
                this.optionType = message.optionType;
                this.pan = message.pan;
                this.bankType = message.bankType;
                this.bankName = message.bankName;
                this.orderStatus = message.orderStatus;
                this.id = message.id;
                this.amt = message.amt;
                this.orderNo = message.orderNo;
                this.status = message.status;
                this.pageNo = message.pageNo;
                this.beginTxnTime = message.beginTxnTime;
                this.txnType = message.txnType;
                this.productCode = message.productCode;
                this.vaType = message.vaType;
                this.phoneNo = message.phoneNo;
                this.txnFlag = message.txnFlag;
                this.endTxnTime = message.endTxnTime;
                this.requestId = message.requestId;
                this.flag = message.flag;
                this.txnTime = message.txnTime;
                this.startTime = message.startTime;
                this.endTime = message.endTime;
                this.billId = message.billId;
                this.bankId = message.bankId;
                this.cardNo = message.cardNo;
                this.billPeriod = message.billPeriod;
                this.billFinalPayDate = message.billFinalPayDate;
                this.cardBillDate = message.cardBillDate;
                this.InterestFreeDays = message.InterestFreeDays;
                this.cardPoints = message.cardPoints;
                this.pageSize = message.pageSize;
                this.operateType = message.operateType;
                this.userName = message.userName;
                this.email = message.email;
                this.updateDate = message.updateDate;
                this.emailId = message.emailId;
                // Member is also shared by reference. Only the list fields below go through
                // copyOf.
                this.member = message.member;
                // The lists go through MsgContent.copyOf, a static helper inherited from the Wire
                // base class and called via the subclass name. The six list fields are handled the
                // same way, so a later change to how lists are copied applies to all six through
                // this one helper.
                this.memberIdentity = MsgContent.copyOf(message.memberIdentity);
                this.memberUser = MsgContent.copyOf(message.memberUser);
                this.txn = MsgContent.copyOf(message.txn);
                this.cardBill = MsgContent.copyOf(message.cardBill);
                this.emailDataDto = MsgContent.copyOf(message.emailDataDto);
                this.remarkDto = MsgContent.copyOf(message.remarkDto);
            }

            public final Builder password(String password) {
                return null;
            }

            public final Builder publicKey(String publicKey) {
                return null;
            }

            public final Builder realNameFlg(String realNameFlg) {
                return null;
            }

            public final Builder bindPhoneFlg(String bindPhoneFlg) {
                return null;
            }

            public final Builder expiresIn(String expiresIn) {
                return null;
            }

            public final Builder refreshToken(String refreshToken) {
                return null;
            }

            public final Builder userMebCode(String userMebCode) {
                return null;
            }

            public final Builder firstLoginFlg(String firstLoginFlg) {
                return null;
            }

            public final Builder globalMerchantId(String globalMerchantId) {
                return null;
            }

            public final Builder accRechargeMerId(String accRechargeMerId) {
                return null;
            }

            public final Builder securityQuestion(String securityQuestion) {
                return null;
            }

            public final Builder payPassword(String payPassword) {
                return null;
            }

            public final Builder appInfo(AppInfo appInfo) {
                return null;
            }

            public final Builder deviceId(String deviceId) {
                return null;
            }

            public final Builder cardType(String cardType) {
                return null;
            }

            public final Builder address(String address) {
                return null;
            }

            public final Builder cardId(String cardId) {
                return null;
            }

            public final Builder uniQrCode(String uniQrCode) {
                return null;
            }

            public final Builder orderId(String orderId) {
                return null;
            }

            public final Builder totalAmt(String totalAmt) {
                return null;
            }

            public final Builder idTxnCtrl(String idTxnCtrl) {
                return null;
            }

            public final Builder optionType(String optionType) {
                return null;
            }

            public final Builder pan(String pan) {
                return null;
            }

            public final Builder bankType(String bankType) {
                return null;
            }

            public final Builder bankName(String bankName) {
                return null;
            }

            public final Builder orderStatus(String orderStatus) {
                return null;
            }

            public final Builder id(String id) {
                return null;
            }

            public final Builder amt(String amt) {
                return null;
            }

            public final Builder orderNo(String orderNo) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }

            public final Builder pageNo(String pageNo) {
                return null;
            }

            public final Builder beginTxnTime(String beginTxnTime) {
                return null;
            }

            public final Builder txnType(String txnType) {
                return null;
            }

            public final Builder productCode(String productCode) {
                return null;
            }

            public final Builder vaType(String vaType) {
                return null;
            }

            public final Builder phoneNo(String phoneNo) {
                return null;
            }

            public final Builder txnFlag(String txnFlag) {
                return null;
            }

            public final Builder endTxnTime(String endTxnTime) {
                return null;
            }

            public final Builder requestId(String requestId) {
                return null;
            }

            public final Builder flag(String flag) {
                return null;
            }

            public final Builder txnTime(String txnTime) {
                return null;
            }

            public final Builder startTime(String startTime) {
                return null;
            }

            public final Builder endTime(String endTime) {
                return null;
            }

            public final Builder billId(String billId) {
                return null;
            }

            public final Builder bankId(String bankId) {
                return null;
            }

            public final Builder cardNo(String cardNo) {
                return null;
            }

            public final Builder billPeriod(String billPeriod) {
                return null;
            }

            public final Builder billFinalPayDate(String billFinalPayDate) {
                return null;
            }

            public final Builder cardBillDate(String cardBillDate) {
                return null;
            }

            public final Builder InterestFreeDays(String InterestFreeDays) {
                return null;
            }

            public final Builder cardPoints(String cardPoints) {
                return null;
            }

            public final Builder pageSize(String pageSize) {
                return null;
            }

            public final Builder operateType(String operateType) {
                return null;
            }

            public final Builder userName(String userName) {
                return null;
            }

            public final Builder email(String email) {
                return null;
            }

            public final Builder updateDate(String updateDate) {
                return null;
            }

            public final Builder emailId(String emailId) {
                return null;
            }

            public final Builder member(Member member) {
                return null;
            }

            public final Builder memberIdentity(List<MemberIdentity> memberIdentity) {
                return null;
            }

            public final Builder memberUser(List<MemberUser> memberUser) {
                return null;
            }

            public final Builder txn(List<Txn> txn) {
                return null;
            }

            public final Builder cardBill(List<CardBill> cardBill) {
                return null;
            }

            public final Builder emailDataDto(List<EmailDataDto> emailDataDto) {
                return null;
            }

            public final Builder remarkDto(List<RemarkDto> remarkDto) {
                return null;
            }

            @Override
            public final MsgContent build() {
                return null;
            }
        }

        /**
         * Default constants for the string fields, listed alphabetically rather than in tag order.
         * Neither constructor reads them, so an unset string field in a built body is null.
         */
        public static final String DEFAULT_ACCRECHARGEMERID = "";
        public static final String DEFAULT_ADDRESS = "";
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_BANKTYPE = "";
        public static final String DEFAULT_BEGINTXNTIME = "";
        public static final String DEFAULT_BILLFINALPAYDATE = "";
        public static final String DEFAULT_BILLID = "";
        public static final String DEFAULT_BILLPERIOD = "";
        public static final String DEFAULT_BINDPHONEFLG = "";
        public static final String DEFAULT_CARDBILLDATE = "";
        public static final String DEFAULT_CARDID = "";
        public static final String DEFAULT_CARDNO = "";
        public static final String DEFAULT_CARDPOINTS = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_DEVICEID = "";
        public static final String DEFAULT_EMAIL = "";
        public static final String DEFAULT_EMAILID = "";
        public static final String DEFAULT_ENDTIME = "";
        public static final String DEFAULT_ENDTXNTIME = "";
        public static final String DEFAULT_EXPIRESIN = "";
        public static final String DEFAULT_FIRSTLOGINFLG = "";
        public static final String DEFAULT_FLAG = "";
        public static final String DEFAULT_GLOBALMERCHANTID = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_IDTXNCTRL = "";
        public static final String DEFAULT_INTERESTFREEDAYS = "";
        public static final String DEFAULT_OPERATETYPE = "";
        public static final String DEFAULT_OPTIONTYPE = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_ORDERNO = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_PAGENO = "";
        public static final String DEFAULT_PAGESIZE = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_PASSWORD = "";
        public static final String DEFAULT_PAYPASSWORD = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_PUBLICKEY = "";
        public static final String DEFAULT_REALNAMEFLG = "";
        public static final String DEFAULT_REFRESHTOKEN = "";
        public static final String DEFAULT_REQUESTID = "";
        public static final String DEFAULT_SECURITYQUESTION = "";
        public static final String DEFAULT_STARTTIME = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_TOTALAMT = "";
        public static final String DEFAULT_TXNFLAG = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_TXNTYPE = "";
        public static final String DEFAULT_UNIQRCODE = "";
        public static final String DEFAULT_UPDATEDATE = "";
        public static final String DEFAULT_USERMEBCODE = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_VATYPE = "";
        /**
         * Fixed serialization identifier for MsgContent. Changing it makes bodies serialized with
         * the old value unreadable.
         */
        private static final long serialVersionUID = 0l;
        /**
         * Shared empty-list defaults for the six repeated fields. Collections.emptyList() returns
         * an immutable list, so calling add on one of these throws UnsupportedOperationException.
         * The constructors do not read these constants.
         */
        public static final List<MemberIdentity> DEFAULT_MEMBERIDENTITY = Collections.emptyList();
        public static final List<MemberUser> DEFAULT_MEMBERUSER = Collections.emptyList();
        public static final List<Txn> DEFAULT_TXN = Collections.emptyList();
        public static final List<CardBill> DEFAULT_CARDBILL = Collections.emptyList();
        public static final List<EmailDataDto> DEFAULT_EMAILDATADTO = Collections.emptyList();
        public static final List<RemarkDto> DEFAULT_REMARKDTO = Collections.emptyList();

        /**
         * Tags 1 to 57 hold the string fields and the nested AppInfo. The numbers determine how a
         * peer decodes each field, so renumbering a tag, or reusing one for another field, breaks
         * compatibility with messages encoded under the old numbers.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String password;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String publicKey;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String realNameFlg;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String bindPhoneFlg;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String expiresIn;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String refreshToken;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String userMebCode;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String firstLoginFlg;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String globalMerchantId;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String accRechargeMerId;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String securityQuestion;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String payPassword;

        /**
         * No Datatype is given because the field is a nested message. Wire uses the field's
         * declared type, AppInfo.
         */
        @ProtoField(tag = 13)
        public final AppInfo appInfo;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String deviceId;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String cardType;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String address;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String cardId;

        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String uniQrCode;

        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String orderId;

        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String totalAmt;

        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String idTxnCtrl;

        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String optionType;

        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String pan;

        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String bankType;

        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String orderStatus;

        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String id;

        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String amt;

        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String orderNo;

        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String status;

        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String pageNo;

        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String beginTxnTime;

        @ProtoField(tag = 33, type = Message.Datatype.STRING)
        public final String txnType;

        @ProtoField(tag = 34, type = Message.Datatype.STRING)
        public final String productCode;

        @ProtoField(tag = 35, type = Message.Datatype.STRING)
        public final String vaType;

        @ProtoField(tag = 36, type = Message.Datatype.STRING)
        public final String phoneNo;

        @ProtoField(tag = 37, type = Message.Datatype.STRING)
        public final String txnFlag;

        @ProtoField(tag = 38, type = Message.Datatype.STRING)
        public final String endTxnTime;

        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String requestId;

        @ProtoField(tag = 40, type = Message.Datatype.STRING)
        public final String flag;

        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String txnTime;

        @ProtoField(tag = 42, type = Message.Datatype.STRING)
        public final String startTime;

        @ProtoField(tag = 43, type = Message.Datatype.STRING)
        public final String endTime;

        @ProtoField(tag = 44, type = Message.Datatype.STRING)
        public final String billId;

        @ProtoField(tag = 45, type = Message.Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 46, type = Message.Datatype.STRING)
        public final String cardNo;

        @ProtoField(tag = 47, type = Message.Datatype.STRING)
        public final String billPeriod;

        @ProtoField(tag = 48, type = Message.Datatype.STRING)
        public final String billFinalPayDate;

        @ProtoField(tag = 49, type = Message.Datatype.STRING)
        public final String cardBillDate;

        /**
         * The field name starts with a capital letter. Wire handles it like any other tag-50
         * string, but code that refers to it must use this exact spelling.
         */
        @ProtoField(tag = 50, type = Message.Datatype.STRING)
        public final String InterestFreeDays;

        @ProtoField(tag = 51, type = Message.Datatype.STRING)
        public final String cardPoints;

        @ProtoField(tag = 52, type = Message.Datatype.STRING)
        public final String pageSize;

        @ProtoField(tag = 53, type = Message.Datatype.STRING)
        public final String operateType;

        @ProtoField(tag = 54, type = Message.Datatype.STRING)
        public final String userName;

        @ProtoField(tag = 55, type = Message.Datatype.STRING)
        public final String email;

        @ProtoField(tag = 56, type = Message.Datatype.STRING)
        public final String updateDate;

        @ProtoField(tag = 57, type = Message.Datatype.STRING)
        public final String emailId;

        /**
         * Tag 200 begins the block of message-typed fields placed after the string range. The
         * numbers 58 to 199 are not used by any field in this body.
         */
        @ProtoField(tag = 200)
        public final Member member;

        /**
         * REPEATED marks a list field. messageType names the element class explicitly, because
         * Java's type erasure leaves the List's element type unavailable at run time.
         */
        @ProtoField(tag = 201, label = Message.Label.REPEATED, messageType = MemberIdentity.class)
        public final List<MemberIdentity> memberIdentity;

        @ProtoField(tag = 202, label = Message.Label.REPEATED, messageType = MemberUser.class)
        public final List<MemberUser> memberUser;

        @ProtoField(tag = 203, label = Message.Label.REPEATED, messageType = Txn.class)
        public final List<Txn> txn;

        @ProtoField(tag = 204, label = Message.Label.REPEATED, messageType = CardBill.class)
        public final List<CardBill> cardBill;

        @ProtoField(tag = 205, label = Message.Label.REPEATED, messageType = EmailDataDto.class)
        public final List<EmailDataDto> emailDataDto;

        @ProtoField(tag = 206, label = Message.Label.REPEATED, messageType = RemarkDto.class)
        public final List<RemarkDto> remarkDto;

        /**
         * Passes all 64 builder fields positionally to the public constructor, then registers the
         * builder. Almost every parameter is a String, so a swapped pair compiles but writes data
         * under the wrong tag. The order here must follow the constructor's parameter list
         * exactly.
         */
        private MsgContent(Builder builder) {
            this(builder.password, builder.publicKey, builder.realNameFlg, builder.bindPhoneFlg, builder.expiresIn,
                    builder.refreshToken, builder.userMebCode, builder.firstLoginFlg, builder.globalMerchantId,
                    builder.accRechargeMerId, builder.securityQuestion, builder.payPassword, builder.appInfo,
                    builder.deviceId, builder.cardType, builder.address, builder.cardId, builder.uniQrCode,
                    builder.orderId, builder.totalAmt, builder.idTxnCtrl, builder.optionType, builder.pan,
                    builder.bankType, builder.bankName, builder.orderStatus, builder.id, builder.amt, builder.orderNo,
                    builder.status, builder.pageNo, builder.beginTxnTime, builder.txnType, builder.productCode,
                    builder.vaType, builder.phoneNo, builder.txnFlag, builder.endTxnTime, builder.requestId,
                    builder.flag, builder.txnTime, builder.startTime, builder.endTime, builder.billId, builder.bankId,
                    builder.cardNo, builder.billPeriod, builder.billFinalPayDate, builder.cardBillDate,
                    builder.InterestFreeDays, builder.cardPoints, builder.pageSize, builder.operateType,
                    builder.userName, builder.email, builder.updateDate, builder.emailId, builder.member,
                    builder.memberIdentity, builder.memberUser, builder.txn, builder.cardBill, builder.emailDataDto,
                    builder.remarkDto);
            // setBuilder is called after the delegated constructor has assigned every final field,
            // because the this(...) call must be the first statement.
            setBuilder(builder);
        }

        /**
         * Public positional constructor with 64 parameters in tag order. The 56 string fields and
         * the appInfo message come first, then member, then the six lists.
         */
        public MsgContent(String password, String publicKey, String realNameFlg, String bindPhoneFlg,
                String expiresIn, String refreshToken, String userMebCode, String firstLoginFlg,
                String globalMerchantId,
                String accRechargeMerId, String securityQuestion, String payPassword, AppInfo appInfo, String deviceId,
                String cardType, String address, String cardId, String uniQrCode, String orderId, String totalAmt,
                String idTxnCtrl, String optionType, String pan, String bankType, String bankName, String orderStatus,
                String id, String amt, String orderNo, String status, String pageNo, String beginTxnTime,
                String txnType, String productCode, String vaType, String phoneNo, String txnFlag, String endTxnTime,
                String requestId, String flag, String txnTime, String startTime, String endTime, String billId,
                String bankId, String cardNo, String billPeriod, String billFinalPayDate, String cardBillDate,
                String InterestFreeDays, String cardPoints, String pageSize, String operateType, String userName,
                String email, String updateDate, String emailId, Member member, List<MemberIdentity> memberIdentity,
                List<MemberUser> memberUser, List<Txn> txn, List<CardBill> cardBill, List<EmailDataDto> emailDataDto,
                List<RemarkDto> remarkDto) {
            this.password = password;
            this.publicKey = publicKey;
            this.realNameFlg = realNameFlg;
            this.bindPhoneFlg = bindPhoneFlg;
            this.expiresIn = expiresIn;
            this.refreshToken = refreshToken;
            this.userMebCode = userMebCode;
            this.firstLoginFlg = firstLoginFlg;
            this.globalMerchantId = globalMerchantId;
            this.accRechargeMerId = accRechargeMerId;
            this.securityQuestion = securityQuestion;
            this.payPassword = payPassword;
            // The nested AppInfo is stored directly. Null is allowed and means the body carries no
            // tag-13 message.
            this.appInfo = appInfo;
            this.deviceId = deviceId;
            this.cardType = cardType;
            this.address = address;
            this.cardId = cardId;
            this.uniQrCode = uniQrCode;
            this.orderId = orderId;
            this.totalAmt = totalAmt;
            this.idTxnCtrl = idTxnCtrl;
            this.optionType = optionType;
            this.pan = pan;
            this.bankType = bankType;
            this.bankName = bankName;
            this.orderStatus = orderStatus;
            this.id = id;
            this.amt = amt;
            this.orderNo = orderNo;
            this.status = status;
            this.pageNo = pageNo;
            this.beginTxnTime = beginTxnTime;
            this.txnType = txnType;
            this.productCode = productCode;
            this.vaType = vaType;
            this.phoneNo = phoneNo;
            this.txnFlag = txnFlag;
            this.endTxnTime = endTxnTime;
            this.requestId = requestId;
            this.flag = flag;
            this.txnTime = txnTime;
            this.startTime = startTime;
            this.endTime = endTime;
            this.billId = billId;
            this.bankId = bankId;
            this.cardNo = cardNo;
            this.billPeriod = billPeriod;
            this.billFinalPayDate = billFinalPayDate;
            this.cardBillDate = cardBillDate;
            this.InterestFreeDays = InterestFreeDays;
            this.cardPoints = cardPoints;
            this.pageSize = pageSize;
            this.operateType = operateType;
            this.userName = userName;
            this.email = email;
            this.updateDate = updateDate;
            this.emailId = emailId;
            this.member = member;
            // Each list goes through the inherited immutableCopyOf helper, while every other field
            // is assigned directly. The helper receives the caller's list or the builder's list as
            // is.
            this.memberIdentity = immutableCopyOf(memberIdentity);
            this.memberUser = immutableCopyOf(memberUser);
            this.txn = immutableCopyOf(txn);
            this.cardBill = immutableCopyOf(cardBill);
            this.emailDataDto = immutableCopyOf(emailDataDto);
            this.remarkDto = immutableCopyOf(remarkDto);
        }

        /**
         * Full value equality for the body. It calls equals on AppInfo, Member and the list
         * contents, so the cost grows with the size of all six lists.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MsgContent)) {
                return false;
            }
            MsgContent other = (MsgContent)o;
            // Walks the same 64 fields in the same order as hashCode and stops at the first
            // difference. For example, two bodies that differ only in pan return false at the
            // twenty-third comparison. Any field added to hashCode must be added here too, or
            // equal bodies could hash differently.
            return equals(password, other.password)
                    && equals(publicKey, other.publicKey)
                    && equals(realNameFlg, other.realNameFlg)
                    && equals(bindPhoneFlg, other.bindPhoneFlg)
                    && equals(expiresIn, other.expiresIn)
                    && equals(refreshToken, other.refreshToken)
                    && equals(userMebCode, other.userMebCode)
                    && equals(firstLoginFlg, other.firstLoginFlg)
                    && equals(globalMerchantId, other.globalMerchantId)
                    && equals(accRechargeMerId, other.accRechargeMerId)
                    && equals(securityQuestion, other.securityQuestion)
                    && equals(payPassword, other.payPassword)
                    && equals(appInfo, other.appInfo)
                    && equals(deviceId, other.deviceId)
                    && equals(cardType, other.cardType)
                    && equals(address, other.address)
                    && equals(cardId, other.cardId)
                    && equals(uniQrCode, other.uniQrCode)
                    && equals(orderId, other.orderId)
                    && equals(totalAmt, other.totalAmt)
                    && equals(idTxnCtrl, other.idTxnCtrl)
                    && equals(optionType, other.optionType)
                    && equals(pan, other.pan)
                    && equals(bankType, other.bankType)
                    && equals(bankName, other.bankName)
                    && equals(orderStatus, other.orderStatus)
                    && equals(id, other.id)
                    && equals(amt, other.amt)
                    && equals(orderNo, other.orderNo)
                    && equals(status, other.status)
                    && equals(pageNo, other.pageNo)
                    && equals(beginTxnTime, other.beginTxnTime)
                    && equals(txnType, other.txnType)
                    && equals(productCode, other.productCode)
                    && equals(vaType, other.vaType)
                    && equals(phoneNo, other.phoneNo)
                    && equals(txnFlag, other.txnFlag)
                    && equals(endTxnTime, other.endTxnTime)
                    && equals(requestId, other.requestId)
                    && equals(flag, other.flag)
                    && equals(txnTime, other.txnTime)
                    && equals(startTime, other.startTime)
                    && equals(endTime, other.endTime)
                    && equals(billId, other.billId)
                    && equals(bankId, other.bankId)
                    && equals(cardNo, other.cardNo)
                    && equals(billPeriod, other.billPeriod)
                    && equals(billFinalPayDate, other.billFinalPayDate)
                    && equals(cardBillDate, other.cardBillDate)
                    && equals(InterestFreeDays, other.InterestFreeDays)
                    && equals(cardPoints, other.cardPoints)
                    && equals(pageSize, other.pageSize)
                    && equals(operateType, other.operateType)
                    && equals(userName, other.userName)
                    && equals(email, other.email)
                    && equals(updateDate, other.updateDate)
                    && equals(emailId, other.emailId)
                    && equals(member, other.member)
                    && equals(memberIdentity, other.memberIdentity)
                    && equals(memberUser, other.memberUser)
                    && equals(txn, other.txn)
                    && equals(cardBill, other.cardBill)
                    && equals(emailDataDto, other.emailDataDto)
                    && equals(remarkDto, other.remarkDto);
        }

        /**
         * Computes a hash over all 64 fields and caches it in the hashCode field inherited from
         * the Wire base class. Because each field is final, the value cannot go stale once it is
         * stored.
         */
        @Override
        public final int hashCode() {
            // Reads the cached value. Zero means no value has been stored yet. A body whose
            // computed hash happens to be zero gets recomputed on every call.
            int result = hashCode;
            // Only when nothing is cached does the 64-step computation run. Later calls return the
            // stored value straight away.
            if (result == 0) {
                // Starts from the first field's hash, with 0 for null. For example, if password is
                // "a", whose String.hashCode is 97, the result starts at 97.
                result = (password != null ? password.hashCode() : 0);
                // Each step multiplies by 37 and adds the next field's hash. Continuing the
                // example, with publicKey "b" (hash 98) the result is 97 * 37 + 98 = 3687, and a
                // null realNameFlg then gives 3687 * 37 + 0 = 136419. int arithmetic wraps
                // silently on overflow, which keeps the result deterministic.
                result = result * 37 + (publicKey != null ? publicKey.hashCode() : 0);
                result = result * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
                result = result * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
                result = result * 37 + (expiresIn != null ? expiresIn.hashCode() : 0);
                result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
                result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
                result = result * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
                result = result * 37 + (globalMerchantId != null ? globalMerchantId.hashCode() : 0);
                result = result * 37 + (accRechargeMerId != null ? accRechargeMerId.hashCode() : 0);
                result = result * 37 + (securityQuestion != null ? securityQuestion.hashCode() : 0);
                result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
                // A nested message contributes its own hashCode. Here that is AppInfo.hashCode, so
                // this term depends on that class's implementation.
                result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
                result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
                result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
                result = result * 37 + (address != null ? address.hashCode() : 0);
                result = result * 37 + (cardId != null ? cardId.hashCode() : 0);
                result = result * 37 + (uniQrCode != null ? uniQrCode.hashCode() : 0);
                result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
                result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
                result = result * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
                result = result * 37 + (optionType != null ? optionType.hashCode() : 0);
                result = result * 37 + (pan != null ? pan.hashCode() : 0);
                result = result * 37 + (bankType != null ? bankType.hashCode() : 0);
                result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
                result = result * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (amt != null ? amt.hashCode() : 0);
                result = result * 37 + (orderNo != null ? orderNo.hashCode() : 0);
                result = result * 37 + (status != null ? status.hashCode() : 0);
                result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
                result = result * 37 + (beginTxnTime != null ? beginTxnTime.hashCode() : 0);
                result = result * 37 + (txnType != null ? txnType.hashCode() : 0);
                result = result * 37 + (productCode != null ? productCode.hashCode() : 0);
                result = result * 37 + (vaType != null ? vaType.hashCode() : 0);
                result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
                result = result * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
                result = result * 37 + (endTxnTime != null ? endTxnTime.hashCode() : 0);
                result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
                result = result * 37 + (flag != null ? flag.hashCode() : 0);
                result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
                result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
                result = result * 37 + (billId != null ? billId.hashCode() : 0);
                result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
                result = result * 37 + (cardNo != null ? cardNo.hashCode() : 0);
                result = result * 37 + (billPeriod != null ? billPeriod.hashCode() : 0);
                result = result * 37 + (billFinalPayDate != null ? billFinalPayDate.hashCode() : 0);
                result = result * 37 + (cardBillDate != null ? cardBillDate.hashCode() : 0);
                result = result * 37 + (InterestFreeDays != null ? InterestFreeDays.hashCode() : 0);
                result = result * 37 + (cardPoints != null ? cardPoints.hashCode() : 0);
                result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
                result = result * 37 + (operateType != null ? operateType.hashCode() : 0);
                result = result * 37 + (userName != null ? userName.hashCode() : 0);
                result = result * 37 + (email != null ? email.hashCode() : 0);
                result = result * 37 + (updateDate != null ? updateDate.hashCode() : 0);
                result = result * 37 + (emailId != null ? emailId.hashCode() : 0);
                result = result * 37 + (member != null ? member.hashCode() : 0);
                // Null lists contribute 1 rather than 0. By the java.util.List contract an empty
                // list's hashCode is also 1, so null and empty add the same amount. For example,
                // with 5 accumulated, both give 5 * 37 + 1 = 186.
                result = result * 37 + (memberIdentity != null ? memberIdentity.hashCode() : 1);
                result = result * 37 + (memberUser != null ? memberUser.hashCode() : 1);
                result = result * 37 + (txn != null ? txn.hashCode() : 1);
                result = result * 37 + (cardBill != null ? cardBill.hashCode() : 1);
                result = result * 37 + (emailDataDto != null ? emailDataDto.hashCode() : 1);
                result = result * 37 + (remarkDto != null ? remarkDto.hashCode() : 1);
                // Stores the result so later calls skip the computation. A result of zero stores
                // zero, which leaves the cache looking empty.
                hashCode = result;
            }
            // Returns the freshly computed or cached value. Equal bodies produce the same number
            // because equals and this method walk identical fields in identical order.
            return result;
        }
    }

    /**
     * Nested record of five string fields at tags 1 to 5. The body holds a repeated list of them
     * at tag 206.
     */
    public static final class RemarkDto extends Message {

        /**
         * Mutable staging area for a RemarkDto. The private RemarkDto(Builder) constructor reads
         * its five public fields in order.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<RemarkDto> {

            public String remark1;

            public String remark2;

            public String remark3;

            public String remark4;

            public String remark5;

            static {
                // Runs once when RemarkDto.Builder is first initialized. It makes a single call to
                // i1 on ELibrary.getLibrary() with a fixed string.
                ELibrary.getLibrary().i1("MjQyOA==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves remark1 to remark5 null. Otherwise the five
             * references are copied.
             */
            public Builder(RemarkDto message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.remark1 = message.remark1;
                this.remark2 = message.remark2;
                this.remark3 = message.remark3;
                this.remark4 = message.remark4;
                this.remark5 = message.remark5;
            }

            public final Builder remark1(String remark1) {
                return null;
            }

            public final Builder remark2(String remark2) {
                return null;
            }

            public final Builder remark3(String remark3) {
                return null;
            }

            public final Builder remark4(String remark4) {
                return null;
            }

            public final Builder remark5(String remark5) {
                return null;
            }

            @Override
            public final RemarkDto build() {
                return null;
            }
        }

        /**
         * Default constants for the five fields. No constructor reads them, so an unset remark
         * stays null.
         */
        public static final String DEFAULT_REMARK1 = "";
        public static final String DEFAULT_REMARK2 = "";
        public static final String DEFAULT_REMARK3 = "";
        public static final String DEFAULT_REMARK4 = "";
        public static final String DEFAULT_REMARK5 = "";
        private static final long serialVersionUID = 0l;

        /**
         * The five remark fields share one shape and differ only in tag number. remark1 goes out
         * at tag 1 and remark5 at tag 5.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String remark1;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String remark2;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String remark3;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String remark4;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String remark5;

        static {
            // RemarkDto's class initializer. It runs before the first instance, with its own fixed
            // argument to i1.
            ELibrary.getLibrary().i1("MjQyOQ==");
        }

        /**
         * Forwards remark1 to remark5 in order to the public constructor, then registers the
         * builder. Swapping two arguments still compiles, because all five are Strings.
         */
        private RemarkDto(Builder builder) {
            this(builder.remark1, builder.remark2, builder.remark3, builder.remark4, builder.remark5);
            setBuilder(builder);
        }

        /**
         * Assigns the five references as given, with null allowed.
         */
        public RemarkDto(String remark1, String remark2, String remark3, String remark4, String remark5) {
            this.remark1 = remark1;
            this.remark2 = remark2;
            this.remark3 = remark3;
            this.remark4 = remark4;
            this.remark5 = remark5;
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
     * Nested transaction record of twenty-one string fields at tags 1 to 21. The body holds a
     * repeated list of them at tag 203. As in the other records, amounts, dates and codes are kept
     * as strings without parsing.
     */
    public static final class Txn extends Message {

        /**
         * Mutable staging area for a Txn. The private Txn(Builder) constructor reads its
         * twenty-one public fields positionally.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Txn> {

            /**
             * 交易类型
             */
            public String txnType;

            /**
             * 商户流水号
             */
            public String termTraceNo;

            /**
             * 商户流水时间
             */
            public String termTxnTime;

            /**
             * 交易金额
             */
            public String amt;

            /**
             * 交易标记
             */
            public String txnFlag;

            /**
             * 订单号
             */
            public String orderId;

            /**
             * 交易ID
             */
            public String idTxn;

            /**
             * 授权码
             */
            public String authCode;

            /**
             * 交易时间
             */
            public String txnTime;

            /**
             * 签名标识
             */
            public String signFlag;

            /**
             * 发卡机构代码
             */
            public String cardOrg;

            /**
             * 发卡机构名
             */
            public String issuer;

            /**
             * 错误码
             */
            public String errorCode;

            /**
             * 错误描述
             */
            public String errorMsg;

            /**
             * 商户编号
             */
            public String merchantId;

            /**
             * 商户名字
             */
            public String merchantName;

            /**
             * 短卡号
             */
            public String shortPan;

            /**
             * 交易日期
             */
            public String txnDate;

            /**
             * 终端ID
             */
            public String terminalId;

            /**
             * 错误码名称
             */
            public String errorCodeName;

            /**
             * 交易控制ID
             */
            public String idTxnCtrl;

            static {
                // Runs once when Txn.Builder is first initialized. It makes one call to i1 on
                // ELibrary.getLibrary() with a fixed string, independently of Txn's own class
                // initializer.
                ELibrary.getLibrary().i1("MjQzMA==");
            }

            public Builder() {
            }

            /**
             * Copy constructor. A null source leaves all twenty-one fields null. Otherwise each
             * string reference is copied, and a field added to Txn needs its own line here.
             */
            public Builder(Txn message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.txnType = message.txnType;
                this.termTraceNo = message.termTraceNo;
                this.termTxnTime = message.termTxnTime;
                this.amt = message.amt;
                this.txnFlag = message.txnFlag;
                this.orderId = message.orderId;
                this.idTxn = message.idTxn;
                this.authCode = message.authCode;
                this.txnTime = message.txnTime;
                this.signFlag = message.signFlag;
                this.cardOrg = message.cardOrg;
                this.issuer = message.issuer;
                this.errorCode = message.errorCode;
                this.errorMsg = message.errorMsg;
                this.merchantId = message.merchantId;
                this.merchantName = message.merchantName;
                this.shortPan = message.shortPan;
                this.txnDate = message.txnDate;
                this.terminalId = message.terminalId;
                this.errorCodeName = message.errorCodeName;
                this.idTxnCtrl = message.idTxnCtrl;
            }

            /**
             * 交易类型
             */
            public final Builder txnType(String txnType) {
                return null;
            }

            /**
             * 商户流水号
             */
            public final Builder termTraceNo(String termTraceNo) {
                return null;
            }

            /**
             * 商户流水时间
             */
            public final Builder termTxnTime(String termTxnTime) {
                return null;
            }

            /**
             * 交易金额
             */
            public final Builder amt(String amt) {
                return null;
            }

            /**
             * 交易标记
             */
            public final Builder txnFlag(String txnFlag) {
                return null;
            }

            /**
             * 订单号
             */
            public final Builder orderId(String orderId) {
                return null;
            }

            /**
             * 交易ID
             */
            public final Builder idTxn(String idTxn) {
                return null;
            }

            /**
             * 授权码
             */
            public final Builder authCode(String authCode) {
                return null;
            }

            /**
             * 交易时间
             */
            public final Builder txnTime(String txnTime) {
                return null;
            }

            /**
             * 签名标识
             */
            public final Builder signFlag(String signFlag) {
                return null;
            }

            /**
             * 发卡机构代码
             */
            public final Builder cardOrg(String cardOrg) {
                return null;
            }

            /**
             * 发卡机构名
             */
            public final Builder issuer(String issuer) {
                return null;
            }

            /**
             * 错误码
             */
            public final Builder errorCode(String errorCode) {
                return null;
            }

            /**
             * 错误描述
             */
            public final Builder errorMsg(String errorMsg) {
                return null;
            }

            /**
             * 商户编号
             */
            public final Builder merchantId(String merchantId) {
                return null;
            }

            /**
             * 商户名字
             */
            public final Builder merchantName(String merchantName) {
                return null;
            }

            /**
             * 短卡号
             */
            public final Builder shortPan(String shortPan) {
                return null;
            }

            /**
             * 交易日期
             */
            public final Builder txnDate(String txnDate) {
                return null;
            }

            /**
             * 终端ID
             */
            public final Builder terminalId(String terminalId) {
                return null;
            }

            /**
             * 错误码名称
             */
            public final Builder errorCodeName(String errorCodeName) {
                return null;
            }

            /**
             * 交易控制ID
             */
            public final Builder idTxnCtrl(String idTxnCtrl) {
                return null;
            }

            @Override
            public final Txn build() {
                return null;
            }
        }

        /**
         * Default constants for the twenty-one string fields, listed alphabetically. Neither
         * constructor reads them.
         */
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_CARDORG = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORCODENAME = "";
        public static final String DEFAULT_ERRORMSG = "";
        public static final String DEFAULT_IDTXN = "";
        public static final String DEFAULT_IDTXNCTRL = "";
        public static final String DEFAULT_ISSUER = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_SHORTPAN = "";
        public static final String DEFAULT_SIGNFLAG = "";
        public static final String DEFAULT_TERMINALID = "";
        public static final String DEFAULT_TERMTRACENO = "";
        public static final String DEFAULT_TERMTXNTIME = "";
        public static final String DEFAULT_TXNDATE = "";
        public static final String DEFAULT_TXNFLAG = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_TXNTYPE = "";
        private static final long serialVersionUID = 0l;

        /**
         * 交易类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String txnType;

        /**
         * 商户流水号
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String termTraceNo;

        /**
         * 商户流水时间
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String termTxnTime;

        /**
         * 交易金额
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String amt;

        /**
         * 交易标记
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String txnFlag;

        /**
         * 订单号
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String orderId;

        /**
         * 交易ID
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String idTxn;

        /**
         * 授权码
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String authCode;

        /**
         * 交易时间
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String txnTime;

        /**
         * 签名标识
         */
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String signFlag;

        /**
         * 发卡机构代码
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String cardOrg;

        /**
         * 发卡机构名
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String issuer;

        /**
         * 错误码
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String errorCode;

        /**
         * 错误描述
         */
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String errorMsg;

        /**
         * 商户编号
         */
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String merchantId;

        /**
         * 商户名字
         */
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String merchantName;

        /**
         * 短卡号
         */
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String shortPan;

        /**
         * 交易日期
         */
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String txnDate;

        /**
         * 终端ID
         */
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String terminalId;

        /**
         * 错误码名称
         */
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String errorCodeName;

        /**
         * 交易控制ID
         */
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String idTxnCtrl;

        static {
            // Txn's class initializer. It runs before the first Txn is constructed, with its own
            // fixed argument to i1.
            ELibrary.getLibrary().i1("MjQzMQ==");
        }

        /**
         * Passes the twenty-one builder fields in tag order to the public constructor, then
         * registers the builder. All parameters are Strings, so the order must be kept by hand to
         * match the constructor.
         */
        private Txn(Builder builder) {
            this(builder.txnType, builder.termTraceNo, builder.termTxnTime, builder.amt, builder.txnFlag,
                    builder.orderId, builder.idTxn, builder.authCode, builder.txnTime, builder.signFlag,
                    builder.cardOrg, builder.issuer, builder.errorCode, builder.errorMsg, builder.merchantId,
                    builder.merchantName, builder.shortPan, builder.txnDate, builder.terminalId, builder.errorCodeName,
                    builder.idTxnCtrl);
            setBuilder(builder);
        }

        /**
         * Assigns the twenty-one references in tag order without validation. A null argument
         * yields a null field.
         */
        public Txn(String txnType, String termTraceNo, String termTxnTime, String amt, String txnFlag, String orderId,
                String idTxn, String authCode, String txnTime, String signFlag, String cardOrg, String issuer,
                String errorCode, String errorMsg, String merchantId, String merchantName, String shortPan,
                String txnDate, String terminalId, String errorCodeName, String idTxnCtrl) {
            this.txnType = txnType;
            this.termTraceNo = termTraceNo;
            this.termTxnTime = termTxnTime;
            this.amt = amt;
            this.txnFlag = txnFlag;
            this.orderId = orderId;
            this.idTxn = idTxn;
            this.authCode = authCode;
            this.txnTime = txnTime;
            this.signFlag = signFlag;
            this.cardOrg = cardOrg;
            this.issuer = issuer;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.shortPan = shortPan;
            this.txnDate = txnDate;
            this.terminalId = terminalId;
            this.errorCodeName = errorCodeName;
            this.idTxnCtrl = idTxnCtrl;
        }

        /**
         * Field equality across all twenty-one fields. List equality on the body's txn field calls
         * this method once for each pair of elements.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Txn)) {
                return false;
            }
            Txn other = (Txn)o;
            // Compares in tag order and stops at the first mismatch. For example, two transactions
            // that differ only in amt return false at the fourth comparison, before orderId or
            // idTxn are checked.
            return equals(txnType, other.txnType)
                    && equals(termTraceNo, other.termTraceNo)
                    && equals(termTxnTime, other.termTxnTime)
                    && equals(amt, other.amt)
                    && equals(txnFlag, other.txnFlag)
                    && equals(orderId, other.orderId)
                    && equals(idTxn, other.idTxn)
                    && equals(authCode, other.authCode)
                    && equals(txnTime, other.txnTime)
                    && equals(signFlag, other.signFlag)
                    && equals(cardOrg, other.cardOrg)
                    && equals(issuer, other.issuer)
                    && equals(errorCode, other.errorCode)
                    && equals(errorMsg, other.errorMsg)
                    && equals(merchantId, other.merchantId)
                    && equals(merchantName, other.merchantName)
                    && equals(shortPan, other.shortPan)
                    && equals(txnDate, other.txnDate)
                    && equals(terminalId, other.terminalId)
                    && equals(errorCodeName, other.errorCodeName)
                    && equals(idTxnCtrl, other.idTxnCtrl);
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }
}
