/*
 * A checked-change listener that onAgreementLoaded attaches to the protocol dialog's checkbox. It
 * holds both the activity and that dialog's OK button, so a change in the box can act on the
 * button.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.widget.Button;
import android.widget.CompoundButton;

import com.edog.ELibrary;

    final class FinancialInvestActivity$6 implements CompoundButton.OnCheckedChangeListener {

        static {
            ELibrary.getLibrary().i1("Njg1");
        }

        /**
         * The same OK button that gets the FinancialInvestActivity$5 click listener.
         */
        final Button button;
        final FinancialInvestActivity activity;

        FinancialInvestActivity$6(FinancialInvestActivity activity, Button button) {
            super();
            this.activity = activity;
            this.button = button;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}
    }
