/*
 * Builds the outgoing RAI protobuf message from a content builder and a header. The header is made
 * of request parameters, device identifiers, IP and location. It is built once, then, for signed
 * requests, rebuilt from the same builder with the signature added. There is no append data,
 * partner id or extra phone detail.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.RaiMessage;
import com.squareup.wire.Message;

/**
 * The RAI request.
 */
public final class RaiRequest extends BaseRequest {

    /**
     * Set once by the constructor; buildMessage builds a fresh body from it on each call.
     */
    private RaiMessage.MsgContent.Builder msgContentBuilder;

    /**
     * The constructor.
     */
    public RaiRequest(final RaiMessage.MsgContent.Builder msgContentBuilder) {
        // Only the builder is stored; business type, message type and response class are not set
        // here.
        this.msgContentBuilder = msgContentBuilder;
    }

    @Override
    public final Message buildMessage() {
        this.content = this.msgContentBuilder.build();
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo();
        RaiMessage.DeviceInfo deviceInfoMsg = new RaiMessage.DeviceInfo.Builder().imei(
                deviceInfo.imei).imsi(deviceInfo.imsi).mac(
                deviceInfo.mac).deviceId(deviceInfo.deviceId).build();
        String ip = deviceInfo.ip;
        LocationInfo loc = LocationHelper.obtainLocation();
        // Longitude is written to x, latitude to y.
        RaiMessage.Header.Builder builder = new RaiMessage.Header.Builder().appType(
                this.params.appType).version(this.params.version).bizType(
                this.params.bizType).reqTime(this.params.reqTime).requestId(
                this.params.requestId).appVersion(this.params.appVersion).appChannel(
                this.params.appChannel).userName(this.params.userName).loginToken(
                this.params.loginToken).deviceInfo(deviceInfoMsg).ip(
                ip).x(loc.getLongitude()).y(loc.getLatitude());

        if (this.isSigned()) {
            builder.signType("1");
        }
        // The builder is kept after this build, so the signed rebuild carries the same fields plus
        // sign.
        this.header = builder.build();
        // The signature is computed over the header built without it.
        if (this.isSigned()) {
            String sign = this.getSign();
            builder.sign(sign);
            this.header = builder.build();
        }
        RaiMessage msg =
                new RaiMessage.Builder().header((RaiMessage.Header) this.header).msgContent(
                        (RaiMessage.MsgContent) this.content).build();
        LogUtil.info("Request message for [" + msg.header.bizType + "]");
        return msg;
    }
}
