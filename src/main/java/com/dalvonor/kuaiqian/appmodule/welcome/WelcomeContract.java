/*
 * Defines the view calls that loadWelcomeConfig makes through presenter.view: show a configured
 * launch entry, or fall back to the bundled image.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;

public interface WelcomeContract {
    interface WelcomeView extends PageView {
        void showWelcomePage(boolean canSkip, int delay, boolean clickable, boolean requiresLogin, OmsCommonConfig.ContentFile contentFile);
        void onSendClicked();
    }
}
