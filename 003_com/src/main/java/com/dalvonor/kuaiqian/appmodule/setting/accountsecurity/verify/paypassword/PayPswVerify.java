/*
 * Activity that asks for a six-character payment password on a secure keyboard and hands the
 * password back to the caller as an activity result. Callers launch it with start, which passes a
 * stats event name and a justEnter flag. onCreate picks the layout from that flag, then builds the
 * views, reads the extras and binds clicks, in that order. On confirm, justEnter mode returns the
 * password at once; otherwise a verify request is sent. Failure callbacks matched against that
 * request then either return the password, show a dialog or defer to the base class. The password
 * field is cleared after each return and on destroy.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.util.ViewUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.DialogWidgets;
import com.dalvonor.kuaiqian.framework.widget.view.SecureInputView;

public class PayPswVerify extends BaseActivity implements View.OnClickListener {

    /**
     * Logged in onCreate to name the screen.
     */
    private static final String TAG = PayPswVerify.class.getSimpleName();
    
    
    
    
    /**
     * Holds the card area; its contents are replaced by the subclass layout when getCustomLayoutId
     * returns a real id.
     */
    private RelativeLayout infoContainer;
    
    /**
     * Kept so onRequestFailed can tell this verify request apart from other requests through
     * isSameRequest.
     */
    private MbpRequest verifyRequest;
    
    /**
     * Holds the typed password. It is reset to AppConfig's empty string after it is returned and
     * in onDestroy.
     */
    private String password;
    
    private SecureInputView keyboardDialog;

    private View mainView;

    /**
     * Records whether one resume without a token has already happened; see onResume.
     */
    private boolean resumedOnce;
    
    /** 支付密码已验证 直接退出返回交易密码 */
    private boolean justEnter;
    
    /**
     * Read from the "key_isfrom_bind" extra; when true, the wrong-password dialog has no cancel
     * button. Neither start method here sets that extra, so it stays false for them.
     */
    private boolean isFromBind = false;
    
    private Button confirmButton;
    
    /** 友盟统计事件名称 */
    String eventName;


    /**
     * Same as the three-argument start with justEnter false, so the password is checked by request
     * before it is returned.
     */
    public static void start(Activity activity, String umengEventName) {
        PayPswVerify.start(activity, false, umengEventName);
    }

    /**
     * Launches for a result with request code 8085, and the caller reads the password from the
     * result Intent under AppConfig.getPasswordKey(). A blank event name is left out of the
     * bundle, so eventName stays null and no stats event is sent.
     */
    public static void start(Activity activity, boolean justEnter, String umengEventName) {

        Intent intent = new Intent();
        intent.setClass(activity, PayPswVerify.class);
        Bundle bundle = new Bundle();
        if (StringUtils.isNotBlank(umengEventName)) {
            bundle.putString("umeng_event_name", umengEventName);
        }
        bundle.putBoolean("key_just_enter", justEnter);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8085);
    }

    /**
     * 加载子类提供的自定义布局
     */
    private View refreshCards() {
        // Returns null when the subclass keeps the default -1 or when inflating throws, so callers
        // must check for null.
        View cardView = null;
        if (this.getCustomLayoutId() != -1) {
            try {
                cardView = LayoutInflater.from(this).inflate(this.getCustomLayoutId(), null);
            } catch (Exception e) {
            }
        }
        return cardView;
    }

    /**
     * Hook for subclasses; -1 means no custom layout, so the default card area is left as it is.
     */
    public int getCustomLayoutId() {
        return -1;
    }

    @Override
    public void initViews() {

        
 
        infoContainer = (RelativeLayout) findViewById(R.id.rl_info_container);  // 显示卡的容器
        

        confirmButton = (Button) findViewById(R.id.btn_pay_password_input_dlg_confirm);
        
        // refreshCards inflates a fresh view on each call. The first result is only tested for
        // null; the second is the one added, at full width and wrapped height.
        if (null != refreshCards()) {
            infoContainer.removeAllViews();
            infoContainer.addView(refreshCards(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        styleButton(confirmButton, false);
        

        LinearLayout pwLayout = (LinearLayout) findViewById(R.id.pay_password_passwordBoardLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.pay_dialog_scrollview);
        View mainLayout = findViewById(R.id.rl_pay_password_main);

        mainView = findViewById(R.id.pay_dialog_main);

        // The secure keyboard is built over the main view, the scroll view and the password board,
        // then placed into the board layout below.
        keyboardDialog = new SecureInputView(this, mainView, scrollView, pwLayout) {

            @Override
            public void onInput(String cle) {
            }
            
            @Override
            public void onDismiss() {

            }
            

        };
        // 放入键盘的容器
        keyboardDialog.setDialogView(mainLayout);

        pwLayout.addView(keyboardDialog);
        
        ViewUtils.attach(mainView, this);
        
    }

    @Override
    public final void onRequestFailed(RequestWrapper httpRequestWrapper) {
        super.onRequestFailed(httpRequestWrapper);
        // Only failures of verifyRequest are handled here. For those, the password goes into a
        // result Intent with RESULT_OK, the field is cleared and the screen closes. Other requests
        // get only the base handling.
        if (isSameRequest(verifyRequest, httpRequestWrapper)) {
            Intent data = new Intent();
            data.putExtra(AppConfig.getPasswordKey(), password);
            setResult(RESULT_OK, data);
            password = AppConfig.getEmptyString();
            finish();
        }
    }

    @Override
    public final void onFailure(String methodName, RequestWrapper httpRequestWrapper) {

        // Nothing is shown once the activity is destroyed, since a dialog needs a live window.
        if (!isActivityDestroyed()) {
            super.showProgress();
            String rsp = httpRequestWrapper.getCode();
            // Two response codes get their own dialogs; any other code falls through to the base
            // onFailure.
            if ("R071P51Z".equals(rsp)) {
                // The server message is formatted into the psw_wrong string.
                String msg = String.format(getString(R.string.psw_wrong), httpRequestWrapper.message);
                if (!destroyed) {
                    DialogWidgets.AlertBuilder builder = new DialogWidgets.AlertBuilder(PayPswVerify.this);
                    // 构造对话框BDialog 得到对话框窗口对象
                    Dialog dialog = builder.create();
                    // 设置对话框内容、按钮等属性
                    builder.setMessage(msg);
                    if(!isFromBind) {
                        builder.setCancelButton(R.string.option_dialog_cancel, new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {

                            }
                        });
                    }
                    builder.setButton(R.string.option_dialog_submit, new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {

                        }
                    });
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialog) {
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    // destroyed is checked again just before show, because the dialog is set up
                    // after the first check.
                    if (!destroyed) {
                        dialog.show();
                    }
                }
            } else if ("R071P52Z".equals(rsp)) {
                // This code shows the frozen tips with a confirm button and a retrieve button.
                String msg = getString(R.string.option_dialog_frozen_tips);
                DialogWidgets.AlertBuilder builder = new DialogWidgets.AlertBuilder(PayPswVerify.this);
                // 构造对话框BDialog 得到对话框窗口对象
                Dialog dialog = builder.create();
                // 设置对话框内容、按钮等属性
                builder.setMessage(msg);
                builder.setCancelButton(R.string.confirm, new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                    }
                });
                builder.setButton(R.string.option_dialog_retrieve, new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dialog.show();
            } else {
                super.onFailure(methodName, httpRequestWrapper);
            }
        }
    }

    @Override
    public final void bindClickListeners() {
        // All four ids route into onClick. This must run after setContentView so that the views
        // exist.
        findViewById(R.id.img_pay_password_dialog_finish).setOnClickListener(this);
        findViewById(R.id.btn_pay_password_input_dlg_cancel).setOnClickListener(this);
        findViewById(R.id.btn_pay_password_input_dlg_confirm).setOnClickListener(this);
        findViewById(R.id.search_pwd).setOnClickListener(this);
    }

    @Override
    public void onRefresh2() {
        // A missing bundle means no extras at all, so the screen toasts interface_failure and
        // closes. Otherwise only the stats event name is read here.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            ToastUtils.showLong(getString(R.string.interface_failure));
            finish();
        } else {
            eventName = bundle.getString("umeng_event_name");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without setting a result, so the caller gets the default canceled result with no
        // data.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.img_pay_password_dialog_finish:
            onBackPressed();
            break;
        case R.id.btn_pay_password_input_dlg_cancel:
            onBackPressed();
            break;
        case R.id.btn_pay_password_input_dlg_confirm:
            // The stats event is sent on every confirm tap, even when the password is then
            // rejected for its length.
            if(StringUtils.isNotBlank(eventName)){
                StatAgent.sendEvent(this, eventName);
            }
            // Only a non-empty password of exactly 6 characters goes on; for example, 5 characters
            // leaves the screen open and nothing happens.
            if (!TextUtils.isEmpty(password) && password.length() == 6) {
                // justEnter mode relies on an earlier verification and returns the password
                // without a request.
                if (justEnter) {
                    // 如果已经验证过一次，直接返回
                    Intent data = new Intent();
                    data.putExtra(AppConfig.getPasswordKey(), password);
                    setResult(RESULT_OK, data);
                    password = AppConfig.getEmptyString();
                    finish();
                } else {
                    // The request is stored before sending so that the failure callbacks can match
                    // it.
                    verifyRequest = RequestFactory.buildStatusParams(password, "2", "", "", "1");
                    sendRequest(verifyRequest, this, getString(R.string.verifying));
                }
            }
            break;
        case R.id.search_pwd:

            // 找回支付密码
            getModuleApi().resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 1001);
            // Reset of the pay password is handed to the module API with request code 1001.
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        LogUtil2.debug("my name is: " + TAG);
        // Both flags are read before setContentView because justEnter picks the layout.
        justEnter = getIntent().getBooleanExtra("key_just_enter", false);
        isFromBind = getIntent().getBooleanExtra("key_isfrom_bind", false);
        setContentView(justEnter ? R.layout.pay_pwd_verify_base_new : R.layout.pay_pwd_verify_base );
        // Order matters: initViews needs the content view, and onRefresh2 runs after it because
        // the subclass version writes into views found in initViews.
        initViews();
        onRefresh2();
        bindClickListeners();
        initialized = true;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initViews created the keyboard.
        if (keyboardDialog != null) {
            keyboardDialog.destroy();
        }
        password = AppConfig.getEmptyString();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a token, the first resume only sets resumedOnce and a second one in a row closes
        // the screen, while a resume with a token resets the flag. For example, token lost, then
        // resume, then resume again: the flag becomes true, then finish is called.
        if (!UserManager.getCurrentUser().hasToken()) {
            if (resumedOnce) {
                finish();
            } else {
                resumedOnce = true;
            }
        } else {
            resumedOnce = false;
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // keyboardDialog is created in initViews during onCreate, so it exists when focus arrives.
        // When focus is gained while the keyboard window is hidden, a task is posted with a 200 ms
        // delay.
        if (hasFocus && !keyboardDialog.keyboardWindow.isShowing()) {
            keyboardDialog.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                }
            }, 200);

        }
    }

}
