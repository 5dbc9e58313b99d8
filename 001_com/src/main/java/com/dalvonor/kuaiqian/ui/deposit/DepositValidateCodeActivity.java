/*
 * Runs an SMS verification-code screen shared by several deposit, repayment and password flows,
 * picked by the integer "fromer" extra that refreshData reads. onCreate wires the send and submit
 * buttons differently for the source values 5, 8, 10 and 21. In each flow the send click issues a
 * request whose response carries a token, and the submit click sends the six-digit code together
 * with that token. Responses come back through onTaskSuccess and onTaskError, which use
 * matchesRequest against the request fields to start the resend countdown, store tokens or open a
 * result screen. requestInFlight, claimed through showHijackWarning and cleared when a response
 * arrives, stops a second submit while one is pending, and an SMSReceiver fills the code field
 * while the screen exists.
 */
package com.dalvonor.kuaiqian.ui.deposit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.model.RepayOrder;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.RepayOrderList;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CreditRepayResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.model.response.BindCardResponse;
import com.dalvonor.kuaiqian.model.response.PayResponse2;
import com.dalvonor.kuaiqian.model.response.VerifyResponse;
import com.dalvonor.kuaiqian.model.response.QueryResponse;
import com.dalvonor.kuaiqian.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.ui.coupon.view.CommonDialog;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import lib.analytics.EventTracker;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class DepositValidateCodeActivity extends BaseTitleBarActivity implements SMSReceiver.VerificationCodeListener {
	/**
	 * Value shown on the next countdown tick; reset to 59 when a countdown ends, so each resend
	 * waits the same time.
	 */
	private int countdownSeconds = 59;
	RequestTask sendCodeRequest;
	ApiRequest setPasswordRequest;
	private Button sendButton;
	EditText codeInput;
	TaskRequest repayRequest;
	/**
	 * Token from the send-code, bind-card or M123 pay response; flows 5 and 10 refuse to submit
	 * until it is set.
	 */
	String smsToken;
	String orderId;
	BankInfo2 bankInfo;
	OrderInfo orderInfo;
	Bundle extras;
	private int sourceType;
	ApiRequest bindCardRequest;
	ApiRequest payRequest;
	ApiRequest verifyRequest;
	ApiRequest confirmRequest;
	/**
	 * Set only from the M123 pay response in flow 5 and required, with smsToken, before that
	 * flow's M124 submit.
	 */
	String finaOrderId;
	String balance;
	String isCheckAgreement = "True";
	private DecimalFormat amountFormat = new DecimalFormat("#,##0.00");
	/**
	 * Claimed by showHijackWarning and released in onTaskSuccess, onTaskError and refreshData.
	 */
	private boolean requestInFlight = false;

	private SMSReceiver smsReceiver = null;
	
	// 正在请求时返回true，否则标记为请求中并返回false
	boolean showHijackWarning() {
		boolean flag = true;
		if (requestInFlight)
			ToastUtils.showMessage("当前正在请求中。。。");
		else {
			// No toast in this branch: the caller goes on and sends its request.
			requestInFlight = true;
			flag = false;
		}
		return flag;
	}
	
	/**
	 * Drives the resend button on the main thread: what 1000 is one countdown tick, what 1001 ends
	 * the countdown.
	 */
	private Handler countdownHandler = new Handler(){
		// 子类必须重写此方法,接受数据
		@Override
		public void handleMessage(Message msg) {
			// 可以根据msg做一些UI更新的工作
			switch (msg.what) {
			case 1000: {// 提示当前时间
				sendButton.setText("%1$s秒后重新发送".replace("%1$s", msg.arg1 + ""));
				// Schedules the next tick one second later, so each tick queues the following one
				// until countdownTask sends 1001.
				countdownHandler.postDelayed(countdownTask, 1000);
			}
				break;
			case 1001: {// 提示完成
				sendButton.setClickable(true);
				sendButton.setTextColor(getResources().getColor(
						R.color.light_red));
				sendButton.setBackgroundColor(getResources().getColor(
						R.color.transparent));
				// Restores the start value so the next countdown again shows 59 first.
				countdownSeconds = 59;
				countdownHandler.removeCallbacks(countdownTask);
				sendButton.setText("重新获取验证码");
			}
				break;
			}
		}
	};

	private Runnable countdownTask = new Runnable() {
		public void run() {
			Message msg = new Message();
			msg.what = 1000;
			// Post-decrement: starting at 59, arg1 is 59 and the field becomes 58, so the button
			// shows 59 down to 1; when the field is 0, arg1 is 0, the field becomes -1 and 1001 is
			// sent instead.
			msg.arg1 = countdownSeconds--;
			if (countdownSeconds >= 0)
				countdownHandler.sendMessage(msg);
			else {
				countdownHandler.removeCallbacks(countdownTask);
				countdownHandler.sendEmptyMessage(1001);
			}
		}
	};

	// 禁用发送按钮并开始倒计时
	private void cancelHijackCheck() {
		sendButton.setClickable(false);
		sendButton.setTextColor(this.getResources().getColor(R.color.white));
		sendButton.setBackgroundColor(this.getResources().getColor(
				R.color.validate_code_bg));
		// The first tick runs at once; later ticks are posted by the handler.
		countdownHandler.post(countdownTask);
	}

	@Override
	public void onCodeReceived(String code) {
		// Listener callback from SMSReceiver; replaces whatever the user typed.
		codeInput.setText(code);
	}
	
	
	private String statusMessage;
	/**
	 * repayCode, repayToken and statusMessage are filled from the M196 response in flow 21.
	 */
	String repayCode;
	String repayToken;
	TaskRequest queryRequest;

	@Override
	protected boolean isLeftButtonEnabled() {
		return true;
	}
	@Override
    public  void refreshData() {
		// 读取传递的数据
		extras = getIntent().getExtras();
		// Only logs the size of the checked repay-order list when one is present.
		if (extras != null) {
			RepayOrderList orderList = (RepayOrderList) extras.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST");
			if (orderList != null) {
				LogUtils.log("dbg"," 短信确认界面  收到 存在EXTRA_INFO_CHCKED_REPAY_ORDER_LIST size" + orderList.orders .size());
			}
 
		}
		if (extras == null) {
			// An empty Bundle lets the reads below return null or 0 instead of failing on a null
			// bundle; sourceType then becomes 0, which matches no case in onCreate.
			extras = new Bundle();
		}
		bankInfo = (BankInfo2) extras.getSerializable("bankInfo");
		orderInfo = (OrderInfo) extras.getSerializable("orderInfo");
		sourceType = extras.getInt("fromer");
		balance = extras.getString(AppConfig.balanceKey());
		// Only flow 5 reads the order id and agreement flag here; if the key is absent the flag
		// keeps its current value, "True" at first.
		if(sourceType == 5){
			orderId = extras.getString(AppConfig.orderIdKey());
			isCheckAgreement = extras.getString("isCheckAgreement ", isCheckAgreement);
		}
		// Clears any pending-request lock each time the data is reloaded.
		requestInFlight = false;
	}
    
	@Override
    public void onBackPressed() {
        // Finishes directly; the close icons in every flow call this too.
        super.finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deposit_validate_code);
		// Must run before the switch, which depends on sourceType, extras and orderId set there.
		refreshData();
		codeInput = (EditText) viewFinder.findView(R.id.validateCode);
		sendButton = (Button) viewFinder.findView(R.id.sendValidate);

		// For any other source value no button listeners are attached, but the SMS receiver is
		// still registered below.
		switch (sourceType) {
		case 5:
			viewFinder.onClick(R.id.sendValidate,
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							EventTracker
									.onEvent(DepositValidateCodeActivity.this,
											"Kuaililai_zhuanru_huoquyanzhengma");
							UserSession.getInstance();
							// 存钱金额，转换为分
							String amt = new BigDecimal(
									LoginUtils.InputValidator.stripAmount(balance))
									.multiply(new BigDecimal("100"))
									.toString();

							int index = amt.indexOf(".");
							if (index != -1)
								amt = amt.substring(0, index);

							BankInfo2 currenPay = bankInfo;
							String accountNo = currenPay.cardNo;
							String pan = currenPay.getShortPan();
							String bankId = currenPay.bankId
									.toUpperCase();
							String phoneNo = currenPay.phoneNo;

							MbpMessage.MsgContent.Builder content = new MbpMessage.MsgContent.Builder();
							content.productCode("DPC0000002");
							// In this flow the order id extra is sent encrypted in the payPassword
							// field.
							content.payPassword(CryptoUtils.encrypt(orderId));
							content.isCheckAgreement(isCheckAgreement);
							content.amt(CryptoUtils.encrypt(amt));
							content.vaType("1");
							if (accountNo != null) {
								content
										.pan(CryptoUtils
												.encrypt(accountNo));
							}
							if (pan != null) {
								content.shortPan(pan);
							}
							content.bankId(bankId);
							if (phoneNo != null)
								content
										.phoneNo(CryptoUtils
												.encrypt(phoneNo));
							content.idType("0");
							content.id(CryptoUtils.encrypt((String) null));
							content.holderName(null);

							// The PayResponse2 reply supplies smsToken and finaOrderId for the
							// submit below and starts the countdown.
							payRequest = ApiRequest.create("M123",
									PayResponse2.class, content);
							sendRequestWithMessage(payRequest,
									DepositValidateCodeActivity.this,
									getString(R.string.request_data));
							// Shows the masked phone number the code was sent to, right after the
							// request is queued.
							if (bankInfo.phoneNo != null)
								viewFinder.setText(R.id.tv_phone, String.format(
										getString(R.string.sended_verif_code_hint),
										LoginUtils.InputValidator
												.maskPhone(bankInfo.phoneNo)));
						}
					});

			viewFinder.onClick(R.id.btn_submit,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							EventTracker
									.onEvent(DepositValidateCodeActivity.this,
											"Kuaililai_zhuanru_huoquyanzhengma_queding");
							String code = codeInput.getText()
									.toString().trim();
							// The trimmed code must be exactly six characters.
							if (TextUtils.isEmpty(code)
									|| code.length() != 6) {
								ToastUtils
										.show(getString(R.string.entry_verification_code));
								return;
							}
							if (smsToken == null || finaOrderId == null) {
								ToastUtils
										.show(getString(R.string.get_validate_code_first));
								return;
							}
							UserSession.getInstance();
							// Returns true, after a toast, when another request is still pending.
							if (showHijackWarning())
								return;
							String amt = new BigDecimal(
									LoginUtils.InputValidator.stripAmount(balance))
									.multiply(new BigDecimal("100"))
									.toString();
							int index = amt.indexOf(".");
							if (index != -1)
								amt = amt.substring(0, index);

							BankInfo2 currenPay = bankInfo;
							String accountNo = currenPay.cardNo;
							String pan = currenPay.getShortPan();
							String phoneNo = currenPay.phoneNo;

							MbpMessage.MsgContent.Builder content = new MbpMessage.MsgContent.Builder();
							content.productCode("DPC0000002");
							content.amt(CryptoUtils.encrypt(amt));
							content.validateCode(code);
							content.token(smsToken);
							content.finaOrderId(finaOrderId);
							content.vaType("1");
							if (accountNo != null) {
								content.pan(CryptoUtils
										.encrypt(accountNo));
							}
							content.shortPan(pan);
							if (phoneNo != null)
								content.phoneNo(CryptoUtils
										.encrypt(phoneNo));
							content.idType("0");
							content.id(CryptoUtils.encrypt((String) null));
							content.holderName(null);

							// On success onTaskSuccess opens FlowSuccessActivity; on an error
							// other than "0605" onTaskError closes this screen.
							verifyRequest = ApiRequest.create("M124",
									VerifyResponse.class, content);
							sendRequestWithMessage(verifyRequest,
									DepositValidateCodeActivity.this,
									getString(R.string.request_data));
						}

					});
			viewFinder.onClick(R.id.img_dialog_finish,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onBackPressed();
						}
					});
			break;

		case 10:
			// The order id goes into the set-password request on submit.
			orderId = extras.getString(AppConfig.orderIdKey());

			viewFinder.onClick(R.id.sendValidate,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Passes the current smsToken, which is null before the first
							// response; the reply replaces it.
							sendCodeRequest = RequestFactory.createSendCodeRequest("", "5",
									"0", smsToken);
							TaskExecutor.execute(
									DepositValidateCodeActivity.this,
									sendCodeRequest,
									DepositValidateCodeActivity.this);
							// The session phone is shown unmasked here, unlike in the other flows.
							if (UserSession.getInstance().phone != null)
								viewFinder.setText(R.id.tv_phone, String.format(
										getString(R.string.sended_verif_code_hint),
										UserSession.getInstance().phone));
						}

					});

			viewFinder.onClick(R.id.btn_submit,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String code = codeInput.getText()
									.toString().trim();
							if (TextUtils.isEmpty(code)
									|| code.length() != 6) {
								ToastUtils
										.show(getString(R.string.entry_verification_code));
								return;
							}
							if (smsToken == null)
								ToastUtils
										.show(getString(R.string.get_validate_code_first));
							else {
								UserSession.getInstance();
								if (showHijackWarning())
									return;
								// On success onTaskSuccess marks the pay password as set, returns
								// RESULT_OK and finishes.
								setPasswordRequest = RequestFactory.createSetPasswordRequest(
										orderId, "2", code,
										smsToken, "2");
								sendRequestWithMessage(
										setPasswordRequest,
										DepositValidateCodeActivity.this,
										getString(R.string.set_password_request));
							}

						}
					});
			viewFinder.onClick(R.id.img_dialog_finish,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								onBackPressed();
						}
					});

			break;

		case 8:
			viewFinder.onClick(R.id.sendValidate,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							BankInfo2 bank = bankInfo;
							MbpMessage.MsgContent.Builder content = new MbpMessage.MsgContent.Builder();
							content.businessType("3");
							content.idType("0");
							// Amount is added only when order info was passed; the card fields
							// only when bank info was passed.
							if (orderInfo != null) {
								content
										.amt(CryptoUtils
												.encrypt(orderInfo.amount));
							}
							content.vaType("1");
							if (bank != null) {
								content.pan(CryptoUtils
										.encrypt(bank.cardNo));
								content.shortPan(bank.getShortPan());
								content.bankId(bank.bankId);
								content.holderName(bank.holderName);
								content.phoneNo(CryptoUtils
										.encrypt(bank.phoneNo));
								content.expireDate(bank.expireDate);
								content.id(CryptoUtils
										.encrypt(bank.idNo));
								content.customerId(bank.phoneNo);
							}

							// Bind-card request of type 6; its BindCardResponse token becomes
							// smsToken.
							bindCardRequest = ApiRequest
									.createTyped(
											"M063",
											6, BindCardResponse.class,
											content);
							TaskExecutor.execute(
									DepositValidateCodeActivity.this,
									bindCardRequest,
									DepositValidateCodeActivity.this);
							if (bankInfo.phoneNo != null)
								viewFinder.setText(R.id.tv_phone, String.format(
										getString(R.string.sended_verif_code_hint),
										LoginUtils.InputValidator
												.maskPhone(bankInfo.phoneNo)));
						}
					});

			viewFinder.onClick(R.id.btn_submit,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Not trimmed here, so surrounding spaces count toward the six
							// characters, while the request below uses the trimmed text.
							String code = codeInput.getText().toString();
							if (TextUtils.isEmpty(code)
									|| code.length() != 6) {
								ToastUtils
										.show(getString(R.string.entry_verification_code));
								return;
							}

							if (showHijackWarning())
								return;

							// Bank and order info are read again from extras rather than from the
							// fields; smsToken is passed as it stands.
							confirmRequest = RequestFactory.createDepositConfirmRequest(
									(BankInfo2) extras.getSerializable("bankInfo"),
									(OrderInfo) extras.getSerializable("orderInfo"),
									extras.getString(AppConfig.orderIdKey()),
									codeInput.getText().toString().trim(),
									smsToken);
							sendRequestWithMessage(confirmRequest,
									DepositValidateCodeActivity.this,
									getString(R.string.request_data));
						}
					});

			viewFinder.onClick(R.id.img_dialog_finish,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onBackPressed();
						}
					});

			break;
		case 21:

			// Used on submit when building the repay request.
			orderId = extras.getString(AppConfig.orderIdKey());
			viewFinder.onClick(R.id.sendValidate,
					new View.OnClickListener() { 
						@Override
						public void onClick(View v) {
							String payType = extras.getString("payType");
							String totalAmt =  balance+"";// 总金额
							CcpMessage.MsgContent.Builder contentBuilder = new CcpMessage.MsgContent.Builder();
							contentBuilder.payType(CryptoUtils.encrypt(payType));
							if(totalAmt == null)
								totalAmt = "0.00";
							contentBuilder.totalAmt(CryptoUtils.encrypt(LoginUtils.InputValidator.formatAmount(totalAmt)));
							// The QueryResponse reply supplies repayToken, repayCode and the
							// message shown in the phone hint.
							queryRequest = TaskRequest.create("M196", QueryResponse.class, contentBuilder);

							TaskExecutor.execute(DepositValidateCodeActivity.this, queryRequest, DepositValidateCodeActivity.this);
						}

					});

			viewFinder.onClick(R.id.btn_submit,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							final String code = codeInput.getText()
									.toString();
							if (TextUtils.isEmpty(code)
									|| code.length() != 6) {
								ToastUtils
										.show(getString(R.string.entry_verification_code));
								return;
							}
							// Flow 21 checks repayToken, not smsToken.
							if (repayToken == null) {
								ToastUtils
										.show(getString(R.string.get_validate_code_first));
								return;
							}

							if (showHijackWarning())
								return;
							String payType = extras.getString("payType");
							ArrayList<RepayOrder> repayOrderList = ((RepayOrderList) extras.getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST")).orders;
							// Defaults to 1 and is sent as text, e.g. "1".
							String businessType = extras.getInt(
									"businessType", 1)
									+ "";
							String _repayCode = repayCode;
							// An empty or missing repay code is sent as "".
							if (LoginUtils.InputValidator.isEmpty(repayCode))
								_repayCode = "";
							repayRequest = RequestFactory.createRepayRequest(
									businessType, orderId, payType,
									code, repayToken, _repayCode,
									repayOrderList);
							sendRequestWithMessage(
									repayRequest,
									DepositValidateCodeActivity.this,
									getString(R.string.request_data));
						}

					});

			viewFinder.onClick(R.id.img_dialog_finish,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								onBackPressed();
						}
					});

			break;

		}

		// Registered for the activity's whole life and unregistered in onDestroy.
		smsReceiver = new SMSReceiver(this);
		registerReceiver(smsReceiver, smsReceiver.filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending countdown ticks so none touch the button after destruction.
		countdownHandler.removeCallbacksAndMessages(null);
		if (smsReceiver != null)
			unregisterReceiver(smsReceiver);
	}

	@Override
	public void onTaskError(String errorCode, BaseResponse response) {
		// Responses arriving after destruction are ignored and leave requestInFlight unchanged.
		if (destroyed)
			return;
		// Releases the submit lock so the user can retry.
		requestInFlight = false;
		// For E10004 the base class handler is not called; this branch handles the error itself.
		if ("E10004".equals(errorCode)) {
			dismissLoading();
			// Flows 5 and 8 show a dialog that cannot be cancelled and close the screen on
			// confirm; other flows only toast.
			if (sourceType == 8 || sourceType == 5) {
				CommonDialog.DialogBuilder.create(DepositValidateCodeActivity.this).
					setNegativeButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}).setMessage(getString(R.string.deposit_time_out)).
					setCancelable(false).show();
			} else
				ToastUtils.showRes(R.string.deposit_time_out);

		} else {
			// A failed M124 verify closes the screen unless the code is "0605"; the base handler
			// still runs in both cases.
			if (matchesRequest(verifyRequest, response)) {
				if (!"0605".equals(errorCode)) {
					finish();
				}
			}
			super.onTaskError(errorCode, response);
		}
		return;
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		if (destroyed)
			return;
		// The base class runs first, then the lock is released and the reply is matched against
		// each stored request in turn.
		super.onTaskSuccess(response);
		requestInFlight = false;

		// The first request that matches wins, so each reply triggers at most one branch.
		if (matchesRequest(repayRequest, response)) {
			if (response instanceof CreditRepayResponse) {
				CreditRepayResponse creditRepayResponse = (CreditRepayResponse) response;

				Intent intent = new Intent(DepositValidateCodeActivity.this,
						DepositSuccessActivity.class);
				intent.putExtra("KEY_FROMER",
						"KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM");

				String msg = creditRepayResponse.msg;
				String info = creditRepayResponse.info;
				String allowRepay = creditRepayResponse.allowRepay;
				String repayId = creditRepayResponse.repayId;

				// Empty values are replaced by "" so the success screen gets non-null extras.
				if (LoginUtils.InputValidator.isEmpty(msg))
					msg = "";
				if (LoginUtils.InputValidator.isEmpty(info))
					info = "";
				if (LoginUtils.InputValidator.isEmpty(allowRepay))
					allowRepay = "";
				if (LoginUtils.InputValidator.isEmpty(repayId))
					repayId = "";

				intent.putExtra("msg", msg);
				intent.putExtra("info", info);
				intent.putExtra("allowRepay", allowRepay);
				intent.putExtra("repayId", repayId);
				String payType = extras.getString("payType");
				String payTypeName = extras.getString("payTypeName");
				intent.putExtra("payType", payType);
				intent.putExtra("payTypeName", payTypeName);
				// Carries this screen's intent action and balance on to the success screen.
				intent.setAction(getIntent().getAction());
				intent.putExtra(AppConfig.balanceKey(), balance);
				startActivity(intent);
			}
		} else if (matchesRequest(queryRequest, response)) {
			// The countdown starts only once the reply arrives, so a failed send leaves the button
			// clickable.
			cancelHijackCheck();

			if (response instanceof QueryResponse) {
				repayToken = ((QueryResponse) response).token;
				statusMessage = ((QueryResponse) response).message;
				repayCode = ((QueryResponse) response).repayCode;
			}
			// The token is masked in the log; only whether it is null shows.
			LogUtils.log("dbg","M196 返回值 m196token=" + (repayToken == null ? "null" : "***") + ",msg_m196="+statusMessage+",mrepayCode=" + repayCode) ;
			viewFinder.setText(R.id.tv_phone, String.format(getString(R.string.credit_order_repay_confrim_sended_verif_code_hint), statusMessage));
		} else if (matchesRequest(sendCodeRequest, response)) {
			cancelHijackCheck();
			if (response instanceof SendCodeResponse2)
				this.smsToken = ((SendCodeResponse2) response).token;
		} else if (matchesRequest(bindCardRequest, response)) {
			cancelHijackCheck();
			if (response instanceof BindCardResponse)
				this.smsToken = ((BindCardResponse) response).token;
		} else if (matchesRequest(setPasswordRequest, response)) {
			ToastUtils.showMessage(getString(R.string.operation_success));
			UserSession session = UserSession.getInstance();
			session.payPasswordSet = "true";
			// -1 is Activity.RESULT_OK for the caller.
			setResult(-1);
			finish();
			// Returns early; no later branch applies.
			return;
		}else if (matchesRequest(payRequest, response)) {
			cancelHijackCheck();
			if (response instanceof PayResponse2)
				this.smsToken = ((PayResponse2) response).token;
			// Saved for the M124 submit, which refuses to run without it.
			finaOrderId = ((PayResponse2) response).finaOrderId;
		}else if (matchesRequest(verifyRequest, response)) {
			AppConfig.setFlowCompleted(true);
			Intent flowIntent = new Intent(DepositValidateCodeActivity.this,FlowSuccessActivity.class);
			// A balance with a dot is passed unchanged; otherwise it is formatted as "#,##0.00",
			// so a parsed 1000 becomes "1,000.00".
			if(balance.contains("."))
				flowIntent.putExtra("balance", balance);
			else
				flowIntent.putExtra("balance", amountFormat.format(LoginUtils.InputValidator.parseAmount(balance).doubleValue()));
			// Tells FlowSuccessActivity the flow came from source 5.
			flowIntent.putExtra("fromer", 5);
			startActivity(flowIntent);
			finish();
		}else if (matchesRequest(confirmRequest, response)) {
			// This screen stays open after the deposit confirm succeeds, unlike the M124 verify
			// branch.
			Intent intent = new Intent(DepositValidateCodeActivity.this,DepositSuccessActivity.class);
			intent.setAction(getIntent().getAction());
			intent.putExtra(AppConfig.balanceKey(), balance);
			startActivity(intent);
		}
	}
}
