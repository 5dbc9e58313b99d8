/*
 * Lets the user pay a chosen member an amount, chosen pay source and optional reason, then passes
 * these to QuickPayConfirmActivity. onCreate binds views, reads the member and phone from the
 * Intent extras and sends two requests, a pay-limit query and a bank-list query, whose replies are
 * told apart in onTaskSuccess and onTaskError with isResponseFor. The limit reply fills
 * singleLimit, the limit tip and the reason list. The bank-list reply fills bankInfoList and picks
 * its first entry. The reason and bank pickers return through onActivityResult under request codes
 * 1019 and 1020. The confirm click checks the amount against singleLimit and, for balance-backed
 * sources, the balance.
 */
package com.dalvonor.kuaiqian.ui.life;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.MemberInfo;
import com.dalvonor.kuaiqian.model.PayReason;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PayLimitResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

/**
 * Screen state is shared between the network callbacks, the click handler and onActivityResult, so
 * a picker result can replace what a reply set and the reverse.
 */
public class QuickPaySecondActivity extends BaseActivity implements View.OnClickListener {
    private ApiRequest limitTask;
    private ImageView leftBtn;
    private TextView nameText, phoneText, payReasonValue, tipLimitText;
    private RelativeLayout payModeLayout, payReasonLayout;
    private Button confirmBtn;
    private MemberInfo memberInfo;
    private NetworkImageView payModeIcon;
    private TextView payModeName;
    /**
     * Starts empty and is refilled, never replaced, by the bank-list reply or by the bank picker's
     * result.
     */
    private ArrayList<BankInfo> bankInfoList = new ArrayList<BankInfo>();
    /**
     * Null until the bank-list reply or picker result sets it; while null the pay-mode row cannot
     * be opened and confirm does nothing.
     */
    private BankInfo selectedBankInfo;
    private EditText amountInput;
    private String phoneNumber;
    private Bundle extras;
    /**
     * Stays 0 until the limit reply arrives, so until then any positive amount fails the limit
     * check in onClick.
     */
    private double singleLimit;
    private int singleLimitTenThousands;
    private PayReason selectedReason;
    private String payeeNotes;
    private ApiRequest bankListTask;
    /**
     * Passed to RequestFactory.createRequest as the code for the bank-list request.
     */
    private final String payProductCode = "170001";

    /**
     * Does nothing when any argument or view is null, and leaves the row unchanged for a payType
     * other than "1" to "5".
     */
    private void showPayMode(BankInfo bankInfo) {
        if (bankInfo != null && payModeName != null && payModeIcon != null) {
            // Types "1" and "5" build a remote icon name from the lower-cased bank code, while "2"
            // to "4" use bundled drawables.
            if ("1".equals(bankInfo.payType)) {
                payModeName.setText(DialogUtils.getBankName(bankInfo));
                ImageLoader.load(payModeIcon, ("https://static.payapp.example/mobsup/static/bank/bank-icon/images/bank_" + bankInfo.bankCode
                        .toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));
            } else if ("2".equals(bankInfo.payType)) {
                // Type "2" shows the formatted balance instead of a name.
                payModeName.setText(InputValidator.formatAccount(this, StringUtils.formatCardNumber(bankInfo.balance)));
                payModeIcon.setLocalImageResource(R.drawable.ic_my_wallet_pay);
            } else if ("3".equals(bankInfo.payType)) {
                payModeName.setText(bankInfo.name);
                payModeIcon.setLocalImageResource(R.drawable.ic_my_managemoney);
            } else if ("4".equals(bankInfo.payType)) {
                payModeName.setText(bankInfo.name);
                payModeIcon.setLocalImageResource(R.drawable.my_cridict);
            } else if ("5".equals(bankInfo.payType)) {
                payModeName.setText(DialogUtils.getBankName(bankInfo));
                ImageLoader.load(payModeIcon, ("https://static.payapp.example/mobsup/static/bank/bank-icon/images/bank_" + bankInfo.bankCode
                        .toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));
            }
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId)).setText(getString(R.string.title_quick_pay));
        leftBtn = (ImageView) findViewById(R.id.leftButtonId);
        confirmBtn = (Button) findViewById(R.id.btn_quick_pay_second_confirm);
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        payModeLayout = (RelativeLayout) findViewById(R.id.rl_pay_mode_layout);
        payModeIcon = (NetworkImageView) findViewById(R.id.pay_mode_icon);
        payModeName = (TextView) findViewById(R.id.pay_mode_name);
        amountInput = (EditText) findViewById(R.id.et_money);
        payReasonLayout = (RelativeLayout) findViewById(R.id.rl_pay_reason);
        payReasonValue = (TextView) findViewById(R.id.pay_reason_value);
        tipLimitText = (TextView) findViewById(R.id.tv_tip_limit);
    }

    @Override
    public void initListeners() {
        leftBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        payReasonLayout.setOnClickListener(this);
        payModeLayout.setOnClickListener(this);
        // Blocking long click and returning false from onCreateActionMode stops the cut/copy/paste
        // menu, so text reaches the field only through typing, which amountFilter checks.
        amountInput.setLongClickable(false);
        amountInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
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

        // Replaces any existing filters on the field with amountFilter alone.
        amountInput.setFilters(new InputFilter[] { amountFilter });
    }

    @Override
    public void refreshData() {
        // With no extras there is no member to pay, so the screen closes at once.
        extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        memberInfo = (MemberInfo) extras.getSerializable("memberInfo");
        phoneNumber = extras.getString("numberPhone");

        // Name and phone are shown only when both extras are present; the name is masked before
        // display.
        if (memberInfo != null && phoneNumber != null) {
            String name = InputValidator.isEmpty(memberInfo.name) ? "" : memberInfo.name;
            nameText.setText(InputValidator.maskName(name));
            phoneText.setText(phoneNumber);
        }

        // Both requests go out at once and may return in either order; each reply is matched back
        // to its field.
        limitTask = ApiRequest.create("M229", PayLimitResponse.class, new Content.Builder());
        sendRequest(limitTask, this);
        bankListTask = RequestFactory.createRequest(payProductCode, "");
        sendRequest(bankListTask, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras = null;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 1019:
                // data is read without a null check; only its extras bundle is guarded.
                extras = data.getExtras();
                if (extras != null) {
                    selectedReason = (PayReason) extras.getSerializable("selectReason");
                    payReasonValue.setText(selectedReason.reason);
                }

                break;
            case 1020:
                extras = data.getExtras();

                if (extras != null) {
                    // Clears in place rather than replacing the list, so the same list object is
                    // passed to the next picker call.
                    if (bankInfoList != null) {
                        bankInfoList.clear();
                    } else {
                        bankInfoList = new ArrayList<BankInfo>();
                    }

                    // The picker's list replaces this screen's list, and its selection replaces
                    // the default.
                    bankInfoList.addAll((ArrayList<BankInfo>) extras.getSerializable("payBankInfoListData"));
                    selectedBankInfo = (BankInfo) extras.getSerializable("selectPayBankInfo");
                    showPayMode(selectedBankInfo);

                }

                break;
            default:
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.leftButtonId:
            finish();
            break;
        case R.id.btn_quick_pay_second_confirm:
            // Checks run in order: empty, over singleLimit, over balance, then not positive; the
            // first failure shows a message and stops.
            String amount = amountInput.getText().toString();
            boolean isAmountValid = true;
            if (TextUtils.isEmpty(amount)) {
                isAmountValid = false;
                ToastUtils.showToast("请输入付款金额");
            } else if (!TextUtils.isEmpty(amount)) {
                Double cost = InputValidator.parseAmount(amount).doubleValue();
                if (cost > singleLimit) {
                    isAmountValid = false;
                    ToastUtils.showToast("付款金额超过单笔限额，请重新输入");
                } else if (selectedBankInfo != null && ("2".equals(selectedBankInfo.payType) || "3".equals(selectedBankInfo.payType)
                        || "4".equals(selectedBankInfo.payType))) {
                    Double accountBalance = InputValidator
                            .parseAmount(InputValidator.isEmpty(selectedBankInfo.balance) ? "0" : selectedBankInfo.balance).doubleValue();
                    if (cost > accountBalance) {
                        isAmountValid = false;
                        ToastUtils.showError("账户余额不足");
                    }
                }
            }

            if (isAmountValid) {
                // Catches inputs such as "0" or "0.00" that pass the limit checks.
                if (Double.valueOf(amountInput.getText().toString()) <= 0) {

                    ToastUtils.showToast("请输入大于0金额");
                    return;
                }

                Bundle data = new Bundle();

                // selectedReason may still be null here and is passed as is; the amount is
                // trimmed.
                if (selectedBankInfo != null && memberInfo != null) {
                    Intent confirmIntent = new Intent(this, QuickPayConfirmActivity.class);
                    data.putSerializable("selectPayBankInfo", selectedBankInfo);
                    data.putSerializable("memberInfo", memberInfo);
                    data.putSerializable("selectReason", selectedReason);
                    data.putString("amt", amountInput.getText().toString().trim());
                    confirmIntent.putExtras(data);
                    startActivity(confirmIntent);
                }
            }

            break;
        case R.id.rl_pay_mode_layout:
            Intent selectBankIntent = new Intent(this, PayBankSelectOrAddBankCardActivity.class);
            Bundle selectBankData = new Bundle();

            // The picker opens only after a bank is selected, so it always receives a current
            // choice and the full list.
            if (selectedBankInfo != null && bankInfoList != null) {
                selectBankData.putSerializable("selectPayBankInfo", selectedBankInfo);
                selectBankData.putSerializable("payBankInfoListData", bankInfoList);
                selectBankIntent.putExtras(selectBankData);
                startActivityForResult(selectBankIntent, 1020);
            }

            break;
        case R.id.rl_pay_reason:
            Intent selectReasonIntent = new Intent(this, QuickPayReasonListActivity.class);
            Bundle reasonData = new Bundle();
            // The current reason and the raw payeeNotes go to the reason picker only when a reason
            // was set.
            if (selectedReason != null) {
                reasonData.putSerializable("selectReason", selectedReason);
                reasonData.putString("payeeNotes", payeeNotes);
                selectReasonIntent.putExtras(reasonData);
            }
            startActivityForResult(selectReasonIntent, 1019);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay_second);
        // initViews must run first because refreshData writes to nameText and phoneText;
        // initListeners runs last on the bound views.
        initViews();
        refreshData();
        initListeners();

    }

    @Override
    public void onTaskError(String errorMsg, BaseResponse response) {
        super.onTaskError(errorMsg, response);
        // A failed limit query hides the reason row and clears its text; a failed bank-list query
        // hides the pay-mode row.
        if (isResponseFor(limitTask, response)) {
            payReasonLayout.setVisibility(View.GONE);
            payReasonValue.setText("");
        } else if (isResponseFor(bankListTask, response)) {

            payModeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (isResponseFor(limitTask, response)) {
            if (response instanceof PayLimitResponse) {
                PayLimitResponse result = (PayLimitResponse) response;
                payeeNotes = result.payeeNotes;
                String limitOneDayStr = result.singleLimit;// 单笔限额
                String limitAmtStr = result.dailyLimit;
                // Both limit strings are parsed with InputValidator.parseAmount before display and
                // use.
                singleLimit = InputValidator.parseAmount(limitOneDayStr);
                double dailyLimitValue = InputValidator.parseAmount(limitAmtStr);

                // The tip shows the limits in ten-thousands without truncation, so 5000 shows as
                // "0.5万元".
                singleLimitTenThousands = (int) singleLimit / 10000;
                String dailyLimitTenThousands = formatTenThousands(dailyLimitValue);
                String finalText = "单笔限额" + formatTenThousands(singleLimit) + "万元";
                // The daily part is shown only when the daily limit is positive, e.g. daily 50000
                // and single 5000 give "每日限额5万元,单笔限额0.5万元".
                if (dailyLimitValue > 0) {
                    finalText = "每日限额" + dailyLimitTenThousands + "万元," + finalText;
                }
                tipLimitText.setText(finalText);
                // An empty payeeNotes means no reasons are offered, so the row is hidden and any
                // earlier reason cleared.
                if (InputValidator.isEmpty(payeeNotes)) {
                    payReasonLayout.setVisibility(View.GONE);
                    payReasonValue.setText("");
                    selectedReason = null;
                } else {
                    payReasonLayout.setVisibility(View.VISIBLE);
                    // The first comma-separated entry, trimmed, becomes the default; e.g. "rent,
                    // goods" selects "rent". An input of only commas splits to an empty array, so
                    // the length check guards reasons[0].
                    String[] reasons = payeeNotes.split(",");
                    if (reasons.length > 0) {
                        selectedReason = new PayReason();
                        String selectedStr = reasons[0].trim();
                        selectedReason.reason = selectedStr;
                        selectedReason.selected = "true";
                        payReasonValue.setText(selectedReason.reason);
                    }
                }

            }

        } else if (isResponseFor(bankListTask, response)) {
            if (response instanceof BankListResponse) {
                BankListResponse result = (BankListResponse) response;
                if (bankInfoList != null) {
                    bankInfoList.clear();
                } else {
                    bankInfoList = new ArrayList<BankInfo>();
                }

                bankInfoList.addAll(result.bankList);

                // The first bank in the reply is selected and shown by default; an empty list
                // hides the row, so the pay mode cannot be chosen.
                if (bankInfoList.size() > 0) {
                    selectedBankInfo = bankInfoList.get(0);
                    showPayMode(selectedBankInfo);
                    payModeLayout.setVisibility(View.VISIBLE);
                } else {
                    payModeLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Converts an amount to units of ten thousand by shifting the decimal point four places and
     * dropping trailing zeros: 5000 gives "0.5", 120000 gives "12". Zero returns "0" directly
     * rather than going through stripTrailingZeros.
     */
    private String formatTenThousands(double amount) {
        BigDecimal value = BigDecimal.valueOf(amount).movePointLeft(4);
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    Handler handler9 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            default:
                break;
            }
            super.handleMessage(msg);
        }

    };

    // Restricts the amount to at most 8 integer digits and 2 decimal places.
    private InputFilter amountFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only pure insertions (dstart == dend) are checked; replacing a selection passes
            // through unfiltered.
            if (dstart == dend) {
                int indexValue = 0;
                // A leading "." becomes "0.", so typing "." into an empty field gives "0.".
                if (".".equals(source) && dstart == 0) {
                    source = "0.";
                } else {
                    indexValue = dest.toString().indexOf(".");
                    // Refuses a third decimal digit: for "12.34" with the cursor at 5, the dot is
                    // at 2 and 5 - 2 == 3, so the input is dropped.
                    if (indexValue > 0 && dend > indexValue && 3 == (dest.length() - indexValue)) {
                        source = "";
                    } else if (!".".equals(source) && !dest.toString().contains(".") && dest.length() > 7) {
                        source = "";
                    }

                }
                // When the integer part already has more than 7 digits, typing before the dot is
                // refused.
                if (dend <= indexValue && indexValue > 7) {
                    source = "";
                }
            }

            // Returning source unchanged keeps the typed text, "" discards it, and "0." replaces a
            // leading dot.
            return source;
        }
    };
}
