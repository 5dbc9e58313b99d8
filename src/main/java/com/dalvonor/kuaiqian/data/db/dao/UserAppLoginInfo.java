/*
 * Entity for one app login, holding a Long id plus the user key, app and device identifiers,
 * device model, login time and token. The id field is package-private, so only code in this
 * package can read or set it. The no-argument constructor leaves every field null.
 */
package com.dalvonor.kuaiqian.data.db.dao;

public class UserAppLoginInfo
{
    public String appId;
    public String deviceId;
    public String deviceModel;
    Long id;
    public String loginTime;
    public String token;
    public String userKey;
    
    public UserAppLoginInfo() {
    }
    
    public UserAppLoginInfo(final Long id, final String userKey, final String appId, final String deviceId, final String deviceModel, final String loginTime, final String token) {
        this.id = id;
        this.userKey = userKey;
        this.appId = appId;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.loginTime = loginTime;
        this.token = token;
    }
}
