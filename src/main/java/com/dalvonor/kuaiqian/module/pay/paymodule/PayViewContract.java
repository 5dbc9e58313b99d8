/*
 * Holds the view-side contract of the pay screen. PayView extends UiCallback and lists what the
 * screen must offer to whatever drives it: titles and subtitles, progress and loading state, the
 * order-detail, password and SMS pages, error dialogs, notices and toasts, and the final success
 * or failure calls. PayActivity implements it together with PayNavigator, so one object answers
 * both display and navigation requests.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface PayViewContract
{
    public static interface PayView extends UiCallback
    {

        public abstract void dismissDialogs();

        public abstract void hideKeyboard();

        public abstract void onPayFailed();

        public abstract void onPaySuccess();

        public abstract void setBackVisible(boolean flag, boolean flag1);

        public abstract void setLoading(boolean loading);

        public abstract void setNextEnabled(boolean enabled);

        /**
         * The three flags carry no names, so their meaning rests on position alone; keep the
         * argument order when calling or implementing.
         */
        public abstract void setPasswordMode(boolean flag, boolean flag1, boolean flag2);

        public abstract void setSubtitle(String subtitle);

        public abstract void setTitle(String title);

        public abstract void showErrorDialog(boolean flag, boolean flag1, String s);

        public abstract void showNotice(String notice);

        public abstract void showOrderDetail();

        public abstract void showPasswordError(String error);

        public abstract void showPasswordPage();

        public abstract void showPayResult(String s);

        public abstract void showProgress(boolean visible);

        public abstract void showSmsCode(String smsCode);

        public abstract void showSmsPage();

        public abstract void showSmsPanel(boolean flag, boolean flag1);

        public abstract void showToast(String message);
    }

}
