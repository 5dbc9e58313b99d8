package com.dalvonor.kuaiqian.model;

/**
 * The logged-in member as part-001 screens read it (see UserSession.current()).
 */
public class AccountInfo3 {

    public String userId;
    public String loginName;
    public String phone;
    public String realName;
    public String nickName;
    public String idCardNo;
    public String email;
    public boolean realNameVerified;
    /** Whether the member has set a pay password. */
    public boolean payPasswordSet;
    /** The member's login name and member code as the share report sends them. */
    public String userName;
    public MemberInfo memberInfo;
    /** Whether the wealth tabs show the fund tab (the search filter sets it). */
    public boolean showFund;

    public boolean isRealNamed() {
        return realNameVerified;
    }

    public boolean hasPayPassword() {
        return payPasswordSet;
    }

    public String getUserId() {
        return userId;
    }
}
