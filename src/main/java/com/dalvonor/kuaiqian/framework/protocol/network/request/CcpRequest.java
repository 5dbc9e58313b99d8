/*
 * Builds a CcpMessage request with two differences from BasicRequest: appVersion comes from the
 * running application rather than Params, and the header carries longitude and latitude from
 * LocationHelper as x and y. The header is built, rebuilt with a sign when the request is signed,
 * then paired with the content.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public final class CcpRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MjEzMQ==");
	}

	public static CcpRequest create(String bizType, Class msgClass, CcpMessage.MsgContent.Builder contentBuilder) {
		return null;
	}

	private CcpMessage.MsgContent.Builder contentBuilder;

	@Override
	public final Message buildMessage() {
		// Content is built before the header, so it is set before any signing step runs.
		content = contentBuilder.build();
		DeviceInfo info = DeviceInfoProvider.getDeviceInfo();
		CcpMessage.DeviceInfo devInfo = new CcpMessage.DeviceInfo.Builder().imei(info.imei).imsi(info.imsi)
				.mac(info.mac).deviceId(info.deviceId).build();
		// The location result is dereferenced without a null check, so obtainLocation must return
		// an object.
		LocationInfo locationInfo = LocationHelper.obtainLocation();
		CcpMessage.Header.Builder headBuilder = new CcpMessage.Header.Builder();
		headBuilder.appType(params.appType).version(params.version).bizType(params.bizType).reqTime(params.reqTime)
				.requestId(params.requestId).appVersion(AppUtils.getAppVersionName(BaseApplication.getInstance()))
				.appChannel(params.appChannel).userName(params.userName).loginToken(params.loginToken)
				.deviceInfo(devInfo).ip(info.ip).x(locationInfo.getLongitude()).y(locationInfo.getLatitude());
		if (isSigned()) {
			headBuilder.signType("1");
		}
		if (getAppendFlag() != 0 && !TextUtils.isEmpty(params.appendData)) {
			headBuilder.appendData(params.appendData);
		}
		// This first build is the header without a sign. getSign runs only after header holds it,
		// and the same builder then adds the sign for the final header.
		header = headBuilder.build();
		if (isSigned()) {
			headBuilder.sign(getSign());
			header = headBuilder.build();
		}
		CcpMessage reqMsg = new CcpMessage.Builder().header((CcpMessage.Header) header)
				.msgContent((CcpMessage.MsgContent) content).build();
		LogUtil2.info("Request message for [" + reqMsg.header.bizType + "]");
		return reqMsg;
	}

}
