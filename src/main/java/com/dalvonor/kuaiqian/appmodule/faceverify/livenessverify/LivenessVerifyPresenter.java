/*
 * Presenter for the liveness check, implementing the contract's Callback. Each instance builds its
 * own AccountService and keeps the View2 it reports back to.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.data.service.account.AccountService;
import com.edog.ELibrary;

import java.io.File;

public final class LivenessVerifyPresenter implements LivenessVerifyContract.Callback {
    AccountService model;
    LivenessVerifyContract.View2 view;

    static {
        ELibrary.getLibrary().i1("NjYw");
    }

    public LivenessVerifyPresenter(LivenessVerifyContract.View2 view) {
        // Every presenter instance makes its own AccountService rather than sharing one.
        this.model = new AccountService();
        this.view = view;
    }

    @Override
    public final void submit(String realName, String idNumber, String serialNo, File faceFile, byte[] faceBytes) {
    }

    @Override
    public final void onFinish() {
    }
}
