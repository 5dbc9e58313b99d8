/*
 * A click listener bound to one FinancialInvestActivity; onAgreementLoaded attaches it to the OK
 * button of the protocol dialog, so it runs when that button is tapped.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

    final class FinancialInvestActivity$5 implements View.OnClickListener {

        static {
            ELibrary.getLibrary().i1("Njg0");
        }

        final FinancialInvestActivity activity;

        FinancialInvestActivity$5(FinancialInvestActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {}
    }
