/*
 * Runs on a worker thread after a successful capture. It rebuilds the capture path and decodes the
 * photo, downsampled by roughly the ratio of photo to screen size. It then compresses the photo to
 * JPEG at quality 20 and Base64-encodes it. On the UI thread it loads a javascript: URL that calls
 * callbackName(token, encoded). A null path only posts code 0 to the handler's messageHandler and
 * sends nothing to the page.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

final class ImageLoadTask implements Runnable {

    final CameraHandler cameraHandler;
    final BaseActivity activity;
    final String token;

    ImageLoadTask(CameraHandler cameraHandler, BaseActivity activity, String token) {
        this.cameraHandler = cameraHandler;
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void run() {
        Uri imageUri = cameraHandler.getImageUri(CameraHandler.TEMP_IMAGE_NAME);
        if (imageUri == null) {
            cameraHandler.messageHandler.sendEmptyMessage(0);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(imageUri.getPath(), options);
            // Downsample the photo roughly to screen size before encoding
            int tempSample = Math.min(options.outHeight, options.outWidth) / Math.min(DisplayUtil.getScreenHeight(activity), DisplayUtil.getScreenWidth(activity));
            // Example: a 3000x4000 photo on a 1080x1920 screen gives 3000 / 1080 = 2 by integer
            // division. A photo smaller than the screen gives 0, which the decoder treats like 1.
            options.inSampleSize = tempSample;
            options.inJustDecodeBounds = false;

            Bitmap bmp = BitmapFactory.decodeFile(imageUri.getPath(), options);
            final String encoded;
            // A missing or undecodable file still reaches the page, as an empty image string.
            if (bmp == null) {
                encoded = "";
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The low quality of 20 keeps the Base64 payload small, since it is inlined whole
                // into the javascript: URL.
                bmp.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                byte[] byteArray = baos.toByteArray();
                encoded = new String(Base64Utils.encode(byteArray), Charset.forName("UTF-8"));
                Logger2.info("image size after encode:" + encoded.length());
            }

            if (bmp != null) {
                // The bitmap is no longer needed once its bytes are in the stream.
                bmp.recycle();
            }

            // The call is skipped if the activity is finishing or there is no WebView or callback
            // name.
            if (!activity.isFinishing() &&
                    cameraHandler.webView != null &&
                    !TextUtils.isEmpty(cameraHandler.callbackName)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both arguments sit in single quotes. Standard Base64 output and
                        // form-encoded text contain no single quote, so neither can end the string
                        // early.
                        cameraHandler.webView.loadUrl("javascript:" + cameraHandler.callbackName + "('" + token
                                + "','" + encoded + "')");
                    }
                });
            }
        }
    }
}
