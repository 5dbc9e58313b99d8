/*
 * Implements IModule as a holder of an Android Context; both message callbacks ignore their input,
 * and onMessageReceive returns null for every message.
 */
package com.android.thinkive.framework.module;

import android.content.Context;

import com.android.jalvirex.framework.message.AppMessage;
import com.edog.ELibrary;

public class CommonModule implements IModule {
    static {
        // Runs once when the class is first initialized, before any constructor call.
        ELibrary.getLibrary().i1("Mzc0");
    }

    public Context mContext;

    public CommonModule(Context context) {
        mContext = context;
    }


    @Override
    public void onModuleMessage(ModuleMessage moduleMessage) {

    }

    @Override
    public String onMessageReceive(AppMessage appMessage) {
        return null;
    }
}
