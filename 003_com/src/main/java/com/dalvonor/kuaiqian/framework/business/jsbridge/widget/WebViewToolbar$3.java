/*
 * Click listener that WebViewToolbar.init attaches to the share button, holding the toolbar it
 * belongs to.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.edog.ELibrary;

final class WebViewToolbar$3 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTkyMw==");
    }
    final WebViewToolbar toolbar;

    WebViewToolbar$3(WebViewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
    }
}
