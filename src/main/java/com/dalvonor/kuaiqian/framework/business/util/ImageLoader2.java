/*
 * Loads a bank icon into the view through ImageUtils, passing a signature string that changes at
 * most once every 30 days. The signature is a timestamp kept in BillCache under "key_bank_icon":
 * it is reused while it is younger than 30 days, and otherwise replaced by the current time.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;

/**
 * Wrapper of com.dalvonor.kuaiqian.framework.core.image.ImageUtils
 */
public final class ImageLoader2 {

    /**
     * 银行图标，图片缓存一个月
     */
    public static void loadBankIcon(final ImageView v, final String url) {
        long currentTime = System.currentTimeMillis();
        // Key for get
        String signature;
        long lastSignature = BillCache.getInstance().getLong("key_bank_icon", 0L);
        // if date is later than 30 days
        long delta = 30l * 24 * 60 * 60 * 1000;
        // On first use the stored value defaults to 0, so the difference exceeds 30 days and the
        // current time becomes the new signature.
        if (currentTime - lastSignature > delta) {
            // save new signature
            BillCache.getInstance().putLong("key_bank_icon", currentTime);
            signature = String.valueOf(currentTime);
        } else {
            signature = String.valueOf(lastSignature);
        }

        ImageUtils.loadImageWithSignature(url, v, signature);
    }
}
