/*
 * A repayment confirmation screen: fields hold the amount as a double, the order number, the
 * chosen card and bank, three signed requests, a progress dialog, separate success and failure
 * layouts and the text views for a result. Flags track confirmation and result display, and the
 * inner ConfirmClickListener, being non-static, can reach all of this state.
 */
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
	 * A double, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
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
	/**
	 * Starts true, unlike the flags that follow, which start false.
	 */
	private boolean autoClose = true;
	private boolean fromOrder = false;
	private boolean resultShown = false;
	/**
	 * Empty rather than null, so it can be shown or compared without a null check.
	 */
	private String resultMessage = "";
	/**
	 * Instance fields holding simple class names as plain strings, so each activity object carries
	 * its own copy and no class reference ties these screens together.
	 */
	public final String listActivityName = "CreditsOrderListUpayV2Activity";
	public final String detailActivityName = "CreditOrderDetailAfterDivideActivity";

	private LinearLayout successLayout;
	private LinearLayout failLayout;

	/**
	 * Built with the activity, so the field is non-null before any request completes.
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
	}

	private void showResult(boolean isSuccess, String orderState, String resultDesc) {
	}

	@Override
	public final void initViews() {
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void initListeners() {
	}

	@Override
	public final void onRequestSuccess(BaseResponse response) {
	}

	@Override
	public final void onRequestFailure(String message, BaseResponse response) {
	}

	@Override
	protected void onResume() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Inner, not static, so it can read and change the activity's fields directly.
	 */
	final class ConfirmClickListener implements View.OnClickListener {
		static {
			ELibrary.getLibrary().i1("OTE2");
		}

		ConfirmClickListener() {
		}

		@Override
		public final void onClick(View v) {
		}
	}
}
