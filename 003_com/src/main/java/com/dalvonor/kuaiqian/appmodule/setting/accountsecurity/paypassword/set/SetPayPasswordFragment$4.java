/*
 * Throttled click listener holding one SetPayPasswordFragment, with its click work placed in
 * perform().
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class SetPayPasswordFragment$4
        extends ThrottledClickListener {
    /**
     * The owning fragment, fixed at construction so that perform() can reach it.
     */
    final SetPayPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE0OA==");
    }

    SetPayPasswordFragment$4(SetPayPasswordFragment set_pay_password_fragment) {
        super();
        fragment = set_pay_password_fragment;
    }

    @Override
    public final void perform() {
    }
}
