/*
 * Recharge screen where the user enters an amount for a card number passed in by the caller. A
 * confirm click validates the input and asks RechargePresenter to place the order. The presenter
 * calls back into pay3, which opens the pay module under request code 8095. That result returns
 * through onActivityResult to presenter.onPayDone, which either finishes with RESULT_OK or closes
 * the page. An input filter limits typed amounts to 8 integer and 2 decimal digits, and a text
 * watcher enables the confirm button only while there is text.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.FocusUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class ZhongYinTongRechargeActivity extends BaseToolBarActivity implements View.OnClickListener, RechargeContract.RechargeView {
	private RechargePresenter presenter;

	private ImportantButton confirmButton;
	private EditText amountInput;

	private String amount;
	private String cardNo;
	private String businessType;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhongyingtong_recharge;
	}

	@Override
	public void initViews() {
		setBackIcon(1);
		setTitleRes(R.string.title_recharge);
		confirmButton = (ImportantButton) viewHelper.findView(R.id.bt_confirm);
		amountInput = (EditText) viewHelper.findView(R.id.et_amount);

		setButtonEnabled(confirmButton, false);
	}
	@Override
	public void pay3(PayRequest request) {
		// Request code 8095 must match the check in onActivityResult, or the payment outcome is
		// ignored.
		new RouterManager.Builder()
				.build()
				.create(ModuleAPI.class, this)
				.pay(request, 8095);

	}

	@Override
	public void initListeners() {
		confirmButton.setOnClickListener(this);
		// Long-press is turned off, which keeps the text-selection and paste menu from opening on
		// this field.
		amountInput.setLongClickable(false);
		amountInput.addTextChangedListener(amountWatcher);
		amountInput.setFilters(new InputFilter[]{amountFilter});

		FocusUtils.requestViewFocus(amountInput);
	}

	@Override
	public void initData() {

	}

	@Override
	public void finishWithResult() {
		setResult(Activity.RESULT_OK, JsonResponse.successIntent());
		finish();
	}

	@Override
	public void showError(String errMsg) {
		// An empty message, such as the one onPayDone sends on a failed payment, closes the page
		// without setting a result, so the caller sees RESULT_CANCELED.
		if (!TextUtils.isEmpty(errMsg)) {
			ToastUtil.showShortToast(errMsg);
		} else{
			finish();
		}
	}

	private InputFilter amountFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			String dValue = dest.toString();
			// Only pure insertions, where dstart equals dend, are checked; replacements pass
			// through unchanged, and returning "" rejects the typed text. Examples: in "12.34" the
			// dot is at index 2 and 5 - 2 = 3, so anything typed after the dot is dropped. In
			// "12345678" a ninth digit is dropped, but "." is still accepted.
			if (dstart == dend) {
				if (!TextUtils.isEmpty(source)&& dstart == 0 && ".".equals(source)) {// 首字符为"."时补全为"0."
					source = "0.";
				}else if (dValue.indexOf(".") > 0 && dend > dValue.indexOf(".")
						&& (dValue.length() - dValue.indexOf(".")) == 3) {// 小数部分不能大于2
					source = "";
				} else if (!".".equals(source) && !dValue.toString().contains(".")
						&& dValue.length() > 7) {// 整数部分不能超过8位
					source = "";
				}else if (dend <= dValue.indexOf(".") && dValue.indexOf(".") > 7) {
					source = "";
				}

			}
			return source;
		}
	};

	private TextWatcher amountWatcher = new SimpleTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			// The watcher stores the trimmed text, but onClick reads the field again rather than
			// using this value.
			amount = amountInput.getText().toString().trim();
			setButtonEnabled(confirmButton, StringUtil.isNotEmpty(amount));
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bt_confirm:
				StatAgent.onEvent(this, "Zhongyintong_querenchongzhi");
				boolean valid = false;
				String amount = amountInput.getText().toString();
				if (TextUtils.isEmpty(amount)) {
					ToastUtil.showShortToast(R.string.tips_input_recharge_amt);
				} else if (TextUtils.isEmpty(cardNo)) {
					ToastUtil.showShortToast(R.string.card_info_error);
				} else {
					valid = true;
				}

				if (valid) {
					presenter.load(cardNo, AmountFormatter.toPercent(amountInput.getText().toString()));
				}
				break;
		}
	}

	public static final void start(BaseActivity activity, String cardNo, String businessType) {
		Intent intent = new Intent(activity, ZhongYinTongRechargeActivity.class);
		intent.putExtra("KEY_BUSINESS_TYPE", businessType);
		intent.putExtra("KEY_PAN", cardNo);
		// After a successful payment, the caller receives RESULT_OK with
		// JsonResponse.successIntent() under request code 8102.
		activity.startActivityForResult(intent, 8102);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			cardNo = bundle.getString("KEY_PAN");
			businessType = bundle.getString("KEY_BUSINESS_TYPE");
		}
		presenter = new RechargePresenter(this, CardService.getInstance());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a pay-module result (8095) with RESULT_OK and extras is handled; "payResult"
		// defaults to false when absent, which takes the failure path.
		if (requestCode == 8095 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
			presenter.onPayDone(data.getExtras().getBoolean("payResult", false));
		}

	}
}
