/*
 * Handles Rai replies: logs each reply, records it in response, and gives any AppInfo to
 * postAppUpgradeEvent. A successful post returns early. Missing content, missing AppInfo or a
 * failed post all lead to onDestroy, which passes the header fields and the message itself to
 * deliverResult. The data argument must be a RaiMessage or the cast fails.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.update;

import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.RaiMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseCallback;
import com.squareup.wire.Message;

public class RaiUpdateHandler extends BaseResponseHandler {

	private static final String TAG = RaiUpdateHandler.class.getSimpleName();
	private RaiMessage response;

	public RaiUpdateHandler(BaseRequest request,
			ResponseCallback callback) {
		super(request, callback);
	}

	@Override
	protected final void handleResponse(Message data) {
		// 获取到响应数据，但是具体内容校验结果还是通过 callback 回调告知给业务层
		RaiMessage msg = (RaiMessage) data;
		LogUtil2.info("Response message for [" + msg.header.bizType + "] \n"
				+ msg.toString());
		// Recorded before the upgrade check, so onDestroy can still deliver it when called after
		// an early return.
		response = msg;

		if (msg.msgContent != null) {
			RaiMessage.AppInfo appInfo = msg.msgContent.appInfo;
			if (appInfo != null) {
				// Passes an empty string as the first argument instead of an md5 value.
				boolean postSuccess = postAppUpgradeEvent("", appInfo.appFlag,
						appInfo.appType, appInfo.latestAppVersion,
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
		// Returns a fixed identifier string, the same as in the other update handlers.
		return "4.6";
	}

	@Override
	public final String getAppSecret() {
		// Appends the suffix directly to the base URL, adding no separator.
		return ServerUrls.getServiceUrlB() + "rai";
	}

	@Override
	public final void onDestroy() {
		RaiMessage tag = response;
		// If no message has been stored, the method returns without delivering. hasBody reflects
		// whether msgContent was set.
		if (tag != null) {
			boolean hasBody = tag.msgContent != null;
			String code = tag.header.responseCode;
			String message = tag.header.responseMsg;
			deliverResult(hasBody, tag.header.requestId, code, message,
					tag);
		}
	}

}
