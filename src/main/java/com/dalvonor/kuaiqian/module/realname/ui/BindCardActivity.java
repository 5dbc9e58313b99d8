/*
 * Hosts the bank-card binding flow. It swaps step fragments into one container and keeps a step
 * indicator in line with totalStep and currentStep. onCreate builds a BindCardController and hands
 * it the launch intent; the controller then calls back into this view to set the title, exit, show
 * a dialog or pick the first or second step. The step counts come from intent extras in initData.
 * Back presses lower the indicator and pop fragments, and the page finishes as cancelled once
 * nothing can be popped. OK results from request 8091 or 8104 are passed on and end this page.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentNavigator;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.StepLayout;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameService;
import com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1.BindCardFirstFragment;
import com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2.BindCardSecondFragment;

 /**
  * 绑卡主页面
 */

public class BindCardActivity extends BaseToolBarActivity implements BindCardContract.BindCardView{
    public StepLayout stepLayout;
    /**
     * Default used when the launch intent has no extras; initData replaces it with the "totalStep"
     * extra.
     */
    public int totalStep = 3;
    /**
     * This is a 1-based position on the indicator. goToNextStep adds one to it and each back press
     * takes one away.
     */
    public int currentStep = 1;

    private TextView titleView;
    private BindCardContract.BindCardPresenter presenter;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public final void initView() {
        this.titleView = (TextView) findViewById(R.id.centerTitleId);
        this.stepLayout = (StepLayout) findViewById(R.id.imageline);
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
    }

    /**
     * 切换绑卡第一步/二步
     */
    public final void showFragment(Fragment fragment) {
        if (!isActivityDestroyed()) {
            FragmentNavigator.replaceFragment(getSupportFragmentManager(), fragment, R.id.frame_container);
        }
    }

    /**
     * 显示第一步还是第二步
     * @param showSecond 需要显示第二步吗
     */
    @Override
    public final void showStep(boolean showSecond) {
        // Example: launched with currentstep 1 and totalStep 3, the second step raises currentStep
        // and shows step 2 of 3 on the indicator.
        if (showSecond) {
            goToNextStep();
        } else {
            showFragment(new BindCardFirstFragment());
            // The first step shows currentStep exactly as it was read from the intent.
            this.stepLayout.setSteps(this.totalStep, this.currentStep);
        }
    }

    @Override
    protected final void initListener() {
        /** 退出绑卡页面 */
        findViewById(R.id.leftButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BindCardActivity.this.onBackPressed();
            }
        });
    }

    /**
     * 设置标题
     */
    @Override
    public final void setTitleText(int resId) {
        this.titleView.setText(resId);
    }

   
    /**
     * 设置标题
     */
    @Override
    public final void setTitleText(String title) {
        this.titleView.setText(title);
    }

    @Override
    public final void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The two keys differ in case, "totalStep" and "currentstep", so callers must use
            // exactly these spellings.
            this.totalStep = extras.getInt("totalStep", 3);
            this.currentStep = extras.getInt("currentstep", 1);
        }
    }

    /**
     * 前往下一步
     */
    public final void goToNextStep() {
        showFragment(new BindCardSecondFragment());
        // This is a pre-increment, so the indicator gets the new value: 1 becomes 2 before
        // setSteps(3, 2) runs.
        this.stepLayout.setSteps(this.totalStep, ++this.currentStep);
    }

    /**
     * 实名用户重复注册回调
     */
    @Override
    public final void exitWithoutBinding() {
        // Two paths end here: a real-name launch that finds the user already verified, and the
        // unauthenticated dialog being cancelled. buildResult(false) returns null, which is
        // ignored here; the call only clears the intent held by the gateway.
        setResult(RESULT_FIRST_USER);
        this.presenter.buildResult(false);
        finish();
    }

    /**
     * 返回绑定的银行卡信息
     */
    public final void finishWithBankInfo() {
        // buildResult(true) packs the gateway's bankInfo under "bankInfo" and then clears the
        // gateway's intent. Because of that it has to be called at the moment of finishing.
        setResult(RESULT_OK, this.presenter.buildResult(true));
        finish();
    }

       /**
     * 未实名用户弹框
     */
    @Override
    public final void showUnauthenticatedDialog() {
        // The dialog can't be cancelled. Cancel exits with result 1. Confirm starts
        // BindCardActivity again with isRealName set, for its result.
        new SharpDialog.DialogBuilder(this).setMessageRes(R.string.unauthenticated_tips).setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED).setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.confirm).setCancelable(false).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatAgent.onEventSimple("shimingrukou_quxiao");
                BindCardActivity.this.exitWithoutBinding();
            }
        }).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BindCardActivity.this, BindCardActivity.class);
                intent.putExtra("isRealName", true);
                intent.putExtra("fromer", "shimingrukou_bind_bankcard");
                // the real-name binding answers with the card bound (8091 below), which this page hands on
                BindCardActivity.this.startActivityForResult(intent, 8091);
            }
        });
        SharpDialog.DialogBuilder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8104 ends this page with RESULT_OK and no data, while the data from 8091 is
        // passed on unchanged. Any other request code, or any result that is not OK, leaves the
        // page open.
        if (requestCode == 8091 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        else if (requestCode == 8104 && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        boolean isPop=true;
        // A destroyed activity keeps isPop true, so nothing else happens.
        if (isActivityDestroyed()) {
            isPop=true;
        } else {
            // The indicator is lowered before the pop is tried. When popIfMultiple returns false,
            // the page finishes with RESULT_CANCELED and the gateway's intent is cleared.
            stepLayout.setSteps(totalStep, --currentStep);
            isPop= FragmentNavigator.popIfMultiple(getSupportFragmentManager());
        }
        if (!isPop) {
            setResult(RESULT_CANCELED);
            this.presenter.buildResult(false);
            finish();
        }
    }

    /**
     *  获取参数，并初始化
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.idleCheckEnabled = true;
        // handleIntent calls straight back into this view, for example setTitleText,
        // exitWithoutBinding or showStep, so the presenter must be built and the view ready first.
        this.presenter = new BindCardController(RealNameService.getInstance(), this);
        this.presenter.handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A presenter is created here only if none exists yet; otherwise the existing one is
        // reused for the new intent.
        if (this.presenter == null) {
            this.presenter = new BindCardController(RealNameService.getInstance(), this);
        }
        this.presenter.handleIntent(intent);
        if (!isActivityDestroyed()) {
            // After the new intent has been handled, the back stack is reset to its root fragment.
            FragmentNavigator.popToRoot(getSupportFragmentManager());
        }
    }
}
