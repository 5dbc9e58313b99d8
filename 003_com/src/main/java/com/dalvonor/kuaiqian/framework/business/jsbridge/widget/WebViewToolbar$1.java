/*
 * Click listener that WebViewToolbar.init attaches to the back button; it keeps the toolbar so the
 * handler can reach its state.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.edog.ELibrary;

final class WebViewToolbar$1 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTkyMQ==");
    }
    final WebViewToolbar toolbar;

    WebViewToolbar$1(WebViewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
    }
}
