/*
 * Toolbar callbacks for the financial web tab, bound to one FinancialMainFragment; lazyLoad
 * installs it on the toolbar so close and back actions can reach the fragment.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.edog.ELibrary;

    final class FinancialMainFragment$1 implements WebViewToolbar.ToolbarListener {

        static {
            ELibrary.getLibrary().i1("Njg3");
        }

        final FinancialMainFragment fragment;

        FinancialMainFragment$1(FinancialMainFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void onClose() {}

        @Override
        public final void onBack() {}
    }
