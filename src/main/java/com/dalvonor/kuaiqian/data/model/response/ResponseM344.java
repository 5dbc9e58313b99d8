/*
 * Holds two image strings from a reply, a face photo and an ID card front photo, both base64 text
 * kept exactly as received.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM344 extends BaseResponse<Content> {

    private String mPhoto;          // 人脸照片(手持身份证照)base64编码后字符串
    private String mIdCardImg;      // 身份证正面照片base64编码后字符串

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        // A null message leaves both fields unchanged, which is null on a fresh object; decoding
        // the base64 is left to callers.
        if (message != null) {
            setPhoto(message.photo);
            setIdCardImg(message.idCardImg);
        }
    }

    public String getIdCardImg() {
        return mIdCardImg;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setIdCardImg(String idCardImg) {
        mIdCardImg = idCardImg;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
    }
}
