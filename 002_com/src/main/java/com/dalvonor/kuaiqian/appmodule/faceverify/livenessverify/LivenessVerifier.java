package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;
import com.edog.ELibrary;

import java.io.File;

/**
 * Presenter for the liveness check. It keeps the view it reports to and its own ResponseClient.
 */
public final class LivenessVerifier implements LivenessVerifyContract.PatternPresenterImpl {
    LivenessVerifyContract.PatternView callback;
    ResponseClient model;

    static {
        // A static block runs once, when the class is first loaded, before any LivenessVerifier is
        // built.
        ELibrary.getLibrary().i1("MTAxOQ==");
    }

    public LivenessVerifier(LivenessVerifyContract.PatternView callback) {
        this.model = new ResponseClient();
        this.callback = callback;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void verify(String userName, String idCode, String phoneNum, File imageFile, byte[] base64Str) {
    }
}
