/*
 * Collects the user's cards from an MbpMessage into one list of BankCardInfo. After the inherited
 * handling, deliverResponse reads requestId from the header and status from the content. It then
 * adds one entry per solidCard item, followed by one entry per bank item.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * 获取银行卡列表.
 */
public class BankCardListResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTkzOQ==");
    }

    public String requestId;
    public String status;
    /**
     * deliverResponse appends to this list and never clears it, so delivering two responses to the
     * same object leaves both sets of cards in it.
     */
    public ArrayList<BankCardInfo> cards = new ArrayList<>();

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        requestId = mbpMessage.header.requestId;
        status = mbpMessage.msgContent.status;
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        // For a solidCard, pan is stored as shortPan and only three fields are set. For a bank
        // entry, the decrypted pan becomes cardId. Entries in the same list therefore differ in
        // which fields are filled.
        if (CollectionUtils.isNotEmpty(msgContent.solidCard)) {
            for (MbpMessage.SolidCard card : msgContent.solidCard) {
                BankCardInfo cardInfo = new BankCardInfo();
                cardInfo.cardType = card.cardType;
                cardInfo.shortPan = card.pan;
                cardInfo.cardId = card.cardId;
                cards.add(cardInfo);
            }
        }
        if (!CollectionUtils.isEmpty(msgContent.bank)) {
            for (MbpMessage.Bank bank : msgContent.bank) {
                BankCardInfo cardInfo = new BankCardInfo();
                // The card number and phone number arrive encrypted and are decrypted with
                // RsaCrypto before they are stored.
                cardInfo.cardId = RsaCrypto.decrypt(bank.pan);
                // These fields pass through StringUtil.nullToEmpty, while branchBank, shortPan and
                // memberBankAcctId below are copied unchanged.
                cardInfo.bankId = StringUtil.nullToEmpty(bank.bankId);
                cardInfo.bankName = StringUtil.nullToEmpty(bank.bankName);
                cardInfo.cardType = StringUtil.nullToEmpty(bank.cardType);
                cardInfo.bindStatus = StringUtil.nullToEmpty(bank.bindStatus);
                cardInfo.phoneNo = RsaCrypto.decrypt(bank.phoneNo);
                cardInfo.safeCard = StringUtil.nullToEmpty(bank.isSafeCard);
                cardInfo.city = StringUtil.nullToEmpty(bank.city);
                cardInfo.province = StringUtil.nullToEmpty(bank.province);
                cardInfo.branchBank = bank.branchBank;
                cardInfo.shortPan = bank.shortPan;
                cardInfo.memberBankAcctId = bank.memberBankAcctId;
                cards.add(cardInfo);
            }
        }
    }
}
