/*
 * Runs the SMS verification screen. The screen implements CodeView, so the SmsPresenter it creates
 * for itself can call it back through onVerifySucceeded and onResultReceived. Listener classes
 * reach its private fields through the static accessors: $1 drives code requests from the
 * ValidateCodeView, and $2 handles the submit button.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import android.content.Context;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

public class AccountUnfreezeSmsActivity extends BaseToolBarActivity implements AccountUnfreezeSmsContract.CodeView {

    static {
        ELibrary.getLibrary().i1("MTI1Mg==");
    }

    // Static accessors used by the listener classes of this activity.
    static String getPhoneNumber(AccountUnfreezeSmsActivity activity) {
        // phoneNumber is the value AccountUnfreezeSmsActivity$1 hands to requestCode. It stays
        // null until it is assigned.
        return activity.phoneNumber;
    }

    public static void start(Context context, String phoneNumber) {
    }

    static AccountUnfreezeSmsContract.CodePresenter getPresenter(AccountUnfreezeSmsActivity activity) {
        return activity.presenter;
    }

    static ImportantButton getSubmitButton(AccountUnfreezeSmsActivity activity) {
        return activity.submitButton;
    }

    static ValidateCodeView getCodeView(AccountUnfreezeSmsActivity activity) {
        return activity.codeView;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void onVerifySucceeded() {
    }

    @Override
    protected final void initListeners() {
        // The listener keeps a reference to this activity so that its handler can reach the
        // private fields through the accessors above.
        submitButton.setOnClickListener(new AccountUnfreezeSmsActivity$2(this));
    }

    @Override
    public final void onResultReceived() {
    }

    @Override
    protected final void onRefresh2() {

    }

    private ValidateCodeView codeView;
    private ImportantButton submitButton;
    private TextView hintText;
    private String phoneNumber;
    /**
     * The presenter is created during field initialisation with this activity as its view, so it
     * already exists before initViews and initListeners run.
     */
    private AccountUnfreezeSmsContract.CodePresenter presenter = new SmsPresenter(this);

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
