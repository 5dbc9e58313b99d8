/*
 * Callback for the M186 auto-repay status request. It casts the result, lets BusinessCallback
 * handle it first, then picks a title, a state text and a colour resource and passes them to the
 * presenter's view.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM186;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

final class AutoRepayStatusCallback extends BusinessCallback {
    final AutoRepayPresenter presenter;

    AutoRepayStatusCallback(AutoRepayPresenter presenter, PageView pageView) {
        super(pageView, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        ResponseM186 r = (ResponseM186) result;
        super.onResult(r);
        String title;
        String openState;
        int color;
        // Only the exact status Y counts as on; a null or any other status takes the else branch
        // and shows the open-now prompt.
        if ("Y".equals(r.getStatus())) {
            title = StringRes.getString(R.string.auto_repay_is_open);
            // A null or empty message becomes an empty state text.
            openState = StringUtil.isEmpty(r.getMsg()) ? "" : r.getMsg();
            color = R.color.black;
        } else {
            title = StringRes.getString(R.string.auto_repay);
            openState = StringRes.getString(R.string.open_now);
            color = R.color.credits_zhuanxiangedu;
        }
        presenter.view.showRepayState(title, openState, color);
    }
}
