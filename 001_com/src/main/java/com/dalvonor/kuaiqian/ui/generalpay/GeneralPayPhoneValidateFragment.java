/*
 * Runs the verification-code step of a payment: it asks `paymentPresenter` for a code as soon as
 * the view is built, and lets the user enter it in `ValidateCodeView`. On confirm, it stores the
 * six-character code on the shared `GeneralPayManager` and has `validatePresenter` submit the
 * payment. Both presenters get this fragment as their callback and the fragment's argument bundle.
 * Their results come back through `openSuccessPage`, `openFailedPage`, `onNextStep` and
 * `onBackStep`, which launch the result screens or call into the host activity.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.callback.PayCallback;
import com.dalvonor.kuaiqian.ui.generalpay.callback.PayPswCallback;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayController;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayControllerImpl;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenter;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenterImpl;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;

import lib.analytics.EventTracker;

public class GeneralPayPhoneValidateFragment extends BaseFragment implements PayPswCallback, PayCallback, ValidateCodeView.ValidateCodeListener {

	private View rootView;
	private TextView hintView;
	ValidateCodeView codeView;
	private ImportantButton confirmButton;
	/**
	 * Set only in `onAttach` when the host is a `GeneralPayFirstMainActivity`; otherwise it stays
	 * null, and both the back icon and the confirm button then do nothing past their first steps.
	 */
	GeneralPayFirstMainActivity mainActivity;
	/**
	 * Read from the argument key "payWithFingerToken"; submitting needs either this or the
	 * manager's `authToken` to be non-empty.
	 */
	String fingerToken;
	private PayController paymentPresenter;
	PayPresenter validatePresenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_general_pay_phone_validate, null);
		hintView = (TextView) rootView.findViewById(R.id.validate_hint);

		codeView = (ValidateCodeView) rootView.findViewById(R.id.validate_view);
		codeView.listener = this;
		// The countdown length is set before `startCountDown` is called at the end of
		// `onCreateView` and again in `onSendClicked`.
		codeView.countDownMillis = 59000;
		codeView.withDefaultInterval();
		confirmButton = (ImportantButton) rootView.findViewById(R.id.confirm_btn);
		hintView = (TextView) rootView.findViewById(R.id.validate_hint);
		// With no session the hint keeps whatever text the layout gives it.
		if(UserSession.getInstance() != null){
			hintView.setText(getFormattedString(R.string.validate_hint_text, UserSession.getInstance().phoneNumber));
		}
		if(getActivity() != null){
			// Both presenters share the same callback and argument bundle, so either one's results
			// arrive in the callback methods below.
			paymentPresenter = new PayControllerImpl(getActivity(), this, getArguments());
			validatePresenter = new PayPresenterImpl(getActivity(), this, getArguments());	
		}
		Bundle bundle = getArguments();
		if (bundle != null) {
			fingerToken = bundle.getString("payWithFingerToken");
		}
		rootView.findViewById(R.id.img_back_icon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hidden through `codeView`'s window token before going back, so the keyboard
				// opened for code entry does not stay on screen.
				imm.hideSoftInputFromWindow(codeView.getWindowToken(), 0);// 强制隐藏键盘
				if (mainActivity != null)
					mainActivity.onBackPressed();
			}

		});
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String code = codeView.getCode();
				// The code must be exactly six characters; for example "12345" shows the prompt
				// toast and returns before the analytics event is logged.
				if (TextUtils.isEmpty(code) || code.length() != 6) {
					ToastUtils.show(getStringRes(R.string.entry_verification_code));
					return;
				}
				EventTracker.onEvent(mainActivity, "tongyizhifu_yanzhengma_xiayibu");
				if (mainActivity != null) {
					// 需有支付凭证或指纹支付凭证才提交
					if(InputValidator.isNotEmpty(GeneralPayManager.getInstance().authToken) || InputValidator.isNotEmpty(fingerToken)){
						// The code is written to the shared manager before `submitPay` runs, so it
						// is in place for the submission; if neither token is present the click
						// silently does nothing.
						GeneralPayManager.getInstance().verifyCode = codeView.getCode();
						validatePresenter.submitPay();
					} 
				}
			}
		});
		// start request
		paymentPresenter.requestVerifyCode();
		codeView.startCountDown();
		return rootView;
	}

	@Override
	public void onDestroy ( ) {
		super.onDestroy();
		// Each presenter is released and then nulled, so a repeated `onDestroy` skips it.
		if (paymentPresenter!=null ) {
			paymentPresenter.release();
			paymentPresenter=null;
		}
		if (validatePresenter!=null ) {
			validatePresenter.release();
			validatePresenter=null;
		}
	}

	@Override
	public String getPageName() {
		return null;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof GeneralPayFragmentHost) {
			if(activity instanceof GeneralPayFirstMainActivity) {
				mainActivity = (GeneralPayFirstMainActivity) activity;
			}
		}
	}

	@Override
	public void onCodeValidChanged(boolean valid) {
		// The confirm button's enabled state follows each validity report from `ValidateCodeView`.
		if(valid){
			confirmButton.setEnabled(true);
		} else {
			confirmButton.setEnabled(false);
		}
	}

	@Override
	public void onSendClicked() {
		paymentPresenter.requestVerifyCode();
		codeView.startCountDown();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Input is cleared on every resume, so coming back from a result page shows an empty code
		// field.
		codeView.clearInput();

	}

	@Override
	public void onRetry(Bundle data) {
	}

	@Override
	public void onStepData(Bundle data) {
	}

	@Override
	public void onNextStep() {
		// Moving forward cancels the host's hijack check, while `onBackStep` asks the host to show
		// the hijack warning.
		if (mainActivity != null) mainActivity.cancelHijackCheck();
	}

	@Override
	public void onBackStep() {
		if (mainActivity != null) mainActivity.showHijackWarning();
	}

	@Override
	public void onMessage(String message) {
	}

	@Override
	public void openSuccessPage(Bundle data) {
		//支付成功页面
		Intent intent = new Intent(getHostActivity(),GeneralPaySuccessActivity.class);
		// The success page receives the bundle handed back by the presenter, while the failed page
		// below gets this fragment's own arguments. Both are started from the host activity with
		// request code 8095, so the host receives their results.
		intent.putExtras(data);
		getHostActivity().startActivityForResult(intent, 8095);
		EventTracker.onEvent(getHostActivity(), "tongyizhifu_zhifuchenggong");
	}

	@Override
	public void onCancelled(Bundle data) {
	}

	@Override
	public void openFailedPage(){
		//支付失败页面
		Intent intent = new Intent(getHostActivity(),GeneralPayFailedActivity.class);
		intent.putExtras(getArguments());
		getHostActivity().startActivityForResult(intent, 8095);
	}
}
