/*
 * Returns the channel that MetaDataUtil reads from manifest meta-data, or the caller's default
 * when the context is null or the value is missing or empty.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import android.content.Context;
import android.text.TextUtils;

/** The distribution channel of the build (manifest meta-data "UMENG_CHANNEL"). */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        String channel = context == null ? "" : MetaDataUtil.getString(context, "UMENG_CHANNEL");
        return TextUtils.isEmpty(channel) ? defaultChannel : channel;
    }
}
