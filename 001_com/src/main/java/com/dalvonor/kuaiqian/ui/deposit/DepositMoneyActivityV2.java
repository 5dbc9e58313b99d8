/*
 * Deposit amount screen: the user picks a bank card, types an amount, confirms through a password
 * dialog and is then sent on to a verification-code screen. On create it requests the card list,
 * and the success handler stores the cards in the session and selects the first one.
 * refreshBankCard then enables amount entry and shows that card's icon and name. amountFilter
 * limits typed amounts to eight digits before the point and two after and toggles the clear icon,
 * while amountWatcher keeps amountText in sync and restyles the confirm button. onActivityResult
 * dispatches on request codes: picking or binding a card updates selectedBankCard, and a token
 * result builds the order bundle for the next screen.
 */
package com.dalvonor.kuaiqian.ui.deposit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardSecondActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity2;
import com.dalvonor.kuaiqian.ui.coupon.view.DialogFactory.DialogBuilder;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.InputValidator;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.password.PasswordDialog;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.Collection;
import java.util.Locale;

import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

/**
 * 充值金额页面
 */
public class DepositMoneyActivityV2 extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DepositMoneyActivityV2.class.getSimpleName();
    /**
     * Card the deposit uses; null means no card is known yet, which disables amount entry and
     * turns the bank row into an add-card prompt.
     */
    BankInfo2 selectedBankCard;
    private EditText amountInput;
    private TextView tv_deposit_increase_amount,deposit_bank_limit;
    private Button confirmButton;
    private View bankInfoRow;
    private TextView bankNameText;
    private NetworkImageView bankIcon;
    private ImageView amountClear;
    private ImageView leftButton;
    /**
     * Card-list request, kept so onTaskSuccess can match its response with matchesRequest.
     */
    private ApiRequest depositTask;
    /**
     * Trimmed text of the amount field, refreshed by amountWatcher after every edit; the confirm
     * handler validates this value instead of reading the field.
     */
    private String amountText;
    /**
     * Token taken from the request-code 8085 result and forwarded to the verification-code screen.
     */
    private String tokenText;

    /**
     * Redraws the bank row from selectedBankCard; called once the views are bound and again
     * whenever a card is chosen or loaded.
     */
    private void refreshBankCard() {
        if (selectedBankCard == null) {
            amountInput.setEnabled(false);
            bankIcon.setLocalImageResource(R.drawable.i_add_card_blue);
            bankNameText.setText(getString(R.string.creditcard_dialog_add_card));
        } else {
            amountInput.setEnabled(true);
            // The icon address is built from the card's bank code in lower case, and the whole
            // address is then lower-cased before loading.
            String iconUrl = "https://www.wallet.example/mobsup/static/bank/bank-icon/images/bank_" + selectedBankCard.bankCode.toLowerCase(Locale.US) + ".png";
            String url = iconUrl.toLowerCase(Locale.US);
            ImageLoader.load(bankIcon, url);

            bankNameText.setText(DialogUtils.getBankDisplayName(selectedBankCard));
        }
    }

    @Override
    public final void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);

        leftButton = (ImageView) findViewById(R.id.leftButtonId);

        TextView centerTitle = (TextView) findViewById(R.id.centerTitleId);
        centerTitle.setText(getString(R.string.title_deposit));

        bankInfoRow = findViewById(R.id.rl_deposit_bankinfo);
        bankNameText = (TextView) findViewById(R.id.tv_deposit_bankname);
        bankIcon = (NetworkImageView) findViewById(R.id.img_deposit_bankicon);

        amountInput = (EditText) findViewById(R.id.et_deposit_money);
        amountClear = (ImageView) findViewById(R.id.img_deposit_amount_clear);
        tv_deposit_increase_amount = (TextView) findViewById(R.id.tv_deposit_increase_amount);
        deposit_bank_limit=(TextView) findViewById(R.id.deposit_bank_limit);
        confirmButton = (Button) findViewById(R.id.btn_deposit_confirm);
        // The confirm button starts in its inactive style until amountWatcher sees non-empty text.
        styleButton(confirmButton, false);

        // No card is known yet at this point, so the row first shows the add-card prompt and
        // amount entry stays disabled.
        refreshBankCard();
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
        bankInfoRow.setOnClickListener(this);
        tv_deposit_increase_amount.setOnClickListener(this);
		deposit_bank_limit.setOnClickListener(this);
        amountClear.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Turning off long-click and returning false from onCreateActionMode stops the
        // text-selection action mode from starting, so no cut, copy or paste menu appears on the
        // amount field.
        amountInput.setLongClickable(false);
        amountInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // The filter runs before each edit is applied and the watcher runs after it, so amountText
        // reflects the text left by the filter.
        amountInput.setFilters(new InputFilter[]{amountFilter});
        amountInput.addTextChangedListener(amountWatcher);
    }

    @Override
    public final void refreshData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Token result: with a non-empty token, the flow either asks for a missing phone
                // number or moves on to the verification-code screen.
                case 8085: {
                    if (data != null) {
                        Bundle args = data.getExtras();
                        if (args != null) {
                            tokenText = args.getString(AppConfig.getTokenKey());
                            if (!TextUtils.isEmpty(tokenText)) {
                                super.dismissLoading();

                                // A selected card without a mobile number stops the flow here; the
                                // non-cancelable dialog opens card rebinding under request 1001,
                                // and that result replaces selectedBankCard.
                                if (selectedBankCard != null && InputValidator.isEmpty(selectedBankCard.mobile)) {
                                    DialogBuilder.create(this).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            Intent intent = new Intent(DepositMoneyActivityV2.this, BindBankCardSecondActivity.class);
                                            Bundle args = new Bundle();
                                            args.putInt("fromer", 8);
                                            args.putInt("businessType", 1);
                                            args.putSerializable("bankInfo", selectedBankCard);
                                            args.putBoolean("rebind", true);
                                            intent.putExtras(args);
                                            startActivityForResult(intent, 1001);
                                        }
                                    }).setMessage("鉴权信息不全，请补充手机号。").setCancelable(false).show();
                                    return;
                                }

                                Bundle bundle = new Bundle();

                                OrderInfo orderInfo = new OrderInfo();
                                String amount = amountInput.getText().toString().trim();
                                // The amount is read from the field again and normalized by
                                // InputValidator before it goes into the OrderInfo.
                                amount = InputValidator.normalizeAmount(amount);
                                orderInfo.amount = amount;
                                bundle.putSerializable("orderInfo", orderInfo);
                                bundle.putInt("fromer", 8);
                                bundle.putString(AppConfig.getTokenKey(), tokenText);
								String type = null;

                                bundle.putString("validateCode", type);
                                // A blank holder name or ID number on the card is filled from the
                                // session's account brief before the card is passed on.
                                if (UserSession.getInstance() != null) {
                                    AccountInfo3.AccountBrief brief = UserSession.getInstance().accountBrief;
                                    if (brief != null) {

                                        if (TextUtils.isEmpty(selectedBankCard.userName)) {
                                            selectedBankCard.userName = brief.userName;
                                        }

                                        if (TextUtils.isEmpty(selectedBankCard.idCardNo)) {
                                            selectedBankCard.idCardNo = brief.idCardNo;
                                        }
                                    }
                                }
                                bundle.putSerializable("bankInfo", selectedBankCard);
                                // The entered amount text is passed under the order-token key.
                                bundle.putString(AppConfig.getOrderTokenKey(), amountText);

                                Intent intent = new Intent(this, DepositValidateCodeActivity.class);
                                intent.putExtras(bundle);
                                // The incoming intent's action is copied forward, in the same way
                                // DepositEmptyActivity copies it when it opens the success screen.
                                intent.setAction(getIntent().getAction());
                                startActivityForResult(intent, 1002);
                            }
                        }
                    }

                    break;
                }

                // First-card binding result: with no data the card list is requested again. With
                // data there is no break, so control falls into the 1000/1001 case and reads the
                // returned card.
                case 8091: {
                    if (data == null) {
                        showHijackWarning();
                        return;
                    }
                }
                // The card picker (1000) and rebinding (1001) both return the chosen card under
                // bankInfo; a null card leaves the current selection unchanged.
                case 1000:
                case 1001: {
                    if (data != null) {
                        Bundle args = data.getExtras();
                        if (args != null) {
                            selectedBankCard = (BankInfo2) args.getSerializable("bankInfo");
                            if (selectedBankCard != null) {
                                refreshBankCard();
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends the card-list request with a loading message; the response is handled in
     * onTaskSuccess.
     */
    private void showHijackWarning() {
        depositTask = RequestFactory.createCardListRequest("");
        sendRequestWithMessage(depositTask, this, getString(R.string.request_data));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId: {
                finish();
                break;
            }
            // With no card selected, this opens the first binding screen under request 8091;
            // otherwise it opens the card picker with the current card under request 1000.
            case R.id.rl_deposit_bankinfo: {
                if (selectedBankCard == null) {
                    Intent intent = new Intent(this, BindBankCardFirstActivity.class);
                    Bundle args = new Bundle();
                    args.putString("cardType", "2");
                    args.putInt("businessType", 1);
                    args.putInt("fromer", 8);
                    intent.putExtras(args);
                    startActivityForResult(intent, 8091);
                } else {

                    Intent intent = new Intent(this, SelectOrAddBankCardActivity2.class);
                    Bundle args = new Bundle();
                    args.putInt("fromer", 8);
                    args.putSerializable("bankInfo", selectedBankCard);
                    intent.putExtras(args);
                    startActivityForResult(intent, 1000);
                }
                break;
            }
            case  R.id.deposit_bank_limit:{
                Intent intent = WebViewPageActivity.newIntent(this, "银行限额表", "https://www.wallet.example/mobsup/banktip/rechargeCardList.html", false);
                startActivity(intent);
                break;
            }
            case R.id.img_deposit_amount_clear: {
                amountInput.setText("");
                amountClear.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_deposit_increase_amount: {
                Bundle bundle = IntelligentRobotActivity.buildArguments("充值限额");
                Intent intent = new Intent(this, IntelligentRobotActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            // Checks amountText: empty text shows a prompt and values below 1 are refused. For
            // example, "0.5" parses to 0.5 and is rejected, while "1" passes and opens the
            // password dialog with the amount.
            case R.id.btn_deposit_confirm: {

                boolean ok = true;
                if (TextUtils.isEmpty(amountText)) {
                    ok = false;
                    ToastUtils.show("请输入充值金额");
                } else {
                    double amountDouble = InputValidator.parseAmount(amountText);
                    if (amountDouble < 1) {
                        ok = false;
                        ToastUtils.show("最少充值金额1元");
                    }
                }

                if (ok) {
                    PasswordDialog.show(this, amountText, getString(R.string.recharge_money));
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money_v2);
        // The card-list request is issued before initViews runs; the handler that consumes its
        // response calls refreshBankCard, which uses the views bound in initViews.
        showHijackWarning();
        initViews();
        initListeners();
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse baseResponse) {
        super.onTaskError(errorCode, baseResponse);

    }

    @Override
    public void onTaskSuccess(BaseResponse baseResponse) {
        super.onTaskSuccess(baseResponse);

        // Only a CardListResponse is cached and stored as the session's cards.
        if (matchesRequest(depositTask, baseResponse)) {
            if (baseResponse instanceof CardListResponse) {
                CardListResponse response = (CardListResponse) baseResponse;

                CollectionUtils.cacheCards(response.cards);

                UserSession.getInstance().cards = response.cards;
            }

            // Runs for any matching response: the first session card, if there is one, becomes the
            // selected card and replaces any earlier choice.
            if (!CollectionUtils.isEmpty((Collection) UserSession.getInstance().getBankCards())) {
                selectedBankCard = (BankInfo2) UserSession.getInstance().getBankCards().get(0);
                refreshBankCard();
            }

        }
    }

    /**
     * Runs before each edit and returns the text to insert. It returns "" to reject an insertion,
     * returns source unchanged for deletions, and also shows or hides the clear icon.
     */
    private InputFilter amountFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Deleting a range that starts at position 0 hides the clear icon.
            if (TextUtils.isEmpty(source) && (dstart != dend)
                    && (dstart == 0)) {
                amountClear.setVisibility(View.GONE);
            }
            if (dstart == dend) {
                // Inserting non-empty text at position 0 shows the clear icon.
                if (!TextUtils.isEmpty(source) && (dstart == 0)) {
                    amountClear.setVisibility(View.VISIBLE);
                }
                // A point typed at position 0 becomes "0.", so typing "." into an empty field
                // gives "0.".
                if (".".equals(source) && (dstart == 0)) {
                    source = "0" + source;
                } else {
                    int dotIndex = dest.toString().indexOf(".");
                    // Two decimals already present: with dest "12.34", dotIndex is 2 and 5 - 2 ==
                    // 3, so an insertion after the point is dropped.
                    if (dotIndex > 0 && dend > dotIndex
                            && dest.length() - dotIndex == 3) {
                        source = "";
                    } else if (!".".equals(source)
                            && !dest.toString().contains(".")
                            && dest.length() > 7) {
                        source = "";
                    } else if (dend <= dotIndex && dotIndex > 7) {
                        source = "";
                    }
                }
            }

            return source;
        }

    };

    private TextWatcher amountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s)
        {
            amountText = amountInput.getText().toString().trim();

            // Any non-empty text restyles the button as active; range checks are left to the
            // confirm click.
            boolean canSubmit = InputValidator.isNotEmpty(amountText);
            styleButton(confirmButton, canSubmit);
        }
    };
}
