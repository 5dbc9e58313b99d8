/*
 * Downloads user avatar images and hands them to image listeners. uploadPhoto builds a square
 * default listener and delegates to uploadPhotoWithCallback. That method packs the photo id, a
 * timestamp, a session value and the device id into JSON, encrypts it with the platform RSA key,
 * and sends the bytes through a byte-array loader keyed by download URL plus photo. fetchImage
 * loads a given key through a plain loader. Both loaders use the same static cache.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.imagecache.BitmapLruCache;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ByteArrayImageLoader;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ByteImageRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2.ImageListener;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密文口袋用户头像下载
 */
public final class AvatarLoader {

    /**
     * Static, so cached bitmaps outlive the loader objects that each call creates and discards.
     */
    private static BitmapLruCache imageCache;

    static {
        // One cache is shared by uploadPhotoWithCallback and fetchImage.
        imageCache = new BitmapLruCache();
    }

    /**
     * 下载显示头像
     */
    public static void uploadPhoto(final ImageView v, final String photo,
            final int size) {
        // Width and height are both size, so the default listener targets a square image.
        ImageListener listener = ByteImageRequest.createImageListener(v, size,
                size);
        uploadPhotoWithCallback(v, photo, listener, size);
    }

    /**
     * 带callback的头像下载
     */
    public static void uploadPhotoWithCallback(final ImageView v,
            final String photo, final ImageListener listener, final int size) {
        JSONObject jsonObject = new JSONObject();

        // Both the request time and the device id go into the encrypted body, which changes on
        // every call.
        String reqTimeToDouble = new SimpleDateFormat("yyyyMMddHHmmssSSS",
                Locale.CHINA).format(new Date());

        String deviceId = DeviceInfoHelper.getDeviceInfo().deviceId;

        try {
            jsonObject.put("type", "1");

            jsonObject.put("photo", photo);

            // The pattern gives a 17-digit value running from year to milliseconds.
            jsonObject.put("reqTime", reqTimeToDouble);
            jsonObject.put("loginToken",
                    UserSession.getInstance().bankName);
            jsonObject.put("deviceId", deviceId);

        } catch (JSONException e) {
            // A failed put is only printed, and the body is still encrypted with whatever fields
            // were added before it.
            e.printStackTrace();
        }

        String encryptStr = RsaCipher.encryptWithPlatformKey(jsonObject
                .toString());

        // A null listener falls back to the same default listener that uploadPhoto uses.
        ImageListener l = listener == null ? ByteImageRequest
                .createImageListener(v, size, size) : listener;

        // 带签名的key值，便于管理
        String key = GatewayUrls.imageDownloadUrl + "#"
                + photo;

        // The encrypted JSON becomes the request body as bytes, while the lookup key stays the
        // same for a given photo.
        new ByteArrayImageLoader(NetworkClient.getFileQueue(), imageCache,
                ConvertUtils.stringToBytes(encryptStr)).get(key, l);
    }

    /**
     * 头像下载
     */
    public static void fetchImage(final String key,
            final ImageListener listener) {
        // This path sends no encrypted body, and key is passed directly to ImageLoader.get.
        ImageLoader2 loader = new ImageLoader2(NetworkClient.getFileQueue(),
                imageCache);
        // The key is used unchanged, so callers must pass whatever form the shared cache and the
        // request expect.
        loader.get(key, listener);
    }
}
