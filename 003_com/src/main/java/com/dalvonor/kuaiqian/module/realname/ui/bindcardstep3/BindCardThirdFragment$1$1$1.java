/*
 * Runnable created by the keyboard text watcher and kept on it through this$2; run takes no
 * arguments, so any data it uses comes from that watcher.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.edog.ELibrary;

final class BindCardThirdFragment$1$1$1 implements Runnable {
    final BindCardThirdFragment$1$1 this$2;

    static {
        // Runs once when the class is initialized, before any instance exists.
        ELibrary.getLibrary().i1("MjY4MA==");
    }

    BindCardThirdFragment$1$1$1(BindCardThirdFragment$1$1 bindCardThirdFragment$1$1) {
        this.this$2 = bindCardThirdFragment$1$1;
    }

    @Override
    public final native void run();
}
