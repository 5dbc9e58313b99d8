/*
 * Pairs the quick-pass result screen with its presenter: the presenter loads by card number,
 * amount and time, and the view receives a ResponseM349 through showResult.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM349;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface TransactionContract {
	interface TransactionView extends PageView {
		void showResult(ResponseM349 response);
	}

	interface TransactionPresenter {
		void load(String cardNo, String amount, String time);

		void start();
	}
}
