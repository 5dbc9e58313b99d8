/*
 * Holds one login record as public fields, filled either one by one after the empty constructor or
 * all at once by the seven-argument constructor.
 */
package com.dalvonor.kuaiqian.data.db.entity;

// 用户登录记录，上传登录习惯(M315)时使用
public class UserAppLoginInfo {

    /**
     * A boxed Long, so it stays null until a key is assigned.
     */
    public Long key;
    public String loginId;
    public String loginType;
    public String deviceId;
    public String deviceModel;
    public String loginTime;
    public String appVersion;

    public UserAppLoginInfo() {
    }

    public UserAppLoginInfo(Long key, String loginId, String loginType, String deviceId,
                            String deviceModel, String loginTime, String appVersion) {
        this.key = key;
        this.loginId = loginId;
        this.loginType = loginType;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.loginTime = loginTime;
        this.appVersion = appVersion;
    }
}
