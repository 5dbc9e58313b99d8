/*
 * Runs the first registration step: it formats the phone number as the user types, tracks
 * agreement consent, and asks the server whether the number can register. The custom watcher
 * reformats the input into 3-4-4 groups and calls updateNextButton after each edit. The checkbox
 * also calls updateNextButton, so the next button looks enabled only for a complete number with
 * consent given. The next button sends request "M317"; its success or error response goes to
 * handleCheckResult, which either opens RegisterActivity or offers a dialog that leads to login.
 * RegisterActivity's OK result is passed back to this activity's caller.
 */
package com.dalvonor.kuaiqian.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.SharedConfig.ConfigManager;
import com.dalvonor.kuaiqian.config.SharedConfig.MessageCatalog;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CodeResponse;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

public class RegisterFirstActivity extends BaseToolBarActivity
		implements View.OnClickListener, ChoiceDialogs.LinkClickListener {

	// 手机号，格式3-4-4
	EditText phoneInput;
	// 协议
	private ImageView checkBox;
	private TextView agreementText;
	private TextView nextButton;
	private ImageView clearButton;
	private TextView noviceTip;

	/**
	 * Holds the last sent check request, so the callbacks can tell its response apart from other
	 * traffic.
	 */
	private RequestTask request;
	private String phoneNo;

	/**
	 * Loaded from the "regProtocolIsChecked" config in refreshData and flipped by the checkbox; it
	 * is never written back to the config.
	 */
	private boolean protocolChecked = false;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register_first;
	}

	@Override
	public void initViews() {

		clearButton = (ImageView) findViewById(R.id.text_clearId);
		phoneInput = (EditText) findViewById(R.id.editPhoneId);
		nextButton = (TextView) findViewById(R.id.nextButtonId);
		checkBox = (ImageView) findViewById(R.id.iv_checkbox);
		agreementText = (TextView) findViewById(R.id.tv_agrement);

		noviceTip = (TextView) findViewById(R.id.tv_novice_tip);


		// Turns on the base class hijack check; its cancel path is overridden in cancelHijackCheck
		// below.
		hijackCheckEnabled = true;
	}

	@Override
	public void initListeners() {

		clearButton.setOnClickListener(this);
		checkBox.setOnClickListener(this);

		nextButton.setOnClickListener(this);

	}

	@Override
	public void refreshData() {

		setFeatures(1);
		setTitleRes(R.string.title_register);
		setRightImage(R.drawable.crop__ic_cancel);
		setFeatures(2);
		setRightText(R.string.login_txt);
		// Starts in the disabled style; only updateNextButton restyles it.
		styleTextView(nextButton, false);
		phoneInput.addTextChangedListener(new ResetCursorInputWatcher());

		String content = getString(R.string.register_kuaiqian_service_agreement_part1) + MessageCatalog.getMessage("BC000T000039");

		// Wraps each 《...》 title in an underlined link with href 0. The match is lazy, so
		// "《A》和《B》" becomes two links rather than one. The value 0 is the one onAgreementResult
		// tests for.
		content = content.replaceAll("(\u300a.*?\u300b)", "<a href=0><u>$0</u></a>");
		Spanned agrementSpan = Html.fromHtml(content);
		agreementText.setText(agrementSpan);

		com.dalvonor.kuaiqian.widget.TextLinkUtils.applyLinks(
				this, agreementText, false);

		protocolChecked = ConfigManager.getBoolean("regProtocolIsChecked");
		checkBox.setImageResource(protocolChecked? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off);


		boolean supportNovice = ConfigManager.getBoolean("novicePackage");
		// Shows the tip only when the novicePackage feature is on, with its text taken from the
		// message catalog.
		noviceTip.setVisibility(supportNovice ? View.VISIBLE: View.GONE);
		if (supportNovice) {
			noviceTip.setText(MessageCatalog.getMessage("BC100T000001"));
		} else {
			noviceTip.setText(noviceTip.getText().toString());
		}
	}

	@Override
	protected void cancelHijackCheck() {
		super.cancelHijackCheck();
		Intent intent = new Intent(this, LoginActivity.class);
		// CLEAR_TOP reuses an existing LoginActivity in the task and finishes the activities above
		// it, this one included.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 8081 is the request code used for RegisterActivity in handleCheckResult; an OK result is
		// passed on to this activity's caller.
		if (Activity.RESULT_OK == resultCode && 8081 == requestCode) {
			setResult(RESULT_OK, data);
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.text_clearId:

				phoneInput.setText("");
				break;

			case R.id.iv_checkbox:
				// The checkbox toggles consent, so the next button has to be restyled at once.
				protocolChecked = !protocolChecked;
				checkBox.setImageResource(protocolChecked? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off);
				updateNextButton();
				break;

			case R.id.nextButtonId:
				EventTracker.track(this,"zhuce_shoujihao_xiayibu");
				// Strips the group spaces the watcher inserts, so "138 1234 5678" is validated as
				// "13812345678".
				phoneNo = phoneInput.getText().toString().replace(" ", "");
				if (!InputValidator.isPhoneValid(phoneNo)) {
					ToastUtils.show(R.string.invalidate_phone_no_please_input_again);
					return;
				}

				// Clears the session and stores the new phone before the server check, so no
				// earlier user's data carries over.
				UserSession.clear();
				UserSession.setPhone(phoneNo);

				BasicMessage.MsgContent.Builder builder = new BasicMessage.MsgContent.Builder();
				builder.userName(phoneNo);
				// The response class is CodeResponse, so handleCheckResult can read its code on
				// both the success and the error path.
				request = RequestTask.create("M317", 0, CodeResponse.class, builder);
				sendRequest(request, this);
				break;
		}

	}

	@Override
	public void onTaskSuccess(BaseResponse baseResponse) {
		if (matchesRequest(request, baseResponse)) {
			dismissLoading();
			if (baseResponse instanceof CodeResponse) {
				//只处理到这种响应对象
				handleCheckResult((CodeResponse) baseResponse);
			}
		} else {
			super.onTaskSuccess(baseResponse);
		}
	}

	@Override
	public void onTaskError(String errorCode, BaseResponse errorRes) {

		// The server can send its code inside an error response, so a CodeResponse error goes
		// through the same check handling as a success.
		if (matchesRequest(request, errorRes)) {
			dismissLoading();
			if (errorRes instanceof CodeResponse) {
				//只处理到这种响应对象
				handleCheckResult((CodeResponse) errorRes);
			} else {
				super.onTaskError(errorCode, errorRes);
			}
		}
	}

	/**
	 * Maps the check code to the next step: "00" opens registration with result code 8081; "01",
	 * "02" and "03" show existing-account dialogs; "GLK01" shows a dialog that opens login in SMS
	 * mode; any other code is shown as a toast and tracked.
	 */
	private void handleCheckResult(CodeResponse checkRes) {
		if ("00".equals(checkRes.getCode())) {
			//跳转到注册界面
			UserSession.clear();
			UserSession.setPhone(phoneNo);
			startActivityForResult(RegisterActivity.createIntent(this, phoneNo), 8081);
		} else if ("01".equals(checkRes.getCode())) {
			showConfirmDialog(getString(R.string.id_feifantong_exist), getString(R.string.cancel), false);
		} else if ("02".equals(checkRes.getCode())) {
			showConfirmDialog(getString(R.string.id_kuaiqian_exist), getString(R.string.change_phone_no_register), false);
		} else if ("03".equals(checkRes.getCode())) {
			showConfirmDialog(getString(R.string.id_feifan_exist), getString(R.string.cancel), false);
		} else if ("GLK01".equals(checkRes.getCode())){
			showConfirmDialog(MessageCatalog.getMessage("BC000T000042"), getString(R.string.cancel), true);
		} else {
			ToastUtils.show(checkRes.message);
			EventTracker.track(this,"zhuce_cuowutishi", checkRes.message);
		}
	}

	/**
	 * Kept in a field so the button listeners created in showConfirmDialog can dismiss the dialog
	 * that is built afterwards.
	 */
	private Dialog dialog;

	/**
	 * The positive button always opens login; cancelText only labels the negative button, which
	 * just dismisses. smsLogin is passed to LoginActivity as the "intent_SMS_LOGIN" extra.
	 */
	private void showConfirmDialog(String message, String cancelText, final boolean smsLogin) {
		CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(this)
				.setStyle(CommonDialog.DialogStyle.NORMAL)
				.setMessage(message)
				.setPositiveText(R.string.login_at_once)
				.setPositiveListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				Intent intent = new Intent(RegisterFirstActivity.this, LoginActivity.class);

				// Reads the current input, not phoneNo, removing the spaces so LoginActivity gets
				// plain digits.
				String name = phoneInput.getText().toString().replaceAll(" ", "");

				intent.putExtra("intent_SMS_LOGIN", smsLogin);
				intent.putExtra("intent_user_name", name);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				RegisterFirstActivity.this.startActivity(intent);
			}
		}).setNegativeText(cancelText)
				.setNegativeListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		dialog = dialogBuilder.create();
		dialog.show();
	}

	@Override
	public void onAgreementResult(String result) {


		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard with HIDE_NOT_ALWAYS before any agreement page opens.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		if ("0".equals(result)) {
			WebViewActivity.start(this, "https://www.wallet-service.example/contracts/user-agreement.html");
		}
	}

	final void updateNextButton() {

		// Both conditions are needed; updateNextButton runs after every edit and every checkbox
		// toggle.
		if (InputValidator.isPhoneComplete(phoneInput.getText().toString().replaceAll(" ", "")) && protocolChecked) {
			styleTextView(nextButton, true);
		} else {
			styleTextView(nextButton, false);
		}
	}

	/**
	 * Keeps the input as "ddd dddd dddd" with separators at index 3 and 8, and moves the cursor so
	 * that typing or deleting across a separator feels natural.
	 */
	private final class ResetCursorInputWatcher implements TextWatcher {
		int cursorPos = 0;
		// 上一次的输入内容
		private String lastText = "";
		// 上一次是否重新设置了格式化后的文本
		boolean reformatted = false;
		// 是否删除了分隔空格
		boolean correct = false;
		int deleteStart = 0;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// 只在删除第3或第8位的分隔空格时处理
			if ((3 != start && 8 != start) || 1 != count || after != 0) {
				correct = false;
			} else {
				correct = true;
				deleteStart = start;
				cursorPos = phoneInput.getSelectionStart();
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			String text = s.toString();
			if (correct) {
				// 删除空格时连同前一位数字一起删除
				phoneInput.setSelection(cursorPos - 2 < 0 ? 0 : cursorPos - 2);
				text = text.substring(0, deleteStart - 1) + text.substring(deleteStart);
			}
			// Regroups the digits and trims trailing spaces: "1381" becomes "138 1". Fewer than
			// three digits, such as "13", do not match the pattern and stay as they are.
			String formatted = text.replaceAll(" ", "").replaceAll("(.{3})(.{0,4})(.{0,4})", "$1 $2 $3").trim();
			// setText below re-enters this method with the formatted text. In that nested pass,
			// the cursor moves one place right when a space was added, one place left when one was
			// removed, and stays put otherwise.
			if (reformatted) {
				if (text.length() < lastText.length()) {
					phoneInput.setSelection(cursorPos <= 0 ? 0 : cursorPos - 1);
				} else if (text.length() > lastText.length()) {
					phoneInput.setSelection(cursorPos + 1);
				} else {
					phoneInput.setSelection(cursorPos);
				}
			}
			lastText = text;
			// Stored before setText, so the nested pass adjusts the cursor from where the user
			// left it.
			cursorPos = phoneInput.getSelectionStart();
			// When the text is already formatted and no separator was deleted, nothing is set
			// again, which ends the re-entry.
			if (formatted.equals(text) && !correct) {
				reformatted = false;
			} else {
				reformatted = true;
				phoneInput.setText(formatted);
			}
			updateNextButton();
		}
	}

}
