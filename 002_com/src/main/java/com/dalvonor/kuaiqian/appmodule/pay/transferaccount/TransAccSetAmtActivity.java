/*
 * Lets the account holder set an amount and a reason for a transfer QR code. initData fills the
 * name from AccountManager's current account and builds a TransAccountQRPresenter with this page
 * as its SetAmtView. The confirm button checks the amount and hands amount and reason to
 * submitRequest. showQrCode, a SetAmtView callback, returns the code with the same trimmed amount
 * and reason to the calling page as RESULT_OK and closes this one.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import android.content.Intent;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.business.account.AccountManager;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * 转账设置金额
 */
public class TransAccSetAmtActivity extends BaseToolBarActivity implements
		View.OnClickListener, TransAccContract.SetAmtView {
	private TextView nameText;
	private TextView amountText;
	private LabelEditText amountEdit;
	private LabelEditText remarkEdit;
	private String payeeName;
	private String accountNo;
	private String bankName;
	private TransAccountQRPresenter listener;

	static {
		ELibrary.getLibrary().i1("MTE3Nw==");
	}

	@Override
	protected final void initViews() {
		setTitleRes(R.string.trans_qr_set_amt);
		nameText = (TextView) findViewById(R.id.tv_name);
		amountText = (TextView) findViewById(R.id.tv_amt_tip);
		amountEdit = (LabelEditText) findViewById(R.id.et_amt);
		remarkEdit = (LabelEditText) findViewById(R.id.et_reason);
	}
	@Override
	protected final void initData() {
		listener = new TransAccountQRPresenter(this);
		AccountInfo account = AccountManager.getAccount();
		// With no stored account the name shows as empty text rather than failing.
		payeeName = account != null ? account.first : "";
		nameText.setText(payeeName);
	}
	public final void setNewAmount(String newAmount) {
		amountEdit.setText(newAmount);
		// setText runs the watcher first, so the selection is taken from the trimmed length and
		// stays inside the text.
		amountEdit.setSelection(amountEdit.getText().length());
	}

	/** The code for the amount is ready: it goes back to the QR page with the amount and the reason. */
	@Override
	public final void showQrCode(String qrCode) {
		Intent data = new Intent();
		// The amount and reason are read again and trimmed as in onClick, so the caller gets the
		// values that were submitted unless the fields changed meanwhile.
		data.putExtras(TransAccountQRActivity.buildArguments(qrCode, amountEdit.getText().toString().trim(),
				remarkEdit.getText().toString().trim()));
		setResult(RESULT_OK, data);
		finish();
	}
	@Override
	protected final void initListeners() {
		amountEdit.addTextChangedListener(new AmountInputWatcher());
		// Any click that reaches onClick comes from the confirm button, the only view given this
		// listener.
		findViewById(R.id.btn_confirm).setOnClickListener(this);
	}
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_trans_acc_set_amt;
	}
	@Override
	public final void onSettingClick() {

	}
	@Override
	public void onClick(View view) {
		String amount = amountEdit.getText().toString().trim();
		boolean invalid;
		try {
			// An empty string is refused before parsing, and "0.00" is refused by the sign test.
			// Text BigDecimal cannot parse, such as "." or "1.2.3", is refused through the caught
			// exception.
			invalid = amount.isEmpty() || new java.math.BigDecimal(amount).signum() <= 0;
		} catch (NumberFormatException e) {
			invalid = true;
		}
		if (invalid) {
			showToast(getString(R.string.trans_qr_amount_empty));
			return;
		}
		// The amount goes on as the trimmed typed text; no unit conversion happens here.
		listener.submitRequest(amount, remarkEdit.getText().toString().trim());
	}
	/**
	 * 输入框内容监听器
	 */
	final class AmountInputWatcher implements TextWatcher {
		static {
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
			// At most two decimals: a third one is dropped as it is typed.
			String text = s.toString();
			int dot = text.indexOf('.');
			// For "12.345" the dot is at 2 and the length is 6, so 6 - 2 = 4 > 3 and the text is
			// cut from index 5 to "12.34".
			if (dot >= 0 && text.length() - dot > 3) {
				// delete fires afterTextChanged again; on that pass the length minus the dot index
				// is 3, so the check fails and the nesting stops.
				s.delete(dot + 3, text.length());
			}
		}
	}
}
