/*
 * A Runnable that captures a ShareInterface and the ShareOptions passed to its constructor,
 * holding both in final fields for use in run; loading the class calls ELibrary's i1 once with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.edog.ELibrary;

final class BridgeWebView$ShareInterface$2
    implements Runnable
{
    final BridgeWebView.ShareInterface shareInterface;
    final ShareOptions options;
    
    BridgeWebView$ShareInterface$2(BridgeWebView.ShareInterface shareinterface, ShareOptions ShareOptions1)
    {
        shareInterface = shareinterface;
        options = ShareOptions1;
    }
    
    @Override
    public final void run()
    {
    }
    
    static {
        ELibrary.getLibrary().i1("MTgwOA==");
    }
}
