/*
 * Sends an entered pay password to the account repository and turns the outcome into calls on the
 * view it was built with. A true result reaches onVerifySuccess with the same password. Two error
 * codes get their own view methods, and any other error falls back to a toast.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public final class PayPswPresenter implements PayPswContract.InputListener {

    private CardRepository repository = AccountRepository.getInstance();

    PayPswContract.PayPswView view;

    public PayPswPresenter(PayPswContract.PayPswView view) {
        this.view = view;
    }

    @Override
    public final void onPasswordInput(final String password) {
        // The view's onRetry runs before the request is issued, so it always comes before either
        // callback.
        view.onRetry();
        repository.removeCard(password, new BusinessCallback(view, false) {

            @SuppressWarnings("SimplifiableIfStatement")
            @Override
            public void onResult(Object result) {
                // The result is read as a Boolean, and super.onResult still runs before it is
                // checked; a false result leaves the view with no success call.
                Boolean success = (Boolean) result;
                super.onResult(result);
                if (success) {
                    view.onVerifySuccess(password);
                }
            }

            @Override
            public void onError(String msg, BaseResponse response) {
                // Loading is hidden after the base error handling for every failure. The response
                // code then picks one display, and the server message is used for both the
                // password error and the fallback toast.
                super.onError(msg, response);
                view.hideLoading();
                if ("R071P51Z".equals(response.getResponseCode())) {  //密码错误
                    view.showPasswordError(response.getResponseMsg());
                } else if ("R071P52Z".equals(response.getResponseCode())) { //账户被冻结
                    view.showFrozenTips();
                } else {
                    view.showToast(response.getResponseMsg());
                }

            }
        });
    }
}
