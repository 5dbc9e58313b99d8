package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.ResponseM225;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

/**
 * @描述 : 我的理财资产
 */
public class FinancialAssetsActivity extends BaseToolBarActivity implements View.OnClickListener {
    /**
     * Form fields for the account details; setInputEnabled takes a single flag for switching
     * input.
     */
    private FormInputView accountNoInput;
    private FormInputView amountInput;
    private FormInputView bankInput;
    private FormInputView cardTypeInput;
    private FormInputView idCardInput;
    private FormInputView nameInput;
    private FormInputView phoneInput;
    /**
     * Starts as null, so read it only after a response has arrived.
     */
    private ResponseM225 response;
    private SignedRequest presenter;
    private TextView balanceView;

    static {
        ELibrary.getLibrary().i1("MTAyNQ==");
    }

    private void setInputEnabled(boolean enabled) {
    }

    @Override
    protected void onResume() {
    }

    @Override
    public final void initViews() {
    }
    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Network results arrive here typed only as BaseResponse, apart from user clicks.
     */
    @Override
    public final void onResponse(BaseResponse data) {
    }

    /**
     * One handler for every click on this page, since the activity is the View.OnClickListener;
     * tell the views apart by v.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
