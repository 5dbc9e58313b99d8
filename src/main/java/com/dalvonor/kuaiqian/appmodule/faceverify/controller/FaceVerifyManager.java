/*
 * Holds state for starting face verification from outside the main screen: a result listener, a
 * context, a started flag, a dialog and two signed requests. It is registered as a
 * ResponseListener2, and its response and error handlers take no action. startFaceVerify opens
 * FaceVerifyMainActivity with business type "2" only when started is set and canStart(ctx) returns
 * true.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;

public final class FaceVerifyManager implements ResponseListener2 {

    private SignedRequest pendingRequest;
    public ResultListener listener;
    public static FaceVerifyManager instance;
    public Context context;
    public boolean started;
    Dialog dialog;
    public SignedRequest request;

    static {
        ELibrary.getLibrary().i1("MTAwMQ==");
    }

    /**
     * Reports the outcome of a verification as a single boolean.
     */
    public interface ResultListener {
        void onVerified(boolean value);
    }

    @Override
    public final void onResponse(BaseResponse response){

    }

    private static boolean canStart(Context ctx){
        return false;
    }

    /**
     * Opens the face verification screen when verification was started and the context allows it.
     */
    void startFaceVerify(Context ctx) {
        if (started && canStart(ctx)) {
            // The context must be an Activity here, or the cast throws ClassCastException.
            FaceVerifyMainActivity.startVerify((Activity) ctx, "2");
        }
    }

    private void dismiss(){

    }

    private void onResult(boolean value){

    }

    @Override
    public final void onError(String request, BaseResponse response){

    }

}
