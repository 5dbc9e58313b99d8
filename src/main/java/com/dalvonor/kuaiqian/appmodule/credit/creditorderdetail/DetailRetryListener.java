/*
 * Click listener bound to one CreditOrderDetailActivity. Loading the class triggers a single
 * ELibrary i1 call with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class DetailRetryListener implements View.OnClickListener {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTc3");
    }

    DetailRetryListener(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {}
}
