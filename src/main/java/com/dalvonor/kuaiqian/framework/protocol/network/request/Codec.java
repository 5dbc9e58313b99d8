package com.dalvonor.kuaiqian.framework.protocol.network.request;

/**
 * 协议的编解码
 * 
 */
public interface Codec {

	/**
	 * 对协议数据进行编码
	 * 
	 * @return 编码后的数据
	 */
	public byte[] encode();

	/**
	 * 对协议数据进行解码
	 * 
	 * @param data 待解码的数据
	 */
	public void decode(byte[] data);
}
