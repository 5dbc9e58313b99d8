/*
 * Binds an email address to the account in two server calls, then locks the button for a
 * 300-second countdown. Clicking verify checks the address against a regex and sends an email
 * request. When that succeeds, onTaskSuccess records binding status "0" locally and sends an
 * "M081" request carrying the encrypted address. Success of that second call records status "2",
 * sets codeSent and starts the countdown. Leaving through the title back button or the Back key
 * returns RESULT_OK with "isClick" set to codeSent.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.config.model.ProtoMessage;
import com.dalvonor.kuaiqian.config.store.ProtoBuilder;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.EmailBindResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import io.realm.ag;

/**
 * 绑定邮箱
 */
public class BindingEmailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = BindingEmailActivity.class.getSimpleName();

    /**
     * First-stage request. onTaskSuccess matches it to start the second stage.
     */
    private ApiRequest verifyRequest;

    /**
     * Second-stage request. Its success ends the flow and starts the countdown.
     */
    private ApiRequest bindRequest;

    // 提示对话框
    private ProgressDialog progressDialog;

    // 邮箱地址编辑框
    private EditText emailInput;

    // 验证按钮
    private ImportantButton verifyButton;

    // 提示文本
    private TextView tipText;

    // 标题
    private TextView centerTitle;

    private Button rightButton;

    private ImageView leftButton;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finishWithResult();
                break;
            case R.id.verify_email:
                String input = emailInput.getText().toString();
                boolean matchs = InputValidator.matches(input,
                        "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
                if (matchs) {
                    // 请求后台，并发送验证邮件
                    verifyRequest = RequestFactory.emailRequest("", input, "2", "", "");
                    sendRequestQuietly(verifyRequest, BindingEmailActivity.this);
                } else {
                    ToastUtils.showText("您的邮箱地址不符合规则");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        centerTitle = (TextView) findViewById(R.id.centerTitleId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        emailInput = (EditText) findViewById(R.id.et_emial);
        verifyButton = (ImportantButton) findViewById(R.id.verify_email);
        tipText = (TextView) findViewById(R.id.tv_mail_tip);
    }

    @Override
    public void initListeners() {
        emailInput.addTextChangedListener(emailWatcher);
        leftButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        // 等待框
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by touching outside it.
        progressDialog.setCanceledOnTouchOutside(false);

        centerTitle.setText("绑定邮箱");
        rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_email);
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // 清空文本
        if (emailInput != null) {
            // Resets the field to AppConfig.getDefaultText() as the screen is destroyed.
            emailInput.setText(AppConfig.getDefaultText());
        }

    }

    @Override
    protected void onHomePressed() {
        super.onHomePressed();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(verifyRequest, response)) {
            // 发送邮件成功
            final String email = emailInput.getText().toString();
            // Status "0" is stored before the bind request is sent.
            submitEmailBinding("0");
            MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
            builder.email(CryptoUtils.encrypt(email));
            bindRequest = ApiRequest.create("M081", EmailBindResponse.class, builder);
            sendRequestQuietly(bindRequest, BindingEmailActivity.this);
        } else if (matchesRequest(bindRequest, response)) {
            // From here the watcher no longer re-enables the button, and finishWithResult reports
            // true as "isClick".
            codeSent = true;
            // 保存邮箱绑定状态
            submitEmailBinding("2");
            styleButton(verifyButton, false);
            // The first tick runs right away; later ticks are scheduled by the handler.
            countdownHandler.post(countdownTask);
            tipText.setVisibility(View.VISIBLE);
        }
    }


    private boolean codeSent = false;
    // 按钮倒数计时
    private int countdown = 300;

    /**
     * Message 1000 shows the remaining seconds and schedules the next tick one second later.
     * Message 1001 restores the label, re-enables the button and resets the counter.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    verifyButton.setText("%1$s秒后重新发送".replace("%1$s", msg.arg1 + ""));
                    countdownHandler.postDelayed(countdownTask, 1000);
                    break;
                case 1001:
                    verifyButton.setText(BindingEmailActivity.this.getResources().getString(
                            R.string.re_verify_email));
                    styleButton(verifyButton, true);
                    // codeSent stays true after the reset, so typing still does not change the
                    // button state.
                    countdown = 300;
                    countdownHandler.removeCallbacks(countdownTask);
                    break;
                default:
                    break;
            }
        }
    };

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1000;
            // Posts the value before decrementing. Labels run from 300 down to 1; the tick that
            // reads 0 drops to -1 and sends 1001 instead.
            msg.arg1 = countdown--;
            if (countdown >= 0) {
                countdownHandler.sendMessage(msg);
            } else {
                countdownHandler.removeCallbacks(countdownTask);
                countdownHandler.sendEmptyMessage(1001);
            }
        }
    };

    private SimpleTextWatcher emailWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Before a successful bind, the button is enabled whenever the field is non-empty.
            if (!codeSent) {
                String email = emailInput.getText().toString();
                styleButton(verifyButton, InputValidator.isNotEmpty(email));
            }
        }
    };

    /**
     * Each call appends a new type "1" binding item, so one full flow adds two items, with status
     * "0" and then "2". It also updates the stored user record under the account's key.
     */
    private void submitEmailBinding(final String statue) {
        final AccountInfo3 user2 = UserSession.getAccount();
        if (user2 != null) {
            final AccountInfo3.AccountItem item = new AccountInfo3.AccountItem();
            item.type = "1";
            item.status = statue;
            item.value = emailInput.getText().toString();
            user2.bindings.add(item);

            ClientInfo.execute(new ClientInfo.ProtoTask() {
                @Override
                public ag load() {
                    // Looks up the stored record by the session account's key.
                    return ProtoBuilder.find(user2.getKey());
                }

                @Override
                public void apply(ag realmObject) {
                    ProtoMessage protoMessage = (ProtoMessage) realmObject;
                    if (protoMessage.getUser() != null) {
                        // The field is read again when apply runs, and the email and status are
                        // set only if the record has a user.
                        protoMessage.getUser().setEmail(emailInput.getText().toString());
                        protoMessage.getUser().setEmailStatus(statue);
                    }
                }
            });

        }
    }

    /**
     * Returns OK in every case; the caller tells the outcomes apart through "isClick".
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("isClick", codeSent);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = true;
        // The Back key's up event is handled here and never reaches super, so finishWithResult
        // replaces the default back handling. Down events and all other keys go to super.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finishWithResult();
            } else {
                flag = super.dispatchKeyEvent(event);
            }
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

}
