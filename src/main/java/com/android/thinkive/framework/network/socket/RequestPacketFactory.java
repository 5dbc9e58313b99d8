/*
 * Static factory that turns a SocketRequestBean, together with its ConnectManager, into an IPacket
 * for sending.
 */
package com.android.thinkive.framework.network.socket;

import com.android.thinkive.framework.network.packet.IPacket;
import com.edog.ELibrary;

public class RequestPacketFactory {
	static {
		ELibrary.getLibrary().i1("NDI0");
	}

	public static IPacket createRequestPacket(ConnectManager connectManager,
			SocketRequestBean request) {
		return null;
	}
}
