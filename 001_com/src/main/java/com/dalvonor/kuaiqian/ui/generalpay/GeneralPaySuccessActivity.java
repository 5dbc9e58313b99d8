/*
 * Shows the summary of a completed payment, read from the shared `GeneralPayManager`, and returns
 * a success result to the caller when the user confirms or presses Back. On creation it may show a
 * one-time prompt to set up fingerprint payment. `initViews` and `initListeners` bind the views
 * and the button that `refreshData` and `finishWithResult` then use. `refreshData` adds one info
 * row per non-empty field, plus a configured tip and banner keyed by the order's `bizCode`.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.manager.ConfigManager;
import com.dalvonor.kuaiqian.data.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.model.event.RefreshAccountEvent;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.fingerprint.manager.RequestManager;
import com.dalvonor.kuaiqian.ui.generalpay.guide.FingerGuideCancelListener;
import com.dalvonor.kuaiqian.ui.generalpay.guide.FingerGuideConfirmListener;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.TradeInfoContainer;
import com.dalvonor.kuaiqian.widget.TradeInfoHead;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import de.greenrobot.event.c;

/**
 * 支付成功页面
 */
public class GeneralPaySuccessActivity extends BaseToolBarActivity {
	/**
	 * Holds the manager singleton fetched in `refreshData`; `finishWithResult` reads it to fill
	 * the result and clears it after finishing.
	 */
	private GeneralPayManager payState;

	private TradeInfoHead headerView;
	private ImportantButton confirmButton;
	private TradeInfoContainer infoContainer;
	private TextView tipView;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stays false when the intent or its extras are missing, which lets the prompt show.
		boolean isOpenFingerPrint = false;
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				isOpenFingerPrint = bundle.getBoolean("isOpenFingerPrint", false);
			}
		}
		// 指纹引导
		RequestManager requestManager = RequestManager.getInstance();
		boolean isHardWareSupport = requestManager.isHardwareSupported(IApplication.getInstance());
		boolean hasGuide = PreferenceManager.getInstance().getBoolean("has_guide_set_finger_fido", false);
		// The prompt needs all three: supporting hardware, the guide flag not yet set, and
		// fingerprint payment not already enabled.
		if (isHardWareSupport && !hasGuide && !isOpenFingerPrint) {
			CommonDialog dialog = new CommonDialog.Builder(this)
					.setStyle(CommonDialog.DialogStyle.DOUBLE_BUTTON).setMessage(getString(R.string.pay_setting_finger_printing))
					.setCancelable(false)
					.setNegativeText(R.string.app_update_cancel)
					.setPositiveText(R.string.guide_set_finger_printing)
					.build();
			dialog.setOnNegativeClickListener(new FingerGuideCancelListener(dialog));
			dialog.setOnPositiveClickListener(new FingerGuideConfirmListener(dialog, this));
			dialog.show();
			// The flag is saved right after showing, whichever button is later pressed, so the
			// prompt appears at most once.
			PreferenceManager.getInstance().putBoolean("has_guide_set_finger_fido", true);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_general_pay_third_success;
	}

	@Override
	public void initViews() {
		super.initViews();

		setTitleRes(R.string.qrcode__pay_success);

		headerView = (TradeInfoHead) findViewById(R.id.trade_header_success);
		infoContainer = (TradeInfoContainer) findViewById(R.id.trade_info_success);
		confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
		tipView = (TextView) findViewById(R.id.tv_finish_tip);
	}

	@Override
	public void initListeners() {
		super.initListeners();
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishWithResult();
			}
		});
	}

	@Override
	public void refreshData() {
		payState = GeneralPayManager.getInstance();
		if (payState != null) {
			headerView.setSuccess(true);
			headerView.setTitle(getString(R.string.qrcode__pay_success));

			if (InputValidator.isNotEmpty(payState.paidAmount)) {
				// The paid amount is formatted to two decimal places before going into the header
				// text.
				headerView.setAmountText(getString(R.string.pay_success_with_amount, InputValidator.formatDecimal(payState.paidAmount, 2)));
			}
			PaymentType fullPayType = payState.paymentType;
			if (fullPayType != null && !TextUtils.isEmpty(fullPayType.desc)) {
				infoContainer.addItem(getString(R.string.name_pay_type_pay_sdk), fullPayType.desc, -1);
				// Payment type "4" also posts a `RefreshAccountEvent`, in addition to adding the
				// pay-type row.
				if("4".equals(fullPayType.type)) {
					// 通知帐户模块刷新
					c.a().c(new RefreshAccountEvent());
				}
			}
			if (InputValidator.isNotEmpty(payState.orderAmount)) {
				infoContainer.addItem(getString(R.string.name_order_amount_name), payState.orderAmount, -1);
			}
			
			// The voucher row is skipped when the amount is empty or exactly the string "0.00"; a
			// value such as "0" still gets a row.
			if(InputValidator.isNotEmpty(payState.voucherAmount) && !"0.00".equals(payState.voucherAmount)) {
				infoContainer.addItem(getString(R.string.name_voucher_amount_name),payState.voucherAmount,getResources().getColor(R.color.important_color));
			}
			if (InputValidator.isNotEmpty(payState.payTime)) {
				infoContainer.addItem(getString(R.string.pay_time), DateUtils.formatDateTime(payState.payTime), -1);
			}

			if (payState.orderInfo != null) {
				String success_message = ConfigManager.getSuccessTip(payState.orderInfo.bizCode);
				// The tip view is hidden when no tip is configured for the order's `bizCode`, and
				// the banner is shown from the same config key.
				tipView.setVisibility(TextUtils.isEmpty(success_message) ? View.GONE : View.VISIBLE);
				tipView.setText(success_message);

				BannerController.show(this, ConfigManager.getBannerInfo(payState.orderInfo.bizCode));
			}
		} else {
			// With no manager instance the page closes at once, still reporting success.
			finishWithResult();
		}
	}

	private void finishWithResult() {
		Bundle result = new Bundle();
		// Every result carries `payResult` true and `errorCode` "00"; order and pay-type fields
		// are added only when present.
		result.putBoolean("payResult", true);
		result.putString("errorCode", "00");

		if (payState != null) {
			if (payState.orderInfo != null) {
				result.putString("orderId", payState.orderInfo.orderId);
				// Both keys carry the same `orderInfo.orderId` value.
				result.putString("billOrderId", payState.orderInfo.orderId);
			}

			if (payState.paymentType != null) {
				if (!TextUtils.isEmpty(payState.paymentType.desc))
					result.putString("payTypeDesc", payState.paymentType.desc);
			}
		}
		Intent intent = new Intent();
		intent.putExtras(result);
		setResult(RESULT_OK, intent);
		finish();
		// Cleared after `finish()` has been requested, so a later call fills only the fixed
		// fields.
		payState = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through `finishWithResult`, so the caller gets the same `RESULT_OK` bundle as
		// from the confirm button; returning true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
