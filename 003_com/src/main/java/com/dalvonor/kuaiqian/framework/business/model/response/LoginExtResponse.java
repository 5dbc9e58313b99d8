/*
 * Turns a decoded login reply into plain fields that the app reads after sign-in. parseResponse is
 * the only method that fills them. It casts the message to LoginMessage and lets the parent class
 * handle it. It then copies header and body values across, decrypting two of them with RsaCrypto,
 * and repacks the member record, the identity list and the app version block into local model
 * types. getUrl and setTag add no behaviour, so the object serves only as a holder for the parsed
 * reply.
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

public class LoginExtResponse
  extends RequestWrapper
{
  public AppVersionInfo appInfo;
  public String appendData;
  public String bindPhoneFlag;
  private String businessType;
  public String errorType;
  public String expiresIn;
  public String firstLoginFlag;
  public String flag;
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
    ELibrary.getLibrary().i1("MTk0NQ==");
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
    // then read without null checks, so both must be present.
    LoginMessage localLoginMessage = (LoginMessage)paramMessage;
    super.parseResponse(localLoginMessage, paramBaseRequest);
    this.loginToken = localLoginMessage.header.loginToken;
    LoginMessage.MsgContent localMsgContent = localLoginMessage.msgContent;
    this.realNameFlag = localMsgContent.realNameFlg;
    this.bindPhoneFlag = localMsgContent.bindPhoneFlg;
    this.publicKey = localMsgContent.publicKey;
    this.expiresIn = localMsgContent.expiresIn;
    // refreshToken and userMebCode arrive encrypted and are stored decrypted, while the other
    // strings are copied exactly as sent.
    this.refreshToken = RsaCrypto.decrypt(localMsgContent.refreshToken);
    this.firstLoginFlag = localMsgContent.firstLoginFlg;
    this.errorType = localMsgContent.errorType;
    this.userMebCode = RsaCrypto.decrypt(localMsgContent.userMebCode);
    this.securityQuestion = localMsgContent.securityQuestion;
    this.businessType = localMsgContent.businessType;
    this.appendData = localLoginMessage.header.appendData;
    // Maps the one-letter flag to a word: T gives true, F gives false, and any other value, null
    // included, leaves payPasswordSet as it was.
    if ("T".equals(localMsgContent.payPassword))
    {
      this.payPasswordSet = "true";
    }
    else if ("F".equals(localMsgContent.payPassword))
    {
      this.payPasswordSet = "false";
    }
    // A UserSettings object is always assigned, even when the reply has no member; in that case it
    // keeps its default field values.
    UserSettings localUserSettings = new UserSettings();
    if (localMsgContent.member != null)
    {
      LoginMessage.Member localMember = localMsgContent.member;
      // Member values go into UserSettings fields whose names differ from the source, e.g. name
      // lands in cardNo and creationDate in phoneNo, so readers of member must follow this
      // mapping.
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
      // Each conflicting account becomes a KeyValue built from its pwid and sysFrom; a null or
      // empty list gives an empty extras list, not null.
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
    // memberIdentities is never null after parsing; each identity maps idContent to phone, idType
    // to name and status to email.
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
    // When the reply has no app info block, appInfo is not touched and keeps any earlier value.
    if (localAppInfo != null)
    {
      AppVersionInfo localAppVersionInfo = new AppVersionInfo();
      localAppVersionInfo.appFlag = localAppInfo.appFlag;
      localAppVersionInfo.appType = localAppInfo.appType;
      localAppVersionInfo.latestVersion = localAppInfo.latestAppVersion;
      localAppVersionInfo.latestVersionUrl = localAppInfo.latestAppVersionUrl;
      // Only the launch message content passes through StringUtils.capitalize; the title is copied
      // unchanged.
      localAppVersionInfo.launchMessageContent = StringUtils.capitalize(localAppInfo.gradientLaunchMessageContent);
      localAppVersionInfo.launchMessageTitle = localAppInfo.gradientLaunchMessageTitle;
      this.appInfo = localAppVersionInfo;
    }
    // flag is copied last, straight from the body.
    this.flag = localMsgContent.flag;
  }
  
  @Override
  public final void setTag(String paramString) {}
}
