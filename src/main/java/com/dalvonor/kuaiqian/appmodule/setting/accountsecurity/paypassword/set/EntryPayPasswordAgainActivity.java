/*
 * Confirms the new pay password by asking for the six characters a second time and comparing them
 * with the "password" extra from EntryPayPasswordActivity. The AppSettings modify-key boolean
 * chooses the path. When it is false, a match opens DepositValidateCodeActivity under request code
 * 8080 and the SMS step completes the change. When it is true, the password is sent at once with
 * an M071 request, and onResponse picks the next screen from the launcher's class name. Both
 * success paths set UserSession's enabled field to "true". The SMS path and the two verify-screen
 * cases of onResponse then finish with RESULT_OK, which EntryPayPasswordActivity passes on to its
 * own caller.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositValidateCodeActivity;
import com.dalvonor.kuaiqian.appmodule.setting.IndividualCenterActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerifyWithInfo;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.SecureWindow;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;

/**
 * 输入支付密码
 * <br>
 * <br>
 * <br>
 */
public class EntryPayPasswordAgainActivity extends BaseActivity implements View.OnClickListener
{
    private static final String TAG = EntryPayPasswordAgainActivity.class.getSimpleName();
    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;
    private String password;
    private LinearLayout rootLayout;
    private LinearLayout parentLayout;
    private EncryptionKeyboardView keyboardView;
    private ProgressDialog progressDialog;
    private ScrollView scrollView;
    /**
     * Boxed, but filled in onCreate from getBooleanExtra with a false default, so it is never null
     * once onCreate has run; afterTextChanged unboxes it.
     */
    private Boolean remoteSetMode;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_set_again_activity);
        // Read before initViews, so the watcher created there already sees the mode.
        remoteSetMode = getIntent().getBooleanExtra(AppSettings.getModifyKey(), false);
        initViews();
        bindListeners();
        initData();

        // Reading this after initViews works because the watcher only reads password when text
        // changes, and no typing can happen while onCreate is still running.
        password = getIntent().getStringExtra("password");
        SecureWindow.setSecureFlag(this);
    }

    @Override
    public final void initViews()
    {

        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);

        // 各组件
        scrollView = (ScrollView) findViewById(R.id.scroll_password_set);
        rootLayout = (LinearLayout) findViewById(R.id.mainId);
        parentLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        // Created here, with the three layouts found just above handed over through its overrides.
        keyboardView = new EncryptionKeyboardView(this, null)
        {

            @Override
            public ViewGroup getParentViewGroup()
            {
                return parentLayout;
            }

            @Override
            public View getRootView()
            {
                return rootLayout;
            }

            @Override
            public ScrollView getScrollView()
            {
                return scrollView;
            }

            @Override
            public TextWatcher createPrimaryWatcher()
            {
                return new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {

                    }

                    @Override
                    public void afterTextChanged(Editable editable)
                    {
                        // In remote mode the M071 request needs both a cached token and a cached
                        // name. If either is empty, the entry is refused with the
                        // validate_code_error toast before the text is examined at all.
                        if (remoteSetMode
                                && (TextUtils.isEmpty(AppSettings.getCachedToken()) || TextUtils.isEmpty(AppSettings.getCachedName())))
                        {

                            ToastUtil.showShortToast(getString(R.string.validate_code_error));
                            return;
                        }

                        if (editable == null || TextUtils.isEmpty(editable.toString()))
                        {
                            return;
                        }

                        String content = getPlainContent();
                        // Proceeds only on an exact six-character match with the first entry. With
                        // a first entry of "135790", typing "135790" proceeds, "135791" gets the
                        // password_false toast and "13579" does nothing yet.
                        if (password != null && password.equals(content) && content.length() == 6)
                        {
                            if (!remoteSetMode)
                            {
                                // 调整到短信验证
                                Intent intent = new Intent(EntryPayPasswordAgainActivity.this, DepositValidateCodeActivity.class);
                                // 设置界面的时候要把信息传递到下 一页面。
                                Bundle bundle = null;

                                // The extras received from EntryPayPasswordActivity, including the
                                // launcher's class name, are passed on together with the int 10
                                // under "fromer" and the password under
                                // AppSettings.getPasswordKey().
                                bundle = getIntent().getExtras();
                                if (bundle == null)
                                {
                                    bundle = new Bundle();
                                }

                                // Keep Extras
                                bundle.putInt("fromer", 10);
                                bundle.putString(AppSettings.getPasswordKey(), password);
                                intent.putExtras(bundle);
                                EntryPayPasswordAgainActivity.this.startActivityForResult(intent, 8080);

                                // 关闭键盘
                                if (keyboardView != null)
                                {
                                    keyboardView.dismissKeyboard();
                                }
                            }
                            else
                            {
                                // request m071
                                SignedRequest request = AppRequestInit.initM071(content, "2", AppSettings.getCachedToken(),
                                        AppSettings.getCachedName(), "3");

                                // Sent with this activity as the second argument and
                                // R.string.set_password_request; onResponse and onError below are
                                // this activity's handlers.
                                EntryPayPasswordAgainActivity.this.sendRequest(request, EntryPayPasswordAgainActivity.this,
                                        R.string.set_password_request);
                            }
                        }
                        else if (TextUtils.isEmpty(content))
                        {
                            // Non-empty Editable text whose plain content is empty ends up here
                            // and shows the unsupported-device toast.
                            ToastUtil.showShortToast("暂不支持的设备");
                        }
                        else if (content.length() == 6)
                        {
                            // A six-character entry that differs from the first one; unlike the
                            // first screen's rejection, the field is not cleared here.
                            ToastUtil.showShortToast(getString(R.string.password_false) + "");
                        }

                    }
                };
            }

        };

        // 添加密码输入条
        parentLayout.addView(keyboardView);
    }

    @Override
    protected final void onHomeKeyPressed()
    {
        super.onHomeKeyPressed();

        // Both the progress dialog and the keyboard are closed when the user leaves with the Home
        // key.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        if (keyboardView != null)
        {
            keyboardView.dismissKeyboard();
        }
    }

    @Override
    public final void onResponse(BaseResponse response)
    {
        super.onResponse(response);
        // After the base handling, the success toast is shown and UserSession.enabled becomes
        // "true" whichever screen launched the flow.
        ToastUtil.showShortToast(getString(R.string.operation_success));
        UserSession.getInstance().enabled = "true";
        String classname = getIntent().getStringExtra("key_activity_class_name");
        // Routes by the launcher's simple class name, as forwarded from launchSetPassword.
        // IndividualCenterActivity is reopened via openActivity, and the two verify screens get
        // RESULT_OK while this screen closes. Any other name is only logged, and this screen stays
        // open.
        if (IndividualCenterActivity.class.getSimpleName().equals(classname))
        {
            openActivity(IndividualCenterActivity.class, true);
        }
        else if (PayPswVerify.class.getSimpleName().equals(classname))
        {
            setResult(RESULT_OK);
            finish();
        }
        else if (PayPswVerifyWithInfo.class.getSimpleName().equals(classname))
        {
            setResult(RESULT_OK);
            finish();
        }
        else
        {
            Logger2.error("error class name: " + classname);
        }

    }

    @Override
    public final void onError(String errorMsg, BaseResponse response)
    {
        // No handling beyond the base class on error.
        super.onError(errorMsg, response);

    }

    @Override
    public final void bindListeners()
    {
        // 返回按钮的事件
        leftButton.setOnClickListener(this);

    }

    @Override
    public final void initData()
    {

        titleView.setText("设置支付密码");
        rightButton.setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the SMS step under 8080 marks the session enabled and closes this screen
        // with RESULT_OK, which EntryPayPasswordActivity's own 8080 handler turns into its finish
        // as well. Other results leave the user here.
        if (requestCode == 8080)
        {
            if (resultCode == RESULT_OK)
            {
                // the SMS step set the pay password (M071)
                UserSession.getInstance().enabled = "true";
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Dismissed so the dialog is not left attached to the window of a destroyed activity.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        if (keyboardView != null)
        {
            keyboardView.dismissKeyboard();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus)
        {

            // Same focus rule as the first screen: show the keyboard when focus returns, unless it
            // is already showing or flagged as shown.
            if (null != keyboardView && !keyboardView.keyboard.isShowing() && !keyboardView.keyboardShown)
            {
                keyboardView.setFocusable(true);
                keyboardView.showKeyboard();
            }
        }
    }
}
