package com.android.jalvirex.framework.util;

import android.content.Context;

import com.edog.ELibrary;

/**
 * ClassName:     CommonUtil.java 
 * Function:      /a.一般工具
 *                /b.短信息发送
 */
public class CommonUtil {
	// native library initialization for this class
	static {
		// Runs before the first method call here; if it throws, the class cannot be initialized
		// again.
		ELibrary.getLibrary().i1("NDgw");
	}

	public static String getWebviewCookies(Context context, String cgIVKey) {
		return null;
	}

	public static void syncWebviewCookies(Context context, String cgiKey,String cookie) {
		
		
	}

	public static String getProcessName(Context context, int pid) {
		return null;
	}

	public static void sendSms(Context context, String phoneNum,String smsContents) {
		}

	public static String getTopActivity(final Context context) {
		return null;
	}

	public static void chmod(String permission, String path) {
		
	}

	public static boolean isTopActivity(Context context, String activityName) {
		return false;
	}

	/**
	 * 获取Thinkive Framework的版本号
	 */
	public static String getJalvirexFrameworkVersionName() {
		return null;
	}
}
