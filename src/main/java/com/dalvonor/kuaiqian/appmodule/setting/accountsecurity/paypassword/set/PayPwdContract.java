/*
 * Declares the two sides of the pay-password setup screen: a Presenter that requests a
 * verification code and submits password and code, and a View2 that shows sent codes, success and
 * cleared input.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface PayPwdContract {
    interface View2 extends PageView {

        /**
         * 显示短信发送提示
         */
        void showCodeSent(String mdn);

        /**
         * 支付密码设置成功
         */
        void onPasswordSetSuccess();

        void clearPassword();

    }

    interface Presenter {

        void requestCode();

        void submit(String password, String code);

        void setup(String requestType, boolean trackEnable);
    }
}
