/*
 * Turns a payment-result response into a PayOrderInfo plus a trade id, an end time and three
 * amounts. fromMessage runs BaseResponse's processing first, then sets each field only when
 * StringUtil.isNotEmpty accepts the body value, so other values leave the field as it was. The
 * three amounts are decrypted with RsaCipher.decryptWithAesKey and then passed through
 * AmountFormatter.formatScaled. The error-code constants let callers recognise the
 * payment-password lock, a wrong password, a CVV2 error, and the prompts to change card or payment
 * type.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;

public class ResponseM250 extends BaseResponse<Content> {

    /**
     * 密码错误次数过多异常码.
     */
    public static final String ERROR_CODE_PAY_PSW_LOCK = "H02P58Z";
    /**
     * 支付密码错误异常码.
     */
    public static final String ERROR_CODE_PAY_PSW_WRONG = "H02P57Z";
    /**
     * cvv2错误异常码.
     */
    public static final String ERROR_CODE_CVV2_ERROR = "H02P59Z";
    /**
     * 请做更换卡支付的提示.
     */
    public static final String ERROR_CODE_CHANGE_CARD = "H02P60Z";
    /**
     * 请做更换交易方式的提示.
     */
    public static final String ERROR_CODE_CHANGE_PAY_TYPE = "H02P61Z";
    /**
     * Replaced by a new PayOrderInfo on every fromMessage call, even when the body holds none of
     * its fields.
     */
    private PayOrderInfo payOrderInfo;

    /**
     * These five fields stay null until set; after fromMessage, a null means the matching body
     * value failed the isNotEmpty check.
     */
    private String txnEndTime;
    private String tradeId;
    private String orderAmount;
    private String payAmount;
    private String equityAmount;

    public String getEquityAmount() {
        return equityAmount;
    }

    public void setEquityAmount(String equityAmount) {
        this.equityAmount = equityAmount;
    }

    public PayOrderInfo getPayOrderInfo() {
        return payOrderInfo;
    }

    public void setPayOrderInfo(PayOrderInfo payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public String getTxnEndTime() {
        return txnEndTime;
    }

    public void setTxnEndTime(String txnEndTime) {
        this.txnEndTime = txnEndTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Sets response code "00", a trade id and a sample PayOrderInfo; txnEndTime and the three
     * amounts stay null.
     */
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setRequestId(getRequestId());
        setResponseCode("00");
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.appId = "sampleapp";
        payOrderInfo.orderStatus = "1";
        payOrderInfo.billOrderNo = "99999999999";
        payOrderInfo.orderId = "123456";
        payOrderInfo.orderAmount = "1000";
        setTradeId("111111111");
        setPayOrderInfo(payOrderInfo);
    }

    @Override
    public void fromMessage(Content body, RequestSpec<Content> requestSpec) {
        super.fromMessage(body, requestSpec);
        // A new object is built on each call; orderId and orderAmount on it are not copied from
        // the body here, unlike in buildMock.
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        // Values rejected by isNotEmpty are skipped, so that field keeps PayOrderInfo's own
        // default.
        if (StringUtil.isNotEmpty(body.appId)) {
            payOrderInfo.appId = body.appId;
        }

        if (StringUtil.isNotEmpty(body.orderStatus)) {
            payOrderInfo.orderStatus = body.orderStatus;
        }
        if (StringUtil.isNotEmpty(body.billOrderNo)) {
            payOrderInfo.billOrderNo = body.billOrderNo;
        }
        setPayOrderInfo(payOrderInfo);
        if (StringUtil.isNotEmpty(body.txnEndTime)) {
            setTxnEndTime(body.txnEndTime);
        }
        if (StringUtil.isNotEmpty(body.tradeId)) {
            setTradeId(body.tradeId);
        }

        if (StringUtil.isNotEmpty(body.orderAmount)) {
            // Each amount is decrypted first, then formatted with the arguments 2 and 100. All
            // three amounts use the same arguments, so they share one format.
            setOrderAmount(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(body.orderAmount), 2, 100));

        }
        if (StringUtil.isNotEmpty(body.payAmount)) {
            setPayAmount(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(body.payAmount), 2, 100));

        }
        if (StringUtil.isNotEmpty(body.equityAmount)) {
            setEquityAmount(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(body.equityAmount), 2, 100));

        }
    }
}
