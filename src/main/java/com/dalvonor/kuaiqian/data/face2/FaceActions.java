package com.dalvonor.kuaiqian.data.face2;

/**
 * Outer class that the numbered callbacks and TokenTask reach through their faceActions field.
 */
public final class FaceActions {
}
