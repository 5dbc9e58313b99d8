/*
 * A Runnable tied to one credit home fragment, which can be posted to a handler or a thread; its
 * static initializer runs once.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.edog.ELibrary;

final class RefreshRunnable implements Runnable {
    final CreditsHomeFragmentV3 fragment;

    static {
        ELibrary.getLibrary().i1("NTMz");
    }

    RefreshRunnable(CreditsHomeFragmentV3 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
    }
}
