/*
 * Volley-style ImageLoader listener bound to one ImageView and the URL requested for it, plus the
 * owning ContentFileGridAdapter. onResponse receives an ImageContainer and an isImmediate flag,
 * and onErrorResponse receives the VolleyError of a failed load.
 */
package com.dalvonor.kuaiqian.appmodule.base.adapter;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

/**
 * ContentFile image listener
 */
final class ContentFileImageListener implements ImageLoader.ImageListener {

    static {
        ELibrary.getLibrary().i1("NDE2");
    }

    final ContentFileGridAdapter adapter;
    final ImageView imageView;
    final String imageUrl;

    ContentFileImageListener(ContentFileGridAdapter adapter, ImageView imageView, String imageUrl) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
    }
}
