package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.KeyEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * @描述 : 人脸识别认证失败结果页
 */
public class FaceVerifyFailedActivity extends BaseToolBarActivity {
    /**
     * The page has two actions, confirm and retry, each with its own button and its own click
     * listener class.
     */
    private Button confirmButton;
    private Button retryButton;

    static {
        ELibrary.getLibrary().i1("MTAyMg==");
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    /**
     * Returning false reports the key-up as not consumed, so it is left for other handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
