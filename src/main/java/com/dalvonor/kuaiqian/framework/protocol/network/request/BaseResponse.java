/*
 * Response model for the request layer: adds login token, request id, appended data and a cache
 * flag to the core response, and counts code "00" as success. buildMock and fromMessage do nothing
 * here; subclasses fill themselves from mock data or decoded content.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.squareup.wire.Message;

public class BaseResponse<T extends Message> extends com.dalvonor.kuaiqian.framework.core.network.BaseResponse {

	/**
	 * 登录令牌
	 */
	private String loginToken = "";
	
	/**
	 * 请求报文ID
	 */
	private String requestId = "";
	
	/**
	 * 服务器返回给前端附加的数据
	 */
	private String appendData = "";
	
	/**
	 * 是否是缓存的数据，默认是false
	 */
	private boolean useCache;
	
	/**
	 * AbstractRequest creates responses with Class.newInstance, so subclasses need an accessible
	 * no-argument constructor.
	 */
	public BaseResponse() {
		
	}
	
	public BaseResponse(String responseCode, String responseMsg) {
		super(responseCode, responseMsg);
	}
	
	/**
	 * 构建mock请求的返回信息
	 * @param request 当前请求的RequestSpec对象
	 */
	public void buildMock(RequestSpec<T> request) {
		
	}
	
	public void fromMessage(T message, RequestSpec<T> request) {
		
	}

	/**
	 * 获得附加数据
	 * @return 附加数据
	 */
	public String getAppendData() {
		return appendData;
	}

	/**
	 * 获得登录令牌
	 * @return 登陆令牌
	 */
	public String getLoginToken() {
		return loginToken;
	}

	/**
	 * 获得请求ID
	 * @return 请求ID
	 */
	public String getRequestId() {
		return requestId;
	}

	@Override
	public boolean isSuccess() {
		return "00".equals(getResponseCode());
	}
	
	/**
	 * 判断当前的数据是否是缓存的
	 * @return 是缓存的返回true, 反之false
	 */
	public boolean isUseCache() {
		return useCache;
	}

	/**
	 * 设置附加数据
	 * @param appendData 附加数据
	 */
	public void setAppendData(String appendData) {
		this.appendData = appendData;
	}

	/**
	 * 设置登陆令牌
	 * @param loginToken 登陆令牌
	 */
	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	/**
	 * 设置请求ID
	 * @param requestId 请求ID
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	
	/**
	 * deliverResponse sets this to true, and cacheResponse skips flagged responses so cached data
	 * is not saved again.
	 */
	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}

	@Override
	public String toString() {
		// Lists only the three fields declared here.
		return "BaseResponse{" +
				"loginToken='" + loginToken + '\'' +
				", requestId='" + requestId + '\'' +
				", appendData='" + appendData + '\'' +
				'}';
	}
}
