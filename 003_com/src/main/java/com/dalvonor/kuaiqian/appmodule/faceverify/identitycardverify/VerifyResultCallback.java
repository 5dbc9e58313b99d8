/*
 * Task callback that turns a ResultStatusResponse into a call on the presenter's view. A status of
 * exactly "true" reports success; any other status shows the response's message.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import com.dalvonor.kuaiqian.data.model.response.ResultStatusResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class VerifyResultCallback extends AbstractCallbackTask {
	final IdentityCardVerifyPresenter presenter;

	VerifyResultCallback(IdentityCardVerifyPresenter presenter, UiCallback callback) {
		super(callback);
		this.presenter = presenter;
	}

	@Override
	public final void onResult(Object obj) {
		// The cast throws ClassCastException if the task delivers anything other than a
		// ResultStatusResponse.
		ResultStatusResponse result = (ResultStatusResponse) obj;
		super.onResult(result);
		// Because the literal is compared first, a null status goes to the message branch instead
		// of throwing.
		if ("true".equals(result.status)) {
			presenter.view.onVerifySuccess();
		} else {
			presenter.view.showMessage(result.message);
		}
	}
}
