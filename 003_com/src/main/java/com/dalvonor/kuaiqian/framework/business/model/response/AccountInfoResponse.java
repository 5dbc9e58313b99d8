/*
 * Maps an account-info MbpMessage onto public fields that the rest of the app reads.
 * deliverResponse runs the inherited handling first and then copies the plain flags. It decrypts
 * the two merchant ids and rebuilds the member settings, identities, operator entries and app
 * version info from the nested message sections. Each of these is built in a local object before
 * it is assigned to its field.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.model.AppVersionInfo;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTkzNg==");
    }

    /**
     * Starts as an empty UserSettings. deliverResponse always overwrites it, even when the message
     * has no member section, in which case it becomes a new, unfilled settings object.
     */
    public UserProfile.UserSettings member = new UserProfile.UserSettings();
    /**
     * Replaced only when the message carries a memberIdentity list. Without that list it keeps its
     * current contents.
     */
    public ArrayList<UserProfile.ContactInfo> identities = new ArrayList<>();
    public ArrayList<UserProfile.ProfileItem> memberUsers = new ArrayList<>();
    /**
     * Stays null until a response with an appInfo section arrives. A later response without that
     * section leaves the earlier value in place.
     */
    public AppVersionInfo appVersionInfo;
    public String realNameFlag;
    public String bindPhoneFlag;
    public String globalMerchantId;
    public String accRechargeMerId;
    public String payPassword;
    public String securityQuestion;
    public String appendData;

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        // The cast above throws ClassCastException for any Message that is not an MbpMessage,
        // before the inherited handling runs.
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        realNameFlag = msgContent.realNameFlg;
        bindPhoneFlag = msgContent.bindPhoneFlg;
        // Both merchant ids arrive encrypted and are stored only after RsaCrypto.decrypt.
        globalMerchantId = RsaCrypto.decrypt(msgContent.globalMerchantId);
        accRechargeMerId = RsaCrypto.decrypt(msgContent.accRechargeMerId);
        securityQuestion = msgContent.securityQuestion;
        payPassword = msgContent.payPassword;
        appendData = mbpMessage.header.appendData;
        // Filled locally and assigned to member only after the whole member section has been read,
        // so member goes from the old object to the new one in a single step.
        UserProfile.UserSettings settings = new UserProfile.UserSettings();
        MbpMessage.Member memberInfo = msgContent.member;
        if (memberInfo != null) {
            settings.name = memberInfo.name;
            settings.memberType = memberInfo.memberType;
            settings.setUserMebCode(memberInfo.userMebCode);
            settings.identityCardId = memberInfo.identitycardid;
            settings.creationDate = memberInfo.creationDate;
            settings.mergeConflictFlag = memberInfo.mergeConflictFlag;
            settings.payPwdValidateFlag = memberInfo.payPwdValidateFlag;
            settings.idCardValidateFlag = memberInfo.idCardValidateFlag;
            settings.payPwdResetFlag = memberInfo.payPwdResetFlag;
            List<MbpMessage.ConflictAcc> conflictAcc = memberInfo.conflictAcc;
            List<UserProfile.ConflictAccount> conflictAccounts = new ArrayList<>();
            // When the server sends no conflicts, the null and size checks leave conflictAccounts
            // as an empty list rather than null. Each entry keeps only pwid and sysFrom.
            if (conflictAcc != null && conflictAcc.size() > 0) {
                for (MbpMessage.ConflictAcc acc : conflictAcc) {
                    conflictAccounts.add(new UserProfile.ConflictAccount().init(acc.pwid, acc.sysFrom));
                }
            }
            settings.conflictAccounts = conflictAccounts;
        }
        member = settings;
        ArrayList<UserProfile.ContactInfo> identityList = new ArrayList<>();
        if (msgContent.memberIdentity != null) {
            for (MbpMessage.MemberIdentity identity : msgContent.memberIdentity) {
                UserProfile.ContactInfo contactInfo = new UserProfile.ContactInfo();
                contactInfo.idContent = identity.idContent;
                contactInfo.idType = identity.idType;
                contactInfo.status = identity.status;
                identityList.add(contactInfo);
            }
            identities = identityList;
        }
        ArrayList<UserProfile.ProfileItem> userList = new ArrayList<>();
        if (msgContent.memberUser != null) {
            for (MbpMessage.MemberUser user : msgContent.memberUser) {
                UserProfile.ProfileItem item = new UserProfile.ProfileItem();
                item.setUserId(user.userid);
                // For a null or empty operatorName, setOperatorName is not called, so the item
                // keeps whatever ProfileItem holds by default.
                if (!TextUtils.isEmpty(user.operatorName)) {
                    item.setOperatorName(user.operatorName);
                }
                item.setOperatorStatus(user.operatorStatus);
                userList.add(item);
            }
        }
        // Unlike identities, memberUsers is replaced even when memberUser is absent. In that case
        // it becomes an empty list.
        memberUsers = userList;
        MbpMessage.AppInfo appInfo = msgContent.appInfo;
        if (appInfo != null) {
            AppVersionInfo versionInfo = new AppVersionInfo();
            versionInfo.appFlag = appInfo.appFlag;
            versionInfo.appType = appInfo.appType;
            versionInfo.latestVersion = appInfo.latestAppVersion;
            versionInfo.latestVersionUrl = appInfo.latestAppVersionUrl;
            // Only the launch message body passes through StringUtils.formatText; the title is
            // copied as sent.
            versionInfo.launchMessageContent = StringUtils.formatText(appInfo.gradientLaunchMessageContent);
            versionInfo.launchMessageTitle = appInfo.gradientLaunchMessageTitle;
            appVersionInfo = versionInfo;
        }
    }

}
