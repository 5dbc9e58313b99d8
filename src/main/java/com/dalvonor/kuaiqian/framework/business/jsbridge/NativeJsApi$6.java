/*
 * A Runnable bound to the NativeJsApi passed in; loading the class calls ELibrary's i1 once with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class NativeJsApi$6
    implements Runnable
{
    final NativeJsApi nativeJsApi;

    static {
        ELibrary.getLibrary().i1("MTgyOQ==");
    }

    NativeJsApi$6(NativeJsApi nativeJsApi) {
        this.nativeJsApi = nativeJsApi;
    }

    @Override
    public final void run() {
    }
}
