/*
 * A package-private Runnable that fixes, at construction, the Message50100 it belongs to and the
 * AppMessage it was given, both in final fields; loading the class calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import com.android.jalvirex.framework.message.AppMessage;
import com.edog.ELibrary;

class Message50100Task implements Runnable{

    final Message50100 outer;
    private final AppMessage appMessage;

    static {
        ELibrary.getLibrary().i1("MzMx");
    }

    Message50100Task(Message50100 outer, AppMessage appMessage) {
        this.outer = outer;
        this.appMessage = appMessage;
    }

    @Override
    public void run() {
    }
}
