package com.dalvonor.kuaiqian.framework.protocol.network.proto;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Wire message wrapper. Its fields are public final and set once from a builder, so to change a
 * value, build a new message instead of editing this one.
 */
public final class MbpMessage extends Message {

    /**
     * One flat message that carries the fields of many request and response kinds. No field has a
     * label other than REPEATED, so all singular fields are optional and read as null when the
     * sender did not set them. Each field's tag number, not its Java name, is what goes on the
     * wire. Renaming a field is harmless, but changing a tag or reusing one for another field
     * breaks decoding with any peer that still uses the old number.
     */
    public static final class MsgContent extends Message {

        /**
         * 密码
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String password;

        /**
         * 业务类型
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String businessType;

        /**
         * 终端号
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String termId;

        /**
         * 支付密码
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String payPassword;

        /**
         * 银行编码
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String bankId;

        /**
         * 银行名称
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String bankName;

        /**
         * orderId (tag 8), orderCode (tag 173) and outTradeNo (tag 188) are separate tags, and
         * setting one leaves the others null.
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String orderId;

        /**
         * Amounts travel as STRING, written as UTF-8 text. Any numeric parsing, scale or rounding
         * is up to the caller, and a missing amount is null, not zero.
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String amt;

        /**
         * 身份令牌
         */
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String token;

        /**
         * 校验码
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String validateCode;

        /**
         * A STRING like amt, so the total is never checked against a list length or a sum here.
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String total;

        /**
         * A time sent as free text. This class does not enforce a format, so both ends must agree
         * on one.
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String termTxnTime;

        /**
         * 持卡人证件类型
         */
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String idType;

        /**
         * 持卡人姓名
         */
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String holderName;

        /**
         * 信用卡有效期
         */
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String expireDate;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String vaType;

        /**
         * 银行卡号
         */
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String pan;

        /**
         * Has its own tag 19 and is sent apart from pan (tag 18). Setting one does not fill the
         * other.
         */
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String shortPan;

        /**
         * Its own tag 20, apart from userMebCode (172) and otherUserMebCode (275).
         */
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String customerId;

        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String phoneNo;

        /**
         * 授权支付的银行名称
         */
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String authDebitBankNames;

        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String ksn;

        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String encTrack;

        /**
         * cardtoken
         */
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
         * Tag 31 is skipped between termOperId (30) and this field. A new field may take an unused
         * number only if no peer reads that number as something else.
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

        /**
         * Balance as text, in the same way as amt.
         */
        @ProtoField(tag = 37, type = Message.Datatype.STRING)
        public final String balance;

        /**
         * 产品编码
         */
        @ProtoField(tag = 38, type = Message.Datatype.STRING)
        public final String productCode;

        /**
         * 是否复查协议
         */
        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String isCheckAgreement;

        /**
         * 零钱余额账户转入方账户余额类型
         */
        @ProtoField(tag = 40, type = Message.Datatype.STRING)
        public final String accountToBalanceTypeCode;

        /**
         * A generic name with its own tag 41. It is not the same field as activityId, voucherNo or
         * any other id field.
         */
        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String id;

        @ProtoField(tag = 42, type = Message.Datatype.STRING)
        public final String finaOrderId;

        @ProtoField(tag = 43, type = Message.Datatype.STRING)
        public final String name;

        /**
         * 省
         */
        @ProtoField(tag = 44, type = Message.Datatype.STRING)
        public final String province;

        /**
         * 市
         */
        @ProtoField(tag = 45, type = Message.Datatype.STRING)
        public final String city;

        /**
         * 页码
         */
        @ProtoField(tag = 46, type = Message.Datatype.STRING)
        public final String pageNo;

        /**
         * 起止日期
         */
        @ProtoField(tag = 47, type = Message.Datatype.STRING)
        public final String startDate;

        /**
         * 结束日期
         */
        @ProtoField(tag = 48, type = Message.Datatype.STRING)
        public final String endDate;

        /**
         * 活动id
         */
        @ProtoField(tag = 49, type = Message.Datatype.STRING)
        public final String activityId;

        /**
         * 城市id
         */
        @ProtoField(tag = 50, type = Message.Datatype.STRING)
        public final String cityCode;

        /**
         * 状态
         */
        @ProtoField(tag = 52, type = Message.Datatype.STRING)
        public final String status;

        /**
         * 代金券ID
         */
        @ProtoField(tag = 53, type = Message.Datatype.STRING)
        public final String voucherNo;

        /**
         * 推荐标识
         */
        @ProtoField(tag = 168, type = Message.Datatype.STRING)
        public final String recommendId;

        /**
         * A field with no type and no label is a single nested message. interestsInfo (169),
         * txnInfo (170) and activityInfo (171) are single values, apart from the repeated
         * interests (217), txn (204) and activity (216) lists. Filling one does not fill the
         * other.
         */
        @ProtoField(tag = 169)
        public final Interests interestsInfo;

        @ProtoField(tag = 170)
        public final Txn txnInfo;

        @ProtoField(tag = 171)
        public final Activity activityInfo;

        /**
         * 用户号
         */
        @ProtoField(tag = 172, type = Message.Datatype.STRING)
        public final String userMebCode;

        /**
         * 订单号
         */
        @ProtoField(tag = 173, type = Message.Datatype.STRING)
        public final String orderCode;

        /**
         * userName (174) and name (43) are separate tags.
         */
        @ProtoField(tag = 174, type = Message.Datatype.STRING)
        public final String userName;

        /**
         *first.分页第一页
         */
        @ProtoField(tag = 175, type = Message.Datatype.STRING)
        public final String first;

        /**
         *max.每页前多少个
         */
        @ProtoField(tag = 176, type = Message.Datatype.STRING)
        public final String max;

        /**
         * 联登映射号
         */
        @ProtoField(tag = 177, type = Message.Datatype.STRING)
        public final String idRipMapp;

        /**
         * 理财服务号(理财平台提供
         */
        @ProtoField(tag = 178, type = Message.Datatype.STRING)
        public final String atpProdCode;

        /**
         * 总持有金额
         */
        @ProtoField(tag = 179, type = Message.Datatype.STRING)
        public final String totalHoldAmt;

        /**
         * 总冻结金额
         */
        @ProtoField(tag = 180, type = Message.Datatype.STRING)
        public final String totalFrozenAmt;

        /**
         * 持有份额
         */
        @ProtoField(tag = 181, type = Message.Datatype.STRING)
        public final String totalShareProd;

        /**
         * 冻结份额
         */
        @ProtoField(tag = 182, type = Message.Datatype.STRING)
        public final String totalFronzenProd;

        /**
         * 本金
         */
        @ProtoField(tag = 183, type = Message.Datatype.STRING)
        public final String totalPrincipalAmt;

        /**
         * 利润
         */
        @ProtoField(tag = 184, type = Message.Datatype.STRING)
        public final String totalProfitAmt;

        /**
         * 基金类型
         */
        @ProtoField(tag = 185, type = Message.Datatype.STRING)
        public final String finProdType;

        /**
         * A single STRING. Several statuses, if sent, must share one string.
         */
        @ProtoField(tag = 186, type = Message.Datatype.STRING)
        public final String statusSet;

        @ProtoField(tag = 187, type = Message.Datatype.STRING)
        public final String resolution;

        /**
         * 商户订单号
         */
        @ProtoField(tag = 188, type = Message.Datatype.STRING)
        public final String outTradeNo;

        /**
         * Repeated message fields must name messageType, because the element class of a List is
         * not available at runtime and Wire needs it to decode each element.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Reimbersement.class, tag = 200)
        public final List<MbpMessage.Reimbersement> reimbersement;

        /**
         * A single message, so only one appInfo travels per message. It is null when absent.
         */
        @ProtoField(tag = 201)
        public final AppInfo appInfo;

        /**
         * 收款银行
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Bank.class, tag = 202)
        public final List<MbpMessage.Bank> bank;

        /**
         * Despite the name, a repeated list of CheckMap messages, not a key-value map. Order and
         * duplicates are kept as sent.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.CheckMap.class, tag = 203)
        public final List<MbpMessage.CheckMap> checkMap;

        /**
         * 交易记录
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Txn.class, tag = 204)
        public final List<MbpMessage.Txn> txn;

        /**
         * 风险信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.RiskData.class, tag = 205)
        public final List<MbpMessage.RiskData> riskData;

        /**
         * 扩展项
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.ExtData.class, tag = 206)
        public final List<MbpMessage.ExtData> extData;

        /**
         * A single Member (207), while memberIdentity (208) and memberUser (209) are repeated
         * lists. A message can carry both forms at once.
         */
        @ProtoField(tag = 207)
        public final MbpMessage.Member member;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.MemberIdentity.class, tag = 208)
        public final List<MbpMessage.MemberIdentity> memberIdentity;

        /**
         * 用户对象
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.MemberUser.class, tag = 209)
        public final List<MbpMessage.MemberUser> memberUser;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Withdraw.class, tag = 210)
        public final List<MbpMessage.Withdraw> withdraw;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Merchant.class, tag = 211)
        public final List<MbpMessage.Merchant> merchant;

        /**
         * Repeated list of Terminal messages, apart from the single termId string (tag 4).
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Terminal.class, tag = 212)
        public final List<MbpMessage.Terminal> terminal;

        /**
         * 全部产品返回项
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.QueryAllFinaprodResponse.class, tag = 213)
        public final List<MbpMessage.QueryAllFinaprodResponse> queryAllFinaprodResponse;

        /**
         * 交易记录
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Trade.class, tag = 214)
        public final List<MbpMessage.Trade> trade;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.CouponBank.class, tag = 215)
        public final List<MbpMessage.CouponBank> couponBank;

        /**
         * 活动
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Activity.class, tag = 216)
        public final List<MbpMessage.Activity> activity;

        /**
         * 权益
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Interests.class, tag = 217)
        public final List<MbpMessage.Interests> interests;

        /**
         * 全部理财项
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.FindAllProductValCode.class, tag = 218)
        public final List<MbpMessage.FindAllProductValCode> findAllProductValCode;

        /**
         * 密保问题
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.SafeProblem.class, tag = 219)
        public final List<MbpMessage.SafeProblem> safeProblem;

        /**
         * 申购单记录
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.AtpInvestOrder.class, tag = 220)
        public final List<MbpMessage.AtpInvestOrder> atpInvestOrder;

        /**
         * 理财账户列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.QueryWalletBill99BillResponse.class, tag = 221)
        public final List<MbpMessage.QueryWalletBill99BillResponse> queryWalletBill99BillResponse;

        /**
         * 实名信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.RealNameInformationInfo.class, tag = 222)
        public final List<MbpMessage.RealNameInformationInfo> realNameInformationInfo;

        /**
         * 门店列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Store.class, tag = 223)
        public final List<MbpMessage.Store> store;

        /**
         * 理财账户列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.ProdAccountInfo.class, tag = 224)
        public final List<MbpMessage.ProdAccountInfo> prodAccountInfo;

        /**
         * 查询产品的返回项
         */
        @ProtoField(tag = 225)
        public final AtpProdItemInfo atpProdItemInfo;

        /**
         * 查询产品描述的返回项
         */
        @ProtoField(tag = 226)
        public final AtpProdDescItemInfo atpProdDescItemInfo;

        /**
         * 交易单信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.AtpTradeOrder.class, tag = 227)
        public final List<MbpMessage.AtpTradeOrder> atpTradeOrder;

        /**
         * Tag 229 is skipped between atpProd (228) and orderListItem (230).
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.AtpProd.class, tag = 228)
        public final List<MbpMessage.AtpProd> atpProd;

        /**
         * 订单列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.OrderListItemInfo.class, tag = 230)
        public final List<MbpMessage.OrderListItemInfo> orderListItem;

        /**
         * 订单详情
         */
        @ProtoField(tag = 231)
        public final OrderListItemInfo orderListItemInfo;

        /**
         * 图片信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.ImgInfo.class, tag = 232)
        public final List<MbpMessage.ImgInfo> imgInfoList;

        /**
         * 交易类型
         */
        @ProtoField(tag = 233, type = Message.Datatype.STRING)
        public final String tradeType;

        /**
         * Tags 234 and 235 are skipped between tradeType (233) and this field.
         */
        @ProtoField(tag = 236, type = Message.Datatype.STRING)
        public final String tradeId;

        /**
         * 产品风险等级编码
         */
        @ProtoField(tag = 237, type = Message.Datatype.STRING)
        public final String productRiskLevel;

        /**
         * 会员的风险等级编码
         */
        @ProtoField(tag = 238, type = Message.Datatype.STRING)
        public final String memberRiskLevel;

        /**
         * 起止时间
         */
        @ProtoField(tag = 239, type = Message.Datatype.STRING)
        public final String startTime;

        /**
         * 结束时间
         */
        @ProtoField(tag = 240, type = Message.Datatype.STRING)
        public final String endTime;

        /**
         * Price and fee travel as text, the same as the other amount fields.
         */
        @ProtoField(tag = 241, type = Message.Datatype.STRING)
        public final String tradePrice;

        @ProtoField(tag = 242, type = Message.Datatype.STRING)
        public final String fee;

        /**
         * 转让费率
         */
        @ProtoField(tag = 243, type = Message.Datatype.STRING)
        public final String transFeeRate;

        /**
         * A single nested message. It is null when the sender left it out.
         */
        @ProtoField(tag = 244)
        public final TransferRuleItem transferRuleItem;

        /**
         * 产品状态
         */
        @ProtoField(tag = 245, type = Message.Datatype.STRING)
        public final String prodStatus;

        /**
         * One STRING value, not a repeated field, so any list it stands for must be packed into
         * and unpacked from a single string.
         */
        @ProtoField(tag = 246, type = Message.Datatype.STRING)
        public final String queryOrders;

        /**
         * Repeated list of SolidCard messages with tag 247.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.SolidCard.class, tag = 247)
        public final List<MbpMessage.SolidCard> solidCard;

        /**
         * Its own tag 248, apart from bankId (6) and bankName (7).
         */
        @ProtoField(tag = 248, type = Message.Datatype.STRING)
        public final String bankNameID;

        @ProtoField(tag = 249, type = Message.Datatype.STRING)
        public final String horizonTo;

        @ProtoField(tag = 250, type = Message.Datatype.STRING)
        public final String returnRateExp;

        /**
         * 清算类别
         */
        @ProtoField(tag = 251, type = Message.Datatype.STRING)
        public final String atpClearingType;

        /**
         * 客户类型
         */
        @ProtoField(tag = 252, type = Message.Datatype.STRING)
        public final String userFlag;

        /**
         * 版本标记
         */
        @ProtoField(tag = 253, type = Message.Datatype.STRING)
        public final String versionFlag;

        /**
         * 可转让份额
         */
        @ProtoField(tag = 254, type = Message.Datatype.STRING)
        public final String transferableBalance;

        /**
         *分享渠道
         */
        @ProtoField(tag = 255, type = Message.Datatype.STRING)
        public final String shareChannel;

        /**
         * 转入额度
         */
        @ProtoField(tag = 256, type = Message.Datatype.STRING)
        public final String memberAcctAllowin;

        /**
         *转出额度
         */
        @ProtoField(tag = 257, type = Message.Datatype.STRING)
        public final String memberAcctAllowOut;

        /**
         * 冻结额度
         */
        @ProtoField(tag = 258, type = Message.Datatype.STRING)
        public final String memberAcctFrozen;

        /**
         * 消息类型
         */
        @ProtoField(tag = 259, type = Message.Datatype.STRING)
        public final String messageType;

        /**
         * 消息信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.MessageInfo.class, tag = 260)
        public final List<MbpMessage.MessageInfo> messageInfo;

        /**
         * 证件号
         */
        @ProtoField(tag = 261, type = Message.Datatype.STRING)
        public final String idCardNo;

        /**
         * 证件照片
         */
        @ProtoField(tag = 262, type = Message.Datatype.STRING)
        public final String idCardImg;

        /**
         * 照片
         */
        @ProtoField(tag = 263, type = Message.Datatype.STRING)
        public final String photo;

        /**
         * 是否展示
         */
        @ProtoField(tag = 264, type = Message.Datatype.STRING)
        public final String isDisplay;

        /**
         * url
         */
        @ProtoField(tag = 265, type = Message.Datatype.STRING)
        public final String sourceUrl;

        /**
         * 发布编号
         */
        @ProtoField(tag = 266, type = Message.Datatype.STRING)
        public final String publishNo;

        /**
         * APP或服务版本
         */
        @ProtoField(tag = 267, type = Message.Datatype.STRING)
        public final String appServiceVersion;

        /**
         * pubId, pubVersion and mbpVersion are plain strings, so any version comparison is
         * text-based unless the caller parses them.
         */
        @ProtoField(tag = 268, type = Message.Datatype.STRING)
        public final String pubId;

        @ProtoField(tag = 269, type = Message.Datatype.STRING)
        public final String pubVersion;

        @ProtoField(tag = 270, type = Message.Datatype.STRING)
        public final String mbpVersion;

        /**
         * 生活号应用列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.LifeAppInfo.class, tag = 271)
        public final List<MbpMessage.LifeAppInfo> LifeAppInfo;

        /**
         * 生活号应用ID
         */
        @ProtoField(tag = 272, type = Message.Datatype.STRING)
        public final String lifeAppId;

        /**
         * 生活号应用版本
         */
        @ProtoField(tag = 273, type = Message.Datatype.STRING)
        public final String lifeAppVersion;

        /**
         * 是否更多
         */
        @ProtoField(tag = 274, type = Message.Datatype.STRING)
        public final String isMore;

        /**
         * 其他用户的用户号
         */
        @ProtoField(tag = 275, type = Message.Datatype.STRING)
        public final String otherUserMebCode;

        /**
         * 财富数据对象
         */
        @ProtoField(tag = 276)
        public final FinancialInfo financialInfo;

        /**
         * A single STRING even though the name is plural. It is not a repeated field.
         */
        @ProtoField(tag = 277, type = Message.Datatype.STRING)
        public final String shortPhones;

        /**
         * 联登账户列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.RipDtoItem.class, tag = 278)
        public final List<MbpMessage.RipDtoItem> ripDtoItem;

        /**
         * An amount sent as text, like amt and balance.
         */
        @ProtoField(tag = 279, type = Message.Datatype.STRING)
        public final String ripAmount;

        /**
         * 实名信息
         */
        @ProtoField(tag = 280)
        public final MemberAuthDto memberAuthDto;

        /**
         * 银行卡限额信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.BankLimitAmountDto.class, tag = 281)
        public final List<MbpMessage.BankLimitAmountDto> bankLimitAmountDto;

        /**
         * 是否主单
         */
        @ProtoField(tag = 282, type = Message.Datatype.STRING)
        public final String isMainOrder;

        /**
         * 是否允许部分转让
         */
        @ProtoField(tag = 283, type = Message.Datatype.STRING)
        public final String isPartTransfer;

        /**
         *是否允许受让
         */
        @ProtoField(tag = 284, type = Message.Datatype.STRING)
        public final String isCanTrsanferee;

        /**
         * 职业
         */
        @ProtoField(tag = 285, type = Message.Datatype.STRING)
        public final String occupation;

        /**
         * 是否已测评
         */
        @ProtoField(tag = 286, type = Message.Datatype.STRING)
        public final String isAssessed;

        /**
         * Tag 287 is the highest tag declared in this class.
         */
        @ProtoField(tag = 287, type = Message.Datatype.STRING)
        public final String memberBankAcctId;

        private MsgContent(MsgContent.Builder builder) {
            // Every builder field is passed by position, so this order must match the parameter
            // list of the constructor it calls. Most parameters are String, so two swapped
            // arguments still compile, and each value then goes out under the other field's tag.
            this(builder.password, builder.businessType, builder.termId, builder.payPassword, builder.bankId, builder.bankName, builder.orderId, builder.amt, builder.token, builder.validateCode, builder.total, builder.termTxnTime, builder.idType, builder.holderName, builder.expireDate, builder.vaType, builder.pan, builder.shortPan, builder.customerId, builder.phoneNo, builder.authDebitBankNames, builder.ksn, builder.encTrack, builder.cardId, builder.vpath, builder.idTxn, builder.txnType, builder.termTraceNo, builder.termOperId, builder.inputMode, builder.icSerino, builder.icTransData, builder.termReadCapability, builder.icCondCode, builder.balance, builder.productCode, builder.isCheckAgreement, builder.accountToBalanceTypeCode, builder.id, builder.finaOrderId, builder.name, builder.province, builder.city, builder.pageNo, builder.startDate, builder.endDate, builder.activityId, builder.cityCode, builder.status, builder.voucherNo, builder.interestsId, builder.optionType, builder.securityQuestion, builder.securityAnswer, builder.sex, builder.suggestContent, builder.bindStatus, builder.cardType, builder.email, builder.uniQrCode, builder.creditBankId, builder.creditCardPan, builder.productType, builder.merchantName, builder.bankMemo, builder.merchantalias, builder.address, builder.legalidfacefilepath, builder.legalidreversefilepath, builder.legalidphotopath, builder.inviteFlag, builder.inviteCode, builder.publicKey, builder.resendFlag, builder.passwordType, builder.cvv2, builder.refreshToken, builder.encTwoDimCode, builder.idTxnCtrl, builder.beginTxnTime, builder.endTxnTime, builder.macAddress, builder.locationX, builder.locationY, builder.appOsInfo, builder.wifiDomain, builder.extData1, builder.authBankIds, builder.authDebitBankIds, builder.ddp, builder.authBankNames, builder.panBluetooth, builder.branchBank, builder.txnFlag, builder.authCode, builder.txnTime, builder.issuer, builder.cardOrg, builder.signFlag, builder.errorCode, builder.errorMsg, builder.termBatchNo, builder.latitude, builder.longitude, builder.srvCode, builder.stlMerchantId, builder.productName, builder.appendData, builder.billId, builder.policyHolderName, builder.stlMerchantName, builder.zoneType,  builder.lastUsedTimes,  builder.pin,  builder.origIdTxn,  builder.origOrderId, builder.origAuthCode, builder.merchantId, builder.count, builder.maTerminalId, builder.remark, builder.memAcctcodeName, builder.memAcctcodeBalance, builder.existFlg, builder.industryonelevel, builder.payeeNotes, builder.realNameFlg, builder.appVersion, builder.appType, builder.rate, builder.bindPhoneFlg, builder.firstLoginFlg, builder.isMaxAmt, builder.quotaFlg, builder.totalAmt, builder.redeemToBeConfirmedBalance, builder.toBeConfirmedBalance, builder.accumulatedIncome, builder.lastIncome, builder.holdQuotient, builder.operableBalance, builder.cityData, builder.totalCount, builder.orderType, builder.orderStatus, builder.certId, builder.globalMerchantId, builder.accRechargeMerId, builder.recommendId, builder.interestsInfo, builder.txnInfo, builder.activityInfo, builder.userMebCode, builder.orderCode, builder.userName, builder.first, builder.max, builder.idRipMapp, builder.atpProdCode, builder.totalHoldAmt, builder.totalFrozenAmt, builder.totalShareProd, builder.totalFronzenProd, builder.totalPrincipalAmt, builder.totalProfitAmt, builder.finProdType, builder.statusSet, builder.resolution, builder.outTradeNo, builder.reimbersement, builder.appInfo, builder.bank, builder.checkMap, builder.txn, builder.riskData, builder.extData, builder.member, builder.memberIdentity, builder.memberUser, builder.withdraw, builder.merchant, builder.terminal, builder.queryAllFinaprodResponse, builder.trade, builder.couponBank, builder.activity, builder.interests, builder.findAllProductValCode, builder.safeProblem, builder.atpInvestOrder, builder.queryWalletBill99BillResponse, builder.realNameInformationInfo, builder.store, builder.prodAccountInfo, builder.atpProdItemInfo, builder.atpProdDescItemInfo, builder.atpTradeOrder, builder.atpProd, builder.orderListItem, builder.orderListItemInfo, builder.imgInfoList, builder.tradeType, builder.tradeId, builder.productRiskLevel, builder.memberRiskLevel, builder.startTime, builder.endTime, builder.tradePrice, builder.fee, builder.transFeeRate, builder.transferRuleItem, builder.prodStatus, builder.queryOrders, builder.solidCard, builder.bankNameID, builder.horizonTo, builder.returnRateExp, builder.atpClearingType, builder.userFlag, builder.versionFlag, builder.transferableBalance, builder.shareChannel, builder.memberAcctAllowin, builder.memberAcctAllowOut, builder.memberAcctFrozen, builder.messageType, builder.messageInfo, builder.idCardNo, builder.idCardImg, builder.photo, builder.isDisplay, builder.sourceUrl, builder.publishNo, builder.appServiceVersion, builder.pubId, builder.pubVersion, builder.mbpVersion, builder.LifeAppInfo, builder.lifeAppId, builder.lifeAppVersion, builder.isMore, builder.otherUserMebCode, builder.financialInfo, builder.shortPhones, builder.ripDtoItem, builder.ripAmount, builder.memberAuthDto, builder.bankLimitAmountDto, builder.isMainOrder, builder.isPartTransfer, builder.isCanTrsanferee, builder.occupation, builder.isAssessed, builder.memberBankAcctId);
            // Hands the builder to the Wire base class so it can keep state held on the builder,
            // such as unknown fields read from the wire, which the field copy above does not
            // carry.
            setBuilder(builder);
        }
    }
}
