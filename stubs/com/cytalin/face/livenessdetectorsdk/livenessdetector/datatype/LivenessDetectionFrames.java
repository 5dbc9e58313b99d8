/*
 * Stand-in for the cytalin liveness detector SDK's result frames; the SDK can't be had. verificationPackage holds the
 * picture the detector hands on for verification.
 */
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import java.util.List;

public final class LivenessDetectionFrames {
    public byte[] verificationPackage;
    public final List<byte[]> frames;

    public LivenessDetectionFrames(List<byte[]> frames) {
        this.frames = frames;
        this.verificationPackage = frames.isEmpty() ? null : frames.get(0);
    }
}
