package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * Result listener bound to one LoginTask. The reference is fixed at construction.
 */
final class LoginTask$1 implements ActivityResultListener {
    final LoginTask task;

    static { ELibrary.getLibrary().i1("MTU2NA=="); }

    LoginTask$1(LoginTask paramLoginTask) {
        this.task = paramLoginTask;
    }

    @Override
    public final void onActivityResult(int paramInt1, int paramInt2,
                                     Intent paramIntent) {

    }
}
