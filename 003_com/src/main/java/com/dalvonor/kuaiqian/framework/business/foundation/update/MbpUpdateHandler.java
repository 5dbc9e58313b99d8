/*
 * Handles Mbp replies: logs each reply, keeps it, and hands any AppInfo to postAppUpgradeEvent.
 * When that call reports success, handleResponse returns early. Otherwise, or when there is no
 * content or AppInfo, it calls onDestroy, which reports the stored message through deliverResult.
 * The incoming Message must be an MbpMessage or the cast fails.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.update;

import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseCallback;
import com.squareup.wire.Message;

public class MbpUpdateHandler extends BaseResponseHandler {
	private static final String TAG = MbpUpdateHandler.class.getSimpleName();

	private MbpMessage response;

	public MbpUpdateHandler(BaseRequest request,
			ResponseCallback callback) {
		super(request, callback);
	}

	@Override
	protected final void handleResponse(Message data) {
		// 获取到响应数据，但是具体内容校验结果还是通过 callback 回调告知给业务层
		MbpMessage msg = (MbpMessage) data;
		LogUtil2.info("Response message for [" + msg.header.bizType + "] \n"
				+ msg.toString());

		// Stored before the upgrade check, so a later onDestroy call can still deliver this
		// message after an early return.
		response = msg;

		if (msg.msgContent != null) {
			MbpMessage.AppInfo appInfo = msg.msgContent.appInfo;
			if (appInfo != null) {
				boolean postSuccess = postAppUpgradeEvent(appInfo.md5,
						appInfo.appFlag, appInfo.appType,
						appInfo.latestAppVersion,
						appInfo.latestAppVersionUrl,
						appInfo.gradientLaunchMessageContent,
						appInfo.gradientLaunchMessageTitle);
				if (postSuccess) {
					return;
				}
			}
		}

		onDestroy();
	}

	@Override
	public final String getAppId() {
		// Returns a fixed identifier string, the same value as the other update handlers.
		return "4.6";
	}

	@Override
	public final String getAppSecret() {
		// The suffix is appended directly to the base URL, with no separator added.
		return ServerUrls.getCustBaseUrl() + "payment";
	}

	@Override
	public final void onDestroy() {
		MbpMessage tag = response;
		// response stays null until handleResponse has run, and in that case nothing is delivered.
		// hasBody is false when the message carried no msgContent.
		if (tag != null) {
			boolean hasBody = tag.msgContent != null;
			String code = tag.header.responseCode;
			String message = tag.header.responseMsg;
			deliverResult(hasBody, tag.header.requestId, code, message,
					tag);
		}
	}

}
