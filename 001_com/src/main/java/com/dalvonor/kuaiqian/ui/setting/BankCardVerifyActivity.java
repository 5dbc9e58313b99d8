/*
 * Asks the user to type the full number of a bank card chosen on the previous screen, then checks
 * it with the server. refreshData reads the BankInfo2 passed under "KEY_BANK_INFO" and shows the
 * bank name, the card kind and the stored number through a string template. A TextWatcher keeps
 * the field grouped in blocks of four characters, stores the space-free number in cardNumber, and
 * enables the next button at 12 or more characters. On click, the typed number must end with the
 * stored cardNo before a bank card request is sent. A response with verifyResult "1" forwards to
 * LoginPasswordEditActivity with this screen's action and extras.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankCardResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.password.LoginPasswordEditActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import lib.analytics.EventTracker;

/**
 * 输入银行卡验证信息界面
 */
public class BankCardVerifyActivity extends BaseToolBarActivity {

    /**
     * Set in refreshData from the Intent and dereferenced there without a null check, so the
     * caller must supply "KEY_BANK_INFO".
     */
    private BankInfo2 bankInfo;

    /**
     * Space-free text of the input, rewritten by the watcher on every edit and read by the next
     * button's click handler.
     */
    private String cardNumber;

    private TextView bankInfoText;

    // 输入卡号文本框
    private EditText cardNumberInput;

    // 下一步按钮
    private ImportantButton nextButton;

    /**
     * Kept so onTaskSuccess can tell this request's response apart from others.
     */
    private ApiRequest verifyRequest;

    @Override
    public void initViews() {
        // 输入卡号
        cardNumberInput = (EditText) findViewById(R.id.et_bank_card);
        // 下一步按钮
        nextButton = (ImportantButton) findViewById(R.id.btn_next);
        // 银行卡信息
        bankInfoText = (TextView) findViewById(R.id.tv_bank_card_info);
    }

    @Override
    public void initListeners() {
        // 点击下一步
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String input = cardNumber;
                // This check runs locally before any request. For example, with cardNo "1234" and
                // typed "6222000011111234" it passes; a number ending any other way shows the
                // wrong-card toast.
                if (input.endsWith(bankInfo.cardNo)) {
                    // Sends the session member code, the full typed number and the card type from
                    // the chosen card.
                    verifyRequest = RequestFactory.bankCardRequest(UserSession.getAccount().memberCode, cardNumber, bankInfo.cardType);
                    sendRequestQuietly(verifyRequest, BankCardVerifyActivity.this);
                } else {
                    ToastUtils.show(R.string.wrong_bank_card_no);
                }
            }
        });

        // 输入卡号
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
    }

    @Override
    public void refreshData() {
        setFeatures(1);
        setTitle(getString(R.string.title_verify_bank_card));

        bankInfo = (BankInfo2) getIntent().getSerializableExtra("KEY_BANK_INFO");

        String pattern1;
        // Card type "1" is labelled credit card; any other value, including null, is labelled
        // debit card.
        if ("1".equals(bankInfo.cardType)) {
            pattern1 = getString(R.string.credit_card);
        } else {
            pattern1 = getString(R.string.debit_card);
        }
        String templet = getString(R.string.bank_info_template);
        // The template is filled with the bank name, the card kind and the stored cardNo, in that
        // order.
        String formatted = String.format(templet, bankInfo.bankName, pattern1, bankInfo.cardNo);
        bankInfoText.setText(formatted);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_verify;
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Responses to other requests fall through without any action.
        if (matchesRequest(verifyRequest, response)) {
            if (response instanceof BankCardResponse) {
                BankCardResponse bankCardResponse = (BankCardResponse) response;
                // Any verifyResult other than "1" shows the same toast as the local suffix
                // mismatch.
                if ("1".equals(bankCardResponse.verifyResult)) {
                    Intent intent = new Intent(this, LoginPasswordEditActivity.class);
                    // The action and extras are passed on so the password screen receives the same
                    // flow data this screen got.
                    intent.setAction(getIntent().getAction());
                    if (getIntent().getExtras() != null) {
                        intent.putExtras(getIntent().getExtras());
                    }
                    startActivity(intent);
                    // The analytics event is logged only in the retrieve-login-password flow.
                    if ("ACTION_RETRIEVE_LOGIN_PASSWORD".equals(getIntent().getAction())) {
                        EventTracker.onEvent(this, "wangjidelumima_yinhangka");
                    }
                } else {
                    ToastUtils.show(R.string.wrong_bank_card_no);
                }
            }
        }

    }

    private TextWatcher cardNumberWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Selection start saved after each pass, used to place the cursor in the nested call that
        // setText triggers.
        int cursorPosition; // 记录光标的位置

        private String previousText = ""; // 改变前的文字

        // True between this method calling setText and the nested afterTextChanged that setText
        // fires.
        boolean isFormatting = false; // 是否正在格式化中

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            cardNumber = cardNumberInput.getText().toString().replaceAll(" ", "");
            String text = s.toString();
            // Strips spaces, then joins up to five groups of up to four characters with spaces;
            // trim drops the trailing blanks. For example, "6222021234" becomes "6222 0212 34".
            String newText = text.replaceAll(" ", "").replaceAll("(.{0,4})(.{0,4})(.{0,4})(.{0,4})(.{0,4})", "$1 $2 $3 $4 $5").trim();
            // In the nested call the text already equals newText, so only the cursor is adjusted
            // and no further setText happens.
            if (isFormatting) { // 如果正在格式化中，则不需要再次执行格式化
                if (text.length() < previousText.length()) { // 当前字符串小于上次的字符串
                    // 光标前移
                    cursorPosition --;
                    // 防止数组越界
                    int position = cursorPosition < 0 ? 0 : cursorPosition;
                    cardNumberInput.setSelection(position);
                } else if (text.length() > previousText.length()) {
                    // For example, typing a fifth digit into "1234" saves cursor 5, then setText
                    // gives "1234 5". The nested call sees the text grow and moves the cursor to
                    // 6, past the inserted space.
                    cardNumberInput.setSelection(cursorPosition + 1);
                } else {
                    // 保持光标当前位置不变
                    cardNumberInput.setSelection(cursorPosition);
                }
            }
            // Saved before setText so the nested call compares the formatted text against the
            // unformatted one.
            previousText = text;
            cursorPosition = cardNumberInput.getSelectionStart();

            if (newText.equals(text)) {
                isFormatting = false;
            } else {
                isFormatting = true;
                cardNumberInput.setText(newText);
            }

            // Counts characters without spaces, so the 12-character threshold ignores grouping.
            if (s.toString().replace(" ", "").length() >= 12) {
                styleButton(nextButton, true);
            } else {
                styleButton(nextButton, false);
            }
        }
    };
}
