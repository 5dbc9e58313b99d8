/*
 * Presenter for the first recovery step. It keeps the view it reports to and the SessionStore
 * instance that RetrievePasswordPresenterImpl$1 reads to choose the next step. onPhoneChecked has
 * an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.edog.ELibrary;

public final class RetrievePasswordPresenterImpl implements RetrievePasswordContract.RetrievePasswordPresenter {

    /**
     * Package-private so RetrievePasswordPresenterImpl$1 can call the view directly.
     */
    RetrievePasswordContract.RetrievePasswordView view;
    /**
     * The shared session singleton, read for verification and bank-card state.
     */
    BankCardService userModel = SessionStore.getInstance();

    static {
        ELibrary.getLibrary().i1("MTEwNQ==");
    }

    public RetrievePasswordPresenterImpl(RetrievePasswordContract.RetrievePasswordView view) {
        this.view = view;
    }

    public final void onPhoneChecked(String phone) {}
}
