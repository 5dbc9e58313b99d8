/*
 * Collects a withdrawal amount for the chosen payment method, checks it against that card's
 * balance and fixed bounds, and hands the result to the hosting activity. The payment method comes
 * from the arguments in onCreate. showPaymentType renders it and looks up the card's balance in a
 * map supplied by the activity, so the host must already be attached, which Android ensures before
 * onCreateView. An input filter limits what can be typed, and a text watcher keeps the amount and
 * the confirm button in step. On confirm, the branch store is asked whether the card already has
 * branch details, which decides between starting the withdrawal and collecting those details
 * first.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawContract;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

/**
 * 提现-提现金额输入
 */
public class WithdrawFragment extends BaseFragment implements View.OnClickListener, WithdrawView {

    /**
     * Obtained from the host in onAttach. showPaymentType and the confirm path call it without a
     * null check, so they require a host that implements the callback.
     */
    private WithdrawContract.WithdrawCallback listener;
    private WithdrawLimitChecker limitChecker;

    private View rootView;
    private RelativeLayout paymentLayout;
    private ImageView bankIconView;
    private TextView bankNameView;
    private EditText amountInput;
    private ImageView clearButton;
    private TextView limitView;
    private ImageView limitButton;
    private ImportantButton confirmButton;

    /**
     * Kept in a field so that the dialog's own cancel listener can dismiss it.
     */
    SharpDialog confirmDialog;

    /**
     * amount holds the typed text with commas and spaces removed and is kept current by
     * amountWatcher. balance is the selected card's balance string from the host map and may
     * contain commas.
     */
    private String amount;
    private String balance;
    private PaymentType selectedPayment;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof WithdrawContract.WithdrawCallback) {
            this.listener = (WithdrawContract.WithdrawCallback) activity;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_withdraw_payment:
                if (listener != null) {
                    listener.openPaymentSelect();
                }
                break;
            case R.id.iv_withdraw_amount_clear:
                // Setting empty text also fires amountWatcher, which empties amount and disables
                // the button as well.
                amountInput.setText("");
                confirmButton.setEnabled(false);
                clearButton.setVisibility(View.GONE);
                break;
            case R.id.iv_withdraw_limit:
                if (getActivity() != null) {
                    // The limit explanation dialog opens only while the fragment is attached to an
                    // activity.
                    new SharpDialog.DialogBuilder(getActivity())
                            .setStyle(SharpDialog.DialogStyle.STYLE_BASIC)
                            .setMessageRes(R.string.withdraw_limit_introduce_detail)
                            .setCancelable(true)
                            .setCancelTextRes(R.string.i_know)
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                    confirmDialog = SharpDialog.DialogBuilder.create();
                    confirmDialog.show();
                }
                break;
            case R.id.ib_withdraw_confirm:
                boolean canConfirm = true;

                // Checks run in order and stop at the first failure: missing balance, missing
                // amount, then the numeric bounds.
                if (StringUtil.isEmpty(balance)) {
                    ToastUtil.showLongToast(R.string.withdraw_balance_error_toast);
                    canConfirm = false;
                } else if (StringUtil.isEmpty(amount)) {
                    ToastUtil.showLongToast(R.string.withdraw_amount_error_toast);
                    canConfirm = false;
                } else {
                    // Commas are stripped because the balance can arrive formatted: "1,234.50"
                    // becomes 1234.50. The amount was already stripped by the watcher.
                    BigDecimal balanceBig = new BigDecimal(balance.replaceAll(",", ""));
                    BigDecimal amountBig = new BigDecimal(amount);

                    //校验提现金额
                    if (new BigDecimal(0).compareTo(amountBig) != -1) {
                        // Reached when zero is not below the amount, so zero and negative amounts
                        // stop here: both "0" and "0.00" are refused.
                        ToastUtil.showLongToast(getString(R.string.withdraw_amount_min_limit_toast));
                        canConfirm = false;
                    } else if (balanceBig.compareTo(amountBig) == -1) {
                        // With a balance of 1234.50, an amount of 1234.51 is refused here, while
                        // exactly 1234.50 passes.
                        ToastUtil.showLongToast(getString(R.string.withdraw_amount_max_balance_toast));
                        canConfirm = false;
                    } else if (amountBig.compareTo(new BigDecimal("10000000")) == 1) {
                        // Amounts above 10000000 are refused, while exactly 10000000 passes.
                        // amountFilter lets an eight-digit integer part through, so this bound can
                        // be reached by typing.
                        ToastUtil.showLongToast(R.string.withdraw_amount_max_toast);
                        canConfirm = false;
                    }
                }

                //如果符合提现规则
                if (canConfirm) {
                    // Only the bank code is copied into the card, as its name, and that name is
                    // what the branch store is queried with. With no selected payment the name
                    // stays empty, and the branch-info step is taken.
                    BankCard withdrawCard = new BankCard();
                    if (selectedPayment != null) {
                        withdrawCard.cardName = selectedPayment.bankCode;
                    }

                    WithdrawLimitChecker limitChecker = this.limitChecker;
                    if (!StringUtil.isEmpty(withdrawCard.cardName)
                            && limitChecker.limitStore.hasBranch(withdrawCard.cardName)) {
                        //该卡已有支行信息
                        listener.startWithdraw(this.amount);
                        // Leaves the switch so that addBranchInfo is not called as well.
                        break;
                    }
                    //该卡没有支行信息
                    listener.addBranchInfo(this.amount);
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The branch store is created before the view so it is ready for the first confirm. The
        // selected payment must be in the arguments before onCreateView renders it.
        limitChecker = new WithdrawLimitChecker();
        selectedPayment = getArguments().getParcelable("paymentType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_withdraw, null);

        //绑定一些东东
        paymentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_withdraw_payment);
        bankIconView = (ImageView) rootView.findViewById(R.id.niv_withdraw_bank_icon);
        bankNameView = (TextView) rootView.findViewById(R.id.tv_withdraw_bank_name);
        amountInput = (EditText) rootView.findViewById(R.id.et_withdraw_amount);
        clearButton = (ImageView) rootView.findViewById(R.id.iv_withdraw_amount_clear);
        limitView = (TextView) rootView.findViewById(R.id.tv_withdraw_limit);
        limitButton = (ImageView) rootView.findViewById(R.id.iv_withdraw_limit);
        confirmButton = (ImportantButton) rootView.findViewById(R.id.ib_withdraw_confirm);

        //到账时间读取显示
        String arriveTime = ConfigLookup.getConfigValue("BC002T000001");
        if (StringUtil.isNotEmpty(arriveTime)) {
            ((TextView) rootView.findViewById(R.id.tv_withdraw_arrive_time)).setText(arriveTime);
        }

        //其它设置
        showPaymentType(selectedPayment);
        paymentLayout.setOnClickListener(this);
        limitButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        amountInput.addTextChangedListener(amountWatcher);
        // Replaces any filters declared in the layout with amountFilter alone.
        amountInput.setFilters(new InputFilter[]{amountFilter});
        clearButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateProgress(1);
        setStatusCode(R.string.withdraw);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected final void onReloadClick() {
        if (listener != null) {
            listener.exit(false);
        }
    }

    /**
     * Public so that the host can push a newly chosen method. A null argument is ignored and
     * leaves the current display unchanged.
     */
    public final void showPaymentType(PaymentType paymentType) {
        //在正常状态下更新页面
        if (paymentType != null) {
            selectedPayment = paymentType;

            //不同卡的余额
            HashMap<String, String> balanceMap = listener.getBalanceMap();
            // When the map is null or empty, balance is not reassigned and keeps the value from
            // the previous call.
            if (balanceMap != null && balanceMap.size() > 0) {
                //卡余额的map，key为卡号后四位+银行代码
                String balanceKey = null;
                if (selectedPayment.cardNo != null
                        && selectedPayment.cardNo.length() > 4) {
                    int codeLenth = selectedPayment.cardNo.length();
                    // The key is the last four card digits followed by the bank code: a card
                    // ending 5678 with bank code ABC gives "5678ABC". A card number of four
                    // characters or fewer leaves the key null for the lookup.
                    balanceKey = selectedPayment.cardNo.substring(codeLenth - 4, codeLenth) + selectedPayment.bankCode;
                }
                balance = balanceMap.get(balanceKey);
            }

            //更新显示限额
            if (StringUtil.isNotEmpty(balance)) {
                // The balance is formatted with two decimal places, and an empty balance shows the
                // "--.--" placeholder instead.
                limitView.setText(formatString(R.string.withdraw_money_limit, new Object[]{AmountFormatter.formatWithDigits(balance, 2)}));
            } else {
                limitView.setText(formatString(R.string.withdraw_money_limit, new Object[]{"--.--"}));
            }

            //银行图标显示
            if (StringUtil.isNotEmpty(selectedPayment.bankCode)) {
                // Same icon address rule as the payment list: built from the lowercased bank code,
                // then the whole string is lowercased.
                String iconUrl = "https://static.paymentapp.example/mobsup/static/bank/bank-icon/images/bank_" + selectedPayment.bankCode.toLowerCase(Locale.US) + ".png";
                iconUrl = iconUrl.toLowerCase(Locale.US);
                ImageUtils.loadImageIntoView(bankIconView, iconUrl);
            }

            //设置银行名
            if (StringUtil.isNotEmpty(selectedPayment.bankName)) {
                bankNameView.setText(selectedPayment.bankName);
            }
        }
    }

    /**
     * Runs before each edit is applied: returning source keeps the edit, and returning an empty
     * string rejects it. Only insertions (dstart == dend) are limited; deletions and replacements
     * pass through unchanged.
     */
    private InputFilter amountFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Deleting a range that starts at position 0 hides the clear button, even if text
            // remains after the deleted range.
            if (TextUtils.isEmpty(source) && dstart != dend && dstart == 0) {//删除
                clearButton.setVisibility(View.GONE);
            }
			/*
			 * 在最开始的时候.转为0.
			 * */
            if (dstart == dend) {
                // Inserting anything at position 0 shows the clear button.
                if (! TextUtils.isEmpty(source) && dstart == 0) {//第一次加上一個数字
                    clearButton.setVisibility(View.VISIBLE);
                }
                // A dot typed at the start is turned into "0.", so the field never begins with a
                // bare dot.
                if (".".equals(source) && dstart == 0) {
                    source = "0.";
                } else {
                    //得到"."在整数部分的位置
                    int ddot = dest.toString().indexOf(".");

                    //修改之前有".",且".'在dstart之前
                    if (ddot > 0 && dend > ddot && 3 == dest.length() - ddot) {
                        //已有两位小数
                        source = "";
                    } else if (!".".equals(source) && !dest.toString().contains(".") && dest.length() > 7) {
                        //整数部分已满七位
                        source = "";
                    } else if (dend <= ddot && ddot > 7) {//在前7位加上数字
                        // This branch and the two before it set the limits. With "12.34" (dot at
                        // index 2, length 5), any insertion after the dot is refused. Without a
                        // dot, anything other than a dot is refused once the text already has more
                        // than 7 characters, so "12345678" takes no ninth digit. Once the dot sits
                        // after more than 7 characters, insertions before it are refused.
                        source = "";
                    }
                }

				/*
				 * 如果有点，则后面只能输入两位，如果没有，则只能输入七位数字.
				 * */
            }
            return source;
        }
    };

    /**
     * Runs after every change, including the clear button's setText, and is the only place that
     * updates amount. The confirm button is enabled exactly when the stripped text is non-empty.
     */
    private TextWatcher amountWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            amount = amountInput.getText().toString().trim().replace(",", "").replace(" ", "");
            confirmButton.setEnabled(StringUtil.isNotEmpty(amount));
        }
    };

}
