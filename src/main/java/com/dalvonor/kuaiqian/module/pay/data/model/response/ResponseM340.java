/*
 * Turns a decoded Content message into the lists a payment screen reads: installment plans,
 * payment methods, electronic vouchers grouped by the payment method they apply to, and withdrawal
 * bank cards. fromMessage builds each list in turn. Sensitive fields such as phone numbers,
 * display names and limit text are passed through RsaCipher.decryptWithAesKey, and amounts are
 * formatted with AmountFormatter.formatScaled. The payment-method loop must run before the voucher
 * loop because it creates the method-id keys that vouchers are attached to, and orderVoucherList
 * then sorts each per-method voucher list. buildMock fills the same getters with fixed sample data
 * instead.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.WithdrawBankInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ResponseM340 extends BaseResponse<Content> {

    private String mMerchantCode; /*商户号*/
    private String mType; /*类型*/
    private String mStatus;
    /**
     * Keyed by payment method id; a key whose value is null means no voucher in this response
     * supports that method.
     */
    private HashMap<String, ArrayList<VoucherInfo>> mVoucherInfoMap;
    /**
     * Every voucher in the response, in server order, including vouchers whose supported methods
     * match no listed payment method.
     */
    private ArrayList<VoucherInfo> mVoucherInfoList;
    private ArrayList<PaymentType> mPaymentTypeArrayList;
    private ArrayList<InstallmentRepayment> mInstallmentList;
    /**
     * Null when the response carried no withdrawal limits and nothing was set earlier.
     */
    private ArrayList<WithdrawBankInfo> mWithdrawBankInfoList;

    /**
     * content must be non-null, and super runs first so the base fields are filled before the
     * page-specific lists. A list whose source is null or empty is left unchanged rather than
     * cleared, so on a new object its getter returns null.
     */
    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);
        setMerchantCode(content.merchantCode);
        setType(content.type);
        setStatus(content.status);
        List<Content.Instalment> instalments = content.instalment;
        if (null != instalments && !instalments.isEmpty()) {
            ArrayList<InstallmentRepayment> installmentRepaymentList = new ArrayList<InstallmentRepayment>();
            for (Content.Instalment i : instalments) {
                InstallmentRepayment installmentRepayment = new InstallmentRepayment();
                // Each field is copied only when non-empty, so a blank server value leaves the
                // InstallmentRepayment's own default in place.
                if (StringUtil.isNotEmpty(i.cost)) {
                    installmentRepayment.setCost(i.cost);
                }
                if (StringUtil.isNotEmpty(i.id)) {
                    installmentRepayment.setId(i.id);
                }
                if (StringUtil.isNotEmpty(i.rate)) {
                    installmentRepayment.setRate(i.rate);
                }
                if (StringUtil.isNotEmpty(i.repay)) {
                    installmentRepayment.setRepay(i.repay);
                }
                if (StringUtil.isNotEmpty(i.stageNumber)) {
                    installmentRepayment.setStageNumber(i.stageNumber);
                }
                if (StringUtil.isNotEmpty(i.total)) {
                    installmentRepayment.setTotal(i.total);
                }
                installmentRepaymentList.add(installmentRepayment);
            }
            setInstallmentList(installmentRepaymentList);
        }

        // 支付方式
        HashMap<String, ArrayList<VoucherInfo>> voucherInfoMap = new HashMap<String, ArrayList<VoucherInfo>>();
        // The map created above gets its keys in this loop and its values in the voucher loop. It
        // is stored even when both source lists are empty.
        List<Content.PayMethod> payMethods = content.payMethod;
        if (payMethods != null && !payMethods.isEmpty()) {
            ArrayList<PaymentType> paymentTypeList = new ArrayList<PaymentType>();
            for (Content.PayMethod p : payMethods) {
                PaymentType paymentType = new PaymentType();

                if (StringUtil.isNotEmpty(p.methodId)) {
                    paymentType.setPayKey(p.methodId);
                    // Creates the key with a null list. The voucher loop only attaches vouchers to
                    // ids registered here, and a repeated methodId just puts null again.
                    voucherInfoMap.put(p.methodId, null);
                }
                if (StringUtil.isNotEmpty(p.payType)) {
                    paymentType.setPayType(p.payType);
                }
                if (StringUtil.isNotEmpty(p.cardType)) {
                    paymentType.setCardType(p.cardType);
                }
                if (StringUtil.isNotEmpty(p.bankId)) {
                    paymentType.setBankId(p.bankId);
                }
                if (StringUtil.isNotEmpty(p.bankCard)) {
                    paymentType.setBankCard(p.bankCard);
                }
                if (StringUtil.isNotEmpty(p.bankName)) {
                    paymentType.setBankName(p.bankName);
                }
                if (StringUtil.isNotEmpty(p.phoneNo)) {
                    // The phone number arrives encrypted and is stored decrypted.
                    paymentType.setPhoneNo(RsaCipher.decryptWithAesKey(p.phoneNo));
                }
                if (StringUtil.isNotEmpty(p.desc)) {
                    paymentType.setDesc(p.desc);
                }
                // payMode is a single response-level value, copied onto every payment method.
                if (StringUtil.isNotEmpty(content.payMode)) {
                    paymentType.setPayMode(content.payMode);
                }
                if (StringUtil.isNotEmpty(p.remainingSum)) {
                    // The balance is decrypted first and then formatted with the 2 and 100
                    // arguments used for every amount in this file; the limit at 123 is formatted
                    // straight from the message without decryption.
                    paymentType.setRemainingSum(AmountFormatter.formatScaled(
                            RsaCipher.decryptWithAesKey(p.remainingSum), 2,
                            100));
                }
                if (StringUtil.isNotEmpty(p.displayName)) {
                    paymentType
                            .setDisplayName(RsaCipher.decryptWithAesKey(p.displayName));
                }
                if (StringUtil.isNotEmpty(p.icon)) {
                    paymentType.setIcon(p.icon);
                }
                if (StringUtil.isNotEmpty(p.limitInfo)) {
                    paymentType.setLimitInfo(RsaCipher.decryptWithAesKey(p.limitInfo));
                }
                if (StringUtil.isNotEmpty(p.available)) {
                    // Only the exact string "true" gives true. Any other non-empty value, such as
                    // "TRUE" or "1", gives false, and an empty value leaves the default.
                    paymentType.setAvailable("true".equals(p.available));
                }
                if (StringUtil.isNotEmpty(p.limit)) {
                    paymentType.setLimit(AmountFormatter.formatScaled(p.limit, 2,
                            100));
                }
                paymentTypeList.add(paymentType);
            }
            setPaymentTypeArrayList(paymentTypeList);
        }
        // 电子券
        List<Content.Voucher> vouchers = content.voucher;
        if (null != vouchers && vouchers.size() > 0) {
            int vouchersSize = vouchers.size();
            ArrayList<VoucherInfo> voucherInfoList = new ArrayList<VoucherInfo>();
            for (int i = 0; i < vouchersSize; ++i) {
                Content.Voucher voucher = vouchers.get(i);
                VoucherInfo voucherInfo = new VoucherInfo();
                // Unlike the payment-method fields, voucher fields are copied without an emptiness
                // check, so whatever the message holds goes straight to the setters.
                voucherInfo.setVoucherCode(voucher.voucherInfo);
                voucherInfo.setVoucherName(voucher.name);
                voucherInfo.setVoucherStatus(voucher.status);
                voucherInfo.setVoucherValidateTime(voucher.expDate);
                voucherInfo.setPayAmount(AmountFormatter.formatScaled(
                        RsaCipher.decryptWithAesKey(voucher.payAmount), 2,
                        100));
                voucherInfo.setVoucherNo(voucher.voucherNo);
                voucherInfo.setVoucherDenomination(AmountFormatter
                        .formatScaled(RsaCipher
                                .decryptWithAesKey(voucher.voucherAmount), 2,
                                100));
                voucherInfoList.add(voucherInfo);
                List<String> methodIds = voucher.supportedMethodIdList;
                if (null != methodIds && methodIds.size() > 0) {
                    int methodSize = methodIds.size();
                    for (int j = 0; j < methodSize; ++j) {
                        // A voucher is grouped only under ids that are already keys, that is, ids
                        // that came from a payment method. For example, with methods A and B and a
                        // voucher supporting B and C, the map becomes {A: null, B: [voucher]}, and
                        // the voucher appears once in voucherInfoList.
                        if (voucherInfoMap.containsKey(methodIds.get(j))) {
                            ArrayList<VoucherInfo> tmpVoucherInfoList = voucherInfoMap
                                    .get(methodIds.get(j));
                            // The first voucher for a method replaces the null with a new list,
                            // and later vouchers append to it. A voucher that lists the same id
                            // twice is added twice.
                            if (null == tmpVoucherInfoList) {
                                tmpVoucherInfoList = new ArrayList<VoucherInfo>();
                                voucherInfoMap.put(methodIds.get(j),
                                        tmpVoucherInfoList);
                            }
                            tmpVoucherInfoList.add(voucherInfo);
                        }
                    }

                }
            }
            setVoucherInfoList(voucherInfoList);
        }
        // The map must be stored before sorting because orderVoucherList reads it back through
        // getVoucherInfoMap.
        setVoucherInfoMap(voucherInfoMap);
        orderVoucherList();
        //提现银行卡
        List<Content.WithdrawLimit> withdrawLimitList = content.withdrawLimit;
        if (withdrawLimitList != null && withdrawLimitList.size() > 0) {
            int withdrawSize = withdrawLimitList.size();
            // The field is assigned directly rather than through a local list. When withdrawLimit
            // is missing or empty, the field keeps the value it already had.
            mWithdrawBankInfoList = new ArrayList<WithdrawBankInfo>(withdrawSize);
            for (int i = 0; i < withdrawSize; ++i) {
                Content.WithdrawLimit tmpWithdrawLimit = withdrawLimitList.get(i);
                // Null entries are skipped, so the result can be shorter than the source list.
                if (tmpWithdrawLimit != null) {
                    WithdrawBankInfo withdrawBankInfo = new WithdrawBankInfo();
                    if (StringUtil.isNotEmpty(tmpWithdrawLimit.amtLimit)) {
                        withdrawBankInfo.setLimit(AmountFormatter.formatScaled(
                                RsaCipher.decryptWithAesKey(tmpWithdrawLimit.amtLimit), 2,
                                100));
                    }
                    withdrawBankInfo.setBankCard(tmpWithdrawLimit.bankCard);
                    withdrawBankInfo.setBankId(tmpWithdrawLimit.bankId);
                    if (StringUtil.isNotEmpty(tmpWithdrawLimit.displayName)) {
                        withdrawBankInfo.setDisplayName(RsaCipher.decryptWithAesKey(tmpWithdrawLimit.displayName));
                    }
                    mWithdrawBankInfoList.add(withdrawBankInfo);
                }

            }
        }
        setmWithdrawBankInfoList(mWithdrawBankInfoList);
    }

    public String getMerchantCode() {
        return mMerchantCode;
    }

    public String getType() {
        return mType;
    }

    public String getStatus() {
        return mStatus;
    }


    /**
     * Returns the field itself, so a caller's changes to the map show up in later reads.
     */
    public HashMap<String, ArrayList<VoucherInfo>> getVoucherInfoMap() {
        return mVoucherInfoMap;
    }

    public ArrayList<VoucherInfo> getVoucherInfoList() {
        return this.mVoucherInfoList;
    }

    public ArrayList<PaymentType> getPaymentTypeArrayList() {
        return mPaymentTypeArrayList;
    }

    public ArrayList<InstallmentRepayment> getInstallmentList() {
        return mInstallmentList;
    }

    public ArrayList<WithdrawBankInfo> getmWithdrawBankInfoList() {
        return mWithdrawBankInfoList;
    }

    public void setMerchantCode(String merchantCode) {
        mMerchantCode = merchantCode;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setVoucherInfoMap(
            HashMap<String, ArrayList<VoucherInfo>> voucherInfoMap) {
        this.mVoucherInfoMap = voucherInfoMap;
    }

    public void setVoucherInfoList(ArrayList<VoucherInfo> voucherInfoList) {
        this.mVoucherInfoList = voucherInfoList;
    }

    public void setPaymentTypeArrayList(ArrayList<PaymentType> paymentTypeArrayList) {
        this.mPaymentTypeArrayList = paymentTypeArrayList;
    }

    public void setInstallmentList(ArrayList<InstallmentRepayment> installmentList) {
        this.mInstallmentList = installmentList;
    }

    public void setmWithdrawBankInfoList(ArrayList<WithdrawBankInfo> mWithdrawBankInfoList) {
        this.mWithdrawBankInfoList = mWithdrawBankInfoList;
    }

    /**
     * Sorts each method's voucher list in place. These lists hold the same VoucherInfo objects as
     * voucherInfoList, but voucherInfoList itself stays in server order. Methods with a null list
     * (no vouchers) are skipped.
     */
    private void orderVoucherList() {
        HashMap<String, ArrayList<VoucherInfo>> paymentTypeVoucherList = getVoucherInfoMap();
        if (paymentTypeVoucherList != null && 0 < paymentTypeVoucherList.size()) {
            for (ArrayList<VoucherInfo> voucherInfoList : paymentTypeVoucherList.values()) {
                if (null != voucherInfoList && voucherInfoList.size() > 0) {
                    // Sort by status first; the stable second sort orders by amount within equal status
                    Collections.sort(voucherInfoList, new VoucherStatusComparator());
                    Collections.sort(voucherInfoList, new VoucherAmountComparator());
                }
            }

        }
    }

    /**
     * Orders vouchers by numeric status, highest first: statuses "3" and "1" put "3" first. If
     * either status fails to parse, including a null status, the exception is logged and the pair
     * counts as equal, so the sort keeps their relative order.
     */
    private static final class VoucherStatusComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object object1, Object object2) {
            try {
                Integer voucherStatus1 = Integer
                        .parseInt(((VoucherInfo) object1).getVoucherStatus());
                Integer voucherStatus2 = Integer
                        .parseInt(((VoucherInfo) object2).getVoucherStatus());
                return voucherStatus2.compareTo(voucherStatus1);
            } catch (NumberFormatException e) {
                Logger2.logException(e);
            }
            return 0;
        }

    }

    /**
     * Orders by parsed denomination, largest first, but only between vouchers with equal non-empty
     * statuses; any other pair compares as 0. For example, two status "1" vouchers of 5.00 and
     * 20.00 return a positive value for (5.00, 20.00), so 20.00 sorts first. A parse failure is
     * logged and also gives 0.
     */
    private static final class VoucherAmountComparator implements Serializable, Comparator {

        @Override
        public final int compare(Object object1, Object object2) {
            try {
                Double voucherNumericOrderAmount1 = Double
                        .parseDouble(((VoucherInfo) object1).getVoucherDenomination());
                Double voucherNumericOrderAmount2 = Double
                        .parseDouble(((VoucherInfo) object2).getVoucherDenomination());
                String voucherOrderStatus1 = ((VoucherInfo) object1).getVoucherStatus();
                String voucherOrderStatus2 = ((VoucherInfo) object2).getVoucherStatus();
                if (StringUtil.isNotEmpty(voucherOrderStatus1)
                        && voucherOrderStatus1.equals(voucherOrderStatus2)) {
                    return voucherNumericOrderAmount2.compareTo(voucherNumericOrderAmount1);
                }
            } catch (NumberFormatException e) {
                Logger2.logException(e);
            }
            return 0;
        }
    }

    /**
     * Fills the response with fixed sample data without a server message. It sets response code
     * "00", three payment methods with pay keys "0", "1" and "2" (only the third is unavailable),
     * one installment plan and one withdrawal card. No voucher data is set, so the voucher map and
     * list keep their previous values.
     */
    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
        setResponseCode("00");
        setRequestId(getRequestId());

        ArrayList<PaymentType> tempTypeList = new ArrayList<>();
        PaymentType type = new PaymentType();
        type.setBankCard("");
        type.setPayKey("0");
        type.setBankCard("************0245");
        type.setBankName("招商银行借记卡");
        type.setCardType("0002");
        type.setPhoneNo("");
        type.setDisplayName("招商银行借记卡(0245)");
        type.setLimitInfo("");
        type.setAvailable(true);
        type.setBankId("");
        type.setPayType("1");
        type.setRemainingSum("");
        tempTypeList.add(type);
        PaymentType type2 = new PaymentType();
        type2.setBankCard("");
        type2.setPayKey("1");
        type2.setBankCard("************3455");
        type2.setBankName("农业银行借记卡");
        type2.setCardType("0002");
        type2.setPhoneNo("");
        type2.setDisplayName("招商银行借记卡(3455)");
        type2.setLimitInfo("");
        type2.setAvailable(true);
        type2.setBankId("");
        type2.setPayType("1");
        type2.setRemainingSum("");
        tempTypeList.add(type2);
        PaymentType type3 = new PaymentType();
        type3.setPayKey("2");
        type3.setBankCard("************4354");
        type3.setBankName("");
        type3.setCardType("2000");
        type3.setPhoneNo("");
        type3.setDisplayName("");
        type3.setLimitInfo("");
        type3.setAvailable(false);
        type3.setBankId("");
        type3.setPayType("1");
        type3.setRemainingSum("");
        tempTypeList.add(type3);
        setPaymentTypeArrayList(tempTypeList);


        InstallmentRepayment info = new InstallmentRepayment();
        info.setCost("2000");
        info.setId("0");
        info.setRate("10");
        info.setStageNumber("12");
        info.setTotal("ddd");
        info.setRepay("");
        ArrayList<InstallmentRepayment> infoArrayList = new ArrayList<>();
        infoArrayList.add(info);
        setInstallmentList(infoArrayList);

        ArrayList<WithdrawBankInfo> infoBankList = new ArrayList<>();
        WithdrawBankInfo bankInfo = new WithdrawBankInfo();
        bankInfo.setBankCard("1234");
        bankInfo.setDisplayName("工商银行（1234）");
        bankInfo.setLimit("345");
        bankInfo.setBankId("");
        infoBankList.add(bankInfo);

        setmWithdrawBankInfoList(infoBankList);
    }

}
