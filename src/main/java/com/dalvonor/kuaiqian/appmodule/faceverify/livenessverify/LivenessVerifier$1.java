/*
 * Runnable built by LivenessVerifier.verify. It uploads the captured face image through
 * UploadHelper and hands the result to a LivenessVerifier$1$1 listener, together with the
 * verifier's current view callback. It does nothing once onFinish has cleared that callback.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.edog.ELibrary;

import java.io.File;

import com.dalvonor.kuaiqian.data.b.upload.UploadHelper;

final class LivenessVerifier$1 implements Runnable {
    final byte[] val$base64ByteArr;
    final File val$image;
    final String val$name;
    final String val$phoneNum;
    final String val$regionCode;
    final LivenessVerifier this$0;

    static {
        ELibrary.getLibrary().i1("MTAxNw==");
    }

    /**
     * The idCode given to verify arrives here as regionCode.
     */
    LivenessVerifier$1(LivenessVerifier verifier, byte[] base64ByteArr, File image, String name, String regionCode, String phoneNum) {
        this.this$0 = verifier;
        this.val$base64ByteArr = base64ByteArr;
        this.val$image = image;
        this.val$name = name;
        this.val$regionCode = regionCode;
        this.val$phoneNum = phoneNum;
    }

    @Override
    public final void run() {
        if (this$0.callback == null) {
            return;
        }
        UploadHelper.uploadPicture(val$image.getPath(), new LivenessVerifier$1$1(this, this$0.callback));
    }
}
