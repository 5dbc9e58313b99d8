/*
 * Declares the view and presenter pair for the pattern-lock setting screen. The view extends
 * UiCallback and adds lock state, attempt count, tip, error, reset button, preview and loading
 * callbacks. The presenter offers verifying, reading, storing and clearing the saved pattern, plus
 * onStart and onStop lifecycle hooks.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

/**
 * <b>图形锁设置Contract</b>
 */
public interface PatternSettingContract {

    /**
     * <b>Description: 图形锁设置View</b>
     */
    interface PatternSettingView extends UiCallback {
        /**
         * Tells the view whether pattern input is locked.
         */
        void setLockEnabled(boolean locked);

        /**
         * <b>Description:设置当前错误的次数</b>
         */
        void setAttemptCount(int count);

        /**
         * <b>Description:提示用户输入Pattern</b>
         */
        void showTip(String tip);

        /**
         * <b>Description:错误提示对应的控件</b>
         */
        void showError(String error);

        /**
         * <b>Description:显示重置button</b>
         */
        void showResetButton();

        /**
         * Asks the view to redraw the small pattern preview.
         */
        void refreshCards();

        /**
         * <b>Description:显示loading</b>
         */
        void showProgress();

        /**
         * <b>Description:隐藏loading</b>
         */
        void hideProgress();

    }

    /**
     * <b>Pattern设置Presenter</b>
     */
    interface PatternSettingPresenter {
        /**
         * <b>Description:校验密码</b>
         */
        void verifyPassword(String pattern);

        /**
         * <b>Description:获取原来存的图形</b>
         */
        String getPassword();

        /**
         * 设置图形
         */
        void setPassword(String pattern);

        /**
         * 清除本地图形
         */
        void clearPassword();

        /**
         * Lifecycle hook for the presenter, paired with onStop.
         */
        void onStart();

        void onStop();

    }
}
