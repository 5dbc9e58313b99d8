/*
 * Lets the user withdraw part of the account balance to a bank card. On creation it reads an
 * optional preselected card from the intent and requests the balance. It also requests the card
 * list when no card was passed in. The flags balanceLoaded and bankListLoaded record which of
 * those replies have arrived, so the base success handling runs only once both are in. The amount
 * field is limited by an input filter and a watcher, and the confirm button checks the amount
 * against the loaded balance and a fixed ceiling before opening the password dialog. Results from
 * card selection, card binding, branch entry and the success screen return through
 * onActivityResult, where a result carrying a branch code builds and sends the withdraw request; a
 * successful withdraw reply opens FlowSuccessActivity with fromer 7.
 */
package com.dalvonor.kuaiqian.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.store.ConfigManager;
import com.dalvonor.kuaiqian.config.store.MessageCatalog;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BalanceResponse2;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity2;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.password.PasswordDialog;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

/**
 * 提现
 */
public class WithdrawFirstActivityV2 extends BaseActivity implements View.OnClickListener {

    private static final String TAG = WithdrawFirstActivityV2.class.getSimpleName();

    private ImageView backButton;

    private View bankInfoLayout;

    private TextView bankNameView;

    private NetworkImageView bankIconView;

    private TextView maxAmountView;

    private EditText amountInput;

    private ImageView clearButton;

    private TextView increaseLimitView;

    private Button confirmButton;

    /**
     * Available balance as displayed, with two decimals and possibly commas, which the confirm
     * check strips before parsing; it stays "0.00" until the balance reply arrives, and falls back
     * to it when the reply lacks a value.
     */
    private String amountText = "0.00";

    /**
     * balanceLoaded and bankListLoaded are set by the matching replies, or in advance by onCreate
     * and onActivityResult, and are cleared together in onTaskSuccess after the base handling
     * runs.
     */
    private boolean balanceLoaded = false;

    private boolean bankListLoaded = false;

    /**
     * The request objects are kept so onTaskSuccess can tell the three kinds of reply apart
     * through matchesRequest.
     */
    private ApiRequest balanceRequest;

    private ApiRequest bankListRequest;

    private ApiRequest withdrawRequest;

    /**
     * One bundle is reused as the extras for every screen this activity starts, so keys put for
     * one screen (fromer, bankInfo, amount, branch code) also reach the later ones.
     */
    private Bundle extras;

    private BankInfo2 selectedBankCard;

    /**
     * Trimmed text of the amount field, updated on every change; it is null until the first edit,
     * and it is what confirm parses and the withdraw request sends.
     */
    private String inputAmount;

    private String branchCode;

    /**
     * Config value handed to DialogUtils.needsBranchInfo to decide whether the selected bank needs
     * the branch-entry dialog.
     */
    private String branchInfoJson;

    /**
     * Only the balance task is stored here, so it is the only one onDestroy cancels.
     */
    private NetworkTask<?> pendingRequest;

    /**
     * Caps the amount at eight integer digits and two decimals for single insertions. For example,
     * with dest "12.34" and the cursor at the end, dIndex is 2 and 5 - 2 == 3, so the empty string
     * is returned and the keystroke is dropped. It also shows the clear button when text is typed
     * at position 0, and hides it when a deletion starts at position 0.
     */
    private InputFilter amountFilter = new InputFilter() {
        @Override
        public final CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(s) && dstart != dend && dstart == 0) {
                clearButton.setVisibility(View.GONE);
            }

            if (dstart == dend) {
                if (!TextUtils.isEmpty(s) && dstart == 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }

                // A lone dot typed first becomes "0." so the text still parses as a number.
                if (".".equals(s) && dstart == 0) {
                    s = "0.";
                }
                else {
                    int dIndex = dest.toString().indexOf(".");
                    // The cursor is past the dot and two decimals are already present, so no third
                    // decimal is accepted.
                    if (dIndex > 0 && dend > dIndex && 3 == dest.length() - dIndex) {
                        s = "";

                    }
                    else if (!(".".equals(s)) && !dest.toString().contains(".") && dest.length() > 7) {
                        s = "";
                    }
                    else if (dend <= dIndex && dIndex > 7) {
                        s = "";
                    }
                }
            }

            // Deletions (dstart != dend) and accepted insertions return the source, possibly
            // rewritten to "0.".
            return s;
        }
    };

    private TextWatcher amountWatcher = new SimpleTextWatcher() {

        @Override
        public final void afterTextChanged(Editable s) {
            inputAmount = amountInput.getText().toString().trim();
            // The confirm button's style follows InputValidator.isValidAmount on every edit; the
            // deeper balance and limit checks happen only on click.
            styleButton(confirmButton, InputValidator.isValidAmount(inputAmount));

            if (TextUtils.isEmpty(inputAmount)) {
                increaseLimitView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public final void initViews() {
        TextView titleView = (TextView)findViewById(R.id.centerTitleId);
        titleView.setText(getString(R.string.withdraw));
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);

        backButton = (ImageView)findViewById(R.id.leftButtonId);
        bankInfoLayout = findViewById(R.id.rl_withdraw_out_bankinfo);
        bankNameView = (TextView)findViewById(R.id.tv_withdraw_out_bankname);
        bankIconView = (NetworkImageView)findViewById(R.id.img_withdraw_out_bankicon);
        maxAmountView = (TextView)findViewById(R.id.tv_withdraw_out_max_amount);
        amountInput = (EditText)findViewById(R.id.et_withdraw_out_amount);
        clearButton = (ImageView)findViewById(R.id.img_withdraw_out_amount_clear);
        increaseLimitView = (TextView)findViewById(R.id.tv_withdraw_out_increase_limit_amount);
        confirmButton = (Button)findViewById(R.id.btn_withdraw_out_confirm);

        // The arrival-day text is taken from the message catalog rather than from a string
        // resource.
        String reachDayText = MessageCatalog.getMessage("BC002T000001");
        pageTracker.setText(R.id.tv_withdraw_out_reach_day, reachDayText);
        branchInfoJson = ConfigManager.getValue("branchInfoJsonForForCommon");
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        increaseLimitView.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        bankInfoLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Long-press is off, and onCreateActionMode returns false, so the selection toolbar with
        // copy and paste never opens on this field.
        amountInput.setLongClickable(false);
        amountInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
        amountInput.addTextChangedListener(amountWatcher);
        // setFilters replaces any filters already on the field, including a length limit set in
        // the layout, with this single filter.
        amountInput.setFilters(new InputFilter[] {amountFilter});
    }

    @Override
    public final void refreshData() {
        extras = getIntent().getExtras();
        if (extras == null) {
            // An empty bundle keeps the later putInt and putSerializable calls working when the
            // screen was started without extras.
            extras = new Bundle();
        }
        else {
            selectedBankCard = (BankInfo2)extras.getSerializable("bankInfo");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled child screen leaves this one unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The card picker returns a whole new bundle, which replaces extras before the
                    // chosen card is read from it.
                    extras = data.getExtras();
                    selectedBankCard = (BankInfo2)extras.getSerializable("bankInfo");
                    refreshBankCardView();
                    break;

                // FlowSuccessActivity returns RESULT_OK when a withdrawal is closed, so this
                // screen also finishes and passes OK to its own caller.
                case 1001:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;

                case 1002:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;

                // When the result carries a branch code and the selected card's bank needs branch
                // details, the branch-entry dialog opens with code, amount and card, and its OK
                // result arrives as 1002. Otherwise the withdraw request is sent directly.
                case 8085:
                    if (data != null) {
                        Bundle formerExtra = data.getExtras();
                        if (formerExtra != null) {
                            branchCode = formerExtra.getString(AppConfig.branchCodeKey());
                            if (DialogUtils.needsBranchInfo(branchInfoJson, selectedBankCard.bankId)) {
                                Intent selectedBranch = new Intent(this, BankBranchInfoInputActivityDialog.class);
                                extras.putString(AppConfig.branchCodeKey(), branchCode);
                                extras.putString(AppConfig.amountKey(), inputAmount);
                                extras.putSerializable("bankInfo", selectedBankCard);
                                extras.putInt("fromer", 7);
                                selectedBranch.putExtras(extras);
                                startActivityForResult(selectedBranch, 1002);
                            }
                            else {
                                withdrawRequest = RequestFactory.withdraw(branchCode, inputAmount, null, null, selectedBankCard);
                                super.sendRequestWithMessage(withdrawRequest, this, getString(R.string.request_data));
                            }
                        }
                    }
                    break;

                case 8091:
                    // After a card is bound, the list is reloaded; setting balanceLoaded first
                    // lets the bank-list reply alone trigger the base success handling.
                    balanceLoaded = true;
                    showHijackWarning();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;

            case R.id.rl_withdraw_out_bankinfo:
                // fromer 7 is put before either branch, so the bind screen and the picker both
                // receive it.
                extras.putInt("fromer", 7);
                // With no card, the bind screen opens with result code 8091; otherwise the picker
                // opens with the current card and result code 1000.
                if (selectedBankCard == null) {
                    intent = new Intent(this, BindBankCardFirstActivity.class);
                    extras.putInt("businessType", 1);
                    extras.putString("cardType", "2");
                    intent.putExtras(extras);
                    startActivityForResult(intent, 8091);
                }
                else {
                    intent = new Intent(this, SelectOrAddBankCardActivity2.class);
                    extras.putSerializable("bankInfo", selectedBankCard);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 1000);
                }
                break;

            case R.id.img_withdraw_out_amount_clear:
                amountInput.setText("");
                clearButton.setVisibility(View.GONE);
                break;

            case R.id.tv_withdraw_out_increase_limit_amount:
                Bundle bundle = IntelligentRobotActivity.buildArguments("提现限额");
                Intent gotoRedirectionServiceRead = new Intent(this, IntelligentRobotActivity.class);
                gotoRedirectionServiceRead.putExtras(bundle);
                startActivity(gotoRedirectionServiceRead);
                break;

            case R.id.btn_withdraw_out_confirm:
                boolean canStart;
                // Example: balance "1,234.50" and input "2000" parse to 1234.50 and 2000. The zero
                // check passes, then 1234.50 < 2000 shows the insufficient-balance toast.
                BigDecimal currentAmount = new BigDecimal(amountText.replaceAll(",", ""));
                BigDecimal popAmount = new BigDecimal(inputAmount);
                BigDecimal MAX_WITHDRAW_ONCE_LIMIT = new BigDecimal(10 * 1000 * 1000);
                // compareTo != -1 means the amount is zero or negative.
                if (new BigDecimal(0).compareTo(popAmount) != -1) {
                    canStart = false;
                    ToastUtils.show(getString(R.string.amount_limit));
                }
                else if (currentAmount.compareTo(popAmount) == -1) {
                    canStart = false;
                    ToastUtils.show(getString(R.string.balance_below));
                }
                else if (popAmount.compareTo(MAX_WITHDRAW_ONCE_LIMIT) == 1) {
                    canStart = false;
                    ToastUtils.show("提现金额需小于等于1千万元");
                }
                else {
                    canStart = true;
                }

                if (canStart) {
                    // A valid amount opens only the password dialog; the withdraw request is built
                    // later in onActivityResult from inputAmount and the branch code.
                    PasswordDialog.show(this, inputAmount, getString(R.string.withdraw_money));
                }
                break;
        }
    }

    /**
     * With no card, the amount field is disabled and the row offers to add a card. With a card,
     * the field is enabled, the icon URL is built from the lowercase bank id and the name comes
     * from DialogUtils.
     */
    private void refreshBankCardView() {
        if (selectedBankCard == null) {
            amountInput.setEnabled(false);
            bankIconView.setLocalImageResource(R.drawable.i_add_card_blue);
            bankNameView.setText(getString(R.string.creditcard_dialog_add_card));
        }
        else {
            amountInput.setEnabled(true);
            ImageLoader.load(
                    bankIconView,
                    ("https://static.example/mobsup/static/bank/bank-icon/images/bank_"
                            + selectedBankCard.bankId.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US)
            );
            bankNameView.setText(DialogUtils.getBankDisplayName(selectedBankCard));
        }
    }

    /**
     * Stores the reply's cards in the session. When the session list is not empty, it selects the
     * first card, replacing any earlier selection, and then redraws the card row. A null reply
     * changes nothing.
     */
    private void handleBankCardList(CardListResponse paramBaseResponse) {
        if (paramBaseResponse != null) {
            UserSession.getInstance().bankCards = paramBaseResponse.cards;
            if (!CollectionUtils.isEmpty(UserSession.getInstance().getCardList())) {
                selectedBankCard = UserSession.getInstance().getCardList().get(0);
            }
            refreshBankCardView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_withdraw_first_activity_v2);

        // refreshData reads only the intent, so it can run before the views exist;
        // refreshBankCardView at the end needs both the views and selectedBankCard.
        refreshData();
        initViews();
        initListeners();

        balanceRequest = RequestFactory.queryBalance(UserSession.getInstance().account.accountId);
        pendingRequest = super.sendRequestWithMessage(balanceRequest, this, getString(R.string.request_data));

        // When a card was passed in, no list request is sent, so bankListLoaded is set and the
        // balance reply alone completes the pair.
        if (selectedBankCard == null) {
            showHijackWarning();
        }
        else {
            bankListLoaded = true;
        }

        refreshBankCardView();
    }

    /**
     * The session's card list stays empty from here until handleBankCardList refills it from the
     * reply.
     */
    private void showHijackWarning() {
        bankListRequest = RequestFactory.queryBankCards("");
        UserSession.getInstance().bankCards.clear();
        sendRequestWithMessage(bankListRequest, this, getString(R.string.request_data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    @Override
    public void onTaskError(String paramString, BaseResponse paramBaseResponse) {
        super.onTaskError(paramString, paramBaseResponse);
    }

    @Override
    public void onTaskSuccess(BaseResponse paramBaseResponse) {
        if (matchesRequest(balanceRequest, paramBaseResponse)) {
            balanceLoaded = true;
            if (paramBaseResponse instanceof BalanceResponse2) {
                BalanceResponse2 balanceResponse = (BalanceResponse2)paramBaseResponse;
                if (balanceResponse != null) {
                    // The available balance is formatted to two decimals; if that result or the
                    // cash field is empty, the display falls back to "0.00".
                    amountText = InputValidator.formatDecimal(balanceResponse.availableBalance, 2);
                    String cash = balanceResponse.cash;
                    if (TextUtils.isEmpty(amountText) || TextUtils.isEmpty(cash)) {
                        amountText = "0.00";
                    }
                    String withdrawAmountBalance = getString(R.string.withdraw_amount_balance);
                    String priceUnit = getResources().getString(R.string.price_unit);
                    String showMaxAmount = withdrawAmountBalance + amountText + priceUnit;

                    // Only the amount part is coloured red. For example, with a 5-character prefix
                    // and amountText "1,234.50", the span covers [5, 13), leaving the unit
                    // uncoloured.
                    SpannableStringBuilder builder = new SpannableStringBuilder(showMaxAmount);
                    final int startIndex = withdrawAmountBalance.length();
                    final int endIndex = (withdrawAmountBalance + amountText).length();

                    CharacterStyle characterStyle = new CharacterStyle() {
                        @Override
                        public final void updateDrawState(TextPaint tp) {
                            tp.setColor(getResources().getColor(R.color.red));
                        }
                    };

                    builder.setSpan(characterStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    maxAmountView.setText(builder);
                }
            }
        }
        else if (matchesRequest(bankListRequest, paramBaseResponse)) {
            bankListLoaded = true;
            if (paramBaseResponse instanceof CardListResponse) {
                // handleBankCardList can replace selectedBankCard with the first session card; the
                // loop then copies gatewayRate, bankSupportCode and bankCode from the equal entry
                // in the reply.
                handleBankCardList((CardListResponse)paramBaseResponse);
                ArrayList<BankInfo2> cardList = ((CardListResponse)paramBaseResponse).cards;
                if (selectedBankCard != null && cardList != null) {
                    // Only the entry matching the selected card supplies these three fields.
                    for (int i = 0; i < cardList.size(); i++) {
                        if (!cardList.get(i).equals(selectedBankCard)) {
                            continue;
                        }
                        String gatewayRate = cardList.get(i).gatewayRate;
                        String bankSupportCode = cardList.get(i).bankSupportCode;
                        String bankCode = cardList.get(i).bankCode;
                        selectedBankCard.bankSupportCode = bankSupportCode;
                        selectedBankCard.gatewayRate = gatewayRate;
                        selectedBankCard.bankCode = bankCode;
                        break;
                    }
                }
            }
        }
        else if (matchesRequest(withdrawRequest, paramBaseResponse)) {
            // Withdraw success dismisses the loading state and opens the success screen with
            // fromer 7; its OK result comes back as request code 1001.
            super.onTaskSuccess(paramBaseResponse);
            super.dismissLoading();

            Intent intent = new Intent(this, FlowSuccessActivity.class);
            extras.putString(AppConfig.amountKey(), inputAmount);
            extras.putSerializable("bankInfo", selectedBankCard);
            extras.putInt("fromer", 7);
            intent.putExtras(extras);
            startActivityForResult(intent, 1001);
        }

        // The base success handling runs once both replies of the current pair have been seen, and
        // both flags are then cleared for the next pair.
        if (balanceLoaded && bankListLoaded) {
            super.onTaskSuccess(paramBaseResponse);
            balanceLoaded = false;
            bankListLoaded = false;
        }
    }
}
