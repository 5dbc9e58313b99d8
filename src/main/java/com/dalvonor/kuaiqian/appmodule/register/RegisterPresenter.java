/*
 * Checks a phone number for registration with an M317 request and reports the outcome to a
 * RegisterView. onPhoneInput stores the number and raises the loading flag, and the reply listener
 * clears it before showing success, a phone error or a message. RegisterPresenter$1 calls
 * handleSmsCodeResult with this presenter, and that method reads the same phone field and view.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.data.model.response.ResponseM317;
import com.edog.ELibrary;

/**
 * RegisterPresenter
 */
public final class RegisterPresenter {
    String phone;
    String verifyCode = "";
    String phoneNo = "";
    /**
     * Guards against overlapping M317 requests: it is true from sending until the listener's
     * onResponse or onError clears it, and onPhoneInput returns at once while it is set.
     */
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
        // Codes are tested in order, and the first equal one picks a single view call; a code
        // matching none shows the server's response message through showError. The phone it reads
        // is the number last given to onPhoneInput.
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

    /** M317: "00" the phone may register; "02" it already has an account; else the server's message. */
    public final void onPhoneInput(String phoneNo) {
        if (loading) {
            return;
        }
        phone = phoneNo;
        loading = true;
        view.setLoading(true);
        RequestFactory.send(AppRequestInit.initM317(phoneNo), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                loading = false;
                view.setLoading(false);
                view.showSuccess();
            }

            @Override
            public void onError(String code, BaseResponse response) {
                loading = false;
                view.setLoading(false);
                // Only error code "02" goes to showPhoneError with the stored number; every other
                // code goes to showError.
                if ("02".equals(code)) {
                    view.showPhoneError(phone);
                } else {
                    // The response may be null on error; then, or when its message is empty, the
                    // code itself is shown, so code X with no message displays X.
                    String message = response != null ? response.getResponseMsg() : null;
                    view.showError(TextUtils.isEmpty(message) ? code : message);
                }
            }
        });
    }
}
