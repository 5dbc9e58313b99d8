/*
 * Transparent variant of WebViewActivity. Its own initViews and getLayoutId replace the parent's,
 * while the parent's onCreate order of layout, views, listeners and data stays the same.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.content.Context;

import com.edog.ELibrary;

/**
 * WebView的透明界面
 */
public class WebViewTransparentAcitivity extends WebViewActivity {

    static {
        ELibrary.getLibrary().i1("NDE1");
    }

    public static void startTransparent(Context context, String url) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
