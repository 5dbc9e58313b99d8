/*
 * Shows the video authentication status page and lets the user start a new video check. initData
 * reads the last ResponseM339, the option type and the order id from the intent, then builds the
 * presenter. showResult makes exactly one of four layouts visible: success, failure with reason,
 * failure with try count, or entry. The re-auth and entry buttons run startVideoAuthFlow, which
 * asks for the camera and then the microphone before the presenter starts the call. The presenter
 * may later call showResult again or finishWithResult. showResult uses views found in initView, so
 * initView must run before initData.
 */
package com.dalvonor.kuaiqian.appmodule.setting.videoauth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.thinkive.framework.JalvirexInitializer;
import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LoadCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.HideKeyboardButton;

import java.util.ArrayList;

/**
 * 视频认证结果页
 */
public class VideoAuthActivity extends BaseToolBarActivity implements View.OnClickListener, VideoAuthContract.VideoAuthView {
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_video_authentied_result;
    }



    // 申请相机和麦克风权限后发起视频认证
    private void startVideoAuthFlow() {
        // The Jalvirex SDK is initialised before the permission chain that ends in the video call.
        JalvirexInitializer.getInstance().initialze(IApplication.getInstance());
        // The permission chain runs from the load callback's onLoaded, not directly in this
        // method, so nothing is requested until that callback fires.
        this.setLoadCallback(new LoadCallback() {
            @Override
            public void onLoaded() {
                //先申请相机权限，在申请麦克风权限
                PermissionRequester.requestWithRationale(VideoAuthActivity.this, new PermissionRequest() {
                    @Override
                    public PermissionResult request(ArrayList<String> permission) {
                        // request supplies the camera rationale text through PermissionResult.of,
                        // built with false.
                        Logger.info("contact permission denied");
                        return PermissionResult.of(StringRes.getString(R.string.set_camera_auth), false);//添加自定义消息
                    }

                    @Override
                    public void cancel() {
                        Logger.info("contact permission granted");
                        // The microphone request is nested in the camera request's cancel
                        // callback, so it is made only after that callback fires. The presenter is
                        // reached only from the inner callback, after both steps.
                        PermissionRequester.requestWithRationale(VideoAuthActivity.this, new PermissionRequest() {
                            @Override
                            public PermissionResult request(ArrayList<String> permission) {
                                Logger.info("contact permission denied");
                                return PermissionResult.of(StringRes.getString(R.string.set_mic_auth), false);//添加自定义消息
                            }

                            @Override
                            public void cancel() {
                                Logger.info("contact permission granted");
                                // presenter is created in initData. This call is the only path in
                                // this class that starts the video plugin.
                                presenter.onPermissionGranted();

                            }
                        }, R.string.permission_mic_request, new String[]{Manifest.permission.RECORD_AUDIO});
                    }
                }, R.string.permission_camera_request, new String[]{Manifest.permission.CAMERA});
            }
        });
    }


    /**
     * Passed to the presenter as its areaCode and to showTip. It decides both the tip text and
     * what happens when the video ends.
     */
    private String optionType;
    /**
     * Forwarded unchanged to the presenter, which adds it to the plugin arguments only when it is
     * non-empty.
     */
    private String orderId;
    private VideoAuthContract.VideoAuthCallback presenter;
    private LinearLayout successLayout;
    private LinearLayout failApplyLayout;
    private LinearLayout failReasonLayout;
    private LinearLayout enterLayout;
    private HideKeyboardButton successNextButton;
    private FormInputView authDateInput;
    private HideKeyboardButton failApplyNextButton;
    private TextView tryTimesText;
    private HideKeyboardButton reAuthButton;
    private FormInputView lastAuthTimeInput;
    private FormInputView failReasonInput;
    private HideKeyboardButton enterNextButton;
    /**
     * Holds the response last passed to showResult, or the intent extra when showResult got null.
     * onBackClick hands it back to the caller.
     */
    private ResponseM339 authResult;

    @Override
    public final void initView() {
        setBackIcon(1);
        setTitleRes(R.string.settings_video_authentied);
        // These four layouts are the only state showResult toggles. Every branch there sets one to
        // VISIBLE and the other three to GONE.
        successLayout = (LinearLayout) findViewById(R.id.ll_authentication_success);
        failApplyLayout = (LinearLayout) findViewById(R.id.ll_authentication_fail_with_number_of_apply);
        failReasonLayout = (LinearLayout) findViewById(R.id.ll_auth_fail_with_reason);
        enterLayout = (LinearLayout) findViewById(R.id.ll_will_enter_video_auth);

        successNextButton = (HideKeyboardButton) findViewById(R.id.nextButtonId_authentication_success);
        authDateInput = (FormInputView) findViewById(R.id.fi_authentication_success_auth_date);

        failApplyNextButton = (HideKeyboardButton) findViewById(R.id.nextButtonId_auth_fail_with_number_of_apply);
        tryTimesText = (TextView) findViewById(R.id.tv_try_times);

        reAuthButton = (HideKeyboardButton) findViewById(R.id.nextButtonId_ReAuth);
        lastAuthTimeInput = (FormInputView) findViewById(R.id.fi_last_time_of_auth);
        failReasonInput = (FormInputView) findViewById(R.id.fi_failed_pass_reason);

        enterNextButton = (HideKeyboardButton) findViewById(R.id.nextButtonId_will_enter_video_auth);
    }

    @Override
    public final void finishWithResult(int resultCode, String msg) {
        // RESULT_OK is always set. Success or failure travels in "result_code": the presenter
        // passes 1 when the video finishes and 0 on error.
        Intent intent = new Intent();
        intent.putExtra("result_code", resultCode);
        intent.putExtra("result_message", msg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void showResult(ResponseM339 response) {
        // A null response shows the entry layout, the same as an unknown status.
        if (response != null) {
            // Stored only when non-null, so a null response leaves the previous value in place for
            // onBackClick.
            this.authResult = response;
            String resultMsg = "";
            // A null or empty repay code leaves resultMsg as "", which falls to the
            // not-authenticated branch.
            if (StringUtil.isNotEmpty(response.getRepayCode())) {
                resultMsg = response.getRepayCode();
            }
            // 认证状态：1 认证成功，0 认证失败，其他为未认证
            if ("1".equals(resultMsg)) {
                successLayout.setVisibility(View.VISIBLE);
                // The success view shows the end date, formatted by DateUtil.formatTimestamp.
                authDateInput.setValue(DateUtil.formatTimestamp(response.getEndDate()));

                failReasonLayout.setVisibility(View.GONE);
                failApplyLayout.setVisibility(View.GONE);

                enterLayout.setVisibility(View.GONE);

            } else if ("0".equals(resultMsg)) {
                String msg = response.getMsg();
                // If existFlg <= resendFlag, show the reason layout with the last time. Otherwise
                // show the count layout. For example, existFlg 3 and resendFlag 2 shows the count
                // view with "3".
                if (response.getExistFlg() <= response.getResendFlag()) {
                    failReasonLayout.setVisibility(View.VISIBLE);
                    // The reason view shows the same end date field as the last time of
                    // authentication.
                    lastAuthTimeInput.setValue(DateUtil.formatTimestamp(response.getEndDate()));
                    // A null or empty message is shown as blank text.
                    if (!StringUtil.isNotEmpty(msg)) {
                        msg = "";
                    }
                    failReasonInput.setValue(msg);

                    successLayout.setVisibility(View.GONE);
                    failApplyLayout.setVisibility(View.GONE);

                    enterLayout.setVisibility(View.GONE);
                } else {
                    failApplyLayout.setVisibility(View.VISIBLE);
                    // The try count is turned into a string by concatenating it with "" before it
                    // fills the number_of_authentication format.
                    tryTimesText.setText(getString(R.string.number_of_authentication, response.getExistFlg() + ""));
                    successLayout.setVisibility(View.GONE);
                    failReasonLayout.setVisibility(View.GONE);
                    enterLayout.setVisibility(View.GONE);
                }
            } else {
                // Any repay code other than "1" or "0" reaches this branch, which shows the entry
                // layout so the user can start the video.
                enterLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failReasonLayout.setVisibility(View.GONE);
                failApplyLayout.setVisibility(View.GONE);
            }
        } else {
            // Same layout state as the unknown-status branch above.
            enterLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            failReasonLayout.setVisibility(View.GONE);
            failApplyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListener() {
        // 成功、关闭按钮监听
        successNextButton.setOnClickListener(this);

        // 失败、关闭按钮监听
        failApplyNextButton.setOnClickListener(this);

        // 失败、监听
        reAuthButton.setOnClickListener(this);

        // 进入视频认证
        enterNextButton.setOnClickListener(this);
    }

    @Override
    public final void showTips(String tips) {
        ((TextView) findViewById(R.id.tv_video_tips)).setText(tips);
    }

    @Override
    public final void initData() {
        // The caller may omit this extra. showResult accepts null and shows the entry layout.
        authResult = (ResponseM339) getIntent().getSerializableExtra("INTENT_AUTHENTICATED_RESULT");
        // Null when the extra is absent. The presenter's showTip then falls back to type "1".
        optionType = getIntent().getStringExtra("OPTION_TYPE");
        orderId = getIntent().getStringExtra("ORDER_ID");

        // optionType is the presenter's areaCode, which decides what happens after the video ends.
        presenter = new VideoAuthPresenter(this, optionType, orderId);

        // The page is rendered before the tip is set. Both calls need the views from initView.
        showResult(authResult);
        // Uses the same optionType as the presenter's areaCode, so the tip matches the flow after
        // the video.
        presenter.showTip(optionType);
    }


    @Override
    protected final void onBackClick() {
        // A fresh result intent, so no extras are kept from any earlier result.
        Intent intent = new Intent();
        // This returns the latest authResult, which showResult replaces after a re-query, so the
        // caller sees the newest state.
        intent.putExtra("INTENT_AUTHENTICATED_RESULT", authResult);
        setResult(Activity.RESULT_OK, intent);
        // The result is set before the base back handling runs.
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key also goes through onBackClick, so the result is set in that case
        // too.
        onBackClick();
        // After onBackClick has set the result, the default back handling still runs.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Both close buttons return the result. The re-auth and enter buttons both start the
        // permission and video flow.
        switch (v.getId()) {
            // 成功
            case R.id.nextButtonId_authentication_success:
                // 关闭退出
                onBackClick();
                // Closing goes through onBackClick, so the caller still receives the current
                // authResult.
                break;
            // 失败关闭按钮
            case R.id.nextButtonId_auth_fail_with_number_of_apply:
                // 关闭退出
                onBackClick();
                break;
            // 失败调入按钮
            case R.id.nextButtonId_ReAuth:
                // Re-authentication runs the same SDK initialisation and permission chain as the
                // entry button.
                startVideoAuthFlow();
                break;
            case R.id.nextButtonId_will_enter_video_auth:
                // The entry button starts the same flow. Its outcome comes back through the
                // presenter, not through this switch.
                startVideoAuthFlow();

                break;
        }
    }
}
