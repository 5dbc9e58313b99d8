/*
 * Click listener tied to the C2CTransferActivity passed in at construction; a static block calls
 * into ELibrary once when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.view.View;

import com.edog.ELibrary;

final class TransferClickListener4 implements View.OnClickListener {
    final C2CTransferActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMxNA==");
    }

    TransferClickListener4(C2CTransferActivity c2CTransferActivity) {
        activity = c2CTransferActivity;
    }

    @Override
    public final void onClick(View v) {}
}
