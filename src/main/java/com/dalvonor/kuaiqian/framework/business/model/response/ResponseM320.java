/*
 * Turns a server reply into flat fields. Flags are copied, refreshToken and mebCode are decrypted
 * with RsaCipher.decryptWithAesKey, member details become a PaymentOrder.Settings2, identity
 * records become PaymentOrder.Item entries, and app version data becomes an AppVersionTracker.
 * fromMessage runs the base parsing first and then fills these fields. buildMock gives a mock with
 * code "RLOST", and clear nulls most of the fields. isRiskError lets callers classify an errorType
 * string without an instance.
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

public class ResponseM320 extends BaseResponse<Content> {

    /**
     * The five UAP codes are the ones grouped by isRiskError. ERROR_CODE_ACCOUNT_STATE_EXCEPTION
     * is declared alongside them but is not part of that group.
     */
    public static final String ERROR_CODE_UAP_10005 = "I07P58Z";
    public static final String ERROR_CODE_UAP_10009 = "I07P59Z";
    public static final String ERROR_CODE_UAP_10010 = "I07P60Z";
    public static final String ERROR_CODE_UAP_10011 = "I07P61Z";
    public static final String ERROR_CODE_UAP_10012 = "I07P62Z";
    public static final String ERROR_CODE_ACCOUNT_STATE_EXCEPTION = "I07P57Z";
    /**
     * Flag values declared for comparison by other code; nothing in this class reads them.
     */
    public static final String HAS_BOUND_PHONE = "1";
    public static final String USER_TYPE_B = "2";

    /**
     * Returns true only for an exact match with one of the five UAP codes. Null or any other
     * string gives false, because each equals call is made on the constant.
     */
    public static boolean isRiskError(final String errorType) {
        return ERROR_CODE_UAP_10005.equals(errorType)
                || ERROR_CODE_UAP_10009.equals(errorType)
                || ERROR_CODE_UAP_10010.equals(errorType)
                || ERROR_CODE_UAP_10011.equals(errorType)
                || ERROR_CODE_UAP_10012.equals(errorType);
    }

    private String realNameFlg;
    private String bindPhoneFlg;
    /**
     * fromMessage never assigns token; it changes only through setToken or clear.
     */
    private String token;
    private String userMebCode;

    /**
     * Kept as the raw string from the reply, not parsed into a number.
     */
    private String expiresIn;
    private String refreshToken;
    private String firstLoginFlg;
    private String errorType;

    private String securityQuestion;
    private String businessType;
    /**
     * Holds "true" or "false", translated from the reply's "T" or "F".
     */
    private String payPassword;

    /**
     * Built fresh by every fromMessage call, so it is non-null after any parse.
     */
    private PaymentOrder.Settings2 meb;
    private ArrayList<PaymentOrder.Item> memberIdentityList;
    /**
     * fromMessage does not fill this field. The reply's latest version URL is stored in
     * appInfo.title instead.
     */
    private String latestAppVersionUrl;
    private AppVersionTracker appInfo;

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        ResponseM320 response = this;
        // The mock request id comes from requestSpec.requestId, and the response code is fixed at
        // "RLOST".
        response.setRequestId(requestSpec.requestId);
        response.setResponseCode("RLOST");
    }

    /**
     * Nulls ten fields: the flags, token, refreshToken, expiresIn, member code, version URL, meb
     * and identity list. errorType, securityQuestion, businessType, payPassword and appInfo keep
     * their current values.
     */
    public void clear() {
        setRealNameFlg(null);
        setBindPhoneFlg(null);
        setUserMebCode(null);
        setToken(null);
        setLatestAppVersionUrl(null);
        setFirstLoginFlg(null);
        setExpiresIn(null);
        setRefreshToken(null);
        setMeb(null);
        setMemberIdentityList(null);
    }

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        setRealNameFlg(msg.realNameFlg);
        setBindPhoneFlg(msg.bindPhoneFlg);
        setExpiresIn(msg.expiresIn);
        // refreshToken and mebCode are stored only in the form returned by decryptWithAesKey. The
        // other scalar fields are copied verbatim from the message.
        setRefreshToken(RsaCipher.decryptWithAesKey(msg.refreshToken));
        setFirstLoginFlg(msg.firstLoginFlg);
        setErrorType(msg.errorType);
        setUserMebCode(RsaCipher.decryptWithAesKey(msg.mebCode));
        setSecurityQuestion(msg.securityQuestion);
        setBusinessType(msg.businessType);
        // Example: "T" stores "true" and "F" stores "false". Null or "X" leaves payPassword as it
        // was, so a reused instance can keep an earlier value.
        if("T".equals(msg.payPassword)){
            setPayPassword("true");
        } else if("F".equals(msg.payPassword)){
            setPayPassword("false");
        }

        // meb is always replaced with a new Settings2, even when msg.member is null. In that case
        // it carries only its default field values.
        PaymentOrder.Settings2 tmpMeb = new PaymentOrder.Settings2();
        if (msg.member != null) {
            Content.Member member = msg.member;
            // name fills both realName and name. The other member data goes under generic
            // Settings2 names: creationDate into optionType, and mergeConflictFlag,
            // payPwdValidateFlag, idCardValidateFlag and payPwdResetFlag into color, tip, label
            // and description respectively.
            tmpMeb.realName = tmpMeb.name = member.name;
            tmpMeb.memberType = member.memberType;
            tmpMeb.idCardNo = member.identitycardid;
            tmpMeb.optionType = member.creationDate;
            tmpMeb.color = member.mergeConflictFlag;
            tmpMeb.tip = member.payPwdValidateFlag;
            tmpMeb.label = member.idCardValidateFlag;
            tmpMeb.description = member.payPwdResetFlag;
            List<Content.ConflictAcc> conflictAccList = member.conflictAcc;
            // Whenever a member is present, options is set to a list and never to null; it is
            // empty when conflictAcc is null or empty. Each conflicting account adds one KeyValue
            // built with pwid as the first argument and sysFrom as the second, keeping reply
            // order.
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

        // Always non-null after fromMessage; an absent memberIdentity yields an empty list. Each
        // entry maps idContent to name, idType to code and status to value.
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
        // appInfo is set only when the reply includes it. Otherwise the previous
        // AppVersionTracker, if any, stays in place, since clear does not reset it either.
        if (appInfo != null) {
            AppVersionTracker appVersionTracker = new AppVersionTracker();
            appVersionTracker.value = appInfo.appFlag;
            appVersionTracker.name = appInfo.appType;
            appVersionTracker.code = appInfo.latestAppVersion;
            appVersionTracker.title = appInfo.latestAppVersionUrl;
            // appFlag, appType, latestAppVersion and the URL go to value, name, code and title.
            // The launch message body passes through StringUtil.unescapeNewline before it is
            // stored, while its title is copied unchanged into type.
            appVersionTracker.remark = StringUtil.unescapeNewline(appInfo.gradientLaunchMessageContent);
            appVersionTracker.type = appInfo.gradientLaunchMessageTitle;
            setAppInfo(appVersionTracker);
        }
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
