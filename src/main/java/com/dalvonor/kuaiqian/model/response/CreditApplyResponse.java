/*
 * Fills the credit application state from an answer that must already be a Content; any other
 * message type leaves every field at its default. Status, texts and tips are copied straight
 * across, and the two encrypted amounts become yuan through yuan. The stages field is read in one
 * of two ways depending on the status, and the contract entries become the agreements list.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.AgreementItem;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The state of the user's credit application (M184): c is "0" none, "1" applying, "2" active,
 * "3" failed, "4" approved (its amount to be claimed), "5" closed; with the texts each state shows,
 * the approved amount in yuan, the instalment counts offered and the agreements to accept.
 */
public class CreditApplyResponse extends BaseResponse implements Serializable {
    public String c;
    public String applyTime;
    public String resultMsg;
    public String resultInfo;
    public String firstTip;
    public String secondTip;
    public String customerType;
    public String creditAmount;
    public String amountTip;
    public String availableAmount;
    public String defaultStage;
    public ArrayList<ApplySuccessItem> stageList = new ArrayList<ApplySuccessItem>();
    public ArrayList<AgreementItem> agreements = new ArrayList<AgreementItem>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        // A wrapped message is not unpacked here the way Contents.of does it.
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        c = content.status;
        applyTime = content.applyTime;
        resultMsg = content.msg;
        resultInfo = content.info;
        firstTip = content.tipInfo;
        secondTip = content.supplementInfo;
        customerType = content.userGrade;
        amountTip = content.extInfo;
        creditAmount = yuan(content.fcsCreditAmt);
        availableAmount = yuan(content.leftFcsCreditAmt);
        // In state "2" (active), stages is kept as plain text for defaultStage; in every other
        // state it is parsed into stageList. Only one of the two is refreshed per parse.
        if ("2".equals(c)) {
            defaultStage = content.stages;
        } else {
            stageList = ApplySuccessItem.parse(content.stages);
        }
        // Rebuilt each time, so agreements from an earlier parse do not linger.
        agreements = new ArrayList<AgreementItem>();
        if (content.contract != null) {
            for (Content.Contract contract : content.contract) {
                AgreementItem item = new AgreementItem();
                item.title = contract.name;
                item.url = contract.url;
                agreements.add(item);
            }
        }
    }

    /** An encrypted amount in fen as yuan ("5000.00"); null when absent. */
    static String yuan(String encryptedFen) {
        String fen = encryptedFen == null ? null : RsaCipher.decryptWithAesKey(encryptedFen);
        try {
            // Fen "500000" gives "5000.00", and "12" gives "0.12". Any failure returns null: a
            // null fen, text that is not a number, or a fen with decimals such as "1.5", whose
            // 0.015 cannot be cut to two places by setScale without a rounding mode.
            return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
