/*
 * Defines the protocol-buffer message tree that the network layer sends and receives, built on the
 * Wire library. A RaiMessage wraps one Header and one MsgContent. Header nests a DeviceInfo, and
 * MsgContent nests an AppInfo, a Member and lists of MemberIdentity, MemberUser, Txn, CardBill,
 * EmailDataDto and RemarkDto. Every message class follows one pattern: public final fields tagged
 * with their wire number, a positional all-fields constructor, a private constructor fed by a
 * Builder, a null-tolerant equals and a lazily cached hashCode. Callers fill a Builder through
 * chained setters or its public fields and call build(); to change a message, they build a new one
 * from a Builder seeded with the old. Every scalar field is a protobuf string, so amounts, times,
 * page numbers and flags all travel as text.
 */
package com.dalvonor.kuaiqian.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

// Message type, each message has Header and MsgContent
public final class RaiMessage extends Message {

	/**
	 * Pins the Java serialization version id, so it is not derived from the class shape and does
	 * not change when fields are added or removed. Every message class in this file uses the same
	 * value, 0L.
	 */
	private static final long serialVersionUID = 0L;

	// Request and response head
	@ProtoField(tag = 1)
	public final Header header;
	/**
	 * The body sits at tag 2, after the header at tag 1. Both annotations give no type, as with
	 * every nested-message field in this file, while the string fields name Datatype.STRING
	 * explicitly. Datatype resolves without an import because nested types of the Message
	 * superclass are inherited members.
	 */
	@ProtoField(tag = 2)
	public final MsgContent msgContent;

	/**
	 * Called from Builder.build(). It reads both builder fields into the public constructor first,
	 * because Java allows nothing to run before a this(...) call. It then passes the builder to
	 * the Wire base class through setBuilder, as every private constructor in this file does.
	 */
	private RaiMessage(Builder builder) {
		this(builder.header, builder.msgContent);
		setBuilder(builder);
	}

	/**
	 * Stores both parts exactly as given, with no null check. Either part may be null, and equals
	 * and hashCode below treat a missing part as a value in its own right rather than failing.
	 */
	public RaiMessage(Header header, MsgContent msgContent) {
		this.header = header;
		this.msgContent = msgContent;
	}

	@Override
	public boolean equals(Object other) {
		// Identity shortcut: a message always equals itself, so the field comparisons are skipped.
		if (other == this)
			return true;
		// Also rejects null, since null instanceof RaiMessage is false. Because the class is
		// final, no subclass can break symmetry here.
		if (!(other instanceof RaiMessage))
			return false;
		RaiMessage o = (RaiMessage) other;
		// Compares part by part through the inherited two-argument equals helper rather than
		// calling header.equals directly, which would throw on a null header. The && chain stops
		// at the first part that differs.
		return equals(header, o.header) && equals(msgContent, o.msgContent);
	}

	@Override
	public int hashCode() {
		// The hashCode field is inherited from Message, and 0 there means not yet computed. All
		// fields are final, so once stored the value never goes stale. A message whose hash really
		// works out to 0 simply recomputes it on each call and gets the same result.
		int result = hashCode;
		if (result == 0) {
			// A null part counts as 0. With a header hash of 2 and a body hash of 5, the result is
			// 2 * 37 + 5 = 79. Swapping the parts gives 5 * 37 + 2 = 187, so the order of the
			// terms is part of the result.
			result = header != null ? header.hashCode() : 0;
			result = result * 37 + (msgContent != null ? msgContent.hashCode() : 0);
			// Caches the result so later calls skip both nested hash computations. Equal messages
			// always produce equal hashes, because equals and hashCode read the same two fields.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable staging object for RaiMessage. A caller sets header and msgContent, either through
	 * the chained setters or by assigning the public fields, then calls build(). The builder keeps
	 * its values afterwards, so it can be reused to produce further messages that share those
	 * parts.
	 */
	public static final class Builder extends Message.Builder<RaiMessage> {

		public Header header;
		public MsgContent msgContent;

		/**
		 * Both fields start null. A build() with nothing set yields a message whose header and
		 * body are both null.
		 */
		public Builder() {
		}

		/**
		 * Seeds the builder from an existing message, so a caller can replace one part and
		 * rebuild. The super(message) call must come first, as Java requires. A null message skips
		 * the field copy, leaving both fields null.
		 */
		public Builder(RaiMessage message) {
			super(message);
			if (message == null)
				return;
			// Copies the references. Header and MsgContent instances are immutable, so sharing
			// them between the old message and the new builder is harmless.
			this.header = message.header;
			this.msgContent = message.msgContent;
		}

		/** Request and response head */
		public Builder header(Header header) {
			// Stores the argument as given, with no null check, and returns this so calls can
			// chain, for example new Builder().header(h).msgContent(c).build().
			this.header = header;
			return this;
		}

		public Builder msgContent(MsgContent msgContent) {
			this.msgContent = msgContent;
			return this;
		}

		@Override
		public RaiMessage build() {
			// Creates a new message from the current field values on each call. Nothing here
			// checks that header or msgContent was set, so either may come out null.
			return new RaiMessage(this);
		}
	}

	/** MsgContent */
	public static final class MsgContent extends Message {

		/**
		 * MsgContent is one flat body that mixes login, device, card, order, transaction, bill and
		 * email data, according to its field comments. Any subset of fields can be set, and the
		 * rest stay null. It is the message that carries the nested AppInfo, the Member and all
		 * six repeated lists.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Defaults for the six repeated fields are empty lists. Collections.emptyList() returns an
		 * immutable list, so calling add or set on these shared constants throws instead of
		 * quietly changing a default that other code may read.
		 */
		public static final List<MemberIdentity> DEFAULT_MEMBERIDENTITY = Collections.emptyList();
		public static final List<MemberUser> DEFAULT_MEMBERUSER = Collections.emptyList();
		public static final List<Txn> DEFAULT_TXN = Collections.emptyList();
		public static final List<CardBill> DEFAULT_CARDBILL = Collections.emptyList();
		public static final List<EmailDataDto> DEFAULT_EMAILDATADTO = Collections.emptyList();
		public static final List<RemarkDto> DEFAULT_REMARKDTO = Collections.emptyList();
		/**
		 * Each string field has a DEFAULT_ constant holding the empty string, named after the
		 * field in upper case with no separators. The nested-message fields appInfo and member
		 * have none. Nothing in these classes puts a default in place of a null field, so a field
		 * read straight from a message can still be null.
		 */
		public static final String DEFAULT_PASSWORD = "";
		public static final String DEFAULT_PUBLICKEY = "";
		public static final String DEFAULT_REALNAMEFLG = "";
		public static final String DEFAULT_BINDPHONEFLG = "";
		public static final String DEFAULT_EXPIRESIN = "";
		public static final String DEFAULT_REFRESHTOKEN = "";
		public static final String DEFAULT_USERMEBCODE = "";
		public static final String DEFAULT_FIRSTLOGINFLG = "";
		public static final String DEFAULT_GLOBALMERCHANTID = "";
		public static final String DEFAULT_ACCRECHARGEMERID = "";
		public static final String DEFAULT_SECURITYQUESTION = "";
		public static final String DEFAULT_PAYPASSWORD = "";
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_ADDRESS = "";
		public static final String DEFAULT_CARDID = "";
		public static final String DEFAULT_UNIQRCODE = "";
		public static final String DEFAULT_ORDERID = "";
		public static final String DEFAULT_TOTALAMT = "";
		public static final String DEFAULT_IDTXNCTRL = "";
		public static final String DEFAULT_OPTIONTYPE = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_BANKTYPE = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_ORDERSTATUS = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_ORDERNO = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_PAGENO = "";
		public static final String DEFAULT_BEGINTXNTIME = "";
		public static final String DEFAULT_TXNTYPE = "";
		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_VATYPE = "";
		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_TXNFLAG = "";
		public static final String DEFAULT_ENDTXNTIME = "";
		public static final String DEFAULT_REQUESTID = "";
		public static final String DEFAULT_FLAG = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_STARTTIME = "";
		public static final String DEFAULT_ENDTIME = "";
		public static final String DEFAULT_BILLID = "";
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_CARDNO = "";
		public static final String DEFAULT_BILLPERIOD = "";
		public static final String DEFAULT_BILLFINALPAYDATE = "";
		public static final String DEFAULT_CARDBILLDATE = "";
		/**
		 * The constant is all upper case as usual, but the field it matches is spelled
		 * InterestFreeDays with a capital I. The field, its builder field and its setter all keep
		 * that spelling.
		 */
		public static final String DEFAULT_INTERESTFREEDAYS = "";
		public static final String DEFAULT_CARDPOINTS = "";
		public static final String DEFAULT_PAGESIZE = "";
		public static final String DEFAULT_OPERATETYPE = "";
		public static final String DEFAULT_USERNAME = "";
		public static final String DEFAULT_EMAIL = "";
		public static final String DEFAULT_UPDATEDATE = "";
		public static final String DEFAULT_EMAILID = "";
		/** Login password */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String password;
		/** Public key */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String publicKey;
		/** Member real name flag */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String realNameFlg;
		/** Whether the phone number is bound */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String bindPhoneFlg;
		/** Effective time */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String expiresIn;
		/** Refresh token key */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String refreshToken;
		/** Membercode */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String userMebCode;
		/** First login flag */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String firstLoginFlg;
		/** Global merchant number */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String globalMerchantId;
		/** Member account recharge merchant number */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String accRechargeMerId;
		/** Security question */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String securityQuestion;
		/** Payment password */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String payPassword;
		/**
		 * Tag 13 breaks the run of string fields with a nested AppInfo message. That is why this
		 * annotation has no type while its neighbours say Datatype.STRING.
		 */
		@ProtoField(tag = 13)
		public final AppInfo appInfo;
		/** Device ID */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String deviceId;
		/** Card type */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String cardType;
		/** Address */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String address;
		/** Card id */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String cardId;
		/** payment QR code */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String uniQrCode;
		/** Order ID */
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String orderId;
		/** Total amount */
		@ProtoField(tag = 20, type = Datatype.STRING)
		public final String totalAmt;
		/** Transaction control ID */
		@ProtoField(tag = 21, type = Datatype.STRING)
		public final String idTxnCtrl;
		/** Operation type */
		@ProtoField(tag = 22, type = Datatype.STRING)
		public final String optionType;
		/** Bank card number */
		@ProtoField(tag = 23, type = Datatype.STRING)
		public final String pan;
		/** Bank type */
		@ProtoField(tag = 24, type = Datatype.STRING)
		public final String bankType;
		/** Bank name */
		@ProtoField(tag = 25, type = Datatype.STRING)
		public final String bankName;
		/** Order status */
		@ProtoField(tag = 26, type = Datatype.STRING)
		public final String orderStatus;
		/** ID */
		@ProtoField(tag = 27, type = Datatype.STRING)
		public final String id;
		/** Amount */
		@ProtoField(tag = 28, type = Datatype.STRING)
		public final String amt;
		/** Order No. */
		@ProtoField(tag = 29, type = Datatype.STRING)
		public final String orderNo;
		/** Status */
		@ProtoField(tag = 30, type = Datatype.STRING)
		public final String status;
		/** Page No */
		@ProtoField(tag = 31, type = Datatype.STRING)
		public final String pageNo;
		/** Start time */
		@ProtoField(tag = 32, type = Datatype.STRING)
		public final String beginTxnTime;
		/** Transaction type */
		@ProtoField(tag = 33, type = Datatype.STRING)
		public final String txnType;
		/** Product code */
		@ProtoField(tag = 34, type = Datatype.STRING)
		public final String productCode;
		/** VA type */
		@ProtoField(tag = 35, type = Datatype.STRING)
		public final String vaType;
		/** Phone number */
		@ProtoField(tag = 36, type = Datatype.STRING)
		public final String phoneNo;
		/** Transaction flag */
		@ProtoField(tag = 37, type = Datatype.STRING)
		public final String txnFlag;
		/** The end time */
		@ProtoField(tag = 38, type = Datatype.STRING)
		public final String endTxnTime;
		/** Request ID */
		@ProtoField(tag = 39, type = Datatype.STRING)
		public final String requestId;
		/** Flag */
		@ProtoField(tag = 40, type = Datatype.STRING)
		public final String flag;
		/** Transaction time */
		@ProtoField(tag = 41, type = Datatype.STRING)
		public final String txnTime;
		/** Request the start time */
		@ProtoField(tag = 42, type = Datatype.STRING)
		public final String startTime;
		/** Request the end time */
		@ProtoField(tag = 43, type = Datatype.STRING)
		public final String endTime;
		/** Bill ID */
		@ProtoField(tag = 44, type = Datatype.STRING)
		public final String billId;
		/** Bank ID */
		@ProtoField(tag = 45, type = Datatype.STRING)
		public final String bankId;
		/** Card number */
		@ProtoField(tag = 46, type = Datatype.STRING)
		public final String cardNo;
		/** bill period */
		@ProtoField(tag = 47, type = Datatype.STRING)
		public final String billPeriod;
		/** Final payment date of the bill */
		@ProtoField(tag = 48, type = Datatype.STRING)
		public final String billFinalPayDate;
		/** Bill date */
		@ProtoField(tag = 49, type = Datatype.STRING)
		public final String cardBillDate;
		/** Interest-free days of the bill */
		@ProtoField(tag = 50, type = Datatype.STRING)
		public final String InterestFreeDays;
		/** Card points */
		@ProtoField(tag = 51, type = Datatype.STRING)
		public final String cardPoints;
		/** Page size */
		@ProtoField(tag = 52, type = Datatype.STRING)
		public final String pageSize;
		/** Operation type */
		@ProtoField(tag = 53, type = Datatype.STRING)
		public final String operateType;
		/** Account login name */
		@ProtoField(tag = 54, type = Datatype.STRING)
		public final String userName;
		/** Email address */
		@ProtoField(tag = 55, type = Datatype.STRING)
		public final String email;
		/** Email update time */
		@ProtoField(tag = 56, type = Datatype.STRING)
		public final String updateDate;
		/** Email ID */
		@ProtoField(tag = 57, type = Datatype.STRING)
		public final String emailId;
		/**
		 * The nested and repeated fields sit at tags 200 to 206, apart from the scalar fields at 1
		 * to 57. A new field needs a tag used in neither range, because the tag, not the Java
		 * name, identifies a value on the wire. Renaming a field keeps it compatible; renumbering
		 * does not.
		 */
		@ProtoField(tag = 200)
		public final Member member;
		/**
		 * REPEATED marks a list field. messageType names the element class, because the
		 * List<MemberIdentity> declaration cannot supply it at run time once Java erases generic
		 * types.
		 */
		@ProtoField(tag = 201, label = REPEATED, messageType = MemberIdentity.class)
		public final List<MemberIdentity> memberIdentity;
		@ProtoField(tag = 202, label = REPEATED, messageType = MemberUser.class)
		public final List<MemberUser> memberUser;
		@ProtoField(tag = 203, label = REPEATED, messageType = Txn.class)
		public final List<Txn> txn;
		@ProtoField(tag = 204, label = REPEATED, messageType = CardBill.class)
		public final List<CardBill> cardBill;
		@ProtoField(tag = 205, label = REPEATED, messageType = EmailDataDto.class)
		public final List<EmailDataDto> emailDataDto;
		/**
		 * Each of the six lists is declared the same way: REPEATED with its element class named in
		 * messageType. The element types are the nested classes later in this file.
		 */
		@ProtoField(tag = 206, label = REPEATED, messageType = RemarkDto.class)
		public final List<RemarkDto> remarkDto;

		/**
		 * Forwards every builder field, in declaration order, to the public constructor. A new
		 * field must be added here, to the public constructor, equals, hashCode, the Builder
		 * fields, the Builder copy constructor and a setter. Otherwise it silently drops out of
		 * built or compared messages.
		 */
		private MsgContent(Builder builder) {
			this(builder.password, builder.publicKey, builder.realNameFlg, builder.bindPhoneFlg, builder.expiresIn, builder.refreshToken, builder.userMebCode, builder.firstLoginFlg, builder.globalMerchantId, builder.accRechargeMerId, builder.securityQuestion, builder.payPassword, builder.appInfo, builder.deviceId, builder.cardType, builder.address, builder.cardId, builder.uniQrCode, builder.orderId, builder.totalAmt, builder.idTxnCtrl, builder.optionType, builder.pan, builder.bankType, builder.bankName, builder.orderStatus, builder.id, builder.amt, builder.orderNo, builder.status, builder.pageNo, builder.beginTxnTime, builder.txnType, builder.productCode, builder.vaType, builder.phoneNo, builder.txnFlag, builder.endTxnTime, builder.requestId, builder.flag, builder.txnTime, builder.startTime, builder.endTime, builder.billId, builder.bankId, builder.cardNo, builder.billPeriod, builder.billFinalPayDate, builder.cardBillDate, builder.InterestFreeDays, builder.cardPoints, builder.pageSize, builder.operateType, builder.userName, builder.email, builder.updateDate, builder.emailId, builder.member, builder.memberIdentity, builder.memberUser, builder.txn, builder.cardBill, builder.emailDataDto, builder.remarkDto);
			setBuilder(builder);
		}

		/**
		 * The constructor is positional and takes 64 parameters, most of them Strings. Swapping
		 * two adjacent string arguments therefore compiles without complaint; building through the
		 * Builder avoids that, because each value is set by name.
		 */
		public MsgContent(String password, String publicKey, String realNameFlg, String bindPhoneFlg, String expiresIn, String refreshToken, String userMebCode, String firstLoginFlg, String globalMerchantId, String accRechargeMerId, String securityQuestion, String payPassword, AppInfo appInfo, String deviceId, String cardType, String address, String cardId, String uniQrCode, String orderId, String totalAmt, String idTxnCtrl, String optionType, String pan, String bankType, String bankName, String orderStatus, String id, String amt, String orderNo, String status, String pageNo, String beginTxnTime, String txnType, String productCode, String vaType, String phoneNo, String txnFlag, String endTxnTime, String requestId, String flag, String txnTime, String startTime, String endTime, String billId, String bankId, String cardNo, String billPeriod, String billFinalPayDate, String cardBillDate, String InterestFreeDays, String cardPoints, String pageSize, String operateType, String userName, String email, String updateDate, String emailId, Member member, List<MemberIdentity> memberIdentity, List<MemberUser> memberUser, List<Txn> txn, List<CardBill> cardBill, List<EmailDataDto> emailDataDto, List<RemarkDto> remarkDto) {
			// Strings and the nested AppInfo and Member are stored as the references given. All of
			// them are immutable, so sharing them with the caller cannot change this message
			// later.
			this.password = password;
			this.publicKey = publicKey;
			this.realNameFlg = realNameFlg;
			this.bindPhoneFlg = bindPhoneFlg;
			this.expiresIn = expiresIn;
			this.refreshToken = refreshToken;
			this.userMebCode = userMebCode;
			this.firstLoginFlg = firstLoginFlg;
			this.globalMerchantId = globalMerchantId;
			this.accRechargeMerId = accRechargeMerId;
			this.securityQuestion = securityQuestion;
			this.payPassword = payPassword;
			this.appInfo = appInfo;
			this.deviceId = deviceId;
			this.cardType = cardType;
			this.address = address;
			this.cardId = cardId;
			this.uniQrCode = uniQrCode;
			this.orderId = orderId;
			this.totalAmt = totalAmt;
			this.idTxnCtrl = idTxnCtrl;
			this.optionType = optionType;
			this.pan = pan;
			this.bankType = bankType;
			this.bankName = bankName;
			this.orderStatus = orderStatus;
			this.id = id;
			this.amt = amt;
			this.orderNo = orderNo;
			this.status = status;
			this.pageNo = pageNo;
			this.beginTxnTime = beginTxnTime;
			this.txnType = txnType;
			this.productCode = productCode;
			this.vaType = vaType;
			this.phoneNo = phoneNo;
			this.txnFlag = txnFlag;
			this.endTxnTime = endTxnTime;
			this.requestId = requestId;
			this.flag = flag;
			this.txnTime = txnTime;
			this.startTime = startTime;
			this.endTime = endTime;
			this.billId = billId;
			this.bankId = bankId;
			this.cardNo = cardNo;
			this.billPeriod = billPeriod;
			this.billFinalPayDate = billFinalPayDate;
			this.cardBillDate = cardBillDate;
			this.InterestFreeDays = InterestFreeDays;
			this.cardPoints = cardPoints;
			this.pageSize = pageSize;
			this.operateType = operateType;
			this.userName = userName;
			this.email = email;
			this.updateDate = updateDate;
			this.emailId = emailId;
			this.member = member;
			// The six lists go through the inherited immutableCopyOf rather than being assigned
			// directly. This is the only step in the constructor that transforms its input instead
			// of storing it as given.
			this.memberIdentity = immutableCopyOf(memberIdentity);
			this.memberUser = immutableCopyOf(memberUser);
			this.txn = immutableCopyOf(txn);
			this.cardBill = immutableCopyOf(cardBill);
			this.emailDataDto = immutableCopyOf(emailDataDto);
			this.remarkDto = immutableCopyOf(remarkDto);
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof MsgContent))
				return false;
			MsgContent o = (MsgContent) other;
			// Covers all 64 fields in declaration order, including both password fields and all
			// six lists. The && chain returns false at the first field that differs, so the fields
			// checked first settle most mismatches.
			return equals(password, o.password) && equals(publicKey, o.publicKey) && equals(realNameFlg, o.realNameFlg) && equals(bindPhoneFlg, o.bindPhoneFlg) && equals(expiresIn, o.expiresIn) && equals(refreshToken, o.refreshToken) && equals(userMebCode, o.userMebCode) && equals(firstLoginFlg, o.firstLoginFlg) && equals(globalMerchantId, o.globalMerchantId) && equals(accRechargeMerId, o.accRechargeMerId) && equals(securityQuestion, o.securityQuestion) && equals(payPassword, o.payPassword) && equals(appInfo, o.appInfo) && equals(deviceId, o.deviceId) && equals(cardType, o.cardType) && equals(address, o.address) && equals(cardId, o.cardId) && equals(uniQrCode, o.uniQrCode) && equals(orderId, o.orderId) && equals(totalAmt, o.totalAmt) && equals(idTxnCtrl, o.idTxnCtrl) && equals(optionType, o.optionType) && equals(pan, o.pan) && equals(bankType, o.bankType) && equals(bankName, o.bankName) && equals(orderStatus, o.orderStatus) && equals(id, o.id) && equals(amt, o.amt) && equals(orderNo, o.orderNo) && equals(status, o.status) && equals(pageNo, o.pageNo) && equals(beginTxnTime, o.beginTxnTime) && equals(txnType, o.txnType) && equals(productCode, o.productCode) && equals(vaType, o.vaType) && equals(phoneNo, o.phoneNo) && equals(txnFlag, o.txnFlag) && equals(endTxnTime, o.endTxnTime) && equals(requestId, o.requestId) && equals(flag, o.flag) && equals(txnTime, o.txnTime) && equals(startTime, o.startTime) && equals(endTime, o.endTime) && equals(billId, o.billId) && equals(bankId, o.bankId) && equals(cardNo, o.cardNo) && equals(billPeriod, o.billPeriod) && equals(billFinalPayDate, o.billFinalPayDate) && equals(cardBillDate, o.cardBillDate) && equals(InterestFreeDays, o.InterestFreeDays) && equals(cardPoints, o.cardPoints) && equals(pageSize, o.pageSize) && equals(operateType, o.operateType) && equals(userName, o.userName) && equals(email, o.email) && equals(updateDate, o.updateDate) && equals(emailId, o.emailId) && equals(member, o.member) && equals(memberIdentity, o.memberIdentity) && equals(memberUser, o.memberUser) && equals(txn, o.txn) && equals(cardBill, o.cardBill) && equals(emailDataDto, o.emailDataDto) && equals(remarkDto, o.remarkDto);
		}

		@Override
		public int hashCode() {
			// Uses the same cache-on-first-call scheme as RaiMessage.hashCode. It matters more
			// here because hashing the body walks 64 fields and every element of each list.
			int result = hashCode;
			if (result == 0) {
				// Each field folds in as result * 37 plus its hash, in declaration order. With
				// this many terms the int product overflows and wraps. Java defines that wrapping
				// exactly, so the hash is still deterministic from run to run.
				result = password != null ? password.hashCode() : 0;
				result = result * 37 + (publicKey != null ? publicKey.hashCode() : 0);
				result = result * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
				result = result * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
				result = result * 37 + (expiresIn != null ? expiresIn.hashCode() : 0);
				result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
				result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
				result = result * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
				result = result * 37 + (globalMerchantId != null ? globalMerchantId.hashCode() : 0);
				result = result * 37 + (accRechargeMerId != null ? accRechargeMerId.hashCode() : 0);
				result = result * 37 + (securityQuestion != null ? securityQuestion.hashCode() : 0);
				result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
				result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
				result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
				result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
				result = result * 37 + (address != null ? address.hashCode() : 0);
				result = result * 37 + (cardId != null ? cardId.hashCode() : 0);
				result = result * 37 + (uniQrCode != null ? uniQrCode.hashCode() : 0);
				result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
				result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
				result = result * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
				result = result * 37 + (optionType != null ? optionType.hashCode() : 0);
				result = result * 37 + (pan != null ? pan.hashCode() : 0);
				result = result * 37 + (bankType != null ? bankType.hashCode() : 0);
				result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
				result = result * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
				result = result * 37 + (id != null ? id.hashCode() : 0);
				result = result * 37 + (amt != null ? amt.hashCode() : 0);
				result = result * 37 + (orderNo != null ? orderNo.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
				result = result * 37 + (beginTxnTime != null ? beginTxnTime.hashCode() : 0);
				result = result * 37 + (txnType != null ? txnType.hashCode() : 0);
				result = result * 37 + (productCode != null ? productCode.hashCode() : 0);
				result = result * 37 + (vaType != null ? vaType.hashCode() : 0);
				result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
				result = result * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
				result = result * 37 + (endTxnTime != null ? endTxnTime.hashCode() : 0);
				result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
				result = result * 37 + (flag != null ? flag.hashCode() : 0);
				result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
				result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
				result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
				result = result * 37 + (billId != null ? billId.hashCode() : 0);
				result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
				result = result * 37 + (cardNo != null ? cardNo.hashCode() : 0);
				result = result * 37 + (billPeriod != null ? billPeriod.hashCode() : 0);
				result = result * 37 + (billFinalPayDate != null ? billFinalPayDate.hashCode() : 0);
				result = result * 37 + (cardBillDate != null ? cardBillDate.hashCode() : 0);
				result = result * 37 + (InterestFreeDays != null ? InterestFreeDays.hashCode() : 0);
				result = result * 37 + (cardPoints != null ? cardPoints.hashCode() : 0);
				result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
				result = result * 37 + (operateType != null ? operateType.hashCode() : 0);
				result = result * 37 + (userName != null ? userName.hashCode() : 0);
				result = result * 37 + (email != null ? email.hashCode() : 0);
				result = result * 37 + (updateDate != null ? updateDate.hashCode() : 0);
				result = result * 37 + (emailId != null ? emailId.hashCode() : 0);
				// member is a nested message; a null member adds 0 like a null string, and a
				// present one adds its own cached Member hash.
				result = result * 37 + (member != null ? member.hashCode() : 0);
				// A null list counts as 1 rather than 0. That matches the java.util.List hashCode
				// contract, under which an empty list hashes to 1, so a null list and an empty one
				// add the same term. With every scalar field and member null, six empty or null
				// lists give 1, 38, 1407, 52060, 1926221 and finally 71270178.
				result = result * 37 + (memberIdentity != null ? memberIdentity.hashCode() : 1);
				result = result * 37 + (memberUser != null ? memberUser.hashCode() : 1);
				result = result * 37 + (txn != null ? txn.hashCode() : 1);
				result = result * 37 + (cardBill != null ? cardBill.hashCode() : 1);
				result = result * 37 + (emailDataDto != null ? emailDataDto.hashCode() : 1);
				result = result * 37 + (remarkDto != null ? remarkDto.hashCode() : 1);
				// Stored once computed. The lists reached through the fields are the ones the
				// constructor set, so the cached value matches what equals compares.
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable counterpart of MsgContent, with one public field per message field. Fields left
		 * null stay null in the built message. Many setters and public fields share names, such as
		 * status, flag, txnTime and requestId, that also appear on Header or Txn, and they are
		 * unrelated to those.
		 */
		public static final class Builder extends Message.Builder<MsgContent> {

			public String password;
			public String publicKey;
			public String realNameFlg;
			public String bindPhoneFlg;
			public String expiresIn;
			public String refreshToken;
			public String userMebCode;
			public String firstLoginFlg;
			public String globalMerchantId;
			public String accRechargeMerId;
			public String securityQuestion;
			public String payPassword;
			public AppInfo appInfo;
			public String deviceId;
			public String cardType;
			public String address;
			public String cardId;
			public String uniQrCode;
			public String orderId;
			public String totalAmt;
			public String idTxnCtrl;
			public String optionType;
			public String pan;
			public String bankType;
			public String bankName;
			public String orderStatus;
			public String id;
			public String amt;
			public String orderNo;
			public String status;
			public String pageNo;
			public String beginTxnTime;
			public String txnType;
			public String productCode;
			public String vaType;
			public String phoneNo;
			public String txnFlag;
			public String endTxnTime;
			public String requestId;
			public String flag;
			public String txnTime;
			public String startTime;
			public String endTime;
			public String billId;
			public String bankId;
			public String cardNo;
			public String billPeriod;
			public String billFinalPayDate;
			public String cardBillDate;
			public String InterestFreeDays;
			public String cardPoints;
			public String pageSize;
			public String operateType;
			public String userName;
			public String email;
			public String updateDate;
			public String emailId;
			public Member member;
			/**
			 * The list fields can be assigned directly. Doing so bypasses the checkForNulls call
			 * that the list setters further down make.
			 */
			public List<MemberIdentity> memberIdentity;
			public List<MemberUser> memberUser;
			public List<Txn> txn;
			public List<CardBill> cardBill;
			public List<EmailDataDto> emailDataDto;
			public List<RemarkDto> remarkDto;

			public Builder() {
			}

			/**
			 * Seeds the builder from an existing body so a caller can change a few fields and
			 * rebuild. A null message returns after super(message) with every field still null.
			 */
			public Builder(MsgContent message) {
				super(message);
				if (message == null)
					return;
				// Strings and nested messages are copied as references, which is harmless because
				// both kinds are immutable.
				this.password = message.password;
				this.publicKey = message.publicKey;
				this.realNameFlg = message.realNameFlg;
				this.bindPhoneFlg = message.bindPhoneFlg;
				this.expiresIn = message.expiresIn;
				this.refreshToken = message.refreshToken;
				this.userMebCode = message.userMebCode;
				this.firstLoginFlg = message.firstLoginFlg;
				this.globalMerchantId = message.globalMerchantId;
				this.accRechargeMerId = message.accRechargeMerId;
				this.securityQuestion = message.securityQuestion;
				this.payPassword = message.payPassword;
				this.appInfo = message.appInfo;
				this.deviceId = message.deviceId;
				this.cardType = message.cardType;
				this.address = message.address;
				this.cardId = message.cardId;
				this.uniQrCode = message.uniQrCode;
				this.orderId = message.orderId;
				this.totalAmt = message.totalAmt;
				this.idTxnCtrl = message.idTxnCtrl;
				this.optionType = message.optionType;
				this.pan = message.pan;
				this.bankType = message.bankType;
				this.bankName = message.bankName;
				this.orderStatus = message.orderStatus;
				this.id = message.id;
				this.amt = message.amt;
				this.orderNo = message.orderNo;
				this.status = message.status;
				this.pageNo = message.pageNo;
				this.beginTxnTime = message.beginTxnTime;
				this.txnType = message.txnType;
				this.productCode = message.productCode;
				this.vaType = message.vaType;
				this.phoneNo = message.phoneNo;
				this.txnFlag = message.txnFlag;
				this.endTxnTime = message.endTxnTime;
				this.requestId = message.requestId;
				this.flag = message.flag;
				this.txnTime = message.txnTime;
				this.startTime = message.startTime;
				this.endTime = message.endTime;
				this.billId = message.billId;
				this.bankId = message.bankId;
				this.cardNo = message.cardNo;
				this.billPeriod = message.billPeriod;
				this.billFinalPayDate = message.billFinalPayDate;
				this.cardBillDate = message.cardBillDate;
				this.InterestFreeDays = message.InterestFreeDays;
				this.cardPoints = message.cardPoints;
				this.pageSize = message.pageSize;
				this.operateType = message.operateType;
				this.userName = message.userName;
				this.email = message.email;
				this.updateDate = message.updateDate;
				this.emailId = message.emailId;
				this.member = message.member;
				// The six lists go through the inherited copyOf rather than plain assignment,
				// unlike every other field in this constructor.
				this.memberIdentity = copyOf(message.memberIdentity);
				this.memberUser = copyOf(message.memberUser);
				this.txn = copyOf(message.txn);
				this.cardBill = copyOf(message.cardBill);
				this.emailDataDto = copyOf(message.emailDataDto);
				this.remarkDto = copyOf(message.remarkDto);
			}

			/** Login password */
			public Builder password(String password) {
				// Each setter stores its argument as given, with no trimming, length or format
				// check, and returns this for chaining, for example new
				// Builder().password(p).deviceId(d).build(). Calling a setter twice keeps the last
				// value.
				this.password = password;
				return this;
			}

			/** Public key */
			public Builder publicKey(String publicKey) {
				this.publicKey = publicKey;
				return this;
			}

			/** Member real name flag */
			public Builder realNameFlg(String realNameFlg) {
				this.realNameFlg = realNameFlg;
				return this;
			}

			/** Whether the phone number is bound */
			public Builder bindPhoneFlg(String bindPhoneFlg) {
				this.bindPhoneFlg = bindPhoneFlg;
				return this;
			}

			/** Effective time */
			public Builder expiresIn(String expiresIn) {
				this.expiresIn = expiresIn;
				return this;
			}

			/** Refresh token key */
			public Builder refreshToken(String refreshToken) {
				this.refreshToken = refreshToken;
				return this;
			}

			/** Membercode */
			public Builder userMebCode(String userMebCode) {
				this.userMebCode = userMebCode;
				return this;
			}

			/** First login flag */
			public Builder firstLoginFlg(String firstLoginFlg) {
				this.firstLoginFlg = firstLoginFlg;
				return this;
			}

			/** Global merchant number */
			public Builder globalMerchantId(String globalMerchantId) {
				this.globalMerchantId = globalMerchantId;
				return this;
			}

			/** Member account recharge merchant number */
			public Builder accRechargeMerId(String accRechargeMerId) {
				this.accRechargeMerId = accRechargeMerId;
				return this;
			}

			/** Security question */
			public Builder securityQuestion(String securityQuestion) {
				this.securityQuestion = securityQuestion;
				return this;
			}

			/** Payment password */
			public Builder payPassword(String payPassword) {
				this.payPassword = payPassword;
				return this;
			}

			/**
			 * Takes an already built AppInfo, so callers build it with AppInfo.Builder before
			 * passing it in.
			 */
			public Builder appInfo(AppInfo appInfo) {
				this.appInfo = appInfo;
				return this;
			}

			/** Device ID */
			public Builder deviceId(String deviceId) {
				this.deviceId = deviceId;
				return this;
			}

			/** Card type */
			public Builder cardType(String cardType) {
				this.cardType = cardType;
				return this;
			}

			/** Address */
			public Builder address(String address) {
				this.address = address;
				return this;
			}

			/** Card id */
			public Builder cardId(String cardId) {
				this.cardId = cardId;
				return this;
			}

			/** payment QR code */
			public Builder uniQrCode(String uniQrCode) {
				this.uniQrCode = uniQrCode;
				return this;
			}

			/** Order ID */
			public Builder orderId(String orderId) {
				this.orderId = orderId;
				return this;
			}

			/** Total amount */
			public Builder totalAmt(String totalAmt) {
				this.totalAmt = totalAmt;
				return this;
			}

			/** Transaction control ID */
			public Builder idTxnCtrl(String idTxnCtrl) {
				this.idTxnCtrl = idTxnCtrl;
				return this;
			}

			/** Operation type */
			public Builder optionType(String optionType) {
				this.optionType = optionType;
				return this;
			}

			/** Bank card number */
			public Builder pan(String pan) {
				this.pan = pan;
				return this;
			}

			/** Bank type */
			public Builder bankType(String bankType) {
				this.bankType = bankType;
				return this;
			}

			/** Bank name */
			public Builder bankName(String bankName) {
				this.bankName = bankName;
				return this;
			}

			/** Order status */
			public Builder orderStatus(String orderStatus) {
				this.orderStatus = orderStatus;
				return this;
			}

			/** ID */
			public Builder id(String id) {
				this.id = id;
				return this;
			}

			/** Amount */
			public Builder amt(String amt) {
				this.amt = amt;
				return this;
			}

			/** Order No. */
			public Builder orderNo(String orderNo) {
				this.orderNo = orderNo;
				return this;
			}

			/** Status */
			public Builder status(String status) {
				this.status = status;
				return this;
			}

			/** Page No */
			public Builder pageNo(String pageNo) {
				this.pageNo = pageNo;
				return this;
			}

			/** Start time */
			public Builder beginTxnTime(String beginTxnTime) {
				this.beginTxnTime = beginTxnTime;
				return this;
			}

			/** Transaction type */
			public Builder txnType(String txnType) {
				this.txnType = txnType;
				return this;
			}

			/** Product code */
			public Builder productCode(String productCode) {
				this.productCode = productCode;
				return this;
			}

			/** VA type */
			public Builder vaType(String vaType) {
				this.vaType = vaType;
				return this;
			}

			/** Phone number */
			public Builder phoneNo(String phoneNo) {
				this.phoneNo = phoneNo;
				return this;
			}

			/** Transaction flag */
			public Builder txnFlag(String txnFlag) {
				this.txnFlag = txnFlag;
				return this;
			}

			/** The end time */
			public Builder endTxnTime(String endTxnTime) {
				this.endTxnTime = endTxnTime;
				return this;
			}

			/** Request ID */
			public Builder requestId(String requestId) {
				this.requestId = requestId;
				return this;
			}

			/** Flag */
			public Builder flag(String flag) {
				this.flag = flag;
				return this;
			}

			/** Transaction time */
			public Builder txnTime(String txnTime) {
				this.txnTime = txnTime;
				return this;
			}

			/** Request the start time */
			public Builder startTime(String startTime) {
				this.startTime = startTime;
				return this;
			}

			/** Request the end time */
			public Builder endTime(String endTime) {
				this.endTime = endTime;
				return this;
			}

			/** Bill ID */
			public Builder billId(String billId) {
				this.billId = billId;
				return this;
			}

			/** Bank ID */
			public Builder bankId(String bankId) {
				this.bankId = bankId;
				return this;
			}

			/** Card number */
			public Builder cardNo(String cardNo) {
				this.cardNo = cardNo;
				return this;
			}

			/** bill period */
			public Builder billPeriod(String billPeriod) {
				this.billPeriod = billPeriod;
				return this;
			}

			/** Final payment date of the bill */
			public Builder billFinalPayDate(String billFinalPayDate) {
				this.billFinalPayDate = billFinalPayDate;
				return this;
			}

			/** Bill date */
			public Builder cardBillDate(String cardBillDate) {
				this.cardBillDate = cardBillDate;
				return this;
			}

			/** Interest-free days of the bill */
			public Builder InterestFreeDays(String InterestFreeDays) {
				this.InterestFreeDays = InterestFreeDays;
				return this;
			}

			/** Card points */
			public Builder cardPoints(String cardPoints) {
				this.cardPoints = cardPoints;
				return this;
			}

			/** Page size */
			public Builder pageSize(String pageSize) {
				this.pageSize = pageSize;
				return this;
			}

			/** Operation type */
			public Builder operateType(String operateType) {
				this.operateType = operateType;
				return this;
			}

			/** Account login name */
			public Builder userName(String userName) {
				this.userName = userName;
				return this;
			}

			/** Email address */
			public Builder email(String email) {
				this.email = email;
				return this;
			}

			/** Email update time */
			public Builder updateDate(String updateDate) {
				this.updateDate = updateDate;
				return this;
			}

			/** Email ID */
			public Builder emailId(String emailId) {
				this.emailId = emailId;
				return this;
			}

			/**
			 * Takes a built Member, which is stored as the single object at tag 200. It is not a
			 * list, unlike memberIdentity and memberUser.
			 */
			public Builder member(Member member) {
				this.member = member;
				return this;
			}

			public Builder memberIdentity(List<MemberIdentity> memberIdentity) {
				// Each list setter passes its list through the inherited checkForNulls before
				// storing it. The public field and the copy constructor do not make this call.
				this.memberIdentity = checkForNulls(memberIdentity);
				return this;
			}

			public Builder memberUser(List<MemberUser> memberUser) {
				this.memberUser = checkForNulls(memberUser);
				return this;
			}

			public Builder txn(List<Txn> txn) {
				this.txn = checkForNulls(txn);
				return this;
			}

			public Builder cardBill(List<CardBill> cardBill) {
				this.cardBill = checkForNulls(cardBill);
				return this;
			}

			public Builder emailDataDto(List<EmailDataDto> emailDataDto) {
				this.emailDataDto = checkForNulls(emailDataDto);
				return this;
			}

			public Builder remarkDto(List<RemarkDto> remarkDto) {
				// remarkDto is the last field in declaration order. It is therefore the final term
				// in both equals and hashCode of MsgContent.
				this.remarkDto = checkForNulls(remarkDto);
				return this;
			}

			@Override
			public MsgContent build() {
				// Each call builds a new MsgContent from the builder's current state. Reassigning
				// a builder field afterwards leaves messages already built untouched, because each
				// holds its own final fields.
				return new MsgContent(this);
			}
		}
	}

	/** Request and response head */
	public static final class Header extends Message {

		/**
		 * Header rides at tag 1 of RaiMessage. One type serves both directions, with request-side
		 * fields such as reqTime and response-side fields such as responseCode, responseMsg and
		 * responseTime side by side; a sender fills the ones that apply.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Every string field has an empty-string DEFAULT_ constant; deviceInfo, a nested message,
		 * has none. As in MsgContent, nothing substitutes these defaults for a null field.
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
		public static final String DEFAULT_SIGNTYPE = "";
		public static final String DEFAULT_SIGN = "";
		public static final String DEFAULT_MEBCODE = "";
		public static final String DEFAULT_APPCHANNEL = "";
		public static final String DEFAULT_RESPONSETIME = "";
		public static final String DEFAULT_IP = "";
		public static final String DEFAULT_X = "";
		public static final String DEFAULT_Y = "";
		/** Version number */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String version;
		/** App version number */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String appVersion;
		/** Application type */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String appType;
		/** bizType */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String bizType;
		/** Request time */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String reqTime;
		/** Response code */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String responseCode;
		/** Response information */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String responseMsg;
		/** Account login name */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String userName;
		/** Login token */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String loginToken;
		/** Request ID */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String requestId;
		/** Signature type */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String signType;
		/** Signature */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String sign;
		/** The mebCode */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String mebCode;
		/** App channel */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String appChannel;
		/**
		 * Tag 15 holds a nested DeviceInfo. Its own deviceId is a separate field from MsgContent's
		 * deviceId at tag 14, and setting one does not set the other.
		 */
		@ProtoField(tag = 15)
		public final DeviceInfo deviceInfo;
		/** Response time */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String responseTime;
		/** Request IP */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String ip;
		/**
		 * Tags 18 and 19 are two more string fields. Like every other header field, they take part
		 * in equals and hashCode.
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String x;
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String y;

		/**
		 * Same delegation as the other private constructors: the this(...) call reads all 19
		 * builder fields, then setBuilder passes the builder to the base class.
		 */
		private Header(Builder builder) {
			this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.signType, builder.sign, builder.mebCode, builder.appChannel, builder.deviceInfo, builder.responseTime, builder.ip, builder.x, builder.y);
			setBuilder(builder);
		}

		/**
		 * Nineteen positional parameters, all Strings except deviceInfo, stored without checks.
		 * The Builder is the less error-prone way to create a header.
		 */
		public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, String userName, String loginToken, String requestId, String signType, String sign, String mebCode, String appChannel, DeviceInfo deviceInfo, String responseTime, String ip, String x, String y) {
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
			this.signType = signType;
			this.sign = sign;
			this.mebCode = mebCode;
			this.appChannel = appChannel;
			this.deviceInfo = deviceInfo;
			this.responseTime = responseTime;
			this.ip = ip;
			this.x = x;
			this.y = y;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof Header))
				return false;
			Header o = (Header) other;
			// Equality covers every header field, including sign, reqTime and responseTime. Two
			// headers that differ only in signature or timestamp therefore compare unequal.
			return equals(version, o.version) && equals(appVersion, o.appVersion) && equals(appType, o.appType) && equals(bizType, o.bizType) && equals(reqTime, o.reqTime) && equals(responseCode, o.responseCode) && equals(responseMsg, o.responseMsg) && equals(userName, o.userName) && equals(loginToken, o.loginToken) && equals(requestId, o.requestId) && equals(signType, o.signType) && equals(sign, o.sign) && equals(mebCode, o.mebCode) && equals(appChannel, o.appChannel) && equals(deviceInfo, o.deviceInfo) && equals(responseTime, o.responseTime) && equals(ip, o.ip) && equals(x, o.x) && equals(y, o.y);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Same 37-multiplier fold as the other hash methods, starting from version. A null
				// deviceInfo adds 0, like a null string.
				result = version != null ? version.hashCode() : 0;
				result = result * 37 + (appVersion != null ? appVersion.hashCode() : 0);
				result = result * 37 + (appType != null ? appType.hashCode() : 0);
				result = result * 37 + (bizType != null ? bizType.hashCode() : 0);
				result = result * 37 + (reqTime != null ? reqTime.hashCode() : 0);
				result = result * 37 + (responseCode != null ? responseCode.hashCode() : 0);
				result = result * 37 + (responseMsg != null ? responseMsg.hashCode() : 0);
				result = result * 37 + (userName != null ? userName.hashCode() : 0);
				result = result * 37 + (loginToken != null ? loginToken.hashCode() : 0);
				result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
				result = result * 37 + (signType != null ? signType.hashCode() : 0);
				result = result * 37 + (sign != null ? sign.hashCode() : 0);
				result = result * 37 + (mebCode != null ? mebCode.hashCode() : 0);
				result = result * 37 + (appChannel != null ? appChannel.hashCode() : 0);
				result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
				result = result * 37 + (responseTime != null ? responseTime.hashCode() : 0);
				result = result * 37 + (ip != null ? ip.hashCode() : 0);
				result = result * 37 + (x != null ? x.hashCode() : 0);
				result = result * 37 + (y != null ? y.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for Header, with the same setter-or-field choice as the other
		 * builders. It does not fill in times, ids or signatures itself; whatever the caller
		 * leaves unset is null in the built header.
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
			public String signType;
			public String sign;
			public String mebCode;
			public String appChannel;
			public DeviceInfo deviceInfo;
			public String responseTime;
			public String ip;
			public String x;
			public String y;

			public Builder() {
			}

			public Builder(Header message) {
				// A null message leaves all 19 fields null after super(message) returns.
				super(message);
				if (message == null)
					return;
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
				this.signType = message.signType;
				this.sign = message.sign;
				this.mebCode = message.mebCode;
				this.appChannel = message.appChannel;
				this.deviceInfo = message.deviceInfo;
				this.responseTime = message.responseTime;
				this.ip = message.ip;
				this.x = message.x;
				this.y = message.y;
			}

			/** Version number */
			public Builder version(String version) {
				// Stores the value unchecked and returns this, for example new
				// Header.Builder().version(v).appType(t).reqTime(r).build().
				this.version = version;
				return this;
			}

			/** App version number */
			public Builder appVersion(String appVersion) {
				this.appVersion = appVersion;
				return this;
			}

			/** Application type */
			public Builder appType(String appType) {
				this.appType = appType;
				return this;
			}

			/** bizType */
			public Builder bizType(String bizType) {
				this.bizType = bizType;
				return this;
			}

			/** Request time */
			public Builder reqTime(String reqTime) {
				this.reqTime = reqTime;
				return this;
			}

			/** Response code */
			public Builder responseCode(String responseCode) {
				this.responseCode = responseCode;
				return this;
			}

			/** Response information */
			public Builder responseMsg(String responseMsg) {
				this.responseMsg = responseMsg;
				return this;
			}

			/** Account login name */
			public Builder userName(String userName) {
				this.userName = userName;
				return this;
			}

			/** Login token */
			public Builder loginToken(String loginToken) {
				this.loginToken = loginToken;
				return this;
			}

			/** Request ID */
			public Builder requestId(String requestId) {
				this.requestId = requestId;
				return this;
			}

			/** Signature type */
			public Builder signType(String signType) {
				this.signType = signType;
				return this;
			}

			/** Signature */
			public Builder sign(String sign) {
				this.sign = sign;
				return this;
			}

			/** The mebCode */
			public Builder mebCode(String mebCode) {
				this.mebCode = mebCode;
				return this;
			}

			/** App channel */
			public Builder appChannel(String appChannel) {
				this.appChannel = appChannel;
				return this;
			}

			/**
			 * Takes a built DeviceInfo, produced with DeviceInfo.Builder, and stores it by
			 * reference.
			 */
			public Builder deviceInfo(DeviceInfo deviceInfo) {
				this.deviceInfo = deviceInfo;
				return this;
			}

			/** Response time */
			public Builder responseTime(String responseTime) {
				this.responseTime = responseTime;
				return this;
			}

			/** Request IP */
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

			@Override
			public Header build() {
				// Creates a new Header from the current field values; the builder can then be
				// changed and built again without affecting earlier headers.
				return new Header(this);
			}
		}
	}

	/** Member */
	public static final class Member extends Message {

		/**
		 * Member is the single nested record at MsgContent tag 200. Its tags start at 3, so no
		 * field here has tag 1 or 2. A value arriving with either of those tags maps to none of
		 * its fields.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * All three fields have empty-string DEFAULT_ constants, following the same naming rule as
		 * MsgContent.
		 */
		public static final String DEFAULT_MEMBERTYPE = "";
		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_IDENTITYCARDID = "";
		/** Member type */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String memberType;
		/** Customer name */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String name;
		/** Cardholder identification number */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String identitycardid;

		/**
		 * Builds from the three builder fields, then hands the builder to the base class.
		 */
		private Member(Builder builder) {
			this(builder.memberType, builder.name, builder.identitycardid);
			setBuilder(builder);
		}

		public Member(String memberType, String name, String identitycardid) {
			this.memberType = memberType;
			this.name = name;
			this.identitycardid = identitycardid;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof Member))
				return false;
			Member o = (Member) other;
			// Compares all three fields, so members differing only in identitycardid are unequal.
			return equals(memberType, o.memberType) && equals(name, o.name) && equals(identitycardid, o.identitycardid);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// For example, memberType "a" (Java hash 97) with the other two fields null gives
				// 97 * 37 = 3589, then 3589 * 37 = 132793.
				result = memberType != null ? memberType.hashCode() : 0;
				result = result * 37 + (name != null ? name.hashCode() : 0);
				result = result * 37 + (identitycardid != null ? identitycardid.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for Member; setting the three public fields directly is
		 * equivalent to calling the setters.
		 */
		public static final class Builder extends Message.Builder<Member> {

			public String memberType;
			public String name;
			public String identitycardid;

			public Builder() {
			}

			/**
			 * Copies the three string references; a null source leaves all three null.
			 */
			public Builder(Member message) {
				super(message);
				if (message == null)
					return;
				this.memberType = message.memberType;
				this.name = message.name;
				this.identitycardid = message.identitycardid;
			}

			/** Member type */
			public Builder memberType(String memberType) {
				this.memberType = memberType;
				return this;
			}

			/** Customer name */
			public Builder name(String name) {
				this.name = name;
				return this;
			}

			/** Cardholder identification number */
			public Builder identitycardid(String identitycardid) {
				this.identitycardid = identitycardid;
				return this;
			}

			@Override
			public Member build() {
				return new Member(this);
			}
		}
	}

	/** MemberIdentity */
	public static final class MemberIdentity extends Message {

		/**
		 * Element type of the repeated memberIdentity list at MsgContent tag 201. Each element
		 * holds an id type, its content and a status, all strings, at tags 1 to 3.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_IDTYPE = "";
		public static final String DEFAULT_IDCONTENT = "";
		public static final String DEFAULT_STATUS = "";
		/** Identity card type */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String idType;
		/** Cardholder identification number */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String idContent;
		/** The identity of the authentication state */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String status;

		/**
		 * Same builder delegation as the other nested messages: fields through this(...), then
		 * setBuilder.
		 */
		private MemberIdentity(Builder builder) {
			this(builder.idType, builder.idContent, builder.status);
			setBuilder(builder);
		}

		public MemberIdentity(String idType, String idContent, String status) {
			this.idType = idType;
			this.idContent = idContent;
			this.status = status;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof MemberIdentity))
				return false;
			MemberIdentity o = (MemberIdentity) other;
			// Compares idType, idContent and status in that order. Two entries with the same
			// content but different status are distinct list elements.
			return equals(idType, o.idType) && equals(idContent, o.idContent) && equals(status, o.status);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// For example, idType "1" (hash 49), a null idContent and status "1" give 49 * 37
				// = 1813, then 1813 * 37 + 49 = 67130.
				result = idType != null ? idType.hashCode() : 0;
				result = result * 37 + (idContent != null ? idContent.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for a single MemberIdentity. A caller builds each element and
		 * collects them into a list for MsgContent.Builder.memberIdentity.
		 */
		public static final class Builder extends Message.Builder<MemberIdentity> {

			public String idType;
			public String idContent;
			public String status;

			public Builder() {
			}

			/**
			 * A null source leaves the three fields null.
			 */
			public Builder(MemberIdentity message) {
				super(message);
				if (message == null)
					return;
				this.idType = message.idType;
				this.idContent = message.idContent;
				this.status = message.status;
			}

			/** Identity card type */
			public Builder idType(String idType) {
				this.idType = idType;
				return this;
			}

			/** Cardholder identification number */
			public Builder idContent(String idContent) {
				this.idContent = idContent;
				return this;
			}

			/** The identity of the authentication state */
			public Builder status(String status) {
				this.status = status;
				return this;
			}

			@Override
			public MemberIdentity build() {
				return new MemberIdentity(this);
			}
		}
	}

	/** MemberUser */
	public static final class MemberUser extends Message {

		/**
		 * Element type of the repeated memberUser list at MsgContent tag 202, holding a user id, a
		 * name and a status as strings at tags 1 to 3.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_USERID = "";
		public static final String DEFAULT_OPERATORNAME = "";
		public static final String DEFAULT_OPERATORSTATUS = "";
		/** Member users ID */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String userid;
		/** Member users name */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String operatorName;
		/** Member user status */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String operatorStatus;

		/**
		 * Copies the three builder fields in, then passes the builder to the base class.
		 */
		private MemberUser(Builder builder) {
			this(builder.userid, builder.operatorName, builder.operatorStatus);
			setBuilder(builder);
		}

		public MemberUser(String userid, String operatorName, String operatorStatus) {
			this.userid = userid;
			this.operatorName = operatorName;
			this.operatorStatus = operatorStatus;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof MemberUser))
				return false;
			MemberUser o = (MemberUser) other;
			// All three fields take part, so equal ids with different names or statuses are
			// unequal.
			return equals(userid, o.userid) && equals(operatorName, o.operatorName) && equals(operatorStatus, o.operatorStatus);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Same fold as Member: the first field's hash, then times 37 plus each following
				// field's hash, with 0 for null.
				result = userid != null ? userid.hashCode() : 0;
				result = result * 37 + (operatorName != null ? operatorName.hashCode() : 0);
				result = result * 37 + (operatorStatus != null ? operatorStatus.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for one MemberUser element; the built elements go into
		 * MsgContent.Builder.memberUser as a list.
		 */
		public static final class Builder extends Message.Builder<MemberUser> {

			public String userid;
			public String operatorName;
			public String operatorStatus;

			public Builder() {
			}

			/**
			 * A null source leaves all three fields null.
			 */
			public Builder(MemberUser message) {
				super(message);
				if (message == null)
					return;
				this.userid = message.userid;
				this.operatorName = message.operatorName;
				this.operatorStatus = message.operatorStatus;
			}

			/** Member users ID */
			public Builder userid(String userid) {
				this.userid = userid;
				return this;
			}

			/** Member users name */
			public Builder operatorName(String operatorName) {
				this.operatorName = operatorName;
				return this;
			}

			/** Member user status */
			public Builder operatorStatus(String operatorStatus) {
				this.operatorStatus = operatorStatus;
				return this;
			}

			@Override
			public MemberUser build() {
				return new MemberUser(this);
			}
		}
	}

	/** Txn */
	public static final class Txn extends Message {

		/**
		 * Element type of the repeated txn list at MsgContent tag 203. Its 21 string fields
		 * describe one transaction, including its amount, several times and dates, merchant and
		 * terminal data, and an error code and message.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Every field has an empty-string DEFAULT_ constant, with names that match same-named
		 * constants in MsgContent, such as DEFAULT_TXNTYPE. The two sets are independent of each
		 * other.
		 */
		public static final String DEFAULT_TXNTYPE = "";
		public static final String DEFAULT_TERMTRACENO = "";
		public static final String DEFAULT_TERMTXNTIME = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_TXNFLAG = "";
		public static final String DEFAULT_ORDERID = "";
		public static final String DEFAULT_IDTXN = "";
		public static final String DEFAULT_AUTHCODE = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_SIGNFLAG = "";
		public static final String DEFAULT_CARDORG = "";
		public static final String DEFAULT_ISSUER = "";
		public static final String DEFAULT_ERRORCODE = "";
		public static final String DEFAULT_ERRORMSG = "";
		public static final String DEFAULT_MERCHANTID = "";
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_SHORTPAN = "";
		public static final String DEFAULT_TXNDATE = "";
		public static final String DEFAULT_TERMINALID = "";
		public static final String DEFAULT_ERRORCODENAME = "";
		public static final String DEFAULT_IDTXNCTRL = "";
		/** The transaction type */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String txnType;
		/** The terminal traceid */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String termTraceNo;
		/** Terminal transaction time */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String termTxnTime;
		/** Amount */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String amt;
		/** Transaction flag */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String txnFlag;
		/** Merchant order ID */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String orderId;
		/** Transaction traceid */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String idTxn;
		/** The authorization code */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String authCode;
		/** Transaction time */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String txnTime;
		/** Sign flag */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String signFlag;
		/** Card organization */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String cardOrg;
		/** Card issuing bank */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String issuer;
		/** Error code */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String errorCode;
		/** Error message */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String errorMsg;
		/** Merchant number */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String merchantId;
		/** Merchant name */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String merchantName;
		/** Short card number */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String shortPan;
		/** Transaction date */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String txnDate;
		/** Terminal ID */
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String terminalId;
		/** Error code name */
		@ProtoField(tag = 20, type = Datatype.STRING)
		public final String errorCodeName;
		/** Transaction control ID */
		@ProtoField(tag = 21, type = Datatype.STRING)
		public final String idTxnCtrl;

		/**
		 * Forwards all 21 builder fields in declaration order, then calls setBuilder.
		 */
		private Txn(Builder builder) {
			this(builder.txnType, builder.termTraceNo, builder.termTxnTime, builder.amt, builder.txnFlag, builder.orderId, builder.idTxn, builder.authCode, builder.txnTime, builder.signFlag, builder.cardOrg, builder.issuer, builder.errorCode, builder.errorMsg, builder.merchantId, builder.merchantName, builder.shortPan, builder.txnDate, builder.terminalId, builder.errorCodeName, builder.idTxnCtrl);
			setBuilder(builder);
		}

		/**
		 * Positional and all String, so argument order is the only thing tying a value to its
		 * field. termTxnTime, txnTime and txnDate sit in different positions and are easy to swap.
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
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof Txn))
				return false;
			Txn o = (Txn) other;
			// Equality spans all 21 fields, so a repeated transaction with a different errorMsg or
			// terminalId compares unequal.
			return equals(txnType, o.txnType) && equals(termTraceNo, o.termTraceNo) && equals(termTxnTime, o.termTxnTime) && equals(amt, o.amt) && equals(txnFlag, o.txnFlag) && equals(orderId, o.orderId) && equals(idTxn, o.idTxn) && equals(authCode, o.authCode) && equals(txnTime, o.txnTime) && equals(signFlag, o.signFlag) && equals(cardOrg, o.cardOrg) && equals(issuer, o.issuer) && equals(errorCode, o.errorCode) && equals(errorMsg, o.errorMsg) && equals(merchantId, o.merchantId) && equals(merchantName, o.merchantName) && equals(shortPan, o.shortPan) && equals(txnDate, o.txnDate) && equals(terminalId, o.terminalId) && equals(errorCodeName, o.errorCodeName) && equals(idTxnCtrl, o.idTxnCtrl);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Folds the 21 field hashes with the 37 multiplier. The product wraps past the int
				// range long before the last term, which is expected and deterministic.
				result = txnType != null ? txnType.hashCode() : 0;
				result = result * 37 + (termTraceNo != null ? termTraceNo.hashCode() : 0);
				result = result * 37 + (termTxnTime != null ? termTxnTime.hashCode() : 0);
				result = result * 37 + (amt != null ? amt.hashCode() : 0);
				result = result * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
				result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
				result = result * 37 + (idTxn != null ? idTxn.hashCode() : 0);
				result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
				result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
				result = result * 37 + (signFlag != null ? signFlag.hashCode() : 0);
				result = result * 37 + (cardOrg != null ? cardOrg.hashCode() : 0);
				result = result * 37 + (issuer != null ? issuer.hashCode() : 0);
				result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
				result = result * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
				result = result * 37 + (merchantId != null ? merchantId.hashCode() : 0);
				result = result * 37 + (merchantName != null ? merchantName.hashCode() : 0);
				result = result * 37 + (shortPan != null ? shortPan.hashCode() : 0);
				result = result * 37 + (txnDate != null ? txnDate.hashCode() : 0);
				result = result * 37 + (terminalId != null ? terminalId.hashCode() : 0);
				result = result * 37 + (errorCodeName != null ? errorCodeName.hashCode() : 0);
				result = result * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for one transaction record. Fields not set are null in the built
		 * Txn.
		 */
		public static final class Builder extends Message.Builder<Txn> {

			public String txnType;
			public String termTraceNo;
			public String termTxnTime;
			public String amt;
			public String txnFlag;
			public String orderId;
			public String idTxn;
			public String authCode;
			public String txnTime;
			public String signFlag;
			public String cardOrg;
			public String issuer;
			public String errorCode;
			public String errorMsg;
			public String merchantId;
			public String merchantName;
			public String shortPan;
			public String txnDate;
			public String terminalId;
			public String errorCodeName;
			public String idTxnCtrl;

			public Builder() {
			}

			/**
			 * A null source leaves every field null after super(message).
			 */
			public Builder(Txn message) {
				super(message);
				if (message == null)
					return;
				this.txnType = message.txnType;
				this.termTraceNo = message.termTraceNo;
				this.termTxnTime = message.termTxnTime;
				this.amt = message.amt;
				this.txnFlag = message.txnFlag;
				this.orderId = message.orderId;
				this.idTxn = message.idTxn;
				this.authCode = message.authCode;
				this.txnTime = message.txnTime;
				this.signFlag = message.signFlag;
				this.cardOrg = message.cardOrg;
				this.issuer = message.issuer;
				this.errorCode = message.errorCode;
				this.errorMsg = message.errorMsg;
				this.merchantId = message.merchantId;
				this.merchantName = message.merchantName;
				this.shortPan = message.shortPan;
				this.txnDate = message.txnDate;
				this.terminalId = message.terminalId;
				this.errorCodeName = message.errorCodeName;
				this.idTxnCtrl = message.idTxnCtrl;
			}

			/** The transaction type */
			public Builder txnType(String txnType) {
				// Like every setter here, it stores the argument unchecked and returns this so the
				// remaining fields can be chained.
				this.txnType = txnType;
				return this;
			}

			/** The terminal traceid */
			public Builder termTraceNo(String termTraceNo) {
				this.termTraceNo = termTraceNo;
				return this;
			}

			/** Terminal transaction time */
			public Builder termTxnTime(String termTxnTime) {
				this.termTxnTime = termTxnTime;
				return this;
			}

			/** Amount */
			public Builder amt(String amt) {
				this.amt = amt;
				return this;
			}

			/** Transaction flag */
			public Builder txnFlag(String txnFlag) {
				this.txnFlag = txnFlag;
				return this;
			}

			/** Merchant order ID */
			public Builder orderId(String orderId) {
				this.orderId = orderId;
				return this;
			}

			/** Transaction traceid */
			public Builder idTxn(String idTxn) {
				this.idTxn = idTxn;
				return this;
			}

			/** The authorization code */
			public Builder authCode(String authCode) {
				this.authCode = authCode;
				return this;
			}

			/** Transaction time */
			public Builder txnTime(String txnTime) {
				this.txnTime = txnTime;
				return this;
			}

			/** Sign flag */
			public Builder signFlag(String signFlag) {
				this.signFlag = signFlag;
				return this;
			}

			/** Card organization */
			public Builder cardOrg(String cardOrg) {
				this.cardOrg = cardOrg;
				return this;
			}

			/** Card issuing bank */
			public Builder issuer(String issuer) {
				this.issuer = issuer;
				return this;
			}

			/** Error code */
			public Builder errorCode(String errorCode) {
				this.errorCode = errorCode;
				return this;
			}

			/** Error message */
			public Builder errorMsg(String errorMsg) {
				this.errorMsg = errorMsg;
				return this;
			}

			/** Merchant number */
			public Builder merchantId(String merchantId) {
				this.merchantId = merchantId;
				return this;
			}

			/** Merchant name */
			public Builder merchantName(String merchantName) {
				this.merchantName = merchantName;
				return this;
			}

			/** Short card number */
			public Builder shortPan(String shortPan) {
				this.shortPan = shortPan;
				return this;
			}

			/** Transaction date */
			public Builder txnDate(String txnDate) {
				this.txnDate = txnDate;
				return this;
			}

			/** Terminal ID */
			public Builder terminalId(String terminalId) {
				this.terminalId = terminalId;
				return this;
			}

			/** Error code name */
			public Builder errorCodeName(String errorCodeName) {
				this.errorCodeName = errorCodeName;
				return this;
			}

			/** Transaction control ID */
			public Builder idTxnCtrl(String idTxnCtrl) {
				this.idTxnCtrl = idTxnCtrl;
				return this;
			}

			@Override
			public Txn build() {
				// Creates a new Txn each call; the builder stays usable for the next record.
				return new Txn(this);
			}
		}
	}

	/** CardBill */
	public static final class CardBill extends Message {

		/**
		 * Element type of the repeated cardBill list at MsgContent tag 204. It holds 15 string
		 * fields about a card bill: bank and card identity, amount, period, due date, day counts,
		 * line details, cardholder name and a count.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_BILLID = "";
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_CARDID = "";
		public static final String DEFAULT_CARDNO = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_BILLAMOUNT = "";
		public static final String DEFAULT_BILLPERIOD = "";
		/**
		 * The constant name matches MsgContent's DEFAULT_BILLFINALPAYDATE, but the field here is
		 * spelled billFinalPaydate with a lower-case d. Its setter is therefore
		 * billFinalPaydate(...), not billFinalPayDate(...).
		 */
		public static final String DEFAULT_BILLFINALPAYDATE = "";
		public static final String DEFAULT_DAYSTYPE = "";
		public static final String DEFAULT_DAYS = "";
		public static final String DEFAULT_LINEDIRECTION = "";
		public static final String DEFAULT_LINEDESC = "";
		public static final String DEFAULT_CARDUSERNAME = "";
		public static final String DEFAULT_BILLCOUNT = "";
		/** Bill ID */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String billId;
		/** Bank ID */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String bankId;
		/** Issuing bank */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String bankName;
		/** Card ID */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String cardId;
		/** Card number */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String cardNo;
		/** Transaction time */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String txnTime;
		/** Bill amount */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String billAmount;
		/** bill period */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String billPeriod;
		/** Final payment date of the bill */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String billFinalPaydate;
		/** Days type */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String daysType;
		/** How many days */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String days;
		/** Line direction */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String lineDirection;
		/** Description of the transaction */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String lineDesc;
		/** Cardholder name */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String cardUserName;
		/** Bill count */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String billCount;

		/**
		 * Forwards the 15 builder fields in order, then passes the builder to the base class.
		 */
		private CardBill(Builder builder) {
			this(builder.billId, builder.bankId, builder.bankName, builder.cardId, builder.cardNo, builder.txnTime, builder.billAmount, builder.billPeriod, builder.billFinalPaydate, builder.daysType, builder.days, builder.lineDirection, builder.lineDesc, builder.cardUserName, builder.billCount);
			setBuilder(builder);
		}

		/**
		 * All 15 parameters are Strings and positional, so billPeriod and billFinalPaydate, which
		 * sit next to each other, can be swapped without a compile error.
		 */
		public CardBill(String billId, String bankId, String bankName, String cardId, String cardNo, String txnTime, String billAmount, String billPeriod, String billFinalPaydate, String daysType, String days, String lineDirection, String lineDesc, String cardUserName, String billCount) {
			this.billId = billId;
			this.bankId = bankId;
			this.bankName = bankName;
			this.cardId = cardId;
			this.cardNo = cardNo;
			this.txnTime = txnTime;
			this.billAmount = billAmount;
			this.billPeriod = billPeriod;
			this.billFinalPaydate = billFinalPaydate;
			this.daysType = daysType;
			this.days = days;
			this.lineDirection = lineDirection;
			this.lineDesc = lineDesc;
			this.cardUserName = cardUserName;
			this.billCount = billCount;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof CardBill))
				return false;
			CardBill o = (CardBill) other;
			// Compares all 15 fields, so two bill lines differing only in lineDesc are unequal.
			return equals(billId, o.billId) && equals(bankId, o.bankId) && equals(bankName, o.bankName) && equals(cardId, o.cardId) && equals(cardNo, o.cardNo) && equals(txnTime, o.txnTime) && equals(billAmount, o.billAmount) && equals(billPeriod, o.billPeriod) && equals(billFinalPaydate, o.billFinalPaydate) && equals(daysType, o.daysType) && equals(days, o.days) && equals(lineDirection, o.lineDirection) && equals(lineDesc, o.lineDesc) && equals(cardUserName, o.cardUserName) && equals(billCount, o.billCount);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// The same 37-multiplier fold over the 15 fields, with 0 for each null.
				result = billId != null ? billId.hashCode() : 0;
				result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
				result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
				result = result * 37 + (cardId != null ? cardId.hashCode() : 0);
				result = result * 37 + (cardNo != null ? cardNo.hashCode() : 0);
				result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
				result = result * 37 + (billAmount != null ? billAmount.hashCode() : 0);
				result = result * 37 + (billPeriod != null ? billPeriod.hashCode() : 0);
				result = result * 37 + (billFinalPaydate != null ? billFinalPaydate.hashCode() : 0);
				result = result * 37 + (daysType != null ? daysType.hashCode() : 0);
				result = result * 37 + (days != null ? days.hashCode() : 0);
				result = result * 37 + (lineDirection != null ? lineDirection.hashCode() : 0);
				result = result * 37 + (lineDesc != null ? lineDesc.hashCode() : 0);
				result = result * 37 + (cardUserName != null ? cardUserName.hashCode() : 0);
				result = result * 37 + (billCount != null ? billCount.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for one CardBill element, to be collected into
		 * MsgContent.Builder.cardBill.
		 */
		public static final class Builder extends Message.Builder<CardBill> {

			public String billId;
			public String bankId;
			public String bankName;
			public String cardId;
			public String cardNo;
			public String txnTime;
			public String billAmount;
			public String billPeriod;
			public String billFinalPaydate;
			public String daysType;
			public String days;
			public String lineDirection;
			public String lineDesc;
			public String cardUserName;
			public String billCount;

			public Builder() {
			}

			/**
			 * A null source leaves all 15 fields null.
			 */
			public Builder(CardBill message) {
				super(message);
				if (message == null)
					return;
				this.billId = message.billId;
				this.bankId = message.bankId;
				this.bankName = message.bankName;
				this.cardId = message.cardId;
				this.cardNo = message.cardNo;
				this.txnTime = message.txnTime;
				this.billAmount = message.billAmount;
				this.billPeriod = message.billPeriod;
				this.billFinalPaydate = message.billFinalPaydate;
				this.daysType = message.daysType;
				this.days = message.days;
				this.lineDirection = message.lineDirection;
				this.lineDesc = message.lineDesc;
				this.cardUserName = message.cardUserName;
				this.billCount = message.billCount;
			}

			/** Bill ID */
			public Builder billId(String billId) {
				this.billId = billId;
				return this;
			}

			/** Bank ID */
			public Builder bankId(String bankId) {
				this.bankId = bankId;
				return this;
			}

			/** Issuing bank */
			public Builder bankName(String bankName) {
				this.bankName = bankName;
				return this;
			}

			/** Card ID */
			public Builder cardId(String cardId) {
				this.cardId = cardId;
				return this;
			}

			/** Card number */
			public Builder cardNo(String cardNo) {
				this.cardNo = cardNo;
				return this;
			}

			/** Transaction time */
			public Builder txnTime(String txnTime) {
				this.txnTime = txnTime;
				return this;
			}

			/** Bill amount */
			public Builder billAmount(String billAmount) {
				this.billAmount = billAmount;
				return this;
			}

			/** bill period */
			public Builder billPeriod(String billPeriod) {
				this.billPeriod = billPeriod;
				return this;
			}

			/** Final payment date of the bill */
			public Builder billFinalPaydate(String billFinalPaydate) {
				// The setter name follows the field's lower-case d; a call written as
				// billFinalPayDate only exists on MsgContent.Builder.
				this.billFinalPaydate = billFinalPaydate;
				return this;
			}

			/** Days type */
			public Builder daysType(String daysType) {
				this.daysType = daysType;
				return this;
			}

			/** How many days */
			public Builder days(String days) {
				this.days = days;
				return this;
			}

			/** Line direction */
			public Builder lineDirection(String lineDirection) {
				this.lineDirection = lineDirection;
				return this;
			}

			/** Description of the transaction */
			public Builder lineDesc(String lineDesc) {
				this.lineDesc = lineDesc;
				return this;
			}

			/** Cardholder name */
			public Builder cardUserName(String cardUserName) {
				this.cardUserName = cardUserName;
				return this;
			}

			/** Bill count */
			public Builder billCount(String billCount) {
				this.billCount = billCount;
				return this;
			}

			@Override
			public CardBill build() {
				// Creates a new CardBill each call; the builder can be refilled for the next bill
				// line.
				return new CardBill(this);
			}
		}
	}

	/** App information */
	public static final class AppInfo extends Message {

		/**
		 * Single nested message at MsgContent tag 13, carrying the app type, the latest version
		 * and its download address, an upgrade flag and a title and content for a launch message.
		 * All six fields are strings.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_APPFLAG = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		/** Application type */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String appType;
		/** Version number of the latest version */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String latestAppVersion;
		/** The download URL of the latest application */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String latestAppVersionUrl;
		/** Upgrade flag */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String appFlag;
		/** Gradient launch message title */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String gradientLaunchMessageTitle;
		/** Gradient launch message content */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String gradientLaunchMessageContent;

		/**
		 * Copies the six builder fields through the public constructor, then calls setBuilder.
		 */
		private AppInfo(Builder builder) {
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent);
			setBuilder(builder);
		}

		/**
		 * Positional: six Strings stored unchecked.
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
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof AppInfo))
				return false;
			AppInfo o = (AppInfo) other;
			// All six fields take part, so a change to only the message content makes two AppInfo
			// values unequal.
			return equals(appType, o.appType) && equals(latestAppVersion, o.latestAppVersion) && equals(latestAppVersionUrl, o.latestAppVersionUrl) && equals(appFlag, o.appFlag) && equals(gradientLaunchMessageTitle, o.gradientLaunchMessageTitle) && equals(gradientLaunchMessageContent, o.gradientLaunchMessageContent);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Same hash scheme as the other nested messages, starting from appType.
				result = appType != null ? appType.hashCode() : 0;
				result = result * 37 + (latestAppVersion != null ? latestAppVersion.hashCode() : 0);
				result = result * 37 + (latestAppVersionUrl != null ? latestAppVersionUrl.hashCode() : 0);
				result = result * 37 + (appFlag != null ? appFlag.hashCode() : 0);
				result = result * 37 + (gradientLaunchMessageTitle != null ? gradientLaunchMessageTitle.hashCode() : 0);
				result = result * 37 + (gradientLaunchMessageContent != null ? gradientLaunchMessageContent.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for AppInfo. The built value is passed whole to
		 * MsgContent.Builder.appInfo.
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
			 * A null source leaves the six fields null.
			 */
			public Builder(AppInfo message) {
				super(message);
				if (message == null)
					return;
				this.appType = message.appType;
				this.latestAppVersion = message.latestAppVersion;
				this.latestAppVersionUrl = message.latestAppVersionUrl;
				this.appFlag = message.appFlag;
				this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
				this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
			}

			/** Application type */
			public Builder appType(String appType) {
				this.appType = appType;
				return this;
			}

			/** Version number of the latest version */
			public Builder latestAppVersion(String latestAppVersion) {
				this.latestAppVersion = latestAppVersion;
				return this;
			}

			/** The download URL of the latest application */
			public Builder latestAppVersionUrl(String latestAppVersionUrl) {
				this.latestAppVersionUrl = latestAppVersionUrl;
				return this;
			}

			/** Upgrade flag */
			public Builder appFlag(String appFlag) {
				this.appFlag = appFlag;
				return this;
			}

			/** Gradient launch message title */
			public Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
				this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
				return this;
			}

			/** Gradient launch message content */
			public Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
				this.gradientLaunchMessageContent = gradientLaunchMessageContent;
				return this;
			}

			@Override
			public AppInfo build() {
				// Creates a new AppInfo each call.
				return new AppInfo(this);
			}
		}
	}

	/** DeviceInfo */
	public static final class DeviceInfo extends Message {

		/**
		 * Single nested message at Header tag 15, with four string device identifiers at tags 1 to
		 * 4.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_MAC = "";
		public static final String DEFAULT_IMEI = "";
		public static final String DEFAULT_IMSI = "";
		public static final String DEFAULT_DEVICEID = "";
		/** The mac address */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String mac;
		/** IMEI */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String imei;
		/** IMSI */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String imsi;
		/** Device ID */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String deviceId;

		/**
		 * Same builder delegation: four fields through this(...), then setBuilder.
		 */
		private DeviceInfo(Builder builder) {
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		/**
		 * Stores the four Strings unchecked. A DeviceInfo with all four null is still a non-null
		 * value, and it makes the header's deviceInfo term its own hash rather than 0.
		 */
		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof DeviceInfo))
				return false;
			DeviceInfo o = (DeviceInfo) other;
			// Compares all four identifiers in order; any single difference makes the values
			// unequal.
			return equals(mac, o.mac) && equals(imei, o.imei) && equals(imsi, o.imsi) && equals(deviceId, o.deviceId);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Same fold as the other messages: mac first, then 37 times the running result
				// plus each following hash.
				result = mac != null ? mac.hashCode() : 0;
				result = result * 37 + (imei != null ? imei.hashCode() : 0);
				result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
				result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for DeviceInfo; the built value goes to
		 * Header.Builder.deviceInfo.
		 */
		public static final class Builder extends Message.Builder<DeviceInfo> {

			public String mac;
			public String imei;
			public String imsi;
			public String deviceId;

			public Builder() {
			}

			/**
			 * A null source leaves the four fields null.
			 */
			public Builder(DeviceInfo message) {
				super(message);
				if (message == null)
					return;
				this.mac = message.mac;
				this.imei = message.imei;
				this.imsi = message.imsi;
				this.deviceId = message.deviceId;
			}

			/** The mac address */
			public Builder mac(String mac) {
				this.mac = mac;
				return this;
			}

			/** IMEI */
			public Builder imei(String imei) {
				this.imei = imei;
				return this;
			}

			/** IMSI */
			public Builder imsi(String imsi) {
				this.imsi = imsi;
				return this;
			}

			/** Device ID */
			public Builder deviceId(String deviceId) {
				this.deviceId = deviceId;
				return this;
			}

			@Override
			public DeviceInfo build() {
				// Creates a new DeviceInfo each call.
				return new DeviceInfo(this);
			}
		}
	}

	/** EmailData */
	public static final class EmailDataDto extends Message {

		/**
		 * Element type of the repeated emailDataDto list at MsgContent tag 205, with a mailbox id,
		 * an address, a status flag and a last-update time as strings. MsgContent also has single
		 * emailId and email fields of its own, which are separate from these list elements.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_EMAILID = "";
		public static final String DEFAULT_EMAILNAME = "";
		public static final String DEFAULT_FLAG = "";
		public static final String DEFAULT_LASTUPDATETIME = "";
		/** Mailbox ID */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String emailId;
		/** Mailbox address */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String emailName;
		/** Status flag */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String flag;
		/** Last update time */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String lastUpdateTime;

		/**
		 * Forwards the four builder fields, then hands the builder to the base class.
		 */
		private EmailDataDto(Builder builder) {
			this(builder.emailId, builder.emailName, builder.flag, builder.lastUpdateTime);
			setBuilder(builder);
		}

		public EmailDataDto(String emailId, String emailName, String flag, String lastUpdateTime) {
			this.emailId = emailId;
			this.emailName = emailName;
			this.flag = flag;
			this.lastUpdateTime = lastUpdateTime;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof EmailDataDto))
				return false;
			EmailDataDto o = (EmailDataDto) other;
			// All four fields take part; two entries for the same mailbox with different
			// lastUpdateTime values are unequal.
			return equals(emailId, o.emailId) && equals(emailName, o.emailName) && equals(flag, o.flag) && equals(lastUpdateTime, o.lastUpdateTime);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Same 37-multiplier fold over the four fields.
				result = emailId != null ? emailId.hashCode() : 0;
				result = result * 37 + (emailName != null ? emailName.hashCode() : 0);
				result = result * 37 + (flag != null ? flag.hashCode() : 0);
				result = result * 37 + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for one mailbox entry, to be collected into
		 * MsgContent.Builder.emailDataDto.
		 */
		public static final class Builder extends Message.Builder<EmailDataDto> {

			public String emailId;
			public String emailName;
			public String flag;
			public String lastUpdateTime;

			public Builder() {
			}

			/**
			 * A null source leaves the four fields null.
			 */
			public Builder(EmailDataDto message) {
				super(message);
				if (message == null)
					return;
				this.emailId = message.emailId;
				this.emailName = message.emailName;
				this.flag = message.flag;
				this.lastUpdateTime = message.lastUpdateTime;
			}

			/** Mailbox ID */
			public Builder emailId(String emailId) {
				this.emailId = emailId;
				return this;
			}

			/** Mailbox address */
			public Builder emailName(String emailName) {
				this.emailName = emailName;
				return this;
			}

			/** Status flag */
			public Builder flag(String flag) {
				this.flag = flag;
				return this;
			}

			/** Last update time */
			public Builder lastUpdateTime(String lastUpdateTime) {
				this.lastUpdateTime = lastUpdateTime;
				return this;
			}

			@Override
			public EmailDataDto build() {
				// Creates a new EmailDataDto each call.
				return new EmailDataDto(this);
			}
		}
	}

	/** RemarkDto */
	public static final class RemarkDto extends Message {

		/**
		 * Element type of the repeated remarkDto list at MsgContent tag 206: five free-form string
		 * slots at tags 1 to 5, with no structure beyond their position.
		 */
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_REMARK1 = "";
		public static final String DEFAULT_REMARK2 = "";
		public static final String DEFAULT_REMARK3 = "";
		public static final String DEFAULT_REMARK4 = "";
		public static final String DEFAULT_REMARK5 = "";
		/** remark1 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String remark1;
		/** remark2 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String remark2;
		/** remark3 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String remark3;
		/** remark4 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String remark4;
		/** remark5 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String remark5;

		/**
		 * Copies the five builder fields, then calls setBuilder.
		 */
		private RemarkDto(Builder builder) {
			this(builder.remark1, builder.remark2, builder.remark3, builder.remark4, builder.remark5);
			setBuilder(builder);
		}

		/**
		 * Stores the five Strings unchecked, in slot order.
		 */
		public RemarkDto(String remark1, String remark2, String remark3, String remark4, String remark5) {
			this.remark1 = remark1;
			this.remark2 = remark2;
			this.remark3 = remark3;
			this.remark4 = remark4;
			this.remark5 = remark5;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof RemarkDto))
				return false;
			RemarkDto o = (RemarkDto) other;
			// Compares the five slots in order, so the same text in a different slot makes two
			// remarks unequal.
			return equals(remark1, o.remark1) && equals(remark2, o.remark2) && equals(remark3, o.remark3) && equals(remark4, o.remark4) && equals(remark5, o.remark5);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Same hash fold; moving a value from remark1 to remark2 changes the hash, because
				// each slot is multiplied by a different power of 37.
				result = remark1 != null ? remark1.hashCode() : 0;
				result = result * 37 + (remark2 != null ? remark2.hashCode() : 0);
				result = result * 37 + (remark3 != null ? remark3.hashCode() : 0);
				result = result * 37 + (remark4 != null ? remark4.hashCode() : 0);
				result = result * 37 + (remark5 != null ? remark5.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable staging object for one RemarkDto element; unset slots are null in the built
		 * value.
		 */
		public static final class Builder extends Message.Builder<RemarkDto> {

			public String remark1;
			public String remark2;
			public String remark3;
			public String remark4;
			public String remark5;

			public Builder() {
			}

			/**
			 * A null source leaves all five slots null.
			 */
			public Builder(RemarkDto message) {
				super(message);
				if (message == null)
					return;
				this.remark1 = message.remark1;
				this.remark2 = message.remark2;
				this.remark3 = message.remark3;
				this.remark4 = message.remark4;
				this.remark5 = message.remark5;
			}

			/** remark1 */
			public Builder remark1(String remark1) {
				this.remark1 = remark1;
				return this;
			}

			/** remark2 */
			public Builder remark2(String remark2) {
				this.remark2 = remark2;
				return this;
			}

			/** remark3 */
			public Builder remark3(String remark3) {
				this.remark3 = remark3;
				return this;
			}

			/** remark4 */
			public Builder remark4(String remark4) {
				this.remark4 = remark4;
				return this;
			}

			/** remark5 */
			public Builder remark5(String remark5) {
				this.remark5 = remark5;
				return this;
			}

			@Override
			public RemarkDto build() {
				// Creates a new RemarkDto each call, from the builder's current slots.
				return new RemarkDto(this);
			}
		}
	}

}
