/*
 * Holds the header fields as an immutable Wire message whose final public fields are set once,
 * with a nested DeviceInfo message that works the same way. Callers fill a mutable Builder through
 * chained setters and call build(), which passes every builder field to the constructor.
 * Builder(Header) goes the other way, so an existing header can be copied, edited and rebuilt.
 * equals compares all fields, and hashCode is computed once and cached in the inherited hashCode
 * field.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message carried in the header block of every gateway packet. Tags 1 to 24 follow the MBP
 * header; the key exchange fields take 32 to 34.
 */
public final class Header extends Message {

    /**
     * Java serialization compares this value when it reads a stored instance, so changing it makes
     * previously serialized headers fail to load.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Every default is an empty string, but the constructors never apply them: a field the caller
     * does not set stays null in the built message.
     */
    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_APPVERSION = "";
    public static final String DEFAULT_APPTYPE = "";
    public static final String DEFAULT_BIZTYPE = "";
    public static final String DEFAULT_REQTIME = "";
    public static final String DEFAULT_RESPONSECODE = "";
    public static final String DEFAULT_RESPONSEMSG = "";
    public static final String DEFAULT_LOGINTOKEN = "";
    public static final String DEFAULT_REQUESTID = "";
    public static final String DEFAULT_APPCHANNEL = "";
    public static final String DEFAULT_APPENDDATA = "";
    public static final String DEFAULT_RSAKEY = "";
    public static final String DEFAULT_AESKEY = "";
    public static final String DEFAULT_EXCHANGEKEYRESULT = "";

    /**
     * The tag numbers, not the field names or their order here, identify each field on the wire,
     * so changing one breaks decoding by the other side.
     */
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
     * No type is given because the field is itself a message; its contents are encoded with the
     * nested DeviceInfo's own tags.
     */
    @ProtoField(tag = 8)
    public final DeviceInfo deviceInfo;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String loginToken;
    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String requestId;
    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String appChannel;
    @ProtoField(tag = 24, type = Datatype.STRING)
    public final String appendData;
    @ProtoField(tag = 32, type = Datatype.STRING)
    public final String rsaKey;
    @ProtoField(tag = 33, type = Datatype.STRING)
    public final String aesKey;
    @ProtoField(tag = 34, type = Datatype.STRING)
    public final String exchangeKeyResult;

    /**
     * Called only from Builder.build(); the fields are copied through the public constructor, so
     * both ways of creating a header set the same fifteen fields.
     */
    private Header(Builder builder) {
        this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime,
                builder.responseCode, builder.responseMsg, builder.deviceInfo, builder.loginToken,
                builder.requestId, builder.appChannel, builder.appendData, builder.rsaKey,
                builder.aesKey, builder.exchangeKeyResult);
        setBuilder(builder);
    }

    /**
     * Arguments are positional and, except deviceInfo, all Strings, so swapping two of them still
     * compiles. Values are stored as given, with no defaults or checks, and a null stays null.
     */
    public Header(String version, String appVersion, String appType, String bizType, String reqTime,
            String responseCode, String responseMsg, DeviceInfo deviceInfo, String loginToken,
            String requestId, String appChannel, String appendData, String rsaKey, String aesKey,
            String exchangeKeyResult) {
        this.version = version;
        this.appVersion = appVersion;
        this.appType = appType;
        this.bizType = bizType;
        this.reqTime = reqTime;
        this.responseCode = responseCode;
        this.responseMsg = responseMsg;
        this.deviceInfo = deviceInfo;
        this.loginToken = loginToken;
        this.requestId = requestId;
        this.appChannel = appChannel;
        this.appendData = appendData;
        this.rsaKey = rsaKey;
        this.aesKey = aesKey;
        this.exchangeKeyResult = exchangeKeyResult;
    }

    /**
     * Two headers are equal only when all fifteen fields match, compared pairwise through the
     * inherited two-argument equals helper. This includes deviceInfo, which in turn compares its
     * seven fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Header)) return false;
        Header o = (Header) other;
        return equals(version, o.version) && equals(appVersion, o.appVersion)
                && equals(appType, o.appType) && equals(bizType, o.bizType)
                && equals(reqTime, o.reqTime) && equals(responseCode, o.responseCode)
                && equals(responseMsg, o.responseMsg) && equals(deviceInfo, o.deviceInfo)
                && equals(loginToken, o.loginToken) && equals(requestId, o.requestId)
                && equals(appChannel, o.appChannel) && equals(appendData, o.appendData)
                && equals(rsaKey, o.rsaKey) && equals(aesKey, o.aesKey)
                && equals(exchangeKeyResult, o.exchangeKeyResult);
    }

    @Override
    public int hashCode() {
        // hashCode is the inherited cache field, and the cache stays valid because every field is
        // final. A value of 0 means the hash has not been computed yet, so a header whose hash
        // works out to 0, such as one with every field null, is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            Object[] fields = {version, appVersion, appType, bizType, reqTime, responseCode,
                    responseMsg, deviceInfo, loginToken, requestId, appChannel, appendData, rsaKey,
                    aesKey, exchangeKeyResult};
            for (Object f : fields) {
                // Each step multiplies by 37 and adds the next field's hash, in declaration order,
                // with int overflow wrapping. For example, leading fields with hashes 2 and 3 give
                // 2*37+3 = 77 before the third field is added in. A null field adds 0 but is still
                // multiplied.
                result = result * 37 + (f != null ? f.hashCode() : 0);
            }
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable counterpart of Header: its public fields can be set directly or through the chained
     * setters. build() copies them as they are, so any field left unset becomes null in the
     * message.
     */
    public static final class Builder extends Message.Builder<Header> {

        public String version;
        public String appVersion;
        public String appType;
        public String bizType;
        public String reqTime;
        public String responseCode;
        public String responseMsg;
        public DeviceInfo deviceInfo;
        public String loginToken;
        public String requestId;
        public String appChannel;
        public String appendData;
        public String rsaKey;
        public String aesKey;
        public String exchangeKeyResult;

        public Builder() {
        }

        /**
         * Copies a header's fields into a new builder so they can be changed and rebuilt; the
         * original message is not touched.
         */
        public Builder(Header message) {
            super(message);
            // A null message leaves every field null, as with the no-argument constructor.
            if (message == null) return;
            this.version = message.version;
            this.appVersion = message.appVersion;
            this.appType = message.appType;
            this.bizType = message.bizType;
            this.reqTime = message.reqTime;
            this.responseCode = message.responseCode;
            this.responseMsg = message.responseMsg;
            // Only the reference is copied, so the rebuilt header shares the same immutable
            // DeviceInfo object.
            this.deviceInfo = message.deviceInfo;
            this.loginToken = message.loginToken;
            this.requestId = message.requestId;
            this.appChannel = message.appChannel;
            this.appendData = message.appendData;
            this.rsaKey = message.rsaKey;
            this.aesKey = message.aesKey;
            this.exchangeKeyResult = message.exchangeKeyResult;
        }

        /**
         * Each setter stores the value, null included, and returns this so calls can be chained;
         * calling one twice keeps the last value.
         */
        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder appType(String appType) {
            this.appType = appType;
            return this;
        }

        public Builder bizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder reqTime(String reqTime) {
            this.reqTime = reqTime;
            return this;
        }

        public Builder responseCode(String responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder responseMsg(String responseMsg) {
            this.responseMsg = responseMsg;
            return this;
        }

        public Builder deviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder loginToken(String loginToken) {
            this.loginToken = loginToken;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder appChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder appendData(String appendData) {
            this.appendData = appendData;
            return this;
        }

        public Builder rsaKey(String rsaKey) {
            this.rsaKey = rsaKey;
            return this;
        }

        public Builder aesKey(String aesKey) {
            this.aesKey = aesKey;
            return this;
        }

        public Builder exchangeKeyResult(String exchangeKeyResult) {
            this.exchangeKeyResult = exchangeKeyResult;
            return this;
        }

        /**
         * Makes a new Header on every call, so the same builder can be changed and built again
         * without affecting headers already built.
         */
        @Override
        public Header build() {
            return new Header(this);
        }
    }

    /**
     * Device and location of the client, carried in the header at tag 8.
     */
    public static final class DeviceInfo extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * As in Header, these empty-string defaults are not applied by the constructors, so unset
         * fields stay null.
         */
        public static final String DEFAULT_MAC = "";
        public static final String DEFAULT_IMEI = "";
        public static final String DEFAULT_IMSI = "";
        public static final String DEFAULT_DEVICEID = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_X = "";
        public static final String DEFAULT_Y = "";

        /**
         * These tags count from 1 inside DeviceInfo only; they do not clash with Header's tags
         * because the block is encoded as a separate nested message.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String mac;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String imei;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String imsi;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String deviceId;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String ip;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String x;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String y;

        /**
         * Called only from Builder.build(); the seven field assignments are done by the public
         * constructor.
         */
        private DeviceInfo(Builder builder) {
            this(builder.mac, builder.imei, builder.imsi, builder.deviceId, builder.ip, builder.x,
                    builder.y);
            setBuilder(builder);
        }

        /**
         * Takes seven Strings by position in declaration order, so a mix-up such as passing imsi
         * for imei is not caught by the compiler.
         */
        public DeviceInfo(String mac, String imei, String imsi, String deviceId, String ip,
                String x, String y) {
            this.mac = mac;
            this.imei = imei;
            this.imsi = imsi;
            this.deviceId = deviceId;
            this.ip = ip;
            this.x = x;
            this.y = y;
        }

        /**
         * Equal only when all seven fields match; Header.equals relies on this to compare its
         * deviceInfo field.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof DeviceInfo)) return false;
            DeviceInfo o = (DeviceInfo) other;
            return equals(mac, o.mac) && equals(imei, o.imei) && equals(imsi, o.imsi)
                    && equals(deviceId, o.deviceId) && equals(ip, o.ip) && equals(x, o.x)
                    && equals(y, o.y);
        }

        @Override
        public int hashCode() {
            // Cached the same way as Header.hashCode: 0 marks a hash not yet computed, so an
            // all-null DeviceInfo is recomputed on every call.
            int result = hashCode;
            if (result == 0) {
                Object[] fields = {mac, imei, imsi, deviceId, ip, x, y};
                for (Object f : fields) {
                    // Example: mac with hash 5 and the other six fields null gives 5, 185, 6845
                    // and so on. The result ends at 5*37^6 = 12828632045, which wraps to -56269843
                    // as an int.
                    result = result * 37 + (f != null ? f.hashCode() : 0);
                }
                hashCode = result;
            }
            return result;
        }

        /**
         * Mutable builder for DeviceInfo, with public fields and chained setters; build() checks
         * nothing, so unset fields stay null.
         */
        public static final class Builder extends Message.Builder<DeviceInfo> {

            public String mac;
            public String imei;
            public String imsi;
            public String deviceId;
            public String ip;
            public String x;
            public String y;

            public Builder() {
            }

            /**
             * Copies a DeviceInfo's seven fields for editing; a null message leaves them all null.
             */
            public Builder(DeviceInfo message) {
                super(message);
                if (message == null) return;
                this.mac = message.mac;
                this.imei = message.imei;
                this.imsi = message.imsi;
                this.deviceId = message.deviceId;
                this.ip = message.ip;
                this.x = message.x;
                this.y = message.y;
            }

            /**
             * Each setter stores the value as given and returns this for chaining.
             */
            public Builder mac(String mac) {
                this.mac = mac;
                return this;
            }

            public Builder imei(String imei) {
                this.imei = imei;
                return this;
            }

            public Builder imsi(String imsi) {
                this.imsi = imsi;
                return this;
            }

            public Builder deviceId(String deviceId) {
                this.deviceId = deviceId;
                return this;
            }

            public Builder ip(String ip) {
                this.ip = ip;
                return this;
            }

            public Builder x(String x) {
                this.x = x;
                return this;
            }

            public Builder y(String y) {
                this.y = y;
                return this;
            }

            /**
             * Each call returns a new DeviceInfo built from the builder's current fields.
             */
            @Override
            public DeviceInfo build() {
                return new DeviceInfo(this);
            }
        }
    }
}
