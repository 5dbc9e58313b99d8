/*
 * Handles the item-list reply for CreditPresenter. After the base task's onResult has run, the
 * response is passed unchanged to the presenter's view through showCreditInfo, and the view does
 * all rendering of the list.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.response.ItemListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class CreditPresenter$4 extends AbstractCallbackTask {
	final CreditPresenter presenter;

	static {
		ELibrary.getLibrary().i1("NTg5");
	}

	CreditPresenter$4(CreditPresenter creditPresenter, UiCallback uiCallback) {
		super(uiCallback, false);
		presenter = creditPresenter;
	}

	@Override
	public final void onResult(Object data) {
		ItemListResponse response = (ItemListResponse) data;
		super.onResult(response);
		presenter.view.showCreditInfo(response);
	}

	@Override
	public final void onError(String errorCode, RequestWrapper requestWrapper) {
	}
}
