/*
 * A Runnable that holds a FinancePayPswFragment and a Handler, both fixed at construction, for use
 * when run is invoked; ELibrary's i1 runs once at class initialization.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.os.Handler;

import com.edog.ELibrary;

final class FinancePayPswFragment$3 implements Runnable {
    final FinancePayPswFragment fragment;
    final Handler handler;

    static {
        ELibrary.getLibrary().i1("ODAx");
    }

    FinancePayPswFragment$3(FinancePayPswFragment father, Handler handler) {
        this.fragment = father;
        this.handler = handler;
    }

    @Override
    public final void run() {
    }
}
