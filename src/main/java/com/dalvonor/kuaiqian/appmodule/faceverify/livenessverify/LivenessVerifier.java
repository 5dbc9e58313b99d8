/*
 * Presenter for liveness verification. submit saves the detector's picture to a file and passes it
 * to verify, which runs a LivenessVerifier$1 on the calling thread to upload it. The view callback
 * is shared through the package-private field with the numbered helper classes, which skip it once
 * onFinish has set it to null.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;
import com.edog.ELibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LivenessVerifier implements LivenessVerifyContract.PatternPresenterImpl {
    LivenessVerifyContract.PatternView callback;
    ResponseClient model;

    static {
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
        new LivenessVerifier$1(this, base64Str, imageFile, userName, idCode, phoneNum).run();
    }

    /** Writes the detector's picture into faceDir and verifies it with the name, ID number and business type. */
    @Override
    public final void submit(String realName, String idNumber, String businessType, File faceDir, byte[] faceBytes) {
        File image = new File(faceDir, "livenessPhoto.jpg");
        // Try-with-resources closes the stream before verify runs, so the upload reads the
        // complete file; an existing livenessPhoto.jpg is overwritten.
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(faceBytes);
        } catch (IOException e) {
            callback.showVerifyResult(false);
            return;
        }
        verify(realName, idNumber, businessType, image, faceBytes);
    }

    @Override
    public final void onFinish() {
        callback = null;
    }
}
