/*
 * Handles the M313 answer for an entered amount and, after the base callback sees it, hands it to
 * the presenter's amountListener. onError is not overridden here, so failures take
 * BusinessCallback's own path.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class ScanCodePayPresenter$2 extends BusinessCallback
{
	final ScanCodePayPresenter presenter;
	ScanCodePayPresenter$2(ScanCodePayPresenter presenter, PageView view) {
		super(view);
		this.presenter = presenter;
	}
	@Override
	public final void onResult(Object result) {
		ResponseM313 response = (ResponseM313) result;
		super.onResult(response);
		// amountListener is set only by the presenter's QueryResultListener constructor.
		presenter.amountListener.onAmountResult(response);
	}
}
