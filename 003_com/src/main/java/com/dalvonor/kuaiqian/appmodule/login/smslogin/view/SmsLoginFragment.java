/*
 * Acts as the SMS login screen's View2 and, through its interfaces, as the listener for clicks,
 * incoming SMS bodies, captcha input and state, and text link clicks, with a SmsLoginPresenter
 * field to work with. Its two private helpers carry the navigation. retrieveLoginPassword sends
 * the phone from getPhoneInput to the router's password recovery, and openPasswordLogin relaunches
 * LoginActivity with the SMS extra set to false. The remaining overrides have empty bodies or
 * return null.
 */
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
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.edog.ELibrary;

import java.util.List;

public class SmsLoginFragment extends BaseFragment implements View.OnClickListener, SmsLoginContract.View2,SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener, TextLinkSpan.SpanClickListener, ValidateCodeViewWithIcon.VerifyListener{

    static
    {
        // Runs the library's i1 with a fixed string once, when the class is first loaded, before
        // any fragment is created.
        ELibrary.getLibrary().i1("ODg0");
    }

    /****************************************** widget ***********************************************/

    private View rootView;


    /**
     * 登录按钮
     */
    private ImportantButton loginButton;

    /**
     * 验证码icon
     */
    private ImageView captchaImage;


    /**
     * Captcha View
     */
    private ValidateCodeViewWithIcon captchaView;

    /**
     * 手机号输入
     */
    public EditText phoneInput;
    /****************************************** widget ***********************************************/

    /**
     * presenter
     */
    private SmsLoginPresenter presenter;

    @Override
    public final String start()
    {
        return null;
    }



    /**
     * 代发送验证码的手机号
     */
    private String pendingPhone = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Returning null from onCreateView means the fragment supplies no view hierarchy to its
        // container.
        return null;
    }



    @Override
    public void onDestroy()
    {
    }

    /**
     * Clicks on views that use this fragment as their listener end here with no action.
     */
    @Override
    public void onClick(View v)
    {

    }



    @Override
    public final void showLoading(){}

    @Override
    public final void hideLoading(){}

    @Override
    public final void showToast(String text){}

    @Override
    public final void goToSetPassword(){}

    @Override
    public final void openHome(List<Step> steps, String token){}

    @Override
    public final void showError(String errorMessage){}

    @Override
    public final String getPhoneNumber(){
        return null;
    }

    /**
     * 取出手机号名称
     *
     * @return 手机号名称
     */
    private String getPhoneInput()
    {
        return null;
    }

    /**
     * 用当前手机号找回登录密码
     */
    private void retrieveLoginPassword()
    {
        String phone = getPhoneInput();
        // The value from getPhoneInput goes to the router as it is; null passes through unchanged.
        getRouter().retrieveLoginPassword(phone);
    }

    /**
     * 打开非短信方式的登录页
     */
    private void openPasswordLogin()
    {
        // getContext() supplies the launch context, so this must run while the fragment is
        // attached to its host.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("intent_SMS_LOGIN", false);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        startActivity(intent);
    }

    @Override
    public final void setPhoneNumber(String phone) {

    }

    @Override
    public final void onLinkClicked(String url){}

    @Override
    public final void showCodeSent(String phone){}

    @Override
    public final void onInputValidChanged(boolean containValidChar){}

    @Override
    public final void onStateChanged(boolean isOpen, boolean isUserInput){}

    @Override
    public final void onCodeRequested(){}

    @Override
    public final void onLoginSuccess(){}


    /**
     * 短信回调
     */
    private SMSReceiver smsReceiver = null;

    @Override
    public final void onSmsReceived(String smsBody){}
}
