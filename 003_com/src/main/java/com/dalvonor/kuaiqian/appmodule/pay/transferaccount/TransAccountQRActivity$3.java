/*
 * Image-load listener for TransAccountQRActivity. loadHeadImage passes it to ImageUtils.loadImage,
 * using the presenter's getAmount() value as the URL. It stores the activity given at
 * construction, and loading the class passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

final class TransAccountQRActivity$3
        implements ImageLoader.ImageListener
{
    final TransAccountQRActivity activity;

    static
    {
        ELibrary.getLibrary().i1("OTU0");
    }

    TransAccountQRActivity$3(TransAccountQRActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {}

    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean immediate) {}
}
