/*
 * Reads an order's payment details from the reply's orderInfo block: pay mode and its display
 * name, merchant, order status, paid and ordered amounts, and a BankCard built from the nested
 * bank info. buildMock fills fixed values with code "00" but sets no bank card, so getBankInfo
 * returns null for the mock. Amounts are kept as plain strings, with no decrypt step.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

public class ResponseM349 extends BaseResponse<Content> {
    /**
     * 支付方式编号
     */
    private String payMode;
    /**
     * Not filled by fromMessage or buildMock; only setPan changes it.
     */
    private String pan;
    /**
     * 支付方式名称显示
     */
    private String payDisplay;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 实际的支付金额
     */
    private String payAmount;
    /**
     * 订单中的金额
     */
    private String orderAmount;

    /**
     * 银行卡信息
     */
    private BankCard bankInfo;

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setRequestId(getRequestId());
        setResponseCode("00");
        setResponseMsg("成功");
        setPayMode("1");
        setPayDisplay("快利来支付方式");
        setMerchantName("肯德基");
        setOrderStatus("1");
        setPayAmount("100");
        setOrderAmount("120");
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        // When EmptyUtils.isEmpty2 judges orderInfo empty, nothing is copied and every field keeps
        // its earlier value.
        if (!EmptyUtils.isEmpty2(message.orderInfo)) {
            setPayMode(message.orderInfo.payMode);
            setMerchantName(message.orderInfo.merchantName);
            setOrderStatus(message.orderInfo.orderStatus);
            setPayAmount(message.orderInfo.payAmount);
            setOrderAmount(message.orderInfo.orderAmount);
            setPayDisplay(message.orderInfo.payDisplay);
            // A BankCard is stored whenever orderInfo is present, even if bankInfo is empty, in
            // which case the card's fields stay at their defaults.
            BankCard card = new BankCard();
            if(EmptyUtils.isNotEmpty(message.orderInfo.bankInfo)) {
                card.cardNumber = message.orderInfo.bankInfo.bankAccId;
                card.cardPhone = message.orderInfo.bankInfo.bankName;
            }
            setBankInfo(card);
        }
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getPayDisplay() {
        return payDisplay;
    }

    public void setPayDisplay(String payDisplay) {
        this.payDisplay = payDisplay;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BankCard getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankCard bankInfo) {
        this.bankInfo = bankInfo;
    }
}
