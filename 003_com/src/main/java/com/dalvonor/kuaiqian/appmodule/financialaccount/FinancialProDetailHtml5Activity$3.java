/*
 * Security-card callback created by requestSecurityCard. Its constructor passes the given Activity
 * to the SecurityCardCallback base and keeps the detail activity in its own field, so onSuccess
 * and onFailure can act on that screen once the card request finishes.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class FinancialProDetailHtml5Activity$3 extends com.dalvonor.kuaiqian.appmodule.securitycard.SecurityCardDialogs.SecurityCardCallback {
    final FinancialProDetailHtml5Activity activity;

    static {
        ELibrary.getLibrary().i1("Njk2");
    }

    FinancialProDetailHtml5Activity$3(FinancialProDetailHtml5Activity activity, Activity baseActivity) { super(baseActivity); this.activity = activity;}

    @Override
    public final void onSuccess(RequestWrapper wrapper) {
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper wrapper) {
    }

}
