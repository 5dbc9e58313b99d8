package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MbpMessage extends Message {

    /**
     * Message body with one field per protobuf tag. Every field is final, so an instance cannot
     * change once it is built, and equals can compare it field by field.
     */
    public static final class MsgContent extends Message {

        /**
         * The tag number, not the field name, identifies this value on the wire. A field can be
         * renamed without breaking peers. Changing a tag, or giving it to another field, makes old
         * and new peers read each other's values into the wrong field.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String password;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String businessType;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String termId;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String payPassword;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String orderId;

        /**
         * amt is carried as text (Datatype.STRING), so nothing here parses or rounds it. "1.0" and
         * "1.00" are different values, both on the wire and in equals.
         */
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String amt;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String token;

        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String validateCode;

        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String total;

        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String termTxnTime;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String idType;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String holderName;

        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String expireDate;

        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String vaType;

        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String pan;

        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String shortPan;

        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String customerId;

        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String phoneNo;

        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String authDebitBankNames;

        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String ksn;

        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String encTrack;

        @ProtoField(tag = 25, type = Datatype.STRING)
        public final String cardId;

        @ProtoField(tag = 26, type = Datatype.STRING)
        public final String vpath;

        @ProtoField(tag = 27, type = Datatype.STRING)
        public final String idTxn;

        @ProtoField(tag = 28, type = Datatype.STRING)
        public final String txnType;

        @ProtoField(tag = 29, type = Datatype.STRING)
        public final String termTraceNo;

        @ProtoField(tag = 30, type = Datatype.STRING)
        public final String termOperId;

        @ProtoField(tag = 32, type = Datatype.STRING)
        public final String inputMode;

        @ProtoField(tag = 33, type = Datatype.STRING)
        public final String icSerino;

        @ProtoField(tag = 34, type = Datatype.STRING)
        public final String icTransData;

        @ProtoField(tag = 35, type = Datatype.STRING)
        public final String termReadCapability;

        @ProtoField(tag = 36, type = Datatype.STRING)
        public final String icCondCode;

        /**
         * balance is also plain text. Any numeric meaning has to be handled by whoever reads or
         * writes it.
         */
        @ProtoField(tag = 37, type = Datatype.STRING)
        public final String balance;

        @ProtoField(tag = 38, type = Datatype.STRING)
        public final String productCode;

        @ProtoField(tag = 39, type = Datatype.STRING)
        public final String isCheckAgreement;

        @ProtoField(tag = 40, type = Datatype.STRING)
        public final String accountToBalanceTypeCode;

        @ProtoField(tag = 41, type = Datatype.STRING)
        public final String id;

        @ProtoField(tag = 42, type = Datatype.STRING)
        public final String finaOrderId;

        @ProtoField(tag = 43, type = Datatype.STRING)
        public final String name;

        @ProtoField(tag = 44, type = Datatype.STRING)
        public final String province;

        @ProtoField(tag = 45, type = Datatype.STRING)
        public final String city;

        @ProtoField(tag = 46, type = Datatype.STRING)
        public final String pageNo;

        @ProtoField(tag = 47, type = Datatype.STRING)
        public final String startDate;

        @ProtoField(tag = 48, type = Datatype.STRING)
        public final String endDate;

        @ProtoField(tag = 49, type = Datatype.STRING)
        public final String activityId;

        @ProtoField(tag = 50, type = Datatype.STRING)
        public final String cityCode;

        @ProtoField(tag = 52, type = Datatype.STRING)
        public final String status;

        @ProtoField(tag = 53, type = Datatype.STRING)
        public final String voucherNo;

        @ProtoField(tag = 54, type = Datatype.STRING)
        public final String interestsId;

        /**
         * No type is given, so Wire treats this as a nested message, encoded as its own
         * sub-message under tag 207. Equality of two contents therefore also depends on how Member
         * defines equals.
         */
        @ProtoField(tag = 207)
        public final Member member;

        /**
         * Value equality over every field listed in the chain below. A field left out of the chain
         * is ignored, so two messages that differ only in that field compare equal. When a field
         * is added to this class, it has to be added to the chain as well.
         */
        @Override
        public final boolean equals(Object other) {
            // The same reference is equal to itself, so the long field walk is skipped.
            if (other == this) {
                return true;
            } else if (!(other instanceof MsgContent)) {
                // instanceof is false for null and for every other type, including the outer
                // MbpMessage, so all of those end up here.
                return false;
            } else {
                // The cast cannot fail, because the instanceof check above has already confirmed
                // the type.
                MsgContent content = (MsgContent) other;
                // Each equals(a, b) here is the two-argument helper inherited from Message, not
                // Object.equals. String fields compare exactly and case-sensitively, so "ABC" and
                // "abc" differ, and so do "100" and " 100". The && chain stops at the first
                // mismatch, so the order of the terms affects only how much work is done, never
                // the result.
                return equals(this.password, content.password)
                        && equals(this.businessType, content.businessType)
                        && equals(this.termId, content.termId)
                        && equals(this.payPassword, content.payPassword)
                        && equals(this.bankId, content.bankId)
                        && equals(this.bankName, content.bankName)
                        && equals(this.orderId, content.orderId)
                        && equals(this.amt, content.amt)
                        && equals(this.token, content.token)
                        && equals(this.validateCode, content.validateCode)
                        && equals(this.total, content.total)
                        && equals(this.termTxnTime, content.termTxnTime)
                        && equals(this.idType, content.idType)
                        && equals(this.holderName, content.holderName)
                        && equals(this.expireDate, content.expireDate)
                        && equals(this.vaType, content.vaType)
                        && equals(this.pan, content.pan)
                        && equals(this.shortPan, content.shortPan)
                        && equals(this.customerId, content.customerId)
                        && equals(this.phoneNo, content.phoneNo)
                        && equals(this.authDebitBankNames, content.authDebitBankNames)
                        && equals(this.ksn, content.ksn)
                        && equals(this.encTrack, content.encTrack)
                        && equals(this.cardId, content.cardId)
                        && equals(this.vpath, content.vpath)
                        && equals(this.idTxn, content.idTxn)
                        && equals(this.txnType, content.txnType)
                        && equals(this.termTraceNo, content.termTraceNo)
                        && equals(this.termOperId, content.termOperId)
                        && equals(this.inputMode, content.inputMode)
                        && equals(this.icSerino, content.icSerino)
                        && equals(this.icTransData, content.icTransData)
                        && equals(this.termReadCapability, content.termReadCapability)
                        && equals(this.icCondCode, content.icCondCode)
                        && equals(this.balance, content.balance)
                        && equals(this.productCode, content.productCode)
                        && equals(this.isCheckAgreement, content.isCheckAgreement)
                        && equals(this.accountToBalanceTypeCode, content.accountToBalanceTypeCode)
                        && equals(this.id, content.id)
                        && equals(this.finaOrderId, content.finaOrderId)
                        && equals(this.name, content.name)
                        && equals(this.province, content.province)
                        && equals(this.city, content.city)
                        && equals(this.pageNo, content.pageNo)
                        && equals(this.startDate, content.startDate)
                        && equals(this.endDate, content.endDate)
                        && equals(this.activityId, content.activityId)
                        && equals(this.cityCode, content.cityCode)
                        && equals(this.status, content.status)
                        && equals(this.voucherNo, content.voucherNo)
                        && equals(this.interestsId, content.interestsId)
                        && equals(this.optionType, content.optionType)
                        && equals(this.securityQuestion, content.securityQuestion)
                        && equals(this.securityAnswer, content.securityAnswer)
                        && equals(this.sex, content.sex)
                        && equals(this.suggestContent, content.suggestContent)
                        && equals(this.bindStatus, content.bindStatus)
                        && equals(this.cardType, content.cardType)
                        && equals(this.email, content.email)
                        && equals(this.uniQrCode, content.uniQrCode)
                        && equals(this.creditBankId, content.creditBankId)
                        && equals(this.creditCardPan, content.creditCardPan)
                        && equals(this.productType, content.productType)
                        && equals(this.merchantName, content.merchantName)
                        && equals(this.bankMemo, content.bankMemo)
                        && equals(this.merchantalias, content.merchantalias)
                        && equals(this.address, content.address)
                        && equals(this.legalidfacefilepath, content.legalidfacefilepath)
                        && equals(this.legalidreversefilepath, content.legalidreversefilepath)
                        && equals(this.legalidphotopath, content.legalidphotopath)
                        && equals(this.inviteFlag, content.inviteFlag)
                        && equals(this.inviteCode, content.inviteCode)
                        && equals(this.publicKey, content.publicKey)
                        && equals(this.resendFlag, content.resendFlag)
                        && equals(this.passwordType, content.passwordType)
                        && equals(this.cvv2, content.cvv2)
                        && equals(this.refreshToken, content.refreshToken)
                        && equals(this.encTwoDimCode, content.encTwoDimCode)
                        && equals(this.idTxnCtrl, content.idTxnCtrl)
                        && equals(this.beginTxnTime, content.beginTxnTime)
                        && equals(this.endTxnTime, content.endTxnTime)
                        && equals(this.macAddress, content.macAddress)
                        && equals(this.locationX, content.locationX)
                        && equals(this.locationY, content.locationY)
                        && equals(this.appOsInfo, content.appOsInfo)
                        && equals(this.wifiDomain, content.wifiDomain)
                        && equals(this.extData1, content.extData1)
                        && equals(this.authBankIds, content.authBankIds)
                        && equals(this.authDebitBankIds, content.authDebitBankIds)
                        && equals(this.ddp, content.ddp)
                        && equals(this.authBankNames, content.authBankNames)
                        && equals(this.panBluetooth, content.panBluetooth)
                        && equals(this.branchBank, content.branchBank)
                        && equals(this.txnFlag, content.txnFlag)
                        && equals(this.authCode, content.authCode)
                        && equals(this.txnTime, content.txnTime)
                        && equals(this.issuer, content.issuer)
                        && equals(this.cardOrg, content.cardOrg)
                        && equals(this.signFlag, content.signFlag)
                        && equals(this.errorCode, content.errorCode)
                        && equals(this.errorMsg, content.errorMsg)
                        && equals(this.termBatchNo, content.termBatchNo)
                        && equals(this.latitude, content.latitude)
                        && equals(this.longitude, content.longitude)
                        && equals(this.srvCode, content.srvCode)
                        && equals(this.stlMerchantId, content.stlMerchantId)
                        && equals(this.productName, content.productName)
                        && equals(this.appendData, content.appendData)
                        && equals(this.billId, content.billId)
                        && equals(this.policyHolderName, content.policyHolderName)
                        && equals(this.stlMerchantName, content.stlMerchantName)
                        && equals(this.zoneType, content.zoneType)
                        && equals(this.lastUsedTimes, content.lastUsedTimes)
                        && equals(this.pin, content.pin)
                        && equals(this.origIdTxn, content.origIdTxn)
                        && equals(this.origOrderId, content.origOrderId)
                        && equals(this.origAuthCode, content.origAuthCode)
                        && equals(this.merchantId, content.merchantId)
                        && equals(this.count, content.count)
                        && equals(this.maTerminalId, content.maTerminalId)
                        && equals(this.remark, content.remark)
                        && equals(this.memAcctcodeName, content.memAcctcodeName)
                        && equals(this.memAcctcodeBalance, content.memAcctcodeBalance)
                        && equals(this.existFlg, content.existFlg)
                        && equals(this.industryonelevel, content.industryonelevel)
                        && equals(this.payeeNotes, content.payeeNotes)
                        && equals(this.realNameFlg, content.realNameFlg)
                        && equals(this.appVersion, content.appVersion)
                        && equals(this.appType, content.appType)
                        && equals(this.rate, content.rate)
                        && equals(this.bindPhoneFlg, content.bindPhoneFlg)
                        && equals(this.firstLoginFlg, content.firstLoginFlg)
                        && equals(this.isMaxAmt, content.isMaxAmt)
                        && equals(this.quotaFlg, content.quotaFlg)
                        && equals(this.totalAmt, content.totalAmt)
                        && equals(this.redeemToBeConfirmedBalance, content.redeemToBeConfirmedBalance)
                        && equals(this.toBeConfirmedBalance, content.toBeConfirmedBalance)
                        && equals(this.accumulatedIncome, content.accumulatedIncome)
                        && equals(this.lastIncome, content.lastIncome)
                        && equals(this.holdQuotient, content.holdQuotient)
                        && equals(this.operableBalance, content.operableBalance)
                        && equals(this.cityData, content.cityData)
                        && equals(this.totalCount, content.totalCount)
                        && equals(this.orderType, content.orderType)
                        && equals(this.orderStatus, content.orderStatus)
                        && equals(this.certId, content.certId)
                        && equals(this.globalMerchantId, content.globalMerchantId)
                        && equals(this.accRechargeMerId, content.accRechargeMerId)
                        && equals(this.recommendId, content.recommendId)
                        && equals(this.interestsInfo, content.interestsInfo)
                        && equals(this.txnInfo, content.txnInfo)
                        && equals(this.activityInfo, content.activityInfo)
                        && equals(this.userMebCode, content.userMebCode)
                        && equals(this.orderCode, content.orderCode)
                        && equals(this.userName, content.userName)
                        && equals(this.first, content.first)
                        && equals(this.max, content.max)
                        && equals(this.idRipMapp, content.idRipMapp)
                        && equals(this.atpProdCode, content.atpProdCode)
                        && equals(this.totalHoldAmt, content.totalHoldAmt)
                        && equals(this.totalFrozenAmt, content.totalFrozenAmt)
                        && equals(this.totalShareProd, content.totalShareProd)
                        && equals(this.totalFronzenProd, content.totalFronzenProd)
                        && equals(this.totalPrincipalAmt, content.totalPrincipalAmt)
                        && equals(this.totalProfitAmt, content.totalProfitAmt)
                        && equals(this.finProdType, content.finProdType)
                        && equals(this.statusSet, content.statusSet)
                        && equals(this.resolution, content.resolution)
                        && equals(this.outTradeNo, content.outTradeNo)
                        && equals(this.reimbersement, content.reimbersement)
                        && equals(this.appInfo, content.appInfo)
                        && equals(this.bank, content.bank)
                        && equals(this.checkMap, content.checkMap)
                        && equals(this.txn, content.txn)
                        && equals(this.riskData, content.riskData)
                        && equals(this.extData, content.extData)
                        && equals(this.member, content.member)
                        && equals(this.memberIdentity, content.memberIdentity)
                        && equals(this.memberUser, content.memberUser)
                        && equals(this.withdraw, content.withdraw)
                        && equals(this.merchant, content.merchant)
                        && equals(this.terminal, content.terminal)
                        && equals(this.queryAllFinaprodResponse, content.queryAllFinaprodResponse)
                        && equals(this.trade, content.trade)
                        && equals(this.couponBank, content.couponBank)
                        && equals(this.activity, content.activity)
                        && equals(this.interests, content.interests)
                        && equals(this.findAllProductValCode, content.findAllProductValCode)
                        && equals(this.safeProblem, content.safeProblem)
                        && equals(this.atpInvestOrder, content.atpInvestOrder)
                        && equals(this.queryWalletBill99BillResponse, content.queryWalletBill99BillResponse)
                        && equals(this.realNameInformationInfo, content.realNameInformationInfo)
                        && equals(this.store, content.store)
                        && equals(this.prodAccountInfo, content.prodAccountInfo)
                        && equals(this.atpProdItemInfo, content.atpProdItemInfo)
                        && equals(this.atpProdDescItemInfo, content.atpProdDescItemInfo)
                        && equals(this.atpTradeOrder, content.atpTradeOrder)
                        && equals(this.atpProd, content.atpProd)
                        && equals(this.orderListItem, content.orderListItem)
                        && equals(this.orderListItemInfo, content.orderListItemInfo)
                        && equals(this.imgInfoList, content.imgInfoList)
                        && equals(this.tradeType, content.tradeType)
                        && equals(this.tradeId, content.tradeId)
                        && equals(this.productRiskLevel, content.productRiskLevel)
                        && equals(this.memberRiskLevel, content.memberRiskLevel)
                        && equals(this.startTime, content.startTime)
                        && equals(this.endTime, content.endTime)
                        && equals(this.tradePrice, content.tradePrice)
                        && equals(this.fee, content.fee)
                        && equals(this.transFeeRate, content.transFeeRate)
                        && equals(this.transferRuleItem, content.transferRuleItem)
                        && equals(this.prodStatus, content.prodStatus)
                        && equals(this.queryOrders, content.queryOrders)
                        && equals(this.solidCard, content.solidCard)
                        && equals(this.bankNameID, content.bankNameID)
                        && equals(this.horizonTo, content.horizonTo)
                        && equals(this.returnRateExp, content.returnRateExp)
                        && equals(this.atpClearingType, content.atpClearingType)
                        && equals(this.userFlag, content.userFlag)
                        && equals(this.versionFlag, content.versionFlag)
                        && equals(this.transferableBalance, content.transferableBalance)
                        && equals(this.shareChannel, content.shareChannel)
                        && equals(this.memberAcctAllowin, content.memberAcctAllowin)
                        && equals(this.memberAcctAllowOut, content.memberAcctAllowOut)
                        && equals(this.memberAcctFrozen, content.memberAcctFrozen)
                        && equals(this.messageType, content.messageType)
                        && equals(this.messageInfo, content.messageInfo)
                        && equals(this.idCardNo, content.idCardNo)
                        && equals(this.idCardImg, content.idCardImg)
                        && equals(this.photo, content.photo)
                        && equals(this.isDisplay, content.isDisplay)
                        && equals(this.sourceUrl, content.sourceUrl)
                        && equals(this.publishNo, content.publishNo)
                        && equals(this.appServiceVersion, content.appServiceVersion)
                        && equals(this.pubId, content.pubId)
                        && equals(this.pubVersion, content.pubVersion)
                        && equals(this.mbpVersion, content.mbpVersion)
                        && equals(this.LifeAppInfo, content.LifeAppInfo)
                        && equals(this.lifeAppId, content.lifeAppId)
                        && equals(this.lifeAppVersion, content.lifeAppVersion)
                        && equals(this.isMore, content.isMore)
                        && equals(this.otherUserMebCode, content.otherUserMebCode)
                        && equals(this.financialInfo, content.financialInfo)
                        && equals(this.shortPhones, content.shortPhones)
                        && equals(this.ripDtoItem, content.ripDtoItem)
                        && equals(this.ripAmount, content.ripAmount)
                        && equals(this.memberAuthDto, content.memberAuthDto)
                        && equals(this.bankLimitAmountDto, content.bankLimitAmountDto)
                        && equals(this.isMainOrder, content.isMainOrder)
                        && equals(this.isPartTransfer, content.isPartTransfer)
                        && equals(this.isCanTrsanferee, content.isCanTrsanferee)
                        && equals(this.occupation, content.occupation)
                        && equals(this.isAssessed, content.isAssessed)
                        && equals(this.memberBankAcctId, content.memberBankAcctId);
            }
        }
    }
}
