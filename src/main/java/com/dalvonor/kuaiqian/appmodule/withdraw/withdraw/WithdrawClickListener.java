/*
 * Click listener bound to one WithdrawFragment, kept in the package-private fragment field so a
 * click can reach that fragment.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.withdraw;

import com.edog.ELibrary;

final class WithdrawClickListener implements android.view.View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTM3MQ==");
    }

    final WithdrawFragment fragment;

    WithdrawClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {

    }
}
