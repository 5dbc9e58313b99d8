/*
 * Pull-to-refresh callbacks for the financial web tab, tied to one FinancialMainFragment; lazyLoad
 * attaches it to the XRefreshLayout found in the fragment's layout.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

    final class FinancialMainFragment$2 implements XRefreshLayout.RefreshListener {

        static {
            ELibrary.getLibrary().i1("Njg4");
        }

        final FinancialMainFragment fragment;

        FinancialMainFragment$2(FinancialMainFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void onRefresh() {}

        @Override
        public final void onLoadMore() {}
    }
