package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;

/**
 * Part 001's activity areas: the picture that the OMS configures for a position, shown in a page's view; the view
 * keeps its own picture when the OMS has none.
 */
public final class ActivityAreaRenderer {

    private ActivityAreaRenderer() {
    }

    public static void render(Context context, String position, ImageView view) {
        OmsContentHelper.loadImage(position, view, -1);
    }
}
