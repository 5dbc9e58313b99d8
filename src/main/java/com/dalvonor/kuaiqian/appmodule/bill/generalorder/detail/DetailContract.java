/*
 * Contract between the order detail screen and its presenter. Because the view extends UiCallback,
 * it can be handed to callback tasks such as DetailCallback.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface DetailContract {

    interface DetailView extends UiCallback {
        void showOrderInfo(AtpGeneralOrderInfo order);
    }

    interface DetailPresenter {
        void onMessage(String message);
    }
}
