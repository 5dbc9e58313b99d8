/*
 * Implements IMessageHandler: handlerMessage receives the Android context and an AppMessage and
 * returns a String. The static block calls ELibrary's i1 once, at class load.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 后台数据回执
 */
public class Message50001 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzE2");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {

		return null;
	}
}
