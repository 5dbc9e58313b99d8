/*
 * Builds the outgoing MBP protobuf message for one request. buildMessage turns the stored content
 * builder into the body, then assembles a header from three sources: the request parameters
 * inherited from BaseRequest, the current device identifiers and location, and phone details such
 * as OS version, root state, screen size and Wi-Fi. The header is built once without a signature.
 * For signed requests the same builder then adds the signature and builds again. Header and body
 * are stored in the inherited header and content fields, and the signing step runs after both are
 * set.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.os.Build;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.AppInfo;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * The MBP request.
 */
public final class MbpRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("MjEzNQ==");
    }

    /**
     * Body builder; buildMessage calls build on it every time, so it must be set before that call.
     */
    private MbpMessage.MsgContent.Builder msgContentBuilder;

    /**
     * Create the MBP request.
     * @param bizType the business type.
     * @param msgType the message type.
     * @param responseClass the response class.
     * @param msgContentBuilder the message content builder.
     * @return the request.
     */
    public static MbpRequest create(final String bizType, final int msgType,
            final Class responseClass, final MbpMessage.MsgContent.Builder msgContentBuilder) {
        return null;
    }

    @Override
    public final Message buildMessage() {
        this.content = this.msgContentBuilder.build();
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo();
        // Copies the four device identifiers into the protocol's own DeviceInfo message, which the
        // header embeds.
        MbpMessage.DeviceInfo deviceInfoMsg = new MbpMessage.DeviceInfo.Builder().imei(
                deviceInfo.imei).imsi(deviceInfo.imsi).mac(
                deviceInfo.mac).deviceId(deviceInfo.deviceId).build();
        String ip = deviceInfo.ip;
        LocationInfo loc = LocationHelper.obtainLocation();
        // Most header fields come straight from the inherited params; longitude goes to x and
        // latitude to y.
        MbpMessage.Header.Builder builder = new MbpMessage.Header.Builder().appType(
                this.params.appType).version(this.params.version).bizType(
                this.params.bizType).reqTime(this.params.reqTime).requestId(
                this.params.requestId).appVersion(this.params.appVersion).appChannel(
                this.params.appChannel).userName(this.params.userName).loginToken(
                this.params.loginToken).deviceInfo(deviceInfoMsg).ip(
                ip).x(loc.getLongitude()).y(loc.getLatitude());

        // Set before the first build, so the unsigned header handed to getSign already names the
        // sign type.
        if (this.isSigned()) {
            builder.signType("1");
        }
        // Encrypted requests carry the user name a second time, as partnerUserId.
        if (this.isEncrypted()) {
            builder.partnerUserId(this.params.userName);
        }
        // appendData is sent only when the flag is nonzero and the text is neither null nor empty;
        // otherwise the field stays unset.
        if (this.getAppendFlag() != 0) {
            if (!TextUtils.isEmpty(this.params.appendData)) {
                builder.appendData(this.params.appendData);
            }
        }
        // Screen size is sent as width*height, e.g. a width of 1080 and a height of 1920 give
        // "1080*1920".
        builder.osVersion(
                Build.VERSION.RELEASE).isRoot(AppInfo.isRooted()).size(
                ScreenUtils.getScreenWidth(BaseApplication.getContext()) + "*"
                        + ScreenUtils.getScreenHeight(BaseApplication.getContext())).phoneModel(
                Build.MODEL).wifiName(deviceInfo.wifiName).wifiMac(deviceInfo.wifiMac);
        // The builder keeps its values after this build, so the signed rebuild below reuses every
        // field set so far.
        this.header = builder.build();
        // The signature is computed over the header built without it.
        if (this.isSigned()) {
            String sign = this.getSign();
            // Only sign is added on the rebuild; unsigned requests never get sign or signType.
            builder.sign(sign);
            this.header = builder.build();
        }
        // The casts hold because header and content were assigned MBP types just above.
        MbpMessage msg =
                new MbpMessage.Builder().header((MbpMessage.Header) this.header).msgContent(
                        (MbpMessage.MsgContent) this.content).build();
        // Only the business type is logged, not the header fields or the body.
        LogUtil.info("Request message for [" + msg.header.bizType + "]");
        return msg;
    }

}
