/*
 * Collects the first entry of a new six-digit pay password and offers static entry points that
 * other screens use to reach it. showSetPasswordDialog and showSetPayPasswordDialog both delegate
 * to showConfirmDialog, whose confirm button calls launchSetPassword. launchSetPassword starts
 * this activity with the launcher's class name, the current has-pay-password flag and, when called
 * from the registration security-question screen, a flag that disables going back. Once a
 * six-character entry passes the checks, these extras and the typed password go to
 * EntryPayPasswordAgainActivity under request code 8080. A RESULT_OK from that screen is passed up
 * and closes this one too.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.register.RegisterSecurityQuestionActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.util.PasswordChecker;
import com.dalvonor.kuaiqian.framework.core.SecureWindow;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;

/**
 * 
 * 输入支付密码
 *<br>
 *<br>
 *<br>
 *
 */
public class EntryPayPasswordActivity extends BaseActivity implements View.OnClickListener
{

    private ImageView leftButton;

    private Button rightButton;

    private TextView titleView;

    private EncryptionKeyboardView keyboardView;

    /**
     * Static so the static button listeners can reach the one open dialog; each button dismisses
     * it and resets the field to null.
     */
    private static AlertDialog dialog;

    private LinearLayout rootLayout;

    private LinearLayout parentLayout;

    private ScrollView scrollView;

    /**
     * False only when the launcher passed key_enable_back=false; in that case the back button is
     * hidden and the Back key is swallowed.
     */
    private boolean enableBack = true;

    /**
     * 设置支付密码dialog
     *
     * @param activity
     */
    public static void showSetPasswordDialog(Context activity)
    {
        // Passing -1 and no listener sends launchSetPassword down the plain startActivityForResult
        // route with request code 8080.
        showConfirmDialog(activity, null, -1, null);
    }

    /** The same dialog with a message, as part 001's product pages show it. */
    public static void showSetPayPasswordDialog(Context context, String message)
    {
        showConfirmDialog(context, message, -1, null);
    }

    /**
     * 设置支付密码dialog
     *
     * @param context
     * @param tipMsg
     *            提示信息，为null时显示默认提示
     */
    public static void showConfirmDialog(final Context context, String tipMsg, final int requestCode, final ActivityResultListener listener)
    {
        // dialog view
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_layout, null);
        // The dialog shows no header, only the message, the divider and the two buttons.
        view.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
        RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.base_dialog_header_layout);
        TextView messageTv = (TextView) view.findViewById(R.id.tv_base_dialog_message);
        Button btnNo = (Button) view.findViewById(R.id.btn_cancel);
        Button btnYes = (Button) view.findViewById(R.id.btn_confirm);

        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.GONE);
        if (tipMsg != null)
        {
            messageTv.setText(tipMsg);
        }
        else
        {
            messageTv.setText(R.string.settings_pay_psw_is_not_set);
        }

        // Cancelling only closes the dialog; requestCode and listener are used solely on the
        // confirm path.
        btnNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        btnYes.setText(R.string.set);
        btnYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The context must be an Activity; only the callback route needs a BaseActivity.
                if (dialog != null)
                {
                    dialog.dismiss();
                    dialog = null;
                }
                // jump to
                launchSetPassword((Activity) context, requestCode, listener);
            }
        });

        dialog = builder.setView(view).create();
        // Not cancelable, so Back or an outside tap cannot close it; the user must press one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * 打开设置支付密码页面
     *
     * @param activity
     * @param requestCode
     *            大于0且listener不为空时通过listener回调结果
     * @param listener
     */
    public static void launchSetPassword(final Activity activity, final int requestCode, final ActivityResultListener listener)
    {
        Intent intent = new Intent(activity, EntryPayPasswordActivity.class);
        // The Again screen reads this boolean as its mode. True, meaning a pay password already
        // exists, sends the new password at once with an M071 request. False routes it through the
        // SMS validation screen.
        intent.putExtra(AppSettings.getModifyKey(), UserSession.getInstance().hasPayPassword());
        // Forwarded to EntryPayPasswordAgainActivity, whose onResponse compares it with the simple
        // names of IndividualCenterActivity, PayPswVerify and PayPswVerifyWithInfo to choose where
        // to go.
        intent.putExtra("key_activity_class_name", activity.getClass().getSimpleName());

        if (activity instanceof RegisterSecurityQuestionActivity)
        {
            intent.putExtra("key_enable_back", false);
        }

        // The callback route needs both a positive request code and a listener, and it casts the
        // activity to BaseActivity. For example, requestCode 3 with a listener takes this route,
        // while -1 or a null listener falls back to startActivityForResult with 8080.
        if (requestCode > 0 && listener != null)
        {
            ((BaseActivity) activity).startActivityWithCallback(intent, requestCode, listener);
        }
        else
        {
            activity.startActivityForResult(intent, 8080);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_set_first_activity);

        initViews();
        bindListeners();
        initData();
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

    }

    @Override
    public final void bindListeners()
    {
        // 返回按钮的事件
        leftButton.setOnClickListener(this);
    }

    @Override
    protected final void onHomeKeyPressed()
    {
        super.onHomeKeyPressed();
        // Hides the encrypted keyboard when the user leaves with the Home key.
        if (keyboardView != null)
        {
            keyboardView.dismissKeyboard();
        }

    }

    @Override
    public final void initData()
    {

        titleView.setText("设置支付密码");
        rightButton.setVisibility(View.GONE);

        // Defaults to true, so only a launcher that explicitly sets the extra to false locks the
        // screen.
        enableBack = getIntent().getBooleanExtra("key_enable_back", true);
        if (!enableBack)
        {
            leftButton.setVisibility(View.INVISIBLE);
        }

        // 密码控件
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
                        // Empty text is ignored, so none of the rules below run for a cleared
                        // field.
                        if (editable.toString() == null || "".equals(editable.toString()))
                        {
                            return;
                        }
                        // The rules are applied to the widget's plain content, not to the
                        // Editable's text.
                        String content = getPlainContent();

                        // Runs on every change, not only at six characters, so an entry that fails
                        // PasswordChecker.isNotSequential is rejected as soon as it is typed.
                        if (!PasswordChecker.isNotSequential(content))
                        {
                            // Posted so the toast and the clear run after this watcher callback
                            // has returned, rather than changing the content from inside it.
                            keyboardView.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    ToastUtil.showShortToast(R.string.setting_pay_password_error);
                                    keyboardView.clearContent();
                                }
                            });
                        }
                        else if (content.length() == 6)
                        {
                            // Only a full six-character entry that passed the check moves on;
                            // shorter entries just wait for more input.
                            Intent intent = new Intent(EntryPayPasswordActivity.this, EntryPayPasswordAgainActivity.class);

                            // 设置界面的时候要把信息传递到下 一页面。
                            Bundle bundle = null;

                            // The launcher's extras (class name, modify flag, back flag) are
                            // copied onward so the Again screen and its onResponse can read them.
                            // A new empty Bundle is used when there are none.
                            bundle = getIntent().getExtras();
                            if (bundle == null)
                            {
                                bundle = new Bundle();
                            }

                            // 放置一个新的item， 以key=password 来标记
                            intent.putExtra("password", content);

                            intent.putExtras(bundle);

                            // Matched by the 8080 branch in onActivityResult below.
                            EntryPayPasswordActivity.this.startActivityForResult(intent, 8080);
                        }
                    }
                };
            }

        };

        // 添加密码输入条
        parentLayout.addView(keyboardView);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the Again screen under 8080 closes this screen with RESULT_OK as well, so
        // the result travels back to whoever launched it. Any other result leaves the user here to
        // try again.
        if (requestCode == 8080)
        {
            if (resultCode == RESULT_OK)
            {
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
        // The keyboard is dismissed as the screen is torn down.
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
            // The keyboard is shown each time the window regains focus, unless it is already
            // showing or the widget's keyboardShown flag is set.
            if (null != keyboardView && !keyboardView.keyboard.isShowing() && !keyboardView.keyboardShown)
            {
                keyboardView.setFocusable(true);
                keyboardView.showKeyboard();
            }
        }
    }

    /**
     * 处理特殊按键：返回键
     *
     * @param keyCode
     *            虚拟键值
     * @param event
     *            按键事件
     * @return 是否处理了此按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // With back disabled, the Back key is consumed and nothing happens; otherwise the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && !enableBack)
        {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
