package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class NativeJsApi$7
    implements Runnable
{
    final NativeJsApi nativeJsApi;

    static {
        ELibrary.getLibrary().i1("MTgzMA==");
    }

    NativeJsApi$7(NativeJsApi nativejsapi) {
        nativeJsApi = nativejsapi;
    }

    @Override
    public final void run() {
    }
}
