/*
 * Static factories for the signed requests the business layer sends, each pairing a request code
 * with its response class. Requests that need data return an anonymous SignedRequest whose
 * fillContent copies captured arguments into the Content builder; the rest use the base class
 * unchanged. Passwords, PINs, full card numbers and session identity go through
 * RsaCipher.encryptWithAesKey before being set, while other values go in as given. Because
 * fillContent reads its inputs when it runs, session state such as login status is taken at that
 * moment, not when the factory is called.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.mbp;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.business.model.IUnconfusion;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM008;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM071;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM207;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM210;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM220;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM221;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM235;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM236;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM255;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM264;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM298;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM299;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM300;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM301;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM302;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM307;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM308;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM309;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM328;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM346;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.List;

public class BusinessRequestInit implements IUnconfusion {
   /**
    * A null card leaves both fields unset; otherwise the masked number and the card alias are
    * sent, both unencrypted.
    */
   public static SignedRequest initM008(final BankCard bankCard) {
      return new SignedRequest("M008", ResponseM008.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            if(bankCard != null) {
               builder.shortPan(bankCard.getMaskedNumber());
               builder.memberBankAcctId(bankCard.cardAlias);
            }

         }
      };
   }

   /**
    * No fillContent override, so no request-specific fields are added; the same holds for the
    * other parameterless factories below.
    */
   public static SignedRequest initM011() {
      return new SignedRequest("M011", ResponseM011.class);
   }

   /**
    * Shorthand that supplies an empty PIN, which still goes through the encryption call in the
    * full overload.
    */
   public static SignedRequest initM071(String password, String passwordType, String validateCode, String token, String optionType) {
      return initM071(password, passwordType, validateCode, token, optionType, "");
   }

   /**
    * Only password and pin are encrypted; the type, validation code, token and option fields are
    * sent exactly as given.
    */
   public static SignedRequest initM071(final String password, final String passwordType, final String validateCode, final String token, final String optionType, final String pin) {
      return new SignedRequest("M071", ResponseM071.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.password(RsaCipher.encryptWithAesKey(password));
            builder.passwordType(passwordType);
            builder.validateCode(validateCode);
            builder.token(token);
            builder.optionType(optionType);
            builder.pin(RsaCipher.encryptWithAesKey(pin));
         }
      };
   }

   /**
    * The zone type is the only field, and a null value is handed to the builder unchanged.
    */
   public static SignedRequest initM075(final String zoneType) {
      return new SignedRequest("M075", ResponseM075.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.zoneType(zoneType);
         }
      };
   }

   public static SignedRequest initM078(final String business, final String pan) {
      return new SignedRequest("M078", ResponseM078.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            // TextUtils.isEmpty covers both null and "", so initM078(null, pan) and initM078("",
            // pan) send business type "3", while initM078("5", pan) sends "5".
            if(TextUtils.isEmpty(business)) {
               builder.businessType("3");
            } else {
               builder.businessType(business);
            }

            // The card number is always encrypted, whether or not business fell back to the
            // default.
            builder.pan(RsaCipher.encryptWithAesKey(pan));
         }
      };
   }

   /**
    * All three paging values are sent as given, scrollUp through the builder's scollUp setter.
    */
   public static SignedRequest initM207(final String msgTypeId, final String lastRecordId, final String scrollUp) {
      return new SignedRequest("M207", ResponseM207.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.msgTypeId(msgTypeId);
            builder.lastRecordId(lastRecordId);
            builder.scollUp(scrollUp);
         }
      };
   }

   public static SignedRequest initM210() {
      return new SignedRequest("M210", ResponseM210.class);
   }

   /**
    * Combines app identity, optional login identity, optional device details and a free message
    * into one request body.
    */
   public static SignedRequest initM220(final String appFlag, final String appType, final String msg, final DeviceInfo2 deviceInfo) {
      return new SignedRequest("M220", ResponseM220.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            // App info is always attached, whatever the session or device state.
            Content.AppInfo.Builder appInfoBuilder = new Content.AppInfo.Builder();
            appInfoBuilder.appType(appType);
            appInfoBuilder.appFlag(appFlag);
            builder.appInfo(appInfoBuilder.build());
            // Checked when fillContent runs, so a logged-out session sends no userName or mebCode;
            // userName is filled from the session's content field and mebCode from its status
            // field, each encrypted.
            if(UserSession.isLoggedIn()) {
               builder.userName(RsaCipher.encryptWithAesKey(UserSession.getInstance().content));
               builder.mebCode(RsaCipher.encryptWithAesKey(UserSession.getInstance().status));
            }

            // A null deviceInfo omits the whole device block; otherwise each field is copied as
            // is, without encryption.
            if(deviceInfo != null) {
               Content.AppUpInfo.Builder upInfoBuilder = new Content.AppUpInfo.Builder();
               upInfoBuilder.model(deviceInfo.model);
               upInfoBuilder.systemName(deviceInfo.systemName);
               upInfoBuilder.systemVersion(deviceInfo.systemVersion);
               upInfoBuilder.deviceCity(deviceInfo.deviceCity);
               upInfoBuilder.deviceProv(deviceInfo.deviceProv);
               upInfoBuilder.resolution(deviceInfo.resolution);
               upInfoBuilder.netWorkType(deviceInfo.netWorkType);
               upInfoBuilder.region(deviceInfo.region);
               upInfoBuilder.currentTime(deviceInfo.currentTime);
               upInfoBuilder.activateAppChannel(deviceInfo.activateAppChannel);
               upInfoBuilder.deviceToken(deviceInfo.deviceToken);
               // Fixed at "1" for every request that carries device info, not taken from
               // deviceInfo.
               upInfoBuilder.newBaiduTag("1");
               builder.appUpInfo(upInfoBuilder.build());
            }

            // msg is set without any check, whatever the login or device state.
            builder.msg(msg);
         }
      };
   }

   /**
    * Wraps one identity built from idType and status in a new list, so the request always carries
    * exactly one entry.
    */
   public static SignedRequest initM221(final String idType, final String status) {
      return new SignedRequest("M221", ResponseM221.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            Content.MemberIdentity.Builder identityBuilder = new Content.MemberIdentity.Builder();
            identityBuilder.idType(idType);
            identityBuilder.status(status);
            List<Content.MemberIdentity> identities = new ArrayList<>();
            identities.add(identityBuilder.build());
            builder.memberIdentity(identities);
         }
      };
   }

   public static SignedRequest initM228() {
      return new SignedRequest("M228", ResponseM228.class);
   }

   /**
    * Paging and display values go in unencrypted, exactly as given.
    */
   public static SignedRequest initM235(final String jsonCallBack, final String pageNo, final String resolution) {
      return new SignedRequest("M235", ResponseM235.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.jsonCallBack(jsonCallBack);
            builder.pageNo(pageNo);
            builder.resolution(resolution);
         }
      };
   }

   /**
    * Both ids are sent as given, with no encryption or defaults.
    */
   public static SignedRequest initM236(final String msgTypeId, final String msgId) {
      return new SignedRequest("M236", ResponseM236.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.msgTypeId(msgTypeId);
            builder.msgId(msgId);
         }
      };
   }

   /**
    * publishNo is the only field and gets no default or encryption.
    */
   public static SignedRequest initM255(final String publishNo) {
      return new SignedRequest("M255", ResponseM255.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.publishNo(publishNo);
         }
      };
   }

   /**
    * Only these two fields are set; resolution also appears in initM235, again unencrypted.
    */
   public static SignedRequest initM264(final String resourceId, final String resolution) {
      return new SignedRequest("M264", ResponseM264.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.resolution(resolution);
            builder.resourceId(resourceId);
         }
      };
   }

   /**
    * Unlike initM078, an empty or null business is passed through with no default.
    */
   public static SignedRequest initM298(final String business) {
      return new SignedRequest("M298", ResponseM298.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.businessType(business);
         }
      };
   }

   /**
    * extData lands in the builder's extData1 field, as in initM302 and initM308.
    */
   public static SignedRequest initM299(final String extData) {
      return new SignedRequest("M299", ResponseM299.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.extData1(extData);
         }
      };
   }

   public static SignedRequest initM300() {
      return new SignedRequest("M300", ResponseM300.class);
   }

   public static SignedRequest initM301() {
      return new SignedRequest("M301", ResponseM301.class);
   }

   /**
    * Same extData1 use as initM299, plus the bill order number, both unencrypted.
    */
   public static SignedRequest initM302(final String extData, final String billOrderNo) {
      return new SignedRequest("M302", ResponseM302.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.extData1(extData);
            builder.billOrderNo(billOrderNo);
         }
      };
   }

   public static SignedRequest initM307() {
      return new SignedRequest("M307", ResponseM307.class);
   }

   /**
    * extData is sent plain while password and pin are encrypted, matching how initM071 treats the
    * same fields.
    */
   public static SignedRequest initM308(final String extData, final String password, final String pin) {
      return new SignedRequest("M308", ResponseM308.class) {
         @Override
         public final void fillContent(Content.Builder builder) {
            builder.extData1(extData);
            builder.password(RsaCipher.encryptWithAesKey(password));
            builder.pin(RsaCipher.encryptWithAesKey(pin));
         }
      };
   }

   public static SignedRequest initM309() {
      return new SignedRequest("M309", ResponseM309.class);
   }

   public static SignedRequest initM328() {
      return new SignedRequest("M328", ResponseM328.class);
   }

   /**
    * Like the other parameterless factories, only the code and response class distinguish this
    * request.
    */
   public static SignedRequest initM346() {
      return new SignedRequest("M346", ResponseM346.class);
   }
}
