/*
 * Builds the signed requests the app sends to its server. Each static factory returns a new
 * SignedRequest tagged with a request code and the response class to parse into, and many override
 * fillContent to copy their captured arguments into the Content.Builder they are given. Sensitive
 * values such as phone numbers, passwords, card numbers, ID numbers and most amounts pass through
 * encryptWithAesKey, while codes, tokens and flags are set as given. Some factories read shared
 * state when their content is filled: UserSession for conflict accounts and payPwdResetFlag, and
 * LocationHelper for location and GPS data. Shorter overloads delegate to full forms with fixed
 * default values.
 */
package com.dalvonor.kuaiqian.data.model.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.db.entity.UserAppLoginInfo;
import com.dalvonor.kuaiqian.data.model.ProductOrder;
import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.data.model.response.ResponseM063;
import com.dalvonor.kuaiqian.data.model.response.ResponseM069;
import com.dalvonor.kuaiqian.data.model.response.ResponseM077;
import com.dalvonor.kuaiqian.data.model.response.ResponseM081;
import com.dalvonor.kuaiqian.data.model.response.ResponseM084;
import com.dalvonor.kuaiqian.data.model.response.ResponseM103;
import com.dalvonor.kuaiqian.data.model.response.ResponseM127;
import com.dalvonor.kuaiqian.data.model.response.ResponseM128;
import com.dalvonor.kuaiqian.data.model.response.ResponseM132;
import com.dalvonor.kuaiqian.data.model.response.ResponseM134;
import com.dalvonor.kuaiqian.data.model.response.ResponseM142;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.data.model.response.ResponseM159;
import com.dalvonor.kuaiqian.data.model.response.ResponseM170;
import com.dalvonor.kuaiqian.data.model.response.ResponseM176;
import com.dalvonor.kuaiqian.data.model.response.ResponseM186;
import com.dalvonor.kuaiqian.data.model.response.ResponseM187;
import com.dalvonor.kuaiqian.data.model.response.ResponseM188;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.dalvonor.kuaiqian.data.model.response.ResponseM192;
import com.dalvonor.kuaiqian.data.model.response.ResponseM193;
import com.dalvonor.kuaiqian.data.model.response.ResponseM194;
import com.dalvonor.kuaiqian.data.model.response.ResponseM195;
import com.dalvonor.kuaiqian.data.model.response.ResponseM196;
import com.dalvonor.kuaiqian.data.model.response.ResponseM198;
import com.dalvonor.kuaiqian.data.model.response.ResponseM199;
import com.dalvonor.kuaiqian.data.model.response.ResponseM208;
import com.dalvonor.kuaiqian.data.model.response.ResponseM214;
import com.dalvonor.kuaiqian.data.model.response.ResponseM215;
import com.dalvonor.kuaiqian.data.model.response.ResponseM225;
import com.dalvonor.kuaiqian.data.model.response.ResponseM232;
import com.dalvonor.kuaiqian.data.model.response.ResponseM233;
import com.dalvonor.kuaiqian.data.model.response.ResponseM237;
import com.dalvonor.kuaiqian.data.model.response.ResponseM254;
import com.dalvonor.kuaiqian.data.model.response.ResponseM256;
import com.dalvonor.kuaiqian.data.model.response.ResponseM257;
import com.dalvonor.kuaiqian.data.model.response.ResponseM265;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.data.model.response.ResponseM272;
import com.dalvonor.kuaiqian.data.model.response.ResponseM275;
import com.dalvonor.kuaiqian.data.model.response.ResponseM276;
import com.dalvonor.kuaiqian.data.model.response.ResponseM277;
import com.dalvonor.kuaiqian.data.model.response.ResponseM278;
import com.dalvonor.kuaiqian.data.model.response.ResponseM279;
import com.dalvonor.kuaiqian.data.model.response.ResponseM286;
import com.dalvonor.kuaiqian.data.model.response.ResponseM287;
import com.dalvonor.kuaiqian.data.model.response.ResponseM288;
import com.dalvonor.kuaiqian.data.model.response.ResponseM289;
import com.dalvonor.kuaiqian.data.model.response.ResponseM290;
import com.dalvonor.kuaiqian.data.model.response.ResponseM292;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.data.model.response.ResponseM294;
import com.dalvonor.kuaiqian.data.model.response.ResponseM305;
import com.dalvonor.kuaiqian.data.model.response.ResponseM306;
import com.dalvonor.kuaiqian.data.model.response.ResponseM310;
import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.data.model.response.ResponseM315;
import com.dalvonor.kuaiqian.data.model.response.ResponseM317;
import com.dalvonor.kuaiqian.data.model.response.ResponseM318;
import com.dalvonor.kuaiqian.data.model.response.ResponseM319;
import com.dalvonor.kuaiqian.data.model.response.ResponseM323;
import com.dalvonor.kuaiqian.data.model.response.ResponseM326;
import com.dalvonor.kuaiqian.data.model.response.ResponseM327;
import com.dalvonor.kuaiqian.data.model.response.ResponseM329;
import com.dalvonor.kuaiqian.data.model.response.ResponseM330;
import com.dalvonor.kuaiqian.data.model.response.ResponseM331;
import com.dalvonor.kuaiqian.data.model.response.ResponseM333;
import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.data.model.response.ResponseM338;
import com.dalvonor.kuaiqian.data.model.response.ResponseM344;
import com.dalvonor.kuaiqian.data.model.response.ResponseM345;
import com.dalvonor.kuaiqian.data.model.response.ResponseM347;
import com.dalvonor.kuaiqian.data.model.response.ResponseM349;
import com.dalvonor.kuaiqian.data.model.response.ResponseM351;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.model.IUnconfusion;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM071;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM083;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM184;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM235;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM236;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM328;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM336;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher.encryptWithAesKey;

/**
 * APP 请求初始化
 */

public class AppRequestInit implements IUnconfusion {
    /**
     * M004
     *
     * @param phone 手机号
     */
    public static SignedRequest initM004(final String phone, final String mbpCode,
                                         final String businessType, final String resendFlag, final String token) {
        // Parameters are final because the anonymous SignedRequest subclass captures them; their
        // values are read whenever fillContent runs, and every factory call returns a new request.
        return new SignedRequest("M004", ResponseM004.class) {
            // fillContent writes five fields. Only the verification code, which goes into mebCode,
            // and the phone number are encrypted. businessType, resendFlag and token are sent as
            // plain strings.
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                builder.resendFlag(resendFlag);
                builder.token(token);
                // mbpCode is written to mebCode. M272 writes its code to the same field, and M077
                // and M128 also write their values there.
                builder.mebCode(encryptWithAesKey(mbpCode));
                builder.phoneNo(encryptWithAesKey(phone));
            }
        };
    }

    /**
     * M011
     */
    public static SignedRequest initM011() {
        // Requests without parameters use SignedRequest directly with no fillContent override, so
        // nothing is added to the content here.
        return new SignedRequest("M011", ResponseM011.class);
    }

    /**
     * M063
     */
    public static SignedRequest initM063(final String businessType, final BankCard bankInfo,
                                         final ProductOrder orderInfo, final String vaType) {
        // BankCard members are mapped onto builder fields whose names differ from them. The
        // setters below, not the member names, decide what the server receives for each card
        // value.
        return new SignedRequest("M063", ResponseM063.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                // idType is the constant "0" whatever card or order is given. M123 and M124 send
                // the same constant, while M134 sends "01".
                builder.idType("0");
                // A null orderInfo leaves amt unset, and a null bankInfo leaves all card fields
                // unset, while businessType, idType and vaType are always sent.
                if (orderInfo != null)
                    builder.amt(encryptWithAesKey(orderInfo.amount));
                builder.vaType(vaType);
                if (bankInfo != null) {
                    // Of the seven card fields, only cardNumber, bindTime and issuerCode are
                    // encrypted. The masked number, cardName, validity and expiryHint are set as
                    // plain text.
                    builder.pan(encryptWithAesKey(bankInfo.cardNumber));
                    builder.shortPan(bankInfo.getMaskedNumber());
                    builder.bankId(bankInfo.cardName);
                    // validity is written to holderName, and on the next line bindTime is
                    // encrypted into phoneNo. M134 uses the same bindTime-to-phoneNo mapping.
                    builder.holderName(bankInfo.validity);
                    builder.phoneNo(encryptWithAesKey(bankInfo.bindTime));
                    builder.expireDate(bankInfo.expiryHint);
                    // issuerCode is the value sent, encrypted, in the id field of this request.
                    builder.id(encryptWithAesKey(bankInfo.issuerCode));
                }
            }
        };
    }

    /**
     * M069
     */
    public static SignedRequest initM069(final String phone, final String email,
                                         final String businessType, final String validationId,
                                         final String token) {
        // businessType chooses which contact details are added, so a caller must pass the value
        // that matches the data it supplies.
        return new SignedRequest("M069", ResponseM069.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The untrimmed businessType is sent even though the branches compare its trimmed
                // form. For example, " 1" selects the phone branch but reaches the server with its
                // leading space.
                builder.businessType(businessType);
                // businessType must be non-null because trim() is called on it; after trimming,
                // "1" sends phone, validation code and token, "2" sends only the email, and any
                // other value sends businessType alone.
                if ("1".equals(businessType.trim())) {
                    // In the "1" branch only the phone is encrypted; the validation code and token
                    // are set as plain text. The email argument is ignored in this branch.
                    builder.phoneNo(encryptWithAesKey(phone));
                    builder.validateCode(validationId);
                    builder.token(token);
                } else if ("2".equals(businessType.trim())) {
                    // The "2" branch sends only the encrypted email; phone, validationId and token
                    // are not read at all.
                    builder.email(encryptWithAesKey(email));
                }
            }
        };
    }

    /**
     * M071
     */
    public static SignedRequest initM071(String password, String passwordType,
                                         String validationId, String token, String optionType) {
        // The short overload passes "" as pin; unlike M084's optional businessType, pin is always
        // encrypted and set, even when empty.
        return initM071(password, passwordType, validationId, token, optionType, "");
    }

    /**
     * Full form of M071. All six arguments are written, with password and pin encrypted and
     * passwordType, validationId, token and optionType sent as plain text.
     */
    public static SignedRequest initM071(final String password, final String passwordType,
                                         final String validationId, final String token, final String optionType, final String pin) {
        return new SignedRequest("M071", ResponseM071.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.password(encryptWithAesKey(password));
                builder.passwordType(passwordType);
                builder.validateCode(validationId);
                builder.token(token);
                builder.optionType(optionType);
                // pin is encrypted even when it is the "" default of the short overload, so every
                // M071 request carries a pin field.
                builder.pin(encryptWithAesKey(pin));
            }
        };
    }

    /**
     * M077
     */
    public static SignedRequest initM077(final String code) {
        // Sends a single value: the code, encrypted into mebCode.
        return new SignedRequest("M077", ResponseM077.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.mebCode(encryptWithAesKey(code));
            }
        };
    }

    /**
     * M081
     */
    public static SignedRequest initM081(final String bnddingEmail) {
        // Sends a single value: the binding email, encrypted into the email field.
        return new SignedRequest("M081", ResponseM081.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.email(encryptWithAesKey(bnddingEmail));
            }
        };
    }

    /**
     * M083
     */
    public static SignedRequest initM083(final String name) {
        // Sends a single value: the name, encrypted into userName.
        return new SignedRequest("M083", ResponseM083.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.userName(encryptWithAesKey(name));
            }
        };
    }

    /**
     * M084
     */
    public static SignedRequest initM084(final String name, final String idcardNumber) {
        // The short overload passes "", and the three-argument form skips businessType when it is
        // null or empty, so the field is absent rather than empty.
        return initM084(name, idcardNumber, "");
    }

    /**
     * Full form of M084. The name and ID number are always sent; businessType is added only when
     * the caller gives a non-empty value.
     */
    public static SignedRequest initM084(final String name, final String idcardNumber, final String businessType) {
        return new SignedRequest("M084", ResponseM084.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // Both identity values are encrypted: the ID number goes into id and the name into
                // userName.
                builder.id(encryptWithAesKey(idcardNumber));
                builder.userName(encryptWithAesKey(name));
                if (!TextUtils.isEmpty(businessType)) {
                    builder.businessType(businessType);
                }
            }
        };
    }

    /**
     * M103
     */
    public static SignedRequest initM103(final String name, final String idcardNumber,
                                         final String password, final String identificationId, final String token) {
        // The ID number is encrypted into mebCode here, whereas M084 sends it in id. The password
        // is encrypted too, while identificationId and token go as plain validateCode and token.
        return new SignedRequest("M103", ResponseM103.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.userName(encryptWithAesKey(name));
                builder.mebCode(encryptWithAesKey(idcardNumber));
                builder.password(encryptWithAesKey(password));
                builder.validateCode(identificationId);
                builder.token(token);
            }
        };
    }

    /**
     * M127
     */
    public static SignedRequest initM127(final String userAnswer, final String question, final String type,
                                         final String identificationId, final String token) {
        // The question text is sent as given, while the answer is encrypted. type is written to
        // businessType.
        return new SignedRequest("M127", ResponseM127.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(type);
                builder.securityQuestion(question);
                builder.securityAnswer(encryptWithAesKey(userAnswer));
                builder.validateCode(identificationId);
                builder.token(token);
            }
        };
    }

    /**
     * M128
     */
    public static SignedRequest initM128(final String payPassword, final String type, final String question,
                                         final String userAnswer) {
        // payPassword is encrypted into mebCode, and the answer is encrypted into securityAnswer
        // as in M127. Unlike M127, no validation code or token is sent.
        return new SignedRequest("M128", ResponseM128.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.mebCode(encryptWithAesKey(payPassword));
                builder.businessType(type);
                builder.securityQuestion(question);
                builder.securityAnswer(encryptWithAesKey(userAnswer));
            }
        };
    }

    /**
     * M132
     */
    public static SignedRequest initM132(final String startTime, final String endTime,
                                         final String orderCode, final String pageNum) {
        // All four values pass through unchanged. pageNum is a String here, whereas M288 and M337
        // take an int page number and convert it.
        return new SignedRequest("M132", ResponseM132.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.startDate(startTime);
                builder.endDate(endTime);
                builder.orderCode(orderCode);
                builder.pageNo(pageNum);
            }
        };
    }

    /**
     * M134
     */
    public static SignedRequest initM134(final BankCard cardInfo, final ProductOrder orderInfo,
                                         final String loginPassword, final String validationId, final String token) {
        return new SignedRequest("M134", ResponseM134.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // loginPassword is the value encrypted into the payPassword field.
                builder.payPassword(encryptWithAesKey(loginPassword));
                // Card fields and amt are each skipped on null input; pay password, token, idType
                // "01", validate code, cardType "2" and the timestamp are always set.
                if (cardInfo != null) {
                    // Only the card number and bindTime are encrypted. cardName goes into bankId
                    // as plain text, and no masked number is sent, unlike M063.
                    builder.pan(encryptWithAesKey(cardInfo.cardNumber));
                    builder.phoneNo(encryptWithAesKey(cardInfo.bindTime));
                    builder.bankId(cardInfo.cardName);
                }
                if (orderInfo != null)
                    builder.amt(encryptWithAesKey(orderInfo.amount));
                builder.token(token);
                // idType "01" here differs from the "0" that M063, M123 and M124 send. cardType is
                // fixed at "2" two lines below.
                builder.idType("01");
                builder.validateCode(validationId);
                builder.cardType("2");
                // The timestamp is taken when fillContent runs, not when initM134 is called, so it
                // reflects fill time.
                builder.termTxnTime(DateUtil.createTimestampFormat().format(new Date()));
            }
        };
    }

    /**
     * M142
     */
    public static SignedRequest initM142(final String businessType, final String amount,
                                         final String payerNotes, final String bankId, final String payeeNotes) {
        // amount is encrypted as given, without the AmountFormatter.toPercent conversion that
        // M194, M196 and M256 apply before encrypting.
        return new SignedRequest("M142", ResponseM142.class) {
            @Override
            public final void fillContent(final Content.Builder builder) {
                // Each builder setter returns the builder, which lets the calls be chained.
                builder.businessType(businessType).
                        amt(encryptWithAesKey(amount)).
                        remark(payerNotes).
                        bankId(bankId).
                        payeeNotes(payeeNotes);
            }
        };
    }

    /**
     * M149
     */
    public static SignedRequest initM149(final String businessType) {
        // The short overload passes "" for every optional field; orderType, productType, status
        // and totalCount are still set as empty strings, while max is left out.
        return initM149(businessType, "", "", "", "", "");
    }

    /**
     * Full form of M149. Every argument except max is set unconditionally, so an empty string
     * reaches the builder as an empty value rather than being skipped.
     */
    public static SignedRequest initM149(final String businessType, final String orderType, final String productType,
                                         final String status, final String totalCount, final String max) {
        return new SignedRequest("M149", ResponseM149.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                builder.orderType(orderType);
                builder.productType(productType);
                builder.status(status);
                builder.totalCount(totalCount);
                // max is converted with AmountFormatter.toPercent only when non-empty, so
                // toPercent never receives null or "" here.
                if (StringUtil.isNotEmpty(max)) {
                    // The converted max is set without encryption; only max gets a conversion in
                    // this request.
                    builder.max(AmountFormatter.toPercent(max));
                }
            }
        };
    }

    /**
     * M159
     */
    public static SignedRequest initM159(final String businessType, final BankCard bankCard,
                                         final String branchBank) {
        // businessType is always sent, and the region, account and branch fields are each added
        // only under their own conditions below.
        return new SignedRequest("M159", ResponseM159.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                // A null bankCard skips both the region pair and the account pair, but branchBank
                // is still checked on its own afterwards.
                if (bankCard != null) {
                    // Province and city are sent as a pair: if either is empty, neither is set.
                    if (StringUtil.isNotEmpty(bankCard.bankName)
                            && StringUtil.isNotEmpty(bankCard.cardHolder)) {
                        // bankName值为省名称, cardHolder值为市名称
                        builder.province(bankCard.bankName);
                        builder.city(bankCard.cardHolder);
                    }
                    // memberBankAcctId is sent only together with a non-empty masked number, even
                    // when cardAlias has a value.
                    if (StringUtil.isNotEmpty(bankCard.getMaskedNumber())) {
                        // getMaskedNumber is called twice, once for the emptiness check and once
                        // for the value. Both calls are expected to return the same string.
                        builder.shortPan(bankCard.getMaskedNumber());
                        builder.memberBankAcctId(bankCard.cardAlias);
                    }
                }
                // branchBank is optional and left unset when null or empty.
                if (StringUtil.isNotEmpty(branchBank)) {
                    builder.branchBank(branchBank);
                }
            }
        };
    }

    /**
     * M170
     */
    public static SignedRequest initM170() {
        // Like the other factories that take no arguments, this sends only its request code, and
        // the reply is parsed into ResponseM170.
        return new SignedRequest("M170", ResponseM170.class);
    }

    /**
     * M176
     */
    public static SignedRequest initM176(final String status, final String cardType) {
        // Both values are set as given with no encryption and no emptiness check.
        return new SignedRequest("M176", ResponseM176.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.status(status);
                builder.cardType(cardType);
            }
        };
    }

    /**
     * M184
     */
    public static SignedRequest initM184() {
        return new SignedRequest("M184", ResponseM184.class);
    }

    /**
     * M186
     */
    public static SignedRequest initM186() {
        return new SignedRequest("M186", ResponseM186.class);
    }

    /**
     * M187
     */
    public static SignedRequest initM187(final String orderCode, final String cardId) {
        // orderCode is written to the status field, not to orderCode. cardId is encrypted into
        // cardId.
        return new SignedRequest("M187", ResponseM187.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.status(orderCode);
                builder.cardId(encryptWithAesKey(cardId));
            }
        };
    }

    /**
     * M188
     */
    public static SignedRequest initM188(final String orderCode, final int lastRowNum,
                                         final String pageSize) {
        return new SignedRequest("M188", ResponseM188.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // As in M187, the orderCode parameter is sent in the status field.
                builder.status(orderCode);
                // For every value except Integer.MIN_VALUE this matches
                // String.valueOf(lastRowNum), e.g. -5 gives "-5" and 7 gives "7";
                // Math.abs(Integer.MIN_VALUE) stays negative, so that one value yields
                // "--2147483648".
                if (lastRowNum < 0) {
                    builder.lastRowNum("-" + Math.abs(lastRowNum));
                } else {
                    builder.lastRowNum("" + Math.abs(lastRowNum));
                }
                // pageSize stays a String passed through unchanged, while lastRowNum is converted
                // from an int above.
                builder.pageSize(pageSize);
            }
        };
    }

    /**
     * M189
     */
    public static SignedRequest initM189(final String orderId, final String divideOrderId) {
        return new SignedRequest("M189", ResponseM189.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The order id is encrypted once, and the same result is used both for tradeId and
                // in the diagnostic message below.
                String encryptedOrderCode = encryptWithAesKey(orderId);
                // tradeId is set before the branch, so both the "1" and the "0" form carry the
                // encrypted order id.
                builder.tradeId(encryptedOrderCode);
                // Without a divideOrderId, businessType is "1" and tradeId alone identifies the
                // order; otherwise businessType is "0" and the divide id is also sent, encrypted,
                // as txnAcctNo.
                if (TextUtils.isEmpty(divideOrderId)) {
                    builder.businessType("1");
                    // Only in the "1" branch, an empty original id or an empty encrypted id is
                    // reported through StatAgent with both values; the request is still filled as
                    // usual.
                    if (StringUtil.isEmpty(orderId) || StringUtil.isEmpty(encryptedOrderCode)) {
                        StatAgent.onEventMessage("ate_tradleid", "origin traldeid" + " : " + orderId +
                                " ,encrypt tradleid : " + encryptedOrderCode);
                    }

                } else {
                    builder.businessType("0");
                    // The divide id is encrypted separately. The encrypted orderId computed above
                    // is used only for tradeId and the diagnostic message.
                    builder.txnAcctNo(encryptWithAesKey(divideOrderId));
                }
            }
        };
    }

    /**
     * M192
     */
    public static SignedRequest initM192(final String businessType, final String lastRowNum, final String pageSize) {
        // lastRowNum is already a String here, unlike M188's int, so it is sent without any sign
        // handling.
        return new SignedRequest("M192", ResponseM192.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                builder.lastRowNum(lastRowNum);
                builder.pageSize(pageSize);
            }
        };
    }

    /**
     * M193
     */
    public static SignedRequest initM193(final String businessType,
                                         final ArrayList<RepayOrder> orders) {
        return new SignedRequest("M193", ResponseM193.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                // The list is local to fillContent, so each fill builds a fresh list and never
                // appends to entries from an earlier fill.
                ArrayList<Content.RepayOrder> list = new ArrayList<Content.RepayOrder>();
                if (orders != null) {
                    // Elements of orders must be non-null, because each one is dereferenced field
                    // by field without a check.
                    for (RepayOrder val : orders) {
                        Content.RepayOrder.Builder order_builder = new Content.RepayOrder.Builder();

                        // Null fields are replaced before encryption, so encryptWithAesKey never
                        // receives null here and every input order yields exactly one RepayOrder
                        // entry, keeping the list aligned with the input.
                        String tradeId = encryptWithAesKey(val.tradeId != null ? val.tradeId : "");
                        String txnAcctNo = encryptWithAesKey(val.txnAcctNo != null ? val.txnAcctNo : "");
                        String currentStage = val.currentStage != null ? val.currentStage : "";
                        // In M193 isDivide is taken from the order as given and defaults to
                        // "false"; M194 and M256 instead compute it from divideCount.
                        String isDivide = val.isDivide != null ? val.isDivide : "false";
                        String repayInfo = val.repayInfo != null ? val.repayInfo : "";

                        // M193 entries carry currentStage, isDivide, repayInfo, tradeId and
                        // txnAcctNo but no txnAmt. M194 and M256 also set an encrypted amount.
                        order_builder.currentStage(currentStage);
                        order_builder.isDivide(isDivide);
                        order_builder.repayInfo(repayInfo);
                        order_builder.tradeId(tradeId);
                        order_builder.txnAcctNo(txnAcctNo);
                        list.add(order_builder.build());
                    }
                }
                // repayOrder is always set, as an empty list when orders is null or empty.
                builder.repayOrder(list);
            }
        };
    }

    /**
     * M194
     */
    public static SignedRequest initM194(final String businessType, final String loginPassword, final String paytype,
                                         final String shortMessage, final String uniqueDid, final String repayCode,
                                         final ArrayList<RepayOrder> orders) {
        return new SignedRequest("M194", ResponseM194.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                // Both the login password and the pay type are encrypted. shortMessage is sent as
                // checkCode and uniqueDid as token, both as plain text.
                builder.payPassword(encryptWithAesKey(loginPassword));
                builder.payType(encryptWithAesKey(paytype));
                builder.checkCode(shortMessage);
                builder.token(uniqueDid);
                // repayCode is a plain top-level field. It is set before the order list and is
                // independent of the entries.
                builder.repayCode(repayCode);
                // Entries are built as in M193 except for txnAmt and for isDivide, which comes
                // from divideCount.
                ArrayList<Content.RepayOrder> list = new ArrayList<Content.RepayOrder>();
                if (orders != null) {
                    for (RepayOrder val : orders) {
                        Content.RepayOrder.Builder order_builder = new Content.RepayOrder.Builder();

                        String tradeId = encryptWithAesKey(val.tradeId != null ? val.tradeId : "");
                        String txnAcctNo = encryptWithAesKey(val.txnAcctNo != null ? val.txnAcctNo : "");
                        // A missing amount is treated as "0.00" and passed through
                        // AmountFormatter.toPercent before encryption, so the encrypted value is
                        // always the converted amount.
                        String txnAmt = encryptWithAesKey(AmountFormatter.toPercent(val.txnAmt != null ? val.txnAmt : "0.00"));
                        // divideCount defaults to "0", which parses to 0 and so keeps isDivide
                        // "false" for orders without a count.
                        String divideCount = val.divideCount != null ? val.divideCount : "0";
                        String currentStage = val.currentStage != null ? val.currentStage : "";
                        String isDivide = "false";
                        // isDivide is derived from divideCount, not from the order's own isDivide
                        // field: "3" gives "true"; "1", "0" or a missing count give "false";
                        // anything Integer.parseInt rejects, such as " 2" or "2.0", also gives
                        // "false".
                        try {
                            int count = Integer.parseInt(divideCount);
                            // The test is strictly above 1. A count of exactly 2 already marks the
                            // order as divided, and negative counts such as -4 stay "false".
                            if (count > 1) {
                                isDivide = "true";
                            }
                        } catch (Exception e) {
                            // 非数字按未分期处理
                        }
                        String repayInfo = val.repayInfo != null ? val.repayInfo : "";

                        order_builder.currentStage(currentStage);
                        order_builder.isDivide(isDivide);
                        order_builder.repayInfo(repayInfo);
                        order_builder.tradeId(tradeId);
                        order_builder.txnAcctNo(txnAcctNo);
                        // txnAmt is the encrypted, converted amount computed above. Each entry
                        // gets its own value from its own order.
                        order_builder.txnAmt(txnAmt);
                        list.add(order_builder.build());
                    }
                }
                builder.repayOrder(list);
            }
        };
    }

    /**
     * M195
     */
    public static SignedRequest initM195(final String lastRowNum, final String pageSize) {
        // Both paging values are sent as given. As in M192, lastRowNum is a String and gets no
        // sign handling.
        return new SignedRequest("M195", ResponseM195.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.lastRowNum(lastRowNum);
                builder.pageSize(pageSize);
            }
        };
    }

    /**
     * M196
     */
    public static SignedRequest initM196(final String paytype, final String totalAmt) {
        return new SignedRequest("M196", ResponseM196.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // paytype is encrypted into payType, as in M194 and M256.
                builder.payType(encryptWithAesKey(paytype));
                // A null total is treated as "0.00" before the percent conversion and encryption.
                String amt = totalAmt;
                if (amt == null) {
                    amt = "0.00";
                }
                // Only null is replaced: an empty total "" is passed to toPercent as it is, and
                // the converted result is then encrypted into totalAmt.
                builder.totalAmt(encryptWithAesKey(AmountFormatter.toPercent(amt)));
            }
        };
    }

    /**
     * M198
     */
    public static SignedRequest initM198(final String orderId, final String productCode,
                                         final String conditionCode) {
        // orderId is written to businessType and conditionCode to checkCode. productCode keeps its
        // own field, and nothing here is encrypted.
        return new SignedRequest("M198", ResponseM198.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(orderId);
                builder.productCode(productCode);
                builder.checkCode(conditionCode);
            }
        };
    }

    /**
     * M199
     */
    public static SignedRequest initM199() {
        return new SignedRequest("M199", ResponseM199.class);
    }

    /**
     * M208
     */
    public static SignedRequest initM208(final String realName, final String idCardNo,
                                         final String realNameFrom) {
        // realName is sent plain as name while idCardNo is encrypted. M279 writes the same two
        // fields but encrypts the name as well.
        return new SignedRequest("M208", ResponseM208.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.name(realName);
                builder.idCardNo(encryptWithAesKey(idCardNo));
                builder.businessType(realNameFrom);
            }
        };
    }

    /**
     * M214
     */
    public static SignedRequest initM214(final String productCode) {
        // The product code is sent in the productType field, as given.
        return new SignedRequest("M214", ResponseM214.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.productType(productCode);
            }
        };
    }

    /**
     * M215
     */
    public static SignedRequest initM215(final String businessType, final String status, final List<BankCard> bankCards) {
        return new SignedRequest("M215", ResponseM215.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // businessType and status are always set, even when there are no cards to list.
                builder.businessType(businessType);
                builder.status(status);
                // The bank list is set only when bankCards has at least one element; for null or
                // empty input the field stays unset rather than becoming an empty list.
                if (bankCards != null && bankCards.size() > 0) {
                    List<Content.Bank> bankList = new ArrayList<>();
                    for (BankCard bankCard : bankCards) {
                        // A new Bank builder for each card keeps each entry's fields separate from
                        // the others.
                        Content.Bank.Builder bankBuilder = new Content.Bank.Builder();
                        // Entries in bankCards must be non-null; each yields one Bank entry
                        // carrying only the masked number and the bind status.
                        bankBuilder.shortPan(bankCard.getMaskedNumber());
                        // 绑卡状态
                        bankBuilder.bindStatus(bankCard.cardStatus);
                        bankList.add(bankBuilder.build());
                    }
                    builder.bank(bankList);
                }
            }
        };
    }

    /**
     * M225
     */
    public static SignedRequest initM225() {
        return new SignedRequest("M225", ResponseM225.class);
    }

    /**
     * M228
     */
    public static SignedRequest initM228() {
        // Sends only the request code; the reply is parsed into ResponseM228.
        return new SignedRequest("M228", ResponseM228.class);
    }

    /**
     * M232
     */
    public static SignedRequest initM232() {
        return new SignedRequest("M232", ResponseM232.class);
    }

    /**
     * M233
     */
    public static SignedRequest initM233(final String userName, final String password,
                                         final String identifyingCode, final String identifyingId) {
        // userName and password are encrypted. identifyingCode goes as validateCode and
        // identifyingId as token, both as plain text.
        return new SignedRequest("M233", ResponseM233.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.userName(encryptWithAesKey(userName));
                builder.password(encryptWithAesKey(password));
                builder.validateCode(identifyingCode);
                builder.token(identifyingId);
            }
        };
    }

    /**
     * M235
     */
    public static SignedRequest initM235(final String resolution) {
        // Sends the resolution string as given, in the resolution field.
        return new SignedRequest("M235", ResponseM235.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.resolution(resolution);
            }
        };
    }

    /**
     * M236
     */
    public static SignedRequest initM236(final String msgType, final String roomId) {
        // msgType is written to msgTypeId and roomId to msgId, both as plain text.
        return new SignedRequest("M236", ResponseM236.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.msgTypeId(msgType);
                builder.msgId(roomId);
            }
        };
    }

    /**
     * M237
     */
    public static SignedRequest initM237(final String productCode, final String cardType,
                                         final String bankCode) {
        // The values are crossed relative to the field names: productCode is written to bankId and
        // bankCode to productCode. Callers must pass the arguments in this order.
        return new SignedRequest("M237", ResponseM237.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.bankId(productCode);
                builder.cardType(cardType);
                builder.productCode(bankCode);
            }
        };
    }

    /**
     * M254
     */
    public static SignedRequest initM254() {
        return new SignedRequest("M254", ResponseM254.class);
    }

    /**
     * M256
     */
    public static SignedRequest initM256(final String businessType, final String paytype,
                                         final ArrayList<RepayOrder> orders) {
        return new SignedRequest("M256", ResponseM256.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // 当前定位位置信息
                if (LocationHelper.getLocation().location != null) {
                    // getLocation() must return non-null on this path, because its location member
                    // is read in the check above before the later null check on getLocation()
                    // itself. Each field below calls getLocation() again.
                    builder.locationProvince(LocationHelper.getLocation().location.getProvince());
                    builder.locationCity(LocationHelper.getLocation().location.getCity());
                    builder.locationDistrict(LocationHelper.getLocation().location.getDistrict());
                    // getStreet() is the value sent as locationAddress. All four location names
                    // are sent as plain text.
                    builder.locationAddress(LocationHelper.getLocation().location.getStreet());
                }

                builder.businessType(businessType);
                // paytype is encrypted into payType, matching M194 and M196.
                builder.payType(encryptWithAesKey(paytype));
                // Entries are built as in M194, with the encrypted converted txnAmt, the null
                // defaults and isDivide derived from divideCount.
                ArrayList<Content.RepayOrder> list = new ArrayList<Content.RepayOrder>();
                if (orders != null) {
                    for (RepayOrder val : orders) {
                        Content.RepayOrder.Builder order_builder = new Content.RepayOrder.Builder();

                        String tradeId = encryptWithAesKey(val.tradeId != null ? val.tradeId : "");
                        String txnAcctNo = encryptWithAesKey(val.txnAcctNo != null ? val.txnAcctNo : "");
                        String txnAmt = encryptWithAesKey(AmountFormatter.toPercent(val.txnAmt != null ? val.txnAmt : "0.00"));
                        String divideCount = val.divideCount != null ? val.divideCount : "0";
                        String currentStage = val.currentStage != null ? val.currentStage : "";
                        String isDivide = "false";
                        // Same rule as in M194: only a parsed count above 1 marks the order as
                        // divided, and an unparsable count leaves it "false".
                        try {
                            int count = Integer.parseInt(divideCount);
                            if (count > 1) {
                                isDivide = "true";
                            }
                        } catch (Exception e) {
                            // 非数字按未分期处理
                        }
                        String repayInfo = val.repayInfo != null ? val.repayInfo : "";

                        order_builder.currentStage(currentStage);
                        order_builder.isDivide(isDivide);
                        order_builder.repayInfo(repayInfo);
                        order_builder.tradeId(tradeId);
                        order_builder.txnAcctNo(txnAcctNo);
                        order_builder.txnAmt(txnAmt);
                        list.add(order_builder.build());
                    }
                }
                builder.repayOrder(list);

                // Location data is collected a second time here into one gpsInfo string laid out
                // as longitude#latitude#province#city#district, so each part keeps a fixed
                // position when the string is split on "#".
                if (LocationHelper.getLocation() != null) {
                    // One LocationInfo reference is held in a local here, so every read below goes
                    // through that single returned object.
                    LocationInfo location = LocationHelper.getLocation();
                    // When location.location is null all parts stay empty and the result is "###":
                    // an empty coordinate slot followed by three empty name slots.
                    String gpsInfo = "";
                    String province = "";
                    String city = "";
                    String district = "";
                    if (location.location != null) {
                        // String.format without a Locale follows the device default locale for the
                        // decimal separator, and "%f" gives six decimals: longitude 121.5 and
                        // latitude 31.2 become "121.500000#31.200000".
                        gpsInfo = String.format("%f#%f", location.location.getLongitude(),
                                location.location.getLatitude());
                        // Province, city and district may still be null after this point, which
                        // the three appending branches below handle.
                        province = location.location.getProvince();
                        city = location.location.getCity();
                        district = location.location.getDistrict();
                    }

                    // A null name and an empty name both add a bare "#", so the number of slots
                    // never changes; with province P, city C and district D the tail is "#P#C#D".
                    if (province != null) {
                        gpsInfo = gpsInfo + "#" + province;
                    } else {
                        gpsInfo = gpsInfo + "#";
                    }

                    // Worked example: coordinates "121.500000#31.200000", a null province, city C
                    // and district D give "121.500000#31.200000##C#D", so every slot keeps its
                    // position.
                    if (city != null) {
                        gpsInfo = gpsInfo + "#" + city;
                    } else {
                        gpsInfo = gpsInfo + "#";
                    }

                    if (district != null) {
                        gpsInfo = gpsInfo + "#" + district;
                    } else {
                        gpsInfo = gpsInfo + "#";
                    }

                    // gpsInfo is set only when getLocation() returns non-null; otherwise no
                    // gpsInfo field is sent, while the four location fields above may still have
                    // been set.
                    builder.gpsInfo(gpsInfo);
                }
            }
        };
    }

    /**
     * M257
     */
    public static SignedRequest initM257(final String repayId) {
        // Sends a single value: the repay id, encrypted into repayId.
        return new SignedRequest("M257", ResponseM257.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.repayId(encryptWithAesKey(repayId));
            }
        };
    }

    /**
     * M265
     */
    public static SignedRequest initM265(final String productCode, final String wifiName) {
        // productCode is written to idTxnCtrl and wifiName to termTxnTime, both as plain text.
        // M134 fills termTxnTime with a formatted timestamp instead.
        return new SignedRequest("M265", ResponseM265.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.idTxnCtrl(productCode);
                builder.termTxnTime(wifiName);
            }
        };
    }

    /**
     * M267
     */
    public static SignedRequest initM267() {
        return new SignedRequest("M267", ResponseM267.class);
    }

    /**
     * M272
     */
    public static SignedRequest initM272(final String mbpCode, final String openCardSerialId,
                                         final String businessType) {
        return new SignedRequest("M272", ResponseM272.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // mbpCode is encrypted into mebCode as in M004, and businessType is always sent.
                builder.mebCode(encryptWithAesKey(mbpCode));
                builder.businessType(businessType);
                // pan is sent only when openCardSerialId is non-empty.
                if (!TextUtils.isEmpty(openCardSerialId)) {
                    builder.pan(encryptWithAesKey(openCardSerialId));
                }
            }
        };
    }

    /**
     * M275
     */
    public static SignedRequest initM275() {
        return new SignedRequest("M275", ResponseM275.class);
    }

    /**
     * M276
     */
    public static SignedRequest initM276(final String name, final String phone,
                                         final String address, final String deviceCode) {
        // Only the phone is encrypted. name and address go as given, and deviceCode is sent as
        // uniQrCode.
        return new SignedRequest("M276", ResponseM276.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.phoneNo(encryptWithAesKey(phone));
                builder.name(name);
                builder.address(address);
                builder.uniQrCode(deviceCode);
            }
        };
    }

    /**
     * M277
     */
    public static SignedRequest initM277(final String id, final String qrCodePass, final String loginPassword,
                                         final String payPassword) {
        // All four values are encrypted: id as pan, qrCodePass as pin, loginPassword as password
        // and payPassword as payPassword.
        return new SignedRequest("M277", ResponseM277.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.pan(encryptWithAesKey(id));
                builder.pin(encryptWithAesKey(qrCodePass));
                builder.password(encryptWithAesKey(loginPassword));
                builder.payPassword(encryptWithAesKey(payPassword));
            }
        };
    }

    /**
     * M278
     */
    public static SignedRequest initM278(final String deviceId, final String amount) {
        return new SignedRequest("M278", ResponseM278.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The device id is sent as given, while the amount is encrypted without any
                // conversion.
                builder.pan(deviceId);
                builder.totalAmt(encryptWithAesKey(amount));
            }
        };
    }

    /**
     * M279
     */
    public static SignedRequest initM279(final String realName, final String idcardNumber,
                                         final String idcardPhoto, final String handHeldPhoto,
                                         final String businessType) {
        // The name and ID number are encrypted. The two photo strings pass through unchanged as
        // idCardImg and photo.
        return new SignedRequest("M279", ResponseM279.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.name(encryptWithAesKey(realName));
                builder.idCardNo(encryptWithAesKey(idcardNumber));
                builder.idCardImg(idcardPhoto);
                builder.photo(handHeldPhoto);
                builder.businessType(businessType);
            }
        };
    }

    /**
     * M286
     */
    public static SignedRequest initM286(final String occupation) {
        // Sends the occupation string as given.
        return new SignedRequest("M286", ResponseM286.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.occupation(occupation);
            }
        };
    }

    /**
     * M287
     */
    public static SignedRequest initM287(final String deviceId) {
        // The device id is encrypted into tradeId. M278 sends its device id plain in pan.
        return new SignedRequest("M287", ResponseM287.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.tradeId(encryptWithAesKey(deviceId));
            }
        };
    }

    /**
     * M288
     */
    public static SignedRequest initM288(final String channelType, final int pageNo,
                                         final String deviceCode, final String applyForMoney) {
        return new SignedRequest("M288", ResponseM288.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.channelType(channelType);
                // The int page number is sent as its decimal string, e.g. 2 becomes "2".
                builder.pageNo(String.valueOf(pageNo));
                // deviceCode is written to txnTimeStart and applyForMoney to txnEndTime, both as
                // plain text.
                builder.txnTimeStart(deviceCode);
                builder.txnEndTime(applyForMoney);
            }
        };
    }

    /**
     * M289
     */
    public static SignedRequest initM289(final String id, final String status) {
        // id is encrypted into password and status into payPassword.
        return new SignedRequest("M289", ResponseM289.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.password(encryptWithAesKey(id));
                builder.payPassword(encryptWithAesKey(status));
            }
        };
    }

    /**
     * M290
     */
    public static SignedRequest initM290(final String businessType, final String cardType,
                                         final String cardId, final String loginPassword,
                                         final String qrCodePass,
                                         final String payPassword, final String idcardNumber,
                                         final String token, final String validationId) {
        return new SignedRequest("M290", ResponseM290.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType(businessType);
                builder.cardType(cardType);
                // The login password is encrypted and set before the branch, so it accompanies
                // every businessType.
                builder.password(encryptWithAesKey(loginPassword));
                // Unlike M069, businessType is not trimmed, and calling equals on the literal
                // tolerates null. "2" adds card id, qrCodePass and pay password; "3" adds card id,
                // pay password, token, validation code and ID number; any other value sends only
                // businessType, cardType and the login password.
                if ("2".equals(businessType)) {
                    // In the "2" branch the card id is encrypted as pan and qrCodePass as pin.
                    // token, validationId and idcardNumber are not read.
                    builder.pan(encryptWithAesKey(cardId));
                    builder.pin(encryptWithAesKey(qrCodePass));
                    builder.payPassword(encryptWithAesKey(payPassword));
                } else if ("3".equals(businessType)) {
                    // The "3" branch also encrypts the ID number into idCardNo, while token and
                    // validation code stay plain. qrCodePass is not sent in this branch.
                    builder.pan(encryptWithAesKey(cardId));
                    builder.payPassword(encryptWithAesKey(payPassword));
                    builder.token(token);
                    builder.validateCode(validationId);
                    builder.idCardNo(encryptWithAesKey(idcardNumber));
                }
            }
        };
    }

    /**
     * M292
     */
    public static SignedRequest initM292(final String productCode, final String orderCode) {
        // productCode is sent as given and orderCode is encrypted into tradeId.
        return new SignedRequest("M292", ResponseM292.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.productCode(productCode);
                builder.tradeId(encryptWithAesKey(orderCode));
            }
        };
    }

    /**
     * M293
     */
    public static SignedRequest initM293(final String phoneNo, final String businessType, final String resendFlag, final String token) {
        // This overload fixes vcsBizType to "0".
        return initM293("0", phoneNo, businessType, resendFlag, token);
    }

    /**
     * Full form of M293. vcsBizType, businessType, resendFlag and token are always set as plain
     * text.
     */
    public static SignedRequest initM293(final String sendCodeType, final String phoneNo, final String businessType, final String resendFlag, final String token) {
        return new SignedRequest("M293", ResponseM293.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // sendCodeType is written to vcsBizType as given, with no check.
                builder.vcsBizType(sendCodeType);
                builder.businessType(businessType);
                // The phone number is included only when businessType is exactly "2"; other types
                // send no phone.
                if ("2".equals(businessType)) {
                    builder.phoneNo(encryptWithAesKey(phoneNo));
                }
                builder.resendFlag(resendFlag);
                builder.token(token);
            }
        };
    }

    /**
     * M294
     */
    public static SignedRequest initM294(final String sendCodeType, final String phoneNo, final String validateCode, final String token) {
        // The phoneNo parameter is written to businessType unencrypted, whereas M293 encrypts a
        // phone into phoneNo. sendCodeType goes to vcsBizType as in M293.
        return new SignedRequest("M294", ResponseM294.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.vcsBizType(sendCodeType);
                builder.businessType(phoneNo);
                builder.validateCode(validateCode);
                builder.token(token);
            }
        };
    }

    /**
     * M305
     */
    public static SignedRequest initM305() {
        return new SignedRequest("M305", ResponseM305.class);
    }

    /**
     * M306
     */
    public static SignedRequest initM306() {
        return new SignedRequest("M306", ResponseM306.class);
    }

    /**
     * M310
     */
    public static SignedRequest initM310(final String email, final String address, final String businessType) {
        // email is encrypted into phoneNo and address is sent as type; businessType is sent as
        // given.
        return new SignedRequest("M310", ResponseM310.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.phoneNo(encryptWithAesKey(email));
                builder.businessType(businessType);
                builder.type(address);
            }
        };
    }

    /**
     * M310
     */
    public static SignedRequest initM310(final String email, final String address, final String businessType, final String status, final String token) {
        // This overload adds optionType and token to the three-field form above; both send the
        // same request code.
        return new SignedRequest("M310", ResponseM310.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.phoneNo(encryptWithAesKey(email));
                builder.businessType(businessType);
                builder.type(address);
                // status is sent as optionType, and token is added; otherwise the fields match the
                // three-argument form.
                builder.optionType(status);
                builder.token(token);
            }
        };
    }

    /**
     * M312
     */
    public static SignedRequest initM312(final String authCode) {
        // Sends a single value: the auth code, encrypted into authCode.
        return new SignedRequest("M312", ResponseM312.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.authCode(encryptWithAesKey(authCode));
            }
        };
    }

    /**
     * M313
     */
    public static SignedRequest initM313(final String merchantCode, final String businessType,
                                         final String amount, final String aliPayMerchantId, final String authCode) {
        // The short overload sends memo as "".
        return initM313(merchantCode, businessType, amount, aliPayMerchantId, authCode, "");
    }

    /**
     * M313
     */
    public static SignedRequest initM313(final String merchantCode, final String businessType,
                                         final String amount, final String aliPayMerchantId, final String authCode, final String memo) {
        return new SignedRequest("M313", ResponseM313.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // merchantCode, amount and authCode are encrypted. aliPayMerchantId is sent as
                // subMerchantName and memo as given.
                builder.merchantCode(encryptWithAesKey(merchantCode));
                builder.businessType(businessType);
                builder.orderAmount(encryptWithAesKey(amount));
                builder.subMerchantName(aliPayMerchantId);
                builder.authCode(encryptWithAesKey(authCode));
                builder.memo(memo);
            }
        };
    }

    /**
     * M315
     */
    public static SignedRequest initM315(final List<UserAppLoginInfo> infoList) {
        return new SignedRequest("M315", ResponseM315.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                List<Content.UserAppLoginInfo> list = new ArrayList<Content.UserAppLoginInfo>();
                // Null entries are skipped, so the sent list can be shorter than infoList; a null
                // or empty infoList gives an empty list, which is still set.
                if (EmptyUtils.isNotEmpty(infoList)) {
                    for (int i = 0; i < infoList.size(); i++) {
                        if (null != infoList.get(i)) {
                            // Each non-null entry is copied into the five-argument
                            // Content.UserAppLoginInfo constructor. The argument order loginId,
                            // loginType, deviceId, loginTime, appVersion decides which value lands
                            // in which field.
                            Content.UserAppLoginInfo info = new Content.UserAppLoginInfo(infoList.get(i).loginId,
                                    infoList.get(i).loginType, infoList.get(i).deviceId, infoList.get(i).loginTime, infoList.get(i).appVersion);
                            list.add(info);
                        }
                    }
                }
                // userAppLoginInfo is set on every fill, whatever infoList holds.
                builder.userAppLoginInfo(list);
            }
        };
    }

    /**
     * M317
     */
    public static SignedRequest initM317(final String userName) {
        return new SignedRequest("M317", ResponseM317.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // Sends a single value: the user name, encrypted into userName.
                builder.userName(encryptWithAesKey(userName));
            }
        };
    }

    /**
     * M318
     */
    public static SignedRequest initM318(final String businessType, final String loginPin, final String payPwd,
                                         final String Id) {
        return new SignedRequest("M318", ResponseM318.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The session is read when fillContent runs; conflictAcc is set only when a
                // session and its options list exist, and an empty options list sends an empty
                // list.
                PaymentOrder paymentOrder = UserSession.getInstance();
                if (paymentOrder != null) {
                    // settings is dereferenced without a check, so it must be non-null whenever a
                    // session exists.
                    List<PaymentOrder.KeyValue> options = paymentOrder.settings.options;
                    if (options != null) {
                        List<Content.ConflictAcc> list = new ArrayList<>();
                        // Each option becomes one ConflictAcc with key as pwid and value as
                        // sysFrom. Entries of options must be non-null because each is
                        // dereferenced.
                        for (PaymentOrder.KeyValue option : options) {
                            Content.ConflictAcc.Builder infoBuilder = new Content.ConflictAcc.Builder();
                            infoBuilder.pwid(option.key);
                            infoBuilder.sysFrom(option.value);

                            list.add(infoBuilder.build());
                        }
                        builder.conflictAcc(list);
                    }
                }
                // These four fields are set whatever the session state. loginPin, payPwd and the
                // Id argument are encrypted, and businessType is plain.
                builder.businessType(businessType);
                builder.loginPin(encryptWithAesKey(loginPin));
                builder.payPwd(encryptWithAesKey(payPwd));
                builder.id(encryptWithAesKey(Id));
            }
        };
    }

    /**
     * M319
     *
     * @param newLoginPin 新登录密码
     * @param newPayPwd   新支付密码
     */
    public static SignedRequest initM319(final String businessType, final String type,
                                         final String token, final String messageId, final String newLoginPin, final String newPayPwd) {
        return new SignedRequest("M319", ResponseM319.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The conflictAcc list is built from the session options in the same way as in
                // M318.
                PaymentOrder paymentOrder = UserSession.getInstance();
                if (paymentOrder != null) {
                    // As in M318, settings must be non-null whenever a session exists, since
                    // options is read from it directly.
                    List<PaymentOrder.KeyValue> options = paymentOrder.settings.options;
                    if (options != null) {
                        List<Content.ConflictAcc> list = new ArrayList<>();
                        for (PaymentOrder.KeyValue option : options) {
                            Content.ConflictAcc.Builder infoBuilder = new Content.ConflictAcc.Builder();
                            infoBuilder.pwid(option.key);
                            infoBuilder.sysFrom(option.value);

                            list.add(infoBuilder.build());
                        }
                        builder.conflictAcc(list);
                    }
                    // payPwdResetFlag is sent only when a session exists; without one the request
                    // carries no conflict accounts and no reset flag.
                    PaymentOrder.Settings2 settings = paymentOrder.settings;
                    if (settings != null) {
                        // The settings description is the value sent as payPwdResetFlag.
                        builder.payPwdResetFlag(settings.description);
                    }

                }
                // type, token and messageId go as plain text, and the two new secrets are
                // encrypted. These are set whether or not a session exists.
                builder.businessType(businessType);
                builder.type(type);
                builder.token(token);
                builder.validateCode(messageId);
                builder.newLoginPin(encryptWithAesKey(newLoginPin));
                builder.newPayPwd(encryptWithAesKey(newPayPwd));
            }
        };
    }


    /**
     * M320
     */
    public static SignedRequest initM320(final String mobile, final String pwd) {

        // The short overload passes "" for the image and validation fields, and they are set
        // unconditionally, not skipped.
        return initM320(mobile, pwd, "", "", "", "");
    }

    public static SignedRequest initM320(final String mobile, final String pwd, final String imgCode,
                                         final String imgToken, final String validateCode, final String validateToken) {
        return new SignedRequest("M320", ResponseM320.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The four captcha values are set as given, while mobile and pwd are encrypted
                // into userName and password.
                builder.imgCode(imgCode);
                builder.imgToken(imgToken);
                builder.validateCode(validateCode);
                builder.validateToken(validateToken);
                builder.userName(encryptWithAesKey(mobile));
                builder.password(encryptWithAesKey(pwd));
            }
        };
    }

    /**
     * M321
     */
    public static SignedRequest initM321(final String messageId, final String token, final String messageToken) {
        // messageId is encrypted into userName. token is sent as validateCode and messageToken as
        // validateToken.
        return new SignedRequest("M321", ResponseM321.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.userName(encryptWithAesKey(messageId));
                builder.validateCode(token);
                builder.validateToken(messageToken);
            }
        };
    }

    /**
     * M323
     */
    public static SignedRequest initM323(final String idcardNumber, final String status) {
        // idcardNumber is written plain to idType and status to expireDate.
        return new SignedRequest("M323", ResponseM323.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.idType(idcardNumber);
                builder.expireDate(status);
            }
        };
    }

    /**
     * M326
     */
    public static SignedRequest initM326(final String businessType, final String phone) {
        return new SignedRequest("M326", ResponseM326.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // businessType is always sent, even when the phone is left out.
                builder.businessType(businessType);
                // userName is omitted when phone is null or empty.
                if (StringUtil.isNotEmpty(phone)) {
                    builder.userName(encryptWithAesKey(phone));
                }
            }
        };
    }

    /**
     * M327
     */
    public static SignedRequest initM327() {
        return new SignedRequest("M327", ResponseM327.class);
    }

    /**
     * M328
     */
    public static SignedRequest initM328() {
        return new SignedRequest("M328", ResponseM328.class);
    }

    /**
     * M329
     */
    public static SignedRequest initM329(final String productCode) {
        // The product code is encrypted into the pan field.
        return new SignedRequest("M329", ResponseM329.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.pan(encryptWithAesKey(productCode));
            }
        };
    }

    /**
     * M330
     */
    public static SignedRequest initM330() {
        return new SignedRequest("M330", ResponseM330.class);
    }

    /**
     * M331
     */
    public static SignedRequest initM331() {
        return new SignedRequest("M331", ResponseM331.class);
    }

    /**
     * M333
     */
    public static SignedRequest initM333() {
        return new SignedRequest("M333", ResponseM333.class);
    }

    /**
     * M334
     */
    public static SignedRequest initM334() {
        // This form sends M334 with no content, while the list overload below always sets
        // businessType "2" and a member list.
        return new SignedRequest("M334", ResponseM334.class);
    }

    /**
     * M334
     */
    public static SignedRequest initM334(final List<ContactsInfo> info) {
        return new SignedRequest("M334", ResponseM334.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.businessType("2");
                // info must be non-null; its size presizes the list, each contact name is
                // encrypted into its own MemberTwo entry, and businessType is always "2".
                List<Content.MemberTwo> list = new ArrayList<Content.MemberTwo>(info.size());
                for (ContactsInfo val : info) {
                    Content.MemberTwo.Builder member_builder = new Content.MemberTwo.Builder();
                    // Only each contact's name is sent, encrypted, and getName is called on every
                    // entry, so entries must be non-null.
                    member_builder.userName(encryptWithAesKey(val.getName()));
                    list.add(member_builder.build());
                }
                builder.memberList(list);
            }
        };
    }

    /**
     * M336
     */
    public static SignedRequest initM336() {
        SignedRequest signedRequest = new SignedRequest("M336", ResponseM336.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // sort and total are fixed literals; no caller input reaches this request.
                builder.sort("2");
                // The total string is sent verbatim as a fixed literal.
                builder.total("quota:4,free:6");
            }
        };
        // This factory alone calls build() on the request before returning it; all other factories
        // hand back an unbuilt request.
        signedRequest.useDefaultCache();
        // Only this factory calls useDefaultCache on the request before returning it.
        return signedRequest;
    }

    /**
     * M337
     */
    public static SignedRequest initM337(final BankCard card, final int currentPage) {
        return new SignedRequest("M337", ResponseM337.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // card must be non-null; currentPage is sent as its decimal string, e.g. 3 becomes
                // "3".
                builder.shortPan(card.getMaskedNumber());
                // cardAlias is sent as memberBankAcctId, as in M159, but here without any
                // emptiness check on the masked number.
                builder.memberBankAcctId(card.cardAlias);
                builder.currentPage(String.valueOf(currentPage));
            }
        };
    }

    /**
     * M338接口
     */
    public static SignedRequest initM338(final String pageNo, final String optionType) {
        return new SignedRequest("M338", ResponseM338.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // pageNo is a String passed through unchanged.
                builder.pageNo(pageNo);
                // optionType is set only when non-empty; pageNo is always sent.
                if (!TextUtils.isEmpty(optionType)) {
                    builder.optionType(optionType);
                }
            }
        };
    }

    /**
     * M339接口
     */
    public static SignedRequest initM339(final String optionType) {
        return new SignedRequest("M339", ResponseM339.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // Sends optionType as given, without the emptiness check that M338 applies.
                builder.optionType(optionType);
            }
        };
    }

    /**
     * M344接口
     */
    public static SignedRequest initM344(final String photo, final String type) {
        return new SignedRequest("M344", ResponseM344.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The photo and type strings are both sent unchanged.
                builder.photo(photo);
                builder.type(type);
            }
        };
    }

    /**
     * M345
     */
    public static SignedRequest initM345(final String phoneOrEmail, final String type, final String idCardImg
            , final String pan, final String photo, final String phoneNo, final String msg, final String token
            , final String validationId) {
        return new SignedRequest("M345", ResponseM345.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // phoneOrEmail is encrypted into userName. The pan given here goes unencrypted, as
                // M278 also sends its pan.
                builder.userName(encryptWithAesKey(phoneOrEmail));
                builder.type(type);
                // Each optional field is set only when non-empty, while userName and type are
                // always sent; of the optional fields only phoneNo is encrypted, the rest go as
                // given.
                if (StringUtil.isNotEmpty(idCardImg)) {
                    builder.idCardImg(idCardImg);
                }
                if (StringUtil.isNotEmpty(pan)) {
                    builder.pan(pan);
                }
                if (StringUtil.isNotEmpty(photo)) {
                    builder.photo(photo);
                }
                if (StringUtil.isNotEmpty(phoneNo)) {
                    builder.phoneNo(encryptWithAesKey(phoneNo));
                }
                if (StringUtil.isNotEmpty(msg)) {
                    builder.msg(msg);
                }
                if (StringUtil.isNotEmpty(token)) {
                    builder.token(token);
                }
                if (StringUtil.isNotEmpty(validationId)) {
                    builder.validateCode(validationId);
                }
            }
        };
    }

    /**
     * M347
     */
    public static SignedRequest initM347(final String type, final String cardType, final String cardPan
            , final String cardKey) {
        return new SignedRequest("M347", ResponseM347.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The card number is encrypted inside the nested CardInfo, and cardKey is
                // encrypted separately into the top-level pan.
                Content.CardInfo.Builder cardInfo = new Content.CardInfo.Builder();
                cardInfo.cardType(cardType);
                cardInfo.pan(encryptWithAesKey(cardPan));
                // The CardInfo is built and attached before the top-level fields are set. Its pan
                // holds the encrypted cardPan, distinct from the encrypted cardKey in the
                // top-level pan.
                builder.cardInfoObject(cardInfo.build());
                builder.businessType(type);
                builder.pan(encryptWithAesKey(cardKey));
            }
        };
    }

    /**
     * M349
     */
    public static SignedRequest initM349(final String cardType, final String pan, final String amount
            , final String orderTime) {
        return new SignedRequest("M349", ResponseM349.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The nested card pan, amount and order time are sent as given, without
                // encryption.
                Content.CardInfo.Builder cardInfo = new Content.CardInfo.Builder();
                Content.OrderInfo.Builder orderInfo = new Content.OrderInfo.Builder();
                cardInfo.cardType(cardType);
                cardInfo.pan(pan);
                // The nested CardInfo and OrderInfo are each built and attached as separate
                // objects. This request sets no top-level businessType.
                builder.cardInfoObject(cardInfo.build());
                orderInfo.orderAmount(amount);
                orderInfo.orderTime(orderTime);
                builder.orderInfo(orderInfo.build());
            }
        };
    }

    /**
     * M351
     */
    public static SignedRequest initM351(final String email, final String businessType,
                                         final String optionType, final String phoneNum, final String cardNum, final String checkCode) {
        return new SignedRequest("M351", ResponseM351.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // The parameters are shifted relative to the field names: email goes to
                // businessType, businessType to msg and checkCode to type. phoneNum is encrypted
                // into pan and cardNum into pin.
                builder.businessType(email);
                builder.msg(businessType);
                // optionType, phoneNum and cardNum are skipped when empty; businessType, msg and
                // type are always set.
                if (StringUtil.isNotEmpty(optionType)) {
                    builder.optionType(optionType);
                }
                if (StringUtil.isNotEmpty(phoneNum)) {
                    builder.pan(encryptWithAesKey(phoneNum));
                }
                if (StringUtil.isNotEmpty(cardNum)) {
                    builder.pin(encryptWithAesKey(cardNum));
                }
                builder.type(checkCode);
            }
        };
    }

    /**
     * M123: a transfer in to the investment product paid from the security card, amount in fen; the
     * server checks the pay password and sends an SMS code to the card's phone.
     */
    public static SignedRequest initM123(final String productCode, final String payPassword, final String signFlag,
                                         final String amountFen, final String pan, final String shortPan,
                                         final String bankId, final String phoneNo) {
        return new SignedRequest("M123", com.dalvonor.kuaiqian.data.model.response.ResponseM123.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.productCode(productCode);
                builder.payPassword(encryptWithAesKey(payPassword));
                builder.signFlag(signFlag);
                builder.amt(encryptWithAesKey(amountFen));
                // vaType "1" and idType "0" are fixed for this request, and M124 sends the same
                // pair.
                builder.vaType("1");
                // A null pan or phone skips that field, but an empty string is still encrypted and
                // sent. shortPan and bankId are set without a check.
                if (pan != null) {
                    builder.pan(encryptWithAesKey(pan));
                }
                builder.shortPan(shortPan);
                builder.bankId(bankId);
                if (phoneNo != null) {
                    builder.phoneNo(encryptWithAesKey(phoneNo));
                }
                builder.idType("0");
            }
        };
    }

    /** M124: confirms the transfer in of M123 with the SMS code, its token and the order (finaOrderId). */
    public static SignedRequest initM124(final String productCode, final String amountFen, final String validateCode,
                                         final String token, final String finaOrderId, final String pan,
                                         final String shortPan, final String phoneNo) {
        // The reply is parsed into the generic BaseResponse class rather than a class named for
        // M124.
        return new SignedRequest("M124", com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                builder.productCode(productCode);
                builder.amt(encryptWithAesKey(amountFen));
                builder.validateCode(validateCode);
                builder.token(token);
                // finaOrderId is sent plain in orderId. The amount is encrypted as given, without
                // a toPercent conversion.
                builder.orderId(finaOrderId);
                // Unlike M123, no bankId, signFlag or pay password is sent. The SMS code and token
                // take their place.
                builder.vaType("1");
                if (pan != null) {
                    builder.pan(encryptWithAesKey(pan));
                }
                builder.shortPan(shortPan);
                if (phoneNo != null) {
                    builder.phoneNo(encryptWithAesKey(phoneNo));
                }
                builder.idType("0");
            }
        };
    }
}
