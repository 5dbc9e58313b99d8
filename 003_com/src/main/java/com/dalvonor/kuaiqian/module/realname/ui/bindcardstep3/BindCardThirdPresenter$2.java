/*
 * Completion callback for the presenter's bind or real-name request. On success it hands the
 * response to the base task, sends statistics events chosen from the request fields, clears the
 * request token and then picks one of the view's completion paths.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.response.RequestAckResponse;
import com.edog.ELibrary;

final class BindCardThirdPresenter$2 extends AbstractCallbackTask {
    final BindCardThirdPresenter this$0;

    static {
        ELibrary.getLibrary().i1("MjY5MQ==");
    }

    BindCardThirdPresenter$2(BindCardThirdPresenter bindCardThirdPresenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.this$0 = bindCardThirdPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // The cast happens before anything else, so a result of any other type throws
        // ClassCastException and no event is sent.
        super.onResult((RequestAckResponse) result);
        BindCardThirdPresenter presenter = this$0;
        // For a real-name request, businessType 6 adds one event and shortcut chooses a second
        // one, so a shortcut request with type 6 sends two events.
        if (presenter.request.realName) {
            if (presenter.request.businessType == 6) {
                StatAgent.sendEventNoMessage("wangjizhifumima_chenggong");
            }
            if (presenter.request.shortcut)
                StatAgent.sendEventNoMessage("kuaijieshiming_wancheng");
            else
                StatAgent.sendEventNoMessage("shiming_chengong");
        } else {
            // The from and businessType checks are independent, so a request with from 25 and
            // businessType 1 sends two events.
            if (25 == presenter.request.from)
                StatAgent.sendEventNoMessage("wangjizhifumima_chenggong");
            if (presenter.request.businessType == 1) {
                if (presenter.request.shortcut)
                    StatAgent.sendEventNoMessage("guanlianka_wancheng");
                else
                    StatAgent.sendEventNoMessage("bangka_chenggong");
            }
        }
        // The token is cleared on every successful result and before the view is notified.
        this$0.request.token = "";
        if (!this$0.request.realName) {
            // In the non-real-name flow, rebind takes priority over businessType and from and only
            // finishes the step.
            if (this$0.request.rebind)
                this$0.view.finishStep();
            else if (this$0.request.businessType != 5 && this$0.request.from != 25) {
                // This branch runs only when businessType is not 5 and from is not 25. Type 1
                // calls onBindSuccess, and any other type, such as 3, shows the modify-success
                // text and then finishes.
                if (this$0.request.businessType == 1)
                    this$0.view.onBindSuccess();
                else {
                    this$0.view.showMessageText(StringRes.getString(R.string.modify_success));
                    this$0.view.finishStep();
                }
            } else {
                // This branch runs when businessType is 5 or from is 25, even when businessType is
                // 1.
                this$0.view.showMessageText(StringRes.getString(R.string.pay_password_success));
                this$0.view.finishStep();
            }
        } else {
            BindCardThirdPresenter current = this$0;
            // Presenter state is reset before the view hears about the success.
            current.resetState();
            // Because equals is called on the literal, a null fromName is safe here. Only this
            // exact value leads to onBindSuccess, and any other value shows the real-name message
            // and finishes.
            if ("shimingrukou_accountdetail".equals(current.request.fromName))
                current.view.onBindSuccess();
            else {
                current.view.showMessageRes(R.string.realname_response_msg_00);
                current.view.finishStep();
            }
        }
    }

    @Override
    public final native void onError(String errorMsg, RequestWrapper request);

    @Override
    public final void onError(String errorMsg, Object request) {
        // Passes the error on to the typed overload. A request of any other type throws
        // ClassCastException.
        onError(errorMsg, (RequestWrapper) request);
    }
}
