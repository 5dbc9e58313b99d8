/*
 * Lets a BaseActivity get a picture from the camera or an album, optionally crop it square and
 * compress it toward a size limit. The outcome goes to a PictureCallback as a Base64 string, a
 * saved file path, or a list of paths. select() asks for permissions and launches the capture or
 * pick activity with a request code. A new ResultHandler takes each result and reads the
 * selector's fields, such as cameraUri, cropUri, maxKb and the flags, only at that time, so they
 * must be set before select() and left alone until the result arrives.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.IntentUtils;
import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.dalvonor.kuaiqian.framework.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class PictureSelector {

    /**
     * Connects to the media scanner on construction, scans the given path once connected, and
     * disconnects when that scan completes.
     */
    public static final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection scanner;
        private File file;

        public MediaScanner(Context context, String path) {
            super();

            this.file = new File(path);
            scanner = new MediaScannerConnection(context, this);
            scanner.connect();
        }

        @Override
        public final void onMediaScannerConnected() {
            scanner.scanFile(file.getAbsolutePath(), null);
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            scanner.disconnect();
        }
    }

    /**
     * onPicked receives either a Base64 string with a null path, or a null Base64 with a saved
     * file path; onPickedList receives the paths from the module album flow.
     */
    public interface PictureCallback {
        void onPicked(String base64, String path);

        void onPickedList(ArrayList<String> paths);
    }

    public static enum Source {
        CAMERA("0"), ALBUM("1");

        public final String value;

        private Source(String value) {
            this.value = value;
        }

        /**
         * Only a case-insensitive match of ALBUM's value "1" selects ALBUM; any other string,
         * including null, selects CAMERA.
         */
        public final static Source fromValue(String value) {
            return ALBUM.value.equalsIgnoreCase(value) ? ALBUM : CAMERA;
        }
    }

    /**
     * Non-static inner class, so it reads and changes the enclosing selector's fields; a fresh
     * instance is created for every activity launch.
     */
    private final class ResultHandler implements ActivityResultListener {

        private ResultHandler() {
            super();
        }

        /**
         * Null bitmaps are ignored. With no limit (maxKb -1) the bitmap goes to deliver. Otherwise
         * it is compressed toward maxKb * 1024 bytes (200 KB gives 204800), written into the
         * capture directory, and its path passed to onPicked before a media scan of that
         * directory. A failed write returns with no callback.
         */
        private void saveBitmap(Bitmap origin) {
            if(origin != null) {
                if(maxKb == -1) {
                    deliver(origin, null);
                } else {
                    byte[] bytes = ImageUtils.compressToSize(origin, (int) (maxKb * 1024));
                    final String camera = captureDirectory();
                    // With the module album every save gets a timestamp name; otherwise
                    // tempFileName is used, so successive saves reuse one file.
                    if(useModuleAlbum){
                        tempFileName = System.currentTimeMillis() + ".jpg";
                    }
                    final Uri uri = fileUri(camera, tempFileName);
                    final File file = new File(uri.getPath());
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        out.write(bytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        IoUtils.closeQuietly(out);
                    }
                    if (callback != null) {
                        callback.onPicked(null, uri.getPath());
                        new MediaScanner(activity, camera);
                    }
                }
            }
        }

        /**
         * Requests a 1:1 crop at outputWidth by outputHeight, written to croppedPic.jpg rather
         * than returned inline. cropUri must be set here because request 19 reads it.
         */
        private void cropImage(Uri source) {
            final Intent cameraInt = new Intent("com.android.camera.action.CROP");
            cameraInt.setDataAndType(source, "image/*");
            cameraInt.putExtra("crop", "true");
            cameraInt.putExtra("aspectX", 1);
            cameraInt.putExtra("aspectY", 1);
            cameraInt.putExtra("outputX", outputWidth);
            cameraInt.putExtra("outputY", outputHeight);
            cameraInt.putExtra("scale", true);
            cameraInt.putExtra("return-data", false);
            cameraInt.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            cameraInt.putExtra("noFaceDetection", true); // no face detection
            cropUri = fileUri(captureDirectory(), "croppedPic.jpg");
            cameraInt.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            activity.startActivityWithCallback(cameraInt, 19, new ResultHandler());
        }

        final Bitmap decodeFile(String path) {
            return ImageUtils.decodeSampledFile(path, outputWidth, outputHeight);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            // A cancelled or failed result ends the flow silently, with no callback.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            switch (requestCode) {
                // Request 18 is the camera capture, and the photo is at the cameraUri set in
                // select(). Without cropping, returnBitmap chooses the file-saving path. Otherwise
                // the image goes to deliver, compressed and Base64-encoded when a limit is set.
                case 18:
                    if (cropEnabled) {
                        cropImage(cameraUri);
                    } else {
                        final Bitmap origin = decodeFile(cameraUri.getPath());
                        if(returnBitmap){
                            saveBitmap(origin);
                        } else {
                            if (origin == null) {
                                ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                            } else {
                                if (maxKb == -1) {
                                    deliver(origin, null);
                                }else {
                                    // The Base64 string comes from the compressed bytes, so
                                    // deliver forwards it as given instead of encoding the bitmap.
                                    byte[] bytes = ImageUtils.compressToSize(origin, (int) (maxKb * 1024));
                                    // 如果原图不需要回传
                                    deliver(compress ? ImageUtils.decodeByteArray(bytes) : null,
                                            new String(Base64Utils.encode(bytes), Charset.defaultCharset()));
                                }
                            }
                        }
                    }
                    break;
                case 19:
                    // Request 19 is the crop result, and it goes through saveBitmap whatever
                    // returnBitmap is.
                    saveBitmap(decodeFile(cropUri.getPath()));
                    break;
                case 17:
                    if (intent == null) {
                        ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                        return;
                    }
                    final Uri _data = intent.getData();
                    if (_data != null) {
                        String file = null;
                        final String scheme = _data.getScheme();
                        if ("file".equalsIgnoreCase(scheme)) {
                            file = _data.getPath();
                        } else if ("content".equalsIgnoreCase(scheme)) {
                            file = UriUtils.getFilePathFromUri(activity, _data);
                        }
                        if (TextUtils.isEmpty(file)) {
                            return;
                        }
                        final File path = new File(file);
                        if (!path.exists()) {// 文件不存在显示未找到图片
                            ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                            return;
                        }
                        /**
                         * 如果启动裁）剪,则启动裁剪
                         */
                        if (cropEnabled) {
                            // The crop is given the original picked URI, not the resolved file
                            // path.
                            cropImage(_data);
                        } else {
                            final Bitmap origin = decodeFile(path.getPath());
                            if(returnBitmap){
                                saveBitmap(origin);
                            } else {
                                if (origin == null) {
                                    ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                                }else {
                                    if (maxKb == -1) {
                                        deliver(origin, null);
                                    }else {
                                        byte[] bytes = ImageUtils
                                                .compressToSize(origin, (int) (maxKb * 1024));
                                        deliver(compress ? ImageUtils.decodeByteArray(bytes) : null,
                                                new String(Base64Utils.encode(bytes), Charset.defaultCharset()));
                                    }

                                }
                            }
                        }
                    }
                    break;
                // Request 8206 is the module album, which returns its chosen paths in the
                // simple_modified_list extra; a missing or empty list ends the flow.
                case 8206:
                    if (intent == null) {
                        ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                        return;
                    }
                    //获取outputlist
                    modifiedPaths = intent.getStringArrayListExtra("simple_modified_list");
                    if (modifiedPaths == null || modifiedPaths.size() == 0) {
                        return;
                    }
                    activity.onRetry();
                    resultPaths = new ArrayList<String>();
                    // Paths are processed in execute and the list is reported in onComplete. An
                    // empty path or a missing file stops the whole loop, a failed write skips only
                    // that file, and an undecodable image is skipped. With maxKb -1 each bitmap
                    // goes to deliver instead and no path is added, so onPickedList receives an
                    // empty list.
                    LoadTask.start(new TaskCallback() {
                        @Override
                        public final void execute() {
                            super.execute();

                            for (String path : modifiedPaths) {
                                if (TextUtils.isEmpty(path)) {
                                    break;
                                }
                                final File file = new File(path);
                                if (!file.exists()) {// 文件不存在显示未找到图片
                                    ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                                    break;
                                }
                                final Bitmap origin = decodeFile(file.getPath());
                                if (origin != null) {
                                    if (maxKb == -1) {
                                        deliver(origin, null);
                                    } else {
                                        final byte[] bytes;
                                        bytes = ImageUtils.compressToSize(origin, (int) (maxKb * 1024));
                                        final Uri uri = fileUri(captureDirectory(), System.currentTimeMillis() + ".jpg");
                                        final File _file = new File(uri.getPath());
                                        FileOutputStream out = null;
                                        try {
                                            out = new FileOutputStream(_file);
                                            out.write(bytes);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            continue;
                                        } finally {
                                            IoUtils.closeQuietly(out);
                                        }
                                        // resultPaths starts empty for each batch.
                                        resultPaths.add(uri.getPath());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (callback != null) {
                                callback.onPickedList(resultPaths);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    static Uri fileUri(String path, String name) {
        return Uri.fromFile(new File(path, name));
    }

    /**
     * Public external-storage directory named capture_folder, created if needed; every captured,
     * cropped and compressed file is placed here.
     */
    final static String captureDirectory() {
        final File directory = Environment.getExternalStoragePublicDirectory("capture_folder");
        FileUtils.ensureDir(directory);
        return directory.getPath();
    }

    BaseActivity activity;
    public PictureCallback callback;
    /**
     * Used as the decode size and the crop output size; setSmallWidth and setSmallHeight change
     * them to 650.
     */
    int outputWidth = 1080;
    int outputHeight = -1;
    /**
     * -1 means no size limit, so images are delivered without compression or file output.
     */
    double maxKb = -1;
    public boolean useModuleAlbum = false;
    public Source source = Source.CAMERA;
    public boolean compress = true;
    /**
     * Read only by deliver when no Base64 string is ready: true encodes the bitmap, false sends an
     * empty string.
     */
    public boolean base64Result = false;
    public boolean returnBitmap = false;
    //图片名字
    String tempFileName = "tempPic.jpg";
    //拍摄图片相关
    Uri cameraUri;
    public boolean cropEnabled = false;
    /**
     * Set by cropImage and read when request 19 returns.
     */
    Uri cropUri;
    /**
     * Replaced on each 8206 result, and resultPaths is replaced just before that batch is
     * processed.
     */
    ArrayList<String> modifiedPaths = new ArrayList<String>();
    ArrayList<String> resultPaths = new ArrayList<String>();


    public PictureSelector(BaseActivity activity) {
        super();

        this.activity = activity;
    }

    public final PictureSelector setSmallWidth() {
        this.outputWidth = 650;
        return this;
    }

    public final PictureSelector setSmallHeight() {
        this.outputHeight = 650;
        return this;
    }

    /**
     * Zero or negative values leave the current limit in place, so setMaxKb(0) keeps the default
     * -1 (no limit).
     */
    public final PictureSelector setMaxKb(double maxKb) {
        if(maxKb > 0){
            this.maxKb = maxKb;
        }
        return this;
    }

    /**
     * A null or empty string means no Base64 is ready yet, so the bitmap is encoded when
     * base64Result is set, otherwise an empty string is sent. The path passed to onPicked from
     * here is null.
     */
    final void deliver(Bitmap bitmap, final String string) {
        if (callback != null) {
            String base64 = string;
            if(TextUtils.isEmpty(string)){
                base64 = base64Result ? ImageUtils.bitmapToBase64(bitmap) : "";
            }
            callback.onPicked(base64, null);
        }
    }

    /**
     * Both sources first request storage permission, and the work runs in that request's cancel()
     * callback. For the camera, a nested camera-only request is made, and its cancel() starts the
     * capture into capturedPic.jpg under request code 18.
     */
    public final void select() {

        switch (source) {
            case CAMERA:
                PermissionRequests.requestStorage(activity, new PermissionRequest() {
                    @Override
                    public final PermissionResult request(ArrayList<String> permissions) {
                        return PermissionResult.of(StringRes.getString(R.string.set_storage_auth));
                    }

                    @Override
                    public void cancel() {
                        PermissionRequests.requestCameraOnly(activity, new PermissionRequest() {
                            @Override
                            public final PermissionResult request(final ArrayList<String> denied) {
                                return PermissionResult.of(StringRes.getString(R.string.set_camera_auth));
                            }

                            @Override
                            public final void cancel() {
                                final Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
                                cameraUri = fileUri(captureDirectory(), "capturedPic.jpg");
                                camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                                try {
                                    activity.startActivityWithCallback(camera, 18, new ResultHandler());
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showShortToast(R.string.set_camera_auth);
                                }

                            }

                        });
                    }
                });
                break;
            case ALBUM:
                PermissionRequests.requestStorage(activity, new PermissionRequest() {
                    @Override
                    public final PermissionResult request(ArrayList<String> permissions) {
                        return PermissionResult.of(StringRes.getString(R.string.set_storage_auth));
                    }

                    @Override
                    public void cancel() {
                        final Intent album = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                        album.setType("image/*");
                        if (!IntentUtils.canResolveIntent(activity, album)) {
                            album.setAction(Intent.ACTION_GET_CONTENT);
                            if (!IntentUtils.canResolveIntent(activity, album)) {
                                ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                            }
                        }
                        try {
                            // The 8206 listener is registered before the module is asked to open
                            // the album, so it is in place when the result arrives.
                            if(useModuleAlbum){
                                ModuleAPI api = new RouterManager.Builder().build().create(ModuleAPI.class, activity);
                                activity.registerResultCallback(8206, new ResultHandler());
                                api.openAlbum(8206);
                            }else{
                                activity.startActivityWithCallback(album, 17, new ResultHandler());
                            }
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.showShortToast(StringRes.getString(R.string.pic_loacl_error));
                        }
                    }
                });
                break;
            default:
                deliver(null, null);
                break;
        }
    }

}
