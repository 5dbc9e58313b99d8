/*
 * Receives activity results as an ActivityResultListener; its onActivityResult body is empty, so
 * no request code, result code or intent causes any action here.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * An activity-result listener bound to the PayGuardCallback it receives at construction.
 */
final class PayActivityResultListener implements ActivityResultListener {

    @SuppressWarnings("unused")
    private final PayGuardCallback guardCallback;

    static {
        ELibrary.getLibrary().i1("MTgxNA==");
    }

    /**
     * Package-private, so only classes in this package can create one; the callback is stored as
     * given, with no null check.
     */
    PayActivityResultListener(final PayGuardCallback guardCallback) {

        this.guardCallback = guardCallback;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }
}
