package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message made of a header and a body, each a nested message that may be null when unset.
 */
public final class CftMessage extends Message
{
    /**
     * Tag numbers are the field identities on the wire. Renumbering or reusing one breaks decoding
     * against any peer that uses the same schema.
     */
    @ProtoField(tag = 1)
    public final Header header;

    /**
     * Tag 2 holds the message body; tag 1 holds the header above.
     */
    @ProtoField(tag = 2)
    public final MsgContent msgContent;

    public static final class Header extends Message
    {
        /**
         * By Wire's naming convention, each constant pairs with the string field of the same name
         * as its value when unset. There is none for deviceInfo, since it is a message field.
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
         * Wire messages are Serializable. A fixed UID lets instances serialized earlier still
         * deserialize, and changing it makes them fail with InvalidClassException.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Tags run 1 to 32 with no gaps. A new field needs an unused number, and a retired one
         * should not be reused.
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

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String sign;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String mebCode;

        /**
         * No Datatype is given because this is a nested message field. Wire takes its type from
         * the declared DeviceInfo class.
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

        static
        {
            // Runs once when Header is first initialized, before any instance or builder exists.
            // Each class here passes its own literal.
            ELibrary.getLibrary().i1("MjIyMA==");
        }

        private Header(Header.Builder builder)
        {
            // Arguments go in the order of the public constructor's parameters, which follows the
            // tags from 1 to 32. Every argument but deviceInfo (the 17th) is a String, so swapping
            // two of them still compiles and silently moves a value into the wrong field.
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.merchantId, builder.reqTime,
                    builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.appName, builder.appChannel,
                    builder.signType, builder.sign, builder.mebCode, builder.deviceInfo, builder.responseTime, builder.ip, builder.x, builder.y, builder
                            .appendData, builder.sourceId, builder.userVersion, builder.errorCodeSys, builder.osVersion, builder.isRoot, builder.size, builder.phoneModel,
                    builder.wifiName, builder.wifiMac, builder.cost);
            // Wire's setBuilder carries over the builder's unknown fields, so tags read off the
            // wire that have no member here are kept with the built Header. Without it they would
            // be dropped.
            setBuilder(builder);
        }

        /**
         * Stores each reference as given, with no null or format checks. A null field counts as
         * unset and is left out when encoding.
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

        public final boolean equals(Object other)
        {
            return false;
        }

        public final int hashCode()
        {
            return 0;
        }

        /**
         * Mutable staging area for a Header. Its public fields may be set directly, and null means
         * unset.
         */
        public static final class Builder extends Message.Builder<Header>
        {
            /**
             * Fields are declared in a different order from the tags. That is harmless because
             * every copy below matches them by name.
             */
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
            public DeviceInfo deviceInfo;

            static
            {
                // Runs once when the builder class is first initialized, separately from Header's
                // own initializer.
                ELibrary.getLibrary().i1("MjIxOQ==");
            }

            public Builder()
            {
            }

            public Builder(Header header)
            {
                // Wire's Builder(Message) copies the source's unknown fields. It has to run first
                // because a Java super call must be the first statement.
                super(header);

                // A null source leaves every field null, the same as the no-argument constructor.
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
                    // Copies the reference, so the builder and the source share one DeviceInfo.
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

    /**
     * Builder for the outer message. It holds the header and body references until build.
     */
    public static final class Builder extends Message.Builder<CftMessage>
    {
        public CftMessage.Header header;
        public CftMessage.MsgContent msgContent;

        static
        {
            // Runs once when this builder class is first initialized.
            ELibrary.getLibrary().i1("MjIxMA==");
        }

        public Builder()
        {
        }

        public Builder(CftMessage cftMessage)
        {
            // Copies the source's unknown fields, as in the header builder.
            super(cftMessage);

            // A null source leaves both header and msgContent null.
            if (cftMessage != null)
            {
                // Both nested messages are copied by reference, not duplicated, so the builder and
                // the source share the same Header and MsgContent.
                this.header = cftMessage.header;
                this.msgContent = cftMessage.msgContent;
            }

        }

        public final CftMessage build()
        {
            return null;
        }

        public final Builder header(CftMessage.Header header)
        {
            return null;
        }

        public final Builder msgContent(CftMessage.MsgContent msgContent)
        {
            return null;
        }
    }
}
