package com.dalvonor.kuaiqian.framework.business.user.model.dao;

/**
 * Maps a user key to the phone number and e-mail address the user logs in with.
 */
public class UserMapping {
    public String userKey;
    public String phoneNo;
    public String email;

    public UserMapping() {
    }

    public UserMapping(String userKey, String phoneNo, String email) {
        this.userKey = userKey;
        this.phoneNo = phoneNo;
        this.email = email;
    }
}
