/*
 * Defines the credit screen's view side as the nested CreditView interface. A presenter drives it
 * by calling its show, hide and loading methods with loaded data and configuration.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;

import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.dalvonor.kuaiqian.data.model.response.ItemListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

/** * 用于数据和界面的协调管理 */
public interface CreditContract {
	/**
	 * Extends UiCallback, so a CreditView can be handed to a callback task as its UI target.
	 * CreditPresenter$4 fills it through showCreditInfo, and CreditPresenter$3 passes it on to
	 * CreditTaskFactory.createTask.
	 */
	interface CreditView extends UiCallback {
		void showDetail(CreditStatusResponse response);

		void showLoading(boolean loading);

		void showOption(ShareOptions options);

		void showConfig(OmsConfigWrapper<OmsCommonConfig> config);
		
		/**
		 * Takes the view to change as an argument, so this one method can toggle any child view of
		 * the screen.
		 */
		void setViewVisible(View view, boolean show);

		void showCreditInfo(ItemListResponse itemList);

		void showStatus(boolean state, CreditStatusResponse creditStatus, boolean updata);

		void setLoading(boolean refresh);

		void showMessage(String text);

		void showResult(boolean state, String message, OmsConfigWrapper<OmsCommonConfig> config);

		void showProgress();

		void hideLoading();

		void showCredit(CreditStatusResponse creditStatus);

		void setRefreshing(boolean b);

		void showSummary(CreditStatusResponse response);

		void showEmpty();

		void hideError();
		
		void showError(boolean b,String msg);

		/**
		 * 展示header布局
		 */
		void showHeader();

		void hideHeader();

		void showFooter();

		void hideFooter();

		void showEmptyView();

		void hideEmptyView();

		void showRetry();

		void hideRetry();

		void closePage();

		void onShow();

		void onHide();

		void onDismiss();

	}

}
