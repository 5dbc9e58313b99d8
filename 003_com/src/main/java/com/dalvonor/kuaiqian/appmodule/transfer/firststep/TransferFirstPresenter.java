/*
 * Presenter for the first transfer step, holding the account repository singleton and the view.
 * Both fields are package-visible so TransferFirstPresenter$1 can call
 * repository.canTransferToSelf and view.onPayeeLoaded.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.AccountSource;
import com.edog.ELibrary;

public final class TransferFirstPresenter implements TransferFirstContract.AccountCheckCallback {

    /**
     * Shared singleton from AccountRepository, fetched once per presenter when it is constructed.
     */
    AccountSource repository = AccountRepository.getInstance();
    TransferFirstContract.TransferFirstView view;

    static {
        ELibrary.getLibrary().i1("MTMyNA==");
    }

    public TransferFirstPresenter(TransferFirstContract.TransferFirstView view) {
        this.view = view;
    }

    @Override
    public final void onAccountChecked(String s) {}
}
