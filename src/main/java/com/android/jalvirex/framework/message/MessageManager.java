/*
 * Pairs a context with the MessageService obtained for it. The constructor is private, so only
 * code inside this class can create one.
 */
package com.android.jalvirex.framework.message;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;

public class MessageManager {
	
	private static MessageManager sInstance;
	private Context mContext;
	private MessageService mMessageService;

	static {
		ELibrary.getLibrary().i1("MzEz");
	}
	
	private MessageManager(Context context) {
		this.mContext = context;
		// The first call here initializes MessageService, which runs its static i1 call before
		// getInstance.
		mMessageService = MessageService.getInstance(mContext);
	}
	
	public static MessageManager getInstance(Context context) {
		return null;
	}
	
	public String sendMessage(AppMessage appMessage) {
		
		return null;
	}
	
	public String buildMessageReturn(int errorNo, String message, JSONArray module) {
		return null;
	}
}
