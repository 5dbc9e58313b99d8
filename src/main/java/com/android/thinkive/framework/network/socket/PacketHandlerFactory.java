/*
 * Static factory that pairs a ConnectManager with a SocketType to produce a ResponsePacketHandler,
 * keeping no state of its own.
 */
package com.android.thinkive.framework.network.socket;

import com.android.thinkive.framework.network.packet.handler.ResponsePacketHandler;
import com.edog.ELibrary;

public class PacketHandlerFactory {
	static {
		// Runs once, when the class is first initialized and before createPacketHandler can be
		// reached.
		ELibrary.getLibrary().i1("NDIy");
	}

	public static ResponsePacketHandler createPacketHandler(
			ConnectManager connectManager, SocketType socketType) {
		return null;
	}
}
