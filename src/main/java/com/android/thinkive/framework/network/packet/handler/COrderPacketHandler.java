/*
 * Extends ResponsePacketHandler, so it inherits the response fields and a returnDataLength that
 * gives 0. Its own parse methods do nothing, and the header length it reports is 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class COrderPacketHandler extends ResponsePacketHandler {

	static {
		ELibrary.getLibrary().i1("NDEw");
	}

	/**
	 * Holds the same string as the TRADE_PUSH_INFO constants in the other trade handlers.
	 */
	public static final String TRADE_PUSH_INFO = "com.jalvirex.trade.push.info";

	@Override
	public void parseHeaderData(byte[] headerData) {
	}

	@Override
	public void parseBodyData(ByteBuffer byteBuffer,
							  SocketRequestBean socketRequestBean) {

	}

	@Override
	public int returnHeaderLength() {
		return 0;
	}

	private void pushMessageHandler(String data) {
	}

}
