/*
 * Serves the "/camera" bridge route. When the context is a BaseActivity, it launches a camera
 * capture into one fixed file under the public Pictures directory. On RESULT_OK it starts a worker
 * thread that runs ImageLoadTask with the URL-encoded token. getImageUri builds that file's
 * location both here and inside ImageLoadTask, and posts code 0 or 1 to messageHandler, which logs
 * an error, when storage is not mounted or the directory cannot be made. ImageLoadTask reads the
 * webView and callbackName fields to call back into the page.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.jsbridge.route.UrlRouteHandler;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.File;
import java.net.URLEncoder;

public class CameraHandler implements UrlRouteHandler {

    private static final String LOG_TAG = CameraHandler.class.getSimpleName();
    /**
     * The capture and the later decode both use this one name, so each capture overwrites the
     * previous photo.
     */
    static String TEMP_IMAGE_NAME = "temp.jpg";
    WebView                         webView;
    String callbackName;

    public CameraHandler(WebView webView, String callbackName) {
        this.webView = webView;
        this.callbackName = callbackName;
    }

    @Override
    public String getPath() {
        return "/camera";
    }

    @Override
    public void handle(Uri uri, Context context) {

        String rawToken = uri.getQueryParameter("token");
        // A missing token becomes an empty string; otherwise it is form-encoded, for example "a
        // b'c" becomes "a+b%27c", so it cannot break the quoted JavaScript argument it is later
        // placed in.
        String token = rawToken == null ? "" : URLEncoder.encode(rawToken);

        // Contexts that are not a BaseActivity are ignored without any capture or callback.
        if (context instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) context;
            PermissionRequests.launchCameraCapture(activity, getImageUri(TEMP_IMAGE_NAME), new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Decoding, compressing and Base64 encoding run on a new thread, off the
                        // main thread.
                        new Thread(new ImageLoadTask(CameraHandler.this, activity, token)).start();
                    }
                }
            });
        }
    }

    /**
     * Returns a file URI for Pictures/CameraHandler/<name>, or null after posting an error code
     * when external storage is not mounted or the directory cannot be created.
     */
    final Uri getImageUri(String name) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), LOG_TAG);
            if (dir.exists() || dir.mkdirs()) {
                return Uri.fromFile(new File(dir.getPath() + File.separator + name));
            }
            messageHandler.sendEmptyMessage(1);
            return null;
        }
        messageHandler.sendEmptyMessage(0);
        return null;
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs this
     * CameraHandler, so the logging runs there, not on the worker thread that posts to it.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Logger2.error("file create fail");
                    break;
                case 1:
                    Logger2.error("storage is lack");
                default:
                    return;
            }

        }
    };
}
