/*
 * Holds HTTP request settings on top of RequestBean: a timeout in milliseconds, a retry count, a
 * send method and a URL address, next to the cache, signing and encryption options inherited from
 * the base bean.
 */
package com.android.thinkive.framework.network.http;

import com.android.thinkive.framework.network.RequestBean;
import com.edog.ELibrary;

public class HttpRequestBean extends RequestBean {

	static {
		ELibrary.getLibrary().i1("Mzgz");
	}

	/**
	 * 超时
	 */
	private int timeOut;

	/**
	 * 重发次数
	 */
	private int reTryCount;

	/**
	 * 发送方式
	 */
	private RequestMethod requestMethod;

	/**
	 * URL地址
	 */
	private String urlAddress;

	/**
	 * 构造函数
	 */
	public HttpRequestBean() {
		// 默认超时时间30秒
		timeOut = 30000;

		// 默认重试次数为0
		reTryCount = 0;

		// 默认方式
		requestMethod = RequestMethod.POST;

	}

	/**
	 * Copies the base bean's cache, parameter, sequence, protocol, URL name, signing and
	 * encryption settings. It does not chain to the no-argument constructor, so the timeout, retry
	 * count and method fields keep the Java defaults of 0, 0 and null rather than 30000, 0 and
	 * POST.
	 */
	public HttpRequestBean(RequestBean reqBean) {

		this.setCacheTimeout(reqBean.getCacheTimeout());

		this.setParam(reqBean.getParam());

		this.setCacheType(reqBean.getCacheType());

		this.setSequence(reqBean.getSequence());

		this.setProtocolType(reqBean.getProtocolType());

		this.setUrlName(reqBean.getUrlName());

		this.setShouldCache(reqBean.shouldCache());

		this.setShouldSign(reqBean.isShouldSign());

		this.setSignKey(reqBean.getSignKey());

		this.setEncryptMode(reqBean.getEncryptMode());

		this.setShouldEncrypt(reqBean.isShouldEncrypt());
	}

	public int getReTryCount() {
		return 0;
	}

	public RequestMethod getRequestMethod() {
		return null;
	}

	public int getTimeOut() {
		return 0;
	}

	public String getUrlAddress() {
		return null;
	}

	public void setReTryCount(int reTryCount) {
	}

	public void setRequestMethod(RequestMethod requestMethod) {
	}

	public void setTimeOut(int timeOut) {
	}

	public void setUrlAddress(String urlAddress) {
	}
}
