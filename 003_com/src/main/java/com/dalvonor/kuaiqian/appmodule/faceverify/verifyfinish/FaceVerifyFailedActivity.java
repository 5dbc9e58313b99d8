/*
 * Screen shown after a failed face check, built on BaseToolBarActivity; it holds a retry and a
 * home button and overrides the toolbar back, refresh and key-up hooks.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.KeyEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class FaceVerifyFailedActivity extends BaseToolBarActivity {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    private Button retryButton;
    private Button homeButton;

    static {
        ELibrary.getLibrary().i1("NjYz");
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void onBackClick() {

    }

    /**
     * Returning false reports the key-up event as not consumed by this override.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

}
