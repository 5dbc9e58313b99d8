/*
 * A Handler subclass whose handleMessage receives messages for FinancePayPswFragment, with the
 * fragment fixed at construction.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class FinancePayPswFragment$2 extends Handler {
    final FinancePayPswFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODAw");
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * created on a thread that has one, such as the main thread.
     */
    FinancePayPswFragment$2(FinancePayPswFragment father) {
        this.fragment = father;
    }

    @Override
    public final void handleMessage(Message message) {
    }
}
