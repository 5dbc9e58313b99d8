/*
 * Declares the paired view and presenter roles for submitting a degree and graduation time.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface DiplomaAuthContract {

    interface View2 extends PageView {

        void showSuccess();
    }

    interface Presenter {

        void submit(String diploma, String graduateTime);
    }
}
