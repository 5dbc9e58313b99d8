/*
 * Shows the final outcome of an identity card verification and reports that outcome to the screen
 * that opened it. initData reads the boolean extra "identity_result", and onStart chooses the
 * image, title and hint from it. Both the back key and the confirm button go through returnResult,
 * which always finishes with RESULT_OK and puts the same flag under "idcardVerifyStatus".
 */
package com.dalvonor.kuaiqian.module.idcard.auth.finishresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.core.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.idcard.R;

public class AuthentiedIdentityCardSuccessActivity extends BaseToolBarActivity implements View.OnClickListener {

    private ImageView imageView;
    private TextView titleText;
    private TextView hintText;
    private ImportantButton confirmButton;
    /**
     * Defaults to false, so a missing extras bundle shows the wait state and reports false back.
     */
    private boolean verifyPassed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentie_identity_success;
    }

    @Override
    public void initView() {
        setTitleRes(R.string.do_success);
        imageView = (ImageView) findViewById(R.id.image_success);
        titleText = (TextView) findViewById(R.id.text1);
        hintText = (TextView) findViewById(R.id.text2);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
    }

    @Override
    public void initListener() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        confirmButton.setText(getString(R.string.complete));
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Bundle.getBoolean returns false when the key is absent, so a bundle without
            // "identity_result" also counts as not passed.
            verifyPassed = extra.getBoolean("identity_result");
        }
    }

    @Override
    protected void onStart() {
        // Reads verifyPassed, so initData must have run first. This runs on every start, including
        // a return from the background, so the views are set again and the success event can be
        // logged more than once.
        super.onStart();
        if (verifyPassed) {
            imageView.setImageResource(R.drawable.right);
            hintText.setVisibility(View.GONE);
            titleText.setText(StringRes.getString3(R.string.authentied_identity_success));
            EventTracker.onEvent(AuthentiedIdentityCardSuccessActivity.this, "IDcard_renzhengchenggong");
        } else {
            // The not-passed case shows the wait image and makes the hint visible again, undoing
            // any earlier GONE.
            imageView.setImageResource(R.drawable.wait);
            titleText.setText(StringRes.getString3(R.string.authentied_identity_wait));
            hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never yields RESULT_CANCELED and the caller always receives
        // the flag.
        returnResult();
    }

    private void returnResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("idcardVerifyStatus", verifyPassed);
        intent.putExtras(bundle);
        // RESULT_OK is sent for both outcomes, so the caller must read "idcardVerifyStatus" to
        // tell them apart.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm_and_back) {
            returnResult();
        }
    }
}
