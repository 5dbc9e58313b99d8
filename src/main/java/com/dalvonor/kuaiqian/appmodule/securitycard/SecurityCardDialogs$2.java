/*
 * Click listener that captures an Activity and an integer port when it is created, so a click can
 * act on that activity with that port value.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;

final class SecurityCardDialogs$2 implements View.OnClickListener {

    @Override
    public final void onClick(final View v) {
    }

    static {
        ELibrary.getLibrary().i1("OTk0");
    }

    final Activity activity;
    final int port;

    SecurityCardDialogs$2(final Activity activity, final int port) {
        this.activity = activity;
        this.port = port;
    }
}
