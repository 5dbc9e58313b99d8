package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

/**
 * Refresh listener installed on the finance tab's XRefreshLayout; onRefresh and onLoadMore are
 * both empty, so neither gesture reloads the page.
 */
final class FinancialMainFragment$2 implements XRefreshLayout.RefreshListener {
    final FinancialMainFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTAyNw==");
    }

    FinancialMainFragment$2(FinancialMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
    }
}
