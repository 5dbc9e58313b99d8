package com.dalvonor.kuaiqian.appmodule.deposit;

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
import com.dalvonor.kuaiqian.framework.business.constant.BundleKeys;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Screen that takes an SMS validation code and sends the signed requests built below; it also gets
 * codes read from incoming SMS.
 */
public class DepositValidateCodeActivity extends BaseTitleBarActivity implements
        SMSReceiver.SmsCallback {
    private Bundle extras;
    private EditText codeInput;
    private Button sendCodeButton;
    private int countdownSeconds = 59;
    private boolean countingDown = false;
    private ProductOrder orderInfo;
    private BankCard bankInfo;
    private String orderId;
    private String userId;
    private String phone;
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
    private String note;

    static {
        // Runs once when the class loads, before any instance is created.
        ELibrary.getLibrary().i1("OTkx");
    }

    private void requestSmsCode(ProductOrder order, BankCard card, String mobile) {
        // Sent straight through RequestSender. It is not guarded by onSendClicked and passes no
        // message string, unlike the guarded methods below.
        verifyRequest = AppRequestInit.initM063("3", card, order, mobile);
        sendRequestSilently(verifyRequest, this);
    }

    private void requestRepay(String code) {
        // onSendClicked always returns false here, so the request is always built and sent.
        if (!onSendClicked()) {
            String payType = extras.getString("payType");
            // Throws ClassCastException if the extra holds another type, and NullPointerException
            // if it is missing.
            ArrayList<RepayOrder> orders = ((RepayOrderList) extras.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST")).orders;
            // Falls back to 1 when the extra is absent, so the value sent is "1".
            String businessType = "" + extras.getInt("businessType", 1);
            // A null or empty note is sent as "".
            String noteValue = StringUtil.isEmpty((CharSequence) note) ? "" : note;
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

    private void requestVerifyCode() {
        if (!onSendClicked()) {
            // Card, order and token come from the launch extras, not from the bankInfo and
            // orderInfo fields. The typed code is trimmed, so spaces around it are not sent.
            bindCardRequest = AppRequestInit.initM134((BankCard) extras.getSerializable("bankInfo"),
                    (ProductOrder) extras.getSerializable("orderInfo"),
                    extras.getString(BundleKeys.getTokenKey()),
                    codeInput.getText().toString().trim(), orderId);
            sendRequest(bindCardRequest, this, getString(R.string.request_data));
        }
    }

    private void requestResendSms() {
        // Only orderId varies; the other arguments are fixed.
        sendSmsRequest = AppRequestInit.initM293("", "5", "0", orderId);
        sendRequestSilently(sendSmsRequest, this);
    }

    private void requestPayConfirm() {
        // Concatenating with "" turns a null phone into the text "null".
        confirmRequest = AppRequestInit.initM196(extras.getString("payType"), "" + phone);
        sendRequestSilently(confirmRequest, this);
    }

    @Override
    protected final boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public void onBackPressed() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {}

    @Override
    protected void onDestroy() {}

    @Override
    public final void initListeners() {}

    private void initData2() {}

    /**
     * Always returns false, so no guarded request is ever blocked.
     */
    private boolean onSendClicked() {
        return false;
    }

    @Override
    public final void onResponse(BaseResponse response) {}

    @Override
    public final void onError(String message, BaseResponse response) {}

    @Override
    public final void onCodeReceived(String code) {}

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     */
    private Handler timerHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("OTgy");
        }

        @Override
        public final void handleMessage(Message message) {}

    };



    private Runnable timerTask = new Runnable() {
        static {
            ELibrary.getLibrary().i1("OTg2");
        }

        @Override
        public final void run() {}
    };
}
