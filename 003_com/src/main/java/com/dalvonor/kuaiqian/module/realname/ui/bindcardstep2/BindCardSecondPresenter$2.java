/*
 * Network callback that turns a MapExtDataResponse into bank picker data for the view, after the
 * base task has handled the result.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.MapExtDataResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.module.realname.R;

final class BindCardSecondPresenter$2 extends AbstractCallbackTask {
    final BindCardSecondPresenter presenter;

    BindCardSecondPresenter$2(BindCardSecondPresenter presenter, UiCallback activity) {
        super(activity, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        MapExtDataResponse mapExtDataResponse = (MapExtDataResponse) result;
        super.onResult(mapExtDataResponse);
        // Prefixes the localized please_select_init text to extData before parsing, then passes
        // the parsed map together with bankCardInfo's defaultCode and scope. bankCardInfo must be
        // set before the result arrives, or this line throws NullPointerException.
        this.presenter.view.showBanks(MapExtDataResponse.parseMap(StringRes.getString2(R.string.please_select_init) + mapExtDataResponse.extData),
                this.presenter.bankCardInfo.defaultCode, this.presenter.bankCardInfo.scope);
    }
}
