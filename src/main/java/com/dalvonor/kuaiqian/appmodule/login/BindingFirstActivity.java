/*
 * First step of binding a phone number. The user enters a mobile number, which must match a
 * mainland mobile pattern before the SMS code step, BindingSecondActivity, is opened for a result.
 * When that step returns RESULT_OK, the same result and data go back to whoever opened this
 * screen, and it closes. The response and error callbacks only defer to the base class.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

public class BindingFirstActivity extends BaseToolBarActivity implements View.OnClickListener
{

    static
    {
        ELibrary.getLibrary().i1("MTA1Mg==");
    }

    private LabelEditText phoneEdit;
    private ImportantButton submitButton;

    @Override
    public final void initViews()
    {
        setToolbarTitle(getString(R.string.binding_title));
        phoneEdit = (LabelEditText) findViewById(R.id.et_bind_phone);
        submitButton = (ImportantButton) findViewById(R.id.btn_bind_next);
    }

    @Override
    public final void onResponse(BaseResponse response)
    {
        super.onResponse(response);
    }

    @Override
    public final void onError(String errorCode, BaseResponse response)
    {
        super.onError(errorCode, response);
    }

    @Override
    public final void initListeners()
    {
        submitButton.setOnClickListener(this);
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_binding_first;
    }

    /** The phone is bound (BindingSecondActivity answers RESULT_OK): this step is done. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8083 && resultCode == RESULT_OK)
        {
            // Forwarding data passes whatever BindingSecondActivity returned on to this screen's
            // own caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /** A mainland mobile number goes on to the SMS code step. */
    @Override
    public void onClick(View view)
    {
        // Spaces are stripped first, so a formatted entry such as "138 0013 8000" is checked as
        // 13800138000.
        String phone = phoneEdit.getText().toString().replace(" ", "");
        // The number must be 11 digits: a 1, then 3 to 9, then eight more digits. A 12-digit entry
        // fails at the $ anchor, and a number starting 12 fails at the second digit.
        if (!RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", phone))
        {
            ToastUtil.showLongToast(getString(R.string.register_phone_invalid));
            return;
        }
        // 8083 is the request code that onActivityResult matches.
        startActivityForResult(BindingSecondActivity.createIntent(this, phone), 8083);
    }

}
