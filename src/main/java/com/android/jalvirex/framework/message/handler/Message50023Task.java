/*
 * A package-private Runnable that holds, in a final field, the Message50023 it was created for;
 * loading the class calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import com.edog.ELibrary;

class Message50023Task implements Runnable{

    final Message50023 outer;

    static {
        ELibrary.getLibrary().i1("MzIy");
    }

    Message50023Task(Message50023 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

    }
}
