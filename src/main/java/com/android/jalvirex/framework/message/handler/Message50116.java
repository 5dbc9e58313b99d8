/*
 * Implements IMessageHandler: handlerMessage receives the context and an AppMessage and answers
 * with a String. Loading the class first passes a fixed string to ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 对Url进行同步回调
 */
public class Message50116 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzQy");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {
		return null;
	}
}
