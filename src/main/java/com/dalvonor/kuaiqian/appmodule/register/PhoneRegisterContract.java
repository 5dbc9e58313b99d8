/*
 * Declares the page calls a phone-registration presenter makes: showing the number, loading,
 * success, countdown and button state, messages by resource id, moving on and token readiness.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * phone register Contract
 */
public final class PhoneRegisterContract {
	interface PhoneRegisterView extends PageView{

		void showPhone(String phoneNo);

		void showLoading3();
		void dismissLoading();

		void showSuccess2();

		void goNext();

		@Override
		void showMessageRes(int id);

		void showCountdown(boolean setEnable,int countdown);

		void setButtonEnabled(boolean enabled);
		void onTokenReady();

	}
}
