/*
 * Click listener that keeps a reference to the investment confirmation screen, set through its
 * constructor. Its static block calls the library once when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class ProtocolClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NzIx");
    }

    ProtocolClickListener(InvestConfirmActivity investconfirmactivity) {
        activity = investconfirmactivity;
    }

    @Override
    public final void onClick(View v) {
    }

    final InvestConfirmActivity activity;
}
