/*
 * Deposit step that submits the deposit as soon as it is created and then forwards the result.
 * onCreate reads the bank card, order, token, validation code and order token from the intent
 * extras and sends the deposit request with a loading message. On success it opens
 * DepositSuccessActivity with the same intent action and the order token, and on success or error
 * it finishes itself.
 */
package com.dalvonor.kuaiqian.ui.deposit;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositSuccessActivity;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.coupon.BaseTitleBarActivity;

/**
 * 充值空页面
 */
public class DepositEmptyActivity extends BaseTitleBarActivity {

    private ApiRequest depositTask;

    private String orderToken;

    @Override
    protected final boolean isLeftButtonEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();

        // The extras must be present here; the order token is kept in a field because it is needed
        // only after the request succeeds.
        orderToken = args.getString(AppConfig.getOrderTokenKey());
        String tokenKey = args.getString(AppConfig.getTokenKey());
        String codeKey = args.getString("validateCode");
        String type = args.getString("token");

        BankInfo2 bankInfo = (BankInfo2) args.getSerializable("bankInfo");
        OrderInfo orderInfo = (OrderInfo) args.getSerializable("orderInfo");

        // The card, order, token, validation code and token-type extras all go into a single
        // deposit request, whose reference is kept for matchesRequest.
        depositTask = RequestFactory.createDepositRequest(bankInfo, orderInfo, tokenKey, codeKey, type);
        sendRequestWithMessage(depositTask, this, getString(R.string.request_data));
    }

    /******************* Request **********************/
    @Override
    public void onTaskError(String errorCode, BaseResponse baseResponse) {
        super.onTaskError(errorCode, baseResponse);
        // On error this activity closes instead of showing anything of its own.
        finish();
    }

    @Override
    public void onTaskSuccess(BaseResponse baseResponse) {
        super.onTaskSuccess(baseResponse);

        if (matchesRequest(depositTask, baseResponse)) {
            Intent intent = new Intent(this, DepositSuccessActivity.class);
            // The action from the incoming intent is carried on to the success screen along with
            // the order token.
            intent.setAction(getIntent().getAction());
            intent.putExtra(AppConfig.getOrderTokenKey(), orderToken);
            startActivity(intent);
            finish();
        }
    }
}
