package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.edog.ELibrary;

/**
 * Runnable carrying the fragment and a string fixed at construction, so whatever runs later sees
 * the text as it was when the task was built.
 */
final class C2CTransferFirstFragment$6 implements Runnable {
    final C2CTransferFirstFragment fragment;
    final String text;

    static {
        ELibrary.getLibrary().i1("MTMyMg==");
    }

    C2CTransferFirstFragment$6(C2CTransferFirstFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {}
}
