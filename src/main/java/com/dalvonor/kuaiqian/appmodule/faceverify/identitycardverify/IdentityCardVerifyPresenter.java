/*
 * Sends the entered name, ID number and business type to the server as an M208 request.
 * IdentityCardVerifyCallback then reacts to the reply. The view given to the constructor serves
 * two roles: it is the PageView for base response handling, and it receives the result through
 * onSendClicked or a toast.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;
import com.dalvonor.kuaiqian.data.responseclient.ResponseClient2;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

public final class IdentityCardVerifyPresenter {

    IdentityCardVerifyContract.IdentityCardVerifyView callback;
    ResponseClient dataModel;
    PaymentOrder accountManager;

    public IdentityCardVerifyPresenter(IdentityCardVerifyContract.IdentityCardVerifyView callback){
        this.callback = callback;
        this.dataModel = new ResponseClient();
        this.accountManager = UserSession.getInstance();
    }


    /** Checks the name against the ID number (M208); the callback moves on when they match. */
    void verify(String name, String idNumber, String businessType) {
        // ResponseClient2 carries the shared dataModel together with the callback for this
        // request.
        RequestFactory.send(AppRequestInit.initM208(name, idNumber, businessType),
                new ResponseClient2(dataModel, new IdentityCardVerifyCallback(this, callback)));
    }
}
