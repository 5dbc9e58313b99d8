/*
 * First step of the retrieve flow, where the user enters the account name. The field is prefilled
 * from the KEY_USERNAME argument. PhoneInputWatcher enables the next button and shows a clear icon
 * once the field holds two non-space characters, and a tap on the icon empties the field. Next
 * sends the space-stripped text to RetrievePasswordPresenter.verifyPhone, which answers with a
 * dialog or a jump to another step through the View2 methods.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.DialerUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

/**
 * 忘记密码，输入手机号页面
 */
public class RetrievePasswordFirstFragment extends BaseStepFragment implements
        RetrievePasswordContract.View2 {

    /**
     * Package-private so PhoneInputWatcher can change these fields directly; the watcher creates
     * clearIcon lazily.
     */
    ImportantButton nextButton;
    EditText phoneInput;
    Drawable clearIcon;

    /**
     * Holds whichever dialog was created last. Both dialogs' listeners dismiss through this field,
     * which works because the listeners run only after create has assigned it.
     */
    private SharpDialog dialog;

    private RetrievePasswordContract.Presenter presenter =
            new RetrievePasswordPresenter(this);

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_retrieve_password_first;
    }

    @Override
    protected void initView(View view) {
        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);
        phoneInput = (EditText) view.findViewById(R.id.let_phone_num);
        // Stays disabled until the watcher sees at least two non-space characters.
        nextButton.setEnabled(false);
    }

    @Override
    protected void loadContent() {
        String phoneNum = "";
        Bundle bundle = this.getArguments();
        // With no arguments, or with an empty value, the field is left empty.
        if (bundle != null) {
            phoneNum = bundle.getString("KEY_USERNAME");
        }
        if (StringUtil.isNotEmpty(phoneNum)) {
            phoneInput.setText(phoneNum);
        }
    }

    @Override
    public int getStepIndex() {
        return R.string.title_retrieve_login_pwd;
    }

    @Override
    protected void onStepHide() {
        phoneInput.addTextChangedListener(new PhoneInputWatcher(this));
        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                StatAgent.onEvent(getContext(), "wangjidelumima_zhanghao");
                // Spaces are removed, so the presenter receives the account without formatting.
                String username = phoneInput.getText().toString().replaceAll(" ", "");
                presenter.verifyPhone(username);
            }
        });
        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击右侧清除图标时清空输入
                Drawable clearIcon = phoneInput.getCompoundDrawables()[2];
                // Index 2 of getCompoundDrawables is the right-hand drawable, which is present
                // only while the watcher has set it. Acting only on ACTION_UP clears the field
                // once per tap.
                if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
                    // True when the touch lands within the icon's width to the left of the right
                    // padding. For example, with width 600, padding 20 and icon width 40, any x
                    // above 540 clears the field.
                    if (event.getX() > phoneInput.getWidth() -
                            phoneInput.getPaddingRight() -
                            clearIcon.getIntrinsicWidth()) {
                        phoneInput.setText("");
                    }
                }
                // Returns false so the EditText still handles the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }

    /**
     * Shown when the account has a bound card but quick pay is off. Confirm dials through
     * DialerUtil and then dismisses; cancel only dismisses.
     */
    @Override
    public void showManualRetrieveDialog() {
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this.getContext())
                .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                .setMessageRes(R.string.retrieve_password_by_hand)
                .setCancelable(true)
                .setCancelTextRes(R.string.cancel)
                .setConfirmTextRes(R.string.call_immediately)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialerUtil.dialPhone(RetrievePasswordFirstFragment.this.getContext(),
                                "tel:4000000000");
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shown for an email account with no bound phone; its single confirm button only dismisses.
     */
    @Override
    public void showNoBindingPhoneDialog() {
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this.getContext())
                .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                .setMessageRes(R.string.forgot_psw_no_binding_phone)
                .setCancelable(true)
                .setConfirmTextRes(R.string.text_known)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * After a lookup, the presenter chooses among these three navigation calls, and each one
     * delegates to the base class step control.
     */
    @Override
    public void goToIdentificationStep() {
        this.onStepIndex(3);
    }

    @Override
    public void goToBankCardStep() {
        this.onStepIndex(4);
    }

    @Override
    public void goToNextStep() {
        this.onStepReset();
    }

}
