/*
 * A package-private Runnable bound at construction to a Message50111, an AppMessage and an Android
 * WebView, all in final fields, so one task always works on the same three objects. Loading the
 * class calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import android.webkit.WebView;

import com.android.jalvirex.framework.message.AppMessage;
import com.edog.ELibrary;

class Message50111Task implements Runnable{

    final Message50111 outer;
    private final AppMessage appMessage;
    private final WebView webView;

    static {
        ELibrary.getLibrary().i1("MzM5");
    }

    /**
     * The handler parameter, named sameMessage here, is kept as outer.
     */
    Message50111Task(Message50111 sameMessage, AppMessage appMessage, WebView webView) {
        this.outer = sameMessage;
        this.appMessage = appMessage;
        this.webView = webView;
    }

    @Override
    public void run() {

    }
}
