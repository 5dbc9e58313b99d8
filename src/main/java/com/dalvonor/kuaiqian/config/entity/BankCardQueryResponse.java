/*
 * Holds one saved branch for a card: owner key, short card number, bank id, branch name and region
 * codes. Gson fills the fields by name and ClientInfo.Query matches them by name, so renaming a
 * field breaks stored records and queries.
 */
package com.dalvonor.kuaiqian.config.entity;

/**
 * The branch a user gave for a card (config.SharedConfig.BankCardStore), kept on the phone (config.ClientInfo).
 */
public class BankCardQueryResponse {
    String userKey;
    String shortPan;
    String bankId;
    String provinceCode;
    String cityCode;
    String branchName;

    public BankCardQueryResponse() {
    }

    /**
     * branchName comes before the two region codes here, unlike the field order.
     */
    public BankCardQueryResponse(String userKey, String shortPan, String bankId, String branchName,
                                 String provinceCode, String cityCode) {
        this.userKey = userKey;
        this.shortPan = shortPan;
        this.bankId = bankId;
        this.branchName = branchName;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
