/*
 * Contract for the settings view: a single callback, showSettings, that delivers a product record
 * and a maximum count string.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface SettingContract {

    interface SettingView extends UiCallback {

        void showSettings(ProductInfo3 productInfo, String maxCount);

    }

}
