/*
 * Runs the SMS-code step of card binding as a fragment. onCreateView builds the code input with
 * its countdown, registers an SMS receiver that fills in received codes and adds an encrypted
 * password keyboard. It then creates and starts BindCardStep3Presenter, which drives the page
 * through the contract's display methods. Submitting requires a six-character code, and also a
 * six-character password while the password area is visible, before both reach the presenter. The
 * password field is written by the keyboard watcher and read by the submit checks. The activity
 * field is set only when the host is BindCardActivity, so the flow-navigation methods do nothing
 * otherwise.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.util.PasswordChecker;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.a.FocusUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.DismissClickHandler;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameService;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess.BindCardFourthFragment;

/**
 * 绑卡第三步 - 输入短信验证码（MVP 版本）
 * <p>
 * 使用 {@link BindCardStep3Presenter} 管理绑卡提交与验证码重发业务逻辑，
 * 实现 {@link BindCardThirdContract.BindCardThirdView} 接口接收展示指令。
 */
public class BindCardThirdFragment extends BaseFragment
        implements View.OnClickListener, SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener,
        BindCardThirdContract.BindCardThirdView {

    // ==================== 实例变量 ====================

    private BindCardActivity activity;

    /**
     * Kept so that the keyboard's getRootView override can return the inflated page layout.
     */
    View rootView;

    private TextView phoneNumText;
    LinearLayout passwordLayout;

    /**
     * An anonymous subclass created in onCreateView and placed inside passwordLayout. Its watcher
     * updates password.
     */
    EncryptionKeyboardView keyboardView;

    private BindCardStep3Presenter presenter;

    private ImportantButton submitButton;
    /**
     * Created and registered in onCreateView. onDestroy unregisters it when it is non-null, so the
     * two calls stay paired.
     */
    private SMSReceiver smsReceiver = null;

    private ValidateCodeView codeInput;

    private ImageView showPswIcon;

    private TextView tipsTitle;
    private TextView viewPswLabel;
    private TextView hintText;
    private TextView phoneNumText2;

    /**
     * Holds the last dialog from showMessageDialog. The confirm listener reads this field when it
     * is clicked, not when the listener is built.
     */
    private Dialog dialog;
    /**
     * false means the password is masked. The show_psw click flips it, and showPhoneHint picks its
     * icon from it.
     */
    private boolean pswVisible = false;


    /**
     * Plain keyboard text, rewritten on every change and reset to "" when the input is rejected.
     * It is null until the first input.
     */
    String password;


    /**
     * 创建并显示 AlertDialog
     */
    private static AlertDialog createAlertDialog(Context context, View view) {
        // The dialog cannot be cancelled. If show throws, the exception is logged and the dialog
        // is still returned, so callers go on filling its views.
        final AlertDialog dialog = new AlertDialog.Builder(context,
                3).setView(view).setCancelable(false).create();
        try {
            dialog.show();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return dialog;
    }

    // ==================== BindCardThirdContract.BindCardThirdView ====================

    /** {@inheritDoc} */
    @Override
    public final void showSuccessPage() {
        // The fourth-step fragment replaces this one, and the back button and step indicator are
        // hidden because the flow is complete.
        if (activity != null) {
            activity.showFragment(new BindCardFourthFragment());
            activity.findViewById(R.id.leftButtonId).setVisibility(View.GONE);
            activity.stepLayout.setVisibility(View.GONE);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void showMaskedPhone(String phone) {
        phoneNumText2.setText(StringUtil.maskPhoneSpaced(phone));
    }

    /** {@inheritDoc} */
    @Override
    public final void showMessageDialog(String message, boolean closeFlow) {
        // The listener is built before the dialog exists. It dismisses whatever dialog is stored
        // in the field when the button is pressed.
        Activity context = getActivity();
        final View.OnClickListener onConfirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DismissClickHandler.dismissDialog(dialog);
                // closeFlow true ends the whole binding flow after the dialog is dismissed, and
                // false only dismisses it.
                if (closeFlow) {
                    closeFlow();
                }
            }
        };
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_base_layout,
                null);
        inflate.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
        // The dialog is shown before its text and buttons are filled in. These are views of the
        // same inflated layout, so the changes appear in the visible dialog.
        AlertDialog alertDialog = createAlertDialog(context, inflate);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(
                R.id.base_dialog_header_layout);
        final TextView textView = (TextView) inflate.findViewById(R.id.tv_base_dialog_message);
        Button btnCancel = (Button) inflate.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) inflate.findViewById(R.id.btn_confirm);
        relativeLayout.setVisibility(View.GONE);
        textView.setText(message);
        btnCancel.setVisibility(View.GONE);
        btnOk.setOnClickListener(onConfirm);
        // Stored only after creation, so the confirm listener can dismiss exactly this dialog.
        dialog = alertDialog;
    }

    /** {@inheritDoc} */
    @Override
    public final void showPhoneHint(String bindTime) {
        // Switches the page into password mode. It shows the password area and its labels, hides
        // the tip and the second phone line, and appends the masked number to the code title.
        // onCreateView checks passwordLayout's visibility after presenter.start, so calling this
        // during start triggers the keyboard auto-show.
        showPswIcon.setVisibility(View.VISIBLE);
        showPswIcon.setImageResource(pswVisible ? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off);
        passwordLayout.setVisibility(View.VISIBLE);
        tipsTitle.setVisibility(View.VISIBLE);
        viewPswLabel.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        phoneNumText2.setVisibility(View.GONE);
        phoneNumText.setText(getString(R.string.code_title) + StringUtil.maskPhoneSpaced(bindTime));
        phoneNumText.setVisibility(View.VISIBLE);
    }

    /** {@inheritDoc} */
    @Override
    public final void closeFlow() {
        if (activity != null) {
            activity.finishWithBankInfo();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void showErrorToast(String message) {
        new SharpDialog.DialogBuilder(getContext()).setMessage(message).setCancelTextRes(R.string
                .text_known);
        SharpDialog.DialogBuilder.create().show();
    }

    /** {@inheritDoc} */
    @Override
    public final void showFailureDialog(String message) {
        // The two buttons give the only exits, since cancelling by touch or back is disabled. End
        // closes the flow, and rebind goes back through the host activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(null);
        builder.setMessage(getString(R.string.realname_response_msg_03) + " - " + message);
        builder.setPositiveButton(R.string.end_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeFlow();
            }
        });
        builder.setNegativeButton(R.string.rebind_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activity != null) {
                    // Going back through the activity returns to the earlier binding step, so the
                    // card can be entered again.
                    activity.onBackPressed();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    // ==================== ValidateCodeView.ValidateCodeListener ====================

    /** {@inheritDoc} */
    @Override
    public final void onHasCodeChanged(boolean complete) {
        // The final enabled state follows only complete, which overrides the result of
        // updateSubmitState set just before.
        updateSubmitState();
        if (complete) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onSendClick() {
        // The countdown restarts at once, without waiting for the presenter's request to finish.
        presenter.requestSendCode();
        codeInput.startCountDown();
    }

    /** {@inheritDoc} */
    @Override
    public final String getPageName() {
        return null;
    }

    // ==================== SmsCallback ====================

    /** {@inheritDoc} */
    @Override
    public final void onCodeReceived(String code) {
        codeInput.setText(code);
    }

    /** {@inheritDoc} */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新提交按钮可用性
     *  判断验证码是否有值，密码是否是6位
     */
    final void updateSubmitState() {
        // Enabled only with a six-character password and a non-empty code. For example, password
        // "12345" with code "123456" gives false, and "123456" with "1" gives true.
        boolean checkbox = StringUtil.isNotEmpty(password) && password.length() == 6
                && StringUtil.isNotEmpty(codeInput.getCode());
        submitButton.setEnabled(checkbox);
    }

    /** {@inheritDoc} */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host is kept only when it is a BindCardActivity. Otherwise activity stays null and
        // the navigation calls are skipped.
        if (context instanceof BindCardActivity) {
            activity = (BindCardActivity) context;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View v) {
        boolean pass = true;
        int id = v.getId();
        if (id == R.id.submit) {
            // The code must be exactly six characters long. Anything shorter or longer shows the
            // verification-code toast and blocks the submit.
            if (TextUtils.isEmpty(codeInput.getCode()) || codeInput.getCode() == null || codeInput.getCode().length() != 6) {
                ToastUtil.showShortToast(getString(R.string.entry_verification_code));
                pass = false;
            } else {
                // The password is checked only while its area is visible. When it is hidden,
                // password is passed on as it is and may be null.
                if (passwordLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(password) || password == null || password.length() != 6) {
                        ToastUtil.showShortToast(getString(R.string.pay_password_format_error));
                        pass = false;
                    }
                }
            }
            if (pass) {
                presenter.requestSubmitBind(codeInput.getCode(), password);
            }
        } else if (id == R.id.show_psw) {
            // Flipping the flag also sets the keyboard's password mode to the opposite of
            // pswVisible, so a visible password is shown in plain text.
            pswVisible = !pswVisible;
            showPswIcon.setImageResource(pswVisible ? R.drawable.ic_checkbox_off
                    : R.drawable.ic_checkbox_on);
            keyboardView.setPasswordMode(!pswVisible);
        }
    }

    // ==================== 生命周期 ====================

    /** {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_bind_card_third, null);
        rootView = inflate;
        phoneNumText = (TextView) inflate.findViewById(R.id.tv_phone_num);
        submitButton = (ImportantButton) inflate.findViewById(R.id.submit);
        smsReceiver = new SMSReceiver(this);
        codeInput = (ValidateCodeView) inflate.findViewById(R.id.validateView);
        codeInput.listener = this;

        // Sets a 59-second countdown. setTickInterval runs after totalMillis is assigned.
        codeInput.totalMillis = 59000;
        codeInput.setTickInterval();
        showPswIcon = (ImageView) inflate.findViewById(R.id.show_psw);
        passwordLayout = (LinearLayout) inflate.findViewById(R.id.passwordBoardLayout);
        showPswIcon = (ImageView) inflate.findViewById(R.id.show_psw);
        tipsTitle = (TextView) inflate.findViewById(R.id.tips_title);
        viewPswLabel = (TextView) inflate.findViewById(R.id.view_psw);
        hintText = (TextView) inflate.findViewById(R.id.tv_tip1);
        phoneNumText2 = (TextView) inflate.findViewById(R.id.tv_phone_num2);

        // Registered with the receiver's own filter, so incoming codes reach onCodeReceived while
        // the page exists.
        getContext().registerReceiver(smsReceiver, smsReceiver.intentFilter);

        // Supplies the keyboard's container and root view. It offers no scroll view, and it uses a
        // watcher that keeps password in sync.
        keyboardView = new EncryptionKeyboardView(getActivity(), null) {
            @Override
            public ViewGroup getParentViewGroup() {
                return passwordLayout;
            }

            @Override
            public View getRootView() {
                return rootView;
            }

            @Override
            public ScrollView getScrollView() {
                return null;
            }

            @Override
            public TextWatcher createPrimaryWatcher() {
                return new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        password = getPlainContent();
                        // Non-empty input that PasswordChecker rejects as sequential is cleared on
                        // the next UI loop. Deferring the clear keeps it out of the text-change
                        // callback that is running now.
                        if (!TextUtils.isEmpty(s.toString()) && !PasswordChecker.isNotSequential(password)) {
                            keyboardView.post(new Runnable() { //在主线线程异步执行　，在下一次主UI线程循环时，清除输入
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast(R.string.setting_pay_password_error);
                                    keyboardView.clearContent();
                                    password = "";
                                }
                            });
                        } else {
                            updateSubmitState();
                        }
                    }
                };
            }
        };

        passwordLayout.addView(keyboardView);

        submitButton.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        keyboardView.setOnClickListener(this);
        showPswIcon.setOnClickListener(this);
        // Focusing the code field hides the encrypted keyboard, so the two inputs never compete
        // for the screen.
        codeInput.codeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboardView.dismissKeyboard();
                }
            }
        });
        // 初始化 MVP 组件并启动第三步流程
        presenter = new BindCardStep3Presenter(RealNameService.getInstance(), this);
        // start runs before the visibility check, so any showPhoneHint call it makes decides
        // whether the keyboard opens automatically.
        presenter.start();
        if (passwordLayout.getVisibility() == View.VISIBLE) {
            FocusUtils.focusView(keyboardView);
            // The handler is created here in onCreateView and handles its messages on the UI
            // thread. The worker thread only schedules message 0 for 100 ms later. The keyboard is
            // then shown only if it is not already showing.
            final Handler keyboardHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            if (keyboardView != null) {
                                if (!keyboardView.keyboard.isShowing()) {
                                    keyboardView.showKeyboard();
                                }
                            }
                    }
                }
            };
            final Runnable showKeyboardTask = new Runnable() {
                @Override
                public void run() {
                    keyboardHandler.sendEmptyMessageDelayed(0, 100);
                }
            };
            Thread thread = new Thread(showKeyboardTask);
            thread.start();
        }
        // The code countdown starts as soon as the page is built. onSendClick restarts it later.
        codeInput.startCountDown();
        return inflate;
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is dismissed first, so its popup does not outlive the fragment.
        if (keyboardView != null) {
            keyboardView.dismissKeyboard();
        }

        if (smsReceiver != null) {
            getContext().unregisterReceiver(smsReceiver);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {
        super.onResume();
        // The entered code is cleared on every resume, including the first one, so the user has to
        // enter the code again after returning.
        codeInput.clearCode();
    }
}
