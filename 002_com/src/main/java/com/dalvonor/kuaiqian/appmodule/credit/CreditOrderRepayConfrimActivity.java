package com.dalvonor.kuaiqian.appmodule.credit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.SplitPair;
import com.dalvonor.kuaiqian.data.model.response.ResponseM193;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;
import com.edog.ELibrary;

/**
 * Repayment confirmation screen. ConfirmClickListener handles the confirm tap, separately from
 * this activity's own onClick.
 */
public class CreditOrderRepayConfrimActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleText;
	private TextView payAmountText;
	private TextView cardText;
	private TextView tipText;
	private ImportantButton confirmButton;
	private ImageView iconView;

	private Bundle bundle;
	private String cardNo;
	/**
	 * A double cannot hold most decimal amounts exactly: 0.1 + 0.2 gives 0.30000000000000004, so
	 * round before display or comparison.
	 */
	private double amount;
	private String orderNo;
	private SplitPair selectedBank;
	private String bankName;

	private SignedRequest request;
	private SignedRequest payRequest;
	private SignedRequest queryRequest;
	private ProgressDialog progressDialog;

	private Button button;
	private String message;
	private boolean confirmed;
	private boolean autoClose = true;
	private boolean fromOrder = false;
	private boolean resultShown = false;
	/**
	 * Starts empty, not null.
	 */
	private String resultMessage = "";
	/**
	 * Short class names without a package. Renaming those activities does not update these
	 * strings.
	 */
	public final String listActivityName = "CreditsOrderListUpayV2Activity";
	public final String detailActivityName = "CreditOrderDetailAfterDivideActivity";

	private LinearLayout successLayout;
	private LinearLayout failLayout;

	/**
	 * Created up front, so it is non-null before any request returns.
	 */
	private ResponseM193 response = new ResponseM193();

	private MarqueeTextView marqueeText;
	private RelativeLayout headerLayout;
	private ImageView statusIcon;
	private TextView resultText;
	private TextView remarkText;
	private TextView timeText;
	private TextView feeText;
	private TextView detailText;

	static {
		ELibrary.getLibrary().i1("OTE3");
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(com.dalvonor.kuaiqian.R.layout.activity_credit_order_repay_confrim);
		initViews();
		initData();
		initListeners();
	}

	private void showResult(boolean isSuccess, String orderState, String resultDesc) {
	}

	@Override
	public final void initViews() {
		payAmountText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_totalAmt);
		cardText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.pay_mode_name);
		tipText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_pay_time_tip);
		confirmButton = (ImportantButton) findViewById(com.dalvonor.kuaiqian.R.id.btn_confirm);
		confirmButton.setEnabled(false);
		setTitle(com.dalvonor.kuaiqian.R.string.credit_order_repay_confrim_title);
	}

	@Override
	public final void initData() {
		bundle = getIntent().getExtras();
		cardNo = bundle.getString("payType");
		bankName = bundle.getString("payTypeName");
		cardText.setText(bankName);
		// M193: what the picked rows come to, and whether they may be repaid now: business type "1" the instalments
		// named (the seven-day list, an order's detail), "2" all that is left of each order (the 全部 list).
		request = com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM193(bundle.getBoolean("isUnpay7Days") ? "1" : "2",
				((com.dalvonor.kuaiqian.data.model.RepayOrderList) bundle.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST")).orders);
		sendRequest(request, this);
	}

	@Override
	public final void initListeners() {
		confirmButton.setOnClickListener(new ConfirmClickListener());
	}

	public final void onRequestSuccess(BaseResponse response) {
		if (isSameRequest(request, response)) {
			this.response = (ResponseM193) response;
			payAmountText.setText(this.response.getTotalAmt());
			confirmed = !"false".equals(this.response.getAllowRepay());
			tipText.setText(confirmed ? "" : this.response.getMsg());
			confirmButton.setEnabled(confirmed);
		}
	}

	@Override
	public final void onResponse(BaseResponse response) {
		super.onResponse(response);
		onRequestSuccess(response);
	}

	public final void onRequestFailure(String message, BaseResponse response) {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 8085 && resultCode == RESULT_OK && data != null) {
			// The pay password goes with the pay type, the amount and the instalments to the SMS code page (M196, M194).
			Intent intent = new Intent(this, com.dalvonor.kuaiqian.appmodule.deposit.DepositValidateCodeActivity.class);
			intent.putExtras(bundle);
			intent.putExtra("fromer", 21);
			intent.putExtra("businessType", bundle.getBoolean("isUnpay7Days") ? 1 : 2);
			intent.putExtra(com.dalvonor.kuaiqian.framework.business.config.AppSettings.getPasswordKey(),
					data.getStringExtra(com.dalvonor.kuaiqian.framework.business.config.AppSettings.getPasswordKey()));
			intent.putExtra(com.dalvonor.kuaiqian.framework.business.config.AppSettings.getAmountKey(), response.getTotalAmt());
			startActivity(intent);
		}
	}

	final class ConfirmClickListener implements View.OnClickListener {
		static {
			ELibrary.getLibrary().i1("OTE2");
		}

		ConfirmClickListener() {
		}

		@Override
		public final void onClick(View v) {
			com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify
					.startJustEnter(CreditOrderRepayConfrimActivity.this, true, null);
		}
	}
}
