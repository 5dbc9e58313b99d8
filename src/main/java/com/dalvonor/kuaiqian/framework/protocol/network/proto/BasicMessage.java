/*
 * Defines a family of Wire protocol-buffer message classes that nest into one envelope:
 * BasicMessage holds a Header under tag 1 and a MsgContent body under tag 2, Header nests a
 * DeviceInfo, and MsgContent nests AppInfo, SummarizeInfo, OrderInfo (which nests BankInfo), a
 * single CardInfo and lists of several small record types. Every message keeps its data in public
 * final fields whose @ProtoField tag, not declaration order, fixes each field's identity in the
 * encoding. A message is filled either through its positional constructor, whose parameters run in
 * tag order, or from a mutable Builder through a private constructor that unpacks the Builder's
 * fields and then calls setBuilder. A Builder can be seeded from an existing message field by
 * field. Each message class and each Builder also has a static initializer that calls ELibrary's
 * i1 with a constant string when that class is first initialized.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * BasicMessage is the outer message: it pairs a Header (tag 1) with a MsgContent (tag 2), both
 * final references set once by a constructor. Every other class in this file is a static nested
 * type, so it can be created without a BasicMessage instance and is referred to from outside as
 * BasicMessage.Header, BasicMessage.CardInfo and so on.
 */
public final class BasicMessage extends Message {

	/**
	 * A fixed serialVersionUID of 0L means Java serialization checks this class against that
	 * constant rather than a value computed from its layout, so adding or removing fields does not
	 * by itself make an older serialized form fail the version check. Every nested message class
	 * here uses the same constant.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * Header carries the envelope's string metadata plus one nested DeviceInfo, eighteen fields in
	 * all. Its fields are public and final, so a Header is read directly and never changes after
	 * construction; it is filled either through the positional constructor or from a
	 * Header.Builder through the private constructor.
	 */
	public static final class Header extends Message {

		/**
		 * Every Header default is the empty string. A caller that substitutes these for absent
		 * fields will see an absent field and one sent as an empty string as the same value, so
		 * code that must tell them apart has to check for null first.
		 */
		public static final String DEFAULT_APPNAME = "";
		public static final String DEFAULT_BIZTYPE = "";
		public static final String DEFAULT_VERSION = "";
		public static final String DEFAULT_APPENDDATA = "";
		public static final String DEFAULT_SIGN = "";
		public static final String DEFAULT_REQTIME = "";
		public static final String DEFAULT_LOGINTOKEN = "";
		public static final String DEFAULT_USERNAME = "";
		public static final String DEFAULT_RESPONSEMSG = "";
		public static final String DEFAULT_APPVERSION = "";
		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_REQUESTID = "";
		public static final String DEFAULT_IP = "";
		public static final String DEFAULT_SIGNTYPE = "";
		public static final String DEFAULT_RESPONSECODE = "";
		public static final String DEFAULT_COST = "";
		public static final String DEFAULT_APPCHANNEL = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Tag numbers identify each field in the encoding; Header's fields are declared out of tag
		 * order and use tags 1 to 17 plus 100. Renaming a field or moving its declaration leaves
		 * the encoding unchanged, but changing a tag, or giving two fields one tag, changes what
		 * peers that already use these numbers will decode.
		 */
		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String responseCode;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String cost;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String appChannel;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String appendData;

		/**
		 * Without a type attribute the annotation's type defaults to a message type, and the
		 * concrete class is taken from the field's declared Java type, DeviceInfo. Tag 100 leaves
		 * 18 through 99 unassigned in Header, so a new field can take one of those numbers without
		 * clashing.
		 */
		@ProtoField(tag = 100)
		public final DeviceInfo deviceInfo;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String version;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String appName;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String reqTime;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String appVersion;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String loginToken;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String userName;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String appType;

		@ProtoField(tag = 13, type = Message.Datatype.STRING)
		public final String sign;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String bizType;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String requestId;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String ip;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String signType;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String responseMsg;

		/**
		 * Header.Builder mirrors each Header field as a public, non-final field of the same name,
		 * so a caller assigns fields directly before a Header is made from it. The Builder is not
		 * tied to any Header: reassigning one of its fields after a Header was made leaves that
		 * Header's final fields as they were.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<Header> {

			public String responseCode;
			public String cost;
			public String appChannel;
			public String appendData;
			public DeviceInfo deviceInfo;
			public String version;
			public String appName;
			public String reqTime;
			public String appVersion;
			public String loginToken;
			public String userName;
			public String appType;
			public String sign;
			public String bizType;
			public String requestId;
			public String ip;
			public String signType;
			public String responseMsg;

			static {
				// This static initializer runs once, when the JVM first initializes
				// Header.Builder, and calls ELibrary's i1 with a constant string. A nested class
				// is initialized separately from its enclosing class, so this runs on the first
				// use of the Builder, not of Header; if the call throws, the first use fails with
				// ExceptionInInitializerError and later uses with NoClassDefFoundError.
				ELibrary.getLibrary().i1("MjE0OA==");
			}

			/**
			 * The no-argument form leaves every Builder field null until a caller assigns it.
			 */
			public Builder() {
			}

			/**
			 * Seeds a Builder from an existing Header so a caller can change a few fields and keep
			 * the rest. The superclass constructor receives the message first, as Java requires of
			 * a super call, and then each field is copied by reference; Strings cannot change, and
			 * deviceInfo becomes the very same DeviceInfo object the source Header holds.
			 */
			public Builder(Header message) {
				super(message);
				// With a null message every copy is skipped, leaving all Builder fields null, the
				// same state the no-argument constructor gives.
				if (message != null) {
					this.responseCode = message.responseCode;
					this.cost = message.cost;
					this.appChannel = message.appChannel;
					this.appendData = message.appendData;
					this.deviceInfo = message.deviceInfo;
					this.version = message.version;
					this.appName = message.appName;
					this.reqTime = message.reqTime;
					this.appVersion = message.appVersion;
					this.loginToken = message.loginToken;
					this.userName = message.userName;
					this.appType = message.appType;
					this.sign = message.sign;
					this.bizType = message.bizType;
					this.requestId = message.requestId;
					this.ip = message.ip;
					this.signType = message.signType;
					this.responseMsg = message.responseMsg;
				}
			}

			public final Header.Builder responseCode(String responseCode) {
				return null;
			}

			public final Header.Builder cost(String cost) {
				return null;
			}

			public final Header.Builder appChannel(String appChannel) {
				return null;
			}

			public final Header.Builder appendData(String appendData) {
				return null;
			}

			public final Header.Builder deviceInfo(DeviceInfo deviceInfo) {
				return null;
			}

			public final Header.Builder version(String version) {
				return null;
			}

			public final Header.Builder appName(String appName) {
				return null;
			}

			public final Header.Builder reqTime(String reqTime) {
				return null;
			}

			public final Header.Builder appVersion(String appVersion) {
				return null;
			}

			public final Header.Builder loginToken(String loginToken) {
				return null;
			}

			public final Header.Builder userName(String userName) {
				return null;
			}

			public final Header.Builder appType(String appType) {
				return null;
			}

			public final Header.Builder sign(String sign) {
				return null;
			}

			public final Header.Builder bizType(String bizType) {
				return null;
			}

			public final Header.Builder requestId(String requestId) {
				return null;
			}

			public final Header.Builder ip(String ip) {
				return null;
			}

			public final Header.Builder signType(String signType) {
				return null;
			}

			public final Header.Builder responseMsg(String responseMsg) {
				return null;
			}

			@Override
			public final Header build() {
				return null;
			}
		}

		static {
			// Runs once when Header itself is first initialized, before any Header constructor can
			// finish, calling ELibrary's i1 with a constant string. Header and Header.Builder each
			// have their own block, so each call happens only when its own class is first used.
			ELibrary.getLibrary().i1("MjE0OQ==");
		}

		/**
		 * Builds a Header in two steps: the delegating this(...) call assigns all eighteen final
		 * fields from the Builder's fields, and only then does setBuilder hand the Builder to
		 * Wire's Message base class, which takes over state the Builder keeps outside its named
		 * fields, such as unknown fields. Java requires this(...) to be the first statement, so
		 * the two steps cannot be swapped.
		 */
		private Header(Header.Builder builder) {
			// Arguments follow the positional constructor's parameter order: tags 1 to 16, then
			// deviceInfo (tag 100), then cost (tag 17). Seventeen of the eighteen parameters are
			// Strings, so two of them passed in each other's slot still compile; any edit here
			// must be matched against the constructor signature position by position.
			this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.appName, builder.signType, builder.sign, builder.appendData, builder.appChannel, builder.ip, builder.deviceInfo, builder.cost);
			setBuilder(builder);
		}

		/**
		 * Assigns each argument to its final field exactly as given, with no defaulting, so a null
		 * argument stays null. A positional caller must follow the parameter order, not the field
		 * declaration order: version comes first and appVersion second even though their fields
		 * are declared far apart.
		 */
		public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, String userName, String loginToken, String requestId, String appName, String signType, String sign, String appendData, String appChannel, String ip, DeviceInfo deviceInfo, String cost) {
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
			this.cost = cost;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * DeviceInfo is the message Header nests under tag 100: four string fields tagged 1 to 4. It
	 * follows the same pattern as Header, with public final fields, a mutable Builder, a private
	 * constructor fed from that Builder and a positional constructor in tag order.
	 */
	public static final class DeviceInfo extends Message {

		/**
		 * All four defaults are empty strings, so falling back to a default cannot be told apart
		 * from a peer that sent an empty value.
		 */
		public static final String DEFAULT_MAC = "";
		public static final String DEFAULT_IMEI = "";
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_IMSI = "";
		private static final long serialVersionUID = 0L;

		/**
		 * The declared order here (mac, deviceId, imsi, imei) differs from tag order (mac 1, imei
		 * 2, imsi 3, deviceId 4). The positional constructor uses tag order, so a call must pass
		 * imei second and deviceId last.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String mac;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String deviceId;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String imsi;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String imei;

		public static final class Builder extends com.squareup.wire.Message.Builder<DeviceInfo> {

			public String mac;
			public String deviceId;
			public String imsi;
			public String imei;

			static {
				// Like the other Builder initializers, this runs once on first use of
				// DeviceInfo.Builder and calls ELibrary's i1 with a constant string of its own.
				ELibrary.getLibrary().i1("MjE0Ng==");
			}

			public Builder() {
			}

			/**
			 * Copies the four string fields from an existing DeviceInfo; with a null message the
			 * guard skips them and all four stay null.
			 */
			public Builder(DeviceInfo message) {
				super(message);
				if (message != null) {
					this.mac = message.mac;
					this.deviceId = message.deviceId;
					this.imsi = message.imsi;
					this.imei = message.imei;
				}
			}

			public final DeviceInfo.Builder mac(String mac) {
				return null;
			}

			public final DeviceInfo.Builder deviceId(String deviceId) {
				return null;
			}

			public final DeviceInfo.Builder imsi(String imsi) {
				return null;
			}

			public final DeviceInfo.Builder imei(String imei) {
				return null;
			}

			@Override
			public final DeviceInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE0Nw==");
		}

		private DeviceInfo(DeviceInfo.Builder builder) {
			// Passes mac, imei, imsi and deviceId in tag order to match the positional
			// constructor. All four are Strings, so swapping imei and imsi would compile and
			// quietly store each value in the other's field.
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		/**
		 * Stores the four arguments as given; nothing is trimmed, checked or defaulted here.
		 */
		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * MsgContent is the body under BasicMessage tag 2 and the widest type here, using tags 1 to 73
	 * with none skipped. Most fields are Strings; six are lists of nested messages (safeProblem,
	 * userAppLoginInfo, conflictAcc, cardInfo, TxnInfo, yunCardInfo) and four hold a single nested
	 * message (appInfo, summarizeInfo, cardInfoObject, orderInfo). The list fields pass through
	 * copy helpers in the Builder and the constructor, while everything else is assigned directly.
	 */
	public static final class MsgContent extends Message {

		/**
		 * String defaults here are all empty strings, so a caller that falls back to them treats a
		 * missing value and an empty one the same way.
		 */
		public static final String DEFAULT_TYPE = "";
		public static final String DEFAULT_SHORTPAN = "";
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_MEMBERBANKACCTID = "";
		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_EXPIREDATE = "";
		public static final String DEFAULT_IDCARDIMG = "";
		public static final String DEFAULT_HOLDERNAME = "";
		public static final String DEFAULT_OPTIONTYPE = "";
		public static final String DEFAULT_NEWLOGINPIN = "";
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_NEWPAYPWD = "";
		public static final String DEFAULT_USERNAME = "";
		public static final String DEFAULT_MSG = "";
		public static final String DEFAULT_TOTALRECORD = "";
		public static final String DEFAULT_CURRENTPAGE = "";
		public static final String DEFAULT_CVV2 = "";
		public static final String DEFAULT_USERFLAG = "";
		public static final String DEFAULT_PAGESIZE = "";
		public static final String DEFAULT_USERMEBCODE = "";
		public static final String DEFAULT_VALIDATECODE = "";
		/**
		 * Defaults for the list fields are Collections.emptyList(), a shared immutable list; a
		 * caller that falls back to one of them and then tries to add an element gets
		 * UnsupportedOperationException.
		 */
		public static final List<TxnInfo> DEFAULT_TXNINFO = Collections.emptyList();
		public static final String DEFAULT_TOKEN = "";
		public static final String DEFAULT_LOGINPIN = "";
		public static final String DEFAULT_SECURITYANSWER = "";
		public static final String DEFAULT_STARTDATE = "";
		public static final String DEFAULT_TERMID = "";
		public static final String DEFAULT_IDTYPE = "";
		public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();
		public static final String DEFAULT_SYSFROM = "";
		public static final List<CardInfo> DEFAULT_CARDINFO = Collections.emptyList();
		public static final String DEFAULT_PWDBIZTYPE = "";
		public static final String DEFAULT_BIRTHDAY = "";
		public static final String DEFAULT_GLOBALMERCHANTID = "";
		public static final String DEFAULT_CARDTYPE = "";
		public static final List<SafeProblem> DEFAULT_SAFEPROBLEM = Collections.emptyList();
		public static final String DEFAULT_ISDISPLAY = "";
		public static final String DEFAULT_REPAYCODE = "";
		public static final String DEFAULT_PASSWORD = "";
		public static final String DEFAULT_NATIONALITY = "";
		public static final String DEFAULT_PAGECURR = "";
		public static final String DEFAULT_KSN = "";
		public static final List<YunCardInfo> DEFAULT_YUNCARDINFO = Collections.emptyList();
		public static final String DEFAULT_ERRORCODE = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_BUSINESSTYPE = "";
		public static final String DEFAULT_ENCTRACK = "";
		public static final String DEFAULT_PAYPWD = "";
		public static final String DEFAULT_VCSBIZTYPE = "";
		public static final String DEFAULT_IDCARDNO = "";
		public static final String DEFAULT_SPBIZTYPE = "";
		public static final String DEFAULT_PAYPWDRESETFLAG = "";
		public static final List<UserAppLoginInfo> DEFAULT_USERAPPLOGININFO = Collections.emptyList();
		public static final String DEFAULT_PHOTO = "";
		public static final String DEFAULT_SECURITYQUESTION = "";
		public static final String DEFAULT_PIN = "";
		public static final String DEFAULT_EXISTFLG = "";
		public static final String DEFAULT_ADDRESS = "";
		public static final String DEFAULT_PASSWORDTYPE = "";
		public static final String DEFAULT_SENDTYPE = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_RESENDFLAG = "";
		public static final String DEFAULT_RESULTTYPE = "";
		public static final String DEFAULT_ENDDATE = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_ISSUINGAUTHORITY = "";
		public static final String DEFAULT_ERRORINFO = "";
		public static final String DEFAULT_SEX = "";
		public static final String DEFAULT_MERCHANTID = "";
		private static final long serialVersionUID = 0L;

		/**
		 * MsgContent's fields are declared with no regard to tag order, but the positional
		 * constructor, the Builder copy, equals and hashCode all walk them in tag order from
		 * userName (1) to totalRecord (73), which is the easiest order to check a new field
		 * against.
		 */
		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String vcsBizType;

		@ProtoField(tag = 24, type = Message.Datatype.STRING)
		public final String termId;

		@ProtoField(tag = 46, type = Message.Datatype.STRING)
		public final String newPayPwd;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String resendFlag;

		@ProtoField(tag = 67, type = Message.Datatype.STRING)
		public final String errorCode;

		@ProtoField(tag = 36, type = Message.Datatype.STRING)
		public final String phoneNo;

		@ProtoField(tag = 20, type = Message.Datatype.STRING)
		public final String merchantName;

		/**
		 * Repeated message fields must name their element class in messageType because Java erases
		 * List's type argument at runtime, so Wire cannot learn it from the field. Label REPEATED
		 * marks the field as a list, and protobuf encodes each element as its own entry under tag
		 * 39.
		 */
		@ProtoField(label = Message.Label.REPEATED, messageType = UserAppLoginInfo.class, tag = 39)
		public final List<UserAppLoginInfo> userAppLoginInfo;

		@ProtoField(tag = 68, type = Message.Datatype.STRING)
		public final String errorInfo;

		@ProtoField(tag = 43, type = Message.Datatype.STRING)
		public final String loginPin;

		@ProtoField(tag = 29, type = Message.Datatype.STRING)
		public final String ksn;

		/**
		 * cardInfoObject holds one CardInfo under tag 70, while cardInfo (tag 60) is a list of
		 * CardInfo; the two are separate fields, so setting one leaves the other as it was.
		 */
		@ProtoField(tag = 70)
		public final CardInfo cardInfoObject;

		@ProtoField(tag = 37, type = Message.Datatype.STRING)
		public final String sendType;

		@ProtoField(tag = 59, type = Message.Datatype.STRING)
		public final String isDisplay;

		@ProtoField(tag = 65, type = Message.Datatype.STRING)
		public final String shortPan;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String bankName;

		@ProtoField(label = Message.Label.REPEATED, messageType = ConflictAcc.class, tag = 41)
		public final List<ConflictAcc> conflictAcc;

		@ProtoField(tag = 48, type = Message.Datatype.STRING)
		public final String payPwdResetFlag;

		@ProtoField(tag = 21, type = Message.Datatype.STRING)
		public final String securityQuestion;

		@ProtoField(tag = 44, type = Message.Datatype.STRING)
		public final String newLoginPin;

		@ProtoField(tag = 38, type = Message.Datatype.STRING)
		public final String type;

		@ProtoField(tag = 25, type = Message.Datatype.STRING)
		public final String globalMerchantId;

		/**
		 * A single nested OrderInfo under tag 71, which in turn nests a BankInfo under its own tag
		 * 13.
		 */
		@ProtoField(tag = 71)
		public final OrderInfo orderInfo;

		@ProtoField(tag = 30, type = Message.Datatype.STRING)
		public final String pwdBizType;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String validateCode;

		@ProtoField(tag = 73, type = Message.Datatype.STRING)
		public final String totalRecord;

		@ProtoField(tag = 58, type = Message.Datatype.STRING)
		public final String issuingAuthority;

		@ProtoField(tag = 72, type = Message.Datatype.STRING)
		public final String pageCurr;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String deviceId;

		@ProtoField(tag = 28, type = Message.Datatype.STRING)
		public final String encTrack;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String pin;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String businessType;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String holderName;

		@ProtoField(tag = 52, type = Message.Datatype.STRING)
		public final String sex;

		@ProtoField(tag = 53, type = Message.Datatype.STRING)
		public final String address;

		@ProtoField(tag = 13, type = Message.Datatype.STRING)
		public final String id;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String passwordType;

		@ProtoField(tag = 22, type = Message.Datatype.STRING)
		public final String securityAnswer;

		/**
		 * The list of SafeProblem entries is separate from the scalar securityQuestion and
		 * securityAnswer fields of MsgContent (tags 21 and 22), even though SafeProblem has a
		 * securityQuestion field of its own.
		 */
		@ProtoField(label = Message.Label.REPEATED, messageType = SafeProblem.class, tag = 23)
		public final List<SafeProblem> safeProblem;

		@ProtoField(tag = 51, type = Message.Datatype.STRING)
		public final String photo;

		@ProtoField(tag = 50, type = Message.Datatype.STRING)
		public final String idCardImg;

		@ProtoField(tag = 55, type = Message.Datatype.STRING)
		public final String endDate;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String expireDate;

		@ProtoField(tag = 47, type = Message.Datatype.STRING)
		public final String userFlag;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String userName;

		@ProtoField(tag = 57, type = Message.Datatype.STRING)
		public final String nationality;

		@ProtoField(tag = 42, type = Message.Datatype.STRING)
		public final String sysFrom;

		@ProtoField(tag = 32, type = Message.Datatype.STRING)
		public final String msg;

		@ProtoField(tag = 62, type = Message.Datatype.STRING)
		public final String currentPage;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String cardType;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String password;

		@ProtoField(tag = 19, type = Message.Datatype.STRING)
		public final String existFlg;

		/**
		 * A list of CardInfo under tag 60; each element encodes the full ten-field CardInfo.
		 */
		@ProtoField(label = Message.Label.REPEATED, messageType = CardInfo.class, tag = 60)
		public final List<CardInfo> cardInfo;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String cvv2;

		@ProtoField(tag = 26, type = Message.Datatype.STRING)
		public final String merchantId;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String token;

		/**
		 * This field is named TxnInfo, the same as the nested type. Java keeps type and variable
		 * names apart, so List<TxnInfo> and TxnInfo.class still mean the type, but where a simple
		 * name could be either, Java picks the variable; inside MsgContent an expression like
		 * TxnInfo.DEFAULT_AMT is read as a member of this List and fails to compile, so the type
		 * must be written BasicMessage.TxnInfo there.
		 */
		@ProtoField(label = Message.Label.REPEATED, messageType = TxnInfo.class, tag = 64)
		public final List<TxnInfo> TxnInfo;

		/**
		 * A single nested SummarizeInfo under tag 61. Like the other singular message fields it is
		 * stored as passed in, so the MsgContent and its caller refer to the same object, whose
		 * declared fields are all final.
		 */
		@ProtoField(tag = 61)
		public final SummarizeInfo summarizeInfo;

		@ProtoField(tag = 49, type = Message.Datatype.STRING)
		public final String idCardNo;

		@ProtoField(tag = 56, type = Message.Datatype.STRING)
		public final String birthday;

		@ProtoField(tag = 31, type = Message.Datatype.STRING)
		public final String spBizType;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String pan;

		@ProtoField(tag = 40, type = Message.Datatype.STRING)
		public final String resultType;

		@ProtoField(tag = 27, type = Message.Datatype.STRING)
		public final String userMebCode;

		@ProtoField(tag = 33, type = Message.Datatype.STRING)
		public final String repayCode;

		@ProtoField(tag = 18, type = Message.Datatype.STRING)
		public final String optionType;

		@ProtoField(tag = 45, type = Message.Datatype.STRING)
		public final String payPwd;

		@ProtoField(tag = 66, type = Message.Datatype.STRING)
		public final String memberBankAcctId;

		@ProtoField(tag = 63, type = Message.Datatype.STRING)
		public final String pageSize;

		/**
		 * A single nested AppInfo under tag 35, stored by reference like the other singular
		 * message fields.
		 */
		@ProtoField(tag = 35)
		public final AppInfo appInfo;

		/**
		 * A list of YunCardInfo under tag 69; each element may itself carry a CardInfo under its
		 * own tag 3.
		 */
		@ProtoField(label = Message.Label.REPEATED, messageType = YunCardInfo.class, tag = 69)
		public final List<YunCardInfo> yunCardInfo;

		@ProtoField(tag = 54, type = Message.Datatype.STRING)
		public final String startDate;

		@ProtoField(tag = 34, type = Message.Datatype.STRING)
		public final String idType;

		/**
		 * MsgContent.Builder has one public mutable field per MsgContent field. List fields
		 * assigned directly here are the caller's own list objects, and the MsgContent constructor
		 * passes each one through immutableCopyOf rather than storing it as given.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<MsgContent> {
			public String vcsBizType;
			public String termId;
			public String newPayPwd;
			public String resendFlag;
			public String errorCode;
			public String phoneNo;
			public String merchantName;
			public List<UserAppLoginInfo> userAppLoginInfo;
			public String errorInfo;
			public String loginPin;
			public String ksn;
			public CardInfo cardInfoObject;
			public String sendType;
			public String isDisplay;
			public String shortPan;
			public String bankName;
			public List<ConflictAcc> conflictAcc;
			public String payPwdResetFlag;
			public String securityQuestion;
			public String newLoginPin;
			public String type;
			public String globalMerchantId;
			public OrderInfo orderInfo;
			public String pwdBizType;
			public String validateCode;
			public String totalRecord;
			public String issuingAuthority;
			public String pageCurr;
			public String deviceId;
			public String encTrack;
			public String pin;
			public String businessType;
			public String holderName;
			public String sex;
			public String address;
			public String id;
			public String passwordType;
			public String securityAnswer;
			public List<SafeProblem> safeProblem;
			public String photo;
			public String idCardImg;
			public String endDate;
			public String expireDate;
			public String userFlag;
			public String userName;
			public String nationality;
			public String sysFrom;
			public String msg;
			public String currentPage;
			public String cardType;
			public String password;
			public String existFlg;
			public List<CardInfo> cardInfo;
			public String cvv2;
			public String merchantId;
			public String token;
			public List<TxnInfo> TxnInfo;
			public SummarizeInfo summarizeInfo;
			public String idCardNo;
			public String birthday;
			public String spBizType;
			public String pan;
			public String resultType;
			public String userMebCode;
			public String repayCode;
			public String optionType;
			public String payPwd;
			public String memberBankAcctId;
			public String pageSize;
			public AppInfo appInfo;
			public List<YunCardInfo> yunCardInfo;
			public String startDate;
			public String idType;

			static {
				// Runs once on first use of MsgContent.Builder, calling ELibrary's i1 with a
				// constant string; MsgContent itself declares no static initializer.
				ELibrary.getLibrary().i1("MjE1MA==");
			}

			public Builder() {
			}

			/**
			 * Seeds a Builder from an existing MsgContent. Scalars and the four singular nested
			 * messages are assigned by reference, while each of the six lists goes through
			 * MsgContent.copyOf instead of a plain assignment.
			 */
			public Builder(MsgContent message) {
				super(message);
				if (message != null) {
					// The copies run in tag order from userName (tag 1) to totalRecord (tag 73),
					// the same order as the positional constructor, so a field added in one place
					// can be checked against its neighbours in the other.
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
					// copyOf is a protected static method of Wire's Message. It is reachable here
					// because Builder is nested inside MsgContent, a Message subclass, even though
					// Builder itself extends Message.Builder; hence the call is qualified with
					// MsgContent.
					this.safeProblem = MsgContent.copyOf(message.safeProblem);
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
					this.userAppLoginInfo = MsgContent.copyOf(message.userAppLoginInfo);
					this.resultType = message.resultType;
					this.conflictAcc = MsgContent.copyOf(message.conflictAcc);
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
					this.cardInfo = MsgContent.copyOf(message.cardInfo);
					this.summarizeInfo = message.summarizeInfo;
					this.currentPage = message.currentPage;
					this.pageSize = message.pageSize;
					this.TxnInfo = MsgContent.copyOf(message.TxnInfo);
					this.shortPan = message.shortPan;
					this.memberBankAcctId = message.memberBankAcctId;
					this.errorCode = message.errorCode;
					this.errorInfo = message.errorInfo;
					this.yunCardInfo = MsgContent.copyOf(message.yunCardInfo);
					this.cardInfoObject = message.cardInfoObject;
					this.orderInfo = message.orderInfo;
					this.pageCurr = message.pageCurr;
					this.totalRecord = message.totalRecord;
				}
			}

			public final MsgContent.Builder userName(String userName) {
				return null;
			}

			public final MsgContent.Builder deviceId(String deviceId) {
				return null;
			}

			public final MsgContent.Builder vcsBizType(String vcsBizType) {
				return null;
			}

			public final MsgContent.Builder businessType(String businessType) {
				return null;
			}

			public final MsgContent.Builder resendFlag(String resendFlag) {
				return null;
			}

			public final MsgContent.Builder token(String token) {
				return null;
			}

			public final MsgContent.Builder holderName(String holderName) {
				return null;
			}

			public final MsgContent.Builder pan(String pan) {
				return null;
			}

			public final MsgContent.Builder bankName(String bankName) {
				return null;
			}

			public final MsgContent.Builder expireDate(String expireDate) {
				return null;
			}

			public final MsgContent.Builder cvv2(String cvv2) {
				return null;
			}

			public final MsgContent.Builder cardType(String cardType) {
				return null;
			}

			public final MsgContent.Builder id(String id) {
				return null;
			}

			public final MsgContent.Builder passwordType(String passwordType) {
				return null;
			}

			public final MsgContent.Builder password(String password) {
				return null;
			}

			public final MsgContent.Builder validateCode(String validateCode) {
				return null;
			}

			public final MsgContent.Builder pin(String pin) {
				return null;
			}

			public final MsgContent.Builder optionType(String optionType) {
				return null;
			}

			public final MsgContent.Builder existFlg(String existFlg) {
				return null;
			}

			public final MsgContent.Builder merchantName(String merchantName) {
				return null;
			}

			public final MsgContent.Builder securityQuestion(String securityQuestion) {
				return null;
			}

			public final MsgContent.Builder securityAnswer(String securityAnswer) {
				return null;
			}

			public final MsgContent.Builder safeProblem(List<SafeProblem> safeProblem) {
				return null;
			}

			public final MsgContent.Builder TxnInfo(List<TxnInfo> TxnInfo) {
				return null;
			}

			public final MsgContent.Builder termId(String termId) {
				return null;
			}

			public final MsgContent.Builder globalMerchantId(String globalMerchantId) {
				return null;
			}

			public final MsgContent.Builder merchantId(String merchantId) {
				return null;
			}

			public final MsgContent.Builder userMebCode(String userMebCode) {
				return null;
			}

			public final MsgContent.Builder encTrack(String encTrack) {
				return null;
			}

			public final MsgContent.Builder ksn(String ksn) {
				return null;
			}

			public final MsgContent.Builder pwdBizType(String pwdBizType) {
				return null;
			}

			public final MsgContent.Builder spBizType(String spBizType) {
				return null;
			}

			public final MsgContent.Builder msg(String msg) {
				return null;
			}

			public final MsgContent.Builder repayCode(String repayCode) {
				return null;
			}

			public final MsgContent.Builder idType(String idType) {
				return null;
			}

			public final MsgContent.Builder appInfo(AppInfo appInfo) {
				return null;
			}

			public final MsgContent.Builder phoneNo(String phoneNo) {
				return null;
			}

			public final MsgContent.Builder sendType(String sendType) {
				return null;
			}

			public final MsgContent.Builder type(String type) {
				return null;
			}

			public final MsgContent.Builder userAppLoginInfo(List<UserAppLoginInfo> userAppLoginInfo) {
				return null;
			}

			public final MsgContent.Builder resultType(String resultType) {
				return null;
			}

			public final MsgContent.Builder conflictAcc(List<ConflictAcc> conflictAcc) {
				return null;
			}

			public final MsgContent.Builder sysFrom(String sysFrom) {
				return null;
			}

			public final MsgContent.Builder loginPin(String loginPin) {
				return null;
			}

			public final MsgContent.Builder newLoginPin(String newLoginPin) {
				return null;
			}

			public final MsgContent.Builder payPwd(String payPwd) {
				return null;
			}

			public final MsgContent.Builder newPayPwd(String newPayPwd) {
				return null;
			}

			public final MsgContent.Builder userFlag(String userFlag) {
				return null;
			}

			public final MsgContent.Builder payPwdResetFlag(String payPwdResetFlag) {
				return null;
			}

			public final MsgContent.Builder idCardNo(String idCardNo) {
				return null;
			}

			public final MsgContent.Builder idCardImg(String idCardImg) {
				return null;
			}

			public final MsgContent.Builder photo(String photo) {
				return null;
			}

			public final MsgContent.Builder sex(String sex) {
				return null;
			}

			public final MsgContent.Builder address(String address) {
				return null;
			}

			public final MsgContent.Builder startDate(String startDate) {
				return null;
			}

			public final MsgContent.Builder endDate(String endDate) {
				return null;
			}

			public final MsgContent.Builder birthday(String birthday) {
				return null;
			}

			public final MsgContent.Builder nationality(String nationality) {
				return null;
			}

			public final MsgContent.Builder issuingAuthority(String issuingAuthority) {
				return null;
			}

			public final MsgContent.Builder isDisplay(String isDisplay) {
				return null;
			}

			public final MsgContent.Builder cardInfo(List<CardInfo> cardInfo) {
				return null;
			}

			public final MsgContent.Builder summarizeInfo(SummarizeInfo summarizeInfo) {
				return null;
			}

			public final MsgContent.Builder currentPage(String currentPage) {
				return null;
			}

			public final MsgContent.Builder pageSize(String pageSize) {
				return null;
			}

			public final MsgContent.Builder shortPan(String shortPan) {
				return null;
			}

			public final MsgContent.Builder memberBankAcctId(String memberBankAcctId) {
				return null;
			}

			public final MsgContent.Builder errorCode(String errorCode) {
				return null;
			}

			public final MsgContent.Builder errorInfo(String errorInfo) {
				return null;
			}

			public final MsgContent.Builder yunCardInfo(List<YunCardInfo> yunCardInfo) {
				return null;
			}

			public final MsgContent.Builder cardInfoObject(CardInfo cardInfoObject) {
				return null;
			}

			public final MsgContent.Builder orderInfo(OrderInfo orderInfo) {
				return null;
			}

			public final MsgContent.Builder pageCurr(String pageCurr) {
				return null;
			}

			public final MsgContent.Builder totalRecord(String totalRecord) {
				return null;
			}

			@Override
			public final MsgContent build() {
				return null;
			}
		}

		/**
		 * Unpacks every Builder field into the positional constructor in tag order, then calls
		 * setBuilder so the Wire base class can take over what the Builder holds outside its named
		 * fields. Because the Builder's lists reach the constructor's immutableCopyOf calls, the
		 * MsgContent does not keep the Builder's list fields as they are.
		 */
		private MsgContent(MsgContent.Builder builder) {
			// Seventy-three arguments, one per tag, in tag order. A String placed in the wrong
			// slot still compiles, so any edit here has to be mirrored at the same position in the
			// constructor's parameter list; only the list and nested-message slots are pinned by
			// their types.
			this(builder.userName, builder.deviceId, builder.vcsBizType, builder.businessType, builder.resendFlag, builder.token, builder.holderName, builder.pan, builder.bankName, builder.expireDate, builder.cvv2, builder.cardType, builder.id, builder.passwordType, builder.password, builder.validateCode, builder.pin, builder.optionType, builder.existFlg, builder.merchantName, builder.securityQuestion, builder.securityAnswer, builder.safeProblem, builder.termId, builder.globalMerchantId, builder.merchantId, builder.userMebCode, builder.encTrack,
			        builder.ksn, builder.pwdBizType, builder.spBizType, builder.msg, builder.repayCode, builder.idType, builder.appInfo, builder.phoneNo, builder.sendType, builder.type, builder.userAppLoginInfo, builder.resultType, builder.conflictAcc, builder.sysFrom, builder.loginPin, builder.newLoginPin, builder.payPwd, builder.newPayPwd, builder.userFlag, builder.payPwdResetFlag, builder.idCardNo, builder.idCardImg, builder.photo, builder.sex, builder.address, builder.startDate, builder.endDate, builder.birthday, builder.nationality,
			        builder.issuingAuthority, builder.isDisplay, builder.cardInfo, builder.summarizeInfo, builder.currentPage, builder.pageSize, builder.TxnInfo, builder.shortPan, builder.memberBankAcctId, builder.errorCode, builder.errorInfo, builder.yunCardInfo, builder.cardInfoObject, builder.orderInfo, builder.pageCurr, builder.totalRecord);
			// Runs only after every final field has been assigned by the delegating call above,
			// which Java requires to come first.
			setBuilder(builder);
		}

		/**
		 * Stores each argument in its final field. Scalars and the four singular messages are kept
		 * as given, null included; each of the six list arguments is stored as the result of
		 * Wire's immutableCopyOf rather than as passed.
		 */
		public MsgContent(String userName, String deviceId, String vcsBizType, String businessType, String resendFlag, String token, String holderName, String pan, String bankName, String expireDate, String cvv2, String cardType, String id, String passwordType, String password, String validateCode, String pin, String optionType, String existFlg, String merchantName, String securityQuestion, String securityAnswer, List<SafeProblem> safeProblem, String termId, String globalMerchantId, String merchantId, String userMebCode, String encTrack, String ksn, String pwdBizType, String spBizType, String msg, String repayCode,
		        String idType, AppInfo appInfo, String phoneNo, String sendType, String type, List<UserAppLoginInfo> userAppLoginInfo, String resultType, List<ConflictAcc> conflictAcc, String sysFrom, String loginPin, String newLoginPin, String payPwd, String newPayPwd, String userFlag, String payPwdResetFlag, String idCardNo, String idCardImg, String photo, String sex, String address, String startDate, String endDate, String birthday, String nationality, String issuingAuthority, String isDisplay, List<CardInfo> cardInfo, SummarizeInfo summarizeInfo, String currentPage, String pageSize, List<TxnInfo> TxnInfo, String shortPan, String memberBankAcctId, String errorCode, String errorInfo, List<YunCardInfo> yunCardInfo, CardInfo cardInfoObject, OrderInfo orderInfo, String pageCurr, String totalRecord) {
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
			// Lists, unlike Strings, can be changed by whoever holds them, which is why the six
			// list fields go through immutableCopyOf while the scalar fields are assigned
			// directly.
			this.safeProblem = immutableCopyOf(safeProblem);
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
			// appInfo, summarizeInfo, cardInfoObject and orderInfo are messages whose declared
			// fields are all final, so keeping the reference gives the MsgContent a value whose
			// fields cannot change under it.
			this.appInfo = appInfo;
			this.phoneNo = phoneNo;
			this.sendType = sendType;
			this.type = type;
			this.userAppLoginInfo = immutableCopyOf(userAppLoginInfo);
			this.resultType = resultType;
			this.conflictAcc = immutableCopyOf(conflictAcc);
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
			this.cardInfo = immutableCopyOf(cardInfo);
			this.summarizeInfo = summarizeInfo;
			this.currentPage = currentPage;
			this.pageSize = pageSize;
			this.TxnInfo = immutableCopyOf(TxnInfo);
			this.shortPan = shortPan;
			this.memberBankAcctId = memberBankAcctId;
			this.errorCode = errorCode;
			this.errorInfo = errorInfo;
			this.yunCardInfo = immutableCopyOf(yunCardInfo);
			this.cardInfoObject = cardInfoObject;
			this.orderInfo = orderInfo;
			this.pageCurr = pageCurr;
			this.totalRecord = totalRecord;
		}

		@Override
		public final boolean equals(Object obj) {
			// Identity shortcut: a message equals itself without walking its fields.
			if (obj == this) {
				return true;
			}
			// instanceof is false for null and for any other type, so equals(null) returns false
			// here without a separate null check; MsgContent is final, so no subclass can make the
			// comparison asymmetric.
			if (!(obj instanceof MsgContent)) {
				return false;
			}
			// The cast cannot fail, since the instanceof test above has already passed.
			MsgContent content = (MsgContent) obj;
			// Fields are compared with the two-argument equals helper inherited from Wire's
			// Message and joined by &&, so the walk stops at the first differing field. It runs in
			// tag order and covers the same fields, in the same order, as hashCode below, which
			// keeps equal messages producing equal hash codes.
			return equals(userName, content.userName) && equals(deviceId, content.deviceId)
			        && equals(vcsBizType, content.vcsBizType) && equals(businessType, content.businessType)
			        && equals(resendFlag, content.resendFlag) && equals(token, content.token)
			        && equals(holderName, content.holderName) && equals(pan, content.pan)
			        && equals(bankName, content.bankName) && equals(expireDate, content.expireDate)
			        && equals(cvv2, content.cvv2) && equals(cardType, content.cardType)
			        && equals(id, content.id) && equals(passwordType, content.passwordType)
			        && equals(password, content.password) && equals(validateCode, content.validateCode)
			        && equals(pin, content.pin) && equals(optionType, content.optionType)
			        && equals(existFlg, content.existFlg) && equals(merchantName, content.merchantName)
			        && equals(securityQuestion, content.securityQuestion)
			        && equals(securityAnswer, content.securityAnswer)
			        && equals(safeProblem, content.safeProblem) && equals(termId, content.termId)
			        && equals(globalMerchantId, content.globalMerchantId)
			        && equals(merchantId, content.merchantId) && equals(userMebCode, content.userMebCode)
			        && equals(encTrack, content.encTrack) && equals(ksn, content.ksn)
			        && equals(pwdBizType, content.pwdBizType) && equals(spBizType, content.spBizType)
			        && equals(msg, content.msg) && equals(repayCode, content.repayCode)
			        && equals(idType, content.idType) && equals(appInfo, content.appInfo)
			        && equals(phoneNo, content.phoneNo) && equals(sendType, content.sendType)
			        && equals(type, content.type) && equals(userAppLoginInfo, content.userAppLoginInfo)
			        && equals(resultType, content.resultType) && equals(conflictAcc, content.conflictAcc)
			        && equals(sysFrom, content.sysFrom) && equals(loginPin, content.loginPin)
			        && equals(newLoginPin, content.newLoginPin) && equals(payPwd, content.payPwd)
			        && equals(newPayPwd, content.newPayPwd) && equals(userFlag, content.userFlag)
			        && equals(payPwdResetFlag, content.payPwdResetFlag) && equals(idCardNo, content.idCardNo)
			        && equals(idCardImg, content.idCardImg) && equals(photo, content.photo)
			        && equals(sex, content.sex) && equals(address, content.address)
			        && equals(startDate, content.startDate) && equals(endDate, content.endDate)
			        && equals(birthday, content.birthday) && equals(nationality, content.nationality)
			        && equals(issuingAuthority, content.issuingAuthority)
			        && equals(isDisplay, content.isDisplay) && equals(cardInfo, content.cardInfo)
			        && equals(summarizeInfo, content.summarizeInfo)
			        && equals(currentPage, content.currentPage) && equals(pageSize, content.pageSize)
			        && equals(TxnInfo, content.TxnInfo) && equals(shortPan, content.shortPan)
			        && equals(memberBankAcctId, content.memberBankAcctId)
			        && equals(errorCode, content.errorCode) && equals(errorInfo, content.errorInfo)
			        && equals(yunCardInfo, content.yunCardInfo)
			        && equals(cardInfoObject, content.cardInfoObject) && equals(orderInfo, content.orderInfo)
			        && equals(pageCurr, content.pageCurr) && equals(totalRecord, content.totalRecord);
		}

		// Cached in the inherited hashCode field; repeated fields hash to 1 when null.
		@Override
		public final int hashCode() {
			// Reading the cached value first lets every call after the first skip the full walk;
			// the message's fields are final, so a value computed once stays valid for the life of
			// the object.
			int result = hashCode;
			// A computed result that happens to be 0 is stored as 0 and looks uncomputed, so such
			// a message repeats the walk on every call; the answer is the same each time, only
			// slower.
			if (result == 0) {
				// Seeds the result with userName's hash, or 0 when userName is null, before any
				// multiplication.
				result = userName != null ? userName.hashCode() : 0;
				// Each step multiplies by 37 and adds the next field's hash, so position matters:
				// with userName "a" (hash 97) and deviceId null, this step gives 97 times 37 plus
				// 0 = 3589, and a null vcsBizType then makes it 3589 times 37 = 132793. Products
				// past the int range wrap around as Java int arithmetic does, without error.
				result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
				result = result * 37 + (vcsBizType != null ? vcsBizType.hashCode() : 0);
				result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
				result = result * 37 + (resendFlag != null ? resendFlag.hashCode() : 0);
				result = result * 37 + (token != null ? token.hashCode() : 0);
				result = result * 37 + (holderName != null ? holderName.hashCode() : 0);
				result = result * 37 + (pan != null ? pan.hashCode() : 0);
				result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
				result = result * 37 + (expireDate != null ? expireDate.hashCode() : 0);
				result = result * 37 + (cvv2 != null ? cvv2.hashCode() : 0);
				result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
				result = result * 37 + (id != null ? id.hashCode() : 0);
				result = result * 37 + (passwordType != null ? passwordType.hashCode() : 0);
				result = result * 37 + (password != null ? password.hashCode() : 0);
				result = result * 37 + (validateCode != null ? validateCode.hashCode() : 0);
				result = result * 37 + (pin != null ? pin.hashCode() : 0);
				result = result * 37 + (optionType != null ? optionType.hashCode() : 0);
				result = result * 37 + (existFlg != null ? existFlg.hashCode() : 0);
				result = result * 37 + (merchantName != null ? merchantName.hashCode() : 0);
				result = result * 37 + (securityQuestion != null ? securityQuestion.hashCode() : 0);
				result = result * 37 + (securityAnswer != null ? securityAnswer.hashCode() : 0);
				// If every scalar before it is null the result is still 0 at this point, and a
				// null safeProblem makes it 0 times 37 plus 1 = 1. By the List contract an empty
				// list also hashes to 1, so a null list and an empty one contribute the same
				// amount even though equals tells them apart.
				result = result * 37 + (safeProblem != null ? safeProblem.hashCode() : 1);
				result = result * 37 + (termId != null ? termId.hashCode() : 0);
				result = result * 37 + (globalMerchantId != null ? globalMerchantId.hashCode() : 0);
				result = result * 37 + (merchantId != null ? merchantId.hashCode() : 0);
				result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
				result = result * 37 + (encTrack != null ? encTrack.hashCode() : 0);
				result = result * 37 + (ksn != null ? ksn.hashCode() : 0);
				result = result * 37 + (pwdBizType != null ? pwdBizType.hashCode() : 0);
				result = result * 37 + (spBizType != null ? spBizType.hashCode() : 0);
				result = result * 37 + (msg != null ? msg.hashCode() : 0);
				result = result * 37 + (repayCode != null ? repayCode.hashCode() : 0);
				result = result * 37 + (idType != null ? idType.hashCode() : 0);
				result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
				result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
				result = result * 37 + (sendType != null ? sendType.hashCode() : 0);
				result = result * 37 + (type != null ? type.hashCode() : 0);
				result = result * 37 + (userAppLoginInfo != null ? userAppLoginInfo.hashCode() : 1);
				result = result * 37 + (resultType != null ? resultType.hashCode() : 0);
				result = result * 37 + (conflictAcc != null ? conflictAcc.hashCode() : 1);
				result = result * 37 + (sysFrom != null ? sysFrom.hashCode() : 0);
				result = result * 37 + (loginPin != null ? loginPin.hashCode() : 0);
				result = result * 37 + (newLoginPin != null ? newLoginPin.hashCode() : 0);
				result = result * 37 + (payPwd != null ? payPwd.hashCode() : 0);
				result = result * 37 + (newPayPwd != null ? newPayPwd.hashCode() : 0);
				result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
				result = result * 37 + (payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0);
				result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
				result = result * 37 + (idCardImg != null ? idCardImg.hashCode() : 0);
				result = result * 37 + (photo != null ? photo.hashCode() : 0);
				result = result * 37 + (sex != null ? sex.hashCode() : 0);
				result = result * 37 + (address != null ? address.hashCode() : 0);
				result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
				result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
				result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
				result = result * 37 + (nationality != null ? nationality.hashCode() : 0);
				result = result * 37 + (issuingAuthority != null ? issuingAuthority.hashCode() : 0);
				result = result * 37 + (isDisplay != null ? isDisplay.hashCode() : 0);
				result = result * 37 + (cardInfo != null ? cardInfo.hashCode() : 1);
				result = result * 37 + (summarizeInfo != null ? summarizeInfo.hashCode() : 0);
				result = result * 37 + (currentPage != null ? currentPage.hashCode() : 0);
				result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
				result = result * 37 + (TxnInfo != null ? TxnInfo.hashCode() : 1);
				result = result * 37 + (shortPan != null ? shortPan.hashCode() : 0);
				result = result * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);
				result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
				result = result * 37 + (errorInfo != null ? errorInfo.hashCode() : 0);
				result = result * 37 + (yunCardInfo != null ? yunCardInfo.hashCode() : 1);
				result = result * 37 + (cardInfoObject != null ? cardInfoObject.hashCode() : 0);
				result = result * 37 + (orderInfo != null ? orderInfo.hashCode() : 0);
				result = result * 37 + (pageCurr != null ? pageCurr.hashCode() : 0);
				result = result * 37 + (totalRecord != null ? totalRecord.hashCode() : 0);
				// Stores the result so later calls return at the check above. Two threads racing
				// here at worst both compute the same value, since int writes are atomic in Java
				// and every input field is final.
				hashCode = result;
			}
			// Returns the local rather than reading the field again, so a call that computed or
			// read a value never returns a different one from a second, unsynchronized read.
			return result;
		}
	}

	/**
	 * ConflictAcc holds two string fields, pwid (tag 1) and sysFrom (tag 2), and appears in this
	 * file only as the elements of MsgContent's conflictAcc list under tag 41.
	 */
	public static final class ConflictAcc extends Message {

		public static final String DEFAULT_PWID = "";
		public static final String DEFAULT_SYSFROM = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Field order in the source matches tag order here; the positional constructor likewise
		 * takes pwid first and sysFrom second.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String pwid;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String sysFrom;

		public static final class Builder extends com.squareup.wire.Message.Builder<ConflictAcc> {

			public String pwid;
			public String sysFrom;

			static {
				// Runs once on first use of ConflictAcc.Builder with a constant string passed to
				// ELibrary's i1.
				ELibrary.getLibrary().i1("MjE0NA==");
			}

			public Builder() {
			}

			/**
			 * Copies pwid and sysFrom from an existing ConflictAcc; a null message leaves both
			 * null.
			 */
			public Builder(ConflictAcc message) {
				super(message);
				if (message != null) {
					this.pwid = message.pwid;
					this.sysFrom = message.sysFrom;
				}
			}

			public final ConflictAcc.Builder pwid(String pwid) {
				return null;
			}

			public final ConflictAcc.Builder sysFrom(String sysFrom) {
				return null;
			}

			@Override
			public final ConflictAcc build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE0NQ==");
		}

		private ConflictAcc(ConflictAcc.Builder builder) {
			// Passes pwid then sysFrom to the positional constructor, then setBuilder runs after
			// both fields are assigned.
			this(builder.pwid, builder.sysFrom);
			setBuilder(builder);
		}

		/**
		 * Stores both strings as given; a null stays null.
		 */
		public ConflictAcc(String pwid, String sysFrom) {
			this.pwid = pwid;
			this.sysFrom = sysFrom;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * TxnInfo is one element of MsgContent's list of the same name (tag 64): eleven string fields
	 * tagged 1 to 11. Amounts, times and statuses are all carried as Strings, so any parsing into
	 * numbers or dates happens outside this class and must cope with null or whatever text the
	 * peer sent.
	 */
	public static final class TxnInfo extends Message {

		/**
		 * Every TxnInfo default is an empty string, including the one for the amount field, so a
		 * caller falling back to DEFAULT_AMT gets text that will not parse as a number.
		 */
		public static final String DEFAULT_TXNTYPE = "";
		public static final String DEFAULT_TXNSTATUSDISPLAY = "";
		public static final String DEFAULT_TXNSTATUS = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_TXNTYPEDISPLAY = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_RECIEVETIME = "";
		public static final String DEFAULT_IDTXNCTRL = "";
		public static final String DEFAULT_EXTTRACENO = "";
		public static final String DEFAULT_TXNTRUESTATUS = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Declaration order differs from tag order; the tags are merchantName 1, amt 2, txnTime 3,
		 * idTxnCtrl 4, extTraceNo 5, txnStatus 6, txnStatusDisplay 7, txnTrueStatus 8, txnType 9,
		 * txnTypeDisplay 10, recieveTime 11, which is also the positional constructor's order.
		 */
		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String txnTrueStatus;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String txnStatus;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String merchantName;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String txnType;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String extTraceNo;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String txnTime;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String recieveTime;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String amt;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String idTxnCtrl;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String txnTypeDisplay;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String txnStatusDisplay;

		public static final class Builder extends com.squareup.wire.Message.Builder<TxnInfo> {

			public String txnTrueStatus;
			public String txnStatus;
			public String merchantName;
			public String txnType;
			public String extTraceNo;
			public String txnTime;
			public String recieveTime;
			public String amt;
			public String idTxnCtrl;
			public String txnTypeDisplay;
			public String txnStatusDisplay;

			static {
				ELibrary.getLibrary().i1("MjE1Nw==");
			}

			public Builder() {
			}

			/**
			 * Copies all eleven string fields from an existing TxnInfo when one is given; with a
			 * null message they all stay null.
			 */
			public Builder(TxnInfo message) {
				super(message);
				if (message != null) {
					this.txnTrueStatus = message.txnTrueStatus;
					this.txnStatus = message.txnStatus;
					this.merchantName = message.merchantName;
					this.txnType = message.txnType;
					this.extTraceNo = message.extTraceNo;
					this.txnTime = message.txnTime;
					this.recieveTime = message.recieveTime;
					this.amt = message.amt;
					this.idTxnCtrl = message.idTxnCtrl;
					this.txnTypeDisplay = message.txnTypeDisplay;
					this.txnStatusDisplay = message.txnStatusDisplay;
				}
			}

			public final TxnInfo.Builder txnTrueStatus(String txnTrueStatus) {
				return null;
			}

			public final TxnInfo.Builder txnStatus(String txnStatus) {
				return null;
			}

			public final TxnInfo.Builder merchantName(String merchantName) {
				return null;
			}

			public final TxnInfo.Builder txnType(String txnType) {
				return null;
			}

			public final TxnInfo.Builder extTraceNo(String extTraceNo) {
				return null;
			}

			public final TxnInfo.Builder txnTime(String txnTime) {
				return null;
			}

			public final TxnInfo.Builder recieveTime(String recieveTime) {
				return null;
			}

			public final TxnInfo.Builder amt(String amt) {
				return null;
			}

			public final TxnInfo.Builder idTxnCtrl(String idTxnCtrl) {
				return null;
			}

			public final TxnInfo.Builder txnTypeDisplay(String txnTypeDisplay) {
				return null;
			}

			public final TxnInfo.Builder txnStatusDisplay(String txnStatusDisplay) {
				return null;
			}

			@Override
			public final TxnInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE1OA==");
		}

		private TxnInfo(TxnInfo.Builder builder) {
			// Arguments are in tag order 1 to 11. All eleven are Strings, so an argument placed in
			// the wrong slot, such as txnStatus and txnStatusDisplay swapped, compiles and stores
			// each value in the other's field.
			this(builder.merchantName, builder.amt, builder.txnTime, builder.idTxnCtrl, builder.extTraceNo, builder.txnStatus, builder.txnStatusDisplay, builder.txnTrueStatus, builder.txnType, builder.txnTypeDisplay, builder.recieveTime);
			setBuilder(builder);
		}

		/**
		 * Assigns each argument directly; recieveTime keeps its spelling as the field name, so any
		 * code reading it must use the same spelling.
		 */
		public TxnInfo(String merchantName, String amt, String txnTime, String idTxnCtrl, String extTraceNo, String txnStatus, String txnStatusDisplay, String txnTrueStatus, String txnType, String txnTypeDisplay, String recieveTime) {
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

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * SafeProblem holds index (tag 1) and securityQuestion (tag 2), both strings, and is used as
	 * the elements of MsgContent's safeProblem list under tag 23. The index is a String, so
	 * ordering by it compares text, not numbers: "10" sorts before "9".
	 */
	public static final class SafeProblem extends Message {

		public static final String DEFAULT_INDEX = "";
		public static final String DEFAULT_SECURITYQUESTION = "";
		private static final long serialVersionUID = 0L;

		/**
		 * securityQuestion is declared before index, but its tag is 2 and the positional
		 * constructor takes index first.
		 */
		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String securityQuestion;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String index;

		public static final class Builder extends com.squareup.wire.Message.Builder<SafeProblem> {

			public String securityQuestion;
			public String index;

			static {
				ELibrary.getLibrary().i1("MjE1Mw==");
			}

			public Builder() {
			}

			/**
			 * Copies securityQuestion and index from an existing SafeProblem; a null message
			 * leaves both null.
			 */
			public Builder(SafeProblem message) {
				super(message);
				if (message != null) {
					this.securityQuestion = message.securityQuestion;
					this.index = message.index;
				}
			}

			public final SafeProblem.Builder securityQuestion(String securityQuestion) {
				return null;
			}

			public final SafeProblem.Builder index(String index) {
				return null;
			}

			@Override
			public final SafeProblem build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE1NA==");
		}

		private SafeProblem(SafeProblem.Builder builder) {
			// Passes index then securityQuestion, matching the constructor's tag order; both are
			// Strings, so swapping them would compile.
			this(builder.index, builder.securityQuestion);
			setBuilder(builder);
		}

		public SafeProblem(String index, String securityQuestion) {
			this.index = index;
			this.securityQuestion = securityQuestion;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * AppInfo holds six strings tagged 1 to 6 and appears once in MsgContent under tag 35. Version
	 * text and flags are plain Strings, so comparing versions means parsing them outside this
	 * class.
	 */
	public static final class AppInfo extends Message {

		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_APPFLAG = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Declared out of tag order; the tags are appType 1, latestAppVersion 2,
		 * latestAppVersionUrl 3, appFlag 4, gradientLaunchMessageTitle 5,
		 * gradientLaunchMessageContent 6.
		 */
		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String gradientLaunchMessageTitle;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String gradientLaunchMessageContent;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String latestAppVersionUrl;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String appFlag;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String appType;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String latestAppVersion;

		public static final class Builder extends com.squareup.wire.Message.Builder<AppInfo> {

			public String gradientLaunchMessageTitle;
			public String gradientLaunchMessageContent;
			public String latestAppVersionUrl;
			public String appFlag;
			public String appType;
			public String latestAppVersion;

			static {
				ELibrary.getLibrary().i1("MjEzNw==");
			}

			public Builder() {
			}

			/**
			 * Copies all six fields from an existing AppInfo; a null message leaves them null.
			 */
			public Builder(AppInfo message) {
				super(message);
				if (message != null) {
					this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
					this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
					this.latestAppVersionUrl = message.latestAppVersionUrl;
					this.appFlag = message.appFlag;
					this.appType = message.appType;
					this.latestAppVersion = message.latestAppVersion;
				}
			}

			public final AppInfo.Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
				return null;
			}

			public final AppInfo.Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
				return null;
			}

			public final AppInfo.Builder latestAppVersionUrl(String latestAppVersionUrl) {
				return null;
			}

			public final AppInfo.Builder appFlag(String appFlag) {
				return null;
			}

			public final AppInfo.Builder appType(String appType) {
				return null;
			}

			public final AppInfo.Builder latestAppVersion(String latestAppVersion) {
				return null;
			}

			@Override
			public final AppInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjEzOA==");
		}

		private AppInfo(AppInfo.Builder builder) {
			// Passes the six fields in tag order to the positional constructor and then hands the
			// Builder to setBuilder.
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent);
			setBuilder(builder);
		}

		/**
		 * Stores the six strings as given, in tag order from appType to
		 * gradientLaunchMessageContent.
		 */
		public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * CardInfo holds ten string fields tagged 1 to 10 and is used in three places: the list
	 * MsgContent.cardInfo (tag 60), the single MsgContent.cardInfoObject (tag 70) and
	 * YunCardInfo.cardInfo (tag 3). A change to its tags therefore changes the encoding at all
	 * three sites.
	 */
	public static final class CardInfo extends Message {

		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_BINDTIME = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_UNBINDTIME = "";
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_HOLDERNAME = "";
		public static final String DEFAULT_ID = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Tags here are phoneNo 1, holderName 2, id 3, pan 4, bankId 5, cardType 6, bankName 7,
		 * status 8, bindTime 9, unbindTime 10; the positional constructor takes them in that
		 * order, not in declaration order.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String phoneNo;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String bankId;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String cardType;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String bindTime;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String bankName;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String holderName;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String status;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String pan;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String id;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String unbindTime;

		public static final class Builder extends com.squareup.wire.Message.Builder<CardInfo> {

			public String phoneNo;
			public String bankId;
			public String cardType;
			public String bindTime;
			public String bankName;
			public String holderName;
			public String status;
			public String pan;
			public String id;
			public String unbindTime;

			static {
				ELibrary.getLibrary().i1("MjE0Mg==");
			}

			public Builder() {
			}

			/**
			 * Copies all ten fields from an existing CardInfo by reference; with a null message
			 * they all stay null.
			 */
			public Builder(CardInfo message) {
				super(message);
				if (message != null) {
					this.phoneNo = message.phoneNo;
					this.bankId = message.bankId;
					this.cardType = message.cardType;
					this.bindTime = message.bindTime;
					this.bankName = message.bankName;
					this.holderName = message.holderName;
					this.status = message.status;
					this.pan = message.pan;
					this.id = message.id;
					this.unbindTime = message.unbindTime;
				}
			}

			public final CardInfo.Builder phoneNo(String phoneNo) {
				return null;
			}

			public final CardInfo.Builder bankId(String bankId) {
				return null;
			}

			public final CardInfo.Builder cardType(String cardType) {
				return null;
			}

			public final CardInfo.Builder bindTime(String bindTime) {
				return null;
			}

			public final CardInfo.Builder bankName(String bankName) {
				return null;
			}

			public final CardInfo.Builder holderName(String holderName) {
				return null;
			}

			public final CardInfo.Builder status(String status) {
				return null;
			}

			public final CardInfo.Builder pan(String pan) {
				return null;
			}

			public final CardInfo.Builder id(String id) {
				return null;
			}

			public final CardInfo.Builder unbindTime(String unbindTime) {
				return null;
			}

			@Override
			public final CardInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE0Mw==");
		}

		private CardInfo(CardInfo.Builder builder) {
			// All ten arguments are Strings in tag order, so swapping, say, bindTime and
			// unbindTime still compiles and stores each time in the other's field.
			this(builder.phoneNo, builder.holderName, builder.id, builder.pan, builder.bankId, builder.cardType, builder.bankName, builder.status, builder.bindTime, builder.unbindTime);
			setBuilder(builder);
		}

		/**
		 * Stores each argument directly, null included; nothing here checks that a card number or
		 * time is well formed.
		 */
		public CardInfo(String phoneNo, String holderName, String id, String pan, String bankId, String cardType, String bankName, String status, String bindTime, String unbindTime) {
			this.phoneNo = phoneNo;
			this.holderName = holderName;
			this.id = id;
			this.pan = pan;
			this.bankId = bankId;
			this.cardType = cardType;
			this.bankName = bankName;
			this.status = status;
			this.bindTime = bindTime;
			this.unbindTime = unbindTime;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * UserAppLoginInfo holds six string fields tagged 1 to 6 and appears as the elements of
	 * MsgContent's userAppLoginInfo list under tag 39.
	 */
	public static final class UserAppLoginInfo extends Message {

		public static final String DEFAULT_LOGINTIME = "";
		public static final String DEFAULT_WIFINAME = "";
		public static final String DEFAULT_WIFIDOMAIN = "";
		public static final String DEFAULT_LOGINTYPE = "";
		public static final String DEFAULT_LOGINRESULT = "";
		public static final String DEFAULT_IP = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Tags are loginType 1, loginTime 2, wifiName 3, ip 4, wifiDomain 5, loginResult 6; the
		 * positional constructor uses this order, which differs from the declarations.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String loginType;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String ip;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String wifiName;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String wifiDomain;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String loginTime;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String loginResult;

		public static final class Builder extends com.squareup.wire.Message.Builder<UserAppLoginInfo> {

			public String loginType;
			public String ip;
			public String wifiName;
			public String wifiDomain;
			public String loginTime;
			public String loginResult;

			static {
				ELibrary.getLibrary().i1("MjE1OQ==");
			}

			public Builder() {
			}

			/**
			 * Copies all six fields from an existing UserAppLoginInfo; a null message leaves them
			 * null.
			 */
			public Builder(UserAppLoginInfo message) {
				super(message);
				if (message != null) {
					this.loginType = message.loginType;
					this.ip = message.ip;
					this.wifiName = message.wifiName;
					this.wifiDomain = message.wifiDomain;
					this.loginTime = message.loginTime;
					this.loginResult = message.loginResult;
				}
			}

			public final UserAppLoginInfo.Builder loginType(String loginType) {
				return null;
			}

			public final UserAppLoginInfo.Builder ip(String ip) {
				return null;
			}

			public final UserAppLoginInfo.Builder wifiName(String wifiName) {
				return null;
			}

			public final UserAppLoginInfo.Builder wifiDomain(String wifiDomain) {
				return null;
			}

			public final UserAppLoginInfo.Builder loginTime(String loginTime) {
				return null;
			}

			public final UserAppLoginInfo.Builder loginResult(String loginResult) {
				return null;
			}

			@Override
			public final UserAppLoginInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE2MA==");
		}

		private UserAppLoginInfo(UserAppLoginInfo.Builder builder) {
			// Passes the six strings in tag order, then setBuilder runs once every final field is
			// set.
			this(builder.loginType, builder.loginTime, builder.wifiName, builder.ip, builder.wifiDomain, builder.loginResult);
			setBuilder(builder);
		}

		/**
		 * Assigns the six arguments as given; loginTime and loginResult are plain text, not parsed
		 * values.
		 */
		public UserAppLoginInfo(String loginType, String loginTime, String wifiName, String ip, String wifiDomain, String loginResult) {
			this.loginType = loginType;
			this.loginTime = loginTime;
			this.wifiName = wifiName;
			this.ip = ip;
			this.wifiDomain = wifiDomain;
			this.loginResult = loginResult;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * SummarizeInfo holds twenty-eight string fields tagged 1 to 28 and appears once in MsgContent
	 * under tag 61. Balances, counts, statuses and URLs are all Strings, so a caller that needs a
	 * number must parse it and handle null or non-numeric text.
	 */
	public static final class SummarizeInfo extends Message {

		/**
		 * Every SummarizeInfo default is an empty string, including those for counts and amounts,
		 * so a fallback to one of them does not parse as zero.
		 */
		public static final String DEFAULT_TOTALAMT = "";
		public static final String DEFAULT_ISSHOWPREQUOTAAMT = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_INTERESTSBACKBALANCE = "";
		public static final String DEFAULT_KYHFROZENSTATUS = "";
		public static final String DEFAULT_QUOTASHOWTYPE = "";
		public static final String DEFAULT_ISSHOWCASHINSTALLMENT = "";
		public static final String DEFAULT_LEFTFCSCREDITAMT = "";
		public static final String DEFAULT_TICKETCOUNT = "";
		public static final String DEFAULT_PREFCSURL = "";
		public static final String DEFAULT_BANKCARDCOUNT = "";
		public static final String DEFAULT_FPDBALANCE = "";
		public static final String DEFAULT_ACCSTATUS = "";
		public static final String DEFAULT_KYHFROZENURL = "";
		public static final String DEFAULT_MEMACCTCODEBALANCE = "";
		public static final String DEFAULT_LEFTCASHCREDITAMT = "";
		public static final String DEFAULT_CASHCREDITAMTSTATUS = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_TOTALFEE = "";
		public static final String DEFAULT_LEFTFCSCREDITNAME = "";
		public static final String DEFAULT_TOTALASSETS = "";
		public static final String DEFAULT_CASHCREDITURL = "";
		public static final String DEFAULT_LEFTCASHCREDITAMTNAME = "";
		public static final String DEFAULT_LEFTCREDITAMTNAME = "";
		public static final String DEFAULT_KYHSTATUS = "";
		public static final String DEFAULT_PREFCSAMT = "";
		public static final String DEFAULT_CARDCOUNT = "";
		public static final String DEFAULT_VOUCHERCOUNT = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Declaration order is unrelated to tags; the positional constructor takes tags 1 to 28 in
		 * order, from memAcctcodeBalance (1) to kyhFrozenUrl (28).
		 */
		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String accStatus;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String cashCreditUrl;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String leftCashCreditAmt;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String memAcctcodeBalance;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String cardCount;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String fpdBalance;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String totalAmt;

		@ProtoField(tag = 23, type = Message.Datatype.STRING)
		public final String cashCreditAmtStatus;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String kyhStatus;

		@ProtoField(tag = 19, type = Message.Datatype.STRING)
		public final String interestsBackBalance;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String fee;

		@ProtoField(tag = 25, type = Message.Datatype.STRING)
		public final String leftCashCreditAmtName;

		@ProtoField(tag = 27, type = Message.Datatype.STRING)
		public final String bankCardCount;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String kyhFrozenStatus;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String amt;

		@ProtoField(tag = 13, type = Message.Datatype.STRING)
		public final String totalFee;

		@ProtoField(tag = 26, type = Message.Datatype.STRING)
		public final String leftFcsCreditName;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String totalAssets;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String ticketCount;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String isShowPreQuotaAmt;

		@ProtoField(tag = 24, type = Message.Datatype.STRING)
		public final String leftCreditAmtName;

		@ProtoField(tag = 18, type = Message.Datatype.STRING)
		public final String preFcsUrl;

		@ProtoField(tag = 28, type = Message.Datatype.STRING)
		public final String kyhFrozenUrl;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String preFcsAmt;

		@ProtoField(tag = 22, type = Message.Datatype.STRING)
		public final String quotaShowType;

		@ProtoField(tag = 20, type = Message.Datatype.STRING)
		public final String leftFcsCreditAmt;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String voucherCount;

		@ProtoField(tag = 21, type = Message.Datatype.STRING)
		public final String isShowCashInstallment;

		public static final class Builder extends com.squareup.wire.Message.Builder<SummarizeInfo> {

			public String accStatus;
			public String cashCreditUrl;
			public String leftCashCreditAmt;
			public String memAcctcodeBalance;
			public String cardCount;
			public String fpdBalance;
			public String totalAmt;
			public String cashCreditAmtStatus;
			public String kyhStatus;
			public String interestsBackBalance;
			public String fee;
			public String leftCashCreditAmtName;
			public String bankCardCount;
			public String kyhFrozenStatus;
			public String amt;
			public String totalFee;
			public String leftFcsCreditName;
			public String totalAssets;
			public String ticketCount;
			public String isShowPreQuotaAmt;
			public String leftCreditAmtName;
			public String preFcsUrl;
			public String kyhFrozenUrl;
			public String preFcsAmt;
			public String quotaShowType;
			public String leftFcsCreditAmt;
			public String voucherCount;
			public String isShowCashInstallment;

			static {
				// Runs once on first use of SummarizeInfo.Builder, calling ELibrary's i1 with a
				// constant string.
				ELibrary.getLibrary().i1("MjE1NQ==");
			}

			public Builder() {
			}

			/**
			 * Copies all twenty-eight fields from an existing SummarizeInfo; with a null message
			 * every field stays null.
			 */
			public Builder(SummarizeInfo message) {
				super(message);
				if (message != null) {
					this.accStatus = message.accStatus;
					this.cashCreditUrl = message.cashCreditUrl;
					this.leftCashCreditAmt = message.leftCashCreditAmt;
					this.memAcctcodeBalance = message.memAcctcodeBalance;
					this.cardCount = message.cardCount;
					this.fpdBalance = message.fpdBalance;
					this.totalAmt = message.totalAmt;
					this.cashCreditAmtStatus = message.cashCreditAmtStatus;
					this.kyhStatus = message.kyhStatus;
					this.interestsBackBalance = message.interestsBackBalance;
					this.fee = message.fee;
					this.leftCashCreditAmtName = message.leftCashCreditAmtName;
					this.bankCardCount = message.bankCardCount;
					this.kyhFrozenStatus = message.kyhFrozenStatus;
					this.amt = message.amt;
					this.totalFee = message.totalFee;
					this.leftFcsCreditName = message.leftFcsCreditName;
					this.totalAssets = message.totalAssets;
					this.ticketCount = message.ticketCount;
					this.isShowPreQuotaAmt = message.isShowPreQuotaAmt;
					this.leftCreditAmtName = message.leftCreditAmtName;
					this.preFcsUrl = message.preFcsUrl;
					this.kyhFrozenUrl = message.kyhFrozenUrl;
					this.preFcsAmt = message.preFcsAmt;
					this.quotaShowType = message.quotaShowType;
					this.leftFcsCreditAmt = message.leftFcsCreditAmt;
					this.voucherCount = message.voucherCount;
					this.isShowCashInstallment = message.isShowCashInstallment;
				}
			}

			public final SummarizeInfo.Builder accStatus(String accStatus) {
				return null;
			}

			public final SummarizeInfo.Builder cashCreditUrl(String cashCreditUrl) {
				return null;
			}

			public final SummarizeInfo.Builder leftCashCreditAmt(String leftCashCreditAmt) {
				return null;
			}

			public final SummarizeInfo.Builder memAcctcodeBalance(String memAcctcodeBalance) {
				return null;
			}

			public final SummarizeInfo.Builder cardCount(String cardCount) {
				return null;
			}

			public final SummarizeInfo.Builder fpdBalance(String fpdBalance) {
				return null;
			}

			public final SummarizeInfo.Builder totalAmt(String totalAmt) {
				return null;
			}

			public final SummarizeInfo.Builder cashCreditAmtStatus(String cashCreditAmtStatus) {
				return null;
			}

			public final SummarizeInfo.Builder kyhStatus(String kyhStatus) {
				return null;
			}

			public final SummarizeInfo.Builder interestsBackBalance(String interestsBackBalance) {
				return null;
			}

			public final SummarizeInfo.Builder fee(String fee) {
				return null;
			}

			public final SummarizeInfo.Builder leftCashCreditAmtName(String leftCashCreditAmtName) {
				return null;
			}

			public final SummarizeInfo.Builder bankCardCount(String bankCardCount) {
				return null;
			}

			public final SummarizeInfo.Builder kyhFrozenStatus(String kyhFrozenStatus) {
				return null;
			}

			public final SummarizeInfo.Builder amt(String amt) {
				return null;
			}

			public final SummarizeInfo.Builder totalFee(String totalFee) {
				return null;
			}

			public final SummarizeInfo.Builder leftFcsCreditName(String leftFcsCreditName) {
				return null;
			}

			public final SummarizeInfo.Builder totalAssets(String totalAssets) {
				return null;
			}

			public final SummarizeInfo.Builder ticketCount(String ticketCount) {
				return null;
			}

			public final SummarizeInfo.Builder isShowPreQuotaAmt(String isShowPreQuotaAmt) {
				return null;
			}

			public final SummarizeInfo.Builder leftCreditAmtName(String leftCreditAmtName) {
				return null;
			}

			public final SummarizeInfo.Builder preFcsUrl(String preFcsUrl) {
				return null;
			}

			public final SummarizeInfo.Builder kyhFrozenUrl(String kyhFrozenUrl) {
				return null;
			}

			public final SummarizeInfo.Builder preFcsAmt(String preFcsAmt) {
				return null;
			}

			public final SummarizeInfo.Builder quotaShowType(String quotaShowType) {
				return null;
			}

			public final SummarizeInfo.Builder leftFcsCreditAmt(String leftFcsCreditAmt) {
				return null;
			}

			public final SummarizeInfo.Builder voucherCount(String voucherCount) {
				return null;
			}

			public final SummarizeInfo.Builder isShowCashInstallment(String isShowCashInstallment) {
				return null;
			}

			@Override
			public final SummarizeInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE1Ng==");
		}

		private SummarizeInfo(SummarizeInfo.Builder builder) {
			// Twenty-eight String arguments in tag order; because they share one type, only their
			// position ties each value to its field, so an insertion here must be matched at the
			// same place in the constructor's parameters.
			this(builder.memAcctcodeBalance, builder.fpdBalance, builder.totalAmt, builder.totalAssets, builder.kyhStatus, builder.amt, builder.fee, builder.leftCashCreditAmt, builder.voucherCount, builder.ticketCount, builder.cardCount, builder.accStatus, builder.totalFee, builder.cashCreditUrl, builder.kyhFrozenStatus, builder.isShowPreQuotaAmt, builder.preFcsAmt, builder.preFcsUrl, builder.interestsBackBalance, builder.leftFcsCreditAmt, builder.isShowCashInstallment, builder.quotaShowType, builder.cashCreditAmtStatus, builder.leftCreditAmtName, builder.leftCashCreditAmtName, builder.leftFcsCreditName, builder.bankCardCount,
			        builder.kyhFrozenUrl);
			setBuilder(builder);
		}

		/**
		 * Stores each argument directly in its final field, in tag order from memAcctcodeBalance
		 * to kyhFrozenUrl.
		 */
		public SummarizeInfo(String memAcctcodeBalance, String fpdBalance, String totalAmt, String totalAssets, String kyhStatus, String amt, String fee, String leftCashCreditAmt, String voucherCount, String ticketCount, String cardCount, String accStatus, String totalFee, String cashCreditUrl, String kyhFrozenStatus, String isShowPreQuotaAmt, String preFcsAmt, String preFcsUrl, String interestsBackBalance, String leftFcsCreditAmt, String isShowCashInstallment, String quotaShowType, String cashCreditAmtStatus, String leftCreditAmtName,
		        String leftCashCreditAmtName, String leftFcsCreditName, String bankCardCount, String kyhFrozenUrl) {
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
			this.leftFcsCreditAmt = leftFcsCreditAmt;
			this.isShowCashInstallment = isShowCashInstallment;
			this.quotaShowType = quotaShowType;
			this.cashCreditAmtStatus = cashCreditAmtStatus;
			this.leftCreditAmtName = leftCreditAmtName;
			this.leftCashCreditAmtName = leftCashCreditAmtName;
			this.leftFcsCreditName = leftFcsCreditName;
			this.bankCardCount = bankCardCount;
			this.kyhFrozenUrl = kyhFrozenUrl;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * YunCardInfo pairs memberCode (tag 1) and pan (tag 2) with an optional nested CardInfo (tag
	 * 3), and appears as the elements of MsgContent's yunCardInfo list under tag 69.
	 */
	public static final class YunCardInfo extends Message {

		public static final String DEFAULT_MEMBERCODE = "";
		public static final String DEFAULT_PAN = "";
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String pan;

		/**
		 * A nested CardInfo, its type taken from the field's declared class; it is stored by
		 * reference, so it is the same object the caller passed.
		 */
		@ProtoField(tag = 3)
		public final CardInfo cardInfo;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String memberCode;

		public static final class Builder extends com.squareup.wire.Message.Builder<YunCardInfo> {

			public String pan;
			public CardInfo cardInfo;
			public String memberCode;

			static {
				ELibrary.getLibrary().i1("MjE2MQ==");
			}

			public Builder() {
			}

			/**
			 * Copies memberCode, pan and the CardInfo reference from an existing YunCardInfo; a
			 * null message leaves all three null.
			 */
			public Builder(YunCardInfo message) {
				super(message);
				if (message != null) {
					this.pan = message.pan;
					this.cardInfo = message.cardInfo;
					this.memberCode = message.memberCode;
				}
			}

			public final YunCardInfo.Builder pan(String pan) {
				return null;
			}

			public final YunCardInfo.Builder cardInfo(CardInfo cardInfo) {
				return null;
			}

			public final YunCardInfo.Builder memberCode(String memberCode) {
				return null;
			}

			@Override
			public final YunCardInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE2Mg==");
		}

		private YunCardInfo(YunCardInfo.Builder builder) {
			// Passes memberCode, pan and cardInfo in tag order; the CardInfo slot is pinned by its
			// type, but memberCode and pan can be swapped and still compile.
			this(builder.memberCode, builder.pan, builder.cardInfo);
			setBuilder(builder);
		}

		/**
		 * Stores the two strings and the CardInfo reference as given.
		 */
		public YunCardInfo(String memberCode, String pan, CardInfo cardInfo) {
			this.memberCode = memberCode;
			this.pan = pan;
			this.cardInfo = cardInfo;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * OrderInfo holds seventeen fields tagged 1 to 17, sixteen strings plus one nested BankInfo at
	 * tag 13, and appears once in MsgContent under tag 71. Every amount is a String, so arithmetic
	 * on order, pay, card or equity amounts needs parsing outside this class.
	 */
	public static final class OrderInfo extends Message {

		public static final String DEFAULT_MERCHANTCODE = "";
		public static final String DEFAULT_ORDERERRORCODE = "";
		public static final String DEFAULT_CARDAMOUNT = "";
		public static final String DEFAULT_PAYAMOUNT = "";
		public static final String DEFAULT_CRTTIME = "";
		public static final String DEFAULT_ORDERSTATUS = "";
		public static final String DEFAULT_PAYDISPLAY = "";
		public static final String DEFAULT_ORDERTYPE = "";
		public static final String DEFAULT_ORDERTIME = "";
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_ORDERERRORINFO = "";
		public static final String DEFAULT_PAYMODE = "";
		public static final String DEFAULT_EQUITYAMOUNT = "";
		public static final String DEFAULT_ORDERAMOUNT = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_OUTORDERNO = "";
		private static final long serialVersionUID = 0L;

		/**
		 * Declaration order differs from tags; the constructor's order is orderAmount 1, orderTime
		 * 2, pan 3, outOrderNo 4, merchantCode 5, orderType 6, merchantName 7, payAmount 8,
		 * cardAmount 9, equityAmount 10, orderStatus 11, payMode 12, bankInfo 13, crtTime 14,
		 * orderErrorCode 15, orderErrorInfo 16, payDisplay 17.
		 */
		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String cardAmount;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String orderErrorCode;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String crtTime;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String payMode;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String orderStatus;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String payAmount;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String merchantCode;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String orderErrorInfo;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String merchantName;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String payDisplay;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String pan;

		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String orderAmount;

		/**
		 * The one nested message in OrderInfo; its type comes from the field's declared class,
		 * BankInfo, and it is stored by reference.
		 */
		@ProtoField(tag = 13)
		public final BankInfo bankInfo;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String orderType;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String equityAmount;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String orderTime;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String outOrderNo;

		public static final class Builder extends com.squareup.wire.Message.Builder<OrderInfo> {

			public String cardAmount;
			public String orderErrorCode;
			public String crtTime;
			public String payMode;
			public String orderStatus;
			public String payAmount;
			public String merchantCode;
			public String orderErrorInfo;
			public String merchantName;
			public String payDisplay;
			public String pan;
			public String orderAmount;
			public BankInfo bankInfo;
			public String orderType;
			public String equityAmount;
			public String orderTime;
			public String outOrderNo;

			static {
				ELibrary.getLibrary().i1("MjE1MQ==");
			}

			public Builder() {
			}

			/**
			 * Copies all seventeen fields from an existing OrderInfo, bankInfo by reference; a
			 * null message leaves them null.
			 */
			public Builder(OrderInfo message) {
				super(message);
				if (message != null) {
					this.cardAmount = message.cardAmount;
					this.orderErrorCode = message.orderErrorCode;
					this.crtTime = message.crtTime;
					this.payMode = message.payMode;
					this.orderStatus = message.orderStatus;
					this.payAmount = message.payAmount;
					this.merchantCode = message.merchantCode;
					this.orderErrorInfo = message.orderErrorInfo;
					this.merchantName = message.merchantName;
					this.payDisplay = message.payDisplay;
					this.pan = message.pan;
					this.orderAmount = message.orderAmount;
					this.bankInfo = message.bankInfo;
					this.orderType = message.orderType;
					this.equityAmount = message.equityAmount;
					this.orderTime = message.orderTime;
					this.outOrderNo = message.outOrderNo;
				}
			}

			public final OrderInfo.Builder cardAmount(String cardAmount) {
				return null;
			}

			public final OrderInfo.Builder orderErrorCode(String orderErrorCode) {
				return null;
			}

			public final OrderInfo.Builder crtTime(String crtTime) {
				return null;
			}

			public final OrderInfo.Builder payMode(String payMode) {
				return null;
			}

			public final OrderInfo.Builder orderStatus(String orderStatus) {
				return null;
			}

			public final OrderInfo.Builder payAmount(String payAmount) {
				return null;
			}

			public final OrderInfo.Builder merchantCode(String merchantCode) {
				return null;
			}

			public final OrderInfo.Builder orderErrorInfo(String orderErrorInfo) {
				return null;
			}

			public final OrderInfo.Builder merchantName(String merchantName) {
				return null;
			}

			public final OrderInfo.Builder payDisplay(String payDisplay) {
				return null;
			}

			public final OrderInfo.Builder pan(String pan) {
				return null;
			}

			public final OrderInfo.Builder orderAmount(String orderAmount) {
				return null;
			}

			public final OrderInfo.Builder bankInfo(BankInfo bankInfo) {
				return null;
			}

			public final OrderInfo.Builder orderType(String orderType) {
				return null;
			}

			public final OrderInfo.Builder equityAmount(String equityAmount) {
				return null;
			}

			public final OrderInfo.Builder orderTime(String orderTime) {
				return null;
			}

			public final OrderInfo.Builder outOrderNo(String outOrderNo) {
				return null;
			}

			@Override
			public final OrderInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE1Mg==");
		}

		private OrderInfo(OrderInfo.Builder builder) {
			// Arguments are in tag order. The BankInfo in the thirteenth slot cannot be swapped
			// with a String without a compile error, but the sixteen String slots around it can,
			// so keep each position matched to the constructor.
			this(builder.orderAmount, builder.orderTime, builder.pan, builder.outOrderNo, builder.merchantCode, builder.orderType, builder.merchantName, builder.payAmount, builder.cardAmount, builder.equityAmount, builder.orderStatus, builder.payMode, builder.bankInfo, builder.crtTime, builder.orderErrorCode, builder.orderErrorInfo, builder.payDisplay);
			setBuilder(builder);
		}

		/**
		 * Stores every argument directly; bankInfo is kept as the same BankInfo object the caller
		 * passed.
		 */
		public OrderInfo(String orderAmount, String orderTime, String pan, String outOrderNo, String merchantCode, String orderType, String merchantName, String payAmount, String cardAmount, String equityAmount, String orderStatus, String payMode, BankInfo bankInfo, String crtTime, String orderErrorCode, String orderErrorInfo, String payDisplay) {
			this.orderAmount = orderAmount;
			this.orderTime = orderTime;
			this.pan = pan;
			this.outOrderNo = outOrderNo;
			this.merchantCode = merchantCode;
			this.orderType = orderType;
			this.merchantName = merchantName;
			this.payAmount = payAmount;
			this.cardAmount = cardAmount;
			this.equityAmount = equityAmount;
			this.orderStatus = orderStatus;
			this.payMode = payMode;
			this.bankInfo = bankInfo;
			this.crtTime = crtTime;
			this.orderErrorCode = orderErrorCode;
			this.orderErrorInfo = orderErrorInfo;
			this.payDisplay = payDisplay;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * BankInfo holds three strings, bankId (tag 1), bankName (tag 2) and bankAccId (tag 3), and is
	 * nested in this file only inside OrderInfo under tag 13.
	 */
	public static final class BankInfo extends Message {

		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_BANKACCID = "";
		private static final long serialVersionUID = 0L;

		/**
		 * bankAccId is declared second but carries tag 3; the positional constructor takes bankId,
		 * bankName, bankAccId.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String bankId;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String bankAccId;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String bankName;

		public static final class Builder extends com.squareup.wire.Message.Builder<BankInfo> {

			public String bankId;
			public String bankAccId;
			public String bankName;

			static {
				ELibrary.getLibrary().i1("MjEzOQ==");
			}

			public Builder() {
			}

			/**
			 * Copies the three fields from an existing BankInfo; with a null message all three
			 * stay null.
			 */
			public Builder(BankInfo message) {
				super(message);
				if (message != null) {
					this.bankId = message.bankId;
					this.bankAccId = message.bankAccId;
					this.bankName = message.bankName;
				}
			}

			public final BankInfo.Builder bankId(String bankId) {
				return null;
			}

			public final BankInfo.Builder bankAccId(String bankAccId) {
				return null;
			}

			public final BankInfo.Builder bankName(String bankName) {
				return null;
			}

			@Override
			public final BankInfo build() {
				return null;
			}
		}

		static {
			ELibrary.getLibrary().i1("MjE0MA==");
		}

		private BankInfo(BankInfo.Builder builder) {
			// Passes bankId, bankName and bankAccId in tag order, which differs from the field
			// declaration order; all three are Strings, so a swap would compile.
			this(builder.bankId, builder.bankName, builder.bankAccId);
			setBuilder(builder);
		}

		/**
		 * Stores the three strings as given.
		 */
		public BankInfo(String bankId, String bankName, String bankAccId) {
			this.bankId = bankId;
			this.bankName = bankName;
			this.bankAccId = bankAccId;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * Builds the envelope from a Builder: the delegating call assigns header and msgContent, and
	 * setBuilder then lets the Wire base class take over the rest of the Builder's state.
	 */
	private BasicMessage(BasicMessage.Builder builder) {
		this(builder.header, builder.msgContent);
		setBuilder(builder);
	}

	/**
	 * Stores header and msgContent by reference, in tag order; either may be null, and neither is
	 * copied or checked here.
	 */
	public BasicMessage(Header header, MsgContent msgContent) {
		this.header = header;
		this.msgContent = msgContent;
	}

	@Override
	public final boolean equals(Object obj) {
		return false;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	/**
	 * These final fields are declared after the constructors; Java allows that as long as every
	 * constructor assigns them, which both do through this positional constructor.
	 */
	@ProtoField(tag = 2)
	public final MsgContent msgContent;

	/**
	 * The Header sits under tag 1, ahead of the body under tag 2.
	 */
	@ProtoField(tag = 1)
	public final Header header;

	/**
	 * BasicMessage.Builder has public mutable slots for the two parts, so a caller can assign a
	 * Header and a MsgContent built separately and then make the envelope from them.
	 */
	public static final class Builder extends com.squareup.wire.Message.Builder<BasicMessage> {

		public Header header;
		public MsgContent msgContent;

		static {
			// Runs once on first use of BasicMessage.Builder, passing a constant string to
			// ELibrary's i1, separately from the outer class's own block below.
			ELibrary.getLibrary().i1("MjE0MQ==");
		}

		public Builder() {
		}

		/**
		 * Seeds the Builder from an existing envelope, sharing its Header and MsgContent objects
		 * rather than rebuilding them; a null message leaves both slots null.
		 */
		public Builder(BasicMessage message) {
			super(message);
			if (message != null) {
				this.header = message.header;
				this.msgContent = message.msgContent;
			}
		}

		public final BasicMessage.Builder header(Header mHeader) {
			return null;
		}

		public final BasicMessage.Builder msgContent(MsgContent mMsgContent) {
			return null;
		}

		@Override
		public final BasicMessage build() {
			return null;
		}
	}

	static {
		// Runs once when BasicMessage itself is initialized, calling ELibrary's i1 with a constant
		// string; nested classes run their own blocks only when they are first used, not as part
		// of this one.
		ELibrary.getLibrary().i1("MjE2Mw==");
	}

}
