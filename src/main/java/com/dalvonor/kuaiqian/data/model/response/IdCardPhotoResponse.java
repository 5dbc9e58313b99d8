/*
 * Extracts two image strings from a BasicMessage reply's body after base-class delivery: photo
 * into the public photo field and idCardImg into idCardPhoto.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;

/**
 照片及身份证图片响应
 */
public class IdCardPhotoResponse extends RequestWrapper<BasicMessage> {

    public String photo;
    private String idCardPhoto;

    @Override
    public final void deliverResponse(BasicMessage response, BaseRequest request) {
        super.deliverResponse(response, request);
        BasicMessage.MsgContent msgContent = response.msgContent;
        // When the body is absent, both fields keep their prior values.
        if (msgContent != null) {
            photo = msgContent.photo ;
            idCardPhoto = msgContent.idCardImg ;
        }
    }
}
