/*
 * Presenter for the second step, built with the SecondStepView it reports to. It holds the card
 * being checked and a BankCardService from SessionStore.getInstance(). The view field is
 * package-private because SecondStepPresenterImpl$1 reads it to deliver results.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.os.Bundle;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

public final class SecondStepPresenterImpl implements BankCardVerifyContract.SecondStepPresenter {
    static {
        ELibrary.getLibrary().i1("MTE3MA==");
    }

    private BankCardInfo card;
    private BankCardService repository = SessionStore.getInstance();

    BankCardVerifyContract.SecondStepView view;

    public SecondStepPresenterImpl(BankCardVerifyContract.SecondStepView view) {
        this.view = view;
    }

    public final void initFromBundle(Bundle data) {
    }

    public final void verifyCardNo(String cardNo) {
    }
}
