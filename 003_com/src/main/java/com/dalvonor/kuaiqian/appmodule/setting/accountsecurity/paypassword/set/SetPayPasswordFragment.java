/*
 * Step screen that collects a pay password. It extends BaseStepFragment, serves as the view side
 * of SetPayPasswordContract, and takes SMS callbacks. The presenter is built during field
 * initialization with this fragment as its view, so it exists before bindViews, setupListeners and
 * loadData run. The fragment holds the keyboard, the code view, the agreement box, the status text
 * and the submit button, together with an agreement flag, the entered password and an optional SMS
 * receiver.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

/**
 * This Fragment sets the pay password
 */
public class SetPayPasswordFragment extends BaseStepFragment
        implements SetPayPasswordContract.SetPayPasswordView, SMSReceiver.SmsCallback {
    /**
     * Built as a field initializer, so this is passed to the presenter before the fragment's
     * constructor body finishes. The presenter keeps it in a final field.
     */
    private SetPayPasswordContract.SetPayPasswordPresenter presenter = new SetPayPasswordPresenterImpl(this);

    /**
     * Widget references. BaseStepFragment supplies the inflated root to bindViews, where these are
     * expected to be found.
     */
    private EncryptionKeyboardView keyboardView;
    private ValidateCodeView validateCodeView;
    private CheckBox agreeCheckBox;
    private TextView statusText;
    private ImportantButton submitButton;

    /**
     * Public and false on construction. Other classes in the package can read or set it directly.
     */
    public boolean agreed = false;

    /**
     * The pay password entered on this screen. It stays null until something assigns it.
     */
    private String payPassword;
    /**
     * Starts null. No SMS receiver exists until one is created.
     */
    private SMSReceiver smsReceiver = null;

    static {
        ELibrary.getLibrary().i1("MTE1MQ==");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {
    }

    @Override
    protected final void setupListeners() {
    }

    @Override
    protected final void loadData() {
    }

    @Override
    public final void onPasswordSet() {
    }

    @Override
    public final void showMobileNo(String mobileNo) {
    }

    /**
     * Part of SMSReceiver.SmsCallback. It receives the text of an incoming message.
     */
    @Override
    public final void onSmsReceived(String smsContent) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public final int getTitleId() {
        return 0;
    }
}
