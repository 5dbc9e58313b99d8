/*
 * Runnable that captures every argument of a submission (the face bytes, face file, real name, ID
 * number and serial number) so they are all available when it runs later.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.edog.ELibrary;

import java.io.File;

final class LivenessVerifyPresenter$1 implements Runnable {
    final LivenessVerifyPresenter presenter;
    final byte[] faceBytes;
    final File faceFile;
    final String realName;
    final String idNumber;
    final String serialNo;

    static {
        ELibrary.getLibrary().i1("NjU4");
    }

    /**
     * The parameters arrive in a different order from submit: bytes and file first, then the three
     * strings.
     */
    LivenessVerifyPresenter$1(LivenessVerifyPresenter presenter, byte[] bytes, File faceFile, String realName, String idNo, String signSerialNo) {
        this.presenter = presenter;
        this.faceBytes = bytes;
        this.faceFile = faceFile;
        this.realName = realName;
        this.idNumber = idNo;
        this.serialNo = signSerialNo;
    }

    @Override
    public final void run() {
    }
}
