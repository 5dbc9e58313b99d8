/*
 * Describes one request: biz type, generated id, response class and optional cache policy;
 * subclasses build the protobuf content from the header that AbstractRequest prepares.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;
import com.squareup.wire.Message;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

/**
 * 请求的模型
 * 
 */
public abstract class RequestSpec<M extends Message> {

	/** 业务的类型 */
	public String bizType;

	public String requestId;

	protected Class responseClass;

	protected FieldFilter cachePolicy;

	/**
	 * 构造器
	 */
	public RequestSpec() {
		Long snNumber = System.currentTimeMillis();
		// The dash-free random UUID (32 hex chars) plus a 17-digit millisecond timestamp, 49
		// characters in all.
		requestId = UUID.randomUUID().toString().replaceAll("-", "")
				+ new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US)
						.format(snNumber);

	}

	public abstract M buildContent(Header header);

	public final void setResponseClass(Class responseClass) {
		this.responseClass = responseClass;
	}

	public final Class<? extends BaseResponse<Content>> getResponseClass() {
		return responseClass;
	}

	/**
	 * Same default as AbstractRequest.withDefaultCachePolicy; execute copies this policy only when
	 * the request has none of its own.
	 */
	public final RequestSpec useDefaultCache() {
		if (cachePolicy == null) {
			cachePolicy = new FieldFilter();
			cachePolicy.setIncludes("00");
			cachePolicy.setExcludes("00");
		}
		return this;
	}

	public final FieldFilter getCachePolicy() {
		return cachePolicy;
	}
}
