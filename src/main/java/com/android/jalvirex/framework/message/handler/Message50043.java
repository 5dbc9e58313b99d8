/*
 * An IMessageHandler returning a String for a context and an AppMessage. It has private
 * isJsonArray and isJsonObject helpers, each taking a string and answering with a boolean; class
 * load calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 终端挤掉线提示
 */
public class Message50043 implements IMessageHandler {
	static {
		ELibrary.getLibrary().i1("MzMw");
	}

	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {
		
		return null;
	}
	
	private boolean isJsonArray(String content) {
		
		return false;
	}

	private boolean isJsonObject(String content) {
		
		return false;
	}
}
