/*
 * A View.OnClickListener holding the PaymentTypeSelectFragment passed to its constructor in a
 * final, package-visible field.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

import com.edog.ELibrary;

final class PaymentTypeSelectClickListener1 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYyNA==");
    }

    final PaymentTypeSelectFragment fragment;

    PaymentTypeSelectClickListener1(PaymentTypeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

    }
}
