/*
 * A step screen in the account-merge flow for setting account factors. It acts as the merge form
 * view, as an SMS callback that is handed a received code, and as a validate-code listener told
 * when a code is requested and when input validity changes. It keeps secure input widgets, a
 * validate-code view, a status text, a confirm button and a MergeFlowCallback.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeContracts;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;
import com.edog.ELibrary;

/**
 * 因子设置界面
 */
public class WDFactorsSetFragment extends BaseStepFragment implements AccountMergeContracts.MergeFormView,
		SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener {
	static {
		// Runs once at class initialization, before any instance exists, passing ELibrary a fixed
		// string through i1.
		ELibrary.getLibrary().i1("MTA4OA==");
	}

	private SafeInputView safeInputView;

	private SafeNumberInputView safeNumberInputView;
	/**
	 * 验证码输入框
	 */
	private ValidateCodeView validateCodeView;

	private TextView statusText;
	/**
	 * 确认按钮
	 */
	private ImportantButton confirmButton;

	private AccountMergeContracts.MergeFlowCallback presenter;

	/**
	 * Typed as the plain TextWatcher interface, so SimpleTextWatcher must implement it; only
	 * afterTextChanged is supplied here.
	 */
	private TextWatcher textWatcher = new SimpleTextWatcher() {

		static {
			// Runs once, when this anonymous watcher class is first loaded during the first
			// fragment construction.
			ELibrary.getLibrary().i1("MTA4Mw==");
		}

		@Override
		public void afterTextChanged(Editable editable) {
		}
	};


	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected void bindViews(View root) {
	}

	@Override
	protected void setupListeners() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showError() {
	}

	@Override
	public String getAccountName() {
        return null;
    }

	@Override
	public String getPhone() {
        return null;
	}

	@Override
	public String getEmail() {
        return null;
	}

	@Override
	public void showSuccess() {
	}

    @Override
    public int getStepIndex() {
        return 0;
    }

	@Override
	public void onCodeRequested() {

	}

	@Override
	public void onInputValidChanged(boolean isValid) {

	}

	@Override
	public void onSmsReceived(String smsCode) {

	}

	private void resetState() {
	}
}
