/*
 * Shows the signed-in user's account page: real name, login account, total amount, phone and email
 * state, occupation, identity entry and avatar, and sends taps to the pages that change them. The
 * activity is its own view: it builds an AccountDetailPresenter with itself, and the presenter's
 * UploadService requests answer through callback classes that call this activity's view methods.
 * loadData fills the rows from UserSession first, then starts network work: the total-amount reply
 * starts the occupation query, and the user-info reply re-reads the session through refreshData.
 * The card-bound flag in AppSettings is written while session channels are read, and is then read
 * to pick the email text and to decide whether to query user info, so the session reads must come
 * first.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.BindPhoneDetailActivity;
import com.dalvonor.kuaiqian.appmodule.setting.ShowBoundEmailActivity;
import com.dalvonor.kuaiqian.appmodule.setting.bindingemail.BindingEmailActivity;
import com.dalvonor.kuaiqian.appmodule.setting.identityauth.IdentityAuthActivity;
import com.dalvonor.kuaiqian.appmodule.setting.jobselect.JobSelectActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LoadCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.PictureSelector;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.util.AvatarLoader;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import java.util.ArrayList;

/**
 * loadData builds the presenter with this, so every presenter.view call in this class lands back
 * on the methods below.
 */
public class AccountDetailActivity extends BaseToolBarActivity implements View.OnClickListener, AccountDetailContract.PatternPresenterImpl {

    private TextView htNameView;

    private TextView htAccountView;

    /**
     * Shows the formatted total amount once the amount reply arrives; an empty reply leaves it as
     * it was.
     */
    private FormInputView totalAmtInput;

    private TextView totalAmtDescView;

    /**
     * Its value is session.extra, and tapping it opens the phone detail page with the stored
     * phone.
     */
    private FormInputView bindPhoneInput;

    private FormInputView bindEmailInput;

    private FormInputView jobInput;

    private FormInputView identityInput;

    /**
     * Tapping it offers camera or album; its image is set through loadAvatar.
     */
    private ImageView iconView;

    /**
     * Created in loadData; the dialog and picker callbacks dereference it, so they rely on
     * loadData having run.
     */
    private AccountDetailPresenter presenter;

    /**
     * Sent to the job picker as ID_UPLOAD_STATUS; stays "-1" until an occupation reply calls
     * setIdUploadStatus.
     */
    private String uploadStatus = "-1";

    /**
     * Set from the channel with code "1" in updateAccountViews; when empty or null, the email tap
     * opens the binding page instead of the bound-email page.
     */
    private String email;

    /**
     * Set only from a code "2" channel whose value is "1"; otherwise it stays null and is sent as
     * the bindPhone extra as it is.
     */
    private String phone;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_settings_personal;
    }

    @Override
    public final void initViews() {
        setBackIcon(1);
        setTitleRes(R.string.settings_account_detail);
        htNameView = (TextView) findViewById(R.id.fi_ht_name);
        htAccountView = (TextView) findViewById(R.id.fi_ht_account);
        totalAmtInput = (FormInputView) findViewById(R.id.fi_customer_totalAmt);
        totalAmtDescView = (TextView) findViewById(R.id.tv_customer_totalAmt_description);
        bindPhoneInput = (FormInputView) findViewById(R.id.fi_bindPhone);
        bindEmailInput = (FormInputView) findViewById(R.id.fi_bindEmail);
        jobInput = (FormInputView) findViewById(R.id.fi_job);
        identityInput = (FormInputView) findViewById(R.id.fiv_identity);
        iconView = (ImageView) findViewById(R.id.iv_icon);
    }

    @Override
    public final void loadData() {
        // Created once and reused, so later loadData calls keep the same presenter and
        // UploadService.
        if (presenter == null) {
            presenter = new AccountDetailPresenter(this);
        }
        AccountDetailPresenter current = this.presenter;
        boolean selected = UserSession.getInstance().isSelected();
        current.view.setIdentityVisible(selected);
        // The avatar is loaded only when the repository holds a non-empty face id; otherwise the
        // layout's image stays.
        String faceId = current.accountRepository.getFaceId();
        if (StringUtil.isNotEmpty(faceId)) {
            current.view.loadAvatar(faceId);
        }
        // fillAccountInfo must run before updateAccountViews and loadUserInfo, because it can
        // write the card-bound flag they read.
        fillAccountInfo(htNameView, htAccountView);
        updateAccountViews();
        loadUserInfo();
        current.view.onRetry();
        // The reply reaches showTotalAmount, which then starts the occupation query, so the job
        // row fills only after the amount request answers.
        current.accountModel.queryTotalAmount(new TotalAmountCallback(current, current.view));
        // The description comes from a config key lookup, not from a string resource.
        totalAmtDescView.setText(ConfigLookup.getValue("BC000T000031"));
    }

    @Override
    public final void bindListeners() {
        // Relies on initViews having assigned every field; a null view here throws.
        bindPhoneInput.setOnClickListener(this);
        bindEmailInput.setOnClickListener(this);
        jobInput.setOnClickListener(this);
        identityInput.setOnClickListener(this);
        iconView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fi_bindPhone:
                StatAgent.onEventSimple("gerenxinxi_shouji");
                Intent intent = new Intent(AccountDetailActivity.this, BindPhoneDetailActivity.class);
                // phone is null when no bound phone channel was found, and is passed that way.
                intent.putExtra("bindPhone", phone);
                startActivity(intent);
                break;
            case R.id.fi_bindEmail:
                StatAgent.onEventSimple("gerenxinxi_youxiang");
                // Both targets use request code 200, which onActivityResult turns into a user-info
                // reload.
                if (!TextUtils.isEmpty(email)) {
                    Intent showIntent = new Intent(AccountDetailActivity.this, ShowBoundEmailActivity.class);
                    showIntent.putExtra("email", email);
                    startActivityForResult(showIntent, 200);
                } else {
                    Intent inputIntent = new Intent(AccountDetailActivity.this, BindingEmailActivity.class);
                    startActivityForResult(inputIntent, 200);
                }
                break;
            case R.id.fi_job:
                StatAgent.onEventSimple("gerenxinxi_zhiye");
                String job = jobInput.getValue();
                Intent intentJob = new Intent(this, JobSelectActivity.class);
                // The row's current text and the upload status go along; request code 8017 makes
                // onActivityResult reload the occupation.
                intentJob.putExtra("NOWJOB", job);
                intentJob.putExtra("ID_UPLOAD_STATUS", uploadStatus);
                startActivityForResult(intentJob, 8017);
                break;
            case R.id.fiv_identity:
                // The identity page opens from the callback's onLoaded, not right away, so it
                // starts when the base activity invokes that callback.
                setLoadCallback(new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        startActivity(new Intent(AccountDetailActivity.this,
                                IdentityAuthActivity.class));
                    }
                });
                StatAgent.onEventSimple("shezhi_shenfenrenzheng");
                break;
            case R.id.iv_icon:
                final BottomDialog dialog = new BottomDialog(this);
                // The first button opens the camera and the second the album, both through
                // presenter.view, which is this activity.
                dialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                    @Override
                    public void onFirstClick() {
                        presenter.view.openCamera();
                    }

                    @Override
                    public void onSecondClick() {
                        presenter.view.openAlbum();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void openCamera() {
        PictureSelector selector = new PictureSelector(this);
        selector.source = PictureSelector.Source.CAMERA;
        // Camera and album pickers share this setup: small width and height, a 200.0 KB cap,
        // cropping and compression on, the module album off; only the source differs.
        PictureSelector configured = selector.setSmallWidth().setSmallHeight().setMaxKb(200.0);
        configured.useModuleAlbum = false;
        configured.cropEnabled = true;
        configured.compress = true;
        configured.callback = new PictureSelector.PictureCallback() {
            @Override
            public void onPicked(String picture, String thumbnail) {
                // Only the thumbnail path is uploaded, through the presenter; the upload chain
                // later calls loadAvatar again.
                presenter.loadAvatar(thumbnail);
            }

            @Override
            public void onPickedList(ArrayList<String> filepaths) {

            }
        };
        configured.select();
    }

    @Override
    public final void openAlbum() {
        PictureSelector selector = new PictureSelector(this);
        selector.source = PictureSelector.Source.ALBUM;
        PictureSelector configured = selector.setSmallWidth().setSmallHeight().setMaxKb(200.0);
        configured.useModuleAlbum = false;
        configured.cropEnabled = true;
        configured.compress = true;
        configured.callback = new PictureSelector.PictureCallback() {
            @Override
            public void onPicked(String picture, String thumbnail) {
                presenter.loadAvatar(thumbnail);
            }

            @Override
            public void onPickedList(ArrayList<String> filepaths) {

            }
        };
        configured.select();
    }

    @Override
    public final void loadAvatar(String path) {
        // Called both with the stored face id and at the end of the upload chain; ic_lock_mugshot
        // is the drawable passed along with the path.
        AvatarLoader.uploadPhoto(iconView, path, R.drawable.ic_lock_mugshot);
    }

    @Override
    public final void refreshData() {
        // Called from UserInfoCallback after a network reply, which can arrive after the activity
        // is destroyed; the check keeps its views untouched then.
        if (!isActivityDestroyed()) {
            fillAccountInfo(htNameView, htAccountView);
            updateAccountViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AccountDetailPresenter current = this.presenter;
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            Bundle bundle = null;
            // getExtras returns null when the intent has no extras, which leaves bundle null and
            // skips the reload below.
            if (data != null) {
                bundle = data.getExtras();
            }
            switch (requestCode) {
                case 200:
                    // A bundle without isClick counts as true, so only an explicit false stops the
                    // user-info reload.
                    if (bundle != null && bundle.getBoolean("isClick", true)) {
                        current.view.loadUserInfo();
                    }
                    break;
                case 8017:
                    // After the job picker returns OK, the occupation is fetched again to show the
                    // new choice.
                    current.loadOccupation();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void setIdentityVisible(boolean selected) {
        identityInput.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showTotalAmount(String totalAmt) {
        // The raw amount goes to formatScaled with 2 and 100, and the result is wrapped in the
        // yuan-with-brackets string.
        if (StringUtil.isNotEmpty(totalAmt)) {
            totalAmtInput.setValue(getString(R.string.unit_yuan_with_brackets,
                    AmountFormatter.formatScaled(totalAmt, 2, 100)));
        }
        // Runs on every amount reply, empty or not; this is where loadData's occupation query
        // starts.
        presenter.loadOccupation();
    }

    @Override
    public final void setIdUploadStatus(String idUploadStatus) {
        // Kept for the next job-picker launch.
        this.uploadStatus = idUploadStatus;
    }

    @Override
    public final void setEmail(String email) {
        this.email = email;
    }

    @Override
    public final void setEmailStatus(String status) {
        // Status "0" is shown in light red, "1" and "2" in the normal value color; any other value
        // leaves the row as it was, for example showEmailNotBound's text.
        if ("0".equals(status)) {// 未通过绑定
            bindEmailInput.setValue(getString(R.string.bind_phone_immediately));
            bindEmailInput.setValueColor(getResources().getColor(R.color.light_red));
        } else if ("1".equals(status)) {// 通过了邮箱认证
            bindEmailInput.setValue(getString(R.string.settings_account_has_bind));
            bindEmailInput.setValueColor(getResources().getColor(R.color.value));
        } else if ("2".equals(status)) {// 邮箱验证中
            bindEmailInput.setValue(getString(R.string.settings_account_verification));
            bindEmailInput.setValueColor(getResources().getColor(R.color.value));
        }
    }

    @Override
    public final void showEmailNotBound() {
        // Used when the card-bound flag is false; a later setEmailStatus call for a code "1"
        // channel can overwrite this text.
        bindEmailInput.setValue(getString(R.string.settings_account_not_bind));
        bindEmailInput.setValueColor(getResources().getColor(R.color.value));
    }

    @Override
    public final void setBindPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public final void setJob(String jobinfo) {
        jobInput.setValue(jobinfo);
    }

    @Override
    public final void showJobSelected() {
        // Changes only the color; the text is whatever setJob last set, or the earlier text if no
        // id matched.
        jobInput.setValueColor(getResources().getColor(R.color.title_color));
    }

    @Override
    public final void showJobUnselected() {
        jobInput.setValue(getString(R.string.settings_account_select));
        jobInput.setValueColor(getResources().getColor(R.color.red));
    }

    @Override
    public final void loadUserInfo() {
        // Skips the request once the card-bound flag is true; the flag comes from the code "1"
        // channel read in fillAccountInfo and updateAccountViews.
        if (!AppSettings.isCardBound() && UserSession.getInstance() != null) {
            AccountDetailPresenter current = this.presenter;
            current.accountModel.queryUserInfo(new UserInfoCallback(current, current.view));
        }
    }

    /**
     * Builds a name and an account string from the session and writes them to a TextView or
     * FormInputView; other view types and null views are left unchanged. The name is the real name
     * for a selected session, else the unreal_name string. A code "1" channel sets the card-bound
     * flag to whether its value is "1"; a code "2" channel with value "1" supplies the account,
     * and among duplicates the last match wins. An account longer than seven characters goes
     * through formatGroupedNumber, so an 11-character value is regrouped while a 7-character one
     * stays as it is.
     */
    private static void fillAccountInfo(View nameView, View accountView) {
        if (UserSession.getInstance() != null) {
            final PaymentOrder session = UserSession.getInstance();
            String[] values;
            if (session == null) {
                values = new String[]{"", ""};
            } else {
                boolean selected = session.isSelected();
                String realName = session.settings.realName;
                String htNameInfo = selected ? realName : StringRes.getString(R.string.unreal_name);
                String bindEmailInfo = "", bindPhoneInfo = "";
                for (PaymentOrder.Item item : session.channels) {
                    if (item != null) {
                        if ("1".equals(item.code)) {
                            boolean bound = "1".equals(item.value);
                            AppSettings.setCardBound(bound);
                            bindEmailInfo = item.name;
                        }
                        if ("2".equals(item.code) && "1".equals(item.value)) {
                            bindPhoneInfo = item.name;
                        }
                    }
                }
                final String[] loginAccounts = {bindEmailInfo, bindPhoneInfo};
                String s = loginAccounts[1];
                if (s.length() > 7) {
                    loginAccounts[1] = StringUtil.formatGroupedNumber(s);
                }
                values = new String[]{htNameInfo, loginAccounts[1]};
            }
            if (nameView != null) {
                if (nameView instanceof TextView) {
                    ((TextView) nameView).setText(values[0]);
                } else if (nameView instanceof FormInputView) {
                    ((FormInputView) nameView).setValue(values[0]);
                }
            }
            if (accountView != null) {
                if (accountView instanceof TextView) {
                    ((TextView) accountView).setText(values[1]);
                } else if (accountView instanceof FormInputView) {
                    ((FormInputView) accountView).setValue(values[1]);
                }
            }
        }
    }

    /**
     * Refreshes the job, phone and email rows from the session; the job row shows only for a
     * selected session.
     */
    private void updateAccountViews() {
        PaymentOrder session = UserSession.getInstance();
        jobInput.setVisibility(session.isSelected() ? View.VISIBLE : View.GONE);
        bindPhoneInput.setValue(session.extra);
        AccountDetailPresenter current = this.presenter;
        if (UserSession.getInstance() != null) {
            // The not-bound text is set first, so a code "1" channel below can replace it with its
            // status text.
            if (!AppSettings.isCardBound()) {
                current.view.showEmailNotBound();
            }
            for (PaymentOrder.Item item : UserSession.getInstance().channels) {
                if (item != null) {
                    if ("1".equals(item.code)) {
                        current.view.setEmail(item.name);
                        AppSettings.setCardBound("1".equals(item.value));
                        current.view.setEmailStatus(item.value);
                        // Skips the phone check for this item, since a channel with code "1"
                        // cannot also have code "2".
                        continue;
                    }
                    if ("2".equals(item.code) && "1".equals(item.value)) {
                        // Stored for the phone-row tap, not shown in the row.
                        current.view.setBindPhone(item.name);
                    }
                }
            }
        }
    }

}
