/*
 * Callback on a user-info lookup result that marks that UserBasicInfo as real-name verified and
 * card bound by setting both flags to the string "true".
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserBasicInfo;

final class BindCardThirdPresenter$3 implements BaseDao.ResultCallback {
    final BindCardThirdPresenter this$0;

    BindCardThirdPresenter$3(BindCardThirdPresenter bindCardThirdPresenter) {
        this.this$0 = bindCardThirdPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // A result of another type throws ClassCastException, and a null result fails on the first
        // assignment.
        UserBasicInfo info = (UserBasicInfo) result;
        info.realNameVerified = "true";
        info.cardBound = "true";
    }
}
