/*
 * A BridgeChromeClient built from a Context that overrides onProgressChanged without calling
 * super, so the base class's progress handling never runs for this client.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import com.edog.ELibrary;

/**
 * 取消进度条显示逻辑
 */
public final class JsBridgeChromeClient extends BridgeChromeClient {
    static {
        ELibrary.getLibrary().i1("MTkwMg==");
    }

    public JsBridgeChromeClient(Context context) {
        super(context);
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {

    }

}
