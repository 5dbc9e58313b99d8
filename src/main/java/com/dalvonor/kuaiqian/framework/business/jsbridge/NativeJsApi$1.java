/*
 * A Runnable holding the NativeJsApi it was created for; loading the class calls ELibrary's i1
 * once with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class NativeJsApi$1
    implements Runnable
{
    final NativeJsApi nativeJsApi;
    
    NativeJsApi$1(NativeJsApi nativeJsApi)
    {
        this.nativeJsApi = nativeJsApi;
    }
    
    @Override
    public final void run()
    {
    }
    
    static {
        ELibrary.getLibrary().i1("MTgyNA==");
    }
}
