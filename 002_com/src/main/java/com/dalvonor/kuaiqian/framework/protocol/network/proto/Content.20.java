package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Fields are declared out of tag order. Only the tag numbers decide how each value is written and
 * read on the wire.
 */
public final class Content extends Message {

    /**
     * This is the fallback for reading conflictAcc when it is absent. The field itself stays null
     * when unset.
     */
    public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();

    /**
     * 会员信息
     */
    @ProtoField(tag = 77)
    public final Member member;

    /**
     * 银行Bank信息
     */
    @ProtoField(tag = 76, label = Message.Label.REPEATED, messageType = Bank.class)
    public final List<Bank> bank;

    /**
     * Tag numbers identify fields in the encoded bytes. Changing one breaks decoding against any
     * peer still using the old number.
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String bankId;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String bankName;

    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String phoneNo;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String pan;

    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String shortPan;

    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public final String province;

    @ProtoField(tag = 26, type = Message.Datatype.STRING)
    public final String city;

    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public final String cardType;

    @ProtoField(tag = 48, type = Message.Datatype.STRING)
    public final String branchBank;

    @ProtoField(tag = 96, type = Message.Datatype.STRING)
    public final String memberBankAcctId;

    /**
     * Tags in this message are sparse (5 to 214), and each must stay unique within Content.
     */
    @ProtoField(tag = 214, type = Message.Datatype.STRING)
    public final String payType;
    @ProtoField(tag = 116, type = Message.Datatype.STRING)
    public final String bankNameID;
    @ProtoField(tag = 154, type = Message.Datatype.STRING)
    public final String type;

    @ProtoField(tag = 186, type = Message.Datatype.STRING)
    public final String payPwdResetFlag;

    /**
     * This list is separate from Member.conflictAcc (tag 12), and the two are encoded
     * independently.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 180, messageType = ConflictAcc.class)
    public final List<ConflictAcc> conflictAcc;

    /**
     * Immutable nested message for member data, built through Member.Builder. All fields are
     * optional and may be null.
     */
    public static final class Member extends Message {

        /**
         * Existing serialized instances depend on this fixed value. Changing it makes them fail to
         * deserialize.
         */
        private static final long serialVersionUID = 0L;

        /**
         * None of these defaults is applied by the constructors. An unset builder field reaches
         * the message as null.
         */
        public static final String DEFAULT_SERVICELEVELCODE = "";
        public static final String DEFAULT_USERMEBCODE = "";
        public static final String DEFAULT_MEMBERTYPE = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_IDENTITYCARDID = "";
        public static final String DEFAULT_CREATIONDATE = "";
        public static final String DEFAULT_MERGECONFLICTFLAG = "";
        public static final String DEFAULT_PAYPWDRESETFLAG = "";
        public static final String DEFAULT_PAYPWDVALIDATEFLAG = "";
        public static final String DEFAULT_IDCARDVALIDATEFLAG = "";
        /**
         * This is the fallback for callers reading an absent conflictAcc. The constructor does not
         * substitute it.
         */
        public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String serviceLevelCode;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String userMebCode;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String memberType;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String identitycardid;

        /**
         * Tag 6 is unused in Member. A new field given tag 6 would take whatever a peer sends
         * under that number.
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String creationDate;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String mergeConflictFlag;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String payPwdResetFlag;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String payPwdValidateFlag;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String idCardValidateFlag;

        @ProtoField(tag = 12, label = Message.Label.REPEATED, messageType = ConflictAcc.class)
        public final List<ConflictAcc> conflictAcc;

        private Member(Builder builder) {
            this(builder.serviceLevelCode, builder.userMebCode, builder.memberType, builder.name, builder.identitycardid, builder.creationDate, builder.mergeConflictFlag, builder.payPwdResetFlag, builder.payPwdValidateFlag, builder.idCardValidateFlag, builder.conflictAcc);
            // Passes base-class builder state into the message. It runs after the field
            // constructor, which takes plain values and knows nothing of the builder.
            setBuilder(builder);
        }

        /**
         * Ten String parameters come before the list, so a swapped pair compiles silently. Keep
         * this order identical to the builder call above.
         */
        public Member(String serviceLevelCode, String userMebCode, String memberType, String name, String identitycardid, String creationDate, String mergeConflictFlag, String payPwdResetFlag, String payPwdValidateFlag, String idCardValidateFlag, List<ConflictAcc> conflictAcc) {
            this.serviceLevelCode = serviceLevelCode;
            this.userMebCode = userMebCode;
            this.memberType = memberType;
            this.name = name;
            this.identitycardid = identitycardid;
            this.creationDate = creationDate;
            this.mergeConflictFlag = mergeConflictFlag;
            this.payPwdResetFlag = payPwdResetFlag;
            this.payPwdValidateFlag = payPwdValidateFlag;
            this.idCardValidateFlag = idCardValidateFlag;
            // The message keeps its own immutable copy, so a caller or builder list changed later
            // cannot alter this message or its cached hash.
            this.conflictAcc = immutableCopyOf(conflictAcc);
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // The instanceof test also rejects null. The class is final, so equality cannot become
            // asymmetric through a subclass.
            if (!(o instanceof Member)) return false;
            Member other = (Member) o;
            // Every field that takes part in hashCode must also be compared here, or equal objects
            // could hash differently. Lists compare element by element.
            return equals(serviceLevelCode, other.serviceLevelCode)
                    && equals(userMebCode, other.userMebCode)
                    && equals(memberType, other.memberType)
                    && equals(name, other.name)
                    && equals(identitycardid, other.identitycardid)
                    && equals(creationDate, other.creationDate)
                    && equals(mergeConflictFlag, other.mergeConflictFlag)
                    && equals(payPwdResetFlag, other.payPwdResetFlag)
                    && equals(payPwdValidateFlag, other.payPwdValidateFlag)
                    && equals(idCardValidateFlag, other.idCardValidateFlag)
                    && equals(conflictAcc, other.conflictAcc);
        }

        @Override
        public final int hashCode() {
            // The inherited hashCode field caches the result, and 0 means "not yet computed". If
            // the sum really comes out as 0, it is recomputed on every call. Caching is only valid
            // because every field is final.
            int result = hashCode;
            if (result == 0) {
                result = serviceLevelCode != null ? serviceLevelCode.hashCode() : 0;
                // Each step multiplies by 37 before adding the next field. For example, a
                // serviceLevelCode hashing to 65 with userMebCode null gives 65 * 37 + 0 = 2405
                // after this line. Int overflow wraps silently, which is acceptable for a hash.
                result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
                result = result * 37 + (memberType != null ? memberType.hashCode() : 0);
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (identitycardid != null ? identitycardid.hashCode() : 0);
                result = result * 37 + (creationDate != null ? creationDate.hashCode() : 0);
                result = result * 37 + (mergeConflictFlag != null ? mergeConflictFlag.hashCode() : 0);
                result = result * 37 + (payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0);
                result = result * 37 + (payPwdValidateFlag != null ? payPwdValidateFlag.hashCode() : 0);
                result = result * 37 + (idCardValidateFlag != null ? idCardValidateFlag.hashCode() : 0);
                // A null list adds 1 here while null strings add 0, because an empty list's
                // hashCode is also 1. A null list and an empty one therefore hash alike.
                result = result * 37 + (conflictAcc != null ? conflictAcc.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder fields are public and unvalidated, and build() checks for no required field.
         * Missing values simply stay null.
         */
        public static final class Builder extends Message.Builder<Member> {

            public String serviceLevelCode;

            public String userMebCode;

            public String memberType;

            public String name;

            public String identitycardid;

            public String creationDate;

            public String mergeConflictFlag;

            public String payPwdResetFlag;

            public String payPwdValidateFlag;

            public String idCardValidateFlag;

            public List<ConflictAcc> conflictAcc;

            /**
             * Starts with every field null.
             */
            public Builder() {
            }

            public Builder(Member message) {
                super(message);
                // A null message leaves every builder field null, the same as the no-argument
                // constructor.
                if (message == null) return;
                this.serviceLevelCode = message.serviceLevelCode;
                this.userMebCode = message.userMebCode;
                this.memberType = message.memberType;
                this.name = message.name;
                this.identitycardid = message.identitycardid;
                this.creationDate = message.creationDate;
                this.mergeConflictFlag = message.mergeConflictFlag;
                this.payPwdResetFlag = message.payPwdResetFlag;
                this.payPwdValidateFlag = message.payPwdValidateFlag;
                this.idCardValidateFlag = message.idCardValidateFlag;
                // The builder gets its own copy of the list, so edits made through the builder
                // never reach the message it came from.
                this.conflictAcc = Member.copyOf(message.conflictAcc);
            }

            /**
             * Setters return this so calls can be chained before build().
             */
            public final Builder serviceLevelCode(String serviceLevelCode) {
                this.serviceLevelCode = serviceLevelCode;
                return this;
            }

            public final Builder userMebCode(String userMebCode) {
                this.userMebCode = userMebCode;
                return this;
            }

            public final Builder memberType(String memberType) {
                this.memberType = memberType;
                return this;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder identitycardid(String identitycardid) {
                this.identitycardid = identitycardid;
                return this;
            }

            public final Builder creationDate(String creationDate) {
                this.creationDate = creationDate;
                return this;
            }

            public final Builder mergeConflictFlag(String mergeConflictFlag) {
                this.mergeConflictFlag = mergeConflictFlag;
                return this;
            }

            public final Builder payPwdResetFlag(String payPwdResetFlag) {
                this.payPwdResetFlag = payPwdResetFlag;
                return this;
            }

            public final Builder payPwdValidateFlag(String payPwdValidateFlag) {
                this.payPwdValidateFlag = payPwdValidateFlag;
                return this;
            }

            public final Builder idCardValidateFlag(String idCardValidateFlag) {
                this.idCardValidateFlag = idCardValidateFlag;
                return this;
            }

            public final Builder conflictAcc(List<ConflictAcc> conflictAcc) {
                // Rejects a list that holds a null element, so the message never carries null
                // entries in conflictAcc.
                this.conflictAcc = checkForNulls(conflictAcc);
                return this;
            }

            @Override
            public final Member build() {
                // Each call returns a new message. The builder can be changed and reused
                // afterwards without affecting earlier results.
                return new Member(this);
            }
        }

    }

    /**
     * Immutable nested message describing one card, repeated as Content.bank. All eighteen fields
     * are optional strings.
     */
    public static final class Bank extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * These defaults are not applied by the constructors. An unset builder field reaches the
         * message as null.
         */
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_BINDSTATUS = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_PREFIX = "";
        public static final String DEFAULT_ISSAFECARD = "";
        public static final String DEFAULT_BRANCHBANK = "";
        public static final String DEFAULT_PROVINCE = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_BANKNAMEID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_MEMBERBANKACCTID = "";
        public static final String DEFAULT_DISPLAYNAME = "";
        public static final String DEFAULT_SHORTPAN = "";
        public static final String DEFAULT_ICON = "";

        /**
         * 返回卡号
         */

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String pan;

        /**
         * 返回卡的银行代码
         */

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        /**
         * Tags 1 to 18 are dense in Bank. A new field needs tag 19 or higher.
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String cardType;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String bindStatus;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String phoneNo;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String prefix;

        /**
         * 是否安全卡
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String isSafeCard;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String branchBank;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String province;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String city;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String bankNameID;

        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String payType;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String memberBankAcctId;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String displayName;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String shortPan;

        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String icon;

        private Bank(Builder builder) {
            this(builder.pan, builder.bankId, builder.bankName, builder.cardType, builder.bindStatus, builder.phoneNo, builder.prefix, builder.isSafeCard, builder.branchBank, builder.province, builder.city, builder.bankNameID, builder.name, builder.payType, builder.memberBankAcctId, builder.displayName, builder.shortPan, builder.icon);
            setBuilder(builder);
        }

        /**
         * All eighteen parameters are Strings, so swapping two arguments still compiles. The
         * builder call above must list them in exactly this order.
         */
        public Bank(String pan, String bankId, String bankName, String cardType, String bindStatus, String phoneNo, String prefix, String isSafeCard, String branchBank, String province, String city, String bankNameID, String name, String payType, String memberBankAcctId, String displayName, String shortPan, String icon) {
            this.pan = pan;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardType = cardType;
            this.bindStatus = bindStatus;
            this.phoneNo = phoneNo;
            this.prefix = prefix;
            this.isSafeCard = isSafeCard;
            this.branchBank = branchBank;
            this.province = province;
            this.city = city;
            this.bankNameID = bankNameID;
            this.name = name;
            this.payType = payType;
            this.memberBankAcctId = memberBankAcctId;
            this.displayName = displayName;
            this.shortPan = shortPan;
            this.icon = icon;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Bank)) return false;
            Bank other = (Bank) o;
            // Compares the same eighteen fields that hashCode mixes in. Any field added to one
            // must be added to the other.
            return equals(pan, other.pan)
                    && equals(bankId, other.bankId)
                    && equals(bankName, other.bankName)
                    && equals(cardType, other.cardType)
                    && equals(bindStatus, other.bindStatus)
                    && equals(phoneNo, other.phoneNo)
                    && equals(prefix, other.prefix)
                    && equals(isSafeCard, other.isSafeCard)
                    && equals(branchBank, other.branchBank)
                    && equals(province, other.province)
                    && equals(city, other.city)
                    && equals(bankNameID, other.bankNameID)
                    && equals(name, other.name)
                    && equals(payType, other.payType)
                    && equals(memberBankAcctId, other.memberBankAcctId)
                    && equals(displayName, other.displayName)
                    && equals(shortPan, other.shortPan)
                    && equals(icon, other.icon);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            // Bank has no list field, so a Bank with every field null hashes to 0 and never hits
            // the cache. It is recomputed on each call.
            if (result == 0) {
                result = pan != null ? pan.hashCode() : 0;
                result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
                result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
                result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
                result = result * 37 + (bindStatus != null ? bindStatus.hashCode() : 0);
                result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
                result = result * 37 + (prefix != null ? prefix.hashCode() : 0);
                result = result * 37 + (isSafeCard != null ? isSafeCard.hashCode() : 0);
                result = result * 37 + (branchBank != null ? branchBank.hashCode() : 0);
                result = result * 37 + (province != null ? province.hashCode() : 0);
                result = result * 37 + (city != null ? city.hashCode() : 0);
                result = result * 37 + (bankNameID != null ? bankNameID.hashCode() : 0);
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (payType != null ? payType.hashCode() : 0);
                result = result * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);
                result = result * 37 + (displayName != null ? displayName.hashCode() : 0);
                result = result * 37 + (shortPan != null ? shortPan.hashCode() : 0);
                result = result * 37 + (icon != null ? icon.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder fields are public and unvalidated, and build() enforces no field. Missing values
         * simply stay null.
         */
        public static final class Builder extends Message.Builder<Bank> {

            public String pan;
            public String bankId;
            public String bankName;
            public String cardType;
            public String bindStatus;
            public String phoneNo;
            public String prefix;
            public String isSafeCard;
            public String branchBank;
            public String province;
            public String city;
            public String bankNameID;
            public String name;
            public String payType;
            public String memberBankAcctId;
            public String displayName;
            public String shortPan;
            public String icon;

            public Builder() {
            }

            public Builder(Bank message) {
                super(message);
                // A null message leaves every builder field null, the same as the no-argument
                // constructor.
                if (message == null) return;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.bankName = message.bankName;
                this.cardType = message.cardType;
                this.bindStatus = message.bindStatus;
                this.phoneNo = message.phoneNo;
                this.prefix = message.prefix;
                this.isSafeCard = message.isSafeCard;
                this.branchBank = message.branchBank;
                this.province = message.province;
                this.city = message.city;
                this.bankNameID = message.bankNameID;
                this.name = message.name;
                this.payType = message.payType;
                this.memberBankAcctId = message.memberBankAcctId;
                this.displayName = message.displayName;
                this.shortPan = message.shortPan;
                this.icon = message.icon;
            }

            public final Builder pan(String pan) {
                this.pan = pan;
                return this;
            }

            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }

            public final Builder bankName(String bankName) {
                this.bankName = bankName;
                return this;
            }

            public final Builder cardType(String cardType) {
                this.cardType = cardType;
                return this;
            }

            public final Builder bindStatus(String bindStatus) {
                this.bindStatus = bindStatus;
                return this;
            }

            public final Builder phoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
                return this;
            }

            public final Builder prefix(String prefix) {
                this.prefix = prefix;
                return this;
            }

            public final Builder isSafeCard(String isSafeCard) {
                this.isSafeCard = isSafeCard;
                return this;
            }

            public final Builder branchBank(String branchBank) {
                this.branchBank = branchBank;
                return this;
            }

            public final Builder province(String province) {
                this.province = province;
                return this;
            }

            public final Builder city(String city) {
                this.city = city;
                return this;
            }

            public final Builder bankNameID(String bankNameID) {
                this.bankNameID = bankNameID;
                return this;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder payType(String payType) {
                this.payType = payType;
                return this;
            }

            public final Builder memberBankAcctId(String memberBankAcctId) {
                this.memberBankAcctId = memberBankAcctId;
                return this;
            }

            public final Builder displayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            public final Builder shortPan(String shortPan) {
                this.shortPan = shortPan;
                return this;
            }

            public final Builder icon(String icon) {
                this.icon = icon;
                return this;
            }

            @Override
            public final Bank build() {
                // Each call returns a new message. Later builder changes do not affect earlier
                // results.
                return new Bank(this);
            }
        }

    }

}
