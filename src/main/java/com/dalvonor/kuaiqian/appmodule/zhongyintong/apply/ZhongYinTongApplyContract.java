/*
 * Groups the apply view interface. ApplyView adds area display, messages, errors and a success
 * signal to UiCallback, fed by AreaListCallback and ApplySubmitCallback.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import java.util.List;
import java.util.Map;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface ZhongYinTongApplyContract {

    interface ApplyView extends UiCallback {

        void showAreas(Map<String[], List<String[]>> area);

        void showApplyMessage(String message);

        void showError(String message);

        void onApplySuccess();

    }
}
