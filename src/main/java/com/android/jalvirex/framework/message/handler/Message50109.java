/*
 * An IMessageHandler mapping a context and an AppMessage to a String, plus a private browseUrl
 * helper that takes a context and a URL string and returns nothing. Loading the class calls
 * ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 打开网页（在浏览器）
 */
public class Message50109 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzM2");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {

		return null;
	}

	private void browseUrl(Context context, String url) {
	}
}
