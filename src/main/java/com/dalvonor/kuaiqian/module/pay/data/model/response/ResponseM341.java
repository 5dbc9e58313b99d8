/*
 * Reads the result of a payment order from a decoded Content message: merchant and trade
 * identifiers, validation element, order and payment status, completion time and three amounts.
 * fromMessage copies plain fields as they arrive, and it decrypts each amount with
 * RsaCipher.decryptWithAesKey before formatting it with AmountFormatter.formatScaled, using the 2
 * and 100 arguments. buildMock adds nothing beyond what the base class does.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public class ResponseM341 extends BaseResponse<Content> {

    private String merchantCode; /*商户号*/
    private String outTradeNo; /*商户交易号*/
    /**
     * Holds the decrypted, formatted amount, not the raw server value.
     */
    private String payAmount; /*支付金额*/
    private String validateElement;
    private String billOrderNo; /*订单交易号*/
    private String orderStatus; /*订单状态*/

    /**
     * Like payAmount and orderAmount, stored after decryption and formatting, and null when the
     * server sent no value.
     */
    private String equityAmount;
    private String orderAmount;
    private String payStatus;
    private String txnEndTime;
    public static final String ERROR_CODE_PAY_PSW_WRONG = "";
    public static final String ERROR_CODE_PAY_PSW_LOCK = "";
    public static final String ERROR_CODE_CHANGE_PAY_TYPE = "";
    public static final String ERROR_CODE_CHANGE_CARD = "";
    public static final String ERROR_CODE_CVV2_ERROR = "";

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
    }

    /**
     * content must be non-null, and super runs first so the base fields are set before these.
     * Plain fields are copied even when null, which overwrites any earlier value. The three
     * amounts are set only when non-empty, so a blank amount keeps its previous value (null on a
     * new object).
     */
    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);
        setMerchantCode(content.merchantCode);
        setOutTradeNo(content.outTradeNo);
        if (StringUtil.isNotEmpty(content.payAmount)) {
            setPayAmount(AmountFormatter.formatScaled(
                    RsaCipher.decryptWithAesKey(content.payAmount), 2,
                    100));
        }
        // Copied unchanged, with no decryption or emptiness check.
        setValidateElement(content.validateElement);
        setBillOrderNo(content.billOrderNo);
        setOrderStatus(content.orderStatus);
        setPayStatus(content.payStatus);

        setTxnEndTime(content.txnEndTime);
        // Order and equity amounts are handled the same way as payAmount: decrypted first, then
        // formatted.
        if (StringUtil.isNotEmpty(content.orderAmount)) {
            setOrderAmount(AmountFormatter.formatScaled(
                    RsaCipher.decryptWithAesKey(content.orderAmount), 2,
                    100));
        }
        if (StringUtil.isNotEmpty(content.equityAmount)) {
            setEquityAmount(AmountFormatter.formatScaled(
                    RsaCipher.decryptWithAesKey(content.equityAmount), 2,
                    100));
        }
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getValidateElement() {
        return validateElement;
    }

    public String getBillOrderNo() {
        return billOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setValidateElement(String validateElement) {
        this.validateElement = validateElement;
    }

    public void setBillOrderNo(String billOrderNo) {
        this.billOrderNo = billOrderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getEquityAmount() {
        return equityAmount;
    }

    public void setEquityAmount(String equityAmount) {
        this.equityAmount = equityAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getTxnEndTime() {
        return txnEndTime;
    }

    public void setTxnEndTime(String txnEndTime) {
        this.txnEndTime = txnEndTime;
    }

}
