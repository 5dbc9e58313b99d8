package com.dalvonor.kuaiqian.framework.core.network.volley.request;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;

/**
 * The ImageLoader is the class for global get image resource from server.
 */
public final class ByteArrayImageLoader extends ImageLoader2
{

    /**
     * Own copy of the POST body, shared by every request this loader makes.
     */
    private byte[] imageBytes;

    /**
     * The public constructor for ByteArrayImageLoader.
     *
     * @param requestQueue  the Volley Request queue.
     * @param imageCache    the ImageCache to do cache.
     * @param postImageBody the post body of Image Request.
     */
    public ByteArrayImageLoader(RequestQueue2 requestQueue, ImageCache imageCache, byte[] postImageBody)
    {
        // Null body stays null; otherwise it is cloned, so later changes to the caller's array
        // don't reach requests.
        super(requestQueue, imageCache);
        // The clone won't change the origin data.
        this.imageBytes = postImageBody == null ? null : postImageBody.clone();
    }

    @Override
    protected final Request2<Bitmap> makeImageRequest(final String requestUrl, ImageView.ScaleType scaleType, final String cacheKey)
    {
        // Both callbacks report under cacheKey, so the result is matched to the waiting containers
        // for that key.
        final Response2.Listener<Bitmap> tempSuccessListener = new Response2.Listener<Bitmap>() {

            @Override
            public final void onResponse(Bitmap response)
            {
                onGetImageSuccess(cacheKey, response);
            }
        };

        final Response2.ErrorListener tempErrorListener = new Response2.ErrorListener() {

            @Override
            public final void onErrorResponse(VolleyError2 error)
            {
                onGetImageError(cacheKey, error);
            }
        };
        // RGB_565 uses 2 bytes per pixel and has no alpha, so transparency is lost.
        return new ByteImageRequest(requestUrl, this.imageBytes, tempSuccessListener, scaleType, Bitmap.Config.RGB_565, tempErrorListener);
    }

}
