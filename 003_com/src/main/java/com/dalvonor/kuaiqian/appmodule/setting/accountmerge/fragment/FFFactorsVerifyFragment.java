/*
 * Part of the account-merge flow: a step screen that also acts as the merge summary view. It holds
 * secure input widgets, a text field, a confirm button, a step callback and the last dialog it
 * showed. showUpgradeDialog builds a two-button CustomDialog with a message and two labelled
 * buttons. It passes this fragment into FeifanNotUpgradeClickListener for the negative button and
 * FeifanOpenClickListener for the positive one, so either click can act on the fragment. It then
 * creates and shows the dialog and keeps it in the dialog field.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeContracts;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;
import com.edog.ELibrary;

/**
 * 非凡-因子校验 界面
 */
public class FFFactorsVerifyFragment extends BaseStepFragment implements AccountMergeContracts.MergeSummaryView {
	static {
		// Runs once when the class is first initialized, before any instance exists, handing
		// ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4Mg==");

	}

	private SafeInputView safeInputView;

	private SafeNumberInputView safeNumberInputView;

	private EditText inputEditText;

	private ImportantButton confirmButton;

	/**
	 * Holds the dialog from the latest showUpgradeDialog call; each call overwrites it, so only
	 * the most recent dialog stays reachable here.
	 */
	private CustomDialog dialog;

	private AccountMergeContracts.MergeStepCallback presenter;

	/**
	 * Built with each fragment instance. Only afterTextChanged is supplied here, so the other
	 * TextWatcher callbacks come from SimpleTextWatcher.
	 */
	private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {

		static {
			// Runs once, when this anonymous watcher class is first loaded, which happens as the
			// first fragment instance runs its field initializers.
			ELibrary.getLibrary().i1("MTA3Ng==");
		}

		@Override
		public void afterTextChanged(Editable editable) {
		}
	};

	/* ---------------------------------------### Fragment cycle Start ###--------------------------------------- */

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected void bindViews(View rootView) {
	}

	@Override
	protected void setupListeners() {
	}

	@Override
	protected void loadData() {
	}
	/* ---------------------------------------### Fragment cycle end ###--------------------------------------- */

	/**
	 * 弹出是否升级非凡账户的对话框
	 */
	private void showUpgradeDialog() {
		// getActivity() supplies the dialog's context, so this must run while the fragment is
		// attached to an activity. Each button gets its own listener object that holds this
		// fragment.
		new CustomDialog.Builder(getActivity()).setStyle(CustomDialog.Style.DOUBLE_BUTTON)
				.setMessage(R.string.forget_feifan_password_message)
				.setNegativeText(R.string.account_merge_not_upgrade)
				.setNegativeListener(new FeifanNotUpgradeClickListener(this))
				.setPositiveText(R.string.account_merge_open_feifan)
				.setPositiveListener(new FeifanOpenClickListener(this));
		// The field is assigned before show(), so it already refers to the dialog by the time the
		// dialog becomes visible.
		dialog = CustomDialog.Builder.create();
		dialog.show();
	}

	/* ---------------------------------------### MergeSummaryView 接口Start ###--------------------------------------- */
	@Override
	public String getAccountNo() {
        return null;
    }

	@Override
	public String getCardNo() {
        return null;
	}

	@Override
	public String getBankName() {
        return null;
	}

	@Override
	public void showReview() {
	}

    @Override
    public int getFactorType() {
        return 0;
    }

    @Override
    public int getStepIndex() {
        return 0;
    }

	@Override
	public void showProgress()
	{
	}

	@Override
	public void showFailure() {

	}
}
