/*
 * A Runnable that captures a ResizeInterface and the float height given to its constructor,
 * holding both in final fields; loading the class calls ELibrary's i1 once with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class ScrollWithWebView$ResizeInterface$1
    implements Runnable
{
    final ScrollWithWebView.ResizeInterface resizeInterface;
    final float height;
    
    ScrollWithWebView$ResizeInterface$1(ScrollWithWebView.ResizeInterface resizeinterface, float f)
    {
        resizeInterface = resizeinterface;
        height = f;
    }
    
    @Override
    public final void run()
    {
    }
    
    static {
        ELibrary.getLibrary().i1("MTgxMQ==");
    }
}
