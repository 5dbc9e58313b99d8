/*
 * Stand-in for the Umeng push SDK's PushAgent (com.umeng.message), which can't be had. There is no
 * Umeng push server here: registering fails at once (no device token), and no message ever arrives,
 * so the handler the app sets is kept and never called.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private boolean debugMode;
    private int displayNotificationNumber;
    private String messageChannel;
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setMessageChannel(String channel) {
        this.messageChannel = channel;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    /** No push server to register with: the callback hears the failure. */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "no push server");
        }
    }

    /** Counts an app start for the push statistics; nothing is sent. */
    public void onAppStart() {
    }
}
