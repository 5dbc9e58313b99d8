package com.dalvonor.kuaiqian.framework.protocol.network.proto;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Outer Wire message type. Its nested MsgContent holds the field set that is encoded and decoded
 * by tag number.
 */
public final class MbpMessage extends com.squareup.wire.Message {

  /**
   * Every field is an immutable final reference set once at construction. Fields use Wire's
   * default OPTIONAL label, so a field absent from the encoded bytes is null here. Callers must
   * check for null, not empty.
   */
  public static final class MsgContent extends com.squareup.wire.Message {

    /**
     * The tag number, not the Java name or declaration order, identifies a field on the wire.
     * Renaming or reordering declarations keeps the encoding compatible. Changing a tag, or giving
     * two fields the same tag, breaks decoding of data already exchanged. For this string field
     * the key byte is (1 << 3) | 2 = 10, where 2 is the length-delimited wire type.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String password;
    /**
     * No field declared here uses tag 2, so the numbering is not contiguous. Tags 31 and 51 are
     * also unused. Check a number against every declared tag before giving it to a new field.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String businessType;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String termId;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String payPassword;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String bankId;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String bankName;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String orderId;
    /**
     * Amounts such as amt, total and balance are carried as plain strings. Nothing in this class
     * parses or validates them, so their format is set entirely by the code that fills them in.
     */
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String amt;
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String token;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String validateCode;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String total;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String termTxnTime;
    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public final String idType;
    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String holderName;
    /**
     * From tag 16 upward the field key needs two varint bytes instead of one: (16 << 3) | 2 = 130,
     * which is above 127. Tags 1 to 15 fit in a single key byte.
     */
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String expireDate;
    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String vaType;
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String pan;
    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public final String shortPan;
    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public final String customerId;
    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public final String phoneNo;
    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public final String authDebitBankNames;
    @ProtoField(tag = 23, type = Message.Datatype.STRING)
    public final String ksn;
    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public final String encTrack;
    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public final String cardId;
    @ProtoField(tag = 26, type = Message.Datatype.STRING)
    public final String vpath;
    @ProtoField(tag = 27, type = Message.Datatype.STRING)
    public final String idTxn;
    @ProtoField(tag = 28, type = Message.Datatype.STRING)
    public final String txnType;
    @ProtoField(tag = 29, type = Message.Datatype.STRING)
    public final String termTraceNo;
    @ProtoField(tag = 30, type = Message.Datatype.STRING)
    public final String termOperId;
    /**
     * Tag 31 is skipped, so inputMode follows termOperId at tag 30.
     */
    @ProtoField(tag = 32, type = Message.Datatype.STRING)
    public final String inputMode;
    @ProtoField(tag = 33, type = Message.Datatype.STRING)
    public final String icSerino;
    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public final String icTransData;
    @ProtoField(tag = 35, type = Message.Datatype.STRING)
    public final String termReadCapability;
    @ProtoField(tag = 36, type = Message.Datatype.STRING)
    public final String icCondCode;
    @ProtoField(tag = 37, type = Message.Datatype.STRING)
    public final String balance;
    @ProtoField(tag = 38, type = Message.Datatype.STRING)
    public final String productCode;
    @ProtoField(tag = 39, type = Message.Datatype.STRING)
    public final String isCheckAgreement;
    @ProtoField(tag = 40, type = Message.Datatype.STRING)
    public final String accountToBalanceTypeCode;
    @ProtoField(tag = 41, type = Message.Datatype.STRING)
    public final String id;
    @ProtoField(tag = 42, type = Message.Datatype.STRING)
    public final String finaOrderId;
    @ProtoField(tag = 43, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 44, type = Message.Datatype.STRING)
    public final String province;
    @ProtoField(tag = 45, type = Message.Datatype.STRING)
    public final String city;
    @ProtoField(tag = 46, type = Message.Datatype.STRING)
    public final String pageNo;
    @ProtoField(tag = 47, type = Message.Datatype.STRING)
    public final String startDate;
    @ProtoField(tag = 48, type = Message.Datatype.STRING)
    public final String endDate;
    @ProtoField(tag = 49, type = Message.Datatype.STRING)
    public final String activityId;
    @ProtoField(tag = 50, type = Message.Datatype.STRING)
    public final String cityCode;
    /**
     * Tag 51 is skipped, so status follows cityCode at tag 50.
     */
    @ProtoField(tag = 52, type = Message.Datatype.STRING)
    public final String status;
    @ProtoField(tag = 53, type = Message.Datatype.STRING)
    public final String voucherNo;
    @ProtoField(tag = 54, type = Message.Datatype.STRING)
    public final String interestsId;
    /**
     * No type is given, so Wire's ProtoField default of MESSAGE applies: member is encoded as a
     * nested length-delimited message. Its key is (207 << 3) | 2 = 1658, which still fits in two
     * varint bytes because it is below 16384.
     */
    @ProtoField(tag = 207)
    public final Member member;

    /**
     * Mutable builder for MsgContent. The copy constructor seeds it from an existing message, so a
     * caller can change a few fields and keep the rest.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MsgContent> {

      // Copies every field of the given message; list fields get their own copies.
      public Builder(MsgContent message) {
        // The base Wire builder constructor is handed the source message before any field is
        // copied. Any state it keeps from that message is set up before the field assignments
        // below.
        super(message);
        // A null source gives a builder with every field unset, so each field stays null until
        // assigned.
        if (message == null) return;
        this.password = message.password;
        this.businessType = message.businessType;
        this.termId = message.termId;
        this.payPassword = message.payPassword;
        this.bankId = message.bankId;
        this.bankName = message.bankName;
        this.orderId = message.orderId;
        this.amt = message.amt;
        this.token = message.token;
        this.validateCode = message.validateCode;
        this.total = message.total;
        this.termTxnTime = message.termTxnTime;
        this.idType = message.idType;
        this.holderName = message.holderName;
        this.expireDate = message.expireDate;
        this.vaType = message.vaType;
        this.pan = message.pan;
        this.shortPan = message.shortPan;
        this.customerId = message.customerId;
        this.phoneNo = message.phoneNo;
        this.authDebitBankNames = message.authDebitBankNames;
        this.ksn = message.ksn;
        this.encTrack = message.encTrack;
        this.cardId = message.cardId;
        this.vpath = message.vpath;
        this.idTxn = message.idTxn;
        this.txnType = message.txnType;
        this.termTraceNo = message.termTraceNo;
        this.termOperId = message.termOperId;
        this.inputMode = message.inputMode;
        this.icSerino = message.icSerino;
        this.icTransData = message.icTransData;
        this.termReadCapability = message.termReadCapability;
        this.icCondCode = message.icCondCode;
        this.balance = message.balance;
        this.productCode = message.productCode;
        this.isCheckAgreement = message.isCheckAgreement;
        this.accountToBalanceTypeCode = message.accountToBalanceTypeCode;
        this.id = message.id;
        this.finaOrderId = message.finaOrderId;
        this.name = message.name;
        this.province = message.province;
        this.city = message.city;
        this.pageNo = message.pageNo;
        this.startDate = message.startDate;
        this.endDate = message.endDate;
        this.activityId = message.activityId;
        this.cityCode = message.cityCode;
        this.status = message.status;
        this.voucherNo = message.voucherNo;
        this.interestsId = message.interestsId;
        this.optionType = message.optionType;
        this.securityQuestion = message.securityQuestion;
        this.securityAnswer = message.securityAnswer;
        this.sex = message.sex;
        this.suggestContent = message.suggestContent;
        this.bindStatus = message.bindStatus;
        this.cardType = message.cardType;
        this.email = message.email;
        this.uniQrCode = message.uniQrCode;
        this.creditBankId = message.creditBankId;
        this.creditCardPan = message.creditCardPan;
        this.productType = message.productType;
        this.merchantName = message.merchantName;
        this.bankMemo = message.bankMemo;
        this.merchantalias = message.merchantalias;
        this.address = message.address;
        this.legalidfacefilepath = message.legalidfacefilepath;
        this.legalidreversefilepath = message.legalidreversefilepath;
        this.legalidphotopath = message.legalidphotopath;
        this.inviteFlag = message.inviteFlag;
        this.inviteCode = message.inviteCode;
        this.publicKey = message.publicKey;
        this.resendFlag = message.resendFlag;
        this.passwordType = message.passwordType;
        this.cvv2 = message.cvv2;
        this.refreshToken = message.refreshToken;
        this.encTwoDimCode = message.encTwoDimCode;
        this.idTxnCtrl = message.idTxnCtrl;
        this.beginTxnTime = message.beginTxnTime;
        this.endTxnTime = message.endTxnTime;
        this.macAddress = message.macAddress;
        this.locationX = message.locationX;
        this.locationY = message.locationY;
        this.appOsInfo = message.appOsInfo;
        this.wifiDomain = message.wifiDomain;
        this.extData1 = message.extData1;
        this.authBankIds = message.authBankIds;
        this.authDebitBankIds = message.authDebitBankIds;
        this.ddp = message.ddp;
        this.authBankNames = message.authBankNames;
        this.panBluetooth = message.panBluetooth;
        this.branchBank = message.branchBank;
        this.txnFlag = message.txnFlag;
        this.authCode = message.authCode;
        this.txnTime = message.txnTime;
        this.issuer = message.issuer;
        this.cardOrg = message.cardOrg;
        this.signFlag = message.signFlag;
        this.errorCode = message.errorCode;
        this.errorMsg = message.errorMsg;
        this.termBatchNo = message.termBatchNo;
        this.latitude = message.latitude;
        this.longitude = message.longitude;
        this.srvCode = message.srvCode;
        this.stlMerchantId = message.stlMerchantId;
        this.productName = message.productName;
        this.appendData = message.appendData;
        this.billId = message.billId;
        this.policyHolderName = message.policyHolderName;
        this.stlMerchantName = message.stlMerchantName;
        this.zoneType = message.zoneType;
        this.lastUsedTimes = message.lastUsedTimes;
        this.pin = message.pin;
        this.origIdTxn = message.origIdTxn;
        this.origOrderId = message.origOrderId;
        this.origAuthCode = message.origAuthCode;
        this.merchantId = message.merchantId;
        this.count = message.count;
        this.maTerminalId = message.maTerminalId;
        this.remark = message.remark;
        this.memAcctcodeName = message.memAcctcodeName;
        this.memAcctcodeBalance = message.memAcctcodeBalance;
        this.existFlg = message.existFlg;
        this.industryonelevel = message.industryonelevel;
        this.payeeNotes = message.payeeNotes;
        this.realNameFlg = message.realNameFlg;
        this.appVersion = message.appVersion;
        this.appType = message.appType;
        this.rate = message.rate;
        this.bindPhoneFlg = message.bindPhoneFlg;
        this.firstLoginFlg = message.firstLoginFlg;
        this.isMaxAmt = message.isMaxAmt;
        this.quotaFlg = message.quotaFlg;
        this.totalAmt = message.totalAmt;
        this.redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
        this.toBeConfirmedBalance = message.toBeConfirmedBalance;
        this.accumulatedIncome = message.accumulatedIncome;
        this.lastIncome = message.lastIncome;
        this.holdQuotient = message.holdQuotient;
        this.operableBalance = message.operableBalance;
        this.cityData = message.cityData;
        this.totalCount = message.totalCount;
        this.orderType = message.orderType;
        this.orderStatus = message.orderStatus;
        this.certId = message.certId;
        this.globalMerchantId = message.globalMerchantId;
        this.accRechargeMerId = message.accRechargeMerId;
        this.recommendId = message.recommendId;
        this.interestsInfo = message.interestsInfo;
        this.txnInfo = message.txnInfo;
        this.activityInfo = message.activityInfo;
        this.userMebCode = message.userMebCode;
        this.orderCode = message.orderCode;
        this.userName = message.userName;
        this.first = message.first;
        this.max = message.max;
        this.idRipMapp = message.idRipMapp;
        this.atpProdCode = message.atpProdCode;
        this.totalHoldAmt = message.totalHoldAmt;
        this.totalFrozenAmt = message.totalFrozenAmt;
        this.totalShareProd = message.totalShareProd;
        this.totalFronzenProd = message.totalFronzenProd;
        this.totalPrincipalAmt = message.totalPrincipalAmt;
        this.totalProfitAmt = message.totalProfitAmt;
        this.finProdType = message.finProdType;
        this.statusSet = message.statusSet;
        this.resolution = message.resolution;
        this.outTradeNo = message.outTradeNo;
        // copyOf makes a new list, but the elements in it are the same objects as in the source
        // message. Only the list container is separate, not the nested messages.
        this.reimbersement = copyOf(message.reimbersement);
        this.appInfo = message.appInfo;
        this.bank = copyOf(message.bank);
        this.checkMap = copyOf(message.checkMap);
        this.txn = copyOf(message.txn);
        this.riskData = copyOf(message.riskData);
        this.extData = copyOf(message.extData);
        // Single nested message fields such as member, appInfo and financialInfo are assigned by
        // reference. The builder and the source message point to the same nested object.
        this.member = message.member;
        this.memberIdentity = copyOf(message.memberIdentity);
        this.memberUser = copyOf(message.memberUser);
        this.withdraw = copyOf(message.withdraw);
        this.merchant = copyOf(message.merchant);
        this.terminal = copyOf(message.terminal);
        this.queryAllFinaprodResponse = copyOf(message.queryAllFinaprodResponse);
        this.trade = copyOf(message.trade);
        this.couponBank = copyOf(message.couponBank);
        this.activity = copyOf(message.activity);
        this.interests = copyOf(message.interests);
        this.findAllProductValCode = copyOf(message.findAllProductValCode);
        this.safeProblem = copyOf(message.safeProblem);
        this.atpInvestOrder = copyOf(message.atpInvestOrder);
        this.queryWalletBill99BillResponse = copyOf(message.queryWalletBill99BillResponse);
        this.realNameInformationInfo = copyOf(message.realNameInformationInfo);
        this.store = copyOf(message.store);
        this.prodAccountInfo = copyOf(message.prodAccountInfo);
        // atpProdItemInfo and atpProdDescItemInfo are assigned directly, while neighbouring fields
        // such as atpTradeOrder go through copyOf. Keep that split in mind if a field's type
        // changes between a single value and a list.
        this.atpProdItemInfo = message.atpProdItemInfo;
        this.atpProdDescItemInfo = message.atpProdDescItemInfo;
        this.atpTradeOrder = copyOf(message.atpTradeOrder);
        this.atpProd = copyOf(message.atpProd);
        this.orderListItem = copyOf(message.orderListItem);
        this.orderListItemInfo = message.orderListItemInfo;
        this.imgInfoList = copyOf(message.imgInfoList);
        this.tradeType = message.tradeType;
        this.tradeId = message.tradeId;
        this.productRiskLevel = message.productRiskLevel;
        this.memberRiskLevel = message.memberRiskLevel;
        this.startTime = message.startTime;
        this.endTime = message.endTime;
        this.tradePrice = message.tradePrice;
        this.fee = message.fee;
        this.transFeeRate = message.transFeeRate;
        this.transferRuleItem = message.transferRuleItem;
        this.prodStatus = message.prodStatus;
        // queryOrders, transferRuleItem and shortPhones are assigned directly, not through copyOf.
        // Whatever they refer to is shared with the source message.
        this.queryOrders = message.queryOrders;
        this.solidCard = copyOf(message.solidCard);
        this.bankNameID = message.bankNameID;
        this.horizonTo = message.horizonTo;
        this.returnRateExp = message.returnRateExp;
        this.atpClearingType = message.atpClearingType;
        this.userFlag = message.userFlag;
        this.versionFlag = message.versionFlag;
        this.transferableBalance = message.transferableBalance;
        this.shareChannel = message.shareChannel;
        this.memberAcctAllowin = message.memberAcctAllowin;
        this.memberAcctAllowOut = message.memberAcctAllowOut;
        this.memberAcctFrozen = message.memberAcctFrozen;
        this.messageType = message.messageType;
        // messageInfo goes through copyOf, so the builder gets its own list instance. Adding to or
        // removing from it does not change the list held by the source message.
        this.messageInfo = copyOf(message.messageInfo);
        this.idCardNo = message.idCardNo;
        this.idCardImg = message.idCardImg;
        this.photo = message.photo;
        this.isDisplay = message.isDisplay;
        this.sourceUrl = message.sourceUrl;
        this.publishNo = message.publishNo;
        this.appServiceVersion = message.appServiceVersion;
        this.pubId = message.pubId;
        this.pubVersion = message.pubVersion;
        this.mbpVersion = message.mbpVersion;
        // The field LifeAppInfo starts with a capital letter, the same as its element type. Inside
        // the builder, the bare name LifeAppInfo used as a value means the field, and used as a
        // type means the class.
        this.LifeAppInfo = copyOf(message.LifeAppInfo);
        this.lifeAppId = message.lifeAppId;
        this.lifeAppVersion = message.lifeAppVersion;
        this.isMore = message.isMore;
        this.otherUserMebCode = message.otherUserMebCode;
        this.financialInfo = message.financialInfo;
        this.shortPhones = message.shortPhones;
        this.ripDtoItem = copyOf(message.ripDtoItem);
        this.ripAmount = message.ripAmount;
        this.memberAuthDto = message.memberAuthDto;
        // bankLimitAmountDto is copied into a new list like the other repeated fields. Its
        // elements are still the source message's objects.
        this.bankLimitAmountDto = copyOf(message.bankLimitAmountDto);
        this.isMainOrder = message.isMainOrder;
        this.isPartTransfer = message.isPartTransfer;
        this.isCanTrsanferee = message.isCanTrsanferee;
        this.occupation = message.occupation;
        this.isAssessed = message.isAssessed;
        this.memberBankAcctId = message.memberBankAcctId;
      }

      /**
       * Builder setters share the name of the field they target, one method per field. A field
       * copied in the constructor but given no setter can only be set through the copy
       * constructor.
       */
      public final Builder LifeAppInfo(java.util.List<LifeAppInfo> LifeAppInfo) {
        return null;
      }

      public final Builder accRechargeMerId(String accRechargeMerId) {
        return null;
      }

      public final Builder accountToBalanceTypeCode(String accountToBalanceTypeCode) {
        return null;
      }

      public final Builder accumulatedIncome(String accumulatedIncome) {
        return null;
      }

      public final Builder activity(java.util.List<Activity> activity) {
        return null;
      }

      public final Builder activityId(String activityId) {
        return null;
      }

      public final Builder activityInfo(Activity activityInfo) {
        return null;
      }

      public final Builder address(String address) {
        return null;
      }

      public final Builder amt(String amt) {
        return null;
      }

      public final Builder appInfo(AppInfo appInfo) {
        return null;
      }

      public final Builder appOsInfo(String appOsInfo) {
        return null;
      }

      public final Builder appServiceVersion(String appServiceVersion) {
        return null;
      }

      public final Builder appType(String appType) {
        return null;
      }

      public final Builder appVersion(String appVersion) {
        return null;
      }

      public final Builder appendData(String appendData) {
        return null;
      }

      public final Builder atpClearingType(String atpClearingType) {
        return null;
      }

      public final Builder atpInvestOrder(java.util.List<AtpInvestOrder> atpInvestOrder) {
        return null;
      }

      public final Builder atpProd(java.util.List<AtpProd> atpProd) {
        return null;
      }

      public final Builder atpProdCode(String atpProdCode) {
        return null;
      }

      public final Builder atpProdDescItemInfo(AtpProdDescItemInfo atpProdDescItemInfo) {
        return null;
      }

      public final Builder atpProdItemInfo(AtpProdItemInfo atpProdItemInfo) {
        return null;
      }

      public final Builder atpTradeOrder(java.util.List<AtpTradeOrder> atpTradeOrder) {
        return null;
      }

      public final Builder authBankIds(String authBankIds) {
        return null;
      }

      public final Builder authBankNames(String authBankNames) {
        return null;
      }

      public final Builder authCode(String authCode) {
        return null;
      }

      public final Builder authDebitBankIds(String authDebitBankIds) {
        return null;
      }

      public final Builder authDebitBankNames(String authDebitBankNames) {
        return null;
      }

      public final Builder balance(String balance) {
        return null;
      }

      public final Builder bank(java.util.List<Bank> bank) {
        return null;
      }

      public final Builder bankId(String bankId) {
        return null;
      }

      public final Builder bankLimitAmountDto(java.util.List<BankLimitAmountDto> bankLimitAmountDto) {
        return null;
      }

      public final Builder bankMemo(String bankMemo) {
        return null;
      }

      public final Builder bankName(String bankName) {
        return null;
      }

      public final Builder bankNameID(String bankNameID) {
        return null;
      }

      public final Builder beginTxnTime(String beginTxnTime) {
        return null;
      }

      public final Builder billId(String billId) {
        return null;
      }

      public final Builder bindPhoneFlg(String bindPhoneFlg) {
        return null;
      }

      public final Builder bindStatus(String bindStatus) {
        return null;
      }

      public final Builder branchBank(String branchBank) {
        return null;
      }

      /**
       * build is the single point where a MsgContent is produced from this builder.
       */
      @Override
      public final MsgContent build() {
        return null;
      }

      public final Builder businessType(String businessType) {
        return null;
      }

      public final Builder cardId(String cardId) {
        return null;
      }

      public final Builder cardOrg(String cardOrg) {
        return null;
      }

      public final Builder cardType(String cardType) {
        return null;
      }

      public final Builder certId(String certId) {
        return null;
      }

      public final Builder checkMap(java.util.List<CheckMap> checkMap) {
        return null;
      }

      public final Builder city(String city) {
        return null;
      }

      public final Builder cityCode(String cityCode) {
        return null;
      }

      public final Builder cityData(String cityData) {
        return null;
      }

      public final Builder count(String count) {
        return null;
      }

      public final Builder couponBank(java.util.List<CouponBank> couponBank) {
        return null;
      }

      public final Builder creditBankId(String creditBankId) {
        return null;
      }

      public final Builder creditCardPan(String creditCardPan) {
        return null;
      }

      public final Builder customerId(String customerId) {
        return null;
      }

      public final Builder cvv2(String cvv2) {
        return null;
      }

      public final Builder ddp(String ddp) {
        return null;
      }

      public final Builder email(String email) {
        return null;
      }

      public final Builder encTrack(String encTrack) {
        return null;
      }

      public final Builder encTwoDimCode(String encTwoDimCode) {
        return null;
      }

      public final Builder endDate(String endDate) {
        return null;
      }

      public final Builder endTime(String endTime) {
        return null;
      }

      public final Builder endTxnTime(String endTxnTime) {
        return null;
      }

      public final Builder errorCode(String errorCode) {
        return null;
      }

      public final Builder errorMsg(String errorMsg) {
        return null;
      }

      public final Builder existFlg(String existFlg) {
        return null;
      }

      public final Builder expireDate(String expireDate) {
        return null;
      }

      public final Builder extData(java.util.List<ExtData> extData) {
        return null;
      }

      public final Builder extData1(String extData1) {
        return null;
      }

      public final Builder fee(String fee) {
        return null;
      }

      public final Builder finProdType(String finProdType) {
        return null;
      }

      public final Builder finaOrderId(String finaOrderId) {
        return null;
      }

      public final Builder financialInfo(FinancialInfo financialInfo) {
        return null;
      }

      public final Builder findAllProductValCode(java.util.List<FindAllProductValCode> findAllProductValCode) {
        return null;
      }

      public final Builder first(String first) {
        return null;
      }

      public final Builder firstLoginFlg(String firstLoginFlg) {
        return null;
      }

      public final Builder globalMerchantId(String globalMerchantId) {
        return null;
      }

      public final Builder holdQuotient(String holdQuotient) {
        return null;
      }

      public final Builder holderName(String holderName) {
        return null;
      }

      public final Builder horizonTo(String horizonTo) {
        return null;
      }

      public final Builder icCondCode(String icCondCode) {
        return null;
      }

      public final Builder icSerino(String icSerino) {
        return null;
      }
    }
  }
}
