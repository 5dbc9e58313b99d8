/*
 * Builds the signed requests for the real-name card binding flow. Each factory returns a
 * SignedRequest that carries a message code and a response class. The anonymous subclasses
 * override fillContent to copy their captured arguments into the Content builder. M133 adds no
 * extra fields. M268 sends card details, M282 sends a card number, and M269 sends a code, a
 * location and an optional password. Sensitive values go through RsaCipher.encryptWithAesKey,
 * while names and types are sent in plain.
 */
package com.dalvonor.kuaiqian.module.realname.data;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.IUnconfusion;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM133;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM268;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM269;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM282;

public class RealNameInitRequest implements IUnconfusion {

    public static SignedRequest initM133() {
        return new SignedRequest("M133", ResponseM133.class);
    }

    public static SignedRequest initM268(final BankCard bankCard, final String businessType,
            final String resendFlag, final String token) {
        return new SignedRequest("M268", ResponseM268.class) {
            @Override
            public void fillContent(Content.Builder builder) {
                builder.resendFlag(resendFlag);
                builder.token(token);
                builder.businessType(businessType);
                // With a null card, only resendFlag, token and businessType are sent. Card number,
                // phone, expiry, cvv2 and id are encrypted; holderName, bankName and cardType are
                // sent plain. bankName is taken from cardPhone, which RealNameService fills with
                // the bank name.
                if (bankCard != null) {
                    builder.holderName(bankCard.validity);
                    builder.pan(RsaCipher.encryptWithAesKey(bankCard.cardNumber));//卡号
                    builder.phoneNo(RsaCipher.encryptWithAesKey(bankCard.bindTime));// 绑定的手机号码
                    builder.bankName(bankCard.cardPhone);
                    builder.expireDate(RsaCipher.encryptWithAesKey(bankCard.expiryHint));
                    builder.cvv2(RsaCipher.encryptWithAesKey(bankCard.bankNo));
                    builder.cardType(bankCard.cardType);// 卡类型
                    builder.id(RsaCipher.encryptWithAesKey(bankCard.issuerCode));
                }
            }
        };
    }

    public static SignedRequest initM282(final String pan) {
        return new SignedRequest("M282", ResponseM282.class) {
            @Override
            public void fillContent(Content.Builder builder) {
                builder.pan(RsaCipher.encryptWithAesKey(pan));
            }
        };
    }

    public static SignedRequest initM269(final String province, final String city,
            final String branchBank, final String validateCode, final String token,
            final String businessType, final String password) {
        return new SignedRequest("M269", ResponseM269.class) {
            @Override
            public void fillContent(Content.Builder builder) {
                builder.token(token);
                builder.businessType(businessType);
                builder.validateCode(validateCode);
                builder.branchBank(branchBank);

                // The password field is set only when StringUtil.isNotEmpty accepts it, so a
                // missing password is left out rather than encrypted.
                if (StringUtil.isNotEmpty(password)) {
                    builder.password(RsaCipher.encryptWithAesKey(password));
                }

                // Province decides both fields: an empty province sends province and city as empty
                // strings even when a city was given, e.g. ("", "Hangzhou") sends two blanks.
                if (TextUtils.isEmpty(province)) {
                    builder.province("");
                    builder.city("");
                } else {
                    builder.province(province);
                    builder.city(city);
                }
            }
        };
    }

}
