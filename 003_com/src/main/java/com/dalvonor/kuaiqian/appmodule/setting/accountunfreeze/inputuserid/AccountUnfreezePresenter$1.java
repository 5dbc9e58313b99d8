/*
 * Callback for the unfreeze-status request. It casts the result to CardOptionResponse, runs the
 * base handling, then maps the string code resultType to one view action. Where the code is "2",
 * optionType picks the next page, and the presenter's phoneNo is passed along.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import com.dalvonor.kuaiqian.data.model.response.CardOptionResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class AccountUnfreezePresenter$1 extends AbstractCallbackTask {

	static {
		ELibrary.getLibrary().i1("MTI0Ng==");
	}

	final AccountUnfreezePresenter presenter;

	AccountUnfreezePresenter$1(AccountUnfreezePresenter presenter, UiCallback view1) {
		super(view1);
		this.presenter = presenter;
	}

	@Override
	public final void onResult(Object object) {
		CardOptionResponse response = (CardOptionResponse) object;
		super.onResult(response);
		// Switching on a String throws NullPointerException when resultType is null; codes other
		// than "1" to "5" fall to default and do nothing.
		switch (response.resultType) {
		case "1":
			this.presenter.view.showLoginDialog();
			break;
		case "2":
			AccountUnfreezePresenter current = this.presenter;
			String optionType = response.optionType;
			// Example: resultType "2" with optionType "4" opens SMS verification. With optionType
			// "3" it opens navigateToUpload("3", phoneNo). A blank or null optionType shows the
			// critical-account dialog instead.
			if (StringUtils.isBlank(optionType)) {
				current.view.showCriticalAccountDialog();
			} else if ("4".equals(optionType)) {
				current.view.navigateToSms(current.phoneNo);
			} else {
				current.view.navigateToUpload(optionType, current.phoneNo);
			}
			break;
		case "3":
			this.presenter.view.showCriticalAccountDialog();
			break;
		case "4":
			this.presenter.view.navigateToResult(response.startDate);
			break;
		case "5":
			this.presenter.view.showCannotUnfreezeDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public final void onError(String errorCode, RequestWrapper request) {

	}
}
