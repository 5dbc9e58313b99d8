/*
 * Declares login and security operations. getLocalValue returns a locally cached value.
 * requestToken, requestAuthToken, verifyIdentity and login are server calls that answer through a
 * BusinessCallback. The rest keep local state: saveLoginInfo records a login, isSignedOut reads a
 * sign-out flag, and the last two upload and clear the stored login pattern.
 */
package com.dalvonor.kuaiqian.data.security;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;

public interface SecurityRepository {
    public String getLocalValue(String account);

    public void requestToken(String account, BusinessCallback<String> callback);

    public void requestAuthToken(String account, String credential, BusinessCallback<String> callback);

    public void verifyIdentity(String account, String password, String verifyCode, BusinessCallback<ResponseM321> callback);

    public void saveLoginInfo(String account, String loginType, String loginTime, String deviceId, String deviceModel, String appVersion);

    public void login(String account, String password, String loginType, String deviceId, String verifyCode, String extra, BusinessCallback<ResponseM320> callback);

    public boolean isSignedOut();

    public void uploadLoginPattern();

    public void clearLoginPattern();
}
