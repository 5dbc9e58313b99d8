package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.os.Handler;

import com.edog.ELibrary;

/**
 * Runnable that captures the fragment and a Handler at construction, so every run uses the same
 * handler instance.
 */
final class BindCardThirdFragment$7 implements Runnable {
    final BindCardThirdFragment this$0;
    final Handler val$handle;

    static {
        // Runs once when the class is initialized, passing a fixed string to the library.
        ELibrary.getLibrary().i1("MjY4OA==");
    }

    BindCardThirdFragment$7(BindCardThirdFragment bindCardThirdFragment, Handler handler) {
        this.this$0 = bindCardThirdFragment;
        this.val$handle = handler;
    }

    @Override
    public final native void run();
}
