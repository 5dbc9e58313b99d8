/*
 * Click listener holding the CreditUnpayActivity it was built with, for its click handling.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.view.View;

import com.edog.ELibrary;

final class CreditUnpaySecondClickListener implements View.OnClickListener {

    final CreditUnpayActivity activity;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("NjAy");
    }


    CreditUnpaySecondClickListener(CreditUnpayActivity unpayactivity) {
        activity = unpayactivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
