/*
 * Lets a new user choose a security question and answer, then logs in with the phone and password
 * passed in the intent. The answer is checked locally and sent in an M128 request. Its reply
 * rebuilds the UserSession for the phone, keeping any earlier token, and sends an M320 login. An
 * M320 reply, or a passed authentication returning as request 104, reaches checkBindingAndProceed,
 * which opens card binding or pay-password setting. M320 errors that are not risk checks, and
 * authentications not passed, lead back to the login screen.
 */
package com.dalvonor.kuaiqian.appmodule.register;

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
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.keystore.CertManager;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.widget.DialogController;

/**
 * 设置安全问题页
 */
@Deprecated
public class RegisterSecurityQuestionActivity extends BaseActivity implements View.OnClickListener
{
	private static final String TAG = RegisterSecurityQuestionActivity.class
			.getSimpleName();
	private boolean created = false;
	private ImageView leftButton;
	private Button rightButton;
	private TextView centerTitle;


	/**
	 * 安全问题编辑框
	 */
	private TextView questionView;

	/**
	 * 安全问题答案
	 */
	private EditText answerEdit;

	/**
	 * 安全问题答案输入框文本变化事件
	 */
	private TextWatcher textWatcher;

	/**
	 * 用户手机号码
	 */
	private String phoneNo = "";

	/**
	 * 用户密码
	 */
	private String password = "";

	/**
	 * Filled from the question field and answer box, both by the text watcher and again on the
	 * next button, and sent in the M128 request.
	 */
	private String question;
	private String answer;

	/**
	 * 下一步按钮
	 */
	private Button nextButton;
	private DialogController loadingDialog;
	private ProgressDialog progressDialog;
	private ImageView chooseIcon;
	/**
	 * isSameRequest compares each reply against these fields to tell the M320 login reply from the
	 * M128 question reply; both stay null until their request is sent.
	 */
	private SignedRequest registerRequest = null;
	private SignedRequest questionRequest = null;

	/**
	 * Holds the last M320 reply that failed with a risk error; onResponse uses a local of the same
	 * name instead.
	 */
	private ResponseM320 response;

	@Override
	public void initViews()
	{
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		centerTitle = (TextView) findViewById(R.id.centerTitleId);
		questionView = (TextView) findViewById(R.id.et_question);
		answerEdit = (EditText) findViewById(R.id.et_answer);
		nextButton = (Button) findViewById(R.id.nextButtonId);
		chooseIcon = (ImageView) findViewById(R.id.choose_ico);
		loadingDialog = new DialogController(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onResponse(BaseResponse baseResponse)
	{
		if (isSameRequest(questionRequest, baseResponse))
		{
			// The token of any current session is carried into a fresh session for phoneNo; with
			// no current session the new token is null.
			String needConfirm = null;
			if (UserSession.getInstance() != null)
			{
				needConfirm = UserSession.getInstance().token;
				UserSession.clearInstance();
			}
			UserSession.init(phoneNo);
			UserSession.getInstance().token = needConfirm;
			// The password goes into the M320 request and is then replaced by
			// AppSettings.getEmptyValue(), so the field no longer holds it once login is under
			// way.
			registerRequest = AppRequestInit.initM320(phoneNo, password);
			sendRequest(registerRequest, this, R.string.loginning);
			password = AppSettings.getEmptyValue();
			// The caller gets RESULT_OK as soon as the question is accepted, before the login
			// reply arrives.
			setResult(RESULT_OK);
		}
		else if (isSameRequest(registerRequest, baseResponse))
		{
			onAttachedLoad();
			ResponseM320 response =
					(baseResponse instanceof ResponseM320) ? (ResponseM320) baseResponse
							: null;
			if (response != null)
			{
				handleRegisterResponse(response);
			}
		}
	}


	/**
	 * Runs for every M320 reply, successful or not: the session takes the login result, and only a
	 * success records the login_success event and enrolls a certificate; the binding check then
	 * picks the next screen.
	 */
	private void handleRegisterResponse(ResponseM320 response)
	{
		RegisterUtils.log(phoneNo);
		UserSession.applyTokenLogin(phoneNo, response);
		if (response.isSuccess())
		{
			StatAgent.onEvent(this, "login_success");
			CertManager.checkAndEnroll(this);
		}
		checkBindingAndProceed();
	}

	@Override
	public void onError(String message, BaseResponse baseResponse)
	{
		if (isSameRequest(registerRequest, baseResponse))
		{
			// For risk errors the M320 reply's code picks a confirmation dialog, SMS
			// authentication, or question authentication that carries the server's question. The
			// two authentications start LoginAuthenticationActivity under request 104, so their
			// outcome comes back to onActivityResult.
			if (ResponseM320.isRiskError(message)
					&& baseResponse instanceof ResponseM320)//登录验证
			{
				response = (ResponseM320) baseResponse;
				UserSession.applyTokenLogin(phoneNo, response);
				if (response != null)
				{
					String responseCode = response.getResponseCode();
					if ("".equals(responseCode) || "".equals(responseCode))
					{
						String message2 = response.getResponseMsg();

						AlertDialog.Builder loginDialog = new AlertDialog.Builder(this);
						loginDialog.setTitle(null);
						loginDialog.setMessage(message2);

						loginDialog.setPositiveButton("", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{

							}
						});
						loginDialog.setNegativeButton("", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
							}
						});
						loginDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
						{
							@Override
							public void onCancel(DialogInterface dialog)
							{
							}
						});

						AlertDialog dialoghandle = loginDialog.create();
						dialoghandle.setCanceledOnTouchOutside(false);
						dialoghandle.show();
					}
					else if ("".equals(responseCode) || "".equals(responseCode))
					{
						Intent intent = new Intent("SMSAuthentication");
						intent.setClass(this, LoginAuthenticationActivity.class);
						intent.putExtra("phone_no", phoneNo);
						startActivityForResult(intent, 104);
					}
					else if ("".equals(responseCode))//密保验证
					{
						Intent intent = new Intent("SecurityQuestionAuthentication");
						intent.setClass(this, LoginAuthenticationActivity.class);
						intent.putExtra("phone_no", phoneNo);
						intent.putExtra("security_question", response.getSecurityQuestion());
						startActivityForResult(intent, 104);
					}
				}
			}
			else
			{
				// Any other M320 error is reported by the base class, then the login screen is
				// opened with CLEAR_TOP.
				super.onError(message, baseResponse);
				Intent intent = new Intent(this, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		}
		else
		{
			// A refused question or answer: close the wait dialog and show the server's message.
			super.onError(message, baseResponse);
		}
	}

	@Override
	public void initListeners()
	{
		leftButton.setOnClickListener(this);
		chooseIcon.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		questionView.setOnClickListener(this);
		// One watcher serves both fields, so editing either one re-evaluates the next button.
		textWatcher = new QuestionTextWatcher();
		questionView.addTextChangedListener(textWatcher);
		answerEdit.addTextChangedListener(textWatcher);
	}

	@Override
	public void initData()
	{
		rightButton.setVisibility(View.INVISIBLE);
		centerTitle.setText("");
		// 下一步按钮初始化为不可用
		nextButton.setEnabled(false);

		// Without extras, or with the phone or password empty, the page closes at once, because
		// both are needed for the M320 login.
		Bundle bundle = getIntent().getExtras();
		if (bundle == null)
		{
			finish();
			return;
		}
		phoneNo = bundle.getString("REGISTER_PHONE_NO");
		password = bundle.getString("REGISTER_PASSWORD");
		if (!StringUtil.allNotEmpty(phoneNo, password))
		{
			finish();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
			case 8082:
				if (RESULT_OK == resultCode)
				{
					question =
							data.getStringExtra("SECURITY_QUESTION");

					if (!StringUtil.isEmpty(question))
					{
						// Setting the question and clearing the answer both fire
						// QuestionTextWatcher, and the empty answer keeps the next button disabled
						// until a new one is typed.
						questionView.setText(question);
						answerEdit.setText(null);
					}
				}
				break;
			case 104:
				// -1 is RESULT_OK: a passed authentication is logged and moves on to the binding
				// check, while any other result, backing out included, returns to login.
				if (-1 == resultCode)
				{
					RegisterUtils.log(phoneNo);
					checkBindingAndProceed();
				}
				else
				{
					onSendClicked();
				}
				break;
			case 1006:
				onSendClicked();
				break;

			case 8080:
				if (resultCode == RESULT_OK)//设置手势密码
				{
					// The pattern setting screen starts in a new task that clears the current one,
					// and this page finishes.
					Intent intent = new Intent(this, PatternSettingActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Returns to login in a fresh task; CLEAR_TASK removes this page and the rest of its task.
	 */
	private void onSendClicked()
	{
		Intent intent = new Intent(this, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	private void checkBindingAndProceed()
	{
		// Turns true once any channel has code 2, a non-empty name that matches the pattern, and
		// value 1. Because the OR with the old value comes last, every channel is tested, and
		// Integer.parseInt on its code runs each time, so a non-numeric code throws
		// NumberFormatException. For example, codes "1" then "2" with a matching name and value
		// "1" give false, then true.
		boolean cardBinded = false;
		if (UserSession.getInstance() != null
				&& UserSession.getInstance().channels.size() > 0)
		{
			for (PaymentOrder.Item item : UserSession.getInstance().channels)
			{
				cardBinded = (Integer.parseInt(item.code) == 2
						&& item.name != null
						&& !"".equals(item.name)
						&& RegexUtil.matchesPattern("", item.name)
						&& Integer.parseInt(item.value) == 1) || cardBinded;
			}
		}
		// With no bound card the user is sent to bind one and this page closes; otherwise
		// pay-password setting starts and this page stays open.
		if (!cardBinded)
		{
			startActivity(new Intent(this, BindingFirstActivity.class));
			finish();
		}
		else
		{
			PayPwdSettingActivity.start(this);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// 返回按钮
			case R.id.leftButtonId:
				finish();
				break;

			case R.id.choose_ico:
			// The icon and the question field both open the question list under request 8082.
			case R.id.et_question:
				startActivityForResult(new Intent(this, SecurityQuestionListActivity.class), 8082);
				break;

			// 下一步按钮
			case R.id.nextButtonId:
				// 获取安全问题答案
				answer = answerEdit.getText().toString();
				// 获取安全问题
				question = questionView.getText().toString();

				// An answer outside 3 to 10 characters, as StringUtil.lengthInRange judges it,
				// shows a message dialog and sends nothing; a two-character answer such as "ab"
				// falls below the range.
				if (StringUtil.isEmpty(answer) ||
						!StringUtil.lengthInRange(answer, 3, 10))
				{
					AlertDialog dialog = new AlertDialog.Builder(this).create();
					dialog.setCanceledOnTouchOutside(true);
					// show() comes first so that the AlertDialog has built its window; the custom
					// layout set next then replaces the alert's own content.
					dialog.show();
					View v2 = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
					dialog.setContentView(v2);
					v2.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
					LinearLayout layout = (LinearLayout) v2.findViewById(R.id.base_dialog_message_layout);
					TextView textView = (TextView) v2.findViewById(R.id.tv_base_dialog_message);
					textView.setText(R.string.security_question_answer_invalid);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// Only the confirm button stays visible, with the header, divider and cancel
					// button hidden, and the message block gets margins of 10 pixels above and
					// below.
					lp.setMargins(0, 10, 0, 10);
					layout.setLayoutParams(lp);
					Button button = (Button) v2.findViewById(R.id.btn_confirm);
					button.setText(getResources().getString(R.string.dlg_ok));
					button.setTextColor(getResources().getColor(R.color.black));
					button.setVisibility(View.VISIBLE);
					v2.findViewById(R.id.divider).setVisibility(View.GONE);
					Button button2 = (Button) v2.findViewById(R.id.btn_cancel);
					button2.setVisibility(View.GONE);
					button.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
						}
					});

					return;
				}
				else
				{
					// Needs a current UserSession: its status goes into the M128 request along
					// with the fixed "2", the question and the answer.
					questionRequest = AppRequestInit.initM128(
							UserSession.getInstance().status,
							"2",
							question,
							answer);
					sendRequest(questionRequest, this);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 安全问题答案输入框文本变化事件
	 */
	final class QuestionTextWatcher implements TextWatcher
	{

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after)
		{
		}

		@Override
		public void afterTextChanged(Editable s)
		{
			// Both fields are read on every change, and the next button is enabled only while
			// neither of them is empty.
			answer = answerEdit.getText().toString();
			question = questionView.getText().toString();
			nextButton.setEnabled(StringUtil.allNotEmpty(answer, question));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_security_question);
		// Views are found before listeners attach to them, and initData runs last because it may
		// finish the page.
		initViews();
		initListeners();
		initData();
		created = true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dismisses any open dialog so that none outlives this activity's window.
		if (progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
		if (loadingDialog != null)
		{
			loadingDialog.dialog.dismiss();
		}
	}
}
