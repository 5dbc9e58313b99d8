/*
 * Declares the view side of identity card verification: a UiCallback that is told when
 * verification succeeds.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface IdentityCardVerifyContract {
	public interface IdentityCardVerifyView extends UiCallback {
		void onVerifySuccess();
	}
}
