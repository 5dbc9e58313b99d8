/*
 * Keeps login flags in static fields and reads or updates the MemberCache record of the latest
 * user. Each lookup decrypts "latest_username" from BillCache with the config key and maps it
 * through UsernameMapper. Read methods call findByAccount directly and fall back to a default when
 * no record exists. Save methods hand a callback to loadAccount that sets account and one field on
 * the loaded record; what happens to that record afterwards is up to MemberCache. The static
 * fields are plain globals that LoginManager sets during restore and refresh.
 */
package com.dalvonor.kuaiqian.framework.business.login2;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.account.UsernameMapper;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;

public final class LoginPrefs {


    /**
     * Set by LoginManager.refreshLoginState when the latest user has no record or no status.
     */
    public static boolean needsRegistration = false;
    public static boolean autoLogin = true;
    public static String cachedName = "";
    public static boolean pending = false;
    public static boolean ready = true;


    public static boolean isAutoLoginOn() {
        // One-element array holds the result; the default false is kept when the username is
        // empty, no record exists, or status is not "1".
        final boolean[] result = {false};
        String username = getLatestUsername();
        if (!TextUtils.isEmpty(username)) {
            MemberCache config = new MemberCache();
            CertRecord certRecord = config.findByAccount(username);
            if (certRecord != null) {
                if ("1".equals(certRecord.status)) {
                    result[0] = true;
                }
            }
        }

        return result[0];
    }

    public static boolean isEnabled() {
        // Defaults to true; only a record whose username field is exactly "0" gives false.
        final boolean[] result = {true};
        String username = getLatestUsername();
        if (!TextUtils.isEmpty(username)) {
            MemberCache config = new MemberCache();
            CertRecord certRecord = config.findByAccount(username);
            if (certRecord != null) {
                if ("0".equals(certRecord.username)) {
                    result[0] = false;
                }
            }
        }

        return result[0];
    }

    public static void saveToken(final String loginStatus) {
        final String username = getLatestUsername();
        if (!TextUtils.isEmpty(username)) {
            MemberCache config = new MemberCache();
            // The callback sets the key as well as the field, so the record stays tied to the
            // current latest user.
            config.loadAccount(username, new BaseDao.LoadCallback() {
                @Override
                public void onLoaded(Object objectEntity) {
                    CertRecord certRecord = (CertRecord) objectEntity;
                    // Tags the loaded record with the current user before the token is stored.
                    certRecord.account = username;
                    certRecord.token = loginStatus;
                }
            });
        }
    }



    public static void saveStatus(final String loginStatus) {

        final String username = getLatestUsername();
        // Returns early on an empty name, so the check just below always passes when reached.
        if (StringUtil.isEmpty(username)) return;
        if (!TextUtils.isEmpty(username)) {
            MemberCache config = new MemberCache();
            config.loadAccount(username, new BaseDao.LoadCallback() {
                @Override
                public void onLoaded(Object objectEntity) {
                    CertRecord certRecord = (CertRecord) objectEntity;
                    certRecord.account = username;
                    certRecord.status = loginStatus;
                }
            });
        }
    }

    public static void saveUsername(final String username) {

        final String latestUsername = getLatestUsername();
        MemberCache config = new MemberCache();
        // Unlike saveToken, this calls loadAccount even when the latest username is empty.
        config.loadAccount(latestUsername, new BaseDao.LoadCallback() {
            @Override
            public void onLoaded(Object objectEntity) {
                CertRecord certRecord = (CertRecord) objectEntity;
                certRecord.account = latestUsername;
                certRecord.username = username;
            }
        });
    }


    public static void saveDisplayName(final String displayName) {

        final String username = getLatestUsername();
        if (!TextUtils.isEmpty(username)) {
            MemberCache config = new MemberCache();
            config.loadAccount(username, new BaseDao.LoadCallback() {
                @Override
                public void onLoaded(Object objectEntity) {
                    CertRecord certRecord = (CertRecord) objectEntity;
                    certRecord.account = username;
                    certRecord.cachedName = displayName;
                }
            });
        }
    }

    public static void clearLoginPrefs() {
        final String username = getLatestUsername();
        MemberCache config = new MemberCache();
        // The record is loaded even for an empty username, and the static fields below are reset
        // whether or not the callback runs.
        config.loadAccount(username, new BaseDao.LoadCallback() {
            @Override
            public void onLoaded(Object objectEntity) {
                CertRecord certRecord = (CertRecord) objectEntity;
                certRecord.account = username;
                certRecord.cachedName = "";
                // Resets the username field to "1", which isEnabled treats as enabled, and status
                // to "0", which isAutoLoginOn treats as off.
                certRecord.username = "1";
                certRecord.status = "0";
            }
        });

        autoLogin = true;
        cachedName = "";
    }




    public static void setAutoLogin(boolean autoLogin) {
        LoginPrefs.autoLogin = autoLogin;
    }



    public static void setCachedName(String cachedName) {
        LoginPrefs.cachedName = cachedName;
    }



    public static void setReady(boolean ready) {
        LoginPrefs.ready = ready;
    }



    public static String getStoredName() {
        String username = getLatestUsername();
        MemberCache config = new MemberCache();
        CertRecord certRecord = config.findByAccount(username);
        // An empty username still goes to findByAccount; only a null record yields "".
        return certRecord != null ? certRecord.cachedName : "";
    }



    private static String getLatestUsername() {
            String base64String = BillCache.getInstance().getString("latest_username", "");
            String key = CoreHolder.getConfigString();
            // The decrypted value is the stored name; the mapper then turns it into the account
            // key used by MemberCache.
            String latestUser = AesCrypto.decrypt(key, base64String);
            UsernameMapper mapper = new UsernameMapper();
            return mapper.findUsername(latestUser);
    }




}
