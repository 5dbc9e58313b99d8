package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Immutable Wire message: every field is final and decoded by the tag in its ProtoField
 * annotation, not by field name or order in the file. Renaming a field keeps the encoding
 * unchanged, but changing or reusing a tag breaks decoding of bytes written with the old tag. Each
 * tag must stay unique within this class.
 */
public final class Content extends Message {

    /**
     * Tags here run without gaps from 65 to 265. Any tag of 16 or more needs a two-byte key on the
     * wire, because the key is (tag << 3) | wireType. For tag 65 as a length-delimited string that
     * is 65*8+2 = 522, which encodes as a two-byte varint. All tags below 2048 keep that two-byte
     * size.
     */
    @ProtoField(tag = 65, type = STRING)
    public final String firstLoginFlg;

    @ProtoField(tag = 66, type = STRING)
    public final String totalAmt;

    @ProtoField(tag = 67, type = STRING)
    public final String totalCount;

    @ProtoField(tag = 68, type = STRING)
    public final String orderType;

    @ProtoField(tag = 69, type = STRING)
    public final String certId;

    @ProtoField(tag = 70, type = STRING)
    public final String recommendId;

    @ProtoField(tag = 71, type = STRING)
    public final String orderCode;

    @ProtoField(tag = 72, type = STRING)
    public final String max;

    @ProtoField(tag = 73, type = STRING)
    public final String statusSet;

    @ProtoField(tag = 74, type = STRING)
    public final String outTradeNo;

    /**
     * A singular nested message gives no type, so Wire takes the message class from the field's
     * declared type, AppInfo. The field holds the whole sub-message under one tag.
     */
    @ProtoField(tag = 75)
    public final AppInfo appInfo;

    /**
     * A repeated message field must name its element class in messageType. The List<Bank> type
     * argument is erased at runtime, so the annotation is the only source of the element class.
     * Keep the two in step when changing either.
     */
    @ProtoField(tag = 76, messageType = Bank.class, label = REPEATED)
    public final List<Bank> bank;

    /**
     * Singular Member under tag 77. This is a different type and tag from memberList (tag 160,
     * MemberTwo elements) and memberTwo (tag 251).
     */
    @ProtoField(tag = 77)
    public final Member member;

    @ProtoField(tag = 78, messageType = MemberIdentity.class, label = REPEATED)
    public final List<MemberIdentity> memberIdentity;

    /**
     * A repeated scalar needs only type STRING with label REPEATED. No messageType applies,
     * because the elements are plain strings.
     */
    @ProtoField(tag = 79, type = STRING, label = REPEATED)
    public final List<String> safeProblem;

    @ProtoField(tag = 80, messageType = QueryWalletBill99BillResponse.class, label = REPEATED)
    public final List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;

    @ProtoField(tag = 81, messageType = AtpProd.class, label = REPEATED)
    public final List<AtpProd> atpProd;

    @ProtoField(tag = 82, type = STRING)
    public final String tradeId;

    @ProtoField(tag = 83, type = STRING)
    public final String endTime;

    @ProtoField(tag = 84, messageType = SolidCard.class, label = REPEATED)
    public final List<SolidCard> solidCard;

    @ProtoField(tag = 85, type = STRING)
    public final String userFlag;

    @ProtoField(tag = 86, type = STRING)
    public final String idCardNo;

    @ProtoField(tag = 87, type = STRING)
    public final String idCardImg;

    @ProtoField(tag = 88, type = STRING)
    public final String photo;

    @ProtoField(tag = 89, type = STRING)
    public final String isDisplay;

    @ProtoField(tag = 90, type = STRING)
    public final String shortPhones;

    /**
     * Amount-like values in this message, such as totalAmt, fee, payAmount and repayAmt, travel as
     * STRING. Any numeric parsing or rounding happens wherever they are read, not in this class.
     */
    @ProtoField(tag = 91, type = STRING)
    public final String ripAmount;

    @ProtoField(tag = 92)
    public final MemberAuthDto memberAuthDto;

    @ProtoField(tag = 93, messageType = BankLimitAmountDto.class, label = REPEATED)
    public final List<BankLimitAmountDto> bankLimitAmountDto;

    @ProtoField(tag = 94, type = STRING)
    public final String occupation;

    @ProtoField(tag = 95, type = STRING)
    public final String partnerUserId;

    @ProtoField(tag = 96, type = STRING)
    public final String memberBankAcctId;

    @ProtoField(tag = 97, type = STRING)
    public final String expiresIn;

    @ProtoField(tag = 98)
    public final AppUpInfo appUpInfo;

    @ProtoField(tag = 99, type = STRING)
    public final String keyboardSeq;

    @ProtoField(tag = 100, type = STRING)
    public final String imgCode;

    @ProtoField(tag = 101, type = STRING)
    public final String imgToken;

    @ProtoField(tag = 102, type = STRING)
    public final String validateToken;

    @ProtoField(tag = 103, type = STRING)
    public final String errorType;

    @ProtoField(tag = 104, type = STRING)
    public final String flag;

    @ProtoField(tag = 105, messageType = QueryAllFinaprodResponse.class, label = REPEATED)
    public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;

    @ProtoField(tag = 106, type = STRING)
    public final String finProdType;

    @ProtoField(tag = 107, type = STRING)
    public final String tradeType;

    @ProtoField(tag = 108, type = STRING)
    public final String prodStatus;

    @ProtoField(tag = 109, type = STRING)
    public final String queryOrders;

    @ProtoField(tag = 110, type = STRING)
    public final String horizonTo;

    @ProtoField(tag = 111, type = STRING)
    public final String returnRateExp;

    @ProtoField(tag = 112, messageType = AtpTradeOrder.class, label = REPEATED)
    public final List<AtpTradeOrder> atpTradeOrder;

    @ProtoField(tag = 113, type = STRING)
    public final String totalFrozenAmt;

    /**
     * Repeated MemberTwo under tag 160. Tag 251 carries a single MemberTwo, so a sender can fill
     * either or both and the two never merge.
     */
    @ProtoField(tag = 114, type = STRING)
    public final String fee;

    @ProtoField(tag = 115, type = STRING)
    public final String transFeeRate;

    @ProtoField(tag = 116, type = STRING)
    public final String bankNameID;

    @ProtoField(tag = 117)
    public final FinancialInfo financialInfo;

    @ProtoField(tag = 118, messageType = ProdAccountInfo.class, label = REPEATED)
    public final List<ProdAccountInfo> prodAccountInfo;

    @ProtoField(tag = 119, type = STRING)
    public final String isMainOrder;

    @ProtoField(tag = 120, type = STRING)
    public final String merchantId;

    @ProtoField(tag = 121, type = STRING)
    public final String merchantName;

    @ProtoField(tag = 122, type = STRING)
    public final String osVersion;

    @ProtoField(tag = 123, type = STRING)
    public final String isRoot;

    @ProtoField(tag = 124, type = STRING)
    public final String size;

    @ProtoField(tag = 125, type = STRING)
    public final String phoneModel;

    @ProtoField(tag = 126, type = STRING)
    public final String wifiName;

    @ProtoField(tag = 127, type = STRING)
    public final String wifiMac;

    @ProtoField(tag = 128, type = STRING)
    public final String appId;

    @ProtoField(tag = 129, type = STRING)
    public final String merchantCode;

    @ProtoField(tag = 130, type = STRING)
    public final String billOrderNo;

    @ProtoField(tag = 131, type = STRING)
    public final String channelType;

    @ProtoField(tag = 132, type = STRING)
    public final String orderAmount;

    @ProtoField(tag = 133, type = STRING)
    public final String payMode;

    @ProtoField(tag = 134, type = STRING)
    public final String payAmount;

    @ProtoField(tag = 135, type = STRING)
    public final String orderStatus;

    @ProtoField(tag = 136, type = STRING)
    public final String outOrderType;

    @ProtoField(tag = 137, type = STRING)
    public final String txnTimeStart;

    @ProtoField(tag = 138, type = STRING)
    public final String txnTimeExpire;

    @ProtoField(tag = 139, type = STRING)
    public final String payStatus;

    @ProtoField(tag = 140)
    public final ProductInfo productInfo;

    @ProtoField(tag = 141, messageType = PayMethod.class, label = REPEATED)
    public final List<PayMethod> payMethod;

    @ProtoField(tag = 142, type = STRING)
    public final String outEquityCode;

    @ProtoField(tag = 143, type = STRING)
    public final String outEquityAmount;

    @ProtoField(tag = 144, type = STRING)
    public final String payMethodId;

    @ProtoField(tag = 145, messageType = Instalment.class, label = REPEATED)
    public final List<Instalment> instalment;

    @ProtoField(tag = 146, type = STRING)
    public final String instalmentId;

    @ProtoField(tag = 147, type = STRING)
    public final String txnEndTime;

    @ProtoField(tag = 148, type = STRING)
    public final String validateElement;

    /**
     * Highest tag in the message. A new field needs a tag not used above, for example 266. 266*8+2
     * = 2130 still fits in a two-byte key.
     */
    @ProtoField(tag = 149, type = STRING)
    public final String sMsCode;

    @ProtoField(tag = 150, messageType = Voucher.class, label = REPEATED)
    public final List<Voucher> voucher;

    @ProtoField(tag = 151, messageType = AteTradeOrder.class, label = REPEATED)
    public final List<AteTradeOrder> ateTradeOrder;

    @ProtoField(tag = 152, type = STRING)
    public final String equityAmount;

    @ProtoField(tag = 153, type = STRING)
    public final String supportFinger;

    @ProtoField(tag = 154, type = STRING)
    public final String type;

    @ProtoField(tag = 155, type = STRING)
    public final String tradeStatus;

    @ProtoField(tag = 156, type = STRING)
    public final String productDesc;

    @ProtoField(tag = 157, type = STRING)
    public final String subMerchantName;

    @ProtoField(tag = 158, type = STRING)
    public final String memo;

    @ProtoField(tag = 159, type = STRING)
    public final String notifyMode;

    @ProtoField(tag = 160, messageType = MemberTwo.class, label = REPEATED)
    public final List<MemberTwo> memberList;

    @ProtoField(tag = 161, type = STRING)
    public final String gpsInfo;

    @ProtoField(tag = 162, type = STRING)
    public final String publishNo;

    @ProtoField(tag = 163, type = STRING)
    public final String resolution;

    @ProtoField(tag = 164, type = STRING)
    public final String msgTypeId;

    @ProtoField(tag = 165, type = STRING)
    public final String lastRecordId;

    @ProtoField(tag = 166, type = STRING)
    public final String scollUp;

    @ProtoField(tag = 167, type = STRING)
    public final String jsonCallBack;

    @ProtoField(tag = 168, messageType = MsgTypeInfo.class, label = REPEATED)
    public final List<MsgTypeInfo> msgTypeInfo;

    @ProtoField(tag = 169, messageType = MsgInfo.class, label = REPEATED)
    public final List<MsgInfo> msgInfo;

    @ProtoField(tag = 170, type = STRING)
    public final String msgId;

    @ProtoField(tag = 171, messageType = ResourceInfo.class, label = REPEATED)
    public final List<ResourceInfo> resourceInfo;

    @ProtoField(tag = 172, messageType = CommonZipInfo.class, label = REPEATED)
    public final List<CommonZipInfo> commonZipInfo;

    @ProtoField(tag = 173, messageType = ShareInfo.class, label = REPEATED)
    public final List<ShareInfo> shareInfo;

    @ProtoField(tag = 174, type = STRING)
    public final String resourceId;

    @ProtoField(tag = 175, type = STRING)
    public final String vcsBizType;

    @ProtoField(tag = 176, type = STRING)
    public final String msg;

    @ProtoField(tag = 177, type = STRING)
    public final String repayCode;

    @ProtoField(tag = 178, messageType = UserAppLoginInfo.class, label = REPEATED)
    public final List<UserAppLoginInfo> userAppLoginInfo;

    @ProtoField(tag = 179, type = STRING)
    public final String resultType;

    @ProtoField(tag = 180, messageType = ConflictAcc.class, label = REPEATED)
    public final List<ConflictAcc> conflictAcc;

    @ProtoField(tag = 181, type = STRING)
    public final String sysFrom;

    @ProtoField(tag = 182, type = STRING)
    public final String loginPin;

    @ProtoField(tag = 183, type = STRING)
    public final String newLoginPin;

    @ProtoField(tag = 184, type = STRING)
    public final String payPwd;

    @ProtoField(tag = 185, type = STRING)
    public final String newPayPwd;

    @ProtoField(tag = 186, type = STRING)
    public final String payPwdResetFlag;

    @ProtoField(tag = 187, type = STRING)
    public final String sex;

    @ProtoField(tag = 188, type = STRING)
    public final String birthday;

    @ProtoField(tag = 189, type = STRING)
    public final String nationality;

    @ProtoField(tag = 190, type = STRING)
    public final String issuingAuthority;

    @ProtoField(tag = 191, messageType = CardInfo.class, label = REPEATED)
    public final List<CardInfo> cardInfo;

    @ProtoField(tag = 192)
    public final SummarizeInfo summarizeInfo;

    @ProtoField(tag = 193, type = STRING)
    public final String currentPage;

    @ProtoField(tag = 194, type = STRING)
    public final String pageSize;

    @ProtoField(tag = 195, messageType = TxnInfo.class, label = REPEATED)
    public final List<TxnInfo> txnInfo;

    @ProtoField(tag = 196, type = STRING)
    public final String applyTime;

    @ProtoField(tag = 197, type = STRING)
    public final String totalFee;

    @ProtoField(tag = 198, type = STRING)
    public final String tipInfo;

    @ProtoField(tag = 199, type = STRING)
    public final String checkCode;

    @ProtoField(tag = 200, type = STRING)
    public final String total;

    @ProtoField(tag = 201, type = STRING)
    public final String repayAmt;

    @ProtoField(tag = 202, type = STRING)
    public final String billOrderId;

    @ProtoField(tag = 203, type = STRING)
    public final String txnAcctNo;

    @ProtoField(tag = 204, type = STRING)
    public final String lastRowNum;

    @ProtoField(tag = 205, type = STRING)
    public final String info;

    @ProtoField(tag = 206, messageType = CreditOrder.class, label = REPEATED)
    public final List<CreditOrder> creditOrder;

    @ProtoField(tag = 207, type = STRING)
    public final String repayStatus;

    @ProtoField(tag = 208, type = STRING)
    public final String interest;

    @ProtoField(tag = 209, type = STRING)
    public final String returnAmt;

    @ProtoField(tag = 210, type = STRING)
    public final String stages;

    @ProtoField(tag = 211, messageType = Divide.class, label = REPEATED)
    public final List<Divide> divide;

    @ProtoField(tag = 212, messageType = RepayOrder.class, label = REPEATED)
    public final List<RepayOrder> repayOrder;

    @ProtoField(tag = 213, messageType = PayType.class, label = REPEATED)
    public final List<PayType> payTypes;

    @ProtoField(tag = 214, type = STRING)
    public final String payType;

    @ProtoField(tag = 215, messageType = RepayRecord.class, label = REPEATED)
    public final List<RepayRecord> repayRecord;

    @ProtoField(tag = 216, type = STRING)
    public final String accountAmt;

    @ProtoField(tag = 217, type = STRING)
    public final String statusName;

    @ProtoField(tag = 218, type = STRING)
    public final String forceFaceCheck;

    @ProtoField(tag = 219, type = STRING)
    public final String allowRepay;

    @ProtoField(tag = 220, type = STRING)
    public final String locationProvince;

    @ProtoField(tag = 221, type = STRING)
    public final String locationCity;

    @ProtoField(tag = 222, type = STRING)
    public final String locationDistrict;

    @ProtoField(tag = 223, type = STRING)
    public final String locationAddress;

    @ProtoField(tag = 224, type = STRING)
    public final String kakaUrl;

    @ProtoField(tag = 225, type = STRING)
    public final String doudouUrl;

    @ProtoField(tag = 226, type = STRING)
    public final String repayId;

    @ProtoField(tag = 227, messageType = Contract.class, label = REPEATED)
    public final List<Contract> contract;

    @ProtoField(tag = 228, type = STRING)
    public final String url;

    @ProtoField(tag = 229)
    public final FrozenInfo frozenInfo;

    @ProtoField(tag = 230, type = STRING)
    public final String fcsCreditAmt;

    @ProtoField(tag = 231, type = STRING)
    public final String leftFcsCreditAmt;

    @ProtoField(tag = 232, type = STRING)
    public final String fcsCreditAmtStatus;

    @ProtoField(tag = 233, type = STRING)
    public final String fcsCreditAmtType;

    @ProtoField(tag = 234, type = STRING)
    public final String fcsCreditUrl;

    @ProtoField(tag = 235, type = STRING)
    public final String leftCreditAmtName;

    @ProtoField(tag = 236, type = STRING)
    public final String totalCreditAmtName;

    @ProtoField(tag = 237, type = STRING)
    public final String fcsCreditName;

    @ProtoField(tag = 238, type = STRING)
    public final String fcsName;

    @ProtoField(tag = 239, type = STRING)
    public final String quotaShowType;

    @ProtoField(tag = 240, type = STRING)
    public final String fcsMerchantName;

    @ProtoField(tag = 241, type = STRING)
    public final String leftFcsCreditName;

    @ProtoField(tag = 242, type = STRING)
    public final String supplementInfo;

    @ProtoField(tag = 243, type = STRING)
    public final String extInfo;

    @ProtoField(tag = 244, type = STRING)
    public final String sort;

    @ProtoField(tag = 245, messageType = Result.class, label = REPEATED)
    public final List<Result> quotaList;

    @ProtoField(tag = 246, type = STRING)
    public final String isShowPreQuotaAmt;

    @ProtoField(tag = 247, type = STRING)
    public final String preFcsAmt;

    @ProtoField(tag = 248, type = STRING)
    public final String preFcsUrl;

    @ProtoField(tag = 249, messageType = Result.class, label = REPEATED)
    public final List<Result> freeList;

    @ProtoField(tag = 250, type = STRING)
    public final String userGrade;

    @ProtoField(tag = 251)
    public final MemberTwo memberTwo;

    @ProtoField(tag = 252, type = STRING)
    public final String mebCode;

    @ProtoField(tag = 253, type = STRING)
    public final String userName;

    @ProtoField(tag = 254, type = STRING)
    public final String lastRequestTime;

    @ProtoField(tag = 255)
    public final CardInfo cardInfoObject;

    @ProtoField(tag = 256)
    public final OrderInfo orderInfo;

    @ProtoField(tag = 257, messageType = ProductGroup.class, label = REPEATED)
    public final List<ProductGroup> productGroup;

    @ProtoField(tag = 258, type = STRING)
    public final String amtType;

    @ProtoField(tag = 259, messageType = WithdrawLimit.class, label = REPEATED)
    public final List<WithdrawLimit> withdrawLimit;

    @ProtoField(tag = 260, type = STRING)
    public final String equityCode;

    @ProtoField(tag = 261, type = STRING)
    public final String functionCode;

    @ProtoField(tag = 262, type = STRING)
    public final String twSign;

    @ProtoField(tag = 263, type = STRING)
    public final String leftSumAmt;

    @ProtoField(tag = 264, type = STRING)
    public final String virtualOrderAmt;

    @ProtoField(tag = 265, type = STRING)
    public final String sumCreditAmt;

}
