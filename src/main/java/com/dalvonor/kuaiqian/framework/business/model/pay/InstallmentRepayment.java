/*
 * Holds one instalment option as plain strings, with public fields and getters and setters that
 * read and write them directly. There is no conversion or validation, so amounts, rate and period
 * count stay text. Any arithmetic on them must parse first and handle null or malformed values.
 */
package com.dalvonor.kuaiqian.framework.business.model.pay;

import java.io.Serializable;

/**
 * One instalment plan offered for a payment: id is the plan (period) id sent back with the payment.
 */
public class InstallmentRepayment implements Serializable {

    /**
     * The public fields and the accessors reach the same storage, so a write through either one is
     * seen by both.
     */
    public String id;
    public String cost;
    public String rate;
    public String repay;
    /**
     * stageNumber is text; nothing here checks that it holds a number.
     */
    public String stageNumber;
    public String total;
    public String instalmentType;
    public String desc;
    public String totalFee;

    /**
     * Accessors copy nothing and check nothing: null goes in and comes back out unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRepay() {
        return repay;
    }

    public void setRepay(String repay) {
        this.repay = repay;
    }

    public String getStageNumber() {
        return stageNumber;
    }

    public void setStageNumber(String stageNumber) {
        this.stageNumber = stageNumber;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getInstalmentType() {
        return instalmentType;
    }

    public void setInstalmentType(String instalmentType) {
        this.instalmentType = instalmentType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
