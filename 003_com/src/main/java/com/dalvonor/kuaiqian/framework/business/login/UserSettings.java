/*
 * Keeps per-user security state in two places. Static fields hold the current session in memory,
 * and each user has a CertRecord that the writers edit through UserInfoStore.loadUserInfo
 * callbacks and the readers fetch with findUserInfo. Every record method first resolves the user
 * through loadCurrentUser, which decrypts latest_username and maps it with UserMappingStore. The
 * setters of the static fields do not touch the record, and the record writers do not touch the
 * fields.
 */
package com.dalvonor.kuaiqian.framework.business.login;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.user.UserInfoStore;
import com.dalvonor.kuaiqian.framework.business.user.UserMappingStore;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;

public final class UserSettings {
    public static String accessToken = "";
    public static boolean autoLogin = false;
    public static boolean needsInit = false;
    public static boolean needsVerify = true;
    public static boolean sessionActive = true;

    /**
     * No empty-key check runs here. The record values match what the readers test: securityFlag
     * "0" is not "1" for isSecurityEnabled, and lockState "1" is not "0" for isLockRequired.
     */
    public static void clearSession() {
        final String userKey = loadCurrentUser();
        new UserInfoStore().loadUserInfo(userKey, new BaseDao.ResultCallback() {
            @Override
            public final void onResult(Object o) {
                CertRecord certRecord = (CertRecord) o;
                // Each callback writes the mapped key back into the record before changing the
                // field it updates.
                certRecord.userKey = userKey;
                certRecord.token = "";
                certRecord.lockState = "1";
                certRecord.securityFlag = "0";
            }
        });
        setNeedsVerify(true);
        setAccessToken("");
    }

    public static void setSecurityFlag(final String securityFlag) {
        String userKey = loadCurrentUser();
        if (!StringUtils.isBlank(userKey) && !TextUtils.isEmpty(userKey)) {
            final String str = userKey;
            new UserInfoStore().loadUserInfo(userKey, new BaseDao.ResultCallback() {
                @Override
                public final void onResult(Object o) {
                    CertRecord certRecord = (CertRecord) o;
                    certRecord.userKey = str;
                    certRecord.securityFlag = securityFlag;
                }
            });
        }
    }

    public static void setLockState(final String lockReqired) {
        String userKey = loadCurrentUser();
        final String str = userKey;
        new UserInfoStore().loadUserInfo(userKey, new BaseDao.ResultCallback() {
            @Override
            public final void onResult(Object o) {
                CertRecord certRecord = (CertRecord) o;
                certRecord.userKey = str;
                certRecord.lockState = lockReqired;
            }
        });
    }

    public static void setUserKey(final String newKey) {
        String userKey = loadCurrentUser();
        if (!TextUtils.isEmpty(userKey)) {
            final String str = userKey;
            new UserInfoStore().loadUserInfo(userKey, new BaseDao.ResultCallback() {
                @Override
                public final void onResult(Object o) {
                    CertRecord certRecord = (CertRecord) o;
                    certRecord.userKey = str;
                    certRecord.savedKey = newKey;
                }
            });
        }
    }

    public static void setSessionActive(boolean active) {
        sessionActive = active;
    }

    public static void setNeedsVerify(boolean verify) {
        needsVerify = verify;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    /**
     * Updates only the stored token. The accessToken field keeps its value until setAccessToken is
     * called.
     */
    public static void saveAccessToken(final String newToken) {
        String userKey = loadCurrentUser();
        if (!TextUtils.isEmpty(userKey)) {
            final String str = userKey;
            new UserInfoStore().loadUserInfo(userKey, new BaseDao.ResultCallback() {
                @Override
                public final void onResult(Object o) {
                    CertRecord certRecord = (CertRecord) o;
                    certRecord.userKey = str;
                    certRecord.token = newToken;
                }
            });
        }
    }

    /**
     * Reads the token from the stored record, not from the accessToken field, so a value set only
     * through setAccessToken is not returned here. No user key or no record gives "".
     */
    public static String getAccessToken() {
        String userKey = loadCurrentUser();
        CertRecord cert = new UserInfoStore().findUserInfo(userKey);
        if (cert != null) {
            return cert.token;
        }
        return "";
    }

    /**
     * Returns false unless a record exists and its securityFlag is exactly "1".
     */
    public static boolean isSecurityEnabled() {
        boolean z = false;
        String userKey = loadCurrentUser();
        if (!TextUtils.isEmpty(userKey)) {
            CertRecord record = new UserInfoStore().findUserInfo(userKey);
            if (record != null) {
                z = "1".equals(record.securityFlag);
            }
        }
        return z;
    }

    /**
     * Defaults to true. Only an existing record whose lockState is exactly "0" returns false, so
     * an empty key, a missing record or any other value such as "1" means a lock is required.
     */
    public static boolean isLockRequired() {
        boolean z = true;
        String userKey = loadCurrentUser();
        if (!TextUtils.isEmpty(userKey)) {
            CertRecord record = new UserInfoStore().findUserInfo(userKey);
            if (record != null && "0".equals(record.lockState)) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Every lookup and write in this class uses this mapped key, not the decrypted name itself.
     */
    private static String loadCurrentUser() {
        return new UserMappingStore().getMappedKey(AesCrypto.decrypt(CoreConfig.getChannel(), BillCache.getInstance().getString("latest_username", "")));
    }
}
