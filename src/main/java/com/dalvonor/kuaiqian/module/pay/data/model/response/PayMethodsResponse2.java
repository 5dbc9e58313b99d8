/*
 * Unpacks a GeneralPayMessage reply into public fields the pay screens read: merchant code, type
 * and status, installment plans, payment methods, vouchers, a map from method id to the vouchers
 * usable with it, and withdrawal bank limits. deliverResponse does all the work in one pass: it
 * hands the message to the parent first, then copies each section of msgContent, decrypting
 * protected values with RsaCrypto.decrypt and passing amounts through AmountFormatter.formatScaled
 * with arguments 2 and 100. Payment methods must be read before vouchers, because only method ids
 * seen there become keys that vouchers can attach to. Two nested comparators order PayItem
 * objects.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.module.pay.data.model.WithdrawBankInfo;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PayMethodsResponse2 extends RequestWrapper
{

    static
    {
        // Runs once at class load with a fixed string passed to ELibrary.getLibrary().
        ELibrary.getLibrary().i1("MjU3OQ==");
    }

    public PayMethodsResponse2()
    {
    }

    private void clearVoucherIndex()
    {
    }

    @Override
    public final void bindRequest(BaseRequest baseRequest)
    {
    }

    @Override
    public final void deliverResponse(Message message, BaseRequest baseRequest)
    {
        // The cast assumes the reply is a GeneralPayMessage; any other Message type throws
        // ClassCastException here.
        GeneralPayMessage generalPayMessage = (GeneralPayMessage)message;
        // The parent handles the message before any field here is read or set.
        super.deliverResponse(generalPayMessage, baseRequest);
        // msgContent is dereferenced without a null check, so every reply must carry it.
        GeneralPayMessage.MsgContent msgContent = generalPayMessage.msgContent;
        merchantCode = msgContent.merchantCode;
        type = msgContent.type;
        status = msgContent.status;
        // A null or empty instalment list skips the block and leaves installments as it was, null
        // on a fresh object.
        if(msgContent.instalment != null && !msgContent.instalment.isEmpty())
        {
            ArrayList<InstallmentRepayment> installmentList = new ArrayList<>();
            Iterator<GeneralPayMessage.Instalment> iterator = msgContent.instalment.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                GeneralPayMessage.Instalment instalment = iterator.next();
                InstallmentRepayment installmentRepayment = new InstallmentRepayment();
                // Each string is copied only when StringUtils.isNotBlank accepts it, so a blank
                // source value leaves the target field at whatever InstallmentRepayment holds by
                // default.
                if(StringUtils.isNotBlank(instalment.cost))
                {
                    installmentRepayment.cost = instalment.cost;
                }
                if(StringUtils.isNotBlank(instalment.desc))
                {
                    installmentRepayment.desc = instalment.desc;
                }
                if(StringUtils.isNotBlank(instalment.id))
                {
                    installmentRepayment.id = instalment.id;
                }
                if(StringUtils.isNotBlank(instalment.rate))
                {
                    installmentRepayment.rate = instalment.rate;
                }
                if(StringUtils.isNotBlank(instalment.repay))
                {
                    installmentRepayment.repay = instalment.repay;
                }
                if(StringUtils.isNotBlank(instalment.stage_number))
                {
                    installmentRepayment.stageNumber = instalment.stage_number;
                }
                if(StringUtils.isNotBlank(instalment.total))
                {
                    installmentRepayment.total = instalment.total;
                }
                if(StringUtils.isNotBlank(instalment.totalFee))
                {
                    installmentRepayment.totalFee = instalment.totalFee;
                }
                // Added unconditionally, so the output list has one entry per source instalment in
                // the same order, even when every field was blank.
                installmentList.add(installmentRepayment);
            } while(true);
            installments = installmentList;
        }
        // Raw map from method id to voucher list, built across the method and voucher loops below
        // and published as voucherMethodMap.
        HashMap methodVoucherMap = new HashMap();
        if(msgContent.payMethod != null && !msgContent.payMethod.isEmpty())
        {
            ArrayList<PaymentType> paymentTypeList = new ArrayList<>();
            Iterator<GeneralPayMessage.PayMethod> methodIterator = msgContent.payMethod.iterator();
            do
            {
                if(!methodIterator.hasNext())
                {
                    break;
                }
                GeneralPayMessage.PayMethod payMethod = methodIterator.next();
                PaymentType paymentType = new PaymentType();
                if(StringUtils.isNotBlank(payMethod.methodId))
                {
                    paymentType.methodId = payMethod.methodId;
                    // Registers the id with a null value as a marker; the voucher loop checks
                    // containsKey and only then creates the list, so methods with a blank id can
                    // never receive vouchers.
                    methodVoucherMap.put(payMethod.methodId, null);
                }
                if(StringUtils.isNotBlank(payMethod.payType))
                {
                    paymentType.payType = payMethod.payType;
                }
                if(StringUtils.isNotBlank(payMethod.cardType))
                {
                    paymentType.cardType = payMethod.cardType;
                }
                if(StringUtils.isNotBlank(payMethod.bankId))
                {
                    paymentType.bankId = payMethod.bankId;
                }
                if(StringUtils.isNotBlank(payMethod.bankCard))
                {
                    paymentType.bankCard = payMethod.bankCard;
                }
                if(StringUtils.isNotBlank(payMethod.bankName))
                {
                    paymentType.bankName = payMethod.bankName;
                }
                if(StringUtils.isNotBlank(payMethod.phoneNo))
                {
                    paymentType.phoneNo = payMethod.phoneNo;
                }
                if(StringUtils.isNotBlank(payMethod.desc))
                {
                    paymentType.desc = payMethod.desc;
                }
                // payMode comes from msgContent, not the method, so every PaymentType in one reply
                // gets the same value.
                if(StringUtils.isNotBlank(msgContent.payMode))
                {
                    paymentType.payMode = msgContent.payMode;
                }
                if(StringUtils.isNotBlank(payMethod.remainingSum))
                {
                    // Decrypted before formatting; limit below is formatted as sent, without
                    // decryption.
                    paymentType.remainingSum = AmountFormatter.formatScaled(RsaCrypto.decrypt(payMethod.remainingSum), 2, 100);
                }
                if(StringUtils.isNotBlank(payMethod.displayName))
                {
                    paymentType.displayName = RsaCrypto.decrypt(payMethod.displayName);
                }
                if(StringUtils.isNotBlank(payMethod.icon))
                {
                    paymentType.icon = payMethod.icon;
                }
                if(StringUtils.isNotBlank(payMethod.limitInfo))
                {
                    paymentType.limitInfo = RsaCrypto.decrypt(payMethod.limitInfo);
                }
                if(StringUtils.isNotBlank(payMethod.available))
                {
                    // Only the exact string "true" yields true; "TRUE", "1" or "yes" yield false,
                    // and a blank value leaves the default.
                    paymentType.available = "true".equals(payMethod.available);
                }
                if(StringUtils.isNotBlank(payMethod.limit))
                {
                    paymentType.limit = AmountFormatter.formatScaled(payMethod.limit, 2, 100);
                }
                paymentTypeList.add(paymentType);
            } while(true);
            // Like installments, paymentTypes is replaced only when the reply lists at least one
            // method.
            paymentTypes = paymentTypeList;
        }
        if(msgContent.voucher != null && msgContent.voucher.size() > 0)
        {
            int voucherCount = msgContent.voucher.size();
            ArrayList<PayItem> voucherList = new ArrayList<>();
            int voucherIndex = 0;
            do
            {
                if(voucherIndex >= voucherCount)
                {
                    break;
                }
                GeneralPayMessage.Voucher voucher = msgContent.voucher.get(voucherIndex);
                PayItem payItem = new PayItem();
                // Voucher fields are copied without blank checks, unlike the method fields, and
                // both amounts are always sent through decrypt and formatScaled.
                payItem.voucherInfo = voucher.voucherInfo;
                payItem.name = voucher.name;
                payItem.status = voucher.status;
                payItem.expDate = voucher.expDate;
                payItem.payAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(voucher.payAmount), 2, 100);
                payItem.voucherNo = voucher.voucherNo;
                payItem.voucherAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(voucher.voucherAmount), 2, 100);
                voucherList.add(payItem);
                // A voucher with a null or empty supportedMethodIdList still goes into vouchers
                // but into no per-method list.
                List supportedMethodIds = voucher.supportedMethodIdList;
                // Worked example: methods A and B, voucher V1 supports [A, C], V2 supports [A]; C
                // is skipped as unknown, giving A -> [V1, V2] and B -> null. A method id listed
                // twice in one voucher adds that voucher twice.
                if(supportedMethodIds != null && supportedMethodIds.size() > 0)
                {
                    int idCount = supportedMethodIds.size();
                    for(int idIndex = 0; idIndex < idCount; idIndex++)
                    {
                        // only methods offered in this response collect vouchers
                        if(methodVoucherMap.containsKey(supportedMethodIds.get(idIndex)))
                        {
                            // The list is created on first use, replacing the null marker put by
                            // the method loop.
                            ArrayList methodVouchers = (ArrayList)methodVoucherMap.get(supportedMethodIds.get(idIndex));
                            if(methodVouchers == null)
                            {
                                methodVouchers = new ArrayList();
                                methodVoucherMap.put(supportedMethodIds.get(idIndex), methodVouchers);
                            }
                            methodVouchers.add(payItem);
                        }
                    }

                }
                // Voucher order in vouchers and in each per-method list follows the reply order.
                voucherIndex++;
            } while(true);
            vouchers = voucherList;
        }
        // Assigned even when both loops were skipped, so after deliverResponse this field is never
        // null, though some of its values can be.
        voucherMethodMap = methodVoucherMap;
        clearVoucherIndex();
        if(msgContent.amtList != null && msgContent.amtList.size() > 0)
        {
            int count = msgContent.amtList.size();
            // Sized to count, but null entries are skipped, so the list can end up shorter than
            // amtList.
            withdrawBankList = new ArrayList<>(count);
            for(int index = 0; index < count; index++)
            {
                GeneralPayMessage.WithdrawLimit withdrawLimit = msgContent.amtList.get(index);
                if(withdrawLimit == null)
                {
                    continue;
                }
                WithdrawBankInfo withdrawBankInfo = new WithdrawBankInfo();
                if(StringUtils.isNotBlank(withdrawLimit.amtLimit))
                {
                    withdrawBankInfo.amountLimit = AmountFormatter.formatScaled(RsaCrypto.decrypt(withdrawLimit.amtLimit), 2, 100);
                }
                // Card and bank ids are copied as sent; only the limit and display name are
                // decrypted.
                withdrawBankInfo.bankCard = withdrawLimit.bankCard;
                withdrawBankInfo.bankId = withdrawLimit.bankId;
                if(StringUtils.isNotBlank(withdrawLimit.displayName))
                {
                    withdrawBankInfo.displayName = RsaCrypto.decrypt(withdrawLimit.displayName);
                }
                withdrawBankList.add(withdrawBankInfo);
            }

        }
        // Copied unconditionally, so a null value in the message gives null here.
        withdrawPublicLimit = msgContent.withdrawPublicLimit;
    }

    public String merchantCode;
    public ArrayList<PaymentType> paymentTypes;
    public String status;
    public String type;
    /**
     * Keys are the non-blank method ids of the last reply; a value is null when no voucher named
     * that method.
     */
    public HashMap<String, ArrayList<PayItem>> voucherMethodMap;
    public ArrayList<PayItem> vouchers;
    public ArrayList<WithdrawBankInfo> withdrawBankList;
    private String withdrawPublicLimit;
    public ArrayList<InstallmentRepayment> installments;

    /**
     * Orders PayItem objects; compare casts both arguments to PayItem, so sorting a collection
     * holding any other type throws ClassCastException.
     */
    private static final class VoucherComparator
        implements Serializable, Comparator
    {
        static
        {
            ELibrary.getLibrary().i1("MjU3OA==");
        }

        private static int compareVouchers(PayItem first, PayItem second)
        {
            return 0;
        }

        /**
         * Private, so only PayMethodsResponse2 can create instances.
         */
        private VoucherComparator()
        {
        }

        @Override
        public final int compare(Object first, Object second)
        {
            return compareVouchers((PayItem)first, (PayItem)second);
        }
    }


    /**
     * Second PayItem comparator with the same casting rule as VoucherComparator; being
     * Serializable, it lets a sorted collection that stores it stay serializable.
     */
    private static final class VoucherOrderComparator
        implements Serializable, Comparator
    {
        static
        {
            ELibrary.getLibrary().i1("MjU3Nw==");
        }

        private static int compareVouchers(PayItem first, PayItem second)
        {
            return 0;
        }

        private VoucherOrderComparator()
        {
        }

        @Override
        public final int compare(Object first, Object second)
        {
            return compareVouchers((PayItem)first, (PayItem)second);
        }
    }

}
