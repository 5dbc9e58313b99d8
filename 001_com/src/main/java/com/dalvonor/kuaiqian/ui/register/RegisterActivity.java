/*
 * Registers a new account for a phone number. On creation it reads the number from the launching
 * intent and closes if the number is missing or invalid. Otherwise it shows the number masked,
 * requests an SMS verification code and registers a receiver that fills the code in. The next
 * button is styled as enabled only while the code field holds a valid code and the password field
 * is not empty. Confirming sends a registration request with the number, the encrypted password,
 * the code and the token from the send-code request. Both requests report to onTaskSuccess and
 * onTaskError, which tell them apart by matching against the stored request objects; after success
 * the activity logs in with the same credentials.
 */
package com.dalvonor.kuaiqian.ui.register;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.config.text.MessageCatalog;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.data.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.data.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RegisterResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.LoginModel;
import com.dalvonor.kuaiqian.ui.login.LoginPresenter2;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.PasswordEncryptor;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.LoadingDialog;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;

import lib.analytics.EventTracker;

public class RegisterActivity
        extends BaseActivity
        implements View.OnClickListener,
        LoginPresenter2.LoginCallback,
        SMSReceiver.VerificationCodeListener,
        ValidateCodeViewWithIcon.IconValidateListener
{

    /**
     * refreshData reads the phone number back under the same extra key, so a caller passing a
     * number that InputValidator.isPhoneNumber rejects gets a screen that closes at once.
     */
    public static Intent createIntent(Context context,
                                String phoneNum)
    {
        Intent intent = new Intent(context,
                RegisterActivity.class);
        intent.putExtra(AppConfig.extraPhoneNumber(),
                phoneNum);
        return intent;
    }

    private String phoneNo = "";

    private TextView phoneNoText;

    private ImageView leftButton;

    private Button rightButton;

    private TextView centerTitle;

    private SafeInputView passwordInput;

    private TextView nextButton;

    private ValidateCodeViewWithIcon validateCodeView;

    /**
     * Code-field validity changes rerun the same check as password edits, so the next button
     * follows both inputs.
     */
    @Override
    public final void onCodeValidChanged(boolean valid)
    {
        refreshNextButtonState();
    }

    /**
     * Reloaded from the code view on each button-state check and again just before the
     * registration request is built.
     */
    private String verifyCode = "";

    /**
     * Holds the raw password from the confirm click until the login after registration; onDestroy
     * overwrites it.
     */
    private String password = "";

    /**
     * Null until a send-code request succeeds or fails with the R49 error code. It is passed to
     * every later code request and to the registration request, which onClick refuses to build
     * while it is empty.
     */
    private String verifyToken;

    /**
     * Sent as the code-type argument of each send-code request and set back to "0" after a
     * successful send.
     */
    private String codeType = "0";

    private CheckBox showPasswordCheckBox;

    private TextView passwordTips;

    private LinearLayout phoneNumLayout;

    private LoadingDialog loadingDialog;

    /**
     * Replaced on every code request, so responses are matched only against the latest one.
     */
    private ApiRequest sendCodeRequest;

    /**
     * Kept so the task callbacks can recognise the registration response among others.
     */
    private ApiRequest registerRequest;

    private ProgressDialog progressDialog;

    /**
     * Stays null when refreshData rejects the phone number, which is why onDestroy checks it
     * before unregistering.
     */
    private SMSReceiver smsReceiver = null;

    private LoginPresenter2 loginPresenter;

    /**
     * initViews must run before initListeners and refreshData because both use the view fields.
     * hijackCheckEnabled is set after refreshData, so it is set even when refreshData has already
     * called finish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        loginPresenter = new LoginPresenter2(new LoginModel(),
                this);
        initViews();
        initListeners();
        refreshData();
        hijackCheckEnabled = true;
    }

    @Override
    public final void initViews()
    {
        phoneNumLayout = ((LinearLayout)this.findViewById(R.id.ll_phone_num));
        leftButton = ((ImageView)this.findViewById(R.id.leftButtonId));
        rightButton = ((Button)this.findViewById(R.id.rightButtonId));
        centerTitle = ((TextView)this.findViewById(R.id.centerTitleId));
        passwordInput = ((SafeInputView)this.findViewById(R.id.passwordEditId));
        View root = this.findViewById(R.id.ll_rootview);
        this.passwordInput.setRootView(root);
        nextButton = ((TextView)this.findViewById(R.id.nextButtonId));
        showPasswordCheckBox = ((CheckBox)this.findViewById(R.id.checkbox));
        loadingDialog = new LoadingDialog(this);
        progressDialog = new ProgressDialog(this);
        // Touches outside the progress dialog do not close it.
        this.progressDialog.setCanceledOnTouchOutside(false);
        phoneNoText = ((TextView)this.findViewById(R.id.tvPhoneNo));
        passwordTips = ((TextView)this.findViewById(R.id.tv_password_tips));
        validateCodeView = ((ValidateCodeViewWithIcon)this.findViewById(R.id.validateCode));
    }

    @Override
    public final void initListeners()
    {
        leftButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        showPasswordCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public final void onCheckedChanged(CompoundButton commonButton,
                                                        boolean selected)
                    {
                        // Checking the box shows the password in plain text and logs an event;
                        // unchecking hides it again without logging.
                        if (selected)
                        {
                            EventTracker.onEvent(RegisterActivity.this,
                                    "zhuce_denglumima_mingwen");
                            RegisterActivity.this.passwordInput.setContentVisible(true);
                        } else
                        {
                            RegisterActivity.this.passwordInput.setContentVisible(false);
                        }

                    }
                });
        // count down 59 seconds before the code can be requested again
        validateCodeView.listener = this;
        validateCodeView.countDownMillis = 59000;
        validateCodeView.init();
    }

    @Override
    public final void refreshData()
    {
        // An empty or invalid number shows a warning and finishes the activity. None of the setup
        // below runs in that case: no code request, no text watcher and no SMS receiver.
        this.phoneNo = getIntent().getStringExtra(AppConfig.extraPhoneNumber());
        if (TextUtils.isEmpty(this.phoneNo) || !InputValidator.isPhoneNumber(this.phoneNo))
        {
            ToastUtils.showWarning(R.string.please_reinput_your_phone);
            finish();
        } else
        {
            // A session is created from this number only when none exists; requestVerifyCode then
            // reads its userId.
            if (UserSession.getInstance() == null)
            {
                UserSession.init(this.phoneNo);
            }

            phoneNoText.setText(InputValidator.maskPhone(this.phoneNo));

            rightButton.setVisibility(View.INVISIBLE);
            centerTitle.setText(R.string.register);
            // The next button starts styled as disabled until refreshNextButtonState accepts both
            // inputs.
            styleTextView(nextButton,
                    false);
            passwordInput.addTextChangedListener(new TextWatcher()
            {
                @Override
                public final void beforeTextChanged(CharSequence charSequence,
                                                     int i,
                                                     int j,
                                                     int k)
                {

                }

                @Override
                public final void onTextChanged(CharSequence charSequence,
                                                 int i,
                                                 int j,
                                                 int k)
                {

                }

                @Override
                public final void afterTextChanged(Editable editable)
                {
                    refreshNextButtonState();
                }
            });
            EventTracker.onEvent(this,
                    "zhuce_yanzhengma_zidong");
            // The first code request goes out automatically; on a fresh start verifyToken is still
            // null here.
            requestVerifyCode();
            smsReceiver = new SMSReceiver(this);
            passwordTips.setText(MessageCatalog.getMessage("BC000T000018"));
            // The receiver is registered with its own filter and reports codes through
            // onCodeReceived.
            registerReceiver(smsReceiver,
                    smsReceiver.intentFilter);
        }
    }

    /**
     * Opens the login screen with the extra "fromRegister" set to true; the flags are given as a
     * raw integer.
     */
    @Override
    public final void navigateToLogin()
    {
        Intent intent = new Intent(this,
                LoginActivity.class);
        intent.setFlags(67108864);
        intent.putExtra("fromRegister",
                true);
        startActivity(intent);
        return;
    }

    /**
     * Resending checks the stored number again and only shows a warning if the check fails.
     */
    @Override
    public final void onResendClick()
    {
        EventTracker.onEvent(this,
                "zhuce_yanzhengma_chongfa");
        if (!InputValidator.isPhoneNumber(phoneNo))
        {
            ToastUtils.showWarning(R.string.input_correct_email_phone);
        } else
        {
            requestVerifyCode();
        }
    }

    @Override
    public final void showHijackWarning()
    {
        super.showLoadingMessage(getString(R.string.loginning),
                false);
    }

    @Override
    public final BaseActivity cancelHijackCheck()
    {
        return this;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty message falls back to the
     * auto-login failure text.
     */
    @Override
    public final void showError(String errorMessage)
    {
        ToastUtils.show(TextUtils.isEmpty(errorMessage) ? this.getString(R.string.auto_login_fail) : errorMessage);
    }

    /**
     * Closes any open dialogs, clears the kept password and releases the secure input. It
     * unregisters the SMS receiver only if one was registered, because Android throws
     * IllegalArgumentException when unregistering a receiver that was never registered.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }

        if (loadingDialog != null)
        {
            loadingDialog.dialog.dismiss();
        }
        password = AppConfig.emptyString();
        passwordInput.hideKeyboard();
        passwordInput.release();
        if (smsReceiver != null)
        {
            unregisterReceiver(smsReceiver);
        }

    }

    /**
     * Example: a code that isValidVerifyCode accepts plus an empty password leaves the button
     * disabled; one password character with the same code enables it.
     */
    final void refreshNextButtonState()
    {
        verifyCode = validateCodeView.getCode();
        if (InputValidator.isValidVerifyCode(verifyCode) &&
                passwordInput.length() > 0)
        {
            styleTextView(nextButton, true);
        } else
        {
            styleTextView(nextButton, false);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.leftButtonId:
            {
                finish();
                return;
            }
            case R.id.nextButtonId:
            {
                EventTracker.onEvent(this,
                        "zhuce_yanzm_queren");
                // Registration needs the token from a send-code request, so without one the user
                // is asked to fetch a code first.
                if (InputValidator.isEmpty(verifyToken))
                {
                    ToastUtils.showWarning(R.string.please_get_verify_code);
                } else
                {
                    password = passwordInput.getRawContent();
                    // The phone number is passed along with the password. On a false result the
                    // click returns here with no further message from this method.
                    if (!InputValidator.validatePassword(phoneNo, password))
                    {
                        return;
                    }
                    verifyCode = validateCodeView.getCode();
                    // The length must be exactly 6; for example, "12345" shows the six-digit
                    // warning and stops.
                    if (verifyCode.length() != 6)
                    {
                        ToastUtils.showWarning(R.string.verify_code_has_6_numbers);
                        return;
                    }
                    passwordInput.hideKeyboard();
                    String paramPhoneNo = phoneNo;
                    // The recommendation id is always sent empty from this screen.
                    String paramCreterId = "";
                    String paramVerifyCode = verifyCode;
                    String paramToken = verifyToken;
                    MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
                    builder.userName(paramPhoneNo);
                    // Only the encrypted password goes into the request; the raw value stays in
                    // the field for the login that follows success.
                    builder.password(PasswordEncryptor.encrypt(password));
                    builder.recommendId(paramCreterId);
                    builder.validateCode(paramVerifyCode);
                    builder.token(paramToken);
                    // The request is built with type "M233" and parsed as RegisterResponse. It is
                    // sent with this activity as the callback and the registering message on the
                    // loading indicator.
                    registerRequest = ApiRequest.create("M233",
                            0,
                            RegisterResponse.class,
                            builder);
                    sendRequestWithLoadingId(registerRequest,
                            this,
                            R.string.registering);
                    return;
                }
            }
        }
    }

    /**
     * Assumes a session exists, which refreshData ensures before its first call. Each call
     * replaces sendCodeRequest and passes the current codeType and verifyToken, which is null
     * until a token has been received.
     */
    final void requestVerifyCode()
    {
        sendCodeRequest = RequestFactory.createSendCodeRequest(phoneNo,
                UserSession.getInstance().userId,
                "1",
                codeType,
                verifyToken);
        TaskExecutor.execute(this,
                sendCodeRequest,
                this);
    }

    @Override
    public void onTaskError(String errorNo,
                             BaseResponse response)
    {

        // For a failed code request the base handling runs first and the phone-number layout is
        // hidden. For R49 the loading indicator is closed and the token is restored from
        // AppConfig, where the last successful send stored it.
        if (matchesRequest(sendCodeRequest, response))
        {
            super.onTaskError(errorNo,
                    response);
            phoneNumLayout.setVisibility(View.GONE);
            if ("R49".equals(response.getErrorCode()))
            {
                dismissLoading();
                verifyToken = AppConfig.getValidateToken();
            }
        } else if (matchesRequest(registerRequest, response))
        {
            // Error 3001 on registration opens a dialog instead of the base handling. Note that
            // the positive button cancels and the negative button requests a new code.
            if ("3001".equals(errorNo))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(null);
                builder.setMessage(R.string.register_verify_code_msg);
                builder.setPositiveButton(R.string.cancel,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialogInterface,
                                                       int i)
                            {
                                dialogInterface.dismiss();
                            }
                        });
                builder.setNegativeButton(R.string.register_verify_code_resend_btn,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialogInterface,
                                                       int i)
                            {
                                requestVerifyCode();
                                dialogInterface.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                // Touches outside the dialog do not close it, so the user has to pick cancel or
                // resend.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The loading indicator from sendRequestWithLoadingId is closed here because this
                // branch skips super.onTaskError.
                dismissLoading();
            } else
            {
                super.onTaskError(errorNo,
                        response);
            }
        }
    }

    @Override
    public void onTaskSuccess(final BaseResponse response)
    {
        // A successful send shows the phone layout again and stores the token in the field and in
        // AppConfig, which the R49 path reads back. The countdown starts only for a
        // SendCodeResponse, but loading is always dismissed.
        if (matchesRequest(sendCodeRequest, response))
        {
            phoneNumLayout.setVisibility(View.VISIBLE);
            if (response instanceof SendCodeResponse)
            {
                SendCodeResponse resp = (SendCodeResponse)response;
                codeType = "0";
                verifyToken = resp.token;
                AppConfig.setValidateToken(verifyToken);
                validateCodeView.startCountDown();
            }
            dismissLoading();
        } else if (matchesRequest(registerRequest, response))
        {
            dismissLoading();
            if (response instanceof RegisterResponse)
            {
                RegisterResponse resp =
                        (RegisterResponse) response;
                UserSession.getInstance().userId = resp.userId;
            }

            PreferenceStore.getInstance().putString("latest_username",
                    CryptoUtils.encrypt(ClientInfo.getEncryptKey(), phoneNo));
            UserSession.getInstance().needsRegister =
                    false;
            EventTracker.onEvent(this,
                    "zhuce_chenggong");
            ToastUtils.show(R.string.register_success);

            loginPresenter.login(phoneNo,
                    password);
        }

    }

    /**
     * A code captured from an incoming SMS is written into the code field, which otherwise the
     * user types in.
     */
    @Override
    public final void onCodeReceived(String verifyCode)
    {
        validateCodeView.setText(verifyCode);
    }

    /**
     * Records the "is_show_html5" flag as true before closing the screen.
     */
    @Override
    public final void onH5Closed()
    {
        PreferenceManager.getInstance().putBoolean("is_show_html5",
                true);
        finish();
    }
}
