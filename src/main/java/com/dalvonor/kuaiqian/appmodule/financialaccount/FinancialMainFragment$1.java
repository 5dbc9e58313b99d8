package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.edog.ELibrary;

/**
 * Toolbar listener installed by FinancialMainFragment; its back and close handlers are both empty,
 * so these events take no action in the fragment.
 */
final class FinancialMainFragment$1 implements WebViewToolbar.OnToolbarListener {
    final FinancialMainFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTAyNg==");
    }

    FinancialMainFragment$1(FinancialMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
    }

    @Override
    public final void onCloseClicked() {
    }
}
