/*
 * Touch listener tied to the RepayHistoryFragment it was built with. onTouch returns false, so it
 * never consumes the touch and the view's other handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class RepayHistoryTouchListener implements View.OnTouchListener {
    final RepayHistoryFragment fragment;

    static {
        ELibrary.getLibrary().i1("NTk1");
    }

    RepayHistoryTouchListener(RepayHistoryFragment owner) {
        fragment = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
