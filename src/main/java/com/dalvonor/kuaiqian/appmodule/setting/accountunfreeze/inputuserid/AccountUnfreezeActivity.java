/*
 * Collects the user ID for unfreezing an account and forwards every input change to a presenter,
 * which decides when the next button is enabled and what happens after submission. The presenter
 * calls back through the View2 methods to show a captcha, open the SMS, upload or result screen,
 * or show one of three dialogs. The user ID field shows a clear icon while it has text, and a tap
 * on that icon empties the field, which in turn reaches the presenter as an empty ID. A user name
 * passed in the launching intent pre-fills the field.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result.AccountUnfreezeResultActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms.AccountUnfreezeSmsActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation.UploadInformationActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class AccountUnfreezeActivity extends BaseToolBarActivity implements AccountUnfreezeContract.View2 {
    EditText userIdInput;
    private ImportantButton nextButton;
    private LinearLayout captchaLayout;
    private EditText captchaInput;
    private ImageView captchaImage;
    private TextView captchaRefresh;

    /**
     * Built at field initialization with this activity as its view, so it exists before any
     * listener can call it.
     */
    AccountUnfreezeContract.Presenter presenter = new AccountUnfreezePresenter(this);
    /**
     * Loaded lazily the first time the user ID gets text, then reused for every later toggle.
     */
    Drawable clearIcon;

    @Override
    protected void initViews() {
        super.initViews();
        setBackIcon(1);
        setTitleRes(R.string.account_unfreeze);

        userIdInput = (EditText) findViewById(R.id.let_user_id);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);
        captchaLayout = (LinearLayout) findViewById(R.id.ll_captcha);
        captchaInput = (EditText) findViewById(R.id.et_captcha);
        captchaImage = (ImageView) findViewById(R.id.iv_captcha);
        captchaRefresh = (TextView) findViewById(R.id.tv_captcha_refresh);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        userIdInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The icon is attached only while there is text, which is what lets the touch
                // listener treat a missing right drawable as nothing to clear.
                if (s.length() > 0) {
                    if (clearIcon == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            clearIcon = getResources().getDrawable(R.drawable.del_btn, getTheme());
                        } else {
                            //noinspection deprecation
                            clearIcon = getResources().getDrawable(R.drawable.del_btn);
                        }

                        assert clearIcon != null;
                        // setCompoundDrawables uses the drawable's existing bounds, so they are
                        // set once here from its minimum size.
                        clearIcon.setBounds(0, 0, clearIcon.getMinimumWidth(), clearIcon.getMinimumHeight());
                    }
                    userIdInput.setCompoundDrawables(null, null, clearIcon, null);
                } else {
                    userIdInput.setCompoundDrawables(null, null, null, null);
                }

                // All spaces are stripped before the ID reaches the presenter, so "ab 12" is
                // submitted as "ab12".
                presenter.submitUserId(s.toString().replaceAll(" ", ""));
            }
        });
        captchaInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every edit, including clearing, is sent so the presenter can re-evaluate the
                // next button.
                presenter.verifyCode(s.toString().trim());
            }
        });
        captchaRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshCaptcha();
            }
        });
        userIdInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one, where the clear icon
                // sits.
                Drawable drawable = userIdInput.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The hit area is the rightmost icon width inside the padding: with a width of
                // 600, right padding 20 and icon width 40, a release beyond x = 540 clears the
                // field. Clearing fires the text watcher, which removes the icon and submits an
                // empty ID.
                if (event.getX() > userIdInput.getWidth()
                        - userIdInput.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    userIdInput.setText("");
                }
                // Returning false on every path lets the EditText handle the touch itself, so
                // focus and cursor placement still work.
                return false;
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unfreeze_input_user_id;
    }

    @Override
    protected void initData() {
        super.initData();
        // A prefilled name goes through the same text watcher as typing, so the presenter receives
        // it and updates the button.
        final String userName = getIntent().getStringExtra("intent_user_name");
        if (StringUtil.isNotEmpty(userName)) {
            userIdInput.setText(userName);
        }
    }

    @Override
    public void navigateToSms(String mobileOrEmail) {
        AccountUnfreezeSmsActivity.start(this, mobileOrEmail);
    }

    @Override
    public void navigateToResult(String startDate) {
        AccountUnfreezeResultActivity.startWithUploadTime(this, startDate);
    }

    @Override
    public void navigateToUpload(String optionType, String mobileOrEmail) {
        final Intent intent = new Intent(this, UploadInformationActivity.class);
        intent.putExtra("intent_option_type", optionType);
        // The phone extra is added only when there is a value; the option type is always passed.
        if (StringUtil.isNotEmpty(mobileOrEmail)) {
            intent.putExtra("intent_phone_no", mobileOrEmail);
        }
        startActivity(intent);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void showCaptcha(Bitmap bitmap) {
        captchaImage.setImageBitmap(bitmap);
    }

    @Override
    public void showCaptchaLayer() {
        captchaLayout.setVisibility(View.VISIBLE);
        // Showing the layer also loads the first captcha image and its token.
        presenter.refreshCaptcha();
    }

    @Override
    public void showCriticalAccountDialog() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (!isFinishing()) {
            new SharpDialog.DialogBuilder(this)
                    .setMessageRes(R.string.account_is_critical)
                    .setCancelTextRes(R.string.cancel)
                    .setConfirmTextRes(R.string.robot_main_title)
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebViewActivity.start(AccountUnfreezeActivity.this,
                                    HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.HOME_PAGE));
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void showCannotUnfreezeDialog() {
        new SharpDialog.DialogBuilder(this)
                .setMessageRes(R.string.email_account_can_not_unfreeze_account)
                .setCancelTextRes(R.string.cancel)
                .setConfirmTextRes(R.string.robot_main_title)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.start(AccountUnfreezeActivity.this,
                                HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.HOME_PAGE));
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showLoginDialog() {
        if (!isFinishing()) {
            new SharpDialog.DialogBuilder(this)
                    .setMessageRes(R.string.your_account_can_login)
                    .setCancelTextRes(R.string.cancel)
                    .setConfirmTextRes(R.string.login_at_once)
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming just closes this screen; the dialog itself starts no
                            // login.
                            finish();
                        }
                    })
                    .create()
                    .show();
        }
    }
}
