/*
 * A response callback tied to a PaymentDataSourceImpl and a caller's callback task, both stored in
 * final fields by the constructor. onSuccess and onFailure return without reading the response or
 * error code, so the stored callback is not invoked from this class.
 */
package com.dalvonor.kuaiqian.data.payment;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class PaymentDataSourceImpl$1 implements ProtoRequest.ResponseCallback {

    final PaymentDataSourceImpl dataSource;
    final AbstractCallbackTask callback;

    static {
    	ELibrary.getLibrary().i1("MTQxNQ==");
    }

    PaymentDataSourceImpl$1(PaymentDataSourceImpl dataSource, AbstractCallbackTask callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
