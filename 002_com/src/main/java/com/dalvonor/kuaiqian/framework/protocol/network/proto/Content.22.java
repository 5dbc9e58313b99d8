package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Immutable protobuf message built through the nested Builder. All fields are final, so a changed
 * copy has to go through new Builder(existing).
 */
public final class Content extends Message {
    /**
     * A field is identified on the wire by its tag, not by its name or declaration order. Renaming
     * a field is harmless, but changing or reusing a tag makes this class misread data from peers
     * that use the old number. Tags 1 to 15 fit in a one-byte key; for this string field the key
     * is (1 << 3) | 2 = 10.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String password;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String businessType;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String termId;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String payPassword;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String bankId;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String bankName;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String orderId;

    /**
     * The amount is carried as a string, so this class enforces no numeric range or format.
     * Whatever the caller sets is encoded as is.
     */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String amt;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String token;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String validateCode;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String termTxnTime;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String idType;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String holderName;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String expireDate;

    @ProtoField(tag = 15, type = Datatype.STRING)
    public final String vaType;

    /**
     * From tag 16 up, the key takes two varint bytes: (16 << 3) | 2 = 130, written as 0x82 0x01.
     * The same holds for every list tag below; for example, 257 gives key 2058, written as 0x8A
     * 0x10.
     */
    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String pan;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String shortPan;

    /**
     * Each element of a repeated message field is written as its own length-delimited entry under
     * the same tag, in list order. An empty list writes nothing, so on the wire it cannot be told
     * apart from a field that was never set.
     */
    @ProtoField(tag = 150, messageType = Voucher.class, label = Label.REPEATED)
    public final List<Voucher> voucher;

    @ProtoField(tag = 151, messageType = AteTradeOrder.class, label = Label.REPEATED)
    public final List<AteTradeOrder> ateTradeOrder;

    @ProtoField(tag = 160, messageType = MemberTwo.class, label = Label.REPEATED)
    public final List<MemberTwo> memberList;

    @ProtoField(tag = 168, messageType = MsgTypeInfo.class, label = Label.REPEATED)
    public final List<MsgTypeInfo> msgTypeInfo;

    @ProtoField(tag = 169, messageType = MsgInfo.class, label = Label.REPEATED)
    public final List<MsgInfo> msgInfo;

    @ProtoField(tag = 171, messageType = ResourceInfo.class, label = Label.REPEATED)
    public final List<ResourceInfo> resourceInfo;

    @ProtoField(tag = 172, messageType = CommonZipInfo.class, label = Label.REPEATED)
    public final List<CommonZipInfo> commonZipInfo;

    @ProtoField(tag = 173, messageType = ShareInfo.class, label = Label.REPEATED)
    public final List<ShareInfo> shareInfo;

    @ProtoField(tag = 178, messageType = UserAppLoginInfo.class, label = Label.REPEATED)
    public final List<UserAppLoginInfo> userAppLoginInfo;

    @ProtoField(tag = 180, messageType = ConflictAcc.class, label = Label.REPEATED)
    public final List<ConflictAcc> conflictAcc;

    @ProtoField(tag = 191, messageType = CardInfo.class, label = Label.REPEATED)
    public final List<CardInfo> cardInfo;

    @ProtoField(tag = 195, messageType = TxnInfo.class, label = Label.REPEATED)
    public final List<TxnInfo> txnInfo;

    @ProtoField(tag = 206, messageType = CreditOrder.class, label = Label.REPEATED)
    public final List<CreditOrder> creditOrder;

    @ProtoField(tag = 211, messageType = Divide.class, label = Label.REPEATED)
    public final List<Divide> divide;

    @ProtoField(tag = 212, messageType = RepayOrder.class, label = Label.REPEATED)
    public final List<RepayOrder> repayOrder;

    @ProtoField(tag = 213, messageType = PayType.class, label = Label.REPEATED)
    public final List<PayType> payTypes;

    @ProtoField(tag = 215, messageType = RepayRecord.class, label = Label.REPEATED)
    public final List<RepayRecord> repayRecord;

    @ProtoField(tag = 227, messageType = Contract.class, label = Label.REPEATED)
    public final List<Contract> contract;

    /**
     * quotaList and freeList share the Result type and differ only by tag, 245 versus 249.
     * Swapping the tags would exchange their contents without any type error.
     */
    @ProtoField(tag = 245, messageType = Result.class, label = Label.REPEATED)
    public final List<Result> quotaList;

    @ProtoField(tag = 249, messageType = Result.class, label = Label.REPEATED)
    public final List<Result> freeList;

    @ProtoField(tag = 257, messageType = ProductGroup.class, label = Label.REPEATED)
    public final List<ProductGroup> productGroup;

    @ProtoField(tag = 259, messageType = WithdrawLimit.class, label = Label.REPEATED)
    public final List<WithdrawLimit> withdrawLimit;

    /**
     * The builder's fields are public and can be written directly or through the chained setters.
     * Nothing here synchronizes them, so one builder should not be shared across threads without
     * external locking.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Content> {
        public List<AteTradeOrder> ateTradeOrder;
        public List<Voucher> voucher;

        public Builder() {
        }

        /**
         * Starts a builder from an existing message so that some fields can be changed and a new
         * message built. The source message is left as it was, because its fields are final.
         */
        public Builder(Content message) {
            super(message);
            // A null message leaves every field of this builder unset, the same as the no-argument
            // constructor.
            if (message == null) {
                return;
            }
            // Strings and single nested messages are assigned by reference, while every list below
            // goes through copyOf. Adding to or removing from the builder's list therefore never
            // reaches the list held by the source message. A field added to the class must also be
            // copied here, or a builder made from an existing message silently loses it.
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
            this.termTxnTime = message.termTxnTime;
            this.idType = message.idType;
            this.holderName = message.holderName;
            this.expireDate = message.expireDate;
            this.vaType = message.vaType;
            this.pan = message.pan;
            this.shortPan = message.shortPan;
            this.phoneNo = message.phoneNo;
            this.authDebitBankNames = message.authDebitBankNames;
            this.cardId = message.cardId;
            this.txnType = message.txnType;
            this.productCode = message.productCode;
            this.id = message.id;
            this.name = message.name;
            this.province = message.province;
            this.city = message.city;
            this.pageNo = message.pageNo;
            this.startDate = message.startDate;
            this.endDate = message.endDate;
            this.status = message.status;
            this.optionType = message.optionType;
            this.securityQuestion = message.securityQuestion;
            this.securityAnswer = message.securityAnswer;
            this.cardType = message.cardType;
            this.email = message.email;
            this.uniQrCode = message.uniQrCode;
            this.productType = message.productType;
            this.address = message.address;
            this.resendFlag = message.resendFlag;
            this.passwordType = message.passwordType;
            this.cvv2 = message.cvv2;
            this.refreshToken = message.refreshToken;
            this.idTxnCtrl = message.idTxnCtrl;
            this.extData1 = message.extData1;
            this.authBankIds = message.authBankIds;
            this.authDebitBankIds = message.authDebitBankIds;
            this.authBankNames = message.authBankNames;
            this.branchBank = message.branchBank;
            this.txnFlag = message.txnFlag;
            this.authCode = message.authCode;
            this.txnTime = message.txnTime;
            this.signFlag = message.signFlag;
            this.productName = message.productName;
            this.zoneType = message.zoneType;
            this.pin = message.pin;
            this.origOrderId = message.origOrderId;
            this.count = message.count;
            this.remark = message.remark;
            this.memAcctcodeName = message.memAcctcodeName;
            this.memAcctcodeBalance = message.memAcctcodeBalance;
            this.existFlg = message.existFlg;
            this.payeeNotes = message.payeeNotes;
            this.realNameFlg = message.realNameFlg;
            this.bindPhoneFlg = message.bindPhoneFlg;
            this.firstLoginFlg = message.firstLoginFlg;
            this.totalAmt = message.totalAmt;
            this.totalCount = message.totalCount;
            this.orderType = message.orderType;
            this.certId = message.certId;
            this.recommendId = message.recommendId;
            this.orderCode = message.orderCode;
            this.max = message.max;
            this.statusSet = message.statusSet;
            this.outTradeNo = message.outTradeNo;
            this.appInfo = message.appInfo;
            this.bank = copyOf(message.bank);
            this.member = message.member;
            this.memberIdentity = copyOf(message.memberIdentity);
            this.safeProblem = copyOf(message.safeProblem);
            this.queryWalletBill99BillResponse = copyOf(message.queryWalletBill99BillResponse);
            this.atpProd = copyOf(message.atpProd);
            this.tradeId = message.tradeId;
            this.endTime = message.endTime;
            this.solidCard = copyOf(message.solidCard);
            this.userFlag = message.userFlag;
            this.idCardNo = message.idCardNo;
            this.idCardImg = message.idCardImg;
            this.photo = message.photo;
            this.isDisplay = message.isDisplay;
            this.shortPhones = message.shortPhones;
            this.ripAmount = message.ripAmount;
            this.memberAuthDto = message.memberAuthDto;
            this.bankLimitAmountDto = copyOf(message.bankLimitAmountDto);
            this.occupation = message.occupation;
            this.partnerUserId = message.partnerUserId;
            this.memberBankAcctId = message.memberBankAcctId;
            this.expiresIn = message.expiresIn;
            this.appUpInfo = message.appUpInfo;
            this.keyboardSeq = message.keyboardSeq;
            this.imgCode = message.imgCode;
            this.imgToken = message.imgToken;
            this.validateToken = message.validateToken;
            this.errorType = message.errorType;
            this.flag = message.flag;
            this.queryAllFinaprodResponse = copyOf(message.queryAllFinaprodResponse);
            this.finProdType = message.finProdType;
            this.tradeType = message.tradeType;
            this.prodStatus = message.prodStatus;
            this.queryOrders = message.queryOrders;
            this.horizonTo = message.horizonTo;
            this.returnRateExp = message.returnRateExp;
            this.atpTradeOrder = copyOf(message.atpTradeOrder);
            this.totalFrozenAmt = message.totalFrozenAmt;
            this.fee = message.fee;
            this.transFeeRate = message.transFeeRate;
            this.bankNameID = message.bankNameID;
            this.financialInfo = message.financialInfo;
            this.prodAccountInfo = copyOf(message.prodAccountInfo);
            this.isMainOrder = message.isMainOrder;
            this.merchantId = message.merchantId;
            this.merchantName = message.merchantName;
            this.osVersion = message.osVersion;
            this.isRoot = message.isRoot;
            this.size = message.size;
            this.phoneModel = message.phoneModel;
            this.wifiName = message.wifiName;
            this.wifiMac = message.wifiMac;
            this.appId = message.appId;
            this.merchantCode = message.merchantCode;
            this.billOrderNo = message.billOrderNo;
            this.channelType = message.channelType;
            this.orderAmount = message.orderAmount;
            this.payMode = message.payMode;
            this.payAmount = message.payAmount;
            this.orderStatus = message.orderStatus;
            this.outOrderType = message.outOrderType;
            this.txnTimeStart = message.txnTimeStart;
            this.txnTimeExpire = message.txnTimeExpire;
            this.payStatus = message.payStatus;
            this.productInfo = message.productInfo;
            this.payMethod = copyOf(message.payMethod);
            this.outEquityCode = message.outEquityCode;
            this.outEquityAmount = message.outEquityAmount;
            this.payMethodId = message.payMethodId;
            this.instalment = copyOf(message.instalment);
            this.instalmentId = message.instalmentId;
            this.txnEndTime = message.txnEndTime;
            this.validateElement = message.validateElement;
            this.sMsCode = message.sMsCode;
            this.voucher = copyOf(message.voucher);
            this.ateTradeOrder = copyOf(message.ateTradeOrder);
            this.equityAmount = message.equityAmount;
            this.supportFinger = message.supportFinger;
            this.type = message.type;
            this.tradeStatus = message.tradeStatus;
            this.productDesc = message.productDesc;
            this.subMerchantName = message.subMerchantName;
            this.memo = message.memo;
            this.notifyMode = message.notifyMode;
            this.memberList = copyOf(message.memberList);
            this.gpsInfo = message.gpsInfo;
            this.publishNo = message.publishNo;
            this.resolution = message.resolution;
            this.msgTypeId = message.msgTypeId;
            this.lastRecordId = message.lastRecordId;
            this.scollUp = message.scollUp;
            this.jsonCallBack = message.jsonCallBack;
            this.msgTypeInfo = copyOf(message.msgTypeInfo);
            this.msgInfo = copyOf(message.msgInfo);
            this.msgId = message.msgId;
            this.resourceInfo = copyOf(message.resourceInfo);
            this.commonZipInfo = copyOf(message.commonZipInfo);
            this.shareInfo = copyOf(message.shareInfo);
            this.resourceId = message.resourceId;
            this.vcsBizType = message.vcsBizType;
            this.msg = message.msg;
            this.repayCode = message.repayCode;
            this.userAppLoginInfo = copyOf(message.userAppLoginInfo);
            this.resultType = message.resultType;
            this.conflictAcc = copyOf(message.conflictAcc);
            this.sysFrom = message.sysFrom;
            this.loginPin = message.loginPin;
            this.newLoginPin = message.newLoginPin;
            this.payPwd = message.payPwd;
            this.newPayPwd = message.newPayPwd;
            this.payPwdResetFlag = message.payPwdResetFlag;
            this.sex = message.sex;
            this.birthday = message.birthday;
            this.nationality = message.nationality;
            this.issuingAuthority = message.issuingAuthority;
            this.cardInfo = copyOf(message.cardInfo);
            this.summarizeInfo = message.summarizeInfo;
            this.currentPage = message.currentPage;
            this.pageSize = message.pageSize;
            this.txnInfo = copyOf(message.txnInfo);
            this.applyTime = message.applyTime;
            this.totalFee = message.totalFee;
            this.tipInfo = message.tipInfo;
            this.checkCode = message.checkCode;
            this.total = message.total;
            this.repayAmt = message.repayAmt;
            this.billOrderId = message.billOrderId;
            this.txnAcctNo = message.txnAcctNo;
            this.lastRowNum = message.lastRowNum;
            this.info = message.info;
            this.creditOrder = copyOf(message.creditOrder);
            this.repayStatus = message.repayStatus;
            this.interest = message.interest;
            this.returnAmt = message.returnAmt;
            this.stages = message.stages;
            this.divide = copyOf(message.divide);
            this.repayOrder = copyOf(message.repayOrder);
            this.payTypes = copyOf(message.payTypes);
            this.payType = message.payType;
            this.repayRecord = copyOf(message.repayRecord);
            this.accountAmt = message.accountAmt;
            this.statusName = message.statusName;
            this.forceFaceCheck = message.forceFaceCheck;
            this.allowRepay = message.allowRepay;
            this.locationProvince = message.locationProvince;
            this.locationCity = message.locationCity;
            this.locationDistrict = message.locationDistrict;
            this.locationAddress = message.locationAddress;
            this.kakaUrl = message.kakaUrl;
            this.doudouUrl = message.doudouUrl;
            this.repayId = message.repayId;
            this.contract = copyOf(message.contract);
            this.url = message.url;
            this.frozenInfo = message.frozenInfo;
            this.fcsCreditAmt = message.fcsCreditAmt;
            this.leftFcsCreditAmt = message.leftFcsCreditAmt;
            this.fcsCreditAmtStatus = message.fcsCreditAmtStatus;
            this.fcsCreditAmtType = message.fcsCreditAmtType;
            this.fcsCreditUrl = message.fcsCreditUrl;
            this.leftCreditAmtName = message.leftCreditAmtName;
            this.totalCreditAmtName = message.totalCreditAmtName;
            this.fcsCreditName = message.fcsCreditName;
            this.fcsName = message.fcsName;
            this.quotaShowType = message.quotaShowType;
            this.fcsMerchantName = message.fcsMerchantName;
            this.leftFcsCreditName = message.leftFcsCreditName;
            this.supplementInfo = message.supplementInfo;
            this.extInfo = message.extInfo;
            this.sort = message.sort;
            this.quotaList = copyOf(message.quotaList);
            this.isShowPreQuotaAmt = message.isShowPreQuotaAmt;
            this.preFcsAmt = message.preFcsAmt;
            this.preFcsUrl = message.preFcsUrl;
            this.freeList = copyOf(message.freeList);
            this.userGrade = message.userGrade;
            this.memberTwo = message.memberTwo;
            this.mebCode = message.mebCode;
            this.userName = message.userName;
            this.lastRequestTime = message.lastRequestTime;
            this.cardInfoObject = message.cardInfoObject;
            this.orderInfo = message.orderInfo;
            this.productGroup = copyOf(message.productGroup);
            this.amtType = message.amtType;
            this.withdrawLimit = copyOf(message.withdrawLimit);
            this.equityCode = message.equityCode;
            this.functionCode = message.functionCode;
            this.twSign = message.twSign;
            this.leftSumAmt = message.leftSumAmt;
            this.virtualOrderAmt = message.virtualOrderAmt;
            this.sumCreditAmt = message.sumCreditAmt;
        }

        public String password;
        public String termId;
        public String equityAmount;
        public String supportFinger;
        public String type;
        public String tradeStatus;
        public String productDesc;
        public String subMerchantName;
        public String memo;
        public String notifyMode;
        public List<MemberTwo> memberList;
        public String gpsInfo;
        public String publishNo;
        public String resolution;
        public String msgTypeId;
        public String lastRecordId;
        public String scollUp;
        public String jsonCallBack;
        public List<MsgTypeInfo> msgTypeInfo;
        public List<MsgInfo> msgInfo;
        public String msgId;
        public List<ResourceInfo> resourceInfo;
        public List<CommonZipInfo> commonZipInfo;
        public List<ShareInfo> shareInfo;
        public String resourceId;
        public String vcsBizType;
        public String msg;
        public String repayCode;
        public List<UserAppLoginInfo> userAppLoginInfo;
        public String resultType;
        public List<ConflictAcc> conflictAcc;
        public String sysFrom;
        public String loginPin;
        public String newLoginPin;
        public String payPwd;
        public String newPayPwd;
        public String payPwdResetFlag;
        public String sex;
        public String birthday;
        public String nationality;
        public String issuingAuthority;
        public List<CardInfo> cardInfo;
        public SummarizeInfo summarizeInfo;
        public String currentPage;
        public String pageSize;
        public List<TxnInfo> txnInfo;
        public String applyTime;
        public String totalFee;
        public String tipInfo;
        public String checkCode;
        public String total;
        public String repayAmt;
        public String billOrderId;
        public String txnAcctNo;
        public String lastRowNum;
        public String info;
        public List<CreditOrder> creditOrder;
        public String repayStatus;
        public String interest;
        public String returnAmt;
        public String stages;
        public List<Divide> divide;
        public List<RepayOrder> repayOrder;
        public List<PayType> payTypes;
        public String payType;
        public List<RepayRecord> repayRecord;
        public String accountAmt;
        public String statusName;
        public String forceFaceCheck;
        public String allowRepay;
        public String locationProvince;
        public String locationCity;
        public String locationDistrict;
        public String locationAddress;
        public String kakaUrl;
        public String doudouUrl;
        public String repayId;
        public List<Contract> contract;
        public String url;
        public FrozenInfo frozenInfo;
        public String fcsCreditAmt;
        public String leftFcsCreditAmt;
        public String fcsCreditAmtStatus;
        public String fcsCreditAmtType;
        public String fcsCreditUrl;
        public String leftCreditAmtName;
        public String totalCreditAmtName;
        public String fcsCreditName;
        public String fcsName;
        public String quotaShowType;
        public String fcsMerchantName;
        public String leftFcsCreditName;
        public String supplementInfo;
        public String extInfo;
        public String sort;
        public List<Result> quotaList;
        public String isShowPreQuotaAmt;
        public String preFcsAmt;
        public String preFcsUrl;
        public List<Result> freeList;
        public String userGrade;
        public MemberTwo memberTwo;
        public String mebCode;
        public String userName;
        public String lastRequestTime;
        public CardInfo cardInfoObject;
        public OrderInfo orderInfo;
        public List<ProductGroup> productGroup;
        public String amtType;
        public List<WithdrawLimit> withdrawLimit;
        public String equityCode;
        public String functionCode;
        public String twSign;
        public String leftSumAmt;
        public String virtualOrderAmt;
        public String sumCreditAmt;

        /**
         * Each setter stores the value as given, with no validation, and returns this for
         * chaining. Passing null clears a value set earlier.
         */
        public final Builder accountAmt(String accountAmt) {
            this.accountAmt = accountAmt;
            return this;
        }

        public final Builder address(String address) {
            this.address = address;
            return this;
        }

        public final Builder allowRepay(String allowRepay) {
            this.allowRepay = allowRepay;
            return this;
        }

        public final Builder amt(String amt) {
            this.amt = amt;
            return this;
        }

        public final Builder amtType(String amtType) {
            this.amtType = amtType;
            return this;
        }

        public final Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public final Builder appInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public final Builder appUpInfo(AppUpInfo appUpInfo) {
            this.appUpInfo = appUpInfo;
            return this;
        }

        public final Builder applyTime(String applyTime) {
            this.applyTime = applyTime;
            return this;
        }

        /**
         * checkForNulls throws a NullPointerException if the list holds a null element. A null
         * list is accepted and leaves the field unset. The list itself is stored without copying,
         * so changes the caller makes to it afterwards are seen by this builder.
         */
        public final Builder ateTradeOrder(List<AteTradeOrder> ateTradeOrder) {
            this.ateTradeOrder = checkForNulls(ateTradeOrder);
            return this;
        }

        public final Builder atpProd(List<AtpProd> atpProd) {
            this.atpProd = checkForNulls(atpProd);
            return this;
        }

        public final Builder atpTradeOrder(List<AtpTradeOrder> atpTradeOrder) {
            this.atpTradeOrder = checkForNulls(atpTradeOrder);
            return this;
        }

        public final Builder authBankIds(String authBankIds) {
            this.authBankIds = authBankIds;
            return this;
        }

        public final Builder authBankNames(String authBankNames) {
            this.authBankNames = authBankNames;
            return this;
        }

        public final Builder authCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        public final Builder authDebitBankIds(String authDebitBankIds) {
            this.authDebitBankIds = authDebitBankIds;
            return this;
        }

        public final Builder authDebitBankNames(String authDebitBankNames) {
            this.authDebitBankNames = authDebitBankNames;
            return this;
        }

        public final Builder bank(List<Bank> bank) {
            this.bank = checkForNulls(bank);
            return this;
        }

        public final Builder bankId(String bankId) {
            this.bankId = bankId;
            return this;
        }

        public final Builder bankLimitAmountDto(List<BankLimitAmountDto> bankLimitAmountDto) {
            this.bankLimitAmountDto = checkForNulls(bankLimitAmountDto);
            return this;
        }

        public final Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public final Builder bankNameID(String bankNameID) {
            this.bankNameID = bankNameID;
            return this;
        }

        public final Builder billOrderId(String billOrderId) {
            this.billOrderId = billOrderId;
            return this;
        }

        public final Builder billOrderNo(String billOrderNo) {
            this.billOrderNo = billOrderNo;
            return this;
        }

        public final Builder bindPhoneFlg(String bindPhoneFlg) {
            this.bindPhoneFlg = bindPhoneFlg;
            return this;
        }

        public final Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public final Builder branchBank(String branchBank) {
            this.branchBank = branchBank;
            return this;
        }

        @Override
        public final Content build() {
            return new Content(this);
        }
    }
}
