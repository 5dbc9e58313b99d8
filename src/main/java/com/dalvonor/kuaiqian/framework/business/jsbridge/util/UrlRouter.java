/*
 * Opens a URL by building a fresh RouterManager on each call, creating a ModuleAPI bound to the
 * given context and passing the URL to it.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.util;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

public final class UrlRouter {

    public static void openUrl(final Context context, final String url) {
        RouterManager.Builder builder = new RouterManager.Builder();
        builder.build().create(ModuleAPI.class, context).openUrl(url);
    }
}
