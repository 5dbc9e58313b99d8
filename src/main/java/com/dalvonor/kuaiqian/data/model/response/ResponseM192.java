/*
 * Parses a paged list of repayment orders. fromMessage copies the page counters, decrypts and
 * formats the overall amount, and turns every Content.RepayOrder into a RepayOrder in message
 * order, then installs that list with setRepayOrderList. buildMock fills the same fields from
 * constants: ten orders across three bills. Nothing there goes through decryption or formatting,
 * so mock values are already in display form. Readers use the getters once one of the two methods
 * has run.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.util.ArrayList;

public class ResponseM192 extends BaseResponse<Content> {
    private String total;
    private String totalAmt;
    private String lastRowNum;
    /**
     * Has no initial value, so getRepayOrderList returns null until fromMessage or buildMock has
     * run or a caller has set it.
     */
    private ArrayList<RepayOrder> repayOrderList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getLastRowNum() {
        return lastRowNum;
    }

    public void setLastRowNum(String lastRowNum) {
        this.lastRowNum = lastRowNum;
    }

    public ArrayList<RepayOrder> getRepayOrderList() {
        return repayOrderList;
    }

    public void setRepayOrderList(ArrayList<RepayOrder> repayOrderList) {
        this.repayOrderList = repayOrderList;
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        // total and lastRowNum are stored as received. Only totalAmt is decrypted and passed to
        // formatScaled(…, 2, 100).
        setTotal(content.total);
        setTotalAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.totalAmt), 2, 100));
        setLastRowNum(content.lastRowNum);

        // A fresh list is built here and installed at the end, so each call replaces any earlier
        // list. This differs from ResponseM189, which appends to its existing list.
        ArrayList<RepayOrder> repayList = new ArrayList<>();
        RepayOrder repayOrder;
        // content.repayOrder must be non-null, since the enhanced for throws NullPointerException
        // on null. An empty array yields an empty, non-null list.
        for (Content.RepayOrder formRepay : content.repayOrder) {
            repayOrder = new RepayOrder();
            repayOrder.billOrderId = formRepay.billOrderId;
            // tradeId, txnAcctNo and txnAmt are the only decrypted order fields, and only txnAmt
            // is also formatted. leftDays, the stage counters, dates and status text stay as the
            // message sends them.
            repayOrder.tradeId = RsaCipher.decryptWithAesKey(formRepay.tradeId);
            repayOrder.txnAcctNo = RsaCipher.decryptWithAesKey(formRepay.txnAcctNo);
            repayOrder.leftDays = formRepay.leftDays;
            repayOrder.txnAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(formRepay.txnAmt), 2, 100);
            repayOrder.txnTime = formRepay.txnTime;
            repayOrder.stage = formRepay.stage;
            repayOrder.currentStage = formRepay.currentStage;
            repayOrder.repayDate = formRepay.repayDate;
            repayOrder.merchantName = formRepay.merchantName;
            repayOrder.stageInfo = formRepay.stageInfo;
            repayOrder.repayInfo = formRepay.repayInfo;
            repayOrder.txnStatus = formRepay.txnStatus;
            repayOrder.txnStatusName = formRepay.txnStatusName;
            repayOrder.fcsCreditAmtType = formRepay.fcsCreditAmtType;
            repayList.add(repayOrder);
        }
        setRepayOrderList(repayList);
    }


    @Override
    public void buildMock(RequestSpec<Content> spec) {
        // Fills the response from constants instead of a message. Amounts such as "26.25" are
        // given already formatted, because no value here passes through RsaCipher or formatScaled.
        super.buildMock(spec);
        //以下为模拟返回数据

        ArrayList<RepayOrder> repayOrderList = new ArrayList<RepayOrder>();

        // Orders 1 to 6 share one bill. currentStage counts down from 6 to 1 against stage 6,
        // leftDays runs 181, 152, 121, 90, 60, 29, and repayDate steps back one month each time.
        // Only this first order sets fcsCreditAmtType, so it is null on the other nine. No sample
        // order sets stageInfo, repayInfo, txnStatus or txnStatusName.
        RepayOrder repayOrder1 = new RepayOrder();
        repayOrder1.tradeId = "D!@!T1441776939496";
        repayOrder1.txnAcctNo = "2000000010090443";
        repayOrder1.txnAmt = "26.25";
        repayOrder1.txnTime = "2015/09/09 13:35";
        repayOrder1.billOrderId = "B1441776939496";
        repayOrder1.currentStage = "6";
        repayOrder1.leftDays = "181";
        repayOrder1.merchantName = "示例商户甲";
        repayOrder1.stage = "6";
        repayOrder1.repayDate = "2016/03/09";
        repayOrder1.fcsCreditAmtType = "1";
        repayOrderList.add(repayOrder1);

        RepayOrder repayOrder2 = new RepayOrder();
        repayOrder2.tradeId = "D!@!T1441776939496";
        repayOrder2.txnAcctNo = "2000000010090443";
        repayOrder2.txnAmt = "26.25";
        repayOrder2.txnTime = "2015/09/09 13:35";
        repayOrder2.billOrderId = "B1441776939496";
        repayOrder2.currentStage = "5";
        repayOrder2.leftDays = "152";
        repayOrder2.merchantName = "示例商户甲";
        repayOrder2.stage = "6";
        repayOrder2.repayDate = "2016/02/09";
        repayOrderList.add(repayOrder2);

        RepayOrder repayOrder3 = new RepayOrder();
        repayOrder3.tradeId = "D!@!T1441776939496";
        repayOrder3.txnAcctNo = "2000000010090443";
        repayOrder3.txnAmt = "26.25";
        repayOrder3.txnTime = "2015/09/09 13:35";
        repayOrder3.billOrderId = "B1441776939496";
        repayOrder3.currentStage = "4";
        repayOrder3.leftDays = "121";
        repayOrder3.merchantName = "示例商户甲";
        repayOrder3.stage = "6";
        repayOrder3.repayDate = "2016/01/09";
        repayOrderList.add(repayOrder3);

        RepayOrder repayOrder4 = new RepayOrder();
        repayOrder4.tradeId = "D!@!T1441776939496";
        repayOrder4.txnAcctNo = "2000000010090443";
        repayOrder4.txnAmt = "26.25";
        repayOrder4.txnTime = "2015/09/09 13:35";
        repayOrder4.billOrderId = "B1441776939496";
        repayOrder4.currentStage = "3";
        repayOrder4.leftDays = "90";
        repayOrder4.merchantName = "示例商户甲";
        repayOrder4.stage = "6";
        repayOrder4.repayDate = "2015/12/09";
        repayOrderList.add(repayOrder4);

        RepayOrder repayOrder5 = new RepayOrder();
        repayOrder5.tradeId = "D!@!T1441776939496";
        repayOrder5.txnAcctNo = "2000000010090443";
        repayOrder5.txnAmt = "26.25";
        repayOrder5.txnTime = "2015/09/09 13:35";
        repayOrder5.billOrderId = "B1441776939496";
        repayOrder5.currentStage = "2";
        repayOrder5.leftDays = "60";
        repayOrder5.merchantName = "示例商户甲";
        repayOrder5.stage = "6";
        repayOrder5.repayDate = "2015/11/09";
        repayOrderList.add(repayOrder5);

        RepayOrder repayOrder6 = new RepayOrder();
        repayOrder6.tradeId = "D!@!T1441776939496";
        repayOrder6.txnAcctNo = "2000000010090443";
        repayOrder6.txnAmt = "26.25";
        repayOrder6.txnTime = "2015/09/09 13:35";
        repayOrder6.billOrderId = "B1441776939496";
        repayOrder6.currentStage = "1";
        repayOrder6.leftDays = "29";
        repayOrder6.merchantName = "示例商户甲";
        repayOrder6.stage = "6";
        repayOrder6.repayDate = "2015/10/09";
        repayOrderList.add(repayOrder6);

        // Order 7 is a separate bill whose stage and currentStage are both "0".
        RepayOrder repayOrder7 = new RepayOrder();
        repayOrder7.tradeId = "T!@!T1441714686594";
        repayOrder7.txnAcctNo = "2000000110090269";
        repayOrder7.txnAmt = "100.00";
        repayOrder7.txnTime = "2015/09/08 20:18";
        repayOrder7.billOrderId = "B1441714686594";
        repayOrder7.currentStage = "0";
        repayOrder7.leftDays = "29";
        repayOrder7.merchantName = "示例商户乙";
        repayOrder7.stage = "0";
        repayOrder7.repayDate = "2015/10/08";
        repayOrderList.add(repayOrder7);

        // Orders 8 to 10 form a third bill, with currentStage 6, 5 and 4 of stage 6.
        RepayOrder repayOrder8 = new RepayOrder();
        repayOrder8.tradeId = "D!@!T1441712311504";
        repayOrder8.txnAcctNo = "2000000010090245";
        repayOrder8.txnAmt = "17.50";
        repayOrder8.txnTime = "2015/09/08 19:38";
        repayOrder8.billOrderId = "B1441712311504";
        repayOrder8.currentStage = "6";
        repayOrder8.leftDays = "181";
        repayOrder8.merchantName = "示例商户乙";
        repayOrder8.stage = "6";
        repayOrder8.repayDate = "2016/03/08";
        repayOrderList.add(repayOrder8);

        RepayOrder repayOrder9 = new RepayOrder();
        repayOrder9.tradeId = "D!@!T1441712311504";
        repayOrder9.txnAcctNo = "2000000010090245";
        repayOrder9.txnAmt = "17.50";
        repayOrder9.txnTime = "2015/09/08 19:38";
        repayOrder9.billOrderId = "B1441712311504";
        repayOrder9.currentStage = "5";
        repayOrder9.leftDays = "152";
        repayOrder9.merchantName = "示例商户乙";
        repayOrder9.stage = "6";
        repayOrder9.repayDate = "2016/02/08";
        repayOrderList.add(repayOrder9);

        RepayOrder repayOrder10 = new RepayOrder();
        repayOrder10.tradeId = "D!@!T1441712311504";
        repayOrder10.txnAcctNo = "2000000010090245";
        repayOrder10.txnAmt = "17.50";
        repayOrder10.txnTime = "2015/09/08 19:38";
        repayOrder10.billOrderId = "B1441712311504";
        repayOrder10.currentStage = "4";
        repayOrder10.leftDays = "121";
        repayOrder10.merchantName = "示例商户乙";
        repayOrder10.stage = "6";
        repayOrder10.repayDate = "2016/01/08";
        repayOrderList.add(repayOrder10);

        // The counters are fixed strings, not computed from the list. total "10" happens to match
        // the ten orders added above.
        setTotal("10");
        setTotalAmt("7788.99");
        setLastRowNum("9");
        setRepayOrderList(repayOrderList);

        setResponseCode("00");
        setRequestId(getRequestId());
        //以上为模拟返回数据
    }
}
