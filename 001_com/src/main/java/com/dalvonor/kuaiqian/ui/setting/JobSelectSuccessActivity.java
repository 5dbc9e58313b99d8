/*
 * Shows a success screen once job information has been filled in, and every exit path closes the
 * screen. onCreate inflates the layout, then runs initViews, refreshData and initListeners in that
 * order, because the later two use the views that initViews looks up. Leaving by the back arrow,
 * the confirm button or the back key reports RESULT_OK to the caller. The continue button instead
 * opens the image upload screen.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.SecondaryButton;

/**
 * 填写职业信息成功页面
 */
public class JobSelectSuccessActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView leftButton;
	private Button rightButton;
	private TextView centerTitle;
	private ImportantButton confirmButton;
	private SecondaryButton continueAuthButton;

	/**
	 * 初始化视图
	 */
	@Override
	public final void initViews() {

		this.leftButton = (ImageView) findViewById(R.id.leftButtonId);
		this.rightButton = (Button) findViewById(R.id.rightButtonId);
		this.centerTitle = (TextView) findViewById(R.id.centerTitleId);
		this.confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
		this.continueAuthButton = (SecondaryButton) findViewById(R.id.btn_continue_auth);

		// The continue button is shown only when the ID_UPLOAD_STATUS extra is exactly "-1". A
		// missing extra yields null and hides it, and INVISIBLE still keeps its space in the
		// layout.
		String idUploadStatus = getIntent().getStringExtra("ID_UPLOAD_STATUS");
		this.continueAuthButton
				.setVisibility("-1".equals(idUploadStatus) ? View.VISIBLE
						: View.INVISIBLE);
	}

	/**
	 * 初始化监听事件
	 */
	@Override
	public final void initListeners() {
		this.leftButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
		this.continueAuthButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData() {
		this.rightButton.setVisibility(View.GONE);
		this.centerTitle.setText(getString(R.string.do_success));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			setResult(RESULT_OK);
			finish();
			break;
		case R.id.btn_confirm_and_back:
			// 返回之前的界面
			setResult(RESULT_OK);
			finish();
			break;
		case R.id.btn_continue_auth:
			// Opens the upload screen and closes this one without setting a result.
			startActivity(new Intent(this, AuUploadImageActivity.class));
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_job_success);

		initViews();
		refreshData();
		initListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys fall through to the default handling unchanged.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
