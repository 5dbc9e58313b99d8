/*
 * Chain callback that captures a RegisterActivity and a string at construction; its onStart
 * override is empty, so starting the step runs no code here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class RegisterActivity$9 extends EmptyCallback {
    final RegisterActivity activity;
    /**
     * Fixed per instance from the constructor's second argument, which may be null.
     */
    final String text;

    static {
        ELibrary.getLibrary().i1("OTcx");
    }

    RegisterActivity$9(RegisterActivity registerActivity, String str) {
        this.activity = registerActivity;
        this.text = str;
    }

    @Override
    public final void onStart() {
    }
}
