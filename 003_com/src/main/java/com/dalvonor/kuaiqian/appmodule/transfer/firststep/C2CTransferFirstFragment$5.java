/*
 * Second throttled click listener of the first transfer step, acting in perform. It is the outer
 * object that C2CTransferFirstFragment$5$1 holds.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class C2CTransferFirstFragment$5 extends ThrottledClickListener {
    final C2CTransferFirstFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTMyMQ==");
    }

    C2CTransferFirstFragment$5(C2CTransferFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void perform() {}
}
