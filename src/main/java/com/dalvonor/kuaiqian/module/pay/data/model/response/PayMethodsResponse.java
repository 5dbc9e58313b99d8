/*
 * Turns the reply to a place-order request into the data a payment screen needs: status and error
 * text, a PayOrderInfo, the payment methods, the vouchers, the installment plans and a map linking
 * methods to usable vouchers. parseMessage does all the work in one pass. It copies plain strings
 * only when they are not blank, decrypts amounts and some display strings with RsaCrypto, and
 * formats the amounts with AmountFormatter. Payment methods are read before vouchers, because the
 * method ids they register in voucherMethodMap decide which method each voucher is attached to.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.ProductInfo;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 支付下单返回的消息处理.
 *
 */
public class PayMethodsResponse extends RequestWrapper {

    /**
     * Set to "0" when the reply's status is blank, so it is non-null after any parse.
     */
    public String status;

    public String errorInfo;

    public PayOrderInfo orderInfo;

    /**
     * Replaced only when the reply lists at least one method; otherwise it keeps its earlier
     * value.
     */
    public ArrayList<PaymentType> paymentTypes;

    /**
     * Replaced only when the reply lists at least one voucher.
     */
    public ArrayList<PayItem> vouchers;

    public String subMerchantName;

    /**
     * Keyed by every non-blank method id in the reply; a key maps to null when no voucher lists
     * that method. It is always non-null after parseMessage, even when the reply has no methods.
     */
    public HashMap<String, ArrayList<PayItem>> voucherMethodMap;

    /**
     * Left untouched, so null on a new instance, when the reply has no installments.
     */
    public ArrayList<InstallmentRepayment> installments;

    public String type;

    private String errorCode;

    private String resultCode;

    static {
        // 由 ELibrary 处理本类的初始化
        ELibrary.getLibrary().i1("MjU3NA==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void parseMessage(Message message, BaseRequest request) {
        // The message must be a GeneralPayMessage with a non-null msgContent; otherwise the cast
        // or the first field read throws.
        GeneralPayMessage payMessage = (GeneralPayMessage) message;
        // The superclass parse runs before any field here is read.
        super.parseMessage(payMessage, request);
        GeneralPayMessage.MsgContent msgContent = payMessage.msgContent;
        // Each value is copied only when it is not blank, so a blank or missing value leaves the
        // field as it was, which is null on a fresh instance.
        if (StringUtils.isNotBlank(msgContent.resultCode))
            resultCode = msgContent.resultCode;
        if (StringUtils.isNotBlank(msgContent.errorCode))
            errorCode = msgContent.errorCode;
        if (StringUtils.isNotBlank(msgContent.errorInfo))
            errorInfo = msgContent.errorInfo;
        if (StringUtils.isNotBlank(msgContent.status))
            status = msgContent.status;
        else
            status = "0";

        // A new PayOrderInfo is built and assigned on every parse, even when every source value is
        // blank.
        PayOrderInfo info = new PayOrderInfo();
        if (StringUtils.isNotBlank(msgContent.appId))
            info.appId = msgContent.appId;
        if (StringUtils.isNotBlank(msgContent.merchantCode))
            info.merchantCode = msgContent.merchantCode;
        if (StringUtils.isNotBlank(msgContent.billOrderNo)) {
            info.billOrderNo = msgContent.billOrderNo;
        }
        if (StringUtils.isNotBlank(msgContent.outTradeNo)) {
            info.outTradeNo = msgContent.outTradeNo;
        }
        if (StringUtils.isNotBlank(msgContent.channelType))
            info.channelType = msgContent.channelType;
        if (StringUtils.isNotBlank(msgContent.orderType))
            info.orderType = msgContent.orderType;
        if (StringUtils.isNotBlank(msgContent.memo))
            info.memo = msgContent.memo;
        // The amount arrives encrypted. It is decrypted with RsaCrypto and then passed to
        // AmountFormatter.formatScaled with 2 and 100, and every amount in this method goes
        // through the same two steps.
        if (StringUtils.isNotBlank(msgContent.orderAmount)) {
            info.orderAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.orderAmount), 2, 100);
        }
        if (StringUtils.isNotBlank(msgContent.outOrderType))
            info.outOrderType = msgContent.outOrderType;
        if (StringUtils.isNotBlank(msgContent.txnTimeStart))
            info.txnTimeStart = msgContent.txnTimeStart;
        if (StringUtils.isNotBlank(msgContent.txnTimeExpire))
            info.txnTimeExpire = msgContent.txnTimeExpire;
        if (StringUtils.isNotBlank(msgContent.orderStatus))
            info.orderStatus = msgContent.orderStatus;
        // Products are copied one to one, and a blank tag or description stays null. An empty or
        // missing list leaves productInfoList as PayOrderInfo sets it.
        List<GeneralPayMessage.ProductInfo> tmpProInfos = msgContent.productInfo;
        if (tmpProInfos != null && tmpProInfos.size() > 0) {
            ArrayList<ProductInfo> productInfos = new ArrayList<ProductInfo>();
            for (GeneralPayMessage.ProductInfo proInfo : tmpProInfos) {
                ProductInfo pinfo = new ProductInfo();
                if (StringUtils.isNotBlank(proInfo.productTag))
                    pinfo.productTag = proInfo.productTag;
                if (StringUtils.isNotBlank(proInfo.productDesc))
                    pinfo.productDesc = proInfo.productDesc;
                productInfos.add(pinfo);
            }
            info.productInfoList = productInfos;
        }
        if (StringUtils.isNotBlank(msgContent.payStatus))
            info.payStatus = msgContent.payStatus;
        this.orderInfo = info;

        // Each installment becomes one InstallmentRepayment, kept in the same order; the wire
        // field stage_number feeds stageNumber.
        List<GeneralPayMessage.Instalment> instalments = msgContent.instalment;
        if (instalments != null && !instalments.isEmpty()) {
            ArrayList<InstallmentRepayment> repayments = new ArrayList<InstallmentRepayment>();
            for (GeneralPayMessage.Instalment instalment : instalments) {
                InstallmentRepayment repayment = new InstallmentRepayment();
                if (StringUtils.isNotBlank(instalment.cost))
                    repayment.cost = instalment.cost;
                if (StringUtils.isNotBlank(instalment.desc))
                    repayment.desc = instalment.desc;
                if (StringUtils.isNotBlank(instalment.id))
                    repayment.id = instalment.id;
                if (StringUtils.isNotBlank(instalment.rate))
                    repayment.rate = instalment.rate;
                if (StringUtils.isNotBlank(instalment.repay))
                    repayment.repay = instalment.repay;
                if (StringUtils.isNotBlank(instalment.stage_number))
                    repayment.stageNumber = instalment.stage_number;
                if (StringUtils.isNotBlank(instalment.total))
                    repayment.total = instalment.total;
                if (StringUtils.isNotBlank(instalment.totalFee))
                    repayment.totalFee = instalment.totalFee;
                repayments.add(repayment);
            }
            installments = repayments;
        }

        // Built before the methods are read, so that each method id can be registered as a key
        // with a null list; the voucher loop below fills only keys that already exist.
        HashMap<String, ArrayList<PayItem>> voucherMethodMap =
                new HashMap<String, ArrayList<PayItem>>();
        List<GeneralPayMessage.PayMethod> tmpPayMethods = msgContent.payMethod;
        if (tmpPayMethods != null && !tmpPayMethods.isEmpty()) {
            ArrayList<PaymentType> paymentTypes = new ArrayList<PaymentType>();
            for (GeneralPayMessage.PayMethod method : tmpPayMethods) {
                PaymentType type = new PaymentType();
                if (StringUtils.isNotBlank(method.methodId)) {
                    type.methodId = method.methodId;
                    // Registering the key here, before any voucher is read, is what lets vouchers
                    // attach to this method. A method with a blank id never gets vouchers. A
                    // repeated id just puts null again and loses nothing, because no list exists
                    // yet.
                    voucherMethodMap.put(method.methodId, null);
                }
                if (StringUtils.isNotBlank(method.payType))
                    type.payType = method.payType;
                if (StringUtils.isNotBlank(method.cardType))
                    type.cardType = method.cardType;
                if (StringUtils.isNotBlank(method.bankId))
                    type.bankId = method.bankId;
                if (StringUtils.isNotBlank(method.bankCard))
                    type.bankCard = method.bankCard;
                if (StringUtils.isNotBlank(method.bankName))
                    type.bankName = method.bankName;
                if (StringUtils.isNotBlank(method.phoneNo)) {
                    type.phoneNo = method.phoneNo;
                }
                if (StringUtils.isNotBlank(method.methodId)) {
                    type.methodId = method.methodId;
                }
                if (StringUtils.isNotBlank(method.desc)) {
                    type.desc = method.desc;
                }
                // payMode comes from the order-level content, so every method in this reply gets
                // the same value.
                if (StringUtils.isNotBlank(msgContent.payMode)) {
                    type.payMode = msgContent.payMode;
                }
                if (StringUtils.isNotBlank(method.remainingSum)) {
                    type.remainingSum = AmountFormatter.formatScaled(RsaCrypto.decrypt(method.remainingSum), 2, 100);
                }
                // The display name and limit text arrive encrypted and are only decrypted, not
                // formatted as amounts.
                if (StringUtils.isNotBlank(method.displayName))
                    type.displayName = RsaCrypto.decrypt(method.displayName);
                if (StringUtils.isNotBlank(method.icon)) {
                    type.icon = method.icon;
                }
                if (StringUtils.isNotBlank(method.limitInfo)) {
                    type.limitInfo = RsaCrypto.decrypt(method.limitInfo);
                }
                // Only the exact lowercase string "true" gives true, so "TRUE" or "1" give false;
                // a blank value leaves the PaymentType default.
                if (StringUtils.isNotBlank(method.available)) {
                    type.available = "true".equals(method.available);
                }
                paymentTypes.add(type);
            }
            this.paymentTypes = paymentTypes;
        }
        List<GeneralPayMessage.Voucher> tmpVouchers = msgContent.voucher;
        if (tmpVouchers != null && tmpVouchers.size() > 0) {
            int voucherCount = tmpVouchers.size();
            GeneralPayMessage.Voucher voucher;
            List<String> voucherList;
            ArrayList<PayItem> payVouchers = new ArrayList<PayItem>();
            for (int i = 0; i < voucherCount; ++i) {
                // Voucher fields are copied without blank checks, and both amounts are decrypted
                // and formatted in every case, unlike the guarded fields above.
                voucher = tmpVouchers.get(i);
                PayItem pvoucher = new PayItem();
                pvoucher.voucherInfo = voucher.voucherInfo;
                pvoucher.name = voucher.name;
                pvoucher.status = voucher.status;
                pvoucher.expDate = voucher.expDate;
                //已付金额
                pvoucher.payAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(voucher.payAmount), 2, 100);
                pvoucher.voucherNo = voucher.voucherNo;
                //表示面值
                pvoucher.voucherAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(voucher.voucherAmount), 2, 100);
                payVouchers.add(pvoucher);
                // A voucher is added to vouchers once, and also to the list of each supported
                // method id already in voucherMethodMap; ids the reply did not list as methods are
                // ignored. For example, with methods A and B and one voucher that supports A and
                // C, the map ends as A to a list holding that voucher and B to null. An id listed
                // twice adds the voucher twice to that method's list.
                voucherList = voucher.supportedMethodIdList;
                if (voucherList != null && voucherList.size() > 0) {
                    int j;
                    int size = voucherList.size();
                    ArrayList<PayItem> payItems;
                    for (j = 0; j < size; ++j) {
                        if (voucherMethodMap.containsKey(voucherList.get(j))) {
                            payItems = voucherMethodMap.get(voucherList.get(j));
                            // The list is created lazily, on the first voucher for a method, which
                            // is why methods that no voucher lists keep a null value.
                            if (payItems == null) {
                                payItems = new ArrayList<PayItem>();
                                voucherMethodMap.put(voucherList.get(j), payItems);
                            }
                            payItems.add(pvoucher);
                        }
                    }
                }
            }
            this.vouchers = payVouchers;
        }
        // Assigned even when empty, replacing any map from an earlier parse.
        this.voucherMethodMap = voucherMethodMap;
        postProcess();

        // These two are copied without a blank check, so a null or blank value overwrites any
        // earlier one.
        this.subMerchantName = msgContent.subMerchantName;
        this.type = msgContent.type;
    }

    private void postProcess() {
    }

    private static final class VoucherOrderComparator implements Serializable,
            Comparator<Object> {
        static {
            // 由 ELibrary 处理本类的初始化
            ELibrary.getLibrary().i1("MjU3Mw==");
        }

        private VoucherOrderComparator() {
        }

        @Override
        public final int compare(Object object1, Object object2) {
            return compareVouchers((PayItem) object1, (PayItem) object2);
        }

        private static int compareVouchers(PayItem voucher1,
                                           PayItem voucher2) {
            return 0;
        }
    }

    private static final class VoucherSortComparator implements Serializable,
            Comparator<Object> {
        static {
            // 由 ELibrary 处理本类的初始化
            ELibrary.getLibrary().i1("MjU3Mg==");
        }

        private VoucherSortComparator() {
        }

        @Override
        public final int compare(Object object1, Object object2) {
            return compareVouchers((PayItem) object1, (PayItem) object2);
        }

        private static int compareVouchers(PayItem voucher1,
                                           PayItem voucher2) {
            return 0;
        }
    }
}
