/*
 * A View.OnClickListener that stores one VoucherListFragment in a final field, set only by its
 * constructor.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

import com.edog.ELibrary;

final class VoucherListClickListener1 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYzMA==");
    }

    final VoucherListFragment fragment;

    VoucherListClickListener1(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
    }
}
