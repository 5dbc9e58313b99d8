package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * 转账设置金额
 */
public class TransAccSetAmtActivity extends BaseToolBarActivity implements
		View.OnClickListener, TransferAccountContracts.SetAmountListener {
	private TextView nameText;
	private TextView amountText;
	private LabelEditText amountEdit;
	private LabelEditText remarkEdit;
	private String payeeName;
	private String accountNo;
	private String bankName;
	/**
	 * Typed as AmountListener, a different contract from the SetAmountListener this activity
	 * implements.
	 */
	private TransferAccountContracts.AmountListener listener;

	static {
		ELibrary.getLibrary().i1("MTE3Nw==");
	}

	@Override
	protected final void initViews() {

	}
	@Override
	protected final void initData() {

	}
	/**
	 * Callback from the SetAmountListener contract that delivers the amount to apply.
	 */
	public final void setNewAmount(String newAmount) {

	}
	@Override
	protected final void initListeners() {

	}
	@Override
	protected final int getLayoutId() {
		return 0;
	}
	/**
	 * Toolbar action hook inherited from BaseToolBarActivity.
	 */
	@Override
	public final void onSettingClick() {

	}
	@Override
	public void onClick(View view) {

	}
	/**
	 * 输入框内容监听器
	 */
	final class AmountInputWatcher implements TextWatcher {
		static {
			// Runs once when AmountInputWatcher is first loaded. The watcher is inner, so each
			// instance is bound to one activity.
			ELibrary.getLibrary().i1("MTE3Ng==");
		}

		@Override
		public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}
		@Override
		public final void onTextChanged(CharSequence s, int start, int before, int count) {

		}
		@Override
		public final void afterTextChanged(Editable s) {

		}
	}
}
