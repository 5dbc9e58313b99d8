/*
 * Coordinates login around the request code 10002: startLogin registers the caller's callback
 * under it and calls either patternLock or login on a ModuleAPI built by RouterManager.
 * postLoginSuccess or postLoginFailure then answer that code by setting an Intent on the activity
 * and posting it as an ActivityResultEvent. restoreSavedLogin and syncSecurityFlags copy a stored
 * CertRecord into the static fields of UserSettings. The handler list and loginPending are static
 * and shared by all callers without locking.
 */
package com.dalvonor.kuaiqian.framework.business.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.Logger;
import com.dalvonor.kuaiqian.framework.a.RegexUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.user.UserInfoStore;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginHelper {
    public static boolean loginPending = false;

    private static final String TAG = LoginHelper.class.getSimpleName();
    /**
     * getPendingTasks returns this same list, so changes made through it affect the queue held
     * here.
     */
    private static ArrayList<BaseResponseHandler<?>> pendingTasks = new ArrayList<>();

    public static String maskAccount(String account) {
        return RegexUtils.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$", account) ? StringUtils.escapeHtml(account) : StringUtils.stripAccents(account);
    }

    public static void resetLoginPending() {
        loginPending = false;
    }

    /**
     * The MessageEvent is posted first. The result Intent, carrying login_result true and the
     * token, is then set on firstActivity with -1 (Activity.RESULT_OK). Last, that Intent is
     * posted in an ActivityResultEvent for 10002, the code startLogin registers its callback
     * under.
     */
    public static void postLoginSuccess(Activity firstActivity, String loginToken) {
        LogUtil2.info("post login event");
        MessageEvent loginEvent = new MessageEvent("0");
        EventBus.getDefault().e(loginEvent);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_result", true);
        bundle.putString("access_token", loginToken);
        resultIntent.putExtras(bundle);
        firstActivity.setResult(-1, resultIntent);
        EventBus.getDefault().d(new ActivityResultEvent(resultIntent, 10002, -1));
    }

    /**
     * Failure uses -1 as the result code, the same as success, so receivers must tell the two
     * apart by the login_result extra, which is false here, together with errorCode and errorMsg.
     */
    public static void postLoginFailure(Activity firstActivity, String errorCode, String errorMessage) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorMsg", errorMessage);
        bundle.putBoolean("login_result", false);
        resultIntent.putExtras(bundle);
        firstActivity.setResult(-1, resultIntent);
        EventBus.getDefault().d(new ActivityResultEvent(resultIntent, 10002, -1));
    }

    public static void addPendingTask(BaseResponseHandler<?> handler) {
        pendingTasks.add(handler);
    }

    /**
     * The callback is registered before either call so that the 10002 result finds a listener.
     * patternLock runs only when the stored securityFlag is "1" and key_security_sign_out is
     * false; in every other case login runs.
     */
    public static void startLogin(boolean showBackButton, BaseActivity baseActivity, ActivityResultListener callback) {
        boolean isSignedOut = BillCache.getInstance().getBoolean("key_security_sign_out", false);
        ModuleAPI moduleApiImpl = new RouterManager.Builder().build().create(ModuleAPI.class, baseActivity);
        baseActivity.registerResultCallback(10002, callback);
        if (UserSettings.isSecurityEnabled() && !isSignedOut) {
            moduleApiImpl.patternLock(showBackButton, -1);
        } else {
            moduleApiImpl.login(showBackButton, -1);
        }
    }

    public static void clearPendingTasks() {
        LogUtil2.info("login task size:" + pendingTasks.size());
        pendingTasks.clear();
    }

    public static List<BaseResponseHandler<?>> getPendingTasks() {
        return pendingTasks;
    }

    public static boolean hasPendingTasks() {
        return pendingTasks.size() > 1;
    }

    // Restores the last user's saved session and RSA keys from the local store.
    public static boolean restoreSavedLogin() {
        boolean loginRestored = false;
        String savedUsername = BillCache.getInstance().getString("latest_username", "");
        String decryptedUsername = AesCrypto.decrypt(CoreConfig.getChannel(), savedUsername);
        // A blank decrypted name returns false and leaves the current user untouched.
        if (!StringUtils.isBlank(decryptedUsername)) {
            boolean z = BillCache.getInstance().getBoolean("key_security_sign_out", false);
            UserManager.clearCurrentUser();
            UserManager.initUser(decryptedUsername);
            UserProfile currentUser = UserManager.getCurrentUser();
            CertRecord userInfo = new UserInfoStore().findUserInfo(currentUser.getNickName());
            if (userInfo != null && StringUtils.isAllNotBlank(new CharSequence[]{userInfo.userName, userInfo.nickName})) {
                currentUser.setNickName(userInfo.nickName);
                currentUser.settings.setUserName(userInfo.userName);
                // z is the key_security_sign_out flag. The session is restored only when that flag
                // is false and the record's securityFlag is exactly "1".
                if (!z && "1".equals(userInfo.securityFlag)) {
                    currentUser.idCardNo = userInfo.idCard;
                    currentUser.bankCardNo = userInfo.bankCard;
                    UserSettings.needsVerify = false;
                    UserSettings.accessToken = userInfo.token;
                    UserSettings.sessionActive = true;
                    String serverPublicKeyStr = userInfo.serverPublicKeyText;
                    String privateKeyStr = userInfo.privateKeyText;
                    if (StringUtils.isAllNotBlank(new CharSequence[]{serverPublicKeyStr, privateKeyStr})) {
                        // All three keys are cleared first, so if the private key fails to parse
                        // below, privateKey stays null instead of keeping the previous user's key.
                        RsaCrypto.privateKey = null;
                        RsaCrypto.publicKey = null;
                        RsaCrypto.serverPublicKey = null;
                        RsaCrypto.setServerPublicKey(serverPublicKeyStr);
                        byte[] rSAKey = Base64Utils.decode(privateKeyStr);
                        try {
                            // The stored private key text is Base64 of a PKCS#8 encoding. A parse
                            // failure is only logged.
                            RsaCrypto.privateKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(rSAKey));
                        } catch (NoSuchAlgorithmException e) {
                            Logger.logThrowable(e);
                        } catch (InvalidKeySpecException e2) {
                            Logger.logThrowable(e2);
                        }
                    }
                    // This is set whether or not the key pair was present or parsed, so a true
                    // result does not mean the RSA keys are usable.
                    loginRestored = true;
                }
            }
        }
        return loginRestored;
    }

    /**
     * Guests are skipped. With no record or an empty flag, only needsInit becomes true and the
     * other fields keep their values. Otherwise needsVerify is true for any flag other than "1",
     * for example "0", and the stored token becomes accessToken.
     */
    public static void syncSecurityFlags() {
        if (!UserManager.isGuest()) {
            String securityFlag;
            CertRecord userInfo = new UserInfoStore().findUserInfo(UserManager.getCurrentUser().getNickName());
            if (userInfo == null) {
                securityFlag = "";
            } else {
                securityFlag = userInfo.securityFlag;
            }
            if (TextUtils.isEmpty(securityFlag)) {
                UserSettings.needsInit = true;
                return;
            }
            UserSettings.needsInit = false;
            UserSettings.needsVerify = !"1".equals(securityFlag);
            // userInfo cannot be null here, because a null record gives an empty flag and the
            // method has already returned.
            UserSettings.accessToken = userInfo.token;
            UserSettings.sessionActive = true;
        }
    }

    public static String getLastUsername() {
        try {
            String[] usernames;
            String usernameList = BillCache.getInstance().getString("username_history", "");
            String decryptedUsernames = AesCrypto.decrypt(CoreConfig.getChannel(), usernameList);
            if (StringUtils.isNotBlank(decryptedUsernames) && (usernames = decryptedUsernames.split(",")) != null && usernames.length > 0) {
                return maskAccount(usernames[0]);
            }
            return "";
        } catch (Exception e) {
            LogUtil2.error(e.toString());
            return "";
        }
    }
}
