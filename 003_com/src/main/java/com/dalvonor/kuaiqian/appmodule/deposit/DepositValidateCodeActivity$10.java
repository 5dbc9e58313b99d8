/*
 * Click listener that keeps its DepositValidateCodeActivity in a field; onClick is declared
 * native, and the static initializer runs once at class load.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$10 implements android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("NjE3");
    }

    DepositValidateCodeActivity$10(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
