/*
 * Holds a username and an auto-login flag. The no-argument constructor marks a request as
 * auto-login with an empty username; the other constructor names the user with autoLogin false.
 */
package com.dalvonor.kuaiqian.framework.business.login.model;

public final class LoginRequest {
    public boolean autoLogin = false;
    public String username = "";

    public LoginRequest(String username) {
        this.autoLogin = false;
        this.username = username;
    }

    public LoginRequest() {
        this.autoLogin = true;
    }
}
