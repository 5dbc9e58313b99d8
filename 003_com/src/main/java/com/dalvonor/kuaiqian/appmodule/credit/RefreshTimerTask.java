/*
 * A TimerTask tied to one credit home fragment; java.util.Timer runs it on the timer's own
 * background thread, not the main thread.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.edog.ELibrary;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {
    final CreditsHomeFragmentV3 fragment;

    static {
        ELibrary.getLibrary().i1("NTMx");
    }

    RefreshTimerTask(final CreditsHomeFragmentV3 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
    }
}
