/*
 * Lets the user confirm a phone number for binding with an SMS code. In onRefresh2 the screen
 * registers an SMS receiver and sends a first code request. The callback for that request stores a
 * token and flips sendFlag, later code requests reuse both, and the token also goes into the bind
 * request sent on submit. After the bind reply a dialog appears, and closing it fetches account
 * info. The reply to that fetch updates the stored user and closes the screen with a result.
 * Callbacks are told apart by matching each wrapper against the request field it came from.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.builder.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.TokenResponse3;
import com.dalvonor.kuaiqian.framework.a.NetworkUtils;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BasicRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

public class BindingSecondActivity extends BaseToolBarActivity implements View.OnClickListener, SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener {
    protected static final String TAG = BindingSecondActivity.class.getSimpleName();
    private ImportantButton submitButton;
    private TextView phoneNumberText;
    private ValidateCodeView validateCodeView;
    private BasicRequest codeRequest;
    private MbpRequest bindRequest;
    private MbpRequest userBindRequest;
    private String phoneNumber;
    /**
     * Sent with each code request: requests built before any code-request callback has run carry
     * "0", and later ones carry "1".
     */
    private String sendFlag = "0";
    /**
     * Empty until a code-request callback fills it; onClick refuses to submit while it is empty.
     */
    private String token = "";
    private CustomDialog dialog;
    private SMSReceiver smsReceiver = null;

    /**
     * The phone travels under AppConfig's bundle key, and onRefresh2 reads it back with the same
     * key.
     */
    public static Intent createIntent(Context context, String phone) {
        Intent intent = new Intent(context, BindingSecondActivity.class);
        intent.putExtra(AppConfig.getBundlePhoneKey(), phone);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.binding_second_activity;
    }

    @Override
    public final void findViews() {
        setToolbarMode(1);
        setToolbarTitle(R.string.title_bind_phone_num);
        this.submitButton = (ImportantButton) findViewById(R.id.btn_submit);
        this.validateCodeView = (ValidateCodeView) findViewById(R.id.vv_sms_code);
        this.phoneNumberText = (TextView) findViewById(R.id.tv_confirm_phone_no);
    }

    @Override
    public final void onRefresh2() {
        this.phoneNumber = getIntent().getStringExtra(AppConfig.getBundlePhoneKey());
        // The receiver is created and registered here rather than at construction, which is why
        // onDestroy has to null-check it.
        this.smsReceiver = new SMSReceiver(this);
        registerReceiver(this.smsReceiver, this.smsReceiver.intentFilter);
        this.validateCodeView.listener = this;
        // Countdown length in milliseconds, so 60 seconds; the countdown itself starts only from
        // the code-request callbacks below.
        this.validateCodeView.countDownMillis = 60000;
        this.validateCodeView.resetView();
        this.phoneNumberText.setText(String.format(getString(R.string.binding_activity_code_tips), this.phoneNumber));
        // The first code request goes out as soon as the screen loads, with sendFlag "0" and an
        // empty token.
        this.codeRequest = RequestFactory.buildRefundRequest(this.phoneNumber, "2", this.sendFlag, this.token);
        sendRequest(this.codeRequest, this, getString(R.string.get_validate_code));
    }

    @Override
    public final void setListeners() {
        this.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The checks run in order: a missing network wins over a missing token, and either
                // one returns without sending anything.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.showLong(getString(R.string.network_not_connected));
                    return;
                } else if (TextUtils.isEmpty(this.token)) {
                    ToastUtils.showShort(getString(R.string.get_validate_code_first));
                    return;
                } else {
                    // The code, whether typed or filled in from an SMS, travels with the phone and
                    // the token from the code-request callback.
                    this.bindRequest = RequestFactory.buildContactParams(this.phoneNumber, "", "1", this.validateCodeView.getCode(), this.token);
                    sendRequest(this.bindRequest, this, getString(R.string.binding_activity_bind_tips));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onSmsReceived(String code) {
        // A code picked up by the SMS receiver is written into the code view as if the user had
        // typed it.
        this.validateCodeView.setText(code);
    }

    @Override
    public final void onRequestFailed(RequestWrapper wrapper) {
        super.onRequestFailed(wrapper);
        // A code-request reply is only used when it is a TokenResponse3; any other wrapper type
        // for that request is ignored here.
        if (isSameRequest(this.codeRequest, wrapper)) {
            if (wrapper instanceof TokenResponse3) {
                TokenResponse3 tokenResponse = (TokenResponse3) wrapper;
                this.sendFlag = "1";
                this.token = tokenResponse.token;
                // The token is also saved as the device id; onFailure's code-request branch takes
                // its token from AppConfig.getDeviceIdValue instead.
                AppConfig.setDeviceId(this.token);
                this.validateCodeView.startCountDown();
            }
        } else if (isSameRequest(this.bindRequest, wrapper)) {
            // The cancel listener reads the dialog field, which is only assigned after the builder
            // call; this works because the click can only come after show.
            new CustomDialog.CustomDialogBuilder(this).setTitle(getString(R.string.binding_activity_bind_ok, this.phoneNumber)).setNegativeTextId(R.string.i_see).setCancelListener(new View.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("ODM5");
                }

                @Override
                public final void onClick(View v) {
                    dialog.dismiss();
                    // Closing the success dialog is what starts the account-info fetch; until that
                    // click the screen stays open.
                    requestAccountInfo();
                }
            });
            this.dialog = CustomDialog.CustomDialogBuilder.getDialog();
            this.dialog.show();
        } else if (isSameRequest(this.userBindRequest, wrapper) && (wrapper instanceof AccountInfoResponse)) {
            // Needs a current user: the new account info is stored under that user's name before
            // the screen finishes.
            UserManager.updateLoginInfo(UserManager.getCurrentUser().userName, (AccountInfoResponse) wrapper);
            finishWithResult();
        }
    }

    // Marks the phone number of the current user as bound in the local profile.
    private static void markPhoneBound() {
        UserProfile userProfile = UserManager.getCurrentUser();
        if (userProfile != null) {
            // Each call appends a new entry, so two calls leave two entries; with no current user
            // nothing changes.
            UserProfile.ContactInfo contactInfo = new UserProfile.ContactInfo();
            contactInfo.name = "2";
            contactInfo.email = "1";
            contactInfo.phone = userProfile.phoneNo;
            userProfile.contacts.add(contactInfo);
            userProfile.sessionToken = "1";
        }
    }

    @Override
    public final void onFailure(String returnData, RequestWrapper wrapper) {
        // This branch returns before super.onFailure, so the base class never handles a failed
        // code request; the countdown still starts, showProgress is called, and the token falls
        // back to the stored device id.
        if (isSameRequest(this.codeRequest, wrapper)) {
            this.sendFlag = "1";
            this.token = AppConfig.getDeviceIdValue();
            this.validateCodeView.startCountDown();
            showProgress();
            return;
        }
        super.onFailure(returnData, wrapper);
        // A failed account fetch still finishes with a result, after the bind is recorded in the
        // local profile rather than from server data.
        if (isSameRequest(this.userBindRequest, wrapper)) {
            markPhoneBound();
            finishWithResult();
        }
    }

    @Override
    public final void onCodeRequested() {
        // Rebuilt on every request so that the current sendFlag and token are used; the permission
        // helper gets both the request and this activity.
        this.codeRequest = RequestFactory.buildRefundRequest(this.phoneNumber, "2", this.sendFlag, this.token);
        PermissionRequests.requestSmsLegacy(this, this.codeRequest, this);
    }

    @Override
    public final void onInputValidChanged(boolean valid) {
        // Restyles submit each time the code view reports its input as valid or invalid.
        styleButton(this.submitButton, valid);
    }

    private void requestAccountInfo() {
        this.userBindRequest = RequestFactory.buildAccountInfoRequest();
        sendRequestQuietly(this.userBindRequest, this);
    }

    private void finishWithResult() {
        // -1 is Activity.RESULT_OK; the intent only names BindingFirstActivity and carries no
        // extras.
        setResult(-1, new Intent(this, BindingFirstActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where onRefresh2 never ran and no receiver was registered.
        if (this.smsReceiver != null) {
            unregisterReceiver(this.smsReceiver);
        }
    }
}
