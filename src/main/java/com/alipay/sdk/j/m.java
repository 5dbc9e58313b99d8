/*
 * DownloadListener holding a Context. onDownloadStart receives the URL, user agent, disposition,
 * MIME type and size but ignores them, so no download is started.
 */
package com.alipay.sdk.j;

import android.content.Context;
import android.webkit.DownloadListener;

import com.edog.ELibrary;

final class m implements DownloadListener {
    static {
        ELibrary.getLibrary().i1("MTI4");
    }

    final Context a;

    m(Context context) {
        this.a = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long size) {
    }
}
