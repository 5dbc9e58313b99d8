/*
 * Last step of the send chain: on an M081 result, after base handling, it calls the screen's
 * onCodeSent, which starts the countdown.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.data.model.response.ResponseM081;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class EmailVerifiedCallback extends BusinessCallback {
    final BindingEmailPresenter presenter;

    EmailVerifiedCallback(BindingEmailPresenter presenter, PageView view) {
		super(view);
        this.presenter = presenter;
    }

	@Override
	public final void onResult(Object responseObject) {
		super.onResult((ResponseM081) responseObject);
        // Uses presenter.view, the same view that EmailCodeSentCallback passed to the constructor.
        presenter.view.onCodeSent();
	}
}
