/*
 * Sends the typed login password through activateCard. On a true result it returns the same
 * password to the view through onPasswordVerified, so the fragment can pass it on.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

/**
 * 登录密码校验逻辑处理
 */

public final class LoginPasswordVerifyPresenter implements LoginPasswordContract.Presenter {

    private CardRepository repository = AccountRepository.getInstance();
    LoginPasswordContract.View view;

    public LoginPasswordVerifyPresenter(final LoginPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public final void submitPassword(final String password) {
        // onRetry comes before the request, the same order as in the ID-check presenters.
        view.onRetry();
        repository.activateCard(password, new BusinessCallback<Boolean>(view) {
            @Override
            public void onResult(final Boolean result) {
                super.onResult(result);
                if (result) {
                    view.onPasswordVerified(password);
                }
                // Called after both true and false results, after any success callback.
                view.onAttachedLoad();
            }
        });
    }
}
