/*
 * Loads a level value through the card repository once verification has finished and decides
 * whether the view should show a notice. The view is passed into the BusinessCallback, and
 * view.onRetry() is called before the request.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * @see DiplomaAuthSuccessActivity
 */
public final class DiplomaAuthSuccessPresenter implements DiplomaAuthContract.DiplomaAuthPresenter {

    OmsGateway resourceProvider = OmsGatewayImpl.getInstance();
    private CardRepository repository = AccountRepository.getInstance();
    DiplomaAuthContract.DiplomaAuthView view;

    public DiplomaAuthSuccessPresenter(DiplomaAuthContract.DiplomaAuthView view) {
        this.view = view;
    }

    @Override
    public void onVerified() {
        view.onRetry();
        repository.getCardAlias(new BusinessCallback<String>(view) {

            @Override
            public void onResult(String level) {
                super.onResult(level);
                try {
                    // 安全等级低于3时显示提示
                    if (Integer.parseInt(level) < 3) {
                        String notice = resourceProvider.convertFirst("BC000T000011");
                        view.showMessage9(notice);
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        });
    }
}
