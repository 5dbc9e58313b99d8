/*
 * Presenter for the security-question screen. It keeps the view given at construction and a
 * BankCardService obtained from the SessionStore singleton. The callback tasks
 * SetSecurityQuestionPresenterImpl$1 to $3 read view and write mobileNo directly, so both fields
 * have package access.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.edog.ELibrary;

/**
 * Presenter for SetSecurityQuestionFragment
 */

public final class SetSecurityQuestionPresenterImpl implements SetSecurityQuestionContract.SetSecurityQuestionPresenter {
    /**
     * Package-private and set only in the constructor. The callback tasks call the view through
     * this field.
     */
    SetSecurityQuestionContract.SetSecurityQuestionView view;
    /**
     * Written by SetSecurityQuestionPresenterImpl$3 with the string that task receives.
     */
    String mobileNo;
    /**
     * Taken from SessionStore.getInstance() when the presenter is constructed.
     */
    private BankCardService userDataModel = SessionStore.getInstance();

    static {
        ELibrary.getLibrary().i1("MTE2MQ==");
    }

    public SetSecurityQuestionPresenterImpl(SetSecurityQuestionContract.SetSecurityQuestionView view) {
        this.view = view;
    }

    public final void submit() {

    }

    public final void saveQuestion(String question, String answer, String settCode) {
    }

    public final void onSubmitted() {
    }
}
