package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The provinces and their cities (M075): "code_name:code_name,code_name;..." as ResponseM075.resolver reads it.
 */
public class AddressListResponse extends BaseResponse {
    public String addressData;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        addressData = Contents.of(message).extData1;
    }
}
