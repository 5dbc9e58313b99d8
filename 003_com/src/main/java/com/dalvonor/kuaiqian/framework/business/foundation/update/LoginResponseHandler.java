/*
 * Handles responses from the login service. It casts the Wire message to LoginMessage, logs and
 * stores it, caches its appendData, and then either posts an upgrade event or dispatches through
 * BaseResponseHandler. onDestroy reads the stored response, so it does nothing until
 * handleResponse has run.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.update;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;
import com.squareup.wire.Message;

public class LoginResponseHandler extends BaseResponseHandler {
    private static final String logTag;
    private LoginMessage response;

    public LoginResponseHandler(final BaseRequest baseRequest, final ProtoRequest.ResponseCallback responseCallback) {
        super(baseRequest, responseCallback);
    }

    @Override
    protected final void handleResponse(final Message message) {
        // The cast throws ClassCastException for any other message type.
        final LoginMessage response = (LoginMessage) message;
        LogUtil2.info("Response message for [" + response.header.bizType + "] \n" + response.toString());
        this.response = response;
        if (response.msgContent != null) {
            // The cache write happens before the upgrade check, so it is stored even when an
            // upgrade event stops dispatch. A null or empty value leaves the cached
            // "latest_user_key" as it was.
            final String appendData = response.msgContent.appendData;
            if (!TextUtils.isEmpty(appendData)) {
                BillCache.getInstance().putString("latest_user_key", appendData);
            }
            if (response.msgContent.appInfo != null) {
                final LoginMessage.AppInfo appInfo = response.msgContent.appInfo;
                // A true result returns early, so the callback is not invoked from this call.
                if (this.postAppUpgradeEvent(appInfo.md5, appInfo.appFlag, appInfo.appType, appInfo.latestAppVersion, appInfo.latestAppVersionUrl, appInfo.gradientLaunchMessageContent, appInfo.gradientLaunchMessageTitle)) {
                    return;
                }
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
        // Appends "login" to the login base from ServerUrls. Before setHost or setLoginUrl runs,
        // the base is null and the result is "nulllogin".
        return ServerUrls.getLoginUrl() + "login";
    }

    @Override
    public final void onDestroy() {
        if (this.response != null) {
            // Success depends only on msgContent being present; dispatchResponse still branches on
            // the header code.
            final boolean success = this.response.msgContent != null;
            final String responseCode = this.response.header.responseCode;
            final String responseMsg = this.response.header.responseMsg;
            this.dispatchResponse(success, this.response.header.requestId, responseCode, responseMsg, this.response);
        }
    }

    static {
        logTag = LoginResponseHandler.class.getSimpleName();
    }
}
