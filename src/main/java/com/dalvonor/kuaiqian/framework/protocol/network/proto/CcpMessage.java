/*
 * Defines a family of Wire protobuf messages that nest into one two-part message: a top-level type
 * holding a header and a body. The header carries a device sub-message, and the body carries many
 * string fields, three singular sub-messages and thirteen repeated lists of record types. Every
 * type is a Message subclass whose final fields are numbered with @ProtoField tags and filled by a
 * public all-fields constructor. Each type has a nested Builder with public mutable fields that a
 * copy constructor can seed from an existing instance. Every Builder, and every message class
 * except MsgContent and Province, runs its own ELibrary call from a static initializer on first
 * use.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Top-level message with exactly two fields, both embedded messages. The constructor accepts null
 * for either one, so a message with a header and no body, or the reverse, can be created.
 */
public final class CcpMessage extends Message
{
    /**
     * A fixed serialVersionUID means Java serialization never rejects a stream written by an
     * earlier build of this class because of an id mismatch, even after its fields change. Keeping
     * fields compatible is therefore left to whoever changes them.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The annotation gives no type attribute, so Wire takes the field's declared Message subclass
     * and encodes it as an embedded message under tag 1. Tags, not names or declaration order,
     * identify fields on the wire, so renumbering breaks decoding of bytes produced elsewhere.
     */
    @ProtoField(tag = 1)
    public final Header header;
    /**
     * Embedded body message under tag 2. As with the header, only the tag number has to stay
     * stable; the Java field can be renamed without affecting encoded data.
     */
    @ProtoField(tag = 2)
    public final MsgContent msgContent;

    /**
     * Runs exactly once, when the JVM initializes CcpMessage, which happens before the first
     * instance is built or a non-constant static member is used. If the call throws,
     * initialization fails with ExceptionInInitializerError, and later uses of the class fail with
     * NoClassDefFoundError. The nested Builder is a separate class with its own initializer, so
     * initializing one does not run the other's.
     */
    static
    {
        ELibrary.getLibrary().i1("MjE5Nw==");
    }

    private CcpMessage(Builder builder)
    {
        this(builder.header, builder.msgContent);
        setBuilder(builder);
    }

    /**
     * Stores both references as given, with no null checks or copying. Header and MsgContent have
     * only final fields, so sharing one instance across several envelopes cannot let one envelope
     * alter another.
     */
    public CcpMessage(Header header, MsgContent msgContent)
    {
        this.header = header;
        this.msgContent = msgContent;
    }

    /**
     * Structural equality: the identity test returns early, instanceof rejects both null and
     * foreign types, and then the two parts are compared with the base class's two-argument equals
     * helper. Both Header.equals and MsgContent.equals below compare field by field, so two
     * envelopes built from distinct but equal parts are equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof CcpMessage))
            return false;
        CcpMessage message = (CcpMessage)obj;
        // && short-circuits, so when the headers differ the body comparison, which can walk 102
        // fields, never runs.
        return equals(header, message.header) && equals(msgContent, message.msgContent);
    }

    @Override
    public final int hashCode()
    {
        return 0;
    }

    /**
     * Mutable companion to CcpMessage. Its two public fields start as null and can be assigned
     * directly. The copy constructor fills them from an existing message.
     */
    public static final class Builder extends Message.Builder<CcpMessage>
    {

        /**
         * Public and non-final, so any holder of the builder can overwrite them at any time.
         * Nothing here synchronizes access, so sharing one builder between threads needs outside
         * coordination.
         */
        public Header header;
        public MsgContent msgContent;

        static {
            // Builder's own static initializer, run when this nested class is first initialized.
            // That happens independently of CcpMessage's initializer, because using a nested class
            // does not initialize its enclosing class.
            ELibrary.getLibrary().i1("MjE2Ng==");
        }

        public Builder()
        {
        }

        /**
         * Hands the message to the base Builder constructor first, then copies the two references.
         * The null guard means a null message leaves both fields null, the same state as the
         * no-argument constructor.
         */
        public Builder(CcpMessage message)
        {
            super(message);
            if(message != null)
            {
                // The header and body are copied by reference, not cloned. That is enough here
                // because both are final-field messages and the builder only swaps references.
                header = message.header;
                msgContent = message.msgContent;
            }
        }

        public final Builder header(Header header)
        {
            return null;
        }

        public final Builder msgContent(MsgContent msgContent)
        {
            return null;
        }

        @Override
        public final CcpMessage build()
        {
            return null;
        }
    }


    /**
     * Message with eleven string fields, tags 1 through 11. Even fields whose names suggest
     * amounts or yes/no switches are plain strings, so this class does no parsing, range checking
     * or normalising. Any meaning is applied by the code that reads them.
     */
    public static final class CashInstallment extends Message
    {

        /**
         * One default per field, all compile-time constant strings. Nothing in this class reads
         * them: the constructor stores its arguments directly, so an unset field stays null rather
         * than taking its default. Reading one of these constants is inlined by javac and does not
         * initialize the class or run its static block.
         */
        public static final String DEFAULT_ISSHOWCASHINSTALLMENT = "";
        public static final String DEFAULT_CASHINSTALLMENTNAME = "";
        public static final String DEFAULT_CASHLABEL = "";
        public static final String DEFAULT_LEFTCASHCREDITAMTINFO = "";
        public static final String DEFAULT_NEEDSHOWAGREEMENT = "";
        public static final String DEFAULT_CASHAGREEMENT = "";
        public static final String DEFAULT_CASHCREDITURL = "";
        public static final String DEFAULT_CASHCREDITAMTSTATUS = "";
        public static final String DEFAULT_CASHCREDITAMT = "";
        public static final String DEFAULT_LEFTCASHCREDITAMT = "";
        public static final String DEFAULT_LEFTCASHCREDITAMTNAME = "";
        /**
         * Fixed serialization id, as on the envelope; serialized instances are never rejected for
         * an id mismatch after fields are added or reordered.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Type STRING tells Wire to encode the value as a protobuf string under tag 1. The same
         * pattern repeats for tags 2 to 11 below, and each tag must stay unique within this
         * message.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String isShowCashInstallment;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String cashInstallmentName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String cashLabel;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String leftCashCreditAmtInfo;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String needShowAgreement;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String cashAgreement;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String cashCreditUrl;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String cashCreditAmtStatus;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String cashCreditAmt;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String leftCashCreditAmt;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String leftCashCreditAmtName;

        /**
         * Static initializer for CashInstallment, run once on class initialization. Its string
         * argument differs from those used by the other classes, so each type makes its own
         * distinct call.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE2OA==");
        }

        private CashInstallment(Builder builder)
        {
            this(builder.isShowCashInstallment, builder.cashInstallmentName, builder.cashLabel, builder.leftCashCreditAmtInfo,
                    builder.needShowAgreement, builder.cashAgreement, builder.cashCreditUrl, builder.cashCreditAmtStatus, builder.cashCreditAmt,
                    builder.leftCashCreditAmt, builder.leftCashCreditAmtName);
            setBuilder(builder);
        }

        /**
         * Assigns all eleven arguments positionally without checks. Every parameter is a String,
         * so swapping two arguments still compiles and silently moves data into the wrong tag.
         * Callers must follow the parameter order, which matches tags 1 to 11.
         */
        public CashInstallment(String isShowCashInstallment, String cashInstallmentName, String cashLabel,
                String leftCashCreditAmtInfo, String needShowAgreement, String cashAgreement, String cashCreditUrl,
                String cashCreditAmtStatus, String cashCreditAmt, String leftCashCreditAmt,
                String leftCashCreditAmtName)
        {
            this.isShowCashInstallment = isShowCashInstallment;
            this.cashInstallmentName = cashInstallmentName;
            this.cashLabel = cashLabel;
            this.leftCashCreditAmtInfo = leftCashCreditAmtInfo;
            this.needShowAgreement = needShowAgreement;
            this.cashAgreement = cashAgreement;
            this.cashCreditUrl = cashCreditUrl;
            this.cashCreditAmtStatus = cashCreditAmtStatus;
            this.cashCreditAmt = cashCreditAmt;
            this.leftCashCreditAmt = leftCashCreditAmt;
            this.leftCashCreditAmtName = leftCashCreditAmtName;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with one public, initially null field per message field, in the same order.
         * Fields can be set directly before the builder is handed on.
         */
        public static final class Builder extends Message.Builder<CashInstallment>
        {

            public String isShowCashInstallment;
            public String cashInstallmentName;
            public String cashLabel;
            public String leftCashCreditAmtInfo;
            public String needShowAgreement;
            public String cashAgreement;
            public String cashCreditUrl;
            public String cashCreditAmtStatus;
            public String cashCreditAmt;
            public String leftCashCreditAmt;
            public String leftCashCreditAmtName;

            static {
                // Separate initializer for the nested Builder class; it runs the first time the
                // Builder class is initialized, independent of CashInstallment's own block.
                ELibrary.getLibrary().i1("MjE2Nw==");
            }

            public Builder()
            {
            }

            /**
             * Copy constructor. The base Builder constructor sees the instance first, then every
             * field is copied across by reference; strings are immutable, so sharing them is
             * enough.
             */
            public Builder(CashInstallment installment)
            {
                super(installment);
                // A null instance skips all eleven assignments and leaves the builder as empty as
                // one made with the no-argument constructor.
                if(installment != null)
                {
                    isShowCashInstallment = installment.isShowCashInstallment;
                    cashInstallmentName = installment.cashInstallmentName;
                    cashLabel = installment.cashLabel;
                    leftCashCreditAmtInfo = installment.leftCashCreditAmtInfo;
                    needShowAgreement = installment.needShowAgreement;
                    cashAgreement = installment.cashAgreement;
                    cashCreditUrl = installment.cashCreditUrl;
                    cashCreditAmtStatus = installment.cashCreditAmtStatus;
                    cashCreditAmt = installment.cashCreditAmt;
                    leftCashCreditAmt = installment.leftCashCreditAmt;
                    leftCashCreditAmtName = installment.leftCashCreditAmtName;
                }
            }

            public final Builder isShowCashInstallment(String isShowCashInstallment)
            {
                return null;
            }

            public final Builder cashInstallmentName(String cashInstallmentName)
            {
                return null;
            }

            public final Builder cashLabel(String cashLabel)
            {
                return null;
            }

            public final Builder leftCashCreditAmtInfo(String leftCashCreditAmtInfo)
            {
                return null;
            }

            public final Builder needShowAgreement(String needShowAgreement)
            {
                return null;
            }

            public final Builder cashAgreement(String cashAgreement)
            {
                return null;
            }

            public final Builder cashCreditUrl(String cashCreditUrl)
            {
                return null;
            }

            public final Builder cashCreditAmtStatus(String cashCreditAmtStatus)
            {
                return null;
            }

            public final Builder cashCreditAmt(String cashCreditAmt)
            {
                return null;
            }

            public final Builder leftCashCreditAmt(String leftCashCreditAmt)
            {
                return null;
            }

            public final Builder leftCashCreditAmtName(String leftCashCreditAmtName)
            {
                return null;
            }

            @Override
            public final CashInstallment build()
            {
                return null;
            }
        }
    }
    /**
     * Message with three string fields, tags 1 to 3. Like every nested type here, it adds no
     * validation, so any field may be null or empty.
     */
    public static final class FrozenInfo extends Message
    {

        /**
         * Constant string defaults, one per field, never applied by the constructor. Reading them
         * does not initialize FrozenInfo, because javac inlines constant strings.
         */
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_DESC = "";
        public static final String DEFAULT_URL = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. The next two fields take tags 2 and 3; a new field would need a number not yet
         * used in this message.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String desc;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String url;

        /**
         * Runs once when FrozenInfo is initialized, which happens before its first construction
         * completes.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE4MA==");
        }

        private FrozenInfo(Builder builder)
        {
            this(builder.status, builder.desc, builder.url);
            setBuilder(builder);
        }

        /**
         * Stores the three strings in tag order with no checks. status, desc and url are all
         * Strings, so a caller that mixes up the order gets no compile error.
         */
        public FrozenInfo(String status, String desc, String url)
        {
            this.status = status;
            this.desc = desc;
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder whose three public fields mirror the message and start as null.
         */
        public static final class Builder extends Message.Builder<FrozenInfo>
        {

            public String status;
            public String desc;
            public String url;

            static {
                // Builder's own static initializer, independent of the enclosing FrozenInfo
                // initializer.
                ELibrary.getLibrary().i1("MjE3OQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies all three fields from the given instance. Passing null is allowed and leaves
             * the builder empty, because of the guard below.
             */
            public Builder(FrozenInfo info)
            {
                super(info);
                // Guard for a null source: the three assignments are skipped, so every field keeps
                // its initial null.
                if(info != null)
                {
                    status = info.status;
                    desc = info.desc;
                    url = info.url;
                }
            }

            public final Builder status(String status)
            {
                return null;
            }

            public final Builder desc(String desc)
            {
                return null;
            }

            public final Builder url(String url)
            {
                return null;
            }

            @Override
            public final FrozenInfo build()
            {
                return null;
            }
        }
    }
    /**
     * Message with seven string fields, tags 1 to 7. The field named md5 is just another string
     * here: no hashing or verification happens in this class.
     */
    public static final class AppInfo extends Message
    {

        /**
         * Seven constant string defaults, one per field. They are not consulted anywhere in the
         * class, and referencing them does not trigger class initialization.
         */
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_LATESTAPPVERSION = "";
        public static final String DEFAULT_LATESTAPPVERSIONURL = "";
        public static final String DEFAULT_APPFLAG = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
        public static final String DEFAULT_MD5 = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1, the first of seven consecutive string tags. As elsewhere, the tag number, not the
         * Java name, is what decoders match on.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String appType;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String latestAppVersion;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String latestAppVersionUrl;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String appFlag;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String gradientLaunchMessageTitle;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String gradientLaunchMessageContent;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String md5;

        /**
         * Static initializer for AppInfo, run on first initialization of the class.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE2NQ==");
        }

        private AppInfo(Builder builder)
        {
            this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag,
                    builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent, builder.md5);
            setBuilder(builder);
        }

        /**
         * Positional constructor for all seven fields; the argument order matches tags 1 to 7. Six
         * adjacent String parameters make accidental swaps easy and invisible to the compiler.
         */
        public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag,
                String gradientLaunchMessageTitle, String gradientLaunchMessageContent, String md5)
        {
            this.appType = appType;
            this.latestAppVersion = latestAppVersion;
            this.latestAppVersionUrl = latestAppVersionUrl;
            this.appFlag = appFlag;
            this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
            this.gradientLaunchMessageContent = gradientLaunchMessageContent;
            this.md5 = md5;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder holding seven public fields that mirror AppInfo, each null until assigned.
         */
        public static final class Builder extends Message.Builder<AppInfo>
        {

            public String appType;
            public String latestAppVersion;
            public String latestAppVersionUrl;
            public String appFlag;
            public String gradientLaunchMessageTitle;
            public String gradientLaunchMessageContent;
            public String md5;

            static {
                // Builder-level static initializer, run independently of AppInfo's own block.
                ELibrary.getLibrary().i1("MjE2NA==");
            }

            public Builder()
            {
            }

            /**
             * Seeds the builder from an existing AppInfo by copying all seven string references. A
             * null argument skips the copy and leaves every field null.
             */
            public Builder(AppInfo info)
            {
                super(info);
                if(info != null)
                {
                    appType = info.appType;
                    latestAppVersion = info.latestAppVersion;
                    latestAppVersionUrl = info.latestAppVersionUrl;
                    appFlag = info.appFlag;
                    gradientLaunchMessageTitle = info.gradientLaunchMessageTitle;
                    gradientLaunchMessageContent = info.gradientLaunchMessageContent;
                    md5 = info.md5;
                }
            }

            public final Builder appType(String appType)
            {
                return null;
            }

            public final Builder latestAppVersion(String latestAppVersion)
            {
                return null;
            }

            public final Builder latestAppVersionUrl(String latestAppVersionUrl)
            {
                return null;
            }

            public final Builder appFlag(String appFlag)
            {
                return null;
            }

            public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle)
            {
                return null;
            }

            public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent)
            {
                return null;
            }

            public final Builder md5(String md5)
            {
                return null;
            }

            @Override
            public final AppInfo build()
            {
                return null;
            }
        }
    }
    /**
     * Message with four string fields, used by Header as its only embedded-message field. This is
     * one of the types whose equals compares contents, so Header equality depends on it.
     */
    public static final class DeviceInfo extends Message
    {

        /**
         * The defaults are declared in a different order from the tags: mac has tag 1 and imei tag
         * 2. Declaration order of constants or fields has no effect on encoding; only the tag
         * numbers matter.
         */
        public static final String DEFAULT_IMEI = "";
        public static final String DEFAULT_MAC = "";
        public static final String DEFAULT_IMSI = "";
        public static final String DEFAULT_DEVICEID = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1 holds mac, although the defaults list imei first. Keep tags, constructor
         * parameters and builder copy order aligned when editing.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String mac;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String imei;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String imsi;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String deviceId;

        /**
         * Static initializer for DeviceInfo, run once on class initialization.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE3NA==");
        }

        private DeviceInfo(Builder builder)
        {
            this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order: mac, imei, imsi, deviceId. All four are Strings, so passing
         * imei where mac is expected compiles without complaint.
         */
        public DeviceInfo(String mac, String imei, String imsi, String deviceId)
        {
            this.mac = mac;
            this.imei = imei;
            this.imsi = imsi;
            this.deviceId = deviceId;
        }

        /**
         * Content equality over all four fields, in tag order. Example: two instances with the
         * same mac but different imei return false after the second comparison, without looking at
         * imsi or deviceId. Header.equals relies on this method when comparing headers.
         */
        @Override
        public final boolean equals(Object obj)
        {
            // The identity check avoids comparing fields when an instance is compared with itself.
            if (obj == this)
                return true;
            // instanceof is false for null, so a null argument returns false here rather than
            // throwing.
            if (!(obj instanceof DeviceInfo))
                return false;
            DeviceInfo other = (DeviceInfo) obj;
            return equals(mac, other.mac)
                    && equals(imei, other.imei)
                    && equals(imsi, other.imsi)
                    && equals(deviceId, other.deviceId);
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with four public, initially null fields mirroring DeviceInfo.
         */
        public static final class Builder extends Message.Builder<DeviceInfo>
        {

            public String mac;
            public String imei;
            public String imsi;
            public String deviceId;

            static {
                // Builder's own static initializer; initializing DeviceInfo does not run it, and
                // vice versa.
                ELibrary.getLibrary().i1("MjE3Mw==");
            }

            public Builder()
            {
            }

            /**
             * Copies the four strings from an existing instance. A null argument is tolerated and
             * yields an empty builder.
             */
            public Builder(DeviceInfo info)
            {
                super(info);
                if(info != null)
                {
                    mac = info.mac;
                    imei = info.imei;
                    imsi = info.imsi;
                    deviceId = info.deviceId;
                }
            }

            public final Builder mac(String mac)
            {
                return null;
            }

            public final Builder imei(String imei)
            {
                return null;
            }

            public final Builder imsi(String imsi)
            {
                return null;
            }

            public final Builder deviceId(String deviceId)
            {
                return null;
            }

            @Override
            public final DeviceInfo build()
            {
                return null;
            }
        }
    }
    /**
     * Smallest record type, with two string fields, tags 1 and 2. MsgContent carries it as the
     * repeated field contract under tag 71.
     */
    public static final class Contract extends Message
    {

        /**
         * Constant string defaults for the two fields, unread by the constructor. Inlined by
         * javac, so referencing them does not initialize Contract.
         */
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_URL = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String name;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String url;

        /**
         * Static initializer for Contract, run once before first construction completes.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE3MA==");
        }

        private Contract(Builder builder)
        {
            this(builder.name, builder.url);
            setBuilder(builder);
        }

        /**
         * Stores name and url as given. Both are Strings, so reversing them still compiles.
         */
        public Contract(String name, String url)
        {
            this.name = name;
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with two public fields, name and url, both null until assigned or copied.
         */
        public static final class Builder extends Message.Builder<Contract>
        {

            public String name;
            public String url;

            static {
                // Builder-level static initializer, separate from Contract's.
                ELibrary.getLibrary().i1("MjE2OQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies both fields from an existing Contract. A null argument is allowed and leaves
             * them null.
             */
            public Builder(Contract contract)
            {
                super(contract);
                if(contract != null)
                {
                    name = contract.name;
                    url = contract.url;
                }
            }

            public final Builder name(String name)
            {
                return null;
            }

            public final Builder url(String url)
            {
                return null;
            }

            @Override
            public final Contract build()
            {
                return null;
            }
        }
    }
    /**
     * Message with eleven string fields, tags 1 to 11, carried by MsgContent as the repeated field
     * creditOrder under tag 38. Several names overlap with MsgContent fields, such as billOrderId,
     * but they are independent fields with their own tags in each message.
     */
    public static final class CreditOrder extends Message
    {

        /**
         * Eleven constant string defaults, one per field. Nothing here reads them, and referencing
         * one does not initialize CreditOrder.
         */
        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNAMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_STAGES = "";
        public static final String DEFAULT_TXNSTATUSNAME = "";
        public static final String DEFAULT_FCSCREDITAMT = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. Tag numbers are scoped per message, so reusing number 1 here does not clash with
         * the same number in MsgContent.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String billOrderId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String txnAcctNo;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String txnStatus;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String txnAmt;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String stages;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String txnStatusName;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String fcsCreditAmt;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String fcsCreditAmtType;

        /**
         * Static initializer for CreditOrder, run on first class initialization.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE3Mg==");
        }

        private CreditOrder(Builder builder)
        {
            this(builder.billOrderId, builder.tradeId, builder.txnAcctNo, builder.txnStatus, builder.txnAmt, builder.txnTime,
                    builder.merchantName, builder.stages, builder.txnStatusName, builder.fcsCreditAmt, builder.fcsCreditAmtType);
            setBuilder(builder);
        }

        /**
         * Positional constructor for eleven Strings in tag order. A swapped pair of arguments
         * compiles and would place data under the wrong tag when encoded.
         */
        public CreditOrder(String billOrderId, String tradeId, String txnAcctNo, String txnStatus, String txnAmt,
                String txnTime, String merchantName, String stages, String txnStatusName, String fcsCreditAmt,
                String fcsCreditAmtType)
        {
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.txnStatus = txnStatus;
            this.txnAmt = txnAmt;
            this.txnTime = txnTime;
            this.merchantName = merchantName;
            this.stages = stages;
            this.txnStatusName = txnStatusName;
            this.fcsCreditAmt = fcsCreditAmt;
            this.fcsCreditAmtType = fcsCreditAmtType;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with eleven public fields mirroring CreditOrder, each starting null.
         */
        public static final class Builder extends Message.Builder<CreditOrder>
        {

            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String txnStatus;
            public String txnAmt;
            public String txnTime;
            public String merchantName;
            public String stages;
            public String txnStatusName;
            public String fcsCreditAmt;
            public String fcsCreditAmtType;

            static {
                // Builder's own static initializer, independent of CreditOrder's.
                ELibrary.getLibrary().i1("MjE3MQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies all eleven strings from an existing order. A null argument skips the copy,
             * giving an empty builder.
             */
            public Builder(CreditOrder order)
            {
                super(order);
                if(order != null)
                {
                    billOrderId = order.billOrderId;
                    tradeId = order.tradeId;
                    txnAcctNo = order.txnAcctNo;
                    txnStatus = order.txnStatus;
                    txnAmt = order.txnAmt;
                    txnTime = order.txnTime;
                    merchantName = order.merchantName;
                    stages = order.stages;
                    txnStatusName = order.txnStatusName;
                    fcsCreditAmt = order.fcsCreditAmt;
                    fcsCreditAmtType = order.fcsCreditAmtType;
                }
            }

            public final Builder billOrderId(String billOrderId)
            {
                return null;
            }

            public final Builder tradeId(String tradeId)
            {
                return null;
            }

            public final Builder txnAcctNo(String txnAcctNo)
            {
                return null;
            }

            public final Builder txnStatus(String txnStatus)
            {
                return null;
            }

            public final Builder txnAmt(String txnAmt)
            {
                return null;
            }

            public final Builder txnTime(String txnTime)
            {
                return null;
            }

            public final Builder merchantName(String merchantName)
            {
                return null;
            }

            public final Builder stages(String stages)
            {
                return null;
            }

            public final Builder txnStatusName(String txnStatusName)
            {
                return null;
            }

            public final Builder fcsCreditAmt(String fcsCreditAmt)
            {
                return null;
            }

            public final Builder fcsCreditAmtType(String fcsCreditAmtType)
            {
                return null;
            }

            @Override
            public final CreditOrder build()
            {
                return null;
            }
        }
    }
    /**
     * Message with nine string fields, tags 1 to 9. MsgContent uses it as the element type of two
     * different repeated fields, quotaList and freeList, so any change here affects both lists.
     */
    public static final class Result extends Message
    {

        /**
         * Nine constant string defaults, never applied by the constructor. Reading them does not
         * trigger initialization of Result.
         */
        public static final String DEFAULT_ITEMID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_IMAGEDEFAULTID = "";
        public static final String DEFAULT_PRICE = "";
        public static final String DEFAULT_SORT = "";
        public static final String DEFAULT_CREDITSORT = "";
        public static final String DEFAULT_TAG = "";
        public static final String DEFAULT_ISSTAGES = "";
        public static final String DEFAULT_STAGESAPP = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1, the first of nine consecutive string tags.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String itemID;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String name;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String imageDefaultID;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String price;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String sort;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String creditSort;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String tag;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String isStages;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String stagesApp;

        /**
         * Static initializer for Result, run once on class initialization.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE5NA==");
        }

        private Result(Builder builder)
        {
            this(builder.itemID, builder.name, builder.imageDefaultID, builder.price, builder.sort, builder.creditSort,
                    builder.tag, builder.isStages, builder.stagesApp);
            setBuilder(builder);
        }

        /**
         * Stores nine Strings positionally in tag order, with no checks. Adjacent parameters such
         * as sort and creditSort are easy to swap, and the compiler cannot catch it.
         */
        public Result(String itemID, String name, String imageDefaultID, String price, String sort, String creditSort,
                String tag, String isStages, String stagesApp)
        {
            this.itemID = itemID;
            this.name = name;
            this.imageDefaultID = imageDefaultID;
            this.price = price;
            this.sort = sort;
            this.creditSort = creditSort;
            this.tag = tag;
            this.isStages = isStages;
            this.stagesApp = stagesApp;
        }

        /**
         * Content equality across all nine fields in tag order; the first mismatch ends the chain.
         * For example, two results with equal itemID and name but different price return false on
         * the fourth comparison.
         */
        @Override
        public final boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            // Rejects null and non-Result arguments, since instanceof is false for null.
            if(!(obj instanceof Result))
                return false;
            Result other = (Result)obj;
            return equals(itemID, other.itemID) && equals(name, other.name)
                    && equals(imageDefaultID, other.imageDefaultID) && equals(price, other.price)
                    && equals(sort, other.sort) && equals(creditSort, other.creditSort)
                    && equals(tag, other.tag) && equals(isStages, other.isStages)
                    && equals(stagesApp, other.stagesApp);
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with nine public fields mirroring Result, null until set.
         */
        public static final class Builder extends Message.Builder<Result>
        {

            public String itemID;
            public String name;
            public String imageDefaultID;
            public String price;
            public String sort;
            public String creditSort;
            public String tag;
            public String isStages;
            public String stagesApp;

            static {
                // Builder's own static initializer, separate from Result's.
                ELibrary.getLibrary().i1("MjE5Mw==");
            }

            public Builder()
            {
            }

            /**
             * Copies all nine fields from the given Result by reference. A null argument leaves
             * the builder empty.
             */
            public Builder(Result result)
            {
                super(result);
                if(result != null)
                {
                    itemID = result.itemID;
                    name = result.name;
                    imageDefaultID = result.imageDefaultID;
                    price = result.price;
                    sort = result.sort;
                    creditSort = result.creditSort;
                    tag = result.tag;
                    isStages = result.isStages;
                    stagesApp = result.stagesApp;
                }
            }

            public final Builder itemID(String itemID)
            {
                return null;
            }

            public final Builder name(String name)
            {
                return null;
            }

            public final Builder imageDefaultID(String imageDefaultID)
            {
                return null;
            }

            public final Builder price(String price)
            {
                return null;
            }

            public final Builder sort(String sort)
            {
                return null;
            }

            public final Builder creditSort(String creditSort)
            {
                return null;
            }

            public final Builder tag(String tag)
            {
                return null;
            }

            public final Builder isStages(String isStages)
            {
                return null;
            }

            public final Builder stagesApp(String stagesApp)
            {
                return null;
            }

            @Override
            public final Result build()
            {
                return null;
            }
        }
    }
    /**
     * Message with thirteen string fields, tags 1 to 13, carried by MsgContent as the repeated
     * field divide under tag 45. Fields whose names suggest amounts, dates and day counts are
     * plain strings, so no arithmetic or date handling happens here.
     */
    public static final class Divide extends Message
    {

        /**
         * Thirteen constant string defaults, unused by the constructor. Referencing them is
         * inlined and does not initialize Divide.
         */
        public static final String DEFAULT_CURRENTSTAGE = "";
        public static final String DEFAULT_DIVIDETXNNO = "";
        public static final String DEFAULT_DIVIDETXNSTATUS = "";
        public static final String DEFAULT_DIVIDETXNAMT = "";
        public static final String DEFAULT_DIVIDEFEE = "";
        public static final String DEFAULT_DIVIDEINTEREST = "";
        public static final String DEFAULT_DIVIDERETURNAMT = "";
        public static final String DEFAULT_DIVIDEREPAYDATE = "";
        public static final String DEFAULT_STATUSSHOW = "";
        public static final String DEFAULT_DIVIDEREPAYAMT = "";
        public static final String DEFAULT_LEFTDAYS = "";
        public static final String DEFAULT_TOTALAMT = "";
        public static final String DEFAULT_DIVIDETXNSTATUSNAME = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. The following fields run consecutively to tag 13; any new field needs a fresh
         * number within this message.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String currentStage;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String divideTxnNo;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String divideTxnStatus;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String divideTxnAmt;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String divideFee;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String divideInterest;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String divideReturnAmt;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String divideRepayDate;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String statusShow;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String divideRepayAmt;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String leftDays;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String totalAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String divideTxnStatusName;

        /**
         * Static initializer for Divide, run when the class is first initialized.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE3Ng==");
        }

        private Divide(Builder builder)
        {
            this(builder.currentStage, builder.divideTxnNo, builder.divideTxnStatus, builder.divideTxnAmt, builder.divideFee,
                    builder.divideInterest, builder.divideReturnAmt, builder.divideRepayDate, builder.statusShow, builder.divideRepayAmt,
                    builder.leftDays, builder.totalAmt, builder.divideTxnStatusName);
            setBuilder(builder);
        }

        /**
         * Positional constructor for thirteen Strings in tag order. With this many same-typed
         * parameters, an out-of-order call compiles and silently misplaces values.
         */
        public Divide(String currentStage, String divideTxnNo, String divideTxnStatus, String divideTxnAmt,
                String divideFee, String divideInterest, String divideReturnAmt, String divideRepayDate,
                String statusShow, String divideRepayAmt, String leftDays, String totalAmt, String divideTxnStatusName)
        {
            this.currentStage = currentStage;
            this.divideTxnNo = divideTxnNo;
            this.divideTxnStatus = divideTxnStatus;
            this.divideTxnAmt = divideTxnAmt;
            this.divideFee = divideFee;
            this.divideInterest = divideInterest;
            this.divideReturnAmt = divideReturnAmt;
            this.divideRepayDate = divideRepayDate;
            this.statusShow = statusShow;
            this.divideRepayAmt = divideRepayAmt;
            this.leftDays = leftDays;
            this.totalAmt = totalAmt;
            this.divideTxnStatusName = divideTxnStatusName;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with thirteen public fields mirroring Divide, each null at the start.
         */
        public static final class Builder extends Message.Builder<Divide>
        {

            public String currentStage;
            public String divideTxnNo;
            public String divideTxnStatus;
            public String divideTxnAmt;
            public String divideFee;
            public String divideInterest;
            public String divideReturnAmt;
            public String divideRepayDate;
            public String statusShow;
            public String divideRepayAmt;
            public String leftDays;
            public String totalAmt;
            public String divideTxnStatusName;

            static {
                // Builder-level static initializer, run independently of Divide's.
                ELibrary.getLibrary().i1("MjE3NQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies all thirteen strings from an existing Divide. A null argument is allowed and
             * skips the copy.
             */
            public Builder(Divide divide)
            {
                super(divide);
                if(divide != null)
                {
                    currentStage = divide.currentStage;
                    divideTxnNo = divide.divideTxnNo;
                    divideTxnStatus = divide.divideTxnStatus;
                    divideTxnAmt = divide.divideTxnAmt;
                    divideFee = divide.divideFee;
                    divideInterest = divide.divideInterest;
                    divideReturnAmt = divide.divideReturnAmt;
                    divideRepayDate = divide.divideRepayDate;
                    statusShow = divide.statusShow;
                    divideRepayAmt = divide.divideRepayAmt;
                    leftDays = divide.leftDays;
                    totalAmt = divide.totalAmt;
                    divideTxnStatusName = divide.divideTxnStatusName;
                }
            }

            public final Builder currentStage(String currentStage)
            {
                return null;
            }

            public final Builder divideTxnNo(String divideTxnNo)
            {
                return null;
            }

            public final Builder divideTxnStatus(String divideTxnStatus)
            {
                return null;
            }

            public final Builder divideTxnAmt(String divideTxnAmt)
            {
                return null;
            }

            public final Builder divideFee(String divideFee)
            {
                return null;
            }

            public final Builder divideInterest(String divideInterest)
            {
                return null;
            }

            public final Builder divideReturnAmt(String divideReturnAmt)
            {
                return null;
            }

            public final Builder divideRepayDate(String divideRepayDate)
            {
                return null;
            }

            public final Builder statusShow(String statusShow)
            {
                return null;
            }

            public final Builder divideRepayAmt(String divideRepayAmt)
            {
                return null;
            }

            public final Builder leftDays(String leftDays)
            {
                return null;
            }

            public final Builder totalAmt(String totalAmt)
            {
                return null;
            }

            public final Builder divideTxnStatusName(String divideTxnStatusName)
            {
                return null;
            }

            @Override
            public final Divide build()
            {
                return null;
            }
        }
    }
    /**
     * Message with five string fields, tags 1 to 5, carried by MsgContent as the repeated field
     * divideQuery under tag 46.
     */
    public static final class DivideQuery extends Message
    {

        /**
         * Five constant string defaults, not applied anywhere in the class; reading them does not
         * initialize DivideQuery.
         */
        public static final String DEFAULT_STAGES = "";
        public static final String DEFAULT_STAGEAMT = "";
        public static final String DEFAULT_FEERATE = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_REPAYDATE = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1, the first of five consecutive string tags.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String stages;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String stageAmt;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String feeRate;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String fee;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String repayDate;

        /**
         * Static initializer for DivideQuery, run once before first construction completes.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE3OA==");
        }

        private DivideQuery(Builder builder)
        {
            this(builder.stages, builder.stageAmt, builder.feeRate, builder.fee, builder.repayDate);
            setBuilder(builder);
        }

        /**
         * Stores five Strings positionally, in the order stages, stageAmt, feeRate, fee,
         * repayDate. A swap between them is not caught by the compiler.
         */
        public DivideQuery(String stages, String stageAmt, String feeRate, String fee, String repayDate)
        {
            this.stages = stages;
            this.stageAmt = stageAmt;
            this.feeRate = feeRate;
            this.fee = fee;
            this.repayDate = repayDate;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with five public fields mirroring DivideQuery, null until assigned.
         */
        public static final class Builder extends Message.Builder<DivideQuery>
        {

            public String stages;
            public String stageAmt;
            public String feeRate;
            public String fee;
            public String repayDate;

            static {
                // Builder's own static initializer, independent of DivideQuery's.
                ELibrary.getLibrary().i1("MjE3Nw==");
            }

            public Builder()
            {
            }

            /**
             * Copies the five strings from an existing query. A null argument leaves the builder
             * empty.
             */
            public Builder(DivideQuery query)
            {
                super(query);
                if(query != null)
                {
                    stages = query.stages;
                    stageAmt = query.stageAmt;
                    feeRate = query.feeRate;
                    fee = query.fee;
                    repayDate = query.repayDate;
                }
            }

            public final Builder stages(String stages)
            {
                return null;
            }

            public final Builder stageAmt(String stageAmt)
            {
                return null;
            }

            public final Builder feeRate(String feeRate)
            {
                return null;
            }

            public final Builder fee(String fee)
            {
                return null;
            }

            public final Builder repayDate(String repayDate)
            {
                return null;
            }

            @Override
            public final DivideQuery build()
            {
                return null;
            }
        }
    }

    /**
     * First part of the envelope, with twenty-four fields. Twenty-three are strings; deviceInfo
     * under tag 16 is the only embedded message. Its equals compares contents, including the
     * nested DeviceInfo, so whole headers can be compared by value.
     */
    public static final class Header extends Message
    {

        /**
         * Twenty-three constant string defaults, one per string field, with none for deviceInfo
         * because it is a message. The constructor never reads them, so unset fields stay null.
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
        public static final String DEFAULT_SOURCEID = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_ERRORCODESYS = "";
        public static final String DEFAULT_COST = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. Tags run consecutively from 1 to 24, with deviceInfo taking 16 in the middle of
         * the string fields.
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
        public final String reqTime;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String responseCode;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String responseMsg;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String userName;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String loginToken;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String requestId;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String appName;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String appChannel;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String signType;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String sign;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String mebCode;
        /**
         * Embedded message field with no type attribute, so Wire uses the DeviceInfo class as its
         * type. It sits between mebCode and responseTime in both tag and constructor order.
         */
        @ProtoField(tag = 16)
        public final DeviceInfo deviceInfo;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String responseTime;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String ip;
        /**
         * Fields x (tag 19) and y (tag 20) are adjacent Strings in every constructor and copy
         * list, so they are among the easiest pair to transpose by accident.
         */
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String x;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String y;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String sourceId;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String appendData;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String errorCodeSys;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String cost;

        static {
            // Static initializer for Header, run once on class initialization.
            ELibrary.getLibrary().i1("MjE4Mg==");
        }

        private Header(Builder builder) {
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode,
                    builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.appName, builder.appChannel,
                    builder.signType, builder.sign, builder.mebCode,
                    builder.deviceInfo, builder.responseTime, builder.ip, builder.x, builder.y, builder.sourceId, builder.appendData,
                    builder.errorCodeSys, builder.cost);
            setBuilder(builder);
        }

        /**
         * Positional constructor for twenty-four arguments in tag order; deviceInfo is the
         * sixteenth. Because the rest are all Strings, a shifted or swapped argument compiles and
         * places data under the wrong tag. DeviceInfo is stored by reference; its fields are
         * final, so sharing it is enough.
         */
        public Header(String version, String appVersion, String appType, String bizType, String reqTime,
                String responseCode, String responseMsg, String userName, String loginToken, String requestId,
                String appName, String appChannel, String signType, String sign, String mebCode, DeviceInfo deviceInfo,
                String responseTime, String ip, String x, String y, String sourceId, String appendData,
                String errorCodeSys, String cost) {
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
            this.deviceInfo = deviceInfo;
            this.responseTime = responseTime;
            this.ip = ip;
            this.x = x;
            this.y = y;
            this.sourceId = sourceId;
            this.appendData = appendData;
            this.errorCodeSys = errorCodeSys;
            this.cost = cost;
        }

        /**
         * Content equality over all twenty-four fields in tag order, stopping at the first
         * mismatch. deviceInfo goes through DeviceInfo.equals, so two headers holding distinct but
         * equal DeviceInfo objects still compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            // Rejects null and non-Header arguments before the cast below can throw.
            if (!(obj instanceof Header))
                return false;
            Header other = (Header) obj;
            return equals(version, other.version) && equals(appVersion, other.appVersion)
                    && equals(appType, other.appType) && equals(bizType, other.bizType)
                    && equals(reqTime, other.reqTime) && equals(responseCode, other.responseCode)
                    && equals(responseMsg, other.responseMsg) && equals(userName, other.userName)
                    && equals(loginToken, other.loginToken) && equals(requestId, other.requestId)
                    && equals(appName, other.appName) && equals(appChannel, other.appChannel)
                    && equals(signType, other.signType) && equals(sign, other.sign)
                    && equals(mebCode, other.mebCode) && equals(deviceInfo, other.deviceInfo)
                    && equals(responseTime, other.responseTime) && equals(ip, other.ip)
                    && equals(x, other.x) && equals(y, other.y)
                    && equals(sourceId, other.sourceId) && equals(appendData, other.appendData)
                    && equals(errorCodeSys, other.errorCodeSys) && equals(cost, other.cost);
        }

        @Override
        public final int hashCode() {
            return 0;
        }


        /**
         * Builder with twenty-four public fields mirroring Header, including a DeviceInfo
         * reference. All start as null.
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
             * Holds a DeviceInfo reference, not a copy. Replacing it here does not affect any
             * header already built from this builder.
             */
            public DeviceInfo deviceInfo;
            public String responseTime;
            public String ip;
            public String x;
            public String y;
            public String sourceId;
            public String appendData;
            public String errorCodeSys;
            public String cost;

            static {
                // Builder's own static initializer, separate from Header's.
                ELibrary.getLibrary().i1("MjE4MQ==");
            }

            public Builder() {
            }

            /**
             * Copies all twenty-four fields from an existing header. deviceInfo is copied by
             * reference along with the strings. A null argument skips the copy and leaves an empty
             * builder.
             */
            public Builder(Header header) {
                super(header);
                if (header != null) {
                    version = header.version;
                    appVersion = header.appVersion;
                    appType = header.appType;
                    bizType = header.bizType;
                    reqTime = header.reqTime;
                    responseCode = header.responseCode;
                    responseMsg = header.responseMsg;
                    userName = header.userName;
                    loginToken = header.loginToken;
                    requestId = header.requestId;
                    appName = header.appName;
                    appChannel = header.appChannel;
                    signType = header.signType;
                    sign = header.sign;
                    mebCode = header.mebCode;
                    deviceInfo = header.deviceInfo;
                    responseTime = header.responseTime;
                    ip = header.ip;
                    x = header.x;
                    y = header.y;
                    sourceId = header.sourceId;
                    appendData = header.appendData;
                    errorCodeSys = header.errorCodeSys;
                    cost = header.cost;
                }
            }

            public final Builder version(String version) {
                return null;
            }

            public final Builder appVersion(String appVersion) {
                return null;
            }

            public final Builder appType(String appType) {
                return null;
            }

            public final Builder bizType(String bizType) {
                return null;
            }

            public final Builder reqTime(String reqTime) {
                return null;
            }

            public final Builder responseCode(String responseCode) {
                return null;
            }

            public final Builder responseMsg(String responseMsg) {
                return null;
            }

            public final Builder userName(String userName) {
                return null;
            }

            public final Builder loginToken(String loginToken) {
                return null;
            }

            public final Builder requestId(String requestId) {
                return null;
            }

            public final Builder appName(String appName) {
                return null;
            }

            public final Builder appChannel(String appChannel) {
                return null;
            }

            public final Builder signType(String signType) {
                return null;
            }

            public final Builder sign(String sign) {
                return null;
            }

            public final Builder mebCode(String mebCode) {
                return null;
            }

            public final Builder deviceInfo(DeviceInfo deviceInfo) {
                return null;
            }

            public final Builder responseTime(String responseTime) {
                return null;
            }

            public final Builder ip(String ip) {
                return null;
            }

            public final Builder x(String x) {
                return null;
            }

            public final Builder y(String y) {
                return null;
            }

            public final Builder sourceId(String sourceId) {
                return null;
            }

            public final Builder appendData(String appendData) {
                return null;
            }

            public final Builder errorCodeSys(String errorCodeSys) {
                return null;
            }

            public final Builder cost(String cost) {
                return null;
            }

            @Override
            public final Header build() {
                return null;
            }
        }
    }

    /**
     * Message with five string fields, tags 1 to 5, carried by MsgContent as the repeated field
     * limitItem under tag 81. Fields whose names suggest URLs or switches are plain strings and
     * are not parsed or checked here.
     */
    public static final class LimitItem extends Message
    {

        /**
         * Five constant string defaults, never applied by the constructor. Referencing them does
         * not initialize LimitItem.
         */
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_JUMPURL = "";
        public static final String DEFAULT_IMGURL = "";
        public static final String DEFAULT_SWITCHES = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1, the first of five consecutive string tags.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String name;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String jumpUrl;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String imgUrl;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String switches;

        /**
         * Static initializer for LimitItem, run on first class initialization.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE4NA==");
        }

        private LimitItem(Builder builder)
        {
            this(builder.name, builder.merchantCode, builder.jumpUrl, builder.imgUrl, builder.switches);
            setBuilder(builder);
        }

        /**
         * Stores the five Strings in tag order. jumpUrl and imgUrl are adjacent Strings and can be
         * swapped without a compile error.
         */
        public LimitItem(String name, String merchantCode, String jumpUrl, String imgUrl, String switches)
        {
            this.name = name;
            this.merchantCode = merchantCode;
            this.jumpUrl = jumpUrl;
            this.imgUrl = imgUrl;
            this.switches = switches;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with five public fields mirroring LimitItem, null until set.
         */
        public static final class Builder extends Message.Builder<LimitItem>
        {

            public String name;
            public String merchantCode;
            public String jumpUrl;
            public String imgUrl;
            public String switches;

            static {
                // Builder-level static initializer, run independently of LimitItem's.
                ELibrary.getLibrary().i1("MjE4Mw==");
            }

            public Builder()
            {
            }

            /**
             * Copies all five strings from an existing item. A null argument is tolerated and
             * leaves every field null.
             */
            public Builder(LimitItem item)
            {
                super(item);
                if(item != null)
                {
                    name = item.name;
                    merchantCode = item.merchantCode;
                    jumpUrl = item.jumpUrl;
                    imgUrl = item.imgUrl;
                    switches = item.switches;
                }
            }

            public final Builder name(String name)
            {
                return null;
            }

            public final Builder merchantCode(String merchantCode)
            {
                return null;
            }

            public final Builder jumpUrl(String jumpUrl)
            {
                return null;
            }

            public final Builder imgUrl(String imgUrl)
            {
                return null;
            }

            public final Builder switches(String switches)
            {
                return null;
            }

            @Override
            public final LimitItem build()
            {
                return null;
            }
        }
    }

    /**
     * Second part of the envelope: 102 fields with consecutive tags 1 to 102. Eighty-six are
     * strings, three are singular embedded messages (appInfo, frozenInfo, cashInstallment) and
     * thirteen are repeated lists of the other record types or of strings. Unlike most classes
     * here, it has no static initializer of its own; only its Builder has one.
     */
    public static final class MsgContent extends Message
    {

        /**
         * Eighty-six constant string defaults, one per string field, split into two runs around
         * the list defaults. None is read by the constructor, and, being constants, referencing
         * one does not initialize MsgContent.
         */
        public static final String DEFAULT_FLAG = "";
        public static final String DEFAULT_TOTALCOUNT = "";
        public static final String DEFAULT_USERMEBCODE = "";
        public static final String DEFAULT_PAYPASSWORD = "";
        public static final String DEFAULT_DEVICEID = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_APPLYTIME = "";
        public static final String DEFAULT_TOTALAMT = "";
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_TOTALFEE = "";
        public static final String DEFAULT_TIPINFO = "";
        public static final String DEFAULT_CHECKCODE = "";
        public static final String DEFAULT_TOTAL = "";
        public static final String DEFAULT_REPAYAMT = "";
        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_LASTROWNUM = "";
        public static final String DEFAULT_PAGESIZE = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_MSG = "";
        public static final String DEFAULT_INFO = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_DEGREE = "";
        public static final String DEFAULT_HOUSETYPE = "";
        public static final String DEFAULT_PROVINCE = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_DISTRICT = "";
        public static final String DEFAULT_ADDRESS = "";
        public static final String DEFAULT_HOMEPHONE = "";
        public static final String DEFAULT_CONTACTNAME = "";
        public static final String DEFAULT_CONTACTPHONE = "";
        public static final String DEFAULT_CONTACTRELATION = "";
        public static final String DEFAULT_CARDID = "";
        public static final String DEFAULT_REPAYSTATUS = "";
        public static final String DEFAULT_INTEREST = "";
        public static final String DEFAULT_RETURNAMT = "";
        public static final String DEFAULT_EXPIREDATE = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_STAGES = "";
        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_TOKEN = "";
        public static final String DEFAULT_REPAYCODE = "";
        public static final String DEFAULT_ACCOUNTAMT = "";
        public static final String DEFAULT_STATUSNAME = "";
        public static final String DEFAULT_FORCEFACECHECK = "";
        public static final String DEFAULT_ALLOWREPAY = "";
        public static final String DEFAULT_FROMADDRESSBOOK = "";
        public static final String DEFAULT_LOCATIONPROVINCE = "";
        public static final String DEFAULT_LOCATIONCITY = "";
        public static final String DEFAULT_LOCATIONDISTRICT = "";
        public static final String DEFAULT_LOCATIONADDRESS = "";
        public static final String DEFAULT_KAKAURL = "";
        public static final String DEFAULT_DOUDOUURL = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_REPAYID = "";
        public static final String DEFAULT_ACTIVITYINFO = "";
        public static final String DEFAULT_SETINFO = "";
        public static final String DEFAULT_DATAVERSION = "";
        public static final String DEFAULT_URL = "";
        public static final String DEFAULT_CONTACTINFO = "";
        public static final String DEFAULT_FCSCREDITAMT = "";
        public static final String DEFAULT_LEFTFCSCREDITAMT = "";
        public static final String DEFAULT_FCSCREDITAMTSTATUS = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";
        /**
         * Thirteen list defaults, one per repeated field. They are not compile-time constants, so
         * reading any of them initializes MsgContent. Collections.emptyList returns a shared
         * immutable list, so calling add on one throws UnsupportedOperationException.
         */
        public static final List<Province> DEFAULT_PROVINCES = Collections.emptyList();
        public static final List<String> DEFAULT_ZONES = Collections.emptyList();
        public static final List<Contract> DEFAULT_CONTRACT = Collections.emptyList();
        public static final List<Divide> DEFAULT_DIVIDE = Collections.emptyList();
        public static final List<DivideQuery> DEFAULT_DIVIDEQUERY = Collections.emptyList();
        public static final List<CreditOrder> DEFAULT_CREDITORDER = Collections.emptyList();
        public static final List<PayType> DEFAULT_PAYTYPES = Collections.emptyList();
        public static final List<RepayRecord> DEFAULT_REPAYRECORD = Collections.emptyList();
        public static final List<RepayOrder> DEFAULT_REPAYORDER = Collections.emptyList();
        public static final List<StagesQuery> DEFAULT_STAGESQUERY = Collections.emptyList();
        public static final List<LimitItem> DEFAULT_LIMITITEM = Collections.emptyList();
        public static final List<Result> DEFAULT_QUOTALIST = Collections.emptyList();
        public static final List<Result> DEFAULT_FREELIST = Collections.emptyList();
        public static final String DEFAULT_FCSCREDITURL = "";
        public static final String DEFAULT_LEFTCREDITAMTNAME = "";
        public static final String DEFAULT_TOTALCREDITAMTNAME = "";
        public static final String DEFAULT_FCSCREDITNAME = "";
        public static final String DEFAULT_FCSNAME = "";
        public static final String DEFAULT_QUOTASHOWTYPE = "";
        public static final String DEFAULT_FCSMERCHANTNAME = "";
        public static final String DEFAULT_FCSLIMITVALIDDATEEND = "";
        public static final String DEFAULT_FCSLIMITVALIDDATESTART = "";
        public static final String DEFAULT_LEFTFCSCREDITNAME = "";
        public static final String DEFAULT_SUPPLEMENTINFO = "";
        public static final String DEFAULT_EXTINFO = "";
        public static final String DEFAULT_SORT = "";
        public static final String DEFAULT_CREDITSORT = "";
        public static final String DEFAULT_ISSHOWPREQUOTAAMT = "";
        public static final String DEFAULT_PREFCSAMT = "";
        public static final String DEFAULT_PREFCSURL = "";
        public static final String DEFAULT_USERGRADE = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. From here to tag 102 every number is used exactly once; a new field must take 103
         * or higher, or another unused number.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String flag;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String totalCount;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String userMebCode;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String payPassword;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String deviceId;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String applyTime;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String totalAmt;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String totalFee;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String tipInfo;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String checkCode;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String total;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String repayAmt;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String billOrderId;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String txnAcctNo;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String lastRowNum;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String pageSize;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String businessType;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String fee;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String msg;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String info;
        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String name;
        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String phoneNo;
        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String degree;
        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String houseType;
        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String province;
        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String city;
        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String district;
        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String address;
        @ProtoField(tag = 33, type = Message.Datatype.STRING)
        public final String homePhone;
        @ProtoField(tag = 34, type = Message.Datatype.STRING)
        public final String contactName;
        @ProtoField(tag = 35, type = Message.Datatype.STRING)
        public final String contactPhone;
        @ProtoField(tag = 36, type = Message.Datatype.STRING)
        public final String contactRelation;
        @ProtoField(tag = 37, type = Message.Datatype.STRING)
        public final String cardId;
        /**
         * Repeated message field: messageType names the element class, because the List's generic
         * type is erased at run time, and label REPEATED encodes each element as its own tag-38
         * entry. Element order is kept, which matters for both equals and hashCode below.
         */
        @ProtoField(tag = 38, messageType = CreditOrder.class, label = Message.Label.REPEATED)
        public final List<CreditOrder> creditOrder;
        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String repayStatus;
        @ProtoField(tag = 40, type = Message.Datatype.STRING)
        public final String interest;
        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String returnAmt;
        @ProtoField(tag = 42, type = Message.Datatype.STRING)
        public final String expireDate;
        @ProtoField(tag = 43, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 44, type = Message.Datatype.STRING)
        public final String stages;
        /**
         * Repeated Divide elements under tag 45; the next field, tag 46, repeats DivideQuery in
         * the same way.
         */
        @ProtoField(tag = 45, messageType = Divide.class, label = Message.Label.REPEATED)
        public final List<Divide> divide;
        @ProtoField(tag = 46, messageType = DivideQuery.class, label = Message.Label.REPEATED)
        public final List<DivideQuery> divideQuery;
        @ProtoField(tag = 47, messageType = RepayOrder.class, label = Message.Label.REPEATED)
        public final List<RepayOrder> repayOrder;
        /**
         * Repeated PayType under tag 48. The singular string payType under tag 49 is a separate
         * field, so the list and the string can disagree.
         */
        @ProtoField(tag = 48, messageType = PayType.class, label = Message.Label.REPEATED)
        public final List<PayType> payTypes;
        @ProtoField(tag = 49, type = Message.Datatype.STRING)
        public final String payType;
        @ProtoField(tag = 50, messageType = RepayRecord.class, label = Message.Label.REPEATED)
        public final List<RepayRecord> repayRecord;
        @ProtoField(tag = 51, type = Message.Datatype.STRING)
        public final String token;
        @ProtoField(tag = 52, type = Message.Datatype.STRING)
        public final String repayCode;
        @ProtoField(tag = 53, type = Message.Datatype.STRING)
        public final String accountAmt;
        @ProtoField(tag = 54, type = Message.Datatype.STRING)
        public final String statusName;
        @ProtoField(tag = 55, type = Message.Datatype.STRING)
        public final String forceFaceCheck;
        @ProtoField(tag = 56, type = Message.Datatype.STRING)
        public final String allowRepay;
        @ProtoField(tag = 57, type = Message.Datatype.STRING)
        public final String fromAddressBook;
        @ProtoField(tag = 58, type = Message.Datatype.STRING)
        public final String locationProvince;
        @ProtoField(tag = 59, type = Message.Datatype.STRING)
        public final String locationCity;
        @ProtoField(tag = 60, type = Message.Datatype.STRING)
        public final String locationDistrict;
        @ProtoField(tag = 61, type = Message.Datatype.STRING)
        public final String locationAddress;
        @ProtoField(tag = 62, type = Message.Datatype.STRING)
        public final String kakaUrl;
        @ProtoField(tag = 63, type = Message.Datatype.STRING)
        public final String doudouUrl;
        @ProtoField(tag = 64, type = Message.Datatype.STRING)
        public final String productCode;
        @ProtoField(tag = 65, type = Message.Datatype.STRING)
        public final String repayId;
        /**
         * Repeated StagesQuery elements under tag 66.
         */
        @ProtoField(tag = 66, messageType = StagesQuery.class, label = Message.Label.REPEATED)
        public final List<StagesQuery> stagesQuery;
        @ProtoField(tag = 67, type = Message.Datatype.STRING)
        public final String activityInfo;
        @ProtoField(tag = 68, type = Message.Datatype.STRING)
        public final String setInfo;
        /**
         * Repeated Province elements under tag 69. Each Province itself holds a repeated string
         * list, so this is a list of lists.
         */
        @ProtoField(tag = 69, messageType = Province.class, label = Message.Label.REPEATED)
        public final List<Province> provinces;
        /**
         * Repeated string field: type STRING sets the element type directly, so no messageType is
         * needed.
         */
        @ProtoField(tag = 70, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
        public final List<String> zones;
        @ProtoField(tag = 71, messageType = Contract.class, label = Message.Label.REPEATED)
        public final List<Contract> contract;
        @ProtoField(tag = 72, type = Message.Datatype.STRING)
        public final String dataVersion;
        @ProtoField(tag = 73, type = Message.Datatype.STRING)
        public final String url;
        /**
         * Singular embedded message under tag 74, inferred from the AppInfo field type. Tags 76
         * (frozenInfo) and 83 (cashInstallment) follow the same pattern.
         */
        @ProtoField(tag = 74)
        public final AppInfo appInfo;
        @ProtoField(tag = 75, type = Message.Datatype.STRING)
        public final String contactInfo;
        @ProtoField(tag = 76)
        public final FrozenInfo frozenInfo;
        @ProtoField(tag = 77, type = Message.Datatype.STRING)
        public final String fcsCreditAmt;
        @ProtoField(tag = 78, type = Message.Datatype.STRING)
        public final String leftFcsCreditAmt;
        @ProtoField(tag = 79, type = Message.Datatype.STRING)
        public final String fcsCreditAmtStatus;
        @ProtoField(tag = 80, type = Message.Datatype.STRING)
        public final String fcsCreditAmtType;
        /**
         * Repeated LimitItem elements under tag 81.
         */
        @ProtoField(tag = 81, messageType = LimitItem.class, label = Message.Label.REPEATED)
        public final List<LimitItem> limitItem;
        @ProtoField(tag = 82, type = Message.Datatype.STRING)
        public final String fcsCreditUrl;
        @ProtoField(tag = 83)
        public final CashInstallment cashInstallment;
        @ProtoField(tag = 84, type = Message.Datatype.STRING)
        public final String leftCreditAmtName;
        @ProtoField(tag = 85, type = Message.Datatype.STRING)
        public final String totalCreditAmtName;
        @ProtoField(tag = 86, type = Message.Datatype.STRING)
        public final String fcsCreditName;
        @ProtoField(tag = 87, type = Message.Datatype.STRING)
        public final String fcsName;
        @ProtoField(tag = 88, type = Message.Datatype.STRING)
        public final String quotaShowType;
        @ProtoField(tag = 89, type = Message.Datatype.STRING)
        public final String fcsMerchantName;
        @ProtoField(tag = 90, type = Message.Datatype.STRING)
        public final String fcsLimitValidDateEnd;
        @ProtoField(tag = 91, type = Message.Datatype.STRING)
        public final String fcsLimitValidDateStart;
        @ProtoField(tag = 92, type = Message.Datatype.STRING)
        public final String leftFcsCreditName;
        @ProtoField(tag = 93, type = Message.Datatype.STRING)
        public final String supplementInfo;
        @ProtoField(tag = 94, type = Message.Datatype.STRING)
        public final String extInfo;
        @ProtoField(tag = 95, type = Message.Datatype.STRING)
        public final String sort;
        @ProtoField(tag = 96, type = Message.Datatype.STRING)
        public final String creditSort;
        /**
         * Repeated Result under tag 97. freeList under tag 101 has the same element type, so only
         * the tag distinguishes the two lists on the wire.
         */
        @ProtoField(tag = 97, messageType = Result.class, label = Message.Label.REPEATED)
        public final List<Result> quotaList;
        @ProtoField(tag = 98, type = Message.Datatype.STRING)
        public final String isShowPreQuotaAmt;
        @ProtoField(tag = 99, type = Message.Datatype.STRING)
        public final String preFcsAmt;
        @ProtoField(tag = 100, type = Message.Datatype.STRING)
        public final String preFcsUrl;
        @ProtoField(tag = 101, messageType = Result.class, label = Message.Label.REPEATED)
        public final List<Result> freeList;
        @ProtoField(tag = 102, type = Message.Datatype.STRING)
        public final String userGrade;

        private MsgContent(Builder builder)
        {
            this(builder.flag, builder.totalCount, builder.userMebCode, builder.payPassword, builder.deviceId, builder.status,
                    builder.applyTime, builder.totalAmt, builder.amt, builder.totalFee, builder.tipInfo, builder.checkCode, builder.total,
                    builder.repayAmt, builder.billOrderId, builder.tradeId, builder.txnAcctNo, builder.lastRowNum, builder.pageSize,
                    builder.businessType,
                    builder.merchantName, builder.fee, builder.msg, builder.info, builder.name, builder.phoneNo, builder.degree,
                    builder.houseType, builder.province, builder.city, builder.district, builder.address, builder.homePhone,
                    builder.contactName, builder.contactPhone, builder.contactRelation, builder.cardId, builder.creditOrder, builder.repayStatus,
                    builder.interest, builder.returnAmt, builder.expireDate, builder.txnTime, builder.stages, builder.divide, builder.divideQuery,
                    builder.repayOrder, builder.payTypes, builder.payType, builder.repayRecord, builder.token, builder.repayCode, builder.accountAmt,
                    builder.statusName, builder.forceFaceCheck, builder.allowRepay, builder.fromAddressBook, builder.locationProvince, builder.locationCity,
                    builder.locationDistrict, builder.locationAddress, builder.kakaUrl, builder.doudouUrl, builder.productCode, builder.repayId,
                    builder.stagesQuery, builder.activityInfo, builder.setInfo, builder.provinces, builder.zones, builder.contract, builder.dataVersion,
                    builder.url, builder.appInfo, builder.contactInfo, builder.frozenInfo, builder.fcsCreditAmt, builder.leftFcsCreditAmt,
                    builder.fcsCreditAmtStatus, builder.fcsCreditAmtType, builder.limitItem, builder.fcsCreditUrl, builder.cashInstallment, builder.leftCreditAmtName,
                    builder.totalCreditAmtName, builder.fcsCreditName, builder.fcsName, builder.quotaShowType, builder.fcsMerchantName, builder.fcsLimitValidDateEnd,
                    builder.fcsLimitValidDateStart, builder.leftFcsCreditName, builder.supplementInfo, builder.extInfo, builder.sort, builder.creditSort,
                    builder.quotaList, builder.isShowPreQuotaAmt, builder.preFcsAmt, builder.preFcsUrl, builder.freeList, builder.userGrade
            );
            setBuilder(builder);
        }

        /**
         * Positional constructor for 102 arguments in tag order. Mis-ordered Strings compile
         * silently, and so do swapped list arguments of the same type, such as quotaList and
         * freeList, which are both List of Result. Match each argument against the field's tag
         * when editing a call.
         */
        public MsgContent(String flag, String totalCount, String userMebCode, String payPassword, String deviceId,
                String status, String applyTime, String totalAmt, String amt, String totalFee, String tipInfo,
                String checkCode, String total, String repayAmt, String billOrderId, String tradeId, String txnAcctNo,
                String lastRowNum, String pageSize, String businessType, String merchantName, String fee, String msg,
                String info, String name, String phoneNo, String degree, String houseType, String province, String city,
                String district, String address, String homePhone, String contactName, String contactPhone,
                String contactRelation, String cardId, List<CreditOrder> creditOrder, String repayStatus, String interest,
                String returnAmt, String expireDate, String txnTime, String stages, List<Divide> divide,
                List<DivideQuery> divideQuery, List<RepayOrder> repayOrder, List<PayType> payTypes, String payType,
                List<RepayRecord> repayRecord, String token, String repayCode, String accountAmt, String statusName,
                String forceFaceCheck, String allowRepay, String fromAddressBook, String locationProvince,
                String locationCity, String locationDistrict, String locationAddress, String kakaUrl, String doudouUrl,
                String productCode, String repayId, List<StagesQuery> stagesQuery, String activityInfo, String setInfo,
                List<Province> provinces, List<String> zones, List<Contract> contract, String dataVersion, String url,
                AppInfo appInfo, String contactInfo, FrozenInfo frozenInfo, String fcsCreditAmt,
                String leftFcsCreditAmt, String fcsCreditAmtStatus, String fcsCreditAmtType, List<LimitItem> limitItem,
                String fcsCreditUrl, CashInstallment cashInstallment, String leftCreditAmtName,
                String totalCreditAmtName, String fcsCreditName, String fcsName, String quotaShowType,
                String fcsMerchantName, String fcsLimitValidDateEnd, String fcsLimitValidDateStart,
                String leftFcsCreditName, String supplementInfo, String extInfo, String sort, String creditSort,
                List<Result> quotaList, String isShowPreQuotaAmt, String preFcsAmt, String preFcsUrl, List<Result> freeList,
                String userGrade
        )
        {
            this.flag = flag;
            this.totalCount = totalCount;
            this.userMebCode = userMebCode;
            this.payPassword = payPassword;
            this.deviceId = deviceId;
            this.status = status;
            this.applyTime = applyTime;
            this.totalAmt = totalAmt;
            this.amt = amt;
            this.totalFee = totalFee;
            this.tipInfo = tipInfo;
            this.checkCode = checkCode;
            this.total = total;
            this.repayAmt = repayAmt;
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.lastRowNum = lastRowNum;
            this.pageSize = pageSize;
            this.businessType = businessType;
            this.merchantName = merchantName;
            this.fee = fee;
            this.msg = msg;
            this.info = info;
            this.name = name;
            this.phoneNo = phoneNo;
            this.degree = degree;
            this.houseType = houseType;
            this.province = province;
            this.city = city;
            this.district = district;
            this.address = address;
            this.homePhone = homePhone;
            this.contactName = contactName;
            this.contactPhone = contactPhone;
            this.contactRelation = contactRelation;
            this.cardId = cardId;
            // Repeated fields pass through the base class's immutableCopyOf, while strings and the
            // three nested messages are stored as given. This applies to all thirteen list fields,
            // from creditOrder here to freeList near the end.
            this.creditOrder = immutableCopyOf(creditOrder);
            this.repayStatus = repayStatus;
            this.interest = interest;
            this.returnAmt = returnAmt;
            this.expireDate = expireDate;
            this.txnTime = txnTime;
            this.stages = stages;
            this.divide = immutableCopyOf(divide);
            this.divideQuery = immutableCopyOf(divideQuery);
            this.repayOrder = immutableCopyOf(repayOrder);
            this.payTypes = immutableCopyOf(payTypes);
            this.payType = payType;
            this.repayRecord = immutableCopyOf(repayRecord);
            this.token = token;
            this.repayCode = repayCode;
            this.accountAmt = accountAmt;
            this.statusName = statusName;
            this.forceFaceCheck = forceFaceCheck;
            this.allowRepay = allowRepay;
            this.fromAddressBook = fromAddressBook;
            this.locationProvince = locationProvince;
            this.locationCity = locationCity;
            this.locationDistrict = locationDistrict;
            this.locationAddress = locationAddress;
            this.kakaUrl = kakaUrl;
            this.doudouUrl = doudouUrl;
            this.productCode = productCode;
            this.repayId = repayId;
            this.stagesQuery = immutableCopyOf(stagesQuery);
            this.activityInfo = activityInfo;
            this.setInfo = setInfo;
            this.provinces = immutableCopyOf(provinces);
            this.zones = immutableCopyOf(zones);
            this.contract = immutableCopyOf(contract);
            this.dataVersion = dataVersion;
            this.url = url;
            // Nested messages are stored by reference; their own fields are final, so sharing them
            // between MsgContent instances exposes nothing mutable.
            this.appInfo = appInfo;
            this.contactInfo = contactInfo;
            this.frozenInfo = frozenInfo;
            this.fcsCreditAmt = fcsCreditAmt;
            this.leftFcsCreditAmt = leftFcsCreditAmt;
            this.fcsCreditAmtStatus = fcsCreditAmtStatus;
            this.fcsCreditAmtType = fcsCreditAmtType;
            this.limitItem = immutableCopyOf(limitItem);
            this.fcsCreditUrl = fcsCreditUrl;
            this.cashInstallment = cashInstallment;
            this.leftCreditAmtName = leftCreditAmtName;
            this.totalCreditAmtName = totalCreditAmtName;
            this.fcsCreditName = fcsCreditName;
            this.fcsName = fcsName;
            this.quotaShowType = quotaShowType;
            this.fcsMerchantName = fcsMerchantName;
            this.fcsLimitValidDateEnd = fcsLimitValidDateEnd;
            this.fcsLimitValidDateStart = fcsLimitValidDateStart;
            this.leftFcsCreditName = leftFcsCreditName;
            this.supplementInfo = supplementInfo;
            this.extInfo = extInfo;
            this.sort = sort;
            this.creditSort = creditSort;
            this.quotaList = immutableCopyOf(quotaList);
            this.isShowPreQuotaAmt = isShowPreQuotaAmt;
            this.preFcsAmt = preFcsAmt;
            this.preFcsUrl = preFcsUrl;
            this.freeList = immutableCopyOf(freeList);
            this.userGrade = userGrade;
        }

        /**
         * Content equality over all 102 fields in tag order; && stops at the first difference, so
         * the cost grows with how many leading fields match. List fields compare element by
         * element in order, so lists holding the same elements in a different order are unequal.
         */
        @Override
        public final boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            // instanceof is false for null, so a null argument returns false before the cast.
            if(!(obj instanceof MsgContent))
            {
                return false;
            } else
            {
                MsgContent content = (MsgContent)obj;
                return equals(flag, content.flag) && equals(totalCount, content.totalCount)
                        && equals(userMebCode, content.userMebCode) && equals(payPassword, content.payPassword)
                        && equals(deviceId, content.deviceId) && equals(status, content.status)
                        && equals(applyTime, content.applyTime) && equals(totalAmt, content.totalAmt)
                        && equals(amt, content.amt) && equals(totalFee, content.totalFee)
                        && equals(tipInfo, content.tipInfo) && equals(checkCode, content.checkCode)
                        && equals(total, content.total) && equals(repayAmt, content.repayAmt)
                        && equals(billOrderId, content.billOrderId) && equals(tradeId, content.tradeId)
                        && equals(txnAcctNo, content.txnAcctNo) && equals(lastRowNum, content.lastRowNum)
                        && equals(pageSize, content.pageSize) && equals(businessType, content.businessType)
                        && equals(merchantName, content.merchantName) && equals(fee, content.fee)
                        && equals(msg, content.msg) && equals(info, content.info) && equals(name, content.name)
                        && equals(phoneNo, content.phoneNo) && equals(degree, content.degree)
                        && equals(houseType, content.houseType) && equals(province, content.province)
                        && equals(city, content.city) && equals(district, content.district)
                        && equals(address, content.address) && equals(homePhone, content.homePhone)
                        && equals(contactName, content.contactName) && equals(contactPhone, content.contactPhone)
                        && equals(contactRelation, content.contactRelation) && equals(cardId, content.cardId)
                        && equals(creditOrder, content.creditOrder) && equals(repayStatus, content.repayStatus)
                        && equals(interest, content.interest) && equals(returnAmt, content.returnAmt)
                        && equals(expireDate, content.expireDate) && equals(txnTime, content.txnTime)
                        && equals(stages, content.stages) && equals(divide, content.divide)
                        && equals(divideQuery, content.divideQuery) && equals(repayOrder, content.repayOrder)
                        && equals(payTypes, content.payTypes) && equals(payType, content.payType)
                        && equals(repayRecord, content.repayRecord) && equals(token, content.token)
                        && equals(repayCode, content.repayCode) && equals(accountAmt, content.accountAmt)
                        && equals(statusName, content.statusName)
                        && equals(forceFaceCheck, content.forceFaceCheck)
                        && equals(allowRepay, content.allowRepay)
                        && equals(fromAddressBook, content.fromAddressBook)
                        && equals(locationProvince, content.locationProvince)
                        && equals(locationCity, content.locationCity)
                        && equals(locationDistrict, content.locationDistrict)
                        && equals(locationAddress, content.locationAddress) && equals(kakaUrl, content.kakaUrl)
                        && equals(doudouUrl, content.doudouUrl) && equals(productCode, content.productCode)
                        && equals(repayId, content.repayId) && equals(stagesQuery, content.stagesQuery)
                        && equals(activityInfo, content.activityInfo) && equals(setInfo, content.setInfo)
                        && equals(provinces, content.provinces) && equals(zones, content.zones)
                        && equals(contract, content.contract) && equals(dataVersion, content.dataVersion)
                        && equals(url, content.url) && equals(appInfo, content.appInfo)
                        && equals(contactInfo, content.contactInfo) && equals(frozenInfo, content.frozenInfo)
                        && equals(fcsCreditAmt, content.fcsCreditAmt)
                        && equals(leftFcsCreditAmt, content.leftFcsCreditAmt)
                        && equals(fcsCreditAmtStatus, content.fcsCreditAmtStatus)
                        && equals(fcsCreditAmtType, content.fcsCreditAmtType)
                        && equals(limitItem, content.limitItem) && equals(fcsCreditUrl, content.fcsCreditUrl)
                        && equals(cashInstallment, content.cashInstallment)
                        && equals(leftCreditAmtName, content.leftCreditAmtName)
                        && equals(totalCreditAmtName, content.totalCreditAmtName)
                        && equals(fcsCreditName, content.fcsCreditName) && equals(fcsName, content.fcsName)
                        && equals(quotaShowType, content.quotaShowType)
                        && equals(fcsMerchantName, content.fcsMerchantName)
                        && equals(fcsLimitValidDateEnd, content.fcsLimitValidDateEnd)
                        && equals(fcsLimitValidDateStart, content.fcsLimitValidDateStart)
                        && equals(leftFcsCreditName, content.leftFcsCreditName)
                        && equals(supplementInfo, content.supplementInfo) && equals(extInfo, content.extInfo)
                        && equals(sort, content.sort) && equals(creditSort, content.creditSort)
                        && equals(quotaList, content.quotaList)
                        && equals(isShowPreQuotaAmt, content.isShowPreQuotaAmt)
                        && equals(preFcsAmt, content.preFcsAmt) && equals(preFcsUrl, content.preFcsUrl)
                        && equals(freeList, content.freeList) && equals(userGrade, content.userGrade);
            }
        }

        /**
         * Computes the hash once and caches it in the hashCode field inherited from the base
         * class, which starts at 0. Since 0 means not computed yet, a message whose hash really is
         * 0 recomputes it on every call. If two threads race, both derive the same value from
         * final fields and store it.
         */
        @Override
        public final int hashCode()
        {
            // Reads the cache. A nonzero value skips the 102-step fold below entirely.
            int result = hashCode;
            if(result == 0)
            {
                // Each field folds in with factor 37; absent strings count 0, absent lists count 1
                result = flag != null ? flag.hashCode() : 0;
                result = result * 37 + (totalCount != null ? totalCount.hashCode() : 0);
                result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
                result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
                result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
                result = result * 37 + (status != null ? status.hashCode() : 0);
                result = result * 37 + (applyTime != null ? applyTime.hashCode() : 0);
                result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
                result = result * 37 + (amt != null ? amt.hashCode() : 0);
                result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
                result = result * 37 + (tipInfo != null ? tipInfo.hashCode() : 0);
                result = result * 37 + (checkCode != null ? checkCode.hashCode() : 0);
                result = result * 37 + (total != null ? total.hashCode() : 0);
                result = result * 37 + (repayAmt != null ? repayAmt.hashCode() : 0);
                result = result * 37 + (billOrderId != null ? billOrderId.hashCode() : 0);
                result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                result = result * 37 + (txnAcctNo != null ? txnAcctNo.hashCode() : 0);
                result = result * 37 + (lastRowNum != null ? lastRowNum.hashCode() : 0);
                result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
                result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
                result = result * 37 + (merchantName != null ? merchantName.hashCode() : 0);
                result = result * 37 + (fee != null ? fee.hashCode() : 0);
                result = result * 37 + (msg != null ? msg.hashCode() : 0);
                result = result * 37 + (info != null ? info.hashCode() : 0);
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
                result = result * 37 + (degree != null ? degree.hashCode() : 0);
                result = result * 37 + (houseType != null ? houseType.hashCode() : 0);
                result = result * 37 + (province != null ? province.hashCode() : 0);
                result = result * 37 + (city != null ? city.hashCode() : 0);
                result = result * 37 + (district != null ? district.hashCode() : 0);
                result = result * 37 + (address != null ? address.hashCode() : 0);
                result = result * 37 + (homePhone != null ? homePhone.hashCode() : 0);
                result = result * 37 + (contactName != null ? contactName.hashCode() : 0);
                result = result * 37 + (contactPhone != null ? contactPhone.hashCode() : 0);
                result = result * 37 + (contactRelation != null ? contactRelation.hashCode() : 0);
                result = result * 37 + (cardId != null ? cardId.hashCode() : 0);
                // Lists fall back to 1 when absent, and List.hashCode of an empty list is also 1.
                // A null list and an empty list therefore contribute the same value and produce
                // the same hash.
                result = result * 37 + (creditOrder != null ? creditOrder.hashCode() : 1);
                result = result * 37 + (repayStatus != null ? repayStatus.hashCode() : 0);
                result = result * 37 + (interest != null ? interest.hashCode() : 0);
                result = result * 37 + (returnAmt != null ? returnAmt.hashCode() : 0);
                result = result * 37 + (expireDate != null ? expireDate.hashCode() : 0);
                result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                result = result * 37 + (stages != null ? stages.hashCode() : 0);
                result = result * 37 + (divide != null ? divide.hashCode() : 1);
                result = result * 37 + (divideQuery != null ? divideQuery.hashCode() : 1);
                result = result * 37 + (repayOrder != null ? repayOrder.hashCode() : 1);
                result = result * 37 + (payTypes != null ? payTypes.hashCode() : 1);
                result = result * 37 + (payType != null ? payType.hashCode() : 0);
                result = result * 37 + (repayRecord != null ? repayRecord.hashCode() : 1);
                result = result * 37 + (token != null ? token.hashCode() : 0);
                result = result * 37 + (repayCode != null ? repayCode.hashCode() : 0);
                result = result * 37 + (accountAmt != null ? accountAmt.hashCode() : 0);
                result = result * 37 + (statusName != null ? statusName.hashCode() : 0);
                result = result * 37 + (forceFaceCheck != null ? forceFaceCheck.hashCode() : 0);
                result = result * 37 + (allowRepay != null ? allowRepay.hashCode() : 0);
                result = result * 37 + (fromAddressBook != null ? fromAddressBook.hashCode() : 0);
                result = result * 37 + (locationProvince != null ? locationProvince.hashCode() : 0);
                result = result * 37 + (locationCity != null ? locationCity.hashCode() : 0);
                result = result * 37 + (locationDistrict != null ? locationDistrict.hashCode() : 0);
                result = result * 37 + (locationAddress != null ? locationAddress.hashCode() : 0);
                result = result * 37 + (kakaUrl != null ? kakaUrl.hashCode() : 0);
                result = result * 37 + (doudouUrl != null ? doudouUrl.hashCode() : 0);
                result = result * 37 + (productCode != null ? productCode.hashCode() : 0);
                result = result * 37 + (repayId != null ? repayId.hashCode() : 0);
                result = result * 37 + (stagesQuery != null ? stagesQuery.hashCode() : 1);
                result = result * 37 + (activityInfo != null ? activityInfo.hashCode() : 0);
                result = result * 37 + (setInfo != null ? setInfo.hashCode() : 0);
                result = result * 37 + (provinces != null ? provinces.hashCode() : 1);
                result = result * 37 + (zones != null ? zones.hashCode() : 1);
                result = result * 37 + (contract != null ? contract.hashCode() : 1);
                result = result * 37 + (dataVersion != null ? dataVersion.hashCode() : 0);
                result = result * 37 + (url != null ? url.hashCode() : 0);
                result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
                result = result * 37 + (contactInfo != null ? contactInfo.hashCode() : 0);
                result = result * 37 + (frozenInfo != null ? frozenInfo.hashCode() : 0);
                result = result * 37 + (fcsCreditAmt != null ? fcsCreditAmt.hashCode() : 0);
                result = result * 37 + (leftFcsCreditAmt != null ? leftFcsCreditAmt.hashCode() : 0);
                result = result * 37 + (fcsCreditAmtStatus != null ? fcsCreditAmtStatus.hashCode() : 0);
                result = result * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType.hashCode() : 0);
                result = result * 37 + (limitItem != null ? limitItem.hashCode() : 1);
                result = result * 37 + (fcsCreditUrl != null ? fcsCreditUrl.hashCode() : 0);
                // Nested messages contribute their own hashCode, so the fold depends on how each
                // of those types hashes.
                result = result * 37 + (cashInstallment != null ? cashInstallment.hashCode() : 0);
                result = result * 37 + (leftCreditAmtName != null ? leftCreditAmtName.hashCode() : 0);
                result = result * 37 + (totalCreditAmtName != null ? totalCreditAmtName.hashCode() : 0);
                result = result * 37 + (fcsCreditName != null ? fcsCreditName.hashCode() : 0);
                result = result * 37 + (fcsName != null ? fcsName.hashCode() : 0);
                result = result * 37 + (quotaShowType != null ? quotaShowType.hashCode() : 0);
                result = result * 37 + (fcsMerchantName != null ? fcsMerchantName.hashCode() : 0);
                result = result * 37 + (fcsLimitValidDateEnd != null ? fcsLimitValidDateEnd.hashCode() : 0);
                result = result * 37 + (fcsLimitValidDateStart != null ? fcsLimitValidDateStart.hashCode() : 0);
                result = result * 37 + (leftFcsCreditName != null ? leftFcsCreditName.hashCode() : 0);
                result = result * 37 + (supplementInfo != null ? supplementInfo.hashCode() : 0);
                result = result * 37 + (extInfo != null ? extInfo.hashCode() : 0);
                result = result * 37 + (sort != null ? sort.hashCode() : 0);
                result = result * 37 + (creditSort != null ? creditSort.hashCode() : 0);
                result = result * 37 + (quotaList != null ? quotaList.hashCode() : 1);
                result = result * 37 + (isShowPreQuotaAmt != null ? isShowPreQuotaAmt.hashCode() : 0);
                result = result * 37 + (preFcsAmt != null ? preFcsAmt.hashCode() : 0);
                result = result * 37 + (preFcsUrl != null ? preFcsUrl.hashCode() : 0);
                result = result * 37 + (freeList != null ? freeList.hashCode() : 1);
                result = result * 37 + (userGrade != null ? userGrade.hashCode() : 0);
                // Stores the folded value so later calls return it from the check above.
                hashCode = result;
            }
            return result;
        }


        /**
         * Builder with 102 public fields mirroring MsgContent, thirteen of them lists. Every field
         * starts null, and any holder can assign them directly.
         */
        public static final class Builder extends Message.Builder<MsgContent>
        {

            public String flag;
            public String totalCount;
            public String userMebCode;
            public String payPassword;
            public String deviceId;
            public String status;
            public String applyTime;
            public String totalAmt;
            public String amt;
            public String totalFee;
            public String tipInfo;
            public String checkCode;
            public String total;
            public String repayAmt;
            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String lastRowNum;
            public String pageSize;
            public String businessType;
            public String merchantName;
            public String fee;
            public String msg;
            public String info;
            public String name;
            public String phoneNo;
            public String degree;
            public String houseType;
            public String province;
            public String city;
            public String district;
            public String address;
            public String homePhone;
            public String contactName;
            public String contactPhone;
            public String contactRelation;
            public String cardId;
            /**
             * Holds a List reference as given. Until the builder is copied or built, a caller that
             * keeps this list can still change its contents.
             */
            public List<CreditOrder> creditOrder;
            public String repayStatus;
            public String interest;
            public String returnAmt;
            public String expireDate;
            public String txnTime;
            public String stages;
            public List<Divide> divide;
            public List<DivideQuery> divideQuery;
            public List<RepayOrder> repayOrder;
            public List<PayType> payTypes;
            public String payType;
            public List<RepayRecord> repayRecord;
            public String token;
            public String repayCode;
            public String accountAmt;
            public String statusName;
            public String forceFaceCheck;
            public String allowRepay;
            public String fromAddressBook;
            public String locationProvince;
            public String locationCity;
            public String locationDistrict;
            public String locationAddress;
            public String kakaUrl;
            public String doudouUrl;
            public String productCode;
            public String repayId;
            public List<StagesQuery> stagesQuery;
            public String activityInfo;
            public String setInfo;
            public List<Province> provinces;
            public List<String> zones;
            public List<Contract> contract;
            public String dataVersion;
            public String url;
            public AppInfo appInfo;
            public String contactInfo;
            public FrozenInfo frozenInfo;
            public String fcsCreditAmt;
            public String leftFcsCreditAmt;
            public String fcsCreditAmtStatus;
            public String fcsCreditAmtType;
            public List<LimitItem> limitItem;
            public String fcsCreditUrl;
            public CashInstallment cashInstallment;
            public String leftCreditAmtName;
            public String totalCreditAmtName;
            public String fcsCreditName;
            public String fcsName;
            public String quotaShowType;
            public String fcsMerchantName;
            public String fcsLimitValidDateEnd;
            public String fcsLimitValidDateStart;
            public String leftFcsCreditName;
            public String supplementInfo;
            public String extInfo;
            public String sort;
            public String creditSort;
            public List<Result> quotaList;
            public String isShowPreQuotaAmt;
            public String preFcsAmt;
            public String preFcsUrl;
            public List<Result> freeList;
            public String userGrade;

            static {
                // The only static initializer in the MsgContent family; it runs when this Builder
                // is first initialized, not when MsgContent is.
                ELibrary.getLibrary().i1("MjE4NQ==");
            }

            public Builder()
            {
            }

            /**
             * Copy constructor. The base Builder constructor sees the content first. A null
             * argument skips every assignment, leaving all 102 fields null.
             */
            public Builder(MsgContent content)
            {
                super(content);
                if(content != null)
                {
                    flag = content.flag;
                    totalCount = content.totalCount;
                    userMebCode = content.userMebCode;
                    payPassword = content.payPassword;
                    deviceId = content.deviceId;
                    status = content.status;
                    applyTime = content.applyTime;
                    totalAmt = content.totalAmt;
                    amt = content.amt;
                    totalFee = content.totalFee;
                    tipInfo = content.tipInfo;
                    checkCode = content.checkCode;
                    total = content.total;
                    repayAmt = content.repayAmt;
                    billOrderId = content.billOrderId;
                    tradeId = content.tradeId;
                    txnAcctNo = content.txnAcctNo;
                    lastRowNum = content.lastRowNum;
                    pageSize = content.pageSize;
                    businessType = content.businessType;
                    merchantName = content.merchantName;
                    fee = content.fee;
                    msg = content.msg;
                    info = content.info;
                    name = content.name;
                    phoneNo = content.phoneNo;
                    degree = content.degree;
                    houseType = content.houseType;
                    province = content.province;
                    city = content.city;
                    district = content.district;
                    address = content.address;
                    homePhone = content.homePhone;
                    contactName = content.contactName;
                    contactPhone = content.contactPhone;
                    contactRelation = content.contactRelation;
                    cardId = content.cardId;
                    // Each of the thirteen repeated fields goes through the static copyOf helper
                    // rather than plain assignment. Strings and the three nested messages are
                    // assigned directly.
                    creditOrder = MsgContent.copyOf(content.creditOrder);
                    repayStatus = content.repayStatus;
                    interest = content.interest;
                    returnAmt = content.returnAmt;
                    expireDate = content.expireDate;
                    txnTime = content.txnTime;
                    stages = content.stages;
                    divide = MsgContent.copyOf(content.divide);
                    divideQuery = MsgContent.copyOf(content.divideQuery);
                    repayOrder = MsgContent.copyOf(content.repayOrder);
                    payTypes = MsgContent.copyOf(content.payTypes);
                    payType = content.payType;
                    repayRecord = MsgContent.copyOf(content.repayRecord);
                    token = content.token;
                    repayCode = content.repayCode;
                    accountAmt = content.accountAmt;
                    statusName = content.statusName;
                    forceFaceCheck = content.forceFaceCheck;
                    allowRepay = content.allowRepay;
                    fromAddressBook = content.fromAddressBook;
                    locationProvince = content.locationProvince;
                    locationCity = content.locationCity;
                    locationDistrict = content.locationDistrict;
                    locationAddress = content.locationAddress;
                    kakaUrl = content.kakaUrl;
                    doudouUrl = content.doudouUrl;
                    productCode = content.productCode;
                    repayId = content.repayId;
                    stagesQuery = MsgContent.copyOf(content.stagesQuery);
                    activityInfo = content.activityInfo;
                    setInfo = content.setInfo;
                    provinces = MsgContent.copyOf(content.provinces);
                    zones = MsgContent.copyOf(content.zones);
                    contract = MsgContent.copyOf(content.contract);
                    dataVersion = content.dataVersion;
                    url = content.url;
                    // appInfo, frozenInfo and cashInstallment are copied by reference; each has
                    // only final fields, so the builder and the source message can share them.
                    appInfo = content.appInfo;
                    contactInfo = content.contactInfo;
                    frozenInfo = content.frozenInfo;
                    fcsCreditAmt = content.fcsCreditAmt;
                    leftFcsCreditAmt = content.leftFcsCreditAmt;
                    fcsCreditAmtStatus = content.fcsCreditAmtStatus;
                    fcsCreditAmtType = content.fcsCreditAmtType;
                    limitItem = MsgContent.copyOf(content.limitItem);
                    fcsCreditUrl = content.fcsCreditUrl;
                    cashInstallment = content.cashInstallment;
                    leftCreditAmtName = content.leftCreditAmtName;
                    totalCreditAmtName = content.totalCreditAmtName;
                    fcsCreditName = content.fcsCreditName;
                    fcsName = content.fcsName;
                    quotaShowType = content.quotaShowType;
                    fcsMerchantName = content.fcsMerchantName;
                    fcsLimitValidDateEnd = content.fcsLimitValidDateEnd;
                    fcsLimitValidDateStart = content.fcsLimitValidDateStart;
                    leftFcsCreditName = content.leftFcsCreditName;
                    supplementInfo = content.supplementInfo;
                    extInfo = content.extInfo;
                    sort = content.sort;
                    creditSort = content.creditSort;
                    quotaList = MsgContent.copyOf(content.quotaList);
                    isShowPreQuotaAmt = content.isShowPreQuotaAmt;
                    preFcsAmt = content.preFcsAmt;
                    preFcsUrl = content.preFcsUrl;
                    freeList = MsgContent.copyOf(content.freeList);
                    userGrade = content.userGrade;
                }
            }

            public final Builder flag(String flag)
            {
                return null;
            }

            public final Builder totalCount(String totalCount)
            {
                return null;
            }

            public final Builder userMebCode(String userMebCode)
            {
                return null;
            }

            public final Builder payPassword(String payPassword)
            {
                return null;
            }

            public final Builder deviceId(String deviceId)
            {
                return null;
            }

            /**
             * Stores the value and returns this builder, so calls can be chained. No validation is
             * done, and passing null clears the field.
             */
            public final Builder status(String status)
            {
                this.status = status; return this;
            }

            public final Builder applyTime(String applyTime)
            {
                return null;
            }

            public final Builder totalAmt(String totalAmt)
            {
                return null;
            }

            public final Builder amt(String amt)
            {
                return null;
            }

            public final Builder totalFee(String totalFee)
            {
                return null;
            }

            public final Builder tipInfo(String tipInfo)
            {
                return null;
            }

            public final Builder checkCode(String checkCode)
            {
                return null;
            }

            public final Builder total(String total)
            {
                return null;
            }

            public final Builder repayAmt(String repayAmt)
            {
                return null;
            }

            public final Builder billOrderId(String billOrderId)
            {
                return null;
            }

            /**
             * Stores tradeId and returns this builder for chaining; null is accepted and clears
             * the field.
             */
            public final Builder tradeId(String tradeId)
            {
                this.tradeId = tradeId; return this;
            }

            /**
             * Stores txnAcctNo and returns the same builder for chaining, with no checks on the
             * value.
             */
            public final Builder txnAcctNo(String txnAcctNo)
            {
                this.txnAcctNo = txnAcctNo; return this;
            }

            public final Builder lastRowNum(String lastRowNum)
            {
                return null;
            }

            public final Builder pageSize(String pageSize)
            {
                return null;
            }

            /**
             * Stores businessType and returns this builder, so it can be chained with the other
             * setters that return this.
             */
            public final Builder businessType(String businessType)
            {
                this.businessType = businessType; return this;
            }

            public final Builder merchantName(String merchantName)
            {
                return null;
            }

            public final Builder fee(String fee)
            {
                return null;
            }

            public final Builder msg(String msg)
            {
                return null;
            }

            public final Builder info(String info)
            {
                return null;
            }

            public final Builder name(String name)
            {
                return null;
            }

            public final Builder phoneNo(String phoneNo)
            {
                return null;
            }

            public final Builder degree(String degree)
            {
                return null;
            }


            public final Builder houseType(String houseType)
            {
                return null;
            }

            public final Builder province(String province)
            {
                return null;
            }

            public final Builder city(String city)
            {
                return null;
            }

            public final Builder district(String district)
            {
                return null;
            }

            public final Builder address(String address)
            {
                return null;
            }

            public final Builder homePhone(String homePhone)
            {
                return null;
            }

            public final Builder contactName(String contactName)
            {
                return null;
            }

            public final Builder contactPhone(String contactPhone)
            {
                return null;
            }

            public final Builder contactRelation(String contactRelation)
            {
                return null;
            }

            public final Builder cardId(String cardId)
            {
                return null;
            }

            public final Builder creditOrder(List<CreditOrder> creditOrder)
            {
                return null;
            }

            public final Builder repayStatus(String repayStatus)
            {
                return null;
            }

            public final Builder interest(String interest)
            {
                return null;
            }

            public final Builder returnAmt(String returnAmt)
            {
                return null;
            }

            public final Builder expireDate(String expireDate)
            {
                return null;
            }

            public final Builder txnTime(String txnTime)
            {
                return null;
            }

            /**
             * Stores stages and returns this builder for chaining; the value is kept as given,
             * with no parsing.
             */
            public final Builder stages(String stages)
            {
                this.stages = stages; return this;
            }

            public final Builder divide(List<Divide> divide)
            {
                return null;
            }

            public final Builder divideQuery(List<DivideQuery> divideQuery)
            {
                return null;
            }

            public final Builder repayOrder(List<RepayOrder> repayOrder)
            {
                return null;
            }

            public final Builder payTypes(List<PayType> payTypes)
            {
                return null;
            }

            public final Builder payType(String payType)
            {
                return null;
            }

            public final Builder repayRecord(List<RepayRecord> repayRecord)
            {
                return null;
            }

            public final Builder token(String token)
            {
                return null;
            }

            public final Builder repayCode(String repayCode)
            {
                return null;
            }

            public final Builder accountAmt(String accountAmt)
            {
                return null;
            }

            public final Builder statusName(String statusName)
            {
                return null;
            }

            public final Builder forceFaceCheck(String forceFaceCheck)
            {
                return null;
            }

            public final Builder allowRepay(String allowRepay)
            {
                return null;
            }

            public final Builder fromAddressBook(String fromAddressBook)
            {
                return null;
            }

            public final Builder locationProvince(String locationProvince)
            {
                return null;
            }

            public final Builder locationCity(String locationCity)
            {
                return null;
            }

            public final Builder locationDistrict(String locationDistrict)
            {
                return null;
            }

            public final Builder locationAddress(String locationAddress)
            {
                return null;
            }

            public final Builder kakaUrl(String kakaUrl)
            {
                return null;
            }

            public final Builder doudouUrl(String doudouUrl)
            {
                return null;
            }

            public final Builder productCode(String productCode)
            {
                return null;
            }

            public final Builder repayId(String repayId)
            {
                return null;
            }

            public final Builder stagesQuery(List<StagesQuery> stagesQuery)
            {
                return null;
            }

            public final Builder activityInfo(String activityInfo)
            {
                return null;
            }

            public final Builder setInfo(String setInfo)
            {
                return null;
            }

            public final Builder provinces(List<Province> provinces)
            {
                return null;
            }

            public final Builder zones(List<String> zones)
            {
                return null;
            }

            public final Builder contract(List<Contract> contract)
            {
                return null;
            }

            public final Builder dataVersion(String dataVersion)
            {
                return null;
            }

            public final Builder url(String url)
            {
                return null;
            }

            public final Builder appInfo(AppInfo appInfo)
            {
                return null;
            }

            public final Builder contactInfo(String contactInfo)
            {
                return null;
            }

            public final Builder frozenInfo(FrozenInfo frozenInfo)
            {
                return null;
            }

            public final Builder fcsCreditAmt(String fcsCreditAmt)
            {
                return null;
            }

            public final Builder leftFcsCreditAmt(String leftFcsCreditAmt)
            {
                return null;
            }

            public final Builder fcsCreditAmtStatus(String fcsCreditAmtStatus)
            {
                return null;
            }

            public final Builder fcsCreditAmtType(String fcsCreditAmtType)
            {
                return null;
            }

            public final Builder limitItem(List<LimitItem> limitItem)
            {
                return null;
            }

            public final Builder fcsCreditUrl(String fcsCreditUrl)
            {
                return null;
            }

            public final Builder cashInstallment(CashInstallment cashInstallment)
            {
                return null;
            }

            public final Builder leftCreditAmtName(String leftCreditAmtName)
            {
                return null;
            }

            public final Builder totalCreditAmtName(String totalCreditAmtName)
            {
                return null;
            }

            public final Builder fcsCreditName(String fcsCreditName)
            {
                return null;
            }

            public final Builder fcsName(String fcsName)
            {
                return null;
            }

            public final Builder quotaShowType(String quotaShowType)
            {
                return null;
            }

            public final Builder fcsMerchantName(String fcsMerchantName)
            {
                return null;
            }

            public final Builder fcsLimitValidDateEnd(String fcsLimitValidDateEnd)
            {
                return null;
            }

            public final Builder fcsLimitValidDateStart(String fcsLimitValidDateStart)
            {
                return null;
            }

            public final Builder leftFcsCreditName(String leftFcsCreditName)
            {
                return null;
            }

            public final Builder supplementInfo(String supplementInfo)
            {
                return null;
            }

            public final Builder extInfo(String extInfo)
            {
                return null;
            }

            public final Builder sort(String sort)
            {
                return null;
            }

            public final Builder creditSort(String creditSort)
            {
                return null;
            }

            public final Builder quotaList(List<Result> quotaList)
            {
                return null;
            }

            public final Builder isShowPreQuotaAmt(String isShowPreQuotaAmt)
            {
                return null;
            }

            public final Builder preFcsAmt(String preFcsAmt)
            {
                return null;
            }

            public final Builder preFcsUrl(String preFcsUrl)
            {
                return null;
            }

            public final Builder freeList(List<Result> freeList)
            {
                return null;
            }

            public final Builder userGrade(String userGrade)
            {
                return null;
            }

            @Override
            public final MsgContent build()
            {
                return null;
            }
        }
    }
    /**
     * Message with two string fields, tags 1 and 2, carried by MsgContent as the repeated field
     * payTypes under tag 48.
     */
    public static final class PayType extends Message
    {

        /**
         * Two constant string defaults, unused by the constructor and inlined where referenced, so
         * reading them does not initialize PayType.
         */
        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_PAYTYPENAME = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. Its field name, payType, matches a string field in MsgContent under tag 49, but
         * the two are unrelated on the wire.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String payType;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String payTypeName;

        static
        {
            // Static initializer for PayType, run once on class initialization.
            ELibrary.getLibrary().i1("MjE4Nw==");
        }

        private PayType(Builder builder)
        {
            this(builder.payType, builder.payTypeName);
            setBuilder(builder);
        }

        /**
         * Stores both Strings as given; swapping payType and payTypeName compiles without error.
         */
        public PayType(String payType, String payTypeName)
        {
            this.payType = payType;
            this.payTypeName = payTypeName;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with two public fields mirroring PayType, both null until assigned.
         */
        public static final class Builder extends Message.Builder<PayType>
        {

            public String payType;
            public String payTypeName;

            static {
                // Builder's own static initializer, independent of PayType's.
                ELibrary.getLibrary().i1("MjE4Ng==");
            }

            public Builder()
            {
            }

            /**
             * Copies both fields from an existing PayType. A null argument leaves the builder
             * empty.
             */
            public Builder(PayType type)
            {
                super(type);
                if(type != null)
                {
                    payType = type.payType;
                    payTypeName = type.payTypeName;
                }
            }

            public final Builder payType(String payType)
            {
                return null;
            }

            public final Builder payTypeName(String payTypeName)
            {
                return null;
            }

            @Override
            public final PayType build()
            {
                return null;
            }
        }
    }
    /**
     * Message pairing a string with a repeated string list, carried by MsgContent as the repeated
     * field provinces under tag 69. Along with MsgContent, it is one of the two message classes
     * without a static initializer of its own; only its Builder has one.
     */
    public static final class Province extends Message
    {

        /**
         * Constant string default for provinceName, never applied by the constructor.
         */
        public static final String DEFAULT_PROVINCENAME = "";
        /**
         * List default built with Collections.emptyList, which is immutable. As a non-constant
         * static field, reading it initializes Province.
         */
        public static final List<String> DEFAULT_CITY = Collections.emptyList();
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String provinceName;
        /**
         * Repeated string field: each city string becomes its own tag-2 entry, in list order.
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
        public final List<String> city;

        private Province(Builder builder)
        {
            this(builder.provinceName, builder.city);
            setBuilder(builder);
        }

        /**
         * The string is stored as given, while the list passes through immutableCopyOf, as the
         * repeated fields of MsgContent do.
         */
        public Province(String provinceName, List<String> city)
        {
            this.provinceName = provinceName;
            this.city = immutableCopyOf(city);
        }

        /**
         * Content equality over provinceName and then city. The list comparison is
         * order-sensitive, so the same cities in a different order make two provinces unequal.
         */
        @Override
        public final boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            // Rejects null and other types before the cast.
            if(!(obj instanceof Province))
            {
                return false;
            } else
            {
                Province province = (Province)obj;
                return equals(provinceName, province.provinceName) && equals(city, province.city);
            }
        }

        /**
         * Cached hash using the inherited hashCode field, which starts at 0. Worked: provinceName
         * "A" (65) with city null gives 65 * 37 + 1 = 2406. An empty city list gives the same
         * 2406, because an empty List hashes to 1. A city list of ["B"] hashes to 31 * 1 + 66 =
         * 97, giving 2405 + 97 = 2502.
         */
        @Override
        public final int hashCode()
        {
            // A nonzero cached value is returned at once. A computed value of 0 is never
            // distinguished from not computed, so it would be recomputed on every call.
            int result = hashCode;
            if(result == 0)
            {
                int nameHash;
                int cityHash;
                if(provinceName != null)
                    nameHash = provinceName.hashCode();
                else
                    nameHash = 0;
                // An absent list counts as 1, matching the empty-list hash, so null and empty
                // produce the same hash.
                if(city != null)
                    cityHash = city.hashCode();
                else
                    cityHash = 1;
                // Combines the two parts with the same factor of 37 that MsgContent uses for its
                // fold.
                result = nameHash * 37 + cityHash;
                // Stores the result so later calls skip the computation.
                hashCode = result;
            }
            return result;
        }


        /**
         * Builder with two public fields, provinceName and a city list, both null at the start.
         * Its members are declared in a different order from the other builders, which has no
         * effect on behaviour.
         */
        public static final class Builder extends Message.Builder<Province>
        {

            public String provinceName;
            public List<String> city;

            static {
                // Province's only static initializer; it runs when this Builder is first
                // initialized.
                ELibrary.getLibrary().i1("MjE4OA==");
            }

            @Override
            public final Province build()
            {
                return null;
            }

            public final Builder provinceName(String provinceName)
            {
                return null;
            }

            public final Builder city(List<String> city)
            {
                return null;
            }

            public Builder()
            {
            }

            /**
             * Copies provinceName by reference and routes the city list through copyOf, as the
             * MsgContent builder does for its lists. A null argument skips both assignments.
             */
            public Builder(Province province)
            {
                super(province);
                if(province != null)
                {
                    provinceName = province.provinceName;
                    city = Province.copyOf(province.city);
                }
            }
        }


    }
    /**
     * Message with sixteen string fields, tags 1 to 16, carried by MsgContent as the repeated
     * field repayOrder under tag 47. Names that suggest amounts, dates, stage numbers or flags are
     * all plain strings, so nothing here parses or compares them.
     */
    public static final class RepayOrder extends Message
    {

        /**
         * Sixteen constant string defaults, unread by the constructor; referencing them does not
         * initialize RepayOrder.
         */
        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_LEFTDAYS = "";
        public static final String DEFAULT_TXNAMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_STAGE = "";
        public static final String DEFAULT_CURRENTSTAGE = "";
        public static final String DEFAULT_REPAYDATE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ISDIVIDE = "";
        public static final String DEFAULT_STAGEINFO = "";
        public static final String DEFAULT_REPAYINFO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNSTATUSNAME = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1. The numbers continue to 16, and several names repeat CreditOrder's fields, but
         * each message numbers its own fields independently.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String billOrderId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String txnAcctNo;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String leftDays;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String txnAmt;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String stage;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String currentStage;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String repayDate;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String isDivide;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String stageInfo;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String repayInfo;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String txnStatus;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String txnStatusName;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String fcsCreditAmtType;

        /**
         * Static initializer for RepayOrder, run once on class initialization.
         */
        static
        {
            ELibrary.getLibrary().i1("MjE5MA==");
        }

        private RepayOrder(Builder builder)
        {
            this(builder.billOrderId, builder.tradeId, builder.txnAcctNo, builder.leftDays, builder.txnAmt, builder.txnTime,
                    builder.stage, builder.currentStage, builder.repayDate, builder.merchantName, builder.isDivide, builder.stageInfo,
                    builder.repayInfo, builder.txnStatus, builder.txnStatusName, builder.fcsCreditAmtType);
            setBuilder(builder);
        }

        /**
         * Positional constructor for sixteen Strings in tag order. Pairs such as stage and
         * currentStage sit next to each other and can be swapped with no compile error.
         */
        public RepayOrder(String billOrderId, String tradeId, String txnAcctNo, String leftDays, String txnAmt,
                String txnTime, String stage, String currentStage, String repayDate, String merchantName,
                String isDivide, String stageInfo, String repayInfo, String txnStatus, String txnStatusName,
                String fcsCreditAmtType)
        {
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.leftDays = leftDays;
            this.txnAmt = txnAmt;
            this.txnTime = txnTime;
            this.stage = stage;
            this.currentStage = currentStage;
            this.repayDate = repayDate;
            this.merchantName = merchantName;
            this.isDivide = isDivide;
            this.stageInfo = stageInfo;
            this.repayInfo = repayInfo;
            this.txnStatus = txnStatus;
            this.txnStatusName = txnStatusName;
            this.fcsCreditAmtType = fcsCreditAmtType;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with sixteen public fields mirroring RepayOrder, each null until set.
         */
        public static final class Builder extends Message.Builder<RepayOrder>
        {

            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String leftDays;
            public String txnAmt;
            public String txnTime;
            public String stage;
            public String currentStage;
            public String repayDate;
            public String merchantName;
            public String isDivide;
            public String stageInfo;
            public String repayInfo;
            public String txnStatus;
            public String txnStatusName;
            public String fcsCreditAmtType;

            static {
                // Builder-level static initializer, run independently of RepayOrder's.
                ELibrary.getLibrary().i1("MjE4OQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies all sixteen strings from an existing order. A null argument skips the copy
             * and leaves an empty builder.
             */
            public Builder(RepayOrder order)
            {
                super(order);
                if(order != null)
                {
                    billOrderId = order.billOrderId;
                    tradeId = order.tradeId;
                    txnAcctNo = order.txnAcctNo;
                    leftDays = order.leftDays;
                    txnAmt = order.txnAmt;
                    txnTime = order.txnTime;
                    stage = order.stage;
                    currentStage = order.currentStage;
                    repayDate = order.repayDate;
                    merchantName = order.merchantName;
                    isDivide = order.isDivide;
                    stageInfo = order.stageInfo;
                    repayInfo = order.repayInfo;
                    txnStatus = order.txnStatus;
                    txnStatusName = order.txnStatusName;
                    fcsCreditAmtType = order.fcsCreditAmtType;
                }
            }

            public final Builder billOrderId(String billOrderId)
            {
                return null;
            }

            public final Builder tradeId(String tradeId)
            {
                return null;
            }

            public final Builder txnAcctNo(String txnAcctNo)
            {
                return null;
            }

            public final Builder leftDays(String leftDays)
            {
                return null;
            }

            public final Builder txnAmt(String txnAmt)
            {
                return null;
            }

            public final Builder txnTime(String txnTime)
            {
                return null;
            }

            public final Builder stage(String stage)
            {
                return null;
            }

            public final Builder currentStage(String currentStage)
            {
                return null;
            }

            public final Builder repayDate(String repayDate)
            {
                return null;
            }

            public final Builder merchantName(String merchantName)
            {
                return null;
            }

            public final Builder isDivide(String isDivide)
            {
                return null;
            }

            public final Builder stageInfo(String stageInfo)
            {
                return null;
            }

            public final Builder repayInfo(String repayInfo)
            {
                return null;
            }

            public final Builder txnStatus(String txnStatus)
            {
                return null;
            }

            public final Builder txnStatusName(String txnStatusName)
            {
                return null;
            }

            public final Builder fcsCreditAmtType(String fcsCreditAmtType)
            {
                return null;
            }

            @Override
            public final RepayOrder build()
            {
                return null;
            }
        }
    }
    /**
     * Message with four string fields, tags 1 to 4, carried by MsgContent as the repeated field
     * repayRecord under tag 50.
     */
    public static final class RepayRecord extends Message
    {

        /**
         * Four constant string defaults, not applied by the constructor; reading them does not
         * trigger class initialization.
         */
        public static final String DEFAULT_REPAYAMT = "";
        public static final String DEFAULT_REPAYTIME = "";
        public static final String DEFAULT_REPAYNAME = "";
        public static final String DEFAULT_STATUS = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1, the first of four consecutive string tags.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String repayAmt;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String repayTime;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String repayName;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String status;

        static
        {
            // Static initializer for RepayRecord, run on first class initialization.
            ELibrary.getLibrary().i1("MjE5Mg==");
        }

        private RepayRecord(Builder builder)
        {
            this(builder.repayAmt, builder.repayTime, builder.repayName, builder.status);
            setBuilder(builder);
        }

        /**
         * Stores four Strings positionally: repayAmt, repayTime, repayName, status. Any swap
         * compiles silently.
         */
        public RepayRecord(String repayAmt, String repayTime, String repayName, String status)
        {
            this.repayAmt = repayAmt;
            this.repayTime = repayTime;
            this.repayName = repayName;
            this.status = status;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with four public fields mirroring RepayRecord, null at the start.
         */
        public static final class Builder extends Message.Builder<RepayRecord>
        {

            public String repayAmt;
            public String repayTime;
            public String repayName;
            public String status;

            static {
                // Builder's own static initializer, separate from RepayRecord's.
                ELibrary.getLibrary().i1("MjE5MQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies the four fields from an existing record. A null argument is allowed and
             * leaves every field null.
             */
            public Builder(RepayRecord record)
            {
                super(record);
                if(record != null)
                {
                    repayAmt = record.repayAmt;
                    repayTime = record.repayTime;
                    repayName = record.repayName;
                    status = record.status;
                }
            }

            public final Builder repayAmt(String repayAmt)
            {
                return null;
            }

            public final Builder repayTime(String repayTime)
            {
                return null;
            }

            public final Builder repayName(String repayName)
            {
                return null;
            }

            public final Builder status(String status)
            {
                return null;
            }

            @Override
            public final RepayRecord build()
            {
                return null;
            }
        }
    }
    /**
     * Message with seven string fields, tags 1 to 7, carried by MsgContent as the repeated field
     * stagesQuery under tag 66. Values whose names suggest rates and amounts are strings, and no
     * arithmetic happens in this class.
     */
    public static final class StagesQuery extends Message
    {

        /**
         * Seven constant string defaults, never read by the constructor and inlined where
         * referenced.
         */
        public static final String DEFAULT_STAGE = "";
        public static final String DEFAULT_FEERATE = "";
        public static final String DEFAULT_STAGEINFO = "";
        public static final String DEFAULT_FEEINFO = "";
        public static final String DEFAULT_STAGEAMT = "";
        public static final String DEFAULT_FEEAMT = "";
        public static final String DEFAULT_TIPINFO = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1, the first of seven consecutive string tags.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String stage;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String feeRate;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String stageInfo;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String feeInfo;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String stageAmt;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String feeAmt;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String tipInfo;

        static
        {
            // Static initializer for StagesQuery, run once on class initialization.
            ELibrary.getLibrary().i1("MjE5Ng==");
        }

        private StagesQuery(Builder builder)
        {
            this(builder.stage, builder.feeRate, builder.stageInfo, builder.feeInfo, builder.stageAmt, builder.feeAmt, builder.tipInfo);
            setBuilder(builder);
        }

        /**
         * Positional constructor for seven Strings in tag order. feeRate and stageInfo, or
         * stageAmt and feeAmt, can be swapped without the compiler noticing.
         */
        public StagesQuery(String stage, String feeRate, String stageInfo, String feeInfo, String stageAmt,
                String feeAmt, String tipInfo)
        {
            this.stage = stage;
            this.feeRate = feeRate;
            this.stageInfo = stageInfo;
            this.feeInfo = feeInfo;
            this.stageAmt = stageAmt;
            this.feeAmt = feeAmt;
            this.tipInfo = tipInfo;
        }

        @Override
        public final boolean equals(Object obj)
        {
            return false;
        }

        @Override
        public final int hashCode()
        {
            return 0;
        }


        /**
         * Builder with seven public fields mirroring StagesQuery, each null until assigned.
         */
        public static final class Builder extends Message.Builder<StagesQuery>
        {

            public String stage;
            public String feeRate;
            public String stageInfo;
            public String feeInfo;
            public String stageAmt;
            public String feeAmt;
            public String tipInfo;

            static {
                // Builder-level static initializer, independent of StagesQuery's.
                ELibrary.getLibrary().i1("MjE5NQ==");
            }

            public Builder()
            {
            }

            /**
             * Copies all seven strings from an existing query. A null argument skips the copy,
             * giving an empty builder.
             */
            public Builder(StagesQuery query)
            {
                super(query);
                if(query != null)
                {
                    stage = query.stage;
                    feeRate = query.feeRate;
                    stageInfo = query.stageInfo;
                    feeInfo = query.feeInfo;
                    stageAmt = query.stageAmt;
                    feeAmt = query.feeAmt;
                    tipInfo = query.tipInfo;
                }
            }

            public final Builder stage(String stage)
            {
                return null;
            }

            public final Builder feeRate(String feeRate)
            {
                return null;
            }

            public final Builder stageInfo(String stageInfo)
            {
                return null;
            }

            public final Builder feeInfo(String feeInfo)
            {
                return null;
            }

            public final Builder stageAmt(String stageAmt)
            {
                return null;
            }

            public final Builder feeAmt(String feeAmt)
            {
                return null;
            }

            public final Builder tipInfo(String tipInfo)
            {
                return null;
            }

            @Override
            public final StagesQuery build()
            {
                return null;
            }
        }
    }
}
