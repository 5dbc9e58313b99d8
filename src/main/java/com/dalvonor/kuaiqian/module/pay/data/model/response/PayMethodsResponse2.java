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

/**
 * Holds the payment methods, vouchers, installment plans and withdrawal limits read from one
 * GeneralPayMessage. The public fields are filled by parseMessage.
 */
public class PayMethodsResponse2 extends RequestWrapper
{

    /**
     * Runs once when the class is first initialized, before any instance is built.
     */
    static
    {
        ELibrary.getLibrary().i1("MjU3OQ==");
    }

    public PayMethodsResponse2()
    {
    }

    private void clearVoucherIndex()
    {
    }

    @Override
    public final void bindRequest(BaseRequest baserequest)
    {
    }

    /**
     * The message must be a GeneralPayMessage with a non-null msgContent, or the cast or the first
     * field read throws. A list field is not assigned when its source list is null or empty, so a
     * reused instance keeps its earlier value there.
     */
    @Override
    public final void deliverResponse(Message message, BaseRequest baserequest)
    {
        GeneralPayMessage generalpaymessage = (GeneralPayMessage)message;
        // Base fields are parsed before any content is read.
        super.deliverResponse(generalpaymessage, baserequest);
        GeneralPayMessage.MsgContent msgcontent = generalpaymessage.msgContent;
        merchantCode = msgcontent.merchantCode;
        type = msgcontent.type;
        status = msgcontent.status;
        // Installment fields that are blank in the message stay at InstallmentRepayment's
        // defaults.
        if(msgcontent.instalment != null && !msgcontent.instalment.isEmpty())
        {
            ArrayList<InstallmentRepayment> installmentList = new ArrayList<>();
            Iterator<GeneralPayMessage.Instalment> iterator = msgcontent.instalment.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                GeneralPayMessage.Instalment instalment = iterator.next();
                InstallmentRepayment installmentrepayment = new InstallmentRepayment();
                if(StringUtils.isNotBlank(instalment.cost))
                {
                    installmentrepayment.cost = instalment.cost;
                }
                if(StringUtils.isNotBlank(instalment.desc))
                {
                    installmentrepayment.desc = instalment.desc;
                }
                if(StringUtils.isNotBlank(instalment.id))
                {
                    installmentrepayment.id = instalment.id;
                }
                if(StringUtils.isNotBlank(instalment.rate))
                {
                    installmentrepayment.rate = instalment.rate;
                }
                if(StringUtils.isNotBlank(instalment.repay))
                {
                    installmentrepayment.repay = instalment.repay;
                }
                if(StringUtils.isNotBlank(instalment.stage_number))
                {
                    installmentrepayment.stageNumber = instalment.stage_number;
                }
                if(StringUtils.isNotBlank(instalment.total))
                {
                    installmentrepayment.total = instalment.total;
                }
                if(StringUtils.isNotBlank(instalment.totalFee))
                {
                    installmentrepayment.totalFee = instalment.totalFee;
                }
                installmentList.add(installmentrepayment);
            } while(true);
            installments = installmentList;
        }
        // Keys are the method ids offered in this response. Values start as null and become
        // voucher lists only in the voucher loop below, so this loop must run first.
        HashMap methodVoucherMap = new HashMap();
        if(msgcontent.payMethod != null && !msgcontent.payMethod.isEmpty())
        {
            ArrayList<PaymentType> paymentTypeList = new ArrayList<>();
            Iterator<GeneralPayMessage.PayMethod> methodIterator = msgcontent.payMethod.iterator();
            do
            {
                if(!methodIterator.hasNext())
                {
                    break;
                }
                GeneralPayMessage.PayMethod paymethod = methodIterator.next();
                PaymentType paymenttype = new PaymentType();
                // A blank methodId keeps the method out of the map, so no voucher can attach to
                // it. A repeated id only resets its placeholder to null, which is harmless because
                // no vouchers are attached yet.
                if(StringUtils.isNotBlank(paymethod.methodId))
                {
                    paymenttype.methodId = paymethod.methodId;
                    methodVoucherMap.put(paymethod.methodId, null);
                }
                if(StringUtils.isNotBlank(paymethod.payType))
                {
                    paymenttype.payType = paymethod.payType;
                }
                if(StringUtils.isNotBlank(paymethod.cardType))
                {
                    paymenttype.cardType = paymethod.cardType;
                }
                if(StringUtils.isNotBlank(paymethod.bankId))
                {
                    paymenttype.bankId = paymethod.bankId;
                }
                if(StringUtils.isNotBlank(paymethod.bankCard))
                {
                    paymenttype.bankCard = paymethod.bankCard;
                }
                if(StringUtils.isNotBlank(paymethod.bankName))
                {
                    paymenttype.bankName = paymethod.bankName;
                }
                if(StringUtils.isNotBlank(paymethod.phoneNo))
                {
                    paymenttype.phoneNo = paymethod.phoneNo;
                }
                if(StringUtils.isNotBlank(paymethod.desc))
                {
                    paymenttype.desc = paymethod.desc;
                }
                // The message-level payMode is copied onto every method.
                if(StringUtils.isNotBlank(msgcontent.payMode))
                {
                    paymenttype.payMode = msgcontent.payMode;
                }
                // Arrives encrypted and is decrypted before formatting. The limit below is
                // formatted without decryption.
                if(StringUtils.isNotBlank(paymethod.remainingSum))
                {
                    paymenttype.remainingSum = AmountFormatter.formatScaled(RsaCrypto.decrypt(paymethod.remainingSum), 2, 100);
                }
                if(StringUtils.isNotBlank(paymethod.displayName))
                {
                    paymenttype.displayName = RsaCrypto.decrypt(paymethod.displayName);
                }
                if(StringUtils.isNotBlank(paymethod.icon))
                {
                    paymenttype.icon = paymethod.icon;
                }
                if(StringUtils.isNotBlank(paymethod.limitInfo))
                {
                    paymenttype.limitInfo = RsaCrypto.decrypt(paymethod.limitInfo);
                }
                // Only the exact lowercase "true" gives true. Any other non-blank text gives
                // false, and a blank value keeps the default.
                if(StringUtils.isNotBlank(paymethod.available))
                {
                    paymenttype.available = "true".equals(paymethod.available);
                }
                if(StringUtils.isNotBlank(paymethod.limit))
                {
                    paymenttype.limit = AmountFormatter.formatScaled(paymethod.limit, 2, 100);
                }
                paymentTypeList.add(paymenttype);
            } while(true);
            paymentTypes = paymentTypeList;
        }
        // Vouchers are read by index, in message order.
        if(msgcontent.voucher != null && msgcontent.voucher.size() > 0)
        {
            int voucherCount = msgcontent.voucher.size();
            ArrayList<PayItem> voucherList = new ArrayList<>();
            int voucherIndex = 0;
            do
            {
                if(voucherIndex >= voucherCount)
                {
                    break;
                }
                GeneralPayMessage.Voucher voucher = msgcontent.voucher.get(voucherIndex);
                PayItem payitem = new PayItem();
                payitem.voucherInfo = voucher.voucherInfo;
                payitem.name = voucher.name;
                payitem.status = voucher.status;
                payitem.expDate = voucher.expDate;
                // The amount is decrypted, then formatted with the same arguments as every other
                // amount here.
                payitem.payAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(voucher.payAmount), 2, 100);
                payitem.voucherNo = voucher.voucherNo;
                payitem.voucherAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(voucher.voucherAmount), 2, 100);
                voucherList.add(payitem);
                // The same PayItem instance goes into vouchers and into every matching method
                // list, so a change to it shows in all of them. A repeated id in
                // supportedMethodIdList adds the item twice to that method's list.
                List supportedMethodIds = voucher.supportedMethodIdList;
                if(supportedMethodIds != null && supportedMethodIds.size() > 0)
                {
                    int idCount = supportedMethodIds.size();
                    for(int idIndex = 0; idIndex < idCount; idIndex++)
                    {
                        // only methods offered in this response collect vouchers
                        if(methodVoucherMap.containsKey(supportedMethodIds.get(idIndex)))
                        {
                            ArrayList methodVouchers = (ArrayList)methodVoucherMap.get(supportedMethodIds.get(idIndex));
                            if(methodVouchers == null)
                            {
                                methodVouchers = new ArrayList();
                                methodVoucherMap.put(supportedMethodIds.get(idIndex), methodVouchers);
                            }
                            methodVouchers.add(payitem);
                        }
                    }

                }
                voucherIndex++;
            } while(true);
            vouchers = voucherList;
        }
        // Always assigned, even when empty. A method that got no voucher maps to null, not to an
        // empty list.
        voucherMethodMap = methodVoucherMap;
        clearVoucherIndex();
        // Null entries in amtList are skipped, so withdrawBankList can be shorter than amtList.
        if(msgcontent.amtList != null && msgcontent.amtList.size() > 0)
        {
            int count = msgcontent.amtList.size();
            withdrawBankList = new ArrayList<>(count);
            for(int index = 0; index < count; index++)
            {
                GeneralPayMessage.WithdrawLimit withdrawlimit = msgcontent.amtList.get(index);
                if(withdrawlimit == null)
                {
                    continue;
                }
                WithdrawBankInfo withdrawbankinfo = new WithdrawBankInfo();
                if(StringUtils.isNotBlank(withdrawlimit.amtLimit))
                {
                    withdrawbankinfo.amountLimit = AmountFormatter.formatScaled(RsaCrypto.decrypt(withdrawlimit.amtLimit), 2, 100);
                }
                // Card and bank id are copied as sent, whether blank or not.
                withdrawbankinfo.bankCard = withdrawlimit.bankCard;
                withdrawbankinfo.bankId = withdrawlimit.bankId;
                if(StringUtils.isNotBlank(withdrawlimit.displayName))
                {
                    withdrawbankinfo.displayName = RsaCrypto.decrypt(withdrawlimit.displayName);
                }
                withdrawBankList.add(withdrawbankinfo);
            }

        }
        withdrawPublicLimit = msgcontent.withdrawPublicLimit;
    }

    public String merchantCode;
    public ArrayList<PaymentType> paymentTypes;
    public String status;
    public String type;
    public HashMap<String, ArrayList<PayItem>> voucherMethodMap;
    public ArrayList<PayItem> vouchers;
    public ArrayList<WithdrawBankInfo> withdrawBankList;
    private String withdrawPublicLimit;
    public ArrayList<InstallmentRepayment> installments;

    /**
     * Orders PayItem values. Both arguments must be PayItem, or compare throws ClassCastException.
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
     * Orders PayItem values. Both arguments must be PayItem, or compare throws ClassCastException.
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
