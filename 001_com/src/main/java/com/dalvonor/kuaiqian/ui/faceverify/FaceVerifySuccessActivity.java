/*
 * Shows the face verification success screen and refreshes the account's bind data. onCreate
 * quietly sends a result request when a session account exists, and a matching BindResponse is
 * written back into UserSession under the same sessionId. The confirm button and the back key both
 * return RESULT_OK, which FaceVerifyLivenessVerifyActivity passes on to its own caller.
 */
package com.dalvonor.kuaiqian.ui.faceverify;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BindResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;

import lib.analytics.EventTracker;

public class FaceVerifySuccessActivity extends BaseToolBarActivity {

    //确认按钮
    private Button confirmButton;

    private ApiRequest request;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_face_verify_success;
    }

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.title_face_verity_main);
        confirmButton = (Button) findViewById(R.id.btn_verify_success);

    }

    @Override
    public final void initListeners() {
        super.initListeners();
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(FaceVerifySuccessActivity.this,
                        "Renlian_renzheng_queren");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountInfo3 accountInfo = UserSession.getAccountInfo();

        // With no session account, nothing is requested and the stored account stays as it is.
        if (accountInfo != null) {
            request = RequestFactory.createResultRequest();
            sendRequestQuietly(request, this);
        }

        EventTracker.trackPage(this, "kyh_face_recog_complete");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is treated like the confirm button: it records the same event and returns
        // RESULT_OK, and super.onKeyUp still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventTracker.trackEvent(this, "Renlian_renzheng_queren");
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        super.onTaskError(errorCode, response);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        if (matchesRequest(request, response) && response instanceof BindResponse) {
            // 更新账户信息
            AccountInfo3 accountInfo = UserSession.getAccountInfo();
            if (accountInfo != null) {
                UserSession.updateAccountInfo(accountInfo.sessionId, (BindResponse) response);
            }
        }
    }
}
