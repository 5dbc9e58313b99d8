/*
 * Parses a server reply with the same field mapping as ResponseM320, plus one extra flag value.
 * Scalar flags are copied, refreshToken and mebCode are decrypted through
 * RsaCipher.decryptWithAesKey, member data becomes a PaymentOrder.Settings2, identity records
 * become PaymentOrder.Item entries, and app version data becomes an AppVersionTracker. fromMessage
 * runs the base parsing first, fills the fields and sets flag last. The class defines no mock,
 * clear or error classification of its own.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.AppVersionTracker;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ResponseM321 extends BaseResponse<Content> {
    /**
     * User-type and bound-phone values declared for comparison by other code; nothing in this
     * class reads them.
     */
    public static final String USER_TYPE_C = "1";
    public static final String USER_TYPE_B = "2";
    public static final String HAS_BOUND_PHONE = "1";

    private String realNameFlg;
    private String bindPhoneFlg;
    /**
     * fromMessage never assigns token; only setToken changes it.
     */
    private String token;
    private String userMebCode;

    /**
     * Kept as the raw string from the reply, not parsed into a number.
     */
    private String expiresIn;
    private String refreshToken;
    /**
     * Copied verbatim from msg.flag at the end of fromMessage; ResponseM320 has no matching field.
     */
    private String flag;
    private String firstLoginFlg;
    private String errorType;

    private String securityQuestion;
    private String businessType;
    /**
     * Holds "true" or "false", translated from the reply's "T" or "F".
     */
    private String payPassword;

    private PaymentOrder.Settings2 meb;
    private ArrayList<PaymentOrder.Item> memberIdentityList;
    /**
     * fromMessage does not fill this field; the latest version URL lands in appInfo.title.
     */
    private String latestAppVersionUrl;
    private AppVersionTracker appInfo;

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        setRealNameFlg(msg.realNameFlg);
        setBindPhoneFlg(msg.bindPhoneFlg);
        setExpiresIn(msg.expiresIn);
        // refreshToken and mebCode are stored only in their decrypted form. Every other scalar
        // field is copied as received.
        setRefreshToken(RsaCipher.decryptWithAesKey(msg.refreshToken));
        setFirstLoginFlg(msg.firstLoginFlg);
        setErrorType(msg.errorType);
        setUserMebCode(RsaCipher.decryptWithAesKey(msg.mebCode));
        setSecurityQuestion(msg.securityQuestion);
        setBusinessType(msg.businessType);
        // Example: "T" stores "true" and "F" stores "false". Any other value, null included,
        // leaves payPassword untouched, so a reused instance keeps its earlier value.
        if("T".equals(msg.payPassword)){
            setPayPassword("true");
        } else if("F".equals(msg.payPassword)){
            setPayPassword("false");
        }

        // A new Settings2 is stored on every call. When msg.member is null it keeps only its
        // default field values.
        PaymentOrder.Settings2 tmpMeb = new PaymentOrder.Settings2();
        if (msg.member != null) {
            Content.Member member = msg.member;
            // name fills both realName and name. creationDate goes to optionType, and the
            // merge-conflict, pay-password-validate, id-card-validate and pay-password-reset flags
            // go to color, tip, label and description in that order.
            tmpMeb.realName = tmpMeb.name = member.name;
            tmpMeb.memberType = member.memberType;
            tmpMeb.idCardNo = member.identitycardid;
            tmpMeb.optionType = member.creationDate;
            tmpMeb.color = member.mergeConflictFlag;
            tmpMeb.tip = member.payPwdValidateFlag;
            tmpMeb.label = member.idCardValidateFlag;
            tmpMeb.description = member.payPwdResetFlag;
            List<Content.ConflictAcc> conflictAccList = member.conflictAcc;
            // With a member present, options is never null; it is empty when conflictAcc is null
            // or empty. Each account becomes one KeyValue from pwid then sysFrom, in reply order.
            List<PaymentOrder.KeyValue> conflictSysFromAndPwidMap = new ArrayList<>();
            if (conflictAccList != null && conflictAccList.size() > 0) {
                for (Content.ConflictAcc conflictAcc : conflictAccList) {
                    conflictSysFromAndPwidMap.add(new PaymentOrder.KeyValue()
                            .withKeyValue(conflictAcc.pwid, conflictAcc.sysFrom));
                }
            }
            tmpMeb.options = conflictSysFromAndPwidMap;
        }
        setMeb(tmpMeb);

        // Always non-null after fromMessage, and empty when memberIdentity is absent. idContent,
        // idType and status map to name, code and value.
        ArrayList<PaymentOrder.Item> identityList = new ArrayList<>();
        if (msg.memberIdentity != null) {
            for (Content.MemberIdentity memberIdentity : msg.memberIdentity) {
                PaymentOrder.Item identity = new PaymentOrder.Item();
                identity.name = memberIdentity.idContent;
                identity.code = memberIdentity.idType;
                identity.value = memberIdentity.status;
                identityList.add(identity);
            }
        }
        setMemberIdentityList(identityList);
        Content.AppInfo appInfo = msg.appInfo;
        // Set only when the reply includes appInfo; otherwise any earlier AppVersionTracker
        // remains.
        if (appInfo != null) {
            AppVersionTracker appVersionTracker = new AppVersionTracker();
            appVersionTracker.value = appInfo.appFlag;
            appVersionTracker.name = appInfo.appType;
            appVersionTracker.code = appInfo.latestAppVersion;
            appVersionTracker.title = appInfo.latestAppVersionUrl;
            // The launch message body is run through StringUtil.unescapeNewline, while its title
            // goes into type without change.
            appVersionTracker.remark = StringUtil.unescapeNewline(appInfo.gradientLaunchMessageContent);
            appVersionTracker.type = appInfo.gradientLaunchMessageTitle;
            setAppInfo(appVersionTracker);
        }
        setFlag(msg.flag);
    }

    public AppVersionTracker getAppInfo() {
        return appInfo;
    }

    public String getBindPhoneFlg() {
        return bindPhoneFlg;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getFirstLoginFlg() {
        return firstLoginFlg;
    }

    public String getFlag() {
        return flag;
    }

    public String getLatestAppVersionUrl() {
        return latestAppVersionUrl;
    }

    public PaymentOrder.Settings2 getMeb() {
        return meb;
    }

    public ArrayList<PaymentOrder.Item> getMemberIdentityList() {
        return memberIdentityList;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getRealNameFlg() {
        return realNameFlg;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getToken() {
        return token;
    }

    public String getUserMebCode() {
        return userMebCode;
    }

    public void setAppInfo(AppVersionTracker appInfo) {
        this.appInfo = appInfo;
    }

    public void setBindPhoneFlg(String bindPhoneFlg) {
        this.bindPhoneFlg = bindPhoneFlg;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setFirstLoginFlg(String firstLoginFlg) {
        this.firstLoginFlg = firstLoginFlg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLatestAppVersionUrl(String latestAppVersionUrl) {
        this.latestAppVersionUrl = latestAppVersionUrl;
    }

    public void setMeb(PaymentOrder.Settings2 meb) {
        this.meb = meb;
    }

    public void setMemberIdentityList(ArrayList<PaymentOrder.Item> memberIdentityList) {
        this.memberIdentityList = memberIdentityList;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setRealNameFlg(String realNameFlg) {
        this.realNameFlg = realNameFlg;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserMebCode(String userMebCode) {
        this.userMebCode = userMebCode;
    }

}
