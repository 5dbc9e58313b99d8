/*
 * Guide screen shown before the liveness check. It holds the guide layout and image, a loading
 * view, next and start buttons, a LivenessVerifyPresenter and a Handler. It opens
 * LivenessVerifyActivity for a result, passing along the extras it was started with so the check
 * screen gets the same inputs.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class LivenessVerifyGuideActivity extends BaseToolBarActivity {
    private RelativeLayout contentLayout;
    private ImageView guideImage;
    private View loadingView2;
    private Button nextButton;

    /**
     * Presenter that takes submissions and reports back through the View2 callbacks.
     */
    private LivenessVerifyPresenter presenter;

    /**
     * LivenessVerifyGuideActivity$2 is a Handler subclass that keeps this activity.
     */
    private Handler handler;

    private Button startButton;

    static {
        ELibrary.getLibrary().i1("NjU2");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onBackClick() {
    }

    @Override
    public final void initData() {
    }

    @Override
    protected final void initToolbar() {
    }

    // Opens the liveness check screen with this screen's extras
    private void startLivenessVerify() {
        Intent intent = new Intent(this, LivenessVerifyActivity.class);
        // Copies every extra from the intent that opened this screen, so whatever inputs this
        // screen was given also reach the check screen.
        intent.putExtras(getIntent().getExtras());
        // Request code 1001 lets onActivityResult tell this launch's result apart from any other.
        startActivityForResult(intent, 1001);
    }

    private void prepareCamera() {

    }

    private void releaseCamera() {

    }

}
