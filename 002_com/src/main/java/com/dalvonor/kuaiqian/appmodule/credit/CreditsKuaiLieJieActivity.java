package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * Toolbar activity. All overrides are final, so subclasses cannot change its views, listeners or
 * layout.
 */
public class CreditsKuaiLieJieActivity extends BaseToolBarActivity {

    static {
        ELibrary.getLibrary().i1("OTI5");
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
