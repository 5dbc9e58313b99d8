/*
 * Callback for a captcha image load. It runs the base handling, stores the image token on the
 * presenter, and passes the bitmap to the view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class AccountUnfreezePresenter$2 extends AbstractCallbackTask {

	final AccountUnfreezePresenter presenter;

	AccountUnfreezePresenter$2(AccountUnfreezePresenter presenter, UiCallback view1) {
		super(view1);
		this.presenter = presenter;
	}

	@Override
	public final void onResult(Object object) {
		CaptchaRepository.CaptchaImage image = (CaptchaRepository.CaptchaImage) object;
		super.onResult(image);
		// The token overwrites any earlier one, so the saved token always matches the image most
		// recently shown.
		this.presenter.captchaToken = image.imgToken;
		this.presenter.view.showCaptcha(image.bitmap);
	}
}
