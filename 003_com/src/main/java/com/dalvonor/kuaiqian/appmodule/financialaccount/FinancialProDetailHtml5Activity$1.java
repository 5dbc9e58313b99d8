/*
 * Refreshable bound to a FinancialProDetailHtml5Activity. Callers invoke refresh() to reload, and
 * the activity is reachable through the stored field.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

final class FinancialProDetailHtml5Activity$1 implements Refreshable {
    final FinancialProDetailHtml5Activity activity;

    static {
        ELibrary.getLibrary().i1("Njk0");
    }

    FinancialProDetailHtml5Activity$1(FinancialProDetailHtml5Activity activity) { this.activity = activity; }



    @Override
    public final void refresh() {
    }
}
