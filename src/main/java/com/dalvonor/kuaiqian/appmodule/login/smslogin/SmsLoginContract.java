/*
 * Contract between the SMS login presenter and its screen: the presenter calls back only through
 * SmsLoginView, which SmsLoginFragment implements. Loading is shown before each request and hidden
 * in its callback, then a tip, an error, the password-reset prompt or the move to main follows.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;

import java.util.List;

public interface SmsLoginContract {

    /**
     * showTip receives the phone number the code was sent to.
     */
    interface SmsLoginView extends PageView {

        /**
         * 跳转到密码重置
         */
        void showPasswordReset();

        /**
         * 跳转到主页面
         */
        void navigateToMain(List<Task> taskList, String refreshToken);

        /**
         * 显示提示
         */
        void showTip(String tip);

        /**
         * 显示通知
         */
        void showNotice(String info);

        /**
         * 显示错误信息
         */
        void showError(String error);

        /**
         * 填入手机号
         */
        void setPhoneNumber(String phoneNumber);

        /**
         * 获取手机号
         */
        String getPhoneNumber();

        /**
         * 清空输入框
         */
        void clearInput();

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 隐藏loading
         */
        void hideLoading();
    }
}
