package com.dalvonor.kuaiqian.appmodule.transfer.history;

import android.view.View;

import com.edog.ELibrary;

/**
 * Plain view click listener tied to the transfer history fragment, which it keeps so that a click
 * can act on that step.
 */
final class C2CTransferHistoryFragment$2 implements View.OnClickListener {
    final C2CTransferHistoryFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTMyNg==");
    }

    C2CTransferHistoryFragment$2(C2CTransferHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {}
}
