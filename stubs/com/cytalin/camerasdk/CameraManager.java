/*
 * Stand-in for the cytalin camera SDK's camera manager types (the SDK can't be had): the callback that receives a
 * taken picture and the handle of the camera that took it.
 */
package com.cytalin.camerasdk;

public final class CameraManager {
    private CameraManager() {
    }

    /** Handle of the camera a picture came from. */
    public interface CameraProxy {
    }

    /** Receives the raw (JPEG) bytes of a taken picture. */
    public interface CameraPictureCallback {
        void onPictureTaken(byte[] data, CameraProxy camera);
    }
}
