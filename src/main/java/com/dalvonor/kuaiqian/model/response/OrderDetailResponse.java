/*
 * Reads one credit order and its instalments. It takes a Content directly or builds one from a
 * CcpMessage's msgContent; any other message leaves the fields unset. Encrypted amounts go through
 * yuan, each Divide row becomes a BillDetail, and while the rows are read, status is folded from
 * "20" toward the worst instalment state seen.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.model.BillDetail;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.network.ContentBridge;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * One credit order with its instalments (M189). Amounts in yuan. status is the order's repay state
 * in the instalments' terms: "11" one overdue, "10" some not repaid, "20" all repaid.
 */
public class OrderDetailResponse extends BaseResponse {
    public String merchantName;
    public String merchantId;
    public String merchantOrderId;
    public String amount;
    public String repayAmt;
    public String stages;
    public String fee;
    public String billOrderId;
    public String txnTime;
    public String status;
    public ArrayList<BillDetail> details = new ArrayList<BillDetail>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content content = message instanceof Content ? (Content) message
                : message instanceof CcpMessage ? ContentBridge.build(((CcpMessage) message).msgContent, Content.class) : null;
        // A null from either branch, including an unrecognised message type, ends the parse.
        if (content == null) {
            return;
        }
        merchantName = content.merchantName;
        merchantId = content.merchantId;
        // merchantOrderId and billOrderId both take billOrderId.
        merchantOrderId = content.billOrderId;
        billOrderId = content.billOrderId;
        amount = yuan(content.amt);
        repayAmt = yuan(content.repayAmt);
        fee = yuan(content.fee);
        stages = content.stages;
        txnTime = content.txnTime;
        // Reset before the null check, so details from an earlier parse never remain.
        details = new ArrayList<BillDetail>();
        // Starts as "20" (all repaid) and stays so when there are no instalments.
        status = "20";
        if (content.divide == null) {
            return;
        }
        for (Content.Divide from : content.divide) {
            BillDetail d = new BillDetail();
            d.stage = from.currentStage;
            d.status = from.divideTxnStatus;
            d.statusName = from.divideTxnStatusName;
            d.statusShow = from.statusShow;
            d.txnAmt = yuan(from.divideTxnAmt);
            d.fee = yuan(from.divideFee);
            d.interest = yuan(from.divideInterest);
            d.returnAmt = yuan(from.divideReturnAmt);
            d.repayDate = from.divideRepayDate;
            d.leftDays = from.leftDays;
            d.totalAmt = yuan(from.totalAmt);
            details.add(d);
            // "11" always wins, while "10" replaces only a status that is not yet "11". Rows 10,
            // 11, 10 move status 20→10→11→11, and other row states leave it alone.
            if ("11".equals(d.status) || ("10".equals(d.status) && !"11".equals(status))) {
                status = d.status;
            }
        }
    }

    private static String yuan(String encryptedFen) {
        // A null amount stays null; otherwise the decrypted fen goes through formatScaled with 2
        // and 100, giving the yuan the class comment states.
        return encryptedFen == null ? null
                : AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(encryptedFen), 2, 100);
    }
}
