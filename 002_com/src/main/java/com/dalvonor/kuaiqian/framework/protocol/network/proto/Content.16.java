package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Content's own tags are spread out (5, 22, 23, 34, 154, 163, 181, 205). On the wire only the tag
 * numbers identify a field, not the Java names. Changing a tag breaks exchange with any peer still
 * using the old number. Every message has its own tag space, so the nested classes may reuse these
 * numbers.
 */
public final class Content extends Message {

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String bankId;
    @ProtoField(tag = 22, type = Datatype.STRING)
    public final String productCode;
    @ProtoField(tag = 23, type = Datatype.STRING)
    public final String id;
    @ProtoField(tag = 34, type = Datatype.STRING)
    public final String cardType;
    @ProtoField(tag = 154, type = Datatype.STRING)
    public final String type;
    @ProtoField(tag = 163, type = Datatype.STRING)
    public final String resolution;
    @ProtoField(tag = 181, type = Datatype.STRING)
    public final String sysFrom;
    @ProtoField(tag = 205, type = Datatype.STRING)
    public final String info;

    /**
     * Seven optional string fields with tags 1 to 7. The amounts stay as text and are never parsed
     * here. Whatever format the sender used is passed through unchanged.
     */
    public static final class BankLimitAmountDto extends Message {

        /**
         * The base Message is Serializable. Changing this value makes instances serialized earlier
         * unreadable.
         */
        private static final long   serialVersionUID = 0;
        /**
         * An unset field is still null on the message, because the constructor stores its
         * arguments as given. These empty-string defaults take effect only where a caller applies
         * them explicitly.
         */
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_DAYAMOUNT = "";
        public static final String DEFAULT_MONTHAMOUNT = "";
        public static final String DEFAULT_SINGLEAMOUNT = "";
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String             id;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String             bankId;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String             cardType;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String             productCode;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String             dayAmount;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String             monthAmount;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String             singleAmount;

        /**
         * A delegating this(...) call has to come first, so all final fields are set before
         * setBuilder passes the builder to the base class.
         */
        private BankLimitAmountDto(Builder builder) {
            this(builder.id, builder.bankId, builder.cardType, builder.productCode, builder.dayAmount, builder.monthAmount, builder.singleAmount);
            setBuilder(builder);
        }

        /**
         * Every parameter is a String and they are positional. Swapping two arguments still
         * compiles but puts the values into the wrong fields, and so the wrong tags. Keep this
         * order in line with the field order.
         */
        public BankLimitAmountDto(String id, String bankId, String cardType, String productCode, String dayAmount, String monthAmount, String singleAmount) {
            this.id = id;
            this.bankId = bankId;
            this.cardType = cardType;
            this.productCode = productCode;
            this.dayAmount = dayAmount;
            this.monthAmount = monthAmount;
            this.singleAmount = singleAmount;
        }

        public static final class Builder extends Message.Builder<BankLimitAmountDto> {

            public String id;
            public String bankId;
            public String cardType;
            public String productCode;
            public String dayAmount;
            public String monthAmount;
            public String singleAmount;

            public Builder() {
            }

            /**
             * The base constructor must run before the copy. A null message leaves every field
             * null, which gives the same result as the no-argument constructor.
             */
            public Builder(BankLimitAmountDto message) {
                super(message);
                if (message == null) {
                    return ;
                } else {
                    id = message.id;
                    bankId = message.bankId;
                    cardType = message.cardType;
                    productCode = message.productCode;
                    dayAmount = message.dayAmount;
                    monthAmount = message.monthAmount;
                    singleAmount = message.singleAmount;
                    return ;
                }
            }

            /**
             * The setters do not validate and return this so they can be chained. Passing null
             * clears the field. The public fields can also be assigned directly with the same
             * effect.
             */
            public final Builder id(String id) {
                this.id = id;
                return this;
            }

            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }

            public final Builder cardType(String cardType) {
                this.cardType = cardType;
                return this;
            }

            public final Builder productCode(String productCode) {
                this.productCode = productCode;
                return this;
            }

            public final Builder dayAmount(String dayAmount) {
                this.dayAmount = dayAmount;
                return this;
            }

            public final Builder monthAmount(String monthAmount) {
                this.monthAmount = monthAmount;
                return this;
            }

            public final Builder singleAmount(String singleAmount) {
                this.singleAmount = singleAmount;
                return this;
            }

            @Override
            public final BankLimitAmountDto build() {
                return new BankLimitAmountDto(this);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof BankLimitAmountDto)) {
                return false;
            } else {
                BankLimitAmountDto other = (BankLimitAmountDto) obj;
                // Each field is compared with the null-safe equals(a, b) helper from Message, so
                // two nulls count as equal. Only the seven declared fields are compared.
                return equals(id, other.id) && equals(bankId, other.bankId) && equals(cardType, other.cardType) && equals(productCode, other.productCode) && equals(dayAmount, other.dayAmount)
                        && equals(monthAmount, other.monthAmount) && equals(singleAmount, other.singleAmount);
            }
        }

        @Override
        public final int hashCode() {
            // The hash is cached in the inherited hashCode field. Caching is valid only because
            // every field is final. A hash that works out to exactly 0 cannot be told apart from
            // "not computed yet", so it is recomputed on each call. That is still correct, only
            // slower. If two threads race here, both compute the same value.
            int result = hashCode;
            if (result == 0) {
                // Null contributes 0. The int arithmetic wraps silently on overflow. Reordering
                // these lines changes the resulting values, but equals is not affected.
                int hash = (id == null ? 0 : id.hashCode());
                hash = hash * 37 + (bankId == null ? 0 : bankId.hashCode());
                hash = hash * 37 + (cardType == null ? 0 : cardType.hashCode());
                hash = hash * 37 + (productCode == null ? 0 : productCode.hashCode());
                hash = hash * 37 + (dayAmount == null ? 0 : dayAmount.hashCode());
                hash = hash * 37 + (monthAmount == null ? 0 : monthAmount.hashCode());
                hash = hash * 37 + (singleAmount == null ? 0 : singleAmount.hashCode());
                result = hash;
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Device and environment details, sixteen optional strings with tags 1 to 16. The constructor
     * arguments, the builder copy, equals and hashCode all list the fields in tag order. A new
     * field has to be added to all five, or copies and comparisons will silently leave it out.
     */
    public static final class AppUpInfo extends Message {

        private static final long   serialVersionUID = 0;
        public static final String  DEFAULT_MODEL    = "";
        public static final String  DEFAULT_SYSTEMNAME    = "";
        public static final String  DEFAULT_SYSTEMVERSION    = "";
        public static final String  DEFAULT_DEVICECITY    = "";
        public static final String  DEFAULT_DEVICEPROV    = "";
        public static final String  DEFAULT_RESOLUTION    = "";
        public static final String  DEFAULT_NETWORKTYPE    = "";
        public static final String  DEFAULT_REGION    = "";
        public static final String  DEFAULT_CURRENTTIME    = "";
        public static final String  DEFAULT_ACTIVATEAPPCHANNEL    = "";
        public static final String  DEFAULT_DEVICETOKEN    = "";
        public static final String  DEFAULT_NEWBAIDUTAG    = "";
        public static final String  DEFAULT_DEVICENAME    = "";
        public static final String  DEFAULT_IDFA    = "";
        public static final String  DEFAULT_IDFV    = "";
        public static final String  DEFAULT_USERAGENT    = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String         model;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String         systemName;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String         systemVersion;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String         deviceCity;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String         deviceProv;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String         resolution;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String         netWorkType;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String         region;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String         currentTime;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String         activateAppChannel;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String         deviceToken;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String         newBaiduTag;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String         deviceName;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String         idfa;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String         idfv;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String         userAgent;

        /**
         * The field-by-field constructor runs first, then setBuilder, because a this(...) call
         * must be the first statement.
         */
        private AppUpInfo(Builder builder) {
            this(builder.model,builder.systemName, builder.systemVersion, builder.deviceCity, builder.deviceProv, builder.resolution, builder.netWorkType, builder.region, builder.currentTime,
                    builder.activateAppChannel, builder.deviceToken, builder.newBaiduTag, builder.deviceName, builder.idfa, builder.idfv, builder.userAgent);
            setBuilder(builder);
        }

        /**
         * These sixteen String parameters are positional. A transposed pair compiles without
         * complaint, so check the argument order against the tag order whenever you call this.
         */
        public AppUpInfo(String model , String systemName, String systemVersion, String deviceCity, String deviceProv, String resolution, String netWorkType, String region, String currentTime, String activateAppChannel, String deviceToken,
                String newBaiduTag, String deviceName, String idfa, String idfv, String userAgent) {
            this.model = model;
            this.systemName = systemName;
            this.systemVersion = systemVersion;
            this.deviceCity = deviceCity;
            this.deviceProv = deviceProv;
            this.resolution = resolution;
            this.netWorkType = netWorkType;
            this.region = region;
            this.currentTime = currentTime;
            this.activateAppChannel = activateAppChannel;
            this.deviceToken = deviceToken;
            this.newBaiduTag = newBaiduTag;
            this.deviceName = deviceName;
            this.idfa = idfa;
            this.idfv = idfv;
            this.userAgent = userAgent;

        }

        public static final class Builder extends Message.Builder<AppUpInfo> {

            public String model;
            public String systemName;
            public String systemVersion;
            public String deviceCity;
            public String deviceProv;
            public String resolution;
            public String netWorkType;
            public String region;
            public String currentTime;
            public String activateAppChannel;
            public String deviceToken;
            public String newBaiduTag;
            public String deviceName;
            public String idfa;
            public String idfv;
            public String userAgent;

            public Builder() {
            }

            /**
             * A null message returns an empty builder after the base constructor has run.
             * Otherwise every field is copied. The copied builder can be changed without affecting
             * the message, because the message's fields are final.
             */
            public Builder(AppUpInfo message) {
                super(message);
                if (message == null) {
                    return;
                } else {
                    model = message.model;
                    systemName = message.systemName;
                    systemVersion = message.systemVersion;
                    deviceCity = message.deviceCity;
                    deviceProv = message.deviceProv;
                    resolution = message.resolution;
                    netWorkType = message.netWorkType;
                    region = message.region;
                    currentTime = message.currentTime;
                    activateAppChannel = message.activateAppChannel;
                    deviceToken = message.deviceToken;
                    newBaiduTag = message.newBaiduTag;
                    deviceName = message.deviceName;
                    idfa = message.idfa;
                    idfv = message.idfv;
                    userAgent = message.userAgent;
                }
            }

            @Override
            public final AppUpInfo build() {
                return new AppUpInfo(this);
            }

            public final Builder model(String model) {
                this.model = model;
                return this;
            }
            
            public final Builder systemName(String systemName) {
                this.systemName = systemName;
                return this;
            }
            
            public final Builder systemVersion(String systemVersion) {
                this.systemVersion = systemVersion;
                return this;
            }
            
            public final Builder deviceCity(String deviceCity) {
                this.deviceCity = deviceCity;
                return this;
            }

            public final Builder deviceProv(String deviceProv) {
                this.deviceProv = deviceProv;
                return this;
            }

            public final Builder resolution(String resolution) {
                this.resolution = resolution;
                return this;
            }

            public final Builder netWorkType(String netWorkType) {
                this.netWorkType = netWorkType;
                return this;
            }

            public final Builder region(String region) {
                this.region = region;
                return this;
            }

            public final Builder currentTime(String currentTime) {
                this.currentTime = currentTime;
                return this;
            }

            public final Builder activateAppChannel(String activateAppChannel) {
                this.activateAppChannel = activateAppChannel;
                return this;
            }

            public final Builder deviceToken(String deviceToken) {
                this.deviceToken = deviceToken;
                return this;
            }

            public final Builder newBaiduTag(String newBaiduTag) {
                this.newBaiduTag = newBaiduTag;
                return this;
            }

            public final Builder deviceName(String deviceName) {
                this.deviceName = deviceName;
                return this;
            }
            
            public final Builder idfa(String idfa) {
                this.idfa = idfa;
                return this;
            }

            public final Builder idfv(String idfv) {
                this.idfv = idfv;
                return this;
            }

            public final Builder userAgent(String userAgent) {
                this.userAgent = userAgent;
                return this;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AppUpInfo)) {
                return false;
            } else {
                AppUpInfo other = (AppUpInfo) obj;
                // Comparison uses the null-safe helper. An unset field equals another unset field,
                // but not an empty string.
                return equals(model, other.model) && equals(systemName, other.systemName) && equals(systemVersion, other.systemVersion) && equals(deviceCity, other.deviceCity)
                        && equals(deviceProv, other.deviceProv) && equals(resolution, other.resolution) && equals(netWorkType, other.netWorkType) && equals(region, other.region)
                        && equals(currentTime, other.currentTime) && equals(activateAppChannel, other.activateAppChannel) && equals(deviceToken, other.deviceToken)
                        && equals(newBaiduTag, other.newBaiduTag) && equals(deviceName, other.deviceName) && equals(idfa, other.idfa) && equals(idfv, other.idfv)
                        && equals(userAgent, other.userAgent);
            }
        }

        @Override
        public final int hashCode() {
            // The cached hash is reused once it is non-zero. A computed value of 0 is recomputed
            // every time, which is harmless because the fields cannot change.
            int result = hashCode;
            if (result == 0) {
                int hash = (model == null ? 0 : model.hashCode());
                hash = hash * 37 + (systemName == null ? 0 : systemName.hashCode());
                hash = hash * 37 + (systemVersion == null ? 0 : systemVersion.hashCode());
                hash = hash * 37 + (deviceCity == null ? 0 : deviceCity.hashCode());
                hash = hash * 37 + (deviceProv == null ? 0 : deviceProv.hashCode());
                hash = hash * 37 + (resolution == null ? 0 : resolution.hashCode());
                hash = hash * 37 + (netWorkType == null ? 0 : netWorkType.hashCode());
                hash = hash * 37 + (region == null ? 0 : region.hashCode());
                hash = hash * 37 + (currentTime == null ? 0 : currentTime.hashCode());
                hash = hash * 37 + (activateAppChannel == null ? 0 : activateAppChannel.hashCode());
                hash = hash * 37 + (deviceToken == null ? 0 : deviceToken.hashCode());
                hash = hash * 37 + (newBaiduTag == null ? 0 : newBaiduTag.hashCode());
                hash = hash * 37 + (deviceName == null ? 0 : deviceName.hashCode());
                hash = hash * 37 + (idfa == null ? 0 : idfa.hashCode());
                hash = hash * 37 + (idfv == null ? 0 : idfv.hashCode());
                hash = hash * 37 + (userAgent == null ? 0 : userAgent.hashCode());
                result = hash;
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * A message with two fields, pwid (tag 1) and sysFrom (tag 2). Content also declares a
     * sysFrom, but under tag 181, so the two are separate fields on the wire.
     */
    public static final class ConflictAcc extends Message {

        private static final long   serialVersionUID = 0;
        /**
         * Both defaults are empty strings. The fields themselves stay null unless they are set.
         */
        public static final String  DEFAULT_PWID    = "";
        public static final String  DEFAULT_SYSFROM    = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String         pwid;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String         sysFrom;

        /**
         * this(...) has to come first, so the fields are assigned before setBuilder is called.
         */
        private ConflictAcc(Builder builder) {
            this(builder.pwid,builder.sysFrom);
            setBuilder(builder);
        }

        public ConflictAcc(String pwid, String sysFrom) {
            this.pwid = pwid;
            this.sysFrom = sysFrom;
        }

        public static final class Builder extends Message.Builder<ConflictAcc> {

            public String pwid;
            public String sysFrom;

            public Builder() {
            }

            /**
             * With a null message the builder stays empty, and both fields remain null.
             */
            public Builder(ConflictAcc message) {
                super(message);
                if (message == null) {
                    return;
                } else {
                    pwid = message.pwid;
                    sysFrom = message.sysFrom;
                }
            }

            @Override
            public final ConflictAcc build() {
                return new ConflictAcc(this);
            }

            public final Builder pwid(String pwid) {
                this.pwid = pwid;
                return this;
            }

            public final Builder sysFrom(String sysFrom) {
                this.sysFrom = sysFrom;
                return this;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ConflictAcc)) {
                return false;
            } else {
                ConflictAcc other = (ConflictAcc) obj;
                // Two instances are equal when both fields match, with null matching null.
                return equals(pwid, other.pwid) && equals(sysFrom, other.sysFrom);
            }
        }

        @Override
        public final int hashCode() {
            // Example: pwid "a" (hash 97) and sysFrom null give 97 * 37 + 0 = 3589. With sysFrom
            // "b" (hash 98) the result is 97 * 37 + 98 = 3687. If both fields are null the hash is
            // 0, which is never cached, so that case is recomputed on every call.
            int result = hashCode;
            if (result == 0) {
                int hash = (pwid == null ? 0 : pwid.hashCode());
                hash = hash * 37 + (sysFrom == null ? 0 : sysFrom.hashCode());
                result = hash;
                hashCode = result;
            }
            return result;
        }
    }
}
