/*
 * Activity-result listener tied to the LoginTask that creates it. Its body uses none of the
 * request code, result code or Intent it receives.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class LoginTask$1 implements ActivityResultListener {
    final LoginTask task;

    static { ELibrary.getLibrary().i1("MTU2NA=="); }

    LoginTask$1(LoginTask task) {
        this.task = task;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                     Intent data) {

    }
}
