/*
 * Introduces face verification and shows whether the user is already verified. Callers open it
 * through start or startWithCode, which differ only in the request code they use (8090 or 257).
 * When the session account has bind info, initViews sends a verify-status request with a loading
 * message, and onTaskSuccess stores the answer in SharedConfig and switches the layout between its
 * verified and unverified states. The start button opens FaceVerifyIdentityCardActivity with this
 * screen's extras, and any RESULT_OK that comes back ends this screen with RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.faceverify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.message.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.VerifyStatusResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;

import lib.analytics.EventTracker;

/** 人脸核验：介绍 */
public class FaceVerifyMainActivity extends BaseToolBarActivity {

    /** 按钮－开始核验 */
    private Button startButton;

    /** 容器布局 */
    private LinearLayout contentLayout;

    /** 文本 －已认证 */
    private TextView verifiedText;

    /** 文本 － 小提示 */
    private TextView tipsText;

    /** 图像－引导图像 */
    private ImageView guideImage;

    /** 查询核验状态的请求 */
    private ApiRequest request;

    public static final void start(Activity activity, String businessType) {
        Intent intent = new Intent(activity, FaceVerifyMainActivity.class);
        intent.putExtra("businessType", businessType);
        activity.startActivityForResult(intent, 8090);
    }

    public static final void startWithCode(Activity activity, String businessType) {
        Intent intent = new Intent(activity, FaceVerifyMainActivity.class);
        intent.putExtra("businessType", businessType);
        activity.startActivityForResult(intent, 257);
    }

    /**
     * contentLayout is made visible only here, so it keeps its layout state until a status of
     * "true" or "false" arrives.
     */
    private void showVerifyResult(boolean isChecked) {

        // 容器布局显示
        contentLayout.setVisibility(View.VISIBLE);

        if (isChecked) {
            // 已经核验，隐藏按钮
            startButton.setVisibility(View.GONE);
            // 显示已认证文本
            verifiedText.setVisibility(View.VISIBLE);
            // 显示已认证图像
            guideImage.setImageResource(R.drawable.banner_face_ok);
            // 隐藏提示文本
            tipsText.setVisibility(View.GONE);
        } else {
            // 未认证，显示按钮
            startButton.setVisibility(View.VISIBLE);
            // 隐藏已认证文本
            verifiedText.setVisibility(View.GONE);
            // 显示引导图像
            guideImage.setImageResource(R.drawable.banner_face);
            // 显示提示文本
            tipsText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_face_verify_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 如果人脸核验成功，直接退出
        if (resultCode == RESULT_OK) {
            // Any child result of RESULT_OK finishes this screen, whatever the request code, and
            // no data intent is passed on.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        // 标题
        setFeatures(1);
        setTitleRes(R.string.title_face_verity_main);
        // 容器布局
        contentLayout = (LinearLayout) findViewById(R.id.ll_faceverify_content_layout);
        // 开始认证按钮
        startButton = (Button) findViewById(R.id.btn_start_face_verify);
        // 引导界面
        guideImage = (ImageView) findViewById(R.id.face_verify_guide_image);
        // 已马上认证
        verifiedText = (TextView) findViewById(R.id.tv_has_verify);
        // 提示文本
        String tips = MessageCatalog.getMessage("BC012T000003");
        tipsText = (TextView) TitleBarHelper.findView(R.id.tv_tips);
        tipsText.setText(tips);

        AccountInfo3 accountInfo = UserSession.getAccountInfo();

        // Without an account or its bind info, no status request is sent and showVerifyResult is
        // never called.
        if (accountInfo != null && accountInfo.bindInfo != null) {
            request = RequestFactory.createFaceVerifyRequest();
            super.sendRequestWithLoadingId(request, this, R.string.request_data);
        }

        EventTracker.trackPage(this, "kyh_apply_smart_start");
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // 开始认证按钮
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(FaceVerifyMainActivity.this, "Renlian_kaishirenzheng");
                EventTracker.trackPage(FaceVerifyMainActivity.this, "kyh_smart_certify_start");
                Intent intent = new Intent(FaceVerifyMainActivity.this, FaceVerifyIdentityCardActivity.class);
                // Extras are copied only when present, so the businessType from start or
                // startWithCode reaches the next screen.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // 获取人脸核验验证
        if (matchesRequest(request, response) &&
                response instanceof VerifyStatusResponse) {
            // Only the response to the status request sent in initViews is handled here.
            String status = ((VerifyStatusResponse) response).verifyStatus;
            // The flag is stored as false for any value other than "true". For example, a status
            // of "TRUE" or null stores false and, matching neither branch below, leaves the layout
            // unchanged.
            SharedConfig.setFaceVerified("true".equals(status));
            if ("true".equals(status)) {
                showVerifyResult(true);
            } else if ("false".equals(status)) {
                showVerifyResult(false);
            }
        }

    }

}
