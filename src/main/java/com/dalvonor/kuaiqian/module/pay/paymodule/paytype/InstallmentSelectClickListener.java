/*
 * A View.OnClickListener that keeps the InstallmentSelectFragment given to its constructor in a
 * final field, giving its click handler access to that fragment.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

import com.edog.ELibrary;

final class InstallmentSelectClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYyMA==");
    }

    final InstallmentSelectFragment fragment;

    InstallmentSelectClickListener(InstallmentSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
    }
}
