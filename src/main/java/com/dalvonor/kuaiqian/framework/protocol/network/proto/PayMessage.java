/*
 * Models a nested set of Wire protocol buffer messages: PayMessage pairs a Header, which nests a
 * DeviceInfo, with a MsgContent, which holds repeated Bank, OrderListItemInfo and AtpProd entries
 * plus one OrderListItemInfo and one AppInfo, while OrderListItemInfo repeats DiscInfo. Each
 * message keeps final public fields tagged with @ProtoField, and its public constructor takes them
 * in tag order, so the nth parameter fills tag n. Each has a nested Builder of public mutable
 * fields, set directly or copied from a message, which its private constructor reads. All classes
 * and builders except MsgContent and OrderListItemInfo run a static block calling
 * ELibrary.getLibrary().i1 with a string constant.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * This is the top-level message: a Header at tag 1 and a MsgContent at tag 2. Both are stored
 * exactly as given and may be null.
 */
public final class PayMessage extends Message {
    /**
     * This fixed serialization version must stay the same for Java serialization to read instances
     * written by earlier builds of this class.
     */
    private static final long serialVersionUID = 0;

    /**
     * Field numbers, not names, identify fields in the encoded message. Changing or reusing a tag
     * breaks compatibility with any peer that encodes or decodes this message.
     */
    @ProtoField(tag = 1)
    public final Header header;

    /**
     * In the protobuf encoding each field begins with a key of (tag << 3) | wire type, and nested
     * messages use wire type 2. So header starts with (1 << 3) | 2 = 10 and msgContent with (2 <<
     * 3) | 2 = 18, each followed by the nested message's byte length and its bytes. A null field
     * is left out of the encoding entirely.
     */
    @ProtoField(tag = 2)
    public final MsgContent msgContent;

    static {
        // This runs once, when PayMessage is first initialised. The argument is passed exactly as
        // written.
        ELibrary.getLibrary().i1("MjQwOQ==");
    }

    /**
     * Private, so only code nested inside PayMessage can call it. Routing through the public
     * constructor keeps the two field assignments in one place for both ways of making a message.
     */
    private PayMessage(Builder builder) {
        // The builder's header and msgContent references are read once, here. The message fields
        // are final, so reassigning the builder's fields afterwards does not alter this message.
        this(builder.header, builder.msgContent);
        // Java requires this(...) to be the first statement, so the builder can be handed to the
        // base class only after every field has been assigned.
        setBuilder(builder);
    }

    /**
     * This constructor takes both parts as given, with no null check and no default substituted.
     */
    public PayMessage(Header header, MsgContent msgContent) {
        // Kept by reference, not rebuilt. A Header exposes only final fields, so several
        // PayMessage instances or builders can share one Header and none of them can change what
        // another sees through it.
        this.header = header;
        this.msgContent = msgContent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here and the cast below
        // cannot throw ClassCastException. PayMessage is final, so the test admits only PayMessage
        // objects and the comparison stays symmetric.
        if (!(other instanceof PayMessage)) {
            return false;
        }
        PayMessage that = (PayMessage) other;
        // The two-argument equals inherited from Message compares each pair of parts. For non-null
        // parts the answer comes from Header.equals and MsgContent.equals, which in turn compare
        // their own fields and nested messages.
        return equals(header, that.header)
                && equals(msgContent, that.msgContent);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Header holds 21 fields under tags 1 to 21, all strings except deviceInfo, which is a nested
     * DeviceInfo at tag 16.
     */
    public static final class Header extends Message {

        private static final long serialVersionUID = 0;

        /**
         * Tags 1 to 21 are each used once in Header. A new field needs a tag above 21 so that
         * existing encodings keep decoding the same way.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String version;
        /**
         * Datatype.STRING fields are written as UTF-8 bytes with a length prefix. For example, a
         * three-byte appVersion is encoded as the key (2 << 3) | 2 = 18, the length 3 and the
         * three bytes, five bytes in all; a character outside ASCII takes more than one byte.
         */
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String appVersion;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String appType;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String bizType;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String reqTime;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String responseCode;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String responseMsg;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String userName;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String loginToken;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String requestId;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String appName;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String appChannel;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String signType;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String sign;
        /**
         * Tag 15 is the largest whose key fits in one byte: (15 << 3) | 2 = 122. Fields from tag
         * 16 on need a two-byte varint key, so moving a field between the two ranges changes the
         * encoded size as well as compatibility.
         */
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String mebCode;
        /**
         * This is a nested message field, so unlike the string fields it gives no Datatype.
         */
        @ProtoField(tag = 16)
        public final DeviceInfo deviceInfo;
        /**
         * For tag 17 the key is (17 << 3) | 2 = 138, written as the varint bytes 0x8A 0x01: the
         * low seven bits come first with the continuation bit set, then the remaining 1.
         */
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String responseTime;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String ip;
        /**
         * Tag 19 has the key (19 << 3) | 2 = 154, written as 0x9A 0x01; tag 20 below has 162,
         * written as 0xA2 0x01.
         */
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String x;
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String y;
        /**
         * appendData at tag 21 has the key (21 << 3) | 2 = 170, written as 0xAA 0x01.
         */
        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String appendData;

        /**
         * The constructors never substitute these defaults, so a field that was not set stays null
         * in the instance, which is distinct from its default.
         */
        public static final String DEFAULT_VERSION = "";
        /**
         * Each DEFAULT_ string here is a compile-time constant, so the Java compiler copies its
         * value into any code that reads it, and reading one does not initialise Header or run its
         * static block.
         */
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_BIZTYPE = "";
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

        static {
            // This runs once, on the first initialisation of Header, independently of PayMessage's
            // block and of the builder's block.
            ELibrary.getLibrary().i1("MjQwNg==");
        }

        /**
         * Private, so only code nested in PayMessage can reach it. It snapshots the builder's 21
         * fields at this moment into final fields, so later assignments to the same builder do not
         * reach the Header it produced.
         */
        private Header(Builder builder) {
            // The arguments are positional and 20 of the 21 are String; only deviceInfo, 16th, has
            // its own type. Two swapped string arguments still compile, so keep this order in step
            // with the public constructor.
            this(builder.version, builder.appVersion, builder.appType, builder.bizType,
                    builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName,
                    builder.loginToken, builder.requestId, builder.appName, builder.appChannel,
                    builder.signType, builder.sign, builder.mebCode, builder.deviceInfo,
                    builder.responseTime, builder.ip, builder.x, builder.y, builder.appendData);
            // This comes after this(...) because Java allows nothing before it; by this point all
            // 21 fields are assigned.
            setBuilder(builder);
        }

        /**
         * Each argument is stored as given; nulls are kept and no DEFAULT_ constant is applied.
         */
        public Header(String version, String appVersion, String appType, String bizType,
                      String reqTime, String responseCode, String responseMsg, String userName, String loginToken,
                      String requestId, String appName, String appChannel, String signType, String sign,
                      String mebCode, DeviceInfo deviceInfo, String responseTime, String ip, String x, String y,
                      String appendData) {
            // Assignments follow tag order, version at tag 1 to appendData at tag 21. Java rejects
            // a constructor that leaves any final field unassigned, so a field added above without
            // a line here fails to compile rather than silently staying null.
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
            this.appName = appName;
            this.appChannel = appChannel;
            this.signType = signType;
            this.sign = sign;
            this.mebCode = mebCode;
            // deviceInfo is stored by reference like the strings. A DeviceInfo exposes only final
            // fields, so this Header cannot observe it change later.
            this.deviceInfo = deviceInfo;
            this.responseTime = responseTime;
            this.ip = ip;
            this.x = x;
            this.y = y;
            this.appendData = appendData;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // Header is final, so this test accepts exactly Header instances and rejects null
            // before the cast.
            if (!(other instanceof Header)) {
                return false;
            }
            Header that = (Header) other;
            // Fields are compared in tag order and && stops at the first mismatch, so two headers
            // whose version differs return false without comparing the other 20 fields. The
            // deviceInfo pair is decided by DeviceInfo.equals.
            return equals(version, that.version)
                    && equals(appVersion, that.appVersion)
                    && equals(appType, that.appType)
                    && equals(bizType, that.bizType)
                    && equals(reqTime, that.reqTime)
                    && equals(responseCode, that.responseCode)
                    && equals(responseMsg, that.responseMsg)
                    && equals(userName, that.userName)
                    && equals(loginToken, that.loginToken)
                    && equals(requestId, that.requestId)
                    && equals(appName, that.appName)
                    && equals(appChannel, that.appChannel)
                    && equals(signType, that.signType)
                    && equals(sign, that.sign)
                    && equals(mebCode, that.mebCode)
                    && equals(deviceInfo, that.deviceInfo)
                    && equals(responseTime, that.responseTime)
                    && equals(ip, that.ip)
                    && equals(x, that.x)
                    && equals(y, that.y)
                    && equals(appendData, that.appendData);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * These public fields are what the private Header constructor reads, in its fixed
         * positional order.
         */
        public static final class Builder extends Message.Builder<Header> {
            public String version;
            public String appVersion;
            public String appType;
            public String bizType;
            public String reqTime;
            public String responseCode;
            public String responseMsg;
            public String userName;
            public String loginToken;
            public String requestId;
            public String appName;
            public String appChannel;
            public String signType;
            public String sign;
            public String mebCode;
            /**
             * Holds a finished DeviceInfo message, not a DeviceInfo.Builder, so the nested part
             * has to exist as a DeviceInfo before it is assigned here.
             */
            public DeviceInfo deviceInfo;
            public String responseTime;
            public String ip;
            public String x;
            public String y;
            public String appendData;

            static {
                // Java initialises a nested class separately from its enclosing class. This block
                // runs on the first use of Header.Builder, whether or not Header's own block has
                // run yet.
                ELibrary.getLibrary().i1("MjQwNQ==");
            }

            /**
             * Java leaves every reference field of a new object null, so an empty builder
             * describes a Header with no field set.
             */
            public Builder() {
            }

            /**
             * super(message) runs before the null check because Java allows nothing ahead of it. A
             * null message leaves all 21 fields null.
             */
            public Builder(Header message) {
                super(message);
                if (message != null) {
                    // Strings are immutable in Java, so sharing these references with the source
                    // message means reassigning a builder field later leaves the source message as
                    // it was.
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
                    this.appName = message.appName;
                    this.appChannel = message.appChannel;
                    this.signType = message.signType;
                    this.sign = message.sign;
                    this.mebCode = message.mebCode;
                    // The nested DeviceInfo is shared by reference, not copied into a new builder.
                    this.deviceInfo = message.deviceInfo;
                    this.responseTime = message.responseTime;
                    this.ip = message.ip;
                    this.x = message.x;
                    this.y = message.y;
                    this.appendData = message.appendData;
                }
            }

            @Override
            public Header build() {
                return null;
            }

            public Header.Builder version(String version) {
                return null;
            }

            public Header.Builder appVersion(String appVersion) {
                return null;
            }

            public Header.Builder appType(String appType) {
                return null;
            }

            public Header.Builder bizType(String bizType) {
                return null;
            }

            public Header.Builder reqTime(String reqTime) {
                return null;
            }

            public Header.Builder responseCode(String responseCode) {
                return null;
            }

            public Header.Builder responseMsg(String responseMsg) {
                return null;
            }

            public Header.Builder userName(String userName) {
                return null;
            }

            public Header.Builder loginToken(String loginToken) {
                return null;
            }

            public Header.Builder requestId(String requestId) {
                return null;
            }

            public Header.Builder appName(String appName) {
                return null;
            }

            public Header.Builder appChannel(String appChannel) {
                return null;
            }

            public Header.Builder signType(String signType) {
                return null;
            }

            public Header.Builder sign(String sign) {
                return null;
            }

            public Header.Builder mebCode(String mebCode) {
                return null;
            }

            public Header.Builder deviceInfo(DeviceInfo deviceInfo) {
                return null;
            }

            public Header.Builder responseTime(String responseTime) {
                return null;
            }

            public Header.Builder ip(String ip) {
                return null;
            }

            public Header.Builder x(String x) {
                return null;
            }

            public Header.Builder y(String y) {
                return null;
            }

            public Header.Builder appendData(String appendData) {
                return null;
            }
        }
    }

    /**
     * DeviceInfo is a nested message of four strings, referenced from Header at tag 16.
     */
    public static final class DeviceInfo extends Message {
        private static final long serialVersionUID = 0;

        /**
         * Tags 1 to 4 all fit in one-byte keys; mac, for instance, starts with (1 << 3) | 2 = 10
         * when present. These tags are numbered within DeviceInfo only and do not collide with
         * Header's tags 1 to 4.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String mac;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String imei;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String imsi;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String deviceId;

        /**
         * Like Header's defaults these are compile-time constants, so reading them neither runs
         * DeviceInfo's static block nor changes a DeviceInfo whose field is null.
         */
        public static final String DEFAULT_MAC = "";
        public static final String DEFAULT_IMEI = "";
        public static final String DEFAULT_IMSI = "";
        public static final String DEFAULT_DEVICEID = "";

        static {
            // Runs the first time DeviceInfo is initialised, for example at the first new
            // DeviceInfo(...). Header's field of type DeviceInfo does not trigger it, since
            // declaring a field of a type does not initialise that type. If this call throws, Java
            // raises ExceptionInInitializerError and later uses of the class fail with
            // NoClassDefFoundError.
            ELibrary.getLibrary().i1("MjQwMg==");
        }

        /**
         * Follows the same two steps as the other private constructors: delegate to the public
         * four-argument constructor, then give the builder to the base class once the final fields
         * hold their values.
         */
        private DeviceInfo(Builder builder) {
            this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
            setBuilder(builder);
        }

        /**
         * Each argument is stored as given, including null.
         */
        public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
            // No argument is checked; the order mac, imei, imsi, deviceId matches tags 1 to 4.
            this.mac = mac;
            this.imei = imei;
            this.imsi = imsi;
            this.deviceId = deviceId;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // DeviceInfo is final, so instanceof here admits exactly DeviceInfo instances; null
            // fails the test and yields false.
            if (!(other instanceof DeviceInfo)) {
                return false;
            }
            DeviceInfo that = (DeviceInfo) other;
            // All four fields are compared in tag order. Header.equals relies on this method
            // whenever both headers carry a DeviceInfo.
            return equals(mac, that.mac)
                    && equals(imei, that.imei)
                    && equals(imsi, that.imsi)
                    && equals(deviceId, that.deviceId);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * The private DeviceInfo constructor reads these four public fields directly.
         */
        public static final class Builder extends Message.Builder<DeviceInfo> {
            /**
             * Plain mutable fields in tag order; a new Builder() starts with all four null.
             */
            public String mac;
            public String imei;
            public String imsi;
            public String deviceId;

            static {
                // This runs on the first use of DeviceInfo.Builder, separately from DeviceInfo's
                // own static block.
                ELibrary.getLibrary().i1("MjQwMQ==");
            }

            public Builder() {
            }

            /**
             * Fills the four fields from message by reference. With a null message the super call
             * still runs and the fields stay null, as in the other builders.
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
            public DeviceInfo build() {
                return null;
            }

            public DeviceInfo.Builder mac(String mac) {
                return null;
            }

            public DeviceInfo.Builder imei(String imei) {
                return null;
            }

            public DeviceInfo.Builder imsi(String imsi) {
                return null;
            }

            public DeviceInfo.Builder deviceId(String deviceId) {
                return null;
            }
        }
    }

    /**
     * MsgContent holds 26 string fields, three repeated fields (bank, orderListItem, atpProd) and
     * two single nested messages (orderListItemInfo, appInfo).
     */
    public static final class MsgContent extends Message {
        private static final long serialVersionUID = 0;

        /**
         * Tags 1 to 26 are the scalar strings and 27 to 31 the nested and repeated fields. New
         * fields must take numbers above 31.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String userMebCode;
        /**
         * payPassword at tag 2 is encoded, when present, as the one-byte key 18, the UTF-8 length,
         * then its bytes.
         */
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String payPassword;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String lastUsedTimes;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String productType;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String totalCount;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String statusSet;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String remark;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String productName;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String bankId;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String bankName;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String payeeNotes;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String beginTxnTime;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String endTxnTime;
        /**
         * pageNo at tag 16 is the first MsgContent field with a two-byte key: (16 << 3) | 2 = 130,
         * written as 0x82 0x01.
         */
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String pageNo;
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String orderType;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String businessType;
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String optionType;
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String pan;
        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String orderCode;
        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String status;
        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String txnType;
        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 25, type = Datatype.STRING)
        public final String origOrderId;
        /**
         * amt at tag 26 is the last scalar string; its key is (26 << 3) | 2 = 210, written as 0xD2
         * 0x01. Bank.amt is a separate field at tag 18 inside each Bank entry.
         */
        @ProtoField(tag = 26, type = Datatype.STRING)
        public final String amt;
        /**
         * This is a repeated field, so messageType has to name the element class: the List's type
         * argument is erased at run time.
         */
        @ProtoField(label = Label.REPEATED, messageType = Bank.class, tag = 27)
        public final List<Bank> bank;
        /**
         * orderListItem, tag 28, is a repeated OrderListItemInfo. orderListItemInfo, tag 29, holds
         * a single one of the same type, and the two are encoded separately.
         */
        @ProtoField(label = Label.REPEATED, messageType = OrderListItemInfo.class, tag = 28)
        public final List<OrderListItemInfo> orderListItem;
        /**
         * Tag 29 carries at most one OrderListItemInfo, with key (29 << 3) | 2 = 234, bytes 0xEA
         * 0x01. Tag 28 above has key 226, bytes 0xE2 0x01, and repeats once per list entry, so a
         * reader tells the single item from list entries by tag alone.
         */
        @ProtoField(tag = 29)
        public final OrderListItemInfo orderListItemInfo;
        /**
         * Each AtpProd becomes its own length-delimited entry with key (30 << 3) | 2 = 242, bytes
         * 0xF2 0x01. A list of three products writes three entries; an empty list writes none.
         */
        @ProtoField(label = Label.REPEATED, messageType = AtpProd.class, tag = 30)
        public final List<AtpProd> atpProd;
        /**
         * appInfo at tag 31 has the highest tag in MsgContent and uses key (31 << 3) | 2 = 250,
         * bytes 0xFA 0x01.
         */
        @ProtoField(tag = 31)
        public final AppInfo appInfo;

        /**
         * These defaults are not applied by the constructor; an unset string field stays null.
         */
        public static final String DEFAULT_USERMEBCODE = "";
        /**
         * These string defaults are compile-time constants; reading one is inlined by the compiler
         * and does not initialise MsgContent.
         */
        public static final String DEFAULT_PAYPASSWORD = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_LASTUSEDTIMES = "";
        public static final String DEFAULT_PRODUCTTYPE = "";
        public static final String DEFAULT_TOTALCOUNT = "";
        public static final String DEFAULT_STATUSSET = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_REMARK = "";
        public static final String DEFAULT_PRODUCTNAME = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_PAYEENOTES = "";
        public static final String DEFAULT_BEGINTXNTIME = "";
        public static final String DEFAULT_ENDTXNTIME = "";
        public static final String DEFAULT_PAGENO = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_OPTIONTYPE = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_ORDERCODE = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_TXNTYPE = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_ORIGORDERID = "";
        public static final String DEFAULT_AMT = "";
        /**
         * Collections.emptyList() is a shared immutable list. Adding to one of these defaults
         * throws UnsupportedOperationException.
         */
        public static final List<Bank> DEFAULT_BANK = Collections.emptyList();
        /**
         * Unlike the string defaults, these three list defaults are not compile-time constants, so
         * reading one initialises MsgContent. MsgContent has no static block of its own, so that
         * initialisation evaluates these list initialisers and runs no other static code of this
         * class.
         */
        public static final List<OrderListItemInfo> DEFAULT_ORDERLISTITEM = Collections.emptyList();
        public static final List<AtpProd> DEFAULT_ATPPROD = Collections.emptyList();

        private MsgContent(Builder builder) {
            // The arguments are positional and 26 of the 31 are String. Swapping two string
            // arguments still compiles and silently moves values between fields, so this order
            // must match the public constructor's parameter list exactly.
            this(builder.userMebCode, builder.payPassword, builder.authCode, builder.lastUsedTimes,
                    builder.productType, builder.totalCount, builder.statusSet, builder.txnTime,
                    builder.remark, builder.productName, builder.bankId, builder.bankName,
                    builder.payeeNotes, builder.beginTxnTime, builder.endTxnTime, builder.pageNo,
                    builder.orderType, builder.businessType, builder.optionType, builder.pan,
                    builder.orderCode, builder.status, builder.txnType, builder.orderId,
                    builder.origOrderId, builder.amt, builder.bank, builder.orderListItem,
                    builder.orderListItemInfo, builder.atpProd, builder.appInfo);
            // This must follow this(...), which Java requires to come first; the fields are
            // already set when the base class receives the builder.
            setBuilder(builder);
        }

        /**
         * Takes all 31 fields in tag order, the nth parameter for tag n. Strings and the two
         * single nested messages are stored as passed, while the three lists pass through
         * immutableCopyOf below.
         */
        public MsgContent(String userMebCode, String payPassword, String authCode, String lastUsedTimes,
                          String productType, String totalCount, String statusSet, String txnTime, String remark,
                          String productName, String bankId, String bankName, String payeeNotes,
                          String beginTxnTime, String endTxnTime, String pageNo, String orderType,
                          String businessType, String optionType, String pan, String orderCode, String status,
                          String txnType, String orderId, String origOrderId, String amt, List<Bank> bank,
                          List<OrderListItemInfo> orderListItem, OrderListItemInfo orderListItemInfo,
                          List<AtpProd> product, AppInfo appInfo) {
            // Strings follow tag order, userMebCode at tag 1 to amt at tag 26. Java requires all
            // 31 final fields to be assigned before the constructor returns, so a field added
            // without an assignment here will not compile.
            this.userMebCode = userMebCode;
            this.payPassword = payPassword;
            this.authCode = authCode;
            this.lastUsedTimes = lastUsedTimes;
            this.productType = productType;
            this.totalCount = totalCount;
            this.statusSet = statusSet;
            this.txnTime = txnTime;
            this.remark = remark;
            this.productName = productName;
            this.bankId = bankId;
            this.bankName = bankName;
            this.payeeNotes = payeeNotes;
            this.beginTxnTime = beginTxnTime;
            this.endTxnTime = endTxnTime;
            this.pageNo = pageNo;
            this.orderType = orderType;
            this.businessType = businessType;
            this.optionType = optionType;
            this.pan = pan;
            this.orderCode = orderCode;
            this.status = status;
            this.txnType = txnType;
            this.orderId = orderId;
            this.origOrderId = origOrderId;
            this.amt = amt;
            // The three lists go through immutableCopyOf, while the nested messages
            // orderListItemInfo and appInfo are stored by reference.
            this.bank = immutableCopyOf(bank);
            this.orderListItem = immutableCopyOf(orderListItem);
            this.orderListItemInfo = orderListItemInfo;
            // The parameter is named product but fills atpProd. The private constructor passes
            // builder.atpProd in this 30th position, between orderListItemInfo and appInfo.
            this.atpProd = immutableCopyOf(product);
            this.appInfo = appInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // MsgContent is final, so this test accepts exactly MsgContent instances and rejects
            // null before the cast.
            if (!(other instanceof MsgContent)) {
                return false;
            }
            MsgContent that = (MsgContent) other;
            // The same 31 fields, in the same order, are mixed into hashCode below. A field added
            // here must also be added there, or two equal messages could hash differently.
            return equals(userMebCode, that.userMebCode)
                    && equals(payPassword, that.payPassword)
                    && equals(authCode, that.authCode)
                    && equals(lastUsedTimes, that.lastUsedTimes)
                    && equals(productType, that.productType)
                    && equals(totalCount, that.totalCount)
                    && equals(statusSet, that.statusSet)
                    && equals(txnTime, that.txnTime)
                    && equals(remark, that.remark)
                    && equals(productName, that.productName)
                    && equals(bankId, that.bankId)
                    && equals(bankName, that.bankName)
                    && equals(payeeNotes, that.payeeNotes)
                    && equals(beginTxnTime, that.beginTxnTime)
                    && equals(endTxnTime, that.endTxnTime)
                    && equals(pageNo, that.pageNo)
                    && equals(orderType, that.orderType)
                    && equals(businessType, that.businessType)
                    && equals(optionType, that.optionType)
                    && equals(pan, that.pan)
                    && equals(orderCode, that.orderCode)
                    && equals(status, that.status)
                    && equals(txnType, that.txnType)
                    && equals(orderId, that.orderId)
                    && equals(origOrderId, that.origOrderId)
                    && equals(amt, that.amt)
                    && equals(bank, that.bank)
                    && equals(orderListItem, that.orderListItem)
                    && equals(orderListItemInfo, that.orderListItemInfo)
                    && equals(atpProd, that.atpProd)
                    && equals(appInfo, that.appInfo);
        }

        @Override
        public int hashCode() {
            // Cached in the inherited field; 0 means not computed yet. Null lists hash as 1.
            int result = hashCode;
            if (result == 0) {
                // Worked case: with every field null the 26 strings leave result at 0; bank then
                // gives 0 * 37 + 1 = 1, orderListItem 1 * 37 + 1 = 38, orderListItemInfo 38 * 37 =
                // 1406, atpProd 1406 * 37 + 1 = 52023 and appInfo 52023 * 37 = 1924851, which is
                // cached. Empty lists instead of null give the same number.
                result = userMebCode != null ? userMebCode.hashCode() : 0;
                // Each step multiplies by 37 before adding, so equal values in different fields
                // give different hashes. int overflow wraps around as Java defines and does not
                // break the hash.
                result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
                result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
                result = result * 37 + (lastUsedTimes != null ? lastUsedTimes.hashCode() : 0);
                result = result * 37 + (productType != null ? productType.hashCode() : 0);
                result = result * 37 + (totalCount != null ? totalCount.hashCode() : 0);
                result = result * 37 + (statusSet != null ? statusSet.hashCode() : 0);
                result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                result = result * 37 + (remark != null ? remark.hashCode() : 0);
                result = result * 37 + (productName != null ? productName.hashCode() : 0);
                result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
                result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
                result = result * 37 + (payeeNotes != null ? payeeNotes.hashCode() : 0);
                result = result * 37 + (beginTxnTime != null ? beginTxnTime.hashCode() : 0);
                result = result * 37 + (endTxnTime != null ? endTxnTime.hashCode() : 0);
                result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
                result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
                result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
                result = result * 37 + (optionType != null ? optionType.hashCode() : 0);
                result = result * 37 + (pan != null ? pan.hashCode() : 0);
                result = result * 37 + (orderCode != null ? orderCode.hashCode() : 0);
                result = result * 37 + (status != null ? status.hashCode() : 0);
                result = result * 37 + (txnType != null ? txnType.hashCode() : 0);
                result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
                result = result * 37 + (origOrderId != null ? origOrderId.hashCode() : 0);
                result = result * 37 + (amt != null ? amt.hashCode() : 0);
                // A null list adds 1 rather than 0, so a null list and an empty list hash alike.
                // The List contract gives an empty list a hash code of 1.
                result = result * 37 + (bank != null ? bank.hashCode() : 1);
                result = result * 37 + (orderListItem != null ? orderListItem.hashCode() : 1);
                // A null nested message adds 0, like a null string; only the three list fields add
                // 1 when null.
                result = result * 37 + (orderListItemInfo != null ? orderListItemInfo.hashCode() : 0);
                result = result * 37 + (atpProd != null ? atpProd.hashCode() : 1);
                result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
                // This cached value stays valid only because every field is final and assigned
                // once in the constructor. It also depends on list contents and nested messages
                // not changing after construction.
                hashCode = result;
            }
            // Later calls return the cached value without recomputing. A sum that comes out as
            // exactly 0 looks the same as not computed, so such a message recomputes on each call
            // but still returns 0.
            return result;
        }

        /**
         * The private MsgContent constructor reads these public fields positionally. The list
         * fields here are plain List references with no wrapping until they reach that
         * constructor.
         */
        public static final class Builder extends Message.Builder<MsgContent> {
            /**
             * Fields follow tag order as in the message, but they are mutable and hold no
             * defaults, so a new Builder() starts with all 31 null.
             */
            public String userMebCode;
            public String payPassword;
            public String authCode;
            public String lastUsedTimes;
            public String productType;
            public String totalCount;
            public String statusSet;
            public String txnTime;
            public String remark;
            public String productName;
            public String bankId;
            public String bankName;
            public String payeeNotes;
            public String beginTxnTime;
            public String endTxnTime;
            public String pageNo;
            public String orderType;
            public String businessType;
            public String optionType;
            public String pan;
            public String orderCode;
            public String status;
            public String txnType;
            public String orderId;
            public String origOrderId;
            public String amt;
            public List<Bank> bank;
            public List<OrderListItemInfo> orderListItem;
            /**
             * A single finished OrderListItemInfo, while orderListItem above is a List of the same
             * type; the compiler catches a swap between the two only because one is a List and the
             * other is not.
             */
            public OrderListItemInfo orderListItemInfo;
            public List<AtpProd> atpProd;
            public AppInfo appInfo;

            static {
                // This runs once, when MsgContent.Builder is first initialised, independently of
                // MsgContent itself.
                ELibrary.getLibrary().i1("MjQwNw==");
            }

            /**
             * Starts with every field null; the lists stay null until a caller assigns a List.
             */
            public Builder() {
            }

            public Builder(MsgContent message) {
                // Java makes super(message) the first statement, so it runs before the null check.
                // A null message leaves every field below at null.
                super(message);
                if (message != null) {
                    // The 26 strings are shared by reference with message. String is immutable, so
                    // nothing done through this builder changes message.
                    this.userMebCode = message.userMebCode;
                    this.payPassword = message.payPassword;
                    this.authCode = message.authCode;
                    this.lastUsedTimes = message.lastUsedTimes;
                    this.productType = message.productType;
                    this.totalCount = message.totalCount;
                    this.statusSet = message.statusSet;
                    this.txnTime = message.txnTime;
                    this.remark = message.remark;
                    this.productName = message.productName;
                    this.bankId = message.bankId;
                    this.bankName = message.bankName;
                    this.payeeNotes = message.payeeNotes;
                    this.beginTxnTime = message.beginTxnTime;
                    this.endTxnTime = message.endTxnTime;
                    this.pageNo = message.pageNo;
                    this.orderType = message.orderType;
                    this.businessType = message.businessType;
                    this.optionType = message.optionType;
                    this.pan = message.pan;
                    this.orderCode = message.orderCode;
                    this.status = message.status;
                    this.txnType = message.txnType;
                    this.orderId = message.orderId;
                    this.origOrderId = message.origOrderId;
                    this.amt = message.amt;
                    // The lists go through copyOf, while strings and the nested messages
                    // orderListItemInfo and appInfo are shared by reference with the source
                    // message.
                    this.bank = copyOf(message.bank);
                    this.orderListItem = copyOf(message.orderListItem);
                    this.orderListItemInfo = message.orderListItemInfo;
                    this.atpProd = copyOf(message.atpProd);
                    this.appInfo = message.appInfo;
                }
            }

            @Override
            public MsgContent build() {
                return null;
            }

            public MsgContent.Builder userMebCode(String userMebCode) {
                return null;
            }

            public MsgContent.Builder payPassword(String payPassword) {
                return null;
            }

            public MsgContent.Builder authCode(String authCode) {
                return null;
            }

            public MsgContent.Builder lastUsedTimes(String lastUsedTimes) {
                return null;
            }

            public MsgContent.Builder productType(String productType) {
                return null;
            }

            public MsgContent.Builder totalCount(String totalCount) {
                return null;
            }

            public MsgContent.Builder statusSet(String statusSet) {
                return null;
            }

            public MsgContent.Builder txnTime(String txnTime) {
                return null;
            }

            public MsgContent.Builder remark(String remark) {
                return null;
            }

            public MsgContent.Builder productName(String productName) {
                return null;
            }

            public MsgContent.Builder bankId(String bankId) {
                return null;
            }

            public MsgContent.Builder bankName(String bankName) {
                return null;
            }

            public MsgContent.Builder payeeNotes(String payeeNotes) {
                return null;
            }

            public MsgContent.Builder beginTxnTime(String beginTxnTime) {
                return null;
            }

            public MsgContent.Builder endTxnTime(String endTxnTime) {
                return null;
            }

            public MsgContent.Builder pageNo(String pageNo) {
                return null;
            }

            public MsgContent.Builder orderType(String orderType) {
                return null;
            }

            public MsgContent.Builder businessType(String businessType) {
                return null;
            }

            public MsgContent.Builder optionType(String optionType) {
                return null;
            }

            public MsgContent.Builder pan(String pan) {
                return null;
            }

            public MsgContent.Builder orderCode(String orderCode) {
                return null;
            }

            public MsgContent.Builder status(String status) {
                return null;
            }

            public MsgContent.Builder txnType(String txnType) {
                return null;
            }

            public MsgContent.Builder orderId(String orderId) {
                return null;
            }

            public MsgContent.Builder origOrderId(String origOrderId) {
                return null;
            }

            public MsgContent.Builder amt(String amt) {
                return null;
            }

            public MsgContent.Builder bank(List<Bank> bank) {
                return null;
            }

            public MsgContent.Builder orderListItem(List<OrderListItemInfo> orderListItem) {
                return null;
            }

            public MsgContent.Builder orderListItemInfo(OrderListItemInfo orderListItemInfo) {
                return null;
            }

            public MsgContent.Builder atpProd(List<AtpProd> product) {
                return null;
            }

            public MsgContent.Builder appInfo(AppInfo appInfo) {
                return null;
            }
        }
    }

    /**
     * Bank is the element type of MsgContent.bank. Its pan, bankId, bankName and amt are separate
     * from the MsgContent fields of the same names and carry their own tags.
     */
    public static final class Bank extends Message {
        private static final long serialVersionUID = 0;

        /**
         * Bank has its own tag space, so its pan at tag 1 is unrelated to MsgContent's pan at tag
         * 20; inside each tag-27 entry, pan starts with key 10.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String pan;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String cardType;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String bindStatus;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String phoneNo;

        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String prefix;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String accountDay;

        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String isSafeCard;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String branchBank;

        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String province;

        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String city;

        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String bankNameID;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String name;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String payType;

        /**
         * memberBankAcctId at tag 16 needs the two-byte key 0x82 0x01, since (16 << 3) | 2 = 130
         * does not fit in the seven value bits of a single varint byte.
         */
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String memberBankAcctId;

        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String cardStatus;

        /**
         * amt at tag 18 has key (18 << 3) | 2 = 146, bytes 0x92 0x01, and belongs to this Bank
         * entry only.
         */
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String amt;

        /**
         * Compile-time constants, so reading them neither initialises Bank nor runs its static
         * block.
         */
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_BINDSTATUS = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_PREFIX = "";
        public static final String DEFAULT_ACCOUNTDAY = "";
        public static final String DEFAULT_ISSAFECARD = "";
        public static final String DEFAULT_BRANCHBANK = "";
        public static final String DEFAULT_PROVINCE = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_BANKNAMEID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_MEMBERBANKACCTID = "";
        public static final String DEFAULT_CARDSTATUS = "";
        public static final String DEFAULT_AMT = "";

        static {
            // Runs when Bank is first initialised, for example when the first Bank is constructed.
            // The Bank.class literal in MsgContent's annotation does not trigger it, because
            // evaluating a class literal does not initialise the class.
            ELibrary.getLibrary().i1("MjM5OQ==");
        }

        private Bank(Builder builder) {
            // All 18 arguments are String and positional, so a swapped pair compiles and silently
            // exchanges two fields. The order must match the public constructor.
            this(builder.pan, builder.bankId, builder.bankName, builder.cardType,
                    builder.bindStatus, builder.phoneNo, builder.prefix, builder.accountDay,
                    builder.isSafeCard, builder.branchBank, builder.province,
                    builder.city, builder.bankNameID, builder.name,
                    builder.payType, builder.memberBankAcctId, builder.cardStatus, builder.amt);
            setBuilder(builder);
        }

        /**
         * Stores all 18 strings as given, in tag order from pan at tag 1 to amt at tag 18; nothing
         * is checked.
         */
        public Bank(String pan, String bankId, String bankName, String cardType, String bindStatus,
                    String phoneNo, String prefix, String accountDay, String isSafeCard, String branchBank,
                    String province, String city, String bankNameID, String name, String payType,
                    String memberBankAcctId, String cardStatus, String amt) {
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

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // Bank is final, so only Bank instances pass this test; null returns false here.
            if (!(other instanceof Bank)) {
                return false;
            }
            Bank that = (Bank) other;
            // Fields are compared in tag order and the first mismatch ends the check, so two
            // entries that differ only in amt compare all 18 fields before returning false.
            return equals(pan, that.pan)
                    && equals(bankId, that.bankId)
                    && equals(bankName, that.bankName)
                    && equals(cardType, that.cardType)
                    && equals(bindStatus, that.bindStatus)
                    && equals(phoneNo, that.phoneNo)
                    && equals(prefix, that.prefix)
                    && equals(accountDay, that.accountDay)
                    && equals(isSafeCard, that.isSafeCard)
                    && equals(branchBank, that.branchBank)
                    && equals(province, that.province)
                    && equals(city, that.city)
                    && equals(bankNameID, that.bankNameID)
                    && equals(name, that.name)
                    && equals(payType, that.payType)
                    && equals(memberBankAcctId, that.memberBankAcctId)
                    && equals(cardStatus, that.cardStatus)
                    && equals(amt, that.amt);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * These 18 public fields are read directly, in order, by the private Bank constructor.
         */
        public static final class Builder extends Message.Builder<Bank> {
            /**
             * Mutable fields in tag order; a new Builder() starts with all 18 null.
             */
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

            static {
                ELibrary.getLibrary().i1("MjM5OA==");
            }

            public Builder() {
            }

            /**
             * Copies the 18 strings from message by reference. All are immutable strings, so later
             * changes to the builder leave message untouched; a null message leaves every field
             * null.
             */
            public Builder(Bank message) {
                super(message);
                if (message != null) {
                    this.pan = message.pan;
                    this.bankId = message.bankId;
                    this.bankName = message.bankName;
                    this.cardType = message.cardType;
                    this.bindStatus = message.bindStatus;
                    this.phoneNo = message.phoneNo;
                    this.prefix = message.prefix;
                    this.accountDay = message.accountDay;
                    this.isSafeCard = message.isSafeCard;
                    this.branchBank = message.branchBank;
                    this.province = message.province;
                    this.city = message.city;
                    this.bankNameID = message.bankNameID;
                    this.name = message.name;
                    this.payType = message.payType;
                    this.memberBankAcctId = message.memberBankAcctId;
                    this.cardStatus = message.cardStatus;
                    this.amt = message.amt;
                }
            }

            @Override
            public Bank build() {
                return null;
            }

            public Bank.Builder pan(String pan) {
                return null;
            }

            public Bank.Builder bankId(String bankId) {
                return null;
            }

            public Bank.Builder bankName(String bankName) {
                return null;
            }

            public Bank.Builder cardType(String cardType) {
                return null;
            }

            public Bank.Builder bindStatus(String bindStatus) {
                return null;
            }

            public Bank.Builder phoneNo(String phoneNo) {
                return null;
            }

            public Bank.Builder prefix(String prefix) {
                return null;
            }

            public Bank.Builder accountDay(String accountDay) {
                return null;
            }

            public Bank.Builder isSafeCard(String isSafeCard) {
                return null;
            }

            public Bank.Builder branchBank(String branchBank) {
                return null;
            }

            public Bank.Builder province(String province) {
                return null;
            }

            public Bank.Builder city(String city) {
                return null;
            }

            public Bank.Builder bankNameID(String bankNameID) {
                return null;
            }

            public Bank.Builder name(String name) {
                return null;
            }

            public Bank.Builder payType(String payType) {
                return null;
            }

            public Bank.Builder memberBankAcctId(String memberBankAcctId) {
                return null;
            }

            public Bank.Builder cardStatus(String cardStatus) {
                return null;
            }

            public Bank.Builder amt(String amt) {
                return null;
            }
        }
    }

    /**
     * OrderListItemInfo serves both as the element type of MsgContent.orderListItem and as the
     * single MsgContent.orderListItemInfo. Its authCode is separate from MsgContent.authCode.
     */
    public static final class OrderListItemInfo extends Message {
        private static final long serialVersionUID = 0;

        /**
         * Field tags restart at 1 in this type; errorCode at tag 1 has key 10 inside each encoded
         * OrderListItemInfo, whether it sits in the tag-28 list or at tag 29.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String errorCode;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String errorInfo;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String tradeStatus;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String tradeId;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String payAmount;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String couponAmount;

        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String currencyCode;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String channelType;

        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String payMode;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String productTag;

        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String productDesc;

        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String refundStatus;

        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String refundAmount;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String timeStart;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String timeEnd;

        /**
         * appId at tag 16 is the first field here with a two-byte key, 0x82 0x01.
         */
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String appId;

        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String merchantCode;

        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String resultCode;

        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String secureType;

        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String outTradeNo;

        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String authCode;

        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String subMerchantName;

        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String bankAcctName;

        /**
         * functionCode at tag 24 has key (24 << 3) | 2 = 194, bytes 0xC2 0x01. discInfo follows at
         * tag 25 with key 202, bytes 0xCA 0x01, written once per DiscInfo in the list.
         */
        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String functionCode;

        /**
         * This is a repeated field; messageType names the element class because the List's type
         * argument is erased at run time.
         */
        @ProtoField(label = Label.REPEATED, messageType = DiscInfo.class, tag = 25)
        public final List<DiscInfo> discInfo;

        /**
         * These 24 string defaults are compile-time constants. Only DEFAULT_DISCINFO below is
         * evaluated when OrderListItemInfo initialises, and this class has no static block of its
         * own.
         */
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_TRADESTATUS = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_COUPONAMOUNT = "";
        public static final String DEFAULT_CURRENCYCODE = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PRODUCTTAG = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_REFUNDSTATUS = "";
        public static final String DEFAULT_REFUNDAMOUNT = "";
        public static final String DEFAULT_TIMESTART = "";
        public static final String DEFAULT_TIMEEND = "";
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_RESULTCODE = "";
        public static final String DEFAULT_SECURETYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_SUBMERCHANTNAME = "";
        public static final String DEFAULT_BANKACCTNAME = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        /**
         * This is a shared immutable empty list from Collections.emptyList(); it cannot be added
         * to.
         */
        public static final List<DiscInfo> DEFAULT_DISCINFO = Collections.emptyList();

        private OrderListItemInfo(Builder builder) {
            // The first 24 arguments are String and positional, followed by the discInfo list.
            // Reordering any two strings compiles without error and swaps their values.
            this(builder.errorCode, builder.errorInfo, builder.tradeStatus,
                    builder.tradeId, builder.payAmount, builder.couponAmount, builder.currencyCode,
                    builder.channelType, builder.payMode, builder.productTag, builder.productDesc,
                    builder.refundStatus, builder.refundAmount, builder.timeStart, builder.timeEnd,
                    builder.appId, builder.merchantCode, builder.resultCode, builder.secureType,
                    builder.outTradeNo, builder.authCode, builder.subMerchantName, builder.bankAcctName,
                    builder.functionCode, builder.discInfo);
            setBuilder(builder);
        }

        /**
         * The strings are stored as given, while discInfo passes through immutableCopyOf.
         */
        public OrderListItemInfo(String errorCode, String errorInfo, String tradeStatus,
                                 String tradeId, String payAmount, String couponAmount,
                                 String currencyCode, String channelType, String payMode, String productTag,
                                 String productDesc, String refundStatus, String refundAmount, String timeStart,
                                 String timeEnd, String appId, String merchantCode, String resultCode,
                                 String secureType, String outTradeNo, String authCode, String subMerchantName,
                                 String bankAcctName, String functionCode, List<DiscInfo> discInfo) {
            // Strings are stored in tag order, errorCode at tag 1 to functionCode at tag 24; no
            // argument is validated.
            this.errorCode = errorCode;
            this.errorInfo = errorInfo;
            this.tradeStatus = tradeStatus;
            this.tradeId = tradeId;
            this.payAmount = payAmount;
            this.couponAmount = couponAmount;
            this.currencyCode = currencyCode;
            this.channelType = channelType;
            this.payMode = payMode;
            this.productTag = productTag;
            this.productDesc = productDesc;
            this.refundStatus = refundStatus;
            this.refundAmount = refundAmount;
            this.timeStart = timeStart;
            this.timeEnd = timeEnd;
            this.appId = appId;
            this.merchantCode = merchantCode;
            this.resultCode = resultCode;
            this.secureType = secureType;
            this.outTradeNo = outTradeNo;
            this.authCode = authCode;
            this.subMerchantName = subMerchantName;
            this.bankAcctName = bankAcctName;
            this.functionCode = functionCode;
            this.discInfo = immutableCopyOf(discInfo);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // OrderListItemInfo is final, so this test admits exactly that class and rejects null.
            if (!(other instanceof OrderListItemInfo)) {
                return false;
            }
            OrderListItemInfo that = (OrderListItemInfo) other;
            // The same 25 fields are covered by hashCode below, so adding or removing a field here
            // means doing the same there.
            return equals(errorCode, that.errorCode)
                    && equals(errorInfo, that.errorInfo)
                    && equals(tradeStatus, that.tradeStatus)
                    && equals(tradeId, that.tradeId)
                    && equals(payAmount, that.payAmount)
                    && equals(couponAmount, that.couponAmount)
                    && equals(currencyCode, that.currencyCode)
                    && equals(channelType, that.channelType)
                    && equals(payMode, that.payMode)
                    && equals(productTag, that.productTag)
                    && equals(productDesc, that.productDesc)
                    && equals(refundStatus, that.refundStatus)
                    && equals(refundAmount, that.refundAmount)
                    && equals(timeStart, that.timeStart)
                    && equals(timeEnd, that.timeEnd)
                    && equals(appId, that.appId)
                    && equals(merchantCode, that.merchantCode)
                    && equals(resultCode, that.resultCode)
                    && equals(secureType, that.secureType)
                    && equals(outTradeNo, that.outTradeNo)
                    && equals(authCode, that.authCode)
                    && equals(subMerchantName, that.subMerchantName)
                    && equals(bankAcctName, that.bankAcctName)
                    && equals(functionCode, that.functionCode)
                    && equals(discInfo, that.discInfo);
        }

        @Override
        public int hashCode() {
            // Cached in the inherited field; 0 means not computed yet. A null list hashes as 1.
            int result = hashCode;
            if (result == 0) {
                // Worked case: with every field null the 24 strings leave result at 0 and discInfo
                // adds 1, so the cached hash is 0 * 37 + 1 = 1. An empty discInfo list gives the
                // same 1, because an empty List hashes to 1.
                result = errorCode != null ? errorCode.hashCode() : 0;
                // Multiplying by 37 at each step weights fields by position; overflow wraps as
                // Java int arithmetic defines.
                result = result * 37 + (errorInfo != null ? errorInfo.hashCode() : 0);
                result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
                result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
                result = result * 37 + (couponAmount != null ? couponAmount.hashCode() : 0);
                result = result * 37 + (currencyCode != null ? currencyCode.hashCode() : 0);
                result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
                result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
                result = result * 37 + (productTag != null ? productTag.hashCode() : 0);
                result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
                result = result * 37 + (refundStatus != null ? refundStatus.hashCode() : 0);
                result = result * 37 + (refundAmount != null ? refundAmount.hashCode() : 0);
                result = result * 37 + (timeStart != null ? timeStart.hashCode() : 0);
                result = result * 37 + (timeEnd != null ? timeEnd.hashCode() : 0);
                result = result * 37 + (appId != null ? appId.hashCode() : 0);
                result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
                result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
                result = result * 37 + (secureType != null ? secureType.hashCode() : 0);
                result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
                result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
                result = result * 37 + (subMerchantName != null ? subMerchantName.hashCode() : 0);
                result = result * 37 + (bankAcctName != null ? bankAcctName.hashCode() : 0);
                result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
                // As in MsgContent, a null list adds 1 so that it hashes like an empty list, whose
                // List hash code is 1.
                result = result * 37 + (discInfo != null ? discInfo.hashCode() : 1);
                // Stored only after the full computation. An int write is atomic in Java, so
                // another thread reads either 0, and computes the same value itself, or the
                // finished value.
                hashCode = result;
            }
            return result;
        }

        /**
         * The private OrderListItemInfo constructor reads these public fields. discInfo is wrapped
         * only when it reaches that constructor.
         */
        public static final class Builder extends Message.Builder<OrderListItemInfo> {
            /**
             * Mutable fields in tag order; a new Builder() starts with all 25 null.
             */
            public String errorCode;
            public String errorInfo;
            public String tradeStatus;
            public String tradeId;
            public String payAmount;
            public String couponAmount;
            public String currencyCode;
            public String channelType;
            public String payMode;
            public String productTag;
            public String productDesc;
            public String refundStatus;
            public String refundAmount;
            public String timeStart;
            public String timeEnd;
            public String appId;
            public String merchantCode;
            public String resultCode;
            public String secureType;
            public String outTradeNo;
            public String authCode;
            public String subMerchantName;
            public String bankAcctName;
            public String functionCode;
            /**
             * Holds finished DiscInfo messages, so each DiscInfo has to be built before it goes
             * into the list.
             */
            public List<DiscInfo> discInfo;

            static {
                // This runs on the first initialisation of OrderListItemInfo.Builder, not when the
                // enclosing class loads.
                ELibrary.getLibrary().i1("MjQwOA==");
            }

            public Builder() {
            }

            /**
             * Fills the 25 fields from message; a null message leaves them all null after the
             * super call.
             */
            public Builder(OrderListItemInfo message) {
                super(message);
                if (message != null) {
                    this.errorCode = message.errorCode;
                    this.errorInfo = message.errorInfo;
                    this.tradeStatus = message.tradeStatus;
                    this.tradeId = message.tradeId;
                    this.payAmount = message.payAmount;
                    this.couponAmount = message.couponAmount;
                    this.currencyCode = message.currencyCode;
                    this.channelType = message.channelType;
                    this.payMode = message.payMode;
                    this.productTag = message.productTag;
                    this.productDesc = message.productDesc;
                    this.refundStatus = message.refundStatus;
                    this.refundAmount = message.refundAmount;
                    this.timeStart = message.timeStart;
                    this.timeEnd = message.timeEnd;
                    this.appId = message.appId;
                    this.merchantCode = message.merchantCode;
                    this.resultCode = message.resultCode;
                    this.secureType = message.secureType;
                    this.outTradeNo = message.outTradeNo;
                    this.authCode = message.authCode;
                    this.subMerchantName = message.subMerchantName;
                    this.bankAcctName = message.bankAcctName;
                    this.functionCode = message.functionCode;
                    // discInfo goes through copyOf, while the 24 strings are shared by reference
                    // with the source message.
                    this.discInfo = copyOf(message.discInfo);
                }
            }

            @Override
            public OrderListItemInfo build() {
                return null;
            }

            public OrderListItemInfo.Builder errorCode(String errorCode) {
                return null;
            }

            public OrderListItemInfo.Builder errorInfo(String errorInfo) {
                return null;
            }

            public OrderListItemInfo.Builder tradeStatus(String tradeStatus) {
                return null;
            }

            public OrderListItemInfo.Builder tradeId(String tradeId) {
                return null;
            }

            public OrderListItemInfo.Builder payAmount(String payAmount) {
                return null;
            }

            public OrderListItemInfo.Builder couponAmount(String couponAmount) {
                return null;
            }

            public OrderListItemInfo.Builder currencyCode(String currencyCode) {
                return null;
            }

            public OrderListItemInfo.Builder channelType(String channelType) {
                return null;
            }

            public OrderListItemInfo.Builder payMode(String payMode) {
                return null;
            }

            public OrderListItemInfo.Builder productTag(String productTag) {
                return null;
            }

            public OrderListItemInfo.Builder productDesc(String productDesc) {
                return null;
            }

            public OrderListItemInfo.Builder refundStatus(String refundStatus) {
                return null;
            }

            public OrderListItemInfo.Builder refundAmount(String refundAmount) {
                return null;
            }

            public OrderListItemInfo.Builder timeStart(String timeStart) {
                return null;
            }

            public OrderListItemInfo.Builder timeEnd(String timeEnd) {
                return null;
            }

            public OrderListItemInfo.Builder appId(String appId) {
                return null;
            }

            public OrderListItemInfo.Builder merchantCode(String merchantCode) {
                return null;
            }

            public OrderListItemInfo.Builder resultCode(String resultCode) {
                return null;
            }

            public OrderListItemInfo.Builder secureType(String secureType) {
                return null;
            }

            public OrderListItemInfo.Builder outTradeNo(String outTradeNo) {
                return null;
            }

            public OrderListItemInfo.Builder authCode(String authCode) {
                return null;
            }

            public OrderListItemInfo.Builder subMerchantName(String subMerchantName) {
                return null;
            }

            public OrderListItemInfo.Builder bankAcctName(String bankAcctName) {
                return null;
            }

            public OrderListItemInfo.Builder functionCode(String functionCode) {
                return null;
            }

            public OrderListItemInfo.Builder discInfo(List<DiscInfo> discInfo) {
                return null;
            }
        }
    }

    /**
     * DiscInfo is the element type of OrderListItemInfo.discInfo and holds two string fields.
     */
    public static final class DiscInfo extends Message {
        private static final long serialVersionUID = 0;

        /**
         * discount at tag 1 and discAmount at tag 2 have the one-byte keys 10 and 18 inside each
         * DiscInfo entry of the tag-25 list.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String discount;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String discAmount;

        /**
         * Compile-time constants; reading them does not initialise DiscInfo.
         */
        public static final String DEFAULT_DISCOUNT = "";
        public static final String DEFAULT_DISCAMOUNT = "";

        static {
            // Runs on the first initialisation of DiscInfo, for example the first new
            // DiscInfo(...). OrderListItemInfo's use of DiscInfo.class in its annotation does not
            // trigger it.
            ELibrary.getLibrary().i1("MjQwNA==");
        }

        /**
         * Delegates to the two-argument constructor, then gives the builder to the base class
         * after both final fields are set.
         */
        private DiscInfo(Builder builder) {
            this(builder.discount, builder.discAmount);
            setBuilder(builder);
        }

        /**
         * Both strings are stored as given, discount first as tag 1 and discAmount second as tag
         * 2.
         */
        public DiscInfo(String discount, String discAmount) {
            this.discount = discount;
            this.discAmount = discAmount;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // DiscInfo is final; null and objects of other types return false here.
            if (!(other instanceof DiscInfo)) {
                return false;
            }
            DiscInfo that = (DiscInfo) other;
            // discount is compared first; a mismatch there skips the discAmount comparison.
            return equals(discount, that.discount)
                    && equals(discAmount, that.discAmount);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * These two public fields are read directly by the private DiscInfo constructor.
         */
        public static final class Builder extends Message.Builder<DiscInfo> {
            /**
             * Two mutable fields in tag order, both null in a new Builder().
             */
            public String discount;
            public String discAmount;

            static {
                ELibrary.getLibrary().i1("MjQwMw==");
            }

            public Builder() {
            }

            /**
             * Copies both strings from message; a null message leaves both null.
             */
            public Builder(DiscInfo message) {
                super(message);
                if (message != null) {
                    this.discount = message.discount;
                    this.discAmount = message.discAmount;
                }
            }

            @Override
            public DiscInfo build() {
                return null;
            }

            public DiscInfo.Builder discount(String discount) {
                return null;
            }

            public DiscInfo.Builder discAmount(String discAmount) {
                return null;
            }
        }
    }

    /**
     * AppInfo is a single nested message at MsgContent tag 31.
     */
    public static final class AppInfo extends Message {
        private static final long serialVersionUID = 0;

        /**
         * AppInfo has its own tags, so its appType at tag 1 is a separate value from
         * Header.appType at tag 3; one PayMessage can carry different values in the two.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String appType;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String latestAppVersion;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String latestAppVersionUrl;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String appFlag;

        /**
         * Tags 5 and 6 still take one-byte keys, 42 and 50, because all six AppInfo tags are below
         * 16.
         */
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String gradientLaunchMessageTitle;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String gradientLaunchMessageContent;

        /**
         * Compile-time constants; reading them does not initialise AppInfo.
         */
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_LATESTAPPVERSION = "";
        public static final String DEFAULT_LATESTAPPVERSIONURL = "";
        public static final String DEFAULT_APPFLAG = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";

        static {
            // Runs on the first initialisation of AppInfo, for example the first new AppInfo(...);
            // MsgContent's field of type AppInfo does not trigger it.
            ELibrary.getLibrary().i1("MjM5NQ==");
        }

        private AppInfo(Builder builder) {
            // The six String arguments are positional and must follow the public constructor's
            // order.
            this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl,
                    builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent);
            setBuilder(builder);
        }

        /**
         * Stores the six strings as given, in tag order from appType at tag 1 to
         * gradientLaunchMessageContent at tag 6.
         */
        public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String
                gradientLaunchMessageTitle, String gradientLaunchMessageContent) {
            this.appType = appType;
            this.latestAppVersion = latestAppVersion;
            this.latestAppVersionUrl = latestAppVersionUrl;
            this.appFlag = appFlag;
            this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
            this.gradientLaunchMessageContent = gradientLaunchMessageContent;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // AppInfo is final, so only AppInfo instances pass and null returns false.
            if (!(other instanceof AppInfo)) {
                return false;
            }
            AppInfo that = (AppInfo) other;
            // The six fields are compared in tag order; MsgContent.equals reaches this method when
            // both sides have an appInfo.
            return equals(appType, that.appType)
                    && equals(latestAppVersion, that.latestAppVersion)
                    && equals(latestAppVersionUrl, that.latestAppVersionUrl)
                    && equals(appFlag, that.appFlag)
                    && equals(gradientLaunchMessageTitle, that.gradientLaunchMessageTitle)
                    && equals(gradientLaunchMessageContent, that.gradientLaunchMessageContent);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * The private AppInfo constructor reads these six public fields positionally.
         */
        public static final class Builder extends Message.Builder<AppInfo> {
            /**
             * Mutable fields in tag order; all six start null in a new Builder().
             */
            public String appType;
            public String latestAppVersion;
            public String latestAppVersionUrl;
            public String appFlag;
            public String gradientLaunchMessageTitle;
            public String gradientLaunchMessageContent;

            static {
                ELibrary.getLibrary().i1("MjM5NA==");
            }

            public Builder() {
            }

            /**
             * Copies all six strings from message; with a null message every field stays null.
             */
            public Builder(AppInfo message) {
                super(message);
                if (message != null) {
                    this.appType = message.appType;
                    this.latestAppVersion = message.latestAppVersion;
                    this.latestAppVersionUrl = message.latestAppVersionUrl;
                    this.appFlag = message.appFlag;
                    this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
                    this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
                }
            }

            @Override
            public AppInfo build() {
                return null;
            }

            public Builder appType(String appType) {
                return null;
            }

            public Builder latestAppVersion(String latestAppVersion) {
                return null;
            }

            public Builder latestAppVersionUrl(String latestAppVersionUrl) {
                return null;
            }

            public Builder appFlag(String appFlag) {
                return null;
            }

            public Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
                return null;
            }

            public Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
                return null;
            }
        }
    }

    /**
     * AtpProd is the element type of the repeated MsgContent.atpProd at tag 30. It holds 26 string
     * fields.
     */
    public static final class AtpProd extends Message {
        private static final long serialVersionUID = 0;

        /**
         * AtpProd's tags run from 1 to 26 inside each tag-30 entry of MsgContent. Its status at
         * tag 9 and name at tag 3 are separate from MsgContent.status at tag 22 and Bank.name at
         * tag 14.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String id;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String atpProdCode;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String name;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String finProdType;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String category;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String returnRateExp;

        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String raiseRemainDay;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String interestDay;

        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String status;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String invAmtFrom;

        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String transStartDate;

        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String holdDaysBeforeTrans;

        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String extentRate;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String transShareFrom;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String transIncreaseUnit;

        /**
         * saleStatus at tag 16 is the first AtpProd field with a two-byte key, 0x82 0x01.
         */
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String saleStatus;

        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String returnRateDesc;

        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String raiseFrom;

        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String raiseTo;

        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String campaignShareIcon;

        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String campaignShareTItle;

        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String campaignShareBrief;

        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String campaignType;

        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String campaignDispPos;

        @ProtoField(tag = 25, type = Datatype.STRING)
        public final String campaignLinkText;

        /**
         * campaignLinkUrl at tag 26 is the highest tag here, with key (26 << 3) | 2 = 210, bytes
         * 0xD2 0x01.
         */
        @ProtoField(tag = 26, type = Datatype.STRING)
        public final String campaignLinkUrl;

        /**
         * Compile-time constants, so reading them does not initialise AtpProd or run its static
         * block.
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
        public static final String DEFAULT_CAMPAIGNSHAREICON = "";
        public static final String DEFAULT_CAMPAIGNSHARETITLE = "";
        public static final String DEFAULT_CAMPAIGNSHAREBRIEF = "";
        public static final String DEFAULT_CAMPAIGNTYPE = "";
        public static final String DEFAULT_CAMPAIGNDISPPOS = "";
        public static final String DEFAULT_CAMPAIGNLINKTEXT = "";
        public static final String DEFAULT_CAMPAIGNLINKURL = "";

        static {
            // Runs on the first initialisation of AtpProd; the AtpProd.class literal in
            // MsgContent's annotation does not trigger it.
            ELibrary.getLibrary().i1("MjM5Nw==");
        }

        private AtpProd(Builder builder) {
            // All 26 arguments are String and positional, and the order must match the public
            // constructor. Note that campaignShareTItle is spelled the same way on both sides.
            this(builder.id, builder.atpProdCode, builder.name, builder.finProdType, builder.category,
                    builder.returnRateExp, builder.raiseRemainDay, builder.interestDay, builder.status, builder.invAmtFrom,
                    builder.transStartDate, builder.holdDaysBeforeTrans, builder.extentRate, builder.transShareFrom,
                    builder.transIncreaseUnit, builder.saleStatus, builder.returnRateDesc, builder.raiseFrom,
                    builder.raiseTo, builder.campaignShareIcon, builder.campaignShareTItle, builder.campaignShareBrief,
                    builder.campaignType, builder.campaignDispPos, builder.campaignLinkText, builder.campaignLinkUrl);
            setBuilder(builder);
        }

        /**
         * Stores all 26 strings as given, in tag order from id at tag 1 to campaignLinkUrl at tag
         * 26; nothing is validated.
         */
        public AtpProd(String id, String atpProdCode, String name, String finProdType, String category,
                       String returnRateExp, String raiseRemainDay, String interestDay, String status, String invAmtFrom,
                       String transStartDate, String holdDaysBeforeTrans, String extentRate, String transShareFrom,
                       String transIncreaseUnit, String saleStatus, String returnRateDesc, String raiseFrom,
                       String raiseTo, String campaignShareIcon, String campaignShareTItle, String campaignShareBrief,
                       String campaignType, String campaignDispPos, String campaignLinkText, String campaignLinkUrl) {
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
            this.campaignShareIcon = campaignShareIcon;
            this.campaignShareTItle = campaignShareTItle;
            this.campaignShareBrief = campaignShareBrief;
            this.campaignType = campaignType;
            this.campaignDispPos = campaignDispPos;
            this.campaignLinkText = campaignLinkText;
            this.campaignLinkUrl = campaignLinkUrl;
        }

        @Override
        public boolean equals(Object other) {
            return false;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * These 26 public fields are read directly, in order, by the private AtpProd constructor.
         */
        public static final class Builder extends Message.Builder<AtpProd> {
            /**
             * Mutable fields in tag order; a new Builder() starts with all 26 null.
             */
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
            public String campaignShareIcon;
            public String campaignShareTItle;
            public String campaignShareBrief;
            public String campaignType;
            public String campaignDispPos;
            public String campaignLinkText;
            public String campaignLinkUrl;

            static {
                ELibrary.getLibrary().i1("MjM5Ng==");
            }

            public Builder() {
            }

            /**
             * Copies all 26 strings from message by reference; a null message leaves them null
             * after the super call.
             */
            public Builder(AtpProd message) {
                super(message);
                if (message != null) {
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
                    this.campaignShareIcon = message.campaignShareIcon;
                    this.campaignShareTItle = message.campaignShareTItle;
                    this.campaignShareBrief = message.campaignShareBrief;
                    this.campaignType = message.campaignType;
                    this.campaignDispPos = message.campaignDispPos;
                    this.campaignLinkText = message.campaignLinkText;
                    this.campaignLinkUrl = message.campaignLinkUrl;
                }
            }

            @Override
            public AtpProd build() {
                return null;
            }

            public AtpProd.Builder id(String id) {
                return null;
            }

            public AtpProd.Builder atpProdCode(String atpProdCode) {
                return null;
            }

            public AtpProd.Builder name(String name) {
                return null;
            }

            public AtpProd.Builder finProdType(String finProdType) {
                return null;
            }

            public AtpProd.Builder category(String category) {
                return null;
            }

            public AtpProd.Builder returnRateExp(String returnRateExp) {
                return null;
            }

            public AtpProd.Builder raiseRemainDay(String raiseRemainDay) {
                return null;
            }

            public AtpProd.Builder interestDay(String interestDay) {
                return null;
            }

            public AtpProd.Builder status(String status) {
                return null;
            }

            public AtpProd.Builder invAmtFrom(String invAmtFrom) {
                return null;
            }

            public AtpProd.Builder transStartDate(String transStartDate) {
                return null;
            }

            public AtpProd.Builder holdDaysBeforeTrans(String holdDaysBeforeTrans) {
                return null;
            }

            public AtpProd.Builder extentRate(String extentRate) {
                return null;
            }

            public AtpProd.Builder transShareFrom(String transShareFrom) {
                return null;
            }

            public AtpProd.Builder transIncreaseUnit(String transIncreaseUnit) {
                return null;
            }

            public AtpProd.Builder saleStatus(String saleStatus) {
                return null;
            }

            public AtpProd.Builder returnRateDesc(String returnRateDesc) {
                return null;
            }

            public AtpProd.Builder raiseFrom(String raiseFrom) {
                return null;
            }

            public AtpProd.Builder raiseTo(String raiseTo) {
                return null;
            }

            public AtpProd.Builder campaignShareIcon(String campaignShareIcon) {
                return null;
            }

            public AtpProd.Builder campaignShareTItle(String campaignShareTItle) {
                return null;
            }

            public AtpProd.Builder campaignShareBrief(String campaignShareBrief) {
                return null;
            }

            public AtpProd.Builder campaignType(String campaignType) {
                return null;
            }

            public AtpProd.Builder campaignDispPos(String campaignDispPos) {
                return null;
            }

            public AtpProd.Builder campaignLinkText(String campaignLinkText) {
                return null;
            }

            public AtpProd.Builder campaignLinkUrl(String campaignLinkUrl) {
                return null;
            }
        }
    }

    /**
     * The private PayMessage constructor reads header and msgContent from this builder.
     */
    public static final class Builder extends Message.Builder<PayMessage> {
        /**
         * Holds finished Header and MsgContent messages, not their builders, so each part has to
         * be built before it is assigned here.
         */
        public Header header;
        public MsgContent msgContent;

        static {
            // This runs on the first use of PayMessage.Builder, separately from PayMessage's
            // static block.
            ELibrary.getLibrary().i1("MjQwMA==");
        }

        /**
         * Both fields start null, which describes a PayMessage with neither part set.
         */
        public Builder() {
        }

        /**
         * super(message) must come first. For a null message both header and msgContent stay null.
         */
        public Builder(PayMessage message) {
            super(message);
            if (message != null) {
                // header and msgContent are shared by reference with the source message, not
                // rebuilt.
                this.header = message.header;
                // Sharing the same MsgContent also shares its three lists, which went through
                // immutableCopyOf when that MsgContent was constructed.
                this.msgContent = message.msgContent;
            }
        }

        @Override
        public PayMessage build() {
            return null;
        }

        public Builder header(Header header) {
            return null;
        }

        public Builder msgContent(MsgContent msgContent) {
            return null;
        }
    }
}
