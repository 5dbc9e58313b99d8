/*
 * Success page of the face check: it shows the title and one confirm button that closes the page
 * with RESULT_OK, and in initData starts a VerifyFinishPresenter that refetches the user info into
 * the session.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * 人脸识别认证成功结果页
 */
public class FaceVerifySuccessActivity extends BaseToolBarActivity {
    private Button confirmButton;
    /**
     * VerifyFinishPresenter pairs this page, as a PageView, with a ResponseClient of its own.
     */
    private VerifyFinishPresenter presenter;
    static {
        ELibrary.getLibrary().i1("MTAyNA==");
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.title_face_verity_main);
        confirmButton = (Button) findViewById(R.id.btn_verify_success);
    }

    @Override
    public final void bindListeners() {
        // Needs initViews to have run first, or confirmButton is still null here.
        confirmButton.setOnClickListener(new FaceVerifySuccessActivity$1(this));
    }

    @Override
    protected final void initData() {
        // The refresh starts as soon as data init runs, whether or not confirm is ever pressed.
        presenter = new VerifyFinishPresenter(this);
        presenter.refreshUserInfo();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_face_verify_success;
    }

    /**
     * Returning false leaves the key-up event unconsumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
