/*
 * Shows the order confirmation screen of the unified mPos payment flow and checks the order before
 * payment goes on. onCreateView reads the chosen payment type, order info, installment list and
 * optional financial (investment) parameters from GeneralPayManager once, and fills the form rows
 * from them. Click handlers hand navigation to the host GeneralMposPayMainActivity, which onAttach
 * keeps only when the host is that type. The confirm button runs its checks in a fixed order:
 * payment type chosen, then installment chosen when that row is shown, then balance, then bank
 * single limit. Only then does it start the financial payment or open the password screen.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo4;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.util.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import lib.analytics.EventTracker;

/**
 * mPos7 统一支付activity里面的第一个Fragment界面。<br/>
 * 统一支付activity的第一个界面, 显示支付订单的信息。
 */
public class GeneralMposPayInfoFragment extends BaseFragment {

    /** 关闭按钮. */
    private ImageView closeIcon;

    /** 付款方式选择. */
    private RelativeLayout payTypeLayout;

    /** 用来显示付款方式 */
    private TextView payTypeText;

    /** 付款方式提示信息 */
    private TextView payTypeTipText;

    /**
     * Inflated in onCreateView and returned as this fragment's view; every other view field is
     * looked up from it.
     */
    private View rootView;

    /**
     * Stays null when the host activity is of another type; every click handler checks it, so taps
     * then do nothing.
     */
    GeneralMposPayMainActivity mainActivity;

    /** 统一支付状态机. */
    GeneralPayManager generalPayState;

    /** 付款方式控件. */
    private FormInputView payTypeView;

    /** 付款金额. */
    private FormInputView amountView;

    /** 付款方式. */
    PaymentType paymentType;

    /** 分期信息. */
    FormInputView installmentView;

    /** 付款确认按钮. */
    private ImportantButton confirmButton;

    // 账户投资进入，可变字段
    /** 投资回报方式. */
    private FormInputView investReturnView;

    /** 账户总金额. */
    private FormInputView totalValueView;

    /**
     * Shows the financial interests amount with a leading minus sign, and is hidden when no
     * interests value is given.
     */
    private FormInputView voucherView;

    /**
     * 余额类付款方式（1000、2000）时，余额是否足够支付订单金额。
     */
    private boolean validateBalance() {
        // Starts as valid and turns invalid only when every piece of data below is present, so
        // missing state never blocks payment here.
        boolean valid = true;
        // paymentType must be non-null; the confirm handler returns early before calling this when
        // it is null.
        String payTypeCode = paymentType.payToolType;
        if (InputValidator.isNotBlank(payTypeCode)
                && ("1000".equals(payTypeCode) || "2000".equals(payTypeCode))
                && generalPayState != null
                && generalPayState.selectedPaymentType != null
                && generalPayState.orderInfo != null) {
            // Compares against orderInfo.amount. Example: balance "50.00" and amount "80.00" gives
            // 50 >= 80 as false, so the check fails; a blank balance passes.
            String balance = generalPayState.selectedPaymentType.balance;
            String orderAmount = generalPayState.orderInfo.amount;
            if (InputValidator.isNotBlank(balance)
                    && !(InputValidator.toDouble(balance) >= InputValidator.toDouble(orderAmount))) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * 银行卡（0002）付款时，支付金额是否在银行单笔限额之内。
     */
    private boolean validateBankLimit() {
        if ("0002".equals(paymentType.payToolType)) {
            // Falls back to "0" when there is no order amount, so with no other source the amount
            // can never exceed a limit.
            String payAmount = "0";
            if (generalPayState != null && generalPayState.orderInfo != null
                    && !InputValidator.isBlank(generalPayState.orderInfo.amount)) {
                payAmount = generalPayState.orderInfo.amount;
            }
            // When a financial pay amount is present it takes precedence over the order amount.
            if (generalPayState != null && generalPayState.getFinancialParams() != null
                    && generalPayState.getFinancialParams().get("financial_pay_amt") != null) {
                payAmount = generalPayState.getFinancialParams().get("financial_pay_amt");
            }
            String bankCode = paymentType.bankCode;
            GeneralPayManager manager = GeneralPayManager.getInstance();
            if (manager != null && !CollectionUtils.isEmpty(manager.accounts)
                    && !InputValidator.isBlank(bankCode)
                    && !InputValidator.isBlank(payAmount)) {
                // Only the first account with the same bank code, pay type 0002 and biz type
                // Kqqb_KDY decides; if none matches, the method returns true.
                for (AccountInfo4 account : manager.accounts) {
                    if (bankCode.equals(account.bankCode)
                            && "0002".equals(account.getPayType())
                            && "Kqqb_KDY".equals(account.bizType)) {
                        // A limit of 0 or less counts as no limit. Example: limit 5000 with amount
                        // 8000 gives 5000 > 0 and 5000 < 8000, so it returns false; limit 0
                        // returns true.
                        double singleLimit = InputValidator.toDouble(account.singleLimit);
                        double amount = InputValidator.toDouble(payAmount);
                        // 有单笔限额且限额小于支付金额时，超过限额
                        return !(singleLimit > 0.0 && singleLimit < amount);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String getPageName() {
        return "统一支付－订单确认页面";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Checked cast, so a host of another type leaves mainActivity null instead of throwing.
        if (activity instanceof GeneralMposPayMainActivity) {
            mainActivity = (GeneralMposPayMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_general_mpos_pay_first, null);

        closeIcon = (ImageView) rootView.findViewById(R.id.img_close_icon);
        payTypeView = (FormInputView) rootView.findViewById(R.id.paytype_view);
        payTypeText = (TextView) rootView.findViewById(R.id.tv_paytype_view);
        payTypeTipText = (TextView) rootView.findViewById(R.id.paytype_view_tip);
        payTypeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_pay_type);
        amountView = (FormInputView) rootView.findViewById(R.id.amount_view);

        confirmButton = (ImportantButton) rootView.findViewById(R.id.btn_confirm_pay);
        installmentView = (FormInputView) rootView.findViewById(R.id.installment_view);

        investReturnView = (FormInputView) rootView.findViewById(R.id.fi_invest_return);
        totalValueView = (FormInputView) rootView.findViewById(R.id.fi_total_value);
        voucherView = (FormInputView) rootView.findViewById(R.id.fi_voucher);

        // The manager state is read only here; later clicks use the references taken in this
        // method.
        generalPayState = GeneralPayManager.getInstance();

        if (!generalPayState.fromSdk) {
            // 如果是非 sdk调用，显示LOGO图标
            rootView.findViewById(R.id.kuaiqian_paysdk_icon).setVisibility(View.VISIBLE);
        }

        // Snapshot of the selected type used by the confirm checks; cleared in onDestroyView and
        // read again when the view is recreated.
        paymentType = generalPayState.selectedPaymentType;
        // The tip stays hidden in every branch of this method.
        payTypeTipText.setVisibility(View.GONE);
        if (paymentType != null) {
            String payTypeCode = paymentType.payToolType;
            if (!TextUtils.isEmpty(paymentType.displayName)) {
                payTypeView.setValue(paymentType.displayName);
            }

            // 显示分期信息
            if ("2000".equals(payTypeCode)
                    && generalPayState.installments != null
                    && !generalPayState.installments.isEmpty()) {
                installmentView.setVisibility(View.VISIBLE);

                InstallmentRepayment installmentRepayment = paymentType.installment;
                // With no installment or no stage number, a prompt to choose one is shown in place
                // of a value.
                if (installmentRepayment == null
                        || TextUtils.isEmpty(installmentRepayment.stageNumber)) {
                    installmentView.setValue(getStringRes(R.string.tip_select_installment));
                } else {
                    installmentView.setValue(InstallmentFormatter.format(
                            installmentRepayment.stageNumber, installmentRepayment.repay));
                }
            }

        } else {
            // With no payment type, a red warning replaces the payment type text, and confirm
            // later refuses to go on.
            payTypeText.setTextColor(getColorRes(R.color.red));
            payTypeText.setText(getStringRes(R.string.tip_has_no_payment));
        }

        PayOrderInfo payOrderInfo = generalPayState.orderInfo;
        // The amount is formatted to two decimals, and is overwritten below when a financial pay
        // amount exists.
        if (payOrderInfo != null && InputValidator.isNotBlank(payOrderInfo.amount)) {
            // 显示产品金额
            amountView.setValue(getStringFormat(R.string.pay_amount_with_yuan,
                    InputValidator.formatDecimal(payOrderInfo.amount, 2)));
        }

        // 如果是账户投资进入。
        if (generalPayState.getFinancialParams() != null) {
            // These keys are read only when the financial map exists; each one updates its row
            // only when it is not blank.
            String amount = generalPayState.getFinancialParams().get("financial_pay_amt");
            String method = generalPayState.getFinancialParams().get("financial_atp_clearing_name");
            String amountTotal = generalPayState.getFinancialParams().get("financial_amount");
            String interests = generalPayState.getFinancialParams().get("financial_intersts_amt");
            if (InputValidator.isNotBlank(amount)) {
                amountView
                        .setValue(getStringFormat(R.string.pay_amount_with_yuan,
                                InputValidator.formatDecimal(amount, 2)));
            }

            if (InputValidator.isNotBlank(method)) {
                investReturnView.setValue(method);
            }
            // 总金额
            if (InputValidator.isNotBlank(amountTotal)) {
                totalValueView.setValue(amountTotal);
            }

            if (InputValidator.isNotBlank(interests)) {
                // Example: interests "12.5" is shown as "-12.5".
                voucherView.setValue("-" + interests);
            } else {
                voucherView.setVisibility(View.GONE);
            }
        }

        TextView title = (TextView) rootView.findViewById(R.id.pay_orderinfo_title);
        // Title and amount label are set to the investment texts on every path, not only when
        // financial parameters exist.
        title.setText(getStringRes(R.string.invest_confirm_title));

        amountView.setName(getStringRes(R.string.invest_confirm_value));

        closeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    mainActivity.finish();
                }
            }
        });

        payTypeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    // Goes back first and then opens payment type selection; the installment and
                    // password paths follow the same back-then-open order.
                    mainActivity.navigateBack();
                    mainActivity.navigateToPaymentType();
                }
            }
        });

        installmentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    mainActivity.navigateBack();
                    mainActivity.navigateToInstallmentSelect();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The event is sent before any check, so rejected taps are counted too.
                EventTracker.onEvent(getContext(), "Kuaidingying_quedingfukuan");
                // 说明没有选择付款方式。
                if (paymentType == null) {
                    ToastUtils.show(R.string.title_pay_type_select);
                    return;
                }

                // 说明没有选择分期
                if (paymentType != null && installmentView.isShown()
                        && paymentType.installment == null) {
                    ToastUtils.show(R.string.title_pay_installment_select);
                    return;
                }

                // Cleared on every tap before the checks, including taps that later fail
                // validation.
                generalPayState.balanceChecked = false;
                // 余额是否足够
                if (!validateBalance()) {
                    ToastUtils.show(getStringRes(R.string.insufficient_balance));
                    return;
                }

                // 银行卡限额信息.
                if (!validateBankLimit()) {
                    ToastUtils.show("超过银行单笔限额，请选用其他支付方式");
                    return;
                }

                if (mainActivity != null) {
                    // Reads the type from the manager, not from the paymentType field; type 4000
                    // starts the financial payment directly with no password step.
                    if ("4000".equals(GeneralPayManager.getInstance().selectedPaymentType.payToolType)) {
                        mainActivity.payMpos7Financial();
                    } else {
                        mainActivity.navigateBack();
                        // 显示输入密码界面
                        mainActivity.showMposPsw();
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the snapshot along with the view; onCreateView takes a fresh one from the manager.
        paymentType = null;
    }
}
