/*
 * Serializable summary of a member's balances, counts and credit statuses, with every value held
 * as a string. Setters store raw values. Most amount getters pass values through a formatter and
 * count getters substitute "0" when empty, so a value set and then read back can differ. The
 * boolean helpers compare raw status strings against the constants, and the public constants let
 * callers test the raw status getters the same way.
 */
package com.dalvonor.kuaiqian.data.model;

import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * Status codes overlap between groups: "2" means account closed, cash credit under review, quota
 * frozen or applied depending on the field, so each constant should be compared only with its own
 * field.
 */
public class SummarizeInfo implements com.dalvonor.kuaiqian.framework.business.model.IUnconfusion, java.io.Serializable {


    /**
     * 快银卡状态：未申请
     */
    public static final String ACCOUNT_UNAPPLY = "0";
    /**
     * 快银卡状态：已开户
     */
    public static final String ACCOUNT_SUCCESS = "1";
    /**
     * 快银卡状态：已销户
     */
    public static final String ACCOUNT_CLOSED = "2";
    /**
     * 快银卡状态：开户中
     */
    public static final String ACCOUNT_GOING = "3";


    /**
     * 信用现金余额状态：不可用
     */
    private static final String CASH_STATUS_CANT = "0";
    /**
     * 信用现金余额状态：未使用
     */
    private static final String CASH_STATUS_UNAPPLY = "1";
    /**
     * 信用现金余额状态：审核中
     */
    private static final String CASH_STATUS_GOING = "2";
    /**
     * 信用现金余额状态：审核成功
     */
    private static final String CASH_STATUS_SUCCESS = "3";
    /**
     * 信用现金余额状态：审核失败
     */
    private static final String CASH_STATUS_FAILED = "4";

    /**
     * 快易花额度冻结：正常
     */
    private static final String CREDIT_MONEY_NOMAL = "1";

    /**
     * 快易花额度冻结：冻结
     */
    private static final String CREDIT_MONEY_FROZEN = "2";

    /**
      * 快易花额度清冻：不可用
     */
    public static final String CREDIT_UNAPPLY = "0";
    /**
     * 快易花额度清冻：申请中
     */
    public static final String CREDIT_GOING = "1";
    /**
     * 快易花额度清冻：清冻失败
     */
    public static final String CREDIT_FAILED = "3";
    /**
     * 快易花额度清冻：通过待确认
     */
    public static final String CREDIT_PASS_CONFIRM = "4";
    /**
     * 快易花申请状态：已申请
     */
    public static final String APPLY_SUCCESS = "2";


    /**
     * 额度类型, 常规额度
     */
    private static final String QUOTA_SHOW_TYPE_NOMAL = "0";
    /**
     * 额度类型, 固定额度
     */
    private static final String QUOTA_SHOW_TYPE_FCS = "1";
    /**
     * 额度类型, 分期
     */
    private static final String QUOTA_SHOW_TYPE_INSTALLMENT = "2";

    /**
     * 总资产
     */
    private String totalAssets;
    /**
     * 储蓄卡数量
     */
    private String bankCardCount;
    /**
     * 卡券数量
     */
    private String cardCount;
    /**
     * 电子券数量
     */
    private String voucherCount;
    /**
     * 快银卡余额
     */
    private String amt;
    /**
     * 快银卡状态 (0:未申请 1:已开户 2:已销户 3:开户中)
     */
    private String accStatus;

    /**
     * 快银卡金融受控账户余额
     */
    private String fpdBalance;
    /**
     * 快银卡普通账户余额
     */
    private String memAcctcodeBalance;

    /**
     * 货币基金收益
     */
    private String interestsBackBalance;

    /**
     * 快易花是否申请
     */
    private String kyhStatus;
    /**
     * 快易花额度信息
     */
    private String totalAmt;
    /**
     * 快易花额度信息,预授信额度
     */
    private String preFcsAmt;

    /**
     * 快易花 预授信额度，服务端返回 true、false
     */
    private String isShowPreQuotaAmt;
    /**
     * 快易花可用额度信息
     */
    private String fee;

    /**
     * 快易花冻结状态 1: 正常, 2：额度冻结
     */
    private String kyhFrozenStatus;

    /**
     * 快易花冻结说明
     */
    private String kyhFrozenUrl;

    /**
     * 信用卡钱包状态
     */
    private String idCardStatus;
    /**
     * 分期
     */
    private String totalFee;

    /**
     * 信用现金余额额度状态
     */
    private String cashCreditAmtStatus;
    /**
     * 用户申请信用现金余额返回状态、比如：使用规则和申请规则的html地址
     */
    private String cashCreditUrl;
    /**
     * (叠加信用现金余额) 可用额度 Granted line
     */
    private String leftCreditAmtName;
    /**
     * 信用现金余额可用余额
     */
    private String leftCashCreditAmtInfo;
    /**
     * 信用现金余额余额(元)
     */
    private String leftCashCreditAmtName;

    /**
     * 快易花额度清欠，额度冻结状态，清欠失败、等待清欠信息提示地址
     */
    private String preFcsUrl;
    /**
     * 快易花额度清欠文本提示
     */
    private String leftFcsCreditName;
    /**
     * 金额
     */
    private String leftFcsCreditAmt;

    /**
     * 分期控制标识，false 不显示， true 显示
     */
    private String isShowCashInstallment;

    /**
     * 额度类型, 常规额度 0，固定额度 1，分期 2
     */
    private String quotaShowType;

    public String getIdCardStatus() {
    	return idCardStatus;
    }

    /**
     * Raw status, meant to be compared with the ACCOUNT_ constants; no default is substituted when
     * empty.
     */
    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }


    /**
     * Returns the formatted value, not what setAmt stored: null or empty gives "0.00", anything
     * else goes through the formatter.
     */
    public String getAmt() {
        return getAmtStrValidate(amt);
    }

    /**
     * Stores the raw value; the stored string cannot be read back unchanged through getAmt.
     */
    public void setAmt(String amount) {
        this.amt = amount;
    }

    /**
     * Shared by the amount getters: null and empty both return "0.00" without calling the
     * formatter; other strings go to AmountFormatter.formatScaled with 2 and 100, and its result
     * is returned as is.
     */
    private String getAmtStrValidate(String amount) {
        if (StringUtil.isEmpty(amount)) {
            return "0.00";
        } else {
            return AmountFormatter.formatScaled(amount, 2, 100);
        }
    }

    /**
     * Same empty handling as getAmtStrValidate but with 1000000 as the third formatter argument;
     * only getPreFcsAmt uses it, so preFcsAmt is formatted differently from the other amounts.
     */
    private String getFormatFreAmt(String amount) {
        if (StringUtil.isEmpty(amount)) {
            return "0.00";
        } else {
            return AmountFormatter.formatScaled(amount, 2, 1000000);
        }
    }

    public String getTotalAmt() {
        return getAmtStrValidate(totalAmt);
    }

    public void setTotalAmt(String amount) {
        this.totalAmt = amount;
    }

    public String getFee() {
        return getAmtStrValidate(fee);
    }

    public void setFee(String amount) {
        this.fee = amount;
    }

    public String getFpdBalance() {
        return getAmtStrValidate(fpdBalance);
    }

    public void setFpdBalance(String amount) {
        this.fpdBalance = amount;
    }

    /**
     * Unlike the other balances, returned raw without the "0.00" default or formatting.
     */
    public String getInterestsBackBalance() {
        return interestsBackBalance;
    }

    public void setInterestsBackBalance(String interestsBackBalance) {
        this.interestsBackBalance = interestsBackBalance;
    }

    public String getMemAcctcodeBalance() {
        return getAmtStrValidate(memAcctcodeBalance);
    }

    public void setMemAcctcodeBalance(String amount) {
        this.memAcctcodeBalance = amount;
    }

    public String getTotalFee() {
        return getAmtStrValidate(totalFee);
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Raw value; hasApplySuccessed is the helper that tests it.
     */
    public String getKyhStatus() {
        return kyhStatus;
    }

    public void setKyhStatus(String kyhStatus) {
        this.kyhStatus = kyhStatus;
    }

    public String getKyhFrozenStatus() {
        return kyhFrozenStatus;
    }

    public void setKyhFrozenStatus(String kyhFrozenStatus) {
        this.kyhFrozenStatus = kyhFrozenStatus;
    }

    public String getKyhFrozenUrl() {
        return kyhFrozenUrl;
    }

    public void setKyhFrozenUrl(String kyhFrozenUrl) {
        this.kyhFrozenUrl = kyhFrozenUrl;
    }

    public String getLeftCreditAmtName() {
        return leftCreditAmtName;
    }

    public void setLeftCreditAmtName(String leftCreditAmtName) {
        this.leftCreditAmtName = leftCreditAmtName;
    }

    public String getPreFcsAmt() {
        return getFormatFreAmt(preFcsAmt);
    }

    public void setPreFcsAmt(String preFcsAmt) {
        this.preFcsAmt = preFcsAmt;
    }

    /**
     * Null or empty gives "0"; other values are returned unchanged, not parsed or checked as
     * numbers.
     */
    public String getCardCount() {
        return StringUtil.isEmpty(cardCount) ? "0" : cardCount;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    public String getTotalAssets() {
        return getAmtStrValidate(totalAssets);
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    /**
     * Returned raw, so unlike the other counts it can be null or empty.
     */
    public String getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(String bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public String getCashCreditAmtStatus() {
        return cashCreditAmtStatus;
    }

    public void setCashCreditAmtStatus(String cashCreditAmtStatus) {
        this.cashCreditAmtStatus = cashCreditAmtStatus;
    }

    public String getVoucherCount() {
        return StringUtil.isEmpty(voucherCount) ? "0" : voucherCount;
    }

    public void setVoucherCount(String voucherCount) {
        this.voucherCount = voucherCount;
    }

    public String getTicketCount() {
        return StringUtil.isEmpty(ticketCount) ? "0" : ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    private String ticketCount;


    /**
     * Formatted like the other amounts, while getLeftCashCreditAmtName returns its text raw.
     */
    public String getLeftCashCreditAmtInfo() {
        return getAmtStrValidate(leftCashCreditAmtInfo);
    }

    public void setLeftCashCreditAmtInfo(String leftCashCreditAmtInfo) {
        this.leftCashCreditAmtInfo = leftCashCreditAmtInfo;
    }

    public String getLeftCashCreditAmtName() {
        return leftCashCreditAmtName;
    }

    public void setLeftCashCreditAmtName(String leftCashCreditAmtName) {
        this.leftCashCreditAmtName = leftCashCreditAmtName;
    }

    /**
     * Returns the raw string; isShowPreQuotaAmt turns it into a boolean.
     */
    public String getIsShowPreQuotaAmt() {
        return isShowPreQuotaAmt;
    }

    public void setIsShowPreQuotaAmt(String isShowPreQuotaAmt) {
        this.isShowPreQuotaAmt = isShowPreQuotaAmt;
    }


    public String getPreFcsUrl() {
        return preFcsUrl;
    }

    public void setPreFcsUrl(String preFcsUrl) {
        this.preFcsUrl = preFcsUrl;
    }

    public String getLeftFcsCreditName() {
        return leftFcsCreditName;
    }

    public void setLeftFcsCreditName(String leftFcsCreditName) {
        this.leftFcsCreditName = leftFcsCreditName;
    }

    public String getLeftFcsCreditAmt() {
        return getAmtStrValidate(leftFcsCreditAmt);
    }

    public void setLeftFcsCreditAmt(String leftFcsCreditAmt) {
        this.leftFcsCreditAmt = leftFcsCreditAmt;
    }

    /**
     * Raw flag string; unlike isShowPreQuotaAmt there is no boolean helper for it.
     */
    public String getIsShowCashInstallment() {
        return isShowCashInstallment;
    }

    public void setIsShowCashInstallment(String isShowCashInstallment) {
        this.isShowCashInstallment = isShowCashInstallment;
    }

    /**
     * Raw type code; isQuotaTypeFcs is the only helper over it.
     */
    public String getQuotaShowType() {
        return quotaShowType;
    }

    public void setQuotaShowType(String quotaShowType) {
        this.quotaShowType = quotaShowType;
    }

    public String getCashCreditUrl() {
        return cashCreditUrl;
    }

    public void setCashCreditUrl(String cashCreditUrl) {
        this.cashCreditUrl = cashCreditUrl;
    }

    public void setIdCardStatus(String idCardStatus) {
    	this.idCardStatus = idCardStatus;
    }

    /**
     * True only for status "3"; every other status, including null, gives false, so under review,
     * failed and unavailable all read as not successful.
     */
    public boolean isCashCreditSuccess() {
        if (CASH_STATUS_SUCCESS.equals(cashCreditAmtStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Compares kyhStatus against "2"; null gives false since the constant is the receiver of
     * equals.
     */
    public boolean hasApplySuccessed() {
        return APPLY_SUCCESS.equals(kyhStatus);
    }

    /**
     * Only "2" counts as frozen; "1" and any unknown or null value read as not frozen.
     */
    public boolean isKyhMoneyFrozen() {
        return CREDIT_MONEY_FROZEN.equals(kyhFrozenStatus);
    }

    /**
     * True only for quota type "1"; normal "0", instalment "2" and null are all false.
     */
    public boolean isQuotaTypeFcs() {
        return QUOTA_SHOW_TYPE_FCS.equals(quotaShowType);
    }


    /**
     * Case-insensitive: "true", "TRUE" and "True" give true; "false", null and any other text give
     * false.
     */
    public boolean isShowPreQuotaAmt() {
        return "true".equalsIgnoreCase(isShowPreQuotaAmt);
    }
}
