/*
 * A Runnable tied to one ShareInterface instance, which it keeps in a final field; loading the
 * class calls ELibrary's i1 once with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.edog.ELibrary;

final class BridgeWebView$ShareInterface$3
    implements Runnable
{
    final BridgeWebView.ShareInterface shareInterface;
    
    BridgeWebView$ShareInterface$3(BridgeWebView.ShareInterface shareinterface)
    {
        shareInterface = shareinterface;
    }
    
    @Override
    public final void run()
    {
    }
    
    static {
        ELibrary.getLibrary().i1("MTgwOQ==");
    }
}
