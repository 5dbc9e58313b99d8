package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message whose builder carries a header and a msgContent. The nested classes are further
 * messages of the same package, each paired with its own builder.
 */
public final class MbpMessage extends Message {

	/**
	 * Mutable counterpart of the message. Its fields are public and can be assigned directly as
	 * well as through the named methods.
	 */
	public static final class Builder extends Message.Builder<MbpMessage> {
		public Header header;

		static {
			// Runs once, when Builder is first initialized, independently of the enclosing class.
			ELibrary.getLibrary().i1("MjI5Ng==");
		}

		public final Builder header(Header obj) {
			return null;
		}

		/**
		 * Starts with every field null.
		 */
		public Builder() {
		}

		public final Builder msgContent(MsgContent obj) {
			return null;
		}

		/**
		 * A null source leaves both fields null; otherwise both references are shared with the
		 * source message.
		 */
		public Builder(MbpMessage o) {
			super(o);
			if (o != null) {
				this.header = o.header;
				this.msgContent = o.msgContent;
			}
		}

		public final MbpMessage build() {
			return null;
		}

		public MsgContent msgContent;
	}

	public static final class Reimbersement extends Message {

		/**
		 * Wire's Message is Serializable. Changing this value makes instances serialized under the
		 * old value unreadable.
		 */
		private static final long serialVersionUID = 0L;

		static {
			ELibrary.getLibrary().i1("MjM0Mw==");
		}

		public static final class Builder extends
				com.squareup.wire.Message.Builder<Reimbersement> {

			static {
				ELibrary.getLibrary().i1("MjM0Mg==");
			}

			public final Builder creditBankId(String obj) {
				return null;
			}

			/**
			 * A null source gives an empty builder. Fields are copied by reference. A field added
			 * to the message must also be added here, in the private constructor and in the public
			 * one, or copies lose it.
			 */
			public Builder(Reimbersement o) {
				super(o);
				if (o != null) {
					this.creditBankId = o.creditBankId;
					this.creditBankName = o.creditBankName;
					this.creditCardNo = o.creditCardNo;
					this.amount = o.amount;
					this.requestDate = o.requestDate;
					this.status = o.status;
				}
			}

			public final Builder creditCardNo(String obj) {
				return null;
			}

			public final Builder creditBankName(String obj) {
				return null;
			}

			public final Builder amount(String obj) {
				return null;
			}

			public Builder() {
			}

			public final Builder requestDate(String obj) {
				return null;
			}

			/**
			 * The amount travels as text; this class neither parses it nor checks its range.
			 */
			public String amount;
			public String creditBankId;
			public String creditBankName;
			public String creditCardNo;

			public final Reimbersement build() {
				return null;
			}

			public final Builder status(String obj) {
				return null;
			}

			public String requestDate;
			public String status;
		}

		public final boolean equals(Object obj) {
			return false;
		}

		private Reimbersement(Builder builder) {
			// Arguments must follow the public constructor's parameter order. All six are Strings,
			// so a swap still compiles and silently stores a value under another field's tag.
			this(builder.creditBankId, builder.creditBankName,
					builder.creditCardNo, builder.amount, builder.requestDate,
					builder.status);
			// setBuilder can only run after the delegating this(...) call, because Java requires
			// that call to come first. It hands Wire's message-level state kept by the builder,
			// such as unknown fields, to the new message. Without it the six declared fields still
			// arrive, but that state does not.
			setBuilder(builder);
		}

		public final int hashCode() {
			return 0;
		}

		public static final String DEFAULT_STATUS = "";

		/**
		 * The tag identifies a field on the wire, not where it is declared. Tags run 1 to 6 in
		 * constructor parameter order: creditBankId 1, creditBankName 2, creditCardNo 3, amount 4,
		 * requestDate 5, status 6. Changing or reusing a tag makes peers built on the old
		 * numbering read values into the wrong field.
		 */
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String amount;
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String creditBankId;
		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String creditBankName;
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String creditCardNo;
		public static final String DEFAULT_REQUESTDATE = "";
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String status;
		public static final String DEFAULT_CREDITBANKNAME = "";

		/**
		 * Arguments are stored as given and no DEFAULT_ constant is substituted, so a field that
		 * was never set stays null.
		 */
		public Reimbersement(String creditBankId, String creditBankName,
				String creditCardNo, String amount, String requestDate,
				String status) {
			this.creditBankId = creditBankId;
			this.creditBankName = creditBankName;
			this.creditCardNo = creditCardNo;
			this.amount = amount;
			this.requestDate = requestDate;
			this.status = status;
		}

		public static final String DEFAULT_AMOUNT = "";
		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String requestDate;
		public static final String DEFAULT_CREDITCARDNO = "";
		public static final String DEFAULT_CREDITBANKID = "";
	}

	public static final class AppInfo extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when AppInfo is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjI4MQ==");
		}

		public AppInfo(String appType, String latestAppVersion,
				String latestAppVersionUrl, String appFlag,
				String gradientLaunchMessageTitle,
				String gradientLaunchMessageContent, String md5) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;
		}

		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String gradientLaunchMessageContent;
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String latestAppVersionUrl;
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";

		public static final class Builder extends
				Message.Builder<AppInfo> {

			static {
				ELibrary.getLibrary().i1("MjI4MA==");
			}

			public final Builder appFlag(String obj) {
				return null;
			}

			public final Builder appType(String obj) {
				return null;
			}

			public Builder() {
			}

			public final Builder md5(String obj) {
				return null;
			}

			public final AppInfo build() {
				return null;
			}

			public final Builder gradientLaunchMessageContent(String obj) {
				return null;
			}

			/**
			 * A null source gives an empty builder. Fields added to AppInfo must be copied here as
			 * well.
			 */
			public Builder(AppInfo o) {
				super(o);
				if (o != null) {
					this.appType = o.appType;
					this.latestAppVersion = o.latestAppVersion;
					this.latestAppVersionUrl = o.latestAppVersionUrl;
					this.appFlag = o.appFlag;
					this.gradientLaunchMessageTitle = o.gradientLaunchMessageTitle;
					this.gradientLaunchMessageContent = o.gradientLaunchMessageContent;
					this.md5 = o.md5;
				}
			}

			public final Builder gradientLaunchMessageTitle(String obj) {
				return null;
			}

			public String md5;
			public String appType;
			public final Builder latestAppVersionUrl(String obj) {
				return null;
			}

			public final Builder latestAppVersion(String obj) {
				return null;
			}

			public String gradientLaunchMessageContent;

			public String latestAppVersionUrl;
			public String latestAppVersion;
			public String gradientLaunchMessageTitle;
			public String appFlag;
		}

		public final int hashCode() {
			return 0;
		}

		public final boolean equals(Object obj) {
			return false;
		}

		/**
		 * Tags 1 to 7 follow constructor parameter order: appType, latestAppVersion,
		 * latestAppVersionUrl, appFlag, gradientLaunchMessageTitle, gradientLaunchMessageContent,
		 * md5.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String appType;
		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String latestAppVersion;
		public static final String DEFAULT_APPFLAG = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		@ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
		public final String md5;
		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_MD5 = "";
		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String gradientLaunchMessageTitle;
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String appFlag;

		private AppInfo(Builder builder) {
			// Positional pass-through of seven Strings; the order must match the public
			// constructor or values land under the wrong tags.
			this(builder.appType, builder.latestAppVersion,
					builder.latestAppVersionUrl, builder.appFlag,
					builder.gradientLaunchMessageTitle,
					builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}
	}

	public static final class Bank extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when Bank is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjI5Mw==");
		}

		public static final class Builder extends
				Message.Builder<Bank> {

			static {
				ELibrary.getLibrary().i1("MjI5Mg==");
			}

			/**
			 * A null source gives an empty builder. All 21 fields are copied by reference, and a
			 * new field must be listed here too or copies drop it.
			 */
			public Builder(Bank o) {
				super(o);
				if (o != null) {
					this.pan = o.pan;
					this.bankId = o.bankId;
					this.bankName = o.bankName;
					this.cardType = o.cardType;
					this.bindStatus = o.bindStatus;
					this.phoneNo = o.phoneNo;
					this.prefix = o.prefix;
					this.accountDay = o.accountDay;
					this.isSafeCard = o.isSafeCard;
					this.branchBank = o.branchBank;
					this.province = o.province;
					this.city = o.city;
					this.bankNameID = o.bankNameID;
					this.name = o.name;
					this.payType = o.payType;
					this.memberBankAcctId = o.memberBankAcctId;
					this.cardStatus = o.cardStatus;
					this.amt = o.amt;
					this.displayName = o.displayName;
					this.shortPan = o.shortPan;
					this.icon = o.icon;
				}
			}

			public final Builder bindStatus(String obj) {
				return null;
			}

			public final Builder bankNameID(String obj) {
				return null;
			}

			public final Builder cardStatus(String obj) {
				return null;
			}

			public String payType;

			public final Builder pan(String obj) {
				return null;
			}

			public String shortPan;
			public String accountDay;
			public String displayName;
			public String amt;
			public String phoneNo;
			public final Builder phoneNo(String obj) {
				return null;
			}
			
			public final Builder accountDay(String obj) {
				return null;
			}

			public String province;
			public String branchBank;
			public String bankId;
			public String cardType;
			public String name;
			public String isSafeCard;
			public Builder() {
			}

			public final Builder branchBank(String obj) {
				return null;
			}

			public String bankName;
			public final Builder shortPan(String obj) {
				return null;
			}

			public final Bank build() {
				return null;
			}

			public final Builder bankId(String obj) {
				return null;
			}

			public String bindStatus;
			public final Builder displayName(String obj) {
				return null;
			}

			public final Builder city(String obj) {
				return null;
			}

			public String city;
			public final Builder payType(String obj) {
				return null;
			}

			public String prefix;
			public String bankNameID;
			public String memberBankAcctId;
			public String cardStatus;
			public final Builder amt(String obj) {
				return null;
			}

			public String icon;

			public final Builder icon(String obj) {
				return null;
			}

			public final Builder name(String obj) {
				return null;
			}

			public String pan;

			public final Builder prefix(String obj) {
				return null;
			}

			public final Builder province(String obj) {
				return null;
			}

			public final Builder isSafeCard(String obj) {
				return null;
			}

			public final Builder cardType(String obj) {
				return null;
			}

			public final Builder memberBankAcctId(String obj) {
				return null;
			}

			public final Builder bankName(String obj) {
				return null;
			}
		}

		public final int hashCode() {
			return 0;
		}

		public static final String DEFAULT_SHORTPAN = "";
		@ProtoField(tag = 20, type = com.squareup.wire.Message.Datatype.STRING)
		public final String shortPan;
		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankId;
		public static final String DEFAULT_MEMBERBANKACCTID = "";

		@ProtoField(tag = 13, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankNameID;
		public static final String DEFAULT_ACCOUNTDAY = "";
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankName;
		@ProtoField(tag = 12, type = com.squareup.wire.Message.Datatype.STRING)
		public final String city;
		public static final String DEFAULT_ISSAFECARD = "";
		public static final String DEFAULT_CARDTYPE = "";

		@ProtoField(tag = 17, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardStatus;
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_PAYTYPE = "";
		@ProtoField(tag = 16, type = com.squareup.wire.Message.Datatype.STRING)
		public final String memberBankAcctId;
		public static final String DEFAULT_BANKNAMEID = "";
		public static final String DEFAULT_BRANCHBANK = "";
		@ProtoField(tag = 10, type = com.squareup.wire.Message.Datatype.STRING)
		public final String branchBank;
		public static final String DEFAULT_AMT = "";
		@ProtoField(tag = 8, type = com.squareup.wire.Message.Datatype.STRING)
		public final String accountDay;
		public static final String DEFAULT_DISPLAYNAME = "";

		@ProtoField(tag = 11, type = com.squareup.wire.Message.Datatype.STRING)
		public final String province;
		public static final String DEFAULT_ICON = "";
		public static final String DEFAULT_BANKNAME = "";
		@ProtoField(tag = 18, type = com.squareup.wire.Message.Datatype.STRING)
		public final String amt;

		@ProtoField(tag = 21, type = com.squareup.wire.Message.Datatype.STRING)
		public final String icon;
		@ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
		public final String prefix;

		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bindStatus;
        public static final String DEFAULT_CITY = "";
		public final boolean equals(Object obj) {
			return false;
		}

		@ProtoField(tag = 14, type = com.squareup.wire.Message.Datatype.STRING)
		public final String name;
		/**
		 * Tags run 1 to 21 in constructor parameter order, from pan at 1 to icon at 21, whatever
		 * order the declarations appear in. A new field needs an unused number, 22 or higher.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String pan;
		@ProtoField(tag = 9, type = com.squareup.wire.Message.Datatype.STRING)
		public final String isSafeCard;
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardType;
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String phoneNo;
		@ProtoField(tag = 15, type = com.squareup.wire.Message.Datatype.STRING)
		public final String payType;
		@ProtoField(tag = 19, type = com.squareup.wire.Message.Datatype.STRING)
		public final String displayName;

		private Bank(Builder builder) {
			// The 21 arguments must match the public constructor's parameter order exactly. Every
			// one is a String, so an out-of-place argument compiles and ends up under another tag.
			this(builder.pan, builder.bankId, builder.bankName, builder.cardType,
					builder.bindStatus, builder.phoneNo, builder.prefix,
					builder.accountDay, builder.isSafeCard, builder.branchBank,
					builder.province, builder.city, builder.bankNameID, builder.name, builder.payType,
					builder.memberBankAcctId, builder.cardStatus, builder.amt,
					builder.displayName, builder.shortPan, builder.icon
					);
			setBuilder(builder);
		}

		public static final String DEFAULT_PREFIX = "";
		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_BINDSTATUS = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_PROVINCE = "";

		public static final String DEFAULT_NAME = "";

		public static final String DEFAULT_CARDSTATUS = "";
		/**
		 * Assignment order inside the body does not matter. Parameter order does, because the
		 * private constructor passes builder fields positionally.
		 */
		public Bank(String pan, String bankId, String bankName, String cardType,
				String bindStatus, String phoneNo, String prefix,
				String accountDay, String isSafeCard, String branchBank,
				String province, String city, String bankNameID, String name, String payType,
				String memberBankAcctId, String cardStatus,
				String amt, String displayName, String shortPan, String icon
				) {
			this.pan = pan;
			this.bankId = bankId;
			this.bankName = bankName;
			this.cardType = cardType;
			this.bindStatus = bindStatus;
			this.phoneNo = phoneNo;
			this.prefix = prefix;
			this.accountDay = accountDay;
			this.isSafeCard = isSafeCard;
			this.branchBank = branchBank;
			this.province = province;
			this.city = city;
			this.bankNameID = bankNameID;
			this.name = name;
			this.payType = payType;
			this.memberBankAcctId = memberBankAcctId;
			this.cardStatus = cardStatus;
			this.displayName = displayName;
			this.amt = amt;
			this.shortPan = shortPan;
			this.icon = icon;
		}
	}

	public static final class DeviceInfo extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when DeviceInfo is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjMwNA==");
		}

		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String imei;
		/**
		 * Constructor order matches the tags: mac 1, imei 2, imsi 3, deviceId 4. The declarations
		 * above are in a different order, which has no effect on the encoding.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String mac;
		public static final String DEFAULT_MAC = "";
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String deviceId;
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_IMEI = "";
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String imsi;
		public static final String DEFAULT_IMSI = "";

		private DeviceInfo(Builder builder) {
			// Order of arguments is mac, imei, imsi, deviceId; all are Strings, so a swap compiles
			// unnoticed.
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		public final boolean equals(Object obj) {
			return false;
		}

		public static final class Builder extends
				Message.Builder<DeviceInfo> {

			static {
				ELibrary.getLibrary().i1("MjMwMw==");
			}

			/**
			 * A null source gives an empty builder; otherwise the four references are copied.
			 */
			public Builder(DeviceInfo o) {
				super(o);
				if (o != null) {
					this.mac = o.mac;
					this.imei = o.imei;
					this.imsi = o.imsi;
					this.deviceId = o.deviceId;
				}
			}

			public final Builder imei(String obj) {
				return null;
			}

			public final Builder deviceId(String obj) {
				return null;
			}

			public final Builder mac(String obj) {
				return null;
			}

			public Builder() {
			}

			public final Builder imsi(String obj) {
				return null;
			}

			public final DeviceInfo build() {
				return null;
			}

			public String deviceId;
			public String mac;
			public String imei;
			public String imsi;
		}

		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
		}

		public final int hashCode() {
			return 0;
		}
	}

	public static final class CheckMap extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when CheckMap is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjI5OA==");
		}

		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardType;
		@ProtoField(tag = 8, type = com.squareup.wire.Message.Datatype.STRING)
		public final String idType;
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_CVV2 = "";
		public static final String DEFAULT_SUPCARD = "";
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String expiredDate;
		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cvv2;
		/**
		 * Tags 1 to 12 follow constructor parameter order, from bankId at 1 to supCard at 12.
		 * chnnelCode keeps its spelling in the field, the builder field and the setter, which must
		 * stay identical for the copy code to compile.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankId;
		@ProtoField(tag = 11, type = com.squareup.wire.Message.Datatype.STRING)
		public final String validateCode;
		@ProtoField(tag = 12, type = com.squareup.wire.Message.Datatype.STRING)
		public final String supCard;
		@ProtoField(tag = 10, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardHolderName;
		public static final String DEFAULT_BANKID = "";
		@ProtoField(tag = 9, type = com.squareup.wire.Message.Datatype.STRING)
		public final String idNumber;
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String chnnelCode;
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_VALIDATECODE = "";
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String pan;
		public static final String DEFAULT_MOBILE = "";
		public static final String DEFAULT_EXPIREDDATE = "";
		public static final String DEFAULT_CHNNELCODE = "";
		public static final String DEFAULT_IDTYPE = "";
		public static final String DEFAULT_CARDHOLDERNAME = "";
		@ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
		public final String mobile;
		public static final String DEFAULT_IDNUMBER = "";

		public CheckMap(String bankId, String cardType, String chnnelCode,
				String pan, String cvv2, String expiredDate, String mobile,
				String idType, String idNumber, String cardHolderName,
				String validateCode, String supCard) {
			this.bankId = bankId;
			this.cardType = cardType;
			this.chnnelCode = chnnelCode;
			this.pan = pan;
			this.cvv2 = cvv2;
			this.expiredDate = expiredDate;
			this.mobile = mobile;
			this.idType = idType;
			this.idNumber = idNumber;
			this.cardHolderName = cardHolderName;
			this.validateCode = validateCode;
			this.supCard = supCard;
		}

		public final boolean equals(Object obj) {
			return false;
		}


		private CheckMap(Builder builder) {
			// Twelve Strings passed positionally. Their order must match the public constructor,
			// or values are stored under the wrong tags.
			this(builder.bankId, builder.cardType, builder.chnnelCode,
					builder.pan, builder.cvv2, builder.expiredDate,
					builder.mobile, builder.idType, builder.idNumber,
					builder.cardHolderName, builder.validateCode,
					builder.supCard);
			setBuilder(builder);
		}

		public static final class Builder extends
				Message.Builder<CheckMap> {

			static {
				ELibrary.getLibrary().i1("MjI5Nw==");
			}

			public final Builder bankId(String obj) {
				return null;
			}

			public final Builder cardHolderName(String obj) {
				return null;
			}

			public final Builder cardType(String obj) {
				return null;
			}

			public final Builder supCard(String obj) {
				return null;
			}

			public final Builder chnnelCode(String obj) {
				return null;
			}

			public final CheckMap build() {
				return null;
			}

			public final Builder cvv2(String obj) {
				return null;
			}

			public final Builder pan(String obj) {
				return null;
			}

			public final Builder mobile(String obj) {
				return null;
			}

			public String chnnelCode;
			public String cvv2;
			public String expiredDate;
			public String cardType;
			public final Builder validateCode(String obj) {
				return null;
			}

			public final Builder idType(String obj) {
				return null;
			}

			public final Builder idNumber(String obj) {
				return null;
			}

			public String idType;
			public Builder() {
			}

			public final Builder expiredDate(String obj) {
				return null;
			}

			/**
			 * A null source gives an empty builder. All twelve fields are copied by reference and
			 * must be kept in step with the constructors.
			 */
			public Builder(CheckMap o) {
				super(o);
				if (o != null) {
					this.bankId = o.bankId;
					this.cardType = o.cardType;
					this.chnnelCode = o.chnnelCode;
					this.pan = o.pan;
					this.cvv2 = o.cvv2;
					this.expiredDate = o.expiredDate;
					this.mobile = o.mobile;
					this.idType = o.idType;
					this.idNumber = o.idNumber;
					this.cardHolderName = o.cardHolderName;
					this.validateCode = o.validateCode;
					this.supCard = o.supCard;
				}
			}

			public String cardHolderName;
			public String validateCode;
			public String supCard;
			public String pan;
			public String idNumber;
			public String bankId;
			public String mobile;
		}

		public final int hashCode() {
			return 0;
		}
	}
}
