/*
 * Loads the landing page image from the asset path "images_high/landingpage" and falls back to the
 * bundled drawable when that load returns null.
 */
package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.util.BitmapUtils;

/**
 * 落地页图片，取不到时使用内置资源
 *
 */
public final class LandingPageBitmaps {

    public static Bitmap loadLandingPageBitmap(Context context) {
        Bitmap bitmap = BitmapUtils.loadAssetBitmap(context, "images_high/landingpage");
        if (bitmap == null) {
            // The cast requires R.drawable.landingpage to be a bitmap drawable; another drawable
            // type throws ClassCastException.
            bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.landingpage)).getBitmap();
        }
        return bitmap;
    }

}
