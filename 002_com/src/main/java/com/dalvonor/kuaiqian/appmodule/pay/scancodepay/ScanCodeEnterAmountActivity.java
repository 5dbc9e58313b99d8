/*
 * Lets a payer who scanned a merchant's static code enter an amount and turn it into an order.
 * start packs the scanned authCode and the M312 response into the intent, and initData reads them
 * back and builds a ScanCodePayPresenter with this page as its amount listener. The next button
 * sends the typed amount to queryAmount, and the M313 answer arrives in onAmountResult, which
 * opens the order detail page for a result. A paid answer from there, in onActivityResult, opens
 * the finished page and closes this one.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.content.Intent;
import android.app.Activity;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.pay.scancodepay.ScanCodeOrderDetailActivity;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.helper.InputFilterHelper$1;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * 扫码付款输入金额
 */

public class ScanCodeEnterAmountActivity extends BaseToolBarActivity implements View.OnClickListener, ScanCodePayContracts.QueryResultListener
{
	/**
	 * Bound to the clear icon iv_amt_clear, not to an image of a code; a click on it empties the
	 * amount field.
	 */
	private ImageView qrImage;
	private TextView merchantText;
	private TextView hintText;
	/**
	 * Bound to the amount label view, which shows only while the field holds text and is hidden at
	 * start by initData.
	 */
	private View amountContainer;
	private EditText amountEdit;
	private ImportantButton confirmButton;
	/**
	 * The merchant code from the M312 response, sent with each queryAmount; it stays null when no
	 * response arrived.
	 */
	private String merchantId;
	/**
	 * The out trade number of the last M313 answer, kept so the finished page can show it after
	 * the cashier returns.
	 */
	private String orderNo;
	private ResponseM312 responseData;
	private ScanCodePayPresenter presenter;
	/**
	 * initListeners sets this as the field's only input filter, which replaces any filters the
	 * layout gave the field.
	 */
	private InputFilter amountFilter = new InputFilterHelper$1();
	/**
	 * Keeps the next button and the label in step with the field, including when the clear icon
	 * sets the text to "".
	 */
	private SimpleTextWatcher amountWatcher = new SimpleTextWatcher()
	{
		static {
			ELibrary.getLibrary().i1("MTE2NQ==");
		}

		@Override
		public final void afterTextChanged(Editable editable) {
			// next only with an amount; the label shows over a typed amount
			confirmButton.setEnabled(editable.length() > 0);
			amountContainer.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);

		}
	};

	static {
		ELibrary.getLibrary().i1("MTE2Ng==");
	}

	/** The merchant's scanned static code (authCode) and the M312 answer on it. */
	private String authCode;
	/**
	 * The string AmountFormatter.toPercent produced at the last valid click. The detail page and
	 * the finished page both reuse it, so it must not change between the request and the cashier's
	 * answer.
	 */
	private String amount;

	/**
	 * The extras keys written here are the ones initData reads; changing one side alone leaves
	 * authCode or responseData null.
	 */
	public static void start(Activity activity, String authCode, ResponseM312 response) {
		Intent intent = new Intent(activity, ScanCodeEnterAmountActivity.class);
		intent.putExtra("key_auth_code", authCode);
		intent.putExtra("key_response_m312", response);
		activity.startActivity(intent);
	}

	@Override
	public final void initViews() {
		merchantText = (TextView) findViewById(R.id.tv_merchant_name);
		amountEdit = (EditText) findViewById(R.id.et_amount);
		confirmButton = (ImportantButton) findViewById(R.id.btn_next);
		qrImage = (ImageView) findViewById(R.id.iv_amt_clear);
		hintText = (TextView) findViewById(R.id.tv_limit_tips);
		amountContainer = findViewById(R.id.tv_amount_label);

	}
	@Override
	public final void onAmountResult(ResponseM313 response) {
		// the order of the entered amount: its detail page (yuan) pays it at the cashier
		dismissProgressPop();
		// The order number is stored before the detail page starts, because onActivityResult needs
		// it once the cashier answers.
		orderNo = response.getOutTradeNo();
		// responseData is non-null here, since onClick only sends queryAmount when it is set. 4114
		// is the request code onActivityResult checks, so the two must match.
		startActivityForResult(new Intent(this, ScanCodeOrderDetailActivity.class).putExtras(
				ScanCodeOrderDetailActivity.buildArguments(AmountFormatter.formatScaled(amount, 2, 100),
						response.getBillOrderNo(), response.getOutTradeNo(), response.getProductCode(), "",
						responseData.getSubMerchantName())), 4114);

	}
	@Override
	public final void initData() {
		authCode = getIntent().getStringExtra("key_auth_code");
		// A missing response leaves responseData null: the merchant name stays blank and the next
		// button then does nothing in onClick.
		responseData = (ResponseM312) getIntent().getSerializableExtra("key_response_m312");
		if (responseData != null) {
			merchantId = responseData.getMerchantCode();
			merchantText.setText(responseData.getSubMerchantName());
		}
		// The QueryResultListener constructor is used, so only amountListener is set and
		// orderListener stays null.
		presenter = new ScanCodePayPresenter(this);
		// The button starts disabled and the label hidden; the watcher changes both once text is
		// typed.
		confirmButton.setEnabled(false);
		amountContainer.setVisibility(View.GONE);

	}
	@Override
	public final void initListeners() {
		confirmButton.setOnClickListener(this);
		qrImage.setOnClickListener(this);
		// Filters run before the text changes, so the watcher only ever sees text that passed the
		// filter.
		amountEdit.addTextChangedListener(amountWatcher);
		amountEdit.setFilters(new InputFilter[] { amountFilter });

	}
	@Override
	public void onClick(View view) {
		// Setting "" fires the watcher, which disables the next button and hides the label.
		if (view.getId() == R.id.iv_amt_clear) {
			amountEdit.setText("");
		} else if (view.getId() == R.id.btn_next && responseData != null) {
			// yuan typed, fen sent (M313)
			amount = AmountFormatter.toPercent(amountEdit.getText().toString());
			// isValidAmount accepts only a string of digits above zero. A result such as "0", ""
			// or one holding a dot or a sign gets a toast, and nothing is sent.
			if (!presenter.isValidAmount(amount)) {
				showToast(getString(R.string.amount_must_bigger_then_zero));
			} else {
				showMessage(getString(R.string.waiting_load), false);
				// The request carries the merchant code and name from M312 and the scanned
				// authCode along with the amount.
				presenter.queryAmount(merchantId, amount, responseData.getSubMerchantName(), authCode);
			}
		}

	}
	@Override
	protected final int getLayoutId() {
		return R.layout.scan_code_enter_amount;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the cashier's answer: paid opens the result page
		if (requestCode == 4114 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("payResult", false)) {
			// Reached only for request 4114 with RESULT_OK and payResult true; any other answer
			// leaves the payer on this page to try again.
			Bundle paid = CScanBPayFinishedActivity.buildArgs(responseData.getSubMerchantName(), orderNo, amount);
			startActivity(new Intent(this, CScanBPayFinishedActivity.class).putExtras(paid));
			// Closing this page after starting the result page keeps back navigation from
			// returning to the entry form.
			finish();
		}

	}
}
