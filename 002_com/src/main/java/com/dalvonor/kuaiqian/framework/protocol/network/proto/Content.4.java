package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Content extends Message {

    /**
     * Tags must stay unique within this message. A new field needs a number no other field here
     * uses, or decoding will put one field's bytes into another.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String password;

    /**
     * STRING fields go on the wire as length-delimited UTF-8. An empty string and null are
     * therefore different states: an empty value is encoded, while null leaves the tag out
     * entirely.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String businessType;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String termId;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String payPassword;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String bankId;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String bankName;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String orderId;

    /**
     * The amount is carried as text. Nothing in this class parses or range-checks it, so its
     * format is whatever the sender put in.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String amt;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String token;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String validateCode;

    /**
     * Time and date fields such as this one are plain strings with no format enforced here.
     * Comparing or ordering them depends on the producer using one consistent layout.
     */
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

    @ProtoField(tag = 27, type = Message.Datatype.STRING)
    public final String pageNo;

    /**
     * startDate and endDate are independent optional strings. Nothing here checks that both are
     * present or that one comes before the other.
     */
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
     * Nested message field. Its protobuf type comes from the Java field type Member, so no
     * Datatype is given. Tag 77 is not next to the string tags; the number still has to match the
     * peer's schema exactly.
     */
    @ProtoField(tag = 77)
    public final Member member;

    /**
     * Value equality over every field in the chain below, each compared with the two-argument
     * helper inherited from Message, where null matches only null. Any field that should affect
     * equality has to be added to the chain. A field left out of it lets two instances that differ
     * in that field compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        // Same-reference check first. Comparing an instance with itself skips the whole chain and
        // returns true at the end.
        if (o != this) {
            // instanceof is false for null, so equals(null) returns false here without touching
            // any field.
            if (!(o instanceof Content)) return false;
            // The class is final, so the instanceof test above already means the two objects share
            // this exact field set. No subclass can add fields that this comparison would miss.
            Content other = (Content) o;
            // Short-circuit chain: the first differing field ends the comparison with false. The
            // order of the checks only changes how many comparisons run before a mismatch, not the
            // result. Nested messages and any list-valued entries are compared through their own
            // equals.
            if (
                    !equals(password, other.password)
                            || !equals(businessType, other.businessType)
                            || !equals(termId, other.termId)
                            || !equals(payPassword, other.payPassword)
                            || !equals(bankId, other.bankId)
                            || !equals(bankName, other.bankName)
                            || !equals(orderId, other.orderId)
                            || !equals(amt, other.amt)
                            || !equals(token, other.token)
                            || !equals(validateCode, other.validateCode)
                            || !equals(termTxnTime, other.termTxnTime)
                            || !equals(idType, other.idType)
                            || !equals(holderName, other.holderName)
                            || !equals(expireDate, other.expireDate)
                            || !equals(vaType, other.vaType)
                            || !equals(pan, other.pan)
                            || !equals(shortPan, other.shortPan)
                            || !equals(phoneNo, other.phoneNo)
                            || !equals(authDebitBankNames, other.authDebitBankNames)
                            || !equals(cardId, other.cardId)
                            || !equals(txnType, other.txnType)
                            || !equals(productCode, other.productCode)
                            || !equals(id, other.id)
                            || !equals(name, other.name)
                            || !equals(province, other.province)
                            || !equals(city, other.city)
                            || !equals(pageNo, other.pageNo)
                            || !equals(startDate, other.startDate)
                            || !equals(endDate, other.endDate)
                            || !equals(status, other.status)
                            || !equals(optionType, other.optionType)
                            || !equals(securityQuestion, other.securityQuestion)
                            || !equals(securityAnswer, other.securityAnswer)
                            || !equals(cardType, other.cardType)
                            || !equals(email, other.email)
                            || !equals(uniQrCode, other.uniQrCode)
                            || !equals(productType, other.productType)
                            || !equals(address, other.address)
                            || !equals(resendFlag, other.resendFlag)
                            || !equals(passwordType, other.passwordType)
                            || !equals(cvv2, other.cvv2)
                            || !equals(refreshToken, other.refreshToken)
                            || !equals(idTxnCtrl, other.idTxnCtrl)
                            || !equals(extData1, other.extData1)
                            || !equals(authBankIds, other.authBankIds)
                            || !equals(authDebitBankIds, other.authDebitBankIds)
                            || !equals(authBankNames, other.authBankNames)
                            || !equals(branchBank, other.branchBank)
                            || !equals(txnFlag, other.txnFlag)
                            || !equals(authCode, other.authCode)
                            || !equals(txnTime, other.txnTime)
                            || !equals(signFlag, other.signFlag)
                            || !equals(productName, other.productName)
                            || !equals(zoneType, other.zoneType)
                            || !equals(pin, other.pin)
                            || !equals(origOrderId, other.origOrderId)
                            || !equals(count, other.count)
                            || !equals(remark, other.remark)
                            || !equals(memAcctcodeName, other.memAcctcodeName)
                            || !equals(memAcctcodeBalance, other.memAcctcodeBalance)
                            || !equals(existFlg, other.existFlg)
                            || !equals(payeeNotes, other.payeeNotes)
                            || !equals(realNameFlg, other.realNameFlg)
                            || !equals(bindPhoneFlg, other.bindPhoneFlg)
                            || !equals(firstLoginFlg, other.firstLoginFlg)
                            || !equals(totalAmt, other.totalAmt)
                            || !equals(totalCount, other.totalCount)
                            || !equals(orderType, other.orderType)
                            || !equals(certId, other.certId)
                            || !equals(recommendId, other.recommendId)
                            || !equals(orderCode, other.orderCode)
                            || !equals(max, other.max)
                            || !equals(statusSet, other.statusSet)
                            || !equals(outTradeNo, other.outTradeNo)
                            || !equals(appInfo, other.appInfo)
                            || !equals(bank, other.bank)
                            || !equals(member, other.member)
                            || !equals(memberIdentity, other.memberIdentity)
                            || !equals(safeProblem, other.safeProblem)
                            || !equals(queryWalletBill99BillResponse, other.queryWalletBill99BillResponse)
                            || !equals(atpProd, other.atpProd)
                            || !equals(tradeId, other.tradeId)
                            || !equals(endTime, other.endTime)
                            || !equals(solidCard, other.solidCard)
                            || !equals(userFlag, other.userFlag)
                            || !equals(idCardNo, other.idCardNo)
                            || !equals(idCardImg, other.idCardImg)
                            || !equals(photo, other.photo)
                            || !equals(isDisplay, other.isDisplay)
                            || !equals(shortPhones, other.shortPhones)
                            || !equals(ripAmount, other.ripAmount)
                            || !equals(memberAuthDto, other.memberAuthDto)
                            || !equals(bankLimitAmountDto, other.bankLimitAmountDto)
                            || !equals(occupation, other.occupation)
                            || !equals(partnerUserId, other.partnerUserId)
                            || !equals(memberBankAcctId, other.memberBankAcctId)
                            || !equals(expiresIn, other.expiresIn)
                            || !equals(appUpInfo, other.appUpInfo)
                            || !equals(keyboardSeq, other.keyboardSeq)
                            || !equals(imgCode, other.imgCode)
                            || !equals(imgToken, other.imgToken)
                            || !equals(validateToken, other.validateToken)
                            || !equals(errorType, other.errorType)
                            || !equals(flag, other.flag)
                            || !equals(queryAllFinaprodResponse, other.queryAllFinaprodResponse)
                            || !equals(finProdType, other.finProdType)
                            || !equals(tradeType, other.tradeType)
                            || !equals(prodStatus, other.prodStatus)
                            || !equals(queryOrders, other.queryOrders)
                            || !equals(horizonTo, other.horizonTo)
                            || !equals(returnRateExp, other.returnRateExp)
                            || !equals(atpTradeOrder, other.atpTradeOrder)
                            || !equals(totalFrozenAmt, other.totalFrozenAmt)
                            || !equals(fee, other.fee)
                            || !equals(transFeeRate, other.transFeeRate)
                            || !equals(bankNameID, other.bankNameID)
                            || !equals(financialInfo, other.financialInfo)
                            || !equals(prodAccountInfo, other.prodAccountInfo)
                            || !equals(isMainOrder, other.isMainOrder)
                            || !equals(merchantId, other.merchantId)
                            || !equals(merchantName, other.merchantName)
                            || !equals(osVersion, other.osVersion)
                            || !equals(isRoot, other.isRoot)
                            || !equals(size, other.size)
                            || !equals(phoneModel, other.phoneModel)
                            || !equals(wifiName, other.wifiName)
                            || !equals(wifiMac, other.wifiMac)
                            || !equals(appId, other.appId)
                            || !equals(merchantCode, other.merchantCode)
                            || !equals(billOrderNo, other.billOrderNo)
                            || !equals(channelType, other.channelType)
                            || !equals(orderAmount, other.orderAmount)
                            || !equals(payMode, other.payMode)
                            || !equals(payAmount, other.payAmount)
                            || !equals(orderStatus, other.orderStatus)
                            || !equals(outOrderType, other.outOrderType)
                            || !equals(txnTimeStart, other.txnTimeStart)
                            || !equals(txnTimeExpire, other.txnTimeExpire)
                            || !equals(payStatus, other.payStatus)
                            || !equals(productInfo, other.productInfo)
                            || !equals(payMethod, other.payMethod)
                            || !equals(outEquityCode, other.outEquityCode)
                            || !equals(outEquityAmount, other.outEquityAmount)
                            || !equals(payMethodId, other.payMethodId)
                            || !equals(instalment, other.instalment)
                            || !equals(instalmentId, other.instalmentId)
                            || !equals(txnEndTime, other.txnEndTime)
                            || !equals(validateElement, other.validateElement)
                            || !equals(sMsCode, other.sMsCode)
                            || !equals(voucher, other.voucher)
                            || !equals(ateTradeOrder, other.ateTradeOrder)
                            || !equals(equityAmount, other.equityAmount)
                            || !equals(supportFinger, other.supportFinger)
                            || !equals(type, other.type)
                            || !equals(tradeStatus, other.tradeStatus)
                            || !equals(productDesc, other.productDesc)
                            || !equals(subMerchantName, other.subMerchantName)
                            || !equals(memo, other.memo)
                            || !equals(notifyMode, other.notifyMode)
                            || !equals(memberList, other.memberList)
                            || !equals(gpsInfo, other.gpsInfo)
                            || !equals(publishNo, other.publishNo)
                            || !equals(resolution, other.resolution)
                            || !equals(msgTypeId, other.msgTypeId)
                            || !equals(lastRecordId, other.lastRecordId)
                            || !equals(scollUp, other.scollUp)
                            || !equals(jsonCallBack, other.jsonCallBack)
                            || !equals(msgTypeInfo, other.msgTypeInfo)
                            || !equals(msgInfo, other.msgInfo)
                            || !equals(msgId, other.msgId)
                            || !equals(resourceInfo, other.resourceInfo)
                            || !equals(commonZipInfo, other.commonZipInfo)
                            || !equals(shareInfo, other.shareInfo)
                            || !equals(resourceId, other.resourceId)
                            || !equals(vcsBizType, other.vcsBizType)
                            || !equals(msg, other.msg)
                            || !equals(repayCode, other.repayCode)
                            || !equals(userAppLoginInfo, other.userAppLoginInfo)
                            || !equals(resultType, other.resultType)
                            || !equals(conflictAcc, other.conflictAcc)
                            || !equals(sysFrom, other.sysFrom)
                            || !equals(loginPin, other.loginPin)
                            || !equals(newLoginPin, other.newLoginPin)
                            || !equals(payPwd, other.payPwd)
                            || !equals(newPayPwd, other.newPayPwd)
                            || !equals(payPwdResetFlag, other.payPwdResetFlag)
                            || !equals(sex, other.sex)
                            || !equals(birthday, other.birthday)
                            || !equals(nationality, other.nationality)
                            || !equals(issuingAuthority, other.issuingAuthority)
                            || !equals(cardInfo, other.cardInfo)
                            || !equals(summarizeInfo, other.summarizeInfo)
                            || !equals(currentPage, other.currentPage)
                            || !equals(pageSize, other.pageSize)
                            || !equals(txnInfo, other.txnInfo)
                            || !equals(applyTime, other.applyTime)
                            || !equals(totalFee, other.totalFee)
                            || !equals(tipInfo, other.tipInfo)
                            || !equals(checkCode, other.checkCode)
                            || !equals(total, other.total)
                            || !equals(repayAmt, other.repayAmt)
                            || !equals(billOrderId, other.billOrderId)
                            || !equals(txnAcctNo, other.txnAcctNo)
                            || !equals(lastRowNum, other.lastRowNum)
                            || !equals(info, other.info)
                            || !equals(creditOrder, other.creditOrder)
                            || !equals(repayStatus, other.repayStatus)
                            || !equals(interest, other.interest)
                            || !equals(returnAmt, other.returnAmt)
                            || !equals(stages, other.stages)
                            || !equals(divide, other.divide)
                            || !equals(repayOrder, other.repayOrder)
                            || !equals(payTypes, other.payTypes)
                            || !equals(payType, other.payType)
                            || !equals(repayRecord, other.repayRecord)
                            || !equals(accountAmt, other.accountAmt)
                            || !equals(statusName, other.statusName)
                            || !equals(forceFaceCheck, other.forceFaceCheck)
                            || !equals(allowRepay, other.allowRepay)
                            || !equals(locationProvince, other.locationProvince)
                            || !equals(locationCity, other.locationCity)
                            || !equals(locationDistrict, other.locationDistrict)
                            || !equals(locationAddress, other.locationAddress)
                            || !equals(kakaUrl, other.kakaUrl)
                            || !equals(doudouUrl, other.doudouUrl)
                            || !equals(repayId, other.repayId)
                            || !equals(contract, other.contract)
                            || !equals(url, other.url)
                            || !equals(frozenInfo, other.frozenInfo)
                            || !equals(fcsCreditAmt, other.fcsCreditAmt)
                            || !equals(leftFcsCreditAmt, other.leftFcsCreditAmt)
                            || !equals(fcsCreditAmtStatus, other.fcsCreditAmtStatus)
                            || !equals(fcsCreditAmtType, other.fcsCreditAmtType)
                            || !equals(fcsCreditUrl, other.fcsCreditUrl)
                            || !equals(leftCreditAmtName, other.leftCreditAmtName)
                            || !equals(totalCreditAmtName, other.totalCreditAmtName)
                            || !equals(fcsCreditName, other.fcsCreditName)
                            || !equals(fcsName, other.fcsName)
                            || !equals(quotaShowType, other.quotaShowType)
                            || !equals(fcsMerchantName, other.fcsMerchantName)
                            || !equals(leftFcsCreditName, other.leftFcsCreditName)
                            || !equals(supplementInfo, other.supplementInfo)
                            || !equals(extInfo, other.extInfo)
                            || !equals(sort, other.sort)
                            || !equals(quotaList, other.quotaList)
                            || !equals(isShowPreQuotaAmt, other.isShowPreQuotaAmt)
                            || !equals(preFcsAmt, other.preFcsAmt)
                            || !equals(preFcsUrl, other.preFcsUrl)
                            || !equals(freeList, other.freeList)
                            || !equals(userGrade, other.userGrade)
                            || !equals(memberTwo, other.memberTwo)
                            || !equals(mebCode, other.mebCode)
                            || !equals(userName, other.userName)
                            || !equals(lastRequestTime, other.lastRequestTime)
                            || !equals(cardInfoObject, other.cardInfoObject)
                            || !equals(orderInfo, other.orderInfo)
                            || !equals(productGroup, other.productGroup)
                            || !equals(amtType, other.amtType)
                            || !equals(withdrawLimit, other.withdrawLimit)
                            || !equals(equityCode, other.equityCode)
                            || !equals(functionCode, other.functionCode)
                            || !equals(twSign, other.twSign)
                            || !equals(leftSumAmt, other.leftSumAmt)
                            || !equals(virtualOrderAmt, other.virtualOrderAmt)
                            || !equals(sumCreditAmt, other.sumCreditAmt)
                    ) return false;
            // Reached only when every compared field matched.
            return true;

        }
        // Reached only through the same-reference shortcut.
        return true;

    }

}
