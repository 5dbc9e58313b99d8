/*
 * Coordinates login entry and its outcome through static state. startLogin ignores rapid repeat
 * calls, registers the caller's listener under request code 10002 and routes to the pattern-lock
 * page or the login page. postLoginSuccess and postLoginFailure then set the activity result and
 * post a sticky ActivityResultEvent under that same 10002 code. restoreLatestUser and
 * refreshLoginState rebuild the session and the LoginPrefs flags from the encrypted latest
 * username in BillCache and its MemberCache record. A shared static list queues ResponseHandlers,
 * which callers add to, read and clear.
 */
package com.dalvonor.kuaiqian.framework.business.login2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.account.UsernameMapper;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {



    private static final String TAG = LoginManager.class.getSimpleName();
    /**
     * Shared by every caller with no synchronization, so adds and clears are expected on one
     * thread.
     */
    private static ArrayList<ResponseHandler> loginTasks = new ArrayList<>();
    public static boolean loggedIn = false;
    /**
     * Time of the last accepted startLogin call, in epoch milliseconds; it starts at 0, so the
     * first call always passes.
     */
    private static long lastClickTime = 0;


    public static void startLogin(final boolean jumpToFinger, final BaseActivity activity, final ActivityResultListener activityResultListener) {
        long curTime = System.currentTimeMillis();
        // 500ms 内的重复调用直接忽略
        if (curTime - lastClickTime >= 500L) {
            // Only accepted calls move the mark. For example, calls at 1000 and 1400 ms run once,
            // and a third at 1600 ms runs again.
            lastClickTime = curTime;

            // A stored sign-out flag forces the full login page even when pattern login is on.
            final boolean isSignedOut = BillCache.getInstance().getBoolean("key_security_sign_out", false);

            ModuleAPI moduleAPI = new RouterManager.Builder().build().create(ModuleAPI.class,activity);
            // Registered before routing so the listener is in place under 10002 before the login
            // page can return.
            activity.registerResultCallback(10002, activityResultListener);
            if (LoginPrefs.isAutoLoginOn() && !isSignedOut) {
                moduleAPI.patternLock(jumpToFinger, -1);
            } else {
                moduleAPI.login(jumpToFinger, -1);
            }
        }
    }


    public static void postLoginSuccess(Activity activity,final String accessToken) {
        Logger2.info("post login event");
        CardEvent event = new CardEvent("0");
        // Sticky, so subscribers that register after the post still get the event.
        EventBus.getDefault().postSticky(event);

        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_result", true);
        bundle.putString("access_token", accessToken);
        data.putExtras(bundle);
        // Sets the result of the given activity only; the caller still has to finish it for the
        // result to be delivered.
        activity.setResult(Activity.RESULT_OK, data);

        // Uses 10002, the code startLogin registers the listener under.
        ActivityResultEvent resultEvent = new ActivityResultEvent(data, Activity.RESULT_OK, 10002);
        EventBus.getDefault().postSticky(resultEvent);
    }



    public static void postLoginFailure(Activity activity,final String errorCode,final String errorMessage) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorMsg", errorMessage);
        bundle.putBoolean("login_result", false);
        data.putExtras(bundle);
        // Failure also reports RESULT_OK; receivers must read login_result and errorCode to tell
        // the two outcomes apart.
        activity.setResult(Activity.RESULT_OK, data);

        ActivityResultEvent resultEvent = new ActivityResultEvent(data, Activity.RESULT_OK, 10002);
        EventBus.getDefault().postSticky(resultEvent);
    }



    public static void addLoginTask(ResponseHandler responseListener) {
        loginTasks.add(responseListener);
    }

    public static void setLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }



    public static List<ResponseHandler> getLoginTasks() {
        // Returns the live list, not a copy, so changes by the caller affect the shared queue.
        return loginTasks;
    }

    public static void clearLoginTasks() {
        Logger2.info("login task size:" + loginTasks.size());
        loginTasks.clear();
    }

    public static boolean hasPendingTasks() {
        // True only when two or more handlers are queued; a single queued handler gives false.
        return loginTasks.size() > 1;
    }







    public static String getLastUsername() {
            try {
                // The history is one encrypted, comma-separated string; the first entry is taken
                // as the last user.
                String usernameHis = BillCache.getInstance().getString("username_history", "");
                String key = CoreHolder.getConfigString();

                String dec = AesCrypto.decrypt(key, usernameHis);

                if (StringUtil.isNotEmpty(dec)) {
                    String[] usernames = dec.split(",");
                    if (usernames != null && usernames.length > 0) {
                        return maskEmail(usernames[0]);
                    }
                }
            } catch (Exception e) {
                // Any failure here, decryption included, is logged and falls through to the
                // empty-string result.
                Logger2.error(e.toString());
            }

            return "";

    }


    public static String maskEmail(String source) {
        final String email_regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        if (RegexUtil.matchesPattern(email_regex, source))
            return StringUtil.maskEmail(source);
        return StringUtil.maskPhone(source);
    }



        public static boolean restoreLatestUser() {
            String latestUser;
            final boolean isSignedOut;

            // Same decrypt step as LoginPrefs.getLatestUsername, but the mapped signature is
            // applied only after the session is rebuilt.
            String base64String = BillCache.getInstance().getString("latest_username", "");
            String key = CoreHolder.getConfigString();
            latestUser = AesCrypto.decrypt(key, base64String);

            // Returns before touching the session, so an empty or undecryptable stored name leaves
            // the current session as it is.
            if (StringUtil.isEmpty(latestUser)) return false;
            isSignedOut = BillCache.getInstance().getBoolean("key_security_sign_out", false);


            // From here the session is replaced even when the method later returns false.
            UserSession.clearInstance();
            UserSession.init(latestUser);
            PaymentOrder info = UserSession.getInstance();
            info.signature = new UsernameMapper().findUsername(latestUser);
            MemberCache cache = new MemberCache();
            CertRecord config = cache.findByAccount(info.getSignature());

            // Both memberCode and extra must be non-empty; otherwise nothing is copied and the
            // result is false.
            if (config != null && StringUtil.allNotEmpty(new CharSequence[]{config.memberCode, config.extra})) {
                info.setExtra(config.extra);

                info.settings.userId = config.memberCode;
                // Tokens are restored only when the user has not signed out and the record's
                // status is "1".
                if(!isSignedOut && "1".equals(config.status)) {
                    info.bankName = config.loginToken;
                    info.bankCode = config.refreshToken;

                    // Marks that pattern login is not needed in memory and that prefs are ready,
                    // matching what a successful restore implies.
                    LoginPrefs.setAutoLogin(false);
                    LoginPrefs.setCachedName(config.cachedName);
                    LoginPrefs.setReady(true);
                    return true;
                }
            }

            return false;


    }




    public static void refreshLoginState() {
        // Guests have no member record, so no flags change for them.
        if (UserSession.isGuest()) return;

        String username = UserSession.getInstance().getSignature();

        MemberCache cache = new MemberCache();
        CertRecord config = cache.findByAccount(username);
        String status = config == null?"": config.status;

        // A missing record and an empty status are treated alike: the user is flagged for
        // registration and the other flags keep their values.
        if (TextUtils.isEmpty(status)) {
            LoginPrefs.needsRegistration = true;
            return;
        }

        LoginPrefs.saveToken("0");
        LoginPrefs.needsRegistration = false;
        // Status "1" gives autoLogin false; any other non-empty status, such as "0", gives true.
        LoginPrefs.setAutoLogin(!"1".equals(status));
        LoginPrefs.setCachedName(config.cachedName);
        LoginPrefs.setReady(true);
    }




}
