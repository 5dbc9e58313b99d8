/*
 * Contract for the quick-pass flow: CountdownView is the action side, which CountdownPresenter
 * implements. ResultView is the UiCallback-based screen side that receives the final
 * OrderInfoResponse.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import com.dalvonor.kuaiqian.data.model.response.OrderInfoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface QuickPassPayContract {

    interface CountdownView {
        void onCancel();

        void onSubmit(String a, String b, String c);
    }

    interface ResultView extends UiCallback {
        void onResult(OrderInfoResponse info);
    }
}
