/*
 * Mutable holder for one payment order's details: order info, merchant names, amount and result
 * strings, the offered payment types with the chosen one, vouchers as a list, a keyed map and a
 * chosen voucher, and installment lists stored per string key. Getters return the stored
 * references and setters store what they are given, without copying, so callers share the lists
 * and maps they pass in or read out. Only the installment map is created up front. The
 * expanding-data map is created on its first read or put, and the other collections stay null
 * until set. The two changeable flags start true and every other boolean starts false.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayOrderDetail extends BaseResponse {

    private PayOrderInfo payOrderInfo;

    private String txnEndTime;
    private String payErrorCode;
    private String merchantName;
    private String payResultOrderAmount;
    private String payResultPayAmount;
    private String payResultVoucerAmount;
    private String errorMsg;
    /**
     * Starts true, so a fresh object allows the payment type to change until
     * setPaymentTypeChangeable(false) is called.
     */
    private boolean paymentTypeChangeable = true;
    private String payAmount;
    private String subMerchantName;
    private String type;
    private boolean isInAppFunction;
    /**
     * Null until setExpandingData assigns it, or until getExpandingData or putExpandingData
     * creates an empty HashMap.
     */
    private Map<String, String> expandingData;
    /**
     * Created when the object is built, so getInstallmentList and setInstallmentList never meet a
     * null map; each key holds one list.
     */
    private Map<String, ArrayList<InstallmentRepayment>> installmentsMap = new HashMap<String,
            ArrayList<InstallmentRepayment>>();
    private ArrayList<PaymentType> payTypeList;
    private PaymentType currentPayType;
    private ArrayList<VoucherInfo> voucherInfoList;
    /**
     * Elements are plain Objects, so code reading this list must cast each element itself.
     */
    private List<Object> bankLimitAmountList;
    /**
     * Unlike installmentsMap, this map is not created here; it stays null until setVoucherInfoMap
     * is called.
     */
    private HashMap<String, ArrayList<VoucherInfo>> voucherInfoMap;
    private VoucherInfo currentVoucherInfo;
    /**
     * Starts true, the same as paymentTypeChangeable; the other booleans default to false.
     */
    private boolean voucherChangeable = true;
    private String validateCode;
    private boolean needValidteCheck;
    private String failStatus;
    private boolean fingerStatus;

    /**
     * Returns null until setBankLimitAmountList has been called.
     */
    public List<Object> getBankLimitAmountList() {
        return bankLimitAmountList;
    }

    public HashMap<String, ArrayList<VoucherInfo>> getVoucherInfoMap() {
        return voucherInfoMap;
    }

    public void setVoucherInfoMap(HashMap<String, ArrayList<VoucherInfo>> voucherInfoMap) {
        this.voucherInfoMap = voucherInfoMap;
    }

    public PaymentType getCurrentPayType() {
        return currentPayType;
    }

    public void setCurrentPayType(PaymentType currentPayType) {
        this.currentPayType = currentPayType;
    }

    public ArrayList<PaymentType> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(ArrayList<PaymentType> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public boolean isVoucherChangeable() {
        return voucherChangeable;
    }

    public void setVoucherChangeable(boolean voucherChangeable) {
        this.voucherChangeable = voucherChangeable;
    }

    public VoucherInfo getCurrentVoucherInfo() {
        return currentVoucherInfo;
    }

    public void setCurrentVoucherInfo(VoucherInfo currentVoucherInfo) {
        this.currentVoucherInfo = currentVoucherInfo;
    }

    public void setBankLimitAmountList(List<Object> bankLimitAmountList) {
        this.bankLimitAmountList = bankLimitAmountList;
    }

    public ArrayList<VoucherInfo> getVoucherInfoList() {
        return voucherInfoList;
    }

    public void setVoucherInfoList(ArrayList<VoucherInfo> voucherInfoList) {
        this.voucherInfoList = voucherInfoList;
    }

    /**
     * Returns null for a key that was never set, or that was set with a null list, because
     * HashMap.get gives no default.
     */
    public ArrayList<InstallmentRepayment> getInstallmentList(String key) {
        return installmentsMap.get(key);
    }

    /**
     * A second call with the same key replaces the earlier list. HashMap accepts a null key and a
     * null list.
     */
    public void setInstallmentList(String key, ArrayList<InstallmentRepayment> installmentList) {
        installmentsMap.put(key, installmentList);
    }

    public String getSubMerchantName() {
        return subMerchantName;
    }

    public void setSubMerchantName(String subMerchantName) {
        this.subMerchantName = subMerchantName;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayErrorCode() {
        return payErrorCode;
    }

    public void setPayErrorCode(String payErrorCode) {
        this.payErrorCode = payErrorCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPayResultOrderAmount() {
        return payResultOrderAmount;
    }

    public void setPayResultOrderAmount(String payResultOrderAmount) {
        this.payResultOrderAmount = payResultOrderAmount;
    }

    public String getPayResultPayAmount() {
        return payResultPayAmount;
    }

    public void setPayResultPayAmount(String payResultPayAmount) {
        this.payResultPayAmount = payResultPayAmount;
    }

    public String getPayResultVoucerAmount() {
        return payResultVoucerAmount;
    }

    public void setPayResultVoucerAmount(String payResultVoucerAmount) {
        this.payResultVoucerAmount = payResultVoucerAmount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isPaymentTypeChangeable() {
        return paymentTypeChangeable;
    }

    public void setPaymentTypeChangeable(boolean paymentTypeChangeable) {
        this.paymentTypeChangeable = paymentTypeChangeable;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public boolean isInAppFunction() {
        return isInAppFunction;
    }

    /**
     * The setter keeps the field's full name, while the getter is isInAppFunction.
     */
    public void setIsInAppFunction(boolean isInAppFunction) {
        this.isInAppFunction = isInAppFunction;
    }

    /**
     * Never returns null. A missing map is replaced by an empty HashMap that is stored before it
     * is returned, so entries a caller adds to the result stay in this object.
     */
    public Map<String, String> getExpandingData() {
        if (expandingData == null) {
            expandingData = new HashMap<String, String>();
        }
        return expandingData;
    }

    /**
     * Passing null is allowed; the next getExpandingData or putExpandingData call then starts a
     * new empty map.
     */
    public void setExpandingData(Map<String, String> expandingData) {
        this.expandingData = expandingData;
    }

    /**
     * Creates the map the same way getExpandingData does; putting a key that already exists
     * overwrites its old value.
     */
    public void putExpandingData(String key, String value){
        if(expandingData == null){
            expandingData = new HashMap<String, String>();
        }
        expandingData.put(key, value);
    }

    public boolean isNeedValidteCheck() {
        return needValidteCheck;
    }

    public void setNeedValidteCheck(boolean needValidteCheck) {
        this.needValidteCheck = needValidteCheck;
    }

    public String getFailStatus() {
        return failStatus;
    }

    public void setFailStatus(String failStatus) {
        this.failStatus = failStatus;
    }

    /**
     * Uses a get prefix, unlike the other boolean getters here, which use is; the value defaults
     * to false.
     */
    public boolean getFingerStatus() {
        return fingerStatus;
    }

    public void setFingerStatus(boolean fingerStatus) {
        this.fingerStatus = fingerStatus;
    }

}
