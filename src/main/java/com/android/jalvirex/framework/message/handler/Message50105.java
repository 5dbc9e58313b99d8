/*
 * An IMessageHandler answering a context and an AppMessage with a String; Message50105Task stores
 * an instance of it. Loading the class first calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 加固文件更新
 */
public class Message50105 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzM0");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {

		return null;
	}
}
