/*
 * Screen shown after a successful face check, built on BaseToolBarActivity. It holds a done button
 * and a FaceVerifyPresenter, and overrides creation, data setup, refresh, toolbar back and key-up
 * hooks.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class FaceVerifySuccessActivity extends BaseToolBarActivity {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private Button doneButton;

    /**
     * FaceVerifyPresenter owns its own AccountService and reports through the UiCallback it was
     * given.
     */
    private FaceVerifyPresenter presenter;

    static {
        ELibrary.getLibrary().i1("NjY1");
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void onBackClick() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false reports the key-up event as not consumed here.
        return false;
    }
}
