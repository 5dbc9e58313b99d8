/*
 * Restores the last logged-in user at login from the local cache, then from an M011 request, and
 * reports the outcome through EventBus. refreshAccount decrypts the cached latest username, maps
 * it to a user key with UsernameMapper and asks MemberCache.updateUsername to rebuild UserSession
 * from the stored snapshot. The instance is also the request listener, so accountSynced, set in
 * refreshAccount, decides whether the callbacks still have to announce the login.
 */
package com.dalvonor.kuaiqian.framework.business.account;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.app.event.AccountEvent;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.login.event.LoginEvent;
import com.dalvonor.kuaiqian.framework.business.login.event.LoginSuccessEvent;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录时，刷新缓存的账户信息
 */
public final class LoginSync implements ResponseListener2 {

    /**
     * True only after a successful cache restore; the network callbacks then skip posting
     * LoginEvent.
     */
    private boolean accountSynced;
    /**
     * Read only in onResponse: when true and the session level is "1", ACCOUNT_MERGE_BEGIN is
     * posted.
     */
    public boolean mergePending;

    public LoginSync() {
        accountSynced = false;
        // Sync stays off until either the cache or the M011 response has filled the session.
        AppSettings.setSyncEnabled(false);
    }

    public final void refreshAccount() {
        LoginManager.restoreLatestUser();

        //读取最近登录的用户名
        String encryptUsername = BillCache.getInstance().getString("latest_username", "");
        // If the decrypted name is empty, the key stays empty, updateUsername returns false and
        // only the network path runs.
        String account = AesCrypto.decrypt(CoreHolder.getConfigString(), encryptUsername);
        String currentUserId = "";
        if (!TextUtils.isEmpty(account)) {
            currentUserId = new UsernameMapper().findUsername(account);
        }

        MemberCache cache = new MemberCache();
        //先更新缓存
        boolean cached = cache.updateUsername(account, currentUserId);
        // On a cache hit the events go out at once. For member type "2" that is final and no M011
        // is sent. Any other type falls through to a network refresh.
        if (cached) {
            accountSynced = true;
            AppSettings.setSyncEnabled(true);
            EventBus.getDefault().postSticky(new LoginEvent());

            PaymentOrder orderCache = UserSession.getInstance();
            if (orderCache.settings != null && "2".equals(orderCache.settings.memberType)) {
                EventBus.getDefault().post(new LoginSuccessEvent());
                return;
            }
        }

        //发送m011更新数据
        RequestFactory.send(BusinessRequestInit.initM011(), this);
    }

    @Override
    public final void onResponse(BaseResponse response) {
        if (response instanceof ResponseM011) {
            ResponseM011 result = (ResponseM011) response;
            UserSession.applyUserInfo(UserSession.getInstance().content, result);

            // Only the first successful source announces the login, so a cache hit followed by
            // this response does not post LoginEvent twice.
            if (!accountSynced) {
                AppSettings.setSyncEnabled(true);
                EventBus.getDefault().postSticky(new LoginEvent());
                if (result.getMember() != null && "2".equals(result.getMember().memberType)) {
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    return;
                }
            }

            if (mergePending) {
                PaymentOrder order = UserSession.getInstance();
                if (order != null && order.settings != null && "1".equals(order.settings.level)) {
                    EventBus.getDefault().post(AccountEvent.ACCOUNT_MERGE_BEGIN);
                }
            }
        }
    }

    @Override
    public final void onError(String errCode, BaseResponse response) {
        // After a cache hit the error stays silent and the cached session remains in use.
        if (!accountSynced) {
            EventBus.getDefault().postSticky(new LoginEvent(response.getResponseMsg()));
        }
    }
}
