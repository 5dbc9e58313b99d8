/*
 * EmptyCallback subclass tied to a FinancialProDetailHtml5Activity. It stores the activity so its
 * onStart override can act on that screen when the callback starts.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class FinancialProDetailHtml5Activity$2 extends EmptyCallback {
    final FinancialProDetailHtml5Activity activity;

    static {
        ELibrary.getLibrary().i1("Njk1");
    }

    FinancialProDetailHtml5Activity$2(FinancialProDetailHtml5Activity activity) { this.activity = activity; }

    @Override
    public final void onStart() {
    }
}
