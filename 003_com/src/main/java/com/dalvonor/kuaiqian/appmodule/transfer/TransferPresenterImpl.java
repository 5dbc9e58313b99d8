/*
 * Transfer presenter that keeps a reference to its view in a package-private field, which
 * TransferCallback reads directly. It takes its account source from the AccountRepository
 * singleton when it is built.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.os.Bundle;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.AccountSource;
import com.edog.ELibrary;

public final class TransferPresenterImpl implements TransferContract.TransferPresenter {
    private AccountSource repository = AccountRepository.getInstance();
    TransferContract.TransferView view;

    static {
        ELibrary.getLibrary().i1("MTMxNw==");
    }

    public TransferPresenterImpl(TransferContract.TransferView view) {
        this.view = view;
    }

    @Override
    public final void start() {}

    @Override
    public final void handleResult(int requestCode, int resultCode, Bundle data) {}
}
