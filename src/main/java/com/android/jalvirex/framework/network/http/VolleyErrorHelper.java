/*
 * Static helpers that take an error as a plain Object plus an Android Context. getMessage is the
 * public entry point, and the private helpers are named for classifying server or network trouble
 * and building a message. As written, the checks return false and the message methods return null,
 * so callers must handle a null message.
 */
package com.android.jalvirex.framework.network.http;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 工具类
 * 
 *
 */
public class VolleyErrorHelper {

    static {
        ELibrary.getLibrary().i1("Mzky");
    }

    /**
     * 判断异常的类型
     * 
     *
     * @return  是/否
     */
    private static boolean isServerProblem(Object error) {
        return false;
    }

    /**
     * * 判断是否是网络异常
     *
     * 
     * @return  是/否
     *
     */
    private static boolean isNetworkProblem(Object error) {
        return false;
    }

    /**
     *获取错误提示的信息
     * 
     */
    public static String getMessage(Object error, Context context) {
        return null;
    }

    /**
     * 将错误提示信息转换成异常类,展示给用户
     * 
     */
    private static String handleServerError(Object error, Context context) {
        return null;
    }
}
