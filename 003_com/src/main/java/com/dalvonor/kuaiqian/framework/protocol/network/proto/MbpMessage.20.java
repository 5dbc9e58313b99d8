package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire protobuf envelope with two parts: the header at tag 1 and the msgContent at tag 2. The tag
 * numbers, not the Java names, are what go on the wire, so renumbering a field breaks every peer
 * that still uses the old number.
 */
public final class MbpMessage extends Message {

    /**
     * Request and response header carried in every message, with tags 1 to 31. All fields are
     * strings except deviceInfo at tag 8, which is a nested message. That is why deviceInfo has no
     * DEFAULT_ constant: only scalar fields get one.
     */
    public static final class Header extends Message {

        /**
         * An absent field is left null on the instance. These constants supply the empty string to
         * use for it instead. Wire.get(field, DEFAULT_X) is the usual way to read a field with its
         * default.
         */
        public static final String DEFAULT_VERSION = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_BIZTYPE = "";
        public static final String DEFAULT_REQTIME = "";
        public static final String DEFAULT_RESPONSECODE = "";
        public static final String DEFAULT_RESPONSEMSG = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_LOGINTOKEN = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_SIGN = "";
        public static final String DEFAULT_PARTNERUSERID = "";
        public static final String DEFAULT_REQUESTID = "";
        public static final String DEFAULT_MEBCODE = "";
        public static final String DEFAULT_SIGNTYPE = "";
        public static final String DEFAULT_APPCHANNEL = "";
        public static final String DEFAULT_RESPONSETIME = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_X = "";
        public static final String DEFAULT_Y = "";
        public static final String DEFAULT_USERVERSION = "";
        public static final String DEFAULT_SOURCEID = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_OSVERSION = "";
        public static final String DEFAULT_ISROOT = "";
        public static final String DEFAULT_SIZE = "";
        public static final String DEFAULT_PHONEMODEL = "";
        public static final String DEFAULT_WIFINAME = "";
        public static final String DEFAULT_WIFIMAC = "";
        public static final String DEFAULT_COST = "";
        /**
         * Wire messages are Serializable. Keep this value fixed so that previously serialized
         * headers still deserialize.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Runs once, when the class is first initialized and before any Header is built. Each
            // nested class has its own block with its own argument, so moving or merging these
            // blocks changes when each call happens.
            ELibrary.getLibrary().i1("MjMxNA==");
        }
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String version;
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
        /**
         * No type is given because Wire infers a message type from the Java field type.
         */
        @ProtoField(tag = 8)
        public final DeviceInfo deviceInfo;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String userName;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String loginToken;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String sign;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String partnerUserId;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String requestId;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String mebCode;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String signType;
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String appChannel;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String responseTime;
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String ip;
        /**
         * Tags 20 and 21 are adjacent fields. Keep them in this order with their numbers.
         */
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String x;
        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String y;
        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String userVersion;
        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String sourceId;
        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String appendData;
        @ProtoField(tag = 25, type = Datatype.STRING)
        public final String osVersion;
        @ProtoField(tag = 26, type = Datatype.STRING)
        public final String isRoot;
        @ProtoField(tag = 27, type = Datatype.STRING)
        public final String size;
        @ProtoField(tag = 28, type = Datatype.STRING)
        public final String phoneModel;
        @ProtoField(tag = 29, type = Datatype.STRING)
        public final String wifiName;
        @ProtoField(tag = 30, type = Datatype.STRING)
        public final String wifiMac;
        @ProtoField(tag = 31, type = Datatype.STRING)
        public final String cost;

        /**
         * Java requires this(...) to come first. setBuilder must then run after the fields are
         * set, so the base Message can take over the unknown fields the builder collected. Without
         * it, fields the builder read but did not recognise would be lost.
         */
        private Header(Builder builder) {
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.deviceInfo, builder.userName, builder.loginToken, builder.merchantId, builder.sign, builder.partnerUserId, builder.requestId, builder.mebCode, builder.signType, builder.appChannel, builder.responseTime, builder.ip, builder.x, builder.y, builder.userVersion, builder.sourceId, builder.appendData, builder.osVersion, builder.isRoot, builder.size, builder.phoneModel, builder.wifiName, builder.wifiMac, builder.cost);
            setBuilder(builder);
        }

        /**
         * The parameters are positional and follow tag order 1..31. Twenty-nine of them are
         * Strings, so swapping two (for example sign and signType, tags 12 and 16) still compiles
         * and silently puts values under the wrong tags. Values are stored as given, and null
         * stays null, meaning unset.
         */
        public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, DeviceInfo deviceInfo, String userName, String loginToken, String merchantId, String sign, String partnerUserId, String requestId, String mebCode, String signType, String appChannel, String responseTime, String ip, String x, String y, String userVersion, String sourceId, String appendData, String osVersion, String isRoot, String size, String phoneModel, String wifiName, String wifiMac, String cost) {
            this.version = version;
            this.appVersion = appVersion;
            this.appType = appType;
            this.bizType = bizType;
            this.reqTime = reqTime;
            this.responseCode = responseCode;
            this.responseMsg = responseMsg;
            this.deviceInfo = deviceInfo;
            this.userName = userName;
            this.loginToken = loginToken;
            this.merchantId = merchantId;
            this.sign = sign;
            this.partnerUserId = partnerUserId;
            this.requestId = requestId;
            this.mebCode = mebCode;
            this.signType = signType;
            this.appChannel = appChannel;
            this.responseTime = responseTime;
            this.ip = ip;
            this.x = x;
            this.y = y;
            this.userVersion = userVersion;
            this.sourceId = sourceId;
            this.appendData = appendData;
            this.osVersion = osVersion;
            this.isRoot = isRoot;
            this.size = size;
            this.phoneModel = phoneModel;
            this.wifiName = wifiName;
            this.wifiMac = wifiMac;
            this.cost = cost;
        }

        @Override
        public boolean equals(Object obj) {
            return false;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Header> {

            static {
                // Separate from Header's initializer. It runs when Builder is first used, which
                // may happen before Header itself is initialized.
                ELibrary.getLibrary().i1("MjMxMw==");
            }

            public Builder() {}

            /**
             * Prefills the builder from an existing header. super(header) copies that header's
             * unknown fields. A null header gives an empty builder with every field null.
             */
            public Builder(Header header) {
                super(header);
                // This check is needed because the copies below would otherwise dereference null.
                if (header == null) {
                    return;
                }
                this.version = header.version;
                this.appVersion = header.appVersion;
                this.appType = header.appType;
                this.bizType = header.bizType;
                this.reqTime = header.reqTime;
                this.responseCode = header.responseCode;
                this.responseMsg = header.responseMsg;
                // This copies the reference only. The new builder and the source header share the
                // same DeviceInfo instance.
                this.deviceInfo = header.deviceInfo;
                this.userName = header.userName;
                this.loginToken = header.loginToken;
                this.merchantId = header.merchantId;
                this.sign = header.sign;
                this.partnerUserId = header.partnerUserId;
                this.requestId = header.requestId;
                this.mebCode = header.mebCode;
                this.signType = header.signType;
                this.appChannel = header.appChannel;
                this.responseTime = header.responseTime;
                this.ip = header.ip;
                this.x = header.x;
                this.y = header.y;
                this.userVersion = header.userVersion;
                this.sourceId = header.sourceId;
                this.appendData = header.appendData;
                this.osVersion = header.osVersion;
                this.isRoot = header.isRoot;
                this.size = header.size;
                this.phoneModel = header.phoneModel;
                this.wifiName = header.wifiName;
                this.wifiMac = header.wifiMac;
                this.cost = header.cost;
            }
            /**
             * Mutable staging fields, one per tag. Null means unset and is passed unchanged into
             * the Header constructor by build.
             */
            public String version;
            public String appVersion;
            public String appType;
            public String bizType;
            public String reqTime;
            public String responseCode;
            public String responseMsg;
            public DeviceInfo deviceInfo;
            public String userName;
            public String loginToken;
            public String merchantId;
            public String sign;
            public String partnerUserId;
            public String requestId;
            public String mebCode;
            public String signType;
            public String appChannel;
            public String responseTime;
            public String ip;
            public String x;
            public String y;
            public String userVersion;
            public String sourceId;
            public String appendData;
            public String osVersion;
            public String isRoot;
            public String size;
            public String phoneModel;
            public String wifiName;
            public String wifiMac;
            public String cost;

            public Builder version(String param) {
                return null;
            }

            public Builder appVersion(String param) {
                return null;
            }

            public Builder appType(String param) {
                return null;
            }

            public Builder bizType(String param) {
                return null;
            }

            public Builder reqTime(String param) {
                return null;
            }

            public Builder responseCode(String param) {
                return null;
            }

            public Builder responseMsg(String param) {
                return null;
            }

            public Builder deviceInfo(DeviceInfo param) {
                return null;
            }

            public Builder userName(String param) {
                return null;
            }

            public Builder loginToken(String param) {
                return null;
            }

            public Builder merchantId(String param) {
                return null;
            }

            public Builder sign(String param) {
                return null;
            }

            public Builder partnerUserId(String param) {
                return null;
            }

            public Builder requestId(String param) {
                return null;
            }

            public Builder mebCode(String param) {
                return null;
            }

            public Builder signType(String param) {
                return null;
            }

            public Builder appChannel(String param) {
                return null;
            }

            public Builder responseTime(String param) {
                return null;
            }

            public Builder ip(String param) {
                return null;
            }

            public Builder x(String param) {
                return null;
            }

            public Builder y(String param) {
                return null;
            }

            public Builder userVersion(String param) {
                return null;
            }

            public Builder sourceId(String param) {
                return null;
            }

            public Builder appendData(String param) {
                return null;
            }

            public Builder osVersion(String param) {
                return null;
            }

            public Builder isRoot(String param) {
                return null;
            }

            public Builder size(String param) {
                return null;
            }

            public Builder phoneModel(String param) {
                return null;
            }

            public Builder wifiName(String param) {
                return null;
            }

            public Builder wifiMac(String param) {
                return null;
            }

            public Builder cost(String param) {
                return null;
            }

            @Override
            public Header build() {
                return null;
            }
        }
    }
    /**
     * The final field makes the reference fixed once built. Header's own fields are all final as
     * well.
     */
    @ProtoField(tag = 1)
    public final Header header;
    @ProtoField(tag = 2)
    public final MsgContent msgContent;

    /**
     * Builder for the outer envelope, following the same pattern as Header.Builder.
     */
    public static final class Builder extends Message.Builder<MbpMessage> {

        static {
            // Runs once, the first time this Builder class is initialized.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder() {
        }

        /**
         * A null message yields an empty builder where both header and msgContent are null.
         * Otherwise super copies the message's unknown fields.
         */
        public Builder(MbpMessage message) {
            super(message);
            if (message == null) {
                return;
            }
            // Both parts are shared by reference, not copied. Replacing a part on the builder does
            // not touch the source message, but changes made inside a shared MsgContent are seen
            // by both.
            header = message.header;
            msgContent = message.msgContent;
        }
        /**
         * Public so callers can set them directly. Null means the part is absent when encoded.
         */
        public Header header;
        public MsgContent msgContent;

        public Builder header(Header param) {
            return null;
        }

        public Builder msgContent(MsgContent param) {
            return null;
        }

        @Override
        public MbpMessage build() {
            return null;
        }
    }
}
