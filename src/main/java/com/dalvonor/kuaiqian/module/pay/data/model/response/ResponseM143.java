/*
 * Maps one response body onto the string fields of this object. fromMessage first lets
 * BaseResponse process the body, then copies each body field through its setter, decrypting the
 * two amount fields with RsaCipher.decryptWithAesKey. buildMock instead fills fixed sample values
 * without reading any body. The constants give the status, status-set, cipher and option-type
 * codes that callers compare against the strings stored here.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.module.pay.R;

public class ResponseM143 extends BaseResponse<Content> {

    /**
     * Looked up once, when the class is initialised, so the text stays fixed for the life of the
     * process.
     */
    public static final String ERROR_MSG_CODE_NOT_EXISTED = StringRes.getString(R.string.pay_code_not_existed);

    public static final String CIPHER_FREE = "1";
    public static final String CIPHER_CHECK = "2";

    /**
     * Codes are compared as strings. STATUS_SUCCESS and PAY_STATUS_GOING both equal "1", so the
     * field being compared decides which meaning applies.
     */
    public static final String PAY_STATUS_INITING = "0";
    /**
     * 成功.
     */
    public static final String STATUS_SUCCESS = "1";
    /**
     * 支付进行中.
     */
    public static final String PAY_STATUS_GOING = "1";
    /**
     * 支付完成.
     */
    public static final String PAY_STATUS_DONE = "2";
    /**
     * 支付失败.
     */
    public static final String PAY_STATUS_FAILED = "3";
    /**
     * 交易取消.
     */
    public static final String PAY_STATUS_CANCELED = "4";
    
    /**
     * 交易.
     */
    public static final String OPTION_TYPE_PAY = "0";
    /**
     * 退款交易.
     */
    public static final String OPTION_TYPE_REFUND = "1";

    /**
     * 减免金额
     */
    private String mRipAmount = "0";
    /**
     * Both amounts start as "0", but fromMessage overwrites them with whatever decryptWithAesKey
     * returns for the body's values.
     */
    private String mTotalAmt = "0";

    /**
     * Most fields start as "" rather than null, so a read before fromMessage gives an empty
     * string; fromMessage then assigns body values without any check.
     */
    private String mStatus = "";
    private String mStatusSet = "";
    private String mTxnType = "";

    /**
     * 订单金额.
     */
    private String mAmt = "";
    private String mOrderId = "";
    private String mOrigOrderId = "";
    /**
     * fromMessage does not fill this field; it changes only through setAuthCode.
     */
    private String mAuthCode = "";
    private String mTxnTime = "";
    private String mRemark = "";
    private String mProductName = "";
    private String mBankId = "";
    private String mBankName = "";
    private String mPayeeNotes = "";
    private String mProductCode = "";
    /**
     * These three fields, and mDesc, start as null rather than "".
     */
    private String mName;
    private String mOptionType;
    private String mExistFlg;

    /**
     * Neither fromMessage nor buildMock sets this field; only setDesc does.
     */
    private String mDesc;

    /**
     * Calls the superclass first so it processes the body before any field is copied. Every field
     * is copied as it stands except ripAmount and totalAmt, which pass through decryptWithAesKey.
     * authCode and desc keep their existing values.
     */
    @Override
    public void fromMessage(Content body, RequestSpec<Content> requestSpec) {
        super.fromMessage(body, requestSpec);

        setStatus(body.status);
        setTxnType(body.txnType);
        setOrderId(body.orderId);
        setOrigOrderId(body.origOrderId);

        setAmt(body.amt);

        setStatusSet(body.statusSet);
        setTxnTime(body.txnTime);
        setRemark(body.remark);
        setProductName(body.productName);
        setBankId(body.bankId);
        setBankName(body.bankName);
        setPayeeNotes(body.payeeNotes);

        // Decrypted here, so getRipAmount and getTotalAmt return the decrypted text and not the
        // body's raw value.
        setRipAmount(RsaCipher.decryptWithAesKey(body.ripAmount));
        setTotalAmt(RsaCipher.decryptWithAesKey(body.totalAmt));

        setProductCode(body.productCode);
        setName(body.name);
        setOptionType(body.optionType);
        setExistFlg(body.existFlg);
    }

    public String getAmt() {
        return mAmt;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public String getBankId() {
        return mBankId;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getExistFlg() {
        return mExistFlg;
    }

    public String getName() {
        return mName;
    }

    public String getOptionType() {
        return mOptionType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getOrigOrderId() {
        return mOrigOrderId;
    }

    public String getPayeeNotes() {
        return mPayeeNotes;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getRipAmount() {
        return mRipAmount;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusSet() {
        return mStatusSet;
    }

    public String getTotalAmt() {
        return mTotalAmt;
    }

    public String getTxnTime() {
        return mTxnTime;
    }

    public String getTxnType() {
        return mTxnType;
    }

    public void setAmt(String amt) {
        mAmt = amt;
    }

    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    public void setBankId(String bankId) {
        mBankId = bankId;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setExistFlg(String existFlg) {
        mExistFlg = existFlg;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOptionType(String optionType) {
        mOptionType = optionType;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setOrigOrderId(String origOrderId) {
        mOrigOrderId = origOrderId;
    }

    public void setPayeeNotes(String payeeNotes) {
        mPayeeNotes = payeeNotes;
    }

    public void setProductCode(String productCode) {
        mProductCode = productCode;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setRipAmount(String ripAmount) {
        mRipAmount = ripAmount;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusSet(String statusSet) {
        mStatusSet = statusSet;
    }

    public void setTotalAmt(String totalAmt) {
        mTotalAmt = totalAmt;
    }

    public void setTxnTime(String txnTime) {
        mTxnTime = txnTime;
    }

    public void setTxnType(String txnType) {
        mTxnType = txnType;
    }

    /**
     * Runs the superclass mock, then sets response code "00" and fixed samples. Status is
     * STATUS_SUCCESS and statusSet is PAY_STATUS_DONE. ripAmount, totalAmt, name, optionType and
     * existFlg keep their defaults.
     */
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setResponseCode("00");
        setResponseMsg("请设置默认方式为快易花,谢谢~");
        // Writes back the request id the object already returns, so its value does not change.
        setRequestId(getRequestId());
        setStatus(STATUS_SUCCESS);
        setTxnType("1");
        setOrderId("111111");
        setOrigOrderId("2222222");
        setAmt("8888");
        setStatusSet(PAY_STATUS_DONE);
        setTxnTime("22");
        setRemark("21231 231 2");
        setProductName("巧克力");
        setBankId("12 12 31");
        setBankName("12123 12");
        setPayeeNotes("12 12 2 12");
    }
}
