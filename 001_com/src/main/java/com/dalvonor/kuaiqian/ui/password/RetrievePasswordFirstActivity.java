/*
 * Runs the first step of recovering a login password: the user enters a phone number or an
 * email-style account, and the server's account check decides which screen comes next. A text
 * watcher turns the Next button on or off and shows a clear icon on the input, and a touch
 * listener clears the input when that icon is tapped. Tapping Next replaces the UserSession with
 * one for the entered account and sends the check request. onTaskSuccess handles only the response
 * to that request. It copies a few response fields into the session, then opens either
 * security-question verification, identity verification or login-password editing, or shows a
 * dialog when no screen applies.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CheckPhoneResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.setting.IdentificationVerifyActivity;
import com.dalvonor.kuaiqian.ui.setting.SecurityQuestionVerifyActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

/**
 * 第一步：手机号/快钱账号输入第一步
 */
public class RetrievePasswordFirstActivity extends BaseToolBarActivity implements View.OnClickListener {
    private static final String TAG = RetrievePasswordFirstActivity.class.getSimpleName();
    /**
     * Holds the last account-check request so onTaskSuccess can ignore responses to any other
     * request.
     */
    private ApiRequest loadRequest;
    /**
     * The input with spaces removed, as sent in the check; the response handler reuses it to
     * detect email input by "@" and to compare against the session account.
     */
    private String phoneNumber;

    ImportantButton nextButton;
    EditText phoneInput;
    Drawable clearIcon;
    /**
     * The most recently built dialog; each dialog's button listeners read this field when tapped,
     * so they dismiss whichever dialog was last stored here.
     */
    CommonDialog confirmDialog;

    @Override
    protected final void showHijackWarning() {
        // Leaves the screen the same way a back press does: the keyboard is hidden, then the
        // activity finishes.
        this.onBackPressed();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_retrieve_password_first;
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.title_retrieve_login_pwd);
        setFeatures(1);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);
        phoneInput = (EditText) findViewById(R.id.let_phone_num);
    }

    @Override
    public final void initListeners() {
        nextButton.setOnClickListener(this);
        phoneInput.addTextChangedListener(new TextWatcher() {
            private String lastText = "";
            int lastSelection;
            boolean textReady = false;

            @Override
            public final void afterTextChanged(final Editable editable) {
                String text = editable.toString();
                if (textReady) {
                    if (text.length() < lastText.length()) {
                        phoneInput.setSelection(lastSelection - 1);
                    } else if (text.length() > lastText.length()) {
                        phoneInput.setSelection(lastSelection + 1);
                    } else {
                        phoneInput.setSelection(lastSelection);
                    }
                }
                // The text and cursor position from this pass are kept for comparison on the next
                // change.
                lastText = text;
                lastSelection = phoneInput.getSelectionStart();

                // Spaces are removed before the length check, so "1 " counts as one character.
                // Under two characters the clear icon is removed and Next is disabled; two or more
                // shows the icon and enables Next.
                text = editable.toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(text) || text.length() < 2) {
                    phoneInput.setCompoundDrawables(null, null, null, null);
                    styleButton(nextButton, false);
                } else {
                    // The icon is loaded once and reused. setCompoundDrawables draws with the
                    // bounds the drawable already has, so its bounds are set here from its minimum
                    // size.
                    if (clearIcon == null) {
                        final Resources res = getResources();
                        clearIcon = res.getDrawable(R.drawable.del_btn);
                        assert clearIcon != null;
                        clearIcon.setBounds(0, 0, clearIcon.getMinimumWidth(), clearIcon.getMinimumHeight());
                    }
                    phoneInput.setCompoundDrawables(null, null, clearIcon, null);
                    styleButton(nextButton, true);
                }
            }

            @Override
            public final void beforeTextChanged(final CharSequence charSequence, final int i, final int i2,
                                                final int i3) {
            }

            @Override
            public final void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {

            }
        });
        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(final View

                                                 view,

                                         final MotionEvent event) {

                // Index 2 of the compound drawables is the right-hand one, which the watcher sets
                // only while the input holds at least two non-space characters.
                final Drawable drawable = phoneInput.getCompoundDrawables()[2];
                // A release counts as a tap on the icon when its x lies within the icon's
                // intrinsic width, just inside the right padding. For example, on a 600-pixel
                // field with 20 padding and a 40-wide icon, x must exceed 540.
                if (drawable != null && event.getAction() == MotionEvent.ACTION_UP && event.getX() > (phoneInput
                        .getWidth() - phoneInput.getPaddingRight() - drawable.getIntrinsicWidth())) {
                    // Clearing the text fires the watcher, which removes the icon and disables
                    // Next.
                    phoneInput.setText("");
                }
                // Returning false lets the EditText still handle the touch, for focus and cursor
                // placement.
                return false;
            }
        });
    }

    @Override
    public final void refreshData() {
        // Next is disabled before any prefill. setText then fires the watcher, which re-enables
        // Next when the prefilled name has two or more characters. In the reverse order, a
        // prefilled field would be left with a disabled button.
        styleButton(nextButton, false);
        final String username = getIntent().getStringExtra("KEY_USERNAME");
        if (!TextUtils.isEmpty(username)) {
            phoneInput.setText(username);
        }
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(phoneInput, this);
        finish();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                EventTracker.onEvent(this, "wangjidelumima_zhanghao");
                // Spaces are stripped so the number is sent and stored the same way the watcher
                // measured it.
                phoneNumber = phoneInput.getText().toString().replaceAll(" ", "");
                // Any existing session is cleared, so the session is keyed to the account just
                // entered before the check runs.
                if (UserSession.current() != null) {
                    UserSession.clear();
                }
                UserSession.create(phoneNumber);
                loadRequest = RequestFactory.checkAccount(phoneNumber);
                // Sends the check with a loading indicator. The indicator is dismissed in
                // onHomePressed and onDestroy.
                sendRequestWithLoadingId(loadRequest, this, R.string.next_waiting);
                break;
        }

    }

    @Override
    protected final void onHomePressed() {
        super.onHomePressed();
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    @Override
    public void onTaskSuccess(final BaseResponse response) {
        super.onTaskSuccess(response);
        // Responses to other requests, or of other types, pass through to the superclass only.
        if (matchesRequest(loadRequest, response) && response instanceof CheckPhoneResponse) {
            final CheckPhoneResponse checkPhoneResponse = (CheckPhoneResponse) response;

            // An existFlag of "0" ends the flow with a warning toast and no navigation.
            if ("0".equals(checkPhoneResponse.existFlag)) {
                ToastUtils.showWarning(R.string.phone_inexistence);
            } else if (("0".equals(checkPhoneResponse.phoneBindStatus) || TextUtils.isEmpty(checkPhoneResponse.mobileNo))
                    && phoneNumber.contains("@")) {

                // Reached only for input containing "@" when the response's bind status is "0" or
                // its mobileNo is empty; the user only sees an acknowledgement dialog.
                new CommonDialog.Builder(this).style(CommonDialog.DialogStyle.PLAIN)
                        .message(R.string.forgot_psw_no_binding_phone).cancelable(true).positiveText(R.string.text_known)
                        .onPositive(new View
                        .OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                // The dialog is taken from Builder.create() after configuration and stored before
                // it is shown, so the positive listener can dismiss it through the field.
                confirmDialog = CommonDialog.Builder.create();
                confirmDialog.show();
            } else {
                // 用户数据存起来
                if (LoginUtils.InputValidator.isValidAccount(phoneNumber) && checkPhoneResponse != null) {
                    // 1.手机号登录，执行以下逻辑
                    // 2.邮箱登录，执行以下逻辑
                    if (UserSession.current() == null) {
                        UserSession.create(phoneNumber);
                    }

                    // The session gets the response's real-name flag and member code; for email
                    // input it also gets the phone number and bind status from the response.
                    final AccountInfo3 accountInfo = UserSession.current();
                    if (!phoneNumber.trim().equals(accountInfo.account)) {
                        UserSession.clear();
                        UserSession.create(phoneNumber);
                    }

                    // 手机号实名状态
                    accountInfo.realNameStatus = checkPhoneResponse.realNameFlag;
                    // 用户MEB_CODE
                    accountInfo.mebCode = checkPhoneResponse.mebCode;
                    if (phoneNumber.contains("@")) {
                        accountInfo.updatePhone(checkPhoneResponse.shortPhone);
                        accountInfo.phoneBindStatus = checkPhoneResponse.phoneBindStatus;
                        accountInfo.shortPhone = checkPhoneResponse.shortPhone;
                    }
                }

                // 1.是否设置安全预留信息
                final boolean hasSecurityInfo = checkPhoneResponse.hasSecurityInfo;
                // 2.是否实名认证
                final boolean realname = "1".equals(checkPhoneResponse.realNameFlag);

                // 3.是否绑卡
                final boolean hasBankCard = checkPhoneResponse.hasBankCard;

                // 4.是否设置密保
                final boolean hasSecurityQuestion = "true".equals(checkPhoneResponse.hasSecurityQuestion);

                // 5.脱敏的手机号
                final String shortPhone = checkPhoneResponse.shortPhone;
                // 6.未脱敏的手机号
                final String mobileNo = checkPhoneResponse.mobileNo;
                // 7.用户MEB_CODE
                final String mebCode = checkPhoneResponse.mebCode;

                // Routing: a realNameFlag of "1" opens identity verification. Otherwise, with
                // security info and a hasSecurityQuestion of "true", question verification opens.
                // Security info without a question shows the dial dialog and leaves intent null.
                // No security info opens login-password editing.
                android.content.Intent intent = null;
                if (!realname) {
                    if (hasSecurityInfo) {
                        // 有密保问题
                        if (hasSecurityQuestion) {
                            // 验证密保问题
                            intent = new Intent(this, SecurityQuestionVerifyActivity.class);
                        } else {
                            // 人工找回：拨打客服电话
                            new CommonDialog.Builder(this).style(CommonDialog.DialogStyle.PLAIN)
                                    .message(R.string.retrieve_password_by_hand).cancelable(true)
                                    .negativeText(R.string.cancel).positiveText(R.string
                                            .call_immediately).onNegative(new View.OnClickListener
                                    () {
                                @Override
                                public final void onClick(View view) {
                                    confirmDialog.dismiss();
                                }
                            }).onPositive(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Dials the fixed number through CollectionUtils, then closes
                                    // the dialog.
                                    CollectionUtils.dial(RetrievePasswordFirstActivity.this, "tel:4000000000");
                                    confirmDialog.dismiss();
                                }
                            });
                            // As above, the dialog is stored in the field before showing, so both
                            // button listeners can dismiss it.
                            confirmDialog = CommonDialog.Builder.create();
                            confirmDialog.show();
                        }
                    } else {
                        // 重置登录密码
                        intent = new Intent(this, LoginPasswordEditActivity.class);
                    }

                } else {
                    // 已实名
                    intent = new Intent(this, IdentificationVerifyActivity.class);
                    // Only identity verification receives the bank-card and security-question
                    // flags.
                    intent.putExtra("KEY_HAS_BANK_CARD", hasBankCard);
                    intent.putExtra("KEY_HAS_SECURITY_QUESTION", hasSecurityQuestion);
                }
                // intent is null only in the dial-dialog case. Every screen that is started
                // receives the same mobile number, masked phone, member code and action.
                if (intent != null) {
                    intent.putExtra(AppConfig.getMobileNoExtraKey(), mobileNo);
                    intent.putExtra("bundle_extra_short_phone", shortPhone);
                    intent.putExtra("key_user_meb_code", mebCode);
                    intent.setAction("ACTION_RETRIEVE_LOGIN_PASSWORD");
                    startActivity(intent);
                }
            }
        }
    }
}
