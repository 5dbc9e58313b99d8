package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class Content extends Message {
	/**
	 * With no label the field is optional, so null means the field was absent in the encoded
	 * bytes. Tags 1 to 15 fit in a one-byte key. For this string, (2 << 3) | 2 = 18.
	 */
	@ProtoField(
			tag = 2,
			type = Message.Datatype.STRING
	)
	public final String businessType;

	/**
	 * Repeated message fields must name messageType explicitly, because the element class cannot
	 * be read from a generic List at runtime. Each element goes on the wire as its own tag-172
	 * record. An empty list writes nothing and reads back as absent.
	 */
	@ProtoField(
			tag = 172,
			messageType = CommonZipInfo.class,
			label = Message.Label.REPEATED
	)
	public final List<CommonZipInfo> commonZipInfo;

	@ProtoField(
			tag = 20,
			type = Message.Datatype.STRING
	)
	public final String cardId;

	@ProtoField(
			tag = 191,
			messageType = CardInfo.class,
			label = Message.Label.REPEATED
	)
	public final List<CardInfo> cardInfo;

	@ProtoField(
			tag = 26,
			type = Message.Datatype.STRING
	)
	public final String city;

	@ProtoField(
			tag = 180,
			messageType = ConflictAcc.class,
			label = Message.Label.REPEATED
	)
	public final List<ConflictAcc> conflictAcc;

	@ProtoField(
			tag = 34,
			type = Message.Datatype.STRING
	)
	public final String cardType;

	@ProtoField(
			tag = 35,
			type = Message.Datatype.STRING
	)
	public final String email;

	@ProtoField(
			tag = 29,
			type = Message.Datatype.STRING
	)
	public final String endDate;

	@ProtoField(
			tag = 41,
			type = Message.Datatype.STRING
	)
	public final String cvv2;

	@ProtoField(
			tag = 44,
			type = Message.Datatype.STRING
	)
	public final String extData1;

	@ProtoField(
			tag = 57,
			type = Message.Datatype.STRING
	)
	public final String count;

	@ProtoField(
			tag = 61,
			type = Message.Datatype.STRING
	)
	public final String existFlg;

	@ProtoField(
			tag = 69,
			type = Message.Datatype.STRING
	)
	public final String certId;

	@ProtoField(
			tag = 83,
			type = Message.Datatype.STRING
	)
	public final String endTime;

	@ProtoField(
			tag = 97,
			type = Message.Datatype.STRING
	)
	public final String expiresIn;

	@ProtoField(
			tag = 103,
			type = Message.Datatype.STRING
	)
	public final String errorType;

	/**
	 * Amounts such as fee, equityAmount and fcsCreditAmt are carried as text. No numeric format or
	 * range is checked here, so parsing and validation are left to the code that reads them.
	 */
	@ProtoField(
			tag = 114,
			type = Message.Datatype.STRING
	)
	public final String fee;

	@ProtoField(
			tag = 131,
			type = Message.Datatype.STRING
	)
	public final String channelType;

	@ProtoField(
			tag = 14,
			type = Message.Datatype.STRING
	)
	public final String expireDate;

	@ProtoField(
			tag = 152,
			type = Message.Datatype.STRING
	)
	public final String equityAmount;

	@ProtoField(
			tag = 193,
			type = Message.Datatype.STRING
	)
	public final String currentPage;

	@ProtoField(
			tag = 199,
			type = Message.Datatype.STRING
	)
	public final String checkCode;

	@ProtoField(
			tag = 206,
			messageType = CreditOrder.class,
			label = Message.Label.REPEATED
	)
	public final List<CreditOrder> creditOrder;

	@ProtoField(
			tag = 211,
			messageType = Divide.class,
			label = Message.Label.REPEATED
	)
	public final List<Divide> divide;

	/**
	 * No type or messageType is given, so Wire treats this as a single embedded message and takes
	 * its class from the declared field type, CardInfo. The key for tag 255 is (255 << 3) | 2 =
	 * 2042, a two-byte varint. This field is separate from the repeated cardInfo list at tag 191,
	 * although both carry CardInfo.
	 */
	@ProtoField(
			tag = 255
	)
	public final CardInfo cardInfoObject;

	@ProtoField(
			tag = 225,
			type = Message.Datatype.STRING
	)
	public final String doudouUrl;

	@ProtoField(
			tag = 227,
			messageType = Contract.class,
			label = Message.Label.REPEATED
	)
	public final List<Contract> contract;

	/**
	 * Declaration order does not follow tag order (232, 230, 234, 233 here). Only the tag numbers
	 * matter for encoding and decoding, so fields can be reordered in source without changing the
	 * wire format.
	 */
	@ProtoField(
			tag = 232,
			type = Message.Datatype.STRING
	)
	public final String fcsCreditAmtStatus;

	@ProtoField(
			tag = 230,
			type = Message.Datatype.STRING
	)
	public final String fcsCreditAmt;

	@ProtoField(
			tag = 234,
			type = Message.Datatype.STRING
	)
	public final String fcsCreditUrl;

	@ProtoField(
			tag = 233,
			type = Message.Datatype.STRING
	)
	public final String fcsCreditAmtType;

	@ProtoField(
			tag = 237,
			type = Message.Datatype.STRING
	)
	public final String fcsCreditName;

	@ProtoField(
			tag = 238,
			type = Message.Datatype.STRING
	)
	public final String fcsName;

	@ProtoField(
			tag = 240,
			type = Message.Datatype.STRING
	)
	public final String fcsMerchantName;

	@ProtoField(
			tag = 243,
			type = Message.Datatype.STRING
	)
	public final String extInfo;

	/**
	 * Tag 260 gives a key of (260 << 3) | 2 = 2082. That is still a two-byte varint, since two
	 * bytes cover keys up to 16383, which means tags up to 2047.
	 */
	@ProtoField(
			tag = 260,
			type = Message.Datatype.STRING
	)
	public final String equityCode;

	/**
	 * Mutable builder for Content. Its fields are public and can be set directly or through the
	 * fluent setters below. Every setter returns this so calls can be chained. A setter called
	 * twice keeps only the last value.
	 */
	public static final class Builder extends Message.Builder<Content> {
		public String businessType;

		public CardInfo cardInfoObject;

		public List<CommonZipInfo> commonZipInfo;

		public String cardId;

		public List<CardInfo> cardInfo;

		public String city;

		public List<ConflictAcc> conflictAcc;

		public String cardType;

		public String email;

		public String endDate;

		public String cvv2;

		public String extData1;

		public String count;

		public String existFlg;

		public String certId;

		public String endTime;

		public String expiresIn;

		public String errorType;

		public String fee;

		public String flag;

		public String channelType;

		public String expireDate;

		public String equityAmount;

		public String currentPage;

		public String checkCode;

		public List<CreditOrder> creditOrder;

		public String finProdType;

		public List<Divide> divide;

		public String doudouUrl;

		public List<Contract> contract;

		public String fcsCreditAmtStatus;

		public String fcsCreditAmt;

		public String fcsCreditUrl;

		public String fcsCreditAmtType;

		public String fcsCreditName;

		public String fcsName;

		public String fcsMerchantName;

		public String extInfo;

		public String equityCode;

		public Builder businessType(String businessType) {
			this.businessType = businessType;
			return this;
		}

		public Builder cardId(String cardId) {
			this.cardId = cardId;
			return this;
		}

		public Builder cardInfo(List<CardInfo> cardInfo) {
			// checkForNulls rejects a list that holds a null element, with a NullPointerException,
			// because a repeated field cannot encode a null entry. The list is checked here, when
			// it is set, rather than later during encoding.
			this.cardInfo = checkForNulls(cardInfo);
			return this;
		}

		public Builder cardInfoObject(CardInfo cardInfoObject) {
			// A single nested message is stored as given, and null leaves the field absent. Use
			// the cardInfo setter for the repeated form.
			this.cardInfoObject = cardInfoObject;
			return this;
		}

		public Builder cardType(String cardType) {
			this.cardType = cardType;
			return this;
		}

		public Builder certId(String certId) {
			this.certId = certId;
			return this;
		}

		public Builder channelType(String channelType) {
			this.channelType = channelType;
			return this;
		}

		public Builder checkCode(String checkCode) {
			this.checkCode = checkCode;
			return this;
		}

		public Builder city(String city) {
			this.city = city;
			return this;
		}

		public Builder commonZipInfo(List<CommonZipInfo> commonZipInfo) {
			// The same null-element check as the other repeated fields. A list with a null inside
			// fails at this call, not when the message is built or written.
			this.commonZipInfo = checkForNulls(commonZipInfo);
			return this;
		}

		public Builder conflictAcc(List<ConflictAcc> conflictAcc) {
			this.conflictAcc = checkForNulls(conflictAcc);
			return this;
		}

		public Builder contract(List<Contract> contract) {
			this.contract = checkForNulls(contract);
			return this;
		}

		public Builder count(String count) {
			this.count = count;
			return this;
		}

		public Builder creditOrder(List<CreditOrder> creditOrder) {
			this.creditOrder = checkForNulls(creditOrder);
			return this;
		}

		public Builder currentPage(String currentPage) {
			this.currentPage = currentPage;
			return this;
		}

		public Builder cvv2(String cvv2) {
			// Values are stored exactly as passed, with no trimming, masking or format check.
			this.cvv2 = cvv2;
			return this;
		}

		public Builder divide(List<Divide> divide) {
			this.divide = checkForNulls(divide);
			return this;
		}

		public Builder doudouUrl(String doudouUrl) {
			this.doudouUrl = doudouUrl;
			return this;
		}

		public Builder email(String email) {
			this.email = email;
			return this;
		}

		public Builder endDate(String endDate) {
			this.endDate = endDate;
			return this;
		}

		public Builder endTime(String endTime) {
			this.endTime = endTime;
			return this;
		}

		public Builder equityAmount(String equityAmount) {
			this.equityAmount = equityAmount;
			return this;
		}

		public Builder equityCode(String equityCode) {
			this.equityCode = equityCode;
			return this;
		}

		public Builder errorType(String errorType) {
			this.errorType = errorType;
			return this;
		}

		public Builder existFlg(String existFlg) {
			this.existFlg = existFlg;
			return this;
		}

		public Builder expireDate(String expireDate) {
			this.expireDate = expireDate;
			return this;
		}

		public Builder expiresIn(String expiresIn) {
			this.expiresIn = expiresIn;
			return this;
		}

		public Builder extData1(String extData1) {
			this.extData1 = extData1;
			return this;
		}

		public Builder extInfo(String extInfo) {
			this.extInfo = extInfo;
			return this;
		}

		public Builder fcsCreditAmt(String fcsCreditAmt) {
			this.fcsCreditAmt = fcsCreditAmt;
			return this;
		}

		public Builder fcsCreditAmtStatus(String fcsCreditAmtStatus) {
			this.fcsCreditAmtStatus = fcsCreditAmtStatus;
			return this;
		}

		public Builder fcsCreditAmtType(String fcsCreditAmtType) {
			this.fcsCreditAmtType = fcsCreditAmtType;
			return this;
		}

		public Builder fcsCreditName(String fcsCreditName) {
			this.fcsCreditName = fcsCreditName;
			return this;
		}

		public Builder fcsCreditUrl(String fcsCreditUrl) {
			this.fcsCreditUrl = fcsCreditUrl;
			return this;
		}

		public Builder fcsMerchantName(String fcsMerchantName) {
			this.fcsMerchantName = fcsMerchantName;
			return this;
		}

		public Builder fcsName(String fcsName) {
			this.fcsName = fcsName;
			return this;
		}

		public Builder fee(String fee) {
			this.fee = fee;
			return this;
		}

		public Builder finProdType(String finProdType) {
			this.finProdType = finProdType;
			return this;
		}

		public Builder financialInfo(FinancialInfo financialInfo) {
			this.financialInfo = financialInfo;
			return this;
		}

		public Builder firstLoginFlg(String firstLoginFlg) {
			this.firstLoginFlg = firstLoginFlg;
			return this;
		}

		public Builder flag(String flag) {
			this.flag = flag;
			return this;
		}

		public Builder forceFaceCheck(String forceFaceCheck) {
			this.forceFaceCheck = forceFaceCheck;
			return this;
		}

		public Builder freeList(List<Result> freeList) {
			this.freeList = checkForNulls(freeList);
			return this;
		}

		public Builder frozenInfo(FrozenInfo frozenInfo) {
			this.frozenInfo = frozenInfo;
			return this;
		}

		public Builder functionCode(String functionCode) {
			this.functionCode = functionCode;
			return this;
		}

		public Builder gpsInfo(String gpsInfo) {
			this.gpsInfo = gpsInfo;
			return this;
		}

		public Builder holderName(String holderName) {
			this.holderName = holderName;
			return this;
		}

		public Builder horizonTo(String horizonTo) {
			this.horizonTo = horizonTo;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder idCardImg(String idCardImg) {
			this.idCardImg = idCardImg;
			return this;
		}

		public Builder idCardNo(String idCardNo) {
			this.idCardNo = idCardNo;
			return this;
		}

		public Builder idTxnCtrl(String idTxnCtrl) {
			this.idTxnCtrl = idTxnCtrl;
			return this;
		}

		public Builder idType(String idType) {
			this.idType = idType;
			return this;
		}

		public Builder imgCode(String imgCode) {
			this.imgCode = imgCode;
			return this;
		}

		public Builder imgToken(String imgToken) {
			this.imgToken = imgToken;
			return this;
		}

		public Builder info(String info) {
			this.info = info;
			return this;
		}

		public Builder instalment(List<Instalment> instalment) {
			this.instalment = checkForNulls(instalment);
			return this;
		}

		public Builder instalmentId(String instalmentId) {
			this.instalmentId = instalmentId;
			return this;
		}

		public Builder interest(String interest) {
			this.interest = interest;
			return this;
		}

		public Builder isDisplay(String isDisplay) {
			this.isDisplay = isDisplay;
			return this;
		}

		public Builder isMainOrder(String isMainOrder) {
			this.isMainOrder = isMainOrder;
			return this;
		}

		public Builder isRoot(String isRoot) {
			this.isRoot = isRoot;
			return this;
		}

		public Builder isShowPreQuotaAmt(String isShowPreQuotaAmt) {
			this.isShowPreQuotaAmt = isShowPreQuotaAmt;
			return this;
		}

		public Builder issuingAuthority(String issuingAuthority) {
			this.issuingAuthority = issuingAuthority;
			return this;
		}

		public Builder jsonCallBack(String jsonCallBack) {
			this.jsonCallBack = jsonCallBack;
			return this;
		}

		public Builder kakaUrl(String kakaUrl) {
			this.kakaUrl = kakaUrl;
			return this;
		}

		public Builder keyboardSeq(String keyboardSeq) {
			this.keyboardSeq = keyboardSeq;
			return this;
		}

		public Builder lastRecordId(String lastRecordId) {
			this.lastRecordId = lastRecordId;
			return this;
		}

		public Builder lastRequestTime(String lastRequestTime) {
			this.lastRequestTime = lastRequestTime;
			return this;
		}

		public Builder lastRowNum(String lastRowNum) {
			this.lastRowNum = lastRowNum;
			return this;
		}

		public Builder leftCreditAmtName(String leftCreditAmtName) {
			this.leftCreditAmtName = leftCreditAmtName;
			return this;
		}

		public Builder leftFcsCreditAmt(String leftFcsCreditAmt) {
			this.leftFcsCreditAmt = leftFcsCreditAmt;
			return this;
		}

		public Builder leftFcsCreditName(String leftFcsCreditName) {
			this.leftFcsCreditName = leftFcsCreditName;
			return this;
		}

		public Builder leftSumAmt(String leftSumAmt) {
			this.leftSumAmt = leftSumAmt;
			return this;
		}

		public Builder locationAddress(String locationAddress) {
			this.locationAddress = locationAddress;
			return this;
		}

		public Builder locationCity(String locationCity) {
			this.locationCity = locationCity;
			return this;
		}

		public Builder locationDistrict(String locationDistrict) {
			this.locationDistrict = locationDistrict;
			return this;
		}

		public Builder locationProvince(String locationProvince) {
			this.locationProvince = locationProvince;
			return this;
		}

		public Builder loginPin(String loginPin) {
			this.loginPin = loginPin;
			return this;
		}

		public Builder max(String max) {
			this.max = max;
			return this;
		}

		public Builder mebCode(String mebCode) {
			this.mebCode = mebCode;
			return this;
		}

		public Builder memAcctcodeBalance(String memAcctcodeBalance) {
			this.memAcctcodeBalance = memAcctcodeBalance;
			return this;
		}

		public Builder memAcctcodeName(String memAcctcodeName) {
			this.memAcctcodeName = memAcctcodeName;
			return this;
		}

		public Builder member(Member member) {
			this.member = member;
			return this;
		}

		public Builder memberAuthDto(MemberAuthDto memberAuthDto) {
			this.memberAuthDto = memberAuthDto;
			return this;
		}

		public Builder memberBankAcctId(String memberBankAcctId) {
			this.memberBankAcctId = memberBankAcctId;
			return this;
		}

		public Builder memberIdentity(List<MemberIdentity> memberIdentity) {
			this.memberIdentity = checkForNulls(memberIdentity);
			return this;
		}

		public Builder memberList(List<MemberTwo> memberList) {
			this.memberList = checkForNulls(memberList);
			return this;
		}

		public Builder memberTwo(MemberTwo memberTwo) {
			this.memberTwo = memberTwo;
			return this;
		}

		public Builder memo(String memo) {
			this.memo = memo;
			return this;
		}

		public Builder merchantCode(String merchantCode) {
			this.merchantCode = merchantCode;
			return this;
		}

		public Builder merchantId(String merchantId) {
			this.merchantId = merchantId;
			return this;
		}

		public Builder merchantName(String merchantName) {
			this.merchantName = merchantName;
			return this;
		}

		public Builder msg(String msg) {
			this.msg = msg;
			return this;
		}

		public Builder msgId(String msgId) {
			this.msgId = msgId;
			return this;
		}

		public Builder msgInfo(List<MsgInfo> msgInfo) {
			this.msgInfo = checkForNulls(msgInfo);
			return this;
		}

		public Builder msgTypeId(String msgTypeId) {
			this.msgTypeId = msgTypeId;
			return this;
		}

		public Builder msgTypeInfo(List<MsgTypeInfo> msgTypeInfo) {
			this.msgTypeInfo = checkForNulls(msgTypeInfo);
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder nationality(String nationality) {
			this.nationality = nationality;
			return this;
		}

		public Builder newLoginPin(String newLoginPin) {
			this.newLoginPin = newLoginPin;
			return this;
		}

		public Builder newPayPwd(String newPayPwd) {
			this.newPayPwd = newPayPwd;
			return this;
		}

		public Builder notifyMode(String notifyMode) {
			this.notifyMode = notifyMode;
			return this;
		}

		public Builder occupation(String occupation) {
			this.occupation = occupation;
			return this;
		}

		public Builder optionType(String optionType) {
			this.optionType = optionType;
			return this;
		}

		public Builder orderAmount(String orderAmount) {
			this.orderAmount = orderAmount;
			return this;
		}

		public Builder orderCode(String orderCode) {
			this.orderCode = orderCode;
			return this;
		}

		public Builder orderId(String orderId) {
			this.orderId = orderId;
			return this;
		}

		public Builder orderInfo(OrderInfo orderInfo) {
			this.orderInfo = orderInfo;
			return this;
		}

		public Builder orderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
			return this;
		}

		public Builder orderType(String orderType) {
			this.orderType = orderType;
			return this;
		}

		public Builder origOrderId(String origOrderId) {
			this.origOrderId = origOrderId;
			return this;
		}

		public Builder osVersion(String osVersion) {
			this.osVersion = osVersion;
			return this;
		}

		public Builder outEquityAmount(String outEquityAmount) {
			this.outEquityAmount = outEquityAmount;
			return this;
		}

		public Builder outEquityCode(String outEquityCode) {
			this.outEquityCode = outEquityCode;
			return this;
		}

		public Builder outOrderType(String outOrderType) {
			this.outOrderType = outOrderType;
			return this;
		}

		public Builder outTradeNo(String outTradeNo) {
			this.outTradeNo = outTradeNo;
			return this;
		}

		public Builder pageNo(String pageNo) {
			this.pageNo = pageNo;
			return this;
		}

		public Builder pageSize(String pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public Builder pan(String pan) {
			this.pan = pan;
			return this;
		}

		public Builder partnerUserId(String partnerUserId) {
			this.partnerUserId = partnerUserId;
			return this;
		}

		public Builder password(String password) {
			this.password = password;
			return this;
		}

		public Builder passwordType(String passwordType) {
			this.passwordType = passwordType;
			return this;
		}

		public Builder payAmount(String payAmount) {
			this.payAmount = payAmount;
			return this;
		}

		public Builder payMethod(List<PayMethod> payMethod) {
			this.payMethod = checkForNulls(payMethod);
			return this;
		}

		public Builder payMethodId(String payMethodId) {
			this.payMethodId = payMethodId;
			return this;
		}

		public Builder payMode(String payMode) {
			this.payMode = payMode;
			return this;
		}

		public Builder payPassword(String payPassword) {
			this.payPassword = payPassword;
			return this;
		}

		public Builder payPwd(String payPwd) {
			this.payPwd = payPwd;
			return this;
		}

		public Builder payPwdResetFlag(String payPwdResetFlag) {
			this.payPwdResetFlag = payPwdResetFlag;
			return this;
		}

		public Builder payStatus(String payStatus) {
			this.payStatus = payStatus;
			return this;
		}

		public Builder payType(String payType) {
			this.payType = payType;
			return this;
		}

		public Builder payTypes(List<PayType> payTypes) {
			this.payTypes = checkForNulls(payTypes);
			return this;
		}

		public Builder payeeNotes(String payeeNotes) {
			this.payeeNotes = payeeNotes;
			return this;
		}

		public Builder phoneModel(String phoneModel) {
			this.phoneModel = phoneModel;
			return this;
		}

		public Builder phoneNo(String phoneNo) {
			this.phoneNo = phoneNo;
			return this;
		}

		public Builder photo(String photo) {
			this.photo = photo;
			return this;
		}

		public Builder pin(String pin) {
			this.pin = pin;
			return this;
		}

		public Builder preFcsAmt(String preFcsAmt) {
			this.preFcsAmt = preFcsAmt;
			return this;
		}

		public Builder preFcsUrl(String preFcsUrl) {
			this.preFcsUrl = preFcsUrl;
			return this;
		}

		public Builder prodAccountInfo(List<ProdAccountInfo> prodAccountInfo) {
			this.prodAccountInfo = checkForNulls(prodAccountInfo);
			return this;
		}

		public Builder prodStatus(String prodStatus) {
			this.prodStatus = prodStatus;
			return this;
		}

		public Builder productCode(String productCode) {
			this.productCode = productCode;
			return this;
		}

		public Builder productDesc(String productDesc) {
			this.productDesc = productDesc;
			return this;
		}

		public Builder productGroup(List<ProductGroup> productGroup) {
			this.productGroup = checkForNulls(productGroup);
			return this;
		}

		public Builder productInfo(ProductInfo productInfo) {
			this.productInfo = productInfo;
			return this;
		}

		public Builder productName(String productName) {
			this.productName = productName;
			return this;
		}

		public Builder productType(String productType) {
			this.productType = productType;
			return this;
		}

		public Builder province(String province) {
			this.province = province;
			return this;
		}

		public Builder publishNo(String publishNo) {
			this.publishNo = publishNo;
			return this;
		}
	}
}
