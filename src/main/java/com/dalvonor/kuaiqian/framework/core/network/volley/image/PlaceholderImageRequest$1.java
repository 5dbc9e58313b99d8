/*
 * An ImageLoader.ImageListener that captures a target ImageView plus a width and height when it is
 * created. It receives either a loaded ImageContainer, with a flag saying whether the result came
 * immediately during the load call, or a load error.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

final class PlaceholderImageRequest$1 implements ImageLoader.ImageListener {

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA3MA==");
    }

    final int width;
    final ImageView imgView;
    final int height;

    PlaceholderImageRequest$1(int width, ImageView imgView, int height) {
        this.width = width;
        this.imgView = imgView;
        this.height = height;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
    }
}
