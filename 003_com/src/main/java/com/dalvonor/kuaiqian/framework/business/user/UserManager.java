/*
 * Keeps one process-wide UserProfile in a static field and rebuilds it from the server's login
 * responses. Each update method first makes sure the profile belongs to the trimmed username,
 * replacing it if not. It then derives a user key, records the username-to-key mapping and the
 * latest key, copies the member fields, and hands the response to UserInfoStore under the nick
 * name. It also keeps an encrypted list of up to five recent usernames, and answers guest and
 * logged-in checks from whether idCardNo is set. Only initUser and clearCurrentUser lock; the
 * other methods read the field without the lock.
 */
package com.dalvonor.kuaiqian.framework.business.user;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.dalvonor.kuaiqian.framework.a.a.HexCodec;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.security.RsaEncryptUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginExtResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginStatusResponse;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class UserManager {

    /**
     * Null means no profile yet or a cleared one; getCurrentUser fills it lazily with an empty
     * user name.
     */
    private static UserProfile currentUser = null;

    private static final String TAG = UserManager.class.getSimpleName();

    /**
     * Creates a profile named "" when none exists, so callers get a non-null profile unless
     * another thread clears it in between.
     */
    public static UserProfile getCurrentUser() {
        if (currentUser == null) {
            initUser("");
        }
        return currentUser;
    }

    /**
     * AppConfig.stopMerging runs on every call, before any check. With no profile, a new one is
     * made. With a profile for a different name, it is cleared and replaced. With the same name,
     * it is kept.
     */
    public static synchronized void initUser(String username) {
        AppConfig.stopMerging();
        if (currentUser == null) {
            currentUser = new UserProfile(username);
        } else {
            if (!currentUser.userName.equals(username)) {
                clearCurrentUser();
                currentUser = new UserProfile(username);
            }
            // Logged whenever a profile already existed, even right after replacing it: with
            // "alice" current, initUser("bob") swaps the profile and logs "The user name is bob
            // and current is bob".
            LogUtil2.error("The instance is already initialized! The user name is "
                    + currentUser.userName + " and current is " + username);
        }
    }

    /**
     * Blank usernames are ignored. response, response.member, response.identities and
     * response.memberUsers must be non-null, because the copies below read them without checks;
     * the member test only chooses the key fallback.
     */
    public static void updateLoginInfo(String username, AccountInfoResponse response) {
        if (StringUtils.isNotBlank(username)) {
            if (getCurrentUser() == null) {
                initUser(username);
            }
            UserProfile user = getCurrentUser();
            // The incoming name is trimmed before comparing and before it is passed to initUser.
            if (!username.trim().equals(user.userName)) {
                clearCurrentUser();
                initUser(username.trim());
                user = getCurrentUser();
            }

            // Key order: appendData, else the hex form of member.loginId, else the hex form of the
            // username as passed, untrimmed.
            String userKey = response.appendData;
            if (StringUtils.isBlank(userKey)) {
                if (response.member != null && !TextUtils.isEmpty(response.member.loginId)) {
                    userKey = HexCodec.encodeString(response.member.loginId);
                } else {
                    userKey = HexCodec.encodeString(username);
                }
            }
            user.address = userKey;
            UserMappingStore mappingDao = new UserMappingStore();
            // The mapping uses the raw username, while the profile was created from the trimmed
            // one.
            mappingDao.saveMapping(username, userKey); //保存username、userKey的映射到本地
            BillCache.getInstance().put("latest_user_key", userKey);//保存上次登录的userkey到本地
            user.settings.setAccount(response.member.account);
            user.settings.setName(response.member.name);
            user.settings.type = response.member.type;
            user.settings.status = response.member.status;
            user.settings.avatar = response.member.avatar;
            user.settings.nick = response.member.nick;
            user.settings.email = response.member.email;
            user.settings.level = response.member.level;

            //hasMobile 的值为false的时候，没有手机号，则清空手机号
            if ("true".equals(response.hasMobile)) {
                user.settings.mobile = response.member.mobile;
                user.settings.mobileDisplay = response.member.mobileDisplay;
            } else {
                user.settings.mobile = "";
                user.settings.mobileDisplay = "";
            }

            // realName holds the RsaEncryptUtil output, not the plain name.
            user.realName = RsaEncryptUtil.encrypt(response.member.name);

            // Both lists are emptied first so repeated logins do not pile up duplicates. Each
            // identity is kept in contacts. An identity with type "2" and status "1" also sets the
            // nick name, and when several match, the last one wins.
            user.contacts.clear();
            user.addresses.clear();
            for (UserProfile.ContactInfo info : response.identities) {
                if ("2".equals(info.type)) {
                    if ("1".equals(info.status)) {
                        user.setNickName(info.value);
                    }
                }
                user.contacts.add(info);
            }

            for (UserProfile.ProfileItem item : response.memberUsers) {
                user.addresses.add(item);
            }

            // Turns "true" into "1" and any other value into "0". That is the form
            // updateUserDetails and updateUserProfile receive and store as is.
            user.email = "true".equals(response.hasMobile) ? "1" : "0";
            user.sessionToken = "true".equals(response.sessionFlag) ? "1" : "0";
            user.lastLoginTime = response.lastLoginTime;
            user.lastLoginIp = response.lastLoginIp;

            UserInfoStore userInfoStore = new UserInfoStore();
            // Saved under the nick name, which may just have been set from an identity above.
            userInfoStore.saveLoginInfo(user.getNickName(), response);//保存接口返回的用户信息到本地
        }
    }

    /**
     * Blank usernames or a null response are ignored. Only flags are refreshed. realName is stored
     * as received, without the encryption the other update methods apply.
     */
    public static void updateSessionInfo(String username, LoginStatusResponse response) {
        if (StringUtils.isNotBlank(username) && response != null) {
            if (getCurrentUser() == null) {
                initUser(username);
            }
            UserProfile user = getCurrentUser();
            if (!username.trim().equals(user.userName)) {
                clearCurrentUser();
                initUser(username.trim());
                user = getCurrentUser();
            }
            user.email = response.hasMobile;
            user.realName = response.realName;
            if (username.contains("@")) {
                user.setNickName(response.nickName);
                user.sessionToken = response.sessionFlag;
                user.sessionKey = response.nickName;
            }
        }
    }

    /**
     * Same flow as updateLoginInfo, but the key comes from response.userKey, the name from
     * response.name, and hasMobile is tested against "1". memberUsers is not copied, so addresses
     * stays empty after the clear below.
     */
    public static void updateUserDetails(String username, final LoginResponse2 response) {
        if (StringUtils.isNotBlank(username)) {
            if (getCurrentUser() == null) {
                initUser(username);
            }
            UserProfile current = getCurrentUser();
            if (!username.trim().equals(current.userName)) {
                clearCurrentUser();
                initUser(username.trim());
                current = getCurrentUser();
            }
            // user and response are final so the anonymous callback below can capture them.
            final UserProfile user = current;

            String userKey = response.userKey;
            if (StringUtils.isBlank(userKey)) {
                if (response.member != null && !TextUtils.isEmpty(response.member.loginId)) {
                    userKey = HexCodec.encodeString(response.member.loginId);
                } else {
                    userKey = HexCodec.encodeString(username);
                }
            }
            user.address = userKey;
            UserMappingStore mappingDao = new UserMappingStore();
            mappingDao.saveMapping(username, userKey);
            BillCache.getInstance().put("latest_user_key", userKey);
            user.settings.setAccount(response.member.account);
            user.settings.setName(response.name);
            user.settings.type = response.member.type;
            user.settings.status = response.member.status;
            user.settings.avatar = response.member.avatar;
            user.settings.nick = response.member.nick;
            user.settings.email = response.member.email;
            user.settings.level = response.member.level;

            //hasMobile 的值为false的时候，没有手机号，则清空手机号
            if ("1".equals(response.hasMobile)) {
                user.settings.mobile = response.member.mobile;
                user.settings.mobileDisplay = response.member.mobileDisplay;
            } else {
                user.settings.mobile = "";
                user.settings.mobileDisplay = "";
            }

            user.settings.loginId = response.member.loginId;
            user.realName = RsaEncryptUtil.encrypt(response.name);

            user.contacts.clear();
            user.addresses.clear();
            for (UserProfile.ContactInfo info : response.identities) {
                if ("2".equals(info.type)) {
                    if ("1".equals(info.status)) {
                        user.setNickName(info.value);
                    }
                }
                user.contacts.add(info);
            }

            user.email = response.hasMobile;
            user.sessionToken = response.sessionFlag;
            // Assigned directly after the identity loop, so response.nickName replaces the field
            // set there.
            user.nickName = response.nickName;
            user.realName = RsaEncryptUtil.encrypt(response.name);
            user.avatarUrl = response.avatarUrl;
            user.idCardNo = response.idCardNo;
            user.bankCardNo = response.bankCardNo;

            UserInfoStore userInfoStore = new UserInfoStore();
            // The callback fills the received record with the account id, nick name, name,
            // RsaCrypto's private key string, certificate data and signature, and the ID and bank
            // card numbers. Nothing here waits for it, so the lines below may run before or after
            // it.
            userInfoStore.loadUserInfo(user.getNickName(), new BaseDao.ResultCallback<CertRecord>() {
                @Override
                public final void onResult(CertRecord obj) {
                    CertRecord userInfo = obj;
                    userInfo.accountId = user.accountId;
                    userInfo.nickName = user.getNickName();
                    userInfo.name = response.name;
                    userInfo.privateKey = RsaCrypto.getPrivateKeyString();
                    userInfo.certData = response.certData;
                    userInfo.certSign = response.certSign;
                    userInfo.idCardNo = response.idCardNo;
                    userInfo.bankCardNo = response.bankCardNo;
                }
            });
            // Each successful detail update resets the key_security_sign_out flag to false.
            BillCache.getInstance().put("key_security_sign_out", false);
            user.lastLoginTime = response.lastLoginTime;
            user.lastLoginIp = response.lastLoginIp;

            userInfoStore.saveUserDetails(user.getNickName(), response);
        }
    }

    /**
     * Mirrors updateUserDetails for LoginExtResponse. Of the settings fields it copies only
     * account, name, type, mobile and loginId, and it finishes with saveUserProfile.
     */
    public static void updateUserProfile(String username, final LoginExtResponse response) {
        if (StringUtils.isNotBlank(username)) {
            if (getCurrentUser() == null) {
                initUser(username);
            }
            UserProfile current = getCurrentUser();
            if (!username.trim().equals(current.userName)) {
                clearCurrentUser();
                initUser(username.trim());
                current = getCurrentUser();
            }
            final UserProfile user = current;

            String userKey = response.userKey;
            if (StringUtils.isBlank(userKey)) {
                if (response.member != null && !TextUtils.isEmpty(response.member.loginId)) {
                    userKey = HexCodec.encodeString(response.member.loginId);
                } else {
                    userKey = HexCodec.encodeString(username);
                }
            }
            user.address = userKey;
            UserMappingStore mappingDao = new UserMappingStore();
            mappingDao.saveMapping(username, userKey);
            BillCache.getInstance().put("latest_user_key", userKey);
            user.settings.setAccount(response.member.account);
            user.settings.setName(response.name);
            user.settings.type = response.member.type;

            //hasMobile 的值为false的时候，没有手机号，则清空手机号
            if ("1".equals(response.hasMobile)) {
                user.settings.mobile = response.member.mobile;
                user.settings.mobileDisplay = response.member.mobileDisplay;
            } else {
                user.settings.mobile = "";
                user.settings.mobileDisplay = "";
            }

            user.settings.loginId = response.member.loginId;
            user.realName = RsaEncryptUtil.encrypt(response.name);

            user.contacts.clear();
            user.addresses.clear();
            for (UserProfile.ContactInfo info : response.identities) {
                if ("2".equals(info.type)) {
                    if ("1".equals(info.status)) {
                        user.setNickName(info.value);
                    }
                }
                user.contacts.add(info);
            }

            user.email = response.hasMobile;
            user.sessionToken = response.sessionFlag;
            user.nickName = response.nickName;
            user.realName = RsaEncryptUtil.encrypt(response.name);
            user.avatarUrl = response.avatarUrl;
            user.idCardNo = response.idCardNo;
            user.bankCardNo = response.bankCardNo;

            UserInfoStore userInfoStore = new UserInfoStore();
            userInfoStore.loadUserInfo(user.getNickName(), new BaseDao.ResultCallback<CertRecord>() {
                @Override
                public final void onResult(CertRecord obj) {
                    CertRecord userInfo = obj;
                    userInfo.accountId = user.accountId;
                    userInfo.nickName = user.getNickName();
                    userInfo.name = response.name;
                    userInfo.privateKey = RsaCrypto.getPrivateKeyString();
                    userInfo.certData = response.certData;
                    userInfo.certSign = response.certSign;
                    userInfo.idCardNo = response.idCardNo;
                    userInfo.bankCardNo = response.bankCardNo;
                }
            });
            BillCache.getInstance().put("key_security_sign_out", false);
            user.lastLoginTime = response.lastLoginTime;
            user.lastLoginIp = response.lastLoginIp;

            userInfoStore.saveUserProfile(user.getNickName(), response);
        }
    }

    /**
     * Only drops the in-memory profile; stored records, mappings and BillCache entries stay as
     * they are.
     */
    public static synchronized void clearCurrentUser() {
        if (currentUser != null) {
            currentUser = null;
        }
        currentUser = null;
    }

    /**
     * Keeps at most five names, newest first, in a comma-joined string encrypted with the channel
     * as key. username must be non-null, and all its spaces are removed.
     */
    public static void saveUsernameHistory(String username) {
        String allUsernames = "";
        String currUsername = username.replaceAll(" ", "");
        String usernameHis = BillCache.getInstance().getString("username_history", "");

        String usernameDecrypt = AesCrypto.decrypt(CoreConfig.getChannel(), usernameHis);
        // When the decrypted text is blank, the history restarts with just this name.
        if (StringUtils.isBlank(usernameDecrypt)) {
            allUsernames = currUsername;
        } else {
            // 将username保存进去
            LinkedList<String> usernamesList = new LinkedList<String>(Arrays
                    .asList(usernameDecrypt.split(",")));
            // A known name moves to the front; a new one pushes out the oldest when five are
            // stored. "a,b,c,d,e" plus "f" gives "f,a,b,c,d", and plus "c" gives "c,a,b,d,e".
            if (usernamesList.contains(currUsername)) {
                usernamesList.remove(currUsername);
            } else if (usernamesList.size() >= 5) {// 显示5条
                usernamesList.removeLast();
            }

            usernamesList.addFirst(currUsername);
            StringBuilder sb = new StringBuilder();

            Iterator<String> iter = usernamesList.iterator();
            String tmp;
            while (iter.hasNext()) {
                tmp = iter.next();
                sb.append(tmp).append(",");
            }
            // 删除最后一个逗号
            sb.deleteCharAt(sb.length() - 1);
            allUsernames = sb.toString();
        }
        allUsernames = AesCrypto.encrypt(CoreConfig.getChannel(), allUsernames);
        // Nothing is written when encryption yields an empty string, so the previous history
        // stays.
        if (!TextUtils.isEmpty(allUsernames)) {
            BillCache.getInstance().put("username_history", allUsernames);
        }
    }
    
    /**
     * @return Current user is a guest.
     */
    public static boolean isGuest() {
        // Reads the field directly, so unlike getCurrentUser it never creates a profile. A profile
        // without idCardNo counts as a guest.
        return currentUser == null || TextUtils.isEmpty(currentUser.idCardNo);
    }
    
    public static boolean isLoggedIn() {
        // Exact inverse of isGuest.
        return currentUser != null && !TextUtils.isEmpty(currentUser.idCardNo);
    }
    
    /**
     * Guests get the fixed "token_guest"; a logged-in user's nick name is used as the token.
     */
    public static String getToken() {
        if (isGuest()) {// 未登录
            return "token_guest";
        }
        return getCurrentUser().getNickName();
    }
}
