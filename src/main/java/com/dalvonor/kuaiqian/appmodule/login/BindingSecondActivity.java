/*
 * Second step of binding a phone number. On start it asks the server (M293, type "2") to text a
 * code to the number passed in, and the user then submits that code with the returned token as an
 * M069 request. A successful bind shows a confirmation dialog; confirming it records the binding
 * in the UserSession order and refreshes user info with M011, after which the activity returns
 * RESULT_OK. onResponse and onError tell replies apart by comparing against the stored
 * codeRequest, submitRequest and bindRequest fields. An SMS receiver, registered in initData and
 * released in onDestroy, fills in the code when one arrives.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

public class BindingSecondActivity extends BaseToolBarActivity implements View.OnClickListener,
        SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener
{
    protected static final String TAG = BindingSecondActivity.class.getSimpleName();
    private SharpDialog dialog;
    private ImportantButton submitButton;
    private ValidateCodeView codeView;
    private TextView tipsText;

    /**
     * Empty until the first M293 reply; the submit button refuses to send while it is empty.
     */
    private String token = "";
    /**
     * Sent as the status argument of M293: "0" before any code has come back, "1" after the first
     * successful reply, so resends carry "1".
     */
    private String codeStatus = "0";
    private String phoneNo;
    private SignedRequest bindRequest;
    private SignedRequest submitRequest;
    private SignedRequest codeRequest;
    private SMSReceiver smsReceiver = null;

    public static Intent createIntent(Context context, String phoneNo)
    {
        Intent intent = new Intent(context, BindingSecondActivity.class);
        // The key comes from AppSettings, so initData reads the number back under the same name.
        intent.putExtra(AppSettings.getPhoneExtraKey(), phoneNo);
        return intent;
    }

    private void requestUserInfo()
    {
        bindRequest = AppRequestInit.initM011();
        sendRequest(bindRequest, this);
    }

    private void returnResult()
    {
        // The result intent carries no extras; BindingFirstActivity forwards it unchanged.
        setResult(RESULT_OK, new Intent(this, BindingFirstActivity.class));
        finish();
    }

    private static void markBindingRecord()
    {
        // A null session skips the record without any error.
        PaymentOrder order = UserSession.getInstance();
        if (order != null)
        {
            PaymentOrder.Item event = new PaymentOrder.Item();
            // Adds one channel entry with code "2" and value "1", named after the order's extra,
            // and sets the order title to "1". Each call adds another entry.
            event.code = "2";
            event.value = "1";
            event.name = order.extra;
            order.channels.add(event);
            order.title = "1";
        }
    }

    @Override
    public final void initViews()
    {
        setBackIcon(1);
        setTitleRes(R.string.title_bind_phone_num);
        submitButton = (ImportantButton) findViewById(R.id.btn_submit);
        codeView = (ValidateCodeView) findViewById(R.id.vv_sms_code);
        tipsText = (TextView) findViewById(R.id.tv_confirm_phone_no);
    }

    @Override
    public final void onResponse(BaseResponse response)
    {
        super.onResponse(response);
        if (isSameRequest(codeRequest, response))
        {
            if (response instanceof ResponseM293)
            {
                ResponseM293 m293 = (ResponseM293) response;
                codeStatus = "1";
                token = m293.getToken();
                // The countdown starts only after the server has actually issued a code and token.
                codeView.startCountDown();
            }
        }
        else if (isSameRequest(submitRequest, response))
        {

            new SharpDialog.DialogBuilder(this).setTitle(getString(R.string.binding_activity_bind_ok, phoneNo))
                    .setConfirmTextRes(R.string.i_see).setConfirmListener(new View.OnClickListener() {

                static
                {
                    ELibrary.getLibrary().i1("MTA1Mw==");
                }

                @Override
                public final void onClick(View view)
                {
                    // The dialog closes first; the user-info request that follows ends in
                    // returnResult, either from onResponse or from onError.
                    dialog.dismiss();
                    markBindingRecord();
                    requestUserInfo();
                }

            });
            dialog = SharpDialog.DialogBuilder.create();
            dialog.show();
        }
        else if (isSameRequest(bindRequest, response))
        {
            if (response instanceof ResponseM011)
            {
                // The fresh user info is merged into the current session's content before
                // returning.
                UserSession.applyUserInfo(UserSession.getInstance().content, (ResponseM011) response);
                returnResult();
            }

        }

    }

    @Override
    public final void onCodeReceived(String code)
    {
        codeView.setText(code);
    }

    @Override
    public final void onError(String errorCode, BaseResponse response)
    {
        if (response instanceof ResponseM293)
        {
            // This error code still carries a usable token, so the countdown starts and the early
            // return skips the base error handling.
            if ("C01P02Z".equals(errorCode))
            {
                String newToken = ((ResponseM293) response).getToken();
                if (StringUtil.isNotEmpty(newToken))
                {
                    token = newToken;
                    codeView.startCountDown();
                    onAttachedLoad();
                    return;
                }
            }
        }
        super.onError(errorCode, response);
        // The bind itself already succeeded by this point, so even a failed user-info refresh
        // still records the binding and returns RESULT_OK.
        if (isSameRequest(bindRequest, response))
        {
            markBindingRecord();
            returnResult();
        }
    }

    @Override
    public final void onHasCodeChanged(boolean yes)
    {
        // The code view reports whether a code is entered, and the submit button follows it.
        submitButton.setEnabled(yes);
    }

    @Override
    public final void initListeners()
    {
        submitButton.setOnClickListener(this);
    }

    @Override
    public final void initData()
    {
        phoneNo = getIntent().getStringExtra(AppSettings.getPhoneExtraKey());

        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.intentFilter);

        codeView.listener = this;
        codeView.totalMillis = 60000;
        codeView.setTickInterval();
        tipsText.setText(String.format(getString(R.string.binding_activity_code_tips), phoneNo));

        // The first request uses the initial state: status "0" and an empty token.
        codeRequest = AppRequestInit.initM293(phoneNo, "2", codeStatus, token);
        sendRequest(codeRequest, this, getString(R.string.get_validate_code));
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.binding_second_activity;
    }

    @Override
    public final void onSendClick()
    {
        codeRequest = AppRequestInit.initM293(phoneNo, "2", codeStatus, token);
        // A resend builds its request from the current codeStatus and token, and hands it to
        // PermissionRequests instead of calling sendRequest directly.
        PermissionRequests.requestValidateCodeSms(this, codeRequest, this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_submit:
                // Without a network, only a toast is shown and nothing is sent.
                if (!NetworkUtils.isNetworkAvailable(this))
                {
                    ToastUtil.showLongToast(getString(R.string.network_not_connected));
                }
                else if (!TextUtils.isEmpty(token))
                {
                    // The token from the latest M293 reply is sent together with the entered code.
                    submitRequest = AppRequestInit.initM069(phoneNo, "", "1", codeView.getCode(), token);
                    sendRequest(submitRequest, this, getString(R.string.binding_activity_bind_tips));

                }
                else
                {
                    ToastUtil.showShortToast(getString(R.string.get_validate_code_first));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (smsReceiver != null)
        {
            unregisterReceiver(smsReceiver);
        }
    }

}
