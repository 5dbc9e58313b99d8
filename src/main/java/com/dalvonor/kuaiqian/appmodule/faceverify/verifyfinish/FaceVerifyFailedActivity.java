/*
 * Result page shown when face verification fails. It sets the title and binds the retry button to
 * FaceVerifyFailedActivity$1 and the back button to FaceVerifyFailedActivity$2; the layout comes
 * from getLayoutId.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.KeyEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * @描述 : 人脸识别认证失败结果页
 */
public class FaceVerifyFailedActivity extends BaseToolBarActivity {
    private Button confirmButton;
    private Button retryButton;

    static {
        ELibrary.getLibrary().i1("MTAyMg==");
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.title_face_verity_main);
        retryButton = (Button) findViewById(R.id.btn_verify_failed_reverify);
        confirmButton = (Button) findViewById(R.id.btn_verify_failed_back);
    }

    @Override
    public final void bindListeners() {
        retryButton.setOnClickListener(new FaceVerifyFailedActivity$1(this));
        confirmButton.setOnClickListener(new FaceVerifyFailedActivity$2(this));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_face_verify_failed;
    }

    /**
     * Returns false without calling super, so Activity's default key-up handling, where the back
     * key normally leads to onBackPressed, does not run for any key on this page.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
