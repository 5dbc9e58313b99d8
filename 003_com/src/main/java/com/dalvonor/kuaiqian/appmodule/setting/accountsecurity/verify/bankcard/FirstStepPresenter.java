/*
 * Holds the first step's state: the view it reports to, the card list that FirstStepPresenter$1
 * and $2 fill in, and a BankCardService from SessionStore.getInstance(). The fields are
 * package-private because those task classes write them directly.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.List;

public final class FirstStepPresenter {
    List<BankCardInfo> cards;
    BankCardService repository = SessionStore.getInstance();
    BankCardVerifyContract.FirstStepView view;

    public FirstStepPresenter(BankCardVerifyContract.FirstStepView view) {
        this.view = view;
    }
}
