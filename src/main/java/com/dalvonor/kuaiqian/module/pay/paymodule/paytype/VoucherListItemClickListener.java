/*
 * An AdapterView.OnItemClickListener for VoucherListFragment's voucher list, given the tapped
 * position and row id, holding the fragment in a final field set by the constructor.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class VoucherListItemClickListener implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("MjYzMg==");
    }

    final VoucherListFragment fragment;

    VoucherListItemClickListener(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
