/*
 * Response handler that takes a ConnectManager and keeps it in the inherited field. Its parsing
 * and push handling do nothing, and its header length is 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class TTradePacketHandler extends ResponsePacketHandler {

	static {
		ELibrary.getLibrary().i1("NDE1");
	}

	public static final String TRADE_PUSH_INFO = "com.jalvirex.trade.push.info";
	
	public TTradePacketHandler(ConnectManager connectManager) {
		// Sets the field directly, since the base class setter leaves it unchanged.
		mConnectManager = connectManager;
	}

	@Override
	public void parseHeaderData(byte[] headerData) {

	}

	@Override
	public void parseBodyData(ByteBuffer byteBuffer,
			SocketRequestBean socketRequestBean){
		
	}

	@Override
	public int returnHeaderLength() {
		return 0;
	}

	private void pushMessageHandler(String data) {

	}

}
