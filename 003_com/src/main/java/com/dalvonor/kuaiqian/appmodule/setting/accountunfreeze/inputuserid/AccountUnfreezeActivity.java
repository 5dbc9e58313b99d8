/*
 * First page of the account-unfreeze flow, where the user types a user ID and, when asked for, a
 * captcha. The ID field is prefilled from the "intent_user_name" extra. Watchers and click
 * handlers forward input to an AccountUnfreezePresenter created with this activity as its view.
 * The presenter then calls back to show the captcha layer and image, to open the SMS, upload or
 * result page, or to show one of three dialogs.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result.AccountUnfreezeResultActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms.AccountUnfreezeSmsActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation.UploadInformationActivity;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class AccountUnfreezeActivity extends BaseToolBarActivity implements AccountUnfreezeContract.View2 {

	private EditText userIdInput;
	private ImportantButton nextButton;

	private LinearLayout captchaLayout;//验证码布局
	private EditText captchaInput;//验证码输入框
	private ImageView captchaImage;//验证码图片
	private TextView refreshCaptchaView;//刷新按钮

	private Drawable clearIcon;//删除输入图标

	private AccountUnfreezeContract.Presenter presenter = new AccountUnfreezePresenter(this);

	//显示或隐藏用户ID输入框右侧的删除图标
	void showClearIcon(boolean show) {
		// The icon is loaded only when it is first shown and then cached in clearIcon, so later
		// toggles reuse the same drawable.
		if (show) {
			if (clearIcon == null) {
				// From API 21 the theme-aware getDrawable(int, Theme) is used; older devices only
				// have the single-argument form.
				if (Build.VERSION.SDK_INT >= 21) {
					clearIcon = getResources().getDrawable(R.drawable.del_btn, getTheme());
				} else {
					clearIcon = getResources().getDrawable(R.drawable.del_btn);
				}
				assert clearIcon != null;
				// setCompoundDrawables draws nothing unless bounds are set, so the bounds are
				// fixed once at the drawable's minimum size.
				clearIcon.setBounds(0, 0, clearIcon.getMinimumWidth(), clearIcon.getMinimumHeight());
			}
			// Only the right-hand slot is filled; passing null for the other three also clears any
			// left, top or bottom drawable.
			userIdInput.setCompoundDrawables(null, null, clearIcon, null);
		} else {
			userIdInput.setCompoundDrawables(null, null, null, null);
		}
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_unfreeze_input_user_id;
	}

	@Override protected final void initViews() {
		super.initViews();
		// setToolBarMode is handed the value 1; its meaning lies with BaseToolBarActivity.
		setToolBarMode(1);
		setToolBarTitle(R.string.account_unfreeze);
		userIdInput = (EditText) findViewById(R.id.let_user_id);
		nextButton = (ImportantButton) findViewById(R.id.btn_next);
		captchaLayout = (LinearLayout) findViewById(R.id.ll_captcha);
		captchaInput = (EditText) findViewById(R.id.et_captcha);
		captchaImage = (ImageView) findViewById(R.id.iv_captcha);
		refreshCaptchaView = (TextView) findViewById(R.id.tv_captcha_refresh);
	}

	@Override protected final void setListeners() {
		super.setListeners();
		// Each watcher and click handler is its own class holding this activity, so they can reach
		// its fields and presenter.
		userIdInput.addTextChangedListener(new AccountUnfreezeActivity$3(this));
		captchaInput.addTextChangedListener(new AccountUnfreezeActivity$4(this));
		refreshCaptchaView.setOnClickListener(new AccountUnfreezeActivity$5(this));
		userIdInput.setOnTouchListener(new View.OnTouchListener() {
			static {
				ELibrary.getLibrary().i1("MTIzOA==");
			}

			@Override
			public final boolean onTouch(View view, MotionEvent event) {
				// Returning false leaves the touch unconsumed, so the EditText still handles
				// focus, cursor and typing as usual.
				return false;
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			static {
				ELibrary.getLibrary().i1("MTIzOQ==");
			}

			@Override
			public final void onClick(View view) {

			}
		});
	}

	@Override protected final void initData() {
		super.initData();
		// getStringExtra gives null when the extra is absent; the isNotBlank check leaves the
		// field empty for null or whitespace-only names.
		String userName = getIntent().getStringExtra("intent_user_name");
		if (StringUtils.isNotBlank(userName)) {
			userIdInput.setText(userName);
		}
	}

	@Override
	public final void navigateToSms(String phoneNo) {
		AccountUnfreezeSmsActivity.start(this, phoneNo);
	}

	@Override
	public final void setNextEnabled(boolean enable) {
		nextButton.setEnabled(enable);
	}

	@Override
	public final void navigateToUpload(String optionType, String phoneNo) {
		Intent intent = new Intent(this, UploadInformationActivity.class);
		intent.putExtra("intent_option_type", optionType);
		// The phone extra is added only when non-blank, so the upload page then finds no
		// "intent_phone_no" key at all, rather than an empty one.
		if (StringUtils.isNotBlank(phoneNo)) {
			intent.putExtra("intent_phone_no", phoneNo);
		}
		startActivity(intent);
	}

	@Override
	public final void navigateToResult(String startDate) {
		AccountUnfreezeResultActivity.start(this, startDate);
	}

	@Override
	public final void showCaptchaLayer() {
		// 0 is View.VISIBLE; a captcha is asked for at once so an image is fetched as soon as the
		// layer appears.
		captchaLayout.setVisibility(0);
		presenter.refreshCaptcha();
	}

	@Override
	public final void showCaptcha(Bitmap bitmap) {
		captchaImage.setImageBitmap(bitmap);
	}

	@Override
	public final void showCannotUnfreezeDialog() {
		new CustomDialog.Builder(this).setMessage(R.string.email_account_can_not_unfreeze_account)
				.setNegativeText(R.string.cancel).setPositiveText(R.string.robot_main_title)
				.setPositiveListener(new View.OnClickListener() {
			static {
				ELibrary.getLibrary().i1("MTI0Mw==");
			}

			@Override
			public final void onClick(View view) {

			}
		});
		CustomDialog.Builder.create().show();
	}

	@Override
	public final void showLoginDialog() {
		// Skips the dialog while the activity is finishing, since showing a dialog on a closing
		// window can throw a BadTokenException.
		if (!isFinishing()) {
			new CustomDialog.Builder(this).setMessage(R.string.your_account_can_login)
					.setNegativeText(R.string.cancel).setPositiveText(R.string.login_at_once)
					.setPositiveListener(new View.OnClickListener() {
				static {
					ELibrary.getLibrary().i1("MTI0NA==");
				}

				@Override
				public final void onClick(View view) {

				}
			});
			CustomDialog.Builder.create().show();
		}
	}

	@Override
	public final void showCriticalAccountDialog() {
		// Same guard as the login dialog: nothing is shown once the activity is finishing.
		if (!isFinishing()) {
			new CustomDialog.Builder(this).setMessage(R.string.account_is_critical)
					.setNegativeText(R.string.cancel).setPositiveText(R.string.robot_main_title)
					.setPositiveListener(new View.OnClickListener() {
				static {
					ELibrary.getLibrary().i1("MTI0NQ==");
				}

				@Override
				public final void onClick(View view) {

				}
			});
			CustomDialog.Builder.create().show();
		}
	}
}
