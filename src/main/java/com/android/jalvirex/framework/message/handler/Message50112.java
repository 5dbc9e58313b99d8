/*
 * An IMessageHandler that takes a context and an AppMessage and returns a String; its static block
 * calls ELibrary's i1 once, at class load.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * H5通知WebView改变状态
 */
public class Message50112 implements IMessageHandler{

	static {
		ELibrary.getLibrary().i1("MzQx");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {
		return null;
	}
}
