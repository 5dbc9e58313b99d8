/*
 * Turns the bound-card list of an answer into BankInfo2 records. It decrypts each card number and
 * phone when present, and copies the other fields under both of the names callers read.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * A list of the user's bank cards.
 */
public class CardListResponse extends BaseResponse {
    public ArrayList<BankInfo2> cards = new ArrayList<>();

    /** M078: each bound card (pan and phone encrypted; memberBankAcctId its id). */
    @Override
    public void parseResponse(Message message, RequestModel request) {
        // Contents.of never yields null, but its bank list may be absent, and then cards stays
        // empty.
        Content c = Contents.of(message);
        if (c.bank == null) {
            return;
        }
        for (Content.Bank from : c.bank) {
            BankInfo2 card = new BankInfo2();
            // A null pan stays null and is not handed to the decrypter; the phone number below is
            // treated the same way.
            card.cardNo = from.pan == null ? null : RsaCipher.decryptWithAesKey(from.pan);
            // pan and cardNo hold the same decrypted number, as bankId/bankCode and
            // memberBankAcctId/cardId do below.
            card.pan = card.cardNo;
            card.shortPan = from.shortPan;
            card.bankId = from.bankId;
            card.bankCode = from.bankId;
            card.bankName = from.bankName;
            card.cardType = from.cardType;
            card.bindType = from.bindStatus;
            card.phoneNo = from.phoneNo == null ? null : RsaCipher.decryptWithAesKey(from.phoneNo);
            card.reservedPhone = card.phoneNo;
            card.memberBankAcctId = from.memberBankAcctId;
            card.cardId = from.memberBankAcctId;
            cards.add(card);
        }
    }
}
