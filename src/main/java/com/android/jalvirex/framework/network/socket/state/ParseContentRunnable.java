/*
 * Task object that captures a ConnectSuccessState together with a response handler, a body buffer,
 * a request bean and a response id, so the work can be passed to anything that runs a Runnable.
 * Every field is final and is set once in the constructor.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.ResponsePacketHandler;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

/**
 * 包体内容的处理任务
 */
class ParseContentRunnable implements Runnable {
    private final ResponsePacketHandler packetHandler;
    /**
     * Kept by reference, so the task and the caller share the buffer's position and contents.
     */
    private final ByteBuffer bodyBuffer;
    private final SocketRequestBean socketRequestBean;
    private final int responseCode;
    final ConnectSuccessState connectSuccessState;

    static {
        ELibrary.getLibrary().i1("NDM4");
    }

    ParseContentRunnable(ConnectSuccessState connectSuccessState, ResponsePacketHandler packetHandler, ByteBuffer bodyBuffer, SocketRequestBean socketRequestBean, int responseId) {
        this.connectSuccessState = connectSuccessState;
        this.packetHandler = packetHandler;
        this.bodyBuffer = bodyBuffer;
        this.socketRequestBean = socketRequestBean;
        // The constructor's responseId parameter is stored under the name responseCode.
        responseCode = responseId;
    }

    @Override
    public void run() {
    }
}
