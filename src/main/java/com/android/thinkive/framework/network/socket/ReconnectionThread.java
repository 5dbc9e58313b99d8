/*
 * A thread built with a ConnectManager and the server IP and port it targets, with a counter for
 * waiting; its work runs once start is called.
 */
package com.android.thinkive.framework.network.socket;

import com.edog.ELibrary;

public class ReconnectionThread extends Thread {
	static {
		ELibrary.getLibrary().i1("NDIz");
	}

	private ConnectManager mConnectManager;
	private int waiting;
	private String serverIp;
	private int port = 0;

	/**
	 * Package-private, so only classes in this package can create one; the waiting counter always
	 * begins at zero.
	 */
	ReconnectionThread(ConnectManager connectManager, String serverIp, int port) {
		this.mConnectManager = connectManager;
		waiting = 0;
		this.serverIp = serverIp;
		this.port = port;

	}

	@Override
	public void run() {
	}

	private int waiting() {
		return 0;
	}
}
