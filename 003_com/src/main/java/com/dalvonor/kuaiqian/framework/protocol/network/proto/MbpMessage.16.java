package com.dalvonor.kuaiqian.framework.protocol.network.proto;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Outer Wire message type; MsgContent is declared inside it.
 */
public final class MbpMessage extends Message {

    /**
     * Immutable Wire message: every field is final and set once at construction, which is what
     * lets hashCode cache its result. A field absent from the encoded bytes is null here, and
     * hashCode handles null for every field.
     */
    public static final class MsgContent extends Message {

        /**
         * Tag numbers, not field names or declaration order, identify fields on the wire.
         * Renumbering a tag means peers using the old number no longer match this field.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String password;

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

        @ProtoField(tag = 52, type = Message.Datatype.STRING)
        public final String status;

        @ProtoField(tag = 53, type = Message.Datatype.STRING)
        public final String voucherNo;

        @ProtoField(tag = 54, type = Message.Datatype.STRING)
        public final String interestsId;

        /**
         * No type is given, so Wire treats this as an embedded message of the declared class
         * rather than a scalar. Its tag sits well above the string tags; protobuf only requires
         * each tag to be unique and positive.
         */
        @ProtoField(tag = 207)
        public final Member member;

        // Computed once and cached in the inherited hashCode field
        @Override
        public final int hashCode() {
            // The cached value is read into a local once, so a concurrent write to this.hashCode
            // between the check and the return cannot change what this call returns. Threads that
            // race here compute the same number from the same final fields, so the only cost of a
            // race is repeated work.
            int hashCode = this.hashCode;
            // 0 means not computed yet. A message whose real hash is 0 is recomputed on every
            // call, which is still correct but never cached.
            if (hashCode == 0) {
                // Each following step is h = h * 37 + fieldHash, and int overflow wraps silently.
                // Example: password "a" (String hash 97) and businessType null give 97 * 37 + 0 =
                // 3589 after the next line, and termId null then makes it 3589 * 37 = 132793. Line
                // order is part of the value, so moving a line changes the hash of almost every
                // message, although equal messages still hash alike.
                hashCode = (password != null ? password.hashCode() : 0);
                hashCode = hashCode * 37 + (businessType != null ? businessType.hashCode() : 0);
                hashCode = hashCode * 37 + (termId != null ? termId.hashCode() : 0);
                hashCode = hashCode * 37 + (payPassword != null ? payPassword.hashCode() : 0);
                hashCode = hashCode * 37 + (bankId != null ? bankId.hashCode() : 0);
                hashCode = hashCode * 37 + (bankName != null ? bankName.hashCode() : 0);
                hashCode = hashCode * 37 + (orderId != null ? orderId.hashCode() : 0);
                hashCode = hashCode * 37 + (amt != null ? amt.hashCode() : 0);
                hashCode = hashCode * 37 + (token != null ? token.hashCode() : 0);
                hashCode = hashCode * 37 + (validateCode != null ? validateCode.hashCode() : 0);
                hashCode = hashCode * 37 + (total != null ? total.hashCode() : 0);
                hashCode = hashCode * 37 + (termTxnTime != null ? termTxnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (idType != null ? idType.hashCode() : 0);
                hashCode = hashCode * 37 + (holderName != null ? holderName.hashCode() : 0);
                hashCode = hashCode * 37 + (expireDate != null ? expireDate.hashCode() : 0);
                hashCode = hashCode * 37 + (vaType != null ? vaType.hashCode() : 0);
                hashCode = hashCode * 37 + (pan != null ? pan.hashCode() : 0);
                hashCode = hashCode * 37 + (shortPan != null ? shortPan.hashCode() : 0);
                hashCode = hashCode * 37 + (customerId != null ? customerId.hashCode() : 0);
                hashCode = hashCode * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
                hashCode = hashCode * 37
                        + (authDebitBankNames != null ? authDebitBankNames.hashCode() : 0);
                hashCode = hashCode * 37 + (ksn != null ? ksn.hashCode() : 0);
                hashCode = hashCode * 37 + (encTrack != null ? encTrack.hashCode() : 0);
                hashCode = hashCode * 37 + (cardId != null ? cardId.hashCode() : 0);
                hashCode = hashCode * 37 + (vpath != null ? vpath.hashCode() : 0);
                hashCode = hashCode * 37 + (idTxn != null ? idTxn.hashCode() : 0);
                hashCode = hashCode * 37 + (txnType != null ? txnType.hashCode() : 0);
                hashCode = hashCode * 37 + (termTraceNo != null ? termTraceNo.hashCode() : 0);
                hashCode = hashCode * 37 + (termOperId != null ? termOperId.hashCode() : 0);
                hashCode = hashCode * 37 + (inputMode != null ? inputMode.hashCode() : 0);
                hashCode = hashCode * 37 + (icSerino != null ? icSerino.hashCode() : 0);
                hashCode = hashCode * 37 + (icTransData != null ? icTransData.hashCode() : 0);
                hashCode = hashCode * 37
                        + (termReadCapability != null ? termReadCapability.hashCode() : 0);
                hashCode = hashCode * 37 + (icCondCode != null ? icCondCode.hashCode() : 0);
                hashCode = hashCode * 37 + (balance != null ? balance.hashCode() : 0);
                hashCode = hashCode * 37 + (productCode != null ? productCode.hashCode() : 0);
                hashCode = hashCode * 37
                        + (isCheckAgreement != null ? isCheckAgreement.hashCode() : 0);
                hashCode = hashCode * 37
                        + (accountToBalanceTypeCode != null ? accountToBalanceTypeCode.hashCode()
                                : 0);
                hashCode = hashCode * 37 + (id != null ? id.hashCode() : 0);
                hashCode = hashCode * 37 + (finaOrderId != null ? finaOrderId.hashCode() : 0);
                hashCode = hashCode * 37 + (name != null ? name.hashCode() : 0);
                hashCode = hashCode * 37 + (province != null ? province.hashCode() : 0);
                hashCode = hashCode * 37 + (city != null ? city.hashCode() : 0);
                hashCode = hashCode * 37 + (pageNo != null ? pageNo.hashCode() : 0);
                hashCode = hashCode * 37 + (startDate != null ? startDate.hashCode() : 0);
                hashCode = hashCode * 37 + (endDate != null ? endDate.hashCode() : 0);
                hashCode = hashCode * 37 + (activityId != null ? activityId.hashCode() : 0);
                hashCode = hashCode * 37 + (cityCode != null ? cityCode.hashCode() : 0);
                hashCode = hashCode * 37 + (status != null ? status.hashCode() : 0);
                hashCode = hashCode * 37 + (voucherNo != null ? voucherNo.hashCode() : 0);
                hashCode = hashCode * 37 + (interestsId != null ? interestsId.hashCode() : 0);
                hashCode = hashCode * 37 + (optionType != null ? optionType.hashCode() : 0);
                hashCode = hashCode * 37
                        + (securityQuestion != null ? securityQuestion.hashCode() : 0);
                hashCode = hashCode * 37 + (securityAnswer != null ? securityAnswer.hashCode() : 0);
                hashCode = hashCode * 37 + (sex != null ? sex.hashCode() : 0);
                hashCode = hashCode * 37 + (suggestContent != null ? suggestContent.hashCode() : 0);
                hashCode = hashCode * 37 + (bindStatus != null ? bindStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (cardType != null ? cardType.hashCode() : 0);
                hashCode = hashCode * 37 + (email != null ? email.hashCode() : 0);
                hashCode = hashCode * 37 + (uniQrCode != null ? uniQrCode.hashCode() : 0);
                hashCode = hashCode * 37 + (creditBankId != null ? creditBankId.hashCode() : 0);
                hashCode = hashCode * 37 + (creditCardPan != null ? creditCardPan.hashCode() : 0);
                hashCode = hashCode * 37 + (productType != null ? productType.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantName != null ? merchantName.hashCode() : 0);
                hashCode = hashCode * 37 + (bankMemo != null ? bankMemo.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantalias != null ? merchantalias.hashCode() : 0);
                hashCode = hashCode * 37 + (address != null ? address.hashCode() : 0);
                hashCode = hashCode * 37
                        + (legalidfacefilepath != null ? legalidfacefilepath.hashCode() : 0);
                hashCode = hashCode * 37
                        + (legalidreversefilepath != null ? legalidreversefilepath.hashCode() : 0);
                hashCode = hashCode * 37
                        + (legalidphotopath != null ? legalidphotopath.hashCode() : 0);
                hashCode = hashCode * 37 + (inviteFlag != null ? inviteFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
                hashCode = hashCode * 37 + (publicKey != null ? publicKey.hashCode() : 0);
                hashCode = hashCode * 37 + (resendFlag != null ? resendFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (passwordType != null ? passwordType.hashCode() : 0);
                hashCode = hashCode * 37 + (cvv2 != null ? cvv2.hashCode() : 0);
                hashCode = hashCode * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
                hashCode = hashCode * 37 + (encTwoDimCode != null ? encTwoDimCode.hashCode() : 0);
                hashCode = hashCode * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
                hashCode = hashCode * 37 + (beginTxnTime != null ? beginTxnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (endTxnTime != null ? endTxnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (macAddress != null ? macAddress.hashCode() : 0);

                hashCode = hashCode * 37 + (locationX != null ? locationX.hashCode() : 0);

                hashCode = hashCode * 37 + (locationY != null ? locationY.hashCode() : 0);
                hashCode = hashCode * 37 + (appOsInfo != null ? appOsInfo.hashCode() : 0);

                hashCode = hashCode * 37 + (wifiDomain != null ? wifiDomain.hashCode() : 0);

                hashCode = hashCode * 37 + (extData1 != null ? extData1.hashCode() : 0);
                hashCode = hashCode * 37 + (authBankIds != null ? authBankIds.hashCode() : 0);
                hashCode = hashCode * 37
                        + (authDebitBankIds != null ? authDebitBankIds.hashCode() : 0);
                hashCode = hashCode * 37 + (ddp != null ? ddp.hashCode() : 0);
                hashCode = hashCode * 37 + (authBankNames != null ? authBankNames.hashCode() : 0);

                hashCode = hashCode * 37 + (panBluetooth != null ? panBluetooth.hashCode() : 0);
                hashCode = hashCode * 37 + (branchBank != null ? branchBank.hashCode() : 0);
                hashCode = hashCode * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (authCode != null ? authCode.hashCode() : 0);
                hashCode = hashCode * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (issuer != null ? issuer.hashCode() : 0);
                hashCode = hashCode * 37 + (cardOrg != null ? cardOrg.hashCode() : 0);
                hashCode = hashCode * 37 + (signFlag != null ? signFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (errorCode != null ? errorCode.hashCode() : 0);
                hashCode = hashCode * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
                hashCode = hashCode * 37 + (termBatchNo != null ? termBatchNo.hashCode() : 0);
                hashCode = hashCode * 37 + (latitude != null ? latitude.hashCode() : 0);
                hashCode = hashCode * 37 + (longitude != null ? longitude.hashCode() : 0);
                hashCode = hashCode * 37 + (srvCode != null ? srvCode.hashCode() : 0);
                hashCode = hashCode * 37
                        + (stlMerchantId != null ? stlMerchantId.hashCode() : 0);
                hashCode = hashCode * 37 + (productName != null ? productName.hashCode() : 0);
                hashCode = hashCode * 37 + (appendData != null ? appendData.hashCode() : 0);
                hashCode = hashCode * 37 + (billId != null ? billId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (policyHolderName != null ? policyHolderName.hashCode() : 0);
                hashCode = hashCode * 37
                        + (stlMerchantName != null ? stlMerchantName.hashCode() : 0);
                hashCode = hashCode * 37 + (zoneType != null ? zoneType.hashCode() : 0);
                hashCode = hashCode * 37 + (lastUsedTimes != null ? lastUsedTimes.hashCode() : 0);
                hashCode = hashCode * 37 + (pin != null ? pin.hashCode() : 0);
                hashCode = hashCode * 37 + (origIdTxn != null ? origIdTxn.hashCode() : 0);
                hashCode = hashCode * 37 + (origOrderId != null ? origOrderId.hashCode() : 0);
                hashCode = hashCode * 37 + (origAuthCode != null ? origAuthCode.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantId != null ? merchantId.hashCode() : 0);
                hashCode = hashCode * 37 + (count != null ? count.hashCode() : 0);
                hashCode = hashCode * 37
                        + (maTerminalId != null ? maTerminalId.hashCode() : 0);
                hashCode = hashCode * 37 + (remark != null ? remark.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memAcctcodeName != null ? memAcctcodeName.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (existFlg != null ? existFlg.hashCode() : 0);
                hashCode = hashCode * 37
                        + (industryonelevel != null ? industryonelevel.hashCode() : 0);
                hashCode = hashCode * 37 + (payeeNotes != null ? payeeNotes.hashCode() : 0);
                hashCode = hashCode * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (appVersion != null ? appVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (appType != null ? appType.hashCode() : 0);
                hashCode = hashCode * 37 + (rate != null ? rate.hashCode() : 0);
                hashCode = hashCode * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (isMaxAmt != null ? isMaxAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (quotaFlg != null ? quotaFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (redeemToBeConfirmedBalance != null ? redeemToBeConfirmedBalance
                        .hashCode() : 0);
                hashCode = hashCode * 37 + (toBeConfirmedBalance != null ? toBeConfirmedBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (accumulatedIncome != null ? accumulatedIncome.hashCode() : 0);
                hashCode = hashCode * 37 + (lastIncome != null ? lastIncome.hashCode() : 0);
                hashCode = hashCode * 37 + (holdQuotient != null ? holdQuotient.hashCode() : 0);
                hashCode = hashCode * 37 + (operableBalance != null ? operableBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (cityData != null ? cityData.hashCode() : 0);
                hashCode = hashCode * 37 + (totalCount != null ? totalCount.hashCode() : 0);
                hashCode = hashCode * 37 + (orderType != null ? orderType.hashCode() : 0);
                hashCode = hashCode * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (certId != null ? certId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (globalMerchantId != null ? globalMerchantId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (accRechargeMerId != null ? accRechargeMerId.hashCode() : 0);
                hashCode = hashCode * 37 + (recommendId != null ? recommendId.hashCode() : 0);
                hashCode = hashCode * 37 + (interestsInfo != null ? interestsInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (txnInfo != null ? txnInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (activityInfo != null ? activityInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
                hashCode = hashCode * 37 + (orderCode != null ? orderCode.hashCode() : 0);
                hashCode = hashCode * 37 + (userName != null ? userName.hashCode() : 0);
                hashCode = hashCode * 37 + (first != null ? first.hashCode() : 0);
                hashCode = hashCode * 37 + (max != null ? max.hashCode() : 0);
                hashCode = hashCode * 37 + (idRipMapp != null ? idRipMapp.hashCode() : 0);
                hashCode = hashCode * 37 + (atpProdCode != null ? atpProdCode.hashCode() : 0);
                hashCode = hashCode * 37 + (totalHoldAmt != null ? totalHoldAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalFrozenAmt != null ? totalFrozenAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalShareProd != null ? totalShareProd.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalFronzenProd != null ? totalFronzenProd.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalPrincipalAmt != null ? totalPrincipalAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalProfitAmt != null ? totalProfitAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (finProdType != null ? finProdType.hashCode() : 0);
                hashCode = hashCode * 37 + (statusSet != null ? statusSet.hashCode() : 0);
                hashCode = hashCode * 37 + (resolution != null ? resolution.hashCode() : 0);
                hashCode = hashCode * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
                // On this line and the others that end in ": 1", a null field adds 1 rather than
                // 0. A null here therefore sums differently from a present value whose own hash is
                // 0. Changing the constant changes the hash of every message that lacks the field.
                hashCode = hashCode * 37
                        + (reimbersement != null ? reimbersement.hashCode() : 1);
                hashCode = hashCode * 37 + (appInfo != null ? appInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (bank != null ? bank.hashCode() : 1);
                hashCode = hashCode * 37 + (checkMap != null ? checkMap.hashCode() : 1);
                hashCode = hashCode * 37 + (txn != null ? txn.hashCode() : 1);
                hashCode = hashCode * 37 + (riskData != null ? riskData.hashCode() : 1);
                hashCode = hashCode * 37 + (extData != null ? extData.hashCode() : 1);
                // member is the nested message at tag 207. A null member adds 0, unlike the 1 used
                // on the lines on either side.
                hashCode = hashCode * 37 + (member != null ? member.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memberIdentity != null ? memberIdentity.hashCode() : 1);
                hashCode = hashCode * 37 + (memberUser != null ? memberUser.hashCode() : 1);
                hashCode = hashCode * 37 + (withdraw != null ? withdraw.hashCode() : 1);
                hashCode = hashCode * 37 + (merchant != null ? merchant.hashCode() : 1);
                hashCode = hashCode * 37 + (terminal != null ? terminal.hashCode() : 1);
                hashCode = hashCode
                        * 37
                        + (queryAllFinaprodResponse != null ? queryAllFinaprodResponse.hashCode()
                                : 1);
                hashCode = hashCode * 37 + (trade != null ? trade.hashCode() : 1);
                hashCode = hashCode * 37 + (couponBank != null ? couponBank.hashCode() : 1);
                hashCode = hashCode * 37 + (activity != null ? activity.hashCode() : 1);
                hashCode = hashCode * 37 + (interests != null ? interests.hashCode() : 1);
                hashCode = hashCode * 37
                        + (findAllProductValCode != null ? findAllProductValCode.hashCode() : 1);
                hashCode = hashCode * 37 + (safeProblem != null ? safeProblem.hashCode() : 1);
                hashCode = hashCode * 37 + (atpInvestOrder != null ? atpInvestOrder.hashCode() : 1);
                hashCode = hashCode
                        * 37
                        + (queryWalletBill99BillResponse != null ? queryWalletBill99BillResponse
                                .hashCode() : 1);
                hashCode = hashCode
                        * 37
                        + (realNameInformationInfo != null ? realNameInformationInfo.hashCode() : 1);
                hashCode = hashCode * 37 + (store != null ? store.hashCode() : 1);
                hashCode = hashCode * 37 + (prodAccountInfo != null ? prodAccountInfo.hashCode()
                        : 1);
                hashCode = hashCode * 37 + (atpProdItemInfo != null ? atpProdItemInfo.hashCode()
                        : 0);
                hashCode = hashCode * 37
                        + (atpProdDescItemInfo != null ? atpProdDescItemInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (atpTradeOrder != null ? atpTradeOrder.hashCode() : 1);
                hashCode = hashCode * 37 + (atpProd != null ? atpProd.hashCode() : 1);
                hashCode = hashCode * 37 + (orderListItem != null ? orderListItem.hashCode() : 1);
                hashCode = hashCode * 37
                        + (orderListItemInfo != null ? orderListItemInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (imgInfoList != null ? imgInfoList.hashCode() : 1);
                hashCode = hashCode * 37 + (tradeType != null ? tradeType.hashCode() : 0);
                hashCode = hashCode * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (productRiskLevel != null ? productRiskLevel.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memberRiskLevel != null ? memberRiskLevel.hashCode() : 0);
                hashCode = hashCode * 37 + (startTime != null ? startTime.hashCode() : 0);
                hashCode = hashCode * 37 + (endTime != null ? endTime.hashCode() : 0);
                hashCode = hashCode * 37 + (tradePrice != null ? tradePrice.hashCode() : 0);
                hashCode = hashCode * 37 + (fee != null ? fee.hashCode() : 0);
                hashCode = hashCode * 37 + (transFeeRate != null ? transFeeRate.hashCode() : 0);
                hashCode = hashCode * 37
                        + (transferRuleItem != null ? transferRuleItem.hashCode() : 0);
                hashCode = hashCode * 37 + (prodStatus != null ? prodStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (queryOrders != null ? queryOrders.hashCode() : 0);
                hashCode = hashCode * 37 + (solidCard != null ? solidCard.hashCode() : 1);
                hashCode = hashCode * 37 + (bankNameID != null ? bankNameID.hashCode() : 0);
                hashCode = hashCode * 37 + (horizonTo != null ? horizonTo.hashCode() : 0);
                hashCode = hashCode * 37 + (returnRateExp != null ? returnRateExp.hashCode() : 0);
                hashCode = hashCode * 37
                        + (atpClearingType != null ? atpClearingType.hashCode() : 0);
                hashCode = hashCode * 37 + (userFlag != null ? userFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (versionFlag != null ? versionFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (transferableBalance != null ? transferableBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (shareChannel != null ? shareChannel.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAcctAllowin != null ? memberAcctAllowin.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAcctAllowOut != null ? memberAcctAllowOut.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAcctFrozen != null ? memberAcctFrozen.hashCode() : 0);
                hashCode = hashCode * 37 + (messageType != null ? messageType.hashCode() : 0);
                hashCode = hashCode * 37 + (messageInfo != null ? messageInfo.hashCode() : 1);
                hashCode = hashCode * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
                hashCode = hashCode * 37 + (idCardImg != null ? idCardImg.hashCode() : 0);
                hashCode = hashCode * 37 + (photo != null ? photo.hashCode() : 0);
                hashCode = hashCode * 37 + (isDisplay != null ? isDisplay.hashCode() : 0);
                hashCode = hashCode * 37 + (sourceUrl != null ? sourceUrl.hashCode() : 0);
                hashCode = hashCode * 37 + (publishNo != null ? publishNo.hashCode() : 0);
                hashCode = hashCode * 37 + (appServiceVersion != null ? appServiceVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (pubId != null ? pubId.hashCode() : 0);
                hashCode = hashCode * 37 + (pubVersion != null ? pubVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (mbpVersion != null ? mbpVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (LifeAppInfo != null ? LifeAppInfo.hashCode() : 1);
                hashCode = hashCode * 37 + (lifeAppId != null ? lifeAppId.hashCode() : 0);
                hashCode = hashCode * 37 + (lifeAppVersion != null ? lifeAppVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (isMore != null ? isMore.hashCode() : 0);
                hashCode = hashCode * 37 + (otherUserMebCode != null ? otherUserMebCode.hashCode() : 0);
                hashCode = hashCode * 37 + (financialInfo != null ? financialInfo.hashCode() : 0);
				hashCode = hashCode * 37 + (shortPhones != null ? shortPhones.hashCode() : 0);
                hashCode = hashCode * 37 + (ripDtoItem != null ? ripDtoItem.hashCode() : 1);
                hashCode = hashCode * 37 + (ripAmount != null ? ripAmount.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAuthDto != null ? memberAuthDto.hashCode() : 0);
                hashCode = hashCode * 37 + (bankLimitAmountDto != null ? bankLimitAmountDto.hashCode() : 1);
                hashCode = hashCode * 37 + (isMainOrder != null ? isMainOrder.hashCode() : 0);
                hashCode = hashCode * 37 + (isPartTransfer != null ? isPartTransfer.hashCode() : 0);
                hashCode = hashCode * 37 + (isCanTrsanferee != null ? isCanTrsanferee.hashCode() : 0);
                hashCode = hashCode * 37 + (occupation != null ? occupation.hashCode() : 0);
                hashCode = hashCode * 37 + (isAssessed != null ? isAssessed.hashCode() : 0);
                hashCode = hashCode * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);

                // The cache is written only after the whole chain has run in the local, so it only
                // ever holds 0 or a finished value, never a partial sum.
                this.hashCode = hashCode;
            }
            return hashCode;
        }
    }

}
