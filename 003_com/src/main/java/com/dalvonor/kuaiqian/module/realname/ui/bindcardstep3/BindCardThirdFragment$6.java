/*
 * Handler bound to the fragment that receives messages through handleMessage.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class BindCardThirdFragment$6 extends Handler {
    final BindCardThirdFragment this$0;

    static {
        ELibrary.getLibrary().i1("MjY4Nw==");
    }

    /**
     * The implicit no-argument Handler constructor ties it to the looper of the thread that
     * creates it and throws if that thread has no looper.
     */
    BindCardThirdFragment$6(BindCardThirdFragment bindCardThirdFragment) {
        this.this$0 = bindCardThirdFragment;
    }

    @Override
    public final native void handleMessage(Message msg);
}
