/*
 * Declares the view side of the recharge screen: a UiCallback that shows text, learns of a
 * finished recharge, and receives the PayRequest that RechargeCallback builds.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;

/**
 * 充值
 */
public interface RechargeContract {

    interface RechargeView extends UiCallback {

        void showMessage(String text);

        void onRechargeSuccess();

        void onPayRequest(PayRequest request);
    }
}
