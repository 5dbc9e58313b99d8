package com.dalvonor.kuaiqian.framework.core.network.volley.request;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageRequest;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

/**
 * A canned request for getting an image at a given URL and calling
 * back with a decoded Bitmap.
 */
public final class ByteImageRequest extends ImageRequest
{

    private byte[] body;

    /**
     * Creates a new request with the given parameters.
     *
     * @param url
     *         URL of the image
     * @param body
     *         The byte array body for the image http request.
     * @param listener
     *         Listener to receive the decoded bitmap
     * @param scaleType
     *         ScaleType of the desired image
     * @param decodeConfig
     *         Format of the decoded bitmap
     * @param errorListener
     *         error listener
     */
    public ByteImageRequest(String url, final byte[] body, Response2.Listener<Bitmap> listener, ImageView.ScaleType scaleType,
                            Bitmap.Config decodeConfig, Response2.ErrorListener errorListener)
    {
        // method 1: POST
        super(1, url, listener, 0, 0, scaleType, decodeConfig, errorListener);
        // cus if use post mode, the compression is enabled.
        needCompression = true;
        // Stored by reference; getBody returns this same array.
        this.body = body;
    }

    /**
     * Returns the POST body of the image request.
     */
    @Override
    public final byte[] getBody()
    {
        return body;
    }

    /**
     * Wraps the shared imageView to provide circular Picture display mode.
     *
     * @param imageView
     *         the ImageView to handle make image ciecled.
     * @param defaultImageResId
     *         the image reource id in use.
     * @param errorImageResId
     *         the error image reource id in use.
     * @return ImageListener
     *         the callback of image loader.
     */
    public static ImageLoader2.ImageListener createImageListener(final ImageView imageView, final int defaultImageResId,
                                                                 final int errorImageResId)
    {
        // Circular images are shown as soon as they arrive, including immediate cache hits
        // delivered during the get call.
        return new ImageLoader2.ImageListener() {

            @Override
            public final void onErrorResponse(VolleyError2 error)
            {
                // A resource id of 0 leaves the current image unchanged.
                if (errorImageResId != 0)
                {
                    imageView.setImageResource(errorImageResId);
                }
            }

            @Override
            public final void onResponse(ImageLoader2.ImageContainer response, boolean isImmediate)
            {
                Bitmap cicleBmp = response.bitmap;
                if (cicleBmp != null)
                {
                    // Uses the application's resources, not the ImageView's context, for density.
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(BaseApplication.getInstance().getResources(),
                            cicleBmp);
                    drawable.setCircular(true);
                    imageView.setImageDrawable(drawable);
                }
                else if (defaultImageResId != 0)
                {
                    // A null bitmap with a default id shows the placeholder, e.g. while the
                    // request is still pending.
                    imageView.setImageResource(defaultImageResId);
                }
            }
        };
    }

}
