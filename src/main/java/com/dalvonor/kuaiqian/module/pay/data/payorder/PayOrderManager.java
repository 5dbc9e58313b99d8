/*
 * Holds the single shared PayOrderDetail of the current payment and the rules that fill it from
 * server replies. The response callbacks of this package write status and detail, then call
 * splitInstallments, updatePayTypes, applyVoucher and bindInstallments, and on a first load
 * fillPayDetail, in that order. Each step reads what the previous one stored: the voucher choice
 * needs the chosen pay type, and the installment binding needs the split lists. reset gives a
 * fresh detail, and applyVoucher and splitInstallments write nothing while detail is null.
 * requestSmsCode starts a request built from the current order info.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.protocol.network.request.AbstractRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PayOrderManager {

    /**
     * Status string of the last payment-type reply, copied from the response by the M251 and M340
     * handlers.
     */
    public String status;
    /**
     * Shared order state written by the methods here and by the callbacks; reset replaces it with
     * a new instance.
     */
    public PayOrderDetail detail;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one manager.
     */
    private static PayOrderManager instance = new PayOrderManager();

    public AbstractRequest orderLoader;//订单Loader
    public AbstractRequest payTypeLoader;//支付方式Loader
    public AbstractRequest installmentLoader;//分期Loader
    /**
     * Holds the request last started by requestSmsCode, so a newer call replaces the reference to
     * the previous one.
     */
    public AbstractRequest confirmLoader;
    public AbstractRequest queryLoader;//查询Loader
    public AbstractRequest cancelLoader;//取消Loader
    public AbstractRequest refreshLoader;//刷新Loader
    public AbstractRequest resultLoader;//结果Loader
    public AbstractRequest voucherLoader;//优惠Loader

    public static PayOrderManager getInstance() {
        return instance;
    }

    /**
     * Asks the server to send the SMS code of the current order (M270); the reply goes to callback.
     */
    public final void requestSmsCode(com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback callback) {
        // Null-safe read: when detail or its order info is missing, all three arguments passed to
        // initM270 are null rather than the call failing here.
        com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo info = detail == null ? null : detail.getPayOrderInfo();
        // The reply is routed through ResponseM270Callback, which passes an M270 response on to
        // callback and drops any other type.
        confirmLoader = new com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler(
                com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit.initM270(info == null ? null : info.appId,
                        info == null ? null : info.outTradeNo, info == null ? null : info.merchantCode),
                new ResponseM270Callback(this, callback));
        confirmLoader.execute();
    }

    /**
     * 创建新的订单详情
     */
    public final void reset() {
        // detail starts as null and the callbacks skip most writes while it is, so reset must run
        // before a load for its results to be kept.
        this.detail = new PayOrderDetail();
    }

    /***
     * 根据当前支付方式选择默认代金券并更新支付金额,
     * 没有默认代金券时清空代金券并恢复为订单金额
     */
    public final void applyVoucher() {
        // Example: current pay type with bankCode B and map B -> [v1 flag "0", v2 flag "1"] picks
        // v2, and the pay amount becomes v2.payAmount. With no flagged voucher, no bankCode or no
        // map, the voucher is cleared instead.
        VoucherInfo info = null;
        if (detail != null) {
            PaymentType paymentType = detail.getCurrentPayType();
            if (paymentType != null && StringUtil.isNotEmpty(paymentType.bankCode) && detail.getVoucherInfoMap() != null) {
                ArrayList<VoucherInfo> vouchers = detail.getVoucherInfoMap().get(paymentType.bankCode);
                if (vouchers != null && vouchers.size() > 0) {
                    // Only the first voucher flagged "1" counts; null entries are skipped.
                    for (int i = 0; i < vouchers.size(); i++) {
                        VoucherInfo voucherInfo = vouchers.get(i);
                        if (voucherInfo != null && "1".equals(voucherInfo.defaultFlag)) {
                            info = voucherInfo;
                            break;
                        }
                    }
                }
            }
            if (info != null) {
                detail.setCurrentVoucherInfo(info);
                detail.setPayAmount(info.payAmount);
            } else {
                //没有默认代金券时清空代金券
                detail.setCurrentVoucherInfo(null);
                //恢复为订单金额
                if (detail.getPayOrderInfo() != null && StringUtil.isNotEmpty(detail.getPayOrderInfo().orderAmount)) {
                    // If the order amount is empty, the previous pay amount is left as it was.
                    detail.setPayAmount(detail.getPayOrderInfo().orderAmount);
                }
            }
        }
    }

    /**
     * 按类型"4"和"5"拆分分期信息
     *
     * @param installments 原始的分期信息
     */
    final void splitInstallments(ArrayList<InstallmentRepayment> installments) {
        // A null list leaves the stored installment lists untouched. Any other list, even an empty
        // one, replaces both keys.
        if (installments != null) {
            ArrayList<InstallmentRepayment> onlineInstallments = new ArrayList<InstallmentRepayment>();
            ArrayList<InstallmentRepayment> gateInstallments = new ArrayList<InstallmentRepayment>();

            Iterator<InstallmentRepayment> iterator = installments.iterator();
            // Example: types 4, 5, 3, 4 give two entries under "4" and one under "5", and the type
            // 3 entry is dropped.
            while (iterator.hasNext()) {
                InstallmentRepayment installment = iterator.next();
                if ("4".equals(installment.instalmentType)) {
                    onlineInstallments.add(installment);
                } else if ("5".equals(installment.instalmentType)) {
                    gateInstallments.add(installment);
                }
            }

            //将拆分出来的分期设置给数据
            if (detail != null) {
                detail.setInstallmentList("4", onlineInstallments);
                detail.setInstallmentList("5", gateInstallments);
            }
        }
    }

    /**
     * 为类型"5"的支付方式绑定第一条类型"5"的分期信息
     */
    final void bindInstallments(List<PaymentType> payTypeList) {
        // Must run after splitInstallments, since it reads the type "5" list that call stores.
        // Every type "5" payment type gets the same first entry, and an empty list leaves its
        // installment unchanged.
        if (payTypeList != null) {
            for (PaymentType payType : payTypeList) {
                //仅处理类型5的支付方式
                if ("5".equals(payType.payType)) {
                    ArrayList<InstallmentRepayment> installments = detail.getInstallmentList("5");
                    if (installments != null && installments.size() > 0) {
                        payType.installment = installments.get(0);
                    }
                }
            }
        }
    }


    /**
     * 设置新的支付方式集合并决定当前的支付方式
     *
     * @param isRefresh    是否是刷新数据
     * @param payTypeStore 新的支付方式集合
     */
    final void updatePayTypes(boolean isRefresh, ArrayList<PaymentType> payTypeStore) {
        PaymentType paymentType = null;

        if (isRefresh) {
            //这里必须首先判断List是否为null,否则会有空指针异常
            if (payTypeStore == null || payTypeStore.isEmpty()
                    || detail.getPayTypeList() == null || detail.getPayTypeList().isEmpty()) {
                // With nothing to compare against, this falls back to the first default entry of
                // the new list, or null.
                paymentType = findDefaultPayType(payTypeStore);
            } else {
                //以卡号加账户为键记录原有的支付方式,优先选择刷新后新出现的默认支付方式
                HashMap<String, PaymentType> tempMap = new HashMap<String, PaymentType>();
                for (PaymentType paymentType1 : detail.getPayTypeList()) {
                    if (!TextUtils.isEmpty(paymentType1.cardNo) || !TextUtils.isEmpty(paymentType1.bankCard)) {
                        // The key is plain string concatenation, so cardNo "1234" with a null
                        // bankCard becomes "1234null". Entries with both fields empty are not
                        // recorded.
                        tempMap.put(paymentType1.cardNo + paymentType1.bankCard, paymentType1);
                    }
                }
                boolean tag = false;//是否找到新出现的默认支付方式
                Iterator<PaymentType> iterator = payTypeStore.iterator();
                while (iterator.hasNext()) {
                    PaymentType payType = iterator.next();
                    if (!TextUtils.isEmpty(payType.cardNo) || !TextUtils.isEmpty(payType.bankCard)) {
                        // A card is new when its key was absent before the refresh. The first new
                        // one marked default wins, so a newly listed card is chosen over an older
                        // default.
                        if (!tempMap.containsKey(payType.cardNo + payType.bankCard) && payType.isDefault) {
                            tag = true;
                            paymentType = payType;
                            break;
                        }
                    }
                }
                if (!tag) {
                    //没有新的默认支付方式时取第一个默认支付方式
                    paymentType = findDefaultPayType(payTypeStore);
                }
            }


            if (detail != null) {
                // Both writes are skipped when detail is null, so the choice made above is then
                // discarded.
                detail.setCurrentPayType(paymentType);
                detail.setPayTypeList(payTypeStore);
            }

        } else {
            if (detail != null) {
                // The list is stored first because the default is looked up from the stored list
                // on the next line.
                detail.setPayTypeList(payTypeStore);
                detail.setCurrentPayType(findDefaultPayType(detail.getPayTypeList()));
            }
        }
    }

    /**
     * 在支付方式列表中查找请求指定的支付方式,设为当前支付方式并更新优惠信息
     *
     * @param request    支付请求
     * @param payDetail  支付订单的信息
     */
    final void fillPayDetail(PayRequest request, PayOrderDetail payDetail) {
        // Without a requested pay type, the selection and voucher set by updatePayTypes and
        // applyVoucher stay as they are.
        if (null == request.payType) {
            return;
        }

        // 在支付方式列表中查找请求指定的支付方式
        PaymentType payType = null;
        PaymentType payTypeRequested = request.payType;
        // The search runs over the manager's own detail list while results go to payDetail; the
        // callbacks pass the same detail for both.
        ArrayList<PaymentType> typeList = detail.getPayTypeList();
        if (typeList != null) {
            Iterator<PaymentType> iterator = typeList.iterator();
            while (iterator.hasNext()) {
                PaymentType eachPayType = iterator.next();
                String typeCode = eachPayType.payType;
                if (StringUtil.isNotEmpty(typeCode) && typeCode.equals(payTypeRequested.payType)) {
                    // 类型为1或5时还需比较账户和卡号后四位是否一致
                    if (typeCode.equals("1") || typeCode.equals("5")) {
                        String bankCard = eachPayType.cardNo;
                        String bankAccountId = eachPayType.bankCard;
                        String requestBankCard = payTypeRequested.cardNo;
                        String requestBankAccountId = payTypeRequested.bankCard;
                        // Only the last four characters are compared: "6222001234567890" becomes
                        // "7890". Values of four characters or fewer are compared whole.
                        if (requestBankCard != null && requestBankCard.length() > 4) {
                            requestBankCard = requestBankCard.substring(requestBankCard.length() - 4, requestBankCard.length());
                        }
                        if (bankCard != null && bankCard.length() > 4) {
                            bankCard = bankCard.substring(bankCard.length() - 4, bankCard.length());
                        }
                        // A match needs a non-empty bankCard equal to the request's and equal card
                        // endings. The request's phone, expiry and CVV are then copied onto the
                        // matching stored entry.
                        if (StringUtil.isNotEmpty(bankAccountId) && StringUtil.isNotEmpty(bankCard) && bankAccountId.equals(requestBankAccountId) && bankCard.equals(requestBankCard)) {
                            eachPayType.phoneNo = payTypeRequested.phoneNo;
                            eachPayType.cardExpiry = payTypeRequested.cardExpiry;
                            eachPayType.cardCvv = payTypeRequested.cardCvv;
                            payType = eachPayType;
                            break;
                        }

                    } else {
                        // Other types match on the type code alone, taking the first such entry.
                        payType = eachPayType;
                        break;
                    }
                }
            }
            // 存在之前选中的支付方式
            // 根据付款方式更新优惠信息
            if (payType != null) {
                payDetail.setCurrentPayType(payType);
                // Once the requested type is found, the pay type is marked not changeable.
                payDetail.setPaymentTypeChangeable(false);
                String voucherNo = request.voucherNo;
                ArrayList<VoucherInfo> voucherInfos = payDetail.getVoucherInfoMap().get(payType.bankCode);
                VoucherInfo defaultVoucherInfo = null;
                if (voucherInfos != null && voucherInfos.size() > 0) {
                    for (VoucherInfo voucherInfo : voucherInfos) {
                        if (voucherInfo != null && "1".equals(voucherInfo.defaultFlag)) {
                            defaultVoucherInfo = voucherInfo;
                            // The voucher stays changeable unless the request named exactly the
                            // default voucher: an empty voucherNo or a different number gives
                            // true, the same number gives false. If no default exists, the flag is
                            // not touched.
                            if (TextUtils.isEmpty(voucherNo) || !voucherNo.equals(defaultVoucherInfo.voucherNo)) {
                                payDetail.setVoucherChangeable(true);
                            } else {
                                payDetail.setVoucherChangeable(false);
                            }
                            break;
                        }
                    }
                }
                //设置优惠券信息
                if (defaultVoucherInfo != null) {
                    payDetail.setCurrentVoucherInfo(defaultVoucherInfo);
                    payDetail.setPayAmount(defaultVoucherInfo.payAmount);
                } else {
                    //没有默认代金券时清空代金券
                    payDetail.setCurrentVoucherInfo(null);
                    //恢复为订单金额
                    if (payDetail.getPayOrderInfo() != null && StringUtil.isNotEmpty(payDetail.getPayOrderInfo().orderAmount)) {
                        payDetail.setPayAmount(payDetail.getPayOrderInfo().orderAmount);
                    }
                }
            }
        }

    }

    /**
     * 返回列表中第一个默认支付方式
     *
     * @return 默认支付方式Model
     */
    private static PaymentType findDefaultPayType(ArrayList<PaymentType> list) {
        // Returns the first entry whose isDefault is set, or null when the list is null, empty or
        // has no default.
        PaymentType paymentTypeTarget = null;
        if (list != null && list.size() > 0) {
            Iterator<PaymentType> iterator = list.iterator();
            while (iterator.hasNext()) {
                PaymentType paymentTypeTemp = iterator.next();
                if (paymentTypeTemp.isDefault) {
                    paymentTypeTarget = paymentTypeTemp;
                    break;
                }
            }
            return paymentTypeTarget;
        }
        return null;
    }

    /**
     * Delegates directly to OmsSwitchManager.getBannerIdForOrderType with the given value.
     */
    public static String encodeValue(String value) {
        return OmsSwitchManager.getBannerIdForOrderType(value);
    }
}
