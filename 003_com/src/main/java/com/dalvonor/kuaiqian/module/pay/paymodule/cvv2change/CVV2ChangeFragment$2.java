/*
 * Text watcher that holds a CVV2ChangeFragment reference. All three TextWatcher callbacks have
 * empty bodies, so edits to the field it is attached to change no state. For each edit the
 * framework calls beforeTextChanged, then onTextChanged, then afterTextChanged.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class CVV2ChangeFragment$2 implements TextWatcher {
    static {
        ELibrary.getLibrary().i1("MjU5OA==");
    }

	final CVV2ChangeFragment fragment;

    CVV2ChangeFragment$2(final CVV2ChangeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
