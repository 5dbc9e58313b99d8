/*
 * Defines the bind-result screen as a View2 that receives a success flag and alert message, and a
 * Presenter started through start().
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

/** 绑卡的结果页 */
public interface BindCardFourthContract {

    interface View2 extends UiCallback {
        void showResult(boolean bindSuccess, String alertMsg);
    }

    interface Presenter {
        void start();
    }
}
