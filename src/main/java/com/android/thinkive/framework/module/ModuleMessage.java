/*
 * Message carrier passed to IModule.onModuleMessage, with sender and target module names, an
 * integer action, a string parameter and a message number. Each setter here discards its argument
 * and each getter returns null or 0, so a populated message reads back empty.
 */
package com.android.thinkive.framework.module;

import com.edog.ELibrary;

public class ModuleMessage {
    static {
        ELibrary.getLibrary().i1("Mzc4");
    }

    /**
     * Name of the sending module, the counterpart to toModule.
     */
    private String fromModule;
    /**
     * 目标模块
     */
    private String toModule;
    /**
     * 消息的动作定义 对于需要接收此消息的模块来说，通过此动作来判断是否需要继续处理。
     */
    private int action;
    /**
     * 消息的参数
     */
    private String param;

    /**
     * 消息编号 根据不同的消息编号可以知道来源自何处
     */
    private String msgNo;

    public String getFromModule() {
        return null;
    }

    public void setFromModule(final String fromModule) {
    }

    public String getToModule() {
        return null;
    }

    public void setToModule(final String toModule) {
    }

    public int getAction() {
        return 0;
    }

    public void setAction(final int action) {
    }

    public String getParam() {
        return null;
    }

    public void setParam(final String param) {
    }

    public String getMsgNo() {
        return null;
    }

    public void setMsgNo(final String msgNo) {
    }
}
