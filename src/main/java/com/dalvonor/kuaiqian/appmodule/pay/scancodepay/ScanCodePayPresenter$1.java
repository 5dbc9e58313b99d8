/*
 * Handles the M312 answer for a scanned code and routes it by business type to the presenter's
 * order listener.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

public final class ScanCodePayPresenter$1 extends BusinessCallback
{
	final ScanCodePayPresenter presenter;

	static {
		ELibrary.getLibrary().i1("MTE2OA==");
	}

	public ScanCodePayPresenter$1(ScanCodePayPresenter presenter, PageView view) {
		super(view);
		this.presenter = presenter;
	}
	@Override
	public final void onResult(Object result) {
		// The presenter must have been built with an OrderResultListener, the only constructor
		// that sets orderListener.
		ResponseM312 response = (ResponseM312) result;
		super.onResult(response);
		// The loading state ends before any branch, so it closes for known and unknown types
		// alike.
		presenter.orderListener.dismissLoading();
		// Comparing from the literal side keeps a null business type from throwing; it lands in
		// the last branch. "1" goes to transfer, "2" to cash and "3" to refund.
		if ("1".equals(response.getBusinessType())) {
			presenter.orderListener.onTransferResult(response);
		} else if ("2".equals(response.getBusinessType())) {
			presenter.orderListener.onCashResult(response);
		} else if ("3".equals(response.getBusinessType())) {
			presenter.orderListener.onRefundResult(response);
		} else {
			// Any other type, null included, gets the configured message as a toast before
			// onUnknownResult.
			presenter.orderListener.showToast(ConfigLookup.getMessage("BC000T000033"));
			presenter.orderListener.onUnknownResult();
		}
	}
	@Override
	public final void onError(String code, BaseResponse result) {
		// the wait ends and the server's reason is told
		presenter.orderListener.dismissLoading();
		super.onError(code, result);
	}
	@Override
	public final void onError(String errorMsg, Object result) {
		// The result is cast to BaseResponse; any other type throws ClassCastException.
		onError(errorMsg, (BaseResponse) result);
	}
}
