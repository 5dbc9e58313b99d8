/*
 * Runs the SMS code step of a payment. Creating the view asks the presenter to send a code and
 * starts a 59-second countdown in ValidateCodeView. A six-character code is then handed to the
 * host activity. ValidateCodeView reports back through ValidateCodeListener (whether a code is
 * present, resend taps), and the progress bar reports through OnAnimationFinishListener, after
 * which the result reaches the host after a delay. canSubmit starts true and gates the back icon.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.CheckMarkProgressBar;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.OnAnimationFinishListener;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayContract;

public class SmsVerifyFragment extends BaseFragment implements ValidateCodeView.ValidateCodeListener, OnAnimationFinishListener
    ,SmsVerifyContract.View2{

    private View rootView;
    ValidateCodeView codeView;
    public RelativeLayout validateLayout;
    private ImportantButton confirmButton;
    private TextView hintView;
    public LinearLayout progressLayout;
    public CheckMarkProgressBar progressBar;
    public TextView progressText;
    /**
     * Set only when the attaching activity implements PayActivityListener.
     */
    PayActivityListener paymentHost;

    private SmsVerifyContract.Presenter presenter;
    private PayContract.PayView hostCallback;
    /**
     * While false, the back icon does nothing. This class only ever sets it to true, in the
     * delayed finish runnable.
     */
    public boolean canSubmit = true;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PayContract.PayView) {
            hostCallback = (PayContract.PayView)activity;
        }
        if (activity instanceof PayActivityListener) {
            paymentHost = (PayActivityListener)activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_validate_sms, null);

        validateLayout = (RelativeLayout) rootView.findViewById(R.id.rl_validate_view);
        hintView = (TextView) rootView.findViewById(R.id.validate_hint);
        codeView = (ValidateCodeView) rootView.findViewById(R.id.validate_view);
        // The listener is set before the countdown starts at the end of onCreateView, so
        // onSendClick and onHasCodeChanged reach this fragment.
        codeView.listener = this;
        codeView.totalMillis = 59000;
        codeView.setTickInterval();
        confirmButton = (ImportantButton) rootView.findViewById(R.id.confirm_btn);
        hintView = (TextView) rootView.findViewById(R.id.validate_hint);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.ll_progress_bar);
        progressBar = (CheckMarkProgressBar) rootView.findViewById(R.id.progress_bar);
        progressText = (TextView) rootView.findViewById(R.id.tv_progress_bar);


        // The presenter gets this fragment as its View2 and must exist before requestSmsCode is
        // called below.
        presenter = new SmsSendPresenter(PayOrderManager.getInstance(), this);

        /* 如果用户信息非空，将手机号码展示在短信码查看发送页面 */
        if (UserSession.getInstance() != null) {
            // The hint is formatted with the login name from the current session's settings.
            hintView.setText(formatString(R.string.validate_hint_text, UserSession.getInstance().settings.loginName));
        }

        rootView.findViewById(R.id.img_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The keyboard is hidden even when canSubmit blocks going back.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(codeView.getWindowToken(),0);
                if (paymentHost != null && canSubmit) {
                    paymentHost.handleBack();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String code = codeView.getCode();
                // Only exactly six characters pass. For example, "12345" or an empty code shows
                // the toast, while "123456" goes to the host.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    ToastUtil.showShortToast(getString(R.string.entry_verification_code));
                } else {
                    StatAgent.onEvent(getActivity(), "tongyizhifu_yanzhengma_xiayibu");
                    if (paymentHost != null) {
                        paymentHost.onPasswordEntered(codeView.getCode());
                    }
                }
            }
        });

        progressBar.setOnAnimationFinishListener(this);
        // A code is requested and the countdown started each time onCreateView runs.
        presenter.requestSmsCode();
        codeView.startCountDown();
        return rootView;
    }

    @Override
    public final void onHasCodeChanged(boolean enable) {
        // The confirm button follows whether the code view reports a code.
        if (enable) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any typed code on every resume, so the user enters it again after coming back.
        codeView.clearCode();
    }

    @Override
    public final void onAnimationFinish(final boolean result) {
        // The result reaches the host on the UI thread 2000 ms later, without blocking it, unless
        // the host activity has been destroyed by then. canSubmit is restored after finishPay
        // returns.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (getActivity() == null) {
                    return;
                }
                paymentHost.finishPay(result);
                canSubmit = true;
            }
        }, 2000);
    }

    @Override
    public final void onSendClick() {
        // Resending makes the same two calls as onCreateView, so each resend sends a new request
        // and restarts the countdown.
        presenter.requestSmsCode();
        codeView.startCountDown();
    }

}
