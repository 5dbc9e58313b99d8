package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.login.smslogin.SmsLoginContract;
import com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter.SmsLoginPresenter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.edog.ELibrary;

import java.util.List;

/**
 * SMS login page. It is the contract view and also takes SMS code, code-view, link and click
 * callbacks itself.
 */
public class SmsLoginFragment extends BaseFragment implements View.OnClickListener, SmsLoginContract.SmsLoginView, SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener, LinkSpan.OnLinkClickListener, ValidateCodeViewWithIcon.ValidateCodeListener {

    /**
     * Starts as an empty string, not null.
     */
    private String phone = "";

    public EditText phoneInput;
    private ImportantButton loginButton;
    private ImageView clearButton;
    private ValidateCodeViewWithIcon validateCodeView;

    private View contentView;

    /**
     * Null until a receiver is assigned, so any use must check for null first.
     */
    private SMSReceiver smsReceiver = null;

    /**
     * Every view callback from the presenter lands on this fragment.
     */
    private SmsLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA5OA==");
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
    }

    @Override
    public final String getPhoneNumber() {
        return null;
    }

    @Override
    public final void clearInput() {
    }

    private String readPhoneInput() {
        return null;
    }

    /**
     * Whatever the input holds is handed to the navigator, with no check here.
     */
    private void retrieveLoginPassword() {
        String phoneNumber = readPhoneInput();
        getModuleApi().retrieveLoginPassword(phoneNumber);
    }

    // 切换回密码登录页
    private void navigateToPasswordLogin() {
        // Opens LoginActivity again instead of finishing this page.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // False marks the target as password login rather than SMS login.
        intent.putExtra("intent_sms_login", false);
        intent.setFlags(67108864);
        startActivity(intent);
    }

    @Override
    public final void showError(String error) {
    }

    @Override
    public final void showTip(String tip) {
    }

    @Override
    public final void showNotice(String notice) {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showPasswordReset() {
    }

    @Override
    public final void navigateToMain(List<Task> taskList, String refreshToken) {

    }

    /**
     * Called through SMSReceiver.SmsCallback with the code taken from an incoming message.
     */
    @Override
    public final void onCodeReceived(String callbackcode) {
    }

    /**
     * Called by the code view when its input becomes valid or invalid.
     */
    @Override
    public final void onValidityChanged(boolean isValid) {
    }

    @Override
    public final void onLinkClick(String link) {
    }

    /**
     * Called when the user asks the code view to send a new code.
     */
    @Override
    public final void onSendClicked() {
    }

    @Override
    public final void onSendClick() {
        onSendClicked();
    }

    @Override
    public final void onHasCodeChanged(boolean hasCode) {
        onValidityChanged(hasCode);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onTransition(boolean isShow, boolean animation) {
    }
}
