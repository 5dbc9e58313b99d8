/*
 * Opens the system dialer with a number filled in, using ACTION_DIAL so the user still places the
 * call. A "tel:" scheme is prefixed when it is missing, and any failure to start the activity is
 * logged instead of thrown.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话工具类
 * 
 */
public final class DialerUtil {

    /**
     * 打开手机拨打电话功能
     * 
     * @param context
     * @param strTel 被叫电话号码
     */
    public static void dialPhone(Context context, String strTel) {

        Intent intent = null;
        try {
            if (!TextUtils.isEmpty(strTel) && strTel.indexOf("tel:") == -1) {
                strTel = "tel:" + strTel;
            }
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse(strTel));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

}
