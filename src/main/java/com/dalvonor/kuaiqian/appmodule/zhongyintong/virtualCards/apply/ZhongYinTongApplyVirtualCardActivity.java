/*
 * Lets the user enter and confirm a transaction password, then submits it together with the card
 * number as an M289 request. start passes the card number in, the confirm click checks both
 * fields, and a server response ends the screen with RESULT_OK for request code 8105.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;

public class ZhongYinTongApplyVirtualCardActivity extends BaseToolBarActivity
		implements View.OnClickListener, ResponseListener2 {

	private LabelEditText passwordInput;
	private LabelEditText confirmPasswordInput;
	private String cardNo;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhongyintong_vcard_apply;
	}

	public static void start(BaseActivity context, String cardNo) {
		Intent intent = new Intent(context, ZhongYinTongApplyVirtualCardActivity.class);
		// The card number is stored under AppSettings.getPasswordKey(), and initViews reads it
		// back with the same key, so both sides must stay in step.
		intent.putExtra(AppSettings.getPasswordKey(), cardNo);
		context.startActivityForResult(intent, 8105);
	}

	@Override public void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// cardNo stays null if the activity was started without extras.
			cardNo = bundle.getString(AppSettings.getPasswordKey());
		}
		setBackIcon(1);
		setTitleRes(R.string.apply_virtual_card_title);
		passwordInput = (LabelEditText) viewHelper.findView(R.id.et_password);
		confirmPasswordInput = (LabelEditText) viewHelper.findView(R.id.et_password2);
	}

	@Override public void initListeners() {
		viewHelper.findView(R.id.bt_confirm).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_confirm:
				StatAgent.onEvent(this, "xunika_jiaoyimimaqueren");
				boolean valid = false;
				// Checks run in order and only the first failure is shown: empty password, then
				// empty confirmation, then mismatch.
				if (TextUtils.isEmpty(passwordInput.getText().toString())) {
					ToastUtil.showLongToast(R.string.input_set_pay_password_hint);
				} else if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
					ToastUtil.showLongToast(R.string.input_set_pay_password_again_hint);
				} else if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
					ToastUtil.showLongToast(R.string.tips_password_not_same);
				} else {
					valid = true;
				}

				if (valid) {
					// The activity is its own ResponseListener2, so the reply arrives in
					// onResponse.
					sendRequest(AppRequestInit.initM289(passwordInput.getText().toString(), cardNo), this);
				}
				break;
		}
	}

	@Override public void onResponse(BaseResponse e) {
		// Any response that reaches onResponse is treated as success: the caller gets RESULT_OK
		// with JsonResponse.successIntent(), and the page closes.
		super.onResponse(e);
		setResult(Activity.RESULT_OK, JsonResponse.successIntent());
		finish();
	}
}
