package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 */
public class NetworkImageView extends ImageView
{

    /**
     * The URL of the network image to load
     */
    private String url;

    /**
     * Local copy of the ImageLoader.
     */
    private ImageLoader2 imageLoader;

    /**
     * Current ImageContainer. (either in-flight or loaded)
     */
    private ImageLoader2.ImageContainer imageContainer;

    /**
     * Resource ID of the image to be used as a placeholder until the network image is loaded.
     */
    int defaultImageResId;

    /**
     * Resource ID of the image to be used if the network response fails.
     */
    int errorImageResId;

    /**
     * Local Bitmap object
     */
    private Bitmap localBitmap;

    /**
     * flag of whether the bitmap object is set
     */
    private boolean hasLocalBitmap = false;

    /**
     * flag of whether the drawable resource is set
     */
    private boolean hasLocalResource = false;

    /**
     * Resource ID of the image
     */
    private int localImageResId = -1;

    /**
     * Cancelling here stops a late response from setting a bitmap on a detached view.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        if (imageContainer != null)
        {
            // If the view was bound to an image request, cancel it and clear
            // out the image from the view.
            imageContainer.cancelRequest();
            setImageBitmap(null);
            // also clear out the container so we can reload the image if necessary.
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged()
    {
        // Redraws so the new drawable state becomes visible.
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * Sets local image bitmap
     *
     * @param bm
     *         The bitmap to set
     */
    public void setLocalImageBitmap(Bitmap bm)
    {
        // has local resource request.
        if (bm != null)
        {
            // The flag is never reset, so a later null bitmap still gets applied and clears the
            // image on each layout.
            hasLocalBitmap = true;
        }

        this.localBitmap = bm;

        //rerun onLayout method
        requestLayout();
    }

    /**
     * Sets local drawable image
     *
     * @param resId
     *         the resource id of image
     */
    public void setLocalImageResource(final int resId)
    {
        // Once set, this resource is applied after every layout, overriding any network image.
        hasLocalResource = true;
        this.localImageResId = resId;
        //rerun onLayout method
        requestLayout();
    }

    /**
     * Sets the default image resource ID to be used for this view until the attempt to load it completes.
     */
    public void setDefaultImageResId(int defaultImage)
    {
        defaultImageResId = defaultImage;
    }

    /**
     * Sets the error image resource ID to be used for this view in the event that the image requested fails to load.
     */
    public void setErrorImageResId(int errorImage)
    {
        errorImageResId = errorImage;
    }

    /** Shows the default image, then the picture at url loaded through loader (the error image if it fails). */
    public void setImageUrl(String url, ImageLoader loader)
    {
        this.url = url;
        if (defaultImageResId != 0)
        {
            setImageResource(defaultImageResId);
        }
        if (!TextUtils.isEmpty(url))
        {
            loader.get(url, ImageLoader.getImageListener(this, defaultImageResId, errorImageResId));
        }
    }

    /**
     * The default public constructor for the NetworkImageView.
     *
     * @param context
     *         the context
     * @param attrs
     *         the attributes
     */
    public NetworkImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The default public constructor for the NetworkImageView.
     *
     * @param context
     *         the context
     * @param attrs
     *         the attributes
     * @param defStyle
     *         current style id
     */
    public NetworkImageView(final Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Loading starts from layout, so it waits until the view has a size; only a size of 0 by 0
     * postpones it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        final int width = getWidth();
        final int height = getHeight();

        // If the view's bounds aren't known yet, hold off on loading the image.
        if (width != 0 || height != 0)
        {
            // if the url is empty, remove the old request.
            if (TextUtils.isEmpty(url))
            {
                if (imageContainer != null)
                {
                    imageContainer.cancelRequest();
                    imageContainer = null;
                }
                // clear the image
                setImageBitmap(null);
            }
            // a request for the same url is kept as it is.
            else if (imageLoader != null && (imageContainer == null || imageContainer.requestUrl == null
                    || !imageContainer.requestUrl.equals(url)))
            {
                // A container with no requestUrl is replaced without cancelling or clearing the
                // image.
                if (imageContainer != null && imageContainer.requestUrl != null)
                {
                    // This is an image has been loaded, but the image url has
                    // changed. Cancel old request and reload the new image.
                    imageContainer.cancelRequest();
                    setImageBitmap(null);
                }

                // immediate responses during layout are applied after the layout pass.
                final boolean shouldUseAsync = true;

                // create the request with url image resource.
                imageContainer = imageLoader.get(url, new ImageLoader2.ImageListener() {

                    @Override
                    public final void onErrorResponse(VolleyError2 error)
                    {
                        if (errorImageResId != 0)
                        {
                            setImageResource(errorImageResId);
                        }
                    }

                    @Override
                    public final void onResponse(final ImageLoader2.ImageContainer response, boolean isImmediate)
                    {
                        // shouldUseAsync is always true, so every immediate response is reposted.
                        if (isImmediate && shouldUseAsync)
                        {
                            // Replays the response after the layout pass with isImmediate false,
                            // so it takes the normal path below.
                            post(new Runnable() {

                                @Override
                                public final void run()
                                {
                                    onResponse(response, false);
                                }
                            });
                            return;
                        }

                        // Null bitmap means still loading; show the default image if one is set.
                        if (response.bitmap != null)
                        {
                            setImageBitmap(response.bitmap);
                        }
                        else if (defaultImageResId != 0)
                        {
                            setImageResource(defaultImageResId);
                        }

                    }
                });
            }
        }

        //show local image
        if (hasLocalBitmap)
        {
            // Local images are applied after the network logic, so they win over a network bitmap.
            setImageBitmap(localBitmap);
        }
        //show local resource
        if (hasLocalResource)
        {
            // Applied after the local bitmap, so a resource overrides a bitmap when both are set.
            setImageResource(localImageResId);
        }

    }
}
