/*
 * Static, process-wide entry point for sharing a ShareContent through the IWXAPI handle. Callers
 * pass the content and a ShareCallback to share. The callback, share title and share text sit in
 * public static fields that any code can read or replace, so only one pending share's state is
 * held at a time.
 */
package com.dalvonor.kuaiqian.framework.core.share;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * 
 * 分享到微信助手
 * 
 */
public class ShareHelper {
    
    static {
        ELibrary.getLibrary().i1("MTczOA==");
    }
    
    /**
     * 分享回调
     */
    public static ShareCallback callback;
    
    /**
     * 分享内容
     */
    public static String shareContent;
    
    /**
     * 分享标题
     */
    public static String shareTitle;
    
    /**
     * 分享对接
     */
    private static IWXAPI wxApi;
    
    /**
     * 完成回调
     */
    public static interface ShareCallback {
        
        /**
         * 完成操作
         */
        void onFinished();
    }
    
    /**
     * Package-private, so only classes in this package can call it; it takes the content and an
     * already decoded Bitmap.
     */
    static void setThumbnail(ShareContent content, Bitmap image) {

    }
    
    /**
     * 开启分享到微信
     * 
     * @param c 分享内容
     * @param callback 回调
     */
    public static void share(ShareContent c, final ShareCallback callback) {

    }
    
    /**
     * 设置回调
     * 
     * @param callbackX 回调
     */
    public static void setCallback(ShareCallback callbackX) {

    }
    
    /**
     * toast提示
     */
    public static void showToast(final String message) {

    }
    
}
