/*
 * Holds the result of decoding a scanned barcode. fromMessage fills all twelve fields from the
 * protocol Content: bill and merchant order numbers, pay amount, merchant code and user name go
 * through RsaCipher.decryptWithAesKey, and the type, status and descriptive fields are copied as
 * received. buildMock instead sets a fixed static-code reply in the initial state. Callers read
 * the result only through the getters, after one of these two methods has run.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.io.Serializable;

/**
 * 条码解码
 *
 */
public class ResponseM312 extends BaseResponse<Content> implements Serializable{

    /**
     * Kept at 1L; a serialized copy must match the current field layout, so change this value when
     * fields change.
     */
    private static final long serialVersionUID = 1L;

    /** 1：动态码；2：静态码；3：转码 */
    public final static String TYPE_DYNAMIC_CODE = "1";
    /**
     * Compare these with type by equals; type is copied raw from the content.
     */
    public final static String TYPE_STATIC_CODE = "2";
    /**
     * Only content.type can bring this value into type, since the mock always sets the static
     * code.
     */
    public final static String TYPE_TRANS_CODE = "3";

    /** 交易状态：初始化 */
    public final static String STATUS_INIT = "0";

    /** 类型（1：动态码；2：静态码） */
    private String type;
    /** 条码对应的实体 0:230102商超来源,230103卖场来源 */
    private String businessType;
    /** 产品描述 静态码返回 */
    private String productDesc;
    /** 付款金额 */
    private String payAmount;
    /** 系统订单号 */
    private String billOrderNo;
    /** 商户订单号 */
    private String outTradeNo;
    /** 当前交易流水状态 0：初始化 1.已扫描 2.已支付 3.已取消 */
    private String tradeStatus;
    /** 备注 */
    private String memo;
    /** 商户系统号 */
    private String merchantCode;
    /** 用户名 */
    private String userName;
    /** 产品编码 */
    private String productCode;
    /** 子商户名称 */
    private String subMerchantName;


    /**
     * In the mock the order numbers, amount and merchant code are plain text, because the mock
     * never passes through decryption.
     */
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        // The base mock runs first, so the fixed values set below are the last ones written.
        super.buildMock(requestSpec);
        setResponseCode("00");
        setResponseMsg("成功");
        // A static code in the initial status (tradeStatus "0") is the one case the mock covers.
        // businessType, memo and userName are never set here, so they keep their earlier values.
        setType(TYPE_STATIC_CODE);
        setTradeStatus(STATUS_INIT);
        setBillOrderNo("12345678");
        setOutTradeNo("87654321");
        setPayAmount("12345");
        setProductDesc("Mock测试产品");
        setProductCode("1111111");
        setSubMerchantName("Mock测试商家");
        setMerchantCode("861231231123");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        // The base class reads the message first. After that, each of the twelve fields is
        // assigned whatever content holds, so a value missing from content replaces the earlier
        // one instead of being kept. ResponseM287 and ResponseM292 keep earlier values when their
        // guard fails.
        super.fromMessage(content, requestSpec);

        setType(content.type);
        setBusinessType(content.businessType);
        setMemo(content.memo);
        setTradeStatus(content.tradeStatus);
        // From here the getters for order numbers and pay amount return the decrypted text. The
        // Content fields themselves stay encrypted.
        setBillOrderNo(RsaCipher.decryptWithAesKey(content.billOrderNo));
        setOutTradeNo(RsaCipher.decryptWithAesKey(content.outTradeNo));
        setPayAmount(RsaCipher.decryptWithAesKey(content.payAmount));
        setProductDesc(content.productDesc);
        setSubMerchantName(content.subMerchantName);
        setProductCode(content.productCode);
        // merchantCode is decrypted, but subMerchantName and productCode just above are stored as
        // received, so the two merchant fields differ in handling.
        setMerchantCode(RsaCipher.decryptWithAesKey(content.merchantCode));
        setUserName(RsaCipher.decryptWithAesKey(content.userName));
    }
    public String getBillOrderNo() {
        return billOrderNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getMemo() {
        return memo;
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

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getSubMerchantName() {
        return subMerchantName;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setBillOrderNo(String billOrderNo) {
        this.billOrderNo = billOrderNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setSubMerchantName(String subMerchantName) {
        this.subMerchantName = subMerchantName;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
