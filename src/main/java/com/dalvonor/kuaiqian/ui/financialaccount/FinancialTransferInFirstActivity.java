/*
 * Moves money into a financial product: the user enters an amount, and a bank card taken from the
 * launching intent is the payment source. Confirming either sends a transfer-in request directly
 * (remittance mode) or runs pay-password verification followed by a deposit or remit step.
 * onCreate runs initViews, refreshData and initListeners in that order, because refreshData fills
 * views and may make the bank row clickable. Shared fields carry state between these steps: the
 * text watcher keeps amountText current, extras is filled before each hand-off, and the ApiRequest
 * fields let onTaskSuccess and onTaskError tell responses apart. Per-card limits come from the
 * account list cached in GeneralPayManager, which is fetched once if it is empty.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ConfirmResponse;
import com.dalvonor.kuaiqian.model.response.AccountListResponse;
import com.dalvonor.kuaiqian.model.response.TransferInResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.ui.coupon.view.CouponDialogs;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerifyWithInfo;
import com.dalvonor.kuaiqian.ui.register.RegisterBillTreatyActivity;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lib.analytics.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialTransferInFirstActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = FinancialTransferInFirstActivity.class.getSimpleName();
    /**
     * Agreement flag sent with transfer-in and remit requests. It is read from the intent extras,
     * or filled in later by the agreement-status response when the extras do not carry it.
     */
    private String             checkAgreement;
    /**
     * Bundle handed to the next screens. refreshData creates an empty one when the intent has
     * none, so later put calls always have a target.
     */
    private Bundle             extras;
    BankInfo                   bankInfo;
    /**
     * Each request is kept in a field so the shared onTaskSuccess and onTaskError callbacks can
     * match a response to the request that produced it.
     */
    private ApiRequest         dataTask;
    private ApiRequest         remitTask;
    private ApiRequest         accountListTask;
    private ApiRequest         transferInTask;
    /**
     * When true, confirm passes a null bankInfo onward, and a pay-token result leads to a remit
     * request instead of the deposit screen.
     */
    private boolean            isAccountBalance = false;

    /**
     * Token returned with result 8085. It is passed to the deposit screen or to the remit request.
     */
    private String             payToken;

    private String[]           remitParams      = null;

    /**
     * True after the pay-mode screen returns remittance. Confirm then skips the card limit, checks
     * only minimumLimit and calls startTransferIn directly.
     */
    private boolean            remitPayType     = false;

    private ImageView          backIcon;

    private View               bankInfoRow;
    private ImageView          bankIconView;
    private TextView           bankNameView;
    private ImageView          questionIcon;
    private TextView           payModeDescView;
    private LinearLayout       payModeDescLayout;

    private TextView           bankLimitView;
    private TextView           bankLimitLinkView;

    private EditText           amountInput;
    private ImageView          amountClearIcon;
    private TextView           buyTipView;
    /**
     * Single-payment limit of the current card, possibly with commas, set by applyAccountLimit.
     * While it is empty, validateAmount applies no upper bound.
     */
    private String             singleLimit;
    /**
     * Lower bound read from config, checked only in remittance mode.
     */
    private String             minimumLimit;
    private TextView           protocolTextView;
    private Button             confirmButton;

    /**
     * Set by applyJumpParams when the card's bank code is in the configured list. It makes an
     * over-limit amount open a dialog instead of a toast.
     */
    private boolean            hasJumpParam     = false;
    private ImageView          rightArrowIcon;

    /**
     * Application context used by the protocol link to build its web page intent.
     */
    Context                    appContext;

    /**
     * Trimmed contents of the amount field, refreshed on each edit by amountWatcher. Validation
     * and every request read this value rather than the view.
     */
    String                     amountText;
    /**
     * Kept so that a repeated over-limit confirm reuses the same dialog instead of building
     * another.
     */
    CommonDialog               limitDialog;

    /**
     * Puts fromer 5 and the agreement flag under the same key that refreshData and
     * onActivityResult read. The Bundle must be placed on the intent that starts this screen,
     * since refreshData reads getIntent().getExtras().
     */
    public static Bundle buildArguments(String checkAgreement) {
        Bundle args = new Bundle();
        args.putInt("fromer", 5);
        args.putString("isCheckAgreement ", checkAgreement);
        return args;
    }

    /** 根据银行编码获取卡对应的产品限额. */
    final void applyAccountLimit() {
        // Returns without touching the views when there is no manager, no cached accounts or no
        // bank code. singleLimit then keeps its previous value.
        GeneralPayManager manager = GeneralPayManager.getInstance();
        if (manager == null) {
            return;
        }
        List<AccountInfo> accounts = manager.accountList;
        if (CollectionUtils.isEmpty((Collection<?>) accounts)
                || bankInfo == null
                || InputValidator.isEmpty(bankInfo.bankCode)) {
            return;
        }
        // Only the first account matching this bank code, type "0002" and product code "Kqqb_KLL"
        // is used. Its formatted limit goes both to the label and to bankInfo.limitText, which
        // onActivityResult shows again when card mode is chosen.
        for (AccountInfo account : accounts) {
            if (account.bankCode.equals(bankInfo.bankCode)
                    && "0002".equals(account.getType()) && "Kqqb_KLL".equals(account.productCode)) {
                // An empty limit becomes "0". validateAmount then treats every amount that passes
                // its greater-than-one check as over the limit: for example, 5 compared with 0.
                String currentLimit = InputValidator.isEmpty(account.limit) ? "0" : account.limit;
                bankLimitView.setText(InputValidator.formatLimit(account));
                bankInfo.limitText = InputValidator.formatLimit(account);
                // 设置当前选择的银行卡的限额
                singleLimit = currentLimit;
                return;
            }
        }
    }

    // 限制金额输入：整数部分最多8位，小数最多2位，首位输入“.”时转为“0.”
    private InputFilter amountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // A deletion that starts at index 0, such as clearing the whole field, hides the clear
            // icon. Deletions later in the text leave it shown.
            if (TextUtils.isEmpty(source)) {
                if (dstart != dend) {
                    if (dstart == 0) {
                        amountClearIcon.setVisibility(View.GONE);
                    }
                }
            }
            // Only pure insertions, where no selection is replaced, are checked. Replacing a
            // selected range passes through unchanged.
            if (dstart == dend) {
                if (!TextUtils.isEmpty(source) && dstart == 0) {
                    amountClearIcon.setVisibility(View.VISIBLE);
                }
                // Typing "." as the first character yields "0.", so the field never starts with a
                // point.
                if (".".equals(source) && dstart == 0) {
                    source = "0.";
                } else {
                    // With no point, pointIdx is -1, so the first test fails. Worked: dest "12.34"
                    // gives pointIdx 2 and len 3, so a digit typed at index 5 is dropped, keeping
                    // two decimals.
                    int pointIdx = dest.toString().indexOf(".");
                    int len = dest.length() - pointIdx;
                    if (pointIdx > 0 && dend > pointIdx && 3 == len) {
                        source = "";
                    } else if (!(".".equals(source))
                            && !dest.toString().contains(".")
                            && dest.length() > 7) {
                        // Without a point, a ninth integer digit is dropped. For example, dest
                        // "12345678" has length 8, so "9" is rejected while "." is still accepted.
                        source = "";
                    } else if (dend <= pointIdx && pointIdx > 7) {
                        // Once a point follows eight integer digits (pointIdx 8), any insertion at
                        // or before the point is dropped, keeping the integer part at eight
                        // digits.
                        source = "";
                    }
                }
            }
            // An empty string cancels the insertion; any other value is inserted in place of what
            // was typed.
            return source;
        }
    };

    private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The button is only styled as enabled when InputValidator accepts the text. The
            // stricter checks run on tap, in validateAmount.
            amountText = amountInput.getText().toString().trim();
            styleButton(confirmButton, InputValidator.isValidAmount(amountText));
        }
    };

    /**
     * 启动转入流程.
     * @param balance 转入金额
     */
    private void startTransferIn(String balance) {
        String isCheckAgreement = checkAgreement;
        // The amount is encrypted before it goes into the message. The product code and the
        // current checkAgreement, which the agreement-status response may have filled in, go with
        // it.
        MbpMessage.MsgContent.Builder request = new MbpMessage.MsgContent.Builder();
        request.productCode("DPC0000002");
        request.amt(CryptoUtils.encrypt(balance));
        request.isCheckAgreement(isCheckAgreement);
        transferInTask = ApiRequest.create("M291", TransferInResponse.class, request);
        // The response is matched against transferInTask in onTaskSuccess, which opens the success
        // page.
        sendRequestWithLoading(transferInTask, this, R.string.wait_message, true);
    }

    /**
     * 检查转入金额.
     * @return 合法返回true, 或者返回false, 并弹出提示
     */
    private boolean validateAmount() {
        boolean valid = false;
        if (TextUtils.isEmpty(amountText)) {
            ToastUtils.show(getString(R.string.remit_not_zero));

        } else {
            // Commas are stripped before parsing, and the same is done for both limits.
            BigDecimal amountValue = new BigDecimal(amountText.replace(",", ""));
            // The amount must be strictly greater than one. BigDecimal compareTo ignores scale, so
            // "1.00" equals one and is refused, as is "0.5", while "1.01" passes.
            if (amountValue.compareTo(BigDecimal.ONE) != 0 && (-1 != amountValue.compareTo(BigDecimal.ONE))) {
                // Remittance checks only the minimum. Worked: minimumLimit "1,000" with amount 500
                // shows the tip and returns false.
                if (remitPayType) {
                    if (-1 == amountValue.compareTo(new BigDecimal(minimumLimit.replace(",", "")))) {
                        ToastUtils.show(getString(R.string.remit_less_limit_tip, minimumLimit));
                    } else {
                        valid = true;
                    }
                } else if (!InputValidator.isEmpty(singleLimit)
                        && (1 == amountValue.compareTo(new BigDecimal(singleLimit.replace(",", ""))))) {
                    // Over the single limit, for example singleLimit "50,000" with amount 60000: a
                    // configured bank gets a dialog, any other bank gets a toast. Either way false
                    // is returned, so the card flow stops here.
                    if (hasJumpParam) {
                        String tip = getString(R.string.remit_more_danbi_tip);

                        // An existing dialog is dismissed and its message updated, then shown
                        // again below.
                        if (limitDialog != null) {
                            limitDialog.dismiss();
                            CommonDialog.updateMessage(tip);
                        } else {
                            new CommonDialog.Builder(this)
                            .setMessage(tip)
                            .setStyle(CommonDialog.DialogStyle.DOUBLE_BUTTON)
                            .setCancelText(R.string.i_see)
                            .setConfirmText(R.string.goto_pay_of_offline)
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    limitDialog.dismiss();
                                }
                            })
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming sends the transfer-in request straight away,
                                    // without password verification or the card path.
                                    startTransferIn(InputValidator.normalizeAmount(amountText));
                                }
                            });
                            limitDialog = CommonDialog.Builder.build();

                        }
                        // Taps outside cannot close the dialog; only its buttons can.
                        limitDialog.setCanceledOnTouchOutside(false);
                        limitDialog.show();
                    } else {
                        String tip = getString(R.string.more_danbi_tip);
                        ToastUtils.show(tip);
                    }
                } else {
                    valid = true;

                }

            } else {
                // Amounts of one or less end up here.
                ToastUtils.show(getString(R.string.remit_must_more_more));
            }
        }
        return valid;
    }

    private void proceedToDeposit() {
        // Deposit needs the card's reserved phone. Without one, the user must rebind the card
        // first.
        if (bankInfo != null && InputValidator.isEmpty(bankInfo.reservedPhone)) {
            CouponDialogs.DialogBuilder.newBuilder(this)
            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Rebinding sets bindType "1" and puts the card, amount and rebind flag in
                    // extras. The result returns as 8091 in onActivityResult, which calls this
                    // method again once a phone is supplied.
                    Intent rebindIntent = new Intent(FinancialTransferInFirstActivity.this, BindCardActivity.class);
                    bankInfo.bindType = "1";
                    extras.putInt("businessType", 1);
                    extras.putSerializable("bankInfo", bankInfo);
                    extras.putInt("fromer", 5);
                    extras.putBoolean("rebind", true);
                    extras.putString(AppConfig.amountKey(), amountText);
                    rebindIntent.putExtras(extras);
                    startActivityForResult(rebindIntent, 8091);
                }
            })
            .setMessage("鉴权信息不全，请补充手机号。")
            .setCancelable(false)
            .show();
        } else {
            // With a phone present, the deposit flag is raised and the validate-code screen
            // receives the card and the pay token.
            AppConfig.setDepositFlag(true);
            Intent intent = new Intent(this, DepositValidateCodeActivity.class);
            extras.putSerializable("bankInfo", bankInfo);
            extras.putString(AppConfig.payTokenKey(), payToken);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /** 根据需要显示默认卡信息右边的向右的箭头. */
    private void applyJumpParams() {
        // The config value is a JSON object whose keys are bank codes; its values are not read. A
        // parse failure is logged and leaves the list empty, so no bank qualifies.
        List<String> bankCodelist = new ArrayList<String>();
        JSONObject bankJson = null;
        try {
            bankJson = new JSONObject(ConfigManager.getValue("remitAppJumpParamListForAndroid"));
        } catch (JSONException e) {
            LogUtils.log(e);
        }
        if (bankJson != null) {
            Iterator<String> bankArray = bankJson.keys();
            while (bankArray.hasNext()) {
                String bankCode = bankArray.next();
                bankCodelist.add(bankCode);
            }
        }
        // For a listed bank, the limit is looked up and the arrow and pay-mode description appear.
        // The row also becomes clickable, and onClick opens the pay-mode screen.
        if (bankInfo != null && bankCodelist.contains(bankInfo.bankCode)) {
            bankInfo.bankLimit = DialogUtils.getBankLimit(bankInfo.bankCode);
            rightArrowIcon.setVisibility(View.VISIBLE);
            bankInfoRow.setOnClickListener(this);
            hasJumpParam = true;
            payModeDescLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initViews() {
        // Only looks up views. refreshData and initListeners both use these fields, so this must
        // run first.
        TextView titleView = (TextView) findViewById(R.id.centerTitleId);
        titleView.setText(R.string.title_financial_in);
        backIcon = (ImageView) findViewById(R.id.leftButtonId);
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        bankInfoRow = findViewById(R.id.rl_financial_in_bankinfo);
        bankIconView = (ImageView) findViewById(R.id.img_financial_in_bankicon);
        bankNameView = (TextView) findViewById(R.id.tv_financial_in_bankname);
        bankLimitLinkView = (TextView) findViewById(R.id.tv_financial_in_banks_link);
        confirmButton = (Button) findViewById(R.id.btn_financial_in_confirm);

        amountInput = (EditText) findViewById(R.id.et_financial_in_amount);
        amountClearIcon = (ImageView) findViewById(R.id.img_financial_in_amount_clear);
        protocolTextView = (TextView) findViewById(R.id.tv_financial_in_protocolNew);
        buyTipView = (TextView) findViewById(R.id.tv_buytip);
        rightArrowIcon = (ImageView) findViewById(R.id.img_fragment_financial_in_rightarrow);
        bankLimitView = (TextView) findViewById(R.id.tv_financial_in__bank_limit);
        payModeDescView = (TextView) findViewById(R.id.tv_pay_mode_desc);
        questionIcon = (ImageView) findViewById(R.id.iv_question);
        payModeDescLayout = (LinearLayout) findViewById(R.id.ll_pay_mode_desc);

    }

    @Override
    public final void initListeners() {
        questionIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        bankLimitLinkView.setOnClickListener(this);
        amountClearIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
        String wholeMsg = getString(R.string.financial_in_protocal_tip);
        String clickSpan = getString(R.string.financial_in_protocal_two);
        SpannableString msp = new SpannableString(wholeMsg);
        final int textColor = getResources().getColor(R.color.withdraw_finish_text_color);
        final String protocolType = "7";

        // The clickable part is the first occurrence of the second string inside the whole tip.
        int firstIndex = wholeMsg.indexOf(clickSpan);
        msp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(textColor);
            }

            @Override
            public void onClick(View widget) {
                // With protocolType "7", the investment agreement opens in an in-app web page.
                if ("7".equals(protocolType)) {
                    startActivity(WebViewPageActivity.newIntent(appContext, "投资协议",
                            "https://www.99bill.com/mobsup/jr/agreement/kllInvestmentContract.html", false));
                } else {
                    AppConfig.setTreatyType(protocolType);
                    Intent contract = new Intent(FinancialTransferInFirstActivity.this, RegisterBillTreatyActivity.class);
                    startActivity(contract);
                }
            }
        }, firstIndex, firstIndex + clickSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolTextView.setText(msp);
        // A highlight colour of 0 is transparent, so tapping the link leaves no coloured
        // background.
        protocolTextView.setHighlightColor(0);

        // Long press and the selection action mode are turned off. onCreateActionMode returning
        // false cancels the mode, so no copy or paste toolbar appears.
        amountInput.setLongClickable(false);
        amountInput.setCustomSelectionActionModeCallback(new ActionMode.Callback()
        {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {}

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

        });
        amountInput.addTextChangedListener(amountWatcher);
        // setFilters replaces the whole filter array, so amountFilter is the only filter on this
        // field.
        amountInput.setFilters(new InputFilter[]{ amountFilter });
    }

    @Override
    public final void refreshData() {
        // The minimum is read on every refresh and used only by validateAmount in remittance mode.
        minimumLimit = ConfigManager.getValue("remitMinimumLimit");
        buyTipView.setText(MessageCatalog.getMessage("BC011T000010"));
        payModeDescView.setText(getString(R.string.select_pay_mode_desc, MessageCatalog.getMessage("BC011T000008")));
        // 获取extras中的参数并填充显示
        extras = getIntent().getExtras();
        if (extras != null) {
            // The key matches the one buildArguments writes.
            checkAgreement = extras.getString("isCheckAgreement ", null);
            bankInfo = (BankInfo) extras.getSerializable("bankInfo");
            amountInput.setEnabled(true);
            bankIconView.setImageResource(R.drawable.ic_my_securitycard);
            bankNameView.setText(DialogUtils.getBankName(bankInfo));
            // The account list is shared through GeneralPayManager and fetched quietly only when
            // empty. applyAccountLimit runs once the list is available, in either branch.
            if (CollectionUtils.isEmpty(GeneralPayManager.getInstance().accountList)) {
                accountListTask = RequestFactory.accountListRequest("", "", "");
                sendRequestQuietly(accountListTask, new NetworkCallbacks.TaskCallback() {
                    @Override
                    public void onTaskSuccess(BaseResponse response) {
                        // Responses that arrive after the screen is destroyed are ignored, so no
                        // views of a finished activity are touched.
                        if (destroyed) {
                            return;
                        }
                        if (response instanceof AccountListResponse) {
                            AccountListResponse accountListResponse = (AccountListResponse) response;
                            GeneralPayManager.getInstance().accountList = accountListResponse.accounts;
                            applyAccountLimit();
                        }
                    }

                    @Override
                    public void onTaskError(String error, BaseResponse response) {
                        if (destroyed) {
                            return;
                        }
                        ToastUtils.show(response.message);
                    }
                });
            } else {
                applyAccountLimit();
            }

        } else {
            // Without intent extras, checkAgreement stays null, which triggers the agreement
            // request below.
            extras = new Bundle();
        }
        // 是否需要获取协议状态
        if (TextUtils.isEmpty(checkAgreement)) {
            // The response fills checkAgreement in onTaskSuccess.
            dataTask = RequestFactory.agreementStatusRequest();
            sendRequestWithLoadingId(dataTask, this, R.string.request_data);
        }
        // Runs after bankInfo is read from extras, because it checks the card's bank code.
        applyJumpParams();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1060:// 更换付款方式返回
                    // Remittance shows a catalog message and the remit name. Card mode restores
                    // the bank name and the limit text saved by applyAccountLimit.
                    remitPayType = data.getBooleanExtra("remitpaytype", false);
                    final BankInfo bankInfoCurrent = bankInfo;
                    amountInput.setEnabled(true);
                    bankIconView.setImageResource(R.drawable.ic_my_securitycard);
                    if (remitPayType) {
                        bankLimitView.setText(MessageCatalog.getMessage("BC011T000009"));
                        bankNameView.setText(DialogUtils.getRemitName(bankInfoCurrent));
                    } else {
                        bankNameView.setText(DialogUtils.getBankName(bankInfoCurrent));
                        bankLimitView.setText(bankInfoCurrent.limitText);
                    }
                    break;
                case 8085: {
                    if (data != null) {
                        // With no card, or in balance mode, a remit request of type "2" is sent
                        // using amountText; otherwise the deposit path continues.
                        payToken = data.getStringExtra(AppConfig.payTokenKey());
                        if (isAccountBalance || bankInfo == null) {
                            remitTask = RequestFactory.remitRequest("2", amountText, payToken,
                                    "DPC0000002",
                                    extras.getString("isCheckAgreement ", checkAgreement),
                                    "");
                            sendRequestWithLoading(remitTask, this, R.string.wait_message, true);
                        } else {
                            proceedToDeposit();
                        }
                    }
                    break;
                }
                case 8091:
                    // A returned reserved phone is copied to the current card and the deposit is
                    // retried. The break inside the if leaves the switch, skipping the card
                    // refresh below.
                    if (data != null && null != data.getExtras()) {
                        BankInfo tempBankInfo = (BankInfo) data.getExtras().getSerializable("bankInfo");
                        if (!TextUtils.isEmpty(tempBankInfo.reservedPhone)) {
                            bankInfo.reservedPhone = tempBankInfo.reservedPhone;
                            proceedToDeposit();
                            break;
                        }
                    }
                    // Otherwise the card info is requested again, and bankInfo is replaced with
                    // the copy in the response.
                    SecurityCardHelper.requestCardInfo(new SecurityCardHelper.SecurityCardCallback(this) {
                        @Override
                        public void onTaskSuccess(BaseResponse response) {
                            super.onTaskSuccess(response);
                            if (response instanceof BankInfoResponse) {
                                BankInfoResponse tempResponse = (BankInfoResponse) response;
                                bankInfo = tempResponse.bankInfo;
                            }
                        }
                    });
                    break;

                default:
                    // Any other request code replaces extras with the returned ones.
                    extras = data.getExtras();
                    break;
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                this.finish();
                break;
            case R.id.iv_question:
                WebViewActivity.start(this, "https://www.99bill.com/mobsup/jr/faq/offtransfer.html");
                break;
            case R.id.rl_financial_in_bankinfo:
                // The current card goes into extras so the pay-mode screen can show it; that
                // screen's choice returns as 1060.
                extras.putSerializable("bankInfo", bankInfo);
                Intent cardIntent = new Intent(this, FinancialTraInPayModeActivity.class);
                cardIntent.putExtras(extras);
                startActivityForResult(cardIntent, 1060);
                break;
            case R.id.tv_financial_in_banks_link:
                startActivity(WebViewPageActivity.newIntent(this, "银行限额表",
                        "https://www.99bill.com/mobsup/banktip/bankLimit_2.html", false));
                break;
            case R.id.img_financial_in_amount_clear:
                amountInput.setText("");
                amountClearIcon.setVisibility(View.GONE);
                break;
            case R.id.btn_financial_in_confirm:
                // 转入
                EventTracker.onEvent(this, "Kuaililai_zhuanru_querenzhuanru");
                // Remittance validates and then transfers in directly. Card mode validates, stores
                // the two-decimal amount, the card (or null in balance mode) and the agreement
                // flag in extras, then asks for the pay password with the same formatted amount.
                if (remitPayType) {
                    if (validateAmount()) {
                        startTransferIn(InputValidator.normalizeAmount(amountText));
                    }
                } else {
                    if (validateAmount()) {
                        extras.putInt("fromer", 5);

                        if (isAccountBalance) {
                            extras.putSerializable("bankInfo", null);
                        } else {
                            extras.putSerializable("bankInfo", bankInfo);
                        }
                        extras.putBoolean("isAccountBalance", isAccountBalance);
                        extras.putString(AppConfig.amountKey(), InputValidator.formatAmount(amountText, 2));
                        extras.putString("isCheckAgreement ", checkAgreement);
                        PayPswVerifyWithInfo.start(this, InputValidator.formatAmount(amountText, 2),
                            getString(R.string.financial_auto_in_money), "Kuaililai_zhuanru_zhifumima_queding");
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_transferin_first);
        appContext = this.getApplicationContext();
        // Views must exist before refreshData writes to them. Listeners are attached last, after
        // the initial data has been filled in.
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskError(String error, BaseResponse response) {
        // Only failures of the agreement, remit and transfer-in requests reach the base error
        // handling; other request errors are not handled here.
        if (BaseActivity.matchesRequest(dataTask, response)) {
            // 获取协议状态失败
            super.onTaskError(error, response);
        } else if (matchesRequest(remitTask, response)) {
            super.onTaskError(error, response);
        } else if (matchesRequest(transferInTask, response)) {
            super.onTaskError(error, response);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // Agreement status only updates checkAgreement, which later confirm taps send.
        if (matchesRequest(dataTask, response)) {
            // 设置协议状态
            super.onTaskSuccess(response);
            if (response instanceof ConfirmResponse) {
                checkAgreement = ((ConfirmResponse) response).getCheckAgreement();
            }
        } else if (matchesRequest(remitTask, response)) {
            // Remit success opens the flow-success page with all accumulated extras, plus the raw
            // amountText as balance, then closes this screen.
            Intent successIntent = new Intent(this, FlowSuccessActivity.class);
            successIntent.putExtras(extras);
            successIntent.putExtra("balance", amountText);
            startActivity(successIntent);
            finish();
        } else if (matchesRequest(transferInTask, response)) {
            // 转入成功
            super.onTaskSuccess(response);
            // Transfer-in success builds a fresh Bundle with the trade id, the card and the
            // two-decimal amount, rather than reusing extras.
            if (response instanceof TransferInResponse) {
                TransferInResponse transferInRes = (TransferInResponse) response;
                Intent successIntent = new Intent(this, TransferInSuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("TradeId", transferInRes.tradeId);
                bundle.putSerializable("bankInfo", bankInfo);
                bundle.putString(AppConfig.amountKey(), InputValidator.formatAmount(amountText, 2));
                successIntent.putExtras(bundle);
                startActivity(successIntent);
                finish();
            }
        }
    }

}
