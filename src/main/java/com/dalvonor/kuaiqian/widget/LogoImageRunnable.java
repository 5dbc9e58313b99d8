/*
 * A Runnable holding a WDLogoImageView; its run body is empty, so posting it has no effect.
 */
package com.dalvonor.kuaiqian.widget;

import com.edog.ELibrary;

final class LogoImageRunnable implements Runnable {
    final WDLogoImageView view;

    static {
        ELibrary.getLibrary().i1("Mjc4MQ==");
    }

    LogoImageRunnable(WDLogoImageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
    }
}
