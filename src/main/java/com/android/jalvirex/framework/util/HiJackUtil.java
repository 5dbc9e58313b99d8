package com.android.jalvirex.framework.util;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 劫持工具类
 * 
 */
public class HiJackUtil {

    static {
        // Runs once on first class initialization, before checkRisk or any other member can run.
        // An exception here makes the whole class unusable.
        ELibrary.getLibrary().i1("NDg0");
    }

    public static void checkRisk(Context context){}    

    private static void checkHijack(String curPkgName, Context context) {}

    private static String getTopActivityName(Context context){
    	return null;
    }
    
    // 显示警告框
    private static void showWarning(final Context context) {}

}
