package com.dalvonor.kuaiqian.model;

import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

/**
 * Part 001's view of the session: the member logged in to the built app
 * (framework.business.account.UserSession).
 */
public final class UserSession {

    private UserSession() {
    }

    public static boolean isLoggedIn() {
        return com.dalvonor.kuaiqian.framework.business.account.UserSession.isLoggedIn();
    }

    /** True when nobody is logged in. */
    public static boolean needsLogin() {
        return !isLoggedIn();
    }

    /** The same as needsLogin. */
    public static boolean needLogin() {
        return needsLogin();
    }

    /** The logged-in member, or null. */
    public static AccountInfo3 current() {
        if (!isLoggedIn()) {
            return null;
        }
        PaymentOrder order = com.dalvonor.kuaiqian.framework.business.account.UserSession.getInstance();
        AccountInfo3 info = new AccountInfo3();
        info.phone = order.content;
        if (order.settings != null) {
            info.userId = order.settings.memberCode;
            info.loginName = order.settings.loginName;
            info.realName = order.settings.realName;
            info.nickName = order.settings.nickName;
            info.idCardNo = order.settings.idCardNo;
            info.email = order.settings.email;
            info.userName = order.settings.loginName;
            info.memberInfo = new MemberInfo();
            info.memberInfo.memberCode = order.settings.memberCode;
            info.memberInfo.name = order.settings.realName;
        }
        info.realNameVerified = order.isRealName();
        info.payPasswordSet = order.hasPayPassword();
        return info;
    }

    /** The logged-in member, or null (as the investment screens ask it). */
    public static AccountInfo3 getCurrentUser() {
        return current();
    }

    /** The logged-in member, or null (as the share preview asks it). */
    public static AccountInfo3 getAccount() {
        return current();
    }

    /** The logged-in member, or null (as the search filter asks it). */
    public static AccountInfo3 getAccountInfo() {
        return current();
    }

    /** True when nobody is logged in (a guest). */
    public static boolean isGuest() {
        return needsLogin();
    }

    /** The built app's session object, as the branch dialog hands it to its transfer out. */
    public static PaymentOrder getCurrent() {
        return getInstance();
    }

    /** The built app's session object of the logged-in member. */
    public static PaymentOrder getInstance() {
        return com.dalvonor.kuaiqian.framework.business.account.UserSession.getInstance();
    }
}
