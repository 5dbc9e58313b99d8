/*
 * Handles responses from the basics service. It casts the Wire message to BasicMessage, logs and
 * keeps it, and lets BaseResponseHandler choose between posting an upgrade event and normal
 * dispatch. handleResponse has to run before onDestroy, because onDestroy reads the stored
 * response and does nothing while it is null.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.update;

import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.squareup.wire.Message;

public class BasicResponseHandler extends BaseResponseHandler {
    private static final String logTag;
    private BasicMessage response;

    public BasicResponseHandler(final BaseRequest baseRequest, final ProtoRequest.ResponseCallback responseCallback) {
        super(baseRequest, responseCallback);
    }

    @Override
    protected final void handleResponse(final Message message) {
        // The cast throws ClassCastException for any other message type. When appInfo is present
        // and postAppUpgradeEvent returns true, the method returns early and no callback is made
        // here; otherwise onDestroy dispatches.
        final BasicMessage response = (BasicMessage) message;
        LogUtil2.info("Response message for [" + response.header.bizType + "] \n" + response.toString());
        this.response = response;
        if (response.msgContent != null && response.msgContent.appInfo != null) {
            final BasicMessage.AppInfo appInfo = response.msgContent.appInfo;
            // Passes an empty string where the other handlers pass appInfo.md5.
            if (this.postAppUpgradeEvent("", appInfo.appFlag, appInfo.appType, appInfo.latestAppVersion, appInfo.latestAppVersionUrl, appInfo.gradientLaunchMessageContent, appInfo.gradientLaunchMessageTitle)) {
                return;
            }
        }
        this.onDestroy();
    }

    @Override
    public final String getApiVersion() {
        return "4.6";
    }

    @Override
    public final String getUrl() {
        // Appends "basics" to the ServerUrls basics base. Before setHost or setBasicsUrl runs,
        // that base is null, and Java string concatenation yields "nullbasics".
        return ServerUrls.getBasicsUrl() + "basics";
    }

    @Override
    public final void onDestroy() {
        if (this.response != null) {
            // success means only that msgContent exists, whatever the header code is;
            // dispatchResponse still routes by that code.
            final boolean success = this.response.msgContent != null;
            final String responseCode = this.response.header.responseCode;
            final String responseMsg = this.response.header.responseMsg;
            this.dispatchResponse(success, this.response.header.requestId, responseCode, responseMsg, this.response);
        }
    }

    static {
        logTag = BasicResponseHandler.class.getSimpleName();
    }
}
