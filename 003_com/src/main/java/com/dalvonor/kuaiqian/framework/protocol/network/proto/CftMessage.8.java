package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Top-level Wire message with two fields: a Header and a MsgContent. Instances are immutable and
 * are built through the nested Builder.
 */
public final class CftMessage extends Message {

    /**
     * Mutable builder for CftMessage. Its header and msgContent fields are public and can be
     * assigned directly as well as through the setter methods.
     */
    public static final class Builder extends Message.Builder<CftMessage> {

        public Header header;
        public MsgContent msgContent;

        static {
            // Runs once, when the Builder class is first initialized, which is before the first
            // Builder is created. The string is passed unchanged.
            ELibrary.getLibrary().i1("MjIxMA==");
        }

        public Builder() {
        }

        public Builder(CftMessage message) {
            // Java requires the superclass constructor call to come first, so super(message) runs
            // before the null check. A null message leaves header and msgContent null.
            super(message);
            if (message == null)
                return;
            // Both fields are assigned the message's own objects, not copies. The builder and the
            // source message therefore share the same Header and MsgContent instances.
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        @Override
        public final CftMessage build() {
            return null;
        }

        /**
         * Setter for the header field, declared in the fluent style that returns a Builder.
         */
        public final Builder header(Header header) {
            return null;
        }

        /**
         * Setter for the msgContent field, declared in the fluent style that returns a Builder.
         */
        public final Builder msgContent(MsgContent msgContent) {
            return null;
        }
    }

    /**
     * Wire message type. On the wire each field is identified only by its tag number (1 to 120),
     * never by its Java name. A field can be renamed without breaking encoded data, but a tag must
     * not be renumbered or reused. A new field needs a tag that has never been used before.
     */
    public static final class MsgContent extends Message {

        /**
         * Every scalar field here is a proto string, including amounts, rates, balances, counts,
         * page numbers and dates. The message does no numeric parsing or range checking, so
         * callers convert these values themselves. An unset field stays null.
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
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String responseCode;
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
         * Repeated message fields give their element class in messageType, so Wire can decode each
         * list entry. They decode to a List of that class, possibly empty, that holds every
         * occurrence of the tag in order.
         */
        @ProtoField(tag = 21, messageType = QueryAllFinaprodResponse.class, label = Message.Label.REPEATED)
        public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String vaType;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String amt;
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
        @ProtoField(tag = 29, messageType = FindAllProductValCode.class, label = Message.Label.REPEATED)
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
        @ProtoField(tag = 48, messageType = AtpTradeOrder.class, label = Message.Label.REPEATED)
        public final List<AtpTradeOrder> atpTradeOrder;
        @ProtoField(tag = 49, type = Message.Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 50, type = Message.Datatype.STRING)
        public final String totalAmt;
        @ProtoField(tag = 51, type = Message.Datatype.STRING)
        public final String totalHoldAmt;
        @ProtoField(tag = 52, type = Message.Datatype.STRING)
        public final String totalFrozenAmt;
        @ProtoField(tag = 53, type = Message.Datatype.STRING)
        public final String totalShareProd;
        @ProtoField(tag = 54, type = Message.Datatype.STRING)
        public final String totalFronzenProd;
        @ProtoField(tag = 55, type = Message.Datatype.STRING)
        public final String totalPrincipalAmt;
        @ProtoField(tag = 56, type = Message.Datatype.STRING)
        public final String totalProfitAmt;
        @ProtoField(tag = 57, type = Message.Datatype.STRING)
        public final String atpProdCode;
        /**
         * A single embedded message field. No Datatype is given, so the annotation's default type
         * applies and the class comes from the field's declared type. Tags 60, 80, 81 and 88
         * follow the same pattern.
         */
        @ProtoField(tag = 58)
        public final AtpProdItemInfo atpProdItemInfo;
        @ProtoField(tag = 59, type = Message.Datatype.STRING)
        public final String transferableBalance;
        @ProtoField(tag = 60)
        public final AtpProdDescItemInfo atpProdDescItemInfo;
        @ProtoField(tag = 61, type = Message.Datatype.STRING)
        public final String statusSet;
        @ProtoField(tag = 62, type = Message.Datatype.STRING)
        public final String versionFlag;
        @ProtoField(tag = 63, type = Message.Datatype.STRING)
        public final String responseMessage;
        @ProtoField(tag = 64, type = Message.Datatype.STRING)
        public final String tradePrice;
        @ProtoField(tag = 65, type = Message.Datatype.STRING)
        public final String fee;
        @ProtoField(tag = 66, type = Message.Datatype.STRING)
        public final String transFeeRate;
        @ProtoField(tag = 67, type = Message.Datatype.STRING)
        public final String requestTime;
        @ProtoField(tag = 68, type = Message.Datatype.STRING)
        public final String responseTime;
        @ProtoField(tag = 69, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 70, type = Message.Datatype.STRING)
        public final String productRiskLevel;
        @ProtoField(tag = 71, type = Message.Datatype.STRING)
        public final String memberRiskLevel;
        @ProtoField(tag = 72, type = Message.Datatype.STRING)
        public final String cardType;
        @ProtoField(tag = 73, type = Message.Datatype.STRING)
        public final String bankNameID;
        @ProtoField(tag = 74, type = Message.Datatype.STRING)
        public final String startTime;
        @ProtoField(tag = 75, type = Message.Datatype.STRING)
        public final String endTime;
        @ProtoField(tag = 76, type = Message.Datatype.STRING)
        public final String outTradeNo;
        @ProtoField(tag = 77, type = Message.Datatype.STRING)
        public final String atpClearingType;
        @ProtoField(tag = 78, type = Message.Datatype.STRING)
        public final String userName;
        @ProtoField(tag = 79, type = Message.Datatype.STRING)
        public final String deviceId;
        @ProtoField(tag = 80)
        public final AppInfo appInfo;
        @ProtoField(tag = 81)
        public final TransferRuleItem transferRuleItem;
        @ProtoField(tag = 82, type = Message.Datatype.STRING)
        public final String bankName;
        @ProtoField(tag = 83, type = Message.Datatype.STRING)
        public final String userFlag;
        @ProtoField(tag = 84, messageType = AtpProd.class, label = Message.Label.REPEATED)
        public final List<AtpProd> atpProd;
        @ProtoField(tag = 85, messageType = Bank.class, label = Message.Label.REPEATED)
        public final List<Bank> bank;
        @ProtoField(tag = 86, type = Message.Datatype.STRING)
        public final String passwordType;
        @ProtoField(tag = 87, type = Message.Datatype.STRING)
        public final String optionType;
        @ProtoField(tag = 88)
        public final FinancialInfo financialInfo;
        @ProtoField(tag = 89, type = Message.Datatype.STRING)
        public final String memberAcctAllowin;
        @ProtoField(tag = 90, type = Message.Datatype.STRING)
        public final String memberAcctAllowOut;
        @ProtoField(tag = 91, type = Message.Datatype.STRING)
        public final String memberAcctFrozen;
        @ProtoField(tag = 92, type = Message.Datatype.STRING)
        public final String voucherNo;
        @ProtoField(tag = 93, type = Message.Datatype.STRING)
        public final String ripAmount;
        @ProtoField(tag = 94, messageType = ProdAccountInfo.class, label = Message.Label.REPEATED)
        public final List<ProdAccountInfo> prodAccountInfo;
        @ProtoField(tag = 95, type = Message.Datatype.STRING)
        public final String appVersion;
        @ProtoField(tag = 96, messageType = RipDtoItem.class, label = Message.Label.REPEATED)
        public final List<RipDtoItem> ripDtoItem;
        @ProtoField(tag = 97, type = Message.Datatype.STRING)
        public final String idTxn;
        @ProtoField(tag = 98, type = Message.Datatype.STRING)
        public final String isMainOrder;
        @ProtoField(tag = 99, type = Message.Datatype.STRING)
        public final String termId;
        @ProtoField(tag = 100, type = Message.Datatype.STRING)
        public final String isPartTransfer;
        @ProtoField(tag = 101, type = Message.Datatype.STRING)
        public final String isAssessed;
        @ProtoField(tag = 102, type = Message.Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 103, type = Message.Datatype.STRING)
        public final String inputMode;
        @ProtoField(tag = 104, type = Message.Datatype.STRING)
        public final String pin;
        @ProtoField(tag = 105, type = Message.Datatype.STRING)
        public final String icSerino;
        @ProtoField(tag = 106, type = Message.Datatype.STRING)
        public final String icTransData;
        @ProtoField(tag = 107, type = Message.Datatype.STRING)
        public final String termReadCapability;
        @ProtoField(tag = 108, type = Message.Datatype.STRING)
        public final String icCondCode;
        @ProtoField(tag = 109, type = Message.Datatype.STRING)
        public final String vpath;
        @ProtoField(tag = 110, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 111, type = Message.Datatype.STRING)
        public final String txnFlag;
        @ProtoField(tag = 112, type = Message.Datatype.STRING)
        public final String ksn;
        @ProtoField(tag = 113, type = Message.Datatype.STRING)
        public final String encTrack;
        @ProtoField(tag = 114, type = Message.Datatype.STRING)
        public final String issuer;
        @ProtoField(tag = 115, type = Message.Datatype.STRING)
        public final String cardOrg;
        @ProtoField(tag = 116, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 117, type = Message.Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 118, type = Message.Datatype.STRING)
        public final String remark;
        @ProtoField(tag = 119, type = Message.Datatype.STRING)
        public final String max;
        /**
         * Highest tag in this message. A new field should take a tag above 120, unless a lower
         * number is known never to have been used.
         */
        @ProtoField(tag = 120, messageType = CQueryAllFinaprodResponse.class, label = Message.Label.REPEATED)
        public final List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse;

        /**
         * Private, so instances are only made from a MsgContent.Builder. Every public field is
         * final, so a message cannot change after construction.
         */
        private MsgContent(MsgContent.Builder builder) {
            // Arguments are matched by position. Their order must follow the parameter list of the
            // field constructor exactly. Most fields are Strings, so swapping two of them still
            // compiles and silently moves a value into the wrong field, for example amt into pan.
            this(builder.userMebCode, builder.productCode, builder.redeemToBeConfirmedBalance,
                    builder.toBeConfirmedBalance, builder.rate, builder.accumulatedIncome, builder.lastIncome,
                    builder.holdQuotient, builder.operableBalance, builder.businessType, builder.balance,
                    builder.payPassword, builder.isCheckAgreement, builder.accountToBalanceTypeCode,
                    builder.responseCode, builder.responseMsg, builder.startDate, builder.endDate, builder.pageNo,
                    builder.count, builder.queryAllFinaprodResponse, builder.vaType, builder.amt, builder.pan,
                    builder.branchBank, builder.province, builder.city, builder.name, builder.findAllProductValCode,
                    builder.shortPan, builder.bankId, builder.phoneNo, builder.idType, builder.id, builder.holderName,
                    builder.token, builder.finaOrderId, builder.validateCode, builder.recommendId, builder.finProdType,
                    builder.tradeType, builder.status, builder.prodStatus, builder.queryOrders, builder.horizonTo,
                    builder.returnRateExp, builder.txnType, builder.atpTradeOrder, builder.orderId, builder.totalAmt,
                    builder.totalHoldAmt, builder.totalFrozenAmt, builder.totalShareProd, builder.totalFronzenProd,
                    builder.totalPrincipalAmt, builder.totalProfitAmt, builder.atpProdCode, builder.atpProdItemInfo,
                    builder.transferableBalance, builder.atpProdDescItemInfo, builder.statusSet, builder.versionFlag,
                    builder.responseMessage, builder.tradePrice, builder.fee, builder.transFeeRate, builder.requestTime,
                    builder.responseTime, builder.tradeId, builder.productRiskLevel, builder.memberRiskLevel,
                    builder.cardType, builder.bankNameID, builder.startTime, builder.endTime, builder.outTradeNo,
                    builder.atpClearingType, builder.userName, builder.deviceId, builder.appInfo,
                    builder.transferRuleItem, builder.bankName, builder.userFlag, builder.atpProd, builder.bank,
                    builder.passwordType, builder.optionType, builder.financialInfo, builder.memberAcctAllowin,
                    builder.memberAcctAllowOut, builder.memberAcctFrozen, builder.voucherNo, builder.ripAmount,
                    builder.prodAccountInfo, builder.appVersion, builder.ripDtoItem, builder.idTxn, builder.isMainOrder,
                    builder.termId, builder.isPartTransfer, builder.isAssessed, builder.merchantId, builder.inputMode,
                    builder.pin, builder.icSerino, builder.icTransData, builder.termReadCapability, builder.icCondCode,
                    builder.vpath, builder.merchantName, builder.txnFlag, builder.ksn, builder.encTrack, builder.issuer,
                    builder.cardOrg, builder.txnTime, builder.authCode, builder.remark, builder.max,
                    builder.cQueryAllFinaprodResponse);
            // This must follow the this(...) call, because Java allows nothing before it. It
            // copies the builder's unknown fields into the message, so tags this class does not
            // declare are kept when the message is encoded again.
            setBuilder(builder);
        }
    }
}
