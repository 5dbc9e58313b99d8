/*
 * Links the confirm screen to IdCardApi. It holds the view, its own IdCardApi and the option type,
 * and doVerify shows loading before sending the card info with a callback that reaches the view
 * through this presenter.
 */
package com.dalvonor.kuaiqian.module.idcard.auth.identitycardinfo;

import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;
import com.dalvonor.kuaiqian.module.idcard.data.repository.IdCardApi;

final class IdentityInfoPresenter {

    IdentityInfoContract.IdentityInfoView view;
    IdCardApi repository;
    String optionType;

    IdentityInfoPresenter(IdentityInfoContract.IdentityInfoView view, String optionType) {
        this.view = view;
        this.repository = new IdCardApi();
        this.optionType = optionType;
    }

    // Submits the confirmed card info (M325) and reports the outcome to the view
    void doVerify(IdentityCardInfo cardInfo) {
        view.showLoading();
        repository.verifyIdentity(cardInfo, optionType, new IdentityVerifyCallback(this, view));
    }
}
