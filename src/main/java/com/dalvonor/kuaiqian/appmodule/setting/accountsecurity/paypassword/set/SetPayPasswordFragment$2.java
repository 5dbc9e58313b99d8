/*
 * Runnable holding one SetPayPasswordFragment for the work it does in run().
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.edog.ELibrary;

final class SetPayPasswordFragment$2
        implements Runnable {
    /**
     * The fragment the task acts on, set in the constructor.
     */
    final SetPayPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE0Ng==");
    }

    SetPayPasswordFragment$2(SetPayPasswordFragment set_pay_password_fragment) {
        fragment = set_pay_password_fragment;
    }

    @Override
    public final void run() {
    }
}
