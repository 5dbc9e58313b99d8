/*
 * Screen for entering an SMS verification code during a deposit or repayment, receiving incoming
 * codes through SMSReceiver.SmsCallback. It reads its inputs from the extras Bundle and builds
 * several requests: card verification (M063), repay order, password setup, payment (M134), code
 * sending and total amount (M196). Each request is kept in its own field and is sent with this
 * activity passed along. Lifecycle, countdown, back handling and response callbacks are declared
 * native, so the Java methods shown only assemble and send requests.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.RepayOrderList;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.CardVerifyResponse;
import com.dalvonor.kuaiqian.data.model.response.PayResponse;
import com.dalvonor.kuaiqian.data.model.response.TotalAmtResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.request.RequestSender;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.keys.ExtraKeys;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BasicRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.util.AmountUtil;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Date;

public class DepositValidateCodeActivity extends BaseTitleBarActivity
        implements SMSReceiver.SmsCallback {
    private String payType;
    private String vaType;
    private String totalAmount;// 金额
    private String orderNo;
    private String payPassword;
    private String token;
    /**
     * Starts at 59 and goes with isCountingDown below.
     */
    private int countdownSeconds = 59; // 秒数用于倒计时
    private boolean isCountingDown = false;
    private EditText validateCodeInput;
    private Button confirmButton;
    /**
     * Starts null and is only assigned elsewhere.
     */
    private SMSReceiver smsReceiver = null;
    private OrderInfo orderInfo;

    private int payScene;
    private BankCardInfo bankInfo;

    /**
     * Source of payType, bankInfo, orderInfo, the repay order list, businessType and the pay
     * password. The request methods below read it without a null check, so it must be set before
     * any of them run.
     */
    private Bundle extras;

    // Network requests
    private BasicRequest sendCodeRequest;
    private CcpRequest queryRequest;
    private CcpRequest repayOrderRequest;
    private MbpRequest bindRequest;
    private MbpRequest setPasswordRequest;
    private MbpRequest payRequest;


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    private Handler countdownHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("NjIw");
        }

        @Override
        public final native void handleMessage(Message msg);
    };

    /**
     * Countdown task paired with countdownHandler; its run body is native.
     */
    private Runnable countdownRunnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("NjI0");
        }

        @Override
        public final native void run();
    };

    static {
        ELibrary.getLibrary().i1("NjI5");
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    private native void refreshCards();

    private native boolean isRequesting();

    /**
     * Sends at once with no isRequesting check. A null order or card simply omits those fields.
     * Amount, card number, phone and ID are encrypted, while the short card number, bank, holder
     * name and expiry go as given. customerId carries the raw phone number.
     */
    private void requestCardVerify(OrderInfo order, BankCardInfo card, String cardVaType) {
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.businessType("3");
        builder.idType("0");
        if (order != null) {
            builder.amt(SecurityUtil.encrypt(order.amount));
        }
        builder.vaType(cardVaType);
        if (card != null) {
            builder.pan(SecurityUtil.encrypt(card.cardNo));
            builder.shortPan(card.getShortCardNo());
            builder.bankId(card.bankId);
            builder.holderName(card.holderName);
            builder.phoneNo(SecurityUtil.encrypt(card.phoneNo));
            builder.expireDate(card.expireDate);
            builder.id(SecurityUtil.encrypt(card.idNo));
            builder.customerId(card.phoneNo);
        }
        bindRequest = MbpRequest.create("M063", 6, CardVerifyResponse.class, builder);
        RequestSender.send(this, bindRequest, this);
    }

    /**
     * Does nothing while isRequesting is true. extras must hold the repay order list, or reading
     * .orders throws. A missing businessType becomes "1", and a null or empty payPassword is sent
     * as "".
     */
    private void requestRepayOrder(String validateCode) {
        if (!isRequesting()) {
            String selectedPayType = extras.getString("payType");
            ArrayList<RepayOrder> orders = ((RepayOrderList) extras.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST")).orders;
            String businessType = "" + extras.getInt("businessType", 1);
            String password = StringUtil.isEmpty((CharSequence) payPassword) ? "" : payPassword;
            repayOrderRequest = RequestFactory.createRepayOrderRequest(businessType, orderNo, selectedPayType, validateCode, vaType, password, orders);
            sendRequest(repayOrderRequest, this, getString(R.string.request_data));
        }
    }

    /**
     * Passes the five strings to RequestFactory in the same order, guarded by isRequesting.
     */
    private void requestSetPassword(String first, String second, String third, String fourth, String fifth) {
        if (!isRequesting()) {
            setPasswordRequest = RequestFactory.createSetPasswordRequest(first, second, third, fourth, fifth);
            sendRequest(setPasswordRequest, this, getString(R.string.set_password_request));
        }
    }

    /**
     * Guarded by isRequesting. The typed code is trimmed, token is the value held in the field,
     * and termTxnTime is formatted from the current time. The password is encrypted even though
     * its presence is not checked, and card and order fields are skipped when null.
     */
    private void requestPay() {
        if (!isRequesting()) {
            BankCardInfo card = (BankCardInfo) extras.getSerializable("bankInfo");
            OrderInfo order = (OrderInfo) extras.getSerializable("orderInfo");
            String password = extras.getString(ExtraKeys.getPayPasswordKey());
            String code = validateCodeInput.getText().toString().trim();
            String currentToken = token;
            MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
            builder.payPassword(SecurityUtil.encrypt(password));
            if (card != null) {
                builder.customerId(card.phoneNo);
                builder.pan(SecurityUtil.encrypt(card.cardNo));
                builder.phoneNo(SecurityUtil.encrypt(card.phoneNo));
                builder.bankId(card.bankId);
            }
            if (order != null) {
                builder.amt(SecurityUtil.encrypt(order.amount));
            }
            builder.token(currentToken);
            builder.idType("01");
            builder.validateCode(code);
            builder.cardType("2");
            builder.termTxnTime(DateUtil.getFormat().format(new Date()));
            payRequest = MbpRequest.create("M134", 6, PayResponse.class, builder);
            sendRequest(payRequest, this, getString(R.string.request_data));
        }
    }

    /**
     * Not guarded by isRequesting, so repeated calls each send a request reusing the current
     * token.
     */
    private void requestValidateCode() {
        sendCodeRequest = RequestFactory.createSendCodeRequest("", "5", "0", token);
        RequestSender.send(this, sendCodeRequest, this);
    }

    /**
     * A null totalAmount is sent as "0.00". AmountUtil.format runs before encryption, so the
     * formatted string is what gets encrypted.
     */
    private void requestTotalAmount() {
        String selectedPayType = extras.getString("payType");
        String amount = totalAmount;
        CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
        builder.payType(SecurityUtil.encrypt(selectedPayType));
        builder.totalAmt(SecurityUtil.encrypt(AmountUtil.format(amount == null ? "0.00" : amount)));
        queryRequest = CcpRequest.create("M196", TotalAmtResponse.class, builder);
        RequestSender.send(this, queryRequest, this);
    }

    /**
     * The title bar is shown unconditionally on this screen.
     */
    @Override
    protected final boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public native void onBackPressed();

    @Override
    public final native void onResponse(RequestWrapper wrapper);

    @Override
    public final native void onError(String description, RequestWrapper wrapper);

    @Override
    public final native void onCancel();

    @Override
    public final native void onSmsReceived(String code);
}
