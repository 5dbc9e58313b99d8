/*
 * Drives the single-payment order page: loadOrderDetail takes the order held by the
 * PayOrderManager, caches it with its current payment type, and pushes to the view the order with
 * a masked login name, the payment-type row, the voucher row and the request's pay message.
 * canConfirmPay and getVoucherId later read that cached state. All instalment and voucher lookups
 * are keyed by the current payment type's methodId.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 单笔支付页面Presenter
 */
public final class OrderDetailPresenter implements PayOrderDetailContract.PayOrderDetailPresenter {
    private PayOrderManager dataSource;
    private PayOrderDetailContract.PayOrderDetailView view;
    private PayOrderDetail orderDetail;
    /**
     * Cached from the order in loadOrderDetail; null means no method is chosen, which
     * canConfirmPay reports through showPayTypeHint(false).
     */
    private PaymentType currentPayType = null;
    /**
     * May be null; then vouchers count as disabled and no pay message is shown.
     */
    private PayRequest payRequest;

    public OrderDetailPresenter(PayRequest payRequest, PayOrderManager dataSource,
                                PayOrderDetailContract.PayOrderDetailView view) {
        this.view = view;
        this.dataSource = dataSource;
        this.payRequest = payRequest;
    }

    /**
     * 统计可用的代金券个数，列表为空时返回-1
     *
     * @param vouchers
     * @return
     */
    private static int countUsableVouchers(ArrayList<VoucherInfo> vouchers) {
        // -1 marks a null or empty list, distinct from 0 for a list with no usable entries; e.g.
        // flags "1","0","1" give 2.
        int index = -1;

        if (vouchers != null && vouchers.size() > 0) {
            index = 0;
            for (VoucherInfo voucherInfo : vouchers) {
                if ("1".equals(voucherInfo.usableFlag)) {
                    index++;
                }
            }
        }
        return index;
    }

    @Override
    public void loadOrderDetail() {
        // Reads whatever detail the data source holds at this moment; a null detail skips every
        // order row and leaves currentPayType at its earlier value.
        orderDetail = dataSource.detail;
        if (orderDetail != null) {
            currentPayType = orderDetail.getCurrentPayType();

            boolean instalmentsVisible = false;
            boolean instalmentsChangable = true;

            // Instalments stay changeable when the list is null; a list of 0 or 1 plans locks
            // them, while e.g. 3 plans keep it true.
            if (currentPayType != null) {
                if (orderDetail.getInstallmentList(currentPayType.methodId) != null
                        && orderDetail.getInstallmentList(currentPayType.methodId).size() <= 1) {
                    instalmentsChangable = false;
                }
            }

            // 登录名脱敏后展示
            String account = "";
            PaymentOrder session = UserSession.getInstance();
            if (session != null) {
                PaymentOrder.MemberDetail userInfo = session.settings;
                if (userInfo != null && !TextUtils.isEmpty(userInfo.loginName)) {
                    String loginName = userInfo.loginName;
                    // Names containing "@" go through maskEmail and all others through maskPhone;
                    // with no session or login name the view gets an empty string.
                    account = loginName.contains("@") ? StringUtil.maskEmail(loginName) : StringUtil.maskPhone(loginName);
                }
            }
            view.showOrderDetail(orderDetail, account);

            if (currentPayType != null) {
                instalmentsVisible = hasInstallments(currentPayType.methodId);
            }
            boolean canSelectPayType = orderDetail.isPaymentTypeChangeable();

            // True only when the comma-separated type string lists id "1" or "5"; e.g. "2,5" gives
            // true, while "2,3" or an empty string gives false.
            boolean hasDebitCardPaymentType = true;
            String type = orderDetail.getType();
            if (!StringUtil.isEmpty(type)) {
                String[] types = type.split(",");
                if (types == null || types.length == 0) {
                    hasDebitCardPaymentType = false;
                } else {
                    ArrayList<String> typeList = new ArrayList<>();
                    for (int i = 0; i < types.length; i++) {
                        typeList.add(types[i]);
                    }
                    if (!typeList.contains("1") && !typeList.contains("5")) {
                        hasDebitCardPaymentType = false;
                    }
                }
            } else {
                hasDebitCardPaymentType = false;
            }
            view.showPaymentType(canSelectPayType, orderDetail.getCurrentPayType(), instalmentsVisible, hasDebitCardPaymentType, instalmentsChangable);

            VoucherInfo v = orderDetail.getCurrentVoucherInfo();
            boolean voucherChangable = false;
            String restAmount = "";
            int canUseCount = -1;
            // With vouchers disabled the view gets an empty amount and a count of -1, whatever the
            // order holds.
            boolean voucherEnabled = payRequest != null && payRequest.voucherEnabled;
            if (voucherEnabled) {
                // A chosen voucher with an amount is shown as a deduction, e.g. "5.00" becomes
                // "-5.00", and the count stays -1; only without one are the current method's
                // vouchers counted.
                if (v != null && v.amount != null) {
                    restAmount = "-" + v.amount;
                } else if (orderDetail != null && currentPayType != null) {
                    HashMap<String, ArrayList<VoucherInfo>> sv = orderDetail.getVoucherInfoMap();
                    if (sv != null && sv.size() > 0) {
                        ArrayList<VoucherInfo> vouchers = sv.get(currentPayType.methodId);
                        canUseCount = countUsableVouchers(vouchers);
                    }
                }
            }
            // Changeability comes from the order alone and is sent even when vouchers are
            // disabled.
            voucherChangable = orderDetail != null && orderDetail.isVoucherChangeable();
            view.showVoucher(voucherEnabled, voucherChangable, restAmount, canUseCount);
        }

        // Runs even when there is no order detail.
        if (payRequest != null) {
            view.showPayMessage(payRequest.payMessage);
        }
    }

    /**
     * 是否有已选中或可用的代金券
     *
     * @return boolean
     */
    @Override
    public boolean getVoucherId() {
        // True when a voucher is already selected, otherwise when the current method has any
        // voucher in the map, usable or not; needs loadOrderDetail to have stored a non-null
        // detail.
        boolean sel = false;
        if (orderDetail.getCurrentVoucherInfo() != null) {
            sel = true;
        } else {
            ArrayList<VoucherInfo> vouchers = null;
            PaymentType type = orderDetail.getCurrentPayType();

            if (type != null && orderDetail.getVoucherInfoMap() != null) {
                vouchers = orderDetail.getVoucherInfoMap().get(type.methodId);
            }
            return vouchers != null && vouchers.size() > 0;
        }
        return sel;
    }

    /**
     * 是否可以发起支付
     *
     * @return boolean
     */
    @Override
    public boolean canConfirmPay() {
        boolean canConfirm = true;
        // The first failing check wins: no method shows the hint with false; method "4" with
        // instalment plans but none picked shows it with true; otherwise the balance is compared.
        if (currentPayType == null) {
            view.showPayTypeHint(false);
            canConfirm = false;
        } else if (currentPayType != null && "4".equals(currentPayType.methodId)
                && hasInstallments(currentPayType.methodId)
                && currentPayType.installment == null) {
            view.showPayTypeHint(true);
            canConfirm = false;
        } else {
            orderDetail.setNeedValidteCheck(false);
            if (orderDetail != null) {
                String amount = null;
                if (orderDetail.getCurrentPayType() != null) {
                    // The balance comes from the order's current type at call time, while the
                    // checks above used the cached currentPayType.
                    amount = orderDetail.getCurrentPayType().remainingSum;

                }
                String payAmount = orderDetail.getPayAmount();
                //余额是否足够支付
                boolean validateAmount = false;

                // An empty balance counts as enough; otherwise, e.g. balance "30.00" against pay
                // amount "45.50", 30 < 45.5 fails and showInsufficientBalance gets the method id.
                if (StringUtil.isNotEmpty(amount)) {
                    validateAmount = AmountFormatter.parseAmountDouble(amount) >= AmountFormatter.parseAmountDouble(payAmount);
                } else {
                    validateAmount = true;
                }
                if (!validateAmount) {
                    canConfirm = false;
                }

            }

            if (!canConfirm) {
                String payTypeId = currentPayType.methodId;
                view.showInsufficientBalance(payTypeId);

            }
        }
        return canConfirm;
    }


    /**
     * 订单是否有分期数据
     *
     * @param payType
     * @return
     */
    private boolean hasInstallments(String payType) {
        // True only when the order exists and has a non-empty plan list for the given method id.
        boolean result = true;
        if (orderDetail == null || orderDetail.getInstallmentList(payType) == null
                || orderDetail.getInstallmentList(payType).isEmpty()) {
            result = false;
        }
        return result;
    }
}
