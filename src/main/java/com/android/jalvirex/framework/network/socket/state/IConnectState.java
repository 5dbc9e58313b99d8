package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.socket.ConnectManager;

/**
 * One step of setting up a socket connection: it sends its request and reads the answer.
 */
public interface IConnectState {
    void request(ConnectManager connectManager);

    int handlerPacketHeader(String str, ConnectManager connectManager);

    int handlerPacketBody(ConnectManager connectManager);
}
