/*
 * Result of confirming a payment from a decoded barcode. fromMessage runs the base parsing, then
 * stores billOrderNo and outTradeNo after passing each through RsaCipher.decryptWithAesKey.
 * productCode is stored as received. buildMock fills all three fields with fixed sample values
 * instead.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.io.Serializable;

/**
 * 条码解码确认支付
 *
 */
public class ResponseM313 extends BaseResponse<Content> implements Serializable{

    private static final long serialVersionUID = 1L;

    /** 账单订单号 */
    private String billOrderNo;
    /** 商户订单号 */
    private String outTradeNo;
    /** 产品编码 */
    private String productCode;


    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setResponseCode("00");
        setResponseMsg("成功");
        // Mock values are plain text because buildMock never goes through the decryption step.
        setBillOrderNo("12345678");
        setOutTradeNo("2232322");
        setProductCode("33333333");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        // Both order numbers arrive encrypted and are decrypted before they are stored. Storing
        // the raw field would hand callers ciphertext.
        setBillOrderNo(RsaCipher.decryptWithAesKey(content.billOrderNo));
        setOutTradeNo(RsaCipher.decryptWithAesKey(content.outTradeNo));
        // productCode is read as plain text and is not decrypted.
        setProductCode(content.productCode);
    }

    public String getBillOrderNo() {
        return billOrderNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setBillOrderNo(String billOrderNo) {
        this.billOrderNo = billOrderNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
