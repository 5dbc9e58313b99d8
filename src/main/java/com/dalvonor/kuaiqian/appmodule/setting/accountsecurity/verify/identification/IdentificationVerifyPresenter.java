/*
 * Drives the ID check from shared account state. start shows the service phone and offers another
 * method when quick pay is open but the card is not enabled. verify submits the number through
 * setDefaultCard and then sends the view to the fallback step or the next step.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;

/**
 * 身份证校验presenter
 */

public class IdentificationVerifyPresenter implements IdentificationVerifyContract.Presenter {

    /**
     * Protected so that subclasses can issue other requests, as the first-login presenter does
     * with checkCard.
     */
    protected CardRepository accountService = AccountRepository.getInstance();

    private OmsGateway requestService = OmsGatewayImpl.getInstance();

    protected IdentificationVerifyContract.View2 view;

    public IdentificationVerifyPresenter(final IdentificationVerifyContract.View2 view) {
        this.view = view;
    }

    @Override
    public final void start() {
        // The gateway resolves the key string into the phone value that the view formats.
        view.showPhone(requestService.convertFirst("BC000T000021"));
        final boolean enabled = accountService.isQuickPayOpen();
        if (enabled && !accountService.isCardEnabled()) {
            view.showOtherMethod();
        }
    }

    @Override
    public void verify(final String identification, final boolean allowFallback) {
        view.onRetry();
        accountService.setDefaultCard(identification, new BusinessCallback<Boolean>(view) {
            @Override
            public void onResult(final Boolean result) {
                super.onResult(result);
                if (result) {
                    // Example: if the card is not enabled and allowFallback is false, the fallback
                    // step opens; an enabled card, or allowFallback true, goes to the next step.
                    if (!accountService.isCardEnabled() && !allowFallback) {
                        view.openFallbackStep();
                    } else {
                        view.goToNextStep();
                    }
                }
                // Runs after both true and false results, following any step change.
                view.onAttachedLoad();
            }
        });
    }
}
