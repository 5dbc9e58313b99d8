/*
 * Click handler of the ThrottledClickListener type. It keeps the BankCardVerifyFirstFragment it
 * was made for in a final field, which its perform hook can reach.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class BankCardVerifyFirstFragment$1 extends ThrottledClickListener {
    static {
        ELibrary.getLibrary().i1("MTE2Mg==");
    }

    final BankCardVerifyFirstFragment fragment;

    BankCardVerifyFirstFragment$1(BankCardVerifyFirstFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected final void perform() {
    }
}
