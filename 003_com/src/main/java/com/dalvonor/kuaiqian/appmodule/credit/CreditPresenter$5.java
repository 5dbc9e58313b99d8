/*
 * Handles the share-info reply by keeping the first share option in the presenter's firstItem
 * field. Nothing is sent to the view from here.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.response.ShareInfoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class CreditPresenter$5 extends AbstractCallbackTask {
	final CreditPresenter presenter;

	static {
		ELibrary.getLibrary().i1("NTkw");
	}

	CreditPresenter$5(CreditPresenter creditPresenter, UiCallback uiCallback) {
		super(uiCallback, false);
		presenter = creditPresenter;
	}

	@Override
	public final void onResult(Object data) {
		ShareInfoResponse response = (ShareInfoResponse) data;
		super.onResult(response);
		List<ShareOptions> options = response.shareInfos;
		// A null or empty shareInfos list leaves firstItem as it was, so an earlier option is kept
		// rather than cleared. Options after index 0 are ignored.
		if (!(options == null || options.isEmpty())) {
			presenter.firstItem = options.get(0);
		}
	}

	@Override
	public final void onError(String errorCode, RequestWrapper requestWrapper) {
	}
}
