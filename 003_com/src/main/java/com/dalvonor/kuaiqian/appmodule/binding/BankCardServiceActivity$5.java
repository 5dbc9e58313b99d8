/*
 * Click listener that holds a reference to BankCardServiceActivity. showCallDialog attaches it as
 * the listener of the call-confirmation dialog.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;

import com.edog.ELibrary;

final class BankCardServiceActivity$5 implements View.OnClickListener {
    final BankCardServiceActivity activity;

    static {
        ELibrary.getLibrary().i1("NDkx");
    }

    BankCardServiceActivity$5(BankCardServiceActivity paramBankCardServiceActivity) {
        this.activity = paramBankCardServiceActivity;
    }

    @Override
    public final void onClick(View paramView) {
    }
}
