/*
 * Turns Wire Message responses into callback results and EventBus events for the per-service
 * handlers in this package. A subclass's handleResponse stores its message and may divert to
 * postAppUpgradeEvent; otherwise it reaches dispatchResponse. dispatchResponse routes "00" to
 * callback.onSuccess and every other code to callback.onFailure, and some codes may also post the
 * events EventSubscriptions listens for. The static LoginHelper.loginPending flag is shared by
 * every handler and gates session notices. onCancel applies similar routing to a mock response,
 * and the remaining overrides give BaseProtocol user details and a signer.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.update;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.login.LoginHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DeviceCheck;
import com.dalvonor.kuaiqian.framework.business.model.AppVersionInfo;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.KeyValueEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.NoticeEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.TitleBodyEvent;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseProtocol;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BaseResponseHandler< M extends Message > extends BaseProtocol< M > {
    private static final String logTag;

    public BaseResponseHandler(final BaseRequest<M> baseRequest, final ProtoRequest.ResponseCallback responseCallback) {
        super(baseRequest, responseCallback);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * The arguments are the success flag, request id, response code, response text and typed
     * message, in the order the subclasses' onDestroy passes them. Each branch calls exactly one
     * of onSuccess or onFailure, so the caller gets one answer per response.
     */
    protected final void dispatchResponse(final boolean b, final String s, final String s2, final String s3, final M m) {
        if ("00".equals(s2)) {
            final RequestWrapper requestWrapper = this.buildRequest(b, m, s, s2, s3);
            this.callback.onSuccess(requestWrapper);
        } else if ("R63".equals(s2)) {
            LoginHelper.addPendingTask(this);
            if (!LoginHelper.hasPendingTasks()) {
                LogUtil2.info("post login event, requestId:" + s);
                final RefreshEvent e = new RefreshEvent();
                EventBus.getDefault().post(e);
            }
            this.callback.onFailure("", new RequestWrapper());
        } else if (!"R57".equals(s2) && !"R60".equals(s2)) {
            // R64 posts code and text as a TitleBodyEvent, then blanks wrapper.message so the
            // callback gets the code without the text.
            if ("R64".equals(s2)) {
                final RequestWrapper buildRequest = this.buildRequest(b, m, s, s2, s3);
                EventBus.getDefault().post(new TitleBodyEvent(s2, s3));
                buildRequest.message = "";
                this.callback.onFailure(buildRequest.getCode(), buildRequest);
            } else if ("R65".equals(s2)) {
                EventBus.getDefault().post(new KeyValueEvent(s2, s3));
                this.callback.onFailure("", new RequestWrapper());
            } else {
                final RequestWrapper buildRequest2 = this.buildRequest(b, m, s, s2, s3);
                this.callback.onFailure(s2, buildRequest2);
            }
        } else {
            // Only the first R57 or R60 while loginPending is false gets the coded failure and a
            // NoticeEvent. Later ones get only the empty-code failure.
            if (!LoginHelper.loginPending && !BaseActivity.isExcludedActivity(BaseApplication.getTopActivity().getClass())) {
                LoginHelper.loginPending = true;
                // Uses the request's own requestId, an empty message and no typed message instead
                // of the values passed in.
                final RequestWrapper buildRequest3 = this.buildRequest(false, null, this.baseRequest.params.requestId, s2, "");
                this.callback.onFailure(s2, buildRequest3);
                EventBus.getDefault().post(new NoticeEvent(s2, s3));
            } else {
                this.callback.onFailure("", new RequestWrapper());
            }
        }
    }

    /**
     * Posts the AppUpdateEvent and returns true only for flag "2", or for flag "1" when
     * DeviceCheck.isSupported accepts s. Any other flag, including null, returns false and posts
     * nothing. A true result makes subclasses skip dispatchResponse, so handleResponse does not
     * call the callback.
     */
    protected final boolean postAppUpgradeEvent(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        boolean b = false;
        final AppVersionInfo appVersionInfo = new AppVersionInfo();
        appVersionInfo.appFlag = s2;
        appVersionInfo.appType = s3;
        appVersionInfo.latestVersion = s4;
        appVersionInfo.latestVersionUrl = s5;
        appVersionInfo.launchMessageContent = StringUtils.capitalize(s6);
        appVersionInfo.launchMessageTitle = s7;
        final AppUpdateEvent create = AppUpdateEvent.create(appVersionInfo);
        create.source = this;
        if (("1".equals(s2) && DeviceCheck.isSupported(s)) || "2".equals(s2)) {
            LogUtil2.info("post app upgrade event : " + s2);
            EventBus.getDefault().post(create);
            b = true;
        }
        return b;
    }

    @Override
    protected final List getItems() {
        return AppConfig.getHistory();
    }

    // Answers the request with a mock response built from the request itself
    @Override
    protected final void onCancel() {
        // wrap builds the mock RequestWrapper from the request and its message class, and url is
        // then set to the request id. Unlike dispatchResponse, R60 gets no special case, R57 has
        // no excluded-activity check, and R63 and R65 fall through to the generic failure.
        final RequestWrapper wrap = this.wrap(this.baseRequest, this.baseRequest.getMsgClass());
        LogUtil2.info("Mock response message for [" + this.baseRequest.params.bizType + "] \n" + wrap.toString());
        wrap.url = this.baseRequest.params.requestId;
        final String code = wrap.getCode();
        // Read before any blanking, so the R57 NoticeEvent and the R64 TitleBodyEvent still carry
        // the original text.
        final String message = wrap.message;
        if (wrap.isSuccess()) {
            this.callback.onSuccess(wrap);
        } else if ("R57".equals(code)) {
            if (!LoginHelper.loginPending) {
                LoginHelper.loginPending = true;
                wrap.message = "";
                this.callback.onFailure(code, wrap);
                EventBus.getDefault().post(new NoticeEvent(code, message));
            } else {
                this.callback.onFailure("", new RequestWrapper());
            }
        } else {
            if ("R64".equals(code)) {
                EventBus.getDefault().post(new TitleBodyEvent(code, message));
                wrap.message = "";
            }
            this.callback.onFailure(wrap.getCode(), wrap);
        }
    }

    @Override
    public final String getUserName() {
        final UserProfile currentUser = UserManager.getCurrentUser();
        // Used when there is no current user or when the name is null or empty; TextUtils.isEmpty
        // covers both.
        String userName = "guest";
        if (currentUser != null && !TextUtils.isEmpty(currentUser.userName)) {
            userName = currentUser.userName;
        }
        return userName;
    }

    @Override
    public final String getIdCardNo() {
        // Assumes getCurrentUser() is non-null whenever isLoggedIn() is true; a logged-out state
        // gives an empty string.
        if (UserManager.isLoggedIn()) {
            return UserManager.getCurrentUser().idCardNo;
        }
        return "";
    }

    @Override
    public final String getNickName() {
        if (UserManager.isLoggedIn()) {
            return UserManager.getCurrentUser().getNickName();
        }
        return "";
    }

    @Override
    public final BaseRequest.Signer getSigner() {
        // Each call builds a new Signer. The anonymous class's static block runs its ELibrary call
        // once, when that class is first initialized.
        return new BaseRequest.Signer() {
            @Override
            public final String sign(final String s, final String s2) {
                return null;
            }

            static {
                ELibrary.getLibrary().i1("MTcxOQ==");
            }
        };
    }

    static {
        logTag = BaseResponseHandler.class.getSimpleName();
    }
}
