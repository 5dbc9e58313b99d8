package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Flat string message. The nested classes below are separate messages that are only grouped under
 * this name. Content declares no field of their types, so none of them is carried inside a
 * Content.
 */
public final class Content extends Message {

    /**
     * On the wire, tags identify fields and names do not. Renumbering a tag breaks messages
     * already exchanged under the old number. These tags are sparse and unrelated to the nested
     * classes' tags for fields of the same name: phoneNo is 18 here but 1 in CardInfo.
     */
    @ProtoField(tag = 205, type = Message.Datatype.STRING)
    public final String info;

    /**
     * 类型
     */
    @ProtoField(tag = 154, type = Message.Datatype.STRING)
    public final String type;


    /**
     * 资源ID
     */
    @ProtoField(tag = 174, type = Message.Datatype.STRING)
    public final String resourceId;


    /**
     * WIFI名称
     */
    @ProtoField(tag = 126, type = Message.Datatype.STRING)
    public final String wifiName;


    /**
     * 卡类型
     */
    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public final String cardType;


    /**
     * 姓名
     */
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String holderName;


    /**
     * 银行
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String bankName;


    /**
     * 银行ID
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String bankId;


    /**
     * 卡号
     */
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String pan;


    /**
     * 手机号
     */
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String phoneNo;


    /**
     * 身份证号
     */
    @ProtoField(tag = 23, type = Message.Datatype.STRING)
    public final String id;

    /**
     * Immutable card and holder details. Tags 1 to 7 follow the constructor's parameter order,
     * which is not the order of the same-named fields in Content.
     */
    public static final class CardInfo extends Message {

        /**
         * Message is serializable. Changing this value makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * None of the constructors applies these defaults. A field left unset stays null rather
         * than taking the constant.
         */
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_BANKNAME = "";

        /**
         * 手机号
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String phoneNo;


        /**
         * 姓名
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String holderName;


        /**
         * 身份证号码
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String id;


        /**
         * 卡号
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String pan;


        /**
         * 银行ID
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String bankId;


        /**
         * 卡类型
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String cardType;


        /**
         * 银行名称
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String bankName;

        /**
         * All seven parameters are Strings in tag order, so swapping two arguments still compiles
         * and silently stores values in the wrong fields. The builder's named setters avoid that
         * risk.
         */
        public CardInfo(String phoneNo, String holderName, String id, String pan, String bankId, String cardType, String bankName) {
            this.phoneNo = phoneNo;
            this.holderName = holderName;
            this.id = id;
            this.pan = pan;
            this.bankId = bankId;
            this.cardType = cardType;
            this.bankName = bankName;
        }

        /**
         * Java requires this(...) to come first, so setBuilder always runs after every field is
         * already assigned from the builder.
         */
        private CardInfo(Builder builder) {
            this(builder.phoneNo, builder.holderName, builder.id, builder.pan, builder.bankId, builder.cardType, builder.bankName);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            // The instanceof test also rejects null. Because the class is final, a subclass can
            // never make equals asymmetric.
            if (!(object instanceof CardInfo)) return false;
            CardInfo other = (CardInfo) object;
            // Only the fields listed here take part in equality. The inherited two-argument helper
            // treats two nulls as equal. Any field added to the class must be added here and to
            // hashCode, or equal messages could hash differently.
            return equals(phoneNo, other.phoneNo)
                    && equals(holderName, other.holderName)
                    && equals(id, other.id)
                    && equals(pan, other.pan)
                    && equals(bankId, other.bankId)
                    && equals(cardType, other.cardType)
                    && equals(bankName, other.bankName);
        }

        @Override
        public final int hashCode() {
            // The result is cached in the inherited hashCode field, and 0 means it has not been
            // computed yet. The cache is sound only because every field is final. If a set of
            // values really hashes to 0, it is recomputed on each call, which gives the same
            // answer.
            int result = hashCode;
            if (result == 0) {
                // Each step multiplies the running value by 37 and adds the next field's hash,
                // with null counting as 0. Reordering these lines changes every hash. Int
                // arithmetic wraps silently, so large or negative results are normal.
                result = phoneNo != null ? phoneNo.hashCode() : 0;
                result = result * 37 + (holderName != null ? holderName.hashCode() : 0);
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (pan != null ? pan.hashCode() : 0);
                result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
                result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
                result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<CardInfo> {

            public String phoneNo;
            public String holderName;
            public String id;
            public String pan;
            public String bankId;
            public String cardType;
            public String bankName;

            public Builder() {
            }

            /**
             * super(message) must run first. The early return then keeps a null message from being
             * dereferenced, giving an empty builder instead.
             */
            public Builder(CardInfo message) {
                super(message);
                if (message == null) return;
                // Plain reference copies. This is enough because every field is an immutable
                // String.
                this.phoneNo = message.phoneNo;
                this.holderName = message.holderName;
                this.id = message.id;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.cardType = message.cardType;
                this.bankName = message.bankName;
            }


            /**
             * 手机号
             */
            public final Builder phoneNo(String phoneNo) {
                // Setters accept null, which clears the field, and they return this so calls can
                // be chained.
                this.phoneNo = phoneNo;
                return this;
            }


            /**
             * 姓名
             */
            public final Builder holderName(String holderName) {
                this.holderName = holderName;
                return this;
            }


            /**
             * 身份证号码
             */
            public final Builder id(String id) {
                this.id = id;
                return this;
            }


            /**
             * 卡号
             */
            public final Builder pan(String pan) {
                this.pan = pan;
                return this;
            }


            /**
             * 银行ID
             */
            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }


            /**
             * 卡类型
             */
            public final Builder cardType(String cardType) {
                this.cardType = cardType;
                return this;
            }


            /**
             * 银行名称
             */
            public final Builder bankName(String bankName) {
                this.bankName = bankName;
                return this;
            }

            /**
             * build does no validation. Every field of the result may be null, and the builder can
             * be reused or changed afterwards without affecting messages already built.
             */
            @Override
            public final CardInfo build() {
                return new CardInfo(this);
            }
        }

    }

    /**
     * Immutable record of one login attempt. loginTime and loginResult are free-form strings, and
     * no format or value set is enforced here.
     */
    public static final class UserAppLoginInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_LOGINTYPE = "";
        public static final String DEFAULT_LOGINTIME = "";
        public static final String DEFAULT_WIFINAME = "";
        public static final String DEFAULT_WIFIDOMAIN = "";
        public static final String DEFAULT_LOGINRESULT = "";

        /**
         * 登入类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String loginType;


        /**
         * 登入时间
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String loginTime;


        /**
         * wifi名称
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String wifiName;


        /**
         * Tag 4 sits between wifiName and loginResult. The positional constructor expects it in
         * that same slot.
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String wifiDomain;


        /**
         * 登入结果
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String loginResult;

        /**
         * All five parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public UserAppLoginInfo(String loginType, String loginTime, String wifiName, String wifiDomain, String loginResult) {
            this.loginType = loginType;
            this.loginTime = loginTime;
            this.wifiName = wifiName;
            this.wifiDomain = wifiDomain;
            this.loginResult = loginResult;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private UserAppLoginInfo(Builder builder) {
            this(builder.loginType, builder.loginTime, builder.wifiName, builder.wifiDomain, builder.loginResult);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof UserAppLoginInfo)) return false;
            UserAppLoginInfo other = (UserAppLoginInfo) object;
            return equals(loginType, other.loginType)
                    && equals(loginTime, other.loginTime)
                    && equals(wifiName, other.wifiName)
                    && equals(wifiDomain, other.wifiDomain)
                    && equals(loginResult, other.loginResult);
        }

        @Override
        public final int hashCode() {
            // Same cache rule as CardInfo: 0 means not computed, and the fields are folded in
            // declaration order with multiplier 37.
            int result = hashCode;
            if (result == 0) {
                result = loginType != null ? loginType.hashCode() : 0;
                result = result * 37 + (loginTime != null ? loginTime.hashCode() : 0);
                result = result * 37 + (wifiName != null ? wifiName.hashCode() : 0);
                result = result * 37 + (wifiDomain != null ? wifiDomain.hashCode() : 0);
                result = result * 37 + (loginResult != null ? loginResult.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<UserAppLoginInfo> {

            public String loginType;
            public String loginTime;
            public String wifiName;
            public String wifiDomain;
            public String loginResult;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the five fields are copied by
             * reference.
             */
            public Builder(UserAppLoginInfo message) {
                super(message);
                if (message == null) return;
                this.loginType = message.loginType;
                this.loginTime = message.loginTime;
                this.wifiName = message.wifiName;
                this.wifiDomain = message.wifiDomain;
                this.loginResult = message.loginResult;
            }


            /**
             * 登入类型
             */
            public final Builder loginType(String loginType) {
                this.loginType = loginType;
                return this;
            }


            /**
             * 登入时间
             */
            public final Builder loginTime(String loginTime) {
                this.loginTime = loginTime;
                return this;
            }


            /**
             * wifi名称
             */
            public final Builder wifiName(String wifiName) {
                this.wifiName = wifiName;
                return this;
            }


            /**
             * Same contract as the other setters: null clears the field, and the builder is
             * returned for chaining.
             */
            public final Builder wifiDomain(String wifiDomain) {
                this.wifiDomain = wifiDomain;
                return this;
            }


            /**
             * 登入结果
             */
            public final Builder loginResult(String loginResult) {
                this.loginResult = loginResult;
                return this;
            }

            /**
             * No field is required, so the result may have every field null.
             */
            @Override
            public final UserAppLoginInfo build() {
                return new UserAppLoginInfo(this);
            }
        }

    }

    /**
     * Immutable share payload. needRealNameFlg is a string flag, and no set of allowed values is
     * checked here.
     */
    public static final class ShareInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_SHARETYPE = "";
        public static final String DEFAULT_SHARETITLE = "";
        public static final String DEFAULT_SHARELINKURL = "";
        public static final String DEFAULT_SHAREDES = "";
        public static final String DEFAULT_SHAREIMAGEURL = "";
        public static final String DEFAULT_NEEDREALNAMEFLG = "";

        /**
         * 分享类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String shareType;


        /**
         * 分享标题
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String shareTitle;


        /**
         * 分享连接
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String shareLinkUrl;


        /**
         * 分享描述
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String shareDes;


        /**
         * 分享图片
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String shareImageUrl;


        /**
         * 是否需要实名认证
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String needRealNameFlg;

        /**
         * All six parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public ShareInfo(String shareType, String shareTitle, String shareLinkUrl, String shareDes, String shareImageUrl, String needRealNameFlg) {
            this.shareType = shareType;
            this.shareTitle = shareTitle;
            this.shareLinkUrl = shareLinkUrl;
            this.shareDes = shareDes;
            this.shareImageUrl = shareImageUrl;
            this.needRealNameFlg = needRealNameFlg;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private ShareInfo(Builder builder) {
            this(builder.shareType, builder.shareTitle, builder.shareLinkUrl, builder.shareDes, builder.shareImageUrl, builder.needRealNameFlg);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof ShareInfo)) return false;
            ShareInfo other = (ShareInfo) object;
            return equals(shareType, other.shareType)
                    && equals(shareTitle, other.shareTitle)
                    && equals(shareLinkUrl, other.shareLinkUrl)
                    && equals(shareDes, other.shareDes)
                    && equals(shareImageUrl, other.shareImageUrl)
                    && equals(needRealNameFlg, other.needRealNameFlg);
        }

        @Override
        public final int hashCode() {
            // Same cache rule as CardInfo: 0 means not computed, and the six fields are folded in
            // declaration order with multiplier 37.
            int result = hashCode;
            if (result == 0) {
                result = shareType != null ? shareType.hashCode() : 0;
                result = result * 37 + (shareTitle != null ? shareTitle.hashCode() : 0);
                result = result * 37 + (shareLinkUrl != null ? shareLinkUrl.hashCode() : 0);
                result = result * 37 + (shareDes != null ? shareDes.hashCode() : 0);
                result = result * 37 + (shareImageUrl != null ? shareImageUrl.hashCode() : 0);
                result = result * 37 + (needRealNameFlg != null ? needRealNameFlg.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ShareInfo> {

            public String shareType;
            public String shareTitle;
            public String shareLinkUrl;
            public String shareDes;
            public String shareImageUrl;
            public String needRealNameFlg;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the six fields are copied by
             * reference.
             */
            public Builder(ShareInfo message) {
                super(message);
                if (message == null) return;
                this.shareType = message.shareType;
                this.shareTitle = message.shareTitle;
                this.shareLinkUrl = message.shareLinkUrl;
                this.shareDes = message.shareDes;
                this.shareImageUrl = message.shareImageUrl;
                this.needRealNameFlg = message.needRealNameFlg;
            }


            /**
             * 分享类型
             */
            public final Builder shareType(String shareType) {
                this.shareType = shareType;
                return this;
            }


            /**
             * 分享标题
             */
            public final Builder shareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
                return this;
            }


            /**
             * 分享连接
             */
            public final Builder shareLinkUrl(String shareLinkUrl) {
                this.shareLinkUrl = shareLinkUrl;
                return this;
            }


            /**
             * 分享描述
             */
            public final Builder shareDes(String shareDes) {
                this.shareDes = shareDes;
                return this;
            }


            /**
             * 分享图片
             */
            public final Builder shareImageUrl(String shareImageUrl) {
                this.shareImageUrl = shareImageUrl;
                return this;
            }


            /**
             * 是否需要实名认证
             */
            public final Builder needRealNameFlg(String needRealNameFlg) {
                this.needRealNameFlg = needRealNameFlg;
                return this;
            }

            /**
             * No field is required, so any of them may be null in the result.
             */
            @Override
            public final ShareInfo build() {
                return new ShareInfo(this);
            }
        }

    }

    /**
     * Immutable description of a downloadable shared package. Nothing here checks md5 against
     * downloaded content, and md5 is tag 4 here but tag 5 in ResourceInfo.
     */
    public static final class CommonZipInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_COMMONZIPID = "";
        public static final String DEFAULT_COMMONZIPNAME = "";
        public static final String DEFAULT_COMMONZIPURL = "";
        public static final String DEFAULT_MD5 = "";

        /**
         * 公用ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String commonZipId;


        /**
         * 公用文件名
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String commonZipName;


        /**
         * 公用资源包下载地址
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String commonZipUrl;


        /**
         * 公用资源包md5
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String md5;

        /**
         * All four parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public CommonZipInfo(String commonZipId, String commonZipName, String commonZipUrl, String md5) {
            this.commonZipId = commonZipId;
            this.commonZipName = commonZipName;
            this.commonZipUrl = commonZipUrl;
            this.md5 = md5;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private CommonZipInfo(Builder builder) {
            this(builder.commonZipId, builder.commonZipName, builder.commonZipUrl, builder.md5);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof CommonZipInfo)) return false;
            CommonZipInfo other = (CommonZipInfo) object;
            return equals(commonZipId, other.commonZipId)
                    && equals(commonZipName, other.commonZipName)
                    && equals(commonZipUrl, other.commonZipUrl)
                    && equals(md5, other.md5);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Worked example: with commonZipId "a" (hash 97), md5 "b" (hash 98) and the other
                // two fields null, the result is 97*37*37*37 + 98 = 97*50653 + 98 = 4913439.
                result = commonZipId != null ? commonZipId.hashCode() : 0;
                result = result * 37 + (commonZipName != null ? commonZipName.hashCode() : 0);
                result = result * 37 + (commonZipUrl != null ? commonZipUrl.hashCode() : 0);
                result = result * 37 + (md5 != null ? md5.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<CommonZipInfo> {

            public String commonZipId;
            public String commonZipName;
            public String commonZipUrl;
            public String md5;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the four fields are copied by
             * reference.
             */
            public Builder(CommonZipInfo message) {
                super(message);
                if (message == null) return;
                this.commonZipId = message.commonZipId;
                this.commonZipName = message.commonZipName;
                this.commonZipUrl = message.commonZipUrl;
                this.md5 = message.md5;
            }


            /**
             * 公用ID
             */
            public final Builder commonZipId(String commonZipId) {
                this.commonZipId = commonZipId;
                return this;
            }


            /**
             * 公用文件名
             */
            public final Builder commonZipName(String commonZipName) {
                this.commonZipName = commonZipName;
                return this;
            }


            /**
             * 公用资源包下载地址
             */
            public final Builder commonZipUrl(String commonZipUrl) {
                this.commonZipUrl = commonZipUrl;
                return this;
            }


            /**
             * 公用资源包md5
             */
            public final Builder md5(String md5) {
                this.md5 = md5;
                return this;
            }

            /**
             * No field is required, so any of them may be null in the result.
             */
            @Override
            public final CommonZipInfo build() {
                return new CommonZipInfo(this);
            }
        }

    }

    /**
     * Same shape as CommonZipInfo plus resourceType at tag 3. That shifts resourceUrl to tag 4 and
     * md5 to tag 5, so the two types cannot be read as each other.
     */
    public static final class ResourceInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_RESOURCEID = "";
        public static final String DEFAULT_RESOURCENAME = "";
        public static final String DEFAULT_RESOURCETYPE = "";
        public static final String DEFAULT_RESOURCEURL = "";
        public static final String DEFAULT_MD5 = "";

        /**
         * 资源包ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String resourceId;


        /**
         * 资源包名称
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String resourceName;


        /**
         * 资源包类型
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String resourceType;


        /**
         * 资源包下载地址
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String resourceUrl;


        /**
         * 资源包md5
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String md5;

        /**
         * All five parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public ResourceInfo(String resourceId, String resourceName, String resourceType, String resourceUrl, String md5) {
            this.resourceId = resourceId;
            this.resourceName = resourceName;
            this.resourceType = resourceType;
            this.resourceUrl = resourceUrl;
            this.md5 = md5;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private ResourceInfo(Builder builder) {
            this(builder.resourceId, builder.resourceName, builder.resourceType, builder.resourceUrl, builder.md5);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof ResourceInfo)) return false;
            ResourceInfo other = (ResourceInfo) object;
            // Field-by-field comparison of the five declared fields only. Two nulls compare equal.
            return equals(resourceId, other.resourceId)
                    && equals(resourceName, other.resourceName)
                    && equals(resourceType, other.resourceType)
                    && equals(resourceUrl, other.resourceUrl)
                    && equals(md5, other.md5);
        }

        @Override
        public final int hashCode() {
            // Same cache rule as CardInfo: 0 means not computed, and the five fields are folded in
            // declaration order with multiplier 37.
            int result = hashCode;
            if (result == 0) {
                result = resourceId != null ? resourceId.hashCode() : 0;
                result = result * 37 + (resourceName != null ? resourceName.hashCode() : 0);
                result = result * 37 + (resourceType != null ? resourceType.hashCode() : 0);
                result = result * 37 + (resourceUrl != null ? resourceUrl.hashCode() : 0);
                result = result * 37 + (md5 != null ? md5.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ResourceInfo> {

            public String resourceId;
            public String resourceName;
            public String resourceType;
            public String resourceUrl;
            public String md5;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the five fields are copied by
             * reference.
             */
            public Builder(ResourceInfo message) {
                super(message);
                if (message == null) return;
                this.resourceId = message.resourceId;
                this.resourceName = message.resourceName;
                this.resourceType = message.resourceType;
                this.resourceUrl = message.resourceUrl;
                this.md5 = message.md5;
            }


            /**
             * 资源包ID
             */
            public final Builder resourceId(String resourceId) {
                this.resourceId = resourceId;
                return this;
            }


            /**
             * 资源包名称
             */
            public final Builder resourceName(String resourceName) {
                this.resourceName = resourceName;
                return this;
            }


            /**
             * 资源包类型
             */
            public final Builder resourceType(String resourceType) {
                this.resourceType = resourceType;
                return this;
            }


            /**
             * 资源包下载地址
             */
            public final Builder resourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
                return this;
            }


            /**
             * 资源包md5
             */
            public final Builder md5(String md5) {
                this.md5 = md5;
                return this;
            }

            /**
             * No field is required, so any of them may be null in the result.
             */
            @Override
            public final ResourceInfo build() {
                return new ResourceInfo(this);
            }
        }

    }

}
