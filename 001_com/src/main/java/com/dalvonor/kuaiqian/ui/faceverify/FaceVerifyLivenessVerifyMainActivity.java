/*
 * Shows the entry screen for the liveness check, with a guide overlay that appears 500 ms after
 * creation only while AppConfig reports it unseen. The start button asks TaskExecutor for
 * permissions; once they are granted, it opens FaceVerifyLivenessVerifyActivity with this screen's
 * extras under request code 1001, and a RESULT_OK for that code is passed up with its data before
 * this screen finishes. While the overlay is visible it blocks the start button, turns the back
 * key into closing it, and holds back the hijack warning. guideHandler is created in refreshData
 * and shows the overlay when it receives a message whose arg1 is 100.
 */
package com.dalvonor.kuaiqian.ui.faceverify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.settings.AppConfig;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;

import java.util.ArrayList;

import lib.analytics.EventTracker;

public class FaceVerifyLivenessVerifyMainActivity extends BaseToolBarActivity {

    /** 开始按钮 */
    private Button startButton;

    /** 引导图标 */
    private ImageView guideIcon;

    /** 引导图层 */
    private View guideLayout;

    /** 引导内容 */
    private RelativeLayout livenessGuideLayout;

    /** 知道了按钮 */
    private Button knownButton;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_face_liveness_verity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other results, including a cancel from the liveness screen, leave this screen open so
        // the user can try again.
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the overlay and a second one leaves the screen.
        if (guideLayout.isShown()) {
            hideGuide();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set at once, not when the overlay is closed, so leaving within the 500 ms
        // delay still counts the guide as shown. The post relies on guideHandler having already
        // been assigned by refreshData during super.onCreate.
        if (!AppConfig.isGuideShown() && !isFinishing()) {
            guideHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    Message msg = guideHandler.obtainMessage();
                    // An arg1 of 100 is the only value handleMessage acts on.
                    msg.arg1 = 100;
                    guideHandler.sendMessage(msg);
                }

            }, 500);

            AppConfig.setGuideShown(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Handler guideHandler;

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.title_liveness);
        setFeatures(9);
        setRightImage(R.drawable.ic__xinyong_help);
        startButton = (Button) findViewById(R.id.btn_face_verify_liveness_verify);
        guideLayout = findViewById(R.id.guide_layout);
        // Hidden at start and made visible only by showGuide, so the isShown() checks elsewhere
        // mean the overlay is up.
        guideLayout.setVisibility(View.GONE);
        guideIcon = (ImageView) findViewById(R.id.guide_icon);
        livenessGuideLayout = (RelativeLayout) findViewById(R.id.rl_liveness_guide_layout);
        knownButton = (Button) findViewById(R.id.btn_known);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // 开始操作
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps are ignored while the overlay covers the screen.
                if (guideLayout.isShown()) {
                    return;
                }

                EventTracker.trackEvent(FaceVerifyLivenessVerifyMainActivity.this, "Renlian_jiance_kaishi");
                TaskExecutor.requestPermissions(FaceVerifyLivenessVerifyMainActivity.this, new PermissionCallback2() {

                    @Override
                    public void onGranted() {
                        EventTracker.trackPage(FaceVerifyLivenessVerifyMainActivity.this, "kyh_face_recog_start");

                        Intent intent = new Intent(FaceVerifyLivenessVerifyMainActivity.this, FaceVerifyLivenessVerifyActivity.class);

                        // The liveness screen reads realName, identityId and businessType from
                        // these forwarded extras in its onCreate.
                        intent.putExtras(getIntent().getExtras());

                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public PermissionResult onCheck(ArrayList<String> deniedPermissions) {
                        // On denial, the returned message fills permission_setting with the camera
                        // and storage permission label.
                        return PermissionResult.deny(getString(R.string.permission_setting, getString(R.string.permission_camera_strorage)));
                    }
                });

            }

        });

        // 知道了
        knownButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideGuide();
            }
        });
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        // The delayed post in onCreate depends on this field being set here first.
        guideHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // 显示规则图层
                if (100 == msg.arg1) {
                    showGuide();
                }
            }
        };
    }

    @Override
    protected final void showHijackWarning() {
        // A hijack warning is not shown while the overlay is up.
        if (!guideLayout.isShown()) {
            super.showHijackWarning();
        }
    }

    @Override
    protected final void cancelHijackCheck() {
        // When the hijack check is cancelled, the overlay is shown unless it is already up.
        if (!guideLayout.isShown()) {
            showGuide();
        }
    }

    private void showGuide() {
        guideLayout.setVisibility(View.VISIBLE);

        {
            // Grows the content from zero to full size about its own center over 200 ms, while the
            // icon fades in over the same time.
            ScaleAnimation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            livenessGuideLayout.setAnimation(animation);
            livenessGuideLayout.setVisibility(View.VISIBLE);
        }
        {
            AlphaAnimation animation = new AlphaAnimation(0F, 1F);
            animation.setDuration(200);
            guideIcon.setAnimation(animation);
            guideIcon.setVisibility(View.VISIBLE);
        }
    }

    private void hideGuide() {
        {
            AlphaAnimation animation = new AlphaAnimation(1F, 0F);
            animation.setDuration(200);
            guideIcon.setAnimation(animation);
            guideIcon.setVisibility(View.GONE);
        }
        {
            ScaleAnimation animation = new ScaleAnimation(1.0F, 0F, 1F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            livenessGuideLayout.setAnimation(animation);
            livenessGuideLayout.setVisibility(View.GONE);
        }
        {
            // Alpha stays at 1 for 200 ms, so the overlay itself does not fade; only the icon and
            // the content animate out.
            AlphaAnimation animation = new AlphaAnimation(1F, 1F);
            animation.setDuration(200);
            guideLayout.setAnimation(animation);
            guideLayout.setVisibility(View.GONE);
        }
    }
}
