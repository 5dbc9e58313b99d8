/*
 * Handles a String reply for ModifyPasswordPresenter in the same way as the SMS callback. The
 * result is cast and given to the base task, and the presenter's view, if non-null, then gets
 * onSuccess. The class initializer passes a fixed string to ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ModifyPasswordSubmitCallback extends AbstractCallbackTask {

    final ModifyPasswordPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM4Mw==");
    }

    ModifyPasswordSubmitCallback(ModifyPasswordPresenter owner, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        // The cast runs first, so a wrong result type fails before the base task or the view sees
        // it.
        super.onResult((String) result);
        // The view is read at result time, so onSuccess goes to whatever view the presenter holds
        // when the reply arrives.
        if (presenter.view != null) {
            presenter.view.onSuccess();
        }
    }

    @Override
    public final void onError(String errorMsg, RequestWrapper request) {
    }
}
