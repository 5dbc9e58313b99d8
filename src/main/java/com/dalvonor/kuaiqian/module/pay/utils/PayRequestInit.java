/*
 * Factory methods that each return a SignedRequest for one cashier interface, named by its M code
 * and paired with its response class. Each request is an anonymous subclass whose fillContent
 * copies the captured arguments into a Content.Builder, so fields of the passed objects are read
 * when fillContent runs, not when the factory is called. Most optional fields are written only
 * when non-empty and are otherwise left out. Amounts go through AmountFormatter and then
 * RsaCipher.encryptWithAesKey, and passwords, phone numbers, CVV2 and some auth codes are
 * encrypted the same way, while other fields go as plain text.
 */
package com.dalvonor.kuaiqian.module.pay.utils;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.IUnconfusion;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.TxnStatusInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM143;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM250;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM251;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM270;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM271;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM314;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM341;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM352;

/**
 * 收银台相关的接口M号的公共初始化方法创建类
 */
public class PayRequestInit implements IUnconfusion {

    /**
     * 构建M143请求
     *
     * @param code 验证码
     */
    public static SignedRequest initM143(final String code) {
        // The M143 content is built from the current location and the code; the code is sent
        // unencrypted and is not checked for empty.
        return new SignedRequest("M143", ResponseM143.class) {

            @Override
            public final void fillContent(Content.Builder contentBuilder) {
                // Location is read from LocationHelper at fill time, with the district sent as
                // address. When no location is known, province, city and address are still
                // written, as empty strings, rather than left out.
                if (null != LocationHelper.getLocation().location) {
                    contentBuilder.province(LocationHelper.getLocation().location.getProvince());
                    contentBuilder.city(LocationHelper.getLocation().location.getCity());
                    contentBuilder.address(LocationHelper.getLocation().location.getDistrict());
                } else {
                    contentBuilder.province("");
                    contentBuilder.city("");
                    contentBuilder.address("");
                }
                contentBuilder.authCode(code);
            }
        };
    }

    /**
     * 构建M250请求
     */
    public static SignedRequest initM250(final PayOrderInfo payOrderInfo,
                                         final PaymentType paymentType,
                                         final String authCode, final String equityCode,
                                         final String equityAmount, final String payAmount,
                                         final String payPassword, final String sMsCode,
                                         final String token, final String notifyMode) {
        // M250 combines three sources: order fields from payOrderInfo, payment fields from
        // paymentType, then the loose arguments. A null payOrderInfo or paymentType drops that
        // whole group, and each field inside a group is skipped when empty.
        return new SignedRequest("M250", ResponseM250.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                //订单域信息
                if (payOrderInfo != null) {
                    if (!TextUtils.isEmpty(payOrderInfo.appId)) {
                        builderRequestBody.appId(payOrderInfo.appId);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.orderType)) {
                        builderRequestBody.orderType(payOrderInfo.orderType);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.merchantCode)) {
                        builderRequestBody.merchantCode(payOrderInfo.merchantCode);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.billOrderNo)) {
                        builderRequestBody.billOrderNo(payOrderInfo.billOrderNo);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.outTradeNo)) {
                        builderRequestBody.outTradeNo(payOrderInfo.outTradeNo);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.channelType)) {
                        builderRequestBody.channelType(payOrderInfo.channelType);
                    }

                    if (StringUtil.isNotEmpty(payOrderInfo.orderAmount)) {
                        // Amount pipeline used by every amount field in this class: toPercent,
                        // then stripAmountSeparators, then encryption of the result, so only the
                        // encrypted form reaches the content.
                        builderRequestBody.orderAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payOrderInfo.orderAmount))));
                    }
                }

                //支付方式域信息
                if (paymentType != null) {
                    if (!TextUtils.isEmpty(paymentType.payMode)) {
                        builderRequestBody.payMode(paymentType.payMode);
                    }

                    if (!TextUtils.isEmpty(paymentType.methodId)) {
                        builderRequestBody.payMethodId(paymentType.methodId);
                    }

                    // instalmentId is written only when the chosen payment type has an installment
                    // plan with a non-empty id.
                    final InstallmentRepayment installmentRepayment = paymentType.installment;
                    if (installmentRepayment != null) {
                        if (!TextUtils.isEmpty(installmentRepayment.id)) {
                            builderRequestBody.instalmentId(installmentRepayment.id);
                        }
                    }
                }

                // The equity amount goes through the same amount pipeline. equityCode, authCode,
                // sMsCode, token and notifyMode below are sent as plain text when non-empty.
                if (StringUtil.isNotEmpty(equityAmount)) {
                    builderRequestBody.equityAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(equityAmount))));
                }

                if (StringUtil.isNotEmpty(equityCode)) {
                    builderRequestBody.equityCode(equityCode);
                }

                if (StringUtil.isNotEmpty(authCode)) {
                    builderRequestBody.authCode(authCode);
                }

                if (StringUtil.isNotEmpty(payAmount)) {
                    builderRequestBody.payAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payAmount))));
                }

                // payPassword is the one M250 argument written without a check: it is encrypted
                // and set even when null or empty.
                builderRequestBody.payPassword(RsaCipher.encryptWithAesKey(payPassword));

                if (!TextUtils.isEmpty(sMsCode)) {
                    builderRequestBody.sMsCode(sMsCode);
                }

                if (StringUtil.isNotEmpty(token)) {
                    builderRequestBody.token(token);
                }

                if (StringUtil.isNotEmpty(notifyMode)) {
                    builderRequestBody.notifyMode(notifyMode);
                }
            }
        };
    }

    /**
     * 构建M251请求
     */
    public static SignedRequest initM251(final boolean supportFinger, final PayRequest payRequest) {
        // M251 sends the order identifiers from payRequest together with whether fingerprint is
        // supported.
        return new SignedRequest("M251", ResponseM251.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {

                if (payRequest != null) {

                    if (!TextUtils.isEmpty(payRequest.appId)) {
                        builderRequestBody.appId(payRequest.appId);
                    }

                    if (!TextUtils.isEmpty(payRequest.merchantCode)) {
                        builderRequestBody.merchantCode(payRequest.merchantCode);
                    }

                    if (!TextUtils.isEmpty(payRequest.channelType)) {
                        builderRequestBody.channelType(payRequest.channelType);
                    }

                    if (!TextUtils.isEmpty(payRequest.orderType)) {
                        builderRequestBody.orderType(payRequest.orderType);
                    }

                    if (!TextUtils.isEmpty(payRequest.outTradeNo)) {
                        builderRequestBody.outTradeNo(payRequest.outTradeNo);
                    }

                    if (!TextUtils.isEmpty(payRequest.billOrderNo)) {
                        builderRequestBody.billOrderNo(payRequest.billOrderNo);
                    }

                    if (!TextUtils.isEmpty(payRequest.productCode)) {
                        builderRequestBody.productCode(payRequest.productCode);
                    }

                    // supportFinger sits inside the null check, so a null payRequest yields
                    // content with no fields at all, not even this flag. The boolean is sent as
                    // the string "true" or "false".
                    builderRequestBody.supportFinger(supportFinger ? "true" : "false");
                }
            }
        };
    }

    /**
     * 构建M270请求
     */
    public static SignedRequest initM270(final String appId, final String outTradeNo, final String merchantCode) {

        // All three M270 fields are set with no empty check, so null or empty values reach the
        // builder unchanged.
        return new SignedRequest("M270", ResponseM270.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                builderRequestBody.appId(appId);
                builderRequestBody.outTradeNo(outTradeNo);
                builderRequestBody.merchantCode(merchantCode);
            }
        };
    }

    /**
     * 构建M271请求
     */
    public static SignedRequest initM271(final String outTradeNo, final String channelType,
                                         final String payAmount, final String merchantCode,
                                         final String payMethodId, final String validateElement,
                                         final String orderType) {

        // M271 mixes its checks: outTradeNo, channelType, payAmount and orderType are skipped when
        // empty, while merchantCode and payMethodId are always set.
        return new SignedRequest("M271", ResponseM271.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                if (StringUtil.isNotEmpty(outTradeNo)) {
                    builderRequestBody.outTradeNo(outTradeNo);
                }

                if (StringUtil.isNotEmpty(channelType)) {
                    builderRequestBody.channelType(channelType);
                }

                if (!TextUtils.isEmpty(payAmount)) {
                    builderRequestBody.payAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payAmount))));
                }
                builderRequestBody.merchantCode(merchantCode);
                builderRequestBody.payMethodId(payMethodId);

                // validateElement is checked only for null, so an empty string is still sent.
                if (validateElement != null) {
                    builderRequestBody.validateElement(validateElement);
                }

                if (StringUtil.isNotEmpty(orderType)) {
                    builderRequestBody.orderType(orderType);
                }
            }
        };
    }

    /**
     * 构建M314请求
     */
    public static SignedRequest initM314(final String regPhone, final String payMethodId, final String cvv2) {
        // M314 encrypts both the phone number and CVV2 when they are present; payMethodId is
        // always set, in plain text.
        return new SignedRequest("M314", ResponseM314.class) {

            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                if (StringUtil.isNotEmpty(regPhone)) {
                    builderRequestBody.phoneNo(RsaCipher.encryptWithAesKey(regPhone));
                }

                builderRequestBody.payMethodId(payMethodId);

                if (StringUtil.isNotEmpty(cvv2)) {
                    builderRequestBody.cvv2(RsaCipher.encryptWithAesKey(cvv2));
                }
            }
        };
    }

    /**
     * 构建M340请求
     */
    public static SignedRequest initM340(final boolean support, final String businessType, final String orderType, final String orderAmount, final String amtType) {
        return new SignedRequest("M340", ResponseM340.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                // Unlike M251, M340 always writes supportFinger, as "true" or "false", whatever
                // the other arguments are.
                builderRequestBody.supportFinger(support ? "true" : "false");

                // businessType, orderType and amtType are plain and optional; orderAmount uses the
                // shared amount pipeline.
                if (StringUtil.isNotEmpty(businessType)) {
                    builderRequestBody.businessType(businessType);
                }

                if (StringUtil.isNotEmpty(orderType)) {
                    builderRequestBody.orderType(orderType);
                }
                if (StringUtil.isNotEmpty(orderAmount)) {
                    builderRequestBody.orderAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(orderAmount))));
                }
                if (StringUtil.isNotEmpty(amtType)) {
                    builderRequestBody.amtType(amtType);
                }
            }
        };
    }

    /**
     * 构建M341请求
     */
    public static SignedRequest initM341(final TxnStatusInfo txnStatusInfo, final String businessType, final PayOrderDetail payOrderDetail) {
        // M341 draws on three inputs: credentials from txnStatusInfo, a business type, and amount,
        // order and payment type details from payOrderDetail.
        return new SignedRequest("M341", ResponseM341.class) {

            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                if (txnStatusInfo != null) {
                    // TxnStatusInfo fields are sent under other names: code becomes the encrypted
                    // payPassword, detail becomes sMsCode and message becomes token.
                    if (StringUtil.isNotEmpty(txnStatusInfo.code)) {
                        builderRequestBody.payPassword(RsaCipher.encryptWithAesKey(txnStatusInfo.code));
                    }

                    if (StringUtil.isNotEmpty(txnStatusInfo.detail)) {
                        builderRequestBody.sMsCode(txnStatusInfo.detail);
                    }

                    if (StringUtil.isNotEmpty(txnStatusInfo.message)) {
                        builderRequestBody.token(txnStatusInfo.message);
                    }
                }

                // businessType is always present in M341; a null or empty argument is replaced by
                // "0".
                if (StringUtil.isNotEmpty(businessType)) {
                    builderRequestBody.businessType(businessType);
                } else {
                    builderRequestBody.businessType("0");
                }

                if (payOrderDetail != null) {
                    //支付金额
                    if (StringUtil.isNotEmpty(payOrderDetail.getPayAmount())) {
                        // payAmount comes from payOrderDetail.getPayAmount(), while orderAmount
                        // below comes from the order info, so the two are independent values and
                        // each is encrypted separately.
                        builderRequestBody.payAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payOrderDetail.getPayAmount()))));
                    }

                    //订单信息
                    if (payOrderDetail.getPayOrderInfo() != null) {
                        // Order fields are read only when order info exists, and each is skipped
                        // when empty, so a missing merchant code just leaves that field out.
                        final PayOrderInfo payReq = payOrderDetail.getPayOrderInfo();
                        if (StringUtil.isNotEmpty(payReq.merchantCode)) {
                            builderRequestBody.merchantCode(payReq.merchantCode);
                        }

                        if (StringUtil.isNotEmpty(payReq.outTradeNo)) {
                            builderRequestBody.outTradeNo(payReq.outTradeNo);
                        }

                        if (StringUtil.isNotEmpty(payReq.channelType)) {
                            builderRequestBody.channelType(payReq.channelType);
                        }

                        if (StringUtil.isNotEmpty(payReq.orderAmount)) {
                            builderRequestBody.orderAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payReq.orderAmount))));
                        }

                        if (StringUtil.isNotEmpty(payReq.orderType)) {
                            builderRequestBody.orderType(payReq.orderType);
                        }

                        if (StringUtil.isNotEmpty(payReq.memo)) {
                            builderRequestBody.memo(payReq.memo);
                        }
                    }

                    //支付方式信息
                    if (payOrderDetail.getCurrentPayType() != null) {
                        // Bank branch, province and city come from the current payment type, not
                        // from the device location as in M143.
                        final PaymentType payTet = payOrderDetail.getCurrentPayType();
                        if (StringUtil.isNotEmpty(payTet.methodId)) {
                            builderRequestBody.payMethodId(payTet.methodId);
                        }

                        if (StringUtil.isNotEmpty(payTet.branchBank)) {
                            builderRequestBody.branchBank(payTet.branchBank);
                        }
                        if (StringUtil.isNotEmpty(payTet.province)) {
                            builderRequestBody.province(payTet.province);
                        }
                        if (StringUtil.isNotEmpty(payTet.city)) {
                            builderRequestBody.city(payTet.city);
                        }
                    }
                }
            }
        };
    }

    /**
     * 构建M352请求
     */
    public static SignedRequest initM352(final String authCode, final String outTradeNo, final TxnStatusInfo txnStatusInfo) {
        return new SignedRequest("M352", ResponseM352.class) {

            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                // authCode is encrypted and set even when null or empty, and outTradeNo is set
                // unchecked, in plain text.
                builderRequestBody.authCode(RsaCipher.encryptWithAesKey(authCode)) //authCode
                        .outTradeNo(outTradeNo);//订单号
                // Only code and message of txnStatusInfo are used here, mapped as in M341; detail,
                // which M341 sends as sMsCode, is not read.
                if (txnStatusInfo != null) {
                    if (StringUtil.isNotEmpty(txnStatusInfo.code)) {
                        builderRequestBody.payPassword(RsaCipher.encryptWithAesKey(txnStatusInfo.code));
                    }

                    if (StringUtil.isNotEmpty(txnStatusInfo.message)) {
                        builderRequestBody.token(txnStatusInfo.message);
                    }
                }
            }
        };
    }
}
