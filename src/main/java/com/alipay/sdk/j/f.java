/*
 * ServiceConnection tied to an e instance through field a. Both callbacks return without acting,
 * so the binder passed to onServiceConnected is not kept.
 */
package com.alipay.sdk.j;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.edog.ELibrary;

final class f implements ServiceConnection {
    static {
        ELibrary.getLibrary().i1("MTIx");
    }

    final e a;

    f(e service) {
        this.a = service;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
