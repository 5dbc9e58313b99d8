/*
 * Asks the server whether the face was already verified, and routes the answer back to the view.
 * queryStatus first turns on loading, then sends M210 through RequestFactory with a
 * ResponseClient1 wrapped around a FaceVerifyStatusCallback. That callback reports to the same
 * view that receives the loading calls.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify;

import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;
import com.dalvonor.kuaiqian.data.responseclient.ResponseClient1;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;

public final class FaceVerifyPresenter {

    FaceVerifyContract.FaceVerifyView callback;
    ResponseClient dataModel;

    public FaceVerifyPresenter(FaceVerifyContract.FaceVerifyView callback){
        this.callback = callback;
        this.dataModel = new ResponseClient();
    }

    /** Whether the face was verified before (M210). */
    void queryStatus() {
        callback.showLoading();
        RequestFactory.send(BusinessRequestInit.initM210(),
                new ResponseClient1(dataModel, new FaceVerifyStatusCallback(this, callback)));
    }
}
