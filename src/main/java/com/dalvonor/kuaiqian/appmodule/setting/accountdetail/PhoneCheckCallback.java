/*
 * Takes the avatar upload's reply string and passes it to UploadService.checkPhoneBound, with a
 * PhoneCheckResultCallback that keeps the same string for the final step.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class PhoneCheckCallback extends BusinessCallback {

    final AccountDetailPresenter presenter;

    PhoneCheckCallback(AccountDetailPresenter presenter, PageView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // The reply must be a String; any other type throws ClassCastException here.
        String phone = (String) result;
        presenter.accountModel.checkPhoneBound(
                phone, new PhoneCheckResultCallback(this, this.presenter.view, phone));
    }
}
