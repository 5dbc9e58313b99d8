/*
 * Declares the view contract through which the settings presenter's callback hands a finance
 * product and a web URL to the settings screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface SettingContract {
    interface SettingView extends PageView {
        void openPaySetting(TextTriple financeProduct, String paySettingUrl);
    }
}
