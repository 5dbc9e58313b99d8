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
