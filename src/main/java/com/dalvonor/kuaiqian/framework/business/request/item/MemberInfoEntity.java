package com.dalvonor.kuaiqian.framework.business.request.item;

/**
 * Member details of one account as last reported by the server, kept so the session can be restored before the network answers.
 */
public class MemberInfoEntity {
    public String account;
    public String mebCode;
    public String name;
    public String memberType;
    public String level;
    public String realName;
    public String idNumber;
    public String identity1Name;
    public String identity1Value;
    public String identity2Name;
    public String identity2Value;
    public String realNameFlg;
    /** "true" once a bank card is bound. */
    public String bankBound;
    public String bindPhoneFlg;
    public String globalMerchantId;
    public String accRechargeMerId;
    public String securityQuestion;
    public String payPassword;
    public String appName;
    public String appValue;
    public String appCode;
    public String appTitle;
    public String appType;
    public String appRemark;

    public MemberInfoEntity() {
    }
}
