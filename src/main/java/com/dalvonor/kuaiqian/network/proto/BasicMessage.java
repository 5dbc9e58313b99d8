/*
 * Immutable Wire protobuf messages for a single envelope type. BasicMessage pairs a Header, which
 * itself carries a DeviceInfo, with a MsgContent body; the body's embedded and repeated fields use
 * the remaining nested classes. Every class follows one pattern: public final fields annotated
 * with their protobuf tag, a public all-arguments constructor, a mutable Builder with chaining
 * setters, and a private constructor that unpacks a builder and then calls setBuilder. Equality
 * compares each field in declaration order through the base class's two-argument equals helper,
 * and hashCode folds field hashes with multiplier 37, caching the result in the inherited hashCode
 * field. Only MsgContent has repeated fields.
 */
package com.dalvonor.kuaiqian.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Outer envelope. Tag 1 holds the Header and tag 2 the MsgContent body. Either reference may be
 * null when that part is absent, and hashCode maps a null part to 0 rather than failing. Nested
 * classes are reached through this type, for example BasicMessage.Header.Builder.
 */
public final class BasicMessage extends Message {
    /**
     * Fixed at zero, as in every class here. Java serialization checks this value, so changing it
     * makes instances serialized before the change unreadable by the new class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers, not field names, identify fields in the encoded bytes. Renaming a Java field is
     * invisible to peers, but renumbering a tag breaks decoding of data written with the old
     * number.
     */
    @ProtoField( tag = 1 )
    public final Header header;
    /**
     * Without a type attribute the field is encoded as a nested message of its declared class,
     * here MsgContent. Tags inside MsgContent are scoped to that message, so they may reuse
     * numbers already used by Header without a clash.
     */
    @ProtoField( tag = 2 )
    public final MsgContent msgContent;

    /**
     * Stores both references exactly as given, with no checks. The builder path also ends here
     * through the private constructor, so anything added to this constructor applies to both ways
     * of creating an envelope.
     */
    public BasicMessage( final Header header, final MsgContent msgContent ) {
        this.header = header;
        this.msgContent = msgContent;
    }

    /**
     * Mutable staging object for an envelope. Set header and msgContent through the public fields
     * or the chaining setters, then call build. The built message's fields are final, so
     * reassigning a builder field afterwards does not change a message that was already built.
     */
    public static final class Builder extends Message.Builder<BasicMessage> {
        public Header header;
        public MsgContent msgContent;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so one part can be replaced. For example, new
         * Builder(msg).header(newHeader).build() keeps msg's body, uses the new header, and leaves
         * msg itself untouched.
         */
        public Builder( final BasicMessage message ) {
            super( message );
            // A null message returns right after the base constructor, leaving both fields null.
            // That is the same state the no-argument constructor produces.
            if ( message == null ) {
                return;
            }
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        @Override
        public final BasicMessage build() {
            // Each call creates a fresh message from the builder's current fields. build can
            // therefore be called repeatedly, for instance to produce several envelopes that
            // differ only in the header.
            return new BasicMessage( this );
        }

        /**
         * Returns this so that setters chain. The value is stored as is, including null, which
         * clears a part that was set earlier.
         */
        public final BasicMessage.Builder header( Header value ) {
            this.header = value;
            return this;
        }

        public final BasicMessage.Builder msgContent( MsgContent value ) {
            this.msgContent = value;
            return this;
        }
    }

    /**
     * Reuses the public constructor for field assignment, so both creation paths share one place.
     * Java requires the this(...) call to come first, which is why setBuilder follows it rather
     * than preceding it.
     */
    private BasicMessage( final BasicMessage.Builder builder ) {
        this( builder.header, builder.msgContent );
        // Hands the builder to the base class only after every field is set. Whatever state the
        // base class keeps from a builder reaches the message solely through this call.
        setBuilder( builder );
    }

    /**
     * Value equality over both parts. Two envelopes are equal when their headers and their bodies
     * are equal, each compared through the nested class's own equals. The comparison therefore
     * reaches down to DeviceInfo and to the elements of every list in the body.
     */
    @Override
    public final boolean equals( final Object obj ) {
        // The identity shortcut avoids walking the nested messages when an instance is compared
        // with itself. It also keeps equals reflexive regardless of field values.
        if ( obj == this ) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can add fields and make the comparison one-sided.
        if ( !( obj instanceof BasicMessage ) ) {
            return false;
        }
        BasicMessage o = ( BasicMessage ) obj;
        // && stops at the first differing part, so a header mismatch skips the potentially large
        // MsgContent comparison.
        return equals( header, o.header ) && equals( msgContent, o.msgContent );
    }

    /**
     * Consistent with equals. Equal envelopes have equal header and body hashes, and the same fold
     * over them gives the same result.
     */
    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result. Every field is final, so a value
        // computed once stays correct for the object's lifetime.
        int result = hashCode;
        // Zero means not yet computed. An envelope whose fold happens to be zero, such as one with
        // both parts null, is recomputed on every call; this costs time but the result stays
        // correct.
        if ( result == 0 ) {
            result = header != null ? header.hashCode() : 0;
            // Example: a header hash of 5 and a body hash of 2 give 5 * 37 + 2 = 187. Swapping
            // them, a header of 2 and a body of 5 give 79, so the two parts are not
            // interchangeable in the fold.
            result = result * 37 + ( msgContent != null ? msgContent.hashCode() : 0 );
            // Storing the result is idempotent. Any computation from the same final fields writes
            // the same int, so a repeated computation only repeats work.
            hashCode = result;
        }
        return result;
    }

    /**
     * Message body with 64 optional fields. Most are strings; there are two embedded messages
     * (AppInfo at tag 35, SummarizeInfo at tag 61) and five repeated lists. Which fields are
     * filled depends on the caller, and nothing in the class requires any particular field to be
     * set.
     */
    public static final class MsgContent extends Message {
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_DEVICEID = "";
        public static final String DEFAULT_VCSBIZTYPE = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_RESENDFLAG = "";
        public static final String DEFAULT_TOKEN = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_EXPIREDATE = "";
        public static final String DEFAULT_CVV2 = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_PASSWORDTYPE = "";
        public static final String DEFAULT_PASSWORD = "";
        public static final String DEFAULT_VALIDATECODE = "";
        public static final String DEFAULT_PIN = "";
        public static final String DEFAULT_OPTIONTYPE = "";
        public static final String DEFAULT_EXISTFLG = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_SECURITYQUESTION = "";
        public static final String DEFAULT_SECURITYANSWER = "";
        public static final List<SafeProblem> DEFAULT_SAFEPROBLEM = Collections.emptyList();
        public static final String DEFAULT_TERMID = "";
        public static final String DEFAULT_GLOBALMERCHANTID = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_USERMEBCODE = "";
        public static final String DEFAULT_ENCTRACK = "";
        public static final String DEFAULT_KSN = "";
        public static final String DEFAULT_PWDBIZTYPE = "";
        public static final String DEFAULT_SPBIZTYPE = "";
        public static final String DEFAULT_MSG = "";
        public static final String DEFAULT_REPAYCODE = "";
        public static final String DEFAULT_IDTYPE = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_SENDTYPE = "";
        public static final String DEFAULT_TYPE = "";
        public static final List<UserAppLoginInfo> DEFAULT_USERAPPLOGININFO = Collections
                .emptyList();
        public static final String DEFAULT_RESULTTYPE = "";
        public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();
        public static final String DEFAULT_SYSFROM = "";
        public static final String DEFAULT_LOGINPIN = "";
        public static final String DEFAULT_NEWLOGINPIN = "";
        public static final String DEFAULT_PAYPWD = "";
        public static final String DEFAULT_NEWPAYPWD = "";
        public static final String DEFAULT_USERFLAG = "";
        public static final String DEFAULT_PAYPWDRESETFLAG = "";
        public static final String DEFAULT_IDCARDNO = "";
        public static final String DEFAULT_IDCARDIMG = "";
        public static final String DEFAULT_PHOTO = "";
        public static final String DEFAULT_SEX = "";
        public static final String DEFAULT_ADDRESS = "";
        public static final String DEFAULT_STARTDATE = "";
        public static final String DEFAULT_ENDDATE = "";
        public static final String DEFAULT_BIRTHDAY = "";
        public static final String DEFAULT_NATIONALITY = "";
        public static final String DEFAULT_ISSUINGAUTHORITY = "";
        public static final String DEFAULT_ISDISPLAY = "";
        public static final List<CardInfo> DEFAULT_CARDINFO = Collections.emptyList();
        public static final String DEFAULT_CURRENTPAGE = "";
        public static final String DEFAULT_PAGESIZE = "";
        public static final List<TxnInfo> DEFAULT_TXNINFO = Collections.emptyList();
        private static final long serialVersionUID = 0L;
        /**
         * Tags run from 1 to 64 without gaps. Each field keeps the same position in the
         * constructor, the Builder, the private constructor, equals and hashCode. Keeping that
         * order when adding a field makes the long positional calls easy to check against one
         * another.
         */
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String userName;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String deviceId;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String vcsBizType;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String businessType;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String resendFlag;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String token;
        @ProtoField( tag = 7, type = Datatype.STRING )
        public final String holderName;
        @ProtoField( tag = 8, type = Datatype.STRING )
        public final String pan;
        @ProtoField( tag = 9, type = Datatype.STRING )
        public final String bankName;
        @ProtoField( tag = 10, type = Datatype.STRING )
        public final String expireDate;
        @ProtoField( tag = 11, type = Datatype.STRING )
        public final String cvv2;
        @ProtoField( tag = 12, type = Datatype.STRING )
        public final String cardType;
        @ProtoField( tag = 13, type = Datatype.STRING )
        public final String id;
        @ProtoField( tag = 14, type = Datatype.STRING )
        public final String passwordType;
        @ProtoField( tag = 15, type = Datatype.STRING )
        public final String password;
        @ProtoField( tag = 16, type = Datatype.STRING )
        public final String validateCode;
        @ProtoField( tag = 17, type = Datatype.STRING )
        public final String pin;
        @ProtoField( tag = 18, type = Datatype.STRING )
        public final String optionType;
        @ProtoField( tag = 19, type = Datatype.STRING )
        public final String existFlg;
        @ProtoField( tag = 20, type = Datatype.STRING )
        public final String merchantName;
        @ProtoField( tag = 21, type = Datatype.STRING )
        public final String securityQuestion;
        @ProtoField( tag = 22, type = Datatype.STRING )
        public final String securityAnswer;
        /**
         * Repeated fields need messageType because a Java List's element type is erased at
         * runtime. The annotation is how the element class SafeProblem is known when tag 23
         * entries are read.
         */
        @ProtoField( tag = 23, label = Label.REPEATED, messageType = SafeProblem.class )
        public final java.util.List<SafeProblem> safeProblem;
        @ProtoField( tag = 24, type = Datatype.STRING )
        public final String termId;
        @ProtoField( tag = 25, type = Datatype.STRING )
        public final String globalMerchantId;
        @ProtoField( tag = 26, type = Datatype.STRING )
        public final String merchantId;
        @ProtoField( tag = 27, type = Datatype.STRING )
        public final String userMebCode;
        @ProtoField( tag = 28, type = Datatype.STRING )
        public final String encTrack;
        @ProtoField( tag = 29, type = Datatype.STRING )
        public final String ksn;
        @ProtoField( tag = 30, type = Datatype.STRING )
        public final String pwdBizType;
        @ProtoField( tag = 31, type = Datatype.STRING )
        public final String spBizType;
        @ProtoField( tag = 32, type = Datatype.STRING )
        public final String msg;
        @ProtoField( tag = 33, type = Datatype.STRING )
        public final String repayCode;
        @ProtoField( tag = 34, type = Datatype.STRING )
        public final String idType;
        /**
         * Single embedded message encoded from its declared class AppInfo. It is null when absent,
         * and both hashCode and equals handle that case.
         */
        @ProtoField( tag = 35 )
        public final AppInfo appInfo;
        @ProtoField( tag = 36, type = Datatype.STRING )
        public final String phoneNo;
        @ProtoField( tag = 37, type = Datatype.STRING )
        public final String sendType;
        @ProtoField( tag = 38, type = Datatype.STRING )
        public final String type;
        /**
         * Repeated UserAppLoginInfo entries at tag 39. Element order in the list matters to equals
         * and to List.hashCode, so two bodies holding the same entries in a different order are
         * unequal.
         */
        @ProtoField( tag = 39, label = Label.REPEATED, messageType = UserAppLoginInfo.class )
        public final java.util.List<UserAppLoginInfo> userAppLoginInfo;
        @ProtoField( tag = 40, type = Datatype.STRING )
        public final String resultType;
        /**
         * Repeated ConflictAcc entries at tag 41. Like every list field here, it is passed through
         * immutableCopyOf in the constructor rather than assigned directly.
         */
        @ProtoField( tag = 41, label = Label.REPEATED, messageType = ConflictAcc.class )
        public final java.util.List<ConflictAcc> conflictAcc;
        @ProtoField( tag = 42, type = Datatype.STRING )
        public final String sysFrom;
        @ProtoField( tag = 43, type = Datatype.STRING )
        public final String loginPin;
        @ProtoField( tag = 44, type = Datatype.STRING )
        public final String newLoginPin;
        @ProtoField( tag = 45, type = Datatype.STRING )
        public final String payPwd;
        @ProtoField( tag = 46, type = Datatype.STRING )
        public final String newPayPwd;
        @ProtoField( tag = 47, type = Datatype.STRING )
        public final String userFlag;
        @ProtoField( tag = 48, type = Datatype.STRING )
        public final String payPwdResetFlag;
        @ProtoField( tag = 49, type = Datatype.STRING )
        public final String idCardNo;
        @ProtoField( tag = 50, type = Datatype.STRING )
        public final String idCardImg;
        @ProtoField( tag = 51, type = Datatype.STRING )
        public final String photo;
        @ProtoField( tag = 52, type = Datatype.STRING )
        public final String sex;
        @ProtoField( tag = 53, type = Datatype.STRING )
        public final String address;
        @ProtoField( tag = 54, type = Datatype.STRING )
        public final String startDate;
        @ProtoField( tag = 55, type = Datatype.STRING )
        public final String endDate;
        @ProtoField( tag = 56, type = Datatype.STRING )
        public final String birthday;
        @ProtoField( tag = 57, type = Datatype.STRING )
        public final String nationality;
        @ProtoField( tag = 58, type = Datatype.STRING )
        public final String issuingAuthority;
        @ProtoField( tag = 59, type = Datatype.STRING )
        public final String isDisplay;
        /**
         * Repeated CardInfo entries at tag 60. These entries carry their own phoneNo, holderName,
         * id, pan, cardType and bankName, separate from the top-level fields of the same names.
         */
        @ProtoField( tag = 60, label = Label.REPEATED, messageType = CardInfo.class )
        public final java.util.List<CardInfo> cardInfo;
        /**
         * Single embedded SummarizeInfo at tag 61. It is stored by reference, just like appInfo.
         */
        @ProtoField( tag = 61 )
        public final SummarizeInfo summarizeInfo;
        @ProtoField( tag = 62, type = Datatype.STRING )
        public final String currentPage;
        @ProtoField( tag = 63, type = Datatype.STRING )
        public final String pageSize;
        /**
         * The field shares its name with the nested TxnInfo class. Java keeps types and variables
         * in separate namespaces, so TxnInfo in a type position such as List<TxnInfo> still names
         * the class, while in an expression it names this list.
         */
        @ProtoField( tag = 64, label = Label.REPEATED, messageType = TxnInfo.class )
        public final java.util.List<TxnInfo> TxnInfo;

        /**
         * Positional constructor taking all 64 fields in tag order. Most parameters are String, so
         * the compiler cannot catch two swapped arguments. The Builder avoids that by naming each
         * field.
         */
        public MsgContent( final String userName,
                           final String deviceId,
                           final String vcsBizType,
                           final String businessType,
                           final String resendFlag,
                           final String token,
                           final String holderName,
                           final String pan,
                           final String bankName,
                           final String expireDate,
                           final String cvv2,
                           final String cardType,
                           final String id,
                           final String passwordType,
                           final String password,
                           final String validateCode,
                           final String pin,
                           final String optionType,
                           final String existFlg,
                           final String merchantName,
                           final String securityQuestion,
                           final String securityAnswer,
                           final List<SafeProblem> safeProblem,
                           final String termId,
                           final String globalMerchantId,
                           final String merchantId,
                           final String userMebCode,
                           final String encTrack,
                           final String ksn,
                           final String pwdBizType,
                           final String spBizType,
                           final String msg,
                           final String repayCode,
                           final String idType,
                           final AppInfo appInfo,
                           final String phoneNo,
                           final String sendType,
                           final String type,
                           final List<UserAppLoginInfo> userAppLoginInfo,
                           final String resultType,
                           final List<ConflictAcc> conflictAcc,
                           final String sysFrom,
                           final String loginPin,
                           final String newLoginPin,
                           final String payPwd,
                           final String newPayPwd,
                           final String userFlag,
                           final String payPwdResetFlag,
                           final String idCardNo,
                           final String idCardImg,
                           final String photo,
                           final String sex,
                           final String address,
                           final String startDate,
                           final String endDate,
                           final String birthday,
                           final String nationality,
                           final String issuingAuthority,
                           final String isDisplay,
                           final List<CardInfo> cardInfo,
                           final SummarizeInfo summarizeInfo,
                           final String currentPage,
                           final String pageSize,
                           final List<TxnInfo> TxnInfo ) {
            // Scalar strings and the two embedded messages are stored exactly as passed. Only the
            // five list parameters are transformed before assignment.
            this.userName = userName;
            this.deviceId = deviceId;
            this.vcsBizType = vcsBizType;
            this.businessType = businessType;
            this.resendFlag = resendFlag;
            this.token = token;
            this.holderName = holderName;
            this.pan = pan;
            this.bankName = bankName;
            this.expireDate = expireDate;
            this.cvv2 = cvv2;
            this.cardType = cardType;
            this.id = id;
            this.passwordType = passwordType;
            this.password = password;
            this.validateCode = validateCode;
            this.pin = pin;
            this.optionType = optionType;
            this.existFlg = existFlg;
            this.merchantName = merchantName;
            this.securityQuestion = securityQuestion;
            this.securityAnswer = securityAnswer;
            // Lists pass through the base class's immutableCopyOf rather than direct assignment.
            // The message holds whatever that helper returns, not necessarily the caller's list
            // object.
            this.safeProblem = immutableCopyOf( safeProblem );
            this.termId = termId;
            this.globalMerchantId = globalMerchantId;
            this.merchantId = merchantId;
            this.userMebCode = userMebCode;
            this.encTrack = encTrack;
            this.ksn = ksn;
            this.pwdBizType = pwdBizType;
            this.spBizType = spBizType;
            this.msg = msg;
            this.repayCode = repayCode;
            this.idType = idType;
            this.appInfo = appInfo;
            this.phoneNo = phoneNo;
            this.sendType = sendType;
            this.type = type;
            this.userAppLoginInfo = immutableCopyOf( userAppLoginInfo );
            this.resultType = resultType;
            this.conflictAcc = immutableCopyOf( conflictAcc );
            this.sysFrom = sysFrom;
            this.loginPin = loginPin;
            this.newLoginPin = newLoginPin;
            this.payPwd = payPwd;
            this.newPayPwd = newPayPwd;
            this.userFlag = userFlag;
            this.payPwdResetFlag = payPwdResetFlag;
            this.idCardNo = idCardNo;
            this.idCardImg = idCardImg;
            this.photo = photo;
            this.sex = sex;
            this.address = address;
            this.startDate = startDate;
            this.endDate = endDate;
            this.birthday = birthday;
            this.nationality = nationality;
            this.issuingAuthority = issuingAuthority;
            this.isDisplay = isDisplay;
            this.cardInfo = immutableCopyOf( cardInfo );
            this.summarizeInfo = summarizeInfo;
            this.currentPage = currentPage;
            this.pageSize = pageSize;
            // The left-hand TxnInfo is the field and the right-hand one is the constructor
            // parameter of the same name, which shadows the field inside this constructor.
            this.TxnInfo = immutableCopyOf( TxnInfo );
        }

        /**
         * One public mutable field per message field, all starting null. Fields may be set
         * directly or through setters, but only the list setters run checkForNulls, so assigning a
         * list field directly skips that call.
         */
        public static final class Builder extends Message.Builder<MsgContent> {
            public String userName;
            public String deviceId;
            public String vcsBizType;
            public String businessType;
            public String resendFlag;
            public String token;
            public String holderName;
            public String pan;
            public String bankName;
            public String expireDate;
            public String cvv2;
            public String cardType;
            public String id;
            public String passwordType;
            public String password;
            public String validateCode;
            public String pin;
            public String optionType;
            public String existFlg;
            public String merchantName;
            public String securityQuestion;
            public String securityAnswer;
            public List<SafeProblem> safeProblem;
            public String termId;
            public String globalMerchantId;
            public String merchantId;
            public String userMebCode;
            public String encTrack;
            public String ksn;
            public String pwdBizType;
            public String spBizType;
            public String msg;
            public String repayCode;
            public String idType;
            public AppInfo appInfo;
            public String phoneNo;
            public String sendType;
            public String type;
            public List<UserAppLoginInfo> userAppLoginInfo;
            public String resultType;
            public List<ConflictAcc> conflictAcc;
            public String sysFrom;
            public String loginPin;
            public String newLoginPin;
            public String payPwd;
            public String newPayPwd;
            public String userFlag;
            public String payPwdResetFlag;
            public String idCardNo;
            public String idCardImg;
            public String photo;
            public String sex;
            public String address;
            public String startDate;
            public String endDate;
            public String birthday;
            public String nationality;
            public String issuingAuthority;
            public String isDisplay;
            public List<CardInfo> cardInfo;
            public SummarizeInfo summarizeInfo;
            public String currentPage;
            public String pageSize;
            public List<TxnInfo> TxnInfo;

            public Builder() {
            }

            /**
             * Copy constructor for editing a received body. Every field is carried over, so new
             * Builder(body).msg(x).build() yields a body equal to the original except for msg.
             */
            public Builder( final MsgContent message ) {
                super( message );
                // Null input returns right after the base constructor, leaving all 64 fields null,
                // as with the no-argument constructor.
                if ( message == null ) {
                    return;
                }
                this.userName = message.userName;
                this.deviceId = message.deviceId;
                this.vcsBizType = message.vcsBizType;
                this.businessType = message.businessType;
                this.resendFlag = message.resendFlag;
                this.token = message.token;
                this.holderName = message.holderName;
                this.pan = message.pan;
                this.bankName = message.bankName;
                this.expireDate = message.expireDate;
                this.cvv2 = message.cvv2;
                this.cardType = message.cardType;
                this.id = message.id;
                this.passwordType = message.passwordType;
                this.password = message.password;
                this.validateCode = message.validateCode;
                this.pin = message.pin;
                this.optionType = message.optionType;
                this.existFlg = message.existFlg;
                this.merchantName = message.merchantName;
                this.securityQuestion = message.securityQuestion;
                this.securityAnswer = message.securityAnswer;
                // Only the five list fields go through copyOf. Every scalar and embedded message
                // field is assigned by reference; Strings and these message types expose only
                // final fields, so sharing them between message and builder does not let either
                // change the other.
                this.safeProblem = copyOf( message.safeProblem );
                this.termId = message.termId;
                this.globalMerchantId = message.globalMerchantId;
                this.merchantId = message.merchantId;
                this.userMebCode = message.userMebCode;
                this.encTrack = message.encTrack;
                this.ksn = message.ksn;
                this.pwdBizType = message.pwdBizType;
                this.spBizType = message.spBizType;
                this.msg = message.msg;
                this.repayCode = message.repayCode;
                this.idType = message.idType;
                this.appInfo = message.appInfo;
                this.phoneNo = message.phoneNo;
                this.sendType = message.sendType;
                this.type = message.type;
                this.userAppLoginInfo = copyOf( message.userAppLoginInfo );
                this.resultType = message.resultType;
                this.conflictAcc = copyOf( message.conflictAcc );
                this.sysFrom = message.sysFrom;
                this.loginPin = message.loginPin;
                this.newLoginPin = message.newLoginPin;
                this.payPwd = message.payPwd;
                this.newPayPwd = message.newPayPwd;
                this.userFlag = message.userFlag;
                this.payPwdResetFlag = message.payPwdResetFlag;
                this.idCardNo = message.idCardNo;
                this.idCardImg = message.idCardImg;
                this.photo = message.photo;
                this.sex = message.sex;
                this.address = message.address;
                this.startDate = message.startDate;
                this.endDate = message.endDate;
                this.birthday = message.birthday;
                this.nationality = message.nationality;
                this.issuingAuthority = message.issuingAuthority;
                this.isDisplay = message.isDisplay;
                this.cardInfo = copyOf( message.cardInfo );
                this.summarizeInfo = message.summarizeInfo;
                this.currentPage = message.currentPage;
                this.pageSize = message.pageSize;
                this.TxnInfo = copyOf( message.TxnInfo );
            }

            /**
             * Builds a fresh MsgContent from the builder's current state on each call. The builder
             * can keep being edited and built again without affecting earlier results.
             */
            @Override
            public final MsgContent build() {
                return new MsgContent( this );
            }

            /**
             * Each scalar setter stores its value unchanged, null included, and returns this.
             * Nothing here validates formats or lengths, or checks which fields belong together.
             */
            public final Builder userName( String value ) {
                this.userName = value;
                return this;
            }

            public final Builder deviceId( String value ) {
                this.deviceId = value;
                return this;
            }

            public final Builder vcsBizType( String value ) {
                this.vcsBizType = value;
                return this;
            }

            public final Builder businessType( String value ) {
                this.businessType = value;
                return this;
            }

            public final Builder resendFlag( String value ) {
                this.resendFlag = value;
                return this;
            }

            public final Builder token( String value ) {
                this.token = value;
                return this;
            }

            public final Builder holderName( String value ) {
                this.holderName = value;
                return this;
            }

            public final Builder pan( String value ) {
                this.pan = value;
                return this;
            }

            public final Builder bankName( String value ) {
                this.bankName = value;
                return this;
            }

            public final Builder expireDate( String value ) {
                this.expireDate = value;
                return this;
            }

            public final Builder cvv2( String value ) {
                this.cvv2 = value;
                return this;
            }

            public final Builder cardType( String value ) {
                this.cardType = value;
                return this;
            }

            public final Builder id( String value ) {
                this.id = value;
                return this;
            }

            public final Builder passwordType( String value ) {
                this.passwordType = value;
                return this;
            }

            public final Builder password( String value ) {
                this.password = value;
                return this;
            }

            public final Builder validateCode( String value ) {
                this.validateCode = value;
                return this;
            }

            public final Builder pin( String value ) {
                this.pin = value;
                return this;
            }

            public final Builder optionType( String value ) {
                this.optionType = value;
                return this;
            }

            public final Builder existFlg( String value ) {
                this.existFlg = value;
                return this;
            }

            public final Builder merchantName( String value ) {
                this.merchantName = value;
                return this;
            }

            public final Builder securityQuestion( String value ) {
                this.securityQuestion = value;
                return this;
            }

            public final Builder securityAnswer( String value ) {
                this.securityAnswer = value;
                return this;
            }

            public final Builder safeProblem( List<SafeProblem> value ) {
                // List setters differ from the rest. The value passes through the base builder's
                // checkForNulls before it is stored, and the field holds that call's result. The
                // same treatment applies to userAppLoginInfo, conflictAcc, cardInfo and TxnInfo.
                this.safeProblem = checkForNulls( value );
                return this;
            }

            public final Builder termId( String value ) {
                this.termId = value;
                return this;
            }

            public final Builder globalMerchantId( String value ) {
                this.globalMerchantId = value;
                return this;
            }

            public final Builder merchantId( String value ) {
                this.merchantId = value;
                return this;
            }

            public final Builder userMebCode( String value ) {
                this.userMebCode = value;
                return this;
            }

            public final Builder encTrack( String value ) {
                this.encTrack = value;
                return this;
            }

            public final Builder ksn( String value ) {
                this.ksn = value;
                return this;
            }

            public final Builder pwdBizType( String value ) {
                this.pwdBizType = value;
                return this;
            }

            public final Builder spBizType( String value ) {
                this.spBizType = value;
                return this;
            }

            public final Builder msg( String value ) {
                this.msg = value;
                return this;
            }

            public final Builder repayCode( String value ) {
                this.repayCode = value;
                return this;
            }

            public final Builder idType( String value ) {
                this.idType = value;
                return this;
            }

            /**
             * Stores the embedded message by reference. To change one AppInfo field, rebuild the
             * AppInfo with its own Builder and set the new instance here.
             */
            public final Builder appInfo( AppInfo value ) {
                this.appInfo = value;
                return this;
            }

            public final Builder phoneNo( String value ) {
                this.phoneNo = value;
                return this;
            }

            public final Builder sendType( String value ) {
                this.sendType = value;
                return this;
            }

            public final Builder type( String value ) {
                this.type = value;
                return this;
            }

            public final Builder userAppLoginInfo( List<UserAppLoginInfo> value ) {
                this.userAppLoginInfo = checkForNulls( value );
                return this;
            }

            public final Builder resultType( String value ) {
                this.resultType = value;
                return this;
            }

            public final Builder conflictAcc( List<ConflictAcc> value ) {
                this.conflictAcc = checkForNulls( value );
                return this;
            }

            public final Builder sysFrom( String value ) {
                this.sysFrom = value;
                return this;
            }

            public final Builder loginPin( String value ) {
                this.loginPin = value;
                return this;
            }

            public final Builder newLoginPin( String value ) {
                this.newLoginPin = value;
                return this;
            }

            public final Builder payPwd( String value ) {
                this.payPwd = value;
                return this;
            }

            public final Builder newPayPwd( String value ) {
                this.newPayPwd = value;
                return this;
            }

            public final Builder userFlag( String value ) {
                this.userFlag = value;
                return this;
            }

            public final Builder payPwdResetFlag( String value ) {
                this.payPwdResetFlag = value;
                return this;
            }

            public final Builder idCardNo( String value ) {
                this.idCardNo = value;
                return this;
            }

            public final Builder idCardImg( String value ) {
                this.idCardImg = value;
                return this;
            }

            public final Builder photo( String value ) {
                this.photo = value;
                return this;
            }

            public final Builder sex( String value ) {
                this.sex = value;
                return this;
            }

            public final Builder address( String value ) {
                this.address = value;
                return this;
            }

            public final Builder startDate( String value ) {
                this.startDate = value;
                return this;
            }

            public final Builder endDate( String value ) {
                this.endDate = value;
                return this;
            }

            public final Builder birthday( String value ) {
                this.birthday = value;
                return this;
            }

            public final Builder nationality( String value ) {
                this.nationality = value;
                return this;
            }

            public final Builder issuingAuthority( String value ) {
                this.issuingAuthority = value;
                return this;
            }

            public final Builder isDisplay( String value ) {
                this.isDisplay = value;
                return this;
            }

            public final Builder cardInfo( List<CardInfo> value ) {
                this.cardInfo = checkForNulls( value );
                return this;
            }

            /**
             * Same reference semantics as appInfo. A SummarizeInfo cannot be edited in place
             * because its fields are final.
             */
            public final Builder summarizeInfo( SummarizeInfo value ) {
                this.summarizeInfo = value;
                return this;
            }

            public final Builder currentPage( String value ) {
                this.currentPage = value;
                return this;
            }

            public final Builder pageSize( String value ) {
                this.pageSize = value;
                return this;
            }

            /**
             * The method, the field and the nested class are all named TxnInfo. Methods, variables
             * and types resolve separately, so builder.TxnInfo(list) calls this setter while
             * builder.TxnInfo reads the field.
             */
            public final Builder TxnInfo( List<TxnInfo> value ) {
                this.TxnInfo = checkForNulls( value );
                return this;
            }
        }

        /**
         * Unpacks the builder positionally in tag order. The public constructor's parameters are
         * mostly String, so each argument here must line up with the parameter at the same
         * position, or a value lands in the wrong field without any compile error.
         */
        private MsgContent( final MsgContent.Builder builder ) {
            this( builder.userName, builder.deviceId, builder.vcsBizType, builder.businessType,
                    builder.resendFlag, builder.token, builder.holderName, builder.pan,
                    builder.bankName, builder.expireDate, builder.cvv2, builder.cardType,
                    builder.id, builder.passwordType, builder.password, builder.validateCode,
                    builder.pin, builder.optionType, builder.existFlg, builder.merchantName,
                    builder.securityQuestion, builder.securityAnswer, builder.safeProblem,
                    builder.termId, builder.globalMerchantId, builder.merchantId,
                    builder.userMebCode, builder.encTrack, builder.ksn, builder.pwdBizType,
                    builder.spBizType, builder.msg, builder.repayCode, builder.idType,
                    builder.appInfo, builder.phoneNo, builder.sendType, builder.type,
                    builder.userAppLoginInfo, builder.resultType, builder.conflictAcc,
                    builder.sysFrom, builder.loginPin, builder.newLoginPin, builder.payPwd,
                    builder.newPayPwd, builder.userFlag, builder.payPwdResetFlag, builder.idCardNo,
                    builder.idCardImg, builder.photo, builder.sex, builder.address,
                    builder.startDate, builder.endDate, builder.birthday, builder.nationality,
                    builder.issuingAuthority, builder.isDisplay, builder.cardInfo,
                    builder.summarizeInfo, builder.currentPage, builder.pageSize, builder.TxnInfo );
            // Runs after the public constructor has assigned all fields, since Java requires the
            // this(...) call to come first.
            setBuilder( builder );
        }

        /**
         * Deep field-by-field equality over all 64 fields. Lists compare by list equality, which
         * is order-sensitive, and embedded messages compare through their own equals.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof MsgContent ) ) {
                return false;
            }
            MsgContent o = ( MsgContent ) obj;
            // Fields are compared in tag order and && stops at the first mismatch. A differing
            // userName therefore returns without touching the lists near the end.
            return equals( userName, o.userName ) &&
                    equals( deviceId, o.deviceId ) &&
                    equals( vcsBizType, o.vcsBizType ) &&
                    equals( businessType, o.businessType ) &&
                    equals( resendFlag, o.resendFlag ) &&
                    equals( token, o.token ) &&
                    equals( holderName, o.holderName ) &&
                    equals( pan, o.pan ) &&
                    equals( bankName, o.bankName ) &&
                    equals( expireDate, o.expireDate ) &&
                    equals( cvv2, o.cvv2 ) &&
                    equals( cardType, o.cardType ) &&
                    equals( id, o.id ) &&
                    equals( passwordType, o.passwordType ) &&
                    equals( password, o.password ) &&
                    equals( validateCode, o.validateCode ) &&
                    equals( pin, o.pin ) &&
                    equals( optionType, o.optionType ) &&
                    equals( existFlg, o.existFlg ) &&
                    equals( merchantName, o.merchantName ) &&
                    equals( securityQuestion, o.securityQuestion ) &&
                    equals( securityAnswer, o.securityAnswer ) &&
                    equals( safeProblem, o.safeProblem ) &&
                    equals( termId, o.termId ) &&
                    equals( globalMerchantId, o.globalMerchantId ) &&
                    equals( merchantId, o.merchantId ) &&
                    equals( userMebCode, o.userMebCode ) &&
                    equals( encTrack, o.encTrack ) &&
                    equals( ksn, o.ksn ) &&
                    equals( pwdBizType, o.pwdBizType ) &&
                    equals( spBizType, o.spBizType ) &&
                    equals( msg, o.msg ) &&
                    equals( repayCode, o.repayCode ) &&
                    equals( idType, o.idType ) &&
                    equals( appInfo, o.appInfo ) &&
                    equals( phoneNo, o.phoneNo ) &&
                    equals( sendType, o.sendType ) &&
                    equals( type, o.type ) &&
                    equals( userAppLoginInfo, o.userAppLoginInfo ) &&
                    equals( resultType, o.resultType ) &&
                    equals( conflictAcc, o.conflictAcc ) &&
                    equals( sysFrom, o.sysFrom ) &&
                    equals( loginPin, o.loginPin ) &&
                    equals( newLoginPin, o.newLoginPin ) &&
                    equals( payPwd, o.payPwd ) &&
                    equals( newPayPwd, o.newPayPwd ) &&
                    equals( userFlag, o.userFlag ) &&
                    equals( payPwdResetFlag, o.payPwdResetFlag ) &&
                    equals( idCardNo, o.idCardNo ) &&
                    equals( idCardImg, o.idCardImg ) &&
                    equals( photo, o.photo ) &&
                    equals( sex, o.sex ) &&
                    equals( address, o.address ) &&
                    equals( startDate, o.startDate ) &&
                    equals( endDate, o.endDate ) &&
                    equals( birthday, o.birthday ) &&
                    equals( nationality, o.nationality ) &&
                    equals( issuingAuthority, o.issuingAuthority ) &&
                    equals( isDisplay, o.isDisplay ) &&
                    equals( cardInfo, o.cardInfo ) &&
                    equals( summarizeInfo, o.summarizeInfo ) &&
                    equals( currentPage, o.currentPage ) &&
                    equals( pageSize, o.pageSize ) &&
                    equals( TxnInfo, o.TxnInfo );
        }

        /**
         * Folds all 64 field hashes in the same order as equals. Any field that is folded here
         * must also be compared in equals, or two equal bodies could get different hashes.
         */
        @Override
        public final int hashCode() {
            // int arithmetic wraps silently, and after up to 63 multiplications by 37 overflow is
            // routine. Only determinism matters, so the wrapped value is as good as any other.
            int result = hashCode;
            if ( result == 0 ) {
                result = userName != null ? userName.hashCode() : 0;
                result = result * 37 + ( deviceId != null ? deviceId.hashCode() : 0 );
                result = result * 37 + ( vcsBizType != null ? vcsBizType.hashCode() : 0 );
                result = result * 37 + ( businessType != null ? businessType.hashCode() : 0 );
                result = result * 37 + ( resendFlag != null ? resendFlag.hashCode() : 0 );
                result = result * 37 + ( token != null ? token.hashCode() : 0 );
                result = result * 37 + ( holderName != null ? holderName.hashCode() : 0 );
                result = result * 37 + ( pan != null ? pan.hashCode() : 0 );
                result = result * 37 + ( bankName != null ? bankName.hashCode() : 0 );
                result = result * 37 + ( expireDate != null ? expireDate.hashCode() : 0 );
                result = result * 37 + ( cvv2 != null ? cvv2.hashCode() : 0 );
                result = result * 37 + ( cardType != null ? cardType.hashCode() : 0 );
                result = result * 37 + ( id != null ? id.hashCode() : 0 );
                result = result * 37 + ( passwordType != null ? passwordType.hashCode() : 0 );
                result = result * 37 + ( password != null ? password.hashCode() : 0 );
                result = result * 37 + ( validateCode != null ? validateCode.hashCode() : 0 );
                result = result * 37 + ( pin != null ? pin.hashCode() : 0 );
                result = result * 37 + ( optionType != null ? optionType.hashCode() : 0 );
                result = result * 37 + ( existFlg != null ? existFlg.hashCode() : 0 );
                result = result * 37 + ( merchantName != null ? merchantName.hashCode() : 0 );
                result = result * 37 + ( securityQuestion != null ? securityQuestion.hashCode() : 0 );
                result = result * 37 + ( securityAnswer != null ? securityAnswer.hashCode() : 0 );
                // A null list contributes 1 instead of the 0 used for null scalars. The List
                // contract also gives an empty list hash 1, so a null list and an empty list add
                // the same amount here.
                result = result * 37 + ( safeProblem != null ? safeProblem.hashCode() : 1 );
                result = result * 37 + ( termId != null ? termId.hashCode() : 0 );
                result = result * 37 + ( globalMerchantId != null ? globalMerchantId.hashCode() : 0 );
                result = result * 37 + ( merchantId != null ? merchantId.hashCode() : 0 );
                result = result * 37 + ( userMebCode != null ? userMebCode.hashCode() : 0 );
                result = result * 37 + ( encTrack != null ? encTrack.hashCode() : 0 );
                result = result * 37 + ( ksn != null ? ksn.hashCode() : 0 );
                result = result * 37 + ( pwdBizType != null ? pwdBizType.hashCode() : 0 );
                result = result * 37 + ( spBizType != null ? spBizType.hashCode() : 0 );
                result = result * 37 + ( msg != null ? msg.hashCode() : 0 );
                result = result * 37 + ( repayCode != null ? repayCode.hashCode() : 0 );
                result = result * 37 + ( idType != null ? idType.hashCode() : 0 );
                result = result * 37 + ( appInfo != null ? appInfo.hashCode() : 0 );
                result = result * 37 + ( phoneNo != null ? phoneNo.hashCode() : 0 );
                result = result * 37 + ( sendType != null ? sendType.hashCode() : 0 );
                result = result * 37 + ( type != null ? type.hashCode() : 0 );
                result = result * 37 + ( userAppLoginInfo != null ? userAppLoginInfo.hashCode()
                        : 1 );
                result = result * 37 + ( resultType != null ? resultType.hashCode() : 0 );
                result = result * 37 + ( conflictAcc != null ? conflictAcc.hashCode() : 1 );
                result = result * 37 + ( sysFrom != null ? sysFrom.hashCode() : 0 );
                result = result * 37 + ( loginPin != null ? loginPin.hashCode() : 0 );
                result = result * 37 + ( newLoginPin != null ? newLoginPin.hashCode() : 0 );
                result = result * 37 + ( payPwd != null ? payPwd.hashCode() : 0 );
                result = result * 37 + ( newPayPwd != null ? newPayPwd.hashCode() : 0 );
                result = result * 37 + ( userFlag != null ? userFlag.hashCode() : 0 );
                result = result * 37 + ( payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0 );
                result = result * 37 + ( idCardNo != null ? idCardNo.hashCode() : 0 );
                result = result * 37 + ( idCardImg != null ? idCardImg.hashCode() : 0 );
                result = result * 37 + ( photo != null ? photo.hashCode() : 0 );
                result = result * 37 + ( sex != null ? sex.hashCode() : 0 );
                result = result * 37 + ( address != null ? address.hashCode() : 0 );
                result = result * 37 + ( startDate != null ? startDate.hashCode() : 0 );
                result = result * 37 + ( endDate != null ? endDate.hashCode() : 0 );
                result = result * 37 + ( birthday != null ? birthday.hashCode() : 0 );
                result = result * 37 + ( nationality != null ? nationality.hashCode() : 0 );
                result = result * 37 + ( issuingAuthority != null ? issuingAuthority.hashCode()
                        : 0 );
                result = result * 37 + ( isDisplay != null ? isDisplay.hashCode() : 0 );
                result = result * 37 + ( cardInfo != null ? cardInfo.hashCode() : 1 );
                result = result * 37 + ( summarizeInfo != null ? summarizeInfo.hashCode() : 0 );
                result = result * 37 + ( currentPage != null ? currentPage.hashCode() : 0 );
                result = result * 37 + ( pageSize != null ? pageSize.hashCode() : 0 );
                // Last fold; TxnInfo here is the list field. With every field null, the total is
                // 37^41 + 37^25 + 37^23 + 37^4 + 1, wrapped to int. Each term is odd, and five odd
                // terms sum to an odd number, so an all-null body never hits the zero sentinel and
                // its hash is cached.
                result = result * 37 + ( TxnInfo != null ? TxnInfo.hashCode() : 1 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Entry type for MsgContent's repeated TxnInfo list at tag 64. It has eleven string fields
     * with tags 1 to 11 and no nested messages or lists, and it follows the envelope's builder,
     * equality and hashing pattern.
     */
    public static final class TxnInfo extends Message {
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_IDTXNCTRL = "";
        public static final String DEFAULT_EXTTRACENO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNSTATUSDISPLAY = "";
        public static final String DEFAULT_TXNTRUESTATUS = "";
        public static final String DEFAULT_TXNTYPE = "";
        public static final String DEFAULT_TXNTYPEDISPLAY = "";
        public static final String DEFAULT_RECIEVETIME = "";
        /**
         * Same fixed serial version as the other classes. Changing it breaks reading previously
         * serialized instances.
         */
        private static final long serialVersionUID = 0L;
        /**
         * These tags are scoped to this message, so tag 1 here is unrelated to tag 1 in MsgContent
         * or in Header.
         */
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String merchantName;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String amt;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String txnTime;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String idTxnCtrl;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String extTraceNo;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String txnStatus;
        @ProtoField( tag = 7, type = Datatype.STRING )
        public final String txnStatusDisplay;
        @ProtoField( tag = 8, type = Datatype.STRING )
        public final String txnTrueStatus;
        @ProtoField( tag = 9, type = Datatype.STRING )
        public final String txnType;
        @ProtoField( tag = 10, type = Datatype.STRING )
        public final String txnTypeDisplay;
        @ProtoField( tag = 11, type = Datatype.STRING )
        public final String recieveTime;

        /**
         * Eleven string parameters in tag order. Two swapped arguments still compile, so the
         * Builder is the less error-prone way to construct an entry.
         */
        public TxnInfo( final String merchantName,
                        final String amt,
                        final String txnTime,
                        final String idTxnCtrl,
                        final String extTraceNo,
                        final String txnStatus,
                        final String txnStatusDisplay,
                        final String txnTrueStatus,
                        final String txnType,
                        final String txnTypeDisplay,
                        final String recieveTime ) {
            this.merchantName = merchantName;
            this.amt = amt;
            this.txnTime = txnTime;
            this.idTxnCtrl = idTxnCtrl;
            this.extTraceNo = extTraceNo;
            this.txnStatus = txnStatus;
            this.txnStatusDisplay = txnStatusDisplay;
            this.txnTrueStatus = txnTrueStatus;
            this.txnType = txnType;
            this.txnTypeDisplay = txnTypeDisplay;
            this.recieveTime = recieveTime;
        }

        /**
         * Mutable staging object with one public field per entry field, all null until set. Build
         * one entry per list element and collect them before calling MsgContent.Builder.TxnInfo.
         */
        public static final class Builder extends Message.Builder<TxnInfo> {
            public String merchantName;
            public String amt;
            public String txnTime;
            public String idTxnCtrl;
            public String extTraceNo;
            public String txnStatus;
            public String txnStatusDisplay;
            public String txnTrueStatus;
            public String txnType;
            public String txnTypeDisplay;
            public String recieveTime;

            public Builder() {
            }

            /**
             * Seeds a builder from an existing entry, so one field can change while the rest carry
             * over. A null entry leaves every field null.
             */
            public Builder( final TxnInfo message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.merchantName = message.merchantName;
                this.amt = message.amt;
                this.txnTime = message.txnTime;
                this.idTxnCtrl = message.idTxnCtrl;
                this.extTraceNo = message.extTraceNo;
                this.txnStatus = message.txnStatus;
                this.txnStatusDisplay = message.txnStatusDisplay;
                this.txnTrueStatus = message.txnTrueStatus;
                this.txnType = message.txnType;
                this.txnTypeDisplay = message.txnTypeDisplay;
                this.recieveTime = message.recieveTime;
            }

            @Override
            public final TxnInfo build() {
                // Returns a new entry on each call. Entries built from one builder at different
                // times are independent, because the built fields are final.
                return new TxnInfo( this );
            }

            public final Builder merchantName( String value ) {
                this.merchantName = value;
                return this;
            }

            /**
             * Stored as the given string. No numeric parsing, rounding or formatting happens here,
             * so the caller decides the representation and equality compares the exact text.
             */
            public final Builder amt( String value ) {
                this.amt = value;
                return this;
            }

            /**
             * Passed through unchanged, so two entries whose times differ only in formatting are
             * unequal.
             */
            public final Builder txnTime( String value ) {
                this.txnTime = value;
                return this;
            }

            public final Builder idTxnCtrl( String value ) {
                this.idTxnCtrl = value;
                return this;
            }

            public final Builder extTraceNo( String value ) {
                this.extTraceNo = value;
                return this;
            }

            public final Builder txnStatus( String value ) {
                this.txnStatus = value;
                return this;
            }

            public final Builder txnStatusDisplay( String value ) {
                this.txnStatusDisplay = value;
                return this;
            }

            public final Builder txnTrueStatus( String value ) {
                this.txnTrueStatus = value;
                return this;
            }

            public final Builder txnType( String value ) {
                this.txnType = value;
                return this;
            }

            public final Builder txnTypeDisplay( String value ) {
                this.txnTypeDisplay = value;
                return this;
            }

            public final Builder recieveTime( String value ) {
                this.recieveTime = value;
                return this;
            }
        }

        /**
         * Unpacks the builder in tag order through the public constructor, then registers the
         * builder with the base class. Both steps must stay in this order because this(...) has to
         * come first.
         */
        private TxnInfo( final TxnInfo.Builder builder ) {
            this( builder.merchantName, builder.amt, builder.txnTime, builder.idTxnCtrl,
                    builder.extTraceNo, builder.txnStatus, builder.txnStatusDisplay,
                    builder.txnTrueStatus, builder.txnType, builder.txnTypeDisplay,
                    builder.recieveTime );
            setBuilder( builder );
        }

        /**
         * Compares all eleven fields in tag order. It is applied element by element when two
         * MsgContent TxnInfo lists are compared.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof TxnInfo ) ) {
                return false;
            }
            TxnInfo o = ( TxnInfo ) obj;
            return equals( merchantName, o.merchantName ) &&
                    equals( amt, o.amt ) &&
                    equals( txnTime, o.txnTime ) &&
                    equals( idTxnCtrl, o.idTxnCtrl ) &&
                    equals( extTraceNo, o.extTraceNo ) &&
                    equals( txnStatus, o.txnStatus ) &&
                    equals( txnStatusDisplay, o.txnStatusDisplay ) &&
                    equals( txnTrueStatus, o.txnTrueStatus ) &&
                    equals( txnType, o.txnType ) &&
                    equals( txnTypeDisplay, o.txnTypeDisplay ) &&
                    equals( recieveTime, o.recieveTime );
        }

        /**
         * Folded in tag order like the other classes. Example: with only amt set to a string of
         * hash a, merchantName contributes 0, amt makes the running value a, and the nine later
         * fields each multiply by 37, giving a * 37^9 wrapped to int.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            // An entry with every field null folds to 0 and is recomputed on each call. Any
            // non-null field with a nonzero hash usually moves it off the sentinel.
            if ( result == 0 ) {
                result = merchantName != null ? merchantName.hashCode() : 0;
                result = result * 37 + ( amt != null ? amt.hashCode() : 0 );
                result = result * 37 + ( txnTime != null ? txnTime.hashCode() : 0 );
                result = result * 37 + ( idTxnCtrl != null ? idTxnCtrl.hashCode() : 0 );
                result = result * 37 + ( extTraceNo != null ? extTraceNo.hashCode() : 0 );
                result = result * 37 + ( txnStatus != null ? txnStatus.hashCode() : 0 );
                result = result * 37 + ( txnStatusDisplay != null ? txnStatusDisplay.hashCode()
                        : 0 );
                result = result * 37 + ( txnTrueStatus != null ? txnTrueStatus.hashCode() : 0 );
                result = result * 37 + ( txnType != null ? txnType.hashCode() : 0 );
                result = result * 37 + ( txnTypeDisplay != null ? txnTypeDisplay.hashCode() : 0 );
                result = result * 37 + ( recieveTime != null ? recieveTime.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Entry type for MsgContent's repeated cardInfo list at tag 60, with seven string fields at
     * tags 1 to 7. Six of its names also exist as top-level MsgContent fields; those are separate
     * fields with separate tags, and setting one does not fill the other.
     */
    public static final class CardInfo extends Message {
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_BANKNAME = "";
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String phoneNo;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String holderName;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String id;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String pan;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String bankId;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String cardType;
        @ProtoField( tag = 7, type = Datatype.STRING )
        public final String bankName;

        /**
         * Seven positional strings in tag order: phoneNo, holderName, id, pan, bankId, cardType,
         * bankName. Swapped arguments compile silently.
         */
        public CardInfo( final String phoneNo,
                         final String holderName,
                         final String id,
                         final String pan,
                         final String bankId,
                         final String cardType,
                         final String bankName ) {
            this.phoneNo = phoneNo;
            this.holderName = holderName;
            this.id = id;
            this.pan = pan;
            this.bankId = bankId;
            this.cardType = cardType;
            this.bankName = bankName;
        }

        /**
         * Builder for one card entry. Every field starts null, and each setter stores its value
         * unchanged and returns this for chaining.
         */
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
             * Copies all seven fields from an existing entry. A null entry returns early, leaving
             * the builder empty.
             */
            public Builder( final CardInfo message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.phoneNo = message.phoneNo;
                this.holderName = message.holderName;
                this.id = message.id;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.cardType = message.cardType;
                this.bankName = message.bankName;
            }

            @Override
            public final CardInfo build() {
                // Each call yields an independent entry built from the builder's current fields.
                return new CardInfo( this );
            }

            public final Builder phoneNo( String value ) {
                this.phoneNo = value;
                return this;
            }

            public final Builder holderName( String value ) {
                this.holderName = value;
                return this;
            }

            public final Builder id( String value ) {
                this.id = value;
                return this;
            }

            public final Builder pan( String value ) {
                this.pan = value;
                return this;
            }

            public final Builder bankId( String value ) {
                this.bankId = value;
                return this;
            }

            public final Builder cardType( String value ) {
                this.cardType = value;
                return this;
            }

            public final Builder bankName( String value ) {
                this.bankName = value;
                return this;
            }
        }

        /**
         * Delegates to the public constructor in tag order, then passes the builder to setBuilder.
         */
        private CardInfo( final CardInfo.Builder builder ) {
            this( builder.phoneNo, builder.holderName, builder.id, builder.pan, builder.bankId,
                    builder.cardType, builder.bankName );
            setBuilder( builder );
        }

        /**
         * Seven-field comparison in tag order, ending at the first mismatch. Two cardInfo lists
         * are equal only if their entries match pairwise in the same order.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof CardInfo ) ) {
                return false;
            }
            CardInfo o = ( CardInfo ) obj;
            return equals( phoneNo, o.phoneNo ) &&
                    equals( holderName, o.holderName ) &&
                    equals( id, o.id ) &&
                    equals( pan, o.pan ) &&
                    equals( bankId, o.bankId ) &&
                    equals( cardType, o.cardType ) &&
                    equals( bankName, o.bankName );
        }

        /**
         * Example: with only phoneNo set to hash p, the six later folds each multiply by 37,
         * giving p * 37^6 wrapped to int; an entry with all fields null hashes to 0 and is never
         * cached.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = phoneNo != null ? phoneNo.hashCode() : 0;
                result = result * 37 + ( holderName != null ? holderName.hashCode() : 0 );
                result = result * 37 + ( id != null ? id.hashCode() : 0 );
                result = result * 37 + ( pan != null ? pan.hashCode() : 0 );
                result = result * 37 + ( bankId != null ? bankId.hashCode() : 0 );
                result = result * 37 + ( cardType != null ? cardType.hashCode() : 0 );
                result = result * 37 + ( bankName != null ? bankName.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Two-string entry for MsgContent's repeated safeProblem list at tag 23. index is a plain
     * string, so any ordering it implies is up to the caller, while list equality depends only on
     * position in the list.
     */
    public static final class SafeProblem extends Message {
        public static final String DEFAULT_INDEX = "";
        public static final String DEFAULT_SECURITYQUESTION = "";
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String index;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String securityQuestion;

        /**
         * Stores both strings as given; either may be null.
         */
        public SafeProblem( final String index, final String securityQuestion ) {
            this.index = index;
            this.securityQuestion = securityQuestion;
        }

        /**
         * Builder for one entry. Both fields start null, and either setter may be called any
         * number of times before build.
         */
        public static final class Builder extends Message.Builder<SafeProblem> {

            public String index;
            public String securityQuestion;

            public Builder() {
            }

            /**
             * Copies index and securityQuestion from an existing entry. A null entry returns after
             * the base constructor with both fields left null.
             */
            public Builder( final SafeProblem message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.index = message.index;
                this.securityQuestion = message.securityQuestion;
            }

            @Override
            public final SafeProblem build() {
                // Returns a new entry each call, independent of later builder edits.
                return new SafeProblem( this );
            }

            public final Builder index( String value ) {
                this.index = value;
                return this;
            }

            public final Builder securityQuestion( String value ) {
                this.securityQuestion = value;
                return this;
            }
        }

        /**
         * Two-argument delegation in tag order, then setBuilder. Swapping the arguments would
         * still compile, since both are String.
         */
        private SafeProblem( final SafeProblem.Builder builder ) {
            this( builder.index, builder.securityQuestion );
            setBuilder( builder );
        }

        /**
         * Equal when both index and securityQuestion match. instanceof rejects null and other
         * message types.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof SafeProblem ) ) {
                return false;
            }
            SafeProblem o = ( SafeProblem ) obj;
            return equals( index, o.index ) &&
                    equals( securityQuestion, o.securityQuestion );
        }

        /**
         * Example: an index hash of 3 and a question hash of 4 give 3 * 37 + 4 = 115. Both null
         * gives 0, which is recomputed each call.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = index != null ? index.hashCode() : 0;
                result = result * 37 + ( securityQuestion != null ? securityQuestion.hashCode()
                        : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Embedded once at MsgContent tag 61, with nineteen string fields at tags 1 to 19. Every value
     * is carried as a plain string; no field is parsed, summed or range-checked in this class.
     */
    public static final class SummarizeInfo extends Message {
        public static final String DEFAULT_MEMACCTCODEBALANCE = "";
        public static final String DEFAULT_FPDBALANCE = "";
        public static final String DEFAULT_TOTALAMT = "";
        public static final String DEFAULT_TOTALASSETS = "";
        public static final String DEFAULT_KYHSTATUS = "";
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_LEFTCASHCREDITAMT = "";
        public static final String DEFAULT_VOUCHERCOUNT = "";
        public static final String DEFAULT_TICKETCOUNT = "";
        public static final String DEFAULT_CARDCOUNT = "";
        public static final String DEFAULT_ACCSTATUS = "";
        public static final String DEFAULT_TOTALFEE = "";
        public static final String DEFAULT_CASHCREDITURL = "";
        public static final String DEFAULT_KYHFROZENSTATUS = "";
        public static final String DEFAULT_ISSHOWPREQUOTAAMT = "";
        public static final String DEFAULT_PREFCSAMT = "";
        public static final String DEFAULT_PREFCSURL = "";
        public static final String DEFAULT_INTERESTSBACKBALANCE = "";
        /**
         * Fixed serial version, as in the other classes.
         */
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String memAcctcodeBalance;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String fpdBalance;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String totalAmt;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String totalAssets;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String kyhStatus;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String amt;
        @ProtoField( tag = 7, type = Datatype.STRING )
        public final String fee;
        @ProtoField( tag = 8, type = Datatype.STRING )
        public final String leftCashCreditAmt;
        @ProtoField( tag = 9, type = Datatype.STRING )
        public final String voucherCount;
        @ProtoField( tag = 10, type = Datatype.STRING )
        public final String ticketCount;
        @ProtoField( tag = 11, type = Datatype.STRING )
        public final String cardCount;
        @ProtoField( tag = 12, type = Datatype.STRING )
        public final String accStatus;
        @ProtoField( tag = 13, type = Datatype.STRING )
        public final String totalFee;
        @ProtoField( tag = 14, type = Datatype.STRING )
        public final String cashCreditUrl;
        @ProtoField( tag = 15, type = Datatype.STRING )
        public final String kyhFrozenStatus;
        @ProtoField( tag = 16, type = Datatype.STRING )
        public final String isShowPreQuotaAmt;
        @ProtoField( tag = 17, type = Datatype.STRING )
        public final String preFcsAmt;
        @ProtoField( tag = 18, type = Datatype.STRING )
        public final String preFcsUrl;
        @ProtoField( tag = 19, type = Datatype.STRING )
        public final String interestsBackBalance;

        /**
         * Nineteen positional string parameters in tag order. This is the longest list after
         * MsgContent's, so the Builder is the practical way to set a few of them.
         */
        public SummarizeInfo( final String memAcctcodeBalance,
                              final String fpdBalance,
                              final String totalAmt,
                              final String totalAssets,
                              final String kyhStatus,
                              final String amt,
                              final String fee,
                              final String leftCashCreditAmt,
                              final String voucherCount,
                              final String ticketCount,
                              final String cardCount,
                              final String accStatus,
                              final String totalFee,
                              final String cashCreditUrl,
                              final String kyhFrozenStatus,
                              final String isShowPreQuotaAmt,
                              final String preFcsAmt,
                              final String preFcsUrl,
                              final String interestsBackBalance ) {
            this.memAcctcodeBalance = memAcctcodeBalance;
            this.fpdBalance = fpdBalance;
            this.totalAmt = totalAmt;
            this.totalAssets = totalAssets;
            this.kyhStatus = kyhStatus;
            this.amt = amt;
            this.fee = fee;
            this.leftCashCreditAmt = leftCashCreditAmt;
            this.voucherCount = voucherCount;
            this.ticketCount = ticketCount;
            this.cardCount = cardCount;
            this.accStatus = accStatus;
            this.totalFee = totalFee;
            this.cashCreditUrl = cashCreditUrl;
            this.kyhFrozenStatus = kyhFrozenStatus;
            this.isShowPreQuotaAmt = isShowPreQuotaAmt;
            this.preFcsAmt = preFcsAmt;
            this.preFcsUrl = preFcsUrl;
            this.interestsBackBalance = interestsBackBalance;
        }

        /**
         * Builder whose nineteen fields start null. An unset field stays null in the built message
         * and contributes 0 to its hash.
         */
        public static final class Builder extends Message.Builder<SummarizeInfo> {
            public String memAcctcodeBalance;
            public String fpdBalance;
            public String totalAmt;
            public String totalAssets;
            public String kyhStatus;
            public String amt;
            public String fee;
            public String leftCashCreditAmt;
            public String voucherCount;
            public String ticketCount;
            public String cardCount;
            public String accStatus;
            public String totalFee;
            public String cashCreditUrl;
            public String kyhFrozenStatus;
            public String isShowPreQuotaAmt;
            public String preFcsAmt;
            public String preFcsUrl;
            public String interestsBackBalance;

            public Builder() {
            }

            /**
             * Copies all nineteen fields from an existing instance, so new
             * Builder(info).totalAmt(x).build() changes only totalAmt. A null argument leaves
             * everything null.
             */
            public Builder( final SummarizeInfo message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.memAcctcodeBalance = message.memAcctcodeBalance;
                this.fpdBalance = message.fpdBalance;
                this.totalAmt = message.totalAmt;
                this.totalAssets = message.totalAssets;
                this.kyhStatus = message.kyhStatus;
                this.amt = message.amt;
                this.fee = message.fee;
                this.leftCashCreditAmt = message.leftCashCreditAmt;
                this.voucherCount = message.voucherCount;
                this.ticketCount = message.ticketCount;
                this.cardCount = message.cardCount;
                this.accStatus = message.accStatus;
                this.totalFee = message.totalFee;
                this.cashCreditUrl = message.cashCreditUrl;
                this.kyhFrozenStatus = message.kyhFrozenStatus;
                this.isShowPreQuotaAmt = message.isShowPreQuotaAmt;
                this.preFcsAmt = message.preFcsAmt;
                this.preFcsUrl = message.preFcsUrl;
                this.interestsBackBalance = message.interestsBackBalance;
            }

            @Override
            public final SummarizeInfo build() {
                // Builds a new instance on each call. Set the result on
                // MsgContent.Builder.summarizeInfo to attach it to a body.
                return new SummarizeInfo( this );
            }

            public final Builder memAcctcodeBalance( String value ) {
                this.memAcctcodeBalance = value;
                return this;
            }

            public final Builder fpdBalance( String value ) {
                this.fpdBalance = value;
                return this;
            }

            public final Builder totalAmt( String value ) {
                this.totalAmt = value;
                return this;
            }

            public final Builder totalAssets( String value ) {
                this.totalAssets = value;
                return this;
            }

            public final Builder kyhStatus( String value ) {
                this.kyhStatus = value;
                return this;
            }

            public final Builder amt( String value ) {
                this.amt = value;
                return this;
            }

            public final Builder fee( String value ) {
                this.fee = value;
                return this;
            }

            public final Builder leftCashCreditAmt( String value ) {
                this.leftCashCreditAmt = value;
                return this;
            }

            public final Builder voucherCount( String value ) {
                this.voucherCount = value;
                return this;
            }

            public final Builder ticketCount( String value ) {
                this.ticketCount = value;
                return this;
            }

            public final Builder cardCount( String value ) {
                this.cardCount = value;
                return this;
            }

            public final Builder accStatus( String value ) {
                this.accStatus = value;
                return this;
            }

            public final Builder totalFee( String value ) {
                this.totalFee = value;
                return this;
            }

            public final Builder cashCreditUrl( String value ) {
                this.cashCreditUrl = value;
                return this;
            }

            public final Builder kyhFrozenStatus( String value ) {
                this.kyhFrozenStatus = value;
                return this;
            }

            public final Builder isShowPreQuotaAmt( String value ) {
                this.isShowPreQuotaAmt = value;
                return this;
            }

            public final Builder preFcsAmt( String value ) {
                this.preFcsAmt = value;
                return this;
            }

            public final Builder preFcsUrl( String value ) {
                this.preFcsUrl = value;
                return this;
            }

            public final Builder interestsBackBalance( String value ) {
                this.interestsBackBalance = value;
                return this;
            }
        }

        /**
         * Passes the nineteen builder fields positionally. Their order must match the public
         * constructor exactly, because every parameter is String.
         */
        private SummarizeInfo( final SummarizeInfo.Builder builder ) {
            this( builder.memAcctcodeBalance, builder.fpdBalance, builder.totalAmt,
                    builder.totalAssets, builder.kyhStatus, builder.amt, builder.fee,
                    builder.leftCashCreditAmt, builder.voucherCount, builder.ticketCount,
                    builder.cardCount, builder.accStatus, builder.totalFee,
                    builder.cashCreditUrl, builder.kyhFrozenStatus, builder.isShowPreQuotaAmt,
                    builder.preFcsAmt, builder.preFcsUrl, builder.interestsBackBalance );
            setBuilder( builder );
        }

        /**
         * Compares the nineteen fields in tag order with early exit. It is used when two
         * MsgContent bodies compare their summarizeInfo fields.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof SummarizeInfo ) ) {
                return false;
            }
            SummarizeInfo o = ( SummarizeInfo ) obj;
            return equals( memAcctcodeBalance, o.memAcctcodeBalance ) &&
                    equals( fpdBalance, o.fpdBalance ) &&
                    equals( totalAmt, o.totalAmt ) &&
                    equals( totalAssets, o.totalAssets ) &&
                    equals( kyhStatus, o.kyhStatus ) &&
                    equals( amt, o.amt ) &&
                    equals( fee, o.fee ) &&
                    equals( leftCashCreditAmt, o.leftCashCreditAmt ) &&
                    equals( voucherCount, o.voucherCount ) &&
                    equals( ticketCount, o.ticketCount ) &&
                    equals( cardCount, o.cardCount ) &&
                    equals( accStatus, o.accStatus ) &&
                    equals( totalFee, o.totalFee ) &&
                    equals( cashCreditUrl, o.cashCreditUrl ) &&
                    equals( kyhFrozenStatus, o.kyhFrozenStatus ) &&
                    equals( isShowPreQuotaAmt, o.isShowPreQuotaAmt ) &&
                    equals( preFcsAmt, o.preFcsAmt ) &&
                    equals( preFcsUrl, o.preFcsUrl ) &&
                    equals( interestsBackBalance, o.interestsBackBalance );
        }

        /**
         * Same fold as the other classes. With only interestsBackBalance set to hash b, the result
         * is b, because every earlier zero stays zero under multiplication by 37.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0;
                result = result * 37 + ( fpdBalance != null ? fpdBalance.hashCode() : 0 );
                result = result * 37 + ( totalAmt != null ? totalAmt.hashCode() : 0 );
                result = result * 37 + ( totalAssets != null ? totalAssets.hashCode() : 0 );
                result = result * 37 + ( kyhStatus != null ? kyhStatus.hashCode() : 0 );
                result = result * 37 + ( amt != null ? amt.hashCode() : 0 );
                result = result * 37 + ( fee != null ? fee.hashCode() : 0 );
                result = result * 37 + ( leftCashCreditAmt != null ? leftCashCreditAmt.hashCode() : 0 );
                result = result * 37 + ( voucherCount != null ? voucherCount.hashCode() : 0 );
                result = result * 37 + ( ticketCount != null ? ticketCount.hashCode() : 0 );
                result = result * 37 + ( cardCount != null ? cardCount.hashCode() : 0 );
                result = result * 37 + ( accStatus != null ? accStatus.hashCode() : 0 );
                result = result * 37 + ( totalFee != null ? totalFee.hashCode() : 0 );
                result = result * 37 + ( cashCreditUrl != null ? cashCreditUrl.hashCode() : 0 );
                result = result * 37 + ( kyhFrozenStatus != null ? kyhFrozenStatus.hashCode() : 0 );
                result = result * 37 + ( isShowPreQuotaAmt != null ? isShowPreQuotaAmt.hashCode()
                        : 0 );
                result = result * 37 + ( preFcsAmt != null ? preFcsAmt.hashCode() : 0 );
                result = result * 37 + ( preFcsUrl != null ? preFcsUrl.hashCode() : 0 );
                result = result * 37 + ( interestsBackBalance != null ? interestsBackBalance.hashCode()
                        : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Entry type for MsgContent's repeated userAppLoginInfo list at tag 39, with six string fields
     * at tags 1 to 6.
     */
    public static final class UserAppLoginInfo extends Message {
        public static final String DEFAULT_LOGINTYPE = "";
        public static final String DEFAULT_LOGINTIME = "";
        public static final String DEFAULT_WIFINAME = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_WIFIDOMAIN = "";
        public static final String DEFAULT_LOGINRESULT = "";
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String loginType;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String loginTime;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String wifiName;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String ip;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String wifiDomain;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String loginResult;

        /**
         * Six positional strings in tag order. Each is stored without conversion, so time, address
         * or result values keep whatever text the caller supplied.
         */
        public UserAppLoginInfo( final String loginType,
                                 final String loginTime,
                                 final String wifiName,
                                 final String ip,
                                 final String wifiDomain,
                                 final String loginResult ) {
            this.loginType = loginType;
            this.loginTime = loginTime;
            this.wifiName = wifiName;
            this.ip = ip;
            this.wifiDomain = wifiDomain;
            this.loginResult = loginResult;
        }

        /**
         * Builder for one entry; setters store and chain, and unset fields remain null.
         */
        public static final class Builder extends Message.Builder<UserAppLoginInfo> {
            public String loginType;
            public String loginTime;
            public String wifiName;
            public String ip;
            public String wifiDomain;
            public String loginResult;

            public Builder() {
            }

            /**
             * Copies the six fields from an existing entry, or leaves them null when given null.
             */
            public Builder( final UserAppLoginInfo message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.loginType = message.loginType;
                this.loginTime = message.loginTime;
                this.wifiName = message.wifiName;
                this.ip = message.ip;
                this.wifiDomain = message.wifiDomain;
                this.loginResult = message.loginResult;
            }

            @Override
            public final UserAppLoginInfo build() {
                // Creates a new entry from the builder's current fields on each call.
                return new UserAppLoginInfo( this );
            }

            public final Builder loginType( String value ) {
                this.loginType = value;
                return this;
            }

            public final Builder loginTime( String value ) {
                this.loginTime = value;
                return this;
            }

            public final Builder wifiName( String value ) {
                this.wifiName = value;
                return this;
            }

            public final Builder ip( String value ) {
                this.ip = value;
                return this;
            }

            public final Builder wifiDomain( String value ) {
                this.wifiDomain = value;
                return this;
            }

            public final Builder loginResult( String value ) {
                this.loginResult = value;
                return this;
            }
        }

        /**
         * Delegates positionally, then calls setBuilder; the order of the two steps is fixed by
         * the this(...) rule.
         */
        private UserAppLoginInfo( final UserAppLoginInfo.Builder builder ) {
            this( builder.loginType, builder.loginTime, builder.wifiName, builder.ip,
                    builder.wifiDomain, builder.loginResult );
            setBuilder( builder );
        }

        /**
         * Six-field comparison in tag order. Entries in a list are matched by position, so a
         * reordered list compares unequal.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof UserAppLoginInfo ) ) {
                return false;
            }
            UserAppLoginInfo o = ( UserAppLoginInfo ) obj;
            return equals( loginType, o.loginType ) &&
                    equals( loginTime, o.loginTime ) &&
                    equals( wifiName, o.wifiName ) &&
                    equals( ip, o.ip ) &&
                    equals( wifiDomain, o.wifiDomain ) &&
                    equals( loginResult, o.loginResult );
        }

        /**
         * Example: with loginType of hash t and all other fields null, the five later folds give t
         * * 37^5 wrapped to int.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = loginType != null ? loginType.hashCode() : 0;
                result = result * 37 + ( loginTime != null ? loginTime.hashCode() : 0 );
                result = result * 37 + ( wifiName != null ? wifiName.hashCode() : 0 );
                result = result * 37 + ( ip != null ? ip.hashCode() : 0 );
                result = result * 37 + ( wifiDomain != null ? wifiDomain.hashCode() : 0 );
                result = result * 37 + ( loginResult != null ? loginResult.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Two-string entry for MsgContent's repeated conflictAcc list at tag 41. Its sysFrom is
     * independent of the top-level MsgContent sysFrom at tag 42.
     */
    public static final class ConflictAcc extends Message {
        public static final String DEFAULT_PWID = "";
        public static final String DEFAULT_SYSFROM = "";
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String pwid;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String sysFrom;

        /**
         * Stores pwid and sysFrom as given; null is allowed for both.
         */
        public ConflictAcc( final String pwid, final String sysFrom ) {
            this.pwid = pwid;
            this.sysFrom = sysFrom;
        }

        /**
         * Builder for one entry. Both fields start null and are set through the chaining setters
         * or directly.
         */
        public static final class Builder extends Message.Builder<ConflictAcc> {

            public String pwid;
            public String sysFrom;

            public Builder() {
            }

            /**
             * Copies both fields from an existing entry; null input leaves them null.
             */
            public Builder( final ConflictAcc message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.pwid = message.pwid;
                this.sysFrom = message.sysFrom;
            }

            @Override
            public final ConflictAcc build() {
                // Each call yields a new entry from the current builder state.
                return new ConflictAcc( this );
            }

            public final Builder pwid( String value ) {
                this.pwid = value;
                return this;
            }

            public final Builder sysFrom( String value ) {
                this.sysFrom = value;
                return this;
            }
        }

        /**
         * Two-argument delegation in tag order, then setBuilder.
         */
        private ConflictAcc( final ConflictAcc.Builder builder ) {
            this( builder.pwid, builder.sysFrom );
            setBuilder( builder );
        }

        /**
         * Equal when pwid and sysFrom both match, with early exit on pwid.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof ConflictAcc ) ) {
                return false;
            }
            ConflictAcc o = ( ConflictAcc ) obj;
            return equals( pwid, o.pwid ) &&
                    equals( sysFrom, o.sysFrom );
        }

        /**
         * Example: a pwid hash of 10 and a sysFrom hash of 1 give 10 * 37 + 1 = 371. Both null
         * gives the uncached 0.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = pwid != null ? pwid.hashCode() : 0;
                result = result * 37 + ( sysFrom != null ? sysFrom.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Embedded once at MsgContent tag 35, with six string fields at tags 1 to 6. All values pass
     * through as plain strings, including any version or URL text.
     */
    public static final class AppInfo extends Message {
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_LATESTAPPVERSION = "";
        public static final String DEFAULT_LATESTAPPVERSIONURL = "";
        public static final String DEFAULT_APPFLAG = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String appType;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String latestAppVersion;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String latestAppVersionUrl;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String appFlag;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String gradientLaunchMessageTitle;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String gradientLaunchMessageContent;

        /**
         * Six positional strings in tag order; no trimming or validation is applied.
         */
        public AppInfo( final String appType,
                        final String latestAppVersion,
                        final String latestAppVersionUrl,
                        final String appFlag,
                        final String gradientLaunchMessageTitle,
                        final String gradientLaunchMessageContent ) {
            this.appType = appType;
            this.latestAppVersion = latestAppVersion;
            this.latestAppVersionUrl = latestAppVersionUrl;
            this.appFlag = appFlag;
            this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
            this.gradientLaunchMessageContent = gradientLaunchMessageContent;
        }

        /**
         * Builder for one AppInfo. Build it, then pass the result to MsgContent.Builder.appInfo.
         */
        public static final class Builder extends Message.Builder<AppInfo> {
            public String appType;
            public String latestAppVersion;
            public String latestAppVersionUrl;
            public String appFlag;
            public String gradientLaunchMessageTitle;
            public String gradientLaunchMessageContent;

            public Builder() {
            }

            /**
             * Copies all six fields from an existing AppInfo so one can be changed; null input
             * leaves the builder empty.
             */
            public Builder( final AppInfo message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.appType = message.appType;
                this.latestAppVersion = message.latestAppVersion;
                this.latestAppVersionUrl = message.latestAppVersionUrl;
                this.appFlag = message.appFlag;
                this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
                this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
            }

            @Override
            public final AppInfo build() {
                // Returns a new AppInfo on each call; earlier results are unaffected by later
                // builder edits.
                return new AppInfo( this );
            }

            public final Builder appType( String value ) {
                this.appType = value;
                return this;
            }

            public final Builder latestAppVersion( String value ) {
                this.latestAppVersion = value;
                return this;
            }

            public final Builder latestAppVersionUrl( String value ) {
                this.latestAppVersionUrl = value;
                return this;
            }

            public final Builder appFlag( String value ) {
                this.appFlag = value;
                return this;
            }

            public final Builder gradientLaunchMessageTitle( String value ) {
                this.gradientLaunchMessageTitle = value;
                return this;
            }

            public final Builder gradientLaunchMessageContent( String value ) {
                this.gradientLaunchMessageContent = value;
                return this;
            }
        }

        /**
         * Delegates the six builder fields in tag order, then registers the builder via
         * setBuilder.
         */
        private AppInfo( final AppInfo.Builder builder ) {
            this( builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl,
                    builder.appFlag, builder.gradientLaunchMessageTitle,
                    builder.gradientLaunchMessageContent );
            setBuilder( builder );
        }

        /**
         * Six-field comparison in tag order with early exit; appType is checked first.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof AppInfo ) ) {
                return false;
            }
            AppInfo o = ( AppInfo ) obj;
            return equals( appType, o.appType ) &&
                    equals( latestAppVersion, o.latestAppVersion ) &&
                    equals( latestAppVersionUrl, o.latestAppVersionUrl ) &&
                    equals( appFlag, o.appFlag ) &&
                    equals( gradientLaunchMessageTitle, o.gradientLaunchMessageTitle ) &&
                    equals( gradientLaunchMessageContent, o.gradientLaunchMessageContent );
        }

        /**
         * Example: with only appFlag set to hash f, the two later folds give f * 37^2 = 1369 * f,
         * wrapped to int.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = appType != null ? appType.hashCode() : 0;
                result = result * 37 + ( latestAppVersion != null ? latestAppVersion.hashCode() : 0 );
                result = result * 37 + ( latestAppVersionUrl != null ? latestAppVersionUrl.hashCode() : 0 );
                result = result * 37 + ( appFlag != null ? appFlag.hashCode() : 0 );
                result = result * 37 + ( gradientLaunchMessageTitle != null ? gradientLaunchMessageTitle.hashCode() : 0 );
                result = result * 37 + ( gradientLaunchMessageContent != null ? gradientLaunchMessageContent.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Envelope header at BasicMessage tag 1. It has sixteen string fields at tags 1 to 16 plus an
     * embedded DeviceInfo at tag 100. Its userName is separate from MsgContent's userName at tag 1
     * of the body.
     */
    public static final class Header extends Message {
        public static final String DEFAULT_VERSION = "";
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
        public static final String DEFAULT_SIGNTYPE = "";
        public static final String DEFAULT_SIGN = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_APPCHANNEL = "";
        public static final String DEFAULT_IP = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tags 1 to 15 encode with a one-byte key and tags from 16 up need two, so ip at tag 16
         * and deviceInfo at tag 100 each cost one extra key byte per message.
         */
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String version;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String appVersion;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String appType;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String bizType;
        @ProtoField( tag = 5, type = Datatype.STRING )
        public final String reqTime;
        @ProtoField( tag = 6, type = Datatype.STRING )
        public final String responseCode;
        @ProtoField( tag = 7, type = Datatype.STRING )
        public final String responseMsg;
        @ProtoField( tag = 8, type = Datatype.STRING )
        public final String userName;
        @ProtoField( tag = 9, type = Datatype.STRING )
        public final String loginToken;
        @ProtoField( tag = 10, type = Datatype.STRING )
        public final String requestId;
        @ProtoField( tag = 11, type = Datatype.STRING )
        public final String appName;
        @ProtoField( tag = 12, type = Datatype.STRING )
        public final String signType;
        @ProtoField( tag = 13, type = Datatype.STRING )
        public final String sign;
        @ProtoField( tag = 14, type = Datatype.STRING )
        public final String appendData;
        @ProtoField( tag = 15, type = Datatype.STRING )
        public final String appChannel;
        @ProtoField( tag = 16, type = Datatype.STRING )
        public final String ip;
        /**
         * Tag 100 leaves 17 to 99 unused between it and ip. With the length-delimited wire type,
         * its key is 100 * 8 + 2 = 802, written as a two-byte varint.
         */
        @ProtoField( tag = 100 )
        public final DeviceInfo deviceInfo;

        /**
         * Seventeen positional parameters: sixteen strings in tag order, then the DeviceInfo.
         * Swapped strings compile silently.
         */
        public Header( final String version,
                       final String appVersion,
                       final String appType,
                       final String bizType,
                       final String reqTime,
                       final String responseCode,
                       final String responseMsg,
                       final String userName,
                       final String loginToken,
                       final String requestId,
                       final String appName,
                       final String signType,
                       final String sign,
                       final String appendData,
                       final String appChannel,
                       final String ip,
                       final DeviceInfo deviceInfo ) {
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
            this.signType = signType;
            this.sign = sign;
            this.appendData = appendData;
            this.appChannel = appChannel;
            this.ip = ip;
            this.deviceInfo = deviceInfo;
        }

        /**
         * Builder whose seventeen fields start null. deviceInfo is a nested message; set it with a
         * DeviceInfo built separately.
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
            public String signType;
            public String sign;
            public String appendData;
            public String appChannel;
            public String ip;
            public DeviceInfo deviceInfo;

            public Builder() {
            }

            /**
             * Copies all header fields, including the deviceInfo reference, so new
             * Builder(header).reqTime(t).build() changes only reqTime. Null input leaves every
             * field null.
             */
            public Builder( final Header message ) {
                super( message );
                if ( message == null ) {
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
                this.appName = message.appName;
                this.signType = message.signType;
                this.sign = message.sign;
                this.appendData = message.appendData;
                this.appChannel = message.appChannel;
                this.ip = message.ip;
                this.deviceInfo = message.deviceInfo;
            }

            @Override
            public final Header build() {
                // Creates a new Header each call from the builder's current state.
                return new Header( this );
            }

            public final Builder version( String value ) {
                this.version = value;
                return this;
            }

            public final Builder appVersion( String value ) {
                this.appVersion = value;
                return this;
            }

            public final Builder appType( String value ) {
                this.appType = value;
                return this;
            }

            public final Builder bizType( String value ) {
                this.bizType = value;
                return this;
            }

            public final Builder reqTime( String value ) {
                this.reqTime = value;
                return this;
            }

            public final Builder responseCode( String value ) {
                this.responseCode = value;
                return this;
            }

            public final Builder responseMsg( String value ) {
                this.responseMsg = value;
                return this;
            }

            public final Builder userName( String value ) {
                this.userName = value;
                return this;
            }

            public final Builder loginToken( String value ) {
                this.loginToken = value;
                return this;
            }

            public final Builder requestId( String value ) {
                this.requestId = value;
                return this;
            }

            public final Builder appName( String value ) {
                this.appName = value;
                return this;
            }

            public final Builder signType( String value ) {
                this.signType = value;
                return this;
            }

            public final Builder sign( String value ) {
                this.sign = value;
                return this;
            }

            public final Builder appendData( String value ) {
                this.appendData = value;
                return this;
            }

            public final Builder appChannel( String value ) {
                this.appChannel = value;
                return this;
            }

            public final Builder ip( String value ) {
                this.ip = value;
                return this;
            }

            /**
             * Stores the DeviceInfo by reference. Its fields are final, so it cannot be changed
             * through this header afterwards.
             */
            public final Builder deviceInfo( DeviceInfo value ) {
                this.deviceInfo = value;
                return this;
            }
        }

        /**
         * Unpacks the builder in constructor order, ending with deviceInfo, then calls setBuilder.
         */
        private Header( final Header.Builder builder ) {
            this( builder.version, builder.appVersion, builder.appType, builder.bizType,
                    builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName,
                    builder.loginToken, builder.requestId, builder.appName, builder.signType,
                    builder.sign, builder.appendData, builder.appChannel, builder.ip,
                    builder.deviceInfo );
            setBuilder( builder );
        }

        /**
         * Compares the sixteen strings in tag order, then deviceInfo through DeviceInfo's own
         * equals, stopping at the first mismatch.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof Header ) ) {
                return false;
            }
            Header o = ( Header ) obj;
            return equals( version, o.version ) &&
                    equals( appVersion, o.appVersion ) &&
                    equals( appType, o.appType ) &&
                    equals( bizType, o.bizType ) &&
                    equals( reqTime, o.reqTime ) &&
                    equals( responseCode, o.responseCode ) &&
                    equals( responseMsg, o.responseMsg ) &&
                    equals( userName, o.userName ) &&
                    equals( loginToken, o.loginToken ) &&
                    equals( requestId, o.requestId ) &&
                    equals( appName, o.appName ) &&
                    equals( signType, o.signType ) &&
                    equals( sign, o.sign ) &&
                    equals( appendData, o.appendData ) &&
                    equals( appChannel, o.appChannel ) &&
                    equals( ip, o.ip ) &&
                    equals( deviceInfo, o.deviceInfo );
        }

        /**
         * Folds the seventeen fields in declaration order. Because deviceInfo is folded last, its
         * hash is added without further multiplication.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = version != null ? version.hashCode() : 0;
                result = result * 37 + ( appVersion != null ? appVersion.hashCode() : 0 );
                result = result * 37 + ( appType != null ? appType.hashCode() : 0 );
                result = result * 37 + ( bizType != null ? bizType.hashCode() : 0 );
                result = result * 37 + ( reqTime != null ? reqTime.hashCode() : 0 );
                result = result * 37 + ( responseCode != null ? responseCode.hashCode() : 0 );
                result = result * 37 + ( responseMsg != null ? responseMsg.hashCode() : 0 );
                result = result * 37 + ( userName != null ? userName.hashCode() : 0 );
                result = result * 37 + ( loginToken != null ? loginToken.hashCode() : 0 );
                result = result * 37 + ( requestId != null ? requestId.hashCode() : 0 );
                result = result * 37 + ( appName != null ? appName.hashCode() : 0 );
                result = result * 37 + ( signType != null ? signType.hashCode() : 0 );
                result = result * 37 + ( sign != null ? sign.hashCode() : 0 );
                result = result * 37 + ( appendData != null ? appendData.hashCode() : 0 );
                result = result * 37 + ( appChannel != null ? appChannel.hashCode() : 0 );
                result = result * 37 + ( ip != null ? ip.hashCode() : 0 );
                // Calls DeviceInfo.hashCode, which caches its own value, so repeated header
                // hashing after a cache miss does not refold the device fields.
                result = result * 37 + ( deviceInfo != null ? deviceInfo.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Four-string message embedded in Header at tag 100. Its deviceId is separate from
     * MsgContent's deviceId at body tag 2.
     */
    public static final class DeviceInfo extends Message {
        public static final String DEFAULT_MAC = "";
        public static final String DEFAULT_IMEI = "";
        public static final String DEFAULT_IMSI = "";
        public static final String DEFAULT_DEVICEID = "";
        private static final long serialVersionUID = 0L;
        @ProtoField( tag = 1, type = Datatype.STRING )
        public final String mac;
        @ProtoField( tag = 2, type = Datatype.STRING )
        public final String imei;
        @ProtoField( tag = 3, type = Datatype.STRING )
        public final String imsi;
        @ProtoField( tag = 4, type = Datatype.STRING )
        public final String deviceId;

        /**
         * Four positional strings in tag order: mac, imei, imsi, deviceId.
         */
        public DeviceInfo( final String mac,
                           final String imei,
                           final String imsi,
                           final String deviceId ) {
            this.mac = mac;
            this.imei = imei;
            this.imsi = imsi;
            this.deviceId = deviceId;
        }

        /**
         * Builder for one DeviceInfo. Build it, then pass it to Header.Builder.deviceInfo.
         */
        public static final class Builder extends Message.Builder<DeviceInfo> {
            public String mac;
            public String imei;
            public String imsi;
            public String deviceId;

            public Builder() {
            }

            /**
             * Copies the four fields from an existing DeviceInfo; null input leaves them null.
             */
            public Builder( final DeviceInfo message ) {
                super( message );
                if ( message == null ) {
                    return;
                }
                this.mac = message.mac;
                this.imei = message.imei;
                this.imsi = message.imsi;
                this.deviceId = message.deviceId;
            }

            @Override
            public final DeviceInfo build() {
                // Each call yields a new DeviceInfo from the builder's current fields.
                return new DeviceInfo( this );
            }

            public final Builder mac( String value ) {
                this.mac = value;
                return this;
            }

            public final Builder imei( String value ) {
                this.imei = value;
                return this;
            }

            public final Builder imsi( String value ) {
                this.imsi = value;
                return this;
            }

            public final Builder deviceId( String value ) {
                this.deviceId = value;
                return this;
            }
        }

        /**
         * Delegates the four builder fields in tag order, then registers the builder.
         */
        private DeviceInfo( final DeviceInfo.Builder builder ) {
            this( builder.mac, builder.imei, builder.imsi, builder.deviceId );
            setBuilder( builder );
        }

        /**
         * Four-field comparison with early exit. It is reached from Header.equals when two headers
         * are compared.
         */
        @Override
        public final boolean equals( final Object obj ) {
            if ( obj == this ) {
                return true;
            }
            if ( !( obj instanceof DeviceInfo ) ) {
                return false;
            }
            DeviceInfo o = ( DeviceInfo ) obj;
            return equals( mac, o.mac ) &&
                    equals( imei, o.imei ) &&
                    equals( imsi, o.imsi ) &&
                    equals( deviceId, o.deviceId );
        }

        /**
         * Example: with only deviceId set to hash d, the running value is 0 through mac, imei and
         * imsi, and the final fold gives 0 * 37 + d = d.
         */
        @Override
        public final int hashCode() {
            int result = hashCode;
            if ( result == 0 ) {
                result = mac != null ? mac.hashCode() : 0;
                result = result * 37 + ( imei != null ? imei.hashCode() : 0 );
                result = result * 37 + ( imsi != null ? imsi.hashCode() : 0 );
                result = result * 37 + ( deviceId != null ? deviceId.hashCode() : 0 );
                hashCode = result;
            }
            return result;
        }
    }
}
