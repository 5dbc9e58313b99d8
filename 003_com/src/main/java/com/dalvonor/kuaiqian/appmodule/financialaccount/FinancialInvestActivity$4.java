/*
 * A Runnable that carries one FinancialInvestActivity and a message string; showRequestError
 * builds it from the request's error text and posts it with runOnUiThread.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.edog.ELibrary;

    final class FinancialInvestActivity$4 implements Runnable {

        static {
            ELibrary.getLibrary().i1("Njgz");
        }

        final FinancialInvestActivity activity;

        /**
         * Taken unchanged from request.errorMessage, so it holds whatever that field held, null
         * included.
         */
        final String message;

        FinancialInvestActivity$4(FinancialInvestActivity activity, String message) {
            super();
            this.activity = activity;
            this.message = message;
        }

        @Override
        public final void run() {}
    }
