package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

import com.dalvonor.kuaiqian.framework.a.Logger;
import com.android.volley.Cache;
import com.dalvonor.kuaiqian.framework.core.network.volley.DefaultRetryPolicy;
import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.ParseError;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.android.volley.VolleyLog;

/**
 * An image request.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class ImageRequest extends Request2<Bitmap> {
	/** Decoding lock so that we don't decode more than one image at a time (to avoid OOM's) */
	private static final Object LOCK = new Object();

	/** the listener for deliver request. */
	private final Response2.Listener<Bitmap> listener;

	/** Decoding configuration of image request. */
	private final Bitmap.Config decodeConfig;

	/** The max required width for image. */
	private final int maxWidth;

	/** The max required height for image. */
	private final int maxHeight;

	/** The scale type for image. */
	private ScaleType scaleType;

	/** 10M; larger responses are not cached. */
	private final static int SHOULD_CACHE_THRESHOLD = 1024 * 1024 * 10;

	/**
	 * Creates a new request with the given parameters. The maximum width and
	 * height arguments are not applied; both limits are set to zero (none).
	 */
	public ImageRequest(int methodParam, String urlParam,
			Response2.Listener<Bitmap> listenerParam, int maxWidthParam,
			int maxHeightParam, ScaleType scaleTypeParam,
			Bitmap.Config decodeConfigParam,
			Response2.ErrorListener errorListenerParam) {
		// The listener named errorListenerParam goes to the base class, and listenerParam is kept
		// here and receives the decoded bitmap.
		super(methodParam, urlParam, errorListenerParam);
		// Replaces the inherited retry policy for every image request built through either
		// constructor.
		retryPolicy = new DefaultRetryPolicy(30000, 0, 2.0F);

		this.listener = listenerParam;
		this.decodeConfig = decodeConfigParam;
		// Both limits are forced to zero whatever the caller passes, so doParse always decodes at
		// natural size in one pass.
		this.maxWidth = 0;
		this.maxHeight = 0;
		this.scaleType = scaleTypeParam;
	}

	public ImageRequest(String url, Response2.Listener<Bitmap> listener,
			ScaleType scaleType, Bitmap.Config decodeConfig,
			Response2.ErrorListener errorListener) {
		// Method 0 with zero limits; the limits would be ignored by the main constructor anyway.
		this(0, url, listener, 0, 0, scaleType, decodeConfig,
		                errorListener);
	}

	/**
	 * Scales one side of a rectangle to fit aspect ratio.
	 * 
	 * @param desiredWidth
	 *            Maximum size of the primary dimension (i.e. width for max
	 *            width), or zero to maintain aspect ratio with secondary
	 *            dimension
	 * @param desiredHeight
	 *            Maximum size of the secondary dimension, or zero to maintain
	 *            aspect ratio with primary dimension
	 * @param actualWidth
	 *            Actual size of the primary dimension
	 * @param actualHeight
	 *            Actual size of the secondary dimension
	 * @param scaleTypeParam
	 *            The ScaleType used to calculate the needed image size.
	 * @return the resized primary dimension
	 */
	private static int resizeDimension(int desiredWidth, int desiredHeight,
			int actualWidth, int actualHeight, ScaleType scaleTypeParam) {
		// If no dominant value at all, just return the actual.
		if ((0 == desiredWidth) && (0 == desiredHeight)) {
			// With neither limit set, the natural size is kept.
			return actualWidth;
		}

		// If ScaleType.FIT_XY fill the whole rectangle, ignore ratio.
		if (ScaleType.FIT_XY == scaleTypeParam) {
			// FIT_XY ignores aspect ratio, so each side is set on its own and a zero limit keeps
			// that side's natural size.
			return (0 == desiredWidth) ? actualWidth : desiredWidth;
		}

		// If primary dominant value is not set, use dominant value for
		// secondary, then calculate the primary.
		if (0 == desiredWidth) {
			// Example: desiredHeight 100 with an actual 400 wide by 200 high gives 100 / 200 * 400
			// = 200.
			return (int) ((double) desiredHeight / actualHeight * actualWidth);
		}

		if (0 == desiredHeight) {
			return desiredWidth;
		}

		// Ratio of secondary to primary. Example: actual 400x200 with limits 100x100 gives 0.5,
		// and 100 * 0.5 = 50 is under the 100 limit.
		double ratio = (double) actualHeight / actualWidth;
		int resized = desiredWidth;

		// CENTER_CROP must cover both limits, so the example grows to 100 / 0.5 = 200. Other scale
		// types must fit inside them, so it stays at 100.
		if (ScaleType.CENTER_CROP == scaleTypeParam) {
			if (resized * ratio < desiredHeight) {
				resized = (int) (desiredHeight / ratio);
			}
		} else {
			if (resized * ratio > desiredHeight) {
				resized = (int) (desiredHeight / ratio);
			}
		}

		return resized;
	}

	/**
	 * Returns the largest power-of-two divisor for use in downscaling a bitmap
	 * that will not result in the scaling past the desired dimensions.
	 * 
	 * @param actualWidth
	 *            Actual width of the bitmap
	 * @param actualHeight
	 *            Actual height of the bitmap
	 * @param desiredWidth
	 *            Desired width of the bitmap
	 * @param desiredHeight
	 *            Desired height of the bitmap
	 * @return sampleSize
	 */
	private static int findBestSampleSize(int actualWidth, int actualHeight,
			int desiredWidth, int desiredHeight) {
		// Both desired sizes must be positive. A zero makes the ratio infinite and the doubling
		// loop never stops.
		double wr = (double) actualWidth / desiredWidth;
		double hr = (double) actualHeight / desiredHeight;
		// The smaller ratio is used so that neither side is sampled below its desired size.
		// Example: 1000x800 into 300x300 gives 3.33 and 2.67, so n stops at 2.
		double ratio = Math.min(wr, hr);
		float n = 1.0f;

		while ((n * 2) <= ratio) {
			n *= 2;
		}
		return (int) n;
	}

	@Override
	protected final Response2<Bitmap> parseNetworkResponse(
			NetworkResponse networkResponse) {
		// Serialize all decode on a global lock to reduce concurrent heap
		// usage.
		synchronized (LOCK) {
			// LOCK is static, so every ImageRequest shares it, and only one response is decoded at
			// a time.
			try {
				// Over 10 MiB (10,485,760 bytes) the request stops caching. This is decided while
				// parsing, after the bytes have already been downloaded.
				if (networkResponse.data.length > SHOULD_CACHE_THRESHOLD) {// 文件长度大于10M
					Logger.debug(String.format("large image request, size is: [%s], disable cache!",
					    "" + networkResponse.data.length));
					shouldCache = false;
				}

				return doParse(networkResponse);
			} catch (OutOfMemoryError e) {
				VolleyLog.e("Caught OOM for %d byte image, url=%s",
				    networkResponse.data.length, url);
				return Response2.error(new ParseError(e));
			}

		}

	}

	/**
	 * The real guts of parseNetworkResponse. Broken out for readability.
	 */
	private Response2<Bitmap> doParse(NetworkResponse networkResponse) {
		byte[] data = networkResponse.data;
		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		Bitmap bitmap = null;
		// Always true here, because the constructor sets both limits to zero.
		if ((0 == maxWidth) && (0 == maxHeight)) {
			decodeOptions.inPreferredConfig = this.decodeConfig;
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,
			                decodeOptions);
		} else {
			// If we have to resize this image, first get the natural bounds.
			decodeOptions.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight
			// are filled.
			BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
			int actualWidth = decodeOptions.outWidth;
			int actualHeight = decodeOptions.outHeight;

			// Then compute the dimensions we would ideally like to decode to.
			int desiredWidth = resizeDimension(this.maxWidth,
			                this.maxHeight, actualWidth, actualHeight,
			                this.scaleType);
			// The arguments are swapped so the same helper treats height as the primary side.
			int desiredHeight = resizeDimension(this.maxHeight,
			                this.maxWidth, actualHeight, actualWidth,
			                this.scaleType);

			// Decode to the nearest power of two scaling factor.
			decodeOptions.inJustDecodeBounds = false;
			decodeOptions.inSampleSize = findBestSampleSize(actualWidth,
			                actualHeight, desiredWidth, desiredHeight);

			Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0,
			                data.length, decodeOptions);

			// If necessary, scale down to the maximal acceptable size.
			if ((null != tempBitmap)
			                && ((tempBitmap.getWidth() > desiredWidth) || (tempBitmap
			                                .getHeight() > desiredHeight))) {
				// Reached only when a side is larger than desired, so the scaled bitmap is a new
				// object and the sampled one can be recycled.
				bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth,
				                desiredHeight, true);
				tempBitmap.recycle();
			} else {
				bitmap = tempBitmap;
			}
		}

		// Data BitmapFactory cannot decode yields a null bitmap, which is reported as a ParseError
		// carrying the response.
		return (null == bitmap) ? Response2.error(new ParseError(
		                networkResponse)) : Response2.success(bitmap,
		                getCacheEntry(networkResponse));
	}

	public Cache.Entry getCacheEntry(NetworkResponse networkResponse) {
		return HttpHeaderParser.parseCacheHeaders(networkResponse);
	}

	@Override
	protected final void deliverResponse(Bitmap response) {
		Bitmap bitmapResponse = response;
		listener.onResponse(bitmapResponse);
	}

	@Override
	public final Request2.Priority getPriority() {
		// Every image request reports LOW priority to the queue.
		return Request2.Priority.LOW;
	}

}
