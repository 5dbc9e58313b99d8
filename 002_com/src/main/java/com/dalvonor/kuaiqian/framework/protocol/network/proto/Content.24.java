package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Wire message for one response or request body. Every scalar field is a proto string and each
 * list is a repeated field, so amounts and flags such as repayAmt or signFlag stay as text here.
 * Nothing in this class parses or checks them.
 */
public final class Content extends Message {

	/**
	 * The tag number, not the Java field name or the order of declaration, identifies a field on
	 * the wire. Declaration order jumps between tags (17, 32, 33, 42, 52, 63, 58, ...), and that
	 * has no effect on encoding. Renaming a field is compatible, but changing or reusing a tag
	 * breaks decoding of payloads made with the old number.
	 */
	@ProtoField(tag = 17, type = Datatype.STRING)
	public final String shortPan;

	@ProtoField(tag = 32, type = Datatype.STRING)
	public final String securityQuestion;

	@ProtoField(tag = 33, type = Datatype.STRING)
	public final String securityAnswer;

	@ProtoField(tag = 42, type = Datatype.STRING)
	public final String refreshToken;

	@ProtoField(tag = 52, type = Datatype.STRING)
	public final String signFlag;

	@ProtoField(tag = 63, type = Datatype.STRING)
	public final String realNameFlg;

	@ProtoField(tag = 58, type = Datatype.STRING)
	public final String remark;

	@ProtoField(tag = 70, type = Datatype.STRING)
	public final String recommendId;

	/**
	 * REPEATED fields decode as lists; an absent repeated field never carries elements. Callers
	 * should treat both null and an empty list as "no entries" unless the generated constructor is
	 * known to normalise one into the other.
	 */
	@ProtoField(label = Label.REPEATED, tag = 79, type = Datatype.STRING)
	public final List<String> safeProblem;

	/**
	 * messageType tells Wire which nested message class to decode each element with. The class
	 * given here must match the element type of the list. A mismatch fails at reflection or decode
	 * time rather than when the code is compiled.
	 */
	@ProtoField(label = Label.REPEATED, tag = 80, messageType = QueryWalletBill99BillResponse.class)
	public final List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;

	@ProtoField(tag = 90, type = Datatype.STRING)
	public final String shortPhones;

	@ProtoField(tag = 91, type = Datatype.STRING)
	public final String ripAmount;

	@ProtoField(label = Label.REPEATED, tag = 105, messageType = QueryAllFinaprodResponse.class)
	public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;

	@ProtoField(tag = 109, type = Datatype.STRING)
	public final String queryOrders;

	@ProtoField(tag = 111, type = Datatype.STRING)
	public final String returnRateExp;

	@ProtoField(tag = 163, type = Datatype.STRING)
	public final String resolution;

	@ProtoField(tag = 166, type = Datatype.STRING)
	public final String scollUp;

	@ProtoField(tag = 149, type = Datatype.STRING)
	public final String sMsCode;

	@ProtoField(label = Label.REPEATED, tag = 171, messageType = ResourceInfo.class)
	public final List<ResourceInfo> resourceInfo;

	@ProtoField(label = Label.REPEATED, tag = 173, messageType = ShareInfo.class)
	public final List<ShareInfo> shareInfo;

	@ProtoField(tag = 174, type = Datatype.STRING)
	public final String resourceId;

	@ProtoField(tag = 187, type = Datatype.STRING)
	public final String sex;

	@ProtoField(tag = 179, type = Datatype.STRING)
	public final String resultType;

	@ProtoField(tag = 177, type = Datatype.STRING)
	public final String repayCode;

	@ProtoField(tag = 124, type = Datatype.STRING)
	public final String size;

	@ProtoField(tag = 201, type = Datatype.STRING)
	public final String repayAmt;

	@ProtoField(tag = 209, type = Datatype.STRING)
	public final String returnAmt;

	@ProtoField(tag = 226, type = Datatype.STRING)
	public final String repayId;

	/**
	 * The Java name quotaList and the element type Result are unrelated to the tag. Only tag 245
	 * and the nested message layout must agree with the peer.
	 */
	@ProtoField(label = Label.REPEATED, tag = 245, messageType = Result.class)
	public final List<Result> quotaList;

	@ProtoField(tag = 239, type = Datatype.STRING)
	public final String quotaShowType;

	@ProtoField(label = Label.REPEATED, tag = 212, messageType = RepayOrder.class)
	public final List<RepayOrder> repayOrder;

	@ProtoField(tag = 39, type = Datatype.STRING)
	public final String resendFlag;

	@ProtoField(tag = 207, type = Datatype.STRING)
	public final String repayStatus;

	@ProtoField(label = Label.REPEATED, tag = 215, messageType = RepayRecord.class)
	public final List<RepayRecord> repayRecord;

	/**
	 * Mutable staging object for building a Content. Every field starts as null, which Wire treats
	 * as "not set" and leaves out of the encoded bytes. A builder is not synchronised, so fill it
	 * on one thread before building.
	 */
	public static final class Builder extends Message.Builder<Content> {

		/**
		 * These public fields may be assigned directly, bypassing the fluent setters. For list
		 * fields, that also bypasses the null-element check those setters perform.
		 */
		public String shortPan;
		public String securityQuestion;
		public String securityAnswer;
		public String refreshToken;
		public String signFlag;
		public String realNameFlg;
		public String remark;
		public String recommendId;
		public List<String> safeProblem;
		public List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;
		public String shortPhones;
		public String ripAmount;
		public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
		public String queryOrders;
		public String returnRateExp;
		public String stages;
		public String resolution;
		public String scollUp;
		public String sMsCode;
		public List<ResourceInfo> resourceInfo;
		public List<ShareInfo> shareInfo;
		public String resourceId;
		public String sex;
		public String resultType;
		public String repayCode;
		public String size;
		public String repayAmt;
		public String returnAmt;
		public String repayId;
		public String sort;
		public List<Result> quotaList;
		public String quotaShowType;
		public List<RepayOrder> repayOrder;
		public List<SolidCard> solidCard;
		public String resendFlag;
		public String status;
		public String repayStatus;
		public List<RepayRecord> repayRecord;

		/**
		 * Each setter stores the value as given and returns this so calls can be chained. Passing
		 * null clears the field back to "not set" rather than encoding an empty string.
		 */
		public final Content.Builder signFlag(String signFlag) {
			this.signFlag = signFlag;
			return this;
		}

		public final Content.Builder realNameFlg(String realNameFlg) {
			this.realNameFlg = realNameFlg;
			return this;
		}

		public final Content.Builder remark(String remark) {
			this.remark = remark;
			return this;
		}

		public final Content.Builder recommendId(String recommendId) {
			this.recommendId = recommendId;
			return this;
		}

		/**
		 * checkForNulls comes from Wire's Message.Builder. It throws NullPointerException if any
		 * element of the list is null, so a bad list fails at this call rather than later during
		 * encoding. A null list itself is accepted and leaves the field unset.
		 */
		public final Content.Builder safeProblem(List<String> safeProblem) {
			this.safeProblem = checkForNulls(safeProblem);
			return this;
		}

		/**
		 * Same rule as the other list setters: null elements are rejected here, while a null or
		 * empty list means the field carries no entries.
		 */
		public final Content.Builder queryWalletBill99BillResponse(
				List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse) {
			this.queryWalletBill99BillResponse = checkForNulls(queryWalletBill99BillResponse);
			return this;
		}

		public final Content.Builder shortPhones(String shortPhones) {
			this.shortPhones = shortPhones;
			return this;
		}

		public final Content.Builder ripAmount(String ripAmount) {
			this.ripAmount = ripAmount;
			return this;
		}

		public final Content.Builder queryAllFinaprodResponse(
				List<QueryAllFinaprodResponse> queryAllFinaprodResponse) {
			this.queryAllFinaprodResponse = checkForNulls(queryAllFinaprodResponse);
			return this;
		}

		public final Content.Builder queryOrders(String queryOrders) {
			this.queryOrders = queryOrders;
			return this;
		}

		public final Content.Builder returnRateExp(String returnRateExp) {
			this.returnRateExp = returnRateExp;
			return this;
		}

		public final Content.Builder stages(String stages) {
			this.stages = stages;
			return this;
		}

		public final Content.Builder resolution(String resolution) {
			this.resolution = resolution;
			return this;
		}

		public final Content.Builder scollUp(String scollUp) {
			this.scollUp = scollUp;
			return this;
		}

		public final Content.Builder sMsCode(String sMsCode) {
			this.sMsCode = sMsCode;
			return this;
		}

		public final Content.Builder resourceId(String resourceId) {
			this.resourceId = resourceId;
			return this;
		}

		public final Content.Builder sex(String sex) {
			this.sex = sex;
			return this;
		}

		public final Content.Builder resultType(String resultType) {
			this.resultType = resultType;
			return this;
		}

		public final Content.Builder repayCode(String repayCode) {
			this.repayCode = repayCode;
			return this;
		}

		public final Content.Builder size(String size) {
			this.size = size;
			return this;
		}

		public final Content.Builder repayAmt(String repayAmt) {
			this.repayAmt = repayAmt;
			return this;
		}

		public final Content.Builder returnAmt(String returnAmt) {
			this.returnAmt = returnAmt;
			return this;
		}

		public final Content.Builder repayId(String repayId) {
			this.repayId = repayId;
			return this;
		}

		public final Content.Builder sort(String sort) {
			this.sort = sort;
			return this;
		}

		/**
		 * The list is kept by reference after the null check. Changing it after this call, before
		 * build(), can change what gets built. Pass a list that will not be modified further.
		 */
		public final Content.Builder quotaList(List<Result> quotaList) {
			this.quotaList = checkForNulls(quotaList);
			return this;
		}

		public final Content.Builder quotaShowType(String quotaShowType) {
			this.quotaShowType = quotaShowType;
			return this;
		}

		public final Content.Builder repayOrder(List<RepayOrder> repayOrder) {
			this.repayOrder = checkForNulls(repayOrder);
			return this;
		}

		public final Content.Builder total(String total) {
			this.total = total;
			return this;
		}

		public final Content.Builder solidCard(List<SolidCard> solidCard) {
			this.solidCard = checkForNulls(solidCard);
			return this;
		}

		public final Content.Builder supportFinger(String supportFinger) {
			this.supportFinger = supportFinger;
			return this;
		}

		public final Content.Builder statusName(String statusName) {
			this.statusName = statusName;
			return this;
		}

		public final Content.Builder resendFlag(String resendFlag) {
			this.resendFlag = resendFlag;
			return this;
		}

		public final Content.Builder url(String url) {
			this.url = url;
			return this;
		}

		public final Content.Builder status(String status) {
			this.status = status;
			return this;
		}

		public final Content.Builder repayStatus(String repayStatus) {
			this.repayStatus = repayStatus;
			return this;
		}

		public final Content.Builder repayRecord(List<RepayRecord> repayRecord) {
			this.repayRecord = checkForNulls(repayRecord);
			return this;
		}

		public final Content.Builder refreshToken(String refreshToken) {
			this.refreshToken = refreshToken;
			return this;
		}

		public final Content.Builder resourceInfo(List<ResourceInfo> resourceInfo) {
			this.resourceInfo = checkForNulls(resourceInfo);
			return this;
		}

		public final Content.Builder securityAnswer(String securityAnswer) {
			this.securityAnswer = securityAnswer;
			return this;
		}

		public final Content.Builder securityQuestion(String securityQuestion) {
			this.securityQuestion = securityQuestion;
			return this;
		}

		public final Content.Builder shareInfo(List<ShareInfo> shareInfo) {
			this.shareInfo = checkForNulls(shareInfo);
			return this;
		}

		public final Content.Builder shortPan(String shortPan) {
			this.shortPan = shortPan;
			return this;
		}

		public final Content.Builder startDate(String startDate) {
			this.startDate = startDate;
			return this;
		}

		public final Content.Builder statusSet(String statusSet) {
			this.statusSet = statusSet;
			return this;
		}

		public final Content.Builder subMerchantName(String subMerchantName) {
			this.subMerchantName = subMerchantName;
			return this;
		}

		public final Content.Builder sumCreditAmt(String sumCreditAmt) {
			this.sumCreditAmt = sumCreditAmt;
			return this;
		}

		/**
		 * A single nested message rather than a list, so no element check applies. null simply
		 * leaves the field unset.
		 */
		public final Content.Builder summarizeInfo(SummarizeInfo summarizeInfo) {
			this.summarizeInfo = summarizeInfo;
			return this;
		}

		public final Content.Builder supplementInfo(String supplementInfo) {
			this.supplementInfo = supplementInfo;
			return this;
		}

		public final Content.Builder sysFrom(String sysFrom) {
			this.sysFrom = sysFrom;
			return this;
		}

		public final Content.Builder termId(String termId) {
			this.termId = termId;
			return this;
		}

		public final Content.Builder termTxnTime(String termTxnTime) {
			this.termTxnTime = termTxnTime;
			return this;
		}

		public final Content.Builder tipInfo(String tipInfo) {
			this.tipInfo = tipInfo;
			return this;
		}

		public final Content.Builder token(String token) {
			this.token = token;
			return this;
		}

		public final Content.Builder totalAmt(String totalAmt) {
			this.totalAmt = totalAmt;
			return this;
		}

		public final Content.Builder totalCount(String totalCount) {
			this.totalCount = totalCount;
			return this;
		}

		public final Content.Builder totalCreditAmtName(String totalCreditAmtName) {
			this.totalCreditAmtName = totalCreditAmtName;
			return this;
		}

		public final Content.Builder totalFee(String totalFee) {
			this.totalFee = totalFee;
			return this;
		}

		public final Content.Builder totalFrozenAmt(String totalFrozenAmt) {
			this.totalFrozenAmt = totalFrozenAmt;
			return this;
		}

		public final Content.Builder tradeId(String tradeId) {
			this.tradeId = tradeId;
			return this;
		}

		public final Content.Builder tradeStatus(String tradeStatus) {
			this.tradeStatus = tradeStatus;
			return this;
		}

		public final Content.Builder tradeType(String tradeType) {
			this.tradeType = tradeType;
			return this;
		}

		public final Content.Builder transFeeRate(String transFeeRate) {
			this.transFeeRate = transFeeRate;
			return this;
		}

		public final Content.Builder twSign(String twSign) {
			this.twSign = twSign;
			return this;
		}

		public final Content.Builder txnAcctNo(String txnAcctNo) {
			this.txnAcctNo = txnAcctNo;
			return this;
		}

		public final Content.Builder txnEndTime(String txnEndTime) {
			this.txnEndTime = txnEndTime;
			return this;
		}

		public final Content.Builder txnFlag(String txnFlag) {
			this.txnFlag = txnFlag;
			return this;
		}

		public final Content.Builder txnInfo(List<TxnInfo> txnInfo) {
			this.txnInfo = checkForNulls(txnInfo);
			return this;
		}

		public final Content.Builder txnTime(String txnTime) {
			this.txnTime = txnTime;
			return this;
		}

		public final Content.Builder txnTimeExpire(String txnTimeExpire) {
			this.txnTimeExpire = txnTimeExpire;
			return this;
		}

		public final Content.Builder txnTimeStart(String txnTimeStart) {
			this.txnTimeStart = txnTimeStart;
			return this;
		}

		public final Content.Builder txnType(String txnType) {
			this.txnType = txnType;
			return this;
		}

		public final Content.Builder type(String type) {
			this.type = type;
			return this;
		}

		public final Content.Builder uniQrCode(String uniQrCode) {
			this.uniQrCode = uniQrCode;
			return this;
		}

		public final Content.Builder userAppLoginInfo(List<UserAppLoginInfo> userAppLoginInfo) {
			this.userAppLoginInfo = checkForNulls(userAppLoginInfo);
			return this;
		}

		public final Content.Builder userFlag(String userFlag) {
			this.userFlag = userFlag;
			return this;
		}

		public final Content.Builder userGrade(String userGrade) {
			this.userGrade = userGrade;
			return this;
		}

		public final Content.Builder userName(String userName) {
			this.userName = userName;
			return this;
		}

		public final Content.Builder vaType(String vaType) {
			this.vaType = vaType;
			return this;
		}

		public final Content.Builder validateCode(String validateCode) {
			this.validateCode = validateCode;
			return this;
		}

		public final Content.Builder validateElement(String validateElement) {
			this.validateElement = validateElement;
			return this;
		}

		public final Content.Builder validateToken(String validateToken) {
			this.validateToken = validateToken;
			return this;
		}

		public final Content.Builder vcsBizType(String vcsBizType) {
			this.vcsBizType = vcsBizType;
			return this;
		}

		public final Content.Builder virtualOrderAmt(String virtualOrderAmt) {
			this.virtualOrderAmt = virtualOrderAmt;
			return this;
		}

		public final Content.Builder voucher(List<Voucher> voucher) {
			this.voucher = checkForNulls(voucher);
			return this;
		}

		public final Content.Builder wifiMac(String wifiMac) {
			this.wifiMac = wifiMac;
			return this;
		}

		public final Content.Builder wifiName(String wifiName) {
			this.wifiName = wifiName;
			return this;
		}

		public final Content.Builder withdrawLimit(List<WithdrawLimit> withdrawLimit) {
			this.withdrawLimit = checkForNulls(withdrawLimit);
			return this;
		}

		public final Content.Builder zoneType(String zoneType) {
			this.zoneType = zoneType;
			return this;
		}

	}
}
