package com.dalvonor.kuaiqian.appmodule.faceverify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * Face verification screen. It implements the contract's view, so the presenter and its callbacks
 * can drive the loading state and show the result.
 */
public class FaceVerifyMainActivity extends BaseToolBarActivity implements
        FaceVerifyContract.FaceVerifyView {
    static {
        ELibrary.getLibrary().i1("OTk4");
    }


    private LinearLayout container;

    private ImageView statusIcon;
    private TextView titleView;
    private TextView messageView;

    private Button submitButton;

    private FaceVerifyPresenter presenter;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onFaceVerifyStatus(boolean verified) {

    }


    public static final void startVerify(
            Activity activity,
            String message) {


    }

    public static final void launchVerify(
            Activity activity,
            String tip) {

    }


    @Override
    public final void initViews() {

    }
}
