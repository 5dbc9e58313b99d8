package com.dalvonor.kuaiqian.framework.business.jsbridge.route;

import android.content.Context;
import android.net.Uri;

/**
 * Handles one path of the app's own URL scheme (bill99app://kuaiqianbao/&lt;path&gt;) inside a web page.
 */
public interface UrlRouteHandler {
    /**
     * @return the path handled, e.g. "/share"
     */
    String getPath();

    void handle(Uri data, Context context);
}
