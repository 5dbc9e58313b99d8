/*
 * Handles the reply to a pay-type request for AutoRepayPresenter. The response is stored in the
 * presenter's adInfo field, then turned into a title, a subtitle and a text color. These are
 * pushed to the presenter's view through onItemSelected.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.PayTypeListResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

final class AutoRepayPresenter$1 extends AbstractCallbackTask {
    final AutoRepayPresenter presenter;
    
    AutoRepayPresenter$1(AutoRepayPresenter repayPresenter, UiCallback callback) {
        super(callback, false);
        presenter = repayPresenter;
    }

    @Override
    public final void onResult(Object data) {
        PayTypeListResponse response = (PayTypeListResponse)data;

        String title = null;
        String subtitle = null;
        int color = R.color.black;

        super.onResult(response);
        presenter.adInfo = response;

        // Only an exact, case-sensitive "Y" status takes the enabled branch. Any other value, null
        // included, shows the auto_repay and open_now strings in the highlight color instead of
        // black.
        if ("Y".equals(response.status)) {
            title = StringRes.getString(R.string.auto_repay_is_open);
            subtitle = StringUtils.isBlank(response.msg) ? "":response.msg;
        } else {
            title = StringRes.getString(R.string.auto_repay);
            subtitle = StringRes.getString(R.string.open_now);
            color = R.color.credits_zhuanxiangedu;
        }

        presenter.view.onItemSelected(title, subtitle, color);
    }
}
