/*
 * Handles the credit-status reply. It builds a task for the returned status with CreditTaskFactory
 * and hands it to a new TaskHolder. It then records the status on the presenter and in the
 * NamedCache singleton under "kuaiihua_status", where it can be read back by that key.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.appmodule.credit.task.CreditTaskFactory;
import com.dalvonor.kuaiqian.appmodule.credit.task.TaskHolder;
import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class CreditPresenter$3 extends AbstractCallbackTask {
	final CreditPresenter presenter;

	static {
		ELibrary.getLibrary().i1("NTg4");
	}

	CreditPresenter$3(CreditPresenter creditPresenter, UiCallback uiCallback) {
		super(uiCallback, false);
		presenter = creditPresenter;
	}

	@Override
	public final void onResult(Object data) {
		CreditStatusResponse response = (CreditStatusResponse) data;
		super.onResult(response);
		// isShowPreQuotaAmt counts as true only when it equals the string "true" exactly. null,
		// "TRUE" or "1" all give false.
		new TaskHolder().setTask(CreditTaskFactory.createTask(response.status, presenter.view, "true"
				.equals(response.isShowPreQuotaAmt), response));
		presenter.status = response.status;
		NamedCache.getInstance().put("kuaiihua_status", presenter.status);
	}

	@Override
	public final void onError(String errorCode, RequestWrapper requestWrapper) {
	}
}
