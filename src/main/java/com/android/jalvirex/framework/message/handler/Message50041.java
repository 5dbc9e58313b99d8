/*
 * An IMessageHandler taking a context and an AppMessage and returning a String, with two private
 * boolean helpers that each test a content string. Loading the class calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.android.jalvirex.framework.message.IMessageHandler;
import com.edog.ELibrary;

/**
 * 透传指令
 */
public class Message50041 implements IMessageHandler {

    static {
        ELibrary.getLibrary().i1("MzI4");
    }
    
    @Override
    public String handlerMessage(Context context, AppMessage appMessage) {
        
        return null;
    }

    /**
     * Private to this class, so only this handler's own code can call this or isJsonObject.
     */
    private boolean isJsonArray(String content) {
        return false;
    }

    private boolean isJsonObject(String content) {
        return false;
    }
}
