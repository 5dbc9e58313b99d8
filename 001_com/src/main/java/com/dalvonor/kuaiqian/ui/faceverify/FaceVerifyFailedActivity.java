/*
 * Shows a failed face-verification screen that reports through its activity result how the user
 * wants to continue, then closes. The reverify button returns RESULT_OK with restartVerify set to
 * true. The back button and the back key return RESULT_OK without data, and each first logs the
 * same tracking event.
 */
package com.dalvonor.kuaiqian.ui.faceverify;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;

import lib.analytics.EventTracker;

/**
 * @description: 人脸识别失败返回界面
 */
public class FaceVerifyFailedActivity extends BaseToolBarActivity
{
    private Button reverifyButton;
    private Button backButton;

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_face_verify_failed;
    }

    @Override
    public final void initViews()
    {
        super.initViews();
        setTitleRes(R.string.title_face_verity_main);
        // initListeners dereferences these fields, so they must be set here first.
        reverifyButton = (Button) findViewById(R.id.btn_verify_failed_reverify);
        backButton = (Button) findViewById(R.id.btn_verify_failed_back);
    }

    @Override
    public final void initListeners()
    {
        super.initListeners();
        reverifyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventTracker.track(FaceVerifyFailedActivity.this, "Renlian_renzheng_chongxinqueren");
                Intent intent = new Intent();
                // FaceVerifyIdentityCardActivity.onActivityResult stays open when it sees this
                // flag, instead of passing the result on.
                intent.putExtra("restartVerify", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventTracker.track(FaceVerifyFailedActivity.this, "Renlian_renzheng_fanhui");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back is handled on key up: the result is set and finish is called, then the event still
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            EventTracker.track(FaceVerifyFailedActivity.this, "Renlian_renzheng_fanhui");
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }
}
