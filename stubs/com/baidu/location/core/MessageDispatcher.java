/*
 * Stand-in for the Baidu location SDK's engine message loop (com.baidu.location.core), which can't
 * be had: messages are handed, on the main thread, to the handlers registered with it.
 */
package com.baidu.location.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageDispatcher {

    private static MessageDispatcher instance;

    private final List<Handler.Callback> handlers = new CopyOnWriteArrayList<Handler.Callback>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            for (Handler.Callback callback : handlers) {
                if (callback.handleMessage(msg)) {
                    return;
                }
            }
        }
    };

    private MessageDispatcher() {
    }

    public static synchronized MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public void register(Handler.Callback callback) {
        handlers.add(callback);
    }

    public void dispatch(Message msg) {
        handler.sendMessage(msg);
    }
}
