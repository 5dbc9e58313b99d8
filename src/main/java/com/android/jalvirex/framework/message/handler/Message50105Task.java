/*
 * A package-private Runnable that keeps, in a final field, the Message50105 passed to its
 * constructor; class loading calls ELibrary's i1.
 */
package com.android.jalvirex.framework.message.handler;

import com.edog.ELibrary;

class Message50105Task implements Runnable{

    final Message50105 outer;

    static {
        ELibrary.getLibrary().i1("MzMz");
    }

    Message50105Task(Message50105 message50105) {
        this.outer = message50105;
    }

    @Override
    public void run() {

    }
}
