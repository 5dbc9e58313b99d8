/*
 * Declares the app id, secret and signer a protocol supplies; the signer turns a name and a sign
 * string into a signature.
 */
package com.dalvonor.kuaiqian.framework.protocol.api;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;

public interface ProtocolInfo {
	/**
	 * 获取应用Id
	 * 
	 * @return 返回应用Id
	 */
	public abstract String getAppId();

	/**
	 * 获取应用Secret
	 * 
	 * @return 返回应用Secret
	 */
	public abstract String getAppSecret();

	public abstract BaseRequest.Signer getSigner();

}
