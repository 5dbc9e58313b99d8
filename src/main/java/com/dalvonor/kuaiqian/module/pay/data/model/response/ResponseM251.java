/*
 * Turns a decoded payment-method query response into client models for the order, its instalment
 * plans, its payment methods and its vouchers, and builds a fixed sample response when mocks are
 * used. fromMessage fills a PayOrderInfo from top-level Content fields, decrypts amounts and
 * several card fields with RsaCipher, and records each payment method's id. It then links each
 * voucher to the ids it supports in voucherInfoMap. orderVoucherList runs last and sorts each
 * method's vouchers by status and then by amount. Apart from the map, the list setters run only
 * when the response carries entries, so an earlier value can remain in place.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.ProductInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ResponseM251 extends BaseResponse<Content> {

    /**
     * Pay-type codes: buildMock uses only the debit-card value, while fromMessage copies payType
     * from the message without checking it against these constants.
     */
    public static final String PAY_TYPE_DEBIT_CARD = "1";

    public static final String PAY_TYPE_CREDIT_ACCOUNT = "4";

    public static final String PAY_TYPE_CREDIT_CARD = "5";

    /**
     * Status fallback used by fromMessage when the message carries no status.
     */
    public static final String FINGER_STATUS_CLOSE = "0";

    /**
     * Status that buildMock sets on the sample response.
     */
    public static final String FINGER_STATUS_OPEN = "1";

    private String status;

    /**
     * Replaced only when the message has at least one payment method; otherwise it keeps its
     * previous value, which is null on a fresh instance.
     */
    private ArrayList<PaymentType> paymentTypeArrayList;

    /**
     * Replaced only when the message has a non-empty instalment list.
     */
    private ArrayList<InstallmentRepayment> installmentList;

    /**
     * Every voucher in message order, including vouchers whose supported ids match no payment
     * method.
     */
    private ArrayList<VoucherInfo> voucherInfoList;

    /**
     * Key is a payment method id from the same response; the value is that method's vouchers, or
     * null when no voucher supports it.
     */
    private HashMap<String, ArrayList<VoucherInfo>> voucherInfoMap;

    private PayOrderInfo payOrderInfo;

    private String type;

    private String subMerchantName;

    public ArrayList<InstallmentRepayment> getInstallmentList() {
        return installmentList;
    }

    public PayOrderInfo getPayOrderInfo() {
        return payOrderInfo;
    }

    public ArrayList<PaymentType> getPaymentTypeArrayList() {
        return paymentTypeArrayList;
    }

    public String getStatus() {
        return status;
    }

    public String getSubMerchantName() {
        return subMerchantName;
    }

    public String getType() {
        return type;
    }

    public ArrayList<VoucherInfo> getVoucherInfoList() {
        return voucherInfoList;
    }

    public HashMap<String, ArrayList<VoucherInfo>> getVoucherInfoMap() {
        return voucherInfoMap;
    }

    public void setInstallmentList(ArrayList<InstallmentRepayment> installmentList) {
        this.installmentList = installmentList;
    }

    public void setPayOrderInfo(PayOrderInfo payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public void setPaymentTypeArrayList(ArrayList<PaymentType> paymentTypeArrayList) {
        this.paymentTypeArrayList = paymentTypeArrayList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubMerchantName(String subMerchantName) {
        this.subMerchantName = subMerchantName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucherInfoList(ArrayList<VoucherInfo> voucherInfoList) {
        this.voucherInfoList = voucherInfoList;
    }

    public void setVoucherInfoMap(HashMap<String, ArrayList<VoucherInfo>> voucherInfoMap) {
        this.voucherInfoMap = voucherInfoMap;
    }

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        // Fills the response with fixed sample data instead of parsing a message: one order, three
        // empty product entries, three debit-card methods with the third marked unavailable, and
        // one twelve-stage instalment plan.
        super.buildMock(spec);
        setResponseCode("00");
        setRequestId(getRequestId());
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setAppId("");
        payOrderInfo.setMerchantCode("");
        payOrderInfo.setBillOrderNo("99999999999");
        payOrderInfo.setOutTradeNo("9999999");
        payOrderInfo.setChannelType("99999999999");
        payOrderInfo.setOrderType("");
        payOrderInfo.setOrderAmount("5000");
        payOrderInfo.setOutOrderType("");
        payOrderInfo.setTxnTimeStart("");
        payOrderInfo.setTxnTimeExpire("");
        payOrderInfo.setOrderStatus("0");
        payOrderInfo.setPayStatus("0");
        ArrayList<ProductInfo> productInfoList = new ArrayList<ProductInfo>();
        // Three product entries with empty tag and description.
        for (int i = 0; i < 3; i++) {
            ProductInfo productInfo = new ProductInfo();
            productInfo.setProductTag("");
            productInfo.setProductDesc("");
            productInfoList.add(productInfo);
        }
        payOrderInfo.setProductInfoList(productInfoList);
        payOrderInfo.setMemo("memo test");
        ArrayList<PaymentType> paymentTypes = new ArrayList<PaymentType>();
        PaymentType paymentType = new PaymentType();
        paymentType.setBankCard("");
        paymentType.setMethodId("0");
        paymentType.setBankCard("************0245");
        paymentType.setBankName("招商银行借记卡");
        paymentType.setCardType("0002");
        paymentType.setPhoneNo("");
        paymentType.setDesc("招商银行借记卡(0245)");
        paymentType.setLimitInfo("");
        paymentType.setAvailable(true);
        paymentType.setBankId("");
        paymentType.setPayType(PAY_TYPE_DEBIT_CARD);
        paymentType.setRemainingSum("");
        paymentTypes.add(paymentType);

        paymentType = new PaymentType();
        paymentType.setBankCard("");
        paymentType.setMethodId("1");
        paymentType.setBankCard("************3455");
        paymentType.setBankName("农业银行借记卡");
        paymentType.setCardType("0002");
        paymentType.setPhoneNo("");
        paymentType.setDesc("招商银行借记卡(3455)");
        paymentType.setLimitInfo("");
        paymentType.setAvailable(true);
        paymentType.setBankId("");
        paymentType.setPayType(PAY_TYPE_DEBIT_CARD);
        paymentType.setRemainingSum("");
        paymentTypes.add(paymentType);

        paymentType = new PaymentType();
        paymentType.setMethodId("2");
        paymentType.setBankCard("************4354");
        paymentType.setBankName("");
        paymentType.setCardType("2000");
        paymentType.setPhoneNo("");
        paymentType.setDesc("");
        paymentType.setLimitInfo("");
        paymentType.setAvailable(false);
        paymentType.setBankId("");
        paymentType.setPayType(PAY_TYPE_DEBIT_CARD);
        paymentType.setRemainingSum("");
        paymentTypes.add(paymentType);
        setPaymentTypeArrayList(paymentTypes);


        // A single instalment plan, given as the only entry of installmentList.
        InstallmentRepayment installmentRepayment = new InstallmentRepayment();
        installmentRepayment.setCost("2000");
        installmentRepayment.setId("0");
        installmentRepayment.setRate("10");
        installmentRepayment.setRepay("");
        installmentRepayment.setStageNumber("12");
        installmentRepayment.setTotal("ddd");
        ArrayList<InstallmentRepayment> list = new ArrayList<InstallmentRepayment>();
        list.add(installmentRepayment);
        setInstallmentList(list);

        setPayOrderInfo(payOrderInfo);
        setStatus(FINGER_STATUS_OPEN);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);

        // An empty or missing status is stored as FINGER_STATUS_CLOSE, so getStatus never returns
        // empty after parsing.
        if (StringUtil.isNotEmpty(content.status)) {
            setStatus(content.status);
        } else {
            setStatus(FINGER_STATUS_CLOSE);
        }

        // Each PayOrderInfo field is set only when the message value is non-empty, so empty fields
        // keep whatever default PayOrderInfo has.
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        if (StringUtil.isNotEmpty(content.appId)) {
            payOrderInfo.setAppId(content.appId);
        }
        if (StringUtil.isNotEmpty(content.merchantCode)) {
            payOrderInfo.setMerchantCode(content.merchantCode);
        }
        if (StringUtil.isNotEmpty(content.billOrderNo)) {
            payOrderInfo.setBillOrderNo(content.billOrderNo);
        }
        if (StringUtil.isNotEmpty(content.outTradeNo)) {
            payOrderInfo.setOutTradeNo(content.outTradeNo);
        }
        if (StringUtil.isNotEmpty(content.channelType)) {
            payOrderInfo.setChannelType(content.channelType);
        }
        if (StringUtil.isNotEmpty(content.orderType)) {
            payOrderInfo.setOrderType(content.orderType);
        }
        if (StringUtil.isNotEmpty(content.memo)) {
            payOrderInfo.setMemo(content.memo);
        }
        if (StringUtil.isNotEmpty(content.orderAmount)) {
            // The order amount arrives encrypted; it is decrypted first and then passed through
            // AmountFormatter.formatScaled with 2 and 100 before being stored.
            String finalResult = RsaCipher.decryptWithAesKey(content.orderAmount);
            payOrderInfo.setOrderAmount(AmountFormatter.formatScaled(finalResult, 2, 100));
        }
        if (StringUtil.isNotEmpty(content.outOrderType)) {
            payOrderInfo.setOutOrderType(content.outOrderType);
        }
        if (StringUtil.isNotEmpty(content.txnTimeStart)) {
            payOrderInfo.setTxnTimeStart(content.txnTimeStart);
        }
        if (StringUtil.isNotEmpty(content.txnTimeExpire)) {
            payOrderInfo.setTxnTimeExpire(content.txnTimeExpire);
        }
        if (StringUtil.isNotEmpty(content.orderStatus)) {
            payOrderInfo.setOrderStatus(content.orderStatus);
        }

        Content.ProductInfo productInfo = content.productInfo;

        // The product list always holds exactly one entry, even when content.productInfo is null,
        // in which case the entry has neither tag nor description.
        ArrayList<ProductInfo> infoArrayList = new ArrayList<ProductInfo>();
        ProductInfo info = new ProductInfo();
        if (productInfo != null && StringUtil.isNotEmpty(productInfo.productTag)) {
            info.setProductTag(productInfo.productTag);
        }
        if (productInfo != null && StringUtil.isNotEmpty(productInfo.productDesc)) {
            info.setProductDesc(productInfo.productDesc);
        }
        infoArrayList.add(info);
        payOrderInfo.setProductInfoList(infoArrayList);

        if (StringUtil.isNotEmpty(content.payStatus)) {
            payOrderInfo.setPayStatus(content.payStatus);
        }
        setPayOrderInfo(payOrderInfo);


        List<Content.Instalment> defaultInstallmentRepayment = content.instalment;
        // A null or empty instalment list leaves installmentList unchanged rather than clearing
        // it.
        if (defaultInstallmentRepayment != null && !defaultInstallmentRepayment.isEmpty()) {
            ArrayList<InstallmentRepayment> installmentRepayments = new ArrayList<InstallmentRepayment>();
            for (Content.Instalment instalment : defaultInstallmentRepayment) {
                InstallmentRepayment repayment = new InstallmentRepayment();
                if (StringUtil.isNotEmpty(instalment.cost)) {
                    repayment.setCost(instalment.cost);
                }
                if (StringUtil.isNotEmpty(instalment.id)) {
                    repayment.setId(instalment.id);
                }
                if (StringUtil.isNotEmpty(instalment.rate)) {
                    repayment.setRate(instalment.rate);
                }
                if (StringUtil.isNotEmpty(instalment.repay)) {
                    repayment.setRepay(instalment.repay);
                }
                if (StringUtil.isNotEmpty(instalment.stageNumber)) {
                    repayment.setStageNumber(instalment.stageNumber);
                }
                if (StringUtil.isNotEmpty(instalment.total)) {
                    repayment.setTotal(instalment.total);
                }
                if (StringUtil.isNotEmpty(instalment.instalmentType)) {
                    repayment.setInstalmentType(instalment.instalmentType);
                }
                installmentRepayments.add(repayment);
            }
            setInstallmentList(installmentRepayments);
        }

        // Built here so the payment-method loop can register ids before the voucher loop attaches
        // vouchers to them.
        HashMap<String, ArrayList<VoucherInfo>> voucherInfoHashMap = new HashMap<String, ArrayList<VoucherInfo>>();

        List<Content.PayMethod> paymentTypeList = content.payMethod;
        if (paymentTypeList != null && !paymentTypeList.isEmpty()) {

            ArrayList<PaymentType> paymentTypes = new ArrayList<PaymentType>();
            PaymentType paymentType;
            // Fields are copied only when non-empty. phoneNo, remainingSum, displayName and
            // limitInfo arrive encrypted and are decrypted before being stored.
            for (Content.PayMethod paymentTypeInfo : paymentTypeList) {
                paymentType = new PaymentType();

                if (StringUtil.isNotEmpty(paymentTypeInfo.methodId)) {
                    paymentType.setMethodId(paymentTypeInfo.methodId);
                    // Registers the id with a null value; the voucher loop attaches a voucher only
                    // to ids that are already keys, so a method with no id never gets vouchers.
                    voucherInfoHashMap.put(paymentTypeInfo.methodId, null);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.payType)) {
                    paymentType.setPayType(paymentTypeInfo.payType);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.cardType)) {
                    paymentType.setCardType(paymentTypeInfo.cardType);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.bankId)) {
                    paymentType.setBankId(paymentTypeInfo.bankId);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.bankCard)) {
                    paymentType.setBankCard(paymentTypeInfo.bankCard);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.bankName)) {
                    paymentType.setBankName(paymentTypeInfo.bankName);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.phoneNo)) {
                    paymentType.setPhoneNo(RsaCipher.decryptWithAesKey(paymentTypeInfo.phoneNo));
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.methodId)) {
                    paymentType.setMethodId(paymentTypeInfo.methodId);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.desc)) {
                    paymentType.setDesc(paymentTypeInfo.desc);
                }
                // payMode is a top-level Content field, so every payment method in the response
                // gets the same value.
                if (StringUtil.isNotEmpty(content.payMode)) {
                    paymentType.setPayMode(content.payMode);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.remainingSum)) {
                    String finalResult = RsaCipher.decryptWithAesKey(paymentTypeInfo.remainingSum);
                    // Same decrypt and formatScaled(2, 100) handling as the order amount.
                    paymentType.setRemainingSum(AmountFormatter.formatScaled(finalResult, 2, 100));
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.displayName)) {
                    paymentType.setDisplayName(RsaCipher.decryptWithAesKey(paymentTypeInfo.displayName));
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.icon)) {
                    paymentType.setBankImageUrl(paymentTypeInfo.icon);
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.limitInfo)) {
                    paymentType.setLimitInfo(RsaCipher.decryptWithAesKey(paymentTypeInfo.limitInfo));
                }
                if (StringUtil.isNotEmpty(paymentTypeInfo.available)) {
                    // Only the exact string "true" counts as available; any other non-empty value
                    // sets false, and an empty value leaves the PaymentType default.
                    paymentType.setAvailable("true".equals(paymentTypeInfo.available));
                }

                paymentTypes.add(paymentType);
            }

            setPaymentTypeArrayList(paymentTypes);
        }

        List<Content.Voucher> voucherList = content.voucher;
        // With no vouchers, voucherInfoList stays as it was, but the map is still stored below,
        // holding each method id with a null value.
        if (voucherList != null && voucherList.size() > 0) {
            int length = voucherList.size();
            Content.Voucher voucherInfoObj;
            VoucherInfo voucherInfo;
            ArrayList<VoucherInfo> voucherInfoArrayList = new ArrayList<VoucherInfo>();
            List<String> supportedMethodIdArrayList; // 支持的PayMethodId的集合
            ArrayList<VoucherInfo> voucherList2PayMethodItem;
            for (int i = 0; i < length; i++) {
                voucherInfoObj = voucherList.get(i);

                voucherInfo = new VoucherInfo();
                voucherInfo.setVoucherInfo(voucherInfoObj.voucherInfo);
                voucherInfo.setVoucherName(voucherInfoObj.name);
                voucherInfo.setVoucherStatus(voucherInfoObj.status);
                voucherInfo.setVoucherExpDate(voucherInfoObj.expDate);
                // Both voucher amounts are decrypted and formatted like the order amount. Unlike
                // the other fields, they are converted without an emptiness check.
                voucherInfo.setPayVaoucherAmount(
                        AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(voucherInfoObj.payAmount), 2, 100));// 已支付代金券额度
                voucherInfo.setVoucherNo(voucherInfoObj.voucherNo);
                voucherInfo.setVoucherAmount(
                        AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(voucherInfoObj.voucherAmount), 2, 100));// 可用代金券额度
                voucherInfoArrayList.add(voucherInfo);

                supportedMethodIdArrayList = voucherInfoObj.supportedMethodIdList;
                if (supportedMethodIdArrayList != null && supportedMethodIdArrayList.size() > 0) {
                    int innerLength = supportedMethodIdArrayList.size();
                    for (int j = 0; j < innerLength; j++) {
                        // A supported id with no matching payment method is skipped. An id that
                        // appears twice in one voucher's list adds that voucher twice to the
                        // method's list.
                        if (voucherInfoHashMap.containsKey(supportedMethodIdArrayList.get(j))) {
                            voucherList2PayMethodItem = voucherInfoHashMap.get(supportedMethodIdArrayList.get(j));
                            // Method lists are created lazily, so only methods that gain a voucher
                            // get a non-null list.
                            if (null == voucherList2PayMethodItem) {
                                voucherList2PayMethodItem = new ArrayList<VoucherInfo>();
                                voucherInfoHashMap.put(supportedMethodIdArrayList.get(j), voucherList2PayMethodItem);
                            }
                            voucherList2PayMethodItem.add(voucherInfo);
                        }
                    }
                }
            }
            setVoucherInfoList(voucherInfoArrayList);
        }
        // Always stored, even when empty, so getVoucherInfoMap is non-null after fromMessage.
        setVoucherInfoMap(voucherInfoHashMap);
        // Must run after the map is stored, because orderVoucherList reads it through
        // getVoucherInfoMap.
        orderVoucherList();
        // Set unconditionally, so a missing value overwrites any earlier one with null.
        setSubMerchantName(content.subMerchantName);
        setType(content.type);
    }

    /**
     * Sorts each method's voucher list in place. Shared VoucherInfo objects are reordered
     * separately in each list, because every method has its own ArrayList.
     */
    private void orderVoucherList() {
        HashMap<String, ArrayList<VoucherInfo>> voucherInfoHashMap = getVoucherInfoMap();
        if (voucherInfoHashMap != null && voucherInfoHashMap.size() > 0) {
            Collection<ArrayList<VoucherInfo>> voucherInfoCollection = voucherInfoHashMap.values();
            ArrayList<VoucherInfo> voucherInfoList;
            for (Iterator iterator = voucherInfoCollection.iterator(); iterator.hasNext(); ) {
                voucherInfoList = (ArrayList<VoucherInfo>) iterator.next();
                if (voucherInfoList != null && voucherInfoList.size() > 0) {
                    // The first pass puts higher numeric statuses first. The second pass only
                    // reorders vouchers whose statuses are equal and non-empty, and treats all
                    // other pairs as equal. Example: statuses "1","0","1" with amounts 5.00, 9.00,
                    // 20.00 end up as 20.00 (status 1), 5.00 (status 1), 9.00 (status 0).
                    Collections.sort(voucherInfoList, new VoucherStatusComparator());
                    Collections.sort(voucherInfoList, new VoucherAmountComparator());
                }
            }
        }
    }

    /**
     * Raw Comparator: compare casts both arguments to VoucherInfo.
     */
    private static final class VoucherStatusComparator implements Serializable, Comparator {

        private static int compareByStatus(VoucherInfo voucher1, VoucherInfo voucher2) {
            int result = 0;
            try {
                Integer statusInt1 = Integer.parseInt(voucher1.getVoucherStatus());
                Integer statusInt2 = Integer.parseInt(voucher2.getVoucherStatus());
                // Arguments are reversed so the order is descending: status 2 sorts before status
                // 1.
                result = statusInt2.compareTo(statusInt1);
            } catch (NumberFormatException e) {
                // A status that is null or not an integer is logged, and that pair is treated as
                // equal.
                Logger2.logException(e);
            }
            return result;
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            return compareByStatus((VoucherInfo) obj1, (VoucherInfo) obj2);
        }
    }

    /**
     * Raw Comparator that orders vouchers by voucherAmount, largest first.
     */
    private static final class VoucherAmountComparator implements Serializable, Comparator {

        private static int compareByAmount(final VoucherInfo voucher1, final VoucherInfo voucher2) {
            int result = 0;
            try {
                Double amountDouble1 = Double.parseDouble(voucher1.getVoucherAmount());
                Double amountDouble2 = Double.parseDouble(voucher2.getVoucherAmount());
                String vStatus1 = voucher1.getVoucherStatus();
                String vStatus2 = voucher2.getVoucherStatus();
                // amounts are only compared between vouchers of the same status
                if (StringUtil.isNotEmpty(vStatus1) && (vStatus1.equals(vStatus2))) {
                    // Descending: an amount of 20.00 sorts before 5.00.
                    result = amountDouble2.compareTo(amountDouble1);
                }
            } catch (NumberFormatException e) {
                // An amount that cannot be parsed as a double is logged, and the pair compares as
                // equal.
                Logger2.logException(e);
            }
            return result;
        }

        @Override
        public final int compare(final Object object1, final Object object2) {
            return compareByAmount((VoucherInfo) object1, (VoucherInfo) object2);
        }
    }
}
