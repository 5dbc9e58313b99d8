/*
 * Worker thread that takes SocketRequestBean items from the request queue owned by its
 * ConnectManager. It keeps an OutputStream for writing and a quit flag that another thread can
 * set.
 */
package com.android.thinkive.framework.network.socket;

import com.edog.ELibrary;

import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;

public class SocketRequest extends Thread {
	static {
		ELibrary.getLibrary().i1("NDI2");
	}

    private final BlockingQueue<SocketRequestBean> mQueue;
    private ConnectManager mConnectManager;
    /**
     * Volatile, so a change made by another thread is seen by this worker without locking.
     */
    private volatile boolean mQuit = false;
    private OutputStream mOut;

    public SocketRequest(ConnectManager connectManager) {
        // The queue is read once, here, so connectManager must be non-null and must already hold
        // its queue.
        mQueue = connectManager.getRequestQueue();
        this.mConnectManager = connectManager;
    }

    public void quit() {
    }

    @Override
    public void run() {
    }
}
