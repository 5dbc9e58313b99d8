/*
 * Pairs a presenter that accepts a password through submitPassword with a PageView-based view that
 * learns of the verified password through onPasswordVerified.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * 登录密码验证界面.
 */
public interface LoginPasswordContract {
    interface Presenter {
        void submitPassword(String password);
    }

    interface View extends PageView {
        void onPasswordVerified(String password);
    }
}
