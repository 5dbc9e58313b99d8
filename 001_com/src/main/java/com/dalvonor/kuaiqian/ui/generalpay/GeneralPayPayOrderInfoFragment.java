/*
 * Shows the first screen of a payment flow, with order text, the masked account, payment type, an
 * optional installment row, voucher and amount, and hands the confirm tap to a PayController.
 * Selections are read from the shared GeneralPayManager singleton, but applyDefaultArguments may
 * first write a preset payment type, voucher and amount into it, so it must run before those
 * fields are read. The controller reports back through the PayCallback methods. onValidateResult
 * then either hides this fragment and starts the fingerprint activity with request code 1002, or
 * replaces it with the password fragment. onActivityResult handles that request code, shows this
 * fragment again and routes to the next step named in the returned extras.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.navigation.HomeNavigator;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.controller.PayController;
import com.dalvonor.kuaiqian.ui.generalpay.controller.PayControllerImpl;
import com.dalvonor.kuaiqian.ui.generalpay.helper.ElementValidator;
import com.dalvonor.kuaiqian.ui.generalpay.helper.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.generalpay.callback.PayCallback;
import com.dalvonor.kuaiqian.ui.generalpay.model.InstallmentRepayment;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.model.Voucher;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import lib.analytics.EventTracker;

import java.util.ArrayList;

/**
 * Implements PayCallback so the PayControllerImpl built in onCreateView can send validation
 * results and navigation events back to this screen.
 */
public class GeneralPayPayOrderInfoFragment extends BaseFragment implements PayCallback {
    private ImageView closeIcon;
    private FormInputView orderInfoView;
    private FormInputView accountView;
    private FormInputView payTypeView;
    /**
     * Package-visible; the confirm handler reads isShown() on it to decide whether an installment
     * choice is required.
     */
    FormInputView installmentView;
    private FormInputView voucherView;
    private FormInputView amountView;
    private ImportantButton confirmButton;
    private View rootView;

    /**
     * Set only in onAttach when the host is GeneralPayFirstMainActivity; every navigation path
     * checks it for null, so under any other host those taps do nothing.
     */
    GeneralPayFirstMainActivity mainActivity;
    /**
     * Shared selection state for the whole flow; cleared in onDestroy.
     */
    GeneralPayManager payStore;

    /**
     * Both flags start true and are cleared only by applyDefaultArguments when a preset matches;
     * false puts the row in display mode and makes its tap a no-op.
     */
    boolean canChangePayType = true;
    boolean canChangeVoucher = true;
    /**
     * Snapshot of payStore.selectedPaymentType taken once in onCreateView, after defaults have
     * been applied.
     */
    PaymentType paymentType;
    /**
     * When set, a voucher tap always opens the voucher list, whatever the per-type lists hold.
     */
    Voucher voucher;

    /**
     * One controller per created view; released and nulled in onDestroy.
     */
    PayController payController;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by onValidateResult when it starts the fingerprint
        // activity.
        switch (requestCode) {
            case 1002:
                if (mainActivity != null) {
                    // The fragment was hidden before the fingerprint activity started, so it is
                    // shown again before any early exit; even a cancel or missing data brings the
                    // screen back.
                    mainActivity.fragmentManager.beginTransaction().show(this).commit();
                }

                if (data == null) {
                    break;
                }

                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    break;
                }

                // Only RESULT_OK is routed; any other result leaves the user on this screen.
                if (Activity.RESULT_OK == resultCode) {
                    // The returned extras are passed on as the next fragment's arguments, so that
                    // fragment receives everything the fingerprint step returned.
                    String result = bundle.getString("resultPayWithFinger");
                    if ("goToPayPwd".equals(result)) {
                        GeneralPayPayPswFragment fragment = new GeneralPayPayPswFragment();
                        fragment.setArguments(bundle);
                        if (mainActivity != null) {
                            mainActivity.replaceFragment((int[]) null, fragment);
                        }
                    } else if ("goToMessage".equals(result)) {
                        GeneralPayPhoneValidateFragment phoneValidateFragment = new GeneralPayPhoneValidateFragment();
                        phoneValidateFragment.setArguments(bundle);
                        if (mainActivity != null) {
                            mainActivity.replaceFragment((int[]) null, phoneValidateFragment);
                        }
                    } else if ("payWithFingerResult".equals(result)) {
                        if (mainActivity != null) {
                            // The final fingerprint result goes to the activity with the original
                            // result code and intent.
                            mainActivity.onResultReceived(resultCode, data);
                            break;
                        }
                    } else if ("payWithFingerResultCvv2Error".equals(result)) {
                        if (mainActivity != null) {
                            mainActivity.replaceFragment((int[]) null, new GeneralPayChangeCVV2Fragment());
                        }
                    } else if ("payWithFingerResultWrongPayment".equals(result)) {
                        if (mainActivity != null) {
                            // A wrong-payment result stays on this flow by popping the back stack
                            // with this class's name as the target.
                            mainActivity.popBackStackTo(GeneralPayPayOrderInfoFragment.class.getName());
                        }
                    }
                    // setArguments keeps a reference to this same bundle, so clearing the key here
                    // also removes the routing value from the next fragment's arguments.
                    bundle.putString("resultPayWithFinger", null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralPayFirstMainActivity) {
            mainActivity = ((GeneralPayFirstMainActivity) activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent; the returned root is what onCreateView hands back.
        rootView = inflater.inflate(R.layout.fragment_general_pay_first, null);

        closeIcon = (ImageView) rootView.findViewById(R.id.img_close_icon);

        orderInfoView = (FormInputView) rootView.findViewById(R.id.orderinfo_view);
        orderInfoView.setSingleLine(true);

        accountView = (FormInputView) rootView.findViewById(R.id.account_view);
        payTypeView = (FormInputView) rootView.findViewById(R.id.paytype_view);
        amountView = (FormInputView) rootView.findViewById(R.id.amount_view);
        confirmButton = (ImportantButton) rootView.findViewById(R.id.btn_confirm_pay);
        installmentView = (FormInputView) rootView.findViewById(R.id.installment_view);
        voucherView = (FormInputView) rootView.findViewById(R.id.voucher_view);

        // getArguments returns this fragment's own bundle, so the flag below is added to it; when
        // there are none, a fresh bundle is made just for the controller.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Added before the controller is constructed so the controller sees the digital-sign
        // setting in its arguments.
        arguments.putBoolean("digitalSignEnable",
                HomeNavigator.isDigitalSignEnabled(getActivity()));
        payController = new PayControllerImpl(getActivity(), this, arguments);
        payStore = GeneralPayManager.getInstance();

        if (!payStore.hideSdkIcon) {
            rootView.findViewById(R.id.kuaiqian_paysdk_icon).setVisibility(View.VISIBLE);
        }
        voucherView.setVisibility(View.VISIBLE);
        // Must precede the next line, because it can replace selectedPaymentType, selectedVoucher
        // and amount in the store.
        applyDefaultArguments();
        paymentType = payStore.selectedPaymentType;
        String orderInfo = payStore.orderInfo;
        // The order text falls back to payTip when orderInfo is empty; if both are empty the row
        // keeps its layout value.
        if (InputValidator.isNotEmpty(orderInfo)) {
            orderInfoView.setValue(orderInfo);
        } else {
            String payTip = payStore.payTip;
            if (InputValidator.isNotEmpty(payTip)) {
                orderInfoView.setValue(payTip);
            }
        }
        // Rendering happens first, and the row is then locked if a preset payment type matched.
        showPaymentType(paymentType);
        if (!canChangePayType) {
            payTypeView.setMode(FormInputView.InputMode.DISPLAY);
            payTypeView.setValueColor(IApplication.getAppContext().getResources()
                    .getColor(R.color.title_color));
        }
        if (!canChangeVoucher) {
            ((FormInputView) rootView.findViewById(R.id.voucher_view)).setMode(FormInputView.InputMode.DISPLAY);

            ((FormInputView) rootView.findViewById(R.id.voucher_view)).setValueColor(
                    IApplication.getAppContext().getResources().getColor(R.color.title_color));
        }
        // The amount is formatted to two decimals; it may already be a preset voucher's payAmount
        // written by applyDefaultArguments.
        if (InputValidator.isNotEmpty(payStore.amount)) {
            amountView.setValue(getFormattedString(R.string.pay_amount_with_yuan,
                    InputValidator.formatAmount(payStore.amount, 2)));
        }
        AccountInfo3 accountInfo3 = UserSession.getAccountInfo();
        if (accountInfo3 != null) {
            String account = accountInfo3.accountName;
            if (InputValidator.isNotEmpty(account)) {
                // Any account name containing "@" is masked as an email, everything else as a
                // phone number.
                if (account.contains("@")) {
                    accountView.setValue(InputValidator.maskEmail(account));
                } else {
                    accountView.setValue(InputValidator.maskPhone(account));
                }
            }
        }
        if (payStore != null) {
            voucher = payStore.selectedVoucher;
        }
        if (voucher != null) {
            // A selected voucher with a null amount leaves the row text as laid out.
            if (voucher.amount != null) {
                voucherView.setValueColor(getColorRes(R.color.red_btn_normal));
                voucherView.setValue("-" + voucher.amount);
            }
        } else {
            ArrayList<Voucher> voucherList = null;
            if (payStore != null && paymentType != null) {
                if (payStore.vouchersByPayType != null) {
                    voucherList = payStore.vouchersByPayType.get(paymentType.payTypeId);
                }
            }
            // -1 means there is no voucher list for this payment type
            int singleAmount = InstallmentFormatter.getVoucherCount(voucherList);
            voucherView.setValueColor(getColorRes(R.color.subsidiary_text_color));
            String voucherHint = null;
            // Only -1 gets the no-list text; every other count, 0 included, is formatted into the
            // hint, so a count of 3 yields the hint built with 3.
            switch (singleAmount) {
                case -1:
                    voucherHint = getStringRes(R.string.pay_without_voucher_list);
                    break;
                case 0:
                default:
                    voucherHint = getFormattedString(R.string.pay_has_voucher_hint, singleAmount);
                    break;
            }
            voucherView.setValue(voucherHint);
        }

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    // Closing ends the flow by returning "99" through the activity.
                    mainActivity.finishWithReturnData("99");
                }
            }
        });

        payTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when a preset payment type locked the row.
                if (canChangePayType) {
                    if (mainActivity != null) {
                        mainActivity.replaceFragment((int[]) null,
                                new GeneralPayPaymentTypeSelectFragment());
                    }
                }

            }
        });

        installmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    mainActivity.replaceFragment((int[]) null,
                            new GeneralPayInstallmentSelectFragment());
                }
            }
        });

        voucherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canChangeVoucher) {
                    if (mainActivity != null) {
                        BaseFragment fragment;
                        // With no selected voucher, the list screen opens only when the current
                        // type has a non-empty list; otherwise the unused-voucher screen is shown.
                        if (voucher != null) {
                            fragment = new GeneralPayVoucherListFragment();
                        } else {
                            ArrayList<Voucher> voucherList = null;
                            if (payStore != null && paymentType != null) {
                                if (payStore.vouchersByPayType != null) {
                                    voucherList = payStore.vouchersByPayType.get(paymentType.payTypeId);
                                }
                            }
                            if (voucherList != null && voucherList.size() > 0) {
                                fragment = new GeneralPayVoucherListFragment();
                            } else {
                                fragment = new GeneralPayVoucherUnusedFragment();
                            }
                        }
                        mainActivity.replaceFragment((int[]) null, fragment);
                    }
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before any validation, so every tap is counted, including
                // rejected ones.
                EventTracker.onEvent(mainActivity, "tongyizhifu_querenfukuan");
                if (paymentType == null) {
                    ToastUtils.show(R.string.title_pay_type_select);
                    return;
                }
                // An installment is required only while the installment row is visible, which
                // showPaymentType arranges for code "4" when installments exist.
                if (paymentType != null && installmentView.isShown() && paymentType.installment == null) {
                    ToastUtils.show(R.string.title_pay_installment_select);
                    return;
                }
                // Reset on every tap that passes the selection checks, even if the balance check
                // below then stops the payment.
                payStore.payConfirmFlag = false;
                // The balance of the selected payment type must cover the amount to pay
                boolean enough = true;
                // The balance comes from the store's selected type, not the local snapshot. With
                // no balance string, enough stays true. For example, balance "5000" and amount
                // "10000" give 5000 >= 10000, which is false, so the message is shown.
                if (payStore != null) {
                    String balanceStr = null;
                    if (payStore.selectedPaymentType != null) {
                        balanceStr = payStore.selectedPaymentType.balance;
                    }
                    String totalAmountStr = payStore.amount;
                    if (InputValidator.isNotEmpty(balanceStr)) {
                        long balance = InputValidator.toLong(balanceStr);
                        long totalAmount = InputValidator.toLong(totalAmountStr);
                        enough = balance >= totalAmount;
                    }
                }

                if (!enough) {
                    // The message is chosen by typeCode: "1" and "5" share one, and any unlisted
                    // code gets the generic text.
                    String payTypeNo = paymentType.typeCode;
                    if ("2".equals(payTypeNo)) {
                        ToastUtils.show(getActivity().getApplicationContext().getString(
                                R.string.insufficient_account_balance));
                    } else if ("4".equals(payTypeNo)) {
                        ToastUtils.show(getActivity().getApplicationContext().getString(
                                R.string.insufficient_kuaiyihua_balance));
                    } else if ("3".equals(payTypeNo)) {
                        ToastUtils.show(getActivity().getApplicationContext().getString(
                                R.string.insufficient_kuaililai_balance));
                    } else if ("5".equals(payTypeNo) ||
                            "1".equals(payTypeNo)) {
                        ToastUtils.show(getActivity().getApplicationContext().getString(
                                R.string.insufficient_bank_card_balance));
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext().getString(
                                R.string.insufficient_balance));
                    }
                } else {
                    // Payment starts only with a host activity; the outcome returns through
                    // onValidateResult, onNext or goBack.
                    if (mainActivity != null) {
                        payController.startPay();
                    }
                }

            }
        });
        return rootView;
    }

    // Preselects the payment type and voucher passed in the arguments; a preselected one can't be changed.
    private void applyDefaultArguments() {
        // Any early return leaves both lock flags true and the store untouched.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        PaymentType defaultPaymentType = arguments.getParcelable("defaultPaymentType");
        if (defaultPaymentType == null) {
            return;
        }
        // If this is absent, no.equals(null) below is false, so no voucher is preselected.
        String defaultVoucherId = arguments.getString("defaultVoucherNo");
        ArrayList<PaymentType> paymentList = payStore.paymentTypes;
        if (paymentList == null) {
            return;
        }
        PaymentType paymentType = null;
        for (PaymentType pt : paymentList) {
            String code = pt.typeCode;
            // Entries are matched on typeCode, and the first qualifying entry in store order wins.
            if (InputValidator.isNotEmpty(code) && code.equals(defaultPaymentType.typeCode)) {
                if ((code.equals("1"))
                        || (code.equals("5"))) {
                    // Bank cards also have to match the bank and the last four digits
                    String cardHead = pt.bankCode;
                    String cardTail = pt.cardNo;
                    // Cards with no bankCode, or a cardNo shorter than four characters, are
                    // skipped, and the loop keeps looking.
                    if (InputValidator.isNotEmpty(cardHead) && InputValidator.isNotEmpty(cardTail) &&
                            cardTail.length() >= 4) {
                        if (cardHead.equals(defaultPaymentType.bankCode)) {
                            // Only the stored card's last four characters are compared with the
                            // preset cardNo; a stored "6222021234567890" gives "7890", which must
                            // equal the preset value.
                            String defTail = cardTail.substring(cardTail.length() - 4,
                                    cardTail.length());
                            if (defTail.equals(defaultPaymentType.cardNo)) {
                                canChangePayType = false;
                                paymentType = pt;
                                break;
                            }
                        }
                    }
                } else {
                    canChangePayType = false;
                    paymentType = pt;
                    break;
                }
            }
        }
        // Without a matching entry, the voucher preset is ignored as well.
        if (paymentType == null) {
            return;
        }
        // Written into the singleton so onCreateView and later screens read the preset as the
        // current selection.
        GeneralPayManager.getInstance().selectedPaymentType = paymentType;
        ArrayList<Voucher> voucherList = payStore.vouchers;
        if (voucherList != null) {
            for (Voucher voucher : voucherList) {
                String no = voucher.voucherNo;
                if (InputValidator.isNotEmpty(no) && no.equals(defaultVoucherId)) {
                    canChangeVoucher = false;
                    GeneralPayManager.getInstance().selectedVoucher = voucher;
                    // The voucher's payAmount replaces the amount to pay, so the amount row and
                    // the balance check both use the discounted figure.
                    GeneralPayManager.getInstance().amount = voucher.payAmount;
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References to shared state are dropped and the controller is released so no callback
        // reaches a destroyed fragment.
        payStore = null;
        paymentType = null;
        voucher = null;
        if (payController != null) {
            payController.release();
            payController = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * With no type, the row turns red and shows one of two texts: for example, paymentCodes "2,5"
     * contains "5", so the card-related hint is chosen. With a type, the label colour and display
     * name are used; an empty displayName leaves the previous text.
     */
    public final void showPaymentType(PaymentType paymentType) {
        if (paymentType == null) {
            payTypeView.setValueColor(getColorRes(R.color.red));

            String payments = payStore.paymentCodes;
            boolean hasCardPayment = false;

            if (!InputValidator.isEmpty(payments)) {
                String[] payArr = payments.split(",");
                if (payArr != null && payArr.length != 0) {
                    ArrayList<String> payList = new ArrayList<String>();
                    for (int i = 0; i < payArr.length; i++) {
                        payList.add(payArr[i]);
                    }

                    if (payList.contains("1") || payList.contains("5")) {
                        hasCardPayment = true;
                    }
                }
            }

            if (hasCardPayment) {
                payTypeView.setValue(getStringRes(R.string.tip_has_no_payment));
            } else {
                payTypeView.setValue(getStringRes(R.string.tips_has_no_usable_payment));
            }
            return;
        } else {
            payTypeView.setValueColor(getColorRes(R.color.label));
        }

        String code = paymentType.typeCode;

        if (!TextUtils.isEmpty(paymentType.displayName)) {
            payTypeView.setValue(paymentType.displayName);
        }

        // Code "4" with installments shows the installment row; this method never hides it again.
        if ("4".equals(code)) {
            ArrayList<InstallmentRepayment> installmentList = payStore.installments;
            if (installmentList != null && !installmentList.isEmpty()) {
                installmentView.setVisibility(View.VISIBLE);
                InstallmentRepayment repayment = paymentType.installment;
                // A chosen installment with a period is shown as period plus per-period amount;
                // otherwise the row asks for a choice.
                if (repayment != null && !TextUtils.isEmpty(repayment.period)) {
                    installmentView.setValue(InstallmentFormatter.formatInstallment(repayment.period, repayment.periodAmount));
                } else {
                    installmentView.setValue(getStringRes(R.string.tip_select_installment));
                }
            }
        }
    }

    @Override
    public final void goBack() {
        if (mainActivity != null) {
            mainActivity.showHijackWarning();
        }
    }

    @Override
    public final void onValidateResult(Bundle resultBundle) {
        if (mainActivity == null || resultBundle == null) {
            return;
        }
        char[] validElements = resultBundle.getCharArray("validElementArray");
        // Fewer than four elements, or none, is treated as no usable result and ignored.
        if (validElements == null || validElements.length < 4) {
            return;
        }

        // Fingerprint takes precedence over password; when neither element is present nothing
        // happens.
        if (ElementValidator.hasFingerprintElement(validElements)) {
            if (mainActivity != null) {
                // Hidden rather than replaced, so the same instance can be shown again in
                // onActivityResult.
                mainActivity.fragmentManager.beginTransaction().hide(this).commit();
            }
            Intent i = new Intent(getHostActivity(), GeneralPayFingerPrintActivity.class);
            i.putExtras(resultBundle);
            startActivityForResult(i, 1002);
        } else if (ElementValidator.hasPayPasswordElement(validElements)) {
            GeneralPayPayPswFragment fragment = new GeneralPayPayPswFragment();
            fragment.setArguments(resultBundle);
            mainActivity.replaceFragment((int[]) null, fragment);
        }
    }

    @Override
    public final void onNext() {
        if (mainActivity != null) {
            mainActivity.cancelHijackCheck();
        }
    }
}
