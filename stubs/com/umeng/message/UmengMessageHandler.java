/*
 * Stand-in for the Umeng push SDK's message handler (com.umeng.message), which can't be had. Apps
 * subclass it; the stand-in PushAgent never delivers a message, so these defaults are never reached.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** No SDK-built notification here: the app shows none for such a message. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
