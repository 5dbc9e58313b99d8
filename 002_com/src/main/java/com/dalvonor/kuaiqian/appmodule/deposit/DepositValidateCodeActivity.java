/*
 * Runs the SMS-code step of four flows chosen by the "fromer" extra: card top-up (8), pay password
 * (10), repayment (21) and transfer in to the investment account (5). initData2 reads the extras
 * into fields, and initListeners wires the send, submit and close buttons to clickSend,
 * clickSubmit and onBackPressed. clickSend fires the flow's code request. Its response, handled in
 * onResponse, stores the server's reference (orderId, or token for flow 21) and starts the
 * countdown that timerTask and timerHandler run. clickSubmit refuses a code until that reference
 * exists, then sends the flow's final request. A successful final request opens a result page or
 * closes the page with RESULT_OK.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.data.model.ProductOrder;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.RepayOrderList;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM063;
import com.dalvonor.kuaiqian.data.model.response.ResponseM123;
import com.dalvonor.kuaiqian.data.model.response.ResponseM194;
import com.dalvonor.kuaiqian.data.model.response.ResponseM196;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.constant.BundleKeys;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;

public class DepositValidateCodeActivity extends BaseTitleBarActivity implements
        SMSReceiver.SmsCallback {
    private Bundle extras;
    private EditText codeInput;
    private Button sendCodeButton;
    /**
     * Seconds shown on the send button. timerTask reads and decrements it on each tick, and the
     * 1001 message puts it back to 59 for the next countdown.
     */
    private int countdownSeconds = 59;
    /**
     * True from a code response until the countdown ends, and clickSend ignores taps while it is
     * set. It turns true only in startCountdown, so taps made before the first response still
     * reach clickSend's request.
     */
    private boolean countingDown = false;
    private ProductOrder orderInfo;
    private BankCard bankInfo;
    /**
     * Server reference of the last code request, taken from the M063, M293 or M123 response token.
     * clickSubmit refuses a code until it is set, except in flow 21.
     */
    private String orderId;
    private String userId;
    private String phone;
    /**
     * In flows 10 and 5 this is the value stored under the password key in the extras. In flow 21
     * it is set from the M196 response and is clickSubmit's proof that a code was requested.
     */
    private String token;
    private int requestType;
    private SMSReceiver smsReceiver = null;
    private SignedRequest sendSmsRequest;
    private SignedRequest verifyRequest;
    private SignedRequest setPasswordRequest;
    private SignedRequest bindCardRequest;
    private SignedRequest confirmRequest;
    private SignedRequest payRequest;
    private String remark;
    /**
     * Repay code from the M196 response, sent as the repayment's note ("" when empty).
     */
    private String note;
    private com.dalvonor.kuaiqian.model.BankInfo transferCard;
    /**
     * Second reference from the M123 response, which requestTransferIn needs together with
     * orderId.
     */
    private String finaOrderId;
    private SignedRequest transferSmsRequest;
    private SignedRequest transferInRequest;

    static {
        ELibrary.getLibrary().i1("OTkx");
    }

    /**
     * Asks for a top-up code (flow 8) for the card and order. It is sent without the loading text
     * the final requests pass, and its M063 response starts the countdown.
     */
    private void requestSmsCode(ProductOrder order, BankCard card, String mobile) {
        verifyRequest = AppRequestInit.initM063("3", card, order, mobile);
        sendRequestSilently(verifyRequest, this);
    }

    /**
     * Pays the checked repay orders from the extras with the typed code and the token and note
     * from M196. businessType becomes "1" when the extra is absent. The order list extra must be
     * present, because the result of its cast is dereferenced.
     */
    private void requestRepay(String code) {
        if (!onSendClicked()) {
            String payType = extras.getString("payType");
            ArrayList<RepayOrder> orders = ((RepayOrderList) extras.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST")).orders;
            String businessType = "" + extras.getInt("businessType", 1);
            String noteValue = StringUtil.isEmpty(note) ? "" : note;
            payRequest = AppRequestInit.initM194(businessType, userId, payType, code, token, noteValue, orders);
            sendRequest(payRequest, this, getString(R.string.request_data));
        }
    }

    private void requestSetPassword(String password, String confirmPassword, String mobile,
                                    String validateCode, String serialNo) {
        if (!onSendClicked()) {
            setPasswordRequest = AppRequestInit.initM071(password, confirmPassword, mobile, validateCode, serialNo);
            sendRequest(setPasswordRequest, this, getString(R.string.set_password_request));
        }
    }

    /**
     * Confirms the top-up. Card, order and token come straight from the extras rather than the
     * fields, together with the trimmed typed code and the orderId from the M063 response.
     */
    private void requestVerifyCode() {
        if (!onSendClicked()) {
            bindCardRequest = AppRequestInit.initM134((BankCard) extras.getSerializable("bankInfo"),
                    (ProductOrder) extras.getSerializable("orderInfo"),
                    extras.getString(BundleKeys.getTokenKey()),
                    codeInput.getText().toString().trim(), orderId);
            sendRequest(bindCardRequest, this, getString(R.string.request_data));
        }
    }

    /**
     * Asks for a pay-password code (flow 10); the M293 response token becomes orderId.
     */
    private void requestResendSms() {
        sendSmsRequest = AppRequestInit.initM293("", "5", "0", orderId);
        sendRequestSilently(sendSmsRequest, this);
    }

    /**
     * Asks for a repayment code (flow 21) with the pay type and phone. The response fills token,
     * note and remark.
     */
    private void requestPayConfirm() {
        confirmRequest = AppRequestInit.initM196(extras.getString("payType"), "" + phone);
        sendRequestSilently(confirmRequest, this);
    }

    /** The amount of a transfer in, in fen (the yuan amount with its fraction of a fen dropped). */
    private String transferAmountFen() {
        // Example: "1,234.567" loses its comma, becomes 123456.7 after the point moves two places,
        // and becomes 123456 after rounding down. The amount extra must be set, or replace is
        // called on null.
        return new java.math.BigDecimal(extras.getString(AppSettings.getAmountKey()).replace(",", ""))
                .movePointRight(2).setScale(0, java.math.RoundingMode.DOWN).toPlainString();
    }

    /**
     * Asks for a transfer-in code (flow 5) with the amount in fen and the card from the extras,
     * upper-casing the bank id. The phone hint is set right after sending, not when the response
     * arrives.
     */
    private void requestTransferInSms() {
        transferSmsRequest = AppRequestInit.initM123("DPC0000002", token, extras.getString("isCheckAgreement "),
                transferAmountFen(), transferCard.cardNo, transferCard.getShortPan(), transferCard.bankId.toUpperCase(),
                transferCard.phoneNo);
        sendRequest(transferSmsRequest, this, getString(R.string.request_data));
        // The hint shows the card's phone masked; it is skipped when the card has no phone.
        if (transferCard.phoneNo != null) {
            ((android.widget.TextView) findViewById(R.id.tv_phone)).setText(
                    getString(R.string.sended_verif_code_hint, StringUtil.maskPhone(transferCard.phoneNo)));
        }
    }

    /**
     * Completes the transfer in with the code, both references from the M123 response and the same
     * card. Its success is handled in onResponse and its failure in onError.
     */
    private void requestTransferIn(String code) {
        transferInRequest = AppRequestInit.initM124("DPC0000002", transferAmountFen(), code, orderId, finaOrderId,
                transferCard.cardNo, transferCard.getShortPan(), transferCard.phoneNo);
        sendRequest(transferInRequest, this, getString(R.string.request_data));
    }

    @Override
    protected final boolean shouldShowTitleBar() {
        return true;
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED unless a success
     * path has already set RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras decide the flow (fromer 8 top up, 10 pay password, 21 repayment) before the views are set.
        initData2();
        setContentView(R.layout.activity_deposit_validate_code);
        setTitleText(getString(R.string.validate_code_title));
        // The receiver hands incoming codes to onCodeReceived and stays registered until
        // onDestroy.
        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Drops queued countdown ticks so none run after the page is gone.
        timerHandler.removeCallbacks(timerTask);
        if (smsReceiver != null) {
            // Releases the receiver registered in onCreate; the field is cleared once it is
            // released.
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public final void initListeners() {
        codeInput = (EditText) findViewById(R.id.validateCode);
        sendCodeButton = (Button) findViewById(R.id.sendValidate);
        // Only the four known flows get listeners; any other fromer value leaves the buttons
        // without handlers. requestType must already be set by initData2.
        switch (requestType) {
            case 10:
                sendCodeButton.setOnClickListener(new DepositValidateCodeActivity$2(this));
                findViewById(R.id.btn_submit).setOnClickListener(new DepositValidateCodeActivity$3(this));
                findViewById(R.id.img_dialog_finish).setOnClickListener(new DepositValidateCodeActivity$6(this));
                break;
            case 8:
                sendCodeButton.setOnClickListener(new DepositValidateCodeActivity$7(this));
                findViewById(R.id.btn_submit).setOnClickListener(new DepositValidateCodeActivity$8(this));
                findViewById(R.id.img_dialog_finish).setOnClickListener(new DepositValidateCodeActivity$9(this));
                break;
            case 21:
                sendCodeButton.setOnClickListener(new DepositValidateCodeActivity$10(this));
                findViewById(R.id.btn_submit).setOnClickListener(new DepositValidateCodeActivity$11(this));
                findViewById(R.id.img_dialog_finish).setOnClickListener(new DepositValidateCodeActivity$12(this));
                break;
            // Flow 5 wires the same three actions directly.
            case 5:
                sendCodeButton.setOnClickListener(v -> clickSend());
                findViewById(R.id.btn_submit).setOnClickListener(v -> clickSubmit());
                findViewById(R.id.img_dialog_finish).setOnClickListener(v -> onBackPressed());
                break;
            default:
                break;
        }
    }

    private void initData2() {
        // A missing extras bundle is replaced by an empty one, so getInt yields 0 and no flow
        // matches.
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        requestType = extras.getInt("fromer");
        if (requestType == 5) {
            // a transfer in to the investment account paid from the security card (its pay password verified)
            transferCard = (com.dalvonor.kuaiqian.model.BankInfo) extras.getSerializable("bankInfo");
            token = extras.getString(AppSettings.getPasswordKey());
            // Flow 5 returns early, so bankInfo, orderInfo and phone stay null for it.
            return;
        }
        bankInfo = (BankCard) extras.getSerializable("bankInfo");
        orderInfo = (ProductOrder) extras.getSerializable("orderInfo");
        // The card's bindTime holds its phone, because PaymentTypePresenter.applyPaymentType
        // copies phoneNo into it. Without a card, the "phone" extra is used.
        phone = bankInfo != null ? bankInfo.bindTime : extras.getString("phone");
        if (requestType == 10) {
            token = extras.getString(AppSettings.getPasswordKey());
        } else if (requestType == 21) {
            // In flow 21 the password-key extra is the user id. phone is replaced by the value
            // under the amount key, which requestPayConfirm sends and the repay success page
            // receives under that same key.
            userId = extras.getString(AppSettings.getPasswordKey());
            phone = extras.getString(AppSettings.getAmountKey());
        }
    }

    /** The send-code button of the flow. */
    final void clickSend() {
        if (countingDown) {
            return;
        }
        // Each flow has its own code request; an unknown flow sends nothing.
        if (requestType == 8) {
            requestSmsCode(orderInfo, bankInfo, "1");
        } else if (requestType == 10) {
            requestResendSms();
        } else if (requestType == 21) {
            requestPayConfirm();
        } else if (requestType == 5) {
            requestTransferInSms();
        }
    }

    /** The confirm button: a six-digit code, sent once a code was asked for. */
    final void clickSubmit() {
        String code = codeInput.getText().toString().trim();
        // Any length but 6 after trimming is refused, for example "12345" or "1234567".
        if (code.length() != 6) {
            showToast(getString(R.string.entry_verification_code));
            return;
        }
        // Flow 21 proves a code was asked for by token (from M196); every other flow proves it by
        // orderId.
        if (requestType == 21 ? token == null : orderId == null) {
            showToast(getString(R.string.get_validate_code_first));
            return;
        }
        if (requestType == 8) {
            requestVerifyCode();
        } else if (requestType == 10) {
            requestSetPassword(token, "2", code, orderId, "2");
        } else if (requestType == 21) {
            requestRepay(code);
        } else if (requestType == 5) {
            requestTransferIn(code);
        }
    }

    /**
     * Disables the button and runs the first tick at once; each tick then schedules the next one a
     * second later.
     */
    private void startCountdown() {
        countingDown = true;
        sendCodeButton.setEnabled(false);
        timerHandler.post(timerTask);
    }

    private boolean onSendClicked() {
        return false;
    }

    /**
     * Each response is matched against the request fields in turn, and the first match wins. Code
     * responses store the server reference and start the countdown; final responses open a result
     * page or close the page.
     */
    @Override
    public final void onResponse(BaseResponse response) {
        super.onResponse(response);
        if (isSameRequest(verifyRequest, response)) {
            // The M063 token is the reference requestVerifyCode sends.
            orderId = ((ResponseM063) response).getToken();
            startCountdown();
        } else if (isSameRequest(sendSmsRequest, response)) {
            orderId = ((ResponseM293) response).getToken();
            startCountdown();
        } else if (isSameRequest(transferSmsRequest, response)) {
            orderId = ((ResponseM123) response).getToken();
            finaOrderId = ((ResponseM123) response).getFinaOrderId();
            startCountdown();
        } else if (isSameRequest(transferInRequest, response)) {
            // the investment account holds the amount: the transfer-in result page, back to the account from there
            String amount = extras.getString(AppSettings.getAmountKey());
            Intent intent = new Intent(this, com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity.class);
            // An amount containing a dot is passed as is. Otherwise it is formatted with grouping
            // and two decimals, so "1,000" becomes "1,000.00".
            intent.putExtra("balance", amount.contains(".") ? amount
                    : new java.text.DecimalFormat("#,##0.00").format(new java.math.BigDecimal(amount.replace(",", ""))));
            intent.putExtra("fromer", 5);
            startActivity(intent);
            finish();
        } else if (isSameRequest(confirmRequest, response)) {
            ResponseM196 m196 = (ResponseM196) response;
            // The M196 token is sent with the repayment and also unlocks clickSubmit in flow 21.
            token = m196.getToken();
            note = m196.getRepayCode();
            remark = m196.getMsg();
            startCountdown();
        } else if (isSameRequest(bindCardRequest, response)) {
            // The top-up is paid: the success page shows the amount; the caller reloads the balance.
            Intent intent = new Intent(this, DepositSuccessActivity.class);
            intent.putExtra(AppSettings.getAmountKey(), orderInfo != null ? orderInfo.amount : "");
            intent.putExtra("payTypeName", extras.getString("payTypeName"));
            startActivity(intent);
            // RESULT_OK is set before finish so the caller can act on the finished top-up.
            setResult(RESULT_OK);
            finish();
        } else if (isSameRequest(setPasswordRequest, response)) {
            showToast(getString(R.string.operation_success));
            setResult(RESULT_OK);
            finish();
        } else if (isSameRequest(payRequest, response)) {
            ResponseM194 m194 = (ResponseM194) response;
            Intent intent = new Intent(this, DepositSuccessActivity.class);
            intent.putExtra("KEY_FROMER", "KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM");
            // Each empty response field is passed on as "".
            intent.putExtra("msg", StringUtil.isEmpty(m194.getMsg()) ? "" : m194.getMsg());
            intent.putExtra("info", StringUtil.isEmpty(m194.getInfo()) ? "" : m194.getInfo());
            intent.putExtra("allowRepay", StringUtil.isEmpty(m194.getAllowRepay()) ? "" : m194.getAllowRepay());
            intent.putExtra("repayId", StringUtil.isEmpty(m194.getRepayId()) ? "" : m194.getRepayId());
            intent.putExtra("payTypeName", extras.getString("payTypeName"));
            // phone holds the value read under the amount key in initData2, so it goes back under
            // that key.
            intent.putExtra(AppSettings.getAmountKey(), phone);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onError(String message, BaseResponse response) {
        // A wrong code keeps the page for another try; the base shows the server's message.
        super.onError(message, response);
        // a transfer in refused for anything but a wrong code ("0605") closes the page
        if (isSameRequest(transferInRequest, response) && !"0605".equals(response.getResponseCode())) {
            // Other requests that fail, and a transfer in refused with "0605", leave the page
            // open.
            finish();
        }
    }

    @Override
    public final void onCodeReceived(String code) {
        // Fills the field from an incoming SMS; the user still has to press submit.
        codeInput.setText(code);
    }

    /**
     * Built while the activity is constructed, so it runs on the main looper and may touch the
     * button. Message 1000 shows the seconds and schedules the next tick; message 1001 ends the
     * countdown and re-enables the button.
     */
    private Handler timerHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("OTgy");
        }

        @Override
        public final void handleMessage(Message message) {
            if (message.what == 1000) {
                sendCodeButton.setText(getString(R.string.resend_after_seconds, message.arg1));
                timerHandler.postDelayed(timerTask, 1000);
            } else if (message.what == 1001) {
                countingDown = false;
                countdownSeconds = 59;
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.resend_validate_code);
            }
        }

    };



    /**
     * Each run sends the current seconds and then decrements them. Starting from 59, the button
     * shows 59 down to 1, and the run that finds 0 sends 1001 instead, about 59 seconds after the
     * first tick.
     */
    private Runnable timerTask = new Runnable() {
        static {
            ELibrary.getLibrary().i1("OTg2");
        }

        @Override
        public final void run() {
            // arg1 takes the value from before the decrement.
            Message msg = timerHandler.obtainMessage(1000, countdownSeconds--, 0);
            if (countdownSeconds >= 0) {
                timerHandler.sendMessage(msg);
            } else {
                timerHandler.sendEmptyMessage(1001);
            }
        }
    };
}
