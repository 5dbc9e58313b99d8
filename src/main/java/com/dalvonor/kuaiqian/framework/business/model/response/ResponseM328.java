/*
 * Turns a card-list response into BankCard objects held in bankInfo. buildMock fills it with two
 * fixed sample cards, and fromMessage fills it from the Content message. Both call the
 * BaseResponse version first and then work on the list through getBankInfo, which hands out the
 * very list the response keeps.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;

public class ResponseM328 extends BaseResponse<Content> {

    /**
     * The list is created once per instance and is never reassigned, so every getBankInfo call
     * returns this same object, and callers that change it change the response.
     */
    private ArrayList<BankCard> bankInfo = new ArrayList<BankCard>();

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
        this.setResponseCode("00");
        this.setResponseMsg("成功");
        this.setRequestId(this.getRequestId());

        // The first sample card gets cardType "2" and no enabled value. The second gets "1" and
        // enabled true, so the mock covers both type codes that fromMessage can produce.
        BankCard bankCard1 = new BankCard();
        bankCard1.cardNumber = "6222000000000000000";
        bankCard1.bankCode = "ICBC";
        bankCard1.bankName = "工商银行借记卡（2345）";
        bankCard1.cardType = "2";
        bankCard1.cardPhone = "13800000000";
        bankCard1.cardHolder = "张三";
        bankCard1.idNo = "110101199001010000";

        BankCard bankCard2 = new BankCard();
        bankCard2.cardNumber = "4380000000000000";
        bankCard2.bankCode = "BOC";
        bankCard2.bankName = "中国银行";
        bankCard2.cardType = "1";
        bankCard2.cardPhone = "13800000000";
        bankCard2.cardHolder = "张三";
        bankCard2.enabled = true;
        bankCard2.idNo = "110101199001010000";

        // The cards are appended without clearing, so the list holds exactly these two only if it
        // was empty before.
        this.getBankInfo().add(bankCard1);
        this.getBankInfo().add(bankCard2);
    }

    @Override
    public void fromMessage(Content model, RequestSpec<Content> req) {
        super.fromMessage(model, req);
        // Clearing first makes each call replace the previous cards instead of adding to them.
        this.getBankInfo().clear();

        // When EmptyUtils.isEmpty2 reports cardInfo as empty, the loop is skipped and bankInfo
        // stays empty after the clear above.
        if (!EmptyUtils.isEmpty2(model.cardInfo)) {
            for (Content.CardInfo resultBean : model.cardInfo) {
                BankCard bankCard = new BankCard();
                // The card number, phone, holder name and id are decrypted with decryptWithAesKey,
                // while bankId and bankName are plain text with null turned into "". They go into the
                // fields ResponseM078 fills for a bound card (bank id, bank name, phone), which the card
                // list and the binding flow read.
                bankCard.cardNumber = RsaCipher.decryptWithAesKey(resultBean.pan);
                bankCard.cardName = StringUtil.nullToEmpty(resultBean.bankId);
                bankCard.cardPhone = StringUtil.nullToEmpty(resultBean.bankName);
                // Only "0001" and "0002" are mapped, to "1" and "2". Any other code leaves
                // cardType untouched by this loop.
                if ("0001".equals(resultBean.cardType)) {
                    bankCard.cardType = "1";
                } else if ("0002".equals(resultBean.cardType)) {
                    bankCard.cardType = "2";
                }
                bankCard.bindTime = RsaCipher.decryptWithAesKey(resultBean.phoneNo);
                bankCard.cardHolder = RsaCipher.decryptWithAesKey(resultBean.holderName);
                bankCard.idNo = RsaCipher.decryptWithAesKey(resultBean.id);
                // Every card parsed from a message is marked enabled, whatever the server sent.
                bankCard.enabled = true;
                this.getBankInfo().add(bankCard);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<BankCard> getBankInfo() {
        return bankInfo;
    }
}
