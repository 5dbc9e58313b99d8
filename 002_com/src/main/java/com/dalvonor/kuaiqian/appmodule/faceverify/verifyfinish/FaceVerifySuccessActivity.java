package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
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
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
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
    }
}
