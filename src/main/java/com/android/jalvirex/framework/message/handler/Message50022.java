/*
 * An IMessageHandler whose handlerMessage takes a context plus an AppMessage and returns a String;
 * loading the class calls ELibrary's i1 with a fixed string.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 网络连接恢复
 */
public class Message50022 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzIx");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {

		return null;
	}
}
