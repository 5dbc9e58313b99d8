package com.dalvonor.kuaiqian.appmodule.securitycard.ui.result;

import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * Result screen holding a result text view and a confirm button on the shared toolbar base.
 */
public class SecurityCardResultActivity extends BaseToolBarActivity {
    static {
        // Runs once when the class is first initialized, before any instance or static member is
        // used.
        ELibrary.getLibrary().i1("MTAwNA==");
    }

    private TextView resultView;
    private ImportantButton confirmButton;
    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initData() {

    }

    @Override
    public void onBackPressed() {

    }

    protected final void onRefresh2() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
