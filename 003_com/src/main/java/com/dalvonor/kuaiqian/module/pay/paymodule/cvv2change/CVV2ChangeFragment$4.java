/*
 * Click listener that calls start() on its fragment, the same method onCvv2Changed runs, so a
 * click and a successful change take one path.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import android.view.View;

import com.edog.ELibrary;

final class CVV2ChangeFragment$4 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYwMA==");
    }

	final CVV2ChangeFragment fragment;
	
    CVV2ChangeFragment$4(final CVV2ChangeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        this.fragment.start();
    }
}
