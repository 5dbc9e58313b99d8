/*
 * Presenter for the merge form. When it is built it creates its own AccountMergeManager and
 * AccountMergeService and copies agreedTerms and emailVerified from the manager's options if
 * options exist. Its view, model and mergeAccount fields are package-private so
 * MergeFormSubmitCallback and MergeFormSuccessCallback can change them.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.edog.ELibrary;

public final class MergeFormPresenter implements AccountMergeContracts.MergeFlowCallback {
    static {
        ELibrary.getLibrary().i1("MTA3NA==");
    }

    private boolean emailVerified = false;
    private AccountMergeService service;
    AccountMergeContracts.MergeFormView view;
    private boolean agreedTerms = false;
    AccountMergeManager model;
    /**
     * Set by MergeFormSubmitCallback to the same result string it also stores as the device id.
     */
    String mergeAccount;

    public MergeFormPresenter(AccountMergeContracts.MergeFormView formView) {
        view = formView;
        model = new AccountMergeManager();
        model.isReady();
        service = new AccountMergeService();
        // options may be null; then both flags keep their false defaults.
        if (model.options != null) {
            agreedTerms = model.options.agreedTerms;
            emailVerified = model.options.emailVerified;
        }
    }

    public final void onMergeStarted() {
    }

    public final void onMergeFailed() {
    }

    public final void onMergeDone() {
    }
}
