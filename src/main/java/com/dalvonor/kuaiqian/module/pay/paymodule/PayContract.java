/*
 * Declares the view side of the pay flow. PayActivity implements PayView, and its controller
 * reaches these methods through a view field.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface PayContract {

    /**
     * 支付流程UI
     */
    interface PayView extends PageView {

        /**
         * 显示输入密码页面
         *
         * @param needValidSms 是否需要短信验证
         * @param fingerPrintNotMatch 指纹是否不匹配
         */
        void showPasswordPage(boolean needValidSms, boolean fingerPrintNotMatch);

        /**
         * 显示错误信息
         *
         * @param hasRetry 是否可以重试
         * @param needChangePayType 是否需要修改支付方式
         * @param errorMsg 错误信息
         */
        void showErrorDialog(boolean hasRetry, boolean needChangePayType, String errorMsg);

        /**
         * 显示用户名
         * @param userName 用户名
         */
        void showUsername(String userName);

        void setProgressBarVisible(boolean visible);

        /**
         * 支付进度处理
         *
         * @param checking     订单处理中时为true
         * @param success 订单是否处理成功
         */
        void updatePayStatus(boolean checking, boolean success);

        /**
         * PayActivity passes the bill to the fingerprint page and gets the outcome back in
         * onActivityResult.
         */
        void openFingerPrintVerify(String bill);

        /**
         * 支付流程结束
         *
         * @param success 支付结果
         */
        void openAccountInfo(boolean success);

        void showPasswordResetDialog(String content);

        void showPasswordRetryDialog(String content);

        void showPayFailure(String error);

        void showPayError(String error);

        /**
         * In PayActivity the value is an error code such as "5004" or "99", placed in the result
         * bundle.
         */
        void finishWithResult(String error);

        void showOrderDetailFragment();

        void refreshPayInfo();

        void showSmsFragment();

        /**
         * In PayActivity, callers pass the simple-pay flag, and true restores the order detail
         * page.
         */
        void onPayResult(boolean success);

        void openPaySuccess();

        void openPayFailed();

        void showCvv2Change();

        void finishWithCancel();

        /**
         * Reverses updatePayStatus, returning the current page from progress to input.
         */
        void refreshPayView();

        void showQrTimeout();
    }

}
