/*
 * First registration step, in which the user types a phone number and ticks the agreement before
 * the number goes to RegisterPresenter. initViews binds the fields and builds the presenter, then
 * initListeners wires them. Every text change and every tap on the agreement box runs
 * onInputChanged, which shows the clear icon and styles Next from the current input. On Next the
 * number must match the mobile pattern and the agreement must be ticked before
 * presenter.onPhoneInput runs. The callbacks showSuccess and showPhoneError then either open
 * RegisterActivity for result 8081 or offer the login page.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.edog.ELibrary;

public class RegisterFirstActivity extends BaseToolBarActivity implements View.OnClickListener, RegisterContract.RegisterView, LinkSpan.OnLinkClickListener {
    private EditText phoneInput;
    private ImageView clearButton;
    private TextView titleText;
    private TextView hintText;
    private ImageView logoImage;
    private TextView agreementText;
    /**
     * Holds the "already registered" dialog last built by showPhoneError, and stays null until
     * that runs.
     */
    private Dialog dialog;
    /**
     * Built in initViews, so onClick and onSendClicked depend on initViews having run first.
     */
    private RegisterPresenter presenter;

    // class setup is handed to ELibrary
    static {
        ELibrary.getLibrary().i1("MTIwMw==");
    }

    /**
     * Static accessors give other classes in this package access to the private fields.
     */
    static EditText phoneInputOf(RegisterFirstActivity activity) {
        return activity.phoneInput;
    }

    static RegisterPresenter presenterOf(RegisterFirstActivity activity) {
        return activity.presenter;
    }

    static Dialog dialogOf(RegisterFirstActivity activity) {
        return activity.dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8081: the registration went through; this step is done too, and so is the login page that opened it.
        if (requestCode == 8081 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** "Next" is on with a full phone number and the agreement accepted. */
    private void validateInput(String number, String code, boolean sendValid) {
        // number arrives with spaces already stripped by phone(), so "138 0013 8000" has length 11
        // and enables the button when sendValid is true; the digit pattern itself is only checked
        // on the Next tap.
        setButtonEnabled(number.length() == 11 && sendValid);
    }

    /**
     * Recomputes the form state from the current text and checkbox. The text watcher calls it, the
     * agreement click calls it, and initListeners calls it once so the first state matches any
     * prefilled number.
     */
    final void onInputChanged() {
        String number = phone();
        // INVISIBLE keeps the icon's layout space, so the row does not shift as the field empties
        // or fills.
        clearButton.setVisibility(number.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        validateInput(number, "", ((CheckBox) findViewById(R.id.cb_agreement)).isChecked());
    }

    private String phone() {
        // Only spaces are removed; any other separator stays and will fail the length and pattern
        // checks.
        return phoneInput.getText().toString().replace(" ", "");
    }

    @Override
    protected final void initViews() {
        setToolbarTitle(getString(R.string.register_title));
        phoneInput = (EditText) findViewById(R.id.et_phone);
        clearButton = (ImageView) findViewById(R.id.iv_clear_phone);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        presenter = new RegisterPresenter(this, UtilHelper.getInstance());
    }

    @Override
    protected final void initListeners() {
        // The watcher calls onInputChanged after every edit, including programmatic setText calls
        // such as the clear button and the prefill below.
        phoneInput.addTextChangedListener(new RegisterFirstActivity$1(this));
        clearButton.setOnClickListener(this);
        findViewById(R.id.cb_agreement).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        // A name passed in the intent prefills the field. setText fires the watcher, and the
        // explicit call after it covers the case with no extra.
        String name = getIntent().getStringExtra("intent_user_name");
        if (name != null) {
            phoneInput.setText(name);
        }
        onInputChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear_phone) {
            // Emptying the field fires the watcher, which hides the icon and styles Next as
            // disabled.
            phoneInput.setText("");
        } else if (id == R.id.cb_agreement) {
            onInputChanged();
        } else if (id == R.id.btn_next) {
            String number = phone();
            // The pattern takes 13–19 followed by eight more digits, 11 in all. For example,
            // 13800138000 passes, while 12012345678 fails because 12 is not listed.
            if (!RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", number)) {
                showError(getString(R.string.register_phone_invalid));
                return;
            }
            // The box is checked again on every tap, whatever style setButtonEnabled gave the
            // button.
            if (!((CheckBox) findViewById(R.id.cb_agreement)).isChecked()) {
                showError(getString(R.string.register_agreement_needed));
                return;
            }
            // Only a well-formed number with the agreement ticked reaches the presenter; its
            // answer arrives through the view callbacks below.
            presenter.onPhoneInput(number);
        }
    }

    /** Opens the login page for the phone typed (password login, or SMS login when smsLogin). */
    final void goLogin(boolean smsLogin) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("intent_sms_login", smsLogin);
        intent.putExtra("intent_user_name", phone());
        // CLEAR_TOP brings back an existing LoginActivity in the task and closes the activities
        // above it, and finish() removes this step as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void onStepStart() {
    }

    @Override
    public final void showCodeResult(boolean success, String regCode) {
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // true shows the loading text through the base class's two-argument showMessage. false
        // calls onAttachedLoad, the same call RegisterActivity makes in hideProgress and
        // dismissLoading.
        if (isLoading) {
            showMessage(getString(R.string.loading), false);
        } else {
            onAttachedLoad();
        }
    }

    @Override
    public final void onLinkClick(String text) {
    }

    @Override
    public final void showMessage(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // btn_next is styled as a TextView through the base class helper.
        styleTextView((TextView) findViewById(R.id.btn_next), enabled);
    }

    @Override
    public final void showCode(String digitCode) {
    }

    public final void onRetry3() {
    }

    public final void onStepEnd() {
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_register_first;
    }

    /** The phone already has an account: offer to log in with it. */
    @Override
    public final void showPhoneError(String error) {
        // The error argument is not shown; the dialog always uses the fixed register_phone_taken
        // text. A null negative listener just dismisses it.
        dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.register_phone_taken))
                .setPositiveButton(R.string.register_login_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Opens password login (smsLogin false) for the typed number and closes
                        // this step.
                        goLogin(false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public final void showError(String errorMsg) {
        ToastUtil.showLongToast(errorMsg);
    }

    @Override
    public final void onSendClicked() {
        // Passes the current number on without the pattern and agreement checks that the Next tap
        // applies.
        presenter.onPhoneInput(phone());
    }

    /** The phone may register: the next step takes the SMS code and the password. */
    @Override
    public final void showSuccess() {
        // Request code 8081 ties the result to onActivityResult above, which closes this step when
        // the registration returns RESULT_OK.
        startActivityForResult(RegisterActivity.createIntent(this, phone()), 8081);
    }

    @Override
    public final void showNetworkError() {
        ToastUtil.showLongToast(getString(R.string.register_network_error));
    }

    @Override
    public final void clearInput() {
        // setText fires the watcher, so the clear icon and the button update with the empty field.
        phoneInput.setText("");
    }

    @Override
    public final void setCountdownActive(boolean active) {
    }

    @Override
    protected final void onRightClick() {
    }
}
