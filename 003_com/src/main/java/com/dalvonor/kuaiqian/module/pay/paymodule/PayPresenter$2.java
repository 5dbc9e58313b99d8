/*
 * Callback task for a PayOrderQueryResponse: after the base class handles the result, it refreshes
 * the pay view through PayPresenter.updatePayView with refresh set to true. It passes false as the
 * second super argument. The typed onError is empty and the generic one only casts and forwards to
 * it, so failures change nothing.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayOrderQueryResponse;
import com.edog.ELibrary;

final class PayPresenter$2 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("MjU5Mg==");
    }

	final PayPresenter presenter;

    PayPresenter$2(final PayPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }
    
    @Override
    public final void onResult(final Object o) {
        super.onResult((PayOrderQueryResponse)o);
        PayPresenter.updatePayView(this.presenter, true);
    }

	@Override
	public final void onError(String s, RequestWrapper wrapper) {
	}

	@Override
	public final void onError(String s, Object o) {
		onError(s, (RequestWrapper) o);
	}
    
}
