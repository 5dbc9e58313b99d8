/*
 * Builds a BasicMessage request. buildMessage turns the content builder into content and copies
 * Params and device data into a header. It marks and signs the header when the request is signed,
 * adds appendData when allowed, and wraps header and content into one message.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public final class BasicRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MjEzMA==");
	}

	public static BasicRequest create(String bizType, int reqChannelId, Class msgClass,
			BasicMessage.MsgContent.Builder contentBuilder) {
		return null;
	}

	private BasicMessage.MsgContent.Builder contentBuilder;

	@Override
	public final Message buildMessage() {
		content = contentBuilder.build();
		DeviceInfo info = DeviceInfoProvider.getDeviceInfo();
		BasicMessage.DeviceInfo devInfo = new BasicMessage.DeviceInfo.Builder().imei(info.imei).imsi(info.imsi)
				.mac(info.mac).deviceId(info.deviceId).build();
		BasicMessage.Header.Builder headBuilder = new BasicMessage.Header.Builder();
		headBuilder.appType(params.appType).version(params.version).bizType(params.bizType)
				.requestId(params.requestId).reqTime(params.reqTime).appVersion(params.appVersion)
				.appChannel(params.appChannel).userName(params.userName).loginToken(params.loginToken)
				.deviceInfo(devInfo).ip(info.ip);
		// signType is set before the first build, so the unsigned header that exists when the
		// signature is made already carries it.
		if (isSigned()) {
			headBuilder.signType("1");
		}
		if (getAppendFlag() != 0 && !TextUtils.isEmpty(params.appendData)) {
			headBuilder.appendData(params.appendData);
		}
		// header is assigned before getSign is called, so the signature is computed while the
		// header lacks the sign field. The same builder then adds the sign and header is replaced.
		header = headBuilder.build();
		if (isSigned()) {
			headBuilder.sign(getSign());
			header = headBuilder.build();
		}
		BasicMessage reqMsg = new BasicMessage.Builder().header((BasicMessage.Header) header)
				.msgContent((BasicMessage.MsgContent) content).build();
		LogUtil2.info("Request message for [" + reqMsg.header.bizType + "]");
		return reqMsg;
	}

}
