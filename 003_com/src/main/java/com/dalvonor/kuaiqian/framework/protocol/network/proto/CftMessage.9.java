package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Outer protocol type. The payload fields of this package's messages live in the nested MsgContent
 * type.
 */
public final class CftMessage extends Message {

    /**
     * A Wire message with one optional field per tag. Every field is public final, so an instance
     * cannot change after construction, and a different value means building a new instance.
     */
    public static final class MsgContent extends Message {

        /**
         * Arguments are positional and almost all String, so swapping two neighbours still
         * compiles and silently moves a value under another tag. Keep this order in step with
         * every caller that builds MsgContent, and put a new field at the end with a tag no other
         * field uses.
         */
        public MsgContent(String userMebCode, String productCode, String redeemToBeConfirmedBalance, String toBeConfirmedBalance, String rate, String accumulatedIncome, String lastIncome, String holdQuotient, String operableBalance, String businessType, String balance, String payPassword, String isCheckAgreement, String accountToBalanceTypeCode, String responseCode, String responseMsg, String startDate, String endDate, String pageNo, String count, List<QueryAllFinaprodResponse> queryAllFinaprodResponse, String vaType, String amt, String pan, String branchBank, String province, String city, String name, List<FindAllProductValCode> findAllProductValCode, String shortPan, String bankId, String phoneNo, String idType, String id, String holderName, String token, String finaOrderId, String validateCode, String recommendId, String finProdType, String tradeType, String status, String prodStatus, String queryOrders, String horizonTo, String returnRateExp, String txnType, List<AtpTradeOrder> atpTradeOrder, String orderId, String totalAmt, String totalHoldAmt, String totalFrozenAmt, String totalShareProd, String totalFronzenProd, String totalPrincipalAmt, String totalProfitAmt, String atpProdCode, AtpProdItemInfo atpProdItemInfo, String transferableBalance, AtpProdDescItemInfo atpProdDescItemInfo, String statusSet, String versionFlag, String responseMessage, String tradePrice, String fee, String transFeeRate, String requestTime, String responseTime, String tradeId, String productRiskLevel, String memberRiskLevel, String cardType, String bankNameID, String startTime, String endTime, String outTradeNo, String atpClearingType, String userName, String deviceId, AppInfo appInfo, TransferRuleItem transferRuleItem, String bankName, String userFlag, List<AtpProd> atpProd, List<Bank> bank, String passwordType, String optionType, FinancialInfo financialInfo, String memberAcctAllowin, String memberAcctAllowOut, String memberAcctFrozen, String voucherNo, String ripAmount, List<ProdAccountInfo> prodAccountInfo, String appVersion, List<RipDtoItem> ripDtoItem, String idTxn, String isMainOrder, String termId, String isPartTransfer, String isAssessed, String merchantId, String inputMode, String pin, String icSerino, String icTransData, String termReadCapability, String icCondCode, String vpath, String merchantName, String txnFlag, String ksn, String encTrack, String issuer, String cardOrg, String txnTime, String authCode, String remark, String max, List<CQueryAllFinaprodResponse> cQueryAllFinaprodResponse) {
            // Scalar and nested message fields are kept exactly as passed, including null for a
            // value that is absent.
            this.userMebCode = userMebCode;
            this.productCode = productCode;
            this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
            this.toBeConfirmedBalance = toBeConfirmedBalance;
            this.rate = rate;
            this.accumulatedIncome = accumulatedIncome;
            this.lastIncome = lastIncome;
            this.holdQuotient = holdQuotient;
            this.operableBalance = operableBalance;
            this.businessType = businessType;
            this.balance = balance;
            this.payPassword = payPassword;
            this.isCheckAgreement = isCheckAgreement;
            this.accountToBalanceTypeCode = accountToBalanceTypeCode;
            this.responseCode = responseCode;
            this.responseMsg = responseMsg;
            this.startDate = startDate;
            this.endDate = endDate;
            this.pageNo = pageNo;
            this.count = count;
            // Repeated fields are stored through immutableCopyOf rather than assigned directly,
            // and every List parameter below gets the same treatment. Code reading these fields
            // should treat them as read-only.
            this.queryAllFinaprodResponse = immutableCopyOf(queryAllFinaprodResponse);
            this.vaType = vaType;
            this.amt = amt;
            this.pan = pan;
            this.branchBank = branchBank;
            this.province = province;
            this.city = city;
            this.name = name;
            this.findAllProductValCode = immutableCopyOf(findAllProductValCode);
            this.shortPan = shortPan;
            this.bankId = bankId;
            this.phoneNo = phoneNo;
            this.idType = idType;
            this.id = id;
            this.holderName = holderName;
            this.token = token;
            this.finaOrderId = finaOrderId;
            this.validateCode = validateCode;
            this.recommendId = recommendId;
            this.finProdType = finProdType;
            this.tradeType = tradeType;
            this.status = status;
            this.prodStatus = prodStatus;
            this.queryOrders = queryOrders;
            this.horizonTo = horizonTo;
            this.returnRateExp = returnRateExp;
            this.txnType = txnType;
            this.atpTradeOrder = immutableCopyOf(atpTradeOrder);
            this.orderId = orderId;
            this.totalAmt = totalAmt;
            this.totalHoldAmt = totalHoldAmt;
            this.totalFrozenAmt = totalFrozenAmt;
            this.totalShareProd = totalShareProd;
            this.totalFronzenProd = totalFronzenProd;
            this.totalPrincipalAmt = totalPrincipalAmt;
            this.totalProfitAmt = totalProfitAmt;
            this.atpProdCode = atpProdCode;
            this.atpProdItemInfo = atpProdItemInfo;
            this.transferableBalance = transferableBalance;
            this.atpProdDescItemInfo = atpProdDescItemInfo;
            this.statusSet = statusSet;
            this.versionFlag = versionFlag;
            this.responseMessage = responseMessage;
            this.tradePrice = tradePrice;
            this.fee = fee;
            this.transFeeRate = transFeeRate;
            this.requestTime = requestTime;
            this.responseTime = responseTime;
            this.tradeId = tradeId;
            this.productRiskLevel = productRiskLevel;
            this.memberRiskLevel = memberRiskLevel;
            this.cardType = cardType;
            this.bankNameID = bankNameID;
            this.startTime = startTime;
            this.endTime = endTime;
            this.outTradeNo = outTradeNo;
            this.atpClearingType = atpClearingType;
            this.userName = userName;
            this.deviceId = deviceId;
            this.appInfo = appInfo;
            this.transferRuleItem = transferRuleItem;
            this.bankName = bankName;
            this.userFlag = userFlag;
            this.atpProd = immutableCopyOf(atpProd);
            this.bank = immutableCopyOf(bank);
            this.passwordType = passwordType;
            this.optionType = optionType;
            this.financialInfo = financialInfo;
            this.memberAcctAllowin = memberAcctAllowin;
            this.memberAcctAllowOut = memberAcctAllowOut;
            this.memberAcctFrozen = memberAcctFrozen;
            this.voucherNo = voucherNo;
            this.ripAmount = ripAmount;
            this.prodAccountInfo = immutableCopyOf(prodAccountInfo);
            this.appVersion = appVersion;
            this.ripDtoItem = immutableCopyOf(ripDtoItem);
            this.idTxn = idTxn;
            this.isMainOrder = isMainOrder;
            this.termId = termId;
            this.isPartTransfer = isPartTransfer;
            this.isAssessed = isAssessed;
            this.merchantId = merchantId;
            this.inputMode = inputMode;
            this.pin = pin;
            this.icSerino = icSerino;
            this.icTransData = icTransData;
            this.termReadCapability = termReadCapability;
            this.icCondCode = icCondCode;
            this.vpath = vpath;
            this.merchantName = merchantName;
            this.txnFlag = txnFlag;
            this.ksn = ksn;
            this.encTrack = encTrack;
            this.issuer = issuer;
            this.cardOrg = cardOrg;
            this.txnTime = txnTime;
            this.authCode = authCode;
            this.remark = remark;
            this.max = max;
            this.cQueryAllFinaprodResponse = immutableCopyOf(cQueryAllFinaprodResponse);
        }

        /**
         * Value equality over every field. Two separately built messages with the same content
         * compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            // The identity shortcut skips the long field chain when an instance is compared with
            // itself.
            if (obj == this) return true;
            // instanceof is false for null, so equals(null) returns false here. MsgContent is
            // final, so no subclass can make this check asymmetric.
            if (!(obj instanceof MsgContent)) return false;
            MsgContent other = (MsgContent) obj;
            // Fields are compared in constructor order, and the chain stops at the first mismatch.
            // A field added to the constructor must also be added here. Otherwise two messages
            // that differ only in that field would count as equal. Repeated fields are compared as
            // whole lists, so the same elements in another order do not match.
            return equals(userMebCode, other.userMebCode)
                    && equals(productCode, other.productCode)
                    && equals(redeemToBeConfirmedBalance, other.redeemToBeConfirmedBalance)
                    && equals(toBeConfirmedBalance, other.toBeConfirmedBalance)
                    && equals(rate, other.rate)
                    && equals(accumulatedIncome, other.accumulatedIncome)
                    && equals(lastIncome, other.lastIncome)
                    && equals(holdQuotient, other.holdQuotient)
                    && equals(operableBalance, other.operableBalance)
                    && equals(businessType, other.businessType)
                    && equals(balance, other.balance)
                    && equals(payPassword, other.payPassword)
                    && equals(isCheckAgreement, other.isCheckAgreement)
                    && equals(accountToBalanceTypeCode, other.accountToBalanceTypeCode)
                    && equals(responseCode, other.responseCode)
                    && equals(responseMsg, other.responseMsg)
                    && equals(startDate, other.startDate)
                    && equals(endDate, other.endDate)
                    && equals(pageNo, other.pageNo)
                    && equals(count, other.count)
                    && equals(queryAllFinaprodResponse, other.queryAllFinaprodResponse)
                    && equals(vaType, other.vaType)
                    && equals(amt, other.amt)
                    && equals(pan, other.pan)
                    && equals(branchBank, other.branchBank)
                    && equals(province, other.province)
                    && equals(city, other.city)
                    && equals(name, other.name)
                    && equals(findAllProductValCode, other.findAllProductValCode)
                    && equals(shortPan, other.shortPan)
                    && equals(bankId, other.bankId)
                    && equals(phoneNo, other.phoneNo)
                    && equals(idType, other.idType)
                    && equals(id, other.id)
                    && equals(holderName, other.holderName)
                    && equals(token, other.token)
                    && equals(finaOrderId, other.finaOrderId)
                    && equals(validateCode, other.validateCode)
                    && equals(recommendId, other.recommendId)
                    && equals(finProdType, other.finProdType)
                    && equals(tradeType, other.tradeType)
                    && equals(status, other.status)
                    && equals(prodStatus, other.prodStatus)
                    && equals(queryOrders, other.queryOrders)
                    && equals(horizonTo, other.horizonTo)
                    && equals(returnRateExp, other.returnRateExp)
                    && equals(txnType, other.txnType)
                    && equals(atpTradeOrder, other.atpTradeOrder)
                    && equals(orderId, other.orderId)
                    && equals(totalAmt, other.totalAmt)
                    && equals(totalHoldAmt, other.totalHoldAmt)
                    && equals(totalFrozenAmt, other.totalFrozenAmt)
                    && equals(totalShareProd, other.totalShareProd)
                    && equals(totalFronzenProd, other.totalFronzenProd)
                    && equals(totalPrincipalAmt, other.totalPrincipalAmt)
                    && equals(totalProfitAmt, other.totalProfitAmt)
                    && equals(atpProdCode, other.atpProdCode)
                    && equals(atpProdItemInfo, other.atpProdItemInfo)
                    && equals(transferableBalance, other.transferableBalance)
                    && equals(atpProdDescItemInfo, other.atpProdDescItemInfo)
                    && equals(statusSet, other.statusSet)
                    && equals(versionFlag, other.versionFlag)
                    && equals(responseMessage, other.responseMessage)
                    && equals(tradePrice, other.tradePrice)
                    && equals(fee, other.fee)
                    && equals(transFeeRate, other.transFeeRate)
                    && equals(requestTime, other.requestTime)
                    && equals(responseTime, other.responseTime)
                    && equals(tradeId, other.tradeId)
                    && equals(productRiskLevel, other.productRiskLevel)
                    && equals(memberRiskLevel, other.memberRiskLevel)
                    && equals(cardType, other.cardType)
                    && equals(bankNameID, other.bankNameID)
                    && equals(startTime, other.startTime)
                    && equals(endTime, other.endTime)
                    && equals(outTradeNo, other.outTradeNo)
                    && equals(atpClearingType, other.atpClearingType)
                    && equals(userName, other.userName)
                    && equals(deviceId, other.deviceId)
                    && equals(appInfo, other.appInfo)
                    && equals(transferRuleItem, other.transferRuleItem)
                    && equals(bankName, other.bankName)
                    && equals(userFlag, other.userFlag)
                    && equals(atpProd, other.atpProd)
                    && equals(bank, other.bank)
                    && equals(passwordType, other.passwordType)
                    && equals(optionType, other.optionType)
                    && equals(financialInfo, other.financialInfo)
                    && equals(memberAcctAllowin, other.memberAcctAllowin)
                    && equals(memberAcctAllowOut, other.memberAcctAllowOut)
                    && equals(memberAcctFrozen, other.memberAcctFrozen)
                    && equals(voucherNo, other.voucherNo)
                    && equals(ripAmount, other.ripAmount)
                    && equals(prodAccountInfo, other.prodAccountInfo)
                    && equals(appVersion, other.appVersion)
                    && equals(ripDtoItem, other.ripDtoItem)
                    && equals(idTxn, other.idTxn)
                    && equals(isMainOrder, other.isMainOrder)
                    && equals(termId, other.termId)
                    && equals(isPartTransfer, other.isPartTransfer)
                    && equals(isAssessed, other.isAssessed)
                    && equals(merchantId, other.merchantId)
                    && equals(inputMode, other.inputMode)
                    && equals(pin, other.pin)
                    && equals(icSerino, other.icSerino)
                    && equals(icTransData, other.icTransData)
                    && equals(termReadCapability, other.termReadCapability)
                    && equals(icCondCode, other.icCondCode)
                    && equals(vpath, other.vpath)
                    && equals(merchantName, other.merchantName)
                    && equals(txnFlag, other.txnFlag)
                    && equals(ksn, other.ksn)
                    && equals(encTrack, other.encTrack)
                    && equals(issuer, other.issuer)
                    && equals(cardOrg, other.cardOrg)
                    && equals(txnTime, other.txnTime)
                    && equals(authCode, other.authCode)
                    && equals(remark, other.remark)
                    && equals(max, other.max)
                    && equals(cQueryAllFinaprodResponse, other.cQueryAllFinaprodResponse);
        }

        /**
         * The tag numbers, not the Java names, identify fields in the encoded message. Renaming a
         * field is harmless. Changing or reusing a tag breaks decoding of data written with the
         * old numbering. Tags must stay unique within MsgContent.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String userMebCode;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String productCode;

        /**
         * Amounts, rates and balances are declared STRING, so they travel as text. Numeric parsing
         * and rounding happen only in the code that reads them, and an unparsable or empty value
         * is that code's case to handle.
         */
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String redeemToBeConfirmedBalance;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String toBeConfirmedBalance;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String rate;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String accumulatedIncome;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String lastIncome;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String holdQuotient;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String operableBalance;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String businessType;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String balance;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String payPassword;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String isCheckAgreement;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String accountToBalanceTypeCode;

        /**
         * Response status and text share this message with the request fields. Which tags are set
         * depends on the operation, and any field may be null when it was not sent.
         */
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String responseCode;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String responseMsg;
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String startDate;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String endDate;
        /**
         * Paging values are text as well. A caller working out the next page has to parse pageNo
         * and count first.
         */
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String pageNo;
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String count;
        /**
         * For a repeated field, messageType tells Wire which class to decode each element into. It
         * must name the same type as the List's element type.
         */
        @ProtoField(tag = 21, label = Label.REPEATED, messageType = QueryAllFinaprodResponse.class)
        public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String vaType;
        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String pan;
        @ProtoField(tag = 25, type = Datatype.STRING)
        public final String branchBank;
        @ProtoField(tag = 26, type = Datatype.STRING)
        public final String province;
        @ProtoField(tag = 27, type = Datatype.STRING)
        public final String city;
        @ProtoField(tag = 28, type = Datatype.STRING)
        public final String name;
        @ProtoField(tag = 29, label = Label.REPEATED, messageType = FindAllProductValCode.class)
        public final List<FindAllProductValCode> findAllProductValCode;
        @ProtoField(tag = 30, type = Datatype.STRING)
        public final String shortPan;
        @ProtoField(tag = 31, type = Datatype.STRING)
        public final String bankId;
        @ProtoField(tag = 32, type = Datatype.STRING)
        public final String phoneNo;
        @ProtoField(tag = 33, type = Datatype.STRING)
        public final String idType;
        @ProtoField(tag = 34, type = Datatype.STRING)
        public final String id;
        @ProtoField(tag = 35, type = Datatype.STRING)
        public final String holderName;
        @ProtoField(tag = 36, type = Datatype.STRING)
        public final String token;
        @ProtoField(tag = 37, type = Datatype.STRING)
        public final String finaOrderId;
        @ProtoField(tag = 38, type = Datatype.STRING)
        public final String validateCode;
        @ProtoField(tag = 39, type = Datatype.STRING)
        public final String recommendId;
        @ProtoField(tag = 40, type = Datatype.STRING)
        public final String finProdType;
        @ProtoField(tag = 41, type = Datatype.STRING)
        public final String tradeType;
        @ProtoField(tag = 42, type = Datatype.STRING)
        public final String status;
        @ProtoField(tag = 43, type = Datatype.STRING)
        public final String prodStatus;
        @ProtoField(tag = 44, type = Datatype.STRING)
        public final String queryOrders;
        @ProtoField(tag = 45, type = Datatype.STRING)
        public final String horizonTo;
        @ProtoField(tag = 46, type = Datatype.STRING)
        public final String returnRateExp;
        @ProtoField(tag = 47, type = Datatype.STRING)
        public final String txnType;
        @ProtoField(tag = 48, label = Label.REPEATED, messageType = AtpTradeOrder.class)
        public final List<AtpTradeOrder> atpTradeOrder;
    }


}
