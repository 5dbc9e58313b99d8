/*
 * Shows the outcome of a fixed-term product purchase, built from the intent extras: the product
 * title, amount, raise-end, start and maturity dates, the repayment label, and a pending or failed
 * status when an error code is present. onCreate reads the extras, sets the layout, derives the
 * ZCWD flag from the product code, then calls initViews, refreshData and initListeners in that
 * order; refreshData writes into the views that initViews finds. The detail button sends an
 * account-detail request, and both its success and its AccountDetailResponse error open the
 * my-fixed page, with null data on error. When there are no extras, onCreate sets no layout and
 * initialises nothing.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.model.FinancialSummary;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.event.FlowEvent;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountDetailResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMyFixedActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.SecondaryButton;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

public class InvestFinishActivity extends BaseActivity implements View.OnClickListener {

	ImportantButton finishButton;

	ImportantButton shareButton;

	SecondaryButton leftFinishButton;

	private TextView label1Text;

	private TextView value1Text;

	private TextView label2Text;

	private TextView value2Text;

	private TextView label3Text;

	private TextView value3Text;

	private TextView label4Text;

	private TextView value4Text;

	private TextView label5Text;

	private TextView value5Text;

	TextView titleText;

	ImportantButton detailButton;

	LinearLayout twoButtonLayout;

	private String errorMsg;
	private String errorCode;

	private ImageView statusImage;

	private TextView statusText;
	private TextView statusDetailText;

	/**
	 * Product detail taken from the "M139_RESPONSE" extra; initViews, refreshData and the share
	 * button read its product.
	 */
	ProductDetailResponse response;

	Bundle extras;

	/**
	 * 0 when the extra is absent; a value of 3 sends the close buttons to the home screen.
	 */
	private int buyType;

	private boolean isZcwdProduct;

	/** 是否从交易明细进入 */
	private boolean isFromTransDetail;

	/**
	 * Kept so onTaskSuccess and onTaskError can tell the account-detail reply from other replies.
	 */
	private BalanceRequest detailRequest;

	/**
	 * 跳转我的理财明细明细页
	 * 
	 */
	private void openMyFixed(FinancialSummary accountDetail) {
		// Opens the detail page on item 1 and finishes this page. accountDetail is null when it
		// comes from the error path.
		Intent intent = new Intent(this, FinancialMyFixedActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("financialInfo", accountDetail);
		bundle.putInt("current_item", 1);
		intent.putExtras(bundle);
		startActivity(intent);
		finish();
	}

	@Override
	public void initViews() {
		finishButton = (ImportantButton) findViewById(R.id.btn_invest_finish);
		shareButton = (ImportantButton) findViewById(R.id.btn_goto_share);
		twoButtonLayout = (LinearLayout) findViewById(R.id.ll_two_invest_finish);
		detailButton = (ImportantButton) findViewById(R.id.btn_detail_info);
		leftFinishButton = (SecondaryButton) findViewById(R.id.btn_left_finsh);
		titleText = (TextView) findViewById(R.id.centerTitleId);
		label1Text = (TextView) findViewById(R.id.tv_left1);
		value1Text = (TextView) findViewById(R.id.tv_right1);
		label2Text = (TextView) findViewById(R.id.tv_left2);
		value2Text = (TextView) findViewById(R.id.tv_right2);
		label3Text = (TextView) findViewById(R.id.tv_left3);
		value3Text = (TextView) findViewById(R.id.tv_right3);
		label4Text = (TextView) findViewById(R.id.tv_left4);
		value4Text = (TextView) findViewById(R.id.tv_right4);
		label5Text = (TextView) findViewById(R.id.tv_left5);
		value5Text = (TextView) findViewById(R.id.tv_right5);

		statusImage = (ImageView) findViewById(R.id.image);
		statusText = (TextView) findViewById(R.id.text_change);
		statusDetailText = (TextView) findViewById(R.id.invest_amount);

		if (response != null) {
			// The share button shows only when shareFlag is "1", and its label is replaced only
			// when a text is supplied.
			if (response.product.shareFlag != null && response.product.shareFlag.equals("1")) {// 标识是否显示一键分享按钮，1为显示，其它为不显示
				shareButton.setVisibility(View.VISIBLE);
				if (null != response.product.shareButtonText) {
					shareButton.setText(response.product.shareButtonText);
				}
			} else {
				shareButton.setVisibility(View.GONE);
			}
		}

		// Entry from the transaction detail page, or any error code, shows the single finish
		// button. Otherwise the two-button row with finish and detail is shown.
		if (isFromTransDetail || !TextUtils.isEmpty(errorCode)) {
			// 成功和失败的底部按钮处理
			finishButton.setVisibility(View.VISIBLE);
			twoButtonLayout.setVisibility(View.GONE);
		} else {
			finishButton.setVisibility(View.GONE);
			twoButtonLayout.setVisibility(View.VISIBLE);
		}

		BannerController.showBanner(this, "117");
	}

	@Override
	public void initListeners() {
		pageTracker.findView(R.id.leftButtonId).setOnClickListener(this);
		finishButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		detailButton.setOnClickListener(this);
		leftFinishButton.setOnClickListener(this);
	}

	@Override
	public void refreshData() {
		// 隐藏
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		finishButton.setText(R.string.complete);
		FinanceProduct product = response.product;

		titleText.setText(product.productName);
		// "E10004" shows the pending state with a timeout text; any other non-empty code shows
		// failure with errorMsg. With no code, the layout's own status stays as it is.
		if (!TextUtils.isEmpty(errorCode)) {
			if ("E10004".equals(errorCode)) {
				statusImage.setBackgroundResource(R.drawable.dengdai);
				statusText.setText("认购信息已提交");
				statusDetailText.setText(getString(R.string.title_time_out));
			} else {
				statusImage.setBackgroundResource(R.drawable.shibai);
				statusText.setText("支付失败");
				statusDetailText.setText(errorMsg);
			}
		}

		if (isZcwdProduct) {
			titleText.setTextSize(16);
		}

		label1Text.setText(getString(R.string.financial_auto_in_regular_money));
		// The amount comes from the extras under the AppConfig key and is formatted to two
		// decimals.
		value1Text.setText(InputValidator.formatDecimal(extras.getString(AppConfig.getAmountKey()), 2));

		label2Text.setText("募集结束");
		// Longer values are cut to their first 10 characters and dashes become slashes, so
		// "YYYY-MM-DD hh:mm" shows as "YYYY/MM/DD". The same rule is applied to the three dates.
		if (!TextUtils.isEmpty(product.raiseEndDate) && product.raiseEndDate.length() > 10) {
			value2Text.setText(product.raiseEndDate.substring(0, 10).replaceAll("-", "/"));
		} else {
			value2Text.setText(product.raiseEndDate.replaceAll("-", "/"));
		}

		label3Text.setText("产品成立日");
		if (!TextUtils.isEmpty(product.establishDate) && product.establishDate.length() > 10) {
			value3Text.setText(product.establishDate.substring(0, 10).replaceAll("-", "/"));
		} else {
			value3Text.setText(product.establishDate.replaceAll("-", "/"));
		}

		label4Text.setText("产品到期日");
		if (!TextUtils.isEmpty(product.maturityDate) && product.maturityDate.length() > 10) {
			value4Text.setText(product.maturityDate.substring(0, 10).replaceAll("-", "/"));
		} else {
			value4Text.setText(product.maturityDate.replaceAll("-", "/"));
		}

		label5Text.setText(R.string.principal_interest_payments);
		value5Text.setText(extras.getString("investReturnName"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
		case R.id.btn_invest_finish:
		case R.id.btn_left_finsh:
			// ZCWD 产品或购买类型为 3 时回到首页
			if (isZcwdProduct || buyType == 3) {
				Intent intent = new Intent(this, HomeGroupActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				finish();
			}
			// Posted for all three close buttons, whichever branch ran.
			EventBus.getDefault().post(new FlowEvent((byte) 0));
			break;
		case R.id.btn_detail_info:
			detailRequest = RequestFactory.createAccountDetailRequest();
			sendRequest(detailRequest, this);
			break;
		case R.id.btn_goto_share: {
			if (response != null) {
				// The share preview receives the raw amount extra and the whole product response.
				Intent shareIntent = new Intent(this, SharePreviewActivity.class);
				LogUtils.log("Invest", "amt=" + extras.getString(AppConfig.getAmountKey()));
				shareIntent.putExtra("amt", extras.getString(AppConfig.getAmountKey()));
				Bundle bundle = new Bundle();
				bundle.putSerializable("responseM139", response);
				shareIntent.putExtras(bundle);
				startActivity(shareIntent);
			} else {
				ToastUtils.showMessage(getString(R.string.response_default_error));
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extras = getIntent().getExtras();
		if (extras != null) {
			response = (ProductDetailResponse) extras.getSerializable("M139_RESPONSE");
			errorCode = extras.getString("errorCode");
			errorMsg = extras.getString("errorMsg");
			// getInt returns 0 when buyType is absent.
			buyType = extras.getInt("buyType");
			isFromTransDetail = extras.getBoolean("isFromTransDetail", false);

			setContentView(R.layout.activity_invest_cycle_finish);

			FinanceProduct product = response.product;
			// The ZCWD prefix is tested after trimming, so " ZCWD01" counts. The flag enlarges
			// nothing and only sets a 16sp title and the go-home behaviour.
			if (InputValidator.isNotBlank(product.productCode) && product.productCode.trim().startsWith("ZCWD")) {
				isZcwdProduct = true;
			} else {
				isZcwdProduct = false;
			}

			initViews();
			refreshData();
			initListeners();
			// The analytics event fires only when extraInfo is present and subscribeFlag is "1".
			if (response != null && response.extraInfo != null) {
				if ("1".equals(response.product.subscribeFlag)) {
					EventTracker.onEvent(this, "Kuaidingying_wancheng");
				}
			}

		}
	}

	@Override
	public void onTaskError(String _reqTag, BaseResponse _response) {
		super.onTaskError(_reqTag, _response);
		if (matchesRequest(detailRequest, _response)) {
			if (_response instanceof AccountDetailResponse) {
				openMyFixed(null);
			}
		}

	}

	@Override
	public void onTaskSuccess(BaseResponse _response) {
		super.onTaskSuccess(_response);

		if (matchesRequest(detailRequest, _response) && _response instanceof AccountDetailResponse) {
			FinancialSummary accountEntity = ((AccountDetailResponse) _response).accountDetail;
			openMyFixed(accountEntity);
		}

	}
}
