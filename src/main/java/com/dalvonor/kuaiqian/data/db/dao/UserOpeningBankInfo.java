/*
 * Entity for a user's opening-bank record: the Long key bankInfoId plus userKey, shortPan, bankId,
 * branch name, and province and city codes. bankInfoId is package-private, so
 * UserOpeningBankInfoDao, in the same package, reads and sets it directly. The seven-argument
 * constructor takes its values in the same order in which that DAO reads the columns.
 */
package com.dalvonor.kuaiqian.data.db.dao;

public class UserOpeningBankInfo
{
    public String bankBranchName;
    public String bankId;
    Long bankInfoId;
    public String cityCode;
    public String provinceCode;
    public String shortPan;
    public String userKey;
    
    public UserOpeningBankInfo() {
    }
    
    public UserOpeningBankInfo(final Long bankInfoId, final String userKey, final String shortPan, final String bankId, final String bankBranchName, final String provinceCode, final String cityCode) {
        this.bankInfoId = bankInfoId;
        this.userKey = userKey;
        this.shortPan = shortPan;
        this.bankId = bankId;
        this.bankBranchName = bankBranchName;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }
}
