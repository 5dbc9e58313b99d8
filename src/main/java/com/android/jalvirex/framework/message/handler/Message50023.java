/*
 * Implements IMessageHandler for a context and an AppMessage, returning a String; Message50023Task
 * keeps a reference to an instance. The static block calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 后台数据回执
 */
public class Message50023 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzIz");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {
		return null;
	}
}
