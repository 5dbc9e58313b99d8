/*
 * Routes a PayOrderResult the same way as PayPresenter$3, with two differences: it uses the
 * one-argument super constructor, and it reads presenter.request without a null check, so request
 * must be set before a result arrives. Both onError overloads end in the empty typed handler.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.edog.ELibrary;

final class PayPresenter$4 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("MjU5NA==");
    }

	final PayPresenter presenter;
    
    PayPresenter$4(final PayPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }
    
    @Override
    public final void onResult(final Object o) {
        super.onResult((PayOrderResult)o);
        if (this.presenter.request.smsEnabled) {
            this.presenter.view.showProgress(false);
            this.presenter.view.showPasswordPage();
        }
        else {
            this.presenter.startPay();
        }
    }

	@Override
	public final void onError(String s, RequestWrapper wrapper) {
	}

	@Override
	public final void onError(String s, Object o) {
		onError(s, (RequestWrapper) o);
	}
}
