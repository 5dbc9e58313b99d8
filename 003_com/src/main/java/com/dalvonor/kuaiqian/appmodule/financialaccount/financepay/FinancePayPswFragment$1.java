/*
 * A SecureInputView made for FinancePayPswFragment, whose constructor passes context, view, scroll
 * view and container up to SecureInputView and then records the fragment; onInput and onDismiss
 * are the hooks it overrides.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.framework.widget.view.SecureInputView;
import com.edog.ELibrary;

final class FinancePayPswFragment$1 extends SecureInputView {
    final FinancePayPswFragment fragment;

    static {
        ELibrary.getLibrary().i1("Nzk5");
    }

    FinancePayPswFragment$1(FinancePayPswFragment father, Context context, View view, ScrollView scrollView,
                            ViewGroup viewGroup) {
        // Java runs the super constructor first, so fragment is still null if SecureInputView's
        // constructor calls onInput or onDismiss.
        super(context, view, scrollView, viewGroup);
        this.fragment = father;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onInput(String input) {
    }
}
