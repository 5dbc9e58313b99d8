/*
 * An IMessageHandler whose handlerMessage takes the context plus an AppMessage and returns a
 * String; loading the class calls ELibrary's i1 with a fixed string.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 将App参数配置信息保存本地
 */
public class Message50202 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzQ4");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {

		return null;
	}
}
