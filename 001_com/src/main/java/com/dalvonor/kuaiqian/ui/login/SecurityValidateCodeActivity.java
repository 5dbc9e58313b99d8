/*
 * Runs the security check screen for three intent actions: first login, forgotten login password
 * and payment password reset. The user asks for an SMS code. The response supplies the token and
 * starts a 59-second resend countdown, and an SMS receiver can fill the code field by itself.
 * Pressing next starts a chain of requests, continued in onTaskSuccess: a security question check,
 * then a check of user id and ID number, then a server check of the code. On first login, steps
 * are skipped when the intent gave no question or the session has no ID card. The action read in
 * refreshData decides which fields show, which send purpose is used and where the chain ends:
 * finishing with RESULT_OK, opening the pay password screen, or opening the login password screen.
 */
package com.dalvonor.kuaiqian.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppCache;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QuestionListResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.ui.base.NewBaseActivity;
import com.dalvonor.kuaiqian.ui.setting.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.ui.setting.SecurityVerifyActivity;
import com.dalvonor.kuaiqian.ui.setting.UpdatePasswordVerifyCodeAndSettingPwdActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

import java.util.List;

public class SecurityValidateCodeActivity extends NewBaseActivity
		implements View.OnClickListener, SMSReceiver.VerificationCodeListener,
		ChoiceDialogs.LinkClickListener {

	private static final String TAG = SecurityValidateCodeActivity.class.getSimpleName();
	private TextView firstQuestionView;
	private EditText firstAnswerInput;
	private EditText idCardInput;
	private EditText smsCodeInput;
	private ImageView leftButton;
	Button nextButton;
	private Button rightButton;
	private Button sendButton;
	private TextView titleView;
	/**
	 * Intent action read in refreshData and compared against the first-login, login-reset and
	 * payment-reset action strings throughout; null when the intent has none.
	 */
	private String action = null;
	private RequestTask verifyCodeRequest;
	private ApiRequest verifyRequest;
	private ApiRequest questionRequest;
	private RequestTask sendCodeRequest;
	private ApiRequest tokenRequest;
	/**
	 * Seconds left on the resend button; the runnable sends the current value and then decrements
	 * it, and message 1001 puts it back to 59.
	 */
	private int countdownSeconds = 59;
	/**
	 * Channel value sent with every code request; nothing in this class changes it.
	 */
	private String channel = "0";
	/**
	 * Comes from the login intent or from a send-code response; next is refused while it is empty,
	 * and it is passed on to the code check and to the password screens.
	 */
	private String token;
	/**
	 * Tells onTaskSuccess which kind of question request the latest questionRequest response
	 * answers: "5" loads the question text, and "4" continues the verification chain.
	 */
	private String questionType;
	private ProgressDialog progressDialog16;
	/**
	 * True when the intent carried a non-empty question; on first login it decides whether the
	 * question section shows and whether an answer is required.
	 */
	private boolean hasSecurityQuestion = false;

	/**
	 * SMS短信接收处理器
	 */
	private SMSReceiver smsReceiver = null;
	/**
	 * Created by the activity, so it runs on the main looper. Message 1000 shows arg1 seconds and
	 * schedules the next tick one second later; message 1001 makes the button usable again and
	 * resets the counter.
	 */
	private Handler countdownHandler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
				case 1000:
					int seconds = msg.arg1;
					sendButton.setText("%1$s秒后重新发送".replace("%1$s", seconds + ""));
					countdownHandler.postDelayed(countdownRunnable, 1000);
					break;
				case 1001:
					sendButton.setClickable(true);
					sendButton.setTextColor(getResources().getColor(R.color.red));
					sendButton.setBackgroundResource(R.drawable.edit_text_common_white);
					countdownSeconds = 59;
					countdownHandler.removeCallbacks(countdownRunnable);
					sendButton.setText("重新获取验证码");
					break;
			}
		}
	};
	private Runnable countdownRunnable = new Runnable() {
		@Override
		public final void run() {
			Message countdownMsg = new Message();
			countdownMsg.what = 1000;
			// arg1 takes the value before the decrement, so starting from 59 the button shows 59
			// down to 1. On the tick where the counter drops from 0 to -1, the 0 message is never
			// sent and 1001 resets the button, about 59 seconds after the start.
			countdownMsg.arg1 = (countdownSeconds--);
			if (countdownSeconds >= 0) {
				countdownHandler.sendMessage(countdownMsg);
			} else {
				countdownHandler.removeCallbacks(countdownRunnable);
				countdownHandler.sendEmptyMessage(1001);
			}
		}
	};

	/**
	 * Upper-cases any lowercase x in the ID number and moves the cursor to the end. The setText
	 * call fires this watcher again, which stops because no lowercase x is left; then it refreshes
	 * the next button as the shared watcher does.
	 */
	private LoginUtils.SimpleTextWatcher idCardWatcher =
			new LoginUtils.SimpleTextWatcher() {
				@Override
				public final void afterTextChanged(Editable s) {
					String str = idCardInput.getText().toString();
					if (LoginUtils.InputValidator.isNotEmpty(str)) {
						if (str.contains("x")) {
							str = str.replace("x", "X");
							idCardInput.setText(str);
							idCardInput.setSelection(idCardInput.length());
						}
					}
					if (showHijackWarning()) {
						styleButton(nextButton, true);
					} else {
						styleButton(nextButton, false);
					}
				}
			};

	/**
	 * Leaves the screen as cancelled; on first login it also brings LoginActivity back to the top,
	 * clearing the activities above it. Both the title back button and the hardware back key call
	 * it.
	 */
	private void cancelHijackCheck() {
		//判断是正常登录还是跳转到密码重置页面后的验证码验证
		if (LoginUtils.InputValidator.isNotEmpty(action) && "first_login_validate_action".equals(action)) {//正常登录
			//正常登陆
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		setResult(RESULT_CANCELED);
		finish();
	}

	/**
	 * Locks the send button in its gray state and posts the first tick at once; the button stays
	 * unclickable until message 1001.
	 */
	private void startCountdown() {
		sendButton.setClickable(false);
		sendButton.setTextColor(getResources().getColor(R.color.white));
		sendButton.setBackgroundResource(R.drawable.edit_text_common_gray);
		countdownHandler.post(countdownRunnable);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_security_validatecode;
	}

	@Override
	public final void onCodeReceived(String code) {
		// Setting the text fires the text watcher, so a six-digit code can enable next straight
		// away.
		smsCodeInput.setText(code);
	}

	@Override
	public final void openSecurityVerify(String tag) {
		// Link callback from the security info text; opens the screen for creating security
		// questions.
		Intent intent = new Intent();
		intent.setClass(this, SecurityVerifyActivity.class);
		intent.setAction("security_validate_create_security_question_action");
		startActivity(intent);
	}

	@Override
	public final void initViews() {
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		titleView = (TextView) findViewById(R.id.centerTitleId);
		TextLinkUtils.setup(this, (TextView) findViewById(R.id.security_info_details), false);// 安全验证信息填写处链接密保问题
		firstQuestionView = (TextView) findViewById(R.id.first_question);
		firstAnswerInput = (EditText) findViewById(R.id.first_answer);
		idCardInput = (EditText) findViewById(R.id.id_card_number);
		smsCodeInput = (EditText) findViewById(R.id.sms_validate_code);
		nextButton = (Button) findViewById(R.id.next_button);
		sendButton = (Button) findViewById(R.id.send_button);

		hijackCheckEnabled = true;
	}

	@Override
	public final void initListeners() {
		nextButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData() {
		// Action and token are read before any view state is set, since the rest of this method
		// branches on action.
		action = getIntent().getAction();
		token = getIntent().getStringExtra("token_from_login");
		String first_question = getIntent().getStringExtra("security_question");
		hasSecurityQuestion = !TextUtils.isEmpty(first_question);
		rightButton.setVisibility(View.GONE);
		titleView.setText(R.string.security_validate_title);

		progressDialog16 = new ProgressDialog(this);
		progressDialog16.setCanceledOnTouchOutside(false);

		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (showHijackWarning()) {
					styleButton(nextButton, true);
				} else {
					styleButton(nextButton, false);
				}
			}
		};

		firstAnswerInput.addTextChangedListener(textWatcher);
		idCardInput.addTextChangedListener(idCardWatcher);
		smsCodeInput.addTextChangedListener(textWatcher);
		// Next starts disabled; every later edit of the three fields re-evaluates it through
		// showHijackWarning.
		styleButton(nextButton, false);
		// On first login, sections for data the account lacks are hidden, matching the checks
		// skipped in showHijackWarning and onClick.
		if ("first_login_validate_action".equals(action)) {
			if (!hasSecurityQuestion) {//暂时木有安全问题
				findViewById(R.id.ll_security_info).setVisibility(View.GONE);
			}
			if (!UserSession.getInstance().hasIdCard()) {//暂时木有证件号
				findViewById(R.id.ll_id_card_number).setVisibility(View.GONE);
			}
		}

		// A payment reset for an account with no pay password skips verification and goes straight
		// to setting one. The pay-password flag is added to the incoming extras, and the result
		// comes back under 8080.
		if (!"first_login_validate_action".equals(action) && "reset_payment_pwd_action".equals(action)
				&& !UserSession.getInstance().hasPayPassword()) {
			Intent intent = new Intent(this, EntryPayPasswordActivity.class);
			Bundle extras = getIntent().getExtras();
			if (extras == null) {
				extras = new Bundle();
			}
			extras.putBoolean(AppCache.getPayPasswordFlagKey(), UserSession.getInstance().hasPayPassword());
			intent.putExtras(extras);
			startActivityForResult(intent, 8080);
		} else if ("first_login_validate_action".equals(action)) {//首次登录
			if (hasSecurityQuestion) {
				firstQuestionView.setText(first_question);
			}
		} else {
			// Any other flow, including a payment reset with an existing pay password, fetches the
			// question to show; the answer arrives in onTaskSuccess.
			questionRequest = RequestFactory.createQuestionRequest("", "", "5", "", "");// 5索要问题
			questionType = "5";
			sendRequestWithMessage(questionRequest, this, getString(R.string.get_security_questions));
		}
	}

	/**
	 * Returns whether the inputs are complete enough to enable next. Example: a first login with
	 * no question and no ID card needs only a six-character code, so "123456" gives true and
	 * "12345" false. The other flows need an answer, a valid ID number and a six-character code.
	 */
	final boolean showHijackWarning() {
		boolean result = true;
		if ("first_login_validate_action".equals(action)) {
			//首次登录当安全问题或者身份证为空的时候,忽略安全问题和身份证二次验证
			boolean tempBoolean1 = true;
			boolean tempBoolean2 = true;
			if (hasSecurityQuestion) {
				tempBoolean1 = !TextUtils.isEmpty(firstAnswerInput.getText().toString());
			}
			if (UserSession.getInstance().hasIdCard()) {
				tempBoolean2 = tempBoolean1 && LoginUtils.InputValidator.isValidIdCard(idCardInput.getText().toString());
			}

			result = tempBoolean1 && tempBoolean2 && !TextUtils.isEmpty(smsCodeInput.getText().toString())
					&& (smsCodeInput.getText().toString().length() == 6);
		} else {
			//重置密码和支付密码有验证信息不为空则为true
			result = !(TextUtils.isEmpty(firstAnswerInput.getText().toString())
					|| !LoginUtils.InputValidator.isValidIdCard(idCardInput.getText().toString())
					|| TextUtils.isEmpty(smsCodeInput.getText().toString())
					|| smsCodeInput.getText().toString().length() != 6);
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 8080 comes back from the pay password screen. Success passes RESULT_OK to the caller; a
		// cancel closes this screen only if the account still has no pay password, so otherwise
		// the user can verify again.
		if (requestCode == 8080) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			} else if (!UserSession.getInstance().hasPayPassword()) {
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.leftButtonId:
				cancelHijackCheck();
				break;
			case R.id.send_button:
				// Only one receiver is registered at a time, because the previous one is dropped
				// before a new one is made for this send.
				if (smsReceiver != null) {
					unregisterReceiver(smsReceiver);
				}
				smsReceiver = new SMSReceiver(this);
				// 注册广播
				registerReceiver(smsReceiver, smsReceiver.filter);
				// Purpose by flow: first login "8", login reset "3", payment reset "6" with a pay
				// password and "5" without; any other action sends an empty purpose.
				String purpose = "";
				//发送验证码
				if ("first_login_validate_action".equals(action)) {//首次登录
					purpose = "8"; // 发送短信的目的
				} else if ("reset_login_pwd_action".equals(action)) {//忘记密码
					purpose = "3";
				} else if ("reset_payment_pwd_action".equals(action)) {//支付密码
					purpose = UserSession.getInstance().hasPayPassword() ? "6" : "5";
				}
				// Its response stores the token and starts the countdown in onTaskSuccess.
				sendCodeRequest = RequestFactory.createSendCodeRequest("0", "", purpose, channel, token, "", "", "", "", "", "");
				sendRequestWithMessage(sendCodeRequest, this, getString(R.string.get_validate_code));
				break;
			case R.id.next_button:
				//下一步验证处理
				if (TextUtils.isEmpty(token)) {//token为空为发送验证码
					// The token is known only once the login intent supplied it or a code was
					// sent, so next stops here and no request is made.
					ToastUtils.show(getString(R.string.get_validate_code_first));
					break;
				}
				// Outside first login the question is always checked first; on first login only
				// when the intent gave one.
				if (!"first_login_validate_action".equals(action) || hasSecurityQuestion) {
					questionRequest = RequestFactory.createQuestionRequest(firstAnswerInput.getText().toString(),
							firstQuestionView.getText().toString(), "4", "", ""); // 4表示校验安全问题以及答案
					questionType = "4";
					sendRequestWithMessage(questionRequest, this, getString(R.string.wait_message));
				} else {//木有安全问题的
					// A first login with neither question nor ID card goes straight to the server
					// code check; with an ID card, user id and ID number are checked first.
					if ("first_login_validate_action".equals(action) && !UserSession.getInstance().hasIdCard()) {
						if ("first_login_validate_action".equals(action)) {//首次登录
							verifyCodeRequest = RequestFactory.createVerifyCodeRequest("0", "1", smsCodeInput.getText().toString(), token);
							sendRequest(verifyCodeRequest, this);
						}
					} else {
						//根据userid和idcard验证
						verifyRequest = RequestFactory.createVerifyRequest(UserSession.getInstance().userId, idCardInput.getText().toString(), "");
						sendRequestWithMessage(verifyRequest, this, getString(R.string.wait_message));
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending ticks so the countdown no longer touches views after destroy; the SMS
		// receiver is unregistered as well.
		countdownHandler.removeCallbacksAndMessages(null);
		if (progressDialog16 != null) {
			progressDialog16.dismiss();
		}
		if (smsReceiver != null) {
			unregisterReceiver(smsReceiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back is consumed and routed through cancelHijackCheck, so a first login returns to
		// LoginActivity instead of the previous screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancelHijackCheck();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtils.debug(TAG, "onNewIntent()");
		questionRequest = RequestFactory.createQuestionRequest("", "", "5", "", "");// 5索要问题
		questionType = "5";
		sendRequestWithMessage(questionRequest, this, getString(R.string.get_security_questions));
	}

	@Override
	public void onTaskSuccess(BaseResponse result) {
		super.onTaskSuccess(result);
		// Each branch matches the response to the request that produced it, so this one callback
		// drives the whole chain. Both send-code response types replace the token and start the
		// resend countdown.
		if (matchesRequest(tokenRequest, result) && result instanceof SendCodeResponse) {
			SendCodeResponse localSendCodeResponse = (SendCodeResponse) result;
			token = localSendCodeResponse.token;
			startCountdown();// 验证码发送成功，开始倒计时操作
		} else if (matchesRequest(sendCodeRequest, result) && result instanceof SendCodeResponse2) {
			SendCodeResponse2 sendCodeResponse = (SendCodeResponse2) result;
			token = sendCodeResponse.token;
			startCountdown();
		} else if (matchesRequest(verifyRequest, result)) {//根据userid从端和idcard验证请求
			if ("first_login_validate_action".equals(action)) {//首次登录验证
				/**
				 * 首次登录页面
				 */
				verifyCodeRequest = RequestFactory.createVerifyCodeRequest("0", "1", smsCodeInput.getText().toString(), token);
				sendRequestWithMessage(verifyCodeRequest, this, getString(R.string.wait_message));//server端校验动态验证码
			} else if ("reset_payment_pwd_action".equals(action)) {//重置支付密码
				/**
				 * 支付密码
				 */
				AppCache.saveVerifyCode(smsCodeInput.getText().toString());
				AppCache.saveToken(token);
				//跳转到设置支付密码页面
				Intent intent = new Intent(this, EntryPayPasswordActivity.class);
				Bundle extras = getIntent().getExtras();
				if (extras == null) {
					extras = new Bundle();
				}
				extras.putBoolean(AppCache.getPayPasswordFlagKey(), UserSession.getInstance().hasPayPassword());
				intent.putExtras(extras);
				startActivityForResult(intent, 8080);
			} else {//忘记登录密码
				/**
				 * 登录密码
				 */
				//跳转到重置登录密码页面
				Intent intent = new Intent(this, UpdatePasswordVerifyCodeAndSettingPwdActivity.class);
				intent.setAction("update_login_psw_action");
				intent.putExtra("verifyCode", smsCodeInput.getText().toString());
				intent.putExtra("token", token);
				startActivity(intent);
			}
		} else if (matchesRequest(verifyCodeRequest, result)) {//首次登录使用的校验
			// Last step of the chain: on first login the screen finishes with RESULT_OK, and with
			// no action the result is only logged.
			if (LoginUtils.InputValidator.isEmpty(action)) {
				LogUtils.info(TAG, "action is null, return");
			} else if ("first_login_validate_action".equals(action)) {//首次登录的
				/**
				 * 首次登录页面
				 */
				setResult(RESULT_OK, new Intent(this, LoginActivity.class));
				finish();
			}
		} else if (matchesRequest(questionRequest, result) && result instanceof QuestionListResponse) {//发送问题请求的
			// For "5", the first returned question is shown, while a missing or empty list opens
			// the screen for creating questions. For "4", the chain moves on with the same
			// first-login ID card rule as onClick.
			QuestionListResponse questionResponse = (QuestionListResponse) result;
			if (("5").equals(questionType)) {
				List<String> questionList = questionResponse.questions;
				if (questionList != null && questionList.size() > 0) {
					firstQuestionView.setText(questionList.get(0));
				} else {
					Intent intent = new Intent(this, SecurityVerifyActivity.class);
					intent.setAction("security_validate_create_security_question_action");
					startActivity(intent);
				}
			} else if (("4").equals(questionType)) {//验证安全问题的
				if ("first_login_validate_action".equals(action) && !UserSession.getInstance().hasIdCard()) {//首次登录证件号
					if ("first_login_validate_action".equals(action)) {//首次登陆的登录的
						/**
						 * 首次登录页面
						 */
						verifyCodeRequest = RequestFactory.createVerifyCodeRequest("0", "1", smsCodeInput.getText().toString(), token);
						sendRequestWithMessage(verifyCodeRequest, this, getString(R.string.wait_message));
					}
				} else {
					verifyRequest = RequestFactory.createVerifyRequest(UserSession.getInstance().userId, idCardInput.getText().toString(), "");
					sendRequestWithMessage(verifyRequest, this, getString(R.string.wait_message));
				}
			}
		}
	}

	@Override
	protected final void onHomePressed() {
		super.onHomePressed();
		// Closes the progress dialog when the user leaves with the home key.
		if (progressDialog16 != null) {
			progressDialog16.dismiss();
		}
	}
}
