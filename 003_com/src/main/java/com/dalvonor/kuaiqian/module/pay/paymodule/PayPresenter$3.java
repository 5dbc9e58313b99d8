/*
 * Callback task for a PayOrderResult that picks the next pay step from request.smsEnabled. On the
 * SMS path it hides progress and opens the password page; otherwise it calls presenter.startPay().
 * With a null request it does nothing after the base handling.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.edog.ELibrary;

final class PayPresenter$3 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("MjU5Mw==");
    }

	final PayPresenter presenter;
	
    PayPresenter$3(final PayPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }
    
    @Override
    public final void onResult(final Object o) {
        super.onResult((PayOrderResult)o);
        if (null != this.presenter.request) {
            if (this.presenter.request.smsEnabled) {
                this.presenter.view.showProgress(false);
                this.presenter.view.showPasswordPage();
            }
            else {
                this.presenter.startPay();
            }
        }
    }

	/**
	 * On error only the progress indicator is hidden, so the screen is not left busy; no other
	 * recovery happens here.
	 */
	@Override
	public final void onError(String s, RequestWrapper wrapper) {
		this.presenter.view.showProgress(false);
	}

	@Override
	public final void onError(String s, Object o) {
		onError(s, (RequestWrapper) o);
	}
    
}
