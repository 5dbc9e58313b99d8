/*
 * A Runnable holding the NativeJsApi it was created for; loading the class calls ELibrary's i1
 * once with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class NativeJsApi$2
    implements Runnable
{

    @Override
    public final void run()
    {
    }
    
    NativeJsApi$2(NativeJsApi nativeJsApi)
    {
        this.nativeJsApi = nativeJsApi;
    }

    final NativeJsApi nativeJsApi;

    static {
        ELibrary.getLibrary().i1("MTgyNQ==");
    }
}
