/*
 * Keeps two local stores for account data. The inherited BaseDao works on userInfoDao rows
 * (CertRecord) keyed by account. A lazily created UserDao holds MemberInfoEntity snapshots. Three
 * save methods turn M011, M320 and M321 responses into snapshots, rewriting the "1"-style flags of
 * M320/M321 into the "true"/"false" strings that M011 carries. updateUsername reads a snapshot
 * back and fills the UserSession singleton from it. updateAccountInfo and its two wrappers edit
 * the CertRecord found through the logged-in session's signature. Writes are synchronized per
 * instance.
 */
package com.dalvonor.kuaiqian.framework.business.account;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.request.item.MemberInfoEntity;
import com.dalvonor.kuaiqian.framework.business.model.AppVersionTracker;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;

import org.greenrobot.greendao.AbstractDao;

public final class MemberCache extends BaseDao {

    private UserDao session;

    /**
     * An empty account returns null without touching the database; otherwise the row is loaded by
     * primary key.
     */
    public final CertRecord findByAccount(String account) {
        return !StringUtil.isEmpty(account) ? (CertRecord) load(account) : null;
    }

    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().userInfoDao;
    }

    /**
     * 底层缓存
     */
    public final void loadAccount(String account, BaseDao.LoadCallback<CertRecord> callback) {
        if (!TextUtils.isEmpty(account)) {
            if (findByAccount(account) == null) {
                CertRecord record = new CertRecord();
                record.account = account;
                insert(record);
            }
            loadAndConsume(account, callback);
        }
    }

    /**
     * Null arguments leave their fields unchanged. uid and id are stored encrypted with the config
     * string as key, the others as given. Nothing is written when no user is logged in or the row
     * is missing.
     */
    public final synchronized void updateAccountInfo(String realName, String uid, String id,
                                                     String authenticate) {
        CertRecord record = getCurrentAccount();
        if (record != null) {
            if (realName != null) {
                record.realName = realName;
            }

            if (uid != null) {
                record.uid = AesCrypto.encrypt(CoreHolder.getConfigString(), uid);
            }

            if (id != null) {
                record.id = AesCrypto.encrypt(CoreHolder.getConfigString(), id);
            }

            if (authenticate != null) {
                record.authenticate = authenticate;
            }

            update(record);
        }
    }

    /**
     * Returns false only for an empty account or a null response; otherwise true once insert has
     * been called, without checking its result. The M011 flags are copied as they come, so
     * realNameFlg is already "true" or something else.
     */
    public final synchronized boolean saveMemberInfo(String account, ResponseM011 response) {
        boolean success = false;

        if (!StringUtil.isEmpty(account) && response != null) {
            MemberInfoEntity entity;

            entity = new MemberInfoEntity();
            PaymentOrder.MemberDetail member = response.getMember();
            entity.account = account;
            entity.mebCode = member.mebCode;
            entity.name = member.name;
            entity.memberType = member.memberType;
            entity.level = member.level;
            // Name and ID number are kept only for the literal string "true"; any other flag value
            // stores empty strings.
            if ("true".equals(response.getRealNameFlg())) {
                entity.realName = member.realName;
                entity.idNumber = member.idCardNo;
            } else {
                entity.realName = "";
                entity.idNumber = "";
            }

            // Only codes "2" and "1" fill the two identity slots and other codes are ignored. If a
            // code repeats, the last entry wins.
            for (PaymentOrder.Item item : response.getmemberIdentityList()) {
                if ("2".equals(item.code)) {
                    entity.identity2Name = item.name;
                    entity.identity2Value = item.value;
                } else if ("1".equals(item.code)) {
                    entity.identity1Name = item.name;
                    entity.identity1Value = item.value;
                }
            }

            entity.realNameFlg = response.getRealNameFlg();
            entity.bindPhoneFlg = response.getBindPhoneFlg();
            entity.globalMerchantId = response.getGlobalMerchantId();
            entity.accRechargeMerId = response.getAccRechargeMerId();
            entity.securityQuestion = response.getSecurityQuestion();
            entity.payPassword = response.getPayPassword();
            //版本信息
            if (response.getAppInfo() != null) {
                AppVersionTracker tracker = response.getAppInfo();
                entity.appName = tracker.name;
                entity.appValue = tracker.value;
                entity.appCode = tracker.code;
                entity.appTitle = tracker.title;
                entity.appType = tracker.type;
                entity.appRemark = tracker.remark;
            }

            getSession().insert(entity);
            success = true;
        }

        return success;
    }

    /**
     * Same snapshot as saveMemberInfo, built from an M320 response. Here mebCode comes from
     * getUserMebCode rather than the member detail, and the flags arrive as "1"-style values.
     */
    public final synchronized boolean saveMebDetail(String account, ResponseM320 mebInfo) {
        boolean success = false;

        if (!StringUtil.isEmpty(account) && mebInfo != null) {

            MemberInfoEntity entity = new MemberInfoEntity();
            PaymentOrder.MemberDetail member = mebInfo.getMeb();
            entity.account = account;
            entity.mebCode = mebInfo.getUserMebCode();
            entity.name = member.name;
            entity.memberType = member.memberType;
            entity.level = member.level;

            if ("1".equals(mebInfo.getRealNameFlg())) {
                entity.realName = member.realName;
                entity.idNumber = member.idCardNo;
            } else {
                entity.realName = "";
                entity.idNumber = "";
            }

            for (PaymentOrder.Item item : mebInfo.getMemberIdentityList()) {
                if ("2".equals(item.code)) {
                    entity.identity2Name = item.name;
                    entity.identity2Value = item.value;
                } else if ("1".equals(item.code)) {
                    entity.identity1Name = item.name;
                    entity.identity1Value = item.value;
                }
            }
            // These are converted to the "true"/"false" form that updateUsername tests. For
            // example, getRealNameFlg "1" stores "true", while "0" or null stores "false".
            // securityQuestion keeps only whether a question exists, never its text.
            entity.realNameFlg = "1".equals(mebInfo.getRealNameFlg()) ? "true" : "false";
            entity.bindPhoneFlg = "1".equals(mebInfo.getBindPhoneFlg()) ? "true" : "false";
            entity.securityQuestion = TextUtils.isEmpty(mebInfo.getSecurityQuestion()) ? "false" : "true";
            entity.payPassword = mebInfo.getPayPassword();
            //版本信息
            if (mebInfo.getAppInfo() != null) {
                AppVersionTracker tracker = mebInfo.getAppInfo();
                entity.appName = tracker.name;
                entity.appValue = tracker.value;
                entity.appCode = tracker.code;
                entity.appTitle = tracker.title;
                entity.appType = tracker.type;
                entity.appRemark = tracker.remark;
            }

            getSession().insert(entity);
            success = true;
        }

        return success;
    }

    /**
     * Writes a snapshot only for a fully set-up member. Unlike the other saves, it returns the
     * real insert result, so it reports false when the guard rejects the response as well as when
     * nothing was inserted.
     */
    public final synchronized boolean saveVerifiedMember(String account, ResponseM321 mebInfo) {
        boolean success = false;

        if (!StringUtil.isEmpty(account) && mebInfo != null) {

            // All four must hold: real-name flag "1", a non-empty security question, pay password
            // "true", bound-phone flag "1". A single miss skips the write.
            if ("1".equals(mebInfo.getRealNameFlg()) && !TextUtils.isEmpty(mebInfo.getSecurityQuestion()) && "true".equals(mebInfo.getPayPassword()) && "1".equals(mebInfo.getBindPhoneFlg())) {
                MemberInfoEntity entity = new MemberInfoEntity();
                PaymentOrder.MemberDetail member = mebInfo.getMeb();
                entity.account = account;
                entity.mebCode = mebInfo.getUserMebCode();
                entity.name = member.name;
                entity.memberType = member.memberType;
                entity.level = member.level;

                if ("1".equals(mebInfo.getRealNameFlg())) {
                    entity.realName = member.realName;
                    entity.idNumber = member.idCardNo;
                } else {
                    entity.realName = "";
                    entity.idNumber = "";
                }

                for (PaymentOrder.Item item : mebInfo.getMemberIdentityList()) {
                    if ("2".equals(item.code)) {
                        entity.identity2Name = item.name;
                        entity.identity2Value = item.value;
                    } else if ("1".equals(item.code)) {
                        entity.identity1Name = item.name;
                        entity.identity1Value = item.value;
                    }
                }
                // Under the guard above, all three stored flags come out "true".
                entity.realNameFlg = "1".equals(mebInfo.getRealNameFlg()) ? "true" : "false";
                entity.bindPhoneFlg = "1".equals(mebInfo.getBindPhoneFlg()) ? "true" : "false";
                entity.securityQuestion = TextUtils.isEmpty(mebInfo.getSecurityQuestion()) ? "false" : "true";
                entity.payPassword = mebInfo.getPayPassword();
                //版本信息
                if (mebInfo.getAppInfo() != null) {
                    AppVersionTracker tracker = mebInfo.getAppInfo();
                    entity.appName = tracker.name;
                    entity.appValue = tracker.value;
                    entity.appCode = tracker.code;
                    entity.appTitle = tracker.title;
                    entity.appType = tracker.type;
                    entity.appRemark = tracker.remark;
                }

                success = getSession().insert(entity) > 0;
            }
        }

        return success;
    }

    /**
     * 从缓存恢复当前用户的信息
     */
    public final synchronized boolean updateUsername(String newUsername, String currentUserId) {
        boolean updated = false;

        if (StringUtil.isEmpty(currentUserId)) {
            return false;
        }

        MemberInfoEntity entity = (MemberInfoEntity) getSession().load(currentUserId);
        if (entity == null) {
            return false;
        }

        UserSession.init(newUsername);
        PaymentOrder orderNew = UserSession.getInstance();
        //当前的用户和新用户不等时，清除上一个用户的信息
        if (!newUsername.trim().equals(orderNew.content)) {
            UserSession.clearInstance();
            UserSession.init(newUsername);
            orderNew = UserSession.getInstance();
        }
        orderNew.settings.name = entity.name;
        orderNew.settings.mebCode = entity.mebCode;
        orderNew.settings.memberType = entity.memberType;
        // type and title become "1" when the stored flag is exactly "true", and "0" otherwise.
        orderNew.type = "true".equals(entity.realNameFlg) ? "1" : "0";
        orderNew.title = "true".equals(entity.bindPhoneFlg) ? "1" : "0";

        //用户未实名认证时，清空缓存中的真实姓名和身份证号
        if (!("1".equals(orderNew.type)) && (!TextUtils.isEmpty(entity.realName) || !TextUtils.isEmpty(entity.idNumber))) {
            entity.realName = "";
            entity.idNumber = "";
        }

        orderNew.settings.realName = entity.realName;
        orderNew.settings.idCardNo = entity.idNumber;
        orderNew.status = entity.mebCode;
        // The channel list is rebuilt from scratch with two items, codes "1" then "2", even when
        // the stored identity names or values are null.
        orderNew.channels.clear();

        PaymentOrder.Item bankType = new PaymentOrder.Item();
        bankType.code = ("1");
        bankType.name = (entity.identity1Name);
        bankType.value = (entity.identity1Value);
        orderNew.channels.add(bankType);

        PaymentOrder.Item channel = new PaymentOrder.Item();
        channel.code = ("2");
        channel.name = (entity.identity2Name);
        channel.value = (entity.identity2Value);
        orderNew.channels.add(channel);
        // setExtra receives the second identity's name only when that identity's value is "1".
        if ("1".equals(entity.identity2Value)) {
            orderNew.setExtra(entity.identity2Name);
        }
        orderNew.type = "true".equals(entity.realNameFlg) ? "1" : "0";
        orderNew.reason = entity.securityQuestion;
        orderNew.enabled = entity.payPassword;

        updated = true;
        return updated;

    }

    /**
     * Created on first use and reused for the life of this instance.
     */
    public final UserDao getSession() {
        if (session == null) {
            session = new UserDao();
        }

        return session;
    }

    /**
     * Routes the value into the id slot of updateAccountInfo, so it is stored encrypted in
     * record.id.
     */
    public final synchronized void setAccRechargeMerId(String value) {
        updateAccountInfo(null, null, value, null);
    }

    /**
     * Returns null when nobody is logged in; otherwise the row keyed by the session signature,
     * which may itself be null.
     */
    public final CertRecord getCurrentAccount() {
        return UserSession.isLoggedIn() ? (CertRecord) load(UserSession.getInstance().getSignature()) : null;
    }

    /**
     * Only the authenticate field changes, stored as given without encryption.
     */
    public final synchronized void setPayPassword(String authenticate) {
        updateAccountInfo(null, null, null, authenticate);
    }
}
