/*
 * EmptyCallback subclass that keeps the FinancialProDetailHtml5Activity$1$1 response callback it
 * was built with, so its onStart override can reach back through that chain.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class FinancialProDetailHtml5Activity$1$1$1 extends EmptyCallback {
    final FinancialProDetailHtml5Activity$1$1 callback;

    static {
        ELibrary.getLibrary().i1("Njky");
    }

    FinancialProDetailHtml5Activity$1$1$1(FinancialProDetailHtml5Activity$1$1 callback) { this.callback = callback; }

    @Override
    public final void onStart() {
    }
}
