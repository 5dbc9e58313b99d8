/*
 * Sends the card application's two requests, each with a fresh callback that updates whatever view
 * the presenter holds when the reply arrives. submit() sends the name, mobile, address and
 * postcode, and getArea() fetches the area data. Both first call onRetry() on the view if one is
 * set.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.service.card.CardService$2;
import com.dalvonor.kuaiqian.data.service.card.CardService$3;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;

public final class ApplyPresenter{

    public ApplyPresenter(ApplyContract.ApplyView view, CardService model) {
        this.view = view;
        this.model = model;
    }

    void submit(String name, String mobile, String address, String postcode){
        if(view != null){
            view.onRetry();
        }
        SubmitCallback callback = new SubmitCallback(this, view);
        RequestFactory.send(AppRequestInit.initM276(name, mobile, address, postcode),
                new CardService$2(model, callback));
    }

    /**
     * The area request is sent with the same fixed argument "1" on every call.
     */
    void getArea(){
        if(view != null){
            view.onRetry();
        }
        AreaCallback callback = new AreaCallback(this, view);
        RequestFactory.send(BusinessRequestInit.initM075("1"),
                new CardService$3(model, callback));
    }

    /**
     * Read by both callbacks at reply time; while it is null they skip all page updates.
     */
    ApplyContract.ApplyView view;
    CardService model;
}
