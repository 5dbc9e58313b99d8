/*
 * Ends the upload chain: after the phone check answers, it runs the base reply handling, shows the
 * avatar again from the string kept from the upload reply, and shows the check's message as a
 * toast.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class PhoneCheckResultCallback extends BusinessCallback {

    /**
     * Kept only to reach the presenter and its view.
     */
    final PhoneCheckCallback phoneCheckCallback;

    final String phone;

    PhoneCheckResultCallback(PhoneCheckCallback phoneCheckCallback, PageView view, String phone) {
        super(view);
        this.phoneCheckCallback = phoneCheckCallback;
        this.phone = phone;
    }

    @Override
    public void onResult(Object result) {
        final String msg = (String) result;
        super.onResult(msg);
        phoneCheckCallback.presenter.view.loadAvatar(phone);
        phoneCheckCallback.presenter.view.showToast(msg);
    }
}
