/*
 * First-login variant of IdentificationVerifyFragment. It overrides the title, view-binding and
 * presenter hooks, and all three overrides are final, so no further subclass can replace them.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import android.view.View;

import com.edog.ELibrary;

/**
 * 引导用户账户安全中心-初次登陆-身份验证.
 */
public class FirstLoginIdentificationVerifyFragment extends IdentificationVerifyFragment {

    static {
        ELibrary.getLibrary().i1("MTE5Mg==");
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {

    }

    @Override
    protected final IdentificationVerifyContract.Presenter createPresenter() {
        return null;
    }
}
