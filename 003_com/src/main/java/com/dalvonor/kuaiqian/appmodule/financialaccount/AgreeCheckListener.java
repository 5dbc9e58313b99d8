/*
 * Listens for checked-state changes on a compound button for the invest confirmation screen and
 * keeps that screen so it can reach it. The class's static block calls the library once, with a
 * fixed argument, when the class first loads.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final InvestConfirmActivity activity;

    static {
        ELibrary.getLibrary().i1("NzE3");
    }

    AgreeCheckListener(InvestConfirmActivity investconfirmactivity) {
        activity = investconfirmactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

}
