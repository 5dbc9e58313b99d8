package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.dalvonor.kuaiqian.data.model.response.ResponseM317;
import com.edog.ELibrary;

/**
 * RegisterPresenter
 */
public final class RegisterPresenter {
    String phone;
    String verifyCode = "";
    String phoneNo = "";
    boolean loading = false;

    RegisterContract.RegisterView view;
    UtilHelper model;

    static {
        ELibrary.getLibrary().i1("");
    }

    public RegisterPresenter(final RegisterContract.RegisterView view,
                             UtilHelper model) {
        this.view = view;
        this.model = model;
    }

    // Dispatches the SMS code response to the view by its response code
    static void handleSmsCodeResult(RegisterPresenter presenter, ResponseM317 response) {
        if ("".equals(response.getResponseCode())) {
            UtilHelper.resetStore(presenter.phone);
            presenter.view.showPhoneError(presenter.phone);
        } else if ("".equals(response.getResponseCode())) {
            presenter.view.showSuccess();
        } else if ("".equals(response.getResponseCode())) {
            presenter.view.showNetworkError();
        } else if ("".equals(response.getResponseCode())) {
            presenter.view.clearInput();
        } else if ("".equals(response.getResponseCode())) {
            presenter.view.showCode(UtilHelper.formatValue(""));
        } else {
            presenter.view.showError(response.getResponseMsg());
        }
    }

    public final void onPhoneInput(String phoneNo) {

    }
}
