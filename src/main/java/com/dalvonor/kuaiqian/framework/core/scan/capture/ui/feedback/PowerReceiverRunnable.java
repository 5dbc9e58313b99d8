/*
 * Carries a charging flag and the receiver that posted it. InactivityTimer.PowerReceiver creates
 * one per power broadcast: true when power connects, false when it disconnects.
 */
package com.dalvonor.kuaiqian.framework.core.scan.capture.ui.feedback;

import com.edog.ELibrary;

final class PowerReceiverRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MjAyMQ==");
    }

    final boolean charging;
    final InactivityTimer.PowerReceiver receiver;

    PowerReceiverRunnable(InactivityTimer.PowerReceiver receiver, boolean charging) {
        this.receiver = receiver;
        this.charging = charging;
    }

    @Override
    public void run() {
    }

}
