/*
 * Maps a CcpMessage bill-order detail reply onto public string fields and a list of DivideInfo
 * entries, one per entry in the reply's divide list. Encrypted values are decrypted with
 * SecurityUtil, and money values are then passed through NumberUtil.format with the arguments 2
 * and 100. Dates, status codes and names are copied unchanged.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.DivideInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.NumberUtil;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class BillOrderDetailResponse extends RequestWrapper {
    public String billOrderId;
    public String tradeId;
    public String repayAmt;

    public String txnAcctNo;
    public String status;
    private String repayStatus;
    public String amt;
    public String fee;

    public String txnTime;
    public String stages;
    private String interest;
    public String merchantName;
    private String returnAmt;

    public List<DivideInfo> divides = new ArrayList<>();
    private String statusName;
    private String expireDate;
    private String totalAmt;


    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage msg = (CcpMessage) result;
        super.deliverResponse(msg, request);
        // The header's request id is stored in the inherited url field after the base class has
        // run, replacing any value the base class set there.
        url = msg.header.requestId;
        CcpMessage.MsgContent msgContent = msg.msgContent;
        billOrderId = msgContent.billOrderId;
        // tradeId and txnAcctNo are only decrypted, not formatted as money.
        tradeId = SecurityUtil.decrypt(msgContent.tradeId);
        txnAcctNo = SecurityUtil.decrypt(msgContent.txnAcctNo);
        status = msgContent.status;
        repayStatus = msgContent.repayStatus;
        amt = NumberUtil.format(SecurityUtil.decrypt(msgContent.amt), 2, 100);
        txnTime = msgContent.txnTime;
        merchantName = msgContent.merchantName;
        fee = NumberUtil.format(SecurityUtil.decrypt(msgContent.fee), 2, 100);
        interest = NumberUtil.format(SecurityUtil.decrypt(msgContent.interest), 2, 100);
        returnAmt = NumberUtil.format(SecurityUtil.decrypt(msgContent.returnAmt), 2, 100);
        expireDate = msgContent.expireDate;
        repayAmt = NumberUtil.format(SecurityUtil.decrypt(msgContent.repayAmt), 2, 100);
        stages = msgContent.stages;
        statusName = msgContent.statusName;
        // Unlike the per-installment totalAmt below, the top-level totalAmt is stored as received,
        // neither decrypted nor formatted.
        totalAmt = msgContent.totalAmt;
        // The divide list must be non-null, since the enhanced for loop throws
        // NullPointerException on null. Entries are appended to divides and nothing clears it, so
        // a second delivery into the same instance repeats them.
        for (CcpMessage.Divide divide : msgContent.divide) {
            DivideInfo divideInfo = new DivideInfo();
            divideInfo.currentStage = divide.currentStage;
            divideInfo.divideTxnNo = divide.divideTxnNo;
            divideInfo.divideTxnStatus = divide.divideTxnStatus;
            divideInfo.divideRepayAmt = NumberUtil.format(SecurityUtil.decrypt(divide.divideRepayAmt), 2, 100);
            divideInfo.divideTxnAmt = NumberUtil.format(SecurityUtil.decrypt(divide.divideTxnAmt), 2, 100);
            divideInfo.divideFee = NumberUtil.format(SecurityUtil.decrypt(divide.divideFee), 2, 100);
            divideInfo.divideInterest = NumberUtil.format(SecurityUtil.decrypt(divide.divideInterest), 2, 100);
            divideInfo.divideReturnAmt = NumberUtil.format(SecurityUtil.decrypt(divide.divideReturnAmt), 2, 100);
            divideInfo.divideRepayDate = divide.divideRepayDate;
            divideInfo.statusShow = divide.statusShow;
            divideInfo.divideTxnStatusName = divide.divideTxnStatusName;
            divideInfo.leftDays = divide.leftDays;
            // Each installment's totalAmt is decrypted and formatted like the other installment
            // amounts.
            divideInfo.totalAmt = NumberUtil.format(SecurityUtil.decrypt(divide.totalAmt), 2, 100);
            divides.add(divideInfo);
        }
    }
}
