/*
 * Static bitmap helpers for decoding images from resources, files, assets and byte arrays,
 * snapshotting views, encoding and saving JPEGs, and loading network images. Every sampled decode
 * takes two passes: a bounds-only decode fills outWidth and outHeight, calculateInSampleSize picks
 * a power-of-two divisor, then the real decode runs with that divisor. All network loaders share
 * the static imageCache and NetworkManager.getFileQueue(), so an image fetched by one path is held
 * in the same memory cache used by the others. uploadPhoto builds a JSON request body, passes it
 * through RsaEncryptUtil.encrypt and EncodeUtils.encode, and sends it with the photo request.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.security.RsaEncryptUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.business.oms.BannerView;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.network.NetworkManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.g;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.IoUtil;
import com.dalvonor.kuaiqian.framework.a.Logger;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片处理工具。处理Bitmap缩放，图片读取，获取图片实际大小及对内存的占用。
 */
public class ImageUtils {
    /**
     * Used as the log tag in bitmapToBase64.
     */
    private static final String TAG = ImageUtils.class.getSimpleName();
    /**
     * 内存图片缓存
     */
    private static com.dalvonor.kuaiqian.framework.core.network.volley.a.a_2 imageCache = new com.dalvonor.kuaiqian.framework.core.network.volley.a.a_2();

    /**
     * 获取图片的实际大小。
     * 
     * @return 单位： 字节。
     */
    public static double getBitmapSize(Bitmap bitmap) {
        // From KitKat on, the allocation size can exceed the pixel size when a bitmap reuses a
        // larger buffer, so this reports the memory actually held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }

        // Oldest fallback: bytes per row times rows, e.g. a 100x50 ARGB_8888 bitmap gives 400 * 50
        // = 20000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 计算图片显示的宽高（计算合适的缩放大小）。
     * 
     * @param options
     *            图片选项
     * @param reqWidth
     *            图片显示的目标宽度
     * @return 合适的缩放比例
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth) {
        // Passing -1 lifts the height limit: any real height is above -1, and halfHeight /
        // inSampleSize is never below 0, so only the width test can stop the loop.
        return calculateInSampleSize(options, reqWidth, -1);
    }

    /**
     * 计算图片显示的宽高（计算合适的缩放大小）。
     * 
     * @param options
     *            图片选项
     * @param reqWidth
     *            图片显示的目标宽度
     * @param reqHeight
     *            图片显示的目标高度。小于 0 的值表明材质不限制高度。
     * @return 合适的缩放比例
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 4000x3000 image with reqWidth 1000 and reqHeight 800 has halves 2000 and
        // 1500; 2000 > 1000 and 1500 > 800 doubles the size to 2, then 1000 > 1000 fails, so 2 is
        // returned and decoding gives about 2000x1500.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 取使缩放后宽高仍大于目标宽高的最大 2 的幂作为缩放比例
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                // Starts at 1 and only doubles, so the decoder gets a power of two and an image
                // already within the limits is decoded at full size.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 读取资源中的人脸模板图片
     * @param context 应用程序上下文
     * @return 人脸模板图片位图
     */
    public static Bitmap decodeFaceTemplate(Context context) {
        Resources res = context.getResources();

        // 读取 Bitmap
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Full decode with no sampling; ALPHA_8 keeps only the alpha channel, one byte per pixel.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Config.ALPHA_8;
        Bitmap result = BitmapFactory.decodeResource(res, R.drawable.cytalin_face_without_skeleton, options);
        return result;
    }

    /**
     * 读取资源中的图片，按需缩放。
     * 
     * @param context
     *            应用程序上下文环境
     * @param resId
     *            资源 ID
     * @param reqWidth
     *            图片显示的目标宽度
     * @return 缩放后的图片
     */
    public static Bitmap decodeResourceScaled(Context context, int resId,
            int reqWidth) {
        Resources res = context.getResources();

        // 获取原图片尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills the options' out fields and returns no bitmap.
        options.inJustDecodeBounds = true;
        // With inScaled and the screen's densityDpi as target, the measured size already reflects
        // scaling from the resource's density to the screen's.
        options.inTargetDensity = res.getDisplayMetrics().densityDpi;
        options.inScaled = true;
        BitmapFactory.decodeResource(res, resId, options);
        int width = options.outWidth;
        int height = options.outHeight;

        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(options, reqWidth);

        // 计算缩放后的宽高值
        float puzzle = 1.0F * reqWidth / width;
        // The width ratio is applied to the height to keep the aspect ratio, e.g. an 800x600
        // source with reqWidth 400 gives a ratio of 0.5 and a height of 300.
        options.outWidth = reqWidth;
        options.outHeight = (int) (puzzle * height);

        // 读取 Bitmap
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel and drops alpha, half the memory of ARGB_8888.
        options.inPreferredConfig = Config.RGB_565;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 缩放 Bitmap 为正方形
     * 
     * @param bitmap
     *            原图
     * @param newWidth
     *            缩放后的目标宽度
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float newWidth) {
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so a non-square source is stretched to newWidth by
        // newWidth: a 200x100 bitmap with newWidth 50 gets scales 0.25 and 0.5.
        matrix.setScale(newWidth / bitmap.getWidth(), newWidth
                / bitmap.getHeight());
        // Filtering is off, so scaling uses nearest-neighbour sampling; the source bitmap is not
        // recycled here.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, false);
        return bitmap;
    }

    /**
     * 获取View控件的位图
     * @param view
     *            布局控件
     * @return 控件的位图
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getMeasuredWidth();
        int hight = view.getMeasuredHeight();
        // A view that has not been laid out reports 0, so it is measured UNSPECIFIED to take its
        // own wanted size.
        if (width <= 0 || hight <= 0) {
            // 此时还未显示出来
            view.measure(MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
        }
        // Layout must give the view a size before the drawing cache can be built at that size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        // The returned bitmap is the view's own drawing cache; the view replaces it when the cache
        // is rebuilt or destroyed, so a caller that keeps it should copy it.
        Bitmap cropedBitmap = view.getDrawingCache(true);

        return cropedBitmap;
    }

    /**
     * 读取图片文件.
     * 
     * @param fileUrl
     *            文件路径
     * @return 文件对应的位图
     */
    public static Bitmap decodeFile(String fileUrl) {
        Bitmap bitmapTemp = null;
        // A null or empty path returns null at once, before any decoding.
        if (TextUtils.isEmpty(fileUrl)) {
            return bitmapTemp;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // JPEGs carry no alpha, so they are decoded in RGB_565 to halve memory; other formats
            // keep the decoder's default config.
            if (isJpegPath(fileUrl)) {
                options.inPreferredConfig = Config.RGB_565;
            }
            bitmapTemp = BitmapFactory.decodeFile(fileUrl, options);

        } catch (OutOfMemoryError e) {
            Logger.error(e.toString());
        }

        return bitmapTemp;
    }

    /**
     * 按比例读取文件.
     * 
     * @param fileUrl
     *            文件路径
     * @param reqWidth
     *            目标宽度
     * @param reqHeight
     *            目标高度
     * @return 文件对应的位图
     */
    public static Bitmap decodeSampledFile(String fileUrl, int reqWidth,
            int reqHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // Bounds-only pass; it allocates no pixels.
        BitmapFactory.decodeFile(fileUrl, options);

        // Both limits apply here; a negative reqHeight lets the width alone decide the divisor.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inPreferredConfig = Config.RGB_565;

        options.inJustDecodeBounds = false;

        // Returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(fileUrl, options);
    }

    /**
     * 从assert中读取图片并转换为Bitmap对象
     * 
     * @param filePath
     *            文件路径
     * @param context
     *            上下文
     * @param opts
     *            选项
     * @return Bitmap bitmap
     */
    public static Bitmap decodeAssetBitmap(String filePath, Context context,
            BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        AssetManager am = context.getResources().getAssets();
        // A caller's options object is changed in place: a JPEG path sets its inPreferredConfig to
        // RGB_565.
        if (opts == null) {
            opts = new BitmapFactory.Options();
        }
        if (isJpegPath(filePath)) {
            opts.inPreferredConfig = Config.RGB_565;
        }
        InputStream in = null;
        try {
            in = am.open(filePath);
            // The second argument, the padding rect, is null because no padding is needed.
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        } catch (Exception e) {
            // Any failure, such as a missing asset, is logged and the method returns null.
            Logger.error("Get image from asserts file failed:" + e.toString());
        } finally {
            // Closes the stream whether or not decoding succeeded.
            IoUtil.closeQuietly(in);
        }
        return bitmap;
    }

    /**
     * 从字节数组中读取RGB565图片。
     *
     * @param data
     *            图片数据
     * @return Bitmap bitmap
     */
    public static Bitmap decodeByteArray(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Config.RGB_565;
        // data must not be null, since its length is read before decoding; undecodable bytes give
        // null.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * 清除图片控件中的图片。
     *
     * @param view
     *            图片控件
     */
    public static void clearImage(ImageView view) {
        // Clears only when a drawable is present.
        if (view != null && view.getDrawable() != null) {
            view.setImageDrawable(null);
        }
    }

    /**
     * 加载图片
     * 
     * @param view
     *            图片控件
     * @param imageFileName
     *            图片文件名
     * @param listener
     *            ImageListener,呈递图片
     * @param height
     *            图片高度
     */
    public static void uploadPhoto(ImageView view, String imageFileName,
            ImageLoader.ImageListener listener, int height) {
        JSONObject jo = new JSONObject();
        // Request time has millisecond precision, 17 digits in all, formatted with the CHINA
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS",
                Locale.CHINA);
        String nowTime = format.format(new Date());
        String deviceId = DeviceInfoProvider.getInstance().deviceId;
        // The request body carries type "1", the photo file name, the request time, the current
        // login token and the device id.
        try {
            jo.put("type", "1");
            jo.put("photo", imageFileName);
            jo.put("reqTime", nowTime);
            jo.put("loginToken", UserManager
                    .getInstance().loginToken);
            jo.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encrypted JSON is encoded again below and handed to the request as its extra
        // payload.
        String str = RsaEncryptUtil.encrypt(jo.toString());

        RequestQueue queue = NetworkManager.getFileQueue();

        // Uses the shared cache and the file queue, like every other loader here.
        com.dalvonor.kuaiqian.framework.core.network.volley.b.f
                byteArrayImageRequest = new com.dalvonor.kuaiqian.framework.core.network.volley.b.f(queue,
                imageCache,
                EncodeUtils.encode(str));

        // Adding "#" and the file name gives each photo its own URL string on the same photo
        // endpoint.
        String url = ServerUrls.getPhotoUrl() + "#" + imageFileName;
        // Without a caller listener, the default one from g.a uses height as both maximum width
        // and maximum height.
        if (listener == null) {
            listener = g.a(view, height,
                    height);
        }

        byteArrayImageRequest.get(url, listener);
    }
    
    /**
     * Same as uploadPhoto with a null listener: both sides of the image are bounded by maxSize.
     */
    public static void loadImage(final ImageView imageView, String key, final int maxSize){
        ImageLoader.ImageListener listener = g.a(imageView, maxSize, maxSize);
        uploadPhoto(imageView, key, listener, maxSize);
    }
    
    /**
     * Plain GET of a full URL with no request body; the progress drawable is used as both the
     * placeholder and the error image.
     */
    public static void loadImage(final ImageView imageView, String url){
        com.dalvonor.kuaiqian.framework.core.network.volley.b.a_2 imageRequest = new com.dalvonor.kuaiqian.framework.core.network.volley.b.a_2(NetworkManager.getFileQueue(), imageCache);
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, com.dalvonor.kuaiqian.framework.business.R.drawable.progress_48_inner_holo, com.dalvonor.kuaiqian.framework.business.R.drawable.progress_48_inner_holo);
        imageRequest.get(url, listener);
    }

    /**
     * Nothing happens when imageView is null; otherwise the view is not touched, and the listener
     * ignores both outcomes, so the call only starts the request through the shared cache.
     */
    public static void preloadImage(final ImageView imageView, String url, Context context){
        if (imageView !=null){
            RequestQueue queue = NetworkManager.getFileQueue();
            ImageLoader imageLoader = new ImageLoader(queue, imageCache);
            imageLoader.get(url, new ImageLoader.ImageListener() {
                static {
                    ELibrary.getLibrary().i1("MTc5OA==");
                }

                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });

        }
    }

    /**
     * 加载网络图片
     * @param view
     *            网络图片控件
     * @param url
     *            图片地址
     */
    public static void loadNetworkImage(NetworkImageView view, String url){
        // The view fetches url through this loader and the shared cache.
        com.dalvonor.kuaiqian.framework.core.network.volley.b.a_2 cachedBitmapRequest = new com.dalvonor.kuaiqian.framework.core.network.volley.b.a_2(
                NetworkManager.getFileQueue(), imageCache);

        view.setImageUrl(url, cachedBitmapRequest);
    }

    /**
     * Requests imageKey through the shared cache; neither listener method does any work with the
     * result.
     */
    public static void preloadBannerImage(String imageKey, int maxWidth, int maxHeight, final BannerView.BannerItem.Callback callback) {
        RequestQueue queue = NetworkManager.getFileQueue();
        ImageLoader imageLoader = new ImageLoader(queue, imageCache);
        imageLoader.get(imageKey, new ImageLoader.ImageListener() {
            static {
                ELibrary.getLibrary().i1("MTc5OQ==");
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
            }
        });
    }

    /**
     * A new loader is built on every call, but the queue and cache are shared, so repeat URLs can
     * be served from memory.
     */
    public static void fetchImage(String url, ImageLoader.ImageListener listener) {
        ImageLoader loader = new ImageLoader(NetworkManager.getFileQueue(), imageCache);
        loader.get(url, listener);
    }

    public static boolean saveBitmapToFile(Bitmap bmp, String filename) {
        boolean ret = false;
        // The parent directory must exist or be creatable; otherwise nothing is written and false
        // is returned.
        File file = new File(filename);
        if (file.getParentFile().exists() || file.getParentFile().mkdirs()) {
            FileOutputStream bfos = null;
            ByteArrayOutputStream bos = null;

            try {
                // Opening the stream truncates any existing file before compression starts, so a
                // later failure leaves it empty.
                bfos = new FileOutputStream(filename);

                // 构建byteArrayOutputStream,数组可以自动扩展,
                bos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);

                // 判断是否存盘图片长度超过300K
                if ((bos.toByteArray().length / 1024) > 300) {
                    // 准备两个变量，q 和 fSize 用来动态变更图片压缩比率
                    int fSize = 30 * 1024 * 1000;
                    // Quality shrinks with size: 1536000 bytes gives 30720000 / 1536000 = 20; at
                    // the 308224-byte threshold it gives 99, so it never reaches 100.
                    int q = fSize / bos.toByteArray().length;
                    bos.reset();
                    bmp.compress(Bitmap.CompressFormat.JPEG, q, bos);
                }

                // 写照片到文件
                bos.writeTo(bfos);
                bos.reset();

                // Reached only after the write succeeds; any exception on the way logs and returns
                // false.
                ret = true;
            } catch (Exception e) {
                Logger.logException(e);
                ret = false;
            } finally {
                IoUtil.closeQuietly(bfos, bos);
            }
        }
        return ret;
    }

    /**
     * 从文件中读取RGB565图片。
     *
     * @param filePath
     *            文件路径
     * @param maxWidth
     *            最大宽度
     * @param maxHeight
     *            最大高度。小于 0 的值表明材质不限制高度。
     * @return Bitmap bitmap
     */
    public static Bitmap decodeSampledRgb565File(String filePath,int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Same two-pass sampling as decodeSampledFile, with RGB_565 for both passes.
        options.inPreferredConfig = Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, maxWidth,maxHeight);
        options.inJustDecodeBounds = false;
        

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 配置图片的解码参数 （适配高密屏）。
     *
     * @param context
     *            上下文
     * @return Options
     */
    public static BitmapFactory.Options createDecodeOptions(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        float density = ScreenUtils.getDensity(context);
        // On screens below density 2, images are treated as 320 dpi and scaled to the screen, e.g.
        // density 1.5 gives a target of 240, a 0.75 scale; at 2 and above the density fields stay
        // unset.
        if (density < 2) {
            options.inDensity = 320;
            options.inTargetDensity = (int) (160 * density);
        }
        options.inPreferredConfig = Config.RGB_565;
        return options;
    }

    /**
     * bitmap 转换成 base64。
     *
     * @param bitmap
     *            图片
     * @return base64 字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        byte[] bitmapBytes = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Always JPEG at quality 100, so any alpha is lost.
            bitmap.compress(CompressFormat.JPEG, 100, baos);

            baos.flush();
            // Closing a ByteArrayOutputStream has no effect, so the bytes can still be read after
            // close.
            baos.close();

            bitmapBytes = baos.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "image bitmap to base64 error",e);
        } finally {
            IoUtil.closeQuietly(baos);
        }

        // The platform default charset is used to turn the Base64 bytes into a String.
        return new String(Base64Utils.encode(bitmapBytes),
                Charset.defaultCharset());
    }

    /**
     * 静默保存图片。
     *
     * @param bitmap
     *            图片
     * @param filePath
     *            文件路径
     */
    public static boolean saveBitmapQuietly(Bitmap bitmap, String filePath){
        boolean isSaveSuccess = false;
        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            // Creates or overwrites the file but not its parent directories; a missing directory
            // causes FileNotFoundException and false.
            out = new FileOutputStream(file);
            bitmap.compress(CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Set only when compress, flush and close all finish without exception.
            isSaveSuccess = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(out);
        }
        return isSaveSuccess;
    }

    /**
     * 是否为JPEG文件格式。
     *
     * @param filePath
     *            文件路径
     * @return boolean
     */
    private static boolean isJpegPath(String filePath) {
        // Matches only all-lowercase or all-uppercase extensions, so "a.jpg" and "a.JPEG" match
        // but "a.Jpg" does not.
        return filePath.endsWith(".jpg") || filePath.endsWith(".JPG")
                || filePath.endsWith(".jpeg") || filePath.endsWith(".JPEG");
    }

    /**
     * 压缩成JPEG。
     *
     * @param bitmap
     *            图片
     * @return 字节
     */
    public static byte[] compressToJpegBytes(Bitmap bitmap){
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 80, lower than the other JPEG helpers here.
        bitmap.compress(CompressFormat.JPEG, 80, bos);
        bos.toByteArray();
        IoUtil.closeQuietly(bos);
        // ByteArrayOutputStream keeps its buffer after close, so this returns a copy of the
        // compressed bytes.
        return bos.toByteArray();
    }

}
