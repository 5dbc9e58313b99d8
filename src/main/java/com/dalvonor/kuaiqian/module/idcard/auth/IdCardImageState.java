/*
 * Holds the captured image locations and per-side capture flags; the flags start true so the first
 * upload sends both sides, and are cleared after a successful upload.
 */
package com.dalvonor.kuaiqian.module.idcard.auth;

final class IdCardImageState {
    String faceImage = null;
    String frontImage = null;
    String backImage = null;

    boolean frontCaptured = true;
    boolean backCaptured = true;

    IdentityCardAuthContract.IdentityCardView view;

    IdCardImageState(IdentityCardAuthContract.IdentityCardView view) {
        this.view = view;
    }

    public void clearCaptureFlags() {
        frontCaptured = false;
        backCaptured = false;
    }
}
