/*
 * Keeps one shared PayOrderResult, currentOrder, which response callbacks and the helpers here
 * fill in step by step during a payment. Order data comes from the request in applyOrderInfo, and
 * error and result text come from server responses in applyErrorInfo and applyPayResult.
 * setPaymentTypes replaces the payment-type list and picks a default. refreshSelection and
 * applyPaymentType then choose the default voucher for that type's methodId and set tradeNo either
 * from it or from orderInfo. All state lives in instance fields of the single eagerly created
 * instance.
 */
package com.dalvonor.kuaiqian.module.pay.data.repository;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.update.GeneralPayResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.data.model.response.OrderInfoResponse;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayResultResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 支付订单数据仓库
 */
public final class PayOrderRepository {
    /**
     * 保存当前支付流程产生的订单信息
     */
    public PayOrderResult currentOrder;

    /**
     * Created when the class loads. getInstance always returns this same object, so every caller
     * shares one currentOrder.
     */
    private static PayOrderRepository instance = new PayOrderRepository();

    /**
     * Holds the raw status string of the last pay-methods response, as written by
     * PayOrderRepository$1.
     */
    public String payType;
    public GeneralPayResponseHandler payTypeLoader;
    public GeneralPayResponseHandler orderLoader;
    public GeneralPayResponseHandler bankListLoader;
    public GeneralPayResponseHandler couponLoader;
    public GeneralPayResponseHandler refreshLoader;
    public GeneralPayResponseHandler balanceLoader;
    public GeneralPayResponseHandler cardListLoader;

    /**
     * 返回单例实例
     */
    public static PayOrderRepository getInstance() {
        return instance;
    }

    /**
     * Returns OmsSwitchManager.getBannerIdForOrderType(s) unchanged; this method itself alters
     * nothing in the string.
     */
    public static String maskString(String s) {
        return OmsSwitchManager.getBannerIdForOrderType(s);
    }

    /**
     * 用请求中的订单数据生成订单信息并保存到当前订单
     */
    private void applyOrderInfo(PayRequest request, OrderInfoResponse response) {
        // A fresh PayOrderInfo is built on each call, so fields of the old orderInfo that the
        // request does not supply, such as extraInfo, are not carried over.
        PayOrderInfo info = new PayOrderInfo();
        if (request != null) {
            info.tradeNo = request.tradeNo;
            info.orderAmount = request.orderAmount;
            info.orderTime = request.orderTime;
            info.productName = request.productName;
            info.merchantName = request.merchantName;
            info.orderDesc = request.orderDesc;
            info.orderId = request.orderId;
        }
        if (currentOrder != null) {
            if (request != null) {
                currentOrder.orderNo = request.merchantNo;
            }
            // Takes info.tradeNo, so a null request leaves tradeNo at PayOrderInfo's default.
            currentOrder.tradeNo = info.tradeNo;
            currentOrder.orderInfo = info;
            // A non-blank orderDesc from the response overrides the request's; response must be
            // non-null whenever currentOrder is.
            if (StringUtils.isNotBlank(response.orderDesc) && currentOrder.orderInfo != null) {
                currentOrder.orderInfo.orderDesc = response.orderDesc;
            }
        }
    }

    /**
     * 保存响应中的错误信息
     */
    private void applyErrorInfo(RequestWrapper response) {
        String message = null;
        // The PayMethodsResponse error text wins. The generic wrapper message is used only when
        // that text is empty or the response is another type; for example, errorInfo "" with
        // message "timeout" stores "timeout". response must be non-null.
        if (response instanceof PayMethodsResponse) {
            message = ((PayMethodsResponse) response).errorInfo;
        }
        if (TextUtils.isEmpty(message)) {
            message = response.message;
        }
        // An empty message never overwrites an earlier errorInfo.
        if (currentOrder != null && !TextUtils.isEmpty(message)) {
            currentOrder.errorInfo = message;
        }
    }

    /**
     * 保存支付结果
     */
    private void applyPayResult(boolean skipMessage, RequestWrapper response) {
        // currentOrder must be non-null, since its fields are written below without a check.
        String message = null;
        if (response instanceof PayResultResponse) {
            PayResultResponse result = (PayResultResponse) response;
            // Each result field is copied only when non-blank, so a blank value leaves what the
            // order already held.
            if (StringUtils.isNotBlank(result.payTime)) {
                currentOrder.payTime = result.payTime;
            }
            if (StringUtils.isNotBlank(result.tradeNo)) {
                currentOrder.payTradeNo = result.tradeNo;
            }
            if (StringUtils.isNotBlank(result.payChannel)) {
                currentOrder.payChannel = result.payChannel;
            }
            if (StringUtils.isNotBlank(result.payAmount)) {
                currentOrder.payAmount = result.payAmount;
            }
            message = result.resultMessage;
        }
        // payTradeNo falls back to the order's tradeNo; for example, order tradeNo "T1" with a
        // blank result tradeNo gives payTradeNo "T1".
        if (StringUtils.isBlank(currentOrder.payTradeNo)) {
            currentOrder.payTradeNo = currentOrder.tradeNo;
        }
        // skipMessage leaves resultMessage untouched. Otherwise the PayResultResponse text is
        // used, and the wrapper message fills in when that text is blank or the response is
        // another type.
        if (!skipMessage) {
            String resultMessage = StringUtils.isBlank(message) ? response.message : message;
            currentOrder.resultMessage = resultMessage;
        }
    }

    /**
     * Returns OmsSwitchManager.listContains(s, sampler) as is; this method does no tail comparison
     * of its own.
     */
    public static boolean isSameTail(String s, String sampler) {
        return OmsSwitchManager.listContains(s, sampler);
    }

    /**
     * 将请求中的支付方式应用到支付结果，并选中对应的优惠
     */
    final void applyPaymentType(final PayRequest request, final PayOrderResult resp) {
        // Nothing changes when the request has no payment type or currentOrder has no list.
        // Candidates are read from currentOrder.paymentTypes, while results go to resp, which the
        // pay-methods callback passes as currentOrder itself.
        PaymentType requestPaymentType = request.paymentType;
        if (requestPaymentType != null) {
            String payType;
            String trimPayType;
            PaymentType payItem = null;

            ArrayList<PaymentType> paymentTypes = currentOrder.paymentTypes;
            if (paymentTypes != null) {
                for (PaymentType paymentType : paymentTypes) {
                    payType = paymentType.typeCode;
                    // Candidates match on typeCode and the first match wins. For types "1" and "5"
                    // the bank code and card tail must also match, and a mismatch moves the scan
                    // on to the next entry.
                    if (StringUtils.isNotBlank(payType) && payType.equals(requestPaymentType.typeCode)) {
                        String accountType;
                        if (payType.equals("1") || payType.equals("5")) {

                            String bindCardId = requestPaymentType.cardNo;
                            String bankCode = requestPaymentType.bankCode;

                            // 比较银行编码和卡号后四位
                            accountType = paymentType.cardNo;
                            // After the swaps below, accountType holds the candidate's bankCode,
                            // bindCardId the candidate's cardNo and trimPayType the request's
                            // cardNo. Both card numbers must be non-null, since length() is called
                            // on them.
                            trimPayType = paymentType.bankCode;
                            String s = trimPayType;
                            trimPayType = accountType;
                            accountType = s;
                            String s1 = bindCardId;
                            bindCardId = trimPayType;
                            trimPayType = s1;
                            // Only the last four characters are compared. For example, request
                            // "6222001234" and candidate "****1234" both reduce to "1234" and
                            // match if the bank codes are equal.
                            if (trimPayType.length() > 4) {
                                trimPayType = trimPayType.substring(trimPayType.length() - 4, trimPayType.length());
                            }
                            if (bindCardId.length() > 4) {
                                bindCardId = bindCardId.substring(bindCardId.length() - 4, bindCardId.length());
                            }
                            if (!StringUtils.isNotBlank(accountType) ||
                                    !StringUtils.isNotBlank(bindCardId) ||
                                    !accountType.equals(bankCode) ||
                                    !bindCardId.equals(trimPayType))
                                continue;
                            // The request's saved card state is copied onto the matching list
                            // entry, so it stays in currentOrder.paymentTypes.
                            paymentType.savedInfo = requestPaymentType.savedInfo;
                            paymentType.savedToken = requestPaymentType.savedToken;
                            paymentType.savedState = requestPaymentType.savedState;
                            payItem = paymentType;
                            break;
                        } else {
                            payItem = paymentType;
                            break;
                        }
                    }
                }
                if (payItem != null) {
                    resp.defaultPaymentType = payItem;
                    resp.paymentTypeChanged = false;
                    String payerId = request.payerId;
                    PayItem voucher = null;
                    // resp.voucherMethodMap must be non-null; vouchers are looked up by the
                    // matched type's methodId.
                    ArrayList<PayItem> voucherList = resp.voucherMethodMap.get(payItem.methodId);
                    if (voucherList != null && voucherList.size() > 0) {
                        Iterator<PayItem> voucherIterator = voucherList.iterator();
                        while (voucherIterator.hasNext()) {
                            PayItem item = voucherIterator.next();
                            // The first non-null voucher flagged "1" is chosen.
                            // voucherPayerChanged becomes false only when payerId is non-empty and
                            // equals that voucher's ownerId, and it is left as it was when no
                            // voucher is flagged.
                            if (item != null && "1".equals(item.defaultFlag)) {
                                voucher = item;
                                if (!TextUtils.isEmpty(payerId) && payerId.equals(item.ownerId))
                                    resp.voucherPayerChanged = false;
                                else
                                    resp.voucherPayerChanged = true;
                                break;
                            }
                        }
                    }
                    // With a voucher, its tradeNo replaces the order's. Without one, tradeNo
                    // reverts to orderInfo.tradeNo if that is non-blank, and otherwise keeps its
                    // current value.
                    if (voucher != null) {
                        resp.selectedVoucher = voucher;
                        resp.tradeNo = voucher.tradeNo;
                    } else {
                        resp.selectedVoucher = null;

                        if (resp.orderInfo != null && StringUtils.isNotBlank(resp.orderInfo.tradeNo)) {
                            resp.tradeNo = resp.orderInfo.tradeNo;
                        }
                    }
                }
            }
        }
    }

    /**
     * 给新增的支付方式或者变化方式设置一个默认的支付方式
     */
    final void setPaymentTypes(boolean isMarketingPay, ArrayList<PaymentType> paymentTypes) {
        PaymentType newDefaultType = null;
        // Marketing pay prefers a newly appearing default entry over the old default; other pay
        // simply takes the first default in the new list.
        if (isMarketingPay) {
            // currentOrder must be non-null whenever paymentTypes is non-empty, since it is read
            // here before the null check further down.
            if (paymentTypes != null && !paymentTypes.isEmpty() &&
                    currentOrder.paymentTypes != null && !currentOrder.paymentTypes.isEmpty()) {

                Map<String, PaymentType> paymentTypeMap = new HashMap<String, PaymentType>();
                for (PaymentType currentType : currentOrder.paymentTypes) {
                    // Keys are cardNo + bankCode. Java concatenation renders null as "null", so a
                    // key is empty only when both parts are empty strings.
                    if (!TextUtils.isEmpty(currentType.cardNo + currentType.bankCode)) {
                        paymentTypeMap.put(currentType.cardNo + currentType.bankCode, currentType);
                    }
                }
                for (PaymentType type : paymentTypes) {
                    if (!TextUtils
                            .isEmpty(type.cardNo + type.bankCode)) {
                        // Picks the first new entry flagged isDefault whose key is absent from the
                        // old list. For example, old keys {"1234ABC"} and new entries "1234ABC"
                        // and default "5678DEF" give "5678DEF".
                        if (!paymentTypeMap.containsKey(type.cardNo + type.bankCode) && type.isDefault) {
                            newDefaultType = type;
                            break;
                        }
                    }
                }
            }

            // With no such new default, or with either list empty, this falls back to the first
            // isDefault entry in the new list, or to null.
            if (newDefaultType == null) {
                newDefaultType = findDefaultPaymentType(paymentTypes);
            }
            if (currentOrder != null) {
                currentOrder.defaultPaymentType = newDefaultType;
                currentOrder.paymentTypes = paymentTypes;
            }
        } else {
            if (currentOrder != null) {
                currentOrder.paymentTypes = paymentTypes;
                currentOrder.defaultPaymentType = findDefaultPaymentType(currentOrder.paymentTypes);
            }
        }
    }

    /**
     * 返回第一个默认的支付方式
     */
    private static PaymentType findDefaultPaymentType(ArrayList<PaymentType> paymentTypes) {
        // Scans in list order and returns the first isDefault entry; a null or empty list, or a
        // list with no default, gives null.
        if (paymentTypes != null && paymentTypes.size() > 0) {
            for (PaymentType paymentType : paymentTypes) {
                if (paymentType.isDefault) {
                    return paymentType;
                }
            }
        }
        return null;
    }

    /**
     * 按默认的支付方式更新选中的优惠
     */
    public final void refreshSelection() {
        if (currentOrder != null) {
            PayItem payItem = null;
            PaymentType defaultPayType = currentOrder.defaultPaymentType;
            // voucherMethodMap must be non-null when the default type has a non-blank methodId.
            if (defaultPayType != null && StringUtils.isNotBlank(defaultPayType.methodId)) {
                ArrayList<PayItem> voucherList = currentOrder.voucherMethodMap.get(defaultPayType.methodId);
                if (voucherList != null && voucherList.size() > 0) {
                    int voucherNumber = 0;
                    // Finds the first non-null voucher whose defaultFlag is "1" and leaves payItem
                    // null if the end is reached; for example, flags "0" then "1" select index 1.
                    do {
                        if (voucherNumber >= voucherList.size()) {
                            payItem = null;
                            break;
                        }
                        payItem = voucherList.get(voucherNumber);
                        if (payItem != null && "1".equals(payItem.defaultFlag)) break;
                        voucherNumber++;
                    } while (true);
                }
            }
            // Same rule as in applyPaymentType: the voucher's tradeNo wins, else orderInfo.tradeNo
            // if non-blank, else tradeNo is kept.
            if (payItem != null) {
                currentOrder.selectedVoucher = payItem;
                currentOrder.tradeNo = payItem.tradeNo;
            } else {
                currentOrder.selectedVoucher = null;

                if (currentOrder.orderInfo != null && StringUtils.isNotBlank(currentOrder.orderInfo.tradeNo)) {
                    currentOrder.tradeNo = currentOrder.orderInfo.tradeNo;
                }
            }
        }
    }

}
