/*
 * Implements the UriHandler callbacks that JsBridgeWebClient looks up by URI path, and keeps the
 * client it was built for. Loading the class calls ELibrary.getLibrary().i1 with a fixed argument.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.UriHandler;
import com.edog.ELibrary;

final class DefaultUriHandler implements UriHandler {
    final JsBridgeWebClient client;

    static {
        ELibrary.getLibrary().i1("MTgzOA==");
    }

    DefaultUriHandler(final JsBridgeWebClient client) {
        this.client = client;
    }

    @Override
    public final void open(final Uri uri, final Context context) {

    }

    @Override
    public final String getName() {
        return null;
    }
}
