package com.android.jalvirex.framework.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.edog.ELibrary;

/**
 * 屏幕信息tool类
 * 
 */
public class ScreenUtil {

    static {
        // Runs once on first class initialization, ahead of every conversion and metrics method
        // below. If it throws, none of them can be called afterwards.
        ELibrary.getLibrary().i1("NDkw");
    }

    /**
     * 获取当前屏幕宽度
     * 
     * @param context
     * @return
     */
    @SuppressWarnings("unused")
    public static float getScreenWidth(Context context){
    	return 0;
    }

    /**
     * 获取当前屏幕高度
     * 
     * @param context
     * @return
     */
    @SuppressWarnings("unused")
    public static float getScreenHeight(Context context){
    	return 0;
    }

    /**
     * 根据分辨率进行pixel转dp
     * 
     * @param context
     * @param pxValue
     * @return
     */
    @SuppressWarnings("unused")
    public static float pxToDp(Context context, float pxValue){
    	return 0;
    }

    /**
     * 根据分辨率进行dp转pixel
     * 
     * @param context
     * @param dpValue
     * @return
     */
    @SuppressWarnings("unused")
    public static float dpToPx(Context context, float dpValue){
    	return 0;
    }

    /**
     * 根据分辨率进行pixel转sp
     * 
     * @param context
     * @param pxValue
     * @return
     */
    public static float pxToSp(Context context, float pxValue){
    	return 0;
    }

    /**
     * 根据分辨率进行sp转pixel
     * 
     * @param context
     * @param spValue
     * @return
     */
    @SuppressWarnings("unused")
    public static float spToPx(Context context, float spValue){
    	return 0;
    }

    /**
     * 获取屏幕分辨率
     * 
     * @param activity
     * @return
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity){
    	return null;
    }
}
