/*
 * Turns a decoded response packet into a callback result and app-wide events. parseResponse stores
 * the packet in a field and first checks its app-info block for an upgrade prompt, which can stop
 * processing. Otherwise it hands off to sendRequest, which reads the stored packet and branches on
 * the header's response code: success, re-login, logout, failed auto-login, maintenance, or a
 * generic error with a cache fallback. The logout branches share the static LoginManager.loggedIn
 * flag, so only the first logout code in a series posts a LogoutEvent. performRequest does a
 * similar dispatch on a mock response.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.mbp.request;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.upgrade.UpgradeReminder;
import com.dalvonor.kuaiqian.framework.business.model.AppVersionTracker;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.LogoutEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MaintenanceEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.PostLoginEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.SessionEvent;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.BaseDynamicContainer;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.AbstractRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.Packet;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public final class ResponseHandler extends AbstractRequest {

    /**
     * parseResponse sets this field and sendRequest reads it, so sendRequest only works after
     * parseResponse has stored a packet.
     */
    private Packet packet;

    public ResponseHandler(RequestSpec<Content> request, ResponseListener2 callback) {
        super(request, callback);
    }

    /**
     * Returns the response that was passed to the callback, or the cached response when one is
     * delivered instead.
     */
    public final BaseResponse sendRequest() {
        BaseResponse response;

        String code = StringUtil.orEmpty(packet.header.responseCode);
        String msg = StringUtil.orEmpty(packet.header.responseMsg);
        String requestId = StringUtil.orEmpty(packet.header.requestId);
        // swsVerified only records whether the packet carried a content body; it is passed on to
        // buildResponse.
        boolean swsVerified = false;
        if (packet.content != null) {
            swsVerified = true;
        }
        Content content = packet.content;

        if ("00".equals(code)) {
            response = buildResponse(swsVerified, content, requestId, code, msg);
            // A null from buildResponse becomes a local E10007 error, so the callback is still
            // called.
            if (response != null) {
                response.setLoginToken(packet.header.loginToken);
                response.setAppendData(packet.header.appendData);
                callback.onResponse(response);
            } else {
                response = new BaseResponse("E10007", "返回对象创建失败");
                callback.onError(response.getResponseCode(), response);
            }

            // This event is posted for every 00 code, whether or not the response object could be
            // built.
            BaseDynamicContainer.postInterfaceEvent(request.bizType);

        } else if ("R63".equals(code)) {//服务器返回错误码63需要重新登录
            // This handler is queued with LoginManager before the check, and PostLoginEvent is
            // posted only if hasPendingTasks still reports false afterwards; either way the caller
            // gets an error with an empty code.
            LoginManager.addLoginTask(this);
            if (!LoginManager.hasPendingTasks()) {
                Logger2.info("post login event, requestId:" + requestId);
                PostLoginEvent postLoginEvent=new PostLoginEvent();
                EventBus.getDefault().post(postLoginEvent);
            }
            response = new BaseResponse();
            callback.onError("", response);
        } else if ("R57".equals(code) || "R60".equals(code)) {
            // Example: the first R60 while loggedIn is false and the top activity is not a launch
            // activity sets the flag, reports R60 and posts a LogoutEvent; a second R60 then finds
            // the flag set and only gets an empty-code error.
            if (!LoginManager.loggedIn && !BaseActivity.isLaunchActivity(BaseApplication.getTopActivity().getClass())) {
                //loggedIn的意思：为是否在执行注销操作，或者注销成功。
                LoginManager.setLoggedIn(true);
                // 返回给其它正在等待的调用的结果
                response = buildResponse(false, null, request.requestId, code, "");
                callback.onError(code, response);
                LogoutEvent logoutEvent = new LogoutEvent(code, msg);
                EventBus.getDefault().post(logoutEvent);
            } else {
                response = new BaseResponse();
                callback.onError("", response);
            }
        } else if ("R64".equals(code)) {//R64：自动登录失败
            response = buildResponse(swsVerified, content, requestId, code, msg);
            SessionEvent sessionEvent = new SessionEvent(code, msg);
            EventBus.getDefault().post(sessionEvent);
            // The event keeps the server message, while the callback sees the response with its
            // message cleared.
            response.setResponseMsg("");
            callback.onError(response.getResponseCode(), response);
        } else if ("R65".equals(code)) {//系统维护
            MaintenanceEvent maintenanceEvent = new MaintenanceEvent(code, msg);
            EventBus.getDefault().post(maintenanceEvent);
            // As with R63, the caller gets a bare BaseResponse with an empty code; only the event
            // carries the real code and message.
            response = new BaseResponse();
            callback.onError("", response);
        } else {
            // Any other code first tries loadFromCache; a cache hit is delivered through
            // deliverResponse instead of the error.
            response = loadFromCache();
            if (response != null) {
                deliverResponse(response);
            } else {
                response = buildResponse(swsVerified, content, requestId, code, msg);
                callback.onError(code, response);
            }
        }

        return response;
    }

    // 解析响应实体的内容
    @Override
    public final BaseResponse parseResponse(Packet packet) {
        boolean interrupt = false;
        // This assignment must come before any call to sendRequest, which reads the packet from
        // this field rather than taking it as an argument.
        this.packet = packet;
        Content content = packet.content;
        if (content != null && content.appInfo != null) {
            Content.AppInfo appInfo = content.appInfo;

            String checkTime = appInfo.md5;
            String updateMode = appInfo.appFlag;
            String type = appInfo.appType;
            String numbers = appInfo.latestAppVersion;
            String cinemaId = appInfo.latestAppVersionUrl;
            String content1 = appInfo.gradientLaunchMessageContent;
            String title = appInfo.gradientLaunchMessageTitle;

            // Fields are copied crosswise: value gets appFlag, name gets appType, code gets
            // latestAppVersion, title gets latestAppVersionUrl, remark gets the unescaped message
            // content and type gets the message title.
            AppVersionTracker tracker = new AppVersionTracker();
            tracker.value = updateMode;
            tracker.name = type;
            tracker.code = numbers;
            tracker.title = cinemaId;
            tracker.remark = StringUtil.unescapeNewline(content1);
            tracker.type = title;

            // The event is built for every app-info block but posted only when (mode is "1" and
            // shouldRemind(md5) is true) or mode is "2": mode "2" always halts, mode "1" halts
            // only when UpgradeReminder agrees, and any other mode continues to dispatch. A halted
            // packet returns null without calling the callback.
            AppUpdateEvent event = AppUpdateEvent.create(tracker);
            event.source = this;

            // 强制和推荐是引导性，也只有引导性，因此会阻止后续请求
            if (("1".equals(updateMode))
                && UpgradeReminder.shouldRemind(checkTime) || "2".equals(updateMode)) {
                interrupt = true;
                Logger2.info("post app upgrade event : " + updateMode);
                EventBus.getDefault().post(event);
            }

            // 底包升级时不执行后面的操作
            return interrupt ? null : sendRequest();

        } else {
            // Without an app-info block, the packet goes straight to code dispatch.
            return sendRequest();
        }
    }

    @Override
    public final List getCacheableBizTypes() {
        return AppSettings.getFavoriteBanks();
    }

    @Override
    public final void performRequest() {
        // The response is built from the request's declared response class, not from a packet.
        BaseResponse response = createMock(request, request.getResponseClass());
        Logger2.info("Mock response message for [" + request.bizType + "] \n" + response.toString());

        response.setRequestId(request.requestId);

        String code = response.getResponseCode();
        String msg = response.getResponseMsg();

        // Only R57 takes the logout path here; R60, R63 and R65 fall through to the general error
        // branch, where only R64 gets extra handling.
        if (response.isSuccess()) {
            //接口请求成功时的回调
            callback.onResponse(response);
        } else if ("R57".equals(code)) {
            // loggedIn is set directly here. While it is already true, an R57 gets an error with
            // an empty code.
            if (!LoginManager.loggedIn) {
                //loggedIn的意思：为是否在执行注销操作，或者注销成功。
                LoginManager.loggedIn = true;
                response.setResponseMsg("");
                callback.onError(code, response);
                LogoutEvent logoutEvent =  new LogoutEvent(code, msg);
                EventBus.getDefault().post(logoutEvent);
            } else {
                callback.onError("", new BaseResponse());
            }
        } else {
            if ("R64".equals(code)) {
                SessionEvent sessionEvent = new SessionEvent(code, msg);
                EventBus.getDefault().post(sessionEvent);
                response.setResponseMsg("");
            }
            callback.onError(response.getResponseCode(), response);
        }

    }

    @Override
    public final String getLabel() {
        return "4.6";
    }

    // 此处返回URL
    @Override
    public final String getDescription() {
        return GatewayUrls.gatewayUrl;
    }

    @Override
    public final String getTag() {
        // getTag and getTitle both read UserSession on every call and return an empty string when
        // no user is logged in.
        return UserSession.isLoggedIn() ? UserSession.getInstance().bankName : "";
    }

    @Override
    public final String getTitle() {
        return UserSession.isLoggedIn() ? UserSession.getInstance().content : "";
    }
}
