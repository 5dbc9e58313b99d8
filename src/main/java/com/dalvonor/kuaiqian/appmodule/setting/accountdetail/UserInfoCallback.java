/*
 * Takes the user-info reply, merges it into the current session's content, then asks the view to
 * redraw from the session.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;

final class UserInfoCallback extends BusinessCallback {

    final AccountDetailPresenter presenter;

    UserInfoCallback(AccountDetailPresenter presenter, PageView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        ResponseM011 response = (ResponseM011) result;
        super.onResult(response);
        // Merging must come first: refreshData reads only UserSession, so the reply shows on
        // screen only through the updated session.
        UserSession.applyUserInfo(UserSession.getInstance().content, response);
        presenter.view.refreshData();
    }

}
