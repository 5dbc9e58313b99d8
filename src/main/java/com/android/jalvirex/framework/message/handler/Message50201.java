/*
 * Implements IMessageHandler, turning a context and an AppMessage into a String result; a fixed
 * string goes to ELibrary's i1 once, when the class is first loaded.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 返回在本地存储的登录用户信息
 */
public class Message50201 implements IMessageHandler {

	static {
		ELibrary.getLibrary().i1("MzQ3");
	}
	
	@Override
	public String handlerMessage(Context context, AppMessage appMessage) {
		
		return null;
	}
}
