/*
 * Builds a GeneralPayMessage request. Besides the Params fields and device ids, the header carries
 * the IP, a gps string from the location, the OS version, a root flag, screen size, phone model,
 * wifi name and MAC, and x/y coordinates. The header is built, rebuilt with twSign, and rebuilt
 * again with sign when the request is signed.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.os.Build;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.a.AppInfo;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public final class GeneralPayRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MjEzMw==");
	}

	public static GeneralPayRequest create(String bizType, int reqChannelId, Class msgClass,
			GeneralPayMessage.MsgContent.Builder contentBuilder) {
		return null;
	}

	private GeneralPayMessage.MsgContent.Builder contentBuilder;

	public GeneralPayRequest() {
	}

	/**
	 * Fixes msgType at 2 and stores the content builder that buildMessage later consumes.
	 */
	public GeneralPayRequest(String bizType, Class msgClass, GeneralPayMessage.MsgContent.Builder contentBuilder) {
		this.setBizType(bizType);
		this.setMsgType(2);
		this.setMsgClass(msgClass);
		this.contentBuilder = contentBuilder;
	}

	@Override
	public final Message buildMessage() {
		content = contentBuilder.build();
		DeviceInfo info = DeviceInfoProvider.getDeviceInfo();
		GeneralPayMessage.DeviceInfo devInfo = new GeneralPayMessage.DeviceInfo.Builder().imei(info.imei)
				.imsi(info.imsi).mac(info.mac).deviceId(info.deviceId).build();
		GeneralPayMessage.Header.Builder headBuilder = new GeneralPayMessage.Header.Builder();
		headBuilder.appType(params.appType).version(params.version).bizType(params.bizType).reqTime(params.reqTime)
				.requestId(params.requestId).appVersion(params.appVersion).appChannel(params.appChannel)
				.userName(params.userName).loginToken(params.loginToken).deviceInfo(devInfo);
		if (isSigned()) {
			headBuilder.signType("1");
		}
		String ip = info.ip;
		LocationInfo locationInfo = LocationHelper.obtainLocation();
		BDLocation bdLocation = locationInfo.location;
		String gps = "";
		String province;
		String city;
		String district;
		if (bdLocation != null) {
			// %f gives six decimals in the default locale; for example, longitude 116.4 and
			// latitude 39.9 give "116.400000#39.900000".
			gps = String.format("%f" + "#" + "%f", Double.valueOf(bdLocation.getLongitude()),
					Double.valueOf(bdLocation.getLatitude()));
			province = bdLocation.getProvince();
			city = bdLocation.getCity();
			district = bdLocation.getDistrict();
		} else {
			province = "";
			city = "";
			district = "";
		}
		// A null IP is left unset rather than passed to the builder.
		if (ip != null) {
			headBuilder.ip(ip);
		}
		// gps info: longitude#latitude#province#city#district
		String withProvince;
		// A null part becomes empty, so the field count stays fixed. With a location, province P,
		// city C and a null district, the result is "lon#lat#P#C#"; with no location it is "###".
		if (province != null) {
			withProvince = gps + "#" + province;
		} else {
			withProvince = gps + "#";
		}
		String withCity;
		if (city != null) {
			withCity = withProvince + "#" + city;
		} else {
			withCity = withProvince + "#";
		}
		headBuilder.gpsInfo(district != null ? withCity + "#" + district : withCity + "#");
		if (getAppendFlag() != 0 && !TextUtils.isEmpty(params.appendData)) {
			headBuilder.appendData(params.appendData);
		}
		headBuilder.osVersion(Build.VERSION.RELEASE);
		headBuilder.isRoot(AppInfo.isRooted());
		// For example, width 1080 and height 1920 give "1080*1920".
		headBuilder.size(ScreenUtils.getScreenWidth(BaseApplication.getInstance()) + "*"
				+ ScreenUtils.getScreenHeight(BaseApplication.getInstance()));
		headBuilder.phoneModel(Build.MODEL);
		headBuilder.wifiName(info.wifiName);
		headBuilder.wifiMac(info.wifiMac);
		headBuilder.x(locationInfo.getLongitude());
		headBuilder.y(locationInfo.getLatitude());
		// header is assigned before getTwSign and again before getSign, so each is computed from a
		// header that lacks it. The sign goes in last, after twSign is already in the header.
		header = headBuilder.build();
		headBuilder.twSign(getTwSign());
		header = headBuilder.build();
		if (isSigned()) {
			headBuilder.sign(getSign());
			header = headBuilder.build();
		}
		GeneralPayMessage reqMsg = new GeneralPayMessage.Builder().header((GeneralPayMessage.Header) header)
				.msgContent((GeneralPayMessage.MsgContent) content).build();
		LogUtil2.info("Request message for [" + reqMsg.header.bizType + "]");
		return reqMsg;
	}

}
