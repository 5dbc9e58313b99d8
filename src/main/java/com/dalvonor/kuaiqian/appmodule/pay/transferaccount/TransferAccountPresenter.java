/*
 * Presenter for the transfer-account screens, with two constructors for two views: one for scan
 * results that also creates a TransferService, one for setting an amount that creates a
 * QrCodeQuery. Both create a fresh TransactionState. The view, listener and service fields have
 * package access, so the callback tasks in this package read them directly. submit and load do
 * nothing, isValid is always false and getAmount always null.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QrCodeQuery;
import com.dalvonor.kuaiqian.data.service.transfer.TransferService;
import com.dalvonor.kuaiqian.framework.business.task.state.TransactionState;
import com.edog.ELibrary;

public final class TransferAccountPresenter implements TransAccContract.Presenter {
    static {
        ELibrary.getLibrary().i1("OTYw");
    }

    TransferService repository;
    private TransactionState requestManager;
    private QrCodeQuery qrCodePayModel;
    /**
     * Set only by the ScanResultView constructor; null when the SetAmtView constructor is used.
     */
    TransAccContract.ScanResultView view;
    /**
     * Set only by the SetAmtView constructor; null when the ScanResultView constructor is used, as
     * is qrCodePayModel, while repository is null in the opposite case.
     */
    TransAccContract.SetAmtView listener;

    public TransferAccountPresenter(TransAccContract.ScanResultView view) {
        this.view = view;
        repository = new TransferService();
        requestManager = new TransactionState();
    }

    public TransferAccountPresenter(TransAccContract.SetAmtView listener) {
        this.listener = listener;
        qrCodePayModel = new QrCodeQuery();
        requestManager = new TransactionState();
    }

    @Override
    public final void submit(String inputNumber, String accountTypeCode) {
    }

    @Override
    public final void load() {
    }

    @Override
    public final boolean isValid() {
        // Returns false on every call, whatever input was submitted.
        return false;
    }

    @Override
    public final String getAmount() {
        // Returns null on every call, so callers get no amount text.
        return null;
    }
}
