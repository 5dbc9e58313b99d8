/*
 * Screen shown after diploma verification. It creates a DiplomaSuccessPresenter bound to itself
 * and implements the view methods that presenter can call, such as showMessage9; its view setup,
 * listener, message and click methods have empty bodies.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class DiplomaAuthSuccessActivity extends BaseToolBarActivity implements View.OnClickListener, DiplomaAuthContract.DiplomaAuthView {
    /**
     * Built by a field initializer with this activity as its view, so the presenter exists before
     * any lifecycle method such as initViews runs.
     */
    private DiplomaAuthContract.DiplomaAuthPresenter presenter = new DiplomaSuccessPresenter(DiplomaAuthSuccessActivity.this);


    TextView tipsText;

    static {
        ELibrary.getLibrary().i1("MTE3Ng==");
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

    @Override
    public final void showMessage9(String msg) {

    }

    @Override
    public final void onRefresh2() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
