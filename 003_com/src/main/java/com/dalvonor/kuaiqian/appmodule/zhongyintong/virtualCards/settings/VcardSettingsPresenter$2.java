/*
 * Callback task for VcardSettingsPresenter. After the base task has handled the result list, it
 * reports the card id of the list's first OrderInfo to the view as a successful revoke.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;

import java.util.List;

final class VcardSettingsPresenter$2 extends AbstractCallbackTask {


    final VcardSettingsPresenter presenter;

    VcardSettingsPresenter$2(VcardSettingsPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    public final void onResult(Object o) {
        List list = (List) o;
        super.onResult(list);
        // An empty list, or a null first entry, skips the view call. For [info, other] the view
        // gets info.cardId and the remaining entries are ignored.
        if (!CollectionUtils.isEmpty(list) && list.get(0) != null) {
            presenter.view.onRevokeSuccess(((OrderInfo) list.get(0)).cardId);
        }
    }
}
