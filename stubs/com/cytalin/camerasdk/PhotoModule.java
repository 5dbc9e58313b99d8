/*
 * Stand-in for the cytalin camera SDK's photo module (the SDK and a camera can't be had): it keeps the preview view,
 * the plane mode and the shutter callback it is given and follows the start/resume/pause/stop calls; with no camera
 * it never delivers a picture.
 */
package com.cytalin.camerasdk;

import android.app.Activity;
import android.view.View;

public class PhotoModule {
    private Activity activity;
    private View previewView;
    private boolean planeMode;
    private boolean mirror;
    private boolean running;
    private CameraManager.CameraPictureCallback shutterCallback;

    public void init(Activity activity, View previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public void setPlaneMode(boolean planeMode, boolean mirror) {
        this.planeMode = planeMode;
        this.mirror = mirror;
    }

    public void setShutterRawDataCallback(CameraManager.CameraPictureCallback callback) {
        this.shutterCallback = callback;
    }

    public void onStart() {
        running = true;
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onStop() {
        running = false;
    }

    /** Lets go of the page and its views (the SDK's own spelling). */
    public void onDestory() {
        running = false;
        activity = null;
        previewView = null;
        shutterCallback = null;
    }

    /** No camera to focus. */
    public void autoFocus() {
    }
}
