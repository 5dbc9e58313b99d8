/*
 * Presenter holding the state of the unfreeze user-ID step. The callbacks
 * AccountUnfreezePresenter$1 and $2 read and write the package-private fields view, phoneNo and
 * captchaToken directly. Captcha images come through a CaptchaService backed by CaptchaRepository.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.data.captcha.CaptchaService;
import com.edog.ELibrary;

final class AccountUnfreezePresenter implements AccountUnfreezeContract.Presenter {

	String captchaToken;//验证码token
	String phoneNo;
	private String userName;
	private CaptchaService model = new CaptchaRepository();
	/**
	 * Starts false on each new presenter, so the captcha counts as not shown until the flow sets
	 * it.
	 */
	boolean hasCaptcha = false;
	AccountUnfreezeContract.View2 view;

	static {
		ELibrary.getLibrary().i1("MTI0Nw==");
	}

	AccountUnfreezePresenter(AccountUnfreezeContract.View2 view1) {
		this.view = view1;
	}

	@Override
	public final void submit() {

	}

	@Override
	public final void submitUserId(String userId) {

	}

	@Override
	public final void refreshCaptcha() {

	}

	@Override
	public final void verifyCode(String code) {

	}

	final void prepareRequest() {

	}
}
