/*
 * Describes one payment option as a flat Serializable bean whose public fields are also reachable
 * through getters and setters. Card, bank, limit and balance values are kept as text, and only
 * available and isDefault are booleans. An optional InstallmentRepayment attaches a chosen
 * instalment plan. Because the class is Serializable, every non-transient field must be
 * serializable too; InstallmentRepayment implements Serializable, so a whole PaymentType with its
 * plan can be serialized.
 */
package com.dalvonor.kuaiqian.framework.business.model.pay;

import java.io.Serializable;

/**
 * A way to pay offered by the cashier: balance, a bound card or another method.
 */
public class PaymentType implements Serializable {

    /**
     * payType, cardType and payMode are free-form codes; nothing in this class restricts their
     * values.
     */
    public String payType;
    public String cardType;
    public String bankId;
    public String bankCard;
    public String bankName;
    public String bankCode;
    public String cardNo;
    public String phoneNo;
    public String methodId;
    public String desc;
    public String payMode;
    /**
     * The balance is a string, so comparing it with an amount needs parsing, and null or blank
     * input must be handled.
     */
    public String remainingSum;
    public String displayName;
    public String icon;
    public String limitInfo;
    /**
     * Defaults to false, so a freshly built instance counts as unavailable until
     * setAvailable(true) is called.
     */
    public boolean available;
    public String limit;
    public String payKey;
    public String branchBank;
    public String province;
    public String city;
    /**
     * Null means no instalment plan is attached.
     */
    public InstallmentRepayment installment;
    /** Expiry date and CVV2 of a credit card, carried from the requested pay type. */
    public String cardExpiry;
    public String cardCvv;
    /** The method the user chose as default. */
    public boolean isDefault;
    /** The payee's notes of a payment-code order. */
    public String payeeNotes;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getRemainingSum() {
        return remainingSum;
    }

    public void setRemainingSum(String remainingSum) {
        this.remainingSum = remainingSum;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    /**
     * The boolean getter follows the "is" naming for available.
     */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public InstallmentRepayment getInstallment() {
        return installment;
    }

    public void setInstallment(InstallmentRepayment installment) {
        this.installment = installment;
    }

    /**
     * The boolean accessor pair is isDefault() and setDefault(boolean), both over the field
     * isDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The parameter shadows the field, so the this qualifier is required; without it the
     * assignment would change only the parameter.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** The bank logo URL; the same value as icon. */
    public void setBankImageUrl(String url) {
        // Writes icon directly. getIcon() returns the URL set here, and a later setIcon or
        // setBankImageUrl replaces it, because the two share one field.
        this.icon = url;
    }
}
