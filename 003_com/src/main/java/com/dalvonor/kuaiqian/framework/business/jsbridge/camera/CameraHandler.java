/*
 * Handles the "/camera" bridge URI: when the context is a BaseActivity, it builds a file URI for a
 * temporary photo and passes it, with a result listener, to PermissionRequests.takePhoto.
 * buildImageUri derives that URI under the public Pictures directory. When storage is unavailable,
 * buildImageUri sends a code to the shared handler instead of returning a URI. encodeBitmap turns
 * a bitmap into Base64 text, and startPhotoTask hands content to a PhotoSaveTask on a new
 * background thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.UriHandler;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class CameraHandler implements UriHandler {

    /**
     * Holds the simple class name, "CameraHandler", which buildImageUri uses as the subfolder name
     * under Pictures.
     */
    private static final String tag = CameraHandler.class.getSimpleName();
    private WebView webView;
    private String pageUrl;
    /**
     * Shared static name that open passes to buildImageUri, so every instance targets the same
     * path, for example .../Pictures/CameraHandler/temp.jpg.
     */
    private static String tempFileName = "temp.jpg";


    public CameraHandler(WebView view, String url) {
        this.webView = view;
        this.pageUrl = url;
    }

    /**
     * Only a BaseActivity context goes further; any other context makes the call return without
     * doing anything.
     */
    @Override
    public final void open(Uri uri, Context context) {
        String rawToken = uri.getQueryParameter("token");
        // A missing token becomes an empty string rather than null, so URLEncoder.encode never
        // receives null.
        String token = rawToken == null ? "" : URLEncoder.encode(rawToken);

        if (context instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) context;
            // buildImageUri returns null when storage is unmounted or the folder cannot be made,
            // and that null is handed to takePhoto as is.
            Uri photoUri = buildImageUri(tempFileName);
            PermissionRequests.takePhoto(activity, photoUri, new ActivityResultListener() {
                static {
                    ELibrary.getLibrary().i1("MTgzMw==");
                }

                @Override
                public void handleActivityResult(int requestCode, int resultCode, Intent data) {

                }
            });
        }
    }

    @Override
    public final String getName() {
        return "/camera";
    }

    /**
     * Returns a file URI of the form <Pictures>/CameraHandler/<fileName>, creating the folder on
     * demand; checking exists() first lets an existing folder skip mkdirs. On failure it returns
     * null after sending 1 to handler (folder cannot be made) or 0 (external storage not mounted).
     */
    private Uri buildImageUri(String fileName) {
        Uri imageUri = null;

        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File outdir = new File(
                    Environment
                            .getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES), tag);
            if (outdir.exists() || outdir.mkdirs()) {
                File outfile = new File(outdir.getPath() + File.separator
                        + fileName);
                imageUri = Uri.fromFile(outfile);
            } else {
                handler.sendEmptyMessage(1);
            }
        } else {
            handler.sendEmptyMessage(0);
        }
        return imageUri;
    }

    /**
     * Compresses the bitmap as JPEG and returns the encoded bytes as a string; empty when there is no bitmap.
     */
    private static String encodeBitmap(Bitmap bitmap) {
        String encoded;
        if (bitmap == null) {
            encoded = "";
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 20 on the 0–100 JPEG scale keeps the compressed bytes small before they are
            // encoded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
            byte[] bytes = stream.toByteArray();
            // The encoded bytes are read back as UTF-8 text, so the logged size counts string
            // characters, not JPEG bytes.
            encoded = new String(Base64Utils.encode(bytes), Charset.forName("UTF-8"));
            LogUtil2.info("image size after encode:" + encoded.length());
        }
        return encoded;
    }

    /**
     * Starts a fresh thread on each call and keeps no reference to it, so the work cannot be
     * joined or cancelled from here.
     */
    private void startPhotoTask(BaseActivity activity, String content) {
        new Thread(new PhotoSaveTask(this, activity, content)).start();
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * CameraHandler, so construction needs a thread with a Looper. buildImageUri sends its failure
     * codes here.
     */
    private Handler handler = new Handler() {
        static {
            ELibrary.getLibrary().i1("MTgzMg==");
        }

        @Override
        public final void handleMessage(Message msg) {
        }
    };
}
