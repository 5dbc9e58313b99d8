/*
 * Declares what the activation presenter and its callback need from the page: error display,
 * success handling, and the hook the presenter calls once the input is stored.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface ActiveContract {

    interface ActiveView extends PageView{

        void showError(String msg);

        void onActiveSuccess();
        void onSendClicked();
    }
}
