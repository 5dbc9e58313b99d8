/*
 * A network response callback tied to one FinancialInvestActivity, which it keeps in a final field
 * so the success and failure handlers can reach the screen that sent the request.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

    final class FinancialInvestActivity$3 implements ProtoRequest.ResponseCallback {

        static {
            ELibrary.getLibrary().i1("Njgy");
        }

        /**
         * Set once in the constructor and never reassigned.
         */
        final FinancialInvestActivity activity;

        FinancialInvestActivity$3(FinancialInvestActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onSuccess(RequestWrapper request) {}

        @Override
        public final void onFailure(String message, RequestWrapper request) {}
    }
