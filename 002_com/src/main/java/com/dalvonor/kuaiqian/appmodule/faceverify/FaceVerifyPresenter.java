package com.dalvonor.kuaiqian.appmodule.faceverify;

import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;

public final class FaceVerifyPresenter {

    FaceVerifyContract.FaceVerifyView callback;
    ResponseClient dataModel;

    /**
     * Each presenter creates its own ResponseClient. The view callback is kept as given.
     */
    public FaceVerifyPresenter(FaceVerifyContract.FaceVerifyView callback){
        this.callback = callback;
        this.dataModel = new ResponseClient();
    }
}
