/*
 * Receives the reply to an SMS-code request for a RegisterPresenter. onResult hands it to the base
 * callback, switches the view's countdown off, then lets the presenter's static
 * handleSmsCodeResult pick the view reaction from the response code.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.model.response.ResponseM317;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class RegisterPresenter$1 extends BusinessCallback<BaseResponse>
{
	final RegisterPresenter presenter;

	static
	{
		ELibrary.getLibrary().i1("");
	}

	RegisterPresenter$1(RegisterPresenter presenter, PageView pageView)
	{
		super(pageView, false);
		this.presenter = presenter;
	}

	@Override
	public void onResult(Object paramObject)
	{
		// Any result type other than ResponseM317 throws ClassCastException here.
		ResponseM317 localResponseM317 = (ResponseM317) paramObject;
		super.onResult(localResponseM317);
		presenter.view.setCountdownActive(false);
		RegisterPresenter.handleSmsCodeResult(presenter, localResponseM317);
	}

	@Override
	public void onError(String paramString, BaseResponse paramBaseResponse)
	{

	}
}
