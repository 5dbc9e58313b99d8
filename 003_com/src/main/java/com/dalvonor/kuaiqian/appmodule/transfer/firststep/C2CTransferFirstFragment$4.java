/*
 * Click listener for the first transfer step that does its work in perform, the method
 * ThrottledClickListener subclasses override. The static block passes a fixed string to ELibrary's
 * i1 on class load.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class C2CTransferFirstFragment$4 extends ThrottledClickListener {
    final C2CTransferFirstFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTMxOQ==");
    }

    C2CTransferFirstFragment$4(C2CTransferFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void perform() {}
}
