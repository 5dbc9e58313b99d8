/*
 * Shows the outcome of an identity-document review and lets the user start a new image upload.
 * onCreate binds the views, then refreshData reads status, signFlag and endTime from the Intent
 * extras and picks one of four screens: expired document, review failed, approved, or under
 * review. Each branch returns early, so only one branch styles the views. The expired, approved
 * and under-review screens call showAccountInfo to fill masked name and account fields from the
 * session account, plus a colored status label. The confirm button opens AuUploadImageActivity
 * with request code 8018, and onActivityResult closes this screen with RESULT_OK when that upload
 * returns OK.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;

/**
 * 上传图片是审核中界面
 *
 */
public class AuthentiedUpImgCheckingActivity extends BaseActivity implements View.OnClickListener {

    // 标题
    private TextView centerTitle;

    private ImageView leftButton;

    private Button rightButton;

    private ImportantButton confirmButton;

    // 失败/成功的图标
    private ImageView statusImage;

    private TextView titleText;

    private TextView descText;

    // 名字和ID 部分
    private RelativeLayout nameAndIdLayout;

    private RelativeLayout authErrorLayout;

    private FormInputView nameInput;

    private FormInputView accountInput;

    private FormInputView certificateInput;

    //0:审核中,1:审核成功,2:审核失败
    private String status;

    /**
     * When this is "1", refreshData shows the expired-document screen whatever status says,
     * because that check runs before any status branch.
     */
    private String signFlag;

    /**
     * Read only in refreshData; when the Intent carries no extras, status, signFlag and endTime
     * all stay null.
     */
    private Bundle intentExtras;

    /**
     * Raw expiry text from the extras, passed through DateUtils.formatDate only when it is
     * non-empty.
     */
    private String endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or every findViewById there would return null.
        setContentView(R.layout.activity_authenied_upimage_checking);
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public void initViews() {
        // 标题按钮
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        centerTitle = (TextView) findViewById(R.id.centerTitleId);

        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
        //成功或失败的图标
        statusImage = (ImageView) findViewById(R.id.image_success);
        titleText = (TextView) findViewById(R.id.text1);
        descText = (TextView) findViewById(R.id.text2);
        nameAndIdLayout = (RelativeLayout) findViewById(R.id.nam_and_id);
        authErrorLayout = (RelativeLayout) findViewById(R.id.authe_error_text);
        nameInput = (FormInputView) findViewById(R.id.fi_ht_name);
        accountInput = (FormInputView) findViewById(R.id.fi_ht_account);
        certificateInput = (FormInputView) findViewById(R.id.certificate_examniation);

    }

    @Override
    public void initListeners() {
        //返回按钮
        leftButton.setOnClickListener(this);
        //重新上传按钮
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        // With no extras no branch below matches, so the layout's default texts remain and only
        // the right button gets hidden.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            status = intentExtras.getString("status");
            signFlag = intentExtras.getString("signFlag");
            endTime = intentExtras.getString("endTime");
        }

        // Runs before any early return, so the right title button is hidden on every path.
        rightButton.setVisibility(View.GONE);
        //证件过期
        if (InputValidator.isNotEmpty(signFlag) && "1".equals(signFlag)) {
            // Without endTime the description keeps whatever text the layout gives it.
            if (InputValidator.isNotEmpty(endTime)) {
                // 过期时间
                String dateFormat = DateUtils.formatDate(endTime);
                // The message is a prefix resource, then the formatted date, then a suffix
                // resource.
                String timeStr = getString(R.string.id_expired_date) + dateFormat
                        + getString(R.string.time_arrive);
                descText.setText(timeStr);
            }
            //显示基本信息
            showAccountInfo(getString(R.string.settings_account_about_to_exprie), getResources()
                    .getColor(R.color.red));
            statusImage.setImageResource(R.drawable.expire);
            titleText.setText(getString(R.string.id_expired));
            nameAndIdLayout.setVisibility(View.VISIBLE);
            centerTitle.setText(getString(R.string.id_expired_titile));
            confirmButton.setText(getString(R.string.now_update));
            return;
        }

        //审核失败
        if ("2".equals(status)) {
            statusImage.setImageResource(R.drawable.shibai);
            authErrorLayout.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.auth_card_error));
            descText.setText(getString(R.string.auth_card_error_describe));
            centerTitle.setText(getString(R.string.fingerprint_login_error));
            titleText.setTextSize(16);
            descText.setTextSize(16);
            confirmButton.setText(R.string.re_authenti);
            //隐藏基本信息
            nameAndIdLayout.setVisibility(View.GONE);
            descText.setTextColor(getResources().getColor(R.color.black));
            return;
        }

        //审核成功
        if ("1".equals(status)) {
            statusImage.setImageResource(R.drawable.right);
            nameAndIdLayout.setVisibility(View.VISIBLE);
            descText.setVisibility(View.GONE);
            titleText.setText(getString(R.string.auth_success));
            titleText.setTextSize(18);
            centerTitle.setText(getString(R.string.settings_account_bind_id_card));
            confirmButton.setVisibility(View.GONE);
            //显示基本信息 和对应的数据组织
            showAccountInfo(getString(R.string.has_approvled), getResources()
                    .getColor(R.color.light_gray));
            return;
        }

        //审核中
        if ("0".equals(status)) {
            centerTitle.setText(getString(R.string.checking));
            confirmButton.setText(getString(R.string.re_upload_image));
            // 对应的提示文字和颜色
            showAccountInfo(getString(R.string.settings_account_authentity_progress), getResources()
                    .getColor(R.color.red));
            return;
        }
    }

    /**
     * 显示用户基本信息
     *
     * @param dateStatus 数据状态
     **/
    private void showAccountInfo(String dateStatus, int color) {
        // With no session account this method does nothing, and the three fields keep their layout
        // defaults.
        AccountInfo3 user2 = UserSession.getAccount();
        if (user2 != null) {
            String userName = user2.profile.userName;
            String loginName = user2.profile.loginName;
            // Name and login name pass through the InputValidator masking helpers before they are
            // shown.
            nameInput.setValue(InputValidator.maskName(userName));
            nameInput.setValueColor(getResources().getColor(R.color.hint));
            accountInput.setValue(InputValidator.maskAccount(loginName));
            accountInput.setValueColor(getResources().getColor(R.color.hint));

            //数据状态
            certificateInput.setVisibility(View.VISIBLE);
            certificateInput.setValueColor(getResources().getColor(R.color.hint));
            certificateInput.setValue(dateStatus);
            // The caller's color replaces the hint color set two lines above, so the status label
            // ends up red or light gray.
            certificateInput.setValueColor(color);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the upload screen started from onClick uses 8018. An OK from it is passed on to
            // this screen's caller, and this screen closes.
            if (requestCode == 8018) {
                setResult(RESULT_OK);
                this.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.btn_confirm_and_back:
                //重新上传
                Intent intent = new Intent(this, AuUploadImageActivity.class);
                // The request code 8018 is matched again in onActivityResult.
                startActivityForResult(intent, 8018);
                break;
            default:
                break;
        }
    }

}
