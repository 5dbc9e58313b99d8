/*
 * A row of the opening-branch cache that OpeningBankInfoDao writes and matches. userId, accountNo
 * and bankCode together identify a card's entry, and the other three fields carry what
 * findBankInfo returns.
 */
package com.dalvonor.kuaiqian.data.db.entity;

// 用户银行卡的开卡支行信息
public class UserOpeningBankInfo {

    /**
     * Boxed Long, left null by the no-argument constructor used when saving.
     */
    public Long key;
    public String userId;
    public String accountNo; // 银行卡的脱敏格式
    public String bankCode;
    public String bankNameText;
    public String branchName;
    public String province;

    public UserOpeningBankInfo(){}

    public UserOpeningBankInfo(Long key, String userId, String accountNo, String bankCode,
                               String bankNameText, String branchName, String province) {
        this.key = key;
        this.userId = userId;
        this.accountNo = accountNo;
        this.bankCode = bankCode;
        this.bankNameText = bankNameText;
        this.branchName = branchName;
        this.province = province;
    }

}
