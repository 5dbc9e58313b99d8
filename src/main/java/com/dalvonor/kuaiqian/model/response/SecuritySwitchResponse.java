package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the user accepted the investment account's agreement (M283): "True", or "Flase" as the
 * server spells it.
 */
public class SecuritySwitchResponse extends BaseResponse {
    private String switchStatus;

    public String getSwitchStatus() {
        return switchStatus;
    }

    @Override
    public void parseResponse(Message message, RequestModel request) {
        switchStatus = Contents.of(message).flag;
    }
}
