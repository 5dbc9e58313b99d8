/*
 * Extends IRemoteServiceCallback.Stub, so its methods can be called over Binder from another
 * process. isHideLoadingScreen reports false, and payEnd and startActivity ignore their arguments.
 */
package com.alipay.sdk.j;

import android.os.Bundle;

import com.alipay.android.app.IRemoteServiceCallback;
import com.edog.ELibrary;

final class g extends IRemoteServiceCallback.Stub {
    static {
        ELibrary.getLibrary().i1("MTIy");
    }

    final e a;

    g(e service) {
        this.a = service;
    }

    public final boolean isHideLoadingScreen() {
        return false;
    }

    public final void payEnd(boolean success, String data) {
    }

    public final void startActivity(String packageName, String className, int flags, Bundle extras) {
    }
}
