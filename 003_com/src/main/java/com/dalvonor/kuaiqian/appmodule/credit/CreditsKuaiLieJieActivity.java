/*
 * Declares a screen with a toolbar that supplies its layout id, toolbar setup and content setup to
 * its base activity; its static initializer runs once, at class load.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class CreditsKuaiLieJieActivity extends BaseToolBarActivity {

    static {
        ELibrary.getLibrary().i1("NTQ3");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initToolBar() {

    }

    @Override
    public final void initContent() {

    }
}
