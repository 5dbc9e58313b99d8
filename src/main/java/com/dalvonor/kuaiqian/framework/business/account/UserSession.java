/*
 * Keeps one process-wide current user session object and fills it from the different login and
 * profile responses. Each apply method first makes sure the session belongs to the given phone,
 * replacing it if not. Most of them then derive a signature, record it in the contact mapping and
 * under the latest-user cache key, and copy profile, identity-list and flag fields into the
 * session. The token login and refresh paths also store login and refresh tokens, both on the
 * session and on the cached account record. Login state is judged only by whether a login token is
 * present on the session, and the signature then serves as the per-user key.
 */
package com.dalvonor.kuaiqian.framework.business.account;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM083;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.crypto.HashUtil;

import java.util.Arrays;
import java.util.LinkedList;

public final class UserSession {
    /**
     * The current session; null until first use or after clearInstance, and replaced whenever a
     * different phone is applied.
     */
    private static PaymentOrder instance = null;

    /**
     * Lazily creates a session with an empty phone when none exists, so the returned object is
     * never null.
     */
    public static PaymentOrder getInstance() {
        if (instance == null) {
            init("");
        }
        return instance;
    }

    /**
     * Resets the terms-accepted setting on every call, even when the existing session is kept. A
     * session for the same phone is left as is, while a different phone discards it and starts a
     * new one.
     */
    public static synchronized void init(String phone) {
        AppSettings.resetTermsAccepted();
        if (instance == null) {
            instance = new PaymentOrder(phone);
        } else {
            // The comparison is exact, so a phone that differs only by whitespace counts as a
            // different user.
            if (!instance.content.equals(phone)) {
                clearInstance();
                instance = new PaymentOrder(phone);
            }
            Logger.error("The instance is already initialized! The user name is " + instance.content + " and current is " + phone);
        }
    }

    /**
     * Populates the session from a member-info response. The real-name and bind-phone flags arrive
     * here as the string "true" or something else, and are stored as "1" or "0", the form the
     * token paths store directly.
     */
    public static synchronized void applyUserInfo(String phone, ResponseM011 mem) {
        if (StringUtil.isNotEmpty(phone)) {
            if (getInstance() == null) {
                init(phone);
            }
            PaymentOrder order = getInstance();
            // The trimmed phone must match the session's phone; otherwise the old session is
            // dropped and a fresh one is built, so fields from another number are not carried
            // over.
            if (!phone.trim().equals(order.content)) {
                clearInstance();
                init(phone.trim());
                order = getInstance();
            }

            // Signature precedence is the response's append data if non-empty, else SHA-256 of the
            // member id, else SHA-256 of the phone. For example, empty append data with member id
            // "M1" gives sha256("M1").
            String sig = mem.getAppendData();

            if (StringUtil.isEmpty(sig)) {
                if (mem.getMember() != null && !TextUtils.isEmpty(mem.getMember().memberId)) {
                    sig = HashUtil.sha256(mem.getMember().memberId);
                } else {
                    sig = HashUtil.sha256(phone);
                }
            }

            order.signature = sig;
            // The same signature keys the phone-to-signature mapping, the last-login cache entry
            // and the saved member detail, so these three stay in step.
            new UsernameMapper().saveContact(phone, sig);//保存contant
            BillCache.getInstance().putString("latest_user_key", sig);//保存最后一次登录的User sig
            //保存用户的详情
            order.settings.setLoginName(mem.getMember().loginName);
            order.settings.memberCode = mem.getMember().memberCode;
            order.settings.nickName = mem.getMember().nickName;
            order.settings.email = mem.getMember().email;
            order.settings.gender = mem.getMember().gender;
            order.settings.birthday = mem.getMember().birthday;
            order.settings.headImageUrl = mem.getMember().headImageUrl;
            order.settings.address = mem.getMember().address;
            // Real name and ID number are kept only when verification is flagged; otherwise they
            // are blanked, so values from an earlier response do not linger.
            if ("true".equals(mem.getRealNameFlg())) {
                order.settings.realName = mem.getMember().realName;
                order.settings.idCardNo = mem.getMember().idCardNo;
            } else {
                order.settings.realName = "";
                order.settings.idCardNo = "";
            }
            order.status = mem.getMember().memberCode;
            //保存会员身份列表
            order.channels.clear();
            for (PaymentOrder.Item storedCard : mem.getmemberIdentityList()) {
                if ("2".equals(storedCard.code) && "1".equals(storedCard.value)) {
                    order.setExtra(storedCard.name);
                }
                order.channels.add(storedCard);
            }
            // For example, a realNameFlg of "true" gives type "1", while null or "false" gives
            // "0", since the literal is the receiver of equals.
            order.type = "true".equals(mem.getRealNameFlg()) ? "1" : "0";//实名
            order.title = "true".equals(mem.getBindPhoneFlg()) ? "1" : "0"; //绑定手机
            order.reason = mem.getSecurityQuestion();
            order.enabled = mem.getPayPassword();
            //保存用户详情和用户资料
            MemberCache cache = new MemberCache();
            cache.saveMemberInfo(order.getSignature(), mem);
        }
    }

    /**
     * Updates only the verification, binding, member-code, extra and message fields from a
     * phone-info response, and ignores a null response. Unlike the other apply methods, it leaves
     * the signature and the caches untouched.
     */
    public static void applyPhoneInfo(String phone, ResponseM083 mem) {
        if (StringUtil.isNotEmpty(phone) && mem != null) {
            if (getInstance() == null) {
                init(phone);
            }
            PaymentOrder order = getInstance();
            if (!phone.trim().equals(order.content)) {
                clearInstance();
                init(phone.trim());
                order = getInstance();
            }
            //保存实名及手机绑定状态
            order.type = mem.getRealNameFlg();
            order.status = mem.getUserMebCode();
            order.setExtra(mem.getPhoneNo());
            order.title = mem.getBindPhoneFlg();
            order.message = mem.getShortPhones();
        }
    }

    /**
     * Populates the session after a token login. Flags are stored as received, so the real-name
     * check here compares with "1". Beyond the profile fields, it records the first-login flag and
     * puts the login token in bankName and the refresh token in bankCode; a non-empty bankName is
     * what isLoggedIn later tests.
     */
    public static synchronized void applyTokenLogin(final String phone, final ResponseM320 mem) {
        if (StringUtil.isNotEmpty(phone)) {
            if (getInstance() == null) {
                init(phone);
            }
            PaymentOrder current = getInstance();
            if (!phone.trim().equals(current.content)) {
                clearInstance();
                init(phone.trim());
                current = getInstance();
            }
            // Copied into a final local so the anonymous callback below can read it.
            final PaymentOrder order = current;

            String sig = mem.getAppendData();

            if (StringUtil.isEmpty(sig)) {
                if (mem.getMeb() != null && !TextUtils.isEmpty(mem.getMeb().memberId)) {
                    sig = HashUtil.sha256(mem.getMeb().memberId);
                } else {
                    sig = HashUtil.sha256(phone);
                }
            }

            order.signature = sig;
            new UsernameMapper().saveContact(phone, sig);
            BillCache.getInstance().putString("latest_user_key", sig);
            order.settings.setLoginName(mem.getMeb().loginName);
            order.settings.memberCode = mem.getUserMebCode();
            order.settings.nickName = mem.getMeb().nickName;
            order.settings.email = mem.getMeb().email;
            order.settings.gender = mem.getMeb().gender;
            order.settings.birthday = mem.getMeb().birthday;
            order.settings.headImageUrl = mem.getMeb().headImageUrl;
            order.settings.address = mem.getMeb().address;
            if ("1".equals(mem.getRealNameFlg())) {
                order.settings.realName = mem.getMeb().realName;
                order.settings.idCardNo = mem.getMeb().idCardNo;
            } else {
                order.settings.realName = "";
                order.settings.idCardNo = "";
            }
            order.settings.memberId = mem.getMeb().memberId;
            order.settings.color = mem.getMeb().color;
            order.settings.tip = mem.getMeb().tip;
            order.settings.label = mem.getMeb().label;
            order.settings.description = mem.getMeb().description;
            order.settings.options = mem.getMeb().options;
            order.status = mem.getUserMebCode();

            order.channels.clear();
            for (PaymentOrder.Item storedCard : mem.getMemberIdentityList()) {
                if ("2".equals(storedCard.code) && "1".equals(storedCard.value)) {
                    order.setExtra(storedCard.name);
                }
                order.channels.add(storedCard);
            }
            order.type = mem.getRealNameFlg(); //实名
            order.title = mem.getBindPhoneFlg();
            order.token = mem.getFirstLoginFlg();//首登标志
            order.status = mem.getUserMebCode();
            order.bankName = mem.getLoginToken();
            order.bankCode = mem.getRefreshToken();

            MemberCache cache = new MemberCache();
            // Loads the cached account record for this signature and copies the new tokens,
            // expiry, member code, extra and signature onto it; the callback reads order.extra at
            // the moment it runs.
            cache.loadAccount(order.getSignature(), new BaseDao.LoadCallback() {
                @Override
                public final void onLoaded(Object o) {
                    CertRecord cert = (CertRecord) o;
                    cert.extra = order.extra;
                    cert.signature = order.getSignature();
                    cert.memberCode = mem.getUserMebCode();
                    cert.expiresIn = mem.getExpiresIn();
                    cert.loginToken = mem.getLoginToken();
                    cert.refreshToken = mem.getRefreshToken();
                }
            });
            // Clears the security sign-out marker now that a token login has been applied.
            BillCache.getInstance().putBoolean("key_security_sign_out", false);

            order.reason = mem.getSecurityQuestion();
            order.enabled = mem.getPayPassword();
            //保存用户详情和用户资料
            cache.saveMebDetail(order.getSignature(), mem);
        }
    }

    /**
     * Follows the same flow as token login, for a refreshed-token response. It copies fewer
     * profile fields (no email, gender, birthday, head image or address) and saves the detail
     * through saveVerifiedMember instead of saveMebDetail.
     */
    public static synchronized void applyTokenRefresh(final String phone, final ResponseM321 mem) {
        if (StringUtil.isNotEmpty(phone)) {
            if (getInstance() == null) {
                init(phone);
            }
            PaymentOrder current = getInstance();
            if (!phone.trim().equals(current.content)) {
                clearInstance();
                init(phone.trim());
                current = getInstance();
            }
            final PaymentOrder order = current;

            String sig = mem.getAppendData();
            if (StringUtil.isEmpty(sig)) {
                if (mem.getMeb() != null && !TextUtils.isEmpty(mem.getMeb().memberId)) {
                    sig = HashUtil.sha256(mem.getMeb().memberId);
                } else {
                    sig = HashUtil.sha256(phone);
                }
            }

            order.signature = sig;
            new UsernameMapper().saveContact(phone, sig);
            BillCache.getInstance().putString("latest_user_key", sig);
            order.settings.setLoginName(mem.getMeb().loginName);
            order.settings.memberCode = mem.getUserMebCode();
            order.settings.nickName = mem.getMeb().nickName;
            if ("1".equals(mem.getRealNameFlg())) {
                order.settings.realName = mem.getMeb().realName;
                order.settings.idCardNo = mem.getMeb().idCardNo;
            } else {
                order.settings.realName = "";
                order.settings.idCardNo = "";
            }
            order.settings.memberId = mem.getMeb().memberId;
            order.settings.color = mem.getMeb().color;
            order.settings.tip = mem.getMeb().tip;
            order.settings.label = mem.getMeb().label;
            order.settings.description = mem.getMeb().description;
            order.settings.options = mem.getMeb().options;
            order.status = mem.getUserMebCode();

            order.channels.clear();
            for (PaymentOrder.Item storedCard : mem.getMemberIdentityList()) {
                if ("2".equals(storedCard.code) && "1".equals(storedCard.value)) {
                    order.setExtra(storedCard.name);
                }
                order.channels.add(storedCard);
            }
            order.type = mem.getRealNameFlg();//实名
            order.title = mem.getBindPhoneFlg();
            order.token = mem.getFirstLoginFlg();//首登标志
            order.status = mem.getUserMebCode();
            order.bankName = mem.getLoginToken();
            order.bankCode = mem.getRefreshToken();

            MemberCache cache = new MemberCache();
            cache.loadAccount(order.getSignature(), new BaseDao.LoadCallback() {
                @Override
                public final void onLoaded(Object o) {
                    CertRecord cert = (CertRecord) o;
                    cert.extra = order.extra;
                    cert.signature = order.getSignature();
                    cert.memberCode = mem.getUserMebCode();
                    cert.expiresIn = mem.getExpiresIn();
                    cert.loginToken = mem.getLoginToken();
                    cert.refreshToken = mem.getRefreshToken();
                }
            });
            BillCache.getInstance().putBoolean("key_security_sign_out", false);

            order.reason = mem.getSecurityQuestion();
            order.enabled = mem.getPayPassword();
            //保存用户详情和用户资料
            cache.saveVerifiedMember(order.getSignature(), mem);
        }
    }

    /**
     * After this, the next getInstance call creates a new empty-phone session, so isLoggedIn
     * reports false until tokens are applied again.
     */
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance = null;
        }
        instance = null;
    }

    // 最多保存登陆名个数
    public static final int MAX_USERNAME_HISTORY = 5;
    // 登陆名字段间隔符
    public static final String USERNAME_SPLIT = ",";

    /**
     * 保存登陆名历史
     */
    public static void saveUsernameHistory(String username) {
        // All spaces are removed, so "138 0013" and "1380013" are stored as the same entry.
        String usernameH = username.replaceAll(" ", "");//去掉空格
        String usernameHistory = BillCache.getInstance().getString("username_history", "");
        //解密密文
        usernameHistory = AesCrypto.decrypt(CoreHolder.getConfigString(), usernameHistory);
        // If the stored history is empty or decrypts to empty, this branch is skipped and the
        // single new name becomes the whole history.
        if (StringUtil.isNotEmpty(usernameHistory)) {
            LinkedList<String> list = new LinkedList<String>(Arrays.asList(usernameHistory.split(USERNAME_SPLIT)));
            // Keeps the list most recent first and capped at five: an existing name moves to the
            // front, and a new name drops the oldest when the list is full. For example,
            // "a,b,c,d,e" plus "f" becomes "f,a,b,c,d", and "a,b,c,d,e" plus "c" becomes
            // "c,a,b,d,e".
            if (list.contains(usernameH)) {
                list.remove(usernameH);
            } else {
                if (list.size() >= MAX_USERNAME_HISTORY) {
                    list.removeLast();
                }
            }
            list.addFirst(usernameH);
            StringBuilder sb = new StringBuilder();
            for (String e : list) {
                sb.append(e);
                sb.append(USERNAME_SPLIT);
            }
            // Removes the trailing separator added by the loop; the list always holds at least the
            // new name, so the builder is never empty here.
            usernameH = sb.deleteCharAt(sb.length() - 1).toString();
        }
        String encryptedS = AesCrypto.encrypt(CoreHolder.getConfigString(), usernameH);
        // Nothing is written when encryption yields an empty result, which leaves the previous
        // history in place.
        if (!TextUtils.isEmpty(encryptedS)) {
            BillCache.getInstance().putString("username_history", encryptedS);
        }

    }

    /**
     * 是否是游客
     *
     * @return 是则返回true
     */
    public static boolean isGuest() {
        // The exact complement of isLoggedIn: true when there is no session or no login token.
        return instance == null || TextUtils.isEmpty(instance.bankName);
    }

    /**
     * True when the logged-in user has passed real-name verification.
     */
    public static boolean isVerifiedUser() {
        // Checks login first, so a guest never reaches getInstance, which would otherwise create
        // an empty session.
        return isLoggedIn() && getInstance().isRealName();
    }

    /**
     * 是否已登录
     *
     * @return 是则返回true
     */
    public static boolean isLoggedIn() {
        return instance != null && !TextUtils.isEmpty(instance.bankName);
    }

    private static final String GUEST_USER_KEY = "token_guest";

    /**
     * 当前使用者的token
     *
     * @return 存在 并不表示登录过
     */
    public static String getCurrentToken() {
        // Guests share the fixed key "token_guest", while a logged-in user gets the session
        // signature rather than the login token.
        return isGuest() ? GUEST_USER_KEY : getInstance().getSignature();
    }
}
