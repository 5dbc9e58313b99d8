/*
 * Presenter for the history step, holding the account repository singleton and the view. The view
 * is package-visible so TransferHistoryPresenter$1 can call onHistoryLoaded on it.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.AccountSource;
import com.edog.ELibrary;

final public class TransferHistoryPresenter implements TransferHistoryContract.PresenterCallback {

    /**
     * Private to this class, unlike the first-step presenter, so its callback task cannot reach
     * the repository directly.
     */
    private AccountSource repository = AccountRepository.getInstance();
    TransferHistoryContract.HistoryView view;

    static {
        ELibrary.getLibrary().i1("MTMzMA==");
    }

    public TransferHistoryPresenter(TransferHistoryContract.HistoryView view) {
        this.view = view;
    }

    @Override
    public final void onRefresh() {}
}
