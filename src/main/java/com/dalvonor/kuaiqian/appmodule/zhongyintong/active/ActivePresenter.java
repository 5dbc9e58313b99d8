/*
 * Runs card activation in two steps. active() stores the card number, pin and new password and
 * asks the view for a second password. send() then builds the activation request from the stored
 * fields plus that password and hands it to the card service with an ActiveCallback.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.service.card.CardService$1;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;

public final class ActivePresenter {

    public ActivePresenter(ActiveContract.ActiveView view, CardService model){
        this.view = view;
        this.model = model;
    }

    void active(String cardNo ,String pin, String password){
        this.pin = pin;
        this.cardNo = cardNo;
        this.password = password;
        view.onSendClicked();
    }

    /**
     * Precondition: active() ran first, or the fields were restored by the page; otherwise the
     * request is built from null fields.
     */
    void send(String secondPassword){
        if(view != null){
            view.onRetry();
        }
        ActiveCallback callback = new ActiveCallback(this, view);
        RequestFactory.send(AppRequestInit.initM277(cardNo, pin, password, secondPassword),
                new CardService$1(model, callback));
    }

    /**
     * Package-visible so ActiveCallback can reach the view and the page can save and restore the
     * card fields between the two steps.
     */
    ActiveContract.ActiveView view;
    CardService model;

    String cardNo;
    String pin;
    String password;
}
