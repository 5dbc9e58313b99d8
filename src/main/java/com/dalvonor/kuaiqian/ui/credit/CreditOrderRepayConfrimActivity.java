/*
 * Confirms and pays credit orders that were checked on the page before. Each resume sends a
 * preview request built from the checked order list in the extras. Its reply fills principal,
 * interest, fee and total, sets canRepay, and picks a default pay type. Picking a pay type returns
 * through result 1019, and Confirm opens a password dialog. Result 8085 then starts a check
 * request, whose reply leads to an SMS code page or a repay request. The repay reply opens the
 * success page. The extras bundle, selectedPayType and payTypeCode are shared by these steps, so
 * Confirm must come before the check.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.PayType;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.RepayOrderList;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CreditRepayResponse;
import com.dalvonor.kuaiqian.model.response.RepayBankCardResponse;
import com.dalvonor.kuaiqian.model.response.RepayCheckResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositSuccessActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.PasswordDialog;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.util.ArrayList;
import java.util.Locale;

import lib.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

public class CreditOrderRepayConfrimActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView titleText;
	private Button rightButton;
	private ImageView leftButton;

	private RelativeLayout payModeLayout;// 支付方式
	private TextView payModeName;
	private TextView bankLimitLink;
	private NetworkImageView payModeIcon;

	private TextView amountText;
	private TextView interestText;
	private TextView feeText;
	private TextView totalText;
	private ImportantButton confirmButton;

	private TextView payTimeTip;// 扣款时间

	// 本期来源的上一个页面传递来的数据集合
	private Bundle extras;

	/**
	 * Filled from result 8085 under AppConfig.getPayPasswordKey(). It is sent with the repay
	 * request and passed to the SMS page.
	 */
	private String orderId;
	/**
	 * 支付方式代码（亦指代不同银行）
	 */
	private String payTypeCode;
	/**
	 * 可用余额
	 */
	private double availableBalance;
	/**
	 * 查询本次还款订单的对象
	 */
	private TaskRequest queryRequest;
	/**
	 * 查询返回的业务参数
	 */
	private RepayBankCardResponse preview = new RepayBankCardResponse();
	/**
	 * Comes from the first preview pay type, unless the user has picked one, or from the
	 * bank-choice result. Confirm needs its code to be longer than one character.
	 */
	private PayType selectedPayType;
	/**
	 * Holds the total amount formatted to two decimals at Confirm. It is shown in the password
	 * dialog and passed on under AppConfig.getAmountKey().
	 */
	private String encryptedPassword;
	/**
	 * Stays true until the first successful reply. The first preview shows loading; later resumes
	 * refresh without it.
	 */
	private boolean firstLoad = true;
	private ProgressDialog requestProgress;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId: {
			finish();
			break;
		}
		case R.id.pay_mode_layout_credit_order_repay:
			// canRepay comes from the latest preview. While it is false, the picker is blocked and
			// the server tip or a maintenance toast is shown instead.
			if(canRepay){
				Intent intent = new Intent(this, CreditOrderRepayBankChoice.class);
				if (extras != null) {
					extras.putString("from", "KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM");
					// The current preview and pay type go to the choice page. The checked list is
					// copied under a second key, and businessType "1" or "2" follows unpay7Days.
					extras.putSerializable("m193", preview);
					if (selectedPayType != null) {
						extras.putSerializable("selectPayType", selectedPayType);
					}
					String businessType = unpay7Days ? "1" : "2";
					RepayOrderList list = (RepayOrderList) extras
							.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST");
					extras.putSerializable("ExtraInfoCheckedRepayOrderList", list);
					extras.putString("businessType", businessType);
					intent.putExtras(extras);
				}
				// The chosen pay type comes back in onActivityResult with request code 1019.
				startActivityForResult(intent,1019);
			}else{
				if (InputValidator.isEmpty(tipMessage)) {
					com.dalvonor.kuaiqian.utils.ToastUtils.show("系统正在维护,请稍后还款");
				} else {
					com.dalvonor.kuaiqian.utils.ToastUtils.show(tipMessage);
				}
			}
			break;
		case R.id.check_bank_limit: {
			startActivity(WebViewPageActivity.newIntent(this, "银行限额表",
					"https://www.wallet.example/mobsup/banktip/fixedDepositBankLimit_2.html",
					false));
			break;
		}
		case R.id.btn_confirm:
			EventTracker.onEvent(this, "Kuaiyihua_huankuan_queren");//快易花-写事件

			// Same block as the picker: a missing tip message falls back to the maintenance text.
			if (!canRepay) {
				if (InputValidator.isEmpty(tipMessage)) {
					com.dalvonor.kuaiqian.utils.ToastUtils.show("系统正在维护,请稍后还款");
				} else {
					com.dalvonor.kuaiqian.utils.ToastUtils.show(tipMessage);
				}
				return;
			}
			// A preview and a pay type whose code has at least two characters are required. A code
			// like "A" returns with no message.
			if (preview == null || selectedPayType == null
					|| InputValidator.isEmpty(selectedPayType.code) || selectedPayType.code.length() <= 1) {
				return;
			}
			// 余额支付时校验支付金额及可用余额
			if (selectedPayType.code != null && selectedPayType.code.indexOf("ACC") >= 0) {
				// Any code containing "ACC" counts as balance payment. A total that cannot be
				// parsed stays 0 and is rejected. For example, a total of "150.00" with
				// availableBalance 100.0 shows the insufficient-balance toast.
				double amt = 0;
				try {
					amt = InputValidator.parseDouble(preview.totalAmount);
				} catch (Exception e) {
				}
				if (amt <= 0) {
					ToastUtils.show("支付金额请大于0");
					return;
				}
				if (amt > availableBalance) {
					ToastUtils.show("账户余额不足");
					return;
				}
			}
			// The check and repay requests read payTypeCode, not selectedPayType. A pay type
			// picked after this point is used only after Confirm runs again.
			payTypeCode = selectedPayType.code;
			encryptedPassword = InputValidator.formatDecimal(preview.totalAmount, 2);
			PasswordDialog.show(this, encryptedPassword,
					getString(R.string.pending_pswd_amout));
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credit_order_repay_confrim);
		initViews();
		refreshData();
		initListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 获取上个页面的数据
		extras = getIntent().getExtras();
		if (extras != null) {// 如果传递过来的数据不为空
			// unpay7Days decides businessType "1" or "2" for every request this page builds.
			unpay7Days = extras.getBoolean("isUnpay7Days", false);
			RepayOrderList list = (RepayOrderList) extras
					.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST");
			// No preview is sent when the checked order list is missing, so the amounts and
			// pay-mode row stay empty.
			if (list != null) {
				String businessType = String.valueOf(list.businessType);
				String businesses = unpay7Days ? "1" : "2";
				queryRequest = RequestFactory.createRepayPreviewRequest(businesses, list.orders);
				if (firstLoad) {
					sendRequest(queryRequest, this);
				} else {
					sendRequestQuietly(queryRequest, this);
				}

			}
		}
	}

	@Override
	public void onTaskError(String code, BaseResponse response) {
		super.onTaskError(code, response);
	}

	private TaskRequest checkRequest;
	private TaskRequest repayRequest;

	@Override
	public void onTaskSuccess(BaseResponse response) {
		// The first successful reply of any kind clears the loading indicator that the first
		// preview showed.
		if (firstLoad) {
			dismissLoading();
			firstLoad = false;
		}
		// Replies are routed by matching them against the stored request object and checking the
		// response type.
		if (matchesRequest(checkRequest, response)
				&& response instanceof RepayCheckResponse) {
			// 校验返回
			String hasVerifyCode = InputValidator.isEmpty(((RepayCheckResponse) response).hasVerifyCode) ? ""
					: ((RepayCheckResponse) response).hasVerifyCode;
			String content = InputValidator.isEmpty(((RepayCheckResponse) response).content) ? ""
					: ((RepayCheckResponse) response).content;
			String getMsgUrl = InputValidator.isEmpty(((RepayCheckResponse) response).msgUrl) ? ""
					: ((RepayCheckResponse) response).msgUrl;

			// Only a hasVerifyCode of "true", in any letter case, leads to the SMS code page.
			// Empty or other values submit the repayment directly.
			if (hasVerifyCode.equalsIgnoreCase("true")) {
				submitRepay(true, content, getMsgUrl);
			} else {
				submitRepay(false, content, getMsgUrl);
			}

		} else if (matchesRequest(queryRequest, response)
				&& response instanceof RepayBankCardResponse) {
			RepayBankCardResponse previewResponse = (RepayBankCardResponse) response;
			final String capitalAmount = InputValidator.isEmpty(previewResponse.principal) ? "" : previewResponse.principal,// 本金
			interestAmount = InputValidator.isEmpty(previewResponse.interest) ? "" : previewResponse.interest,// 利息
			feeAmount = InputValidator.isEmpty(previewResponse.fee) ? "" : previewResponse.fee,// 手续费

			totalAmount = InputValidator.isEmpty(previewResponse.totalAmount) ? "" : previewResponse.totalAmount,// 总金额
			canPay = InputValidator.isEmpty(previewResponse.canRepay) ? "" : previewResponse.canRepay, // 是否可还款
			message = InputValidator.isEmpty(previewResponse.message) ? "" : previewResponse.message;// 不可还款提醒消息

			// Only the exact strings "true" and "false" change canRepay; any other value keeps the
			// previous state.
			if ("true".equals(canPay)) {
				CreditOrderRepayConfrimActivity.this.canRepay = true;
			} else if ("false".equals(canPay)) {
				CreditOrderRepayConfrimActivity.this.canRepay = false;
			}

			amountText.setText(capitalAmount);
			interestText.setText(interestAmount);
			feeText.setText(feeAmount);
			totalText.setText(totalAmount);
			// "##" in the server message marks a line break, so "a##b" shows as two lines. The
			// result is also the toast text when repayment is blocked.
			tipMessage = message.replaceAll("##", "\n");
			payTimeTip.setText(tipMessage);
			// The button look follows canRepay: gray when blocked, the red selector when allowed.
			if (!canRepay) {
				styleButton(confirmButton, false);
				confirmButton.setBackgroundResource(R.color.dark_gray);
			} else {
				styleButton(confirmButton, true);
				confirmButton.setBackgroundResource(R.drawable.button_red_selector);
			}

			// Parsed again on each preview; it is compared with the total only for balance
			// payment.
			availableBalance = InputValidator.parseDouble(previewResponse.balance);
			// The first listed pay type is a default only until the user picks one, so a manual
			// choice survives later preview refreshes.
			if (!payTypeChosen && previewResponse.payTypes != null && previewResponse.payTypes.size() > 0) {
				PayType preselectedPayType = previewResponse.payTypes.get(0);
				payModeName.setText(preselectedPayType.label);
				// A code of exactly "ACC" uses the local wallet icon. Other codes load a bank
				// image named from the lower-cased code, so "XYZ" gives bank_xyz.png.
				if ("ACC".equals(preselectedPayType.getCode())) {
					payModeIcon
							.setLocalImageResource(R.drawable.ic_my_wallet_pay);
				} else {
					ImageLoader.loadImage(
							payModeIcon,
							("https://www.wallet.example/mobsup/static/bank/bank-icon/images/bank_" + preselectedPayType
									.getCode().toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));
				}

				// A new object is filled here, so later changes to selectedPayType in
				// onActivityResult leave the preview's pay type list unchanged.
				selectedPayType = new PayType();
				selectedPayType.code = preselectedPayType.code;
				selectedPayType.label = preselectedPayType.label;
			}
			payModeLayout.setVisibility(View.VISIBLE);
			// Stored for the Confirm checks and handed to the bank-choice page.
			preview = previewResponse;

		} else if (matchesRequest(repayRequest, response)
				&& response instanceof CreditRepayResponse) {
			// Base success handling runs only for the repay reply.
			super.onTaskSuccess(response);
			CreditRepayResponse creditRepayResponse = (CreditRepayResponse) response;
			String msg = InputValidator.isEmpty(creditRepayResponse.msg) ? "" : creditRepayResponse.msg;
			String info = InputValidator.isEmpty(creditRepayResponse.info) ? "" : creditRepayResponse.info;
			String allowRepay = InputValidator.isEmpty(creditRepayResponse.allowRepay) ? "" : creditRepayResponse.allowRepay;
			String repayId = InputValidator.isEmpty(creditRepayResponse.repayId) ? "" : creditRepayResponse.repayId;

			// The success page gets the server texts, the pay type and the formatted amount from
			// Confirm. Empty fields are sent as "".
			Intent intent = new Intent(this, DepositSuccessActivity.class);
			intent.putExtra(
					"KEY_FROMER",
					"KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM");
			intent.putExtra("msg", msg);
			intent.putExtra("info", info);
			intent.putExtra("allowRepay", allowRepay);
			intent.putExtra("repayId", repayId);
			if (selectedPayType != null) {
				intent.putExtra("payType", selectedPayType.code);
				intent.putExtra("payTypeName", selectedPayType.label);
			}
			// Carries the launching intent's action over to the success page.
			intent.setAction(getIntent().getAction());
			intent.putExtra(AppConfig.getAmountKey(),
					encryptedPassword);
			startActivity(intent);

		}

	}

	private String tipMessage;// 不可还款时的提醒消息
	/**
	 * Starts false, so Confirm and the picker stay blocked until a preview allows repayment.
	 */
	private boolean canRepay = false;
	/**
	 * Set only by the 1019 result. It stops later previews from overwriting the user's choice.
	 */
	private boolean payTypeChosen = false;// 是否已手动选择支付方式
	private boolean unpay7Days;// 是否展示七日内未还款的订单
	public final String listActivityName = "CreditsOrderListUpayV2Activity";
	public final String detailActivityName = "CreditOrderDetailAfterDivideActivity";

	@Override
	public final void initViews() {
		requestProgress = DialogUtils.createProgressDialog(this,
				this.getString(R.string.request_data));
		titleText = (TextView) findViewById(R.id.centerTitleId);
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		payModeLayout = (RelativeLayout) findViewById(R.id.pay_mode_layout_credit_order_repay);
		payModeName = (TextView) findViewById(R.id.pay_mode_name);
		payModeIcon = (NetworkImageView) findViewById(R.id.pay_mode_icon);
		bankLimitLink = (TextView) findViewById(R.id.check_bank_limit);
		amountText = (TextView) findViewById(R.id.tv_amt_value);
		interestText = (TextView) findViewById(R.id.tv_interest_value);
		feeText = (TextView) findViewById(R.id.tv_fee_value);
		totalText = (TextView) findViewById(R.id.tv_totalAmt);
		confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
		payTimeTip = (TextView) findViewById(R.id.tv_pay_time_tip);

		// The button starts blocked because no preview has arrived yet.
		styleButton(confirmButton,false);//先将按钮添加灰色
		confirmButton.setBackgroundResource(R.color.dark_gray);
	}

	@Override
	public final void initListeners() {
		payModeLayout.setOnClickListener(this);
		bankLimitLink.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData() {
		// The balance is 0 and the pay-mode row is hidden until the first preview reply fills
		// them.
		availableBalance = 0;
		titleText.setText(R.string.credit_order_repay_confrim_title);
		rightButton.setVisibility(View.GONE);
		payModeLayout.setVisibility(View.GONE);
	}

	private void submitRepay(boolean showSmsBox,
			String content, String getMsgUrl) {
		// Does nothing until Confirm has set payTypeCode.
		if (payTypeCode == null || payTypeCode.length() <= 0) {
			return;
		}
		// For the SMS path, the extras carry source 21, the amount, the pay type, businessType 1
		// or 2, and orderId under the pay-password key.
		if (showSmsBox) {
			dismissLoading();

			Intent intent = new Intent(this,
					DepositValidateCodeActivity.class);
			if (extras != null) {
				extras.putInt("fromer", 21);
				extras.putString(AppConfig.getAmountKey(),
						encryptedPassword);
				if (selectedPayType != null) {
					extras.putString("payType", selectedPayType.code);
					extras.putString("payTypeName", selectedPayType.label);
				}
				int businessType = unpay7Days ? 1 : 2;
				extras.putInt("businessType", businessType);
				extras.putString(AppConfig.getPayPasswordKey(), orderId);
			}
			intent.putExtras(extras);
			startActivity(intent);
		} else {
			// For direct payment, the repay request carries businessType, orderId, payTypeCode, an
			// empty fourth argument, the check's content and message URL, and the checked orders.
			RepayOrderList list = (RepayOrderList) extras
					.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST");
			ArrayList<RepayOrder> orders = list.orders;
			String businessType = String.valueOf(extras.getInt("businessType", 1));

			repayRequest = RequestFactory.createRepayRequest(unpay7Days ? "1" : "2",
					orderId, payTypeCode, "", content, getMsgUrl, orders);
			sendRequestWithMessage(repayRequest, this,
					this.getString(R.string.request_data));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Only RESULT_OK is handled, so a cancelled choice or password step changes nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1019:{
					if (data != null && data.getExtras() != null) {
						// The returned bundle replaces the stored extras, so later steps read the
						// choice page's bundle.
						extras = data.getExtras();
						if (selectedPayType == null) {
							selectedPayType = new PayType();
						}
						selectedPayType.code = extras.getString("payType");
						selectedPayType.label = extras.getString("payTypeName");
						payTypeChosen = true;
						payModeName.setText(selectedPayType.label);
						if ("ACC".equals(selectedPayType.getCode())) {
							payModeIcon
									.setLocalImageResource(R.drawable.ic_my_wallet_pay);
						} else {
							ImageLoader.loadImage(
									payModeIcon,
									("https://www.wallet.example/mobsup/static/bank/bank-icon/images/bank_" + selectedPayType.getCode()
											.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));
						}
					}
					break;
				}

				case 8085:{
					if (data != null && data.getExtras() != null) {
						// Result 8085 supplies orderId. A check request is then built from
						// payTypeCode and the checked orders in the stored extras.
						orderId = data.getStringExtra(AppConfig.getPayPasswordKey());
						String businessType = String.valueOf(extras.getInt("businessType", 1));
						RepayOrderList mRepayOrderList = (RepayOrderList) extras
								.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST");
						ArrayList<RepayOrder> orders = mRepayOrderList.orders;
						checkRequest = RequestFactory.createRepayCheckRequest(
								unpay7Days ? "1" : "2", payTypeCode, orders);
						sendRequestWithMessage(checkRequest, this,
								this.getString(R.string.request_data));
					}
					break;
				}
			}
		}
	}



}
