/*
 * Handles a String reply for ModifyPasswordPresenter. The result is cast and handed to the base
 * task, then the presenter's view, if set, gets onSuccess. Its class initializer passes a fixed
 * string to ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ModifyPasswordSmsCallback extends AbstractCallbackTask {

    final ModifyPasswordPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM4NA==");
    }

    ModifyPasswordSmsCallback(ModifyPasswordPresenter owner, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        // A non-String result throws ClassCastException before the view is told anything. A null
        // result casts fine and is passed on.
        super.onResult((String) result);
        // Without a view the base task still receives the result, but no UI method runs.
        if (presenter.view != null) {
            presenter.view.onSuccess();
        }
    }

    @Override
    public final void onError(String errorMsg, RequestWrapper request) {
    }
}
