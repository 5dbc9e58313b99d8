/*
 * Forwards the degree and graduation time to the shared card repository and reports back through
 * the view. On a result, it calls the base callback handling first and then always asks the view
 * to show success, whatever Boolean arrives.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

/**
 * 学历认证Presenter
 */
public final class DiplomaAuthPresenter implements DiplomaAuthContract.Presenter {

    private CardRepository repository = AccountRepository.getInstance();
    DiplomaAuthContract.View2 view;

    public DiplomaAuthPresenter(DiplomaAuthContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submit(String diploma, String graduateTime) {
        // Called on the view before the request starts, so it runs even if the repository answers
        // at once.
        view.onRetry();
        // The callback is built with the view, so the base BusinessCallback can reach the page
        // when it handles results.
        repository.updateCard(diploma, graduateTime, new BusinessCallback<Boolean>(view) {

            @Override
            public void onResult(Boolean aBoolean) {
                super.onResult(aBoolean);
                view.showSuccess();
            }
        });
    }
}
