/*
 * Carries the Handler and task serial number that TaskScheduler.start gives each callback.
 * transferAction takes a message code, a Bundle and a MessageCallBack.
 */
package com.android.jalvirex.framework.compatible;

import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;

public class MessageAction {

    static {
        ELibrary.getLibrary().i1("MTgw");
    }

    private int mTaskSerialNo = 0;
    private Handler mHandler;

    public MessageAction(Handler outHandler, int taskSerialNo) {
        this.mHandler = outHandler;
        this.mTaskSerialNo = taskSerialNo;
    }

    public void transferAction(int what, Bundle bundle, CallBack.MessageCallBack callBack) {
    }
}
