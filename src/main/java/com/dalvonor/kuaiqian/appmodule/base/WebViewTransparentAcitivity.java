/*
 * Subclass of WebViewActivity whose layout hook returns 0 and whose initView does nothing, so the
 * base class's web view and toolbar are never looked up.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.content.Context;

import com.edog.ELibrary;

public class WebViewTransparentAcitivity extends WebViewActivity
{
    static
    {
        ELibrary.getLibrary().i1("ODIx");
    }

    public static void startTransparent(Context context, String url)
    {
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    public final void initView()
    {
    }
}
