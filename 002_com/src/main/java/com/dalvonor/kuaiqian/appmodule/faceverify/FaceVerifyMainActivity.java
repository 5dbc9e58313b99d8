/*
 * The entry screen of face verification. On creation it asks the presenter for the stored status,
 * then shows either a verified message or a start button. The start button opens
 * IdentityCardVerifyActivity and passes on this intent's extras. Any RESULT_OK that comes back
 * makes this screen finish with RESULT_OK too, so success travels back to whoever called
 * startVerify or launchVerify.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify.IdentityCardVerifyActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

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
        return R.layout.activity_face_verify_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is in place before super.onCreate, and queryStatus runs only after it.
        presenter = new FaceVerifyPresenter(this);
        super.onCreate(savedInstanceState);
        presenter.queryStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // verified in the steps that follow: this page is done too
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public final void showLoading() {
        // Loading is delegated to the base class: showLoading calls onRetry and hideLoading calls
        // onAttachedLoad.
        onRetry();

    }

    @Override
    public final void hideLoading() {
        onAttachedLoad();

    }

    @Override
    public final void onFaceVerifyStatus(boolean verified) {
        // Verified shows only the title, while unverified shows the start button and the message
        // instead.
        container.setVisibility(View.VISIBLE);
        submitButton.setVisibility(verified ? View.GONE : View.VISIBLE);
        titleView.setVisibility(verified ? View.VISIBLE : View.GONE);
        messageView.setVisibility(verified ? View.GONE : View.VISIBLE);

    }


    public static final void startVerify(
            Activity activity,
            String message) {
        Intent intent = new Intent(activity, FaceVerifyMainActivity.class);
        // The argument travels under "businessType", which IdentityCardVerifyActivity later
        // forwards; this method differs from launchVerify only in its request code, 8090 against
        // 257.
        intent.putExtra("businessType", message);
        activity.startActivityForResult(intent, 8090);


    }

    public static final void launchVerify(
            Activity activity,
            String tip) {
        Intent intent = new Intent(activity, FaceVerifyMainActivity.class);
        intent.putExtra("businessType", tip);
        activity.startActivityForResult(intent, 257);

    }


    @Override
    public final void initViews() {
        container = (LinearLayout) findViewById(R.id.ll_faceverify_content_layout);
        statusIcon = (ImageView) findViewById(R.id.face_verify_guide_image);
        titleView = (TextView) findViewById(R.id.tv_has_verify);
        messageView = (TextView) findViewById(R.id.tv_tips);
        submitButton = (Button) findViewById(R.id.btn_start_face_verify);
        // A click goes to startIdentityStep.
        submitButton.setOnClickListener(new FaceVerifyClickListener(this));

    }

    /** The start button: the name and ID number come next. */
    final void startIdentityStep() {
        Intent intent = new Intent(this, IdentityCardVerifyActivity.class);
        // Extras are copied only when present, so businessType reaches the next step; the result
        // lands in onActivityResult whatever the request code.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivityForResult(intent, 1);
    }
}
