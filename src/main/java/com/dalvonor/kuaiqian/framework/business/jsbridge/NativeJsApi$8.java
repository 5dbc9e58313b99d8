package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class NativeJsApi$8
    implements Runnable
{
    final NativeJsApi nativeJsApi;

    static {
        ELibrary.getLibrary().i1("MTgzMQ==");
    }

    NativeJsApi$8(NativeJsApi nativejsapi) {
        nativeJsApi = nativejsapi;
    }

    @Override
    public final void run() {
    }
}
