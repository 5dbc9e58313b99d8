/*
 * Sets a security question and answer right after registration, then logs in automatically with
 * the password it was started with. The phone number and password come from the REGISTER_PHONE_NO
 * and REGISTER_PASSWORD extras; if either is missing, the activity finishes. Submitting the answer
 * sends securityRequest; its success sends the "M320" loginRequest. The login result is either
 * handled here or routed to SMS or security-question authentication, the support screen, or plain
 * login. Results from those screens come back to onActivityResult, which resumes the flow. After
 * login, showHijackWarning sends the user to phone binding or to pay-password setup.
 */
package com.dalvonor.kuaiqian.ui.register;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.app.AppConfig;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.crypto.navigation.HomeNavigator;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.MessageRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ErrorResponse;
import com.dalvonor.kuaiqian.network.proto.LoginMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.BindingFirstActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.LoginAuthenticationActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.ui.setting.PayPwdSettingActivity;
import com.dalvonor.kuaiqian.ui.setting.pattern.PatternSettingActivity;
import com.dalvonor.kuaiqian.utils.PasswordEncryptor;
import com.dalvonor.kuaiqian.widget.LoadingDialog;

import lib.analytics.EventTracker;

@Deprecated
public class RegisterSecurityQuestionActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = RegisterSecurityQuestionActivity.class.getSimpleName();
	private ImageView backButton;
	private Button rightButton;
	private TextView titleText;
	private TextView questionText;
	private EditText answerInput;
	private Button nextButton;
	private ImageView chooseIcon;
	private LoadingDialog loadingDialog;
	private ProgressDialog progressDialog;
	private TextWatcher answerWatcher;

	// 手机号
	private String phoneNo = "";

	// 用户密码
	private String password = "";

	// 安全问题
	private String selectedQuestion;

	// 安全问题答案
	private String answerText;

	/**
	 * The two request fields let the shared callbacks tell the answer submission apart from the
	 * follow-up login.
	 */
	private ApiRequest securityRequest = null;
	private MessageRequest loginRequest = null;

	/**
	 * Kept in a field because the dialog listeners read it after onTaskError has returned.
	 */
	ErrorResponse errorResponse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_security_question);
		initViews();
		initListeners();
		refreshData();
		// Set after refreshData, which may already have called finish; finish does not stop the
		// code that follows it.
		hijackCheckEnabled = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses both dialogs so they do not stay attached to a destroyed window.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (null != loadingDialog) {
			loadingDialog.dialog.dismiss();
		}
	}

	@Override
	public void initViews() {       // 初始化视图
		backButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		titleText = (TextView) findViewById(R.id.centerTitleId);
		questionText = (TextView) findViewById(R.id.et_question);
		answerInput = (EditText) findViewById(R.id.et_answer);
		nextButton = (Button) findViewById(R.id.nextButtonId);
		chooseIcon = (ImageView) findViewById(R.id.choose_ico);
		loadingDialog = new LoadingDialog(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void initListeners() {// 初始化监听事件
		backButton.setOnClickListener(this);
		chooseIcon.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		questionText.setOnClickListener(this);
		answerWatcher = new AnswerTextWatcher();
		questionText.addTextChangedListener(answerWatcher);
		answerInput.addTextChangedListener(answerWatcher);

	}

	@Override
	public void refreshData() {

		rightButton.setVisibility(View.INVISIBLE);
		titleText.setText("设置安全问题");

		// Stays disabled until AnswerTextWatcher sees both a question and an answer.
		nextButton.setEnabled(false); // init
		Bundle bundle = getIntent().getExtras();
		if (null == bundle) {
			finish();
		} else {
			phoneNo = bundle.getString("REGISTER_PHONE_NO");
			password = bundle.getString("REGISTER_PASSWORD");

			// Both values are needed later: the phone for the session and caches, the password for
			// the automatic login.
			if (!InputValidator.allNotEmpty(phoneNo, password)) {
				finish();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// On OK, opens pattern setup as the root of a new cleared task and leaves this screen.
			case 8080:
				if (RESULT_OK == resultCode) {
					Intent intent = new Intent(this, PatternSettingActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
				break;
			// Whatever the support screen returns, the flow ends at login.
			case 1006:
				goToLogin();
				break;
			case 8082:
				if (RESULT_OK == resultCode) {
					// 选定了问题，更新
					selectedQuestion = data.getStringExtra("SECURITY_QUESTION");
					if (!InputValidator.isEmpty(selectedQuestion)) {
						questionText.setText(selectedQuestion);
						answerInput.setText(null);
					}
				}
				break;
			// Result of the SMS or security-question authentication started from onTaskError. On
			// success, the phone is cached and the flow continues with the binding check;
			// otherwise it goes back to login.
			case 104:
				if (RESULT_OK == resultCode) {
					RegisterPhoneCache.save(phoneNo);
					showHijackWarning();
				} else {
					goToLogin();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Shared by the question text and the answer field, so an edit to either one re-checks that
	 * both are non-empty.
	 */
	final class AnswerTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			answerText = answerInput.getText().toString();
			selectedQuestion = questionText.getText().toString();
			styleButton(nextButton, InputValidator.allNotEmpty(answerText, selectedQuestion));
		}
	}

	/**
	 * 跳转到登陆界面
	 */
	final void goToLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		// NEW_TASK with CLEAR_TASK removes the whole registration stack, so Back cannot return to
		// it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.leftButtonId:
				finish();
				break;

			case R.id.et_question:
			// The question text and the icon both open the question list with request code 8082.
			case R.id.choose_ico:
				// 显示问题列表
				Intent intent = new Intent(this, SecurityQuestionListActivity.class);
				startActivityForResult(intent, 8082);
				break;

			case R.id.nextButtonId:

				answerText = answerInput.getText().toString();
				selectedQuestion = questionText.getText().toString();

				// The answer must be non-empty and pass isLengthInRange with bounds 3 and 10;
				// otherwise a one-button message dialog is shown and nothing is sent.
				if (InputValidator.isEmpty(answerText) || !InputValidator.isLengthInRange(answerText, 3, 10)) {
					final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
					alertDialog.setCanceledOnTouchOutside(true);
					// show comes before setContentView because AlertDialog installs its own
					// content when first shown, which would replace a layout set earlier.
					alertDialog.show();
					View msgLayout = LayoutInflater.from(RegisterSecurityQuestionActivity.this).inflate(R.layout.dialog_base_layout, null);
					alertDialog.setContentView(msgLayout);
					msgLayout.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
					LinearLayout base_dialog_message_layout = (LinearLayout) msgLayout.findViewById(R.id.base_dialog_message_layout);
					TextView tv_base_dialog_message = (TextView) msgLayout.findViewById(R.id.tv_base_dialog_message);
					tv_base_dialog_message.setText(R.string.security_question_answer_invalid);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 10, 0, 10);
					base_dialog_message_layout.setLayoutParams(params);
					Button btn_confirm = (Button) msgLayout.findViewById(R.id.btn_confirm);
					btn_confirm.setText(getResources().getString(R.string.dlg_ok));
					btn_confirm.setTextColor(RegisterSecurityQuestionActivity.this.getResources().getColor(R.color.black));
					btn_confirm.setVisibility(View.VISIBLE);
					btn_confirm.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							alertDialog.dismiss();
						}
					});
					msgLayout.findViewById(R.id.divider).setVisibility(View.GONE);
					msgLayout.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
					return;
				}

				// 提交到服务器
				securityRequest = RequestFactory.createSecurityAnswerRequest(UserSession.get().userId, "2", selectedQuestion, answerText);
				sendRequest(securityRequest, this);
				break;
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse baseResponse) {

		if (matchesRequest(securityRequest, baseResponse)) {
			//安全问题设置成功, 自动登录
			boolean supportFastLogin = false;
			if (UserSession.get() != null) {
				supportFastLogin = UserSession.get().loginFlag;
				UserSession.clear();
			}
			UserSession.setPhone(phoneNo);
			UserSession.get().loginFlag = supportFastLogin;

			String pwd = password;
			LoginMessage.MsgContent.Builder builder = new LoginMessage.MsgContent.Builder();
			// The password is encrypted and the public key from CryptoUtils is attached before the
			// login is sent.
			builder.password(PasswordEncryptor.encrypt(pwd)).publicKey(CryptoUtils.getPublicKey());
			loginRequest = new MessageRequest("M320", ErrorResponse.class, builder);
			sendRequestWithLoadingId(loginRequest, this, R.string.loginning);
			password = AppConfig.getToken();
			// Tells the caller that the question was set, whatever the login result turns out to
			// be.
			setResult(RESULT_OK);
		} else if (matchesRequest(loginRequest, baseResponse)) {
			dismissLoading();
			ErrorResponse response = null;
			if (baseResponse instanceof ErrorResponse) {
				response = (ErrorResponse) baseResponse;
			}
			if (response != null) {
				handleErrorResponse(response);
			}
		}
	}

	/**
	 * Caches the phone, saves the session from the response and stores the returned public key. A
	 * successful response also navigates home, and in every case showHijackWarning runs next.
	 */
	private void handleErrorResponse(ErrorResponse response) {
		RegisterPhoneCache.save(phoneNo);
		UserSession.save(phoneNo, response);
		CryptoUtils.setPublicKey(response.publicKey);

		if (response.isSuccess()) {
			EventTracker.trackLogin(this, "login_success");
			HomeNavigator.navigateHome(this);
		}

		// 提醒绑定
		showHijackWarning();
	}

	private void showHijackWarning() {
		boolean hijackProof = false;
		// The account counts as protected only if at least one item has type 2, a valid phone
		// value and status 1. Earlier matches are kept by the OR, and an empty account list leaves
		// it false.
		if (UserSession.get() != null && UserSession.get().accounts.size() > 0) {
			// 是否已绑定有效的手机号
			for (AccountInfo.AccountItem item : UserSession.get().accounts) {
				hijackProof = ((2 == Integer.parseInt(item.type))
						&& item.value != null && !"".equals(item.value)
						&& InputValidator.isPhoneValid(item.value)
						&& 1 == Integer.parseInt(item.status))
						|| hijackProof;
			}
		}
		if (!hijackProof) {
			// An account without a bound phone goes to binding, and this screen finishes.
			startActivity(new Intent(this, BindingFirstActivity.class));
			finish();
		} else {
			PayPwdSettingActivity.start(this, false);
		}
	}

	@Override
	public void onTaskError(String errorCode, BaseResponse errorRes) {
		if (matchesRequest(loginRequest, errorRes)) {
			// Only "UAP_" codes carried in an ErrorResponse are handled here; the session and
			// public key are saved from that response first.
			if (errorCode.startsWith("UAP_") && (errorRes instanceof ErrorResponse)) {
				errorResponse = (ErrorResponse) errorRes;
				UserSession.save(phoneNo, errorResponse);
				CryptoUtils.setPublicKey(errorResponse.publicKey);

				if (errorResponse != null) {
					String uapCode = errorResponse.getCode();
					// For UAP_10009 and UAP_10005, a dialog offers Cancel or customer service.
					// Cancel, or backing out, continues with handleErrorResponse for UAP_10005 and
					// returns to login for UAP_10009.
					if ("UAP_10009".equals(uapCode) || "UAP_10005".equals(uapCode)) {
						String errMsg = errorResponse.message;
						AlertDialog.Builder dlg = new AlertDialog.Builder(this);
						dlg.setTitle(null);
						dlg.setMessage(errMsg);
						dlg.setPositiveButton("取消", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (errorResponse != null && "UAP_10005".equals(errorResponse.getCode())) {
									handleErrorResponse(errorResponse);
								} else {
									goToLogin();
								}
							}
						});
						dlg.setNegativeButton("去客服", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(RegisterSecurityQuestionActivity.this, IntelligentRobotActivity.class);
								intent.putExtras(IntelligentRobotActivity.buildArguments(errorResponse.message));
								// The support screen gets the server message; its result arrives
								// as 1006 and leads to login.
								startActivityForResult(intent, 1006);
							}
						});
						dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								if (errorResponse != null && "UAP_10005".equals(errorResponse.getCode())) {
									handleErrorResponse(errorResponse);
								} else {
									goToLogin();
								}
							}
						});
						AlertDialog dialog = dlg.create();
						// A touch outside the dialog is ignored, so only a button or Back can
						// close it.
						dialog.setCanceledOnTouchOutside(false);
						dialog.show();

					} else if ("UAP_10010".equals(uapCode) || "UAP_10012".equals(uapCode)) {

						// UAP_10010 and UAP_10012 need SMS authentication; the result comes back
						// as request code 104.
						Intent intent = new Intent("SMSAuthentication");
						intent.setClass(this, LoginAuthenticationActivity.class);
						intent.putExtra("phone_no", phoneNo);
						startActivityForResult(intent, 104);
					} else if ("UAP_10011".equals(uapCode)) {

						// UAP_10011 needs security-question authentication, using the question
						// sent by the server.
						Intent intent = new Intent("SecurityQuestionAuthentication");
						intent.setClass(this, LoginAuthenticationActivity.class);
						intent.putExtra("phone_no", phoneNo);
						intent.putExtra("security_question", errorResponse.securityQuestion);
						startActivityForResult(intent, 104);
					}
				}
			} else {
				// Any other login error gets the base handling, then login opens with CLEAR_TOP
				// and NEW_TASK.
				super.onTaskError(errorCode, errorRes);
				Intent intent = new Intent(this, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		} else {
			// Errors from other requests, including the answer submission, go to the base handling
			// only.
			super.onTaskError(errorCode, errorRes);
		}
	}
}
