/*
 * Declares the calls RechargePresenter makes on the recharge screen: show loading, start payment,
 * report an error, or finish with a result.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;

public interface RechargeContract {

	interface RechargeView extends PageView {
		void pay3(PayRequest payRequest);
		void showError(String errMsg);
		void finishWithResult();

		void showLoading();
	}
}
