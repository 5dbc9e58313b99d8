/*
 * A toolbar activity that sets its title and hosts a CreditsKuailijieFragment in the kuailijie
 * container of activity_credits_kuailijie.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class CreditsKuaiLieJieActivity extends BaseToolBarActivity {

    static {
        ELibrary.getLibrary().i1("OTI5");
    }

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(com.dalvonor.kuaiqian.R.string.credits_kuailijie);
        // the fragment loads and lists the loans; the activity only hosts it
        if (getSupportFragmentManager().findFragmentById(com.dalvonor.kuaiqian.R.id.kuailijie) == null) {
            // commit is asynchronous, so the fragment attaches on a later main-thread pass, not by
            // the time initViews returns.
            getSupportFragmentManager().beginTransaction()
                    .add(com.dalvonor.kuaiqian.R.id.kuailijie, new CreditsKuailijieFragment()).commit();
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return com.dalvonor.kuaiqian.R.layout.activity_credits_kuailijie;
    }
}
