/*
 * Click listener that holds its CVV2ChangeFragment; the onClick body is empty, so a click triggers
 * no action.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import android.view.View;

import com.edog.ELibrary;

final class CVV2ChangeFragment$3 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU5OQ==");
    }

	final CVV2ChangeFragment fragment;
	
    CVV2ChangeFragment$3(final CVV2ChangeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
    }
}
