package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Immutable request/response body exchanged as a protobuf message through the Wire runtime. Every
 * field is public and final, so readers access fields directly and a changed copy has to be made
 * with the Builder. Optional fields that were never set or never received stay null, so callers
 * must null-check before use.
 */
public final class Content extends Message {
    /**
     * The tag number is what identifies a field on the wire, not its Java name. A field can be
     * renamed freely, but changing or reusing a tag number breaks decoding against the peer that
     * uses the same tag numbers. Two fields must never share a tag.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String password;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String businessType;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String termId;
    /**
     * This is a separate field from password (tag 1). The wire keeps them apart only by tag, so
     * swapping the tags would silently put one value in the other's slot.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String payPassword;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String bankId;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String bankName;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String orderId;
    /**
     * The amount is carried as text, not as a numeric protobuf type. This class does no parsing or
     * range checking, so the format and any conversion are left to whoever reads or sets it.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String amt;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String token;
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String validateCode;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String termTxnTime;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String idType;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String holderName;
    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public final String expireDate;
    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String vaType;
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String pan;
    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String shortPan;
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String phoneNo;
    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public final String authDebitBankNames;
    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public final String cardId;
    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public final String txnType;
    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public final String productCode;
    @ProtoField(tag = 23, type = Message.Datatype.STRING)
    public final String id;
    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public final String province;
    @ProtoField(tag = 26, type = Message.Datatype.STRING)
    public final String city;
    /**
     * The page number is a string here too. Callers that page through results have to convert it
     * themselves, and an empty or non-numeric value is passed through unchanged.
     */
    @ProtoField(tag = 27, type = Message.Datatype.STRING)
    public final String pageNo;
    @ProtoField(tag = 28, type = Message.Datatype.STRING)
    public final String startDate;
    @ProtoField(tag = 29, type = Message.Datatype.STRING)
    public final String endDate;
    @ProtoField(tag = 30, type = Message.Datatype.STRING)
    public final String status;
    @ProtoField(tag = 31, type = Message.Datatype.STRING)
    public final String optionType;
    @ProtoField(tag = 32, type = Message.Datatype.STRING)
    public final String securityQuestion;
    @ProtoField(tag = 33, type = Message.Datatype.STRING)
    public final String securityAnswer;
    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public final String cardType;
    @ProtoField(tag = 35, type = Message.Datatype.STRING)
    public final String email;
    @ProtoField(tag = 36, type = Message.Datatype.STRING)
    public final String uniQrCode;
    @ProtoField(tag = 37, type = Message.Datatype.STRING)
    public final String productType;
    @ProtoField(tag = 38, type = Message.Datatype.STRING)
    public final String address;
    @ProtoField(tag = 39, type = Message.Datatype.STRING)
    public final String resendFlag;
    @ProtoField(tag = 40, type = Message.Datatype.STRING)
    public final String passwordType;
    /**
     * Like every scalar in this message, this is a plain STRING field. Its value is encoded and
     * decoded exactly as given, with no masking or transformation in this class.
     */
    @ProtoField(tag = 41, type = Message.Datatype.STRING)
    public final String cvv2;
    @ProtoField(tag = 42, type = Message.Datatype.STRING)
    public final String refreshToken;
    @ProtoField(tag = 43, type = Message.Datatype.STRING)
    public final String idTxnCtrl;
    @ProtoField(tag = 44, type = Message.Datatype.STRING)
    public final String extData1;
    @ProtoField(tag = 45, type = Message.Datatype.STRING)
    public final String authBankIds;
    @ProtoField(tag = 46, type = Message.Datatype.STRING)
    public final String authDebitBankIds;
    @ProtoField(tag = 47, type = Message.Datatype.STRING)
    public final String authBankNames;
    @ProtoField(tag = 48, type = Message.Datatype.STRING)
    public final String branchBank;
    @ProtoField(tag = 49, type = Message.Datatype.STRING)
    public final String txnFlag;
    @ProtoField(tag = 50, type = Message.Datatype.STRING)
    public final String authCode;
    @ProtoField(tag = 51, type = Message.Datatype.STRING)
    public final String txnTime;
    /**
     * The tags jump from 51 to 77. Protobuf allows gaps, so unused numbers between them are not an
     * error. No datatype is given because this field holds a nested message rather than a scalar.
     */
    @ProtoField(tag = 77)
    public final Member member;

    /**
     * The constructor is private, so a Content can only be produced through its Builder. Each
     * final field must be assigned exactly once here, which the Java compiler enforces. When a
     * field is added to the class, it needs a matching assignment in this constructor or the class
     * will not compile.
     */
    private Content(Content.Builder builder) {
        // Plain fields take the builder's reference as is. Strings are immutable, so later changes
        // to the builder cannot alter this message.
        this.password = builder.password;
        this.businessType = builder.businessType;
        this.termId = builder.termId;
        this.payPassword = builder.payPassword;
        this.bankId = builder.bankId;
        this.bankName = builder.bankName;
        this.orderId = builder.orderId;
        this.amt = builder.amt;
        this.token = builder.token;
        this.validateCode = builder.validateCode;
        this.termTxnTime = builder.termTxnTime;
        this.idType = builder.idType;
        this.holderName = builder.holderName;
        this.expireDate = builder.expireDate;
        this.vaType = builder.vaType;
        this.pan = builder.pan;
        this.shortPan = builder.shortPan;
        this.phoneNo = builder.phoneNo;
        this.authDebitBankNames = builder.authDebitBankNames;
        this.cardId = builder.cardId;
        this.txnType = builder.txnType;
        this.productCode = builder.productCode;
        this.id = builder.id;
        this.name = builder.name;
        this.province = builder.province;
        this.city = builder.city;
        this.pageNo = builder.pageNo;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.status = builder.status;
        this.optionType = builder.optionType;
        this.securityQuestion = builder.securityQuestion;
        this.securityAnswer = builder.securityAnswer;
        this.cardType = builder.cardType;
        this.email = builder.email;
        this.uniQrCode = builder.uniQrCode;
        this.productType = builder.productType;
        this.address = builder.address;
        this.resendFlag = builder.resendFlag;
        this.passwordType = builder.passwordType;
        this.cvv2 = builder.cvv2;
        this.refreshToken = builder.refreshToken;
        this.idTxnCtrl = builder.idTxnCtrl;
        this.extData1 = builder.extData1;
        this.authBankIds = builder.authBankIds;
        this.authDebitBankIds = builder.authDebitBankIds;
        this.authBankNames = builder.authBankNames;
        this.branchBank = builder.branchBank;
        this.txnFlag = builder.txnFlag;
        this.authCode = builder.authCode;
        this.txnTime = builder.txnTime;
        this.signFlag = builder.signFlag;
        this.productName = builder.productName;
        this.zoneType = builder.zoneType;
        this.pin = builder.pin;
        this.origOrderId = builder.origOrderId;
        this.count = builder.count;
        this.remark = builder.remark;
        this.memAcctcodeName = builder.memAcctcodeName;
        this.memAcctcodeBalance = builder.memAcctcodeBalance;
        this.existFlg = builder.existFlg;
        this.payeeNotes = builder.payeeNotes;
        this.realNameFlg = builder.realNameFlg;
        this.bindPhoneFlg = builder.bindPhoneFlg;
        this.firstLoginFlg = builder.firstLoginFlg;
        this.totalAmt = builder.totalAmt;
        this.totalCount = builder.totalCount;
        this.orderType = builder.orderType;
        this.certId = builder.certId;
        this.recommendId = builder.recommendId;
        this.orderCode = builder.orderCode;
        this.max = builder.max;
        this.statusSet = builder.statusSet;
        this.outTradeNo = builder.outTradeNo;
        this.appInfo = builder.appInfo;
        // List-valued fields go through Message.immutableCopyOf instead of being assigned
        // directly. This detaches the message from the builder's list, so adding to or clearing
        // that list after build() does not change this message. It also keeps callers from
        // modifying the list through the message.
        this.bank = Message.immutableCopyOf(builder.bank);
        // A single nested message is assigned by reference, unlike the list fields around it,
        // which are copied.
        this.member = builder.member;
        this.memberIdentity = Message.immutableCopyOf(builder.memberIdentity);
        this.safeProblem = Message.immutableCopyOf(builder.safeProblem);
        // This follows the same rule as the other list fields: every repeated field must be
        // copied. A direct assignment would let the builder and the message share one mutable
        // list.
        this.queryWalletBill99BillResponse = Message.immutableCopyOf(builder.queryWalletBill99BillResponse);
        this.atpProd = Message.immutableCopyOf(builder.atpProd);
        this.tradeId = builder.tradeId;
        this.endTime = builder.endTime;
        this.solidCard = Message.immutableCopyOf(builder.solidCard);
        this.userFlag = builder.userFlag;
        this.idCardNo = builder.idCardNo;
        this.idCardImg = builder.idCardImg;
        this.photo = builder.photo;
        this.isDisplay = builder.isDisplay;
        this.shortPhones = builder.shortPhones;
        this.ripAmount = builder.ripAmount;
        this.memberAuthDto = builder.memberAuthDto;
        this.bankLimitAmountDto = Message.immutableCopyOf(builder.bankLimitAmountDto);
        this.occupation = builder.occupation;
        this.partnerUserId = builder.partnerUserId;
        this.memberBankAcctId = builder.memberBankAcctId;
        this.expiresIn = builder.expiresIn;
        this.appUpInfo = builder.appUpInfo;
        this.keyboardSeq = builder.keyboardSeq;
        this.imgCode = builder.imgCode;
        this.imgToken = builder.imgToken;
        this.validateToken = builder.validateToken;
        this.errorType = builder.errorType;
        this.flag = builder.flag;
        this.queryAllFinaprodResponse = Message.immutableCopyOf(builder.queryAllFinaprodResponse);
        this.finProdType = builder.finProdType;
        this.tradeType = builder.tradeType;
        this.prodStatus = builder.prodStatus;
        this.queryOrders = builder.queryOrders;
        this.horizonTo = builder.horizonTo;
        this.returnRateExp = builder.returnRateExp;
        this.atpTradeOrder = Message.immutableCopyOf(builder.atpTradeOrder);
        this.totalFrozenAmt = builder.totalFrozenAmt;
        this.fee = builder.fee;
        this.transFeeRate = builder.transFeeRate;
        this.bankNameID = builder.bankNameID;
        this.financialInfo = builder.financialInfo;
        this.prodAccountInfo = Message.immutableCopyOf(builder.prodAccountInfo);
        this.isMainOrder = builder.isMainOrder;
        this.merchantId = builder.merchantId;
        this.merchantName = builder.merchantName;
        this.osVersion = builder.osVersion;
        this.isRoot = builder.isRoot;
        this.size = builder.size;
        this.phoneModel = builder.phoneModel;
        this.wifiName = builder.wifiName;
        this.wifiMac = builder.wifiMac;
        this.appId = builder.appId;
        this.merchantCode = builder.merchantCode;
        this.billOrderNo = builder.billOrderNo;
        this.channelType = builder.channelType;
        this.orderAmount = builder.orderAmount;
        this.payMode = builder.payMode;
        this.payAmount = builder.payAmount;
        this.orderStatus = builder.orderStatus;
        this.outOrderType = builder.outOrderType;
        this.txnTimeStart = builder.txnTimeStart;
        this.txnTimeExpire = builder.txnTimeExpire;
        this.payStatus = builder.payStatus;
        this.productInfo = builder.productInfo;
        this.payMethod = Message.immutableCopyOf(builder.payMethod);
        this.outEquityCode = builder.outEquityCode;
        this.outEquityAmount = builder.outEquityAmount;
        this.payMethodId = builder.payMethodId;
        this.instalment = Message.immutableCopyOf(builder.instalment);
        this.instalmentId = builder.instalmentId;
        this.txnEndTime = builder.txnEndTime;
        this.validateElement = builder.validateElement;
        this.sMsCode = builder.sMsCode;
        this.voucher = Message.immutableCopyOf(builder.voucher);
        this.ateTradeOrder = Message.immutableCopyOf(builder.ateTradeOrder);
        this.equityAmount = builder.equityAmount;
        this.supportFinger = builder.supportFinger;
        this.type = builder.type;
        this.tradeStatus = builder.tradeStatus;
        this.productDesc = builder.productDesc;
        this.subMerchantName = builder.subMerchantName;
        this.memo = builder.memo;
        this.notifyMode = builder.notifyMode;
        this.memberList = Message.immutableCopyOf(builder.memberList);
        this.gpsInfo = builder.gpsInfo;
        this.publishNo = builder.publishNo;
        this.resolution = builder.resolution;
        this.msgTypeId = builder.msgTypeId;
        this.lastRecordId = builder.lastRecordId;
        this.scollUp = builder.scollUp;
        this.jsonCallBack = builder.jsonCallBack;
        this.msgTypeInfo = Message.immutableCopyOf(builder.msgTypeInfo);
        this.msgInfo = Message.immutableCopyOf(builder.msgInfo);
        this.msgId = builder.msgId;
        this.resourceInfo = Message.immutableCopyOf(builder.resourceInfo);
        this.commonZipInfo = Message.immutableCopyOf(builder.commonZipInfo);
        this.shareInfo = Message.immutableCopyOf(builder.shareInfo);
        this.resourceId = builder.resourceId;
        this.vcsBizType = builder.vcsBizType;
        this.msg = builder.msg;
        this.repayCode = builder.repayCode;
        this.userAppLoginInfo = Message.immutableCopyOf(builder.userAppLoginInfo);
        this.resultType = builder.resultType;
        this.conflictAcc = Message.immutableCopyOf(builder.conflictAcc);
        this.sysFrom = builder.sysFrom;
        this.loginPin = builder.loginPin;
        this.newLoginPin = builder.newLoginPin;
        this.payPwd = builder.payPwd;
        this.newPayPwd = builder.newPayPwd;
        this.payPwdResetFlag = builder.payPwdResetFlag;
        this.sex = builder.sex;
        this.birthday = builder.birthday;
        this.nationality = builder.nationality;
        this.issuingAuthority = builder.issuingAuthority;
        this.cardInfo = Message.immutableCopyOf(builder.cardInfo);
        this.summarizeInfo = builder.summarizeInfo;
        this.currentPage = builder.currentPage;
        this.pageSize = builder.pageSize;
        this.txnInfo = Message.immutableCopyOf(builder.txnInfo);
        this.applyTime = builder.applyTime;
        this.totalFee = builder.totalFee;
        this.tipInfo = builder.tipInfo;
        this.checkCode = builder.checkCode;
        this.total = builder.total;
        this.repayAmt = builder.repayAmt;
        this.billOrderId = builder.billOrderId;
        this.txnAcctNo = builder.txnAcctNo;
        this.lastRowNum = builder.lastRowNum;
        this.info = builder.info;
        this.creditOrder = Message.immutableCopyOf(builder.creditOrder);
        this.repayStatus = builder.repayStatus;
        this.interest = builder.interest;
        this.returnAmt = builder.returnAmt;
        this.stages = builder.stages;
        this.divide = Message.immutableCopyOf(builder.divide);
        this.repayOrder = Message.immutableCopyOf(builder.repayOrder);
        this.payTypes = Message.immutableCopyOf(builder.payTypes);
        this.payType = builder.payType;
        this.repayRecord = Message.immutableCopyOf(builder.repayRecord);
        this.accountAmt = builder.accountAmt;
        this.statusName = builder.statusName;
        this.forceFaceCheck = builder.forceFaceCheck;
        this.allowRepay = builder.allowRepay;
        this.locationProvince = builder.locationProvince;
        this.locationCity = builder.locationCity;
        this.locationDistrict = builder.locationDistrict;
        this.locationAddress = builder.locationAddress;
        this.kakaUrl = builder.kakaUrl;
        this.doudouUrl = builder.doudouUrl;
        this.repayId = builder.repayId;
        this.contract = Message.immutableCopyOf(builder.contract);
        this.url = builder.url;
        this.frozenInfo = builder.frozenInfo;
        this.fcsCreditAmt = builder.fcsCreditAmt;
        this.leftFcsCreditAmt = builder.leftFcsCreditAmt;
        this.fcsCreditAmtStatus = builder.fcsCreditAmtStatus;
        this.fcsCreditAmtType = builder.fcsCreditAmtType;
        this.fcsCreditUrl = builder.fcsCreditUrl;
        this.leftCreditAmtName = builder.leftCreditAmtName;
        this.totalCreditAmtName = builder.totalCreditAmtName;
        this.fcsCreditName = builder.fcsCreditName;
        this.fcsName = builder.fcsName;
        this.quotaShowType = builder.quotaShowType;
        this.fcsMerchantName = builder.fcsMerchantName;
        this.leftFcsCreditName = builder.leftFcsCreditName;
        this.supplementInfo = builder.supplementInfo;
        this.extInfo = builder.extInfo;
        this.sort = builder.sort;
        this.quotaList = Message.immutableCopyOf(builder.quotaList);
        this.isShowPreQuotaAmt = builder.isShowPreQuotaAmt;
        this.preFcsAmt = builder.preFcsAmt;
        this.preFcsUrl = builder.preFcsUrl;
        this.freeList = Message.immutableCopyOf(builder.freeList);
        this.userGrade = builder.userGrade;
        this.memberTwo = builder.memberTwo;
        this.mebCode = builder.mebCode;
        this.userName = builder.userName;
        this.lastRequestTime = builder.lastRequestTime;
        this.cardInfoObject = builder.cardInfoObject;
        this.orderInfo = builder.orderInfo;
        this.productGroup = Message.immutableCopyOf(builder.productGroup);
        this.amtType = builder.amtType;
        this.withdrawLimit = Message.immutableCopyOf(builder.withdrawLimit);
        this.equityCode = builder.equityCode;
        this.functionCode = builder.functionCode;
        this.twSign = builder.twSign;
        this.leftSumAmt = builder.leftSumAmt;
        this.virtualOrderAmt = builder.virtualOrderAmt;
        this.sumCreditAmt = builder.sumCreditAmt;
        // This runs after all fields are assigned. It hands builder-held state that is not stored
        // in a declared field, such as unknown fields read from the wire, to the Message base
        // class. Without it, data received under tags this class does not declare would be lost
        // when the message is re-encoded.
        setBuilder(builder);
    }

}
