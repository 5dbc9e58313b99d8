/*
 * Checked-change listener for the checkbox in the protocol-acceptance dialog.
 * onAgreementStatusLoaded creates it with the activity and the dialog's OK button, so the checkbox
 * state can reach both.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.widget.Button;
import android.widget.CompoundButton;

import com.edog.ELibrary;

final class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {

    static {
        ELibrary.getLibrary().i1("NzE5");
    }

    ProtocolCheckListener(InvestConfirmActivity investconfirmactivity, Button button) {
        activity = investconfirmactivity;
        // This is the OK button of the dialog, not a field of the activity.
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    final InvestConfirmActivity activity;
    final Button button;
}
