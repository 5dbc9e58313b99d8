/*
 * Lists what the limit screen must offer its presenter and callback; LimitCallback calls only
 * dismissProgress and showError on it.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.ArrayList;

public interface PasswordLimitContract {
    interface PasswordLimitView extends PageView {
        void showLimits(ArrayList<String> limits);

        void showMessage(String message);

        void onSendClicked();

        void dismissProgress();

        void showError();
    }
}
