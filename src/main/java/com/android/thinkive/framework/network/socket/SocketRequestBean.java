/*
 * Request description for the socket channel: a RequestBean extended with a URL address, a send
 * flag, a response listener and a timeout. It can be built empty or from an existing RequestBean.
 */
package com.android.thinkive.framework.network.socket;

import com.android.thinkive.framework.network.RequestBean;
import com.edog.ELibrary;

public class SocketRequestBean extends RequestBean {
	static {
		ELibrary.getLibrary().i1("NDI3");
	}

	public SocketRequestBean() {
	}

	/**
	 * Takes cache timeout, params, cache type, sequence, protocol type, URL name, cache flag,
	 * start time and header from requestBean. urlAddress, socketType and listener stay null and
	 * timeOut stays 0, so they must be set separately.
	 */
	public SocketRequestBean(RequestBean requestBean) {
		setCacheTimeout(requestBean.getCacheTimeout());
		setParam(requestBean.getParam());
		setCacheType(requestBean.getCacheType());
		setSequence(requestBean.getSequence());
		setProtocolType(requestBean.getProtocolType());
		setUrlName(requestBean.getUrlName());
		setShouldCache(requestBean.shouldCache());
		setStartTime(requestBean.getStartTime());
		setHeader(requestBean.getHeader());
	}

	private String urlAddress;// 请求时使用的Url地址
	private SocketType socketType;// 发送标志
	private SocketResponseListener listener;
	private int timeOut;// 超时时间

	public SocketResponseListener getListener() {
		return null;
	}

	public void setListener(SocketResponseListener listener) {
	}

	public int getTimeOut() {
		return 0;
	}

	public void setTimeOut(int timeOut) {
	}

	public String getUrlAddress() {
		return null;
	}

	public void setUrlAddress(String urlAddress) {
	}

	public SocketType getSocketType() {
		return null;
	}

	public void setSocketType(SocketType socketType) {
	}

}
