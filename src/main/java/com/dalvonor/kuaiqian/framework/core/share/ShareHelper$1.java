/*
 * Image-loading listener tied to one ShareContent, supplied when it is built, so that the loader's
 * response and error callbacks can act on that content. A static initializer calls into ELibrary
 * when the class loads.
 */
package com.dalvonor.kuaiqian.framework.core.share;

import com.android.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

/**
 * 图片加载器回调处理
 * 
 */
final class ShareHelper$1 implements ImageLoader.ImageListener {
    static {
        ELibrary.getLibrary().i1("MjAyNQ==");
    }
    
    /** 分享内容 */
    final ShareContent content;
    
    /**
     * 构造图片加载器回调
     * 
     * @param contentP 分享内容
     */
    ShareHelper$1(ShareContent contentP) {
        
        // Package-private constructor, so only code in this share package can create one; the
        // content reference is fixed for the listener's life.
        this.content = contentP;
    }
    
    /**
     * 响应
     */
    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {

    }
    
    /**
     * 错误
     */
    @Override
    public final void onErrorResponse(VolleyError error) {

    }
    
}
