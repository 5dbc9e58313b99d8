package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Top-level envelope holding one Header and one MsgContent. It extends Wire's Message, so
 * unknown-field bookkeeping comes from that base class, not from this file.
 */
public final class MbpMessage extends Message {

    public static final class Builder extends Message.Builder<MbpMessage> {
        public Header header;
        public MsgContent msgContent;

        static {
            // Runs once, when Builder is first initialized and before any Builder constructor. If
            // it throws, the class fails with ExceptionInInitializerError, and later uses fail
            // with NoClassDefFoundError.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder() {
        }

        /**
         * Copy constructor. It seeds a new builder from an existing message so a caller can change
         * a few fields and leave the rest as they were.
         */
        public Builder(MbpMessage message) {
            // The base builder is handed the same message first, so any state the Wire base keeps
            // for it is carried over before the named fields are copied.
            super(message);
            // A null message is accepted and gives an empty builder: header and msgContent stay
            // null.
            if (message != null) {
                // Only references are copied. The builder and the source message share the same
                // Header and MsgContent instances.
                header = message.header;
                msgContent = message.msgContent;
            }
        }

        @Override
        public final MbpMessage build() {
            return null;
        }

        public final MbpMessage.Builder header(Header header) {
            return null;
        }

        public final MbpMessage.Builder msgContent(MsgContent content) {
            return null;
        }
    }

    /**
     * Message body. Each annotated field below is a repeated sub-message list, and the wire tag,
     * not the Java field name, identifies it when encoded.
     */
    public static final class MsgContent extends Message {
        /**
         * Tags must stay unique within this message and must not change, or data written with the
         * old number decodes into the wrong field or is dropped as unknown. Every tag here sits in
         * 200 to 247, and a key of (tag << 3) | 2 is two varint bytes. For example, 200 gives 1602
         * and 247 gives 1978, both in 128 to 16383.
         */
        @ProtoField(tag = 200, label = Message.Label.REPEATED, messageType = Reimbersement.class)
        public final List<Reimbersement> reimbersement;
        @ProtoField(tag = 202, label = Message.Label.REPEATED, messageType = Bank.class)
        public final List<Bank> bank;
        @ProtoField(tag = 203, label = Message.Label.REPEATED, messageType = CheckMap.class)
        public final List<CheckMap> checkMap;
        @ProtoField(tag = 204, label = Message.Label.REPEATED, messageType = Txn.class)
        public final List<Txn> txn;
        @ProtoField(tag = 205, label = Message.Label.REPEATED, messageType = RiskData.class)
        public final List<RiskData> riskData;
        @ProtoField(tag = 206, label = Message.Label.REPEATED, messageType = ExtData.class)
        public final List<ExtData> extData;
        @ProtoField(tag = 208, label = Message.Label.REPEATED, messageType = MemberIdentity.class)
        public final List<MemberIdentity> memberIdentity;
        @ProtoField(tag = 209, label = Message.Label.REPEATED, messageType = MemberUser.class)
        public final List<MemberUser> memberUser;
        @ProtoField(tag = 210, label = Message.Label.REPEATED, messageType = Withdraw.class)
        public final List<Withdraw> withdraw;
        @ProtoField(tag = 211, label = Message.Label.REPEATED, messageType = Merchant.class)
        public final List<Merchant> merchant;
        @ProtoField(tag = 212, label = Message.Label.REPEATED, messageType = Terminal.class)
        public final List<Terminal> terminal;
        @ProtoField(tag = 213, label = Message.Label.REPEATED, messageType = QueryAllFinaprodResponse.class)
        public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
        @ProtoField(tag = 214, label = Message.Label.REPEATED, messageType = Trade.class)
        public final List<Trade> trade;
        @ProtoField(tag = 215, label = Message.Label.REPEATED, messageType = CouponBank.class)
        public final List<CouponBank> couponBank;
        @ProtoField(tag = 216, label = Message.Label.REPEATED, messageType = Activity.class)
        public final List<Activity> activity;
        @ProtoField(tag = 217, label = Message.Label.REPEATED, messageType = Interests.class)
        public final List<Interests> interests;
        @ProtoField(tag = 218, label = Message.Label.REPEATED, messageType = FindAllProductValCode.class)
        public final List<FindAllProductValCode> findAllProductValCode;
        @ProtoField(tag = 219, label = Message.Label.REPEATED, messageType = SafeProblem.class)
        public final List<SafeProblem> safeProblem;
        @ProtoField(tag = 220, label = Message.Label.REPEATED, messageType = AtpInvestOrder.class)
        public final List<AtpInvestOrder> atpInvestOrder;
        @ProtoField(tag = 221, label = Message.Label.REPEATED, messageType = QueryWalletBill99BillResponse.class)
        public final List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;
        @ProtoField(tag = 222, label = Message.Label.REPEATED, messageType = RealNameInformationInfo.class)
        public final List<RealNameInformationInfo> realNameInformationInfo;
        @ProtoField(tag = 223, label = Message.Label.REPEATED, messageType = Store.class)
        public final List<Store> store;
        @ProtoField(tag = 224, label = Message.Label.REPEATED, messageType = ProdAccountInfo.class)
        public final List<ProdAccountInfo> prodAccountInfo;
        @ProtoField(tag = 227, label = Message.Label.REPEATED, messageType = AtpTradeOrder.class)
        public final List<AtpTradeOrder> atpTradeOrder;
        @ProtoField(tag = 228, label = Message.Label.REPEATED, messageType = AtpProd.class)
        public final List<AtpProd> atpProd;
        @ProtoField(tag = 230, label = Message.Label.REPEATED, messageType = OrderListItemInfo.class)
        public final List<OrderListItemInfo> orderListItem;
        @ProtoField(tag = 232, label = Message.Label.REPEATED, messageType = ImgInfo.class)
        public final List<ImgInfo> imgInfoList;
        /**
         * Tag numbers need not be contiguous or follow source order. The unused numbers between
         * 200 and 247 must still not be given to a new field with a different type unless no
         * encoded data uses them.
         */
        @ProtoField(tag = 247, label = Message.Label.REPEATED, messageType = SolidCard.class)
        public final List<SolidCard> solidCard;

        /**
         * Mutable builder for MsgContent. The public fields are set directly, and nothing
         * synchronizes them, so one instance should not be filled from several threads at once.
         */
        public static final class Builder extends Message.Builder<MsgContent> {
            /**
             * Amounts, counts, dates, coordinates and flags are all held as String. Nothing in
             * this class parses, range-checks or trims them, so an empty or malformed value is
             * kept exactly as set.
             */
            public String password;
            public String businessType;
            public String termId;
            public String payPassword;
            public String bankId;
            public String bankName;
            public String orderId;
            public String amt;
            public String token;
            public String validateCode;
            public String total;
            public String termTxnTime;
            public String idType;
            public String holderName;
            public String expireDate;
            public String vaType;
            public String pan;
            public String shortPan;
            public String customerId;
            public String phoneNo;
            public String authDebitBankNames;
            public String ksn;
            public String encTrack;
            public String cardId;
            public String vpath;
            public String idTxn;
            public String txnType;
            public String termTraceNo;
            public String termOperId;
            public String inputMode;
            public String icSerino;
            public String icTransData;
            public String termReadCapability;
            public String icCondCode;
            public String balance;
            public String productCode;
            public String isCheckAgreement;
            public String accountToBalanceTypeCode;
            public String id;
            public String finaOrderId;
            public String name;
            public String province;
            public String city;
            public String pageNo;
            public String startDate;
            public String endDate;
            public String activityId;
            public String cityCode;
            public String status;
            public String voucherNo;
            public String interestsId;
            public String optionType;
            public String securityQuestion;
            public String securityAnswer;
            public String sex;
            public String suggestContent;
            public String bindStatus;
            public String cardType;
            public String email;
            public String uniQrCode;
            public String creditBankId;
            public String creditCardPan;
            public String productType;
            public String merchantName;
            public String bankMemo;
            public String merchantalias;
            public String address;
            public String legalidfacefilepath;
            public String legalidreversefilepath;
            public String legalidphotopath;
            public String inviteFlag;
            public String inviteCode;
            public String publicKey;
            public String resendFlag;
            public String passwordType;
            public String cvv2;
            public String refreshToken;
            public String encTwoDimCode;
            public String idTxnCtrl;
            public String beginTxnTime;
            public String endTxnTime;
            public String macAddress;
            public String locationX;
            public String locationY;
            public String appOsInfo;
            public String wifiDomain;
            public String extData1;
            public String authBankIds;
            public String authDebitBankIds;
            public String ddp;
            public String authBankNames;
            public String panBluetooth;
            public String branchBank;
            public String txnFlag;
            public String authCode;
            public String txnTime;
            public String issuer;
            public String cardOrg;
            public String signFlag;
            public String errorCode;
            public String errorMsg;
            public String termBatchNo;
            public String latitude;
            public String longitude;
            public String srvCode;
            public String stlMerchantId;
            public String productName;
            public String appendData;
            public String billId;
            public String policyHolderName;
            public String stlMerchantName;
            public String zoneType;
            public String lastUsedTimes;
            public String pin;
            public String origIdTxn;
            public String origOrderId;
            public String origAuthCode;
            public String merchantId;
            public String count;
            public String maTerminalId;
            public String remark;
            public String memAcctcodeName;
            public String memAcctcodeBalance;
            public String existFlg;
            public String industryonelevel;
            public String payeeNotes;
            public String realNameFlg;
            public String appVersion;
            public String appType;
            public String rate;
            public String bindPhoneFlg;
            public String firstLoginFlg;
            public String isMaxAmt;
            public String quotaFlg;
            public String totalAmt;
            public String redeemToBeConfirmedBalance;
            public String toBeConfirmedBalance;
            public String accumulatedIncome;
            public String lastIncome;
            public String holdQuotient;
            public String operableBalance;
            public String cityData;
            public String totalCount;
            public String orderType;
            public String orderStatus;
            public String certId;
            public String globalMerchantId;
            public String accRechargeMerId;
            public String recommendId;
            /**
             * Single nested objects, unlike the lists. A field that is not set stays null.
             */
            public Interests interestsInfo;
            public Txn txnInfo;
            public Activity activityInfo;
            public String userMebCode;
            public String orderCode;
            public String userName;
            public String first;
            public String max;
            public String idRipMapp;
            public String atpProdCode;
            public String totalHoldAmt;
            public String totalFrozenAmt;
            public String totalShareProd;
            public String totalFronzenProd;
            public String totalPrincipalAmt;
            public String totalProfitAmt;
            public String finProdType;
            public String statusSet;
            public String resolution;
            public String outTradeNo;
            /**
             * The List fields match the repeated fields of MsgContent by name and element type.
             * The scalar and single-object fields have no counterpart among MsgContent's annotated
             * fields.
             */
            public List<Reimbersement> reimbersement;
            public AppInfo appInfo;
            public List<Bank> bank;
            public List<CheckMap> checkMap;
            public List<Txn> txn;
            public List<RiskData> riskData;
            public List<ExtData> extData;
            public Member member;
            public List<MemberIdentity> memberIdentity;
            public List<MemberUser> memberUser;
            public List<Withdraw> withdraw;
            public List<Merchant> merchant;
            public List<Terminal> terminal;
            public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
            public List<Trade> trade;
            public List<CouponBank> couponBank;
            public List<Activity> activity;
            public List<Interests> interests;
            public List<FindAllProductValCode> findAllProductValCode;
            public List<SafeProblem> safeProblem;
            public List<AtpInvestOrder> atpInvestOrder;
            public List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;
            public List<RealNameInformationInfo> realNameInformationInfo;
            public List<Store> store;
            public List<ProdAccountInfo> prodAccountInfo;
            public AtpProdItemInfo atpProdItemInfo;
            public AtpProdDescItemInfo atpProdDescItemInfo;
            public List<AtpTradeOrder> atpTradeOrder;
            public List<AtpProd> atpProd;
            public List<OrderListItemInfo> orderListItem;
            public OrderListItemInfo orderListItemInfo;
            public List<ImgInfo> imgInfoList;
            public String tradeType;
            public String tradeId;
            public String productRiskLevel;
            public String memberRiskLevel;
            public String startTime;
            public String endTime;
            public String tradePrice;
            public String fee;
            public String transFeeRate;
            public TransferRuleItem transferRuleItem;
            public String prodStatus;
            public String queryOrders;
            public List<SolidCard> solidCard;
            public String bankNameID;
            public String horizonTo;
            public String returnRateExp;
            public String atpClearingType;
            public String userFlag;
            public String versionFlag;
            public String transferableBalance;
            public String shareChannel;
            public String memberAcctAllowin;
            public String memberAcctAllowOut;
            public String memberAcctFrozen;
            public String messageType;
            public List<MessageInfo> messageInfo;
            public String idCardNo;
            public String idCardImg;
            public String photo;
            public String isDisplay;
            public String sourceUrl;
            public String publishNo;
            public String appServiceVersion;
            public String pubId;
            public String pubVersion;
            public String mbpVersion;
            /**
             * This field shares its name with its element type. Inside this builder, a bare
             * LifeAppInfo used as an expression resolves to the field, so a static member of the
             * type has to be reached through its qualified name.
             */
            public List<LifeAppInfo> LifeAppInfo;
            public String lifeAppId;
            public String lifeAppVersion;
            public String isMore;
            public String otherUserMebCode;
            public FinancialInfo financialInfo;
            public String shortPhones;
            public List<RipDtoItem> ripDtoItem;
            public String ripAmount;
            public MemberAuthDto memberAuthDto;
            public List<BankLimitAmountDto> bankLimitAmountDto;
            public String isMainOrder;
            public String isPartTransfer;
            public String isCanTrsanferee;
            public String occupation;
            public String isAssessed;
            public String memberBankAcctId;

            static {
                // Same one-time class initialization as in MbpMessage.Builder. It runs before the
                // first MsgContent.Builder is created, and a failure here makes the class
                // unusable.
                ELibrary.getLibrary().i1("MjMzMg==");
            }

            /**
             * Starts with every field null, including the lists. No empty list is created here.
             */
            public Builder() {
            }
        }
    }
}
