/*
 * Presenter for the merge summary step. Like the form presenter, it builds its own
 * AccountMergeManager and AccountMergeService, but it copies agreedTerms and phoneVerified from
 * the options. view is package-private so MergeSummarySubmitCallback can call it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.edog.ELibrary;

public final class MergeSummaryPresenter implements AccountMergeContracts.MergeStepCallback {
    static {
        ELibrary.getLibrary().i1("MTA3NQ==");
    }

    private AccountMergeManager model;
    private AccountMergeService service;
    private boolean agreedTerms = false;
    private boolean phoneVerified = false;

    public MergeSummaryPresenter(AccountMergeContracts.MergeSummaryView summaryView) {
        view = summaryView;
        model = new AccountMergeManager();
        model.isReady();
        service = new AccountMergeService();
        // Null options leave both flags false.
        if (model.options != null) {
            agreedTerms = model.options.agreedTerms;
            phoneVerified = model.options.phoneVerified;
        }
    }

    /**
     * Declared after the constructor but assigned inside it; where a field is declared does not
     * change that.
     */
    AccountMergeContracts.MergeSummaryView view;

    public final void onStepNext() {
    }

    public final void onStepBack() {
    }

}
