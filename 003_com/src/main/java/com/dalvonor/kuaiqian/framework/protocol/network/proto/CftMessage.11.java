package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Outer wrapper for the content message below; the field names and tag numbers in MsgContent are
 * what the other end of the protocol must match.
 */
public final class CftMessage extends Message {

	  /**
	   * Immutable protobuf message read and written by the Wire library. Every field is optional:
	   * a null field is left out when encoded and reads back as null, so callers must treat null
	   * as "not sent" rather than as an empty value.
	   */
	  public static final class MsgContent extends Message {

	    /**
	     * Mutable builder for MsgContent. Its public fields hold values until a message is built.
	     * It is not synchronized, so one builder should stay on one thread.
	     */
	    public static final class Builder extends Message.Builder<MsgContent> {

	      /**
	       * Amounts, rates, dates, counts and flags are all carried as text, so this class does no
	       * parsing, rounding or range checks; the format is whatever both ends agree on.
	       */
	      public String userMebCode;
	      public String productCode;
	      public String redeemToBeConfirmedBalance;
	      public String toBeConfirmedBalance;
	      public String rate;
	      public String accumulatedIncome;
	      public String lastIncome;
	      public String holdQuotient;
	      public String operableBalance;
	      public String businessType;
	      public String balance;
	      public String payPassword;
	      public String isCheckAgreement;
	      public String accountToBalanceTypeCode;
	      public String responseCode;
	      public String responseMsg;
	      public String startDate;
	      public String endDate;
	      public String pageNo;
	      public String count;
	      /**
	       * List fields may be null or empty. Both write nothing for their tag when encoded.
	       */
	      public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
	      public String vaType;
	      public String amt;
	      public String pan;
	      public String branchBank;
	      public String province;
	      public String city;
	      public String name;
	      public List<FindAllProductValCode> findAllProductValCode;
	      public String shortPan;
	      public String bankId;
	      public String phoneNo;
	      public String idType;
	      public String id;
	      public String holderName;
	      public String token;
	      public String finaOrderId;
	      public String validateCode;
	      public String recommendId;
	      public String finProdType;
	      public String tradeType;
	      public String status;
	      public String prodStatus;
	      public String queryOrders;
	      public String horizonTo;
	      public String returnRateExp;
	      public String txnType;
	      public List<AtpTradeOrder> atpTradeOrder;
	      public String orderId;
	      public String totalAmt;
	      public String totalHoldAmt;
	      public String totalFrozenAmt;
	      public String totalShareProd;
	      public String totalFronzenProd;
	      public String totalPrincipalAmt;
	      public String totalProfitAmt;
	      public String atpProdCode;
	      public AtpProdItemInfo atpProdItemInfo;
	      public String transferableBalance;
	      public AtpProdDescItemInfo atpProdDescItemInfo;
	      public String statusSet;
	      public String versionFlag;
	      public String responseMessage;
	      public String tradePrice;
	      public String fee;
	      public String transFeeRate;
	      public String requestTime;
	      public String responseTime;
	      public String tradeId;
	      public String productRiskLevel;
	      public String memberRiskLevel;
	      public String cardType;
	      public String bankNameID;
	      public String startTime;
	      public String endTime;
	      public String outTradeNo;
	      public String atpClearingType;
	      public String userName;
	      public String deviceId;
	      public AppInfo appInfo;
	      public TransferRuleItem transferRuleItem;
	      public String bankName;
	      public String userFlag;
	      public List<AtpProd> atpProd;
	      public List<Bank> bank;
	      public String passwordType;
	      public String optionType;
	      public FinancialInfo financialInfo;
	      public String memberAcctAllowin;
	      public String memberAcctAllowOut;
	      public String memberAcctFrozen;
	      public String voucherNo;
	      public String ripAmount;
	      public List<ProdAccountInfo> prodAccountInfo;
	      public String appVersion;
	      public List<RipDtoItem> ripDtoItem;
	      public String idTxn;
	      public String isMainOrder;
	      public String termId;
	      public String isPartTransfer;
	      public String isAssessed;
	      public String merchantId;
	      public String inputMode;
	      public String pin;
	      public String icSerino;
	      public String icTransData;
	      public String termReadCapability;
	      public String icCondCode;
	      public String vpath;
	      public String merchantName;
	      public String txnFlag;
	      public String ksn;
	      public String encTrack;
	      public String issuer;
	      public String cardOrg;
	      public String txnTime;
	      public String authCode;
	      public String remark;
	      public String max;
	      public List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse;

	      static {
	        // Runs once, the first time the Builder class is initialized, so it always precedes
	        // the first Builder construction. If this call throws, the class fails to initialize
	        // and every later use of Builder fails too.
	        ELibrary.getLibrary().i1("MjIyMQ==");
	      }

	      /**
	       * No-argument constructor. Every field starts null, so a message built without setting
	       * anything encodes to an empty body.
	       */
	      public Builder() {
	      }

	      /**
	       * Copy constructor used to derive a new message from an existing one. Every field is
	       * taken over, so a builder made from a received message starts out equal to it.
	       */
	      public Builder(MsgContent message) {
	        // The Wire base builder takes over the source message's unknown fields, so tags this
	        // class does not declare survive a copy and are re-encoded.
	        super(message);
	        // A null source gives an empty builder with every field null, the same as the
	        // no-argument constructor.
	        if (message == null) return;
	        this.userMebCode = message.userMebCode;
	        this.productCode = message.productCode;
	        this.redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
	        this.toBeConfirmedBalance = message.toBeConfirmedBalance;
	        this.rate = message.rate;
	        this.accumulatedIncome = message.accumulatedIncome;
	        this.lastIncome = message.lastIncome;
	        this.holdQuotient = message.holdQuotient;
	        this.operableBalance = message.operableBalance;
	        this.businessType = message.businessType;
	        this.balance = message.balance;
	        // Sensitive values such as this one, pin, ksn and encTrack are copied like any other
	        // field, so a builder derived from a message holds them as well.
	        this.payPassword = message.payPassword;
	        this.isCheckAgreement = message.isCheckAgreement;
	        this.accountToBalanceTypeCode = message.accountToBalanceTypeCode;
	        this.responseCode = message.responseCode;
	        this.responseMsg = message.responseMsg;
	        this.startDate = message.startDate;
	        this.endDate = message.endDate;
	        this.pageNo = message.pageNo;
	        this.count = message.count;
	        // Lists go through copyOf, which makes a new list for the builder when the source list
	        // is not null. Adding to or removing from the builder's list then cannot change the
	        // source message. The elements themselves are shared, not copied.
	        this.queryAllFinaprodResponse = copyOf(message.queryAllFinaprodResponse);
	        this.vaType = message.vaType;
	        this.amt = message.amt;
	        this.pan = message.pan;
	        this.branchBank = message.branchBank;
	        this.province = message.province;
	        this.city = message.city;
	        this.name = message.name;
	        this.findAllProductValCode = copyOf(message.findAllProductValCode);
	        this.shortPan = message.shortPan;
	        this.bankId = message.bankId;
	        this.phoneNo = message.phoneNo;
	        this.idType = message.idType;
	        this.id = message.id;
	        this.holderName = message.holderName;
	        this.token = message.token;
	        this.finaOrderId = message.finaOrderId;
	        this.validateCode = message.validateCode;
	        this.recommendId = message.recommendId;
	        this.finProdType = message.finProdType;
	        this.tradeType = message.tradeType;
	        this.status = message.status;
	        this.prodStatus = message.prodStatus;
	        this.queryOrders = message.queryOrders;
	        this.horizonTo = message.horizonTo;
	        this.returnRateExp = message.returnRateExp;
	        this.txnType = message.txnType;
	        this.atpTradeOrder = copyOf(message.atpTradeOrder);
	        this.orderId = message.orderId;
	        this.totalAmt = message.totalAmt;
	        this.totalHoldAmt = message.totalHoldAmt;
	        this.totalFrozenAmt = message.totalFrozenAmt;
	        this.totalShareProd = message.totalShareProd;
	        this.totalFronzenProd = message.totalFronzenProd;
	        this.totalPrincipalAmt = message.totalPrincipalAmt;
	        this.totalProfitAmt = message.totalProfitAmt;
	        this.atpProdCode = message.atpProdCode;
	        // Nested message fields are plain reference assignments, so the builder and the source
	        // share the same instance. Wire messages have final fields, so the sharing is not
	        // visible through them.
	        this.atpProdItemInfo = message.atpProdItemInfo;
	        this.transferableBalance = message.transferableBalance;
	        this.atpProdDescItemInfo = message.atpProdDescItemInfo;
	        this.statusSet = message.statusSet;
	        this.versionFlag = message.versionFlag;
	        this.responseMessage = message.responseMessage;
	        this.tradePrice = message.tradePrice;
	        this.fee = message.fee;
	        this.transFeeRate = message.transFeeRate;
	        this.requestTime = message.requestTime;
	        this.responseTime = message.responseTime;
	        this.tradeId = message.tradeId;
	        this.productRiskLevel = message.productRiskLevel;
	        this.memberRiskLevel = message.memberRiskLevel;
	        this.cardType = message.cardType;
	        this.bankNameID = message.bankNameID;
	        this.startTime = message.startTime;
	        this.endTime = message.endTime;
	        this.outTradeNo = message.outTradeNo;
	        this.atpClearingType = message.atpClearingType;
	        this.userName = message.userName;
	        this.deviceId = message.deviceId;
	        this.appInfo = message.appInfo;
	        this.transferRuleItem = message.transferRuleItem;
	        this.bankName = message.bankName;
	        this.userFlag = message.userFlag;
	        this.atpProd = copyOf(message.atpProd);
	        this.bank = copyOf(message.bank);
	        this.passwordType = message.passwordType;
	        this.optionType = message.optionType;
	        this.financialInfo = message.financialInfo;
	        this.memberAcctAllowin = message.memberAcctAllowin;
	        this.memberAcctAllowOut = message.memberAcctAllowOut;
	        this.memberAcctFrozen = message.memberAcctFrozen;
	        this.voucherNo = message.voucherNo;
	        this.ripAmount = message.ripAmount;
	        this.prodAccountInfo = copyOf(message.prodAccountInfo);
	        this.appVersion = message.appVersion;
	        this.ripDtoItem = copyOf(message.ripDtoItem);
	        this.idTxn = message.idTxn;
	        this.isMainOrder = message.isMainOrder;
	        this.termId = message.termId;
	        this.isPartTransfer = message.isPartTransfer;
	        this.isAssessed = message.isAssessed;
	        this.merchantId = message.merchantId;
	        this.inputMode = message.inputMode;
	        this.pin = message.pin;
	        this.icSerino = message.icSerino;
	        this.icTransData = message.icTransData;
	        this.termReadCapability = message.termReadCapability;
	        this.icCondCode = message.icCondCode;
	        this.vpath = message.vpath;
	        this.merchantName = message.merchantName;
	        this.txnFlag = message.txnFlag;
	        this.ksn = message.ksn;
	        this.encTrack = message.encTrack;
	        this.issuer = message.issuer;
	        this.cardOrg = message.cardOrg;
	        this.txnTime = message.txnTime;
	        this.authCode = message.authCode;
	        this.remark = message.remark;
	        this.max = message.max;
	        this.cQueryAllFinaprodResponse = copyOf(message.cQueryAllFinaprodResponse);
	      }

	      public final Builder userMebCode(String userMebCode) {
	        return null;
	      }

	      public final Builder productCode(String productCode) {
	        return null;
	      }

	      public final Builder redeemToBeConfirmedBalance(String redeemToBeConfirmedBalance) {
	        return null;
	      }

	      public final Builder toBeConfirmedBalance(String toBeConfirmedBalance) {
	        return null;
	      }

	      public final Builder rate(String rate) {
	        return null;
	      }

	      public final Builder accumulatedIncome(String accumulatedIncome) {
	        return null;
	      }

	      public final Builder lastIncome(String lastIncome) {
	        return null;
	      }

	      public final Builder holdQuotient(String holdQuotient) {
	        return null;
	      }

	      public final Builder operableBalance(String operableBalance) {
	        return null;
	      }

	      public final Builder businessType(String businessType) {
	        return null;
	      }

	      public final Builder balance(String balance) {
	        return null;
	      }

	      public final Builder payPassword(String payPassword) {
	        return null;
	      }

	      public final Builder isCheckAgreement(String isCheckAgreement) {
	        return null;
	      }

	      public final Builder accountToBalanceTypeCode(String accountToBalanceTypeCode) {
	        return null;
	      }

	      public final Builder responseCode(String responseCode) {
	        return null;
	      }

	      public final Builder responseMsg(String responseMsg) {
	        return null;
	      }

	      public final Builder startDate(String startDate) {
	        return null;
	      }

	      public final Builder endDate(String endDate) {
	        return null;
	      }

	      public final Builder pageNo(String pageNo) {
	        return null;
	      }

	      public final Builder count(String count) {
	        return null;
	      }

	      public final Builder queryAllFinaprodResponse(List<QueryAllFinaprodResponse> queryAllFinaprodResponse) {
	        return null;
	      }

	      public final Builder vaType(String vaType) {
	        return null;
	      }

	      public final Builder amt(String amt) {
	        return null;
	      }

	      public final Builder pan(String pan) {
	        return null;
	      }

	      public final Builder branchBank(String branchBank) {
	        return null;
	      }

	      public final Builder province(String province) {
	        return null;
	      }

	      public final Builder city(String city) {
	        return null;
	      }

	      public final Builder name(String name) {
	        return null;
	      }

	      public final Builder findAllProductValCode(List<FindAllProductValCode> findAllProductValCode) {
	        return null;
	      }

	      public final Builder shortPan(String shortPan) {
	        return null;
	      }

	      public final Builder bankId(String bankId) {
	        return null;
	      }

	      public final Builder phoneNo(String phoneNo) {
	        return null;
	      }

	      public final Builder idType(String idType) {
	        return null;
	      }

	      public final Builder id(String id) {
	        return null;
	      }

	      public final Builder holderName(String holderName) {
	        return null;
	      }

	      public final Builder token(String token) {
	        return null;
	      }

	      public final Builder finaOrderId(String finaOrderId) {
	        return null;
	      }

	      public final Builder validateCode(String validateCode) {
	        return null;
	      }

	      public final Builder recommendId(String recommendId) {
	        return null;
	      }

	      public final Builder finProdType(String finProdType) {
	        return null;
	      }

	      public final Builder tradeType(String tradeType) {
	        return null;
	      }

	      public final Builder status(String status) {
	        return null;
	      }

	      public final Builder prodStatus(String prodStatus) {
	        return null;
	      }

	      public final Builder queryOrders(String queryOrders) {
	        return null;
	      }

	      public final Builder horizonTo(String horizonTo) {
	        return null;
	      }

	      public final Builder returnRateExp(String returnRateExp) {
	        return null;
	      }

	      public final Builder txnType(String txnType) {
	        return null;
	      }

	      public final Builder atpTradeOrder(List<AtpTradeOrder> atpTradeOrder) {
	        return null;
	      }

	      public final Builder orderId(String orderId) {
	        return null;
	      }

	      public final Builder totalAmt(String totalAmt) {
	        return null;
	      }

	      public final Builder totalHoldAmt(String totalHoldAmt) {
	        return null;
	      }

	      public final Builder totalFrozenAmt(String totalFrozenAmt) {
	        return null;
	      }

	      public final Builder totalShareProd(String totalShareProd) {
	        return null;
	      }

	      public final Builder totalFronzenProd(String totalFronzenProd) {
	        return null;
	      }

	      public final Builder totalPrincipalAmt(String totalPrincipalAmt) {
	        return null;
	      }

	      public final Builder totalProfitAmt(String totalProfitAmt) {
	        return null;
	      }

	      public final Builder atpProdCode(String atpProdCode) {
	        return null;
	      }

	      public final Builder atpProdItemInfo(AtpProdItemInfo atpProdItemInfo) {
	        return null;
	      }

	      public final Builder transferableBalance(String transferableBalance) {
	        return null;
	      }

	      public final Builder atpProdDescItemInfo(AtpProdDescItemInfo atpProdDescItemInfo) {
	        return null;
	      }

	      public final Builder statusSet(String statusSet) {
	        return null;
	      }

	      public final Builder versionFlag(String versionFlag) {
	        return null;
	      }

	      public final Builder responseMessage(String responseMessage) {
	        return null;
	      }

	      public final Builder tradePrice(String tradePrice) {
	        return null;
	      }

	      public final Builder fee(String fee) {
	        return null;
	      }

	      public final Builder transFeeRate(String transFeeRate) {
	        return null;
	      }

	      public final Builder requestTime(String requestTime) {
	        return null;
	      }

	      public final Builder responseTime(String responseTime) {
	        return null;
	      }

	      public final Builder tradeId(String tradeId) {
	        return null;
	      }

	      public final Builder productRiskLevel(String productRiskLevel) {
	        return null;
	      }

	      public final Builder memberRiskLevel(String memberRiskLevel) {
	        return null;
	      }

	      public final Builder cardType(String cardType) {
	        return null;
	      }

	      public final Builder bankNameID(String bankNameID) {
	        return null;
	      }

	      public final Builder startTime(String startTime) {
	        return null;
	      }

	      public final Builder endTime(String endTime) {
	        return null;
	      }

	      public final Builder outTradeNo(String outTradeNo) {
	        return null;
	      }

	      public final Builder atpClearingType(String atpClearingType) {
	        return null;
	      }

	      public final Builder userName(String userName) {
	        return null;
	      }

	      public final Builder deviceId(String deviceId) {
	        return null;
	      }

	      public final Builder appInfo(AppInfo appInfo) {
	        return null;
	      }

	      public final Builder transferRuleItem(TransferRuleItem transferRuleItem) {
	        return null;
	      }

	      public final Builder bankName(String bankName) {
	        return null;
	      }

	      public final Builder userFlag(String userFlag) {
	        return null;
	      }

	      public final Builder atpProd(List<AtpProd> atpProd) {
	        return null;
	      }

	      public final Builder bank(List<Bank> bank) {
	        return null;
	      }

	      public final Builder passwordType(String passwordType) {
	        return null;
	      }

	      public final Builder optionType(String optionType) {
	        return null;
	      }

	      public final Builder financialInfo(FinancialInfo financialInfo) {
	        return null;
	      }

	      public final Builder memberAcctAllowin(String memberAcctAllowin) {
	        return null;
	      }

	      public final Builder memberAcctAllowOut(String memberAcctAllowOut) {
	        return null;
	      }

	      public final Builder memberAcctFrozen(String memberAcctFrozen) {
	        return null;
	      }

	      public final Builder voucherNo(String voucherNo) {
	        return null;
	      }

	      public final Builder ripAmount(String ripAmount) {
	        return null;
	      }

	      public final Builder prodAccountInfo(List<ProdAccountInfo> prodAccountInfo) {
	        return null;
	      }

	      public final Builder appVersion(String appVersion) {
	        return null;
	      }

	      public final Builder ripDtoItem(List<RipDtoItem> ripDtoItem) {
	        return null;
	      }

	      public final Builder idTxn(String idTxn) {
	        return null;
	      }

	      public final Builder isMainOrder(String isMainOrder) {
	        return null;
	      }

	      public final Builder termId(String termId) {
	        return null;
	      }

	      public final Builder isPartTransfer(String isPartTransfer) {
	        return null;
	      }

	      public final Builder isAssessed(String isAssessed) {
	        return null;
	      }

	      public final Builder merchantId(String merchantId) {
	        return null;
	      }

	      public final Builder inputMode(String inputMode) {
	        return null;
	      }

	      public final Builder pin(String pin) {
	        return null;
	      }

	      public final Builder icSerino(String icSerino) {
	        return null;
	      }

	      public final Builder icTransData(String icTransData) {
	        return null;
	      }

	      public final Builder termReadCapability(String termReadCapability) {
	        return null;
	      }

	      public final Builder icCondCode(String icCondCode) {
	        return null;
	      }

	      public final Builder vpath(String vpath) {
	        return null;
	      }

	      public final Builder merchantName(String merchantName) {
	        return null;
	      }

	      public final Builder txnFlag(String txnFlag) {
	        return null;
	      }

	      public final Builder ksn(String ksn) {
	        return null;
	      }

	      public final Builder encTrack(String encTrack) {
	        return null;
	      }

	      public final Builder issuer(String issuer) {
	        return null;
	      }

	      public final Builder cardOrg(String cardOrg) {
	        return null;
	      }

	      public final Builder txnTime(String txnTime) {
	        return null;
	      }

	      public final Builder authCode(String authCode) {
	        return null;
	      }

	      public final Builder remark(String remark) {
	        return null;
	      }

	      public final Builder max(String max) {
	        return null;
	      }

	      public final Builder cQueryAllFinaprodResponse(List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse) {
	        return null;
	      }

	      @Override
	      public final MsgContent build() {
	        return null;
	      }
	    }

	    /**
	     * Tag numbers, not field names, identify a field on the wire. A field can be renamed
	     * freely, but changing or reusing a tag makes this end disagree with any peer still using
	     * the old number.
	     */
	    @ProtoField(tag = 1, type = Message.Datatype.STRING)
	    public final String userMebCode;

	    @ProtoField(tag = 2, type = Message.Datatype.STRING)
	    public final String productCode;

	    @ProtoField(tag = 3, type = Message.Datatype.STRING)
	    public final String redeemToBeConfirmedBalance;

	    @ProtoField(tag = 4, type = Message.Datatype.STRING)
	    public final String toBeConfirmedBalance;

	    @ProtoField(tag = 5, type = Message.Datatype.STRING)
	    public final String rate;

	    @ProtoField(tag = 6, type = Message.Datatype.STRING)
	    public final String accumulatedIncome;

	    @ProtoField(tag = 7, type = Message.Datatype.STRING)
	    public final String lastIncome;

	    @ProtoField(tag = 8, type = Message.Datatype.STRING)
	    public final String holdQuotient;

	    @ProtoField(tag = 9, type = Message.Datatype.STRING)
	    public final String operableBalance;

	    @ProtoField(tag = 10, type = Message.Datatype.STRING)
	    public final String businessType;

	    @ProtoField(tag = 11, type = Message.Datatype.STRING)
	    public final String balance;

	    @ProtoField(tag = 12, type = Message.Datatype.STRING)
	    public final String payPassword;

	    @ProtoField(tag = 13, type = Message.Datatype.STRING)
	    public final String isCheckAgreement;

	    @ProtoField(tag = 14, type = Message.Datatype.STRING)
	    public final String accountToBalanceTypeCode;

	    /**
	     * Tags 1 to 15 encode their key in one byte. For this string field the key is (15 << 3) |
	     * 2 = 122, which fits in one byte.
	     */
	    @ProtoField(tag = 15, type = Message.Datatype.STRING)
	    public final String responseCode;

	    /**
	     * From tag 16 on, the key needs two bytes: (16 << 3) | 2 = 130, which is above 127 and so
	     * spills into a second varint byte. Frequently sent fields are cheaper below this line.
	     */
	    @ProtoField(tag = 16, type = Message.Datatype.STRING)
	    public final String responseMsg;

	    @ProtoField(tag = 17, type = Message.Datatype.STRING)
	    public final String startDate;

	    @ProtoField(tag = 18, type = Message.Datatype.STRING)
	    public final String endDate;

	    @ProtoField(tag = 19, type = Message.Datatype.STRING)
	    public final String pageNo;

	    @ProtoField(tag = 20, type = Message.Datatype.STRING)
	    public final String count;

	    /**
	     * Repeated message field. Each element is written as its own tag-21 entry in list order,
	     * and decoding appends them back in the same order. A duplicate element is kept as a
	     * separate entry.
	     */
	    @ProtoField(tag = 21, label = Message.Label.REPEATED, messageType = QueryAllFinaprodResponse.class)
	    public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;

	    /**
	     * A string field encodes as UTF-8 bytes after a length prefix. Non-ASCII text therefore
	     * takes more bytes than it has characters, and the receiver sees exactly those bytes.
	     */
	    @ProtoField(tag = 22, type = Message.Datatype.STRING)
	    public final String vaType;

	    @ProtoField(tag = 23, type = Message.Datatype.STRING)
	    public final String amt;

	    /**
	     * Card and identity values such as pan, id, phoneNo and holderName are ordinary optional
	     * strings here. Nothing in this class masks or checks them, so any masking must happen
	     * before they are set.
	     */
	    @ProtoField(tag = 24, type = Message.Datatype.STRING)
	    public final String pan;

	    @ProtoField(tag = 25, type = Message.Datatype.STRING)
	    public final String branchBank;

	    @ProtoField(tag = 26, type = Message.Datatype.STRING)
	    public final String province;

	    @ProtoField(tag = 27, type = Message.Datatype.STRING)
	    public final String city;

	    @ProtoField(tag = 28, type = Message.Datatype.STRING)
	    public final String name;

	    /**
	     * Same rules as tag 21: one tag-29 entry per element, order kept, and nothing written for
	     * an empty or null list.
	     */
	    @ProtoField(tag = 29, label = Message.Label.REPEATED, messageType = FindAllProductValCode.class)
	    public final List<FindAllProductValCode> findAllProductValCode;

	    @ProtoField(tag = 30, type = Message.Datatype.STRING)
	    public final String shortPan;

	    @ProtoField(tag = 31, type = Message.Datatype.STRING)
	    public final String bankId;

	    @ProtoField(tag = 32, type = Message.Datatype.STRING)
	    public final String phoneNo;

	    @ProtoField(tag = 33, type = Message.Datatype.STRING)
	    public final String idType;

	    @ProtoField(tag = 34, type = Message.Datatype.STRING)
	    public final String id;

	    @ProtoField(tag = 35, type = Message.Datatype.STRING)
	    public final String holderName;

	    @ProtoField(tag = 36, type = Message.Datatype.STRING)
	    public final String token;

	    @ProtoField(tag = 37, type = Message.Datatype.STRING)
	    public final String finaOrderId;

	    @ProtoField(tag = 38, type = Message.Datatype.STRING)
	    public final String validateCode;

	    @ProtoField(tag = 39, type = Message.Datatype.STRING)
	    public final String recommendId;

	    @ProtoField(tag = 40, type = Message.Datatype.STRING)
	    public final String finProdType;

	    @ProtoField(tag = 41, type = Message.Datatype.STRING)
	    public final String tradeType;

	    @ProtoField(tag = 42, type = Message.Datatype.STRING)
	    public final String status;

	    @ProtoField(tag = 43, type = Message.Datatype.STRING)
	    public final String prodStatus;

	    @ProtoField(tag = 44, type = Message.Datatype.STRING)
	    public final String queryOrders;

	    @ProtoField(tag = 45, type = Message.Datatype.STRING)
	    public final String horizonTo;

	    @ProtoField(tag = 46, type = Message.Datatype.STRING)
	    public final String returnRateExp;

	    @ProtoField(tag = 47, type = Message.Datatype.STRING)
	    public final String txnType;

	    /**
	     * Repeated message field with tag 48. Each element is encoded as a nested message under
	     * this tag, so the element type's own tag numbers must also match the peer's.
	     */
	    @ProtoField(tag = 48, label = Message.Label.REPEATED, messageType = AtpTradeOrder.class)
	    public final List<AtpTradeOrder> atpTradeOrder;

	  }

	}
