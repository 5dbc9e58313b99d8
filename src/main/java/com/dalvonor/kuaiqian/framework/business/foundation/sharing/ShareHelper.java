/*
 * Share entry points built on the core ShareHelper, taking ShareOptions and a callback, with or
 * without a Context, and keeping one ShareMenuDialog in a static field; class loading calls
 * ELibrary.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.sharing;

import android.content.Context;

import com.edog.ELibrary;

public final class ShareHelper extends com.dalvonor.kuaiqian.framework.core.share.ShareHelper {

    static {
        ELibrary.getLibrary().i1("MTczOQ==");
    }

    private static ShareMenuDialog dialog;

    public static void show(final Context context, final ShareOptions options, final ShareHelper.ShareCallback callback) {


    }

    public static void showWithoutContext(final ShareOptions options, final ShareHelper.ShareCallback callback) {

    }

}
