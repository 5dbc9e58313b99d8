/*
 * Final presenter for identity verification. It passes the view to BaseIdentificationPresenter's
 * constructor and overrides verifyIdentity.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.edog.ELibrary;

public final class IdentificationVerifyPresenter extends BaseIdentificationPresenter {
    static {
        ELibrary.getLibrary().i1("MTE5Nw==");
    }

    public IdentificationVerifyPresenter(IdentificationVerifyContract.View view) {
        super(view);
    }

    @Override
    public final void verifyIdentity(String input) {
    }
}
