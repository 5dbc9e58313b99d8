/*
 * Declares a toolbar screen that also listens for clicks and holds a card-number string. Its data,
 * refresh, result and click hooks have empty bodies, and its layout id is 0.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.second;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class SecurityCardSecondActivity extends BaseToolBarActivity implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAwNQ==");
    }

    private String cardNo = "";
    @Override
    protected final void initData() {

    }

    protected final void onRefresh2() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View v) {

    }
}
