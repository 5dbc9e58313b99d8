/*
 * Identity check by ID-card number that several flows share, with the intent action choosing
 * titles, visible views, analytics events and the next screen. A text watcher turns lowercase x
 * into X and enables the next button only when InputValidator accepts the number. Pressing next
 * sends an identity-verify request for the session's account id. onTaskSuccess forwards the extras
 * to the screen that fits the action, or returns RESULT_OK for the first-login action. A RESULT_OK
 * delivered with request code 8080 is routed by the "KEY_CLASS_NAME" extra.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.message.MessageCatalog;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.LoginPasswordEditActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.ui.password.PayPswVerifyWithInfo;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LabelEditText;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

import lib.analytics.EventTracker;

public class IdentificationVerifyActivity extends BaseToolBarActivity implements View.OnClickListener {
    private LabelEditText identificationInput;
    /**
     * Kept so onTaskSuccess can tell its own response from others through matchesRequest; each
     * press of next replaces it.
     */
    private ApiRequest verifyRequest;
    private ImportantButton nextButton;
    private StepLayout stepLayout;
    private TextView otherMethodView;
    private LinearLayout footerLayout;
    private TextView tipsView;
    private TextView phoneView;
    private String action;

    /**
     * Set only for the retrieve-login-password action; it then decides both whether the
     * other-method link shows and which screen follows a successful check.
     */
    private boolean hasBankCard;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_identification_verify;
    }

    @Override
    public final void initViews() {
        identificationInput = (LabelEditText) findViewById(R.id.let_identification);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);
        stepLayout = (StepLayout) findViewById(R.id.sl_identification_verity);
        otherMethodView = (TextView) findViewById(R.id.tv_other_method);
        footerLayout = (LinearLayout) findViewById(R.id.ll_footer);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        // The customer-service line fills a format string with a catalog message, then gets its
        // links applied.
        phoneView.setText(new SpannableString(String.format(getString(R.string.customer_service_phone), MessageCatalog.getMessage("BC000T000021"))));
        TextLinkUtils.applyLinks(phoneView);

        hijackCheckEnabled = true;
    }

    @Override
    public final void initListeners() {
        nextButton.setOnClickListener(this);
        otherMethodView.setOnClickListener(this);
        identificationInput.addTextChangedListener(identificationWatcher);
        // The input filters from InputValidator limit what can be typed into the ID-card field.
        identificationInput.setFilters(InputValidator.getIdCardFilters());
    }

    @Override
    public final void initData() {
        action = getIntent().getAction();
        setFeatures(1);
        setTitle(getString(R.string.verify_identification));
        // The button starts disabled; only the watcher enables it, once the number passes
        // validation.
        styleButton(nextButton, false);
        // For retrieving the login password the step indicator is hidden, and the
        // security-question link shows only with a question and no bank card: question true and
        // card false shows it, while card true hides it.
        if ("ACTION_RETRIEVE_LOGIN_PASSWORD".equals(action)) {
            stepLayout.setVisibility(View.GONE);
            boolean hasSecurityQuestion = getIntent().getBooleanExtra("KEY_HAS_SECURITY_QUESTION", false);
            hasBankCard = getIntent().getBooleanExtra("KEY_HAS_BANK_CARD", false);
            if (hasSecurityQuestion && !hasBankCard) {
                otherMethodView.setVisibility(View.VISIBLE);
            }
        }
        // The first-login check reuses this screen with its own title, tips, button text and the
        // footer holding the phone line.
        if ("first_login_validate_action".equals(action)) {
            setTitle(getString(R.string.security_validate_title));
            tipsView.setText(getString(R.string.identification_verify_tips));
            nextButton.setText(getString(R.string.confirm));
            stepLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With code 8080 and OK, IndividualCenterActivity and PayPswVerifyWithInfo are reopened
        // with clear-top, while PayPswVerify and any other value, including null, get RESULT_OK
        // and this screen finishes.
        if (8080 == requestCode && RESULT_OK == resultCode) {
            String className = getIntent().getStringExtra("KEY_CLASS_NAME");
            if (IndividualCenterActivity.class.getSimpleName().equals(className)) {
                startActivityClearTop(IndividualCenterActivity.class, true);
            } else if (PayPswVerify.class.getSimpleName().equals(className)) {
                setResult(RESULT_OK);
                finish();

            } else if (PayPswVerifyWithInfo.class.getSimpleName().equals(className)) {
                startActivityClearTop(PayPswVerifyWithInfo.class, true);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Each reset or retrieve action logs its own analytics event; the first-login
                // action and any unknown action log nothing.
                if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
                    EventTracker.onEvent(this, "Denglumima_shenfenzheng_xiayibu");
                } else if ("ACTION_RESET_PAY_PASSWORD".equals(action)) {
                    EventTracker.onEvent(this, "Zhifumima_shenfenz_xiayibu");
                } else if ("ACTION_RESET_SECURITY_QUESTION".equals(action)) {
                    EventTracker.onEvent(this, "Anquanwenti_shenfenzheng_xiayibu");
                } else if ("ACTION_RETRIEVE_LOGIN_PASSWORD".equals(action)) {
                    EventTracker.onEvent(this, "wangjidelumima_shenfenzheng");
                }
                // The third argument is "1" for the first-login check and "" for every other
                // action.
                if ("first_login_validate_action".equals(action)) {
                    verifyRequest = RequestFactory.createIdentityVerifyRequest(UserSession.getInstance().accountId, identificationInput.getText().toString(), "1");
                } else {
                    verifyRequest = RequestFactory.createIdentityVerifyRequest(UserSession.getInstance().accountId, identificationInput.getText().toString(), "");
                }
                sendRequestWithMessage(verifyRequest, this, getString(R.string.wait_message));
                break;
            case R.id.tv_other_method:
                // The security-question screen gets this screen's action and extras.
                Intent otherMethodIntent = new Intent(this, SecurityQuestionVerifyActivity.class);
                otherMethodIntent.setAction(action);
                otherMethodIntent.putExtras(getIntent().getExtras());
                startActivity(otherMethodIntent);
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Responses for other requests are ignored, so navigation happens only after this screen's
        // identity check succeeds.
        if (matchesRequest(verifyRequest, response)) {
            Bundle extras = getIntent().getExtras();
            if ("ACTION_RETRIEVE_LOGIN_PASSWORD".equals(action)) {
                // With a bank card the flow goes on to BankCardVerifyFirstActivity; without one it
                // goes straight to LoginPasswordEditActivity, carrying the action and any extras.
                Class jumpClass = hasBankCard ? BankCardVerifyFirstActivity.class : LoginPasswordEditActivity.class;
                Intent intent = new Intent(this, jumpClass);
                intent.setAction(action);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                startActivity(intent);
            } else if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
                Intent intent = new Intent(this, LoginPasswordEditActivity.class);
                intent.setAction(action);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                startActivity(intent);
            } else if ("ACTION_RESET_PAY_PASSWORD".equals(action)) {
                // Resetting the pay password hands off to PayPwdSettingActivity with its own
                // action name instead of forwarding extras.
                PayPwdSettingActivity.launchWithAction(this, true, "reset_payment_pwd_action");
            } else if ("ACTION_RESET_SECURITY_QUESTION".equals(action)) {
                Intent intent = new Intent(this, ResetSecurityQuestionThirdActivity.class);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
            } else if ("first_login_validate_action".equals(action)) {
                setResult(RESULT_OK);
                finish();
            }
            // The field is reset after any matched success, and this setText runs the watcher
            // again, which restyles the next button for the cleared input.
            identificationInput.setText(AppConfig.getEmptyString());
        }
    }

    TextWatcher identificationWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {
            // The number is read back from the field rather than from s.
            String identificationNumber = identificationInput.getText().toString();
            // 身份证号中的小写x统一转为大写X
            if (InputValidator.isNotEmpty(identificationNumber) && identificationNumber.contains("x")) {
                identificationNumber = identificationNumber.replace("x", "X");
                identificationInput.setText(identificationNumber);
                identificationInput.setSelection(identificationInput.length());
            }
            // The next button is enabled only while isValidIdCard accepts the normalized number
            // and is disabled for any other input.
            if (InputValidator.isValidIdCard(identificationNumber)) {
                styleButton(nextButton, true);
            } else {
                styleButton(nextButton, false);
            }
        }
    };

}
