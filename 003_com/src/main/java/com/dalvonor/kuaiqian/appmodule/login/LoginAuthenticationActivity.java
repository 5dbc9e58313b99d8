/*
 * Declares an SMS login-verification screen with phone and code inputs in separate layouts and
 * send, resend and confirm buttons. It also holds two basic requests plus a generic one, and a
 * Handler and Runnable beside a countdown that starts at 59. It receives SMS codes, link-span
 * clicks and request callbacks, but its method bodies, the handler's handleMessage and the
 * runnable's run contain no statements.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BasicRequest;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

public class LoginAuthenticationActivity extends BaseActivity implements View.OnClickListener, SMSReceiver.SmsCallback, TextLinkSpan.SpanClickListener {
    /**
     * Package-private, unlike the other views, so classes in this package such as LoginTextWatcher
     * can reach them directly.
     */
    EditText phoneInput;
    EditText codeInput;
    private ImageView backImage;
    private Button resendButton;
    private Button sendCodeButton;
    private Button confirmButton;
    private TextView tipText;
    private TextView titleText;
    private TextView hintText;
    private LinearLayout phoneLayout;
    private LinearLayout codeLayout;
    private BasicRequest sendCodeRequest;
    private BasicRequest verifyRequest;
    private BaseRequest<?> genericRequest;
    private String phoneNumber;
    private String token;
    String smsCode = null;
    private SMSReceiver smsReceiver = null;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the activity.
     */
    private Handler countdownHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("ODQy");
        }

        @Override
        public final void handleMessage(Message message) {
        }
    };
    private Runnable countdownRunnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("ODQx");
        }

        @Override
        public final void run() {
        }
    };
    private int countdownSeconds = 59;

    static {
        // Runs once when this class loads; the anonymous Handler and Runnable have their own
        // static blocks, which run when those classes load.
        ELibrary.getLibrary().i1("ODQ0");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void findViews() {
    }

    private void initViews() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    private void refreshCards() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper wrapper) {
    }

    private void showError(String message) {
    }

    @Override
    public final void onSmsReceived(String code) {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public final void onLinkClicked(String tag) {
    }

    @Override
    public final void onFailure(String returnData, RequestWrapper wrapper) {
    }
}
