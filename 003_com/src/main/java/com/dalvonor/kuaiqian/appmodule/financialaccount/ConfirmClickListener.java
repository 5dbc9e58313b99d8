/*
 * Click listener bound to one invest confirmation screen, which it keeps in a final field. Like
 * the other classes here, its static block calls the library once when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class ConfirmClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NzIw");
    }

    ConfirmClickListener(InvestConfirmActivity investconfirmactivity) {
        activity = investconfirmactivity;
    }

    @Override
    public final void onClick(View v) {
    }

    final InvestConfirmActivity activity;
}
