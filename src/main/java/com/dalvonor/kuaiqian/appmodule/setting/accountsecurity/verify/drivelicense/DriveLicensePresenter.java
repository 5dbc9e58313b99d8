/*
 * Driving licence presenter that keeps the view it was built with, the shared BankCardService from
 * SessionStore and the StringCipher from CipherManager. resetForm, which the screen's onRefresh2
 * calls, and submitDriveLicense, which takes the vehicle class and first-issue date, both have
 * empty bodies.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;
import com.dalvonor.kuaiqian.framework.business.task.cipher.StringCipher;
import com.edog.ELibrary;

public final class DriveLicensePresenter implements DriveLicenseContract.DriveLicensePresenter{

    private BankCardService repository = SessionStore.getInstance();
    StringCipher framework = CipherManager.getInstance();
    /**
     * Package-private so the Boolean result task in this package can call navigateToSuccess on it.
     */
    DriveLicenseContract.DriveLicenseView view;

    public DriveLicensePresenter(DriveLicenseContract.DriveLicenseView view) {
        this.view = view;
    }

    static {
        ELibrary.getLibrary().i1("MTE4OQ==");
    }

    @Override
    public final void resetForm() {
    }

    @Override
    public final void submitDriveLicense(String carId, String firstGrantedDate) {
    }

}
