/*
 * Response callback for a request started from the investment confirmation screen. The constructor
 * stores that screen in a final field. The callback's success and failure handlers have access to
 * the activity, including its package-private methods.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class InvestResponseCallback implements ProtoRequest.ResponseCallback {

    static {
        ELibrary.getLibrary().i1("NzE4");
    }

    InvestResponseCallback(InvestConfirmActivity investConfirmActivity) {
        activity = investConfirmActivity;
    }

    @Override
    public final void onFailure(String message, RequestWrapper wrapper) {
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {
    }

    /**
     * Set once in the constructor. It ties each callback instance to the one activity that created
     * it.
     */
    final InvestConfirmActivity activity;
}
