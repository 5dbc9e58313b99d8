/*
 * Drives the registration step where the user picks a security question and answers it, then logs
 * in and routes onward. onCreate reads the phone number and password extras and finishes when
 * either is missing. Tapping the question row or icon opens SecurityQuestionListActivity, and the
 * chosen question returns through request code 8082. The next button validates the answer and
 * sends verifyRequest. The reply reaches onRequestFailed, which sends the M320 LoginRequest with
 * the encrypted password. The login reply then goes to handleLoginResponse and refreshCards, or
 * through onFailure to a message dialog, a LoginAuthenticationActivity check answered via code
 * 104, or LoginActivity.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.app.Activity;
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
import com.dalvonor.kuaiqian.appmodule.login.BindingFirstActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginAuthenticationActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternSettingActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.PayPwdSettingActivity;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.security.RsaEncryptUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.pin.DigitalCertManager;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.request.LoginRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.a.RegexUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.widget.AppAlertDialog;
import com.edog.ELibrary;

/**
 * 描述:   注册时设置安全问题
 */
@Deprecated
public class RegisterSecurityQuestionActivity extends BaseActivity implements
		View.OnClickListener{



	private static final String TAG = RegisterSecurityQuestionActivity.class.getSimpleName();
	
	private TextView questionView;
	private EditText answerView;
	private Button nextButton;
	private TextWatcher textWatcher;
	private AppAlertDialog customDialog;
	private ProgressDialog progressDialog8;
	/**
	 * Both come from the launching intent's REGISTER_PHONE_NO and REGISTER_PASSWORD extras in
	 * onRefresh2. password is replaced by AppConfig.getEmptyString() once the login request has
	 * been built from it.
	 */
	private String phoneNo = "";
	private String password = "";
	private String question;
	private String answer;
	/**
	 * Kept from onFailure so the I07P61Z branch can forward its securityQuestion.
	 */
	private LoginResponse2 loginResult;
	/**
	 * Both requests are held so isSameRequest can tell which of them a callback belongs to.
	 */
	private LoginRequest registerRequest = null;
	private MbpRequest verifyRequest = null;

	private TextView titleView;
	private ImageView leftButton;
	private Button rightButton;
	private ImageView chooseIcon;

	/**
	 * Stores the login reply for phoneNo and adopts its server public key. It records the success
	 * event and the certificate only when isSuccess() holds, and it continues to refreshCards
	 * whatever the outcome.
	 */
	private void handleLoginResponse(final LoginResponse2 result) {
		RegisterUtils.logError(phoneNo);
		UserManager.updateUserDetails(phoneNo, result);
		RsaCrypto.setServerPublicKey(result.publicKey);

		if (result.isSuccess()) {
			StatAgent.sendRealTimeEvent(this, "login_success");
			DigitalCertManager.appendCertificate(this);
		}

		refreshCards();
	}

	/**
	 * NEW_TASK with CLEAR_TASK empties the back stack so LoginActivity becomes the only screen;
	 * finish() then ends this one too.
	 */
	private void goToLogin(){
		Intent intent = new Intent(this, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	/**
	 * 存在已验证的手机号联系方式时进入支付密码设置，否则进入首次绑定页面
	 */
	private void refreshCards() {
		// bindCard becomes true if any contact has a name parsing to 2, a non-empty phone of 11
		// digits starting 13, 14, 15, 17 or 18, and an email parsing to 1. For example, name "2",
		// phone "15" plus eight digits and email "1" qualifies. name and email must hold integer
		// text, or Integer.parseInt throws NumberFormatException.
		boolean bindCard = false;
		UserProfile user = UserManager.getCurrentUser();// 当前用户
		if (user != null && user.contacts.size() > 0){
			for (UserProfile.ContactInfo contactInfo : UserManager.getCurrentUser().contacts) {
				if (Integer.parseInt(contactInfo.name) == 2
						&& contactInfo.phone != null
						&& !"".equals(contactInfo.phone)
						&& RegexUtils.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$", contactInfo.phone)
						&& Integer.parseInt(contactInfo.email) == 1){
					bindCard = true;
				}
			}
		}
		// Without a qualifying contact, the first-binding screen replaces this one. Otherwise
		// pay-password setup starts, and this activity is not finished here.
		if(!bindCard){
			Intent intent = new Intent(this, BindingFirstActivity.class);
			startActivity(intent);
			finish();
		}else{
			PayPwdSettingActivity.launch(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// On OK, gesture-password setup opens in a fresh task and this screen finishes; other
			// results are ignored.
			case 8080:
				if (resultCode == Activity.RESULT_OK) {
					//进入手势密码设置界面
					Intent intent = new Intent(this, PatternSettingActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
				break;
			case 1006:
				goToLogin();
				break;
			// 104 is the LoginAuthenticationActivity check started in onFailure. Passing it
			// re-runs the routing in refreshCards, and any other result falls back to login.
			case 104:
				if (Activity.RESULT_OK == resultCode) {
					RegisterUtils.logError(phoneNo);
					refreshCards();
				} else {
					goToLogin();
				}
				break;
			case 8082:
				if (resultCode == Activity.RESULT_OK) {
					// data is read only on RESULT_OK. A blank pick keeps the current question,
					// while a new one also clears the old answer.
					question = data.getStringExtra("SECURITY_QUESTION");
					if (!StringUtils.isBlank(question)) {
						questionView.setText(question);
						answerView.setText(null);
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.leftButtonId:
				finish();
				break;
			case R.id.et_question:
			case R.id.choose_ico:
				startActivityForResult(new Intent(this, SecurityQuestionListActivity.class), 8082);
				break;
			case R.id.nextButtonId:
				// Both fields are reread at submit, so question holds whatever the question view
				// currently shows.
				answer = answerView.getText().toString();
				question = questionView.getText().toString();
				// A blank answer, or one StringUtils.isRangeValid rejects for bounds 3 and 10,
				// gets an alert instead of a request.
				if (StringUtils.isBlank(answer) || !StringUtils.isRangeValid(answer, 3, 10)) {

					final AlertDialog dialog = new AlertDialog.Builder(RegisterSecurityQuestionActivity.this).create();
					dialog.setCanceledOnTouchOutside(true);
					// show() comes before setContentView because AlertDialog installs its own
					// layout when first shown, which would replace content set earlier.
					dialog.show();
					View views = LayoutInflater.from(RegisterSecurityQuestionActivity.this).inflate(R.layout.dialog_base_layout, null);
					dialog.setContentView(views);

					views.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);

					LinearLayout messageLayout = (LinearLayout) views.findViewById(R.id.base_dialog_message_layout);
					TextView message = (TextView) views.findViewById(R.id.tv_base_dialog_message);

					message.setText(R.string.security_question_answer_invalid);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// setMargins takes pixels, not dp.
					layoutParams.setMargins(0, 10, 0, 10);
					messageLayout.setLayoutParams(layoutParams);
					Button btn_confirm = (Button) views.findViewById(R.id.btn_confirm);
					btn_confirm.setText(	getResources().getString(R.string.dlg_ok));
					btn_confirm.setTextColor(getResources().getColor(R.color.black));
					btn_confirm.setVisibility(View.VISIBLE);
					btn_confirm.setOnClickListener(new View.OnClickListener() {
						static {
							ELibrary.getLibrary().i1("OTgx");
						}

						@Override
						public void onClick(View v) {
						}
					});

					// Only the confirm button stays visible; touching outside closes the dialog
					// because it is cancelable on outside touch.
					views.findViewById(R.id.divider).setVisibility(View.GONE);
					Button btn_cancel = (Button) views.findViewById(R.id.btn_cancel);
					btn_cancel.setVisibility(View.GONE);
					// Leaves the switch, so no verification request is sent.
					break;
				}
				// UserManager.getCurrentUser() must be non-null here. The request carries the
				// user's realName, the literal "2", the question and the answer.
				verifyRequest = RequestFactory.buildBankParams(UserManager.getCurrentUser().realName, "2", question, answer);
				sendRequest(verifyRequest, this);
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_security_question);
		initViews();
		bindListeners();
		onRefresh2();
		// Set only after views, listeners and extras have all been handled.
		viewsInitialized = true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// progressDialog8 is created in initViews, which onCreate runs first.
		if (progressDialog8.isShowing()) {
			progressDialog8.dismiss();
		}
		if (customDialog != null)
			customDialog.dialog.dismiss();
	}

	@Override
	public final void initViews() {
		leftButton = (ImageView)findViewById(R.id.leftButtonId);
		rightButton = (Button)findViewById(R.id.rightButtonId);
		titleView = (TextView)findViewById(R.id.centerTitleId);
		questionView = (TextView) findViewById(R.id.et_question);
		answerView = (EditText) findViewById(R.id.et_answer);
		nextButton = (Button) findViewById(R.id.nextButtonId);
		chooseIcon= (ImageView) findViewById(R.id.choose_ico);
		customDialog = new AppAlertDialog(this);
		progressDialog8 = new ProgressDialog(this);
		progressDialog8.setCanceledOnTouchOutside(false);
	}

	@Override
	public final void onRequestFailed(RequestWrapper requestWrapper) {
		// A reply to the verification request starts login, and the locked flag survives the user
		// reset. For example, a locked current user yields a new phoneNo user with locked true,
		// while no current user yields false.
		if (this.isSameRequest(this.verifyRequest, requestWrapper)) {
			boolean locked = false;
			if (UserManager.getCurrentUser() != null) {
				locked = UserManager.getCurrentUser().locked;
				UserManager.clearCurrentUser();
			}
			UserManager.initUser(phoneNo);
			UserManager.getCurrentUser().locked = locked;
			// The password is encrypted by RsaEncryptUtil and sent together with the client public
			// key from RsaCrypto.
			this.registerRequest = new LoginRequest(
					"M320",
					LoginResponse2.class,
					new LoginMessage.MsgContent.Builder().password(
							RsaEncryptUtil.encrypt(this.password)).publicKey(
							RsaCrypto.getPublicKeyString()));
			this.sendRequest(this.registerRequest, this, R.string.loginning);
			// After this line the field no longer holds the password. RESULT_OK is set for the
			// caller as soon as login is sent.
			this.password = AppConfig.getEmptyString();
			this.setResult(Activity.RESULT_OK);
		} else if (this.isSameRequest(this.registerRequest, requestWrapper)) {
			this.showProgress();
			LoginResponse2 lr = null;
			if ((requestWrapper instanceof LoginResponse2)) {
				lr = (LoginResponse2) requestWrapper;
			}
			if (lr != null) {
				this.handleLoginResponse(lr);
			}
		}
	}

	@Override
	public final void onFailure(String failureCode,
								RequestWrapper requestWrapper) {
		// Only failures of the login request are handled here; failures of other requests are not
		// passed on from this method.
		if (this.isSameRequest(this.registerRequest, requestWrapper)) {
			// A supported failure code with a LoginResponse2 body still updates the user and
			// server key before the result code picks the next screen.
			if ((LoginResponse2.isSupported(failureCode))
					&& ((requestWrapper instanceof LoginResponse2))) {
				this.loginResult = ((LoginResponse2) requestWrapper);
				UserManager.updateUserDetails(phoneNo, this.loginResult);
				RsaCrypto.setServerPublicKey(this.loginResult.publicKey);
				if(this.loginResult != null) {
					String ResultCode =this.loginResult.getResultCode();
					// I07P59Z and I07P58Z show the server message in a dialog that a touch outside
					// cannot dismiss.
					if (("I07P59Z".equals(ResultCode)) || ("I07P58Z".equals(ResultCode))) {
						String message = this.loginResult.message;
						final AlertDialog.Builder alertDiaog = new AlertDialog.Builder(this);
						alertDiaog.setTitle(null);
						alertDiaog.setMessage(message);
						alertDiaog.setPositiveButton("取消",
								new DialogInterface.OnClickListener() {
									static {
										ELibrary.getLibrary().i1("OTc4");
									}

									public void onClick(DialogInterface dialog, int whichButton) {
									}
								});
						alertDiaog.setNegativeButton("去客服",
								new DialogInterface.OnClickListener() {
									static {
										ELibrary.getLibrary().i1("OTc5");
									}

									public void onClick(DialogInterface dialog, int whichButton) {
									}
								});
						alertDiaog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							static {
								ELibrary.getLibrary().i1("OTgw");
							}

							public void onCancel(DialogInterface dialog) {
							}
						});
						AlertDialog dialogNetwork = alertDiaog.create();
						dialogNetwork.setCanceledOnTouchOutside(false);
						dialogNetwork.show();
					} else if (("I07P60Z".equals(ResultCode)) || ("I07P62Z".equals(ResultCode))) {

					  // I07P60Z and I07P62Z open LoginAuthenticationActivity with the
					  // SMSAuthentication action; its result returns as 104.
					  Intent intent = new Intent("SMSAuthentication");
						intent.setClass(this, LoginAuthenticationActivity.class);
						intent.putExtra("phone_no", this.phoneNo);
						startActivityForResult(intent, 104);
					} else if("I07P61Z".equals(ResultCode)){

						// I07P61Z uses the SecurityQuestionAuthentication action and also passes
						// the question from the login reply.
						Intent intent = new Intent("SecurityQuestionAuthentication");
						intent.setClass(this, LoginAuthenticationActivity.class);
						intent.putExtra("phone_no", this.phoneNo);
						intent.putExtra("security_question", loginResult.securityQuestion);
						startActivityForResult(intent, 104);
					}
				}
			} else {
				// Other failures get the base handling, then LoginActivity is brought forward with
				// CLEAR_TOP; this activity is not finished here.
				super.onFailure(failureCode, requestWrapper);
				Intent intent = new Intent(this, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		}
	}

	@Override
	public final void bindListeners() {
		this.leftButton.setOnClickListener(this);
		this.chooseIcon.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		questionView.setOnClickListener(this);
		// One EmptyTextWatcher instance is shared by both fields.
		textWatcher = new EmptyTextWatcher();
		questionView.addTextChangedListener(textWatcher);
		answerView.addTextChangedListener(textWatcher);
	}

	@Override
	public final void onRefresh2() {
		rightButton.setVisibility(View.INVISIBLE);
		titleView.setText("设置安全问题");
		// The next button starts disabled.
		nextButton.setEnabled(false);
		Bundle extras = this.getIntent().getExtras();
		// Missing extras, or a blank phone number or password, finish the screen straight away.
		if (extras == null) {
			this.finish();
		} else {
			phoneNo = extras.getString("REGISTER_PHONE_NO");
			password = extras.getString("REGISTER_PASSWORD");
			if (!StringUtils.isAllNotBlank(new CharSequence[] { phoneNo, password })) {
				this.finish();
			}
		}
	}
	
	final class EmptyTextWatcher implements TextWatcher {

		static {
			ELibrary.getLibrary().i1("OTgy");
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}
}
