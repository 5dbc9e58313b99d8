/*
 * Touch listener tied to the CreditUnpayFragment it was built with. onTouch returns false, so it
 * never consumes the touch and the view's other handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class CreditUnpayTouchListener implements View.OnTouchListener {

    final CreditUnpayFragment fragment;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("NjA2");
    }

    CreditUnpayTouchListener(CreditUnpayFragment unpayfragment) {
        fragment = unpayfragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
