/*
 * Builds a LoginMessage request from Params, device ids, IP and location coordinates, and includes
 * appName, which the other request types leave out. Unlike them it never signs the header or sets
 * signType. It builds the header once and builds the content only while assembling the final
 * message.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;
import com.squareup.wire.Message;

public final class LoginRequest extends BaseRequest {

	private LoginMessage.MsgContent.Builder contentBuilder;

	/**
	 * Fixes msgType at 0 and keeps the content builder for buildMessage; unlike GeneralPayRequest,
	 * this class has no no-argument constructor.
	 */
	public LoginRequest(String bizType, Class msgClass, LoginMessage.MsgContent.Builder contentBuilder) {
		this.setBizType(bizType);
		this.setMsgType(0);
		this.setMsgClass(msgClass);
		this.contentBuilder = contentBuilder;
	}

	@Override
	public final Message buildMessage() {
		DeviceInfo info = DeviceInfoProvider.getDeviceInfo();
		LoginMessage.DeviceInfo devInfo = new LoginMessage.DeviceInfo.Builder().imei(info.imei).imsi(info.imsi)
				.mac(info.mac).deviceId(info.deviceId).build();
		String ip = info.ip;
		// The location result is used for x and y without a null check.
		LocationInfo locationInfo = LocationHelper.obtainLocation();
		LoginMessage.Header.Builder headBuilder = new LoginMessage.Header.Builder();
		headBuilder.appType(params.appType).version(params.version).bizType(params.bizType).reqTime(params.reqTime)
				.requestId(params.requestId).appVersion(params.appVersion).appChannel(params.appChannel)
				.appName(params.appName).userName(params.userName).loginToken(params.loginToken)
				.deviceInfo(devInfo).ip(ip).x(locationInfo.getLongitude())
				.y(locationInfo.getLatitude());
		if (getAppendFlag() != 0 && !TextUtils.isEmpty(params.appendData)) {
			headBuilder.appendData(params.appendData);
		}

		LoginMessage.Header headerMsg = headBuilder.build();
		// Content is built here, after the header. Unlike the other requests, the inherited header
		// and content fields are left unset.
		LoginMessage reqMsg = new LoginMessage.Builder().header(headerMsg).msgContent(contentBuilder.build())
				.build();
		LogUtil2.info("Request message for [" + reqMsg.header.bizType + "]");
		return reqMsg;
	}

}
