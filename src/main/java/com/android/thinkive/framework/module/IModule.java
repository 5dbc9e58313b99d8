package com.android.thinkive.framework.module;

import com.android.jalvirex.framework.message.AppMessage;

/**
 * A module of the H5 framework: it receives messages from other modules and from the pages.
 */
public interface IModule {
    void onModuleMessage(ModuleMessage moduleMessage);

    String onMessageReceive(AppMessage appMessage);
}
