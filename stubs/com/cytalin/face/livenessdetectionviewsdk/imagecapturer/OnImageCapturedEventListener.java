/*
 * Stand-in for the cytalin view SDK's capture listener (the SDK can't be had); CaptureImageFragment only keeps it.
 */
package com.cytalin.face.livenessdetectionviewsdk.imagecapturer;

public interface OnImageCapturedEventListener {
}
