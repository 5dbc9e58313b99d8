/*
 * Shows the state of a manually reviewed ID card upload, or an expired certificate, from string
 * extras. initData reads five extras and picks a single branch: signFlag "1" first, then status
 * "2", "1" or "0". Any other combination leaves the layout as inflated. showCertificateStatus
 * fills the masked name, the masked ID and a coloured status line for the expired, success and
 * in-review branches. The confirm button starts verifyIdCard with request code 8018, and
 * onActivityResult finishes this page with RESULT_OK when that request returns RESULT_OK.
 */
package com.dalvonor.kuaiqian.module.idcard.auth.finishresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.idcard.R;

public class AuthentiedUpImgCheckingActivity extends BaseToolBarActivity implements View.OnClickListener {

    private ImportantButton confirmButton;
    private ImageView statusImage;
    private TextView titleText;
    private TextView descText;
    private RelativeLayout nameAndIdLayout;
    private RelativeLayout errorTextLayout;
    private FormInputView nameInput;
    private FormInputView accountInput;
    private FormInputView certificateInput;


    /**
     * Kept as a field but read only inside initData.
     */
    private Bundle extras;
    /**
     * Compared as the strings "0", "1" and "2". A null or any other value matches no branch.
     */
    private String status;
    // 签名是否过期 0-没过期,1-过期
    private String signFlag;
    // 提示证件期限时间
    private String endTime;
    private String realName;
    private String identityCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenied_upimage_checking;
    }

    @Override
    public void initViews() {
        setBackIcon(1);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
        statusImage = (ImageView) findViewById(R.id.image_success);
        titleText = (TextView) findViewById(R.id.text1);
        descText = (TextView) findViewById(R.id.text2);
        nameAndIdLayout = (RelativeLayout) findViewById(R.id.nam_and_id);
        errorTextLayout = (RelativeLayout) findViewById(R.id.authe_error_text);
        nameInput = (FormInputView) findViewById(R.id.fi_ht_name);
        accountInput = (FormInputView) findViewById(R.id.fi_ht_account);
        certificateInput = (FormInputView) findViewById(R.id.certificate_examniation);
    }

    @Override
    public void initListeners() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        extras = getIntent().getExtras();
        if (extras != null) {
            status = extras.getString("status");
            signFlag = extras.getString("signFlag");
            endTime = extras.getString("endTime");
            realName = extras.getString("realName");
            identityCard = extras.getString("identityCard");
        }
        // Checked before status, so an expired flag overrides every status value, including "1".
        if ("1".equals(signFlag)) {//证件过期
            // When endTime is empty, descText keeps its layout text. Otherwise the yyyy-MM-dd
            // value is rewritten in the year/month/day pattern and placed between two string
            // resources.
            if (StringUtil.isNotEmpty(endTime)) {
                String expireDate = DateUtil.reformatDate(endTime, "yyyy-MM-dd", "yyyy年MM月dd日");
                descText.setText(getString(R.string.id_expired_date) + expireDate + getString(R.string.time_arrive));
            }
            // Called before the title and image are set. It uses red, like the in-review branch.
            showCertificateStatus(getString(R.string.settings_account_about_to_exprie), getResources().getColor(R.color.red));
            statusImage.setImageResource(R.drawable.expire);
            titleText.setText(getString(R.string.id_expired));
            nameAndIdLayout.setVisibility(View.VISIBLE);
            setRightTitle(getString(R.string.id_expired_titile));
            confirmButton.setText(getString(R.string.now_update));
        } else if ("2".equals(status)) { // 人工识别认证失败
            statusImage.setImageResource(R.drawable.shibai);
            errorTextLayout.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.auth_card_error));
            descText.setText(getString(R.string.auth_card_error_describe));
            setRightTitle(getString(R.string.fingerprint_login_error));
            titleText.setTextSize(16);
            descText.setTextSize(16);
            confirmButton.setText(R.string.re_authenti);
            nameAndIdLayout.setVisibility(View.GONE);
            descText.setTextColor(getResources().getColor(R.color.black));
        } else if ("1".equals(status)) {//人工识别认证成功
            statusImage.setImageResource(R.drawable.right);
            nameAndIdLayout.setVisibility(View.VISIBLE);
            descText.setVisibility(View.GONE);
            titleText.setText(getString(R.string.auth_success));
            titleText.setTextSize(18);
            setRightTitle(getString(R.string.settings_account_bind_id_card));
            confirmButton.setVisibility(View.GONE);
            showCertificateStatus(getString(R.string.has_approvled), getResources().getColor(R.color.light_gray));
        } else if ("0".equals(status)) {//人工识别中
            setRightTitle(getString(R.string.checking));
            confirmButton.setText(getString(R.string.re_upload_image));
            showCertificateStatus(getString(R.string.settings_account_authentity_progress), getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm_and_back) {//重新上传 & 立即更新
            // Used for both re-upload and update. The request code 8018 must match the check in
            // onActivityResult, or the result is ignored.
            getModuleApi().verifyIdCard("1", 8018);
        }
    }

    /**
     * Each of the name and the ID is filled only when non-empty, so a missing value keeps whatever
     * the view showed. The status value colour is set twice; the later call with the given colour
     * decides what is shown.
     */
    private void showCertificateStatus(String text, int color) {
        if (StringUtil.isNotEmpty(realName)) {
            nameInput.setValue(StringUtil.maskAllButLast(realName));
            nameInput.setValueColor(getResources().getColor(R.color.hint));
        }
        if (StringUtil.isNotEmpty(identityCard)) {
            accountInput.setValue(StringUtil.maskIdNumber(identityCard));
            accountInput.setValueColor(getResources().getColor(R.color.hint));
        }
        certificateInput.setVisibility(View.VISIBLE);
        certificateInput.setValueColor(getResources().getColor(R.color.hint));
        certificateInput.setValue(text);
        certificateInput.setValueColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, or a request code other than 8018, leaves this page open.
        if (resultCode == RESULT_OK && requestCode == 8018) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
