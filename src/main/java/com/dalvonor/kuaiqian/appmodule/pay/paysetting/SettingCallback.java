/*
 * Carries the reply to a switch save back to PaySettingActivity through the presenter's view
 * field. Success gives a setting_success toast and then dismissProgress; an error gives
 * dismissProgress and then showError.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.edog.ELibrary;

final class SettingCallback extends BusinessCallback {
    private final SettingPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTEyOQ==");
    }

    SettingCallback(SettingPresenter presenter, PageView pageView) {
        super(pageView);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object response) {
        // The response must be a ResponseM149, or the cast throws before the toast is shown.
        super.onResult((ResponseM149) response);
        presenter.view.showToast(StringRes.getString(R.string.setting_success));
        presenter.view.dismissProgress();
    }

    @Override
    public final void onError(String message, BaseResponse response) {
        super.onError(message, response);
        // The order matters: dismissProgress redraws the unsaved toggle state, and showError runs
        // after it to flip that state back.
        presenter.view.dismissProgress();
        presenter.view.showError();
    }
}
