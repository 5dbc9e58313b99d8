package com.android.thinkive.framework.network.socket;

import com.android.jalvirex.framework.network.socket.state.IConnectState;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One socket connection: the kind of server, the step of the set-up it is in, and the queue of
 * requests waiting to be sent.
 */
public class ConnectManager {

    private final SocketType socketType;
    private final BlockingQueue<SocketRequestBean> requestQueue = new LinkedBlockingQueue<SocketRequestBean>();
    private volatile IConnectState state;

    public ConnectManager(SocketType socketType) {
        this.socketType = socketType;
    }

    public SocketType getSocketType() {
        return socketType;
    }

    public BlockingQueue<SocketRequestBean> getRequestQueue() {
        return requestQueue;
    }

    public void setState(IConnectState state) {
        this.state = state;
    }
}
