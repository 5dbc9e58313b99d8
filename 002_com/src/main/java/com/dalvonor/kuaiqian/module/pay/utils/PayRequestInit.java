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
        return new SignedRequest("", ResponseM143.class) {

            @Override
            public final void fillContent(Content.Builder contentBuilder) {
                if (null != LocationHelper.getLocation().callback) {
                    contentBuilder.province(LocationHelper.getLocation().callback.getProvince());
                    contentBuilder.city(LocationHelper.getLocation().callback.getCity());
                    contentBuilder.address(LocationHelper.getLocation().callback.getDistrict());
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
        return new SignedRequest("", ResponseM250.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                //订单域信息
                if (payOrderInfo != null) {
                    if (!TextUtils.isEmpty(payOrderInfo.a)) {
                        builderRequestBody.appId(payOrderInfo.a);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.e)) {
                        builderRequestBody.orderType(payOrderInfo.e);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.b)) {
                        builderRequestBody.merchantCode(payOrderInfo.b);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.f)) {
                        builderRequestBody.billOrderNo(payOrderInfo.f);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.h)) {
                        builderRequestBody.outTradeNo(payOrderInfo.h);
                    }

                    if (!TextUtils.isEmpty(payOrderInfo.d)) {
                        builderRequestBody.channelType(payOrderInfo.d);
                    }

                    if (StringUtil.isNotEmpty(payOrderInfo.i)) {
                        builderRequestBody.orderAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payOrderInfo.i))));
                    }
                }

                //支付方式域信息
                if (paymentType != null) {
                    if (!TextUtils.isEmpty(paymentType.b)) {
                        builderRequestBody.payMode(paymentType.b);
                    }

                    if (!TextUtils.isEmpty(paymentType.g)) {
                        builderRequestBody.payMethodId(paymentType.g);
                    }

                    final InstallmentRepayment installmentRepayment = paymentType.o;
                    if (installmentRepayment != null) {
                        if (!TextUtils.isEmpty(installmentRepayment.a)) {
                            builderRequestBody.instalmentId(installmentRepayment.a);
                        }
                    }
                }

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
        return new SignedRequest("", ResponseM251.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {

                if (payRequest != null) {

                    if (!TextUtils.isEmpty(payRequest.f)) {
                        builderRequestBody.appId(payRequest.f);
                    }

                    if (!TextUtils.isEmpty(payRequest.g)) {
                        builderRequestBody.merchantCode(payRequest.g);
                    }

                    if (!TextUtils.isEmpty(payRequest.i)) {
                        builderRequestBody.channelType(payRequest.i);
                    }

                    if (!TextUtils.isEmpty(payRequest.k)) {
                        builderRequestBody.orderType(payRequest.k);
                    }

                    if (!TextUtils.isEmpty(payRequest.m)) {
                        builderRequestBody.outTradeNo(payRequest.m);
                    }

                    if (!TextUtils.isEmpty(payRequest.n)) {
                        builderRequestBody.billOrderNo(payRequest.n);
                    }

                    if (!TextUtils.isEmpty(payRequest.j)) {
                        builderRequestBody.productCode(payRequest.j);
                    }

                    builderRequestBody.supportFinger(supportFinger ? "true" : "false");
                }
            }
        };
    }

    /**
     * 构建M270请求
     */
    public static SignedRequest initM270(final String appId, final String outTradeNo, final String merchantCode) {

        return new SignedRequest("", ResponseM270.class) {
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

        return new SignedRequest("", ResponseM271.class) {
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
        return new SignedRequest("", ResponseM314.class) {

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
        return new SignedRequest("", ResponseM340.class) {
            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                builderRequestBody.supportFinger(support ? "true" : "false");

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
        return new SignedRequest("", ResponseM341.class) {

            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                if (txnStatusInfo != null) {
                    if (StringUtil.isNotEmpty(txnStatusInfo.a)) {
                        builderRequestBody.payPassword(RsaCipher.encryptWithAesKey(txnStatusInfo.a));
                    }

                    if (StringUtil.isNotEmpty(txnStatusInfo.c)) {
                        builderRequestBody.sMsCode(txnStatusInfo.c);
                    }

                    if (StringUtil.isNotEmpty(txnStatusInfo.b)) {
                        builderRequestBody.token(txnStatusInfo.b);
                    }
                }

                if (StringUtil.isNotEmpty(businessType)) {
                    builderRequestBody.businessType(businessType);
                } else {
                    builderRequestBody.businessType("0");
                }

                if (payOrderDetail != null) {
                    //支付金额
                    if (StringUtil.isNotEmpty(payOrderDetail.getPayAmount())) {
                        builderRequestBody.payAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payOrderDetail.getPayAmount()))));
                    }

                    //订单信息
                    if (payOrderDetail.getPayOrderInfo() != null) {
                        final PayOrderInfo payReq = payOrderDetail.getPayOrderInfo();
                        if (StringUtil.isNotEmpty(payReq.b)) {
                            builderRequestBody.merchantCode(payReq.b);
                        }

                        if (StringUtil.isNotEmpty(payReq.h)) {
                            builderRequestBody.outTradeNo(payReq.h);
                        }

                        if (StringUtil.isNotEmpty(payReq.d)) {
                            builderRequestBody.channelType(payReq.d);
                        }

                        if (StringUtil.isNotEmpty(payReq.i)) {
                            builderRequestBody.orderAmount(RsaCipher.encryptWithAesKey(AmountFormatter.stripAmountSeparators(AmountFormatter.toPercent(payReq.i))));
                        }

                        if (StringUtil.isNotEmpty(payReq.e)) {
                            builderRequestBody.orderType(payReq.e);
                        }

                        if (StringUtil.isNotEmpty(payReq.o)) {
                            builderRequestBody.memo(payReq.o);
                        }
                    }

                    //支付方式信息
                    if (payOrderDetail.getCurrentPayType() != null) {
                        final PaymentType payTet = payOrderDetail.getCurrentPayType();
                        if (StringUtil.isNotEmpty(payTet.g)) {
                            builderRequestBody.payMethodId(payTet.g);
                        }

                        if (StringUtil.isNotEmpty(payTet.q)) {
                            builderRequestBody.branchBank(payTet.q);
                        }
                        if (StringUtil.isNotEmpty(payTet.r)) {
                            builderRequestBody.province(payTet.r);
                        }
                        if (StringUtil.isNotEmpty(payTet.s)) {
                            builderRequestBody.city(payTet.s);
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
        return new SignedRequest("", ResponseM352.class) {

            @Override
            public final void fillContent(Content.Builder builderRequestBody) {
                builderRequestBody.authCode(RsaCipher.encryptWithAesKey(authCode)) //authCode
                        .outTradeNo(outTradeNo);//订单号
                if (txnStatusInfo != null) {
                    if (StringUtil.isNotEmpty(txnStatusInfo.a)) {
                        builderRequestBody.payPassword(RsaCipher.encryptWithAesKey(txnStatusInfo.a));
                    }

                    if (StringUtil.isNotEmpty(txnStatusInfo.b)) {
                        builderRequestBody.token(txnStatusInfo.b);
                    }
                }
            }
        };
    }
}
