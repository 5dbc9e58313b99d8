/*
 * Second merge step: it sets a new login password and, when the merge state asks for it, a pay
 * password, confirmed by an SMS code. Building the views registers an SMS receiver, which fills
 * the code field, and requests a code at once. A successful code response stores the returned code
 * in the field and in AppConfig, shows the phone number and starts the resend countdown. An "R49"
 * error reuses the code saved in AppConfig. Submitting requires that stored code and sends both it
 * and the typed code; a VerifySuccessResponse then calls onFragmentHide. The button state is
 * recomputed both on text changes and on code-view changes.
 */
package com.dalvonor.kuaiqian.ui.setting.accountmerge.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.catalog.MessageCatalog;
import com.dalvonor.kuaiqian.core.AppConfig;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.SetPasswordResponse;
import com.dalvonor.kuaiqian.model.response.VerifySuccessResponse;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.setting.accountmerge.AccountMergeDialog;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;

import lib.analytics.EventTracker;

public class WDFactorsSetFragment extends BackStackLazyFragment implements SMSReceiver.VerificationCodeListener,
        ValidateCodeView.ValidateCodeListener
{
    /**
     * Holds the typed SMS code, its filled state and the resend countdown.
     */
    private ValidateCodeView validateCodeView;

    private TextView phoneInfoView;

    private ImportantButton nextButton;

    private RequestTask codeRequest;

    private RequestTask submitRequest;

    private SMSReceiver smsReceiver;

    /** 预留校验码 */
    private String validateCode;

    private SafeInputView passwordInput;

    private SafeNumberInputView payPasswordInput;

    private boolean needPayPassword = false;

    /**
     * Only the pay-password flag is copied; a null stateInfo leaves it false.
     */
    public static WDFactorsSetFragment newInstance(FragmentListener listener, AccountMergeDialog state)
    {
        WDFactorsSetFragment fragment = new WDFactorsSetFragment();
        fragment.listener = listener;
        if (state.stateInfo != null) {
            fragment.needPayPassword = state.stateInfo.needPayPassword;
        }

        return fragment;
    }

    private TextWatcher inputWatcher = new SimpleTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            // Rules: login password at least 8 characters, pay password exactly 6 when required,
            // and the code view reporting a filled code. Example: an 8-character password with no
            // pay password but no code keeps the button disabled.
            boolean flag = passwordInput.length() >= 8;
            flag &= !needPayPassword || payPasswordInput.length() == 6;
            // Same as flag && codeFilled.
            flag = flag ? validateCodeView.codeFilled : flag;
            styleButton(nextButton, flag);
        }
    };

    private void lazyLoad()
    {
        // Used for the first request and for every resend; replacing codeRequest means only the
        // latest request's response is matched.
        codeRequest = RequestFactory.createCodeRequest("", "1", "31");
        requestData(codeRequest, WDFactorsSetFragment.this, true);
    }

    @Override
    protected final void loadData()
    {
        // Sets the same title and back button as onViewCreated.
        enableBackButton();
        setTitleText(R.string.title_set_wanda_login_password);
    }

    @Override
    protected final void initData(Bundle savedInstanceState)
    {
    }

    @Override
    protected final void initViews(final View view)
    {
        TextView passwordTipView = (TextView) view.findViewById(R.id.tv_password_tip);
        validateCodeView = (ValidateCodeView) view.findViewById(R.id.vcv_validate_code);
        phoneInfoView = (TextView) view.findViewById(R.id.tv_phone_no_info);
        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);

        passwordTipView.setText(MessageCatalog.getMessage("BC000T000018"));
        validateCodeView.validateCodeListener = this;
        // Set before initCountDown so that the countdown uses the 59-second length.
        validateCodeView.countDownMillis = 59000;
        validateCodeView.initCountDown();
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A filled code field is not enough: a code must also have come back from a code
                // request or from AppConfig.
                if (TextUtils.isEmpty(validateCode)) {
                    ToastUtils.showToast(R.string.get_validate_code_first);
                }
                else {
                    // 收集统计点
                    if (!needPayPassword) {
                        EventTracker.onEvent(getActivity(), "hebingzhanghu_shezhimima1");
                    }
                    else {
                        EventTracker.onEvent(getActivity(), "hebingzhanghu_shezhimima2");
                    }

                    // Type is "1", then the pay-password flag, then "31"; with a pay password this
                    // gives "1131", otherwise "1031".
                    String type = "1" + (needPayPassword ? "1" : "0") + "31";
                    String receive = validateCodeView.getCode();
                    String passwordStr = passwordInput.getContent();
                    String payPasswordStr = needPayPassword ? payPasswordInput.getContent() : "";

                    // Sends the stored code alongside the code the user typed.
                    submitRequest = RequestFactory.createSetPasswordRequest(type, "1", validateCode, receive, passwordStr,
                            payPasswordStr);
                    requestData(submitRequest, WDFactorsSetFragment.this, true);
                }
            }
        });

        // INPUT
        View rootView = view.findViewById(R.id.ll_root_view);
        passwordInput = (SafeInputView) view.findViewById(R.id.siv_login_password);
        CheckBox loginPwdShowCb = (CheckBox) view.findViewById(R.id.cb_login_password_visible);
        passwordInput.setRootView(rootView);
        passwordInput.addTextChangedListener(inputWatcher);
        loginPwdShowCb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
            {
                passwordInput.setContentVisible(checked);
            }
        });

        // payPasswordInput and its visibility toggle exist only when required, which is why every
        // length check tests needPayPassword first.
        if (needPayPassword) {
            view.findViewById(R.id.ll_pay_password).setVisibility(View.VISIBLE);
            payPasswordInput = (SafeNumberInputView) view.findViewById(R.id.sniv_pay_password);
            payPasswordInput.setRootView(rootView);
            payPasswordInput.addTextChangedListener(inputWatcher);

            CheckBox payPwdShowCb = (CheckBox) view.findViewById(R.id.cb_pay_password_visible);
            payPwdShowCb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    payPasswordInput.setContentVisible(isChecked);
                }
            });
        }

        // 获取焦点
        View textView = view.findViewById(R.id.tv_tipInfo);
        textView.requestFocus();

        // 注册广播
        smsReceiver = new SMSReceiver(this);
        if (getContext() != null) {
            getContext().registerReceiver(smsReceiver, smsReceiver.filter);
        }

        // The first code is requested as soon as the views are built.
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        enableBackButton();
        setTitleText(R.string.title_set_wanda_login_password);
    }

    @Override
    public void onDestroyView()
    {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, such as when registration was skipped; that case is ignored.
        if (smsReceiver != null && getContext() != null) {
            try {
                getContext().unregisterReceiver(smsReceiver);
            }
            catch (IllegalArgumentException ignored) {
            }
        }
        // Cleared so that a later onDestroyView does not try to unregister again.
        smsReceiver = null;
        super.onDestroyView();
    }

    @Override
    public final void onCodeReceived(String code)
    {
        // A code read from an incoming SMS is placed straight into the code view.
        validateCodeView.setText(code);
    }

    @Override
    public final void onCodeValidChanged(boolean codeFilled)
    {
        // Mirrors the text watcher, but takes the code state from the argument because this fires
        // when the code changes.
        boolean flag = codeFilled;
        flag = flag ? passwordInput.length() >= 8 : flag;
        flag = flag & (!needPayPassword || payPasswordInput.length() == 6);
        styleButton(nextButton, flag);
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.fragment_wanda_set_password;
    }

    @Override
    protected final void popSelf()
    {
        onFragmentShow();
    }

    @Override
    public final void onSendClicked()
    {
        // The resend button issues a fresh code request.
        lazyLoad();
    }

    @Override
    public void onTaskError(String message, BaseResponse response)
    {
        // An R49 result on the code request is not treated as a failure: the wait dialog closes,
        // the code saved by an earlier success is reused and the countdown starts. All other
        // errors go to the base handler.
        if (isResponseMatch(codeRequest, response) && "R49".equals(response.getResultCode())) {
            dismissWaitDialog();
            validateCode = AppConfig.getCode();
            validateCodeView.startCountDown();
        }
        else {
            super.onTaskError(message, response);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        // The base handler runs first, and then the response is matched to one of the two
        // requests.
        super.onTaskSuccess(response);
        if (isResponseMatch(codeRequest, response)) {
            if (response instanceof SetPasswordResponse) {
                SetPasswordResponse codeResp = (SetPasswordResponse) response;

                if (codeResp != null) {
                    // Saved in AppConfig so the R49 path can reuse it later.
                    AppConfig.setCode(codeResp.code);
                    validateCode = codeResp.code;

                    AccountInfo3 accountInfo = UserSession.getAccountInfo();
                    if (accountInfo != null) {
                        String phone = accountInfo.phone;
                        if (!TextUtils.isEmpty(phone)) {
                            // The phone hint is shown only when the session has a non-empty phone
                            // number.
                            phoneInfoView.setText(getFormattedString(R.string.validate_code_has_been_sent_to, new Object[]{phone}));
                        }
                    }

                    validateCodeView.startCountDown();
                }
            }
        }
        else if (isResponseMatch(submitRequest, response)) {
            // The submit response advances the wizard only when it is a VerifySuccessResponse.
            if (response instanceof VerifySuccessResponse) {
                onFragmentHide();
            }
        }
    }
}
