package com.dalvonor.kuaiqian.data.payment;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class PaymentDataSourceImpl$2 implements ProtoRequest.ResponseCallback {

    final PaymentDataSourceImpl this$0;
    /**
     * The array is held by reference, so later changes the caller makes to it are visible here.
     */
    final String[] val$payTypes;
    final AbstractCallbackTask val$callback;

    static {
    	// Runs once at class initialization, ahead of any instance.
    	ELibrary.getLibrary().i1("MTQxNg==");
    }

    public PaymentDataSourceImpl$2(PaymentDataSourceImpl dataSource, String[] payTypes, AbstractCallbackTask callback) {
        this$0 = dataSource;
        val$payTypes = payTypes;
        val$callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
