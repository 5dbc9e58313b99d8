/*
 * Response callback made by a FinancialProDetailHtml5Activity$1 refresh object. It keeps that
 * object so onSuccess, which gets the finished request's wrapper, and onFailure, which also gets
 * an error code, can reach the detail activity through it.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class FinancialProDetailHtml5Activity$1$1 implements ProtoRequest.ResponseCallback {
    final FinancialProDetailHtml5Activity$1 refreshable;

    static {
        ELibrary.getLibrary().i1("Njkz");
    }

    FinancialProDetailHtml5Activity$1$1(FinancialProDetailHtml5Activity$1 refreshable) { this.refreshable = refreshable; }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper requestWrapper) {
    }

}
