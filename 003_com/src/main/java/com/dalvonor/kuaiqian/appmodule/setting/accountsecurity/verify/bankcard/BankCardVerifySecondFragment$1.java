/*
 * Click handler of the ThrottledClickListener type bound to a BankCardVerifySecondFragment. It
 * keeps that fragment in a final field for use from its public perform hook.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class BankCardVerifySecondFragment$1 extends ThrottledClickListener {
    static {
        ELibrary.getLibrary().i1("MTE2NQ==");
    }

    final BankCardVerifySecondFragment fragment;

    BankCardVerifySecondFragment$1(BankCardVerifySecondFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
    }
}
