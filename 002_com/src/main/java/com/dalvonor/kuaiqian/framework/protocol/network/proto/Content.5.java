package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Immutable protobuf message handled by Wire. Each public field maps to one protobuf field through
 * its ProtoField tag. An unset field stays null, and the code below relies on that. hashCode reads
 * every field, so its result depends on the whole content.
 */
public final class Content extends Message {
    /**
     * The tag number, not the field name or its position, identifies the value on the wire.
     * Renumbering or reusing a tag changes how peers decode it, so existing tags must stay fixed
     * and new fields need unused numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String password;

    /**
     * Tags 1 to 15 fit the protobuf key in one byte. For tag 2 with the length-delimited STRING
     * wire type, the key is 2 << 3 | 2 = 18.
     */
    @ProtoField(tag = 2, type = STRING)
    public final String businessType;

    @ProtoField(tag = 3, type = STRING)
    public final String termId;

    @ProtoField(tag = 4, type = STRING)
    public final String payPassword;

    @ProtoField(tag = 5, type = STRING)
    public final String bankId;

    @ProtoField(tag = 6, type = STRING)
    public final String bankName;

    @ProtoField(tag = 7, type = STRING)
    public final String orderId;

    /**
     * The amount is declared as STRING, so it travels as length-delimited text rather than a
     * varint. Switching it to a numeric type would change the wire type from 2 to 0, and peers
     * using the old definition could no longer read it.
     */
    @ProtoField(tag = 8, type = STRING)
    public final String amt;

    @ProtoField(tag = 9, type = STRING)
    public final String token;

    @ProtoField(tag = 10, type = STRING)
    public final String validateCode;

    @ProtoField(tag = 11, type = STRING)
    public final String termTxnTime;

    @ProtoField(tag = 12, type = STRING)
    public final String idType;

    @ProtoField(tag = 13, type = STRING)
    public final String holderName;

    @ProtoField(tag = 14, type = STRING)
    public final String expireDate;

    @ProtoField(tag = 15, type = STRING)
    public final String vaType;

    /**
     * From tag 16 on, the key needs two varint bytes. For example, 16 << 3 | 2 = 130, which is
     * above 127.
     */
    @ProtoField(tag = 16, type = STRING)
    public final String pan;

    @ProtoField(tag = 17, type = STRING)
    public final String shortPan;

    @ProtoField(tag = 18, type = STRING)
    public final String phoneNo;

    @ProtoField(tag = 19, type = STRING)
    public final String authDebitBankNames;

    @ProtoField(tag = 20, type = STRING)
    public final String cardId;

    @ProtoField(tag = 21, type = STRING)
    public final String txnType;

    @ProtoField(tag = 22, type = STRING)
    public final String productCode;

    @ProtoField(tag = 23, type = STRING)
    public final String id;

    @ProtoField(tag = 24, type = STRING)
    public final String name;

    @ProtoField(tag = 25, type = STRING)
    public final String province;

    @ProtoField(tag = 26, type = STRING)
    public final String city;

    /**
     * Page numbers are carried as text, like the other values here. Nothing in this class checks
     * that they are numeric.
     */
    @ProtoField(tag = 27, type = STRING)
    public final String pageNo;

    @ProtoField(tag = 28, type = STRING)
    public final String startDate;

    @ProtoField(tag = 29, type = STRING)
    public final String endDate;

    @ProtoField(tag = 30, type = STRING)
    public final String status;

    @ProtoField(tag = 31, type = STRING)
    public final String optionType;

    @ProtoField(tag = 32, type = STRING)
    public final String securityQuestion;

    @ProtoField(tag = 33, type = STRING)
    public final String securityAnswer;

    @ProtoField(tag = 34, type = STRING)
    public final String cardType;

    @ProtoField(tag = 35, type = STRING)
    public final String email;

    @ProtoField(tag = 36, type = STRING)
    public final String uniQrCode;

    @ProtoField(tag = 37, type = STRING)
    public final String productType;

    @ProtoField(tag = 38, type = STRING)
    public final String address;

    @ProtoField(tag = 39, type = STRING)
    public final String resendFlag;

    @ProtoField(tag = 40, type = STRING)
    public final String passwordType;

    @ProtoField(tag = 41, type = STRING)
    public final String cvv2;

    @ProtoField(tag = 42, type = STRING)
    public final String refreshToken;

    @ProtoField(tag = 43, type = STRING)
    public final String idTxnCtrl;

    @ProtoField(tag = 44, type = STRING)
    public final String extData1;

    @ProtoField(tag = 45, type = STRING)
    public final String authBankIds;

    @ProtoField(tag = 46, type = STRING)
    public final String authDebitBankIds;

    @ProtoField(tag = 47, type = STRING)
    public final String authBankNames;

    @ProtoField(tag = 48, type = STRING)
    public final String branchBank;

    @ProtoField(tag = 49, type = STRING)
    public final String txnFlag;

    @ProtoField(tag = 50, type = STRING)
    public final String authCode;

    @ProtoField(tag = 51, type = STRING)
    public final String txnTime;

    /**
     * Tag 77 sits well apart from the 1 to 51 run, so the numbers in between are unused in this
     * message. The key for tag 77 needs two bytes. Because member is itself a message, its hash
     * comes from its own hashCode.
     */
    @ProtoField(tag = 77)
    public final Member member;

    /**
     * Two messages whose field values are equal must produce the same result. Every field mixed in
     * here must therefore also count toward the message's equality, or equal messages could land
     * in different hash buckets.
     */
    @Override
    public final int hashCode() {
        // hashCode is the cache field inherited from Wire's Message. 0 means no value has been
        // stored yet.
        int result = hashCode;
        // If the computed value happens to be 0, the cache never takes effect and every call
        // recomputes the full chain. The result is still correct. Two threads may also both
        // compute it at the same time. Either way, each write stores the same number only as long
        // as the fields read here never change, which the final modifiers guarantee for the
        // declared fields.
        if (result == 0) {
            // The first field seeds the value directly instead of being multiplied in, so a
            // message with only password set hashes to password.hashCode().
            result = (password != null ? password.hashCode() : 0);
            // Each step is result * 37 plus the next field's hash, so field order matters. For
            // example, password "a" (hash 97) followed by a null businessType gives 97 * 37 + 0 =
            // 3589. With the values swapped the result is 0 * 37 + 97 = 97, so moving a line
            // changes every hash for the same content. Overflow wraps silently in int arithmetic,
            // which Java defines and which is harmless for hashing.
            result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
            result = result * 37 + (termId != null ? termId.hashCode() : 0);
            // Secret values such as passwords, card numbers and codes feed the hash like any other
            // field. Two messages that differ only in one of them therefore usually hash
            // differently.
            result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
            result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
            result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
            result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
            result = result * 37 + (amt != null ? amt.hashCode() : 0);
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (validateCode != null ? validateCode.hashCode() : 0);
            result = result * 37 + (termTxnTime != null ? termTxnTime.hashCode() : 0);
            result = result * 37 + (idType != null ? idType.hashCode() : 0);
            result = result * 37 + (holderName != null ? holderName.hashCode() : 0);
            result = result * 37 + (expireDate != null ? expireDate.hashCode() : 0);
            result = result * 37 + (vaType != null ? vaType.hashCode() : 0);
            result = result * 37 + (pan != null ? pan.hashCode() : 0);
            result = result * 37 + (shortPan != null ? shortPan.hashCode() : 0);
            result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
            result = result * 37 + (authDebitBankNames != null ? authDebitBankNames.hashCode() : 0);
            result = result * 37 + (cardId != null ? cardId.hashCode() : 0);
            result = result * 37 + (txnType != null ? txnType.hashCode() : 0);
            result = result * 37 + (productCode != null ? productCode.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
            result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (optionType != null ? optionType.hashCode() : 0);
            result = result * 37 + (securityQuestion != null ? securityQuestion.hashCode() : 0);
            result = result * 37 + (securityAnswer != null ? securityAnswer.hashCode() : 0);
            result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (uniQrCode != null ? uniQrCode.hashCode() : 0);
            result = result * 37 + (productType != null ? productType.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (resendFlag != null ? resendFlag.hashCode() : 0);
            result = result * 37 + (passwordType != null ? passwordType.hashCode() : 0);
            result = result * 37 + (cvv2 != null ? cvv2.hashCode() : 0);
            result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
            result = result * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
            result = result * 37 + (extData1 != null ? extData1.hashCode() : 0);
            result = result * 37 + (authBankIds != null ? authBankIds.hashCode() : 0);
            result = result * 37 + (authDebitBankIds != null ? authDebitBankIds.hashCode() : 0);
            result = result * 37 + (authBankNames != null ? authBankNames.hashCode() : 0);
            result = result * 37 + (branchBank != null ? branchBank.hashCode() : 0);
            result = result * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
            result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
            result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
            result = result * 37 + (signFlag != null ? signFlag.hashCode() : 0);
            result = result * 37 + (productName != null ? productName.hashCode() : 0);
            result = result * 37 + (zoneType != null ? zoneType.hashCode() : 0);
            result = result * 37 + (pin != null ? pin.hashCode() : 0);
            result = result * 37 + (origOrderId != null ? origOrderId.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (memAcctcodeName != null ? memAcctcodeName.hashCode() : 0);
            result = result * 37 + (memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0);
            result = result * 37 + (existFlg != null ? existFlg.hashCode() : 0);
            result = result * 37 + (payeeNotes != null ? payeeNotes.hashCode() : 0);
            result = result * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
            result = result * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
            result = result * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
            result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
            result = result * 37 + (totalCount != null ? totalCount.hashCode() : 0);
            result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
            result = result * 37 + (certId != null ? certId.hashCode() : 0);
            result = result * 37 + (recommendId != null ? recommendId.hashCode() : 0);
            result = result * 37 + (orderCode != null ? orderCode.hashCode() : 0);
            result = result * 37 + (max != null ? max.hashCode() : 0);
            result = result * 37 + (statusSet != null ? statusSet.hashCode() : 0);
            result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
            result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
            // Some fields add 1 when null instead of 0. The constant for each field is part of the
            // result, so changing a 0 to a 1 (or the reverse) changes the hash of every message
            // where that field is null.
            result = result * 37 + (bank != null ? bank.hashCode() : 1);
            // member uses 0 for null, unlike several neighbouring fields that use 1. A null member
            // and a member whose own hash is 0 contribute the same amount here.
            result = result * 37 + (member != null ? member.hashCode() : 0);
            // A null value here contributes 1, so an unset field still shifts the running value,
            // just as a field whose hash is 1 would.
            result = result * 37 + (memberIdentity != null ? memberIdentity.hashCode() : 1);
            result = result * 37 + (safeProblem != null ? safeProblem.hashCode() : 1);
            result = result * 37 + (queryWalletBill99BillResponse != null ? queryWalletBill99BillResponse.hashCode() : 1);
            result = result * 37 + (atpProd != null ? atpProd.hashCode() : 1);
            result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            result = result * 37 + (solidCard != null ? solidCard.hashCode() : 1);
            result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
            result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
            result = result * 37 + (idCardImg != null ? idCardImg.hashCode() : 0);
            result = result * 37 + (photo != null ? photo.hashCode() : 0);
            result = result * 37 + (isDisplay != null ? isDisplay.hashCode() : 0);
            result = result * 37 + (shortPhones != null ? shortPhones.hashCode() : 0);
            result = result * 37 + (ripAmount != null ? ripAmount.hashCode() : 0);
            result = result * 37 + (memberAuthDto != null ? memberAuthDto.hashCode() : 0);
            result = result * 37 + (bankLimitAmountDto != null ? bankLimitAmountDto.hashCode() : 1);
            result = result * 37 + (occupation != null ? occupation.hashCode() : 0);
            result = result * 37 + (partnerUserId != null ? partnerUserId.hashCode() : 0);
            result = result * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);
            result = result * 37 + (expiresIn != null ? expiresIn.hashCode() : 0);
            result = result * 37 + (appUpInfo != null ? appUpInfo.hashCode() : 0);
            result = result * 37 + (keyboardSeq != null ? keyboardSeq.hashCode() : 0);
            result = result * 37 + (imgCode != null ? imgCode.hashCode() : 0);
            result = result * 37 + (imgToken != null ? imgToken.hashCode() : 0);
            result = result * 37 + (validateToken != null ? validateToken.hashCode() : 0);
            result = result * 37 + (errorType != null ? errorType.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + (queryAllFinaprodResponse != null ? queryAllFinaprodResponse.hashCode() : 1);
            result = result * 37 + (finProdType != null ? finProdType.hashCode() : 0);
            result = result * 37 + (tradeType != null ? tradeType.hashCode() : 0);
            result = result * 37 + (prodStatus != null ? prodStatus.hashCode() : 0);
            result = result * 37 + (queryOrders != null ? queryOrders.hashCode() : 0);
            result = result * 37 + (horizonTo != null ? horizonTo.hashCode() : 0);
            result = result * 37 + (returnRateExp != null ? returnRateExp.hashCode() : 0);
            result = result * 37 + (atpTradeOrder != null ? atpTradeOrder.hashCode() : 1);
            result = result * 37 + (totalFrozenAmt != null ? totalFrozenAmt.hashCode() : 0);
            result = result * 37 + (fee != null ? fee.hashCode() : 0);
            result = result * 37 + (transFeeRate != null ? transFeeRate.hashCode() : 0);
            result = result * 37 + (bankNameID != null ? bankNameID.hashCode() : 0);
            result = result * 37 + (financialInfo != null ? financialInfo.hashCode() : 0);
            result = result * 37 + (prodAccountInfo != null ? prodAccountInfo.hashCode() : 1);
            result = result * 37 + (isMainOrder != null ? isMainOrder.hashCode() : 0);
            result = result * 37 + (merchantId != null ? merchantId.hashCode() : 0);
            result = result * 37 + (merchantName != null ? merchantName.hashCode() : 0);
            result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
            result = result * 37 + (isRoot != null ? isRoot.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            result = result * 37 + (phoneModel != null ? phoneModel.hashCode() : 0);
            result = result * 37 + (wifiName != null ? wifiName.hashCode() : 0);
            result = result * 37 + (wifiMac != null ? wifiMac.hashCode() : 0);
            result = result * 37 + (appId != null ? appId.hashCode() : 0);
            result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
            result = result * 37 + (billOrderNo != null ? billOrderNo.hashCode() : 0);
            result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
            result = result * 37 + (orderAmount != null ? orderAmount.hashCode() : 0);
            result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
            result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
            result = result * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
            result = result * 37 + (outOrderType != null ? outOrderType.hashCode() : 0);
            result = result * 37 + (txnTimeStart != null ? txnTimeStart.hashCode() : 0);
            result = result * 37 + (txnTimeExpire != null ? txnTimeExpire.hashCode() : 0);
            result = result * 37 + (payStatus != null ? payStatus.hashCode() : 0);
            result = result * 37 + (productInfo != null ? productInfo.hashCode() : 0);
            result = result * 37 + (payMethod != null ? payMethod.hashCode() : 1);
            result = result * 37 + (outEquityCode != null ? outEquityCode.hashCode() : 0);
            result = result * 37 + (outEquityAmount != null ? outEquityAmount.hashCode() : 0);
            result = result * 37 + (payMethodId != null ? payMethodId.hashCode() : 0);
            result = result * 37 + (instalment != null ? instalment.hashCode() : 1);
            result = result * 37 + (instalmentId != null ? instalmentId.hashCode() : 0);
            result = result * 37 + (txnEndTime != null ? txnEndTime.hashCode() : 0);
            result = result * 37 + (validateElement != null ? validateElement.hashCode() : 0);
            result = result * 37 + (sMsCode != null ? sMsCode.hashCode() : 0);
            result = result * 37 + (voucher != null ? voucher.hashCode() : 1);
            result = result * 37 + (ateTradeOrder != null ? ateTradeOrder.hashCode() : 1);
            result = result * 37 + (equityAmount != null ? equityAmount.hashCode() : 0);
            result = result * 37 + (supportFinger != null ? supportFinger.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
            result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
            result = result * 37 + (subMerchantName != null ? subMerchantName.hashCode() : 0);
            result = result * 37 + (memo != null ? memo.hashCode() : 0);
            result = result * 37 + (notifyMode != null ? notifyMode.hashCode() : 0);
            // The same 0-or-1 rule applies all the way down the chain. A field added to the
            // message has to be appended with the null constant that matches fields of its kind,
            // or equal content built in different ways could still hash the same while its hash no
            // longer follows the pattern.
            result = result * 37 + (memberList != null ? memberList.hashCode() : 1);
            result = result * 37 + (gpsInfo != null ? gpsInfo.hashCode() : 0);
            result = result * 37 + (publishNo != null ? publishNo.hashCode() : 0);
            result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
            result = result * 37 + (msgTypeId != null ? msgTypeId.hashCode() : 0);
            result = result * 37 + (lastRecordId != null ? lastRecordId.hashCode() : 0);
            result = result * 37 + (scollUp != null ? scollUp.hashCode() : 0);
            result = result * 37 + (jsonCallBack != null ? jsonCallBack.hashCode() : 0);
            result = result * 37 + (msgTypeInfo != null ? msgTypeInfo.hashCode() : 1);
            result = result * 37 + (msgInfo != null ? msgInfo.hashCode() : 1);
            result = result * 37 + (msgId != null ? msgId.hashCode() : 0);
            result = result * 37 + (resourceInfo != null ? resourceInfo.hashCode() : 1);
            result = result * 37 + (commonZipInfo != null ? commonZipInfo.hashCode() : 1);
            result = result * 37 + (shareInfo != null ? shareInfo.hashCode() : 1);
            result = result * 37 + (resourceId != null ? resourceId.hashCode() : 0);
            result = result * 37 + (vcsBizType != null ? vcsBizType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (repayCode != null ? repayCode.hashCode() : 0);
            result = result * 37 + (userAppLoginInfo != null ? userAppLoginInfo.hashCode() : 1);
            result = result * 37 + (resultType != null ? resultType.hashCode() : 0);
            result = result * 37 + (conflictAcc != null ? conflictAcc.hashCode() : 1);
            result = result * 37 + (sysFrom != null ? sysFrom.hashCode() : 0);
            result = result * 37 + (loginPin != null ? loginPin.hashCode() : 0);
            result = result * 37 + (newLoginPin != null ? newLoginPin.hashCode() : 0);
            result = result * 37 + (payPwd != null ? payPwd.hashCode() : 0);
            result = result * 37 + (newPayPwd != null ? newPayPwd.hashCode() : 0);
            result = result * 37 + (payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (nationality != null ? nationality.hashCode() : 0);
            result = result * 37 + (issuingAuthority != null ? issuingAuthority.hashCode() : 0);
            result = result * 37 + (cardInfo != null ? cardInfo.hashCode() : 1);
            result = result * 37 + (summarizeInfo != null ? summarizeInfo.hashCode() : 0);
            result = result * 37 + (currentPage != null ? currentPage.hashCode() : 0);
            result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
            result = result * 37 + (txnInfo != null ? txnInfo.hashCode() : 1);
            result = result * 37 + (applyTime != null ? applyTime.hashCode() : 0);
            result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
            result = result * 37 + (tipInfo != null ? tipInfo.hashCode() : 0);
            result = result * 37 + (checkCode != null ? checkCode.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (repayAmt != null ? repayAmt.hashCode() : 0);
            result = result * 37 + (billOrderId != null ? billOrderId.hashCode() : 0);
            result = result * 37 + (txnAcctNo != null ? txnAcctNo.hashCode() : 0);
            result = result * 37 + (lastRowNum != null ? lastRowNum.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (creditOrder != null ? creditOrder.hashCode() : 1);
            result = result * 37 + (repayStatus != null ? repayStatus.hashCode() : 0);
            result = result * 37 + (interest != null ? interest.hashCode() : 0);
            result = result * 37 + (returnAmt != null ? returnAmt.hashCode() : 0);
            result = result * 37 + (stages != null ? stages.hashCode() : 0);
            result = result * 37 + (divide != null ? divide.hashCode() : 1);
            result = result * 37 + (repayOrder != null ? repayOrder.hashCode() : 1);
            result = result * 37 + (payTypes != null ? payTypes.hashCode() : 1);
            result = result * 37 + (payType != null ? payType.hashCode() : 0);
            result = result * 37 + (repayRecord != null ? repayRecord.hashCode() : 1);
            result = result * 37 + (accountAmt != null ? accountAmt.hashCode() : 0);
            result = result * 37 + (statusName != null ? statusName.hashCode() : 0);
            result = result * 37 + (forceFaceCheck != null ? forceFaceCheck.hashCode() : 0);
            result = result * 37 + (allowRepay != null ? allowRepay.hashCode() : 0);
            result = result * 37 + (locationProvince != null ? locationProvince.hashCode() : 0);
            result = result * 37 + (locationCity != null ? locationCity.hashCode() : 0);
            result = result * 37 + (locationDistrict != null ? locationDistrict.hashCode() : 0);
            result = result * 37 + (locationAddress != null ? locationAddress.hashCode() : 0);
            result = result * 37 + (kakaUrl != null ? kakaUrl.hashCode() : 0);
            result = result * 37 + (doudouUrl != null ? doudouUrl.hashCode() : 0);
            result = result * 37 + (repayId != null ? repayId.hashCode() : 0);
            result = result * 37 + (contract != null ? contract.hashCode() : 1);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (frozenInfo != null ? frozenInfo.hashCode() : 0);
            result = result * 37 + (fcsCreditAmt != null ? fcsCreditAmt.hashCode() : 0);
            result = result * 37 + (leftFcsCreditAmt != null ? leftFcsCreditAmt.hashCode() : 0);
            result = result * 37 + (fcsCreditAmtStatus != null ? fcsCreditAmtStatus.hashCode() : 0);
            result = result * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType.hashCode() : 0);
            result = result * 37 + (fcsCreditUrl != null ? fcsCreditUrl.hashCode() : 0);
            result = result * 37 + (leftCreditAmtName != null ? leftCreditAmtName.hashCode() : 0);
            result = result * 37 + (totalCreditAmtName != null ? totalCreditAmtName.hashCode() : 0);
            result = result * 37 + (fcsCreditName != null ? fcsCreditName.hashCode() : 0);
            result = result * 37 + (fcsName != null ? fcsName.hashCode() : 0);
            result = result * 37 + (quotaShowType != null ? quotaShowType.hashCode() : 0);
            result = result * 37 + (fcsMerchantName != null ? fcsMerchantName.hashCode() : 0);
            result = result * 37 + (leftFcsCreditName != null ? leftFcsCreditName.hashCode() : 0);
            result = result * 37 + (supplementInfo != null ? supplementInfo.hashCode() : 0);
            result = result * 37 + (extInfo != null ? extInfo.hashCode() : 0);
            result = result * 37 + (sort != null ? sort.hashCode() : 0);
            result = result * 37 + (quotaList != null ? quotaList.hashCode() : 1);
            result = result * 37 + (isShowPreQuotaAmt != null ? isShowPreQuotaAmt.hashCode() : 0);
            result = result * 37 + (preFcsAmt != null ? preFcsAmt.hashCode() : 0);
            result = result * 37 + (preFcsUrl != null ? preFcsUrl.hashCode() : 0);
            result = result * 37 + (freeList != null ? freeList.hashCode() : 1);
            result = result * 37 + (userGrade != null ? userGrade.hashCode() : 0);
            result = result * 37 + (memberTwo != null ? memberTwo.hashCode() : 0);
            result = result * 37 + (mebCode != null ? mebCode.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (lastRequestTime != null ? lastRequestTime.hashCode() : 0);
            result = result * 37 + (cardInfoObject != null ? cardInfoObject.hashCode() : 0);
            result = result * 37 + (orderInfo != null ? orderInfo.hashCode() : 0);
            result = result * 37 + (productGroup != null ? productGroup.hashCode() : 1);
            result = result * 37 + (amtType != null ? amtType.hashCode() : 0);
            result = result * 37 + (withdrawLimit != null ? withdrawLimit.hashCode() : 1);
            result = result * 37 + (equityCode != null ? equityCode.hashCode() : 0);
            result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
            result = result * 37 + (twSign != null ? twSign.hashCode() : 0);
            result = result * 37 + (leftSumAmt != null ? leftSumAmt.hashCode() : 0);
            result = result * 37 + (virtualOrderAmt != null ? virtualOrderAmt.hashCode() : 0);
            result = result * 37 + (sumCreditAmt != null ? sumCreditAmt.hashCode() : 0);
            // The value is stored only after the whole chain finishes, so a partly computed number
            // is never cached. Later calls return it without reading any field again.
            hashCode = result;
        }
        // The local copy is returned rather than the field, so a concurrent write to the cache
        // cannot change what this call returns.
        return result;
    }

}
