/*
 * View callbacks for the free-password limit screen; FreePwdPresenter$1 calls onSetupDone after a
 * successful setup request.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.ArrayList;

public interface FreePwdContract {
    interface FreePwdView extends UiCallback {
        void showLimits(ArrayList<String> limits);

        void refreshLimits();

        void showMessage6(String message);

        void onSetupDone();

        void onLimitSaved();
    }
}
