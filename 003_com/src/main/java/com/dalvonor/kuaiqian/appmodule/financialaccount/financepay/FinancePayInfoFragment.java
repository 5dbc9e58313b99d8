/*
 * Payment-information screen hosted by FinancePayMainActivity; onAttach stores the host, and
 * showPswFragment later drives the host to swap in the password step. Two checks test a payment
 * against the selected payment type. isBalanceEnough compares a balance with the order amount for
 * type codes 1000 and 2000. isWithinBankLimit compares the pay amount with the bank's limit for
 * type code 0002. Both checks read selectedPaymentType and accountInfo, but the bank limit list
 * comes from the FinancePayData singleton.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * 支付信息
 */

public class FinancePayInfoFragment extends BaseFragment{

    @Override
    public final String start() {
        return null;
    }

    /**
     * Set in onAttach from the host activity; showPswFragment dereferences it, so it may only run
     * after attachment.
     */
    private FinancePayMainActivity mainActivity;
    /**
     * Supplies the order amount, the extras and the balance of its own selected payment type to
     * both checks; each check passes when this is null.
     */
    private FinancePayData accountInfo;
    private FormInputView accountInput;
    private FormInputView nameInput;
    private FormInputView payAmountInput;
    private FormInputView remarkInput;
    private FormInputView amountInput;
    private FormInputView phoneInput;
    private RelativeLayout contentLayout;
    private View rootView;
    private ImportantButton confirmButton;
    private ImageView iconView;
    private TextView titleText;
    private TextView tipText;
    /**
     * Its typeCode decides which check applies; both checks dereference it without a null test, so
     * it must be set before they run.
     */
    private PaymentType selectedPaymentType;

    static {
        ELibrary.getLibrary().i1("Nzgw");
    }

    // 余额类支付方式时，余额不足返回false
    private boolean isBalanceEnough() {
        boolean enough = true;
        String typeCode = selectedPaymentType.typeCode;
        // Only type codes 1000 and 2000 are checked, and only when the order and accountInfo's
        // selected payment type are present; any other case keeps enough as true. The type code is
        // read from this fragment's field, while the balance comes from
        // accountInfo.selectedPaymentType.
        if (StringUtils.isNotEmpty(typeCode) && ("1000".equals(typeCode) || "2000".equals(typeCode)) && accountInfo != null
                && accountInfo.selectedPaymentType != null && accountInfo.orderInfo != null) {
            String balance = accountInfo.selectedPaymentType.balance;
            String amount = accountInfo.orderInfo.amount;
            // An empty balance counts as enough. Example: a balance of 50.00 against an amount of
            // 80.00 gives 50 >= 80 false, so enough becomes false; equal values pass.
            if (StringUtils.isNotEmpty(balance) && !(AmountFormatter.toDouble(balance) >= AmountFormatter.toDouble(amount))) {
                enough = false;
            }
        }
        return enough;
    }

    // 借记卡支付时，支付金额超过该银行的限额返回false
    private boolean isWithinBankLimit() {
        if ("0002".equals(selectedPaymentType.typeCode)) {
            // Starts at 0 so an order with no amount still yields a number; financial_pay_amt from
            // the extras, when present, overrides the order amount because it is assigned last.
            String payAmount = "0";
            if (accountInfo != null && accountInfo.orderInfo != null && !StringUtils.isEmpty(accountInfo.orderInfo.amount)) {
                payAmount = accountInfo.orderInfo.amount;
            }
            if (accountInfo != null && accountInfo.getExtras() != null && accountInfo.getExtras().get("financial_pay_amt") != null) {
                payAmount = (String) accountInfo.getExtras().get("financial_pay_amt");
            }
            String bankCode = selectedPaymentType.bankCode;
            // Limits come from the FinancePayData singleton, not from accountInfo; with no
            // singleton, no bills, no bank code or no amount the method returns true.
            FinancePayData data = FinancePayData.getInstance();
            if (data != null && !CollectionUtils.isEmpty(data.bills) && !StringUtils.isEmpty(bankCode) && !StringUtils.isEmpty(payAmount)) {
                for (BankLimit limit : data.bills) {
                    // Only the first entry matching the bank code, card type 0002 and product
                    // Kqqb_KDY decides; later matches are ignored, and no match at all returns
                    // true.
                    if (bankCode.equals(limit.bankCode) && "0002".equals(limit.getCardType()) && "Kqqb_KDY".equals(limit.productCode)) {
                        double limitAmount = AmountFormatter.toDouble(limit.limitAmount);
                        double amount = AmountFormatter.toDouble(payAmount);
                        // A limit of zero or less means no limit. Example: limit 5000 and amount
                        // 6000 give 5000 > 0 and 5000 < 6000, so the result is false; an amount of
                        // 5000 passes.
                        return !(limitAmount > 0.0) || !(limitAmount < amount);
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Replaces the host's frame_container with the password fragment using a slide animation,
     * reusing the activity's pswFragment if it exists and creating it on first use.
     */
    private void showPswFragment() {
        mainActivity.hideLoading();
        FinancePayMainActivity activity = mainActivity;
        // A new transaction is begun on each call because a committed one cannot be reused; it is
        // stored on the activity, overwriting the earlier one.
        activity.fragmentTransaction = activity.fragmentManager.beginTransaction();
        if (activity.pswFragment == null) {
            activity.pswFragment = new FinancePayPswFragment();
        }
        activity.fragmentTransaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out);
        activity.fragmentTransaction.replace(R.id.frame_container, activity.pswFragment);
        // commitAllowingStateLoss lets the swap go through even after the activity saved its
        // state, but then the change is not kept in that saved state.
        activity.fragmentTransaction.commitAllowingStateLoss();
        // Records on the activity which fragment now fills frame_container.
        activity.currentFragment = activity.pswFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is attached to any other activity.
        mainActivity = (FinancePayMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
