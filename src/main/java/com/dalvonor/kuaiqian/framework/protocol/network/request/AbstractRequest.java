/*
 * Builds, signs and sends one protobuf request per instance and routes the outcome to a
 * ResponseListener2, with a response cache and a key exchange shared by all requests. execute
 * picks a path: local handling by performRequest for listed biz types, cache or an E10001 error
 * when offline, or sendRequest plus NetworkClient. Replies pass through handleResponse, which
 * drives key exchange or verifies the signature. While one instance exchanges keys, other requests
 * wait in the static stash; a successful exchange re-executes them, while flushStashedRequests
 * fails them with E10009.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.NoConnectionError;
import com.dalvonor.kuaiqian.framework.core.network.volley.NoResponseError;
import com.dalvonor.kuaiqian.framework.core.network.volley.ParseError;
import com.dalvonor.kuaiqian.framework.core.network.volley.RejectedError;
import com.dalvonor.kuaiqian.framework.core.network.volley.TimeoutError;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.ChannelUtils;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.meta.Labeled;
import com.dalvonor.kuaiqian.framework.protocol.meta.Tagged;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractRequest implements Tagged, Labeled {

	/**
	 * 记录等待中的request
	 */
	private static CopyOnWriteArrayList<AbstractRequest> stashedRequests =
			new CopyOnWriteArrayList<AbstractRequest>();
	
	/**
	 * Static, shared by every request: true while some instance is exchanging keys. The
	 * per-instance exchangingKeys marks the request driving that exchange, so keysChanging with
	 * exchangingKeys false means another request holds it.
	 */
	private static boolean keysChanging;
	
	/** 正在交换密钥的状态标记*/
	private boolean exchangingKeys;
	
	/**
	 * Read from the application context when still empty and reused by later requests.
	 */
	private static String appVersion;
	
	public RequestSpec<Content> request;
	/**
	 * Built by sendRequest; null until then, which makes cancel a no-op.
	 */
	protected ProtobufRequest<Packet> volleyRequest;
	public ResponseListener2 callback;
	/**
	 * Latest result of this request; overwritten by cache loads, buildResponse and the error
	 * paths.
	 */
	protected BaseResponse<Content> response = new BaseResponse<Content>();
	/**
	 * Cache rules for this request; when null, execute copies them from the RequestSpec, and with
	 * none at all saving and cache fallback are skipped.
	 */
	protected FieldFilter cacheConfig;
	
	public AbstractRequest(RequestSpec<Content> request, ResponseListener2 callback) {
		this.request = request;
		this.callback = callback;
	}

	/**
	 * Instantiates the response class through its no-argument constructor and lets it fill mock
	 * data; any failure, including a null class, is logged and yields null.
	 */
	public static BaseResponse<Content> createMock(RequestSpec<Content> request,
			Class<? extends BaseResponse<Content>> clazz) {
		BaseResponse<Content> baseResponse = null;
		try {
			baseResponse = clazz.newInstance();
			baseResponse.buildMock(request);
		} catch (Exception e) {
			Logger2.logException(e);
		}
		return baseResponse;
	}

	/**
	 * Fills the new instance from the content only when success is true and content is non-null;
	 * returns null if instantiation fails, or the partly filled instance if fromMessage throws.
	 */
	private static BaseResponse<Content> createFromMessage(boolean success, Content content,
			RequestSpec<Content> request, Class<? extends BaseResponse<Content>> clazz) {
		BaseResponse<Content> baseResponse = null;
		try {
			baseResponse = clazz.newInstance();
			if (success && content != null) {
				baseResponse.fromMessage(content, request);
			}

		} catch (Exception e) {
			Logger2.logException(e);
		}
		return baseResponse;
	}

	private void sendRequest() {
		// 请求报文中的位置信息
		LocationInfo locationInfo = LocationHelper.obtainLocation();

		// 请求报文中包含设备信息
		DeviceInfo deviceInfo = DeviceInfoHelper.getDeviceInfo();
		// Location and device data travel in every header; x carries longitude and y latitude.
		Header.DeviceInfo requestDeviceInfo =new Header.DeviceInfo.Builder()
				.imei(deviceInfo.imei)
				.imsi(deviceInfo.imsi)
				.mac(deviceInfo.mac)
				.deviceId(deviceInfo.deviceId)
				.ip(deviceInfo.ip)
				.x(locationInfo.getLongitude())
				.y(locationInfo.getLatitude())
				.build();

		// 构建header
		if (EmptyUtils.isEmpty2(appVersion)) {
			appVersion = AppUtils.getAppVersionName(BaseApplication.getAppContext());
		}

		// The Tagged and Labeled values fill header fields: getLabel as version, getTag as login
		// token, getTitle as appended data. reqTime is a 17-digit local timestamp to the
		// millisecond.
		Header.Builder headerBuilder=new Header.Builder()
				.appType("Android")
				.bizType(this.request.bizType)
				.reqTime(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(System.currentTimeMillis()))
				.requestId(this.request.requestId)
				.appVersion(appVersion)
				.appChannel(ChannelUtils.getChannel(BaseApplication.getAppContext(), "99bill"))
				.version(getLabel())
				.loginToken(getTag())
				.appendData(getTitle())
				.deviceInfo(requestDeviceInfo);
		// 交换密钥时需要报文头中包含rsa key和aes key
		if (exchangingKeys) {
			// Only the request driving the exchange generates fresh keys and sends its public key
			// encrypted with the AES key, and the AES key encrypted with the platform key.
			RsaCipher.generateKeys();
			headerBuilder.rsaKey(RsaCipher.encryptWithAesKey(RsaCipher.getPublicKeyString()));
			headerBuilder.aesKey(RsaCipher.encryptWithPlatformKey(RsaCipher.getAesKey()));
		}
		Header header = headerBuilder.build();
		// 构建content
		Content content = this.request.buildContent(header);
		Packet requestBody = new Packet();
		requestBody.content = content;
		requestBody.header = header;

		Logger2.debug("[%s] request message is: requestId=%s", this.request.bizType, requestBody.header.requestId);
		// 构造volley请求
		this.volleyRequest = new ProtobufRequest<Packet>(requestBody, getDescription(),
				new ResponseCallback() {
					// Network failures first fall back to a cached response; only when none exists
					// is the error mapped to a code and passed to onError.
					@Override
					public void onErrorResponse(VolleyError2 result) {
						response = loadFromCache();
						if (response != null) {
							deliverResponse(response);
						} else {
							String responseMsg;
							String errorCode;
							// Known error types map to E10002 to E10006; any other type becomes
							// E10000.
							if (result instanceof NoConnectionError) {
								responseMsg = "服务器无连接";
								errorCode = "E10006";
							} else if (result instanceof ParseError) {
								responseMsg = "服务器返回报文解析错误";
								errorCode = "E10002";
							} else if (result instanceof NoResponseError) {
								responseMsg = "服务器无响应";
								errorCode = "E10003";
							} else if (result instanceof TimeoutError) {
								responseMsg = "连接服务器超时";
								errorCode = "E10004";
							} else if (result instanceof RejectedError) {
								responseMsg = "服务器拒绝处理消息请求";
								errorCode = "E10005";
							} else {
								// default case
								responseMsg = "发送请求失败";
								errorCode = "E10000";
							}
							BaseResponse errResponse = buildResponse(false, null,
									request.requestId, errorCode, responseMsg);
							callback.onError(errorCode, errResponse);
						}
						// 及时清理等待队列
						flushStashedRequests();
					}

					// A reply with no packet, no header or a header that serializes to zero bytes
					// is routed to onErrorResponse as a ParseError.
					@Override
					public void onResponse(Object result) {
						Packet message = (Packet) result;
						if(null ==message || null== message.header || message.header.toByteArray().length == 0){
							Logger2.error("[%s] response parse error!", request.bizType);
							VolleyError2 volleyError=new ParseError();
							onErrorResponse(volleyError);
						}else {
							// 打印response的header信息
							if ("00".equals(message.header.responseCode)) {
								Logger2.debug("[%s] response message is: responseCode=%s, requestId=%s",
										request.bizType,
										message.header.responseCode,
										message.header.requestId);
							} else {
								Logger2.error("[%s] response message is: responseCode=%s, requestId=%s",
										request.bizType,
										message.header.responseCode,
										message.header.requestId);
							}

							// 处理服务端的response
							switch (handleResponse(message)) {
								// Success: the subclass parses the packet, the result is cached if
								// the policy allows, and waiting requests are released.
								case 1:
									// code: 成功
									response = parseResponse(message);
									cacheResponse(response);
									flushStashedRequests();
									break;
								case 2:
									// code: 失败
									flushStashedRequests();
									break;
								// Key exchange was just started for this request, so it runs
								// again; sendRequest then adds the key fields because
								// exchangingKeys is now true.
								case 3:
									// code: 需要交换密钥, 重新执行请求
									execute();
									break;
							}
						}
					}

				});
		// Tagged with the biz type and kept out of the network layer's own cache; this class uses
		// ResponseCache instead.
		volleyRequest.tag = this.request.bizType;
		// 不缓存本request结果
		volleyRequest.shouldCache = false;
	}

	/**
	 * 得到response的结构(非错误结构)
	 * @param packet 响应的数据报包
	 * @return 1=成功, 2=失败, 3=RSA密钥失效
	 */
	private int handleResponse(Packet packet) {
		// Checks run in order: key exchange result, then response code, then signature. A
		// successful exchange does not return early, so the same reply still goes through the
		// later checks.
		Header header = packet.header;

			// 交换密钥时需要
			if (EmptyUtils.isNotEmpty(header.exchangeKeyResult)) {
				if (!"00".equals(header.exchangeKeyResult)) {
					// 交换密钥失败时要向上层返回错误
					onKeyExchangeError(header);
					return 2;
				} else {
					// 交换密钥成功时需要保存密钥
					RsaCipher.setServerPublicKey(RsaCipher.decryptWithAesKey(StringUtil.orEmpty(header.rsaKey)));
					// Stores the server key decrypted with the AES key, persists the keys and
					// enables the cipher before releasing waiting requests.
					RsaCipher.saveKeys();
					RsaCipher.setEnabled(true);
					// Under the class lock, clears both flags, re-executes every stashed request,
					// then empties the stash.
					synchronized (AbstractRequest.class) {
						keysChanging = false;
						exchangingKeys = false;
						// 可以处理等待队列中的请求了
						for (AbstractRequest ar : stashedRequests) {
							ar.execute();
						}
						stashedRequests.clear();
					}
				}
			}
            // 返回正常业务响应报文
			if ("RLOST".equals(header.responseCode) || "52".equals(header.responseCode)) {
				// 服务端要求重新交换密钥
				synchronized (AbstractRequest.class) {
					// This request already owns the exchange, so another demand for new keys ends
					// it with E10009 rather than looping.
					if (exchangingKeys) {
						// 当前正在交换密钥，返回错误
						onKeyExchangeError(header);
						return 2;
					} else if (keysChanging) {
						// 已经在更换密钥,本次请求暂停, 加入等待队列
						stashedRequests.add(this);
						// A later successful exchange re-executes stashed requests; a failed one
						// reports E10009 to them.
						Logger2.warn("during changing keys, stash request [%s] ... ", request.bizType);
						return 2;
					} else {
						// 本次请求触发交换密钥, 所以必须等待密钥交换结果才能继续处理
						keysChanging = true;
						// No exchange running: this request takes ownership and disables the
						// cipher, and returning 3 makes onResponse call execute again.
						exchangingKeys = true;
						RsaCipher.setEnabled(false);
						return 3;
					}
				}
			} else {
				// 验签
				boolean verify = RsaCipher.verify(packet.contentBytes, packet.headerBytes);
				// Verification gets Packet.decode's contentBytes, the signed header and content
				// sections, and headerBytes, the type-3 section payload.
				if (!verify) {
					// 验签未通过，返回错误
					Logger2.error("[%s] verify sign error!", request.bizType);
					response = new BaseResponse<Content>("E10008", "数据验签失败");
					callback.onError("E10008", response);
					return 2;
				} else {
					// 处理成功响应结果
					return 1;
				}
			}

	}

	/**
	 * 处理密钥交换失败
	 * @param header 响应报文头
	 */
	private void onKeyExchangeError(Header header) {
		// Reports E10009 with the server message, or a default one when it is empty, then releases
		// the stash.
		Logger2.error("[%s] exchange keys error!", request.bizType);
		String responseMsg;
		if (TextUtils.isEmpty(header.responseMsg)) {
			responseMsg = "秘钥交换失败";
		} else {
			responseMsg = header.responseMsg;
		}
		response = new BaseResponse<Content>("E10009", responseMsg);
		callback.onError("E10009", response);
		// 可以继续处理等待队列中的请求了
		flushStashedRequests();
	}

    /**
     * 根据返回报文保存缓存
     * @param response 返回base
     */
	protected final void cacheResponse(final BaseResponse<Content> response){
		// Saves only live responses, not ones loaded from cache, and only with a policy and a
		// non-empty code that is in the include list.
		if (cacheConfig != null && response != null && !response.isUseCache()) {
			// 缓存报文返回码
			final String code = response.getResponseCode();

			if (!TextUtils.isEmpty(code) && cacheConfig.includeNames.contains(code)) {
				// 执行保存缓存
                LoadTask.start(new TaskCallback() {
					@Override
					public void execute() {
                        // Saved through a LoadTask, keyed by biz type, response code and getTitle.
                        ResponseCache.save(request.bizType, code, getTitle(), response);
					}
				});
			}
		}
	}
	
	/**
	 * 由子类处理已构造的请求
	 */
	public abstract void performRequest();
	
	/**
	 * 获取不向网络发送、由performRequest处理的业务类型
	 * @return 业务类型列表
	 */
	public abstract List getCacheableBizTypes();

    /**
     * 解析host返回的结果报文
     * @param message 返回报文
     * @return 响应结果
     */
	public abstract BaseResponse parseResponse(Packet message);

	/**
	 * 构造返回报文
	 *
	 * @param success 是否成功
	 * @param baseResponse 响应报文内容
	 * @param requestId 请求id
	 * @param result 返回码
	 * @param desc 返回描述
	 * @return BaseResponse
	 */
	public final BaseResponse<Content> buildResponse(boolean success, Content baseResponse,
			String requestId, String result, String desc) {
		// Also stored in the response field; a missing or failing response class falls back to a
		// plain BaseResponse.
		response = createFromMessage(success, baseResponse, request,
				request.getResponseClass());
		if (response == null) {
			response = new BaseResponse<>();
		}
		response.setResponseCode(result);
		response.setResponseMsg(desc);
		response.setRequestId(requestId);
		return response;
	}

	/**
	 * 处理返回报文
	 *
	 * @param response 返回报文
	 */
	public final void deliverResponse(BaseResponse<Content> response) {
		// Marks the response as cached and stamps this request's id; code "00" goes to onResponse,
		// any other code to onError.
		response.setUseCache(true);
		response.setRequestId(request.requestId);
		if ("00".equals(response.getResponseCode())) {
			callback.onResponse(response);
		} else {
			callback.onError(response.getResponseCode(), response);
		}
	}

	/**
	 * 执行请求
	 */
	public final void execute() {
        // The RequestSpec policy applies only when none was set here, for example by
        // withDefaultCachePolicy.
        if (cacheConfig == null)  {
            cacheConfig = request.getCachePolicy();
        }

		// Listed biz types are built but never sent; performRequest takes over.
		if(null !=getCacheableBizTypes() && getCacheableBizTypes().contains(request.bizType)){
			// 构造请求后交由子类处理, 不向网络发送
			sendRequest();
			performRequest();
		}else if (!NetworkUtils.isNetworkAvailable(BaseApplication.getAppContext())) {
			// 检测无网络，从缓存读取数据
			response = loadFromCache();
			// Offline: a cached response wins; otherwise E10001 is reported.
			if (response != null) {
				deliverResponse(response);
			} else {
				response = buildResponse(false, null, request.requestId,
						"E10001", "无网络连接，请稍后再试！");
				callback.onError("E10001", response);
			}
		} else {
			synchronized (AbstractRequest.class) {
				// Another request is exchanging keys, so this one waits in the stash until that
				// exchange ends.
				if (keysChanging && !exchangingKeys) {
					// 已经有个请求在交换密钥, 就先阻塞本次请求，加入等待队列
					stashedRequests.add(this);
					Logger2.warn("stash request [%s]... ", request.bizType);
					return;
				} else {
					// Without ready keys this request starts an exchange itself and sends the key
					// fields.
					if (!RsaCipher.isReady()) {
						keysChanging = true;
						exchangingKeys = true;
					}
				}
			}

			// 构造请求数据，并且向网络发送请求
			sendRequest();

			NetworkClient.executeServiceRequest(this.volleyRequest);

			// With a ResponseFuture callback, getResult is called right after sending.
			if (this.callback instanceof ResponseFuture) {
				((ResponseFuture) this.callback).getResult();
			}
		}
	}
    /**
     * 使用缓存
     * @return 当前请求
     */
	public final AbstractRequest withDefaultCachePolicy() {
		// Keeps an existing policy; otherwise includes and excludes are both set from "00".
		// Returns this for chaining.
		if (cacheConfig == null) {
			cacheConfig = new FieldFilter();
			cacheConfig.setIncludes("00");
			cacheConfig.setExcludes("00");
		}
		return this;
	}

    /**
     *  处理等待队列
     */
	protected final void flushStashedRequests() {
		synchronized (AbstractRequest.class) {
			// Acts only for the request owning a running exchange: clears both flags, fails every
			// stashed request with E10009 and empties the stash.
			if (this.exchangingKeys && keysChanging) {
				// 可以处理等待队列中的请求了
				keysChanging = false;
				exchangingKeys = false;
				for (AbstractRequest ar : stashedRequests) {
					if (ar.callback != null) {
						response = new BaseResponse<Content>("E10009", "");
						ar.callback.onError("E10009", response);
					}
				}
				stashedRequests.clear();
			}
		}
	}

    /**
     * 取消请求
     */
	public final void cancel() {
		// Before sendRequest has run there is nothing to cancel and the stash is left alone.
		if (this.volleyRequest != null) {
			this.volleyRequest.canceled = true;
			flushStashedRequests();
		}
	}

    /**
     * 从缓存中读取缓存中的数据
     * @return BaseResponse
     */
	public final BaseResponse loadFromCache() {
		// Tries each code in the exclude list in order and returns the first cached hit; null
		// without a policy or hit.
		if (cacheConfig != null) {

			for(String code : cacheConfig.excludeNames) {
				BaseResponse resp = (BaseResponse) ResponseCache.load(request.bizType, code, getTitle(), request.getResponseClass());
				if (resp != null) {
					return resp;
				}
			}
		}

		return null;
	}
}
