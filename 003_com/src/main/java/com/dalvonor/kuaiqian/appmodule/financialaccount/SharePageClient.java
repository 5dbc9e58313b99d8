/*
 * WebView client for the share preview screen. It keeps that screen in a final field so its
 * page-loading hook can reach the activity.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

final class SharePageClient extends WebViewClient {

    static {
        ELibrary.getLibrary().i1("NzI2");
    }

    SharePageClient(SharePreviewActivity sharepreviewactivity) {
        activity = sharepreviewactivity;
    }

    /**
     * Under WebViewClient rules, returning false means the WebView loads the URL itself. No
     * navigation is taken over here.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    final SharePreviewActivity activity;
}
