/*
 * A response callback holding a PaymentDataSourceImpl, an array of pay types and a caller's
 * callback task, all set once in the constructor. The array reference is stored as passed, with no
 * copy, so later changes by the caller show through. Both handlers return without reading their
 * arguments.
 */
package com.dalvonor.kuaiqian.data.payment;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class PaymentDataSourceImpl$2 implements ProtoRequest.ResponseCallback {

    final PaymentDataSourceImpl dataSource;
    final String[] payTypes;
    final AbstractCallbackTask callback;

    static {
    	ELibrary.getLibrary().i1("MTQxNg==");
    }

    public PaymentDataSourceImpl$2(PaymentDataSourceImpl dataSource, String[] payTypes, AbstractCallbackTask callback) {
        this.dataSource = dataSource;
        this.payTypes = payTypes;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
