/*
 * Handles a successful M069 response. After base handling, it asks the presenter to send the
 * binding with value "0", then sends M081 for the same address, whose success goes to
 * EmailVerifiedCallback.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM069;
import com.dalvonor.kuaiqian.data.bankdata.EmailVerifyRequestCallback;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;

final class EmailCodeSentCallback extends BusinessCallback {
    final BindingEmailPresenter presenter;
	final String email;

    EmailCodeSentCallback(BindingEmailPresenter presenter, PageView view, String email) {
		super(view);
        this.presenter = presenter;
		// This is the address validated in the activity's click handler.
		this.email = email;
    }

	@Override
    public final void onResult(Object responseObject) {
        super.onResult((ResponseM069) responseObject);

        // Runs before M081 is sent, so the "0" binding goes out whether or not verification later
        // succeeds.
        presenter.requestEmailCode("0");

        EmailVerifiedCallback verifiedCallback = new EmailVerifiedCallback(presenter, presenter.view);
        SignedRequest request = AppRequestInit.initM081(email);
        RequestFactory.send(request,
				new EmailVerifyRequestCallback(presenter.callbacks, verifiedCallback));
    }
}
