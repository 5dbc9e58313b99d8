/*
 * Declares the welcome screen's view contract: WelcomeView extends UiCallback with showWelcomeAd,
 * which WelcomeActivity implements.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;

//欢迎页总接口
public interface WelcomeContract {

	//页面对外提供接口
	interface WelcomeView extends UiCallback {

		/**
		 * showTime is in milliseconds.
		 */
		void showWelcomeAd(boolean isCanSkip, int showTime, boolean isNeedLogin, boolean isLink, OmsCommonConfig.ContentFile contentFile);
	}
}
