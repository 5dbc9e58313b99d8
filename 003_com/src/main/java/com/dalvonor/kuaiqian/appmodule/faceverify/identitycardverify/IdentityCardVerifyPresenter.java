/*
 * Presenter for identity card verification. It holds its view, a new AccountService and the user
 * profile that is current when the presenter is constructed.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import com.dalvonor.kuaiqian.data.service.account.AccountService;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;

public final class IdentityCardVerifyPresenter {
	IdentityCardVerifyContract.IdentityCardVerifyView view;
	AccountService verifyRequest;
	UserProfile verificationSession;

	public IdentityCardVerifyPresenter(IdentityCardVerifyContract.IdentityCardVerifyView view) {
		this.verifyRequest = new AccountService();
		// This is read only once, so a different user set in UserManager later does not change
		// this field.
		this.verificationSession = UserManager.getCurrentUser();
		this.view = view;
	}
}
