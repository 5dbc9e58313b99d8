/*
 * Renders the order being paid and turns taps into requests to the host activity. onAttach keeps
 * the host as a PayContract.PayView for loading and confirm, and as a PayActivityListener for
 * navigation. onCreateView finds the rows and routes their clicks to onClick. onViewCreated builds
 * an OrderDetailPresenter from the intent's pay request and starts loading, and the show and set
 * methods fill the rows. The confirm button asks the presenter before the host refreshes the pay
 * info, and finishPay follows 3 s after the check-mark animation ends.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.CheckMarkProgressBar;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.OnAnimationFinishListener;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayContract;
import com.dalvonor.kuaiqian.module.pay.utils.PayDialogHelper;

import java.util.HashMap;

/**
 * Shows the order being paid: merchant, amount, account, payment type, installment and voucher.
 * User choices go to the host activity, and presenter drives the data.
 */
public class PayOrderDetailFragment extends BaseFragment implements View.OnClickListener,
        OnAnimationFinishListener, PayOrderDetailContract.PayOrderDetailView {

    /**
     * Root returned by the base class's onCreateView; every view lookup below searches it.
     */
    private View rootView;

    public ImportantButton confirmButton;

    public CheckMarkProgressBar checkMarkProgress;

    public LinearLayout progressLayout;

    public TextView statusText;

    private FormInputView merchantView;

    private FormInputView accountView;

    public FormInputView payTypeView;

    public FormInputView installmentView;

    private FormInputView voucherView;

    private FormInputView amountView;

    /**
     * The host as a PayContract.PayView; it stays null when the host is not one, and then the
     * loading calls and confirm do nothing.
     */
    private PayContract.PayView confirmListener;

    /**
     * Click handlers skip their host call when this is null.
     */
    private PayActivityListener payFlowListener;

    /**
     * Set in onViewCreated; the voucher and confirm clicks call it without a null check.
     */
    private PayOrderDetailContract.PayOrderDetailPresenter presenter;

    /**
     * True from onResume to onPause; the close icon acts only while it is true, so taps outside
     * that window are dropped.
     */
    public boolean resumed = false;

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_pay_ordetail;
    }

    @Override
    public final void onRetry() {
        // Loading state is shown by the host; with no PayView host, onRetry and onAttachedLoad do
        // nothing.
        if (confirmListener != null) {
            confirmListener.onRetry();
        }
    }

    @Override
    public final void onAttachedLoad() {
        if (confirmListener != null) {
            confirmListener.onAttachedLoad();
        }
    }

    @Override
    public final void showOrderDetail(PayOrderDetail orderDetail, String accountNo) {
        if (merchantView != null) {
            String merchantName = orderDetail.getMerchantName();
            String subName = orderDetail.getSubMerchantName();

            // The merchant name wins over the sub-merchant name: merchant "" with sub "Shop B"
            // shows "Shop B", and both empty hides the row.
            if (StringUtil.isEmpty(merchantName) && StringUtil.isEmpty(subName)) {
                merchantView.setVisibility(View.GONE);
            } else {
                merchantView.setVisibility(View.VISIBLE);
                if (StringUtil.isNotEmpty(merchantName)) {
                    merchantView.setValue(merchantName);
                } else {
                    if (StringUtil.isNotEmpty(subName)) {
                        merchantView.setValue(subName);
                    }
                }
            }
        }

        // The amount is formatted to 2 digits by AmountFormatter and placed into the
        // pay_amount_with_yuan text; an empty amount leaves the row as it was.
        if (StringUtil.isNotEmpty(orderDetail.getPayAmount())) {
            String amount = orderDetail.getPayAmount();
            if (StringUtil.isNotEmpty(amount) && amountView != null) {
                String money = this.formatString(R.string.pay_amount_with_yuan, new Object[]{AmountFormatter.formatWithDigits(amount, 2)});
                amountView.setValue(money);
            }
        }

        // An empty account number keeps the row's current value; setAccountVisible is what hides
        // the row.
        if (StringUtil.isNotEmpty(accountNo) && accountView != null) {
            accountView.setValue(accountNo);
        }
    }

    @Override
    public final void setAccountVisible(boolean visible) {
        if (accountView != null) {
            accountView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void showPaymentType(boolean isTrust, PaymentType currentPayType, boolean isCheckoutCounter, boolean isDefaultPayType, boolean canUpdateInstallment) {
        // When isTrust is false the pay type row is switched to display mode; later calls that
        // pass true do not switch it back.
        if (!isTrust) {
            this.payTypeView.setMode(FormInputView.InputMode.DISPLAY);
            this.payTypeView.setValueColor(getContext().getResources().getColor(R.color.title_color));
        }

        if (currentPayType != null) {
            this.payTypeView.setValueColor(this.getResources().getColor(R.color.label));
            if (!TextUtils.isEmpty(currentPayType.displayName)) {
                this.payTypeView.setValue(currentPayType.displayName);
            }

            // The installment row is touched only for pay types "4" and "5" at the checkout
            // counter; for any other type it keeps its earlier visibility and value, which the
            // stats below still read.
            if ("4".equals(currentPayType.payType) || "5".equals(currentPayType.payType)) {
                if (isCheckoutCounter) {
                    installmentView.setVisibility(View.VISIBLE);

                    InstallmentRepayment installment = currentPayType.installment;
                    // With a chosen stage, the row shows PayDialogHelper's installment text and
                    // becomes display only when canUpdateInstallment is false; without a stage, it
                    // prompts for a choice.
                    if (installment != null && !TextUtils.isEmpty(installment.stageNumber)) {
                        installmentView.setValue(PayDialogHelper.formatInstallmentText(installment.stageNumber, installment.rate, currentPayType.payType, installment.repay));
                        if (!canUpdateInstallment) {
                            installmentView.setMode(FormInputView.InputMode.DISPLAY);
                            installmentView.setValueColor(getContext().getResources().getColor(R.color.title_color));
                        }
                    } else {
                        installmentView.setValue(getString(R.string.tip_select_installment));
                    }
                }
            }
        } else {
            this.payTypeView.setValueColor(this.getResources().getColor(R.color.red));
            // With no pay type the text turns red, and isDefaultPayType picks which of the two
            // no-payment messages appears.
            if (isDefaultPayType) {
                payTypeView.setValue(this.getString(R.string.tip_has_no_payment));
            } else {
                payTypeView.setValue(this.getString(R.string.tips_has_no_usable_payment));
            }
        }
        // Logged on each call with the texts the rows show after the updates above.
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("fukuanfangshi", payTypeView.getValue());
        map.put("fenqifangshi", installmentView.getValue());
        StatAgent.onEventParams("tongyizhifu_fukuanxiangqing ", map);
    }

    @Override
    public final void showVoucher(boolean available, boolean editable, String voucherNo, int availableCount) {
        if (!available) {
            voucherView.setVisibility(View.GONE);
        } else {
            if (!editable) {
                voucherView.setMode(FormInputView.InputMode.DISPLAY);
                voucherView.setValueColor(getContext().getResources().getColor(R.color.title_color));
            }

            // A voucher number is shown in red_btn_normal color. Otherwise the row shows a hint in
            // the subsidiary color: availableCount 3 formats the hint with 3, 0 formats it with 0,
            // and only -1 switches to the pay_without_voucher_list text.
            if (!TextUtils.isEmpty(voucherNo)) {
                voucherView.setValueColor(getResources().getColor(R.color.red_btn_normal));
                voucherView.setValue(voucherNo);
            } else {
                voucherView.setValueColor(getResources().getColor(R.color.subsidiary_text_color));

                FormInputView voucherField;
                if (availableCount != -1) {
                    String hint = formatString(R.string.pay_has_voucher_hint, new Object[]{Integer.valueOf(availableCount)});
                    voucherField = voucherView;
                    voucherField.setValue(hint);
                } else {
                    voucherField = voucherView;
                    voucherField.setValue(getString(R.string.pay_without_voucher_list));
                }
            }
        }
    }

    @Override
    public final void showInsufficientBalance(String accountType) {
        // Account type codes map to toasts: "1" and "5" share the bank-card text, and any other
        // code, null included, gets the generic insufficient_balance text.
        if ("2".equals(accountType)) {
            ToastUtil.showLongToast(R.string.insufficient_account_balance);
        } else if ("4".equals(accountType)) {
            ToastUtil.showLongToast(R.string.insufficient_kuaiyihua_balance);
        } else if ("3".equals(accountType)) {
            ToastUtil.showLongToast(R.string.insufficient_kuaililai_balance);
        } else if ("5".equals(accountType)) {
            ToastUtil.showLongToast(R.string.insufficient_bank_card_balance);
        } else if ("1".equals(accountType)) {
            ToastUtil.showLongToast(R.string.insufficient_bank_card_balance);
        } else {
            ToastUtil.showLongToast(R.string.insufficient_balance);
        }
    }

    /**
     * Calls finishPay on the UI thread 3000 ms later, without blocking it, unless the host
     * activity is finishing by then (back in those 3 s). payFlowListener is not null-checked, so
     * the host must implement PayActivityListener.
     */
    @Override
    public final void onAnimationFinish(final boolean success) {
        // Read now rather than inside the runnable, because getActivity returns null once the
        // fragment is detached during the delay.
        final Activity host = getActivity();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (host == null || host.isFinishing()) {
                    return;
                }
                PayOrderDetailFragment.this.payFlowListener.finishPay(success);
            }
        }, 3000L);
    }

    @Override
    public final void showPayMessage(String message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showLongToast(message);
        }
    }

    @Override
    public final void showPayTypeHint(boolean isCheckout) {
        // isCheckout picks the installment prompt over the pay type prompt.
        if (!isCheckout) {
            ToastUtil.showLongToast(R.string.title_pay_type_select);
        } else {
            ToastUtil.showLongToast(R.string.title_pay_installment_select);
        }
    }

    @Override
    public final String getPageName() {
        return "支付订单详情";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both roles are optional; each field stays null when the host lacks that interface.
        if (activity instanceof com.dalvonor.kuaiqian.module.pay.paymodule.PayContract.PayView) {
            this.confirmListener = (PayContract.PayView) activity;
        }
        if (activity instanceof PayActivityListener) {
            this.payFlowListener = (PayActivityListener) activity;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_close_icon) {
            if (payFlowListener != null && this.resumed) {
                payFlowListener.handleBack();
            }
        } else if (view.getId() == R.id.paytype_view) {
            if (payFlowListener != null) {
                payFlowListener.showPaymentTypeSelect();
            }
        } else if (view.getId() == R.id.installment_view) {
            if (payFlowListener != null) {
                payFlowListener.showInstallmentSelect();
            }
        } else if (view.getId() == R.id.voucher_view) {
            if (payFlowListener != null) {
                // The host opens voucher selection with the result of the presenter's
                // getVoucherId.
                payFlowListener.showVoucher(presenter.getVoucherId());
            }
        } else if (view.getId() == R.id.btn_confirm_pay) {
            // The host refreshes only when the presenter allows it; the stats event below is
            // logged on every tap, allowed or not.
            if (presenter.canConfirmPay() && confirmListener != null) {
                confirmListener.refreshPayInfo();
            }
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("fukuanfangshi", payTypeView.getValue());
            map.put("fenqifangshi", installmentView.getValue());
            StatAgent.onEventParams("tongyizhifu_querenfukuan", map);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView comes from the base class; the ids below must exist in it, because the click
        // wiring calls methods on the results without a null check.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        this.merchantView = (FormInputView) this.rootView.findViewById(R.id.orderinfo_view);
        this.accountView = (FormInputView) this.rootView.findViewById(R.id.account_view);
        this.payTypeView = (FormInputView) this.rootView.findViewById(R.id.paytype_view);
        this.installmentView = (FormInputView) this.rootView.findViewById(R.id.installment_view);
        this.voucherView = (FormInputView) this.rootView.findViewById(R.id.voucher_view);
        this.amountView = (FormInputView) this.rootView.findViewById(R.id.amount_view);
        this.confirmButton = (ImportantButton) this.rootView.findViewById(R.id.btn_confirm_pay);
        this.checkMarkProgress = (CheckMarkProgressBar) this.rootView.findViewById(R.id.cmpb_pay);
        this.statusText = (TextView) this.rootView.findViewById(R.id.tv_pay_status);
        this.progressLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_pay_progress);

        // All clickable rows share onClick, which tells them apart by view id.
        this.rootView.findViewById(R.id.img_close_icon).setOnClickListener(this);
        this.rootView.findViewById(R.id.paytype_view).setOnClickListener(this);
        this.rootView.findViewById(R.id.installment_view).setOnClickListener(this);
        this.rootView.findViewById(R.id.voucher_view).setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        // The end of the check-mark animation reaches onAnimationFinish.
        this.checkMarkProgress.setOnAnimationFinishListener(this);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity is attached at this point. The pay extra is read as a PayRequest and handed
        // to the presenter, together with the PayOrderManager singleton and this fragment as its
        // view.
        PayRequest payRequest = (PayRequest) this.getActivity().getIntent().getParcelableExtra("pay");
        presenter = new OrderDetailPresenter(payRequest, com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager.getInstance(), this);
        this.presenter.loadOrderDetail();
    }
}
