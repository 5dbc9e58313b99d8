/*
 * Keeps the context it was built with, and only this class can construct it. Because
 * handlerMessage is protected, code in the same package, such as MessageManager, can call it.
 */
package com.android.jalvirex.framework.message;

import android.content.Context;

import com.edog.ELibrary;

public class MessageService {

	private static MessageService sInstance;
	private Context mContext;

	static {
		ELibrary.getLibrary().i1("MzE0");
	}
	
	private MessageService(Context context) {
		this.mContext = context;
	}
	
	public static MessageService getInstance(Context context) {

		return null;
	}
	
	protected String handlerMessage(AppMessage appMessage) {
		return null;
	}
	
	/**
	 * 将消息广播
	 */
	private String broadcastMessage(AppMessage appMessage, String position) {
		return null;
	}

}
