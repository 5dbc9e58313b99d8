/*
 * Turns a decoded login reply into plain fields for use after sign-in, in the same way as
 * LoginExtResponse. parseResponse casts the message to LoginMessage and hands it to the parent
 * first. It then copies the header and body values, decrypting the refresh token and member code,
 * and rebuilds the member, identity and app version data as local model objects. Unlike
 * LoginExtResponse it also stores the first-login flag in firstLoginFlagRaw and does not set flag.
 * isSupported, getUrl and setTag return fixed results or do nothing.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.AppVersionInfo;
import com.dalvonor.kuaiqian.framework.business.user.model.ContactInfo;
import com.dalvonor.kuaiqian.framework.business.user.model.KeyValue;
import com.dalvonor.kuaiqian.framework.business.user.model.UserSettings;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class LoginResponse2
  extends RequestWrapper
{
  public AppVersionInfo appInfo;
  public String appendData;
  public String bindPhoneFlag;
  public String businessType;
  public String errorType;
  public String expiresIn;
  public String firstLoginFlag;
  public String firstLoginFlagRaw;
  public String loginToken;
  public UserSettings member;
  public ArrayList<ContactInfo> memberIdentities;
  public String payPasswordSet;
  public String pendingValue;
  public String publicKey;
  public String realNameFlag;
  public String refreshToken;
  public String securityQuestion;
  public String userMebCode;
  
  static
  {
    ELibrary.getLibrary().i1("MTk0NA==");
  }
  
  public static boolean isSupported(String paramString)
  {
    // Returns false for every input, so no string is reported as supported.
    return false;
  }
  
  @Override
  public final String getUrl()
  {
    // Returns null, so this class supplies no address of its own.
    return null;
  }
  
  @Override
  public final void parseResponse(Message paramMessage, BaseRequest paramBaseRequest)
  {
    // The cast throws ClassCastException for any other message type; header and msgContent are
    // read without null checks, so both must be present.
    LoginMessage localLoginMessage = (LoginMessage)paramMessage;
    super.parseResponse(localLoginMessage, paramBaseRequest);
    this.loginToken = localLoginMessage.header.loginToken;
    LoginMessage.MsgContent localMsgContent = localLoginMessage.msgContent;
    this.realNameFlag = localMsgContent.realNameFlg;
    this.bindPhoneFlag = localMsgContent.bindPhoneFlg;
    this.publicKey = localMsgContent.publicKey;
    this.expiresIn = localMsgContent.expiresIn;
    // Only the refresh token and userMebCode are decrypted; all other strings are stored as they
    // arrive.
    this.refreshToken = RsaCrypto.decrypt(localMsgContent.refreshToken);
    // The value goes to both firstLoginFlagRaw and firstLoginFlag.
    this.firstLoginFlagRaw = localMsgContent.firstLoginFlg;
    this.firstLoginFlag = localMsgContent.firstLoginFlg;
    this.errorType = localMsgContent.errorType;
    this.userMebCode = RsaCrypto.decrypt(localMsgContent.userMebCode);
    this.securityQuestion = localMsgContent.securityQuestion;
    this.businessType = localMsgContent.businessType;
    this.appendData = localLoginMessage.header.appendData;
    // T becomes true and F becomes false; any other value, null included, leaves payPasswordSet
    // unchanged.
    if ("T".equals(localMsgContent.payPassword))
    {
      this.payPasswordSet = "true";
    }
    else if ("F".equals(localMsgContent.payPassword))
    {
      this.payPasswordSet = "false";
    }
    // member is always a fresh UserSettings, left at its defaults when the reply carries no member
    // record.
    UserSettings localUserSettings = new UserSettings();
    if (localMsgContent.member != null)
    {
      LoginMessage.Member localMember = localMsgContent.member;
      // Source and target field names differ, e.g. identitycardid is stored in expireDate and
      // payPwdResetFlag in address; code reading member must use this mapping.
      localUserSettings.cardNo = localMember.name;
      localUserSettings.bankName = localMember.memberType;
      localUserSettings.expireDate = localMember.identitycardid;
      localUserSettings.phoneNo = localMember.creationDate;
      localUserSettings.email = localMember.mergeConflictFlag;
      localUserSettings.remark = localMember.payPwdValidateFlag;
      localUserSettings.channel = localMember.idCardValidateFlag;
      localUserSettings.address = localMember.payPwdResetFlag;
      List<LoginMessage.ConflictAcc> localList = localMember.conflictAcc;
      List<KeyValue> localArrayList = new ArrayList<>();
      // A null or empty conflict list still yields an empty extras list; each entry becomes a
      // KeyValue of pwid and sysFrom.
      if ((localList != null) && (localList.size() > 0))
      {
        for (LoginMessage.ConflictAcc localConflictAcc : localList)
        {
          localArrayList.add(new KeyValue().create(localConflictAcc.pwid, localConflictAcc.sysFrom));
        }
      }
      localUserSettings.extras = localArrayList;
    }
    this.member = localUserSettings;
    // The identity list is always assigned, empty when the reply has none; idContent, idType and
    // status fill phone, name and email.
    ArrayList<ContactInfo> localContactList = new ArrayList<>();
    if (localMsgContent.memberIdentity != null)
    {
      for (LoginMessage.MemberIdentity localMemberIdentity : localMsgContent.memberIdentity)
      {
        ContactInfo localContactInfo = new ContactInfo();
        localContactInfo.phone = localMemberIdentity.idContent;
        localContactInfo.name = localMemberIdentity.idType;
        localContactInfo.email = localMemberIdentity.status;
        localContactList.add(localContactInfo);
      }
    }
    this.memberIdentities = localContactList;
    LoginMessage.AppInfo localAppInfo = localMsgContent.appInfo;
    // appInfo is set only when the reply carries an app info block, otherwise any earlier value
    // stays.
    if (localAppInfo != null)
    {
      AppVersionInfo localAppVersionInfo = new AppVersionInfo();
      localAppVersionInfo.appFlag = localAppInfo.appFlag;
      localAppVersionInfo.appType = localAppInfo.appType;
      localAppVersionInfo.latestVersion = localAppInfo.latestAppVersion;
      localAppVersionInfo.latestVersionUrl = localAppInfo.latestAppVersionUrl;
      // The launch message content is passed through StringUtils.capitalize; the title is not.
      localAppVersionInfo.launchMessageContent = StringUtils.capitalize(localAppInfo.gradientLaunchMessageContent);
      localAppVersionInfo.launchMessageTitle = localAppInfo.gradientLaunchMessageTitle;
      this.appInfo = localAppVersionInfo;
    }
  }
  
  @Override
  public final void setTag(String paramString) {}
}
