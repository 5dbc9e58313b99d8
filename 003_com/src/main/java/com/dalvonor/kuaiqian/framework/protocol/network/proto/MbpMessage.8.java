package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Outer envelope message. It carries a header and a msgContent, and nests the Member, ExtData,
 * RiskData and Txn message types used inside it.
 */
public final class MbpMessage extends Message {

    /**
     * Mutable counterpart of MbpMessage. Its fields are public so the copy constructor and the
     * message's own constructor can read them directly.
     */
    public static final class Builder extends Message.Builder<MbpMessage> {
        static {
            // A static initializer runs once, when the class is first initialized, so this call
            // happens before the first Builder of this type exists.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Header header;
        public MsgContent msgContent;

        @Override
        public final MbpMessage build() {
            return null;
        }

        public final Builder header(Header header) {
            return null;
        }

        public final Builder msgContent(MsgContent msgContent) {
            return null;
        }

        public Builder() {}

        /**
         * A null message leaves both fields null, so this behaves like the no-argument
         * constructor. super(message) still receives the null.
         */
        public Builder(MbpMessage message) {
            super(message);
            if (message != null) {
                this.header = message.header;
                this.msgContent = message.msgContent;
            }
        }
    }

    /**
     * Immutable member record with eleven string fields and one repeated ConflictAcc field. The
     * wire tags are 1 to 12 in constructor-parameter order, not in declaration order.
     */
    public static final class Member extends Message {
        public static final String DEFAULT_CREATIONDATE = "";
        /**
         * This is static final but assigned in the static block further down. Java requires
         * exactly one assignment before class initialization completes, so the field cannot also
         * get an initializer here.
         */
        public static final List<ConflictAcc> DEFAULT_CONFLICTACC;
        public static final String DEFAULT_IDCARDVALIDATEFLAG = "";
        public static final String DEFAULT_IDENTITYCARDID = "";
        public static final String DEFAULT_MEMBERTYPE = "";
        public static final String DEFAULT_MERGECONFLICTFLAG = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PAYPWDRESETFLAG = "";
        public static final String DEFAULT_PAYPWDVALIDATEFLAG = "";
        public static final String DEFAULT_REALNAMEFLAG = "";
        public static final String DEFAULT_SERVICELEVELCODE = "";
        public static final String DEFAULT_USERMEBCODE = "";
        /**
         * Message types are Serializable. Changing this value makes instances serialized under the
         * old value unreadable.
         */
        private static final long serialVersionUID = 0;
        /**
         * The tag number, not the field name or declaration order, identifies a field on the wire.
         * A field can be renamed freely, but changing or reusing a tag breaks decoding of data
         * written with the old number. REPEATED means zero or more ConflictAcc entries.
         */
        @ProtoField(label = Label.REPEATED, messageType = ConflictAcc.class, tag = 12)
        public final List<ConflictAcc> conflictAcc;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String creationDate;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String idCardValidateFlag;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String identitycardid;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String memberType;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String mergeConflictFlag;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String name;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String payPwdResetFlag;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String payPwdValidateFlag;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String realNameFlag;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String serviceLevelCode;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String userMebCode;

        /**
         * Builder fields mirror the message fields one for one. A field added to Member must also
         * be added here, to both constructors, to equals and to hashCode.
         */
        public static final class Builder extends Message.Builder<Member> {
            static {
                ELibrary.getLibrary().i1("MjMyMQ==");
            }

            public List<ConflictAcc> conflictAcc;
            public String creationDate;
            public String idCardValidateFlag;
            public String identitycardid;
            public String memberType;
            public String mergeConflictFlag;
            public String name;
            public String payPwdResetFlag;
            public String payPwdValidateFlag;
            public String realNameFlag;
            public String serviceLevelCode;
            public String userMebCode;

            public Builder() {}

            /**
             * Strings are immutable, so sharing them with the source message is harmless. The list
             * is routed through copyOf rather than assigned by reference. A null member leaves
             * every field null.
             */
            public Builder(Member member) {
                super(member);
                if (member != null) {
                    this.serviceLevelCode = member.serviceLevelCode;
                    this.userMebCode = member.userMebCode;
                    this.memberType = member.memberType;
                    this.name = member.name;
                    this.identitycardid = member.identitycardid;
                    this.realNameFlag = member.realNameFlag;
                    this.creationDate = member.creationDate;
                    this.mergeConflictFlag = member.mergeConflictFlag;
                    this.payPwdResetFlag = member.payPwdResetFlag;
                    this.payPwdValidateFlag = member.payPwdValidateFlag;
                    this.idCardValidateFlag = member.idCardValidateFlag;
                    this.conflictAcc = copyOf(member.conflictAcc);
                }
            }

            @Override
            public final Member build() {
                return null;
            }

            public final Builder conflictAcc(List<ConflictAcc> list) {
                return null;
            }

            public final Builder creationDate(String str) {
                return null;
            }

            public final Builder idCardValidateFlag(String str) {
                return null;
            }

            public final Builder identitycardid(String str) {
                return null;
            }

            public final Builder memberType(String str) {
                return null;
            }

            public final Builder mergeConflictFlag(String str) {
                return null;
            }

            public final Builder name(String str) {
                return null;
            }

            public final Builder payPwdResetFlag(String str) {
                return null;
            }

            public final Builder payPwdValidateFlag(String str) {
                return null;
            }

            public final Builder realNameFlag(String str) {
                return null;
            }

            public final Builder serviceLevelCode(String str) {
                return null;
            }

            public final Builder userMebCode(String str) {
                return null;
            }
        }

        static {
            // Assigns the final static declared above. The list is empty, so it stands for a
            // conflictAcc with no entries.
            DEFAULT_CONFLICTACC = Collections.emptyList();
        }

        /**
         * Both creation paths go through the public constructor, so field assignment and the list
         * copy happen in one place.
         */
        private Member(Builder builder) {
            this(builder.serviceLevelCode, builder.userMebCode, builder.memberType, builder.name, builder.identitycardid, builder.realNameFlag, builder.creationDate, builder.mergeConflictFlag, builder.payPwdResetFlag, builder.payPwdValidateFlag, builder.idCardValidateFlag, builder.conflictAcc);
            // This must follow this(...), because Java requires the delegating constructor call to
            // be the first statement.
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 12. Callers pass them positionally, so reordering them
         * silently swaps values between fields of the same String type.
         */
        public Member(String serviceLevelCode, String userMebCode, String memberType, String name, String identitycardid, String realNameFlag, String creationDate, String mergeConflictFlag, String payPwdResetFlag, String payPwdValidateFlag, String idCardValidateFlag, List<ConflictAcc> conflictAcc) {
            this.serviceLevelCode = serviceLevelCode;
            this.userMebCode = userMebCode;
            this.memberType = memberType;
            this.name = name;
            this.identitycardid = identitycardid;
            this.realNameFlag = realNameFlag;
            this.creationDate = creationDate;
            this.mergeConflictFlag = mergeConflictFlag;
            this.payPwdResetFlag = payPwdResetFlag;
            this.payPwdValidateFlag = payPwdValidateFlag;
            this.idCardValidateFlag = idCardValidateFlag;
            // The list is routed through immutableCopyOf instead of being stored as passed.
            // Strings are kept as given, and null stays null.
            this.conflictAcc = immutableCopyOf(conflictAcc);
        }

        @Override
        public final boolean equals(Object other) {
            boolean z = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof Member)) {
                return false;
            }
            Member o = (Member) other;
            // All twelve fields are compared in tag order. A field left out here but included in
            // hashCode would let unequal hashes appear for equal objects, or the reverse.
            if (!(equals(this.serviceLevelCode, o.serviceLevelCode) && equals(this.userMebCode, o.userMebCode) && equals(this.memberType, o.memberType) && equals(this.name, o.name) && equals(this.identitycardid, o.identitycardid) && equals(this.realNameFlag, o.realNameFlag) && equals(this.creationDate, o.creationDate) && equals(this.mergeConflictFlag, o.mergeConflictFlag) && equals(this.payPwdResetFlag, o.payPwdResetFlag) && equals(this.payPwdValidateFlag, o.payPwdValidateFlag) && equals(this.idCardValidateFlag, o.idCardValidateFlag) && equals(this.conflictAcc, o.conflictAcc))) {
                z = false;
            }
            return z;
        }

        /**
         * Computes acc = (acc + h(field)) * 37 over fields 1 to 11 in tag order, with a null field
         * giving h = 0. It then adds the list's hash, or 1 when the list is null. Two locals
         * alternate as the accumulator, but the recurrence is the same at every step. Overflow
         * wraps, as int arithmetic always does.
         */
        @Override
        public final int hashCode() {
            // The cached value lives in the inherited hashCode field, and 0 means "not yet
            // computed". The fields are final, so a stored result never goes stale.
            int hashCode = this.hashCode;
            // A Member whose hash really is 0 misses the cache and is recomputed on every call.
            // The result is still correct, only slower.
            if (hashCode == 0) {
                int result;
                if (this.serviceLevelCode != null) {
                    result = this.serviceLevelCode.hashCode();
                } else {
                    result = 0;
                }
                // Multiplying before adding the next field makes the result depend on position.
                // Swapping two string values between fields usually changes the hash.
                result *= 37;
                if (this.userMebCode != null) {
                    hashCode = this.userMebCode.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.memberType != null) {
                    result = this.memberType.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.name != null) {
                    hashCode = this.name.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.identitycardid != null) {
                    result = this.identitycardid.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.realNameFlag != null) {
                    hashCode = this.realNameFlag.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.creationDate != null) {
                    result = this.creationDate.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.mergeConflictFlag != null) {
                    hashCode = this.mergeConflictFlag.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.payPwdResetFlag != null) {
                    result = this.payPwdResetFlag.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.payPwdValidateFlag != null) {
                    hashCode = this.payPwdValidateFlag.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.idCardValidateFlag != null) {
                    result = this.idCardValidateFlag.hashCode();
                } else {
                    result = 0;
                }
                // The eleventh string field, idCardValidateFlag, goes in here. If it is the only
                // non-null string and equals "a" (hash 97), the accumulator becomes (97 + 0) * 37
                // = 3589.
                hashCode = (result + hashCode) * 37;
                if (this.conflictAcc != null) {
                    result = this.conflictAcc.hashCode();
                } else {
                    // A null list contributes 1. An empty List's hashCode is also 1, so a null
                    // list and an empty list hash alike even though equals may still tell them
                    // apart. The example above ends at 3589 + 1 = 3590.
                    result = 1;
                }
                hashCode += result;
                // Storing the result lets later calls skip the recomputation. An all-null Member
                // hashes to 1, not 0, so it is cached too.
                this.hashCode = hashCode;
                return hashCode;
            }
            return hashCode;
        }
    }

    /**
     * A key/value pair of strings, with key at tag 1 and value at tag 2.
     */
    public static final class ExtData extends Message {
        public static final String DEFAULT_KEY = "";
        public static final String DEFAULT_VALUE = "";
        private static final long serialVersionUID = 0;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String key;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String value;

        static {
            // The outer class and its Builder each have their own static initializer. Each runs at
            // its own class initialization, so the order depends on which class is touched first.
            ELibrary.getLibrary().i1("MjMwOA==");
        }

        public static final class Builder extends Message.Builder<ExtData> {
            static {
                ELibrary.getLibrary().i1("MjMwNw==");
            }

            public String key;
            public String value;

            public Builder() {}

            public Builder(ExtData extData) {
                super(extData);
                if (extData != null) {
                    this.key = extData.key;
                    this.value = extData.value;
                }
            }

            @Override
            public final ExtData build() {
                return null;
            }

            public final Builder key(String str) {
                return null;
            }

            public final Builder value(String str) {
                return null;
            }
        }

        /**
         * Delegates to the public constructor, then calls setBuilder. The call order is fixed by
         * the same first-statement rule as in Member.
         */
        private ExtData(Builder builder) {
            this(builder.key, builder.value);
            setBuilder(builder);
        }

        public ExtData(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * Same shape and tags as ExtData. Because it is a separate type, a RiskData and an ExtData
     * holding the same key and value are still different messages.
     */
    public static final class RiskData extends Message {
        public static final String DEFAULT_KEY = "";
        public static final String DEFAULT_VALUE = "";
        private static final long serialVersionUID = 0;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String key;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String value;

        static {
            ELibrary.getLibrary().i1("MjM0Nw==");
        }

        public static final class Builder extends Message.Builder<RiskData> {
            static {
                ELibrary.getLibrary().i1("MjM0Ng==");
            }

            public String key;
            public String value;

            public Builder() {}

            public Builder(RiskData riskData) {
                super(riskData);
                if (riskData != null) {
                    this.key = riskData.key;
                    this.value = riskData.value;
                }
            }

            @Override
            public final RiskData build() {
                return null;
            }

            public final Builder key(String str) {
                return null;
            }

            public final Builder value(String str) {
                return null;
            }
        }

        private RiskData(Builder builder) {
            this(builder.key, builder.value);
            setBuilder(builder);
        }

        public RiskData(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * A transaction record with twenty-one string fields, tags 1 to 21. Field declarations are
     * sorted by name, so a field's tag must be read from its annotation, not inferred from its
     * position.
     */
    public static final class Txn extends Message {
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
        private static final long serialVersionUID = 0;
        /**
         * amt travels as a string on the wire, tag 4, so it passes through this class without any
         * numeric parsing.
         */
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String cardOrg;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String errorCode;
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String errorCodeName;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String errorMsg;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String idTxn;
        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String idTxnCtrl;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String issuer;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String shortPan;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String signFlag;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String termTraceNo;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String termTxnTime;
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String terminalId;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String txnDate;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String txnFlag;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String txnType;

        static {
            ELibrary.getLibrary().i1("MjM2MQ==");
        }

        public static final class Builder extends Message.Builder<Txn> {
            static {
                ELibrary.getLibrary().i1("MjM2MA==");
            }

            public String amt;
            public String authCode;
            public String cardOrg;
            public String errorCode;
            public String errorCodeName;
            public String errorMsg;
            public String idTxn;
            public String idTxnCtrl;
            public String issuer;
            public String merchantId;
            public String merchantName;
            public String orderId;
            public String shortPan;
            public String signFlag;
            public String termTraceNo;
            public String termTxnTime;
            public String terminalId;
            public String txnDate;
            public String txnFlag;
            public String txnTime;
            public String txnType;

            public Builder() {}

            public Builder(Txn txn) {
                super(txn);
                if (txn != null) {
                    this.txnType = txn.txnType;
                    this.termTraceNo = txn.termTraceNo;
                    this.termTxnTime = txn.termTxnTime;
                    this.amt = txn.amt;
                    this.txnFlag = txn.txnFlag;
                    this.orderId = txn.orderId;
                    this.idTxn = txn.idTxn;
                    this.authCode = txn.authCode;
                    this.txnTime = txn.txnTime;
                    this.signFlag = txn.signFlag;
                    this.cardOrg = txn.cardOrg;
                    this.issuer = txn.issuer;
                    this.errorCode = txn.errorCode;
                    this.errorMsg = txn.errorMsg;
                    this.merchantId = txn.merchantId;
                    this.merchantName = txn.merchantName;
                    this.shortPan = txn.shortPan;
                    this.txnDate = txn.txnDate;
                    this.terminalId = txn.terminalId;
                    this.errorCodeName = txn.errorCodeName;
                    this.idTxnCtrl = txn.idTxnCtrl;
                }
            }

            public final Builder amt(String str) {
                return null;
            }

            public final Builder authCode(String str) {
                return null;
            }

            @Override
            public final Txn build() {
                return null;
            }

            public final Builder cardOrg(String str) {
                return null;
            }

            public final Builder errorCode(String str) {
                return null;
            }

            public final Builder errorCodeName(String str) {
                return null;
            }

            public final Builder errorMsg(String str) {
                return null;
            }

            public final Builder idTxn(String str) {
                return null;
            }

            public final Builder idTxnCtrl(String str) {
                return null;
            }

            public final Builder issuer(String str) {
                return null;
            }

            public final Builder merchantId(String str) {
                return null;
            }

            public final Builder merchantName(String str) {
                return null;
            }

            public final Builder orderId(String str) {
                return null;
            }

            public final Builder shortPan(String str) {
                return null;
            }

            public final Builder signFlag(String str) {
                return null;
            }

            public final Builder termTraceNo(String str) {
                return null;
            }

            public final Builder termTxnTime(String str) {
                return null;
            }

            public final Builder terminalId(String str) {
                return null;
            }

            public final Builder txnDate(String str) {
                return null;
            }

            public final Builder txnFlag(String str) {
                return null;
            }

            public final Builder txnTime(String str) {
                return null;
            }

            public final Builder txnType(String str) {
                return null;
            }
        }

        private Txn(Builder builder) {
            this(builder.txnType, builder.termTraceNo, builder.termTxnTime, builder.amt, builder.txnFlag, builder.orderId, builder.idTxn, builder.authCode, builder.txnTime, builder.signFlag, builder.cardOrg, builder.issuer, builder.errorCode, builder.errorMsg, builder.merchantId, builder.merchantName, builder.shortPan, builder.txnDate, builder.terminalId, builder.errorCodeName, builder.idTxnCtrl);
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 21, from txnType through idTxnCtrl. Every one is a
         * String, so a positional mistake still compiles and silently stores values in the wrong
         * fields.
         */
        public Txn(String txnType, String termTraceNo, String termTxnTime, String amt, String txnFlag, String orderId, String idTxn, String authCode, String txnTime, String signFlag, String cardOrg, String issuer, String errorCode, String errorMsg, String merchantId, String merchantName, String shortPan, String txnDate, String terminalId, String errorCodeName, String idTxnCtrl) {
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

        @Override
        public final boolean equals(Object other) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

}
