/*
 * Screen for the third bind-card step. It implements the contract's view callbacks and also
 * listens for clicks, incoming SMS content and changes in validate-code input. The helper classes
 * in this package connect the encryption keyboard, focus changes, dialog buttons and a Handler
 * back to this fragment through their this$0 fields. Its fields hold the inflated views, the
 * presenter, the host BindCardActivity, a password string, a dialog and an SMS receiver.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.edog.ELibrary;

public class BindCardThirdFragment extends BaseFragment implements View.OnClickListener, SMSReceiver.SmsCallback,
        ValidateCodeView.ValidateCodeListener, BindCardThirdContract.View {

    private View rootView;
    private BindCardThirdPresenter presenter;
    private BindCardActivity activity;

    private TextView titleText;
    private ImportantButton submitButton;
    private ValidateCodeView validateCodeView;
    private LinearLayout keyboardContainer;
    private EncryptionKeyboardView keyboardView;
    private String payPassword;
    private ImageView logoImage;
    private TextView phoneText;
    private TextView nameText;
    private TextView cardText;
    private TextView noticeText;
    private Dialog dialog;
    /**
     * Starts false for every new fragment instance.
     */
    private boolean keyboardShown = false;
    /**
     * Starts null, so any code that uses it before a receiver is assigned has to handle null.
     */
    private SMSReceiver smsReceiver = null;

    static {
        ELibrary.getLibrary().i1("MjY4OQ==");
    }

    /**
     * Static, so it needs no fragment instance: it builds an AlertDialog from any context and the
     * given content view.
     */
    private static native AlertDialog createDialog(Context context, View view);

    private native void hideKeyboard();

    @Override
    public final native void onCodeRequested();

    /**
     * Part of the validate-code listener contract; it returns the code as a String.
     */
    @Override
    public final native String getCode();

    @Override
    public final native void onSmsReceived(String smsContent);

    /**
     * Called with the current validity of the code input, so the submit state can follow it.
     */
    @Override
    public final native void onInputValidChanged(boolean valid);

    @Override
    public final native void onBindSuccess();

    @Override
    public final native void showError(String errorText);

    @Override
    public final native void showMessage(String message, boolean success);

    @Override
    public final native void finishStep();

    @Override
    public final native void showToast(String toastText);

    @Override
    public final native void showHint(String hintText);

    @Override
    public final native void showDialog(String message);

    /**
     * Receives the request code, result code and data Intent of an activity this fragment started.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Uses the Activity overload of onAttach, which the framework calls when the fragment is
     * attached to its host.
     */
    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onClick(View v);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onResume();
}
