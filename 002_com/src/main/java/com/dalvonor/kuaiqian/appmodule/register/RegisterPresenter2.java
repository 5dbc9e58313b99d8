package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.edog.ELibrary;

public final class RegisterPresenter2 {
    String email;
    String phoneNumber;
    String resultCode = "0";
    String token;
    String username;
    PhoneRegisterContract.PhoneRegisterView view;
    UtilHelper store;

    static {
        ELibrary.getLibrary().i1("MTIxNQ==");
    }

    /**
     * Text fields start empty rather than null; token stays null and resultCode "0" until a
     * callback sets them.
     */
    public RegisterPresenter2(PhoneRegisterContract.PhoneRegisterView phoneRegisterView, UtilHelper utilHelper) {
        this.username = "";
        this.phoneNumber = "";
        this.email = "";
        this.view = phoneRegisterView;
        this.store = utilHelper;
    }

    public final void start() {
    }
}
