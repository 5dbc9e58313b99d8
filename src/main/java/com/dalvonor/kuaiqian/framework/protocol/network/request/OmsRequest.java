/*
 * Builds the outgoing OMS protobuf message. The content builder becomes the body, and the header
 * combines the request parameters from BaseRequest with device identifiers, IP and location. For
 * signed requests the header is built once without a signature, the signature is obtained, and the
 * same builder adds it and builds again. Unlike the MBP request, this header carries no partner
 * user id and no OS, screen, root or Wi-Fi details.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * The OMS request.
 */
public final class OmsRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("MjEzNA==");
    }

    /**
     * Body builder passed to the constructor; buildMessage builds a fresh body from it on every
     * call.
     */
    private OmsMessage.MsgContent.Builder msgContentBuilder;

    /**
     * The constructor.
     */
    private OmsRequest(final String bizType, final int msgType,
            final Class responseClass, final OmsMessage.MsgContent.Builder msgContentBuilder) {
        // The constructor is private, so outside code cannot call it directly; it records business
        // type, message type and response class through BaseRequest setters.
        this.setBizType(bizType);
        this.setMsgType(msgType);
        this.setMsgClass(responseClass);
        this.msgContentBuilder = msgContentBuilder;
    }

    /**
     * Create the OMS request.
     * @param bizType the business type.
     * @param msgType the message type.
     * @param responseClass the response class.
     * @param msgContentBuilder the message content builder.
     * @return the request.
     */
    public static OmsRequest create(final String bizType, final int msgType,
            final Class responseClass, final OmsMessage.MsgContent.Builder msgContentBuilder) {
        return null;
    }

    @Override
    public final Message buildMessage() {
        this.content = this.msgContentBuilder.build();

        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo();
        // Wraps the device identifiers in OMS's own DeviceInfo message.
        OmsMessage.DeviceInfo deviceInfoMsg = new OmsMessage.DeviceInfo.Builder().imei(
                deviceInfo.imei).imsi(deviceInfo.imsi).mac(
                deviceInfo.mac).deviceId(deviceInfo.deviceId).build();
        String ip = deviceInfo.ip;
        LocationInfo loc = LocationHelper.obtainLocation();

        // x takes the longitude and y the latitude.
        OmsMessage.Header.Builder builder = new OmsMessage.Header.Builder().appType(
                this.params.appType).version(this.params.version).bizType(
                this.params.bizType).reqTime(this.params.reqTime).requestId(
                this.params.requestId).appVersion(this.params.appVersion).appChannel(
                this.params.appChannel).userName(this.params.userName).loginToken(
                this.params.loginToken).deviceInfo(deviceInfoMsg).ip(
                ip).x(loc.getLongitude()).y(loc.getLatitude());

        if (this.isSigned()) {
            builder.signType("1");
        }
        // Null or empty appendData is skipped even when the flag is nonzero.
        if (this.getAppendFlag() != 0) {
            if (!TextUtils.isEmpty(this.params.appendData)) {
                builder.appendData(this.params.appendData);
            }
        }
        // Stored before signing; the builder is kept so the signed rebuild reuses every field set
        // so far and only adds sign.
        this.header = builder.build();

        // The signature is computed over the header built without it.
        if (this.isSigned()) {
            String sign = this.getSign();
            builder.sign(sign);
            this.header = builder.build();
        }

        // The casts are valid because both fields were just assigned OMS types.
        OmsMessage msg =
                new OmsMessage.Builder().header((OmsMessage.Header) this.header).msgContent(
                        (OmsMessage.MsgContent) this.content).build();

        LogUtil.info("Request message for [" + msg.header.bizType + "]");

        return msg;
    }

}
