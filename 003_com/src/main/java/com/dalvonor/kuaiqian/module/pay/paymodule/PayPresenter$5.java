/*
 * Callback task for a PayStatusResponse: like PayPresenter$2, it hands the result to the base
 * class and then refreshes the pay view through updatePayView with refresh set to true. It passes
 * false as the second super argument. Both onError overloads end in the empty typed handler, so
 * failures leave the view unchanged.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayStatusResponse;
import com.edog.ELibrary;

final class PayPresenter$5 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("MjU5NQ==");
    }
	
	final PayPresenter presenter;
	
    PayPresenter$5(final PayPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }
    
    @Override
    public final void onResult(final Object o) {
        super.onResult((PayStatusResponse)o);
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
