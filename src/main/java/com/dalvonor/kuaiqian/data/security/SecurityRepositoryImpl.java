/*
 * Implements SecurityRepository on top of RequestFactory, the member cache, BillCache and a
 * BankCacheDao. Each network method builds its request with AppRequestInit and wraps the callback
 * in an anonymous ResponseListener2. That listener passes the reply on only when it has the
 * expected response type, and forwards errors unchanged. verifyIdentity and login rebuild
 * UserSession for the account before sending. saveLoginInfo stores login records through the DAO,
 * uploadLoginPattern sends what the DAO returns from getLoginPattern, and clearLoginPattern wipes
 * them, so the order of those calls decides what gets uploaded.
 */
package com.dalvonor.kuaiqian.data.security;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.db.dao.BankCacheDao;
import com.dalvonor.kuaiqian.data.db.entity.UserAppLoginInfo;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.data.model.response.ResponseM310;
import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.account.UsernameMapper;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

public final class SecurityRepositoryImpl
implements SecurityRepository {
    @Override
    public final String getLocalValue(String account) {
        // An empty account and an account with no cached record both yield "" rather than null.
        String result = "";
        if (!TextUtils.isEmpty(account)) {
            UsernameMapper usernameMapper = new UsernameMapper();
            // The account is first mapped to a username, and that username is the key for the
            // member-cache lookup.
            CertRecord certRecord = new MemberCache().findByAccount(usernameMapper.findUsername(account));
            if (certRecord != null) {
                result = certRecord.token;
            }
        }
        return result;
    }

    @Override
    public final void requestToken(String account, final BusinessCallback<String> businessCallback) {
        RequestFactory.send(AppRequestInit.initM310(account, "1", "32"), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                // A reply of any other type is silently ignored: neither onResult nor onError
                // runs, so the caller gets no callback at all.
                if (baseResponse instanceof ResponseM310) {
                    businessCallback.onResult(((ResponseM310)baseResponse).getToken());
                }
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final void requestAuthToken(String account, String credential, final BusinessCallback<String> businessCallback) {
        // The current UserSession status is read when the request is built, so it reflects
        // whatever session exists at that moment.
        RequestFactory.send(AppRequestInit.initM004(account, UserSession.getInstance().status, "35", "0", credential), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                if (baseResponse instanceof ResponseM004) {
                    businessCallback.onResult(((ResponseM004)baseResponse).gettoken());
                }
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final void verifyIdentity(String account, String password, String verifyCode, final BusinessCallback<ResponseM321> businessCallback) {
        // The old session is discarded and a new one is created for this account before sending,
        // so the previous session is gone even if the request then fails.
        UserSession.clearInstance();
        UserSession.init(account);
        RequestFactory.send(AppRequestInit.initM321(account, password, verifyCode), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                if (baseResponse instanceof ResponseM321) {
                    businessCallback.onResult((ResponseM321)baseResponse);
                }
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final void saveLoginInfo(String account, String loginType, String loginTime, String deviceId, String deviceModel, String appVersion) {
        BankCacheDao bankCacheDao = new BankCacheDao();
        // Each call saves a new record built from the arguments, with the account stored as
        // loginId.
        UserAppLoginInfo userAppLoginInfo = new UserAppLoginInfo();
        userAppLoginInfo.deviceId = deviceId;
        userAppLoginInfo.appVersion = appVersion;
        userAppLoginInfo.loginType = loginType;
        userAppLoginInfo.loginId = account;
        userAppLoginInfo.deviceModel = deviceModel;
        userAppLoginInfo.loginTime = loginTime;
        bankCacheDao.save(userAppLoginInfo);
    }

    @Override
    public final void login(String account, String password, String loginType, String deviceId, String verifyCode, String extra, final BusinessCallback<ResponseM320> businessCallback) {
        UserSession.clearInstance();
        // Same reset as in verifyIdentity: the session now belongs to this account before the
        // login request is sent.
        UserSession.init(account);
        RequestFactory.send(AppRequestInit.initM320(account, password, loginType, deviceId, verifyCode, extra), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                if (baseResponse instanceof ResponseM320) {
                    businessCallback.onResult((ResponseM320)baseResponse);
                }
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final boolean isSignedOut() {
        // Reads the sign-out flag from BillCache; false when it was never set.
        return BillCache.getInstance().getBoolean("key_security_sign_out", false);
    }

    @Override
    public final void uploadLoginPattern() {
        BankCacheDao bankCacheDao = new BankCacheDao();
        // The records are read once before sending, so records saved after this line are not part
        // of this upload.
        final java.util.List<UserAppLoginInfo> userAppLoginInfo = bankCacheDao.getLoginPattern();
        RequestFactory.send(AppRequestInit.initM315(userAppLoginInfo), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                // The outcome is only logged; the records stay stored until clearLoginPattern
                // removes them.
                LogUtil.debug("upload pattern login info success!");
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                LogUtil.debug("upload pattern login info error!");
            }
        });
    }

    @Override
    public final void clearLoginPattern() {
        BankCacheDao bankCacheDao = new BankCacheDao();
        // Uses a fresh DAO; calling this before uploadLoginPattern leaves nothing to upload.
        bankCacheDao.clear();
    }

}
