/*
 * Throttled click listener bound to a SetLoginPasswordFragment. A static block calls ELibrary's i1
 * on class load, and perform has an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class SetLoginPasswordFragment$1 extends ThrottledClickListener {
    final SetLoginPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTEwNg==");
    }

    SetLoginPasswordFragment$1(SetLoginPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void perform() {}
}
